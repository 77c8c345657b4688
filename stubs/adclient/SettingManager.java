package adclient;

import android.os.RemoteException;

import adcore.AdapterCreator;

/**
 * Stand-in for the ads SDK's settings manager (ads SDK start-up: plain stand-in, no network): keeps what it is given.
 */
public class SettingManager {
    public InitCallback initCallback;
    public AdapterCreator adapterCreator;
    public RequestSettingsParcel requestSettings;

    public void setInitCallback(InitCallback initCallback) throws RemoteException {
        this.initCallback = initCallback;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void setRequestSettings(RequestSettingsParcel requestSettings) throws RemoteException {
        this.requestSettings = requestSettings;
    }
}
