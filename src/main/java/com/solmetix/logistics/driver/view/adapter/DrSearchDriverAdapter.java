/*
 * Lists drivers from a search, each row showing avatar, name, phone, an agreement line with a
 * tappable part and an add-receiver button. Each bind reads the driver at that position. Tapping
 * the agreement part opens DrMyReceiverAgreementActivity with the driver's bean, and the add
 * button reports the position to the listener. addDriver and clearDrivers change the list in place
 * and refresh every row.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrSearchDriverBean;
import com.solmetix.logistics.driver.view.activity.DrMyReceiverAgreementActivity;

import app.util.StringUtils;
import app.util.GlideUtils;

import java.util.List;

public class DrSearchDriverAdapter extends RecyclerView.Adapter<DrSearchDriverAdapter.DrSearchDriverVH> {
    public Context context;
    public List<DrSearchDriverBean> drivers;
    public DriverActionListener listener;

    public DrSearchDriverAdapter(Context context, List<DrSearchDriverBean> items) {
        this.context = context;
        this.drivers = items;
    }

    @Override
    public DrSearchDriverVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DrSearchDriverVH(LayoutInflater.from(context).inflate(R.layout.item_dr_search_driver, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DrSearchDriverVH vh, @SuppressLint("RecyclerView") int i) {
        GlideUtils.loadPlainImageDefault(context, drivers.get(i).getHeadimg_url(), vh.ivDriverHead);
        vh.tvDriverName.setText(StringUtils.nullToEmpty(drivers.get(i).getName()));
        vh.tvDriverPhone.setText(StringUtils.nullToEmpty(drivers.get(i).getPhone()));
        bindAgreement(vh.tvReceiverAgreement, drivers.get(i));
        // The handler keeps the position from this bind; the lint suppression on the parameter is
        // for using it this way.
        vh.tvAddReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onAddReceiverClick(vh.tvAddReceiver, i);
                }
            }
        });
    }


    /**
     * Joins three string resources in order into one text and makes one fixed character range of
     * it clickable.
     */
    public final void bindAgreement(TextView textView, DrSearchDriverBean bean) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(context.getString(R.string.dr_search_driver_text));
        span.append(context.getString(R.string.dr_search_driver_text_2));
        span.append(context.getString(R.string.dr_search_driver_text_3));
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, DrMyReceiverAgreementActivity.class);
                // The whole bean goes into the intent under the key driverBean. putExtra accepts
                // it only because its type is Serializable or Parcelable.
                intent.putExtra("driverBean", bean);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super first applies the standard link style; the two calls after it remove the
                // underline and use the color resource instead.
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_car_type_text));
            }
        };
        // The indexes count from the start of the joined text, so characters 15 through 22 are
        // tappable. Changing the first strings, or translating them, moves which words that
        // covers. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        span.setSpan(clickableSpan, 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文本可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(span);
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    /**
     * Appends without checking for duplicates and refreshes every row.
     */
    public void addDriver(DrSearchDriverBean bean) {
        this.drivers.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Empties the list passed to the constructor, so the caller's list is emptied too.
     */
    public void clearDrivers() {
        this.drivers.clear();
        notifyDataSetChanged();

    }

    public void setListener(DriverActionListener listener) {
        this.listener = listener;
    }

    public interface DriverActionListener {
        void onAddReceiverClick(View view, int position);
    }

    public class DrSearchDriverVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_driver_phone)
        public TextView tvDriverPhone;
        @BindView(R.id.tv_receiver_agreement)
        public TextView tvReceiverAgreement;
        @BindView(R.id.tv_add_receiver)
        public TextView tvAddReceiver;

        public DrSearchDriverVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
