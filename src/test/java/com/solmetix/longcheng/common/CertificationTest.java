package com.solmetix.longcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.solmetix.longcheng.LcJob;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;

import stand.backend.BackendServer;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 26c: the driver's certification (name and plate) from the My page. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends LcJob {

    /**
     * My page's prompt, the name, a plate too short (refused by the plate dialog), the full plate,
     * the confirmation: the car is the driver's and the My page shows the driver certified.
     */
    @Test
    public void certifiesWithNameAndPlate() {
        Activity main = signIn("13900000001", Store.APP_LONGCHENG, 2, null);
        click(main, R.id.cl_my);
        assertEquals("未实名", text(main, R.id.tv_prove_status));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        Activity auth = open(DrAuthenticationActivity.class, DrAuthenticationActivity.class);
        type(auth, R.id.et_input_name, "赵师傅");
        click(auth, R.id.et_input_carNum);
        Dialog plate = ShadowDialog.getLatestDialog();
        type(plate, "京B543");
        assertEquals("车牌号长度不正确", toast());
        type(plate, "京B54321");
        assertEquals("京B54321", text(auth, R.id.et_input_carNum));

        click(auth, R.id.tv_authBtn);
        pause();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_btn).performClick();
        idle();
        assertEquals("认证信息已提交", toast());
        assertTrue(auth.isFinishing());
        assertEquals("京B54321", BackendServer.withStore(s -> s.first(Store.CARS, c -> c.i("user_id") == userId()).s("number_license")));
        assertEquals("赵师傅", text(main, R.id.tv_person_name));
        assertEquals("已认证", text(main, R.id.tv_prove_status));
    }

    /** Types a plate into the plate dialog and confirms it. */
    private static void type(Dialog plate, String number) {
        plate.<android.widget.EditText>findViewById(R.id.idCodeEdit).setText(number);
        plate.findViewById(R.id.confirm_button).performClick();
        idle();
    }
}
