/*
 * A KeyboardView that lets the standard drawing run, then paints custom art over two kinds of
 * keys: a key whose primary code is -3 gets a background shape with an icon centred on it, and a
 * key with code -4 gets a selector background with its label redrawn in white bold text. Other
 * keys keep the superclass rendering.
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

import app.util.ScreenUtils;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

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
        // Drawn first so the overlays below cover the default key art.
        super.onDraw(canvas);
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        // Created on each draw; only the -4 key label uses it.
        Paint text = new Paint();
        text.setTextAlign(Paint.Align.CENTER);
        Typeface boldTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        text.setTypeface(boldTypeface);
        text.setAntiAlias(true);
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == -3) {
                // Both drawables are fetched from the application context's resources on every
                // draw.
                Drawable drawable = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.drawable.shape_done_bg, null);
                Drawable d1 = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.drawable.icon_submit, null);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);
                // Insets centre the icon at its intrinsic size: a key 120 wide with a 48-wide icon
                // gives x = 36, bounds from key.x + 36 to key.x + 84.
                int x = (key.width - d1.getIntrinsicWidth()) / 2;
                int y = (key.height - d1.getIntrinsicHeight()) / 2;
                d1.setBounds(key.x + x, key.y + y , key.x + key.width-x, key.y + key.height-y);
                d1.draw(canvas);
                continue;
            }
            if (key.codes[0] == -4) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.keyboard_del_selector, null);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);
                if (key.label != null) {
                    text.setTextSize(ScreenUtils.dpToPx(getContext(), 18f));
                    text.setColor(getContext().getResources().getColor(R.color.white));
                    Rect bounds = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = text.getFontMetricsInt();
                    // Centres the text box vertically: with bounds 0..100, font top -40 and bottom
                    // 10, baseline = (100 + 0 - 10 + 40) / 2 = 65, so the text spans 25..75,
                    // centred on 50.
                    int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    text.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), bounds.centerX(), baseline, text);
                }
            }
        }
    }
}
