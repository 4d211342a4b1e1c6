/*
 * Declares three callbacks with the same tag-plus-string-list signature, distinguished only by
 * their method names.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface RecordListView  extends BaseView {

    void onRecordsLoaded(String tag, List<String> records);

    void onRecordsRemoved(String tag, List<String> ids);

    void onRecordsCancelled(String tag, List<String> ids);

}
