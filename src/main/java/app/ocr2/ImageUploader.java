/*
 * Builds, signs and sends one OCR request for a document image. upload accepts exactly one image
 * source, either a non-empty bitmap or a "url" entry in params. It chooses the endpoint from the
 * tag, writes params as the JSON body, signs the request with the API gateway SDK's
 * Client.signOkhttp and enqueues it on a new OkHttpClient, so the outcome reaches the given okhttp
 * Callback asynchronously. The constructor copies host and path from AppConfig2, and upload passes
 * them as the request's key and secret.
 */
package app.ocr2;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.solmetix.logistics.LogisticsApplication;

import com.alibaba.fastjson.JSONObject;
import com.cloud.apigateway.sdk.utils.Client;
import app.config.AppConfig2;
import app.util.LogUtil;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ImageUploader {

    public String logTag;
    public String host;
    public String path;

    public ImageUploader() {
        logTag = ImageUploader.class.getName();

        host = AppConfig2.OCR_HOST;
        path = AppConfig2.OCR_PATH;
    }

    public void upload(String tag, Bitmap image, JSONObject params, Callback callback) {
        com.cloud.apigateway.sdk.utils.Request requestBuilder = new com.cloud.apigateway.sdk.utils.Request();

        try {
            String imageUrl = params == null ? null : params.getString("url");
            boolean isBitmapEmpty = ImageUtils.isEmpty(image);
            // NOTICE: can NOT all empty or not empty
            if (isBitmapEmpty && imageUrl == null) {
                Toast.makeText(LogisticsApplication.getContext(), "Bitmap or image url cannot be all empty", Toast.LENGTH_LONG).show();
                return;
            } else if (!isBitmapEmpty && imageUrl != null) {
                Toast.makeText(LogisticsApplication.getContext(), "Bitmap or image url could be choose one", Toast.LENGTH_LONG).show();
                return;
            }

            requestBuilder.setKey(host);
            requestBuilder.setSecret(path);
            requestBuilder.setMethod("POST");

            if (tag != null) {
                // Front and back tags of one document share an endpoint; for example,
                // "tag_tractor_license_back" goes to ocrBaseUrl() + "vehicle-license". A null or
                // unmatched tag leaves the URL unset.
                if (tag.equals("tag_id_card_face") || tag.equals("tag_id_card_back")) {
                    requestBuilder.setUrl(AppConfig2.ocrBaseUrl() + "id-card");
                } else if (tag.equals("tag_driver_lisence_front") || tag.equals("tag_driver_lisence_back")) {
                    requestBuilder.setUrl(AppConfig2.ocrBaseUrl() + "driver-license");
                } else if (tag.equals("tag_vehicle_license_front") || tag.equals("tag_vehicle_license_back") || tag.equals("tag_tractor_license_front") || tag.equals("tag_tractor_license_back")) {
                    requestBuilder.setUrl(AppConfig2.ocrBaseUrl() + "vehicle-license");
                } else if (tag.equals("tag_road_license")) {
                    requestBuilder.setUrl(AppConfig2.ocrBaseUrl() + "transportation-license");
                } else if (tag.equals("tag_company_business_license")) {
                    requestBuilder.setUrl(AppConfig2.ocrBaseUrl() + "business-license");
                } else if (tag.equals("tag_bank_card")) {
                    requestBuilder.setUrl(AppConfig2.ocrBaseUrl() + "bankcard");
                } else if (tag.equals("tag_qualification")) {
                    requestBuilder.setUrl(AppConfig2.ocrBaseUrl() + "transportation-qualification-certificate");
                }
            }
            requestBuilder.addHeader("Content-Type", "application/json");

            String base64Image = ImageUtils.bitmapToBase64(image);

            if (params == null) {
                params = new JSONObject();
            }
            if (imageUrl == null) {
                // The base64 image is added only when no url was given, and the checks above tie
                // that case to a non-empty bitmap. A params object passed in by the caller gains
                // this entry in place.
                params.put("image", base64Image);
            }

            String paramStr = params.toJSONString();
            requestBuilder.setBody(paramStr);
        } catch (Exception e) {
            LogUtil.logError(logTag, "exception==" + e);
            return;
        }

        try {
            Request request = Client.signOkhttp(requestBuilder);
            // enqueue runs the call on OkHttp's worker threads, so callback also fires off the
            // main thread.
            new OkHttpClient.Builder().build().newCall(request).enqueue(callback);//调用请求
        } catch (Exception e) {
            LogUtil.logError(logTag, "exception==" + e);
        }
    }
}
