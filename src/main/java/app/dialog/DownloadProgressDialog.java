/*
 * Centred dialog that starts an APK download as soon as it is built and shows the percentage in a
 * bar and a text line. Progress callbacks are moved onto the owner Activity's UI thread before any
 * view is touched. When the download reports a result, the given content string is posted on
 * EventBus and the dialog closes. Outside touches and the back key are both ignored, so the dialog
 * stays open until the result arrives or a caller dismisses it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.download2.ApkDownloader;
import app.download2.DownloadTask;
import app.event2.ContentHolder;
import app.subscriber.callback.TaskCallback;
import app.util2.LogUtils;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonVersionBean;
import org.greenrobot.eventbus.EventBus;

public class DownloadProgressDialog extends CenterDialog {
    public TextView progressText;
    public ProgressBar progressBar;
    public Context ownerContext;

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_downloading;
    }

    public DownloadProgressDialog(Context context, CommonVersionBean commonVersionBean, String content) {
        super(context);
        this.ownerContext = context;
        setCanceledOnTouchOutside(false);
        // The views exist here because the base constructor has already inflated the layout.
        findViews();
        ApkDownloader.getInstance().download(commonVersionBean.getDownload_url(), new TaskCallback() {
            @Override
            public void onProgress(final long total, final long downloaded) {
                ((Activity) ownerContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips unknown or zero totals, which would otherwise divide by zero.
                        if (total <= 0) {
                            return;
                        }
                        // The multiplication is done in long before the cast: 512 downloaded of
                        // 2048 gives 51200 / 2048 = 25.
                        int progressValue = (int) (downloaded * 100 / total);
                        LogUtils.logInfo("xxd", "progressValue ==" + progressValue);
                        progressBar.setProgress(progressValue);
                        progressText.setText(String.format(ownerContext.getString(R.string.progress_downloading), progressValue + "%"));
                    }
                });
            }

            @Override
            public void onResult(DownloadTask task) {
                EventBus.getDefault().post(new ContentHolder(content));
                dismiss();
            }

            @Override
            public void onMessage(String msg) {

            }
        });
    }


    public final void findViews() {
        progressText = contentView.findViewById(R.id.id_text_progress);
        progressBar = contentView.findViewById(R.id.id_progress_bar);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


    @Override
    public void onBackPressed() {
        //捕获返回按钮
    }
}
