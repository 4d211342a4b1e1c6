/*
 * Maps two contract calls onto API service calls. requestCommentForm builds getBannerList from the
 * map, and requestReplyForm builds getWaybill from the map. Each built call goes to the inherited
 * request with its URL and callback.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.CommentApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class CommentModel extends BaseApiModel implements CommentApi {
    @Override
    public void requestCommentForm(String commentRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(commentRequestUrl, apiService.getBannerList(rqParam), responseCallback);
    }

    @Override
    public void requestReplyForm(String replyRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(replyRequestUrl, apiService.getWaybill(rqParam), responseCallback);
    }
}
