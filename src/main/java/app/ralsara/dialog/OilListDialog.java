/*
 * Bottom dialog that lists station entries in a vertical list, keeps one entry checked at a time,
 * and reports the index of the checked entry to an OnItemSelectedListener when confirm is pressed.
 * initView looks up the views, builds the list through setupRecyclerView, and then gives the
 * adapter a click listener that moves the check mark. The chosen index is held in selectedPosition
 * until the confirm button reads it. Entries reach the adapter through replaceItems, which needs
 * the adapter that initView creates.
 */
package app.ralsara.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.adapter.OSDialogListAdapter;
import com.solmetix.logistics.ralsara.bean.OSDataListBean;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.decoration.LinearSpacingDecoration;
import app.ui.dialog.BottomDialogBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 油站选择弹窗对话框
 */

public class OilListDialog extends BottomDialogBase implements View.OnClickListener, OSDialogListAdapter.OnDialogStationClickListener {

    public TextView titleView;
    public RecyclerViewEmptySupport recyclerView;
    public View emptyView;
    public OSDialogListAdapter adapter;
    public List<OSDataListBean> items;
    public TextView confirmButton;
    public ImageView closeButton;

    /**
     * Index of the last clicked entry; an int field starts at 0, so confirming without any click
     * reports index 0.
     */
    public int selectedPosition;

    public OnItemSelectedListener listener;

    public OilListDialog(Context context) {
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

        // setupRecyclerView is what creates adapter, so it must run before adapter.setListener
        // below, or that call would throw NullPointerException.
        setupRecyclerView();
        adapter.setListener(new OSDialogListAdapter.OnDialogStationClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Walks every entry so only the clicked one ends up checked; e.g. with three
                // entries and a click at 1, entries 0 and 2 are cleared, entry 1 is checked and
                // selectedPosition becomes 1. Clicking an already checked entry leaves it checked.
                for (int i = 0; i < items.size(); i++) {
                    if (position == i) {
                        selectedPosition = position;
                        if (!(items.get(i).isChecked())) {
                            items.get(i).setChecked(true);
                        }
                    } else {
                        items.get(i).setChecked(false);
                    }
                }
                // A full refresh, because any row may have changed its check state.
                adapter.notifyDataSetChanged();

            }
        });

    }
    /**
     * Each call builds a new empty backing list and a new adapter over it, with row spacing 12;
     * recyclerView must already be found, so this runs from initView after the lookups.
     */
    public final void setupRecyclerView() {
        items = new ArrayList<>();
        adapter = new OSDialogListAdapter(context, items);
        adapter.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        LinearSpacingDecoration itemDecoration = new LinearSpacingDecoration(context, 12, layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTitle(int resId) {
        // Before initView has found titleView, the title is ignored rather than throwing.
        if (titleView != null) {
            String title = context.getResources().getString(resId);
            titleView.setText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_oil_list_dialog;
    }

    /**
     * Only passes the entries to the adapter; selectedPosition keeps its old value.
     */
    public void replaceItems(List<OSDataListBean> items) {
        adapter.replaceItems(items);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }


    /**
     * Does nothing; selection is handled by the listener given to the adapter in initView.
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
            // Reports selectedPosition and then dismisses; with no listener set, the dialog still
            // closes.
            case R.id.buttonConfirm:
                if (listener != null) {
                    listener.onItemSelected(selectedPosition);

                }
                dismiss();
                break;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
