package app.waybill.listener;

import android.view.View;

import com.solmetix.logistics.bean.DrWayBillBean;

/**
 * 运单操作事件监听
 */
public interface WayBillActionListener {

    /**
     * 运单详情点击
     * @param view v
     * @param bean  item
     */
    void onDetailClick(View view , DrWayBillBean bean);

    /**
     * 复制点击
     * @param view v
     * @param bean  item
     */
    void onCopyClick(View view , DrWayBillBean bean);

    /**
     * 状态切换
     * @param whoFired       状态机
     * @param bean            item
     * @param isModifyStatus  是否修改状态
     */
    void onStatusChanged(int whoFired , DrWayBillBean bean , boolean isModifyStatus);

    /**
     * 分享点击
     * @param view  v
     * @param bean  item
     */
    void onShareClick(View view , DrWayBillBean bean);

    /**
     * 取消订单点击
     * @param view  v
     * @param bean  item
     */
    void onCancelClick(View view , DrWayBillBean bean);

    /**
     * 编辑点击
     * @param view  v
     * @param bean  item
     */
    void onEditClick(View view , DrWayBillBean bean);

    /**
     * item 点击
     * @param view      v
     * @param position   posit
     */
    void onItemClick(View view , int position);

    /**
     * 删除运单
     * @param view v
     * @param bean item
     */
    void onDeleteClick(View view , DrWayBillBean bean);

    /**
     * 联系货主
     * @param view v
     * @param bean bean
     */
    void onCallClick(View view , DrWayBillBean bean);

}
