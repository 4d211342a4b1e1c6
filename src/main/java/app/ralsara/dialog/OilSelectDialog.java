/*
 * Bottom dialog that shows oil options in a three-column grid and lets the user pick one. initView
 * finds the views and builds the list through setupRecyclerView. It then swaps the adapter's click
 * listener for one that keeps a single item checked and records its position in selectedIndex.
 * Tapping confirm reports that index to the OilSelectListener and dismisses, and the close icon
 * just dismisses. setItems hands new data to the adapter, so it needs initView to have created the
 * adapter first.
 */
package app.ralsara.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BottomDialogBase;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.adapter.OSDialogOilsListAdapter;
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

public class OilSelectDialog extends BottomDialogBase
        implements View.OnClickListener, OSDialogOilsListAdapter.OnDialogOilClickListener {
    public TextView titleView, confirmButton;
    public OSDialogOilsListAdapter adapter;
    public ImageView closeButton;
    public RecyclerViewEmptySupport recyclerView;
    public View emptyView;
    public GridLayoutManager layoutManager;
    /**
     * Position of the last tapped item. It stays 0 if the user confirms without tapping, so
     * confirm then reports the first position.
     */
    public int selectedIndex;

    public List<OSOilsListBean> oilsList;

    public OilSelectDialog(Context context) {
        super(context);
    }

    /**
     * setupRecyclerView registers this empty body, and initView then calls setListener again with
     * the single-choice listener.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_os_dialog_oil_select;
    }

    public interface OilSelectListener {
        void onOilSelected(int index);
    }

    public OilSelectListener listener;

    @Override
    public void initView() {
        super.initView();
        recyclerView = contentView.findViewById(R.id.lv_content);
        emptyView = contentView.findViewById(R.id.llyt_empty);
        titleView = contentView.findViewById(R.id.tv_title);
        confirmButton = contentView.findViewById(R.id.btn_confirm);
        closeButton = contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Must run before the adapter.setListener call below, because it is what creates the
        // adapter.
        setupRecyclerView();
        adapter.setListener(new OSDialogOilsListAdapter.OnDialogOilClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // single choice: check the tapped item, uncheck all others
                for (int i = 0; i < oilsList.size(); i++) {
                    if (position == i) {
                        selectedIndex = position;
                        if (!oilsList.get(i).isChecked()) {
                            oilsList.get(i).setChecked(true);
                        }
                    } else {
                        oilsList.get(i).setChecked(false);
                    }
                }
                // A full refresh redraws every cell, because the previously checked item may have
                // changed along with the tapped one.
                adapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Needs recyclerView and emptyView to be found first. Each call passes a new empty list to a
     * new adapter and hands emptyView to the list widget.
     */
    public final void setupRecyclerView() {
        oilsList = new ArrayList<>();
        adapter = new OSDialogOilsListAdapter(context, oilsList);
        adapter.setListener(this);
        layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTitle(int title) {
        // title is a string resource id. Before initView the title view is null and the call does
        // nothing.
        if (titleView != null) {
            titleView.setText(context.getResources().getString(title));
        }
    }

    public void setItems(List<OSOilsListBean> items) {
        adapter.replaceItems(items);
    }

    public void setOnOilSelectListener(OilSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onOilSelected(selectedIndex);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

}
