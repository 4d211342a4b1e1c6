/*
 * Bill list for bill type 2 that shows a batch sign bar with a button to the batch sign summary
 * screen. The bar starts at zero bills and a fee of 0.0. Each list load replaces those with the
 * order count and fee total from the loaded data. Both cases go through updateSignSummary, which
 * also colours part of the title.
 */
package app.ui.bill;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSignSummaryActivity;
import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;

/**
 * description:批量签收
 */

public class BatchSignFragment extends CoBaseBillFragment {
    @Override
    public void hideSignSettleBar() {
        llCoSignSettle.setVisibility(View.VISIBLE);
        ivSignSettleBtn.setText(getString(R.string.co_bill_txt_batch_sign));
        updateSignSummary(0, "0.0");
        ivSignSettleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CoBillBatchSignSummaryActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Formats the title from size, then reads it back from the view so the span covers the text as
     * shown; feeTotalValue is shown as given, with no number formatting.
     */
    public final void updateSignSummary(int size, String feeTotalValue) {
        tvSignSettleTitle.setText(String.format(activity.getString(R.string.co_bill_txt_select_bill_format), size));
        SpannableStringBuilder s = new SpannableStringBuilder();
        String title = tvSignSettleTitle.getText().toString();
        // The span end is one before the full-width comma and is exclusive, so with the comma at
        // index 12 it colours indices 7 to 10; the title needs that comma at index 8 or later or
        // setSpan rejects the range.
        s.append(title);
        // 标题第7位到逗号前一位着色
        s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.base_color_primary_t)), 7, title.indexOf("，") - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSignSettleTitle.setText(s);
        tvSignSettleValue.setText(String.format(activity.getString(R.string.co_bill_txt_select_bill_fee_format), feeTotalValue));
    }

    @Override
    public int getBillType() {
        return 2;
    }

    @Override
    public void onListLoaded(CoOrderBean coOrderBean) {
        updateSignSummary(coOrderBean.getOrder_count(), coOrderBean.getTotal_fee_sum());
    }
}
