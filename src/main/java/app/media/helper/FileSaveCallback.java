package app.media.helper;

import android.content.Context;

import e.l.a.a.l.j_2;
import e.l.a.a.o.l;

public class FileSaveCallback implements j_2 {

    @Override
    public void a(Context context, String filePath, String suggestedExtension, l call) {
        if (call != null) {
            String savePath = FileUtils.saveFile(context, filePath, suggestedExtension);
            call.a(filePath, savePath);
        }
    }

}
