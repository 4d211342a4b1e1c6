/*
 * Stand-in for androidx.percentlayout's PercentLayoutHelper (androidx.percentlayout:percentlayout,
 * not served): sizes a percent layout's children from their width/height percentages before the
 * parent measures them, and restores their original sizes afterwards.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {

    private final ViewGroup mHost;

    public PercentLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /**
     * Reads layout_widthPercent / layout_heightPercent (fractions) from the child's XML, when the
     * app's resources declare those attributes.
     */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        // Reads only the width and height percentages, not the margin and aspectRatio percentages
        // the library also reads, and always returns an info with -1 for each unset value, where
        // the library returns null when no percent attribute is found.
        PercentLayoutInfo info = new PercentLayoutInfo();
        if (attrs == null) {
            return info;
        }
        String pkg = context.getPackageName();
        int widthAttr = context.getResources().getIdentifier("layout_widthPercent", "attr", pkg);
        int heightAttr = context.getResources().getIdentifier("layout_heightPercent", "attr", pkg);
        if (widthAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{widthAttr});
            info.widthPercent = a.getFraction(0, 1, 1, -1f);
            a.recycle();
        }
        if (heightAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{heightAttr});
            info.heightPercent = a.getFraction(0, 1, 1, -1f);
            a.recycle();
        }
        return info;
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int widthHint = View.MeasureSpec.getSize(widthMeasureSpec) - mHost.getPaddingLeft() - mHost.getPaddingRight();
        int heightHint = View.MeasureSpec.getSize(heightMeasureSpec) - mHost.getPaddingTop() - mHost.getPaddingBottom();
        for (int i = 0; i < mHost.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.fillLayoutParams(params, widthHint, heightHint);
                }
            }
        }
    }

    public void restoreOriginalParams() {
        for (int i = 0; i < mHost.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.restoreLayoutParams(params);
                }
            }
        }
    }

    /**
     * Always false in this stub, so the host never measures twice; the library asks for a second
     * pass when a child with a percent size and an original wrap_content size was measured too
     * small.
     */
    public boolean handleMeasuredStateTooSmall() {
        return false;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        private int originalWidth = -1;
        private int originalHeight = -1;
        private boolean saved;

        public void fillLayoutParams(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
            if (!saved) {
                originalWidth = params.width;
                originalHeight = params.height;
                saved = true;
            }
            if (widthPercent >= 0) {
                params.width = Math.round(widthHint * widthPercent);
            }
            if (heightPercent >= 0) {
                params.height = Math.round(heightHint * heightPercent);
            }
        }

        public void restoreLayoutParams(ViewGroup.LayoutParams params) {
            if (saved) {
                params.width = originalWidth;
                params.height = originalHeight;
                saved = false;
            }
        }

        @Override
        public String toString() {
            return "PercentLayoutInformation width: " + widthPercent + " height " + heightPercent;
        }
    }
}
