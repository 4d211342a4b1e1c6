/*
 * Shows a list of strings in a wrap-content popup and reports the index of the tapped row to an
 * OnListItemClickListener before closing. The constructor inflates the layout and binds a
 * ListPopupAdapter over the given items. setContentWidth and setArrowMargin then adjust the
 * content that has already been built.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmetix.logistics.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表布局的Popup
 */
public class ListPopup extends PopupWindow {

    public Context context;
    public OnListItemClickListener listener;

    public ListPopup(Context context, OnListItemClickListener listener, List<String> items) {
        super(context);
        this.context = context;
        this.listener = listener;
        initList(items);
    }

    //初始化列表
    public final void initList(List<String> items) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_list_normal, null);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listView = root.findViewById(R.id.list);
        listView.setAdapter(new ListPopupAdapter(items));
        // itemClickListener is a field initializer, and field initializers run before the
        // constructor body, so it is already non-null when the constructor calls initList.
        listView.setOnItemClickListener(itemClickListener);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * Adapts the item list to rows; a null list is replaced by an empty one, so the count is 0 and
     * no rows are drawn.
     */
    public class ListPopupAdapter extends BaseAdapter {

        public List<String> items;

        public ListPopupAdapter(List<String> items) {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View root;
            if (convertView == null) {
                root = LayoutInflater.from(context).inflate(R.layout.item_order_type_list, null);
                // Each row stores itself as its own tag, so the tag of a recycled convertView is
                // that same row and is reused as it is.
                root.setTag(root);
            } else {
                root = (View) convertView.getTag();
            }

            TextView itemText = root.findViewById(R.id.text);
            TextView line = root.findViewById(R.id.line);
            itemText.setText((String) getItem(position));
            // The divider under the last row is hidden and every other row shows it, which also
            // resets recycled rows. With three items, positions 0 and 1 show the line and position
            // 2 hides it.
            if (position == getCount() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            return root;
        }
    }

    public interface OnListItemClickListener {
        void onItemClick3(View view, int position);
    }

    //列表点击item事件
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            if (listener != null) {
                listener.onItemClick3(view, position);
            }
            dismiss();
        }
    };

    /** Width of the popup's content in dp. */
    public void setContentWidth(int widthDp) {
        // dp2px converts the dp width into pixels for the window, replacing the wrap-content width
        // set in initList.
        setWidth(app.util.ScreenUtils.dp2px(context, widthDp));
    }

    /** Left margin, in px, of the popup's pointer arrow (the layout's "iv_arrow" view, if any). */
    public void setArrowMargin(int marginPx) {
        View content = getContentView();
        // The arrow id is looked up by name at run time. getIdentifier returns 0 when the app has
        // no such id, and then nothing changes.
        int arrowId = context.getResources().getIdentifier("iv_arrow", "id", context.getPackageName());
        View arrow = content == null || arrowId == 0 ? null : content.findViewById(arrowId);
        // Only an arrow whose params carry margins is moved. requestLayout then makes the new
        // margin take effect.
        if (arrow != null && arrow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) arrow.getLayoutParams()).leftMargin = marginPx;
            arrow.requestLayout();
        }
    }
}
