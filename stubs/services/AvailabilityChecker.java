package services;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (Play services: stand-in).
 */
public interface AvailabilityChecker {
    int checkAvailability(Context context, int minApkVersion);
}
