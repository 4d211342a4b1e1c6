/*
 * Stand-in for lzy ImagePicker's ImageGridActivity (com.lzy.imagepicker, the Uri-based fork; not
 * served): the picker screen. It lists the device's images (MediaStore), lets the user tick up to
 * ImagePicker's select limit (one tap returns at once in single mode; with show-camera on, the
 * first row takes a photo instead) and hands the choice back
 * with ImagePicker.RESULT_CODE_ITEMS and the ImageItem list under EXTRA_RESULT_ITEMS. With the
 * extra TAKE it opens the camera instead (output through the app's "<package>.provider"
 * FileProvider) and returns the photo the same way. Images given under IMAGES start ticked. With
 * crop on in single mode the picked image is cropped, centred, to the focus box's aspect ratio
 * (square in avatar mode), scaled to the output size and saved as JPEG (within the compress size),
 * and that file is returned instead; the crop frame cannot be moved.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    public static final String EXTRAS_IMAGES = "IMAGES";

    private final List<ImageItem> images = new ArrayList<>();
    private ListView listView;
    private Button doneButton;
    private File takeImageFile;
    private int offset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            if (savedInstanceState == null) {
                takePicture();
            }
            return;
        }
        loadImages();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        List<String> names = new ArrayList<>();
        offset = ImagePicker.getInstance().isShowCamera() ? 1 : 0;
        if (offset == 1) {
            names.add("拍摄照片");
        }
        for (ImageItem item : images) {
            names.add(item.name != null ? item.name : String.valueOf(item.uri));
        }
        final boolean multi = ImagePicker.getInstance().isMultiMode();
        listView.setChoiceMode(multi ? AbsListView.CHOICE_MODE_MULTIPLE : AbsListView.CHOICE_MODE_SINGLE);
        // Each row shows only the image's display name as plain text in a ListView. The library's
        // picker instead shows a grid of thumbnails drawn through the ImageLoader set on
        // ImagePicker, which this stub never calls.
        listView.setAdapter(new ArrayAdapter<>(this,
                multi ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice,
                names));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        doneButton = new Button(this);
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> preselected = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (multi && preselected != null) {
            for (int i = 0; i < images.size(); i++) {
                if (preselected.contains(images.get(i))) {
                    listView.setItemChecked(i + offset, true);
                }
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < offset) {
                listView.setItemChecked(position, false);
                takePicture();
                return;
            }
            if (!multi) {
                finishWith(selected());
                return;
            }
            int limit = ImagePicker.getInstance().getSelectLimit();
            if (listView.getCheckedItemCount() > limit) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
            }
            updateDoneButton();
        });
        doneButton.setOnClickListener(v -> finishWith(selected()));
        updateDoneButton();
    }

    private void updateDoneButton() {
        int count = listView.getCheckedItemCount();
        int limit = ImagePicker.getInstance().getSelectLimit();
        doneButton.setText(ImagePicker.getInstance().isMultiMode() ? "完成(" + count + "/" + limit + ")" : "完成");
        doneButton.setEnabled(count > 0);
        doneButton.setVisibility(ImagePicker.getInstance().isMultiMode() ? View.VISIBLE : View.GONE);
    }

    private ArrayList<ImageItem> selected() {
        ArrayList<ImageItem> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < images.size(); i++) {
            if (checked != null && checked.get(i + offset)) {
                result.add(images.get(i));
            }
        }
        return result;
    }

    private void finishWith(ArrayList<ImageItem> items) {
        ImagePicker picker = ImagePicker.getInstance();
        if (picker.isCrop() && !picker.isMultiMode() && items.size() == 1) {
            ImageItem cropped = crop(items.get(0));
            if (cropped == null) {
                Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
            items.set(0, cropped);
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private ImageItem crop(ImageItem item) {
        ImagePicker picker = ImagePicker.getInstance();
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(item.uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (source == null) {
            return null;
        }
        float ratio = picker.isAvatarMode() ? 1F : (float) picker.getFocusWidth() / Math.max(1, picker.getFocusHeight());
        int width = source.getWidth();
        int height = source.getHeight();
        if ((float) width / height > ratio) {
            width = Math.max(1, Math.round(height * ratio));
        } else {
            height = Math.max(1, Math.round(width / ratio));
        }
        Bitmap box = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        int outX = picker.getOutPutX();
        int outY = picker.isAvatarMode() ? outX : picker.getOutPutY();
        Bitmap out = Bitmap.createScaledBitmap(box, outX, outY, true);
        File dir = new File(getCacheDir(), "cropTemp");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        long limit = picker.getCompressSize() > 0 ? picker.getCompressSize() * 1024L * 1024L : Long.MAX_VALUE;
        for (int quality = 90; ; quality -= 10) {
            try (OutputStream os = new FileOutputStream(file)) {
                out.compress(Bitmap.CompressFormat.JPEG, quality, os);
            } catch (IOException e) {
                return null;
            }
            if (file.length() <= limit || quality <= 10) {
                break;
            }
        }
        ImageItem result = new ImageItem();
        result.path = file.getAbsolutePath();
        result.name = file.getName();
        result.size = file.length();
        result.width = outX;
        result.height = outY;
        result.mimeType = "image/jpeg";
        result.addTime = System.currentTimeMillis();
        result.uri = Uri.fromFile(file);
        return result;
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                long id = cursor.getLong(0);
                item.uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                images.add(item);
            }
        }
    }

    private void takePicture() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        takeImageFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", takeImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, ImagePicker.REQUEST_CODE_TAKE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ImagePicker.REQUEST_CODE_TAKE) {
            return;
        }
        if (resultCode == RESULT_OK && takeImageFile != null) {
            ImageItem item = new ImageItem();
            item.path = takeImageFile.getAbsolutePath();
            item.name = takeImageFile.getName();
            item.size = takeImageFile.length();
            item.mimeType = "image/jpeg";
            item.addTime = System.currentTimeMillis();
            item.uri = Uri.fromFile(takeImageFile);
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            finishWith(items);
        } else if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            finish();
        }
    }
}
