/*
 * Centred confirmation dialog that shows a role's picture, name and a partly coloured description,
 * and reports cancel or confirm to a DialogActionListener along with the roleType given at
 * construction. Views are bound in the constructor and filled by the setRole methods afterwards.
 * dismiss releases the binding, so the setters and view fields work only between construction and
 * the first dismiss. setBackEnabled can turn off the back key.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;

import app.ui.dialog.CenterDialogBase;

public class CommonIdentityConfirmDialog extends CenterDialogBase {
    public Unbinder unbinder;
    /**
     * Defaults to true, so back behaves as in the base dialog until setBackEnabled(false) is
     * called.
     */
    public boolean backEnabled = true;

    // 角色头像、角色名称、角色描述文本
    @BindView(R.id.iv_role_header) public ImageView ivRoleHeader;
    @BindView(R.id.tv_role_name) public TextView tvRoleName;
    @BindView(R.id.tv_role_content) public TextView tvRoleContent;

    // 取消与确认按钮
    @BindView(R.id.tv_cancel_btn) public TextView tvCancelBtn;
    @BindView(R.id.tv_confirm_btn) public TextView tvConfirmBtn;

    // 角色类型、事件监听器
    public int roleType;
    public DialogActionListener listener;

    // 构造函数（实例化时绑定ButterKnife）
    public CommonIdentityConfirmDialog(Context context, int roleType, DialogActionListener listener) {
        super(context);

        // ButterKnife.bind on a Dialog looks views up in its window, so it runs after
        // super(context); roleType and listener are stored afterwards because binding does not use
        // them.
        this.unbinder = ButterKnife.bind(this);

        this.roleType = roleType;
        this.listener = listener;
    }

    /**
     * 设置是否响应返回
     */
    public void setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
    }

    /**
     * 设置角色描述文本（格式化关键字段样式）
     */
    public void setRoleContent(int modeRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getString(modeRes));
        // 第5到7个字符着色
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_256CD1)), 5, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置格式化文本
        tvRoleContent.setText(builder);
    }

    /**
     * 设置角色头像（根据资源ID动态切换）
     */
    public void setRoleHeader(int modeRes) {
        // modeRes must be a drawable id; setRoleName and setRoleContent expect string ids instead.
        ivRoleHeader.setImageDrawable(context.getResources().getDrawable(modeRes));
    }

    /**
     * 设置角色名称
     */
    public void setRoleName(int modeRes) {
        tvRoleName.setText(context.getString(modeRes));
    }

    /**
     * 释放资源：取消ButterKnife绑定
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The null check makes a second dismiss skip unbind, which would otherwise throw on
        // bindings already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     *  仅在允许时响应返回键
     */
    @Override
    public void onBackPressed() {
        // With back disabled, the key press is ignored and the dialog stays open.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    /**
     * 处理按钮点击事件
     */
    @OnClick({ R.id.tv_cancel_btn, R.id.tv_confirm_btn })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 取消按钮：关闭弹窗并回调取消事件
            case R.id.tv_cancel_btn:
                // dismiss runs first and unbinds the view fields, so listener code must not touch
                // them; only roleType is passed on.
                dismiss();
                if (listener != null) {
                    listener.onDialogCancel(roleType);
                }
                break;
            // 确认按钮：关闭弹窗并回调确认事件
            case R.id.tv_confirm_btn:
                dismiss();
                if (listener != null) {
                    listener.onDialogConfirm(roleType);
                }
                break;
        }
    }

    // 获取弹窗布局ID
    @Override
    public int getLayoutId() {
        return R.layout.dialog_identity_confirm;
    }

    // 对话框事件监听器
    public interface DialogActionListener {
        // 取消事件
        void onDialogCancel(int roleType);
        // 确认事件
        void onDialogConfirm(int roleType);
    }

}
