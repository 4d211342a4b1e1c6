/*
 * Reuses the address book screen as a search screen. When reloadData finds from 2 or 3,
 * setupModeViews hides the title bar, the add and filter rows and the search entry row, shows the
 * search box, and makes the delete icon follow the text. The keyboard's search action then queries
 * all address types for the typed text; selection, events and results handling come from
 * CoAddressBookActivity.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solmetix.logistics.base.BasePresenter;
import app.consignor.presenter.CommonAddressSearchPresenter;

public class CoAddressBookSearchActivity extends CoAddressBookActivity {
    /**
     * Both static accessors return the same inherited presenter field.
     */
    public static BasePresenter getPresenterForSearch(CoAddressBookSearchActivity cloneActivity) {
        return cloneActivity.presenter;
    }

    @Override
    public void setupModeViews() {
        hideTitleBar();
        llAddAddress.setVisibility(View.GONE);
        llAddressType.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);
        llSearchEdit.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(searchWatcher);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; blank text is ignored, and 0
                // is the type the parent shows as the all filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                ) {
                    if (!TextUtils.isEmpty(etSearch.getText()) && getPresenterForSearch(CoAddressBookSearchActivity.this) != null) {
                        ((CommonAddressSearchPresenter) getPresenterForListener(CoAddressBookSearchActivity.this)).searchAddress(etSearch.getText().toString(), 1, 0);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }


    public static BasePresenter getPresenterForListener(CoAddressBookSearchActivity coAddressBookSearchActivity) {
        return coAddressBookSearchActivity.presenter;
    }
}
