/*
 * Stand-in for lzy ImagePicker's ImageItem (com.lzy.imagepicker, the Uri-based fork; not served):
 * one picked image, handed back under ImagePicker.EXTRA_RESULT_ITEMS. The Uri is kept as text when
 * the item is serialized.
 */
package com.lzy.imagepicker.bean;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String path;
    public transient Uri uri;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        if (uri != null && other.uri != null) {
            return uri.equals(other.uri);
        }
        return path != null && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return uri != null ? uri.hashCode() : (path != null ? path.hashCode() : 0);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String text = (String) in.readObject();
        uri = text == null ? null : Uri.parse(text);
    }
}
