/*
 * Keeps an EditText's text a plain decimal with at most two fractional digits by rewriting it from
 * onTextChanged. After every change it posts two named ContentHolder events on the default
 * EventBus. Each setText call fires this watcher again, so the rules are also applied to the
 * corrected text.
 */
package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;

import app.event2.ContentHolder;

public class DecimalTextWatcher implements TextWatcher {
    public EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // For example, in "12.345" the dot is at index 2 and 6 - 1 - 2 = 3 digits follow it,
            // so the text is cut to "12.34" and the cursor moved to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")){
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero followed by anything but "." is cut to just "0", so "05" becomes "0".
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        EventBus.getDefault().post(new ContentHolder("event_truck_info_input_changed"));
        EventBus.getDefault().post(new ContentHolder("event_authentication_change_btn"));
    }
}
