package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Scope (Play services: stand-in): a scope's address and version.
 */
public class Scope {
    public final String scopeUri;
    public final int versionCode;

    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }
}
