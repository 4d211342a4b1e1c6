package app.finance.model;

import java.io.Serializable;

/**
 * Answer to a finance product application (finance/apply_product): the page the user continues on.
 */
public class ApplyRecord implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
