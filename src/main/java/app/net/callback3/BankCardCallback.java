/*
 * Callbacks a BaseView receives with bank card info, a list of card strings, or a message bean.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.MessageBean;

import java.util.List;

public interface BankCardCallback extends BaseView {
    void onBankCardLoaded(BankCardInfoBean data);
    void onBankCardListLoaded(List<String> items);
    void onMessageReceived(MessageBean data);
}
