/*
 * Stand-in for AMap navigation's NaviType (com.amap.api:navi-3dmap, not loadable on the JVM).
 */
package com.amap.api.navi.enums;

public class NaviType {
    public static final int NONE = -1;
    public static final int GPS = 1;
    public static final int EMULATOR = 2;
    public static final int CRUISE = 3;
}
