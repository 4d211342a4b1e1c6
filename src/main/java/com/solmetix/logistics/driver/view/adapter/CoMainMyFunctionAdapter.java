/*
 * Shows function entries, each as an icon drawn from a resource id and a name label, and reports a
 * tap by the entry's name rather than its position. Nothing in this adapter modifies the list
 * after construction, so rows change only through the held list and an outside notify. A single
 * optional listener receives every tap.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoMainMyFunctionBean;

import java.util.List;

public class CoMainMyFunctionAdapter extends RecyclerView.Adapter<CoMainMyFunctionAdapter.CoMainMyFunctionVH> {

    public Context context;
    public List<CoMainMyFunctionBean> functions;
    public MyFunctionClickListener itemClickListener;

    public CoMainMyFunctionAdapter(Context context, List<CoMainMyFunctionBean> functions) {
        this.context = context;
        this.functions = functions;
    }

    /**
     * Static, so the holder keeps no reference to the adapter; ButterKnife.bind fills its two
     * views from the inflated row.
     */
    public static class CoMainMyFunctionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_function_icon)
        public ImageView ivFunctionIcon;

        @BindView(R.id.tv_name)
        public TextView tvFunctionName;

        public CoMainMyFunctionVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(CoMainMyFunctionAdapter.CoMainMyFunctionVH holder, @SuppressLint("RecyclerView") int position) {
        holder.tvFunctionName.setText(functions.get(position).getName());
        holder.ivFunctionIcon.setImageResource(functions.get(position).getResourceId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onMyFunctionClick(functions.get(position).getName());
            }
        });
    }

    @Override
    public CoMainMyFunctionAdapter.CoMainMyFunctionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_co_main_my_function, parent, false);
        return new CoMainMyFunctionAdapter.CoMainMyFunctionVH(v);
    }

    public void setOnItemClickListener(MyFunctionClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface MyFunctionClickListener {
        void onMyFunctionClick(String name);
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }
}
