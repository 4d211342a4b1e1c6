/*
 * Bill list fragment for page 2 whose sign/settle bar becomes a batch-sign button. The bar is
 * first reset to zero, then each loaded list supplies its order count and fee sum, and tapping the
 * button opens the sign summary screen.
 */
package app.consignor.bill;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoBillBatchSignSummaryActivity;
import com.solmetix.longcheng.consignor.view.fragment.CoBaseBillFragment;

public class BatchSignBillFragment extends CoBaseBillFragment {

    @Override
    public int getStartPage() {
        return 2;
    }

    @Override
    public void onBillListLoaded(CoOrderBean data) {
        bindSignSummary(data.getOrder_count(), data.getTotal_fee_sum());
    }

    /**
     * Formats the count into the title, reads the title back to colour part of it, and shows the
     * fee sum with the amount format.
     */
    public final void bindSignSummary(int signableNum, String feeSum) {
        String signTip = activity.getString(R.string.str_batch_sign_summary_tip);
        tvSignSettleTitle.setText(String.format(signTip, signableNum));
        SpannableStringBuilder sp = new SpannableStringBuilder();
        String tip = tvSignSettleTitle.getText().toString();
        // The formatted tip needs its full-width comma at index 8 or later; with no comma or an
        // earlier one, the span end falls below the start of 7 and setSpan throws.
        sp.append(tip);
        // Colors the text from index 7 up to just before the full-width comma
        sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FF4033)),
                7, tip.indexOf("，") - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSignSettleTitle.setText(sp);
        tvSignSettleValue.setText(String.format(activity.getString(R.string.str_amount_sum), feeSum));
    }

    @Override
    public void hideSignSettle() {
        llCoSignSettle.setVisibility(View.VISIBLE);
        ivSignSettleBtn.setText(getString(R.string.str_sign));
        // Resets the bar to zero orders and 0.0 before any list arrives.
        bindSignSummary(0, "0.0");
        ivSignSettleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CoBillBatchSignSummaryActivity.class);
                activity.startActivity(intent);
            }
        });
    }
}
