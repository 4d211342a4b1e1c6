package app.ui.callback;

import app.mvp.BaseView;

/** View told when the company identification was submitted. */
public interface CompanyIdentificationView extends BaseView {

    void onAuthSuccess();
}
