/*
 * Bottom sheet that lists caller-supplied operations, colours each row by its flexible flag, and
 * reports the tapped operation to an OnOperateItemClickListener before closing. It reuses the
 * fee-ignore layout, so the header and close views come from layout_ignore_fee_dialog. The
 * constructor builds the views from the passed list and then keeps the same list for click
 * lookups. show and dismiss only act while the owning BaseActivity is alive.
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
import com.solmetix.logistics.bean.CoOperateBean;

import java.util.ArrayList;
import java.util.List;

public class OperateDialog extends Dialog {
    private Context context;
    private List<CoOperateBean> operateList;
    private View contentView;
    private TextView titleView;
    private OnOperateItemClickListener listener;


    /**
     * The listener is stored after the views are built, which is early enough because it is read
     * only when a row is tapped.
     */
    public OperateDialog(Context context, List<CoOperateBean> operateList, OnOperateItemClickListener listener) {
        this(context, R.style.MyDialog, operateList);
        this.listener = listener;
    }

    public OperateDialog(Context context, int theme, List<CoOperateBean> operateList) {
        super(context, theme);
        this.context = context;
        // initView gets the list as a parameter, so it can run before the field is set; the field
        // is only needed later by the item click handler.
        initView(operateList);
        this.operateList = operateList;
    }

    /**
     * 创建弹出框
     */
    private void initView(List<CoOperateBean> list) {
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
        OperateAdapter adapter = new OperateAdapter(list);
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
        BaseActivity activity;
        if (context != null) {
            // The cast requires the context to be a BaseActivity; nothing is shown while that
            // activity is finishing or destroyed.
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
                // The adapter wraps the same list object the field holds, so the ListView position
                // picks the bean shown in that row; with a null list the adapter shows no rows, so
                // this never runs.
                listener.onOperateItemItemClickListener(view, position, operateList.get(position));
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
        // Requests made while the activity is finishing or destroyed are dropped, and the dialog
        // stays as it is.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }


    private class OperateAdapter extends BaseAdapter {
        private List<CoOperateBean> items;

        public OperateAdapter(List<CoOperateBean> items) {
            this.items = items;
            // Falling back to an empty list makes a null input show no rows instead of failing in
            // getCount.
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
            if (convertView == null) {
                // A new row stores itself as its tag, so later passes reuse the recycled view and
                // rebind only its colour and text.
                view = LayoutInflater.from(context).inflate(R.layout.dialog_select_item_txt, null);
                view.setTag(view);
            } else {
                view = (View) convertView.getTag();
            }
            TextView textView = (TextView) view.findViewById(R.id.textview_item);
            CoOperateBean feeIgnoreBean = (CoOperateBean) getItem(position);
            // Flexible operations are drawn in the payorange colour and all others in clickblue;
            // the colour is set on every bind because rows are recycled.
            if (feeIgnoreBean.isFlexible()) {
                textView.setTextColor(context.getResources().getColor(R.color.payorange));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.clickblue));
            }
            textView.setText(feeIgnoreBean.getTitle());
            return view;
        }
    }


    public interface OnOperateItemClickListener {
        void onOperateItemItemClickListener(View v, int position, CoOperateBean operateBean);
    }

}
