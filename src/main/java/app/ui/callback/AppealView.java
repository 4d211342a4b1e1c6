package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View of the appeal screen. */
public interface AppealView extends BaseView {

    void onAppealSuccess(List<String> images);
}
