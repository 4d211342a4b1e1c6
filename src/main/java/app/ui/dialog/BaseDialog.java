/*
 * Base for dialogs whose constructor inflates the layout from getLayoutId and sets it as content,
 * optionally binds ButterKnife and registers with EventBus, then calls initView. Subclasses hook
 * in by overriding those methods rather than through their own constructor code. The constructor
 * also records whether the current role code is a special one. show and dismiss cast context to
 * Activity, so it must be one, and they touch the window only while that activity is neither
 * finishing nor destroyed; dismiss also undoes the binding and the registration.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.util.UserRoleUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialog extends Dialog {

    public View contentView;
    public Unbinder unbinder;
    public boolean isSpecialUser;
    public Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // getRoleTypeCode() must not return null here, since equals is called on its result. Role
        // types "1", "2" and "3" mark a special user.
        isSpecialUser = UserRoleUtils.getRoleTypeCode().equals("2") ||
                UserRoleUtils.getRoleTypeCode().equals("1") ||
                UserRoleUtils.getRoleTypeCode().equals("3");
        // getLayoutId and initView run inside this constructor, before any subclass field
        // initializers. They must not rely on subclass fields, and a subclass field with an
        // initializer would overwrite what initView assigned.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        if (usesButterKnife()) {
            unbinder = ButterKnife.bind(this, contentView);
        }
        if (usesEventBus()) {
            EventBus.getDefault().register(BaseDialog.this);
        }
        initView();
    }

    /**
     * 是否使用EventBus
     * @return 使用
     */
    protected boolean usesEventBus() {
        return false;
    }

    /**
     * 是否使用ButterKnife
     * @return 使用
     */
    protected boolean usesButterKnife() {
        return false;
    }

    /**
     * 布局文件ID
     * @return 布局文件ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected void initView() {}

    @Override
    public void show() {

        if (context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {

        // usesEventBus and usesButterKnife are asked again here, so they must answer as they did
        // in the constructor for unregister and unbind to match the earlier register and bind.
        if (usesEventBus()) {
            EventBus.getDefault().unregister(BaseDialog.this);
        }
        if (usesButterKnife()) {
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        }
        // While the activity is finishing or destroyed, the window is left alone.
        if (context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed()) {
            super.dismiss();
        }
    }
}
