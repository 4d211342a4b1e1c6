/*
 * BaseView that shows a list of DrReceiptPhotoBean items or an upload error text.
 */
package app.driver.contract2;

import com.solmetix.longcheng.bean.DrReceiptPhotoBean;

import app.mvp.BaseView;

import java.util.List;

public interface ReceiptPhotoView extends BaseView {
    void showUploadError(String text);

    void showReceiptPhotos(List<DrReceiptPhotoBean> photos);
}
