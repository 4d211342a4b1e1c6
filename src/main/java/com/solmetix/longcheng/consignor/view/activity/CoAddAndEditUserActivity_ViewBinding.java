/*
 * Looks up each bound view of CoAddAndEditUserActivity by ID inside the source view and stores it
 * in the activity's matching field. It then wires the save row and the two data permission rows to
 * call onViewClicked. unbind undoes both steps and may run only once per binding. The three
 * clickable views are also kept here, so their listeners can still be removed after the activity's
 * fields are cleared.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoAddAndEditUserActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null, which also marks this binding as cleared.
     */
    public CoAddAndEditUserActivity target;

    /**
     * Kept separately because unbind nulls the activity's own fields before these listeners are
     * detached.
     */
    public View llSaveView;
    public View llCompanyAllDataView;
    public View llOnlyPersonAllDataView;

    public CoAddAndEditUserActivity_ViewBinding(CoAddAndEditUserActivity target, View source) {
        this.target = target;

        View view;
        // If an ID is absent or the view has another type, the call throws, and the quoted
        // description names the field involved.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // The view is fetched once and then cast, because the same instance must both fill llSave
        // and receive the click listener.
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
        llSaveView = view;
        // The debouncing listener ignores repeated taps that arrive before the next frame, so a
        // rapid double tap on save reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
        target.tvChildDirections = Utils.findRequiredViewAsType(source, R.id.tv_child_directions, "field 'tvChildDirections'", TextView.class);
        target.tvDirections1 = Utils.findRequiredViewAsType(source, R.id.tv_directions_1, "field 'tvDirections1'", TextView.class);
        target.tvDirections2 = Utils.findRequiredViewAsType(source, R.id.tv_directions_2, "field 'tvDirections2'", TextView.class);
        target.tvDirections3 = Utils.findRequiredViewAsType(source, R.id.tv_directions_3, "field 'tvDirections3'", TextView.class);
        target.llRoleDirections1 = Utils.findRequiredViewAsType(source, R.id.ll_role_directions_1, "field 'llRoleDirections1'", LinearLayout.class);
        target.tvDirections4 = Utils.findRequiredViewAsType(source, R.id.tv_directions_4, "field 'tvDirections4'", TextView.class);
        target.tvDirections5 = Utils.findRequiredViewAsType(source, R.id.tv_directions_5, "field 'tvDirections5'", TextView.class);
        target.llRoleDirections2 = Utils.findRequiredViewAsType(source, R.id.ll_role_directions_2, "field 'llRoleDirections2'", LinearLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvDirections6 = Utils.findRequiredViewAsType(source, R.id.tv_directions_6, "field 'tvDirections6'", TextView.class);
        target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tvDataTitle'", TextView.class);
        target.ivCompanyDataCheck = Utils.findRequiredViewAsType(source, R.id.iv_company_data_check, "field 'ivCompanyDataCheck'", ImageView.class);
        // Follows the same pattern as the save row: the company option both fills its field and
        // forwards taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_company_all_data, "field 'llCompanyAllData' and method 'onViewClicked'");
        target.llCompanyAllData = Utils.castView(view, R.id.ll_company_all_data, "field 'llCompanyAllData'", LinearLayout.class);
        llCompanyAllDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivPersonDataCheck = Utils.findRequiredViewAsType(source, R.id.iv_person_data_check, "field 'ivPersonDataCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_only_person_all_data, "field 'llOnlyPersonAllData' and method 'onViewClicked'");
        target.llOnlyPersonAllData = Utils.castView(view, R.id.ll_only_person_all_data, "field 'llOnlyPersonAllData'", LinearLayout.class);
        llOnlyPersonAllDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llDataRole = Utils.findRequiredViewAsType(source, R.id.ll_data_role, "field 'llDataRole'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CoAddAndEditUserActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its view tree.
        target.etUserName = null;
        target.tvUserRole = null;
        target.etPhone = null;
        target.llSave = null;
        target.tvUserTitle = null;
        target.tvChildDirections = null;
        target.tvDirections1 = null;
        target.tvDirections2 = null;
        target.tvDirections3 = null;
        target.llRoleDirections1 = null;
        target.tvDirections4 = null;
        target.tvDirections5 = null;
        target.llRoleDirections2 = null;
        target.tvLine = null;
        target.tvDirections6 = null;
        target.tvDataTitle = null;
        target.ivCompanyDataCheck = null;
        target.llCompanyAllData = null;
        target.ivPersonDataCheck = null;
        target.llOnlyPersonAllData = null;
        target.llDataRole = null;

        // Removing the listeners stops a released view from calling back into an activity whose
        // fields are now null.
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        llCompanyAllDataView.setOnClickListener(null);
        llCompanyAllDataView = null;
        llOnlyPersonAllDataView.setOnClickListener(null);
        llOnlyPersonAllDataView = null;
    }
}
