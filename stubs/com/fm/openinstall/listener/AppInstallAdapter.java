/*
 * Stand-in for OpenInstall's AppInstallAdapter (com.fm.openinstall SDK, not served): told the
 * install parameters once they are known.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
