/*
 * Draws custom artwork over two keys of a system KeyboardView after the default key drawing has
 * run. The key whose first code is -3 gets a check-style background with a delete icon centred in
 * it. The key whose first code is -4 gets a confirm background with its label redrawn in bold
 * white 18sp text. Every other key keeps the look the parent class gives it.
 */
package com.solmetix.longcheng.widget;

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

public class IdCardKeyboardView extends KeyboardView {

    public IdCardKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdCardKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The parent draws all keys first, so the backgrounds, icon and label below paint on top
        // of the default rendering of those two keys.
        super.onDraw(canvas);
        List<Keyboard.Key> keys = this.getKeyboard().getKeys();
        // One Paint is shared by every key in this pass; only the -4 branch sets its size and
        // colour.
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setAntiAlias(true);
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == -3) {
                // Both drawables are fetched on every draw call, for each matching key.
                Drawable drawableBg = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.drawable.id_card_keyboard_key_check_bg, null);
                Drawable mDeleteDrawable = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.mipmap.ic_id_card_delete_key, null);
                drawableBg.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawableBg.draw(canvas);

                int intrinsicWidth = mDeleteDrawable.getIntrinsicWidth();
                int intrinsicHeight = mDeleteDrawable.getIntrinsicHeight();
                // Half the spare space on each side centres the icon. For example, a 100 px key
                // with a 40 px icon gives a padding of 30, so the icon spans x+30 to x+70. An icon
                // wider than the key gives a negative padding and overflows the key.
                int paddingLeft = (key.width - intrinsicWidth) / 2;
                int paddingTop = (key.height - intrinsicHeight) / 2;
                mDeleteDrawable.setBounds(key.x + paddingLeft, key.y + paddingTop, key.x + key.width - paddingLeft, key.y + key.height - paddingTop);
                mDeleteDrawable.draw(canvas);
            } else if (key.codes[0] == -4) {

                Drawable drawableBg = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_id_card_keyboard_confirm_bg, null);
                drawableBg.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawableBg.draw(canvas);

                // With a null label, only the confirm background is drawn.
                if (key.label != null) {
                    paint.setTextSize(ScreenUtils.spToPx(getContext(), 18.0F));
                    paint.setColor(getContext().getResources().getColor(R.color.white));
                    Rect bounds = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                    // FontMetricsInt.top is negative, so this places the text's vertical middle on
                    // the key's centre. For example, top 0, bottom 100, metrics top -20 and bottom
                    // 5 give (100 + 0 - 5 + 20) / 2 = 57.
                    int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    // 水平居中，drawText 传入 bounds.centerX()
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), bounds.centerX(), baseline, paint);
                }
            }
        }
    }
}
