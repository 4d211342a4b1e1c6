/*
 * Shows a list of photo URLs as rounded thumbnails and opens PhotoViewActivity when one is tapped.
 * The tap wraps every URL in the list in a PhotoBean. It passes that list, the tapped index and
 * the save-button flag as intent extras under the keys urls, position and isShowSaveBtn. The URL
 * list passed in is held as is and read on every bind and every tap.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.widget.ProPortion85ImageView;

import app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/** 司机运输中的明细的照片 */
public class DrDriverningDetailPhotoAdapter
    extends RecyclerView.Adapter<DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH> {
  /**
   * Defaults to true and is never changed within this class; it is sent to the viewer as
   * isShowSaveBtn.
   */
  public boolean showSaveBtn = true;
  public Context context;
  public List<String> photoUrls;

  public DrDriverningDetailPhotoAdapter(Context context, List<String> photoUrls) {
    this.context = context;
    this.photoUrls = photoUrls;
  }

  @Override
  public void onBindViewHolder(DrDriverningDetailPhotoVH holder, final int position) {
    GlideUtils.loadRoundedImage4dp(context, photoUrls.get(position), holder.ivCarPhoto, R.mipmap.bg_all_default);

    //图片 点击事件
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        Intent intent = new Intent(context, PhotoViewActivity.class);
        // The bean list is rebuilt from photoUrls on each tap, so its order matches the grid and
        // the tapped position indexes the same photo.
        ArrayList<PhotoBean> photoBeans = new ArrayList<>();
        for (String url : photoUrls) {
          PhotoBean photoBean = new PhotoBean();
          photoBean.setUrl(url);
          photoBeans.add(photoBean);
        }
        intent.putExtra("isShowSaveBtn", showSaveBtn);
        // An ArrayList matches the Serializable overload of putExtra, so every PhotoBean in it
        // must be serializable when the intent is sent.
        intent.putExtra("urls", photoBeans);
        intent.putExtra("position", position);
        // The activity is started from the adapter's context with no extra flags, so that context
        // is expected to be an Activity.
        context.startActivity(intent);
      }
    });

  }

  @Override
  public DrDriverningDetailPhotoVH onCreateViewHolder(ViewGroup parent, int viewType) {
    return new DrDriverningDetailPhotoVH(LayoutInflater.from(context)
        .inflate(R.layout.dr_recycle_item_driverning_detail_photo, parent, false));
  }

  @Override
  public int getItemCount() {
    return photoUrls.size();
  }


  public static class DrDriverningDetailPhotoVH extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_carPhoto)
    public ProPortion85ImageView ivCarPhoto;


    public DrDriverningDetailPhotoVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
