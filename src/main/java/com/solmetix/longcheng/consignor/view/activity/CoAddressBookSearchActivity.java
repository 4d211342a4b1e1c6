/*
 * Reuses the address list screen as a keyword search. When initSearchMode runs (onRetry calls it
 * for modes 2 and 3), it hides the add, type-tab and search-entry rows, shows the edit box and
 * queries on the keyboard's search action.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.consignor.presenter2.AddressSearchPresenter;

public class CoAddressBookSearchActivity extends CoAddressBookActivity {
    @Override
    public void initSearchMode() {
        hideTitleBar();
        llAddAddress.setVisibility(View.GONE);
        llAddressType.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);
        llSearchEdit.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(searchWatcher);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Queries only when the box is non-empty and a presenter exists, always with
                    // type 0; an empty search leaves the current results unchanged.
                    case EditorInfo.IME_ACTION_SEARCH: {
                        // 搜索时按全部地址(0)查询
                        if (!TextUtils.isEmpty(etSearch.getText()) && presenter != null)
                            ((AddressSearchPresenter) presenter).requestAddressSearch(etSearch.getText().toString(), 1, 0);
                    }
                    default:
                        break;
                }
                // Returning false leaves the action unconsumed, so the EditText's default handling
                // still runs.
                return false;
            }
        });
    }
}
