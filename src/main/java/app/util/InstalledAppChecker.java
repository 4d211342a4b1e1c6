/*
 * Checks whether either of two map apps is installed by reloading the full installed-package list
 * from the PackageManager on every call and testing it for a fixed package name.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solmetix.logistics.LogisticsApplication;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppChecker {

    public static PackageManager packageManager;
    public static List<String> installedPackages;

    static {
        // Resolved once when the class loads, so the application context must exist before first
        // use.
        packageManager = LogisticsApplication.getContext().getPackageManager();
        installedPackages = new ArrayList<>();
    }


    public static boolean isBaiduMapInstalled() {
        loadInstalledPackages();
        return installedPackages.contains("com.baidu.BaiduMap");
    }

    public static boolean isAutoNaviInstalled() {
        loadInstalledPackages();
        return installedPackages.contains("com.autonavi.minimap");
    }

    public static void loadInstalledPackages() {
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        // Cleared before refilling so packages removed since the last check do not linger.
        installedPackages.clear();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                installedPackages.add(packages.get(i).packageName);
            }
        }
    }

}
