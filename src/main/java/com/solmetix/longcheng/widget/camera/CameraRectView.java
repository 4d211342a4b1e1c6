/*
 * Draws an ID-card framing overlay over a camera preview. The constructor sizes a landscape frame
 * from the screen, centres it, and precomputes the label rectangles, text baselines, paints and
 * card bitmaps. onDraw dims everything outside the frame, draws an optional card hint image and
 * the two labels, then draws L-shaped corner marks. setLabels changes the text and card type and
 * redraws, and the getters expose the frame bounds.
 */
package com.solmetix.longcheng.widget.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.solmetix.longcheng.R;

import app.util2.RoleUtils;
import app.util.ScreenUtils;

/**
 * 身份证拍照取景框
 */
public class CameraRectView extends View {

    /**
     * Frame bounds, sizes and label baselines are all in screen pixels and are fixed at
     * construction.
     */
    public Context context;
    public Rect mTopRect, mBottomRect;
    public Paint paintRect, textPaint, bottomTextPaint, bitmapPaint;
    public int viewWidth, viewHeight, cardWidth, cardHeight;
    public int height, width;
    public int rectLeft, rectTop, rectRight, rectBottom;
    public int cornerLength;
    public int mTopTextY, mBottomTextY;
    public String topLabel = "", bottomLabel = "", cardType;
    public Bitmap front, back;

    public CameraRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        width = ScreenUtils.getScreenWidth((Activity) this.context);
        height = ScreenUtils.getScreenHeight((Activity) this.context);
        viewHeight = height;
        viewWidth = width;
        //选择有效区域

        cardWidth = height - ScreenUtils.dp2px(this.context, 60);
        // cardWidth is the frame's vertical extent and cardHeight its longer horizontal extent.
        // For example, a 2340×1080 screen where 60 dp is 180 px gives cardWidth 900 and cardHeight
        // 1427.
        cardHeight = (int) (cardWidth * 85.63 / 54);


        // Centres the frame. With the numbers above, rectTop = (1080−900)/2 = 90 and rectLeft =
        // (2340−1427)/2 = 456, so rectBottom is 990 and rectRight 1883.
        rectTop = (viewHeight - cardWidth) / 2;
        rectLeft = (viewWidth - cardHeight) / 2;


        rectBottom = rectTop + cardWidth;
        rectRight = rectLeft + cardHeight;

        // Each corner mark is one eighth of the screen height long, for example 135 px on a 1080
        // px screen.
        cornerLength = height / 8;


        paintRect = new Paint();
        paintRect.setAntiAlias(true); //抗锯齿

        // Roles "1", "2" and "3" get the camera_corner colour; any other role gets the theme
        // colour.
        if(RoleUtils.getRoleType().equals("2") || (RoleUtils.getRoleType().equals("1")) || (RoleUtils.getRoleType().equals("3"))){
            paintRect.setColor(context.getResources().getColor(R.color.camera_corner));
        }else {
            //四个角的颜色
            paintRect.setColor(context.getResources().getColor(R.color.fc_theme_color));
        }
        paintRect.setStyle(Paint.Style.STROKE);

        paintRect.setStrokeWidth(5); //线宽

        paintRect.setAlpha(255);



        //赋值文本面板
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //抗锯齿
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(35);


        // The top label occupies a 70 px band ending 10 px above the frame.
        mTopRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        // 计算文字高度
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        //(t + b)/2 = (top + bottom)/2  => y = (mTopRect.top + mTopRect.bottom - fmi.bottom - fmi.top)/2
        mTopTextY = mTopRect.top + (mTopRect.bottom - mTopRect.top - fmi.bottom + fmi.top) / 2 - fmi.top;
        // 居中绘制
        textPaint.setTextAlign(Paint.Align.CENTER);


        bottomTextPaint = new Paint();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //抗锯齿
        bottomTextPaint.setStrokeWidth(3);
        bottomTextPaint.setTextSize(28);


        // The bottom label band mirrors the top one: 70 px tall, starting 10 px below the frame,
        // with its baseline computed the same way.
        mBottomRect = new Rect(rectLeft, rectBottom + 10, rectRight, rectBottom + 80);
        // 计算文字高度
        Paint.FontMetricsInt fmiBottom = bottomTextPaint.getFontMetricsInt();
        mBottomTextY = mBottomRect.top + (mBottomRect.bottom - mBottomRect.top - fmiBottom.bottom + fmiBottom.top) / 2 - fmiBottom.top;

        // 居中绘制
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);


        bitmapPaint = new Paint();


        front = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_camera_idcard_front);
        back = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_camera_idcard_back);
    }


    /**
     * A null argument keeps the previous value, so one label can be changed without touching the
     * others.
     */
    public void setLabels(String type, String topLabel, String bottomLabel) {
        if (type != null) {
            this.cardType = type;
        }
        if (topLabel != null) {
            this.topLabel = topLabel;
        }
        if (bottomLabel != null) {
            this.bottomLabel = bottomLabel;
        }
        invalidate();
    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        textPaint.setColor(Color.TRANSPARENT);
        //画出文本底部的矩形
        canvas.drawRect(mTopRect, textPaint);
        bottomTextPaint.setColor(Color.TRANSPARENT);
        //画出文本底部的矩形
        canvas.drawRect(mBottomRect, bottomTextPaint);

        // cardType starts null, so no hint image is drawn until setLabels supplies one of these
        // two values.
        if (cardType != null && cardType.equals("type_id_card_face")) {
            canvas.drawBitmap(front, rectRight - ScreenUtils.dp2px(context, 46) - front.getWidth(), rectTop + (rectBottom - rectTop) / 5, bitmapPaint);

        } else if (cardType != null && cardType.equals("type_id_card_back")) {
            canvas.drawBitmap(back, rectLeft + ScreenUtils.dp2px(context, 42), rectTop + ScreenUtils.dp2px(context, 36), bitmapPaint);
        }

        // 0xA0 alpha black is a translucent dim. The four rectangles tile the area outside the
        // frame: full-width bands above and below, and side bands between them.
        textPaint.setColor(0xA0000000);
        //底部矩形
        mTopRect = new Rect(0, viewHeight / 2 + cardWidth / 2, viewWidth, viewHeight);
        canvas.drawRect(mTopRect, textPaint);
        //顶部矩形
        mTopRect = new Rect(0, 0, viewWidth, viewHeight / 2 - cardWidth / 2);
        canvas.drawRect(mTopRect, textPaint);
        //左侧矩形
        mTopRect = new Rect(0, viewHeight / 2 - cardWidth / 2, (viewWidth - cardHeight) / 2, viewHeight / 2 + cardWidth / 2);
        canvas.drawRect(mTopRect, textPaint);
        //右侧矩形
        mTopRect = new Rect(viewWidth - (viewWidth - cardHeight) / 2, viewHeight / 2 - cardWidth / 2, viewWidth, viewHeight / 2 + cardWidth / 2);
        canvas.drawRect(mTopRect, textPaint);

        //赋值文本面板
        mTopRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        textPaint.setColor(0xFFFFFFFF);
        canvas.drawText(topLabel, mTopRect.centerX(), mTopTextY, textPaint);

        mBottomRect = new Rect(rectLeft, rectBottom + 10, rectRight, rectBottom + 80);
        bottomTextPaint.setColor(0xFFFFFFFF);
        canvas.drawText(bottomLabel, mBottomRect.centerX(), mBottomTextY, bottomTextPaint);

        //左上角
        /** 第一个参数,第二个参数是控件的某个点的坐标,第三个参数,第四个参数表示终点的坐标 **/
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, paintRect);
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, paintRect);
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, paintRect);

        //右上角
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, paintRect);

        //左下角
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, paintRect);
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, paintRect);

        //右下角
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, paintRect);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, paintRect);

    }
}
