package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 网络请求接口
 */
public interface CommentApi extends BaseApi {

    /**
     * 发起表单
     * @param url           url
     * @param comment       fields
     * @param callback      cb
     */
    void requestCommentForm(String url , HashMap<String, Object> comment ,  ResponseCallback callback);

    /**
     * 回复表单
     * @param url           url
     * @param reply         fields
     * @param callback      cb
     */
    void requestReplyForm(String url , HashMap<String, Object> reply ,  ResponseCallback callback);

}
