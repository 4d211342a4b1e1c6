/*
 * Builds one shared PictureSelectorStyle for the media picker and hands it out through a lazily
 * created singleton. The constructor takes the application instance as its Context and then builds
 * the style, so colors and dp sizes are resolved against that context. buildConfig fills three
 * style objects (the main grid and preview, the title bar and the bottom bar) and only then
 * attaches them to the picker style. getConfig returns that same object on every call.
 */
package app.media.helper;

import android.content.Context;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

public class AppConfig {

    public com.luck.picture.lib.style.PictureSelectorStyle config;
    public Context context;

    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * half-constructed config.
     */
    public static volatile AppConfig instance;

    public AppConfig() {
        // Must be assigned before init runs, because buildConfig reads context for every color
        // lookup and dp conversion.
        context = LogisticsApplication.getInstance();
        init();
    }

    /**
     * The outer check skips locking once an instance exists; the inner check, inside the lock,
     * stops two threads that both saw null from building two configs.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public com.luck.picture.lib.style.PictureSelectorStyle getConfig() {
        return config;
    }

    public final void init() {
        buildConfig();
    }

    public final void buildConfig() {
        config = new com.luck.picture.lib.style.PictureSelectorStyle();
        if (config != null) {

            // Main style: numbered selection badges in the grid but not in preview, a preview
            // gallery strip with 52 dp items, and the send button's text, size and right margin on
            // the preview screen.
            com.luck.picture.lib.style.SelectMainStyle mainStyle = new com.luck.picture.lib.style.SelectMainStyle();
            mainStyle.setSelectNumberStyle(true);
            mainStyle.setPreviewSelectNumberStyle(false);
            mainStyle.setPreviewDisplaySelectGallery(true);
            mainStyle.setSelectBackground(R.drawable.app_ic_back);
            mainStyle.setPreviewSelectBackground(R.drawable.app_pl_selector_album_t);
            mainStyle.setSelectNormalBackgroundResources(R.drawable.app_ic_album);
            mainStyle.setSelectNormalTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color_white));
            mainStyle.setSelectNormalText(R.string.app_pl_selector_title);
            mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.app_selector_pl_dialog_cancel_t);
            mainStyle.setAdapterPreviewGalleryItemSize(com.luck.picture.lib.utils.DensityUtil.dip2px(context, 52));
            mainStyle.setPreviewSelectText(R.string.app_picture_send);
            mainStyle.setPreviewSelectTextSize(14);
            mainStyle.setPreviewSelectTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color_black_90));
            mainStyle.setPreviewSelectMarginRight(com.luck.picture.lib.utils.DensityUtil.dip2px(context, 6));
            mainStyle.setSelectBackgroundResources(R.drawable.app_ic_arrow);
            mainStyle.setSelectText(R.string.app_all);
            mainStyle.setSelectTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color_black_90));
            mainStyle.setMainListBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color_black));
            mainStyle.setCompleteSelectRelativeTop(true);
            mainStyle.setPreviewSelectRelativeBottom(true);
            mainStyle.setAdapterItemIncludeEdge(false);


            // Title bar with the cancel button hidden and the album title placed at the left.
            com.luck.picture.lib.style.TitleBarStyle albumStyle = new com.luck.picture.lib.style.TitleBarStyle();
            albumStyle.setHideCancelButton(true);
            albumStyle.setAlbumTitleRelativeLeft(true);
            albumStyle.setTitleDrawableRightResource(R.drawable.app_ic_orange_arrow);
            albumStyle.setTitleAlbumBackgroundResource(R.drawable.app_pl_album_back_white);
            albumStyle.setPreviewTitleLeftBackResource(R.drawable.app_ic_cc);


            // Bottom bar colors and texts for the preview button and its selected state.
            com.luck.picture.lib.style.BottomNavBarStyle panelStyle = new com.luck.picture.lib.style.BottomNavBarStyle();
            panelStyle.setBottomPreviewNarBarBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_01c0));
            panelStyle.setBottomPreviewNormalText(R.string.app_preview);
            panelStyle.setBottomPreviewNormalTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color_black_c4));
            panelStyle.setBottomPreviewNormalTextSize(16);
            panelStyle.setCompleteCountTips(false);
            panelStyle.setBottomPreviewSelectText(R.string.app_album_complete);
            panelStyle.setBottomPreviewSelectTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color_black_90));

            // Attached last, so the picker style only carries fully configured sub-styles.
            config.setTitleBarStyle(albumStyle);
            config.setBottomBarStyle(panelStyle);
            config.setSelectMainStyle(mainStyle);
        }
    }
}
