/*
 * Collects a four-digit code through one input field and shows it across four TextViews, hiding
 * the underline of each filled slot. The list codes is the shared state: the text watcher appends
 * one digit at a time or takes four at once, the key listener removes the last digit, and the
 * paste handler takes a four-digit clipboard text. After digits are taken the field is emptied and
 * the slots are redrawn. Once four digits are held, inputListener receives them joined into one
 * string. The constructors run init, which inflates the layout, binds the views, attaches the
 * listeners and asks for the soft keyboard.
 */
package com.solmetix.longcheng.widget;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.logistics.R;

import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PhoneCodeView extends RelativeLayout {

    public Context context;

    public TextView codeText1;

    public TextView codeText2;

    public TextView codeText3;

    public TextView codeText4;

    public PasteEditText codeInput;

    public View underline1, underline2, underline3, underline4;

    /**
     * Holds one single-digit string per filled slot and never more than four. The single-digit
     * path only adds below size 4, and the four-digit paths clear the list before adding.
     */
    public List<String> codes = new ArrayList<>();


    public PhoneCodeView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Callbacks are skipped while this is null.
     */
    public OnInputListener inputListener;

    public InputMethodManager inputMethodManager;

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Only the slots and underlines are reset; the input field is left as it is.
     */
    public void clearCode() {
        codes.clear();
        updateCodeTexts();
    }

    public final void initListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not all digits stays in the field and nothing is taken. Empty text
                // also returns here, because isDigits needs at least one digit, which makes the
                // setText("") calls below re-enter harmlessly.
                if (s == null || !isDigits(s.toString())) {
                    return;
                }
                // For example, typing 7 while codes holds 1 and 2 gives 1, 2, 7 and an empty
                // field.
                if (s.length() == 1) {
                    codeInput.setText("");
                    if (codes.size() < 4) {
                        codes.add(s.toString());
                        updateCodeTexts();
                    }
                    // When four digits are already held, a further digit is dropped, but this
                    // check still passes, so the completion callback fires again.
                    if (codes.size() == 4 && inputListener != null) {
                        inputListener.onInputComplete(getPhoneCode());
                    }
                } else if (s.length() == 4) {
                    codes.clear();
                    for (int i = 0; i < s.length(); i++) {
                        codes.add(s.toString().substring(i, i + 1));
                    }
                    codeInput.setText("");
                    updateCodeTexts();
                    if(codes.size() == 4 && inputListener != null){
                        inputListener.onInputComplete(getPhoneCode());
                    }
                }
            }
        });
        codeInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN counts, so one press removes one digit. With no digits held,
                // false is returned and the field handles the key itself.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    updateCodeTexts();
                    return true;
                } else {
                    return false;
                }
            }
        });

        codeInput.setOnTextPasteListener(new PasteEditText.OnTextPasteListener() {
            @Override
            public void onPaste() {
                // By this time super has already inserted the clip. The watcher empties the field
                // when it takes the digits, so only a clip it left in the field is handled here.
                try {
                    if (codeInput.getText().length() == 0) {
                        return;
                    }
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null && cm.hasPrimaryClip()) {
                        // 获取剪贴板的剪贴数据集
                        ClipData clipData = cm.getPrimaryClip();
                        if (clipData != null && clipData.getItemCount() > 0) {
                            // 从数据集中获取（粘贴）第一条文本数据
                            CharSequence message = clipData.getItemAt(0).getText();
                            // The clipboard is read again instead of the field, and spaces are
                            // removed, so " 12 34 " becomes "1234".
                            String messages = message.toString().trim().replace(" ","");
                            // A clip of digits with a length other than four empties the field and
                            // leaves codes unchanged; a clip that is not all digits also just
                            // empties the field.
                            if(isDigits(messages)){
                                codeInput.setText("");
                                if (messages.length() == 4) {
                                    codes.clear();
                                    for (int i = 0; i < messages.length(); i++) {
                                        codes.add(messages.substring(i, i + 1));
                                    }
                                    updateCodeTexts();
                                    if(codes.size() == 4 && inputListener != null){
                                        inputListener.onInputComplete(getPhoneCode());
                                    }
                                }
                            }else{
                                codeInput.setText("");
                            }
                        }
                    }
                }catch (Exception e){
                    // This also catches a clip item with no text, where getText returns null and
                    // toString throws.
                    LogUtil.logError("xxd PhoneCodeView Exception==",""+e);
                }

            }
        });
    }

    /**
     * 获取验证码
     */
    public String getPhoneCode() {
        // Joins at most the first four entries in order; for example, 1, 2, 3, 4 gives "1234".
        StringBuilder code = new StringBuilder();
        int i = 0;
        for (String s : codes) {
            i++;
            if (i <= 4) {
                code.append(s);
            } else {
                break;
            }
        }
        return code.toString();
    }

    public final void bindViews(View view) {
        codeText1 = view.findViewById(R.id.code_text1);
        codeText2 = view.findViewById(R.id.code_text2);
        codeText3 = view.findViewById(R.id.code_text3);
        codeText4 = view.findViewById(R.id.code_text4);

        codeInput = view.findViewById(R.id.code_input);

        underline1 = view.findViewById(R.id.underline1);
        underline2 = view.findViewById(R.id.underline2);
        underline3 = view.findViewById(R.id.underline3);
        underline4 = view.findViewById(R.id.underline4);

        // The field takes focus so the keyboard request in showKeyboard has a target.
        codeInput.setFocusable(true);
        codeInput.requestFocus();
    }

    public boolean  isDigits(String str){
        // The whole string must be one or more ASCII digits 0-9, so an empty string returns false.
        String reg = "[0-9]+";
        if(!Pattern.compile(reg).matcher(str).matches()){
            return false;
        }
        return true;
    }

    /**
     * The order matters: bindViews must set codeInput before initListeners attaches listeners to
     * it, and showKeyboard does nothing while codeInput is null.
     */
    public final void init() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = LayoutInflater.from(context).inflate(R.layout.view_phone_code, this);

        bindViews(view);

        initListeners();

        showKeyboard();
    }

    /**
     * Each filled slot hides its underline. For example, two digits hide underlines 1 and 2 and
     * leave 3 and 4 visible.
     */
    public final void updateUnderlines() {
        if (codes.size() == 0) {
            underline1.setVisibility(View.VISIBLE);
            underline2.setVisibility(View.VISIBLE);
            underline3.setVisibility(View.VISIBLE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codes.size() == 1) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.VISIBLE);
            underline3.setVisibility(View.VISIBLE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codes.size() == 2) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.GONE);
            underline3.setVisibility(View.VISIBLE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codes.size() == 3) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.GONE);
            underline3.setVisibility(View.GONE);
            underline4.setVisibility(View.VISIBLE);
        }
        if (codes.size() >= 4) {
            underline1.setVisibility(View.GONE);
            underline2.setVisibility(View.GONE);
            underline3.setVisibility(View.GONE);
            underline4.setVisibility(View.GONE);
        }
    }

    /**
     * Slot n shows the nth digit, or an empty string when fewer digits are held, and then the
     * underlines are refreshed to match.
     */
    public final void updateCodeTexts() {
        String codeText1S = "";
        String codeText2S = "";
        String codeText3S = "";
        String codeText4S = "";
        if (codes.size() >= 1) {
            codeText1S = codes.get(0);
        }
        if (codes.size() >= 2) {
            codeText2S = codes.get(1);
        }
        if (codes.size() >= 3) {
            codeText3S = codes.get(2);
        }
        if (codes.size() >= 4) {
            codeText4S = codes.get(3);
        }
        codeText1.setText(codeText1S);
        codeText2.setText(codeText2S);
        codeText3.setText(codeText3S);
        codeText4.setText(codeText4S);

        updateUnderlines();
    }

    public void showKeyboard() {
        if (inputMethodManager != null && codeInput != null) {
            // The request is posted to the field's queue and runs 200 ms later on the UI thread,
            // after init has returned.
            codeInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(codeInput, 0);
                }
            }, 200);
        }
    }

    /**
     * The text goes through the text watcher like typed input: "5" is appended as one digit, while
     * "5678" replaces all four slots and fires the completion callback.
     */
    public  void  setEtCodeText(String text){
        codeInput.setFocusable(true);
        codeInput.setText(text);
    }

    public interface OnInputListener {
        void onInputComplete(String phoneCode);
    }

    public void setInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

}
