/*
 * Shows a list of drivers in a RecyclerView and lets the user pick one driver or set a per-driver
 * assign count. The flags showSelectIcon, showAssignEditor, showAssignedCount and commonDriverMode
 * decide which parts of each row appear, and they take effect on the next bind. The select, add,
 * reduce and phone click listeners are shared by all rows, and each finds its bean through the
 * view tag that onBindViewHolder sets. A count can change through the add or reduce buttons or by
 * typing in the EditText. Each path updates the bean's go_assign_num, updates totalAssignCount and
 * reports the change to the AssignCountListener. watcherBeans maps each live TextWatcher to the
 * bean of its row, because rows are recycled.
 */
package com.solmetix.longcheng.consignor.view.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import app.util.KeyboardUtils;

import app.util2.CallHelper;
import app.util2.NumberUtils;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class CoAppointDriverAdapter extends RecyclerView.Adapter<CoAppointDriverAdapter.AppointDriverVH> {
    /**
     * Pixel values converted from 8 dp and 16 dp in the constructor. onBindViewHolder uses
     * horizontalPadding only as the left padding, and only when the select icon shows.
     */
    public int horizontalPadding;
    public int verticalPadding;
    public Context context;
    public List<CoCommonDriverBean> drivers;
    /**
     * When true, rows show the select image, and a tap on llCoDriverInfoParent goes to
     * selectListener.
     */
    public boolean showSelectIcon;
    public boolean showAssignedCount;
    /**
     * 已经选了的总数
     */
    public int totalAssignCount = 0;
    public boolean showAssignEditor; // 显示运单编辑
    public Drawable addIcon, addDisabledIcon;
    public Drawable reduceIcon, reduceDisabledIcon;
    /**
     * Set only through setAssignEditorMode and compared with totalAssignCount when a row's add
     * button is bound.
     */
    public int maxAssignCount;

    /**
     * Holds one entry per EditText that currently has a watcher. bindAssignCountEditor removes the
     * previous watcher's entry before adding the new one, so recycled rows do not pile up entries.
     */
    public HashMap<TextWatcher, CoCommonDriverBean> watcherBeans = new HashMap<>();

    /**
     * In this mode the status badge is hidden and tvMyDriverCar marks common drivers. Otherwise
     * the accept-status branch of onBindViewHolder runs.
     */
    public boolean commonDriverMode;
    /**
     * 禁选的接单状态
     */
    public int disabledStatus = 0;

    /**
     * The adapter keeps the given list itself, so changes made through clearDrivers or the
     * listeners are seen by the caller's list.
     */
    public CoAppointDriverAdapter(Context context, List<CoCommonDriverBean> drivers) {
        this.context = context;
        this.drivers = drivers;
        addIcon = context.getDrawable(R.drawable.img_billbooking_subtract_button);
        addDisabledIcon = this.context.getDrawable(R.drawable.img_order_plus_sign_disabled);
        reduceIcon = this.context.getDrawable(R.drawable.img_order_reduce_sign);
        reduceDisabledIcon = this.context.getDrawable(R.drawable.img_order_reduce_sign_disabled);
        horizontalPadding = ScreenUtils.dp2px(context, 8);
        verticalPadding = ScreenUtils.dp2px(context, 16);
        companyName = RoleUtils.getCompanyName();
        // Starts the total from the counts already on the beans. For example, beans with
        // go_assign_num 2, 0 and 1 give 3.
        totalAssignCount = sumGoAssignNum();
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public void clearDrivers() {
        // The list object is the one passed to the constructor, so the caller's list is emptied
        // too.
        drivers.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds up go_assign_num over every driver. A null or empty list gives 0.
     */
    public final int sumGoAssignNum() {
        int sum = 0;
        if (drivers != null && drivers.size() > 0) {
            for (int i = 0; i < drivers.size(); i++) {
                CoCommonDriverBean driverBean = drivers.get(i);
                sum += driverBean.getGo_assign_num();
            }
        }
        return sum;
    }

    public String companyName;

    /**
     * True only when all three conditions hold: the license name equals companyName, driver_type
     * is 0 and parent_id is 0. getDriving_license_name() must not return null here, since equals
     * is called on it.
     */
    public final boolean isSelfCompanyDriver(CoCommonDriverBean driverBean) {
        if (driverBean.getDriving_license_name().equals(companyName) && 0 == driverBean.getDriver_type() && driverBean.getParent_id() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(AppointDriverVH holder, int pos) {
        // Guards against binding when the list is empty.
        if (drivers.size() <= 0) return;
        final CoCommonDriverBean driver = drivers.get(pos);
        holder.tvDriverName.setText(driver.getName());
        holder.tvCarNum.setText(driver.getNumber_license());
        holder.tvDriverOrderStatus.setText("");
        holder.tvHistoryCount.setText(String.format(context.getString(R.string.history_count), driver.getTotal_freight_num()));
        holder.tvCarCardType.setText(OrderFormatUtils.formatPair(context, driver.getLength(), driver.getType()));
        // 设置显示
        ImageLoader.loadImageDefault(context, driver.getHeadimg_url(), holder.ivDriverHead);

        // 设置选择
        if (showSelectIcon) {
            // With the select image shown, only the left side uses horizontalPadding and the other
            // three use verticalPadding. Without the image, all four sides use verticalPadding
            // (see the else branch).
            holder.clCoDriverInfo.setPadding(horizontalPadding, verticalPadding, verticalPadding, verticalPadding);
            holder.ivDriverSelect.setVisibility(View.VISIBLE);
            // 这个地方，点击整个头部
            holder.llCoDriverInfoParent.setTag(driver);
            holder.llCoDriverInfoParent.setOnClickListener(selectListener);
            if (driver.isSelected()) {
                holder.ivDriverSelect.setImageDrawable(context.getDrawable(R.drawable.co_driver_seleceted));
            } else {
                holder.ivDriverSelect.setImageDrawable(context.getDrawable(R.drawable.co_driver_un_selected));
            }
            // Own-company drivers get the notice text, and selectListener refuses to select them.
            if (isSelfCompanyDriver(driver)) {
                holder.tvCoNoSameCompany.setVisibility(View.VISIBLE);
            } else {
                holder.tvCoNoSameCompany.setVisibility(View.GONE);
            }

        } else {
            holder.clCoDriverInfo.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
            holder.ivDriverSelect.setVisibility(View.GONE);
        }
        holder.ivDriverPhone.setOnClickListener(phoneListener);
        // phoneListener reads the bean from this tag to get the number to call.
        holder.ivDriverPhone.setTag(driver);
        // 运单编辑
        if (showAssignEditor) {
            int goAssignNum = driver.getGo_assign_num();
            // At zero the reduce button is disabled. reduceListener also returns early at zero, so
            // the count cannot go below zero by button.
            if (goAssignNum == 0) {
                holder.ivReduce.setImageDrawable(reduceDisabledIcon);
                holder.ivReduce.setEnabled(false);
            } else {
                holder.ivReduce.setImageDrawable(reduceIcon);
                holder.ivReduce.setEnabled(true);
            }

            if (totalAssignCount >= maxAssignCount) {
                holder.ivAdd.setImageDrawable(addDisabledIcon);
                holder.ivAdd.setEnabled(false);
            } else {
                holder.ivAdd.setImageDrawable(addIcon);
                holder.ivAdd.setEnabled(true);
            }
            holder.ivAdd.setImageDrawable(addIcon);
            holder.ivAdd.setEnabled(true);
            // The EditText gets its current text and a fresh watcher for this row's bean. See
            // bindAssignCountEditor for how recycled watchers are removed.
            bindAssignCountEditor(holder.tvBillCount, pos, goAssignNum, driver);
            holder.ivAdd.setOnClickListener(addListener);
            holder.ivAdd.setTag(driver);
            holder.ivReduce.setTag(driver);
            holder.ivReduce.setOnClickListener(reduceListener);

            // Own-company drivers get the notice instead of the add/reduce editor.
            if (isSelfCompanyDriver(driver)) {
                holder.tvCoNoSameCompany.setVisibility(View.VISIBLE);
                holder.llEtAddReduce.setVisibility(View.GONE);
            } else {
                holder.tvCoNoSameCompany.setVisibility(View.GONE);
                holder.llEtAddReduce.setVisibility(View.VISIBLE);
            }

        } else {
            holder.llEtAddReduce.setVisibility(View.GONE);
        }
        if (commonDriverMode) {
            holder.tvDriverOrderStatus.setVisibility(View.GONE);
            // A non-zero is_common_driver shows the my-driver mark.
            if (driver.getIs_common_driver() == 0) {
                holder.tvMyDriverCar.setVisibility(View.GONE);
            } else {
                holder.tvMyDriverCar.setVisibility(View.VISIBLE);
            }


        } else {
            // This runs after the assign-editor block, so in this mode it decides llEtAddReduce
            // visibility. The editor is hidden for the disabled status and shown otherwise, unless
            // showAssignEditor is false or the driver is from the own company.
            if (driver.getAccept_status() == disabledStatus) { // 禁选
                holder.llEtAddReduce.setVisibility(View.GONE);
                //设置为已申请
                holder.tvCoAppointBillCount.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                // A driver in disabledStatus gets the applying label. selectListener ignores taps
                // on such drivers.
                holder.tvDriverOrderStatus.setText(context.getString(R.string.tx_status_applying));
                holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.app_them1));
                holder.tvDriverOrderStatus.setBackground(context.getDrawable(R.drawable.co_driver_applyed_bg));
            } else {
                holder.llEtAddReduce.setVisibility(showAssignEditor && !isSelfCompanyDriver(driver) ? View.VISIBLE : View.GONE);

                holder.tvCoAppointBillCount.setVisibility(View.GONE);
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                // Any other status gets the waiting label in a different text color.
                holder.tvDriverOrderStatus.setText(context.getString(R.string.tx_wait_apply));
                holder.tvDriverOrderStatus.setTextColor(context.getResources().getColor(R.color.k2));
                holder.tvDriverOrderStatus.setBackground(context.getDrawable(R.drawable.co_driver_applyed_bg));
            }

        }
        //设置已分配的运单数量
        if (showAssignedCount) {
            // This block runs last, so it decides tvCoAppointBillCount visibility whatever the
            // accept-status branch above set.
            holder.tvCoAppointBillCount.setVisibility(View.VISIBLE);
            holder.tvCoAppointBillCount.setText(String.format(context.getString(R.string.tx_driver_applyed_bill), driver.getAssigned_num()));
            holder.tvCoAppointBillCount.setTextColor(context.getResources().getColor(R.color.k2));

        } else {
            holder.tvCoAppointBillCount.setVisibility(View.GONE);
        }
    }

    @Override
    public AppointDriverVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params, and attachToRoot is false because
        // RecyclerView adds the view itself.
        return new AppointDriverVH(LayoutInflater.from(context).inflate(R.layout.item_co_appoint_driver, parent, false));
    }

    /**
     * This setter does not call notifyDataSetChanged, so rows already bound keep their look until
     * they are rebound.
     */
    public void setCommonDriverMode(boolean commonDriverMode) {
        this.commonDriverMode = commonDriverMode;
    }

    public class AppointDriverVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_driver_select)
        public ImageView ivDriverSelect;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_driver_order_status)
        public TextView tvDriverOrderStatus;
        @BindView(R.id.ll_head)
        public LinearLayout llHead;
        @BindView(R.id.iv_driver_phone)
        public ImageView ivDriverPhone;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.tv_my_driver_car)
        public TextView tvMyDriverCar;
        @BindView(R.id.tv_history_count)
        public TextView tvHistoryCount;
        @BindView(R.id.tv_car_card_type)
        public TextView tvCarCardType;
        @BindView(R.id.ll_history)
        public LinearLayout llHistory;
        @BindView(R.id.cl_co_driver_info)
        public RelativeLayout clCoDriverInfo;
        @BindView(R.id.ll_co_driver_info_parent)
        public LinearLayout llCoDriverInfoParent;
        @BindView(R.id.iv_reduce)
        public ImageView ivReduce;
        @BindView(R.id.tv_bill_count)
        public EditText tvBillCount;
        @BindView(R.id.iv_add)
        public ImageView ivAdd;
        @BindView(R.id.ll_et_add_reduce)
        public LinearLayout llEtAddReduce;
        @BindView(R.id.tv_co_appoint_bill_count)
        public TextView tvCoAppointBillCount;
        @BindView(R.id.tv_co_no_same_company)
        public TextView tvCoNoSameCompany;

        public AppointDriverVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The listener is optional. Every caller checks it for null before reporting.
     */
    public void setListener(AssignCountListener listener) {
        this.listener = listener;
    }

    /**
     * totalCount is always the current totalAssignCount. isSelected is totalCount > 0 for add,
     * reduce and typed edits, but the clicked driver's new selection state for selectListener.
     */
    public interface AssignCountListener {
        void onAssignCountChanged(int totalCount, boolean isSelected);
    }

    public AssignCountListener listener;

    /**
     * 运单数修改
     *
     * @param tvBillCount
     * @param pos
     */
    public final void bindAssignCountEditor(EditText tvBillCount, int pos, final int assignCount, CoCommonDriverBean coCommonDriverBean) {
        // On touch the field becomes focusable, shows its cursor and opens the keyboard. Returning
        // false lets the EditText handle the touch normally.
        tvBillCount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvBillCount.setFocusable(true);
                tvBillCount.setCursorVisible(true);
                KeyboardUtils.showKeyboard(tvBillCount);
                return false;
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int assignCount = NumberUtils.toInt(charSequence.toString());
                // The bean is looked up by this watcher, which is the key bindAssignCountEditor
                // stored.
                CoCommonDriverBean bean = watcherBeans.get(this);
                // 重新写入规范化后的数字，期间先摘掉自己以免递归触发
                tvBillCount.removeTextChangedListener(this);
                tvBillCount.setText(String.valueOf(assignCount));
                // Moves the cursor after the last character of the rewritten text.
                tvBillCount.setSelection(tvBillCount.getText().toString().length());
                tvBillCount.addTextChangedListener(this);
                bean.setGo_assign_num(assignCount);
                // Recomputed from every bean rather than adjusted by a difference, so typed edits
                // keep the total equal to the sum.
                totalAssignCount = sumGoAssignNum();
                LogUtil.logInfo("xxd", "最后·currentOperateAllCount==" + totalAssignCount);
                if (listener != null) {
                    listener.onAssignCountChanged(totalAssignCount, totalAssignCount > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        };
        // The instanceof check skips rows bound for the first time, whose tag is not a watcher
        // yet.
        if (tvBillCount.getTag() instanceof TextWatcher) {
            tvBillCount.removeTextChangedListener((TextWatcher) tvBillCount.getTag());
            watcherBeans.remove(tvBillCount.getTag());
        }
        tvBillCount.setText("" + assignCount);
        tvBillCount.setSelection(tvBillCount.getText().toString().length());
        // The cursor stays hidden until the touch listener shows it.
        tvBillCount.setCursorVisible(false);
        tvBillCount.addTextChangedListener(textWatcher);
        tvBillCount.setTag(textWatcher);
        watcherBeans.put(textWatcher, coCommonDriverBean);
    }


    /**
     * Does nothing at zero. Otherwise it lowers the bean's count and the total by one each.
     * notifyDataSetChanged then rebinds every row, so all editors and buttons show the new counts.
     * The context must be an Activity because of the cast for hiding the keyboard.
     */
    public View.OnClickListener reduceListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CoCommonDriverBean driver = (CoCommonDriverBean) view.getTag();
            int lastCount = driver.getGo_assign_num();
            if (lastCount <= 0)
                return;

            driver.setGo_assign_num(--lastCount);
            // The total is adjusted by one, not recomputed. For example, counts 2 and 1 give a
            // total of 3, and reduce on the first gives 1 and 2.
            totalAssignCount--;
            notifyDataSetChanged();
            KeyboardUtils.hideKeyboard((Activity) context);
            view.setFocusable(true);
            if (listener != null) {
                listener.onAssignCountChanged(totalAssignCount, totalAssignCount > 0);
            }
        }
    };
    /**
     * Raises the tagged bean's count and the total by one each, rebinds all rows, hides the
     * keyboard and reports the new total.
     */
    public View.OnClickListener addListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CoCommonDriverBean driver = (CoCommonDriverBean) view.getTag();
            int lastCount = driver.getGo_assign_num();
            driver.setGo_assign_num(++lastCount);
            totalAssignCount++;
            notifyDataSetChanged();
            KeyboardUtils.hideKeyboard((Activity) context);
            view.setFocusable(true);
            if (listener != null) {
                listener.onAssignCountChanged(totalAssignCount, totalAssignCount > 0);
            }
        }
    };
    /**
     * Single selection: the tapped driver is toggled and every other driver is deselected. Taps on
     * own-company drivers and on drivers in disabledStatus return early with nothing changed.
     */
    public View.OnClickListener selectListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CoCommonDriverBean pressOld = (CoCommonDriverBean) view.getTag();
            // 先区分是否是自己公司的单,然后同一个单,不能选择
            if (isSelfCompanyDriver(pressOld)) return;
            // 是否禁选
            if (pressOld.getAccept_status() == disabledStatus) return;
            CoCommonDriverBean driverSelectedState;
            for (int i = 0, imax = drivers.size(); i < imax; i++) {
                // 单选：点击的司机取反，其余全部取消选中
                driverSelectedState = drivers.get(i);
                // Drivers are matched by user_id, not by object. For example, with A selected,
                // tapping B leaves A false and B true, and tapping B again leaves nobody selected.
                if (driverSelectedState.getUser_id() == pressOld.getUser_id()) {
                    // 设置这个点击的为对立的相反状态
                    driverSelectedState.setSelected(!pressOld.isSelected());
                    // 最后要将第一次的selceted,同步进来。
                    pressOld.setSelected(driverSelectedState.isSelected());
                } else {
                    driverSelectedState.setSelected(false);
                }
            }


            notifyDataSetChanged();
            // 这里的选中状态需要发出去
            if (listener != null) {
                // Reports the tapped driver's new state, not whether the total is above zero.
                listener.onAssignCountChanged(totalAssignCount, pressOld.isSelected());
            }
        }
    };

    public View.OnClickListener phoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoCommonDriverBean bean = (CoCommonDriverBean) v.getTag();
            CallHelper callHelper = new CallHelper(context);
            // String concatenation turns the phone value into a String, whatever type getPhone
            // returns.
            callHelper.callPhone("" + bean.getPhone());
        }
    };

    /**
     * Sets both the editor flag and the cap that the add button's check reads. Rows already bound
     * change only when rebound.
     */
    public void setAssignEditorMode(boolean isShow, int maxAssignCount) {
        this.showAssignEditor = isShow;
        this.maxAssignCount = maxAssignCount;
    }


    /**
     * Like the other setters, this takes effect on the next bind.
     */
    public void setShowAssignedCount(boolean showAssignedCount) {
        this.showAssignedCount = showAssignedCount;
    }

}
