/*
 * Picker engine that copies a media path to a new file through FileUtils.saveFile and reports the
 * original path with the copy's path, null when copying fails.
 */
package app.media.helper;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public class FileSaveCallback implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String filePath, String suggestedExtension, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            String savePath = FileUtils.saveFile(context, filePath, suggestedExtension);
            call.onCallback(filePath, savePath);
        }
    }

}
