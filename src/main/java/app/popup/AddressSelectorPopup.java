/*
 * Wraps a DrAddressSelectorView in a popup as wide as the screen, passes the three ids and three
 * positions picked in it to an OnAddressSelectedListener, then closes itself. The constructor
 * builds the view at once, so selectAddress can preselect positions at any time after
 * construction. The listener is read only when a pick is made, so setListener may be called before
 * or after the popup is shown.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.DrAddressSelectorView;

import app.util.ScreenUtils;

/**
 * 地址选择
 */
public class AddressSelectorPopup extends PopupWindow {

    public DrAddressSelectorView selectorView;
    public Context context;
    public OnAddressSelectedListener listener;

    /**
     * Receives one pick: three ids and their matching list positions, in the order the selector
     * view reports them.
     */
    public interface OnAddressSelectedListener {

        void onAddressSelected(String aId, String cId, String pId,
                               int aPosition, int cPosition, int pPosition);
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public AddressSelectorPopup(Context context) {
        this.context = context;
        initView();
    }

    //初始化布局
    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_address_selector, null);
        // The cast requires the constructing Context to be an Activity; any other Context throws
        // ClassCastException here.
        setWidth(ScreenUtils.getScreenWidth((Activity) context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        selectorView = root.findViewById(R.id.address_selector);

        setContentView(root);
        setOutsideTouchable(false);
        selectorView.setOnItemDetailClickListener(new DrAddressSelectorView.ItemDetailClickListener() {
            @Override
            public void onItemDetailClick(String aId, String cId, String pId, int aPosition, int cPosition, int pPosition) {

                if (listener != null) {
                    listener.onAddressSelected(aId, cId, pId, aPosition, cPosition, pPosition);
                }
                // The popup closes even when no listener is set, so every completed pick dismisses
                // it.
                dismiss();
            }
        });
    }

    public void selectAddress(int aPosition, int cPosition, int pPosition) {

        if (selectorView != null) {
            selectorView.selectPosition(aPosition, cPosition, pPosition);
        }
    }
}
