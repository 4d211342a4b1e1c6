package app.dialog;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's record keeper for user-visible events, shared by both variants (the callers use it
 * as a singleton under several names). It is not a dialog: each call appends one record, which
 * is logged and kept in memory (the latest {@link #MAX_RECORDS}) for the app and its tests to
 * read back.
 * <ul>
 * <li>(title, content, type, extra) events: a prompt or tip shown on a screen, a click, a report
 * (showDialog, showTip, showMessage, showResult, trackClick, onEvent, report);</li>
 * <li>(state, type, message) login records: state 1 success / 0 failure, type the login way
 * (record, logRecord, reportLoginState);</li>
 * <li>(name) page and app events: "AppStart", "AppEnd", a page title, a progress text
 * (requestDialogs, dismissDialog, trackPage, trackEvent, setTitle, showLoading, showProgress).</li>
 * </ul>
 */
public class DialogManager {
    public static final String TAG = "DialogManager";
    /** How many records are kept; older ones are dropped first. */
    public static final int MAX_RECORDS = 200;

    /** One kept record. */
    public static class Record {
        /** The method that made it, e.g. "trackClick" or "reportLoginState". */
        public final String kind;
        public final String title;
        public final String content;
        public final int type;
        public final int state;
        public final String extra;
        public final long time;

        public Record(String kind, String title, String content, int state, int type, String extra) {
            this.kind = kind;
            this.title = title;
            this.content = content;
            this.state = state;
            this.type = type;
            this.extra = extra;
            this.time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return kind + "{title=" + title + ", content=" + content + ", state=" + state
                    + ", type=" + type + ", extra=" + extra + "}";
        }
    }

    private static volatile DialogManager instance;

    private final List<Record> records = new ArrayList<>();

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    private void add(Record record) {
        synchronized (records) {
            records.add(record);
            if (records.size() > MAX_RECORDS) {
                records.remove(0);
            }
        }
        LogUtil.logInfo(TAG, record.toString());
    }

    /** The kept records, oldest first. */
    public List<Record> getRecords() {
        synchronized (records) {
            return Collections.unmodifiableList(new ArrayList<>(records));
        }
    }

    /** The latest record, or null. */
    public Record getLastRecord() {
        synchronized (records) {
            return records.isEmpty() ? null : records.get(records.size() - 1);
        }
    }

    public void clearRecords() {
        synchronized (records) {
            records.clear();
        }
    }

    // (title, content, type, extra) events

    private void event(String kind, String title, String content, int type, String extra) {
        add(new Record(kind, title, content, 0, type, extra));
    }

    public void showDialog(String title, String content, int type, String extra) {
        event("showDialog", title, content, type, extra);
    }

    public void showTip(String title, String content, int type, String extra) {
        event("showTip", title, content, type, extra);
    }

    public void showMessage(String title, String content, int type, String extra) {
        event("showMessage", title, content, type, extra);
    }

    public void showResult(String title, String content, int type, String extra) {
        event("showResult", title, content, type, extra);
    }

    public void trackClick(String title, String content, int type, String extra) {
        event("trackClick", title, content, type, extra);
    }

    public void onEvent(String title, String content, int type, String extra) {
        event("onEvent", title, content, type, extra);
    }

    public void report(String title, String content, int type, String extra) {
        event("report", title, content, type, extra);
    }

    // (state, type, message) login records

    private void login(String kind, int state, int type, String message) {
        add(new Record(kind, "login", message, state, type, message));
    }

    public void record(int state, int type, String message) {
        login("record", state, type, message);
    }

    public void logRecord(int state, int type, String message) {
        login("logRecord", state, type, message);
    }

    public void reportLoginState(int state, int type, String message) {
        login("reportLoginState", state, type, message);
    }

    // (name) page and app events

    private void named(String kind, String name) {
        add(new Record(kind, name, "", 0, 0, ""));
    }

    public void requestDialogs(String scene) {
        named("requestDialogs", scene);
    }

    public void dismissDialog(String scene) {
        named("dismissDialog", scene);
    }

    public void trackPage(String page) {
        named("trackPage", page);
    }

    public void trackEvent(String event) {
        named("trackEvent", event);
    }

    public void setTitle(String title) {
        named("setTitle", title);
    }

    public void showLoading(String text) {
        named("showLoading", text);
    }

    public void showProgress(String text) {
        named("showProgress", text);
    }
}
