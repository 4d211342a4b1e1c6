/*
 * Shows a list of company names, one row each, and reports a tapped row to a listener the caller
 * supplies. Each holder inflates the row layout and binds its views when it is built.
 * onBindViewHolder then fills in the name, turns the divider on or off and attaches the click
 * handler. The list is held by reference, so the row count and contents follow whatever the
 * caller's list holds when rows are bound.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoSearchCompanyBean;

import java.util.List;

public class CoCompanyAdapter extends RecyclerView.Adapter<CoCompanyAdapter.CompanyNameViewHolder> {
    public Context context;
    public List<CoSearchCompanyBean> companies;
    /**
     * May be null, in which case a tap does nothing.
     */
    public OnCompanyClickListener listener;

    public CoCompanyAdapter(Context context, List<CoSearchCompanyBean> companies, OnCompanyClickListener listener) {
        this.context = context;
        this.companies = companies;
        this.listener = listener;
    }


    @NonNull
    @Override
    public CompanyNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_co_company_name,parent,false);
        return new CompanyNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyNameViewHolder holder, int position) {
        if (companies.size() > 0){
            CoSearchCompanyBean company = companies.get(position);
            holder.tvCompanyName.setText(company.getCompanyName());
            // Only the last row hides its divider. With three companies, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE. The else branch is needed because a recycled holder
            // may still carry GONE from an earlier last row.
            if (position == companies.size() -1){
                //最后一个
                holder.tvLine.setVisibility(View.GONE);
            }else {
                holder.tvLine.setVisibility(View.VISIBLE);
            }
            // The handler captures the company bound now, and rebinding the holder replaces it
            // with a handler for the new position.
            holder.llCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onCompanyClick(company);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    public class CompanyNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        public TextView tvCompanyName;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.ll_company_name)
        public LinearLayout llCompanyName;
        public CompanyNameViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView, and they stay null until this call.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnCompanyClickListener{
        void onCompanyClick(CoSearchCompanyBean company);
    }
}
