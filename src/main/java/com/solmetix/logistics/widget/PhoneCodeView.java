/*
 * Collects a four-digit code through one edit field and shows it across four text slots with
 * underlines. Typed digits, four-digit text and pasted clipboard text are moved out of the field
 * into codeList, which is the shared state, and the field is then emptied. updateCodeTexts redraws
 * the slots and underlines from that list. A delete key press removes the last digit. When the
 * list holds four entries, the registered listener receives the joined code. Construction inflates
 * the layout, binds the views, attaches the listeners and schedules the keyboard, in that order.
 */
package com.solmetix.logistics.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.LogUtil;

import com.solmetix.logistics.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机验证码自定义View
 */
public class PhoneCodeView extends RelativeLayout {

    public InputMethodManager inputMethodManager;
    /**
     * May stay null; every call site checks it before notifying.
     */
    public OnCodeInputListener inputListener; // 回调事件
    /**
     * One single-digit string per filled slot, in slot order. The paths shown here never add more
     * than four entries.
     */
    public List<String> codeList = new ArrayList<>(); // 存储数字文本
    public Context context;

    public TextView codeText1, codeText2, codeText3, codeText4;
    public PasteEditText codeEditText;
    public View underline1, underline2, underline3, underline4;


    public PhoneCodeView(Context context) {
        super(context);
        this.context = context;
        // init reads this.context, so the field must be set before the call.
        init();
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * 清空验证码
     */
    public void clearCode() {
        codeList.clear();
        // Redrawing after the clear blanks all four slots and shows every underline again.
        updateCodeTexts();
    }

    /**
     * 设置输入、删除和粘贴监听
     */
    public final void initListeners() {
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each setText("") below calls this watcher again with empty text. isNumeric
                // rejects the empty string, so that nested call returns here and does not recurse.
                if (s == null || !isNumeric(s.toString())) {
                    return;
                }
                // A single typed digit is moved from the field into the next free slot.
                if (s.length() == 1) {
                    codeEditText.setText("");
                    // Once four digits are held, a further digit is cleared from the field but not
                    // stored.
                    if (codeList.size() < 4) {
                        String code = s.toString();
                        codeList.add(code);
                        updateCodeTexts();
                    }
                    // This check is kept apart from the add, so a digit typed while the list is
                    // already full reports the same four-digit code again.
                    if (codeList.size() == 4) {
                        if (inputListener != null) {
                            inputListener.onCodeComplete(getPhoneCode());
                        }
                    }
                } else if (s.length() == 4) {
                    codeList.clear();
                    for (int i = 0; i < s.length(); i++) {
                        codeList.add(s.toString().substring(i, i + 1));
                    }
                    codeEditText.setText("");
                    updateCodeTexts();
                    if (codeList.size() == 4) {
                        if (inputListener != null) {
                            inputListener.onCodeComplete(getPhoneCode());
                        }
                    }
                }
            }
        });

        /**
         * 输入框监听删除事件
         */
        codeEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one press from deleting twice, once on down and
                // once on up.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codeList.size() > 0) {
                        codeList.remove(codeList.size() - 1);
                        updateCodeTexts();
                        // Returning true consumes the key. With an empty list, false lets the
                        // field handle the key itself.
                        return true;
                    }
                }
                return false;
            }
        });

        /**
         * 输入框粘贴事件
         */
        codeEditText.setOnTextPasteListener(new PasteEditText.OnTextPasteListener() {
            @Override
            public void onTextPaste() {
                try {
                    // The watcher empties the field when it takes the pasted digits, so only a clip
                    // it left in the field is handled here.
                    if (codeEditText.getText().length() == 0) {
                        return;
                    }
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb != null && cmb.hasPrimaryClip()) {
                        ClipData cmbData = cmb.getPrimaryClip();
                        if (cmbData == null) return;
                        int cmbCount = cmbData.getItemCount();
                        if (cmbCount > 0) {
                            ClipData.Item item = cmbData.getItemAt(0);
                            // Spaces are stripped so that a clip such as " 12 34 " becomes "1234"
                            // before the digit check.
                            String string = item.getText().toString().trim().replace(" ", "");
                            if (isNumeric(string)) {
                                codeEditText.setText("");
                                // Numeric clips of any other length only clear the field and leave
                                // the stored digits unchanged.
                                if (string.length() == 4) {
                                    codeList.clear();
                                    for (int i = 0; i < string.length(); i++) {
                                        codeList.add(string.substring(i, i + 1));
                                    }
                                    updateCodeTexts();
                                    if (codeList.size() == 4) {
                                        if (inputListener != null) {
                                            inputListener.onCodeComplete(getPhoneCode());
                                        }
                                    }
                                }
                            } else {
                                codeEditText.setText("");
                            }

                        }
                    }
                } catch(Exception e) {
                    // Any exception, such as a clip item that has no text, is logged, and the
                    // paste is then ignored.
                    LogUtil.logError("xxd PhoneCodeView Exception==", "" + e);
                }
            }
        });
    }

    /**
     * 获取验证码文本
     */
    public String getPhoneCode() {
        // Only the first four entries are joined. For example, the list "5", "0", "1", "9" yields
        // "5019".
        int position = 0;
        StringBuilder codeSb = new StringBuilder();
        for (String code : codeList) {
            position++;
            if (position > 4) {
                break;
            }
            codeSb.append(code);
        }
        return codeSb.toString();
    }

    /**
     * 绑定视图组件
     *
     * @param view 根视图
     */
    public final void bindViews(View view) {
        // 文本
        codeText1 = view.findViewById(R.id.activity_main_tv_1);
        codeText2 = view.findViewById(R.id.activity_main_tv_2);
        codeText3 = view.findViewById(R.id.activity_main_tv_3);
        codeText4 = view.findViewById(R.id.activity_main_tv_4);
        codeEditText = view.findViewById(R.id.activity_main_et);
        // 下划线
        underline1 = view.findViewById(R.id.viewUnderline1);
        underline2 = view.findViewById(R.id.viewUnderline2);
        underline3 = view.findViewById(R.id.viewUnderline3);
        underline4 = view.findViewById(R.id.viewUnderline4);

        // Focus is requested here so that typed input reaches the field that feeds codeList.
        codeEditText.setFocusable(true);
        codeEditText.requestFocus();
    }

    public boolean isNumeric(String str) {
        // matches() needs the whole string to be ASCII digits, and + needs at least one. "12a" and
        // "" both return false.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 初始化View
     */
    public final void init() {
        inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing this as the root attaches the inflated layout to this view, so the view lookups
        // in bindViews search it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_main, this);
        // bindViews must run before initListeners and showKeyboard, because both of them use
        // codeEditText.
        bindViews(view);
        initListeners();
        showKeyboard();
    }


    /**
     * 更新下划线
     */
    public final void updateUnderlines() {
        // One underline is hidden per filled slot. For example, a size of 2 hides underlines 1 and
        // 2 and shows 3 and 4.
        if (codeList.size() == 0) {
            underline1.setVisibility(View.VISIBLE);
            underline2.setVisibility(View.VISIBLE);
            underline3.setVisibility(View.VISIBLE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codeList.size() == 1) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.VISIBLE);
            underline3.setVisibility(View.VISIBLE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codeList.size() == 2) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.GONE);
            underline3.setVisibility(View.VISIBLE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codeList.size() == 3) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.GONE);
            underline3.setVisibility(View.GONE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codeList.size() >= 4) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.GONE);
            underline3.setVisibility(View.GONE);
            underline4.setVisibility(View.GONE);
        }
    }

    /**
     * 更新文本显示
     */
    public final void updateCodeTexts() {
        // Slot n shows entry n-1 when it exists and is blank otherwise, so deleting the last digit
        // blanks only the last filled slot.
        String text1 = codeList.size() >= 1 ? codeList.get(0) : "";
        String text2 = codeList.size() >= 2 ? codeList.get(1) : "";
        String text3 = codeList.size() >= 3 ? codeList.get(2) : "";
        String text4 = codeList.size() >= 4 ? codeList.get(3) : "";
        codeText1.setText(text1);
        codeText2.setText(text2);
        codeText3.setText(text3);
        codeText4.setText(text4);
        //下划线更新
        updateUnderlines();
    }

    /**
     * 打开键盘
     */
    public void showKeyboard() {
        if (inputMethodManager != null && codeEditText != null) {
            // 延迟弹出软键盘
            codeEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(codeEditText, 0);
                }
            }, 200);
        }
    }

    public void setEtCodeText(String text){
        codeEditText.setFocusable(true);
        // The text goes through the watcher, so one digit is appended and four digits fill every
        // slot.
        codeEditText.setText(text);
    }

    /**
     * 设置回调
     *
     * @param inputListener 监听器
     */
    public void setInputListener(OnCodeInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface OnCodeInputListener {
        void onCodeComplete(String phoneCode);
    }

}
