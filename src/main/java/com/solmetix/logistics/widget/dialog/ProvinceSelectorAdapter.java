package com.solmetix.logistics.widget.dialog;

import android.content.Context;

import com.solmetix.logistics.bean.ProvinceBean;

import java.util.List;

/**
 * The logistics province dialog's adapter: the same grid as the longcheng one (same bean).
 */
public class ProvinceSelectorAdapter extends com.solmetix.longcheng.widget.dialog.ProvinceSelectorAdapter {

    public ProvinceSelectorAdapter(Context context, List<ProvinceBean> items) {
        super(context, items);
    }
}
