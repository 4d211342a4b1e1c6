/*
 * Shows photos from a list of URL strings, one rounded image per item, and opens PhotoViewActivity
 * on tap. A click wraps every URL in a PhotoBean and sends the whole list plus the tapped index.
 * The viewer therefore gets all photos along with which one was tapped.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.widget.ProPortion85ImageView;

import app.util2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DrDriverningDetailPhotoAdapter extends RecyclerView.Adapter<DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH> {
    public List<String> photoUrls;
    public Context context;
    /**
     * Sent to the viewer as isShowSaveBtn; it defaults to true.
     */
    public boolean showSaveButton = true;

    public DrDriverningDetailPhotoAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @NonNull
    @Override
    public DrDriverningDetailPhotoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrDriverningDetailPhotoVH(LayoutInflater.from(context).inflate(R.layout.dr_driverning_detail_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrDriverningDetailPhotoVH holder, int position) {
        ImageLoader.loadRoundedImage(context, photoUrls.get(position), holder.ivCarPhoto, R.mipmap.bj);
        // Replaced on every bind, so a recycled item always opens with its current position.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PhotoViewActivity.class);
            ArrayList<PhotoBean> beans = new ArrayList<>();
            // Built at click time from photoUrls as it is then, not at bind time.
            for (String url : photoUrls) {
                PhotoBean bean = new PhotoBean();
                bean.setUrl(url);
                beans.add(bean);
            }
            intent.putExtra("isShowSaveBtn", showSaveButton);
            intent.putExtra("urls", beans);
            // The index captured when this item was bound. It matches the tapped photo's place in
            // urls while photoUrls keeps the same order.
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    public static class DrDriverningDetailPhotoVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car_photo)
        public ProPortion85ImageView ivCarPhoto;

        public DrDriverningDetailPhotoVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
