package adconfig;

import java.util.List;

/**
 * Stand-in for the ads SDK's request configuration (ads SDK start-up: plain stand-in, no network): the child-directed tag (-1 unset)
 * and the test device ids.
 */
public class AdRequestSettings {
    public final int childDirectedTag;
    public final List testDeviceIds;

    public AdRequestSettings(int childDirectedTag, List testDeviceIds) {
        this.childDirectedTag = childDirectedTag;
        this.testDeviceIds = testDeviceIds;
    }
}
