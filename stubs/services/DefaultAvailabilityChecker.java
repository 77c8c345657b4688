package services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play services' availability check (Play services: stand-in): 0 when the Play services package is
 * installed, enabled and at least the version asked for; 1 missing, 2 too old, 3 disabled.
 */
public class DefaultAvailabilityChecker implements AvailabilityChecker {
    public static final DefaultAvailabilityChecker INSTANCE = new DefaultAvailabilityChecker();

    @Override
    public int checkAvailability(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            // Skips the signing check Play services itself makes.
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.getLongVersionCode() < minApkVersion) {
            return 2;
        }
        return info.applicationInfo.enabled ? 0 : 3;
    }
}
