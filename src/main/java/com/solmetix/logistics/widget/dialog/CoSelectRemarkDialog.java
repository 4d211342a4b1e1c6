/*
 * Shows a bottom-anchored dialog for editing an order remark, with previously used remarks offered
 * as tags in a flow layout. The constructor attaches a CommonRemarkPresenter and asks it to load
 * remarks; the list comes back through onContractSigned, which builds the tag adapter, preselects
 * tags equal to the order's remark and refills the input. Picking a tag copies its text into the
 * input, and a TextWatcher keeps the input within a weighted length of 50 while updating the
 * counter and the submit button. An edit mode makes tags editable, and submit passes the text to
 * an OnRemarkConfirmListener before closing.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import app.util.KeyboardUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import api.callback.ContractView;
import app.net.error.ApiError;
import app.consignor.presenter.CommonRemarkPresenter;
import app.util.StringUtils;
import app.ui.dialog.BaseDialog;
import app.ui.label.TagLabelAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Packate com.solmetix.logistics.widget.dialog
 *
 * 选择常用备注弹窗
 */
public class CoSelectRemarkDialog extends BaseDialog implements TagLabelAdapter.LabelStyleListener,
        ContractView, TagLabelAdapter.LabelDeleteListener {
    public Unbinder unbinder;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.flow_history_remark)
    public TagFlowLayout flowHistoryRemark;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_input_length)
    public TextView tvInputLength;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public CommonRemarkPresenter presenter;
    public TagLabelAdapter historyAdapter;

    /**
     * Positions in historyRemarks that the tag adapter shows as selected; rebuilt by
     * refreshSelectedHistory.
     */
    public Set<Integer> selectedHistoryIndexes = new HashSet<>();
    public OnRemarkConfirmListener listener;
    //选中的备注
    public List<String> selectedRemarks = new ArrayList<>();

    public CoOrderBean.DataBean orderData;

    public TextWatcher remarkWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole current text from the field, not just the changed range, and trims
            // outer whitespace before counting.
            Editable editable = etRemark.getText();
            String inputStr = editable.toString().trim();
            char temp;
            int clearCharCount = 0;
            int zhCharCount = 0;
            int cursorPos = Selection.getSelectionEnd(editable);
            //' '到'z'之间的字符计1，其余字符计2，总长度不超过50
            for (int i = 0; i < inputStr.length(); i++) {
                int prevCount = zhCharCount * 2 + clearCharCount;
                temp = inputStr.charAt(i);
                // Only 0x20 up to 'z' count 1, so '{', '|', '}', '~' and every non-ASCII character
                // count 2.
                if (temp >= 0x20 && temp <= 0x7a) {
                    clearCharCount++;
                } else {
                    zhCharCount++;
                }
                // Example: 25 two-unit characters make 50 and are accepted; a 26th makes 52, so
                // the text is cut to its first 25 characters and the counter shows the previous
                // total of 50.
                if ((zhCharCount * 2 + clearCharCount) > 50) {
                    inputStr = inputStr.substring(0, i);
                    // setText fires this watcher again while it is still attached; that nested
                    // pass recounts the shortened text and updates the submit button, and the
                    // return below skips the rest of this pass.
                    etRemark.setText(inputStr);
                    editable = etRemark.getText();
                    int len = editable.length();
                    // Keeps the cursor where it was unless that is now past the end.
                    cursorPos = cursorPos > len ? len : cursorPos;
                    Selection.setSelection(editable, cursorPos);
                    tvInputLength.setText(prevCount + "");
                    return;
                }
            }
            tvInputLength.setText((zhCharCount * 2 + clearCharCount) + "");
            updateSubmitEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The order is set before loadRemarks because onContractSigned reads it through
     * refreshSelectedHistory, and views are bound first because that callback fills
     * flowHistoryRemark, in case it answers at once. The watcher is attached before the order's
     * remark is filled in, so the counter reflects that text from the start.
     */
    public CoSelectRemarkDialog(Context context, CoOrderBean.DataBean orderData) {
        this(context, R.style.bottom_dialog_theme);
        presenter = new CommonRemarkPresenter();
        presenter.attachView(this);
        unbinder = ButterKnife.bind(this);
        this.orderData = orderData;
        presenter.loadRemarks();
        etRemark.addTextChangedListener(remarkWatcher);
        fillRemarkFromOrder();
        updateSubmitEnabled();
        KeyboardUtils.showKeyboard(etRemark);
    }

    public List<String> historyRemarks = new ArrayList<>();

    /**
     * False while the tags are in edit mode; onStyleChanged then ignores selection changes.
     */
    public boolean selectable = true;

    /**
     * 初始化历史remark的显示集合
     */
    public final void initHistoryAdapter() {
        // Recomputes the preselected positions first so the new adapter starts with them; each
        // load replaces any earlier adapter.
        refreshSelectedHistory();
        historyAdapter = new TagLabelAdapter(context, historyRemarks, flowHistoryRemark);
        historyAdapter.setLabelOnclickListener(this);
        historyAdapter.setDeleteListener(this);
        historyAdapter.setUseDefaultStyle(false);
        historyAdapter.setSelectedList(selectedHistoryIndexes);
        // At most one tag can be selected at a time.
        flowHistoryRemark.setMaxSelectCount(1);
        flowHistoryRemark.setAdapter(historyAdapter);
    }


    public final void updateSubmitEnabled() {
        // Submit stays disabled while StringUtils.isEmpty reports the input empty; the watcher and
        // the constructor call this after changes.
        if (StringUtils.isEmpty(etRemark.getText().toString())) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * 设置默认备注
     */
    public final void fillRemarkFromOrder() {
        // Without an order the input keeps its current text.
        if (orderData != null) {
            etRemark.setText(orderData.getRemark());
            etRemark.setSelection(etRemark.getText().length());
        }
    }

    //更新已经选中index选集合
    public final void refreshSelectedHistory() {
        // Example: with history ["A", "B", "A"] and order remark "A", the set becomes {0, 2}; an
        // empty or missing remark selects nothing.
        selectedHistoryIndexes.clear();
        selectedRemarks.clear();
        String remark = orderData != null ? orderData.getRemark() : null;
        if (!StringUtils.isEmpty(remark)) {
            selectedRemarks.add(remark);
        }
        for (String item : selectedRemarks) {
            for (int i = 0; i < historyRemarks.size(); i++) {
                if (item.equals(historyRemarks.get(i))) {
                    selectedHistoryIndexes.add(i);
                }
            }
        }
    }

    public interface OnRemarkConfirmListener {
        void onRemarkConfirm(String remark);
    }

    public void setOnRemarkConfirmListener(OnRemarkConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDelete(String word, View view) {
        // Forwards the tag's text to presenter.addRemark, skipping empty text and calls that
        // arrive after dismiss has cleared the presenter.
        if (presenter != null && !StringUtils.isEmpty(word)) {
            presenter.addRemark(word);
        }
    }

    @Override
    public void onStyleChanged(int position, View view, boolean selected) {
        // In edit mode tag clicks change neither style nor input.
        if (!selectable) {
            return;
        }
        TextView tv = (TextView) view;
        // Deselecting clears the input and selecting replaces it with the tag text, cursor at the
        // end; either way the watcher recounts, so a tag longer than the limit is cut.
        if (!selected) {
            tv.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_20_grey_c4c4c4));
            tv.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
            etRemark.setText("");
        } else {
            tv.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_20_blue));
            tv.setTextColor(context.getResources().getColor(R.color.color_layout_parent_bg_2));
            String remark = tv.getText().toString();
            etRemark.setText(remark);
            etRemark.setSelection(etRemark.getText().length());
        }
    }


    @Override
    public void onContractSigned(String bookingNumber, List<String> remarks) {
        // Replaces the history with the loaded remarks, rebuilds the adapter and restores the
        // order's remark, which overwrites anything typed before the list arrived.
        historyRemarks.clear();
        historyRemarks.addAll(remarks);
        initHistoryAdapter();
        fillRemarkFromOrder();
    }

    @Override
    public void onFail(String contract, ApiError apiError) {

    }

    @Override
    public void onContractCancelled(String msg, List<String> data) {


    }

    @Override
    public void onSuccess(String contract) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public void dismiss() {
        // The keyboard is hidden before unbinding, while etRemark is still set; presenter and
        // Unbinder are nulled so a second dismiss skips both.
        KeyboardUtils.hideKeyboard(etRemark);
        super.dismiss();
        if (presenter != null){
            presenter.detachView();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @OnClick({R.id.closed_img, R.id.tv_edit, R.id.tv_complete, R.id.tv_submit, R.id.ll_et_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_edit:
                // In this class historyRemarks gets items only in onContractSigned, right before
                // historyAdapter is built, so a non-empty list means the adapter exists.
                if (historyRemarks.size() > 0) {
                    selectable = false;
                    // Entering edit mode switches off selection and redraws the adapter in its
                    // editable state.
                    historyAdapter.setEditable(true);
                    tvEdit.setVisibility(View.GONE);
                    tvComplete.setVisibility(View.VISIBLE);
                    flowHistoryRemark.setMaxSelectCount(1);
                    historyAdapter.notifyDataChanged();
                }
                break;
            case R.id.tv_complete:
                selectable = true;
                historyAdapter.setEditable(false);
                tvEdit.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.GONE);
                flowHistoryRemark.setMaxSelectCount(1);
                historyAdapter.notifyDataChanged();
                break;
            case R.id.tv_submit:
                // The raw, untrimmed text is passed on, and the dialog closes whether or not a
                // listener is set.
                if (listener != null) {
                    listener.onRemarkConfirm(etRemark.getText().toString());
                }
                dismiss();
                break;

            case R.id.ll_et_remark:
                // Tapping the area around the input focuses it and opens the keyboard.
                etRemark.setFocusable(true);
                KeyboardUtils.showKeyboard(etRemark);
                break;
        }
    }


    /**
     * Sets the inherited context field read by initHistoryAdapter and onStyleChanged.
     */
    public CoSelectRemarkDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * The layout must hold every id bound in this class, including ll_et_remark for the click
     * handler.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_select_remark;
    }

    @Override
    public void initView() {
        super.initView();
        Window dialogWindow = getWindow();
        //设置弹出位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //添加动画
        dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation);
        //设置dialog宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
