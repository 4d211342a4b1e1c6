/*
 * BaseView taking a list of image strings, either paired with a thumbs list or on its own.
 */
package app.driver.contract2;

import app.mvp.BaseView;

import java.util.List;

public interface ImageListView extends BaseView {
    void showImageLists(List<String> images, List<String> thumbs);

    void showImages(List<String> images);
}
