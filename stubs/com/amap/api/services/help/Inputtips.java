/*
 * Stand-in for AMap search SDK's Inputtips (com.amap.api.services.help, com.amap.api:search, which
 * calls AMap's web servers): input suggestions. The app only implements its listener and never
 * requests suggestions, so the stand-in holds just the listener interface.
 */
package com.amap.api.services.help;

import java.util.List;

public final class Inputtips {
    private Inputtips() {
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
