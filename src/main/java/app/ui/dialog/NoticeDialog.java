/*
 * Shows a non-cancellable bottom notice whose confirm button and close icon both just dismiss it.
 * After initView has found the views, setContent fills in a brand name and shows or hides an extra
 * line.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.adapter.OSDialogListAdapter;

import app.util.StringUtils;

/**
 * 弹窗提示
 */
public class NoticeDialog extends BottomDialogBase implements View.OnClickListener, OSDialogListAdapter.OnDialogStationClickListener {

    public TextView confirmButton, contentView4, extraView;
    public ImageView closeButton;

    public NoticeDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Has no null checks, so it must run after initView. isBind true shows the extra line and
     * false hides it, and a null brand name shows as empty text.
     */
    public void setContent (boolean isBind, String brandName) {
        if (isBind) {
            extraView.setVisibility(View.VISIBLE);
        } else {
            extraView.setVisibility(View.GONE);
        }
        contentView4.setText(StringUtils.nullToEmpty(brandName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
            case R.id.iv_close:
                dismiss();
        }
    }

    @Override
    public void initView(){
        super.initView();
        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        contentView4 = contentView.findViewById(R.id.tv_content_4);
        extraView = contentView.findViewById(R.id.tv_extra);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Required by the adapter listener interface; item taps are ignored.
     */
    @Override
    public void onItemClick(View v, int pos) {

    }
}
