/*
 * Receives either an uploaded photo's URL string or a list of DrReceiptPhotoBean items.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;

import java.util.List;

public interface ReceiptPhotoView extends BaseView {
    void showUploadedPhotoUrl(String url);

    void showReceiptPhotos(List<DrReceiptPhotoBean> list);
}
