package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the ads SDK's request configuration (ads SDK start-up: plain stand-in, no network): the child-directed tag (-1 unset)
 * and the test device ids.
 */
public class RequestConfiguration {
    public final int childDirectedTag;
    public final List testDeviceIds;

    public RequestConfiguration(int childDirectedTag, List testDeviceIds) {
        this.childDirectedTag = childDirectedTag;
        this.testDeviceIds = testDeviceIds;
    }
}
