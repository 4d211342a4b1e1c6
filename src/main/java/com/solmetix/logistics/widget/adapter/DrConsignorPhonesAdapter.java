/*
 * Lists a consignor's company roles, each with a name, a formatted phone number and a call icon.
 * Rows are filled in onBindViewHolder from the role at that position. Tapping the icon passes the
 * role's raw phone number, trimmed, to the PhoneCaller supplied at construction. updateRoles swaps
 * the contents of the shared list and rebinds every row.
 */
package com.solmetix.logistics.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrConsignorDetailBean;

import app.util.PhoneCaller;
import app.util.PhoneFormatter;

import java.util.List;

public class DrConsignorPhonesAdapter extends RecyclerView.Adapter<DrConsignorPhonesAdapter.DrConsignorPhonesVH> {

    public Context context;
    public PhoneCaller dialer;
    public List<DrConsignorDetailBean.CompanyRolesBean> roles;

    public DrConsignorPhonesAdapter(Context context, List<DrConsignorDetailBean.CompanyRolesBean> roles, PhoneCaller phoneCaller) {
        this.context = context;
        this.roles = roles;
        dialer = phoneCaller;
    }

    @Override
    public DrConsignorPhonesVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrConsignorPhonesVH(LayoutInflater.from(context).inflate(R.layout.item_dr_consignor_phones, parent, false));
    }

    @Override
    public void onBindViewHolder(DrConsignorPhonesVH holder, final int position) {
        holder.tvName.setText(roles.get(position).getName());
        // A null or empty phone skips formatting and clears the phone text view.
        if (!TextUtils.isEmpty(roles.get(position).getPhone())) {
            holder.tvPhone.setText(PhoneFormatter.formatPhone(roles.get(position).getPhone()));
        } else {
            holder.tvPhone.setText("");
        }
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is read again at tap time from the current list, not from the
                // displayed text. An empty number therefore does nothing, and the dialer gets the
                // unformatted value with only leading and trailing whitespace removed.
                if (TextUtils.isEmpty(roles.get(position).getPhone())) {
                    return;
                }
                dialer.callPhone(roles.get(position).getPhone().trim());
            }
        });
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    /**
     * Clears and refills the constructor's list in place, so the caller's list changes too. It
     * then rebinds all rows, so the captured positions and phone texts match the new roles.
     */
    public void updateRoles(List<DrConsignorDetailBean.CompanyRolesBean> newRoles) {
        roles.clear();
        roles.addAll(newRoles);
        notifyDataSetChanged();
    }

    public class DrConsignorPhonesVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_av_tv_name)
        public TextView tvName;
        @BindView(R.id.item_dcp_iv_phone)
        public ImageView ivPhone;
        @BindView(R.id.item_dcp_tv_phone)
        public TextView tvPhone;

        public DrConsignorPhonesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
