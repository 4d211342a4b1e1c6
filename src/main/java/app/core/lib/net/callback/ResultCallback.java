/*
 * Callback that reports a string tag with an int flag to one listener.
 */
package app.core.lib.net.callback;

public interface ResultCallback {
        void onResult(String tag, int flag);
}
