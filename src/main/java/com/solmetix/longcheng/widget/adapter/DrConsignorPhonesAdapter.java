/*
 * Lists company-role contacts as rows showing a name and a formatted phone, and forwards the
 * trimmed phone to a CallHelper when a row's phone icon is tapped. The adapter reads and mutates
 * the same list it was given, so replaceData changes the caller's list too. Each holder fills its
 * view fields through ButterKnife binding as it is built.
 */
package com.solmetix.longcheng.widget.adapter;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrConsignorDetailBean;

import app.util.PhoneFormatter;
import app.util2.CallHelper;

import java.util.List;

public class DrConsignorPhonesAdapter extends RecyclerView.Adapter<DrConsignorPhonesAdapter.DrConsignorPhonesVH> {

    public List<DrConsignorDetailBean.CompanyRolesBean> companyRoles;
    public Context context;
    public CallHelper listener;

    public DrConsignorPhonesAdapter(Context context, List<DrConsignorDetailBean.CompanyRolesBean> companyRoles, CallHelper listener) {
        this.context = context;
        this.companyRoles = companyRoles;
        this.listener = listener;
    }

    @Override
    public DrConsignorPhonesVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        return new DrConsignorPhonesVH(LayoutInflater.from(context).inflate(R.layout.item_contact_phone, parent, false));
    }

    @Override
    public void onBindViewHolder(DrConsignorPhonesVH holder, int position) {

        holder.tvName.setText(companyRoles.get(position).getName());
        // A null or empty phone shows blank text, so a recycled row does not keep the previous
        // contact's number.
        if (!TextUtils.isEmpty(companyRoles.get(position).getPhone()))
            holder.tvPhone.setText(PhoneFormatter.formatPhone(companyRoles.get(position).getPhone()));
        else
            holder.tvPhone.setText("");

        // A new listener replaces the old one on each bind, and it uses the position from this
        // bind.
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row with no phone does nothing.
                if (TextUtils.isEmpty(companyRoles.get(position).getPhone()))return;
                listener.callPhone(companyRoles.get(position).getPhone().trim());
            }
        });

    }

    @Override
    public int getItemCount() {
        return companyRoles.size();
    }

    /**
     * All rows are redrawn after the list is refilled.
     */
    public void replaceData(List<DrConsignorDetailBean.CompanyRolesBean> list){
        this.companyRoles.clear();
        this.companyRoles.addAll(list);
        notifyDataSetChanged();
    }

    public class DrConsignorPhonesVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.iv_phone)
        public ImageView ivPhone;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;

        public DrConsignorPhonesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
