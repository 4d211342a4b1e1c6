/*
 * Shows a bottom dialog that can be left only through its confirm button or close icon, and both
 * of them simply dismiss it. Cancelling with the back key and closing by an outside tap are both
 * turned off in the constructor.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.adapter.OSDialogListAdapter;

/**
 * 弹窗提示
 */
public class ConfirmCloseDialog extends BottomDialogBase implements View.OnClickListener, OSDialogListAdapter.OnDialogStationClickListener {

    public TextView confirmButton;
    public ImageView closeButton;

    public ConfirmCloseDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirm_close_layout;
    }

    @Override
    public void onClick(View v) {
        // Confirm and close fall into the same branch and neither calls back out, so both only
        // close the dialog.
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
