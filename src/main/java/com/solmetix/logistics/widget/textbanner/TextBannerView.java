/*
 * Rotates a list of text lines inside a full-size ViewFlipper, with one line visible at a time and
 * timed in and out animations. Styled XML attributes are read once, at construction, into public
 * fields that later style every TextView built by setDatas. A ScrollTask posted on this view
 * advances the flipper and reposts itself while running is true. startFlipping and stopFlipping
 * guard that flag, and attaching to or detaching from the window restarts or stops the loop. A tap
 * on the flipper reports the shown string and its index to the item listener.
 */
package com.solmetix.logistics.widget.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solmetix.logistics.R;

import app.core.lib.net.callback.ResultCallback;
import app.util.ViewUtils;

import java.util.List;

/**
 * 多条文字轮播
 */
public class TextBannerView extends RelativeLayout {

    public ViewFlipper flipper;
    public List<String> datas;
    /**
     * Delay in milliseconds before the first flip; each later flip waits this plus animDuration.
     */
    public int duration = 5000;
    /**
     * True while a ScrollTask is posted, so a second copy is never queued.
     */
    public boolean running;
    /**
     * Set on detach so that startFlipping posts nothing while the view is off the window.
     */
    public boolean detached;
    public ResultCallback itemClickListener;
    public boolean singleLine = false;
    public int textColor = Color.BLACK;
    /**
     * Size in sp, passed to the one-argument setTextSize, which treats its value as scaled pixels.
     */
    public int textSize = 16;
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    public boolean animated = false;
    public int animStyle = 0;
    // 进出动画资源
    public int inAnimRes = R.anim.anim_right_in, outAnimRes = R.anim.anim_left_out;
    public int animDuration = 1500;
    /**
     * Starts at -1 so that a missing paint style attribute falls to the default branch in
     * parseAttributes.
     */
    public int paintFlags = -1;
    public int textStyle = Typeface.NORMAL;
    public ScrollTask scrollTask = new ScrollTask();

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        /*设置View的一些属性*/
        parseAttributes(context, attrs, 0);
    }

    /**
     * Reads attributes by index from R.styleable.TextBannerViewStyle, then builds and adds the
     * flipper. The flipper is created here, so this must run before setDatas, setAnimations or
     * ScrollTask use it.
     */
    public final void parseAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyle, 0);
        duration = ta.getInteger(4, duration);
        singleLine = ta.getBoolean(5, false);
        textColor = ta.getColor(6, textColor);
        if (ta.hasValue(7)) {
            // getDimension yields pixels, and converting back to sp keeps the value usable for
            // setTextSize.
            textSize = (int) ta.getDimension(7, textSize);
            textSize = ViewUtils.px2sp(context, textSize);
        }
        // Index 3 selects left (0), center (1) or right (2), each vertically centered; any other
        // value keeps the field default.
        int textGravity = ta.getInt(3, 0);
        switch (textGravity) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        if (ta.hasValue(0)) {

        }
        animDuration = ta.getInt(0, animDuration);
        // The animation style counts as set only when its attribute is present; without it the
        // pair falls back to right-in/left-out.
        animated = ta.hasValue(1);
        animStyle = ta.getInt(1, animStyle);
        if (animated) {
            // 0 slides bottom to top, 1 top to bottom, 2 right to left and 3 left to right; an
            // unknown value keeps the current pair.
            switch (animStyle) {
                case 0:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case 1:
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case 2:
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case 3:
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            inAnimRes = R.anim.anim_right_in;
            outAnimRes = R.anim.anim_left_out;
        }

        // With no attribute the default of -1 reaches the default branch, so the text is only
        // anti-aliased; 0 adds strike-through and 1 adds underline.
        int paintFlagsStyle = ta.getInt(2, paintFlags);
        switch (paintFlagsStyle) {
            case 0:
                paintFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                break;
            case 1:
                paintFlags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
                break;
            default:
                paintFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }
        int style = ta.getInt(8, textStyle);
        // Values 1 to 3 map to BOLD, ITALIC and BOLD_ITALIC; any other value is passed on as
        // given.
        switch (style) {
            case 1:
                style = Typeface.BOLD;
                break;
            case 2:
                style = Typeface.ITALIC;
                break;
            case 3:
                style = Typeface.BOLD_ITALIC;
                break;
        }
        textStyle = style;
        ta.recycle();
        flipper = new ViewFlipper(getContext());
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(layoutParams);
        addView(flipper);
        // The first post happens here, before attach, because detached is still false. The later
        // onAttachedToWindow call sees running already true and posts nothing more.
        startFlipping();
        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child i was built from datas.get(i) in setDatas, so the displayed index
                // addresses the same string. The bounds check drops taps when datas is null or has
                // been replaced by a shorter list.
                int cur = flipper.getDisplayedChild();
                if (itemClickListener != null && datas != null && cur >= 0 && cur < datas.size()) {
                    itemClickListener.onResult(datas.get(cur), cur);
                }
            }
        });
    }

    /**
     * Loads fresh Animation objects and overrides their XML duration with animDuration; ScrollTask
     * calls this before every flip.
     */
    public final void setAnimations(int inRes, int outRes) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inRes);
        inAnim.setDuration(animDuration);
        flipper.setInAnimation(inAnim);

        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outRes);
        outAnim.setDuration(animDuration);
        flipper.setOutAnimation(outAnim);
    }

    public final void bindItem(TextView textView, int position) {
        // Each entry is parsed as HTML, so markup renders as styled text.
        textView.setText(Html.fromHtml(datas.get(position)));
        textView.setSingleLine(singleLine);
        // The end ellipsis appears only when the text is cut, which single-line mode makes likely.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        // setFlags replaces every paint flag with paintFlags rather than adding to the existing
        // ones.
        textView.getPaint().setFlags(paintFlags);
        textView.setTypeface(null, textStyle);
    }

    public void startFlipping() {
        if (!running && !detached) {
            running = true;
            postDelayed(scrollTask, duration);
        }
    }

    public void stopFlipping() {
        if (running) {
            // Removing the callback cancels the pending tick, so a later startFlipping begins a
            // fresh delay of duration.
            removeCallbacks(scrollTask);
            running = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        stopFlipping();
    }

    /**
     * Rebuilds one TextView per entry only when ViewUtils.isNotEmpty accepts the list; otherwise
     * the old views stay but datas is still replaced. Style fields are applied at build time, so
     * changing them afterwards takes another setDatas call.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        if (ViewUtils.isNotEmpty(datas)) {
            flipper.removeAllViews();
            for (int i = 0; i < this.datas.size(); i++) {
                TextView textView = new TextView(getContext());
                bindItem(textView, i);
                flipper.addView(textView, i);
            }
        }
    }

    public void setItemOnClickListener(ResultCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ScrollTask implements Runnable {

        @Override
        public void run() {
            if (running) {
                setAnimations(inAnimRes, outAnimRes);
                flipper.showNext();
                // Reposting after duration + animDuration leaves time for the animation to finish;
                // with the defaults, 5000 + 1500 shows a new line every 6500 ms.
                postDelayed(this, duration + animDuration);
            } else {
                stopFlipping();
            }
        }
    }

}
