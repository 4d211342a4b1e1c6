/*
 * Holds the ThirdPartyOrder entries of one order page in a public list that the getter and setter
 * also expose.
 */
package app.finance.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of finance orders (finance/order_list).
 */
public class FinanceOrderList implements Serializable {

    public List<ThirdPartyOrder> data;

    public List<ThirdPartyOrder> getData() {
        return data;
    }

    public void setData(List<ThirdPartyOrder> data) {
        this.data = data;
    }
}
