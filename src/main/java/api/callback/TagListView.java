/*
 * Declares a callback that receives a string tag and a list of tag strings.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface TagListView extends BaseView {


    void onTagsLoaded(String tag, List<String> tags);
}
