/*
 * Draws extra graphics on top of the standard KeyboardView rendering for selected keys. After the
 * default drawing, onDraw walks every key. The key whose first code is -3 gets the pressed-shape
 * background and a centered icon. Keys with codes 73 or 79 get the no-press background, with their
 * label redrawn at 20sp in a fixed color. Every other key is left as the base class drew it.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

import app.util.ScreenUtils;

import java.util.List;

/**
 * 车牌号键盘view
 */
public class CarNumberKeyboardView extends KeyboardView {

    public CarNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarNumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs first so the custom backgrounds and icons below are painted over the default key
        // drawing.
        super.onDraw(canvas);

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setAntiAlias(true);
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == -3) {
                Drawable drawableButton = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.drawable.shape_key_pressed, null);
                drawableButton.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawableButton.draw(canvas);

                Drawable drawable = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.mipmap.id_card_key_delete, null);

                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();

                // Centers the icon at its intrinsic size: a 100px-wide key with a 40px-wide icon
                // gives spaceX 30, so the icon spans from key.x+30 to key.x+70.
                int spaceX = (key.width - w) / 2;
                int spaceY = (key.height - h) / 2;

                drawable.setBounds(key.x + spaceX, key.y + spaceY, key.x + key.width - spaceX, key.y + key.height - spaceY);
                drawable.draw(canvas);
            } else if (key.codes[0] == 73 || key.codes[0] == 79) {
                // This background covers the default label, which is why the label is drawn again
                // below.
                Drawable drawableButton = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_key_no_press, null);
                drawableButton.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawableButton.draw(canvas);

                if (key.label != null) {
                    paint.setTextSize(ScreenUtils.spToPx(this.getContext(), 20.0F));
                    paint.setColor(getContext().getResources().getColor(R.color.color_00fe));
                    Rect bounds = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                    // Baseline that centers the text vertically: for a key from 0 to 100 with
                    // metrics top -40 and bottom 10, (100 - 10 + 40) / 2 gives 65.
                    int baseline = (bounds.bottom + bounds.top - metrics.bottom - metrics.top) / 2;
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), bounds.centerX(), baseline, paint);
                }

            }
        }
    }
}
