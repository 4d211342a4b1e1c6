/*
 * An EditText whose context menu gets an extra paste item and whose cut, copy and paste actions
 * each end with feedback. Cut and copy show a short toast; paste calls the registered
 * OnTextPasteListener or, when none is set, shows a toast. The added menu item is routed back
 * through onTextContextMenuItem, so it takes the same path as the standard actions.
 */
package com.solmetix.logistics.widget;

import com.solmetix.logistics.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText implements MenuItem.OnMenuItemClickListener {

    /**
     * Kept for building the feedback toasts.
     */
    public final Context context;
    /** 定制监听 */
    public OnTextPasteListener onTextPasteListener;


    /**
     * Called after the pasted text has been applied.
     */
    public interface OnTextPasteListener {
        void onTextPaste();
    }

    public void showCopyToast() {
        Toast.makeText(context, "Copy!", Toast.LENGTH_SHORT).show();
    }

    public void showCutToast() {
        Toast.makeText(context, "Cut!", Toast.LENGTH_SHORT).show();
    }

    public void showPasteToast() {
        Toast.makeText(context, "Paste!", Toast.LENGTH_SHORT).show();
    }
    public PasteEditText(Context context) {
        super(context);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        // 在当前长按EditText菜单是添加“从剪切板”中粘贴”一项
        menu.add(0, android.R.id.paste, 0, "粘贴").setOnMenuItemClickListener(this);
        super.onCreateContextMenu(menu);
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 处理点击“从剪切板”中粘贴”这一项时，才转发事件
        return onTextContextMenuItem(item.getItemId());
    }


    /**
     * 自定义EditText 响应点击粘贴、剪切、复制事件
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // super runs the actual cut, copy or paste first, so the toast or listener runs after the
        // text has changed. Its result is returned unchanged, so the feedback never affects
        // whether the event counts as consumed.
        boolean consume = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                showCutToast();
                break;
            case android.R.id.copy:
                showCopyToast();
                break;
            case android.R.id.paste:
                // A set listener replaces the paste toast rather than adding to it.
                if (onTextPasteListener != null) {
                    onTextPasteListener.onTextPaste();
                } else {
                    showPasteToast();
                }
                break;

            default:
                break;
        }
        return consume;
    }

    //********************************	Listener	********************************

    public void setOnTextPasteListener(OnTextPasteListener listener) {
        this.onTextPasteListener = listener;
    }



}
