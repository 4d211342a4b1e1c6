/*
 * Builds one shared OSS SDK client for uploads. The client targets the endpoint read from settings
 * and gets temporary credentials on demand by fetching a token over HTTP from the API server.
 * getInstance reuses the instance until the endpoint setting differs from the one it was built
 * with, and then builds a new one.
 */
package oss.upload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.solmetix.logistics.LogisticsApplication;

import app.config.AppGlobals;
import app.util.LogUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OssClient {
    public static final String TAG = OssClient.class.getName();

    /**
     * volatile so that the double-checked test in getInstance sees a fully built instance from
     * other threads.
     */
    public volatile static OssClient instance;

    public OSSCredentialProvider credentialProvider;

    public OSS oss;

    /**
     * Appended to apiBaseUrl, not to endpoint, when the token is fetched.
     */
    public String stsTokenPath = "api/v1/common/sts/token";

    /** Where the objects go: the setting app.oss.endpoint, else the API base URL (read on each use). */
    public String endpoint = AppGlobals.setting("app.oss.endpoint", AppGlobals.apiBaseUrl);

    // 单例; built again when the endpoint setting has moved
    public static OssClient getInstance() {
        // The endpoint test is repeated inside the lock so that two threads seeing a changed
        // setting build only one replacement.
        if (instance == null || !instance.endpoint.equals(AppGlobals.setting("app.oss.endpoint", AppGlobals.apiBaseUrl))) {
            synchronized (OssClient.class) {
                if (instance == null || !instance.endpoint.equals(AppGlobals.setting("app.oss.endpoint", AppGlobals.apiBaseUrl))) {
                    instance = new OssClient();
                }
            }
        }
        return instance;
    }

    public OssClient() {

        credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                try {
                    URL stsUrl = new URL(AppGlobals.apiBaseUrl + stsTokenPath);
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    InputStream input = conn.getInputStream();
                    String jsonText = IOUtils.readStreamAsString(input, "utf-8");
                    JSONObject jsonObjs = new JSONObject(jsonText);

                    String ak = jsonObjs.getString("AccessKeyId");
                    String sk = jsonObjs.getString("AccessKeySecret");
                    String token = jsonObjs.getString("SecurityToken");
                    String expiration = jsonObjs.getString("Expiration");

                    return new OSSFederationToken(ak, sk, token, expiration);
                } catch (Exception e) {
                    LogUtil.logError(TAG, e.getMessage());
                    throw new ClientException(e);
                }
            }
        };

        // Sets 30-second connect and socket timeouts, at most five requests at once, and one retry
        // after a failed request.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30000);
        conf.setSocketTimeout(30000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(1);
        OSSLog.enableLog();

        oss = new OSSClient(LogisticsApplication.getContext(), endpoint, credentialProvider, conf);
    }

    public OSSClient getOss() {
        return (OSSClient) oss;
    }
}
