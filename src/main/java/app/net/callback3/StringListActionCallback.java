/*
 * Three callbacks, named first to third, each delivering a list of strings to a BaseView.
 */
package app.net.callback3;

import app.mvp.BaseView;

import java.util.List;

public interface StringListActionCallback extends BaseView {
    void onFirstList(List<String> items);
    void onSecondList(List<String> items);
    void onThirdList(List<String> items);
}
