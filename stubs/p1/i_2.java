package p1;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view (ads SDK: plain stand-in, no network): keeps its size, unit
 * id and the request it was asked to load, and shows nothing.
 */
public class i_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;
    public e_2 request;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void a(e_2 request) {
        this.request = request;
    }
}
