/*
 * Lists getters for eleven Retrofit API interfaces. NetworkManager implements it, creating a new
 * API object on each call over a Retrofit cached per base URL.
 */
package us.dorvobex.core.network;

public interface INetworkManager {
    UserApi getUserApi();

    CommonApi getCommonApi();

    NotificationApi getNotificationApi();

    TenDigitNumberApi getTenDigitNumberApi();

    BlockNumberApi getBlockNumberApi();

    BulbManagementApi getBulbManagementApi();

    ContactApi getContactApi();

    CallHistoryApi getCallHistoryApi();

    VideoMailApi getVideoMailApi();

    DeviceInventoryApi getDeviceInventoryApi();

    PlacesApi getPlacesApi();
}
