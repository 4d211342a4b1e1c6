/*
 * Shows a popup as wide as the screen, holding a four-column grid of text labels with one
 * highlighted as selected. The constructor stores the list and the starting index, then builds the
 * RecyclerView and its adapter. The adapter is an inner class, so its click handler can reach the
 * popup's listener and report taps through onItemClick, while dismiss reports closing through
 * onDismiss. The selected index is kept twice, once in the popup and once in the adapter, and
 * setSelectedPosition is the one path that writes both.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

import app.decoration.GridSpacingDecoration;
import app.util.ScreenUtils;

import java.util.List;

public class GridViewPop extends PopupWindow {

    public Context context;
    public GridViewPopAdapter adapter;
    public List<String> items;
    /**
     * This is the starting highlighted index. A value outside 0..items.size()-1 matches no cell,
     * so every cell is drawn grey.
     */
    public int selectedPosition;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public GridViewPopListener listener;

    public interface GridViewPopListener {
        void onDismiss();

        void onItemClick(View view, int position);
    }

    public void setListener(GridViewPopListener listener) {
        this.listener = listener;
    }

    public GridViewPop(Context context, List<String> items, int selectedPosition) {
        super(context);
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;

        initView(items);
    }

    /**
     * Copies the index into the adapter and rebinds every cell, so the old highlight turns grey
     * and the new one turns red.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (adapter != null) {
            adapter.selectedPosition = selectedPosition;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The context must be an Activity, because the popup width is read from the screen through
     * that cast; any other Context type throws ClassCastException here.
     */
    public final void initView(List<String> items) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_grid_view_2, null);
        setWidth(ScreenUtils.getScreenWidth((Activity) context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        recyclerView = contentView.findViewById(R.id.recyclerView);
        layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        // Four columns; 12 is the spacing argument handed to GridSpacingDecoration.
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        adapter = new GridViewPopAdapter(context, this.items, selectedPosition);
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
        // With outside touches off, a tap outside the grid does not close the popup, so closing is
        // left to the caller's dismiss call.
        setOutsideTouchable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null)
            listener.onDismiss();
    }

    public class GridViewPopAdapter extends RecyclerView.Adapter<GridViewPopAdapter.GridViewPopVH> {

        public Context context;
        public List<String> items;
        public int selectedPosition;

        public GridViewPopAdapter(Context context, List<String> items, int selectedPosition) {
            this.context = context;
            this.items = items;
            this.selectedPosition = selectedPosition;
        }

        @Override
        public void onBindViewHolder(GridViewPopVH holder, final int position) {
            holder.tvName.setText(items.get(position));
            if (selectedPosition == position) {
                holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
                holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
            } else {
                holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
                holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
            }
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the adapter's index changes here; the popup's selectedPosition keeps
                    // its old value until setSelectedPosition is called. notifyDataSetChanged
                    // redraws every cell to clear the previous highlight, and only then does the
                    // listener get the tapped view and position.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });

        }

        @Override
        public GridViewPopVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridViewPopVH(LayoutInflater.from(context).inflate(R.layout.popup_grid_view, parent, false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class GridViewPopVH extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            public TextView tvName;

            public GridViewPopVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
