/*
 * Bill list for bill type 3 that turns the base's sign and settle bar into a batch settle bar. The
 * bar shows a button that opens the batch settle summary screen. After each list load, the bar
 * shows the total fee the loaded data reports.
 */
package app.ui.bill;

import android.content.Intent;
import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoBillBatchSettleSummaryActivity;
import com.solmetix.logistics.consignor.view.fragment.CoBaseBillFragment;

public class BatchSettleFragment extends CoBaseBillFragment {
    /**
     * The override shows the bar rather than hiding it, relabels the button and makes it start the
     * summary activity.
     */
    @Override
    public void hideSignSettleBar() {
        llCoSignSettle.setVisibility(View.VISIBLE);
        ivSignSettleBtn.setText(getString(R.string.co_bill_txt_batch_settle));
        ivSignSettleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CoBillBatchSettleSummaryActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getBillType() {
        return 3;
    }

    @Override
    public void onListLoaded(CoOrderBean coOrderBean) {
        tvSignSettleValue.setText(String.format(activity.getString(R.string.co_bill_txt_select_bill_fee_format), coOrderBean.getTotal_fee_sum()));
    }
}
