/*
 * Base for the app's custom dialogs. The constructor inflates the subclass layout, sets it as
 * content, optionally binds ButterKnife and registers with EventBus, then calls initViews, so
 * subclasses set up their views in that hook. All of this runs inside the super constructor, so
 * subclass field initializers and constructor bodies run only after initViews. show and dismiss
 * skip the window call while the owning Activity is finishing or destroyed, and dismiss first
 * undoes the EventBus and ButterKnife setup.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.util2.RoleUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import org.greenrobot.eventbus.EventBus;

/**
 * dialog的基类
 */
public abstract class BaseDialog extends Dialog {

    public Context context;
    public View contentView;

    public Unbinder unbinder;
    public boolean specialUser;

    public BaseDialog(Context context, int themeId) {
        super(context, themeId);
        this.context = context;
        // True when the role type is "1", "2" or "3"; it is read once, at construction.
        specialUser = RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("3");
        contentView = LayoutInflater.from(this.context).inflate(getLayoutId(), null);
        setContentView(contentView);
        if (usesButterKnife()) {
            unbinder = ButterKnife.bind(this, contentView);
        }
        if (needsEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViews();
    }

    protected abstract int getLayoutId();

    protected boolean usesButterKnife() {
        return false;
    }

    protected boolean needsEventBus() {
        return false;
    }

    /**
     * 初始化视图(在butterknife绑定之后调用)
     */
    protected void initViews() {
    }

    @Override
    public void show() {
        // The cast needs an Activity context.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (usesButterKnife() && unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // While the Activity is finishing or destroyed, the window is left alone.
        if (context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        super.dismiss();
    }

}
