package app.util2;

import android.text.Editable;
import android.text.TextWatcher;

import org.greenrobot.eventbus.EventBus;

import app.event.CodeHolder;
import app.event2.ContentHolder;

/**
 * Watcher added to the fields of the truck and certification forms: after every change it posts
 * the events on which those screens re-check their submit button (as DecimalTextWatcher does),
 * once for each variant's event type.
 */
public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EventBus.getDefault().post(new CodeHolder("event_truck_info_input_changed"));
        EventBus.getDefault().post(new CodeHolder("event_authentication_change_btn"));
        EventBus.getDefault().post(new ContentHolder("event_truck_info_input_changed"));
        EventBus.getDefault().post(new ContentHolder("event_authentication_change_btn"));
    }
}
