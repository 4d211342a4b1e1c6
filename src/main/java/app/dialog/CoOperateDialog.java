/*
 * Shows a full-width bottom sheet that lists the titles of a list of CoOperateBean items, with a
 * close icon and an optional title line. The constructor inflates the layout and wires an
 * OperateAdapter over the given list. Tapping a row passes the row's view, position and bean to
 * the OnOperateItemClickListener, then dismisses. show and dismiss act only while the hosting
 * BaseActivity is neither finishing nor destroyed, so the context passed in must be a BaseActivity
 * or the cast throws.
 */
package app.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOperateBean;

import java.util.ArrayList;
import java.util.List;

public class CoOperateDialog extends Dialog {

    public View rootView;
    public Context hostContext;
    public List<CoOperateBean> items;
    public CoOperateDialog.OnOperateItemClickListener listener;
    public TextView titleView;

    /**
     * The listener is assigned after the delegated constructor has built the views, which works
     * because it is read only when a row is tapped.
     */
    public CoOperateDialog(@NonNull Context context, List<CoOperateBean> items, OnOperateItemClickListener listener) {
        this(context, R.style.MyBottomDialogTheme,items);
        this.listener = listener;
    }

    public CoOperateDialog(@NonNull Context context, @StyleRes int themeResId,List<CoOperateBean> items) {
        super(context, themeResId);
        hostContext = context;
        // The list is handed to initView as a parameter because the items field is not assigned
        // until the next line; the row click handler later reads that field.
        initView(items);
        this.items = items;
    }

    public final void initView(List<CoOperateBean> items) {
        rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_operate_dialog,null);
        setContentView(rootView);
        Window window = getWindow();
        // Pins the window to the bottom edge, stretches it to full width with a height that wraps
        // the list, and applies the bottom-sheet animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MyDialogBottomAnimTheme);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        ListView listView = (ListView) rootView.findViewById(R.id.list_view);
        titleView = (TextView) rootView.findViewById(R.id.tv_dialog_title);

        closeView.setOnClickListener(cancelClickListener);
        listView.setAdapter(new OperateAdapter(items));
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Row taps index the dialog's items field by position, and positions come from the adapter,
     * which counts the same list.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (listener!=null) {
                listener.onOperateItemItemClickListener(view,position,items.get(position));
            }
            // Dismisses whether or not a listener is set, so any selection closes the sheet.
            dismiss();
        }
    };

    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    /**
     * 设置标题
     */
    public void setTitleText(String content) {
        // titleView is bound in the constructor, so the title can be set before show.
        titleView.setText(content);
    }

    @Override
    public void show() {
        if (hostContext!=null && !((BaseActivity)hostContext).isFinishing() && !((BaseActivity)hostContext).isDestroyed()){
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (hostContext!=null && !((BaseActivity)hostContext).isFinishing() && !((BaseActivity)hostContext).isDestroyed()){
            super.dismiss();
        }
    }

    /**
     * Renders each bean's title as one row; a null list is replaced with an empty one, so getCount
     * returns 0 and no rows are drawn.
     */
    public class OperateAdapter extends BaseAdapter {
        public List<CoOperateBean> items;

        public OperateAdapter(List<CoOperateBean> items) {
            this.items = items;
            if (items == null) {
                this.items = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            View itemView;
            // A new row is inflated without a parent and stores itself as its tag, so a recycled
            // row resolves back to the same view.
            if (view == null) {
                itemView = LayoutInflater.from(hostContext).inflate(R.layout.item_operate_dialog,null);
                itemView.setTag(itemView);
            } else {
                itemView = (View) view.getTag();
            }

            TextView tv_title = (TextView) itemView.findViewById(R.id.item_title);

            // getItem is cast to CoOperateBean, so every entry must be a CoOperateBean; a null
            // entry would throw on getTitle.
            tv_title.setText(((CoOperateBean) getItem(i)).getTitle());

            return itemView;
        }
    }

    /**
     * 回调接口
     */
    public interface OnOperateItemClickListener {
        /**
         * 选中点击事件
         */
        void onOperateItemItemClickListener(View view, int position, CoOperateBean bean);
    }
}
