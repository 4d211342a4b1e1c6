/*
 * Shows a popup with a vertical list of strings and reports the string of a tapped row to
 * OnItemSelectedListener. The constructor swaps a null list for an empty one and calls initView,
 * which builds the RecyclerView and SimpleStringListAdapter over that list. updateItems later
 * refills the same list through the adapter. The popup is nearly screen-wide and can be dismissed
 * by touching outside it.
 */
package com.solmetix.longcheng.widget.popuWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleStringListPop extends PopupWindow {

    public Context context;
    public SimpleStringListAdapter adapter;
    public RecyclerView recyclerView;
    public List<String> items;
    public OnItemSelectedListener listener;

    public SimpleStringListPop(Context context, List<String> items) {
        super(context);
        this.context = context;
        // A null list becomes an empty ArrayList, so getItemCount and replaceItems always have a
        // list to work on.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        initView();
    }

    /**
     * Does nothing without an adapter, but the constructor always creates one through initView.
     */
    public void updateItems(List<String> items){
        if (adapter!=null){
            adapter.replaceItems(items);
        }
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_simple_string_list_2, null);
        // Width is the screen width less 28 dp; the cast requires an Activity context.
        setWidth(ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dp2px(context, 28.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recyclerView = view.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SimpleStringListAdapter(context, items);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setOutsideTouchable(true);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String string);
    }

    public class SimpleStringListAdapter extends RecyclerView.Adapter<SimpleStringListAdapter.SimpleStringListVH> {

        public Context context;
        public List<String> items;

        public SimpleStringListAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        public void replaceItems(List<String> items){
            // Clears and refills the existing list in place, so the list object given to the
            // constructor changes too.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public SimpleStringListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new SimpleStringListVH(LayoutInflater.from(context).inflate(R.layout.popup_simple_string_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(SimpleStringListVH simpleStringListVH, int i) {
            simpleStringListVH.tvInfo.setText(items.get(i));
            // The last row hides its bottom divider and every other row shows it again, since
            // reused holders keep their previous setting.
            if (i == getItemCount()-1){
                simpleStringListVH.tvBottomDivider.setVisibility(View.GONE);
            }else {
                simpleStringListVH.tvBottomDivider.setVisibility(View.VISIBLE);
            }
            simpleStringListVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the string at the position captured when the row was bound.
                        listener.onItemSelected(items.get(i));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class SimpleStringListVH extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_info)
            public TextView tvInfo;
            @BindView(R.id.tv_bottom_divider)
            public TextView tvBottomDivider;

            public SimpleStringListVH(View itemView) {
                super(itemView);
                // Fills tvInfo and tvBottomDivider through the matching ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
