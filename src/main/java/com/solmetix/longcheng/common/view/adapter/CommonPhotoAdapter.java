/*
 * Shows a list of photo URLs as rounded thumbnails in a RecyclerView, one row per URL, and starts
 * PhotoViewActivity when a row is tapped. onCreateViewHolder inflates each row, and its holder
 * binds ivPhoto. onBindViewHolder loads the image and sets a click handler. That handler sends the
 * whole list to the activity, not just the tapped URL.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;

import app.util2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommonPhotoAdapter extends RecyclerView.Adapter<CommonPhotoAdapter.ItemPhotoVH> {

    public Context context;
    public List<String> photoUrls;
    /**
     * Read when a row is clicked, not when it is bound, so a change here affects the next tap
     * without rebinding.
     */
    public boolean showSaveBtn = true;

    public CommonPhotoAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }


    @Override
    public void onBindViewHolder(ItemPhotoVH holder, int position) {
        ImageLoader.loadRoundedImage(context, photoUrls.get(position), holder.ivPhoto, R.mipmap.default_img_error);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotoViewActivity.class);
                // Wraps every URL, in list order, in a PhotoBean so the activity receives all
                // photos together with position, the tapped index; for example, 2 for the third of
                // five URLs.
                ArrayList<PhotoBean> list = new ArrayList<PhotoBean>();
                for (String url : photoUrls) {
                    PhotoBean bean = new PhotoBean();
                    bean.setUrl(url);
                    list.add(bean);
                }
                intent.putExtra("isShowSaveBtn", showSaveBtn);
                intent.putExtra("urls", list);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ItemPhotoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemPhotoVH(LayoutInflater.from(context).inflate(R.layout.item_common_photo, parent, false));
    }

    @Override
    public int getItemCount() {
        // photoUrls must not be null; its size is the row count.
        return photoUrls.size();
    }

    public static class ItemPhotoVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        public ImageView ivPhoto;

        public ItemPhotoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
