/*
 * Shows a bottom sheet that lists bank cards in a RecyclerView and reports the tapped card. The
 * constructor looks up the title, close icon and list inside contentView, then copies the given
 * cards into banks. The inner adapter reads banks for its row count and its rows. Tapping a row
 * hands that card to the listener and then closes the sheet, while the close icon only closes it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonWalletBankInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.util.OrderFormatter;

/**
 * Bottom list of the user's bank cards for cash-out; a tap reports the card and closes the sheet.
 */
public class BankSelectDialog extends BottomDialogBase implements View.OnClickListener {

    public interface BankSelectListener {
        void onBankSelected(CommonWalletBankInfoBean bankInfoBean);
    }

    public TextView titleView;
    public ImageView closeView;
    public RecyclerView recyclerView;
    /**
     * Holds its own copy of the cards, so later changes to the caller's list do not reach the
     * adapter until setBankList is called again.
     */
    public final List<CommonWalletBankInfoBean> banks = new ArrayList<>();
    public BankSelectListener listener;
    private final BankAdapter adapter = new BankAdapter();

    public BankSelectDialog(Context context, List<CommonWalletBankInfoBean> bankList, BankSelectListener listener) {
        super(context);
        this.listener = listener;
        // Needs tv_title, iv_close and recycler_view in contentView; a missing id leaves that
        // field null, and the calls made on it below then fail.
        titleView = contentView.findViewById(R.id.tv_title);
        closeView = contentView.findViewById(R.id.iv_close);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        closeView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setBankList(bankList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_score_pick;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces the list rather than appending to it; null empties it, and notifyDataSetChanged
     * redraws every row.
     */
    public void setBankList(List<CommonWalletBankInfoBean> bankList) {
        banks.clear();
        if (bankList != null) {
            banks.addAll(bankList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankVH> {

        @Override
        public BankVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BankVH(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(BankVH holder, final int position) {
            final CommonWalletBankInfoBean bank = banks.get(position);
            // Bank name followed by the card's last four digits.
            holder.nameView.setText(OrderFormatter.appendMaskedSuffix(bank.getBank_deposit(), bank.getBank_account()));
            // The card is captured at bind time, and the listener hears of it before the sheet is
            // dismissed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBankSelected(bank);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        class BankVH extends RecyclerView.ViewHolder {
            TextView nameView;

            BankVH(View itemView) {
                super(itemView);
                // text1 is the text view inside android.R.layout.simple_list_item_1, which
                // onCreateViewHolder inflates.
                nameView = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
