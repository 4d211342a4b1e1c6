/*
 * View contract with three untagged callbacks: one for a message bean, one for a string list and
 * one for bank card info.
 */
package app.ralsara.wallet.contract;

import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.MessageBean;

import app.mvp.BaseView;

import java.util.List;

public interface WalletMessageView extends BaseView {

    void showMessage(MessageBean messageBean);

    void showStringList(List<String> stringList);

    void showBankCard(BankCardInfoBean bankCardInfoBean);
}
