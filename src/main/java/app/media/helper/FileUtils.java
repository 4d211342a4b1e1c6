package app.media.helper;

import android.content.Context;
import android.net.Uri;

import e.l.a.a.x.n;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils {

    public static String saveFile(Context context, String filePath, String srcPath) {
        return saveFileWithSuffix(context, filePath, srcPath, "");
    }

    public static String saveFileWithSuffix(Context context, String path, String fileName, String suffix) {
        String targetPath = null;
        try {
            if (e.l.a.a.i.d_2.h(path)) {
                return null;
            }
            targetPath = n.c(context, fileName, suffix);
            boolean pictureToAndroidQ = e.l.a.a.i.d_2.d(path);
            InputStream inputStream = pictureToAndroidQ ? e.l.a.a.h.g_2.a(context, Uri.parse(path)) : new FileInputStream(path);
            boolean success = n.r(inputStream, new FileOutputStream(targetPath));
            if (success) {
                return targetPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
