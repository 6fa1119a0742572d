/*
 * Decides whether the running app was installed by a store-style installer, by reading the
 * installer package name from the PackageManager. It returns false on any doubt.
 */
package com.brilavel.minecraft.pe.helper;

import android.content.Context;
import android.text.TextUtils;

public class InstallationHelper {

    public static boolean installedFromMarket(Context context) {
        // A null context cannot reach the PackageManager, so it is treated as not from a market.
        if (context == null) {
            return false;
        }

        try {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // A null or empty installer name, as with some manual installs, also counts as not
            // from a market.
            if (TextUtils.isEmpty(installerPackageName)) {
                return false;
            }

            // Sideloaded installs come through the system package installer
            boolean isMarket = !TextUtils.equals(installerPackageName, "com.google.android.packageinstaller") &&
                    !TextUtils.equals(installerPackageName, "com.android.packageinstaller");
            try {
                // "adb" is rejected separately, because it is not one of the two system installer
                // names tested above.
                if (TextUtils.equals(installerPackageName, "adb")) {
                    return false;
                }
            } catch (Throwable ignored) {
            }
            return isMarket;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
