/*
 * Screen-wide popup that lists fuel types in a RecyclerView backed by OilTypeAdapter, with the
 * current type and number indices passed in as the starting selection. When the adapter reports a
 * click, the fuel short name is looked up as types[typePosition].getOilNumber()[numberPosition].
 * That name and both indices go to the listener, and the popup then dismisses itself.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.OilTypeBean;

import java.util.List;

import app.dialog.OilTypeAdapter;
import app.util.ScreenUtils;

/**
 * Longcheng twin of app.oil.picker.OilTypePopup: a screen-wide popup listing fuel types, each with
 * its grid of numbers. Picking a number reports it with its short name and closes the popup.
 */
public class OilTypePop extends PopupWindow {

    public interface OnOilTypeSelectListener {
        void onOilTypeSelected(View view, int oilTypeIndex, int oilNumberIndex, String fuelName);
    }

    private final Context context;
    /**
     * Also handed to the adapter; the click handler reads it at click time to resolve the short
     * name.
     */
    private final List<OilTypeBean> types;
    /**
     * Optional and read only when an item is clicked, so it can be set after construction.
     */
    private OnOilTypeSelectListener listener;

    public OilTypePop(Context context, List<OilTypeBean> types, int typeIndex, int numberIndex) {
        super(context);
        this.context = context;
        this.types = types;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_oil_type, null);
        // The context must be an Activity; any other Context fails this cast.
        setWidth(ScreenUtils.getScreenWidth((Activity) context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Alpha and colour are all zero, so the background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        OilTypeAdapter adapter = new OilTypeAdapter(context, types, typeIndex, numberIndex);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OilTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int typePosition, int numberPosition) {
                if (listener != null) {
                    listener.onOilTypeSelected(v, typePosition, numberPosition,
                            OilTypePop.this.types.get(typePosition).getOilNumber().get(numberPosition).getFuel_short_name());
                }
                // Dismissal happens whether or not a listener is set.
                dismiss();
            }
        });
        setContentView(view);
        setOutsideTouchable(false);
    }

    public void setOnOilTypeSelectListener(OnOilTypeSelectListener listener) {
        this.listener = listener;
    }
}
