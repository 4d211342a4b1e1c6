/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library (libmmkv.so) cannot load on
 * the JVM. Same API names as the real class, only the members the app calls; values are persisted
 * through one SharedPreferences file ("mmkv.default"), so they survive like MMKV's own file does.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class MMKV {

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Sets up the store; returns the root folder like the real initialize. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (MMKV.class) {
            defaultInstance = null;
        }
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (appContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    /** Doubles are kept bit for bit in a long entry under a marked key. */
    public boolean encode(String key, double value) {
        return prefs.edit().remove(key).putLong(doubleKey(key), Double.doubleToRawLongBits(value)).commit();
    }

    /** Bytes are kept as Base64 text under a marked key. */
    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return prefs.edit().remove(key).putString(bytesKey(key), Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(doubleKey(key))) {
            return defaultValue;
        }
        return Double.longBitsToDouble(prefs.getLong(doubleKey(key), 0L));
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = prefs.getString(bytesKey(key), null);
        return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
    }

    public boolean containsKey(String key) {
        return prefs.contains(key) || prefs.contains(doubleKey(key)) || prefs.contains(bytesKey(key));
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).remove(doubleKey(key)).remove(bytesKey(key)).commit();
    }

    public void removeValuesForKeys(String[] keys) {
        if (keys == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key).remove(doubleKey(key)).remove(bytesKey(key));
        }
        editor.commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    private static String doubleKey(String key) {
        return key + "\u0000d";
    }

    private static String bytesKey(String key) {
        return key + "\u0000b";
    }
}
