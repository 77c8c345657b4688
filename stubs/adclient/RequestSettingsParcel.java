package adclient;

import adconfig.AdRequestSettings;

/**
 * Stand-in for the ads SDK's parcel of request settings (ads SDK start-up: plain stand-in, no network).
 */
public class RequestSettingsParcel {
    public final AdRequestSettings settings;

    public RequestSettingsParcel(AdRequestSettings settings) {
        this.settings = settings;
    }
}
