/*
 * Draws a licence-plate keyboard by letting KeyboardView paint every key first, then painting over
 * two kinds of key in onDraw. The key whose first code is -3 gets the shape_key_pressed background
 * with the delete icon centred on it. The keys with codes 73 and 79 ('I' and 'O') get the
 * shape_key_no_press background, and their labels are redrawn in a fixed size and colour. Every
 * other key keeps the default rendering.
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
import com.solmetix.longcheng.R;

import app.util.ScreenUtils;

import java.util.List;

/**
 * 车牌软键盘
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

        super.onDraw(canvas);

        // A keyboard must be set before the first draw, because its key list drives the
        // overpainting.
        List<Keyboard.Key> keyList = getKeyboard().getKeys();
        // A new Paint is made on every draw; centre alignment makes drawText's x coordinate the
        // middle of the label.
        Paint paint = new Paint();
        // 设置文字的位置居中
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setAntiAlias(true);
        for (Keyboard.Key key : keyList) {
            // -3 equals Keyboard.KEYCODE_DELETE.
            if (key.codes[0] == -3) {
                Drawable drawable = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.drawable.shape_key_pressed, null);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);
                Drawable icon = ResourcesCompat.getDrawable(LogisticsApplication.getContext().getResources(), R.mipmap.id_card_key_delete, null);
                int iconW = icon.getIntrinsicWidth();
                int inconH = icon.getIntrinsicHeight();
                // Centres the icon at its natural size. For example, a key 120 wide with an icon
                // 48 wide gives (120-48)/2 = 36 on each side, so the bounds span 48. If the
                // difference is odd, integer division widens the bounds by one pixel.
                int marginLeft = (key.width - iconW) / 2;
                int marginTop = (key.height - inconH) / 2;
                icon.setBounds(key.x + marginLeft, key.y + marginTop, key.x + key.width - marginLeft, key.y + key.height - marginTop);
                icon.draw(canvas);
            } else if (key.codes[0] == 73 || key.codes[0] == 79) { // 'I' 或 'O'
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_key_no_press, null);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);
                if (key.label != null) {
                    // The size is 20 converted by ScreenUtils.toPx; it and the colour are set for
                    // each key on the Paint that all keys share.
                    paint.setTextSize(ScreenUtils.toPx(getContext(), 20.0F));
                    paint.setColor(getContext().getResources().getColor(R.color.color_00fe));
                    Rect bounds = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                    // Centres the text vertically, because font metrics top (negative) and bottom
                    // are measured from the baseline. For example, a key from y=100 to y=200 with
                    // top=-30 and bottom=8 gives (300-8+30)/2 = 161.
                    int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), bounds.centerX(), baseline, paint);
                }
            }
        }
    }

}
