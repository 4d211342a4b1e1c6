/*
 * Shows a popup as wide as the screen that lists oil types, each with its grid of fuel numbers,
 * and closes as soon as a number is tapped. The selected indices given to the constructor go
 * straight to OilTypeAdapter and are not changed afterwards, so showing a new selection means
 * building a new popup. On a tap, the popup looks up that number's short name and hands it, with
 * both indices, to an optional listener.
 */
package app.oil.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilTypeBean;

import app.util.ScreenUtils;

import java.util.List;

public class OilTypePopup extends PopupWindow {
    private Context context;
    private RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private List<OilTypeBean> types;
    private int selectedTypeIndex;
    private int selectedNumberIndex;
    private OilTypeAdapter adapter;
    private OnOilSelectedListener listener;

    /**
     * context must be an Activity, since initView casts it to read the screen width.
     */
    public OilTypePopup(Context context, List<OilTypeBean> types, int selectedTypeIndex, int selectedNumberIndex) {
        super(context);
        this.context = context;
        this.types = types;
        this.selectedTypeIndex = selectedTypeIndex;
        this.selectedNumberIndex = selectedNumberIndex;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_oil_type, null);
        setWidth(ScreenUtils.getScreenWidth((Activity) context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        recycler = view.findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(layoutManager);
        adapter = new OilTypeAdapter(context, types, selectedTypeIndex, selectedNumberIndex);
        recycler.setAdapter(adapter);
        adapter.setListener(new OilTypeAdapter.OnTypeClickListener() {
            @Override
            public void onNumberClick(View v, int typePosition, int numberPosition) {
                if(listener != null) {
                    // Example: typePosition 0 and numberPosition 3 read the short name of item 3
                    // in type 0's number list, so the list must still hold those entries at tap
                    // time.
                    listener.onOilSelected(v, typePosition, numberPosition, types.get(typePosition).getOilNumber().get(numberPosition).getFuel_short_name());
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
        setContentView(view);
        setOutsideTouchable(false);
    }

    public void setListener(OnOilSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnOilSelectedListener {
        void onOilSelected(View v, int type, int number, String oilName);
    }
}
