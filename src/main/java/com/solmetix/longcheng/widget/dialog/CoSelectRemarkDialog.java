/*
 * Bottom-sheet dialog for editing one order's remark. The text box is prefilled from the order
 * bean, and a watcher caps it at 50 width units while keeping the counter and the submit button in
 * step. Remark history fetched through RemarkPresenter is shown as single-select tags, and
 * selecting a tag copies its text into the box. Edit mode stops that copying and lets the adapter
 * delete tags, with each deletion sent to the presenter. Submit hands the box text to the
 * RemarkSubmitListener and dismisses, and dismiss detaches the presenter and releases the bound
 * views.
 */
package com.solmetix.longcheng.widget.dialog;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import app.util.KeyboardUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.ui.callback.RemarkView;
import app.consignor.presenter2.RemarkPresenter;
import app.consignor.tag.RemovableTagAdapter;
import app.util2.StringUtils;
import app.dialog.BaseDialog;
import app.net.error.ApiError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CoSelectRemarkDialog extends BaseDialog implements RemovableTagAdapter.TagStyleListener, RemarkView, RemovableTagAdapter.TagDeleteListener {

    @BindView(R.id.closedImg)
    public ImageView closedImg;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_input_length)
    public TextView tvInputLength;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.flowHistoryRemark)
    public TagFlowLayout flowHistoryRemark;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    public CoOrderBean.DataBean orderBean;


    /**
     * Created only in setupHistoryTags, so it stays null until the history callback has run.
     */
    public RemovableTagAdapter adapter;

    /**
     * 历史备注
     */
    public List<String> historyRemarks = new ArrayList<>();

    /**
     * 是否可以选
     */
    public boolean isCanSelect = true;
    public RemarkPresenter presenter;
    /**
     * Set through setRemarkListener; when it is null, submit only dismisses the dialog.
     */
    public RemarkSubmitListener remarkListener;
    public Unbinder unbinder;

    /**
     * The bound views exist only after ButterKnife.bind. The watcher is attached after loading
     * starts and before fillRemarkFromOrder, so the prefilled remark passes through the 50-unit
     * cap and sets the counter.
     */
    public CoSelectRemarkDialog(Context context, CoOrderBean.DataBean orderBean) {
        this(context, R.style.loadingStyleDialog);

        presenter = new RemarkPresenter();
        presenter.attachView(this);
        unbinder = ButterKnife.bind(this);
        // Assigned before loadRemarks; fillRemarkFromOrder and loadSelectedHistory both read
        // orderBean.
        this.orderBean = orderBean;
        presenter.loadRemarks();
        etRemark.addTextChangedListener(remarkWatcher);


        fillRemarkFromOrder();
        // Sets the button state even when orderBean is null, because then no text is written and
        // the watcher never runs.
        updateSubmitState();
        KeyboardUtils.showSoftInput(etRemark);
    }

    public CoSelectRemarkDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_select_remark_longcheng;
    }

    @Override
    public void initViews() {
        super.initViews();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//可以指定一个造型动画，也可以不指定使用系统默认
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Edit and complete switch isCanSelect and the adapter's delete mode together, then redraw the
     * tags; the single-select limit is the same in both modes.
     */
    @OnClick({R.id.closedImg, R.id.tv_edit, R.id.tv_complete, R.id.tv_submit, R.id.remark_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closedImg:
                dismiss();
                break;
            case R.id.remark_area:
                etRemark.setFocusable(true);
                KeyboardUtils.showSoftInput(etRemark);
                break;
            case R.id.tv_edit:
                // Within this class, history is filled only in onHistoryRemarksLoaded, which also
                // creates the adapter, so this check also means the adapter exists.
                if (historyRemarks.size() > 0) {
                    isCanSelect = false;
                    adapter.setDeletable(true);
                    tvEdit.setVisibility(View.GONE);
                    tvComplete.setVisibility(View.VISIBLE);
                    flowHistoryRemark.setMaxSelectCount(1);
                    adapter.notifyDataChanged();
                }

                break;
            case R.id.tv_complete:

                isCanSelect = true;
                adapter.setDeletable(false);
                tvEdit.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.GONE);
                flowHistoryRemark.setMaxSelectCount(1);
                adapter.notifyDataChanged();

                break;

            case R.id.tv_submit:

                if (remarkListener != null) {
                    // The raw, untrimmed text is sent, so spaces at either end that the counter
                    // ignores are passed on.
                    remarkListener.onRemarkSubmit(etRemark.getText().toString());

                }
                dismiss();
                break;
        }
    }

    /**
     * 初始化备注标签
     */
    public final void setupHistoryTags() {
        // Selection indexes are computed before the adapter is built, so the tags start with the
        // order's remark preselected.
        loadSelectedHistory();
        adapter = new RemovableTagAdapter(context, historyRemarks, flowHistoryRemark);
        adapter.setLabelOnclickListener(this);
        adapter.setDeleteListener(this);
        adapter.setUseDefaultStyle(false);
        adapter.setSelectedList(selectedHistoryIndexes);

        flowHistoryRemark.setMaxSelectCount(1);
        flowHistoryRemark.setAdapter(adapter);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    public TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Counts width units over the trimmed text: characters from space to 'z' cost 1 and
            // all others cost 2. So 25 Chinese characters reach the cap of 50, and a 26th would
            // make 52.
            Editable editable = etRemark.getText();
            String content = editable.toString().trim();
            // The caret end is read before any rewrite so it can be restored afterward, clamped to
            // the shorter text.
            int selEndIndex = Selection.getSelectionEnd(editable);
            int realLength = 0;
            for (int i = 0; i < content.length(); i++) {
                char ch = content.charAt(i);
                int nextLength;
                if ((ch >= ' ' && ch <= 'z')) {
                    nextLength = realLength + 1;
                } else {
                    // 其他字符当成2个英文算
                    nextLength = realLength + 2;
                }

                // On overflow the text is cut before the character that crossed 50 and written
                // back. For example, 'ab' plus 25 Chinese characters is cut after the 24th (2 + 48
                // = 50). The kept part comes from the trimmed text, so spaces at the ends are
                // dropped, and setText fires this watcher again on the shorter text.
                if (nextLength > 50) {
                    String newContent = content.substring(0, i);
                    etRemark.setText(newContent);
                    editable = etRemark.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                    // Shows the units that fit, which equals the cost of the kept text.
                    tvInputLength.setText(realLength + "");
                    return;
                }
                realLength = nextLength;
            }
            int curLength = realLength;
            tvInputLength.setText(curLength + "");
            refreshSubmitState(CoSelectRemarkDialog.this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Static wrapper that lets the anonymous watcher reach the instance method through the dialog
     * reference.
     */
    public static void refreshSubmitState(CoSelectRemarkDialog dialog) {
        dialog.updateSubmitState();
    }

    public interface RemarkSubmitListener {

        void onRemarkSubmit(String remark);
    }

    public final void updateSubmitState() {
        // Tests the raw text, not the trimmed text the counter uses.
        boolean isEmpty = StringUtils.isEmpty(etRemark.getText().toString());
        if (isEmpty) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Runs from the constructor and again after history loads. Its setText passes through the
     * watcher, which may shorten the remark.
     */
    public final void fillRemarkFromOrder() {
        // The cursor is placed at the end of the text the watcher kept.
        if (orderBean != null) {
            etRemark.setText(orderBean.getRemark());
            etRemark.setSelection(etRemark.getText().length());
        }
    }

    /**
     * Style callback registered with the tag adapter. In edit mode it returns at once, leaving the
     * tag's look and the text box unchanged. Otherwise a selected tag turns red and replaces the
     * box text with its own, and an unselected tag turns grey and empties the box.
     */
    @Override
    public void applyTagStyle(int tagPos, View tagView, boolean isSelected) {
        if (!isCanSelect) {
            return;
        }
        TextView textView = ((TextView) tagView);
        if (isSelected) {
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_ff6161_1));
            textView.setTextColor(context.getResources().getColor(R.color.c_ff6161));
            String content = textView.getText().toString();
            etRemark.setText(content);
            etRemark.setSelection(etRemark.getText().length());
        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_eeeeee_1));
            textView.setTextColor(context.getResources().getColor(R.color.c_666666));
            etRemark.setText("");
        }
    }


    @Override
    public void onRemarkListLoaded(String s, List<String> blockList) {

    }

    @Override
    public void onHistoryRemarksLoaded(String s, List<String> blockList) {
        // The list is cleared and refilled in place and the adapter is rebuilt. The order remark
        // is written after the tags are set up, so the box ends with that remark even if tag
        // styling changed the text.
        historyRemarks.clear();
        historyRemarks.addAll(blockList);
        setupHistoryTags();
        fillRemarkFromOrder();

    }

    @Override
    public void onTagDelete(String msg, View v) {
        // Only non-empty tag text is forwarded; the local history list is not changed here.
        if (presenter != null && !StringUtils.isEmpty(msg)) {
            presenter.deleteRemark(msg);
        }
    }

    @Override
    public void onFail(String s, ApiError apiError) {

    }

    @Override
    public void onSuccess(String msg) {
    }

    public void setRemarkListener(RemarkSubmitListener s) {
        this.remarkListener = s;
    }

    /**
     * The keyboard is hidden while etRemark is still bound. Presenter and unbinder are nulled so a
     * later dismiss neither detaches nor unbinds again, since a second unbind throws.
     */
    @Override
    public void dismiss() {
        //收起键盘
        KeyboardUtils.hideSoftInput(etRemark);
        super.dismiss();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 已选中历史备注下标
     */
    public Set<Integer> selectedHistoryIndexes = new HashSet<>();
    /**
     * 原始备注
     */
    public List<String> originRemarks = new ArrayList<>();


    /**
     * 加载已选历史
     */
    public final void loadSelectedHistory() {
        // A null orderBean or an empty remark selects nothing. Every history index
        // equal to the remark is added, including duplicates.
        selectedHistoryIndexes.clear();
        originRemarks.clear();
        String remark = orderBean != null ? orderBean.getRemark() : null;
        if (!StringUtils.isEmpty(remark)) {
            originRemarks.add(remark);
        }
        // originRemarks holds at most one entry here. For example, history [a, b, a] with remark a
        // gives indexes {0, 2}.
        for (String s : originRemarks) {
            for (int i = 0; i < historyRemarks.size(); i++) {
                if (s.equals(historyRemarks.get(i))) {
                    selectedHistoryIndexes.add(i);
                }
            }

        }
    }
}
