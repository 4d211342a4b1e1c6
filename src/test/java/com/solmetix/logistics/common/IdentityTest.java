/*
 * Covers the identity flows: a new user picking driver or consignor on both app variants, the auth
 * status screen reflecting platform reviews, and sending real-name, driver licence, vehicle
 * licence and company data. signIn creates the user with a type and an optional edit of its
 * record, and the tests then work through screens with StandJobTest helpers. Each submission test
 * first submits one field that fails validation, checks the toast, corrects that field and submits
 * again, then reads the stored record and finds status 1. Status values seen here are 1 for
 * waiting, 2 for passed and 3 for rejected. The private helpers at the end enter numbers through
 * the ID-card keyboard dialog, find the user's car and read a row's status icon.
 */
package com.solmetix.logistics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainActivity;
import com.solmetix.logistics.driver.view.activity.CarTypeDialogActivity;
import com.solmetix.logistics.driver.view.activity.DrMainActivity;

import app.ui.dialog.IdCardDialog;
import stand.backend.BackendServer;
import stand.backend.Rec;
import stand.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Identity and authentication. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest extends StandJobTest {
    /**
     * Phone number of the signed-in user in most tests; the role tests add further new numbers.
     */
    private static final String PHONE = "13800000031";

    @Test
    public void aNewPhoneChoosesItsRole() {
        // Type 0 is a user with no role yet, for whom sign-in lands on the identity selection
        // screen.
        CommonSelectIdentityActivity select = (CommonSelectIdentityActivity) signIn(PHONE, Store.APP_LOGISTICS, 0, null);
        click(select, R.id.ll_cosign_role);
        // Cancelling the confirmation leaves the stored type at 0.
        click(dialog(), R.id.tv_cancel_btn); // thought better of it
        assertEquals(0, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("type")));
        click(select, R.id.ll_driver_role);
        click(dialog(), R.id.tv_confirm_btn);
        // Confirming the driver role stores type 2 and opens the driver main screen at position 2.
        assertEquals(2, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("type")));
        assertEquals(2, next(DrMainActivity.class).getIntExtra("position", 0));

        // A second new phone, because the first already has the driver role.
        select = (CommonSelectIdentityActivity) signIn("13800000032", Store.APP_LOGISTICS, 0, null); // another new phone
        click(select, R.id.ll_cosign_role);
        click(dialog(), R.id.tv_confirm_btn);
        Rec consignor = BackendServer.withStore(s -> s.find(Store.USERS, userId()));
        assertEquals(1, consignor.i("type"));
        assertEquals(2, consignor.i("consignor_type")); // the company consignor the screen offers
        // The consignor choice stores type 1 and opens the consignor main screen at position 1.
        assertEquals(1, next(CoMainActivity.class).getIntExtra("position", 0));
    }

    /** The same choice on the longcheng screens. */
    @Test
    public void aNewLongchengPhoneChoosesItsRole() {
        // Same choices with APP_LONGCHENG, which must open the longcheng package's own main
        // activities with the same types and positions.
        Activity select = signIn("13800000033", Store.APP_LONGCHENG, 0, null);
        click(select, R.id.ll_driver_role);
        click(dialog(), R.id.tv_confirm_btn);
        assertEquals(2, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("type")));
        assertEquals(2, next(com.solmetix.longcheng.driver.view.activity.DrMainActivity.class).getIntExtra("position", 0));

        select = signIn("13800000034", Store.APP_LONGCHENG, 0, null);
        click(select, R.id.ll_cosign_role);
        click(dialog(), R.id.tv_confirm_btn);
        assertEquals(1, (int) BackendServer.withStore(s -> s.find(Store.USERS, userId()).i("type")));
        assertEquals(1, next(com.solmetix.longcheng.consignor.view.activity.CoMainActivity.class).getIntExtra("position", 0));
    }

    @Test
    public void theMainScreenAndAuthStatusShowThePlatformsReviews() {
        // Identity card and driver licence sent, a car added (the submission tests cover those).
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, u -> {
            // Identity passed (2), licence waiting (1), and one car whose licence waits (1).
            u.put("driver_real_name", new Rec().with("identity_status", 2).with("driver_license_status", 1));
            BackendServer.store().insert(Store.CARS, new Rec().with("user_id", u.i("id")).with("number_license", "京A12345")
                    .with("vehicle_license_status", 1));
        });
        click(main, R.id.cl_my);
        assertEquals(main.getString(R.string.authstatus_tv), text(main, R.id.tvProveStatus)); // the licence waits
        // The platform then passes the licence and rejects the vehicle with a reason.
        operator("stand/review", "what", "driver_license", "id", userId(), "status", 2);
        operator("stand/review", "what", "vehicle", "id", carId(), "status", 3, "reason", "照片模糊");

        click(main, R.id.cl_my_info);
        AuthStatusActivity status = open(AuthStatusActivity.class, AuthStatusActivity.class);
        RecyclerView rows = status.findViewById(R.id.recycleView);
        // Rows are identity, licence and vehicle, in that order.
        row(rows, 1).performClick(); // the licence: its screen loads the user as the platform has it now
        // Finishing the licence screen returns to the status screen, whose rows then show the
        // reviewed statuses.
        open(CommonAuthenticationActivity.class, CommonAuthenticationActivity.class).finish();
        idle();
        // Identity 2 and licence 2 show the passed icon; vehicle 3 shows the rejected one.
        assertEquals(R.drawable.ic_pic_passed, statusIcon(row(rows, 0)));
        assertEquals(R.drawable.ic_pic_passed, statusIcon(row(rows, 1)));
        assertEquals(R.drawable.ic_pic_rejected, statusIcon(row(rows, 2)));
        // The rejected row also shows its not-passed label.
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.tv_no_pass).getVisibility());
        assertEquals(main.getString(R.string.approval_tv), text(main, R.id.tvProveStatus)); // the car failed
        // With a rejected item, the main screen offers to complete the information.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvCompleteInfo).getVisibility());
    }

    @Test
    public void realNameIsSentWithBothIdPhotosAndDates() {
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, null);
        click(main, R.id.cl_my);
        click(main, R.id.cl_my_info);
        AuthStatusActivity status = open(AuthStatusActivity.class, AuthStatusActivity.class);
        row(status.findViewById(R.id.recycleView), 0).performClick();
        CommonAuthenticationActivity auth = open(CommonAuthenticationActivity.class, CommonAuthenticationActivity.class);
        // Both sides of the ID card are required for the real-name upload.
        pickPhoto(auth, R.id.cl_id_front);
        pickPhoto(auth, R.id.cl_id_back);
        type(auth, R.id.et_name, "张三");
        type(auth, R.id.et_id_address, "北京市东城区东华门街道1号");
        // This number differs from the accepted one below only in the month digits (13 instead of
        // 12) and the final check character.
        idNumber(auth, "110105194913310021"); // no 13th month
        // The start date takes the dialog's default; the end date is set to long-term, which is
        // stored as the long-valid string checked below.
        click(auth, R.id.rl_start_date);
        click(dialog(), R.id.dialog_confirm);
        click(auth, R.id.rl_end_date);
        click(dialog(), R.id.cb_long_term);
        click(dialog(), R.id.dialog_confirm);
        // The button is enabled despite the bad number, so the number is checked only on submit.
        assertTrue(auth.findViewById(R.id.btn_submit).isEnabled());
        click(auth, R.id.btn_submit);
        assertEquals(auth.getString(R.string.toast_warn_wrong_number), toast());

        idNumber(auth, "11010519491231002X");
        click(auth, R.id.btn_submit);
        assertEquals(auth.getString(R.string.authentication_wait), toast());
        Rec sent = BackendServer.withStore(s -> (Rec) s.find(Store.USERS, userId()).get("driver_real_name"));
        assertEquals(1, sent.i("identity_status")); // waits for the platform's review
        assertEquals("张三", sent.s("identity_name"));
        assertEquals("11010519491231002X", sent.s("identity_number"));
        // A long-term end date is stored as the localized long-valid text, not as a date.
        assertEquals(auth.getString(R.string.driver_id_card_long_valid), sent.s("identity_end_time"));
        assertTrue(sent.s("identity_face_url").length() > 0 && sent.s("identity_back_url").length() > 0);
    }

    @Test
    public void driverLicenceIsSentWithPhotosAndWaitsForReview() {
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, null);
        click(main, R.id.cl_my);
        click(main, R.id.cl_my_info);
        AuthStatusActivity status = open(AuthStatusActivity.class, AuthStatusActivity.class);
        row(status.findViewById(R.id.recycleView), 1).performClick();
        CommonAuthenticationActivity auth = open(CommonAuthenticationActivity.class, CommonAuthenticationActivity.class);
        // The licence screen uses different view ids from the real-name screen for its photo and
        // date fields.
        pickPhoto(auth, R.id.clIdFront);
        pickPhoto(auth, R.id.clIdBack);
        type(auth, R.id.et_name, "张三");
        // The licence number is entered through the same ID-card keyboard, in the licence number
        // field.
        idNumber(auth, R.id.etDirverLicenseNum, "11010519491231002X");
        type(auth, R.id.et_dirver_license_allow_car, "A2货车");
        type(auth, R.id.et_issuing_authority, "北京市公安局交通管理局");
        type(auth, R.id.et_file_num, "110100123456");
        click(auth, R.id.rlStartDate);
        click(dialog(), R.id.dialog_confirm);
        click(auth, R.id.rlEndDate);
        click(dialog(), R.id.cb_long_term);
        click(dialog(), R.id.dialog_confirm);
        click(auth, R.id.btnSubmit);
        assertEquals(auth.getString(2131823556), toast()); // the class is letters and digits only

        // "A2" passes the check that rejected "A2货车".
        type(auth, R.id.et_dirver_license_allow_car, "A2");
        click(auth, R.id.btnSubmit);
        Rec sent = BackendServer.withStore(s -> (Rec) s.find(Store.USERS, userId()).get("driver_real_name"));
        assertEquals(1, sent.i("driver_license_status"));
        assertEquals("A2", sent.s("allow_vehicle_type"));
        // The file number is stored under driver_record.
        assertEquals("110100123456", sent.s("driver_record"));
        assertTrue(sent.s("driver_license_face_url").length() > 0 && sent.s("driver_license_back_url").length() > 0);
    }

    @Test
    public void vehicleLicenceIsSentWithItsPhotosAndChoices() {
        // Identity and licence both start at 2 (passed), and only the vehicle row is filled in
        // here.
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 2, u -> u.put("driver_real_name",
                new Rec().with("identity_status", 2).with("driver_license_status", 2)));
        click(main, R.id.cl_my);
        click(main, R.id.cl_my_info);
        AuthStatusActivity status = open(AuthStatusActivity.class, AuthStatusActivity.class);
        row(status.findViewById(R.id.recycleView), 2).performClick();
        CommonAuthenticationActivity auth = open(CommonAuthenticationActivity.class, CommonAuthenticationActivity.class);
        pickPhoto(auth, R.id.iv_vehicle_front);
        pickPhoto(auth, R.id.iv_vehicle_back);
        type(auth, R.id.et_company_name, "张三");
        click(auth, R.id.rl_car_num);
        ((EditText) dialog().findViewById(R.id.number_input)).setText("京A12345");
        click(dialog(), R.id.car_number_confirm_button);
        click(auth, R.id.rl_car_color);
        // The first colour in the drawer.
        row(dialog().findViewById(R.id.color_drawer), 0).findViewById(R.id.iv_img).performClick();
        idle();
        click(auth, R.id.rl_car_type);
        // The car type list opens as its own activity.
        Activity types = open(CarTypeDialogActivity.class, CarTypeDialogActivity.class);
        ((ViewGroup) types.findViewById(R.id.flowLayout)).getChildAt(5).performClick(); // 轻型厢式货车
        idle();
        type(auth, R.id.et_car_length, "4.2"); // metres
        type(auth, R.id.et_car_wide, "1.8");
        type(auth, R.id.et_car_high, "2");
        type(auth, R.id.et_approved_load, "1500"); // kilograms
        // 400 kg total mass makes the first submit fail.
        type(auth, R.id.et_all_weight, "400");
        type(auth, R.id.et_nature_of_use, "货运");
        type(auth, R.id.et_vehicle_ident_number, "LFV2A21K8E3012345");
        type(auth, R.id.et_issuing_authority, "北京市公安局交通管理局");
        // Both licence dates take each dialog's default.
        for (int date : new int[]{R.id.tv_driver_license_register_time, R.id.tv_driver_license_public_time}) {
            click(auth, date);
            click(dialog(), R.id.dialog_confirm);
        }
        click(auth, R.id.tv_power_type);
        // The first power type in the grid.
        row(dialog().findViewById(R.id.grid_view), 0).findViewById(R.id.tv_name).performClick();
        idle();
        // All fields are filled, so the button is enabled and the weight is checked only on
        // submit.
        assertTrue(auth.findViewById(R.id.btn_submit).isEnabled());
        click(auth, R.id.btn_submit);
        assertEquals(auth.getString(2131823550), toast()); // a total mass under 500 kg is no truck

        // With 4495 the submit goes through and the car is stored.
        type(auth, R.id.et_all_weight, "4495");
        click(auth, R.id.btn_submit);
        // The car is found by the current user's id.
        Rec car = BackendServer.withStore(s -> s.first(Store.CARS, c -> c.i("user_id") == userId()));
        assertEquals("京A12345", car.s("number_license"));
        assertEquals(1, car.i("vehicle_license_status")); // waits for the platform's review
        assertTrue(car.s("driving_license_face_url").length() > 0);
    }

    @Test
    public void companyAuthenticationIsSentWithLicenceAndLegalPersonsCard() {
        // Consignor type 2 is the company consignor, whose personal info entry opens company
        // authentication.
        Activity main = signIn(PHONE, Store.APP_LOGISTICS, 1, u -> u.put("consignor_type", 2));
        click(main, R.id.cl_my);
        click(main, R.id.cl_person_info);
        CommonAuthenticationActivity auth = open(CommonAuthenticationActivity.class, CommonAuthenticationActivity.class);
        // Business licence picture, then the legal person's ID card front and back.
        pickPhoto(auth, R.id.cl_img_one);
        pickPhoto(auth, R.id.cl_id_front);
        pickPhoto(auth, R.id.cl_id_back);
        type(auth, R.id.et_company_name, "北京顺达物流有限公司");
        type(auth, R.id.et_company_code, "91110101MA01234567");
        type(auth, R.id.et_company_address, "北京市东城区东华门街道1号");
        type(auth, R.id.et_person_name, "李四");
        // The card name differs from the legal person name typed above, which the first submit
        // rejects.
        type(auth, R.id.et_id_name, "李五");
        type(auth, R.id.et_id_num, "11010519491231002X");
        type(auth, R.id.et_id_address, "北京市东城区东华门街道2号");
        // Start dates take the default; both end dates are set to long-term before confirming.
        for (int date : new int[]{R.id.rl_start_date, R.id.rl_end_date, R.id.rl_business_start_date, R.id.rl_business_end_date}) {
            click(auth, date);
            if (date == R.id.rl_end_date || date == R.id.rl_business_end_date) click(dialog(), R.id.cb_long_term);
            click(dialog(), R.id.dialog_confirm);
        }
        click(auth, R.id.btn_submit);
        assertEquals(auth.getString(2131820806), toast()); // the card is not the legal person's

        // Matching the card name to the legal person lets the submit go through.
        type(auth, R.id.et_id_name, "李四");
        click(auth, R.id.btn_submit);
        Rec sent = BackendServer.withStore(s -> (Rec) s.find(Store.USERS, userId()).get("consignor_company"));
        // Company data waits for review with status 1.
        assertEquals(1, sent.i("identity_status"));
        assertEquals("北京顺达物流有限公司", sent.s("company_name"));
        assertEquals("91110101MA01234567", sent.s("business_license_code"));
        assertTrue(sent.s("business_license_url").length() > 0);
    }

    /**
     * Real-name screens take the ID number in tv_id_number.
     */
    private static void idNumber(Activity auth, String number) {
        idNumber(auth, R.id.tv_id_number, number);
    }

    /**
     * Clicking the field opens the ID-card keyboard dialog; its text is set directly and onDone
     * stands for the done key, then idle lets the value reach the form before the next step.
     */
    private static void idNumber(Activity auth, int field, String number) {
        click(auth, field);
        IdCardDialog keys = (IdCardDialog) dialog();
        ((EditText) keys.findViewById(R.id.number_input)).setText(number);
        keys.onDone(); // the custom keyboard's done key
        idle();
    }

    /**
     * Id of the first car stored for the current user.
     */
    private static int carId() {
        return BackendServer.withStore(s -> s.first(Store.CARS, c -> c.i("user_id") == userId()).i("id"));
    }

    /**
     * Returns the resource id the visible status drawable was built from, or 0 when the icon is
     * hidden, so it compares directly with R.drawable ids, which are never 0.
     */
    private static int statusIcon(View row) {
        ImageView v = row.findViewById(R.id.iv_status);
        return v.getVisibility() == View.VISIBLE ? shadowOf(v.getDrawable()).getCreatedFromResId() : 0;
    }
}
