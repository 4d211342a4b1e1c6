/*
 * Shows a list of drivers for assignment and keeps each driver's assign count and selection inside
 * the driver beans themselves. onBindViewHolder fills each row from driverList and the mode flags,
 * and attaches shared click listeners that find their driver through the view's tag. The plus and
 * minus listeners and each count field's text watcher change a bean's go_assign_num, update
 * selectedTotal and report it through countListener. The select listener keeps at most one driver
 * selected. The mode setters only store flags and refresh nothing, so rows change only on the next
 * bind.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import app.util.KeyboardUtils;

import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.ScreenUtils;
import app.util.UserRoleUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 功能：指定司机适配器
 */
public class CoAppointDriverAdapter extends RecyclerView.Adapter<CoAppointDriverAdapter.AppointDriverVH> {
    /**
     * The caller's list is stored as is, so clearDrivers empties that same list, and bean changes
     * made here are visible to the caller.
     */
    public List<CoCommonDriverBean>                 driverList;
    /**
     * Cast to Activity by the add and reduce listeners to hide the keyboard, so it has to be an
     * Activity whenever counts are editable.
     */
    public Context                                  context;
    /** 是否可选择 */
    public boolean                                  selectMode;
    /** 选中的数量 */
    public int                                      selectedTotal      = 0;
    /** 是否可以调整数量 */
    public boolean                                  countEditable;
    /** 允许的最大运单数量 */
    public int                                      maxCount;
    /** 每个文本框的监听 */
    public HashMap<TextWatcher, CoCommonDriverBean> watcherBeanMap     = new HashMap<>();
    /**
     * Loaded once in the constructor and shared by every row; the bind step switches between the
     * normal and disabled versions.
     */
    public Drawable                                 addIcon;
    public Drawable                                 addDisabledIcon;
    public Drawable                                 reduceIcon;
    public Drawable                                 reduceDisabledIcon;
    /**
     * Read last in onBindViewHolder, so it has the final say over tvCoAppointBillCount's
     * visibility.
     */
    public boolean                                  showBillCount;
    /** 我的司机模式 */
    public boolean                                  myDriverMode;
    /**
     * May be null; every notification checks for null before calling it.
     */
    public OnCountChangeListener                    countListener;
    /** 已经接单的状态码 */
    public int                                      acceptedStatus     = 0;
    /**
     * Pixel values of 8dp and 16dp. Select mode uses the small value on the left side only;
     * otherwise all four sides use the large one.
     */
    public int                                      smallPadding;
    public int                                      largePadding;
    /**
     * Read once here; isOwnCompanyDriver compares against this copy for the adapter's whole life.
     */
    public String                                   companyName;

    public CoAppointDriverAdapter(Context context, List<CoCommonDriverBean> driverList) {
        this.context = context;
        this.driverList = driverList;
        addIcon = context.getDrawable(R.mipmap.img_add_blue);
        addDisabledIcon = context.getDrawable(R.mipmap.img_add_grey);
        reduceIcon = context.getDrawable(R.mipmap.img_reduce_blue);
        reduceDisabledIcon = context.getDrawable(R.mipmap.img_reduce_grey_);
        smallPadding = ScreenUtils.dpToPx(context, 8);
        largePadding = ScreenUtils.dpToPx(context, 16);
        companyName = UserRoleUtils.getCompanyName();
        // Seeds the total from counts already in the beans, e.g. beans holding 2 and 3 start
        // selectedTotal at 5.
        selectedTotal = computeAssignTotal();
    }

    @Override
    public int getItemCount() {
        return driverList.size();
    }

    /**
     * 删除全部的司机
     */
    public void clearDrivers() {
        // Empties the shared list itself and then refreshes every row.
        driverList.clear();
        notifyDataSetChanged();
    }

    /**
     * Sums go_assign_num over all beans, giving 0 for a null or empty list. The text watcher uses
     * it to resync selectedTotal, while the plus and minus buttons adjust the total by one
     * instead.
     */
    public final int computeAssignTotal() {
        int sum = 0;
        if (driverList != null) {
            for (CoCommonDriverBean bean : driverList) {
                sum += bean.getGo_assign_num();
            }
        }
        return sum;
    }

    /**
     * 判断是否为本公司的司机，本司的司机不能被选
     */
    public final boolean isOwnCompanyDriver(CoCommonDriverBean bean) {
        // All three conditions must hold: license name equals companyName, driver_type is 0 and
        // parent_id is 0. Such drivers can't be selected or assigned.
        return bean.getDriving_license_name().equals(companyName) && bean.getDriver_type() == 0 && bean.getParent_id() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AppointDriverVH holder, int position) {
        if (driverList.size() > 0) {
            CoCommonDriverBean driver = driverList.get(position);
            holder.tvDriverName.setText(driver.getName());
            holder.tvCarNum.setText(driver.getNumber_license());
            // Cleared first because rows are recycled; later branches set a status only outside
            // my-driver mode.
            holder.tvDriverOrderStatus.setText("");
            holder.tvHistoryCount.setText(String.format(context.getString(R.string.co_history_bill_count), driver.getTotal_freight_num()));
            holder.tvCarCardType.setText(OrderFormatter.joinWithSlashAndLabel(context, driver.getLength(), driver.getType()));
            GlideUtils.loadPlainImageDefault(context, driver.getHeadimg_url(), holder.ivDriverHead);
            // In select mode the row parent carries the bean as its tag, so selectListener can
            // find the tapped driver.
            if (selectMode) {
                holder.clCoDriverInfo.setPadding(smallPadding, largePadding, largePadding, largePadding);
                holder.ivDriverSelect.setVisibility(View.VISIBLE);
                holder.llCoDriverInfoParent.setTag(driver);
                holder.llCoDriverInfoParent.setOnClickListener(selectListener);
                if (driver.isSelected()) {
                    holder.ivDriverSelect.setImageDrawable(context.getDrawable(R.mipmap.img_selected));
                } else {
                    holder.ivDriverSelect.setImageDrawable(context.getDrawable(R.mipmap.img_no_select));
                }
                if (isOwnCompanyDriver(driver)) {
                    holder.tvCoNoSameCompany.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCoNoSameCompany.setVisibility(View.GONE);
                }
            } else {
                holder.clCoDriverInfo.setPadding(largePadding, largePadding, largePadding, largePadding);
                holder.ivDriverSelect.setVisibility(View.GONE);
            }
            // Tags are set on every bind because recycled views come back attached to another
            // driver.
            holder.ivDriverPhone.setOnClickListener(phoneListener);
            holder.ivDriverPhone.setTag(driver);
            if (countEditable) {
                //可以选择数量
                int count = driver.getGo_assign_num();
                // The minus button is disabled at zero; reduceListener also returns early at zero,
                // so a count never goes below 0 from the button.
                if (count == 0) {
                    holder.ivReduce.setImageDrawable(reduceDisabledIcon);
                    holder.ivReduce.setEnabled(false);
                } else {
                    holder.ivReduce.setImageDrawable(reduceIcon);
                    holder.ivReduce.setEnabled(true);
                }
                if (selectedTotal >= maxCount) {
                    holder.ivAdd.setImageDrawable(addDisabledIcon);
                    holder.ivAdd.setEnabled(false);
                } else {
                    holder.ivAdd.setImageDrawable(addIcon);
                    holder.ivAdd.setEnabled(true);
                }
                holder.ivAdd.setImageDrawable(addIcon);
                holder.ivAdd.setEnabled(true);

                // Replaces any watcher left on this recycled EditText with one tied to this
                // driver, and shows the current count.
                bindCountEditor(holder.tvBillCount, position, count, driver);
                holder.ivAdd.setOnClickListener(addListener);
                holder.ivAdd.setTag(driver);
                holder.ivReduce.setTag(driver);
                holder.ivReduce.setOnClickListener(reduceListener);
                //禁止输入状态：司机所属车辆公司为当前公司时，隐藏输入框和增减数量的按钮，仅显示“不可指派”
                if (isOwnCompanyDriver(driver)) {
                    holder.tvCoNoSameCompany.setVisibility(View.VISIBLE);
                    holder.llEtAddReduce.setVisibility(View.GONE);
                } else {
                    holder.tvCoNoSameCompany.setVisibility(View.GONE);
                    holder.llEtAddReduce.setVisibility(View.VISIBLE);
                }
            } else {
                holder.llEtAddReduce.setVisibility(View.GONE);
            }
            //我的司机特殊显示
            if (myDriverMode) {
                holder.tvDriverOrderStatus.setVisibility(View.GONE);
                if (driver.getIs_common_driver() == 0) {
                    holder.tvMyDriverCar.setVisibility(View.GONE);
                } else {
                    holder.tvMyDriverCar.setVisibility(View.VISIBLE);
                }
            } else {
                // This block runs after the count-editor block and overrides llEtAddReduce
                // visibility: accepted drivers lose the editor, all others get it shown again
                // when counts are editable and the driver is not from the own company.
                // acceptedStatus defaults to 0.
                if (driver.getAccept_status() == acceptedStatus) {
                    holder.llEtAddReduce.setVisibility(View.GONE);
                    holder.tvCoAppointBillCount.setVisibility(View.VISIBLE);
                    //司机接单状态处理
                    holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                    holder.tvDriverOrderStatus.setText(context.getString(R.string.co_driver_offline));
                    holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
                    holder.tvDriverOrderStatus.setBackground(context.getDrawable(R.drawable.shape_solid_4_grey_eeeeee));
                } else {
                    holder.llEtAddReduce.setVisibility(countEditable && !isOwnCompanyDriver(driver) ? View.VISIBLE : View.GONE);
                    holder.tvCoAppointBillCount.setVisibility(View.GONE);
                    //司机接单状态处理
                    holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                    holder.tvDriverOrderStatus.setText(context.getString(R.string.driver_order_status_4));
                    holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
                    holder.tvDriverOrderStatus.setBackground(context.getDrawable(R.drawable.shape_solid_4_grey_eeeeee));
                }
            }
            //订车单数量填充
            if (showBillCount) {
                holder.tvCoAppointBillCount.setVisibility(View.VISIBLE);
                holder.tvCoAppointBillCount.setText(String.format(context.getString(R.string.co_appoint_bill_count), driver.getAssigned_num()));
                holder.tvCoAppointBillCount.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
            } else {
                holder.tvCoAppointBillCount.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public AppointDriverVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached to it; RecyclerView attaches it
        // itself.
        return new AppointDriverVH(LayoutInflater.from(context).inflate(R.layout.item_co_appoint_driver, parent, false));
    }

    /**
     * 设置是否为我的司机模式
     */
    public void setMyDriverMode(boolean isMyDriverMode) {
        // Only stores the flag; the caller has to refresh the rows for it to show.
        myDriverMode = isMyDriverMode;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        countListener = listener;
    }

    /**
     * 增加监听并为当前view设置监听
     */
    public final void bindCountEditor(EditText editText, int position, int count, CoCommonDriverBean bean) {
        // Tapping makes the field focusable, shows the cursor and the keyboard. Returning false
        // lets the EditText still handle the touch as usual.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText.setFocusable(true);
                editText.setCursorVisible(true);
                KeyboardUtils.showSoftInput(editText);
                return false;
            }
        });
        // Parses the new text and writes the number back, so the field always holds the number as
        // String.valueOf prints it. It stores that number in the bean found through
        // watcherBeanMap, then recomputes and reports the total.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int num = NumberUtils.parseIntSafe(s.toString());
                CoCommonDriverBean curBean = watcherBeanMap.get(this);
                // The watcher detaches itself before setText and reattaches afterwards; otherwise
                // its own rewrite would call onTextChanged again without end.
                editText.removeTextChangedListener(this);
                editText.setText(String.valueOf(num));
                editText.setSelection(editText.getText().toString().length());
                editText.addTextChangedListener(this);
                curBean.setGo_assign_num(num);
                //更新运单总数
                selectedTotal = computeAssignTotal();
                LogUtil.logInfo("xxd", "最后·currentOperateAllCount==" + selectedTotal);
                if (countListener != null) {
                    // Reports the total with "selected" meaning any count above zero, the same
                    // convention the plus and minus buttons use.
                    countListener.onCountChanged(selectedTotal, selectedTotal > 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The previous watcher is kept in the EditText's tag. Removing it from the field and from
        // the map keeps one watcher per field and stops the map from growing as rows are rebound.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            watcherBeanMap.remove(editText.getTag());
        }
        // The text is set before the new watcher is added, so showing the stored count does not
        // trigger onTextChanged.
        editText.setText(count + "");
        editText.setSelection(editText.getText().toString().length());
        // The cursor stays hidden until the touch listener shows it.
        editText.setCursorVisible(false);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
        watcherBeanMap.put(watcher, bean);

    }

    /** 响应减量的监听 */
    public View.OnClickListener reduceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the bean that onBindViewHolder attached to this button.
            CoCommonDriverBean tag = (CoCommonDriverBean) v.getTag();
            int goAssignNum = tag.getGo_assign_num();
            if (goAssignNum <= 0) {
                return;
            }
            tag.setGo_assign_num(goAssignNum - 1);
            // Adjusts the total by one instead of recomputing it, e.g. 5 becomes 4.
            selectedTotal -= 1;
            // Rebinding every row refreshes the button states and count fields. bindCountEditor
            // writes the text before adding its watcher, so this refresh does not fire the
            // watchers.
            notifyDataSetChanged();
            KeyboardUtils.hideSoftInput((Activity) context);
            v.setFocusable(true);
            if (countListener != null) {
                //运单总数变化通知
                countListener.onCountChanged(selectedTotal, selectedTotal > 0);
            }
        }
    };
    /** 响应增量的监听 */
    public View.OnClickListener addListener    = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean tag = (CoCommonDriverBean) v.getTag();
            int goAssignNum = tag.getGo_assign_num();
            // Raises this driver's count and the total by one each, e.g. 2 to 3 and 5 to 6.
            tag.setGo_assign_num(goAssignNum + 1);
            selectedTotal += 1;
            notifyDataSetChanged();
            KeyboardUtils.hideSoftInput((Activity) context);
            v.setFocusable(true);
            if (countListener != null) {
                //运单总数变化通知
                countListener.onCountChanged(selectedTotal, selectedTotal > 0);
            }
        }
    };

    public View.OnClickListener selectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean tag = (CoCommonDriverBean) v.getTag();
            //本公司的司机不可选
            if (isOwnCompanyDriver(tag)) {
                return;
            }
            //已接单的筛选掉
            if (tag.getAccept_status() == acceptedStatus) {
                return;
            }
            // Matches by user_id, flips the matching driver's selection and clears all others. For
            // example, with A selected, tapping B leaves only B selected, and tapping B again
            // leaves none selected.
            for (CoCommonDriverBean driverBean : driverList) {
                if (driverBean.getUser_id() == tag.getUser_id()) {
                    boolean selected = !tag.isSelected();
                    driverBean.setSelected(selected);
                    tag.setSelected(driverBean.isSelected());
                } else {
                    driverBean.setSelected(false);
                }
            }
            notifyDataSetChanged();
            // Passes the unchanged total together with the tapped driver's new selection state,
            // not whether the total is above zero.
            if (countListener != null) {
                //运单总数变化通知
                //修改选中司机，传递选中状态
                countListener.onCountChanged(selectedTotal, tag.isSelected());
            }
        }
    };
    public View.OnClickListener phoneListener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean tag = (CoCommonDriverBean) v.getTag();
            PhoneCaller phoneCaller = new PhoneCaller(context);
            // The phone value is joined with an empty string to turn it into text for the dialer.
            phoneCaller.callPhone(tag.getPhone() + "");
        }
    };

    /**
     * 是否显示订车单数量
     */
    public void setShowBillCount(boolean workMetering) {
        // Only stores the flag; rows show it at their next bind.
        this.showBillCount = workMetering;
    }


    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class. The
     * Unbinder it returns is discarded, so the fields stay set for the holder's whole life.
     */
    public class AppointDriverVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_driver_select)
        public ImageView     ivDriverSelect;
        @BindView(R.id.iv_driver_head)
        public ImageView     ivDriverHead;
        @BindView(R.id.tv_driver_order_status)
        public TextView      tvDriverOrderStatus;
        @BindView(R.id.ll_head)
        public LinearLayout  llHead;
        @BindView(R.id.iv_driver_phone)
        public ImageView     ivDriverPhone;
        @BindView(R.id.tv_driver_name)
        public TextView      tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView      tvCarNum;
        @BindView(R.id.tv_my_driver_car)
        public TextView      tvMyDriverCar;
        @BindView(R.id.tv_history_count)
        public TextView      tvHistoryCount;
        @BindView(R.id.tv_car_card_type)
        public TextView      tvCarCardType;
        @BindView(R.id.ll_history)
        public LinearLayout  llHistory;
        @BindView(R.id.cl_co_driver_info)
        public RelativeLayout clCoDriverInfo;
        @BindView(R.id.ll_co_driver_info_parent)
        public LinearLayout   llCoDriverInfoParent;
        @BindView(R.id.iv_reduce)
        public ImageView      ivReduce;
        @BindView(R.id.tv_bill_count)
        public EditText       tvBillCount;
        @BindView(R.id.iv_add)
        public ImageView      ivAdd;
        @BindView(R.id.ll_et_add_reduce)
        public LinearLayout   llEtAddReduce;
        @BindView(R.id.tv_co_appoint_bill_count)
        public TextView       tvCoAppointBillCount;
        @BindView(R.id.tv_co_no_same_company)
        public TextView tvCoNoSameCompany;

        public AppointDriverVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * 运单总数或选中状态变化时，返回现在的总数及是否选中
     */
    public interface OnCountChangeListener {
        /**
         * The total is always selectedTotal. The flag is "total above zero" for count changes, and
         * the tapped driver's selection state for selection changes.
         */
        void onCountChanged(int currentOperateAllCount, boolean isSelected);
    }

    /**
     * 设置是否可以调整运单数量及允许的最大数量
     */
    public void setCountEditable(boolean canEdit, int availableCount) {
        // Stores both values without refreshing rows. maxCount is compared against selectedTotal
        // when rows are bound.
        countEditable = canEdit;
        this.maxCount = availableCount;
    }

}
