/*
 * Shows a single-column list of strings in a popup slightly narrower than the screen. The
 * constructor replaces a null list with an empty one and builds the adapter over that same list,
 * and setItems later refills the list in place. A tap on a row passes that row's string to
 * OnStringSelectListener. The popup stays open after a selection unless the caller dismisses it.
 */
package com.solmetix.logistics.widget.popuWindow;

import android.app.Activity;
import android.content.Context;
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

import com.solmetix.logistics.R;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleStringListPop extends PopupWindow {
    public Context context;
    public List<String> items;
    public SimpleStringListAdapter adapter;
    public RecyclerView recyclerView;
    public SimpleStringListPop.OnStringSelectListener listener;

    public SimpleStringListPop(Context context, List<String> items) {
        super(context);
        this.context = context;
        // A null argument becomes an empty, mutable list, so getItemCount and replaceItems always
        // have a list to work on.
        if(items == null){
            this.items = new ArrayList<>();
        }else{
            this.items = items;
        }
        initView();
    }

    /**
     * The adapter is always created by the constructor. Because the popup's items field is the
     * same list object, the popup sees the new contents as well.
     */
    public void setItems(List<String> items) {
        if(adapter != null){
            adapter.replaceItems(items);
        }
    }

    public void setListener(SimpleStringListPop.OnStringSelectListener listener) {
        this.listener = listener;
    }

    public final void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_simple_string_list_2, null);
        // The width is the screen width minus 28dp converted to pixels. The cast requires the
        // context to be an Activity.
        setWidth(ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dp2px(context, 28.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SimpleStringListPop.SimpleStringListAdapter(context, items);
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
        // Outside touches are on, and a background is set, so a tap outside the list dismisses the
        // popup.
        setOutsideTouchable(true);
    }

    public class SimpleStringListAdapter extends RecyclerView.Adapter<SimpleStringListAdapter.SimpleStringListVH> {
        public Context context;
        public List<String> items;

        public SimpleStringListAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;

        }

        /**
         * Empties and refills the list held since construction instead of swapping the reference,
         * so the caller's original list changes too and must support clear and addAll. If the
         * argument is that same list, clear empties it first and no rows remain.
         */
        public void replaceItems(List<String> items){
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(SimpleStringListVH holder, final int position) {
            holder.tvInfo.setText(items.get(position));
            // the last row has no divider below it
            if (position == getItemCount() - 1) {
                holder.tvBottomDivider.setVisibility(View.GONE);
            } else {
                holder.tvBottomDivider.setVisibility(View.VISIBLE);
            }
            // The position is fixed at bind time, and the string is read from items when the tap
            // happens. Because replaceItems calls notifyDataSetChanged, every row is rebound and
            // the captured positions match the new contents.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(items.get(position));

                    }
                }
            });
        }

        @Override
        public SimpleStringListVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SimpleStringListVH(LayoutInflater.from(context).inflate(R.layout.popup_simple_string_list, parent, false));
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
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface OnStringSelectListener {
        void onItemSelected(String code);
    }
}
