/*
 * Lists related accounts by company name and highlights the account whose id equals selectedId. A
 * tap changes the selection here: the click handler stores the tapped account's id, tells the
 * listener the position, and redraws all rows so the previous highlight goes away. updateAccounts
 * replaces the list and the selected id together.
 */
package com.solmetix.logistics.widget.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoRelatedAccount;

import java.util.List;

public class CoSwitchAccountAdapter extends RecyclerView.Adapter<CoSwitchAccountAdapter.AccountVH> {

    public Context context;
    public CoSwitchAccountAdapter.OnAccountClickListener listener;
    public List<CoRelatedAccount> accounts;
    /**
     * Id of the highlighted account. It keeps Java's default long value until updateAccounts or a
     * tap sets it, and a row is highlighted only when its id matches exactly.
     */
    public long selectedId;

    public CoSwitchAccountAdapter(Context context,  List<CoRelatedAccount> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    @Override
    public AccountVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountVH(LayoutInflater.from(context).inflate(R.layout.item_co_switch_account, parent, false));
    }

    @Override
    public void onBindViewHolder(AccountVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(accounts.get(position).getCompany_name());
        // Highlight the currently selected account
        if (selectedId == accounts.get(position).getId()) {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_blue, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        } else {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedId is set before the listener runs, so a listener that reads the adapter
                // already sees the new selection. notifyDataSetChanged then rebinds every row,
                // which for a tap on row 2 moves the highlight from, say, row 0 to row 2.
                selectedId = accounts.get(position).getId();
                if (listener!=null) {
                    listener.onAccountClick(v, position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * The constructor's list is cleared and refilled in place. The new selectedId takes effect on
     * the rebind that notifyDataSetChanged triggers.
     */
    public void updateAccounts(List<CoRelatedAccount> newAccounts, long selectedId) {
        accounts.clear();
        this.selectedId = selectedId;
        accounts.addAll(newAccounts);
        notifyDataSetChanged();
    }

    public void setListener(CoSwitchAccountAdapter.OnAccountClickListener listener) {
        this.listener = listener;
    }

    public interface OnAccountClickListener {
        void onAccountClick(View view, int position);
    }

    public class AccountVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_av_tv_name)
        public TextView tvName;

        public AccountVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
