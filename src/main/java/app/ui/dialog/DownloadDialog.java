/*
 * Shows a centered progress dialog and starts downloading the install package from the version
 * bean's URL as soon as the dialog is built. Progress callbacks are moved onto the UI thread,
 * where they update the bar and the percentage text. When the result arrives, the dialog posts a
 * CodeHolder event carrying the given version code on EventBus and closes itself. Outside taps and
 * the back key do not close it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonVersionBean;

import org.greenrobot.eventbus.EventBus;

import app.download.DownloadInfo;
import app.download.DownloadManager;
import app.callback.ProgressCallback;
import app.event.CodeHolder;
import app.util.LogUtil;

public class DownloadDialog extends CenterDialogBase {
    public TextView progressText;
    public ProgressBar progressBar;
    public Context context;
    public DownloadDialog(Context context, CommonVersionBean versionBean, String flutterVersionCode) {
        super(context);
        this.context = context;
        setCanceledOnTouchOutside(false);
        // The views must be found before the download starts, because the progress callbacks write
        // to them.
        initViews();

        //下载安装包
        DownloadManager.getInstance().download(versionBean.getDownload_url(), new ProgressCallback() {
            // The context must be an Activity for the cast below, because view updates are posted
            // to its UI thread.
            @Override
            public void onProgress(long total, long current) {
                ((Activity)context).runOnUiThread(() -> {
                    // A zero or unknown total is skipped, so the percentage never divides by zero.
                    if (total <= 0) {
                        return;
                    }

                    // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25.
                    int progress = (int) (current * 100 / total);
                    LogUtil.logInfo("xxd", "progressValue ==" + progress);
                    progressBar.setProgress(progress);
                    progressText.setText(String.format(context.getString(R.string.now_downloading_text), progress + "%"));
                });
            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onResult(DownloadInfo download) {
                EventBus.getDefault().post(new CodeHolder(flutterVersionCode));
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download_progress;
    }

    public final void initViews() {
        progressText = contentView.findViewById(R.id.tv_progress);
        progressBar = contentView.findViewById(R.id.progress_bar);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    //下载过程中屏蔽返回键
    @Override
    public void onBackPressed() {

    }
}
