/*
 * Resolves a picked image URI to a local path and compresses it with Luban into the app image
 * directory. The chain is compressUri, getPathFromUri, getRealPathFromUri, getDataColumn,
 * copyFileFromUri, writeStreamToFile and resolveFileInDir. getRealPathFromUri handles document
 * URIs by provider authority and other URIs by scheme. When a content row has no usable file path,
 * the content is copied into the image directory under its display name, and that copy's path is
 * used. Separately, the class builds URIs for sharing files and saves a drawable as a JPEG under
 * DCIM, with a media scan broadcast.
 */
package app.util2;

import app.util.LogUtil;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.config.AppConfig2;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileUtils {

    /**
     * 压缩uri
     *
     * @param uri uri
     * @return
     */
    public static List<File> compressUri(Uri uri) {
        // A failed resolution yields null or an empty string, and compressPath then returns null.
        return compressPath(getPathFromUri(uri));
    }

    /**
     * 压缩路径
     *
     * @param path 路径
     * @return
     */
    public static List<File> compressPath(String path) {
        // Callers get null here, not an empty list, so they must check for it.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        paths.add(path);
        return compressImages(paths);
    }

    /**
     * 压缩图片
     *
     * @param paths 图片路劲集合
     * @return
     */
    public static List<File> compressImages(List<String> paths) {
        // The directory must exist before Luban writes its output into it; the result of mkdirs is
        // not checked.
        File imageDir = new File(AppConfig2.imageDir());
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        List<File> files = null;
        try {
            top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(LogisticsApplication.getContext());
            builder.load(paths);
            // Luban skips compression for files below this size in kilobytes.
            builder.ignoreBy(200);
            builder.setTargetDir(AppConfig2.imageDir());
            // get() compresses on the calling thread; on IOException the error is logged and null
            // is returned.
            files = builder.get();
        } catch (IOException e) {
            LogUtil.logError("FileUtils", "exception==" + e);
        }
        return files;
    }

    /**
     * 将流写入文件夹指定的文件
     *
     * @param context
     * @param inputStream
     * @param fileName
     * @return
     * @throws IOException
     */
    public static File writeStreamToFile(Context context, InputStream inputStream, String fileName) throws IOException {
        // A null stream returns null, and copyFileFromUri then leaves its path null.
        if (inputStream == null) {
            return null;
        }
        int length = -1;
        byte[] buffer = new byte[8192];
        // The name is reduced to a single entry inside the image directory. Any file already there
        // with the same name is deleted, so the new content replaces it.
        File file = resolveFileInDir(AppConfig2.imageDir(), fileName);
        if (file.exists()) {
            file.delete();
        }
        // The stream is opened before the try block, so if opening fails there is nothing to close
        // and the exception reaches the caller.
        OutputStream outputStream = new FileOutputStream(file);
        try {
            // Copies in 8 KB chunks until read returns -1. The input stream is not closed here;
            // copyFileFromUri closes it.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } finally {
            try {
                outputStream.close();
            } catch (IOException ex) {
                // A close failure is only logged, and the file is still returned.
                LogUtil.logError("FileUtils", "exception==" + ex);
            }
        }
        return file;
    }

    private static File resolveFileInDir(String dirPath, String fileName) throws IOException {
        // Only the last path segment is kept, e.g. "a/b/c.jpg" becomes "c.jpg". Empty, "." and
        // ".." are rejected because they do not name a file inside the directory.
        String name = new File(fileName).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        File dir = new File(dirPath);
        File file = new File(dir, name);
        // After links and relative parts are resolved, the file's parent must still be exactly the
        // target directory; otherwise an IOException is thrown.
        File parent = file.getCanonicalFile().getParentFile();
        if (parent == null || !parent.equals(dir.getCanonicalFile())) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    /**
     * 获取指定uri对应的文件路径,在指定的文件路径保存
     *
     * @param context
     * @param contentUri
     * @param selection
     * @param selectionArgs
     * @return
     */
    public static String getDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        if (contentUri == null) {
            return null;
        }
        String dataColumn = MediaStore.Images.Media.DATA;
        String fileName = MediaStore.Images.Media.DISPLAY_NAME;
        // The display name is fetched along with the path column so it can name the copy when no
        // path is available.
        String[] projection = {dataColumn, fileName};
        Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            String localPath = null;
            String name;
            try {
                cursor.moveToFirst();
                // A failure while reading the path column is swallowed so that the display name is
                // still read and the copy fallback can run.
                try {
                    localPath = cursor.getString(cursor.getColumnIndex(projection[0]));
                } catch (Exception ex) {
                }
                name = cursor.getString(cursor.getColumnIndex(projection[1]));
            } finally {
                cursor.close();
            }
            // If no direct path is found, the content is copied into the image directory and the
            // copy's path is returned. That path is null if the copy fails.
            if (TextUtils.isEmpty(localPath)) {
                localPath = copyFileFromUri(context, contentUri, name);
            }
            return localPath;
        }
        return null;
    }

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        // Document URIs are dispatched by provider authority. Other URIs are handled by scheme,
        // and anything unmatched returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, contentUri)) {
            if (isExternalStorageDocument(contentUri)) {
                final String docId = DocumentsContract.getDocumentId(contentUri);
                // A document id such as "primary:DCIM/a.jpg" splits into the volume "primary" and
                // the relative path. Only the primary volume produces a path; other volumes fall
                // through to null.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(contentUri)) {
                final String id = DocumentsContract.getDocumentId(contentUri);
                // An id like "raw:/storage/emulated/0/Download/x.pdf" already carries the absolute
                // path. Any other id is parsed as a number, and a non-numeric id throws
                // NumberFormatException, which getPathFromUri catches.
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }
                final Uri uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(id));
                return getDataColumn(context, uri, null, null);
            } else if (isMediaDocument(contentUri)) {
                final String docId = DocumentsContract.getDocumentId(contentUri);
                final String[] split = docId.split(":");
                final String type = split[0];
                Uri uri = null;
                // The part of the id before the colon picks the media collection. Any other type
                // leaves uri null, so getDataColumn returns null.
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection = "_id=?";
                // The part after the colon is the row _id, e.g. "image:42" queries _id=42.
                final String[] selectionArgs = new String[]{split[1]};
                return getDataColumn(context, uri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            return getDataColumn(context, contentUri, null, null);
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        return null;
    }

    /**
     * 从Uri中复制文件
     *
     * @param context
     * @param uri
     * @param fileName
     * @return
     */
    public static String copyFileFromUri(Context context, Uri uri, String fileName) {
        String path = null;
        String authority = uri.getAuthority();
        // A URI without an authority is not read, and null is returned.
        if (authority != null) {
            InputStream is = null;
            try {
                is = context.getContentResolver().openInputStream(uri);
                File file = writeStreamToFile(context, is, fileName);
                // If writeStreamToFile returned null, this line throws a NullPointerException,
                // which the catch below logs, leaving path null.
                path = file.getPath();
            } catch (Exception e) {
                Log.e("FileUtils", "" + e);
            } finally {
                // The input stream is closed here because writeStreamToFile only closes its output
                // stream.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        Log.e("FileUtils", "" + e);
                    }
                }
            }
        }
        return path;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


    /**
     * 获取路径
     *
     * @param uri
     * @return
     */
    public static String getPathFromUri(Uri uri) {
        String path = "";
        try {
            // Any exception from resolution is logged, and the initial empty string is returned;
            // compressPath treats that the same as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                path = getRealPathFromUri(LogisticsApplication.getContext(), uri);
            } else {
                path = getPathBeforeKitKat(uri);
            }
        } catch (Exception e) {
            LogUtil.logError("FileUtils", "exception==" + e);
        }
        return path;
    }

    /**
     * 在 Android 4.4 以前
     *
     * @param uri
     * @return
     */
    public static String getPathBeforeKitKat(Uri uri) {
        String path = null;
        if (uri == null) {
            return path;
        }
        String scheme = uri.getScheme();
        // A URI without a scheme is treated as a plain file path.
        if (scheme == null) {
            path = uri.getPath();
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = LogisticsApplication.getContext().getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // If the query has no data column, the result stays null rather than throwing.
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Android 7.0 以上的 Content Uri 适配处理
     *
     * @param context
     * @param file
     * @return
     */
    public static Uri getFileUri(Context context, File file) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app; otherwise getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * 保存drawable文件到SD卡
     *
     * @param id
     */
    public static void saveResourceImage(int id) {
        Resources r = LogisticsApplication.getContext().getResources();
        Bitmap bmp = BitmapFactory.decodeResource(r, id);
        // The name has one-second resolution, so two saves in the same second share a path, and
        // the later one deletes and replaces the earlier file.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = formatter.format(new Date()) + ".JPEG";
        String saveImgPath;
        // For one device brand the image goes into DCIM/Camera; for all others it goes directly
        // into DCIM.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            saveImgPath = Environment.getExternalStorageDirectory()
                    .getPath() + "/DCIM/Camera/" + fileName;
        } else {
            saveImgPath = Environment.getExternalStorageDirectory()
                    .getPath() + "/DCIM/" + fileName;
        }
        File file = new File(saveImgPath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        boolean saved = false;
        try {
            out = new FileOutputStream(file);
            // If compress returns false, saved stays false, so no scan broadcast or toast follows.
            // The finally block still closes the stream.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                saved = true;
            }
        } catch (FileNotFoundException e) {
            LogUtil.logError("FileUtils", "exception==" + e);
        } catch (IOException e) {
            LogUtil.logError("FileUtils", "exception==" + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtil.logError("FileUtils", "exception==" + e);
                }
            }
        }
        if (!saved) {
            return;
        }
        // The scan broadcast makes the gallery index the new file; it runs only after a successful
        // write.
        LogisticsApplication.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file://" + saveImgPath)));
        ToastUtils.showCenterToast(LogisticsApplication.getContext(), LogisticsApplication.getContext().getString(R.string.copy_ok));

    }

}
