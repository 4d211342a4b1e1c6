/*
 * Lists the invoice email addresses. Each row shows the address, shows a default badge when
 * is_default is 1, and has a modify button that passes the row's bean to EmailModifyListener.
 * updateEmails replaces the contents of the held list in place and redraws every row.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoInvoiceEmailBean;

import app.util.StringUtils;

import java.util.List;

/**
 * 货主应用-邮箱列表
 */

public class CoInvoiceEmailAdapter extends RecyclerView.Adapter<CoInvoiceEmailAdapter.InvoiceEmailViewHolder> {


    public Context context;
    public List<CoInvoiceEmailBean> emails;
    public EmailModifyListener listener;

    public CoInvoiceEmailAdapter(Context context, List<CoInvoiceEmailBean> emails, EmailModifyListener listener) {
        this.context = context;
        this.emails = emails;
        this.listener = listener;
    }

    @Override
    public InvoiceEmailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new InvoiceEmailViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_co_invoice_email, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(InvoiceEmailViewHolder viewHolder, int position) {
        if (emails.size() > 0) {

            CoInvoiceEmailBean email = emails.get(position);
            viewHolder.tvEmailAddress.setText(StringUtils.nullToEmpty(email.getMailbox_address()));
            // Only the value 1 shows the badge; any other value, such as 0 or 2, hides it.
            viewHolder.tvDefault.setVisibility(email.getIs_default() == 1 ? View.VISIBLE : View.GONE);

            // The listener captures this row's bean at bind time, so a recycled holder reports the
            // email it currently shows. With no listener set, the click is ignored.
            viewHolder.tvEmailModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onEmailModify(email);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null. The constructor's list is used directly, and there is no
        // check for null.
        return emails.size();
    }

    public void setEditMode(boolean edit) {
    }

    public void updateEmails(List<CoInvoiceEmailBean> addresses) {
        // Clears and refills the same list object the constructor received, so the caller sees the
        // change. If the same list is passed in, clear empties it first and no rows remain.
        this.emails.clear();
        this.emails.addAll(addresses);
        this.notifyDataSetChanged();
    }

    public class InvoiceEmailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvEmailAddress)
        public TextView tvEmailAddress;
        @BindView(R.id.tvDefault)
        public TextView tvDefault;
        @BindView(R.id.tvEmailModify)
        public TextView tvEmailModify;

        public InvoiceEmailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EmailModifyListener {
        void onEmailModify(CoInvoiceEmailBean email);
    }
}
