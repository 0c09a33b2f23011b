package us.dorvobex.core.api;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Optional;

import us.dorvobex.core.database.entity.UserEntity;
import us.dorvobex.core.models.sip.SDKRegistrationEvent;
import us.dorvobex.core.models.sip.SIPRegistrationState;

/** Registers the users' numbers and this device with the SIP servers. */
public interface ISIPRegistrationManager {
    /** The registration slots, array index = slot index; unused slots have an empty username. */
    Flowable<SIPRegistrationState[]> getSIPRegistrationStates();

    Flowable<SDKRegistrationEvent> getSIPRegistrationEvents();

    /**
     * Registers number (the slot it already has, else a free one); the outcome arrives in the
     * states. With isEncryptedProxy the registration goes over TLS through encryptedProxy.
     */
    void performRegistration(String number, String displayName, String domain, String username,
                             String password, boolean isEncryptedProxy, String encryptedProxy);

    /** Registers this device at server ("host:port"); emits the slot once registered. */
    Single<Integer> performDeviceSipRegistrationAsync(String deviceId, String server);

    Completable performDeviceSipUnregistrationAsync();

    /** @return the slot of the device registration, or -1 */
    int getDeviceRegistrationIndex();

    void performUnregistering(String number);

    /** Unregisters every number of the user, if present. */
    Completable logout(Optional<UserEntity> user);

    /** Drops every registration. */
    Completable removeAccount();

    void setSipRegistrationTimeout(int index, int seconds);
}
