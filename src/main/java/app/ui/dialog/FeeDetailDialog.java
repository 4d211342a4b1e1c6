/*
 * Shows a small dialog, built in code, that lists fee rows and their total. The constructor lays
 * out a bold title, an empty rows container and an OK text that dismisses the dialog. setFeeInfo
 * fills rows through addRow and clears them first, so each call replaces the previous breakdown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.NumberUtils;

/**
 * Fee breakdown of a waybill: freight, oil-card fee and the named other fee (rows with no amount
 * are left out), plus the total. Tapping "确定" closes it.
 */
public class FeeDetailDialog extends Dialog {

    private final LinearLayout rows;
    public int payType;

    public FeeDetailDialog(Context context) {
        super(context);
        // Called before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("费用明细");
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(pad, pad, pad, pad);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    /**
     * The freight row is always added. The oil-card and other-fee rows appear only when
     * NumberUtils.isZero reports a non-zero amount, and a null or empty otherFeeName falls back to
     * "其他费用". Freight 100, oil 0 and other 20 give the rows 运费, the other-fee row and 合计.
     */
    public void setFeeInfo(String otherFeeName, int payType, double totalFreight, double totalOilCardFee, double totalOtherFee) {
        this.payType = payType;
        rows.removeAllViews();
        addRow("运费", totalFreight);
        if (!NumberUtils.isZero(totalOilCardFee)) {
            addRow("油卡", totalOilCardFee);
        }
        if (!NumberUtils.isZero(totalOtherFee)) {
            addRow(TextUtils.isEmpty(otherFeeName) ? "其他费用" : otherFeeName, totalOtherFee);
        }
        // The total takes all three amounts, whether or not their rows were shown.
        addRow("合计", NumberUtils.add2(NumberUtils.add2(totalFreight, totalOilCardFee), totalOtherFee));
    }

    private void addRow(String name, double amount) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (6 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        TextView nameView = new TextView(getContext());
        nameView.setText(name);
        // Weight 1 lets the name fill the width, which pushes the amount to the right end of the
        // row.
        nameView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView amountView = new TextView(getContext());
        // The amount is shown with the ￥ sign, through formatScale with scale 2.
        amountView.setText("￥" + NumberUtils.formatScale(amount, 2));
        row.addView(nameView);
        row.addView(amountView);
        rows.addView(row);
    }
}
