/*
 * Shows a hint about the oil-car discount ratio in a transparent popup sized to its content. The
 * ratio comes from the cached common configuration object, with "0" used when that object or its
 * ratio entry is absent.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;

import app.util2.ConfigStore;

public class OilDiscountPopup extends PopupWindow {

    private Context context;

    public OilDiscountPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_oil_discount_info_layout, null);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView viewById = view.findViewById(R.id.discount);

        // Default used when the stored config is missing, so the hint still renders with a ratio
        // of 0.
        String discount = "0";

        CommonConfigBean commonConfigBean = ConfigStore.getObject("common_config", CommonConfigBean.class);
        // Both the config object and its ratio field are checked, because either may be absent
        // from the store.
        if (commonConfigBean != null && commonConfigBean.getOil_car_preferential_ratio() != null)
            discount = commonConfigBean.getOil_car_preferential_ratio().getValue();

        // The ratio is inserted into the resource format and a percent sign is appended after it,
        // so a stored value of 5 ends the text with "5%".
        viewById.setText(String.format(context.getString(R.string.vias_oil_discount_hint_text), discount) + "%");

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        // 设置允许在外点击消失
        setOutsideTouchable(true);
    }
}
