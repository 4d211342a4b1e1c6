/*
 * Drives the share flow end to end for one consignor. It signs the user in, posts a waybill and
 * reads it back through the API, then opens its detail screen with the list's first entry and taps
 * the share dialog's WeChat entry. The test expects the install-WeChat toast and checks that each
 * activity started meanwhile names a component, so no intent was left for another app to resolve.
 */
package com.solmetix.logistics.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.activity.CoOriginBillDetailInfoActivityNew;

import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a waybill to WeChat with the real SDK, on a device without WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WeChatJobTest extends RuntimeJobTest {

    /** The consignor shares a waybill from its detail: the app asks for WeChat and sends nothing. */
    @Test
    public void shareWithoutWeChatAsksForIt() throws Exception {
        // The callback adds consignor_type 1 to the user record, and the same phone number
        // identifies the user in each call below.
        Activity main = signIn("13800000081", Store.APP_LOGISTICS, 1, u -> u.put("consignor_type", 1));
        call("13800000081", "POST", "api/v1/consignor/waybill", "load_goods_1_location", "北京市东城区",
                "load_goods_1_city", "北京市", "upload_goods_1_location", "天津市和平区", "upload_goods_1_city", "天津市",
                "required_vehicle_num", "1");
        // This user created only one waybill, so the list's first entry is the one just posted; it
        // is read as the bean the detail screen takes under the bill extra.
        JsonElement first = call("13800000081", "GET", "api/v1/consignor/waybill/list").getAsJsonObject().getAsJsonArray("data").get(0);

        // as the consignor's waybill list opens a waybill
        Activity detail = open(new Intent(main, CoOriginBillDetailInfoActivityNew.class)
                .putExtra("bill", new Gson().fromJson(first, CoOrderBean.DataBean.class)));
        click(detail, R.id.ll_share_btn);
        click(latestDialog(), R.id.ll_weiXin);

        assertEquals("请先安装微信应用", toast());
        Intent sent;
        // Drains every activity the application started. A started intent with no component is
        // implicit and would go to another app, so the failure message names it.
        while ((sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull("handed to another app: " + sent, sent.getComponent() == null ? sent : null);
        }
    }
}
