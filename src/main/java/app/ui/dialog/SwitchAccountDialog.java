/*
 * Bottom dialog that lists related accounts in a vertical RecyclerView and lets the user pick one.
 * Tapping a row stores the account at that position in selectedAccount. Confirm passes it to
 * OnAccountSelectListener when one was picked and then dismisses, while close just dismisses.
 * updateAccounts hands the list and an account ID to the adapter.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.LinearSpacingDecoration;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoRelatedAccount;
import com.solmetix.logistics.widget.adapter.CoSwitchAccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountDialog extends BottomDialogBase implements View.OnClickListener {

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * 确认按钮
     */
    public TextView confirmButton;

    /**
     * 账号列表
     */
    public RecyclerView recyclerView;

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 账号数据
     */
    public List<CoRelatedAccount> accounts;

    /**
     * 选中的账号
     */
    public CoRelatedAccount selectedAccount;

    /**
     * 适配器
     */
    public CoSwitchAccountAdapter adapter;

    /**
     * 账号选中监听
     */
    public OnAccountSelectListener listener;

    /**
     * 线性布局管理器
     */
    public LinearLayoutManager layoutManager;

    public SwitchAccountDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        // The list is the view with id grid_view in dialog_view_switch_account.
        recyclerView = contentView.findViewById(R.id.grid_view);
        titleView = contentView.findViewById(R.id.dialog_title);
        confirmButton = contentView.findViewById(R.id.switch_confirm_button);
        closeButton = contentView.findViewById(R.id.close_image);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        accounts = new ArrayList<>();
        adapter = new CoSwitchAccountAdapter(context, accounts);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // A spacing of 12 is passed to LinearSpacingDecoration together with the context and the
        // layout manager.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(context, 12, layoutManager));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new CoSwitchAccountAdapter.OnAccountClickListener() {
            @Override
            public void onAccountClick(View v, int position) {
                // Reads from accounts, the list given to the adapter when it was created, so
                // position must be valid in that list. A later tap replaces the earlier choice.
                selectedAccount = accounts.get(position);
            }
        });
    }

    /**
     * 更新数据
     * @param beans 数据
     * @param accountId 账号ID
     */
    public void updateAccounts(List<CoRelatedAccount> beans, long accountId) {
        adapter.updateAccounts(beans, accountId);
    }

    public void setListener(OnAccountSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_view_switch_account;
    }

    @Override
    public void setTitle(int tag) {
        // titleView is null until initView has run, so an earlier call is ignored.
        if (titleView != null) {
            titleView.setText(context.getResources().getString(tag));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            case R.id.switch_confirm_button:
                // With no row tapped, selectedAccount is null and no callback is made, but the
                // dialog still closes.
                if (listener != null && selectedAccount != null) {
                    listener.onAccountSelected(selectedAccount);
                }
                dismiss();
            default:
                break;
        }
    }

    /**
     * 回调
     */
    public interface OnAccountSelectListener {

        /**
         * 选择账号
         * @param account 账号
         */
        void onAccountSelected(CoRelatedAccount account);
    }
}
