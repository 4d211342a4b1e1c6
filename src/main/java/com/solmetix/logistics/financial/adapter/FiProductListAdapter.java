/*
 * Adapts a list of ProductSummary items to rows that show a logo, name, platform text, maximum
 * loan amount and minimum annual rate. The adapter keeps the caller's list itself, so clearItems
 * and addItems change that list and then redraw every row. Row clicks go to an optional
 * ProductClickListener with the product id.
 */
package com.solmetix.logistics.financial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

import app.finance.model.ProductSummary;
import app.util.GlideUtils;
import app.util.StringUtils;
import app.util.TextUtil;

import java.util.List;

public class FiProductListAdapter extends RecyclerView.Adapter<FiProductListAdapter.FiListVH> {

    public Context context;
    /**
     * The caller's list is held by reference, not copied, so the caller sees every change made by
     * clearItems and addItems.
     */
    public List<ProductSummary> items;
    /**
     * Stays null until setListener is called. Until then, row clicks do nothing.
     */
    public ProductClickListener listener;

    public FiProductListAdapter(Context context, List<ProductSummary> items) {
        this.context = context;
        this.items = items;
    }

    public void clearItems(){
        this.items.clear();
        // notifyDataSetChanged redraws all rows, because no change range is tracked.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FiListVH vh, @SuppressLint("RecyclerView") int position) {
        ProductSummary pp = items.get(position);
        // The image loader is given a default logo resource as the last argument.
        GlideUtils.loadPlainImage(context,pp.getProduct_logo(),vh.ivProductLogo,R.mipmap.img_fi_defualt_logo);
        // nullToEmpty keeps a missing name from reaching setText as null.
        vh.tvProductName.setText(StringUtils.nullToEmpty(pp.getProduct_name()));
        // The platform name is placed between the string resources desc and desc_2.
        String desc = context.getResources().getString(R.string.desc) +StringUtils.nullToEmpty(pp.getFinance_platform_name()) +context.getResources().getString(R.string.desc_2);
        vh.tvPlatFormName.setText(desc);
        // The amount and its unit text, from the fi_product_list_text resource, are styled through
        // buildTypefaceText with the numbers 24 and 14. The rate line below does the same, with
        // "%" as the suffix.
        vh.tvMaxLoanAmount.setText(TextUtil.buildTypefaceText(24,14,StringUtils.nullToEmpty(pp.getMax_loan_amount()),context.getResources().getString(R.string.fi_product_list_text)));
        vh.tvRate.setText(TextUtil.buildTypefaceText(24,14,StringUtils.nullToEmpty(pp.getMin_annual_interest_rate()),"%"));
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set.
                if(listener != null){
                    // The position captured when the row was bound is used to read the item's
                    // product id at click time.
                    listener.onProductClick(items.get(position).getProduct_id());
                }
            }
        });
    }

    @NonNull
    @Override
    public FiListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FiListVH(LayoutInflater.from(context).inflate(R.layout.item_fi_product_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<ProductSummary> newItems){
        // The new items are appended after the existing ones, and then every row is redrawn.
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setListener(ProductClickListener listener) {
        this.listener = listener;
    }

    public class FiListVH extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_product_logo)
        public ImageView ivProductLogo;
        @BindView(R.id.tv_product_name)
        public TextView tvProductName;
        @BindView(R.id.tv_plat_form_name)
        public TextView tvPlatFormName;
        @BindView(R.id.tv_max_loan_amount)
        public TextView tvMaxLoanAmount;
        @BindView(R.id.tv_rate)
        public TextView tvRate;
        @BindView(R.id.tv_go_apply)
        public TextView tvGoApply;


        public FiListVH(View itemView) {
            super(itemView);
            // The generated FiProductListAdapter$FiListVH_ViewBinding fills these fields from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ProductClickListener{
        public void onProductClick(long productId);
    }
}
