/*
 * Builds and sends one signed OCR request. upload checks that exactly one of a bitmap or an
 * options url is given, picks the endpoint path from the card tag, and puts the base64 image into
 * the options JSON as the body. It then signs the request with the gateway SDK and enqueues it on
 * a new OkHttp client, so the reply reaches the given callback. Input problems are shown as a
 * toast and exceptions are only logged; in both cases the callback is never called.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.solmetix.logistics.LogisticsApplication;

import app.config.AppGlobals;
import app.util.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.cloud.apigateway.sdk.utils.Client;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ImageUploader {

    /**
     * Class name used as the log tag for caught exceptions.
     */
    public String tag = ImageUploader.class.getName();

    /**
     * uploadUrl is passed to setKey and uploadPath to setSecret when signing; both are read from
     * AppGlobals when the instance is created.
     */
    public String uploadUrl = AppGlobals.huaweiAccessKey;
    public String uploadPath = AppGlobals.huaweiSecretKey;

    public void upload(String cardType, Bitmap bitmap, JSONObject options, Callback callback) {
        com.cloud.apigateway.sdk.utils.Request builder = new com.cloud.apigateway.sdk.utils.Request();
        try {
            // An options url selects recognition by image address; without options there is no
            // url.
            String imageUrl = options == null ? null : options.getString("url");
            // Together with the next check this requires exactly one source: a non-empty bitmap or
            // a url, not both.
            if (BitmapUtils.isEmpty(bitmap) && imageUrl == null) {
                Toast.makeText(LogisticsApplication.getContext(), "Bitmap or image url cannot be all empty", Toast.LENGTH_LONG).show();
                return;
            }
            if (!BitmapUtils.isEmpty(bitmap) && imageUrl != null) {
                Toast.makeText(LogisticsApplication.getContext(), "Bitmap or image url could be choose one", Toast.LENGTH_LONG).show();
                return;
            }
            builder.setKey(uploadUrl);
            builder.setSecret(uploadPath);
            // set method
            builder.setMethod("POST");
            // A null or unlisted cardType skips every setUrl(...) call. Front and back tags of one card
            // share a path, and the side is told apart in the body.
            if (cardType != null) {
                if (cardType.equals("tag_id_card_face") ||
                        cardType.equals("tag_id_card_back")) {//支持居民身份证正反面的识别
                    builder.setUrl(AppGlobals.ocrBaseUrl() + "id-card");
                } else if (cardType.equals("tag_driver_lisence_front") ||
                        cardType.equals("tag_driver_lisence_back")) {//支持大陆机动车辆驾驶证正反面的识别
                    builder.setUrl(AppGlobals.ocrBaseUrl() + "driver-license");
                } else if (cardType.equals("tag_vehicle_license_front") ||
                        cardType.equals("tag_vehicle_license_back") ||
                        cardType.equals("tag_tractor_license_front") ||
                        cardType.equals("tag_tractor_license_back")) {//支持大陆机动车行驶证车头照片的识别
                    builder.setUrl(AppGlobals.ocrBaseUrl() + "vehicle-license");
                } else if (cardType.equals("tag_road_license")) {//支持大陆道路运输证的识别
                    builder.setUrl(AppGlobals.ocrBaseUrl() + "transportation-license");
                } else if (cardType.equals("tag_company_business_license")) {//支持大陆的营业执照的文本信息（包括注册号、有效期等）的识别
                    builder.setUrl(AppGlobals.ocrBaseUrl() + "business-license");
                } else if (cardType.equals("tag_bank_card")) {//支持常用银行卡的识别
                    builder.setUrl(AppGlobals.ocrBaseUrl() + "bankcard");
                } else if (cardType.equals("tag_qualification")) {//支持交通运输经营证书的识别
                    builder.setUrl(AppGlobals.ocrBaseUrl() + "transportation-qualification-certificate");
                }
            }

            // set header
            builder.addHeader("Content-Type", "application/json");
            // set body
            String base64 = BitmapUtils.toBase64(bitmap);
            // A null options becomes a new empty object, so the body is always a JSON object.
            if (options == null) {
                options = new JSONObject();
            }
            // The image key is put into the caller's own options object; with a url the body
            // carries the url instead of an image.
            if (imageUrl == null) {
                options.put("image", base64);
            }
            // The whole options JSON is the body, so side and return_issuing_authority from the
            // caller are sent alongside the image.
            builder.setBody(options.toJSONString());
        } catch (Exception e) {
            // Any failure while building returns before signing, so no request is sent.
            LogUtil.logError(tag, "exception==" + e);
            return;
        }

        try {
            // Client.signOkhttp turns the gateway request, with its key, secret, url, header and
            // body, into a signed OkHttp Request.
            Request request = Client.signOkhttp(builder);
            OkHttpClient client = new OkHttpClient.Builder().build();
            // enqueue is asynchronous: upload returns at once and the reply reaches callback later
            // on an OkHttp thread.
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            // Signing or enqueue errors are only logged, and the callback gets no onFailure for
            // them.
            LogUtil.logError(tag, "exception==" + e);
        }
    }
}
