package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoUserManagerBean;
import java.util.List;

/** View of the company members (delivery users) list. */
public interface CompanyRoleView extends BaseView {

    void onDeliveryUsersLoaded(String url, List<CoUserManagerBean> users);
}
