/*
 * Deep-copies a list by writing it to an in-memory Java serialization stream and reading it back,
 * so the copy shares no element objects with the source.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ListCopyUtil {
    /**
     * 深拷贝List,保证对象不同(一个List修改了相应的数据，相同位置的List也会发生改变,使用此方法，则保证每个List都不一样)
     */
    public static <T> List<T> deepCopyList(List<T> src) {
        // The list and every element must be serializable; on any failure the stack trace is
        // printed and null is returned.
        List<T> dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (Exception e){
            e.printStackTrace();
        }

        return dest;
    }
}
