package adclient;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Stand-in for the ads SDK's parcel of request settings (ads SDK start-up: plain stand-in, no network).
 */
public class RequestSettingsParcel {
    public final RequestConfiguration settings;

    public RequestSettingsParcel(RequestConfiguration settings) {
        this.settings = settings;
    }
}
