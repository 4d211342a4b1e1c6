/*
 * Bottom dialog that shows oil entries in a three-column grid, where tapping an entry checks it
 * and tapping an entry's edit icon opens an OSEditOilsDialog for its price. Selection works as a
 * single-choice list: selectedIndex holds the checked entry until confirm reports it through
 * onOilSelected. A price edit takes two steps. The editor's submit stores the price in newPrice
 * and passes it to onPriceChanged. The caller then calls refreshItemPrice, which writes newPrice
 * into the entry at editedIndex and closes the editor.
 */
package app.ralsara.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.adapter.OSDialogOilsAdapter;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.widget.dialog.OSEditOilsDialog;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BottomDialogBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义更改油品价格对话框
 */

public class OilPriceDialog extends BottomDialogBase implements View.OnClickListener, OSDialogOilsAdapter.OnOilClickListener {
    public TextView titleView;
    public RecyclerViewEmptySupport recyclerView;
    public GridLayoutManager layoutManager;
    public View emptyView;
    public OSDialogOilsAdapter adapter;
    public List<OSOilsBean> items;
    public TextView confirmButton;
    public ImageView closeButton;
    /**
     * Price from the last editor submit; it is set only when a listener is registered, and
     * refreshItemPrice reads it.
     */
    public String newPrice;

    /**
     * Index of the checked entry; it is 0 until a tap other than an edit tap, so confirm reports 0
     * by default.
     */
    public int selectedIndex;
    public OnOilPriceListener listener;

    public OilPriceDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();

        recyclerView = (RecyclerViewEmptySupport) contentView.findViewById(R.id.recyclerView);
        emptyView = contentView.findViewById(R.id.imageViewNoData);

        titleView = (TextView) contentView.findViewById(R.id.textViewTitle);
        confirmButton = (TextView) contentView.findViewById(R.id.buttonConfirm);
        closeButton = (ImageView) contentView.findViewById(R.id.buttonClose);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Creates adapter, so it must come before the setListener call below.
        setupRecyclerView();

        adapter.setListener(new OSDialogOilsAdapter.OnOilClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Taps are split by the id of the tapped view: the edit icon opens the price
                // editor, and any other view changes the selection.
                if (view.getId() == R.id.imageViewEdit){
                    // Kept so that refreshItemPrice, called later by the owner, knows which entry
                    // to update.
                    editedIndex = position;
                    // A new editor is built on each edit tap and kept in editDialog, so
                    // refreshItemPrice can dismiss it.
                    editDialog = new OSEditOilsDialog(context);
                    editDialog.bindOil(items.get(position), new OSEditOilsDialog.OilsEditListener() {
                        @Override
                        public void onSubmit(String price, OSOilsBean oil) {
                            // With no listener, the submitted price is dropped: newPrice keeps its
                            // old value and nothing is reported.
                            if (listener != null) {
                                newPrice = price;
                                listener.onPriceChanged(price, oil);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    editDialog.show();

                }else {
                    // Single-choice update; e.g. tapping index 2 of five entries checks entry 2,
                    // clears the other four and sets selectedIndex to 2.
                    for (int i = 0; i < items.size(); i++) {
                        if (position == i) {
                            selectedIndex = position;
                            if (!(items.get(i).isChecked())) {
                                items.get(i).setChecked(true);
                            }
                        } else {
                            items.get(i).setChecked(false);
                        }
                    }
                    adapter.notifyDataSetChanged();

                }


            }
        });

    }

    /**
     * Writes newPrice into the item whose edit icon was last used. It also closes the editor if
     * it is still open.
     */
    public void refreshItemPrice(){
        // Relies on an earlier edit tap and submit; before them, editedIndex is 0 and newPrice is
        // null.
        items.get(editedIndex).setPrice(newPrice);
        // Only the edited row is redrawn, since only its price changed.
        adapter.notifyItemChanged(editedIndex);
        if (editDialog != null && editDialog.isShowing()){
            editDialog.dismiss();
        }
    }

    public OSEditOilsDialog editDialog;
    private int editedIndex;

    /**
     * Three columns with spacing 12; items and adapter are created again on every call.
     */
    public final void setupRecyclerView() {
        items = new ArrayList<>();
        adapter = new OSDialogOilsAdapter(context, items);
        adapter.setListener(this);

        layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(12, layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTitle(int resId) {
        if (titleView != null) {
            String title = context.getResources().getString(resId);
            titleView.setText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_oil_price_dialog;
    }

    /**
     * Hands the entries to the adapter; selectedIndex and editedIndex keep their values.
     */
    public void updateItems(List<OSOilsBean> items) {
        adapter.replaceItems(items);
    }

    public void setListener(OnOilPriceListener listener) {
        this.listener = listener;
    }


    /**
     * Does nothing; both kinds of tap are handled by the listener given to the adapter in
     * initView.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonClose:
                dismiss();
                break;
            // Reports selectedIndex, then closes whether or not a listener is set.
            case R.id.buttonConfirm:
                if (listener != null) {
                    listener.onOilSelected(selectedIndex);

                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnOilPriceListener {
        void onOilSelected(int position);

        void onPriceChanged(String price, OSOilsBean oil);
    }
}
