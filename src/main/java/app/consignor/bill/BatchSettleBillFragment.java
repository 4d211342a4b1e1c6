/*
 * Bill list fragment for page 3 that shows the sign/settle bar as a batch-settle button. The
 * button opens the settle summary screen, and each loaded list fills the bar's value with its
 * total fee sum.
 */
package app.consignor.bill;

import android.content.Intent;
import android.view.View;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoBillBatchSettleSummaryActivity;
import com.solmetix.longcheng.consignor.view.fragment.CoBaseBillFragment;

public class BatchSettleBillFragment extends CoBaseBillFragment {
    @Override
    public int getStartPage() {
        return 3;
    }

    @Override
    public void hideSignSettle() {
        // Forces the bar visible and relabels its button; the click only opens the summary
        // activity and puts no bill data in the Intent.
        llCoSignSettle.setVisibility(View.VISIBLE);
        ivSignSettleBtn.setText(getString(R.string.str_batch_settle));
        ivSignSettleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CoBillBatchSettleSummaryActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onBillListLoaded(CoOrderBean data) {
        tvSignSettleValue.setText(String.format(activity.getString(R.string.str_amount_sum), data.getTotal_fee_sum()));
    }
}
