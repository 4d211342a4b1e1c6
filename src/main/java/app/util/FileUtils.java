/*
 * Turns content and file Uris into filesystem paths and compresses images into the app cache
 * directory. getFilesFromUri flows through getPath2, then getRealPathFromUri or getDataPath, then
 * getDataColumn. When a provider exposes no path, copyUriToFile and saveStreamToFile copy the
 * bytes into the cache directory instead. The resulting path goes through compressFiles, which
 * runs Luban with the cache directory as both its target and its output location.
 * compressImagePath first re-encodes non-JPEG images as JPEG. The remaining helpers build the log
 * path, FileProvider Uris, stream-to-string reads and gallery saves.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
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

import app.config.AppGlobals;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileUtils {


    /**
     * getPath2 returns "" when resolution throws, and getFilesFromPath turns that into null.
     */
    public static List<File> getFilesFromUri(Uri uri){
        String path=getPath2(uri);
        return getFilesFromPath(path);
    }


    public static List<File> getFilesFromPath(String path){
        // A null or empty path gives null, not an empty list.
        if(TextUtils.isEmpty(path)){
            return null;
        }
        List<String> filesList = new ArrayList<>();
        filesList.add(path);
        return compressFiles(filesList);
    }

    /**
     * The cache directory is created first because Luban writes its output there. ignoreBy passes
     * 200 as Luban's size threshold for skipping compression.
     */
    public static List<File> compressFiles(List<String> filesList){
        File fileDir = new File(AppGlobals.cacheDir());
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        List<File> files=null;
        try {
            top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(LogisticsApplication.getContext());
            builder.load(filesList);
            builder.ignoreBy(200);
            builder.setTargetDir(AppGlobals.cacheDir());
            // Runs synchronously on the calling thread. On IOException the error is logged and the
            // method returns null.
            files = builder.get();
        } catch (IOException e) {

            LogUtil.logError("FileUtils", "exception==" + e);
        }
        return files;
    }

    public static List<File> compressImagePath(String path) {

        if(TextUtils.isEmpty(path)){
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so the MIME type is known without decoding the
        // pixels. A null type means the file did not decode as an image, and the method returns
        // null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if(options.outMimeType==null){
            return null;
        }
        LogUtil.logInfoWithLocation(options.outMimeType);

        String outMimeType = options.outMimeType;
        // Only MIME types ending in "jpg" or "jpeg" skip re-encoding. "image/png", for example, is
        // redrawn as a JPEG at quality 100 into a new path from ImageUtil.
        if(outMimeType.endsWith("jpg")||outMimeType.endsWith("jpeg"))
        {
            ///原格式即为JPG
        }
        else {
            //转换为JPG
            File outfile=new File(ImageUtil.generateImagePath());
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            try {
                FileOutputStream fos = new FileOutputStream(outfile);
                boolean compressed;
                try {
                    compressed = bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
                    if(compressed){
                        fos.flush();
                    }
                } finally {
                    fos.close();
                }
                // Only reached when no exception was thrown. If opening, encoding or writing the
                // output fails, the original path is compressed instead.
                if(compressed){
                    path=outfile.getAbsolutePath();
                }

            } catch (FileNotFoundException e) {

                LogUtil.logError("FileUtils", "exception==" + e);
            }catch (IOException e)
            {

                LogUtil.logError("FileUtils", "exception==" + e);
            }
        }


        // Whichever path survives, the original or the re-encoded one, is passed on to Luban.
        List<String> filesList = new ArrayList<>();
        filesList.add(path);

        return compressFiles(filesList);
    }

    /**
     * Copies the stream in 8 KB chunks into the cache directory, replacing any file with the same
     * name. Returns null only when the stream is null. The input stream is left open, which is why
     * copyUriToFile closes it.
     */
    public static File saveStreamToFile(Context context, InputStream inputStream, String fileName) throws IOException {
        if(inputStream!=null) {
            byte[] buffer = new byte[8192];
            int length = -1;
            // 只取文件名部分，防止路径跳出缓存目录
            File file = new File(AppGlobals.cacheDir(),new File(fileName).getName());
            if(file.exists()){
                file.delete();
            }
            OutputStream os = new FileOutputStream(file);
            try {
                while ((length = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                // The output is closed in finally even if a read or write throws. A failure on
                // close is only logged, so the file is still returned.
                os.flush();
            } finally {
                try {
                    os.close();
                } catch (IOException e) {
                    LogUtil.logError("FileUtils", "exception==" + e);
                }
            }
            return file;
        }
        return null;
    }

    /**
     * Reads DATA and DISPLAY_NAME from the first row. If DATA is empty or unreadable but a name
     * was found, the content is copied into the cache and the copy's path is returned. The result
     * is null for a null uri, a null cursor or an empty result.
     */
    public static String getDataColumn(Context context,Uri uri,String selection,String[] selectionArgs){
        String filePath=null;
        if(uri==null){
            return null;
        }
        String[] filePathColumn = { MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, selection, selectionArgs, null);
        if (cursor != null) {
            String displayname=null;
            try {
                if (cursor.moveToFirst()) {
                    try {
                        // getString can throw when the column is missing and the index is -1. The
                        // exception is swallowed so the copy fallback below can still run.
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        filePath=cursor.getString(columnIndex);
                    }catch (Exception e)
                    {
                        //ignore
                    }
                    int nameIndex=cursor.getColumnIndex(filePathColumn[1]);
                    // When DISPLAY_NAME is not among the returned columns, the uri's last path
                    // segment is used as the file name.
                    displayname=nameIndex>-1?cursor.getString(nameIndex):uri.getLastPathSegment();
                }
            } finally {
                cursor.close();
            }

            // With no row, displayname stays null and nothing is copied.
            if(TextUtils.isEmpty(filePath) && displayname!=null){
                //文件无法获取，从字节流拷贝
                filePath=copyUriToFile(context,uri,displayname);
            }

        }
        return filePath;
    }

    /**
     * Uses external storage only when it is mounted and the SDK is below Q; otherwise it uses the
     * app's private files directory. Both locations end in OSSLog/logs.csv.
     */
    public static String getLogFilePath(){
        String filePath = null;
        String status =  Environment.getExternalStorageState();

        // 判断是否有SD卡
        if(status.equals(Environment.MEDIA_MOUNTED)
                && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)){
            filePath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "OSSLog" + "/logs.csv";
        }else{
            filePath = LogisticsApplication.getContext().getFilesDir().getPath() + File.separator
                    + "OSSLog" + "/logs.csv";
        }

        return filePath;
    }


    /**
     * Dispatches on the kind of uri. An external-storage document "primary:DCIM/a.jpg" maps to the
     * storage root plus "/DCIM/a.jpg". A downloads document either carries a "raw:" path or a
     * numeric id that is looked up under public_downloads. A media document such as "image:42"
     * queries the image, video or audio table with _ID = 42. Non-primary volumes and other
     * document authorities fall through to null. Plain content uris are queried directly, and file
     * uris return their own path.
     */
    public static String getRealPathFromUri(Context context, Uri uri)
    {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 19 && DocumentsContract.isDocumentUri(context, uri)) { // api >= 19
                if (isExternalStorageDocument(uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    String[] divide = docId.split(":");
                    if ("primary".equalsIgnoreCase(divide[0])) {
                        return Environment.getExternalStorageDirectory() + "/" + divide[1];
                    }

                } else if (isDownloadsDocument(uri)) {

                    String id = DocumentsContract.getDocumentId(uri);
                    if(id.startsWith("raw:"))
                    {
                        // A "raw:" id already holds a filesystem path, so the prefix is stripped
                        // and the remainder returned.
                        return id.replaceFirst("raw:","");
                    }
                    // Long.valueOf throws NumberFormatException for a non-numeric id. getPath2
                    // catches it and returns "".
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    return getDataColumn(context, uri, null, null);
                }
                else if (isMediaDocument(uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    String[] divide = docId.split(":");
                    String type = divide[0];
                    Uri mediaUri = null;
                    if ("image".equals(type)) {
                        mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // _ID is the same column name in all three media tables. An unknown type
                    // leaves mediaUri null, and getDataColumn then returns null.
                    String selection = MediaStore.Images.Media._ID + "=?";
                    String[] selectionArgs = new String[] {
                            divide[1]
                    };
                    return getDataColumn(context, mediaUri, selection, selectionArgs);
                }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme())) {

        return getDataColumn(context, uri, null, null);
    }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
        return uri.getPath();
    }
        return null;
    }

    /**
     * Copies only when the uri has an authority. Any failure while opening or saving is logged and
     * leaves the result null. The input stream is closed here because saveStreamToFile does not
     * close it.
     */
    public static String copyUriToFile(Context context, Uri uri,String fileName)
    {
        String path = null;
        String authority;
        if ((authority = uri.getAuthority()) != null) {
            InputStream is = null;
            try {
                is = context.getContentResolver().openInputStream(uri);
                File file = saveStreamToFile(context, is,fileName);
                path = file.getPath();

            } catch (Exception e) {
                Log.e("FileUtils", "" + e);
            } finally {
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
    /**
     * Chooses the resolver by SDK level. Any exception during resolution is logged and becomes "".
     */
    public static String getPath2(Uri uri)
    {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return getRealPathFromUri(LogisticsApplication.getContext(), uri);
            } else {
                return getDataPath(uri);
            }
        }catch (Exception e){
            LogUtil.logError("FileUtils", "exception==" + e);
        }
        return "";
    }

    /**
     * Scheme-less and file uris return their path directly. Content uris read DATA from the first
     * row, giving null when that column is absent or the cursor is empty.
     */
    public static String getDataPath(Uri uri){
        String path=null;
        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        if (scheme == null)
        {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme))
        {
            path = uri.getPath();
        }
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme))
        {
            Cursor cursor = LogisticsApplication.getContext().getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }


    public static Uri getUriForFile(Context context,File file){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            //ContentProvider
            Uri imageUri  = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            return imageUri;
        }
    }


    /**
     * These three authority checks decide which branch getRealPathFromUri takes.
     */
    public static boolean isDownloadsDocument(Uri uri)
    {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri)
    {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri)
    {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Joins the lines without their line breaks, so "a\nb" becomes "ab". Decoding uses the
     * platform default charset. On IOException, whatever was read so far is returned.
     */
    public static String readStreamToString(InputStream inputStream){
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        StringBuffer stringBuffer = new StringBuffer();
        String line = null;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(inputStreamReader);
            while((line=bufferedReader.readLine())!= null){
                stringBuffer.append(line);
            }
            // Closing the reader also closes the underlying stream. The second close in finally
            // then has nothing left to release.
            bufferedReader.close();
            return stringBuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(bufferedReader!=null){
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Decodes a drawable resource and writes it as a JPEG at quality 90 under DCIM, or under
     * DCIM/Camera when the brand is "Xiaomi". It then asks the media scanner to index the file and
     * shows a toast. Write failures are logged and return before the scan and the toast.
     */
    public static void saveImageResourceToGallery(int resourceId){
        Context context =LogisticsApplication.getContext();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),resourceId);
        // The name has one-second resolution, so a second save within the same second deletes and
        // replaces the first file.
        String dateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String saveFileName = dateTime + ".JPEG";
        String savePath = null;
        if (Build.BRAND.equals("Xiaomi")) {// 小米手机
            savePath = Environment.getExternalStorageDirectory().getPath()
                    + "/DCIM/Camera/" + saveFileName;
        } else {
            savePath = Environment.getExternalStorageDirectory().getPath()
                    + "/DCIM/" + saveFileName;
        }
        File droidtemp=new File(savePath);
        if(droidtemp.exists()){
            droidtemp.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(droidtemp);
            try {
                if(bitmap.compress(Bitmap.CompressFormat.JPEG,90,fos)){
                    fos.flush();
                }
            } finally {
                fos.close();
            }

        } catch (FileNotFoundException e) {

            LogUtil.logError("FileUtils", "exception==" + e);
            return;
        }catch (IOException e) {

            LogUtil.logError("FileUtils", "exception==" + e);
            return;
        }
        LogisticsApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePath)));
        ToastUtils.showToast(LogisticsApplication.getContext(),LogisticsApplication.getContext().getString(R.string.picture_save_success));

    }


}
