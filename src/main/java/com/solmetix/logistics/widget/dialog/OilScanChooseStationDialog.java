/*
 * Bottom dialog that lists fuel stations in a vertical RecyclerView. Picking a row passes the
 * station at that position to the listener and closes the dialog, and the close image also closes
 * it. The window fills the screen width and half its height. updateSelectedInnerId lets a caller
 * tell the adapter which id to mark, then redraws the rows.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrScanPayStationBean;
import com.solmetix.logistics.widget.adapter.OilScanChooseStationAdapter;

import app.ui.dialog.BottomDialogBase;
import app.util.StringUtils;

import java.util.List;

/**
 * 选择油站页面
 *
 */
public class OilScanChooseStationDialog extends BottomDialogBase {
    public List<DrScanPayStationBean> stations;
    public OnStationSelectListener stationListener;
    public OilScanChooseStationAdapter stationAdapter;

    @BindView(R.id.closed_img)
    public ImageView closedImg;

    @BindView(R.id.rl_station)
    public RecyclerView rlStation;

    public OilScanChooseStationDialog(Context context, List<DrScanPayStationBean> stations, OnStationSelectListener listener) {
        super(context);
        this.stations = stations;
        this.stationListener = listener;
        // Both steps use the bound views, so those views must already be set when this constructor
        // body runs.
        initAdapter();
        bindCloseListener();
    }

    public final void initAdapter() {
        stationAdapter = new OilScanChooseStationAdapter(context, stations, new OilScanChooseStationAdapter.OnStationSelectListener() {
            @Override
            public void onStationSelected(int position) {
                // The field is read at tap time, so a listener set later through
                // setOnStationSelectListener is the one called. The dialog closes even when no
                // listener is set.
                if (null != stationListener) {
                    stationListener.onStationSelected(stations.get(position));
                }
                dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlStation.setLayoutManager(layoutManager);
        rlStation.setAdapter(stationAdapter);
    }

    public final void bindCloseListener() {
        closedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnim);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Height is half the default display height, truncated: for example, 1921 pixels gives
        // 960.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (windowManager.getDefaultDisplay().getHeight() * 0.5));
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oil_scan_choose_station_dialog_layout;
    }

    public void setOnStationSelectListener(OnStationSelectListener listener) {
        this.stationListener = listener;
    }

    public void updateSelectedInnerId(String innerId) {
        // After the adapter gets the id, all rows are redrawn, since the old and new marked rows
        // may sit anywhere in the list.
        stationAdapter.setSelectedInnerId(StringUtils.nullToEmpty(innerId));
        stationAdapter.notifyDataSetChanged();
    }

    public interface OnStationSelectListener {
        void onStationSelected(DrScanPayStationBean payStationBean);
    }
}
