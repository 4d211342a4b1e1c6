/*
 * Holds the ProductSummary entries of one product page in a public list that the getter and setter
 * also expose.
 */
package app.finance.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of finance products (finance/product_list).
 */
public class FinanceProductList implements Serializable {

    public List<ProductSummary> data;

    public List<ProductSummary> getData() {
        return data;
    }

    public void setData(List<ProductSummary> data) {
        this.data = data;
    }
}
