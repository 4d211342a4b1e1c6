package com.solmetix.logistics.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solmetix.logistics.JobTest;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.view.activity.CoWayBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stand.backend.Store;

/**
 * The longcheng consignor's "待签收" page colours the count in
 * str_batch_sign_summary_tip from index 7 up to the "，" (BatchSignBillFragment), so the text
 * must hold that comma after the count or the page crashes when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchSignSummaryTest extends JobTest {
    @Test
    public void toSignPageShowsTheCountInColour() {
        signIn("13800000021", Store.APP_LONGCHENG, 1, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoWayBillActivity.class);
        intent.putExtra("position", 2);
        Activity waybills = open(intent);

        TextView title = waybills.findViewById(R.id.tv_sign_settle_title);
        String tip = title.getText().toString();
        assertEquals(String.format(waybills.getString(R.string.str_batch_sign_summary_tip), 0), tip);
        Spanned shown = (Spanned) title.getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("0", tip.substring(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])));
        assertTrue(tip.contains("批量签收"));
    }
}
