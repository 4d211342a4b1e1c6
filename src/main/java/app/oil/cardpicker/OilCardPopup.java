/*
 * Builds a popup as wide as the screen with two four-column grids, one of oil card types and one
 * of brands, each with its own adapter over the list passed in. The constructor stores both lists
 * and then builds every view, so the lists must be ready before construction. The confirm button
 * notifies an optional listener and then dismisses the popup. The callback carries no data, and
 * the popup exposes neither adapter.
 */
package app.oil.cardpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilBrandBean;
import com.solmetix.logistics.bean.OilCardTypeBean;
import com.solmetix.logistics.widget.popuWindow.typebrand.OilCardBrandAdapter;
import com.solmetix.logistics.widget.popuWindow.typebrand.OilCardTypeAdapter;

import app.decoration.GridSpacingDecoration;
import app.util.ScreenUtils;

import java.util.List;

public class OilCardPopup extends PopupWindow {
    private Context context;
    private RecyclerView typeRecycler;
    private RecyclerView brandRecycler;
    private GridLayoutManager typeLayoutManager;
    private GridLayoutManager brandLayoutManager;
    private OilCardTypeAdapter typeAdapter;
    private OilCardBrandAdapter brandAdapter;
    private List<OilCardTypeBean> cardTypes;
    private List<OilBrandBean> brands;
    private OnConfirmListener listener;

    /**
     * context must be an Activity, because initView casts it to read the screen width; any other
     * Context throws ClassCastException.
     */
    public OilCardPopup(Context context, List<OilCardTypeBean> cardTypes, List<OilBrandBean> brands) {
        super(context);
        this.context = context;
        this.cardTypes = cardTypes;
        this.brands = brands;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_oil_card, null);
        setWidth(ScreenUtils.getScreenWidth((Activity) context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent color (alpha 0) is used as the background, so only the inflated
        // layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        typeRecycler = view.findViewById(R.id.typeRecycler);
        brandRecycler = view.findViewById(R.id.brandRecycler);
        view.findViewById(R.id.confirmText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; dismiss runs whether or not one is set, so confirming
                // always closes the popup.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        // Both grids use the same four-column layout and spacing decoration, but each gets its own
        // layout manager, since one LayoutManager can serve only one RecyclerView.
        typeLayoutManager = new GridLayoutManager(context, 4);
        typeRecycler.setLayoutManager(typeLayoutManager);
        typeRecycler.addItemDecoration(new GridSpacingDecoration(12, typeLayoutManager));
        typeAdapter = new OilCardTypeAdapter(context, cardTypes);
        typeRecycler.setAdapter(typeAdapter);
        brandLayoutManager = new GridLayoutManager(context, 4);
        brandRecycler.setLayoutManager(brandLayoutManager);
        brandRecycler.addItemDecoration(new GridSpacingDecoration(12, brandLayoutManager));
        brandAdapter = new OilCardBrandAdapter(context, brands);
        brandRecycler.setAdapter(brandAdapter);
        setContentView(view);
        setOutsideTouchable(false);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
