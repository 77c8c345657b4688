/*
 * Keeps one shared instance. initializeOnCallingThread marks it initialized without any network
 * work, then calls each listener queued in pendingListeners once, outside stateLock.
 */
package adclient;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ads SDK's initializer (ads SDK start-up: plain stand-in, no network): one per process; initializing marks it
 * initialized and calls each pending listener once.
 */
public class AdsInitializer {
    public static AdsInitializer instance;

    public final Object stateLock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> pendingListeners = new ArrayList<>();
    public SettingManager manager;
    public RequestConfiguration requestSettings = new RequestConfiguration(-1, new ArrayList());

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** The initialization state: true once initialized. */
    public boolean getStatus() {
        return initialized;
    }

    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new SettingManager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
