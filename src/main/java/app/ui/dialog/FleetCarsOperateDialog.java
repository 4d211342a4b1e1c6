/*
 * Bottom action sheet offering two fixed operations on a fleet car, replace and remove, in a
 * ListView. It extends Dialog directly, so it builds its own window: the constructor fills items,
 * then initView inflates the layout and hands that same list to a CarOperateAdapter. A row tap
 * reports the position and item to the OnItemOperateListener and dismisses. show and dismiss do
 * nothing once the host activity is finishing or destroyed, which requires the context to be a
 * BaseActivity.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMyFleetCarsOperateBean;

import java.util.ArrayList;
import java.util.List;

public class FleetCarsOperateDialog extends Dialog {
    public View contentView;
    public TextView titleView;
    public Context context;
    public List<DrMyFleetCarsOperateBean> items;
    public OnItemOperateListener listener;

    public FleetCarsOperateDialog(Context context, OnItemOperateListener listener) {
        this(context, R.style.ActionSheetDialogStyle);
        // Set only after the delegated constructor has built the view; this works because listener
        // is read only when a row is tapped.
        this.listener = listener;
    }

    public FleetCarsOperateDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // initItems must run first, since initView passes items to the adapter and row clicks
        // index into that same list. initView can read the two listener fields here because field
        // initializers run as soon as super returns, before this body.
        initItems();
        initView(items);
    }

    public final String getStringById(int id) {
        return context.getString(id);
    }

    @Override
    public void dismiss() {
        // Skips dismissing once the host activity is finishing or destroyed; a null context also
        // skips it.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    public final void initItems() {
        // Reuses the existing list on a repeat call, clearing it first, so it ends with exactly
        // two entries in the order replace, remove.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        DrMyFleetCarsOperateBean replaceItem = new DrMyFleetCarsOperateBean(getStringById(R.string.dr_my_fleet_cars_operate_replace));
        items.add(replaceItem);
        DrMyFleetCarsOperateBean removeItem = new DrMyFleetCarsOperateBean(getStringById(R.string.dr_my_fleet_cars_operate_remove));
        items.add(removeItem);
    }

    public final void initView(List<DrMyFleetCarsOperateBean> list) {
        contentView = LayoutInflater.from(context).inflate(R.layout.activity_dr_my_fleet_cars_dialog_options, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogBottomAnimationStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView mBtnClose = (ImageView) contentView.findViewById(R.id.dr_my_fleet_cars_dialog_options_btn_close);
        ListView mLvData = (ListView) contentView.findViewById(R.id.dr_my_fleet_cars_dialog_options_lv);
        titleView = (TextView) contentView.findViewById(R.id.dr_my_fleet_cars_dialog_options_title);

        mBtnClose.setOnClickListener(closeClickListener);
        CarOperateAdapter adapter = new CarOperateAdapter(list);
        mLvData.setAdapter(adapter);
        mLvData.setOnItemClickListener(itemClickListener);
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (listener != null) {
                // The listener runs before dismiss; with no listener a tap only closes the sheet.
                listener.onItemOperate(view, position, items.get(position));
            }
            dismiss();
        }
    };

    public View.OnClickListener closeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public class CarOperateAdapter extends BaseAdapter {
        public List<DrMyFleetCarsOperateBean> items;

        public CarOperateAdapter(List<DrMyFleetCarsOperateBean> items) {
            this.items = items;
            // Replaces null with an empty list, so the null checks in getCount and getItem never
            // trigger after construction.
            if (items == null) {
                this.items = new ArrayList<DrMyFleetCarsOperateBean>();
            }
        }

        @Override
        public int getCount() {
            return (items != null) ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            Object ret = null;
            if (items != null) {
                ret = items.get(position);
            }
            return ret;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            // Each row view stores itself as its tag, so a recycled view is reused as is and only
            // its text is rebound.
            if (convertView != null) {
                v = (View) convertView.getTag();
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_cars_dialog_options, null);
                v.setTag(v);
            }
            TextView tvOption = (TextView) v.findViewById(R.id.dr_my_fleet_cars_dialog_options_item_tvoption);
            DrMyFleetCarsOperateBean item = (DrMyFleetCarsOperateBean) getItem(position);
            tvOption.setText(item.getTitle());
            return v;
        }

    }

    /**
     *  item点击监听
     */
    public interface OnItemOperateListener {
        public void onItemOperate(View v, int position, DrMyFleetCarsOperateBean item);
    }

    @Override
    public void show() {
        // Same guard as dismiss: nothing is shown for a finishing or destroyed activity.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }
}
