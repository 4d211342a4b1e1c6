/*
 * Extends an EditText so that cut, copy and paste actions give feedback: a short toast for each,
 * except that paste calls a registered listener instead when one is set. An extra paste item is
 * added to the context menu, and its clicks are sent through the same text-action handler as the
 * standard actions.
 */
package com.solmetix.longcheng.widget;

import com.solmetix.longcheng.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText implements MenuItem.OnMenuItemClickListener{
    public PasteEditText(Context context) {
        super(context);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public final Context context;

    public void showCopyToast() {
        Toast.makeText(context, "Copy!", Toast.LENGTH_SHORT).show();
    }

    public void showPasteToast() {
        Toast.makeText(context, "Paste!", Toast.LENGTH_SHORT).show();
    }

    public void showCutToast() {
        Toast.makeText(context, "Cut!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        // The item uses the platform paste id, so clicking it runs the normal paste through
        // onTextContextMenuItem.
        MenuItem paste = menu.add(Menu.NONE, android.R.id.paste, Menu.NONE, "粘贴");
        paste.setOnMenuItemClickListener(this);
        super.onCreateContextMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Sending the click through onTextContextMenuItem runs both the paste and the toast or
        // listener logic.
        return onTextContextMenuItem(item.getItemId());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The parent performs the action first, so the cut, copy or paste has already changed the
        // text when the toast or listener runs. Its result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                showCutToast();
                break;
            case android.R.id.copy:
                showCopyToast();
                break;
            case android.R.id.paste:
                // A registered listener replaces the paste toast instead of adding to it.
                if (textPasteListener != null) {
                    textPasteListener.onPaste();
                } else {
                    showPasteToast();
                }
                break;
            default:
                break;
        }
        return consumed;
    }

    // 设置监听
    public void setOnTextPasteListener(OnTextPasteListener listener) {
        this.textPasteListener = listener;
    }

    // 自定接口
    public interface OnTextPasteListener {
        void onPaste();
    }

    /**
     * Stays null until setOnTextPasteListener is called; while it is null, a paste shows the
     * toast.
     */
    public OnTextPasteListener textPasteListener;
}
