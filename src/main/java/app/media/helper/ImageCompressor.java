/*
 * Compresses picked images with Luban and reports each result to the picker callback.
 * onStartCompress configures one Luban builder with a size threshold, a rename rule, a filter for
 * which paths to compress and a listener, then launches it. The listener maps each result index
 * back to the source uri at that position in list. It keys the callback by sourceKey, passing the
 * compressed file path on success and null on error.
 */
package app.media.helper;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

import java.io.File;
import java.util.ArrayList;

public class ImageCompressor implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> list, final OnKeyValueResultCallbackListener callback) {
        Luban.Builder builder = Luban.with(context);
        builder.load(list);
        // Luban leaves files smaller than 100 KB uncompressed.
        builder.ignoreBy(100);
        builder.setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // Keeps the source extension, falling back to .jpg; for example a.png becomes a
                // CMP_ name from DateUtils plus .png.
                int index = filePath.lastIndexOf(".");
                String imgSuffix = index != -1 ? filePath.substring(index) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + imgSuffix;
            }
        });
        builder.filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Local images are always compressed; any other path is compressed unless
                // PictureMimeType reports it as a GIF.
                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                    return true;
                }
                return !PictureMimeType.isUrlHasGif(path);
            }
        });
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int index, Throwable e) {
                OnKeyValueResultCallbackListener listener = callback;
                if (listener != null) {
                    listener.onCallback(sourceKey(list.get(index)), null);
                }
            }

            @Override
            public void onSuccess(int index, File file) {
                OnKeyValueResultCallbackListener listener = callback;
                if (listener != null) {
                    listener.onCallback(sourceKey(list.get(index)), file.getAbsolutePath());
                }
            }
        });
        builder.launch();
    }

    // The picker keys its queue by the media's path: the content uri text, or the plain file path.
    private static String sourceKey(Uri uri) {
        return PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
    }
}
