/*
 * Declares three callbacks, each receiving only a string tag.
 */
package api.callback;

import app.mvp.BaseView;

public interface MessageView  extends BaseView {

    void onMessageSent(String tag);

    void onMessageRead(String tag);

    void onMessageDeleted(String tag);


}
