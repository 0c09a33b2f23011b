package us.dorvobex.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the native engine's host service: only publishes the running instance, which the
 * camera module uses as its Context.
 */
public class SDKService extends Service {
    private static SDKService sInstance;

    public static synchronized SDKService getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (SDKService.class) {
            sInstance = this;
        }
    }

    @Override
    public void onDestroy() {
        synchronized (SDKService.class) {
            sInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
