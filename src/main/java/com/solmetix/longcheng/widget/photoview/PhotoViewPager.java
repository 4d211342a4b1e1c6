/*
 * ViewPager that catches IllegalArgumentException from the parent's touch interception. It logs
 * the exception and declines to intercept, so the pager keeps running.
 */
package com.solmetix.longcheng.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.util.LogUtil;

public class PhotoViewPager extends ViewPager {
    public String tag = PhotoViewPager.class.getName();

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            //父类可能抛出IllegalArgumentException，此时不拦截事件
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e){
            LogUtil.logError(tag,"exception=="+e);
            // Returning false leaves the event with the child views.
            return false;
        }
    }
}
