package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play services' signed-in account (sign-in service: plain stand-in).
 */
public class GoogleSignInAccount {
}
