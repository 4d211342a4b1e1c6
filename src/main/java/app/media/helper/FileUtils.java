/*
 * Copies a local file or content uri into a new file created by PictureFileUtils and returns the
 * new path, or null when the path is remote or copying fails.
 */
package app.media.helper;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureContentResolver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {

    public static String saveFile(Context context, String filePath, String srcPath) {
        // The third argument is passed on as the file name, with an empty suffix.
        return saveFileWithSuffix(context, filePath, srcPath, "");
    }

    public static String saveFileWithSuffix(Context context, String path, String fileName, String suffix) {
        String targetPath = null;
        try {
            if (PictureMimeType.isHasHttp(path)) {
                return null;
            }
            targetPath = PictureFileUtils.createFilePath(context, fileName, suffix);
            boolean pictureToAndroidQ = PictureMimeType.isContent(path);
            // Content uris are opened through the content resolver; any other path is read
            // directly as a file.
            InputStream inputStream = pictureToAndroidQ ? PictureContentResolver.openInputStream(context, Uri.parse(path)) : new FileInputStream(path);
            boolean success = PictureFileUtils.writeFileFromIS(inputStream, new FileOutputStream(targetPath));
            if (success) {
                return targetPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
