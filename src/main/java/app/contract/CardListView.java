/*
 * View contract that receives a card list as strings, a message bean and bank card details.
 */
package app.contract;

import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.MessageBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * 银行卡
 */
public interface CardListView extends BaseView {

    /**
     * Cards arrive as plain strings.
     */
    void showCardList(List<String> cardList);

    void showMessage(MessageBean message);

    void showBankCardInfo(BankCardInfoBean bankCardInfo);

}
