/*
 * Draws the framing overlay over a camera preview for photographing a card: a translucent black
 * mask around a card-shaped window, white prompt labels above and below it, an L-shaped bracket at
 * each corner and, for two document types, a sample image inside the window. All geometry is fixed
 * in the constructor from the screen size. The card lies on its side, so cardWidth is its vertical
 * extent and cardHeight its horizontal one. setLabels changes the texts and type and redraws.
 */
package com.solmetix.logistics.widget.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.solmetix.logistics.R;

import app.util.ScreenUtils;
import app.util.UserRoleUtils;

public class CameraRectView extends View {
    public Context context;
    public Paint borderPaint, topTextPaint, bottomTextPaint, bitmapPaint;
    public int screenWidth, screenHeight, viewWidth, viewHeight, rectLeft, rectTop, rectRight, rectBottom,
            cornerLength, cardWidth, cardHeight, topTextY, bottomTextY;

    public Rect topLabelRect, bottomLabelRect;

    public Bitmap frontBitmap, backBitmap;

    public String topLabel = "", bottomLabel = "";
    public String documentType;


    /**
     * Needs an Activity context, because the screen size is read through a cast to Activity that
     * throws otherwise. The geometry uses the full screen size, not the laid-out view size.
     */
    public CameraRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 获取windowManager
        WindowManager mWindowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        //获取当前屏幕的宽和高
        screenWidth = ScreenUtils.getScreenWidth((Activity) this.context);
        screenHeight = ScreenUtils.getScreenHeight((Activity) this.context);
        this.viewHeight = screenHeight;
        this.viewWidth = screenWidth;
        // Worked example: a 1920x1080 screen with dp2px(60) giving 180 yields cardWidth 900,
        // cardHeight 1427 (truncated), rectTop 90, rectLeft 246, rectBottom 990, rectRight 1673
        // and cornerLength 135.
        this.cardWidth = screenHeight - ScreenUtils.dp2px(this.context, 60);
        this.cardHeight = (int) (this.cardWidth * 85.63 / 54);
        this.rectTop = (this.viewHeight - this.cardWidth) / 2;
        this.rectLeft = (this.viewWidth - this.cardHeight) / 2;
        this.rectBottom = this.rectTop + this.cardWidth;
        this.rectRight = this.rectLeft + this.cardHeight;
        this.cornerLength = this.screenHeight / 8;


        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);

        // Role codes 1, 2 and 3 get yellow brackets; every other code gets the primary color.
        if (UserRoleUtils.getRoleTypeCode().equals("2")
                || UserRoleUtils.getRoleTypeCode().equals("1")
                || UserRoleUtils.getRoleTypeCode().equals("3")) {
            borderPaint.setColor(this.context.getResources().getColor(R.color.yellow));
        } else {
            borderPaint.setColor(this.context.getResources().getColor(R.color.primaryColor));
        }

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5); // 线宽
        borderPaint.setAlpha(255);


        topTextPaint = new Paint();
        topTextPaint.setAntiAlias(true);
        topTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topTextPaint.setStrokeWidth(3);
        topTextPaint.setTextSize(35);
        topLabelRect = new Rect(this.rectLeft, this.rectTop - 80, this.rectRight, this.rectTop - 10);
        Paint.FontMetricsInt fontMetricsInt = topTextPaint.getFontMetricsInt();
        // Places the baseline so the box from font top to font bottom is centered in the 70-pixel
        // strip. With strip top 10, metrics top -37 and bottom 10, it gives 10 + (70 - 10 - 37) /
        // 2 + 37 = 58.
        topTextY = topLabelRect.top + (topLabelRect.bottom - topLabelRect.top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        topTextPaint.setTextAlign(Paint.Align.CENTER);

        bottomTextPaint = new Paint();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 抗锯齿
        bottomTextPaint.setStrokeWidth(3);
        bottomTextPaint.setTextSize(28);
        // The bottom strip mirrors the top one, from 10 to 80 pixels below the window, with
        // smaller text.
        bottomLabelRect = new Rect(this.rectLeft, this.rectBottom + 10, this.rectRight, this.rectBottom + 80);
        Paint.FontMetricsInt fontMetricsIntBottom = bottomTextPaint.getFontMetricsInt();
        bottomTextY = bottomLabelRect.top + (bottomLabelRect.bottom - bottomLabelRect.top - fontMetricsIntBottom.bottom + fontMetricsIntBottom.top) / 2 - fontMetricsIntBottom.top;
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);

        bitmapPaint = new Paint();
        frontBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.refed_card);
        backBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.white_card);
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

    /**
     * Null arguments keep the current value, so one label can be changed alone. documentType
     * starts null, which draws no sample image.
     */
    public void setLabels(String documentType, String topLabel, String bottomLabel) {
        if (documentType != null) {
            this.documentType = documentType;
        }
        if (topLabel != null) {
            this.topLabel = topLabel;
        }
        if (bottomLabel != null) {
            this.bottomLabel = bottomLabel;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        topTextPaint.setColor(0x00000000);
        canvas.drawRect(topLabelRect, topTextPaint);

        bottomTextPaint.setColor(0x00000000);
        canvas.drawRect(bottomLabelRect, bottomTextPaint);

        if (this.documentType != null && this.documentType.equals("type_id_card_face")) {
            // The front sample sits 46dp in from the window's right edge and a fifth of the way
            // down. The back sample sits 42dp and 36dp in from the window's top-left corner.
            canvas.drawBitmap(frontBitmap, this.rectRight - ScreenUtils.dp2px(context, 46) - frontBitmap.getWidth(), this.rectTop + (this.rectBottom - this.rectTop) / 5, bitmapPaint);
        } else if (this.documentType != null && this.documentType.equals("type_id_card_back")) {
            canvas.drawBitmap(backBitmap, this.rectLeft + ScreenUtils.dp2px(context, 42), this.rectTop + ScreenUtils.dp2px(context, 36), bitmapPaint);
        }

        //下
        topTextPaint.setColor(0xA0000000);
        // The four mask rects are built from viewHeight/2 ± cardWidth/2, which matches rectTop and
        // rectBottom except where integer halving rounds differently. They reuse topLabelRect as
        // scratch, and alpha 0xA0 dims the preview outside the window.
        topLabelRect = new Rect(0, this.viewHeight / 2 + this.cardWidth / 2, this.viewWidth, this.viewHeight);
        canvas.drawRect(topLabelRect, topTextPaint);
        //上
        topLabelRect = new Rect(0, 0, this.viewWidth, this.viewHeight / 2 - this.cardWidth / 2);
        canvas.drawRect(topLabelRect, topTextPaint);
        //左
        topLabelRect = new Rect(0, this.viewHeight / 2 - this.cardWidth / 2, (this.viewWidth - this.cardHeight) / 2, this.viewHeight / 2 + this.cardWidth / 2);
        canvas.drawRect(topLabelRect, topTextPaint);
        //右
        topLabelRect = new Rect(this.viewWidth - (this.viewWidth - this.cardHeight) / 2, this.viewHeight / 2 - this.cardWidth / 2, this.viewWidth, this.viewHeight / 2 + this.cardWidth / 2);
        canvas.drawRect(topLabelRect, topTextPaint);

        // Rebuilds the top label strip, because the mask steps left topLabelRect holding the
        // right-hand mask rect.
        topLabelRect = new Rect(this.rectLeft, this.rectTop - 80, this.rectRight, this.rectTop - 10);
        topTextPaint.setColor(0xFFFFFFFF);
        // Text is center-aligned, so drawing at the strip's centerX centers it horizontally.
        canvas.drawText(topLabel, topLabelRect.centerX(), topTextY, topTextPaint);

        bottomLabelRect = new Rect(this.rectLeft, this.rectBottom + 10, this.rectRight, this.rectBottom + 80);
        bottomTextPaint.setColor(0xFFFFFFFF);
        canvas.drawText(bottomLabel, bottomLabelRect.centerX(), bottomTextY, bottomTextPaint);
        //上方两角
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, borderPaint);
        // Each corner gets two strokes of cornerLength along its edges, forming an L; the 5-pixel
        // stroke is centered on the window edge.
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, borderPaint);
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, borderPaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, borderPaint);
        //下方两角
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, borderPaint);
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, borderPaint);
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, borderPaint);
    }
}
