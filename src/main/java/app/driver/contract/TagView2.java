/*
 * showTags passes all tags and the selected subset as two separate string lists.
 */
package app.driver.contract;

import app.mvp.BaseView;

import java.util.List;

public interface TagView2 extends BaseView {
    void showTags(List<String> list, List<String> selectedList);

    void showTagNames(List<String> names);
}
