package adclient;

import android.content.Context;

import java.util.ArrayList;

import adconfig.AdRequestSettings;
import adinit.InitCompleteListener;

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
    public final ArrayList<InitCompleteListener> pendingListeners = new ArrayList<>();
    public SettingManager manager;
    public AdRequestSettings requestSettings = new AdRequestSettings(-1, new ArrayList());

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
        ArrayList<InitCompleteListener> listeners;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (InitCompleteListener listener : listeners) {
            listener.onInitialized();
        }
    }
}
