/*
 * Shows a list of company search results in a RecyclerView and reports the row the user taps. Each
 * row is inflated from item_co_company and its views are bound by ButterKnife in the holder.
 * onBindViewHolder sets the company name, shows or hides the divider line and attaches a click
 * handler that passes that row's bean to the OnCompanySelectedListener.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoSearchCompanyBean;

import java.util.List;

public class CoCompanyAdapter extends RecyclerView.Adapter<CoCompanyAdapter.CompanyNameViewHolder> {

    public Context context;

    /**
     * The caller's list is kept by reference, so rows reflect later edits to it only after a
     * notify call on this adapter.
     */
    public List<CoSearchCompanyBean> companies;
    public OnCompanySelectedListener listener;

    public interface OnCompanySelectedListener {
        void onCompanySelected(CoSearchCompanyBean company);
    }

    public CoCompanyAdapter(Context context, List<CoSearchCompanyBean> companies, OnCompanySelectedListener listener) {

        this.context = context;
        this.companies = companies;
        this.listener = listener;
    }

    @Override
    public CompanyNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        return new CompanyNameViewHolder(LayoutInflater.from(context).inflate(R.layout.item_co_company, parent, false));
    }

    @Override
    public void onBindViewHolder(CompanyNameViewHolder holder, final int position) {
        if (companies.size() > 0) {
            CoSearchCompanyBean company = companies.get(position);
            holder.tvCompanyName.setText(company.getCompanyName());
            // Only the final row hides tvLine. With three companies, positions 0 and 1 show it and
            // position 2 hides it. The VISIBLE branch matters because holders are reused, and a
            // holder that once showed the last row would otherwise keep its line hidden.
            if (position == companies.size() - 1) {
                holder.tvLine.setVisibility(View.GONE);
            } else {
                holder.tvLine.setVisibility(View.VISIBLE);
            }
            // A new listener is made on each bind and captures this row's bean, so a tap reports
            // the company shown at bind time; with a null listener the tap does nothing.
            holder.llCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCompanySelected(company);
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

        public CompanyNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
