/*
 * Bottom sheet that lists four fixed fee options built from string resources and reports the
 * tapped one to an OnFeeIgnoreSelectListener before closing. The constructor fills feeList first
 * and then inflates the layout, wiring an inner BaseAdapter over that same list, so adapter rows
 * and click positions index the same beans. show and dismiss only act while the owning
 * BaseActivity is alive, which requires the context to be a BaseActivity.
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
import com.solmetix.logistics.bean.CoFeeIgnoreBean;

import java.util.ArrayList;
import java.util.List;

public class FeeIgnoreDialog extends Dialog {
    private Context context;
    private List<CoFeeIgnoreBean> feeList;
    private View contentView;
    private TextView titleView;
    private OnFeeIgnoreSelectListener listener;

    /**
     * The listener is stored after the chained constructor has built the views; that is early
     * enough because it is read only on item clicks.
     */
    public FeeIgnoreDialog(Context context, OnFeeIgnoreSelectListener listener) {
        this(context, R.style.MyDialog);
        this.listener = listener;
    }

    /**
     * When built through this constructor alone, no listener is set, so picking a row only closes
     * the dialog.
     */
    public FeeIgnoreDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Must come before initView, which hands feeList to the adapter; if the order were
        // swapped, the adapter would get null and fall back to an empty list.
        loadFeeItems();
        initView(feeList);
    }

    //加载费用
    private void loadFeeItems() {
        // Reuses the list if it already exists, so repeated loads replace the entries instead of
        // appending duplicates.
        if (feeList == null) {
            feeList = new ArrayList<>();
        } else {
            feeList.clear();
        }

        CoFeeIgnoreBean ignoreBean = new CoFeeIgnoreBean();
        ignoreBean.setTitle(getText(R.string.string_fee_ignore1));
        ignoreBean.setType(1);
        feeList.add(ignoreBean);

        ignoreBean = new CoFeeIgnoreBean();
        ignoreBean.setTitle(getText(R.string.string_fee_ignore2));
        ignoreBean.setType(2);
        feeList.add(ignoreBean);

        ignoreBean = new CoFeeIgnoreBean();
        ignoreBean.setTitle(getText(R.string.string_fee_ignore3));
        ignoreBean.setType(3);
        feeList.add(ignoreBean);

        ignoreBean = new CoFeeIgnoreBean();
        ignoreBean.setTitle(getText(R.string.string_fee_ignore4));
        // The last entry carries type 0, so type does not follow position: rows 0 to 3 map to
        // types 1, 2, 3, 0. Callers should read the bean's type rather than infer it from the
        // position.
        ignoreBean.setType(0);
        feeList.add(ignoreBean);
    }

    private String getText(int res) {
        return context.getString(res);
    }

    /**
     * 创建弹出框
     */
    private void initView(List<CoFeeIgnoreBean> feeList) {
        //文件lauoyt
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_ignore_fee_dialog, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        //设置宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //得到控件
        final ImageView closeImg = (ImageView) contentView.findViewById(R.id.close_tv);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_dialog);
        titleView = (TextView) contentView.findViewById(R.id.header_name_tv);

        //监听
        closeImg.setOnClickListener(closeClickListener);
        //进行布局
        FeeIgnoreAdapter adapter = new FeeIgnoreAdapter(feeList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * 对外提供设置头部文字的方法
     */
    public void setHeaderText(String headStr) {
        titleView.setText(headStr);
    }

    @Override
    public void show() {
        // The cast throws ClassCastException if the context is not a BaseActivity; showing is
        // skipped while that activity is finishing or destroyed.
        BaseActivity activity;
        if (context != null) {
            activity = (BaseActivity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                super.show();
            }
        }

    }

    //点击事件的时候
    protected AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (listener != null) {
                // The position comes from the ListView and indexes feeList directly, because the
                // adapter was given that same list.
                listener.onFeeIgnoreSelect(view, position, feeList.get(position));
            }
            dismiss();
        }
    };
    /**
     * 关闭弹出框的方法
     */
    protected View.OnClickListener closeClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };


    @Override
    public void dismiss() {
        // A dismiss request while the activity is finishing or destroyed is ignored.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }


    private class FeeIgnoreAdapter extends BaseAdapter {
        private List<CoFeeIgnoreBean> items;

        public FeeIgnoreAdapter(List<CoFeeIgnoreBean> items) {
            this.items = items;
            if (this.items == null) {
                this.items = new ArrayList<>();
            }

        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // A new row stores itself as its tag, so a recycled convertView is reused as is and
            // only its text is rebound.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.dialog_select_item_txt, null);
                view.setTag(view);
            } else {
                view = (View) convertView.getTag();
            }
            TextView textView = (TextView) view.findViewById(R.id.textview_item);
            CoFeeIgnoreBean feeIgnoreBean = (CoFeeIgnoreBean) getItem(position);
            textView.setText(feeIgnoreBean.getTitle());
            return view;
        }
    }


    public interface OnFeeIgnoreSelectListener {
        void onFeeIgnoreSelect(View v, int position, CoFeeIgnoreBean feeIgnoreBean);
    }

}
