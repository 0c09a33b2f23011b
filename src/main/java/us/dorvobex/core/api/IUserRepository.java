package us.dorvobex.core.api;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import us.dorvobex.core.network.model.VRSUser;
import java.util.List;
import us.dorvobex.core.database.entity.CallingDeviceEntity;
import us.dorvobex.core.database.entity.E911AddressEntity;
import us.dorvobex.core.database.entity.IMAddressEntity;
import us.dorvobex.core.database.entity.PrisonInfoEntity;
import us.dorvobex.core.database.entity.TenDigitNumberEntity;
import us.dorvobex.core.database.entity.UserEntity;
import us.dorvobex.core.database.entity.UserSettingsEntity;
import us.dorvobex.core.database.entity.V2VDestinationEntity;

/** Accounts stored on the device. At most one of them is active (the current user). */
public interface IUserRepository {
    /** The active user; fails with NoSuchElementException when none is active. */
    Single<UserEntity> getCurrentUser();

    /** All stored users, now and after every change. */
    Observable<List<UserEntity>> getUsersList();

    Single<UserEntity> getUser(long id);

    /** The stored user with this username (either the server one or the one typed at sign-in). */
    Single<UserEntity> getStoredUser(String username);

    Single<Long> addUser(UserEntity user);

    /** Stores the provider's user with its settings and numbers, as a new user or over the stored one with its guid. */
    Single<List<Long>> saveOrUpdateUsers(VRSUser user);
    Completable encodeALLAndUpdateUser(UserEntity user);
    Completable setAvatarID(UserEntity user, int avatarId);
    Completable updateUser(UserEntity user);
    /** Updates each user in order. */
    Completable updateUser(List<UserEntity> users);
    /** Writes the user's settings and server details (numbers, devices, addresses ...). */
    Completable updateUserInfo(UserEntity user);
    Completable removeUser(UserEntity user);

    Single<UserSettingsEntity> getUserSettings(long userId);
    Completable updateUserSettings(UserSettingsEntity settings);

    Single<Long> addUserSettings(UserSettingsEntity settings);
    Single<Long> addCallingDevices(List<CallingDeviceEntity> devices);
    Single<Long> addTenDigitNumbers(List<TenDigitNumberEntity> numbers);
    Single<Long> addE911Address(E911AddressEntity address);
    Single<Long> addPrisonInfo(PrisonInfoEntity prisonInfo);
    Single<Long> addV2VDestinations(List<V2VDestinationEntity> destinations);
    Single<Long> addImAddresses(List<IMAddressEntity> addresses);

    /** The ten-digit numbers of all users, now and after every change of a user's details. */
    Flowable<List<TenDigitNumberEntity>> observeUserTenDigitNumbers();
    /** The ten-digit numbers of one user, now and after every change of a user's details. */
    Flowable<List<String>> observeUserTenDigitNumbers(long userId);
}
