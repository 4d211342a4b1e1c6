/*
 * Restricts an EditText to a decimal amount and announces every edit on the default EventBus.
 * onTextChanged keeps at most two digits after the point, turns a lone point into "0.", and drops
 * anything typed after a leading zero unless it is a point. Each correction goes back through
 * setText, which runs this watcher again on the corrected text. afterTextChanged then posts two
 * CodeHolder events.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.event.CodeHolder;

public class DecimalTextWatcher implements TextWatcher {
    public EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText=editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the characters after the first point. For "12.345" that is 6 - 1 - 2 = 3,
            // which is more than 2, so the text is cut at the point's index plus 3 to "12.34" and
            // the cursor is moved to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A field holding only "." becomes "0.", and the cursor is placed after the point at index
        // 2.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // "05" is cut back to "0" because its second character is not a point, while "0.5" passes
        // unchanged.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if(!s.toString().substring(1, 2).equals(".")){
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both events are posted after every change, including the ones produced by the setText
        // corrections above.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeHolder("event_truck_info_input_changed"));
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeHolder("event_authentication_change_btn"));
    }
}
