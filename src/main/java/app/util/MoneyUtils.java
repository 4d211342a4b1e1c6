package app.util;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Money input and display helpers of the freight-fee screens; each delegates to the
 * OrderFormatter/NumberUtils helper that the live screens use at the same spot.
 */
public class MoneyUtils {

    /** Rejects a value above max (the last character is dropped); true when the input was cut. */
    public static boolean isOverMax(CharSequence inputText, EditText editText, double max) {
        return OrderFormatter.filterMaxInput(inputText, editText, max);
    }

    /** The preferential fee is shown as a deduction. */
    public static void showPreferentialFee(TextView textView, double fee) {
        OrderFormatter.setNegativeMoney(textView, fee);
    }

    public static void setEditValue(EditText editText, double value) {
        OrderFormatter.setAmountText(editText, value);
    }

    public static double getMaxOilRatio() {
        return OrderFormatter.getOilFeeMaxPercent();
    }

    /** Keeps at most two decimals; null when the change was rejected. */
    public static CharSequence filterInput(CharSequence inputText, EditText editText) {
        return OrderFormatter.trimDecimalInput(inputText, editText);
    }

    public static String formatTotalFee(double fee) {
        return OrderFormatter.formatTwoDecimal(fee);
    }

    public static String formatAmount(double amount) {
        return OrderFormatter.formatTwoDecimal(amount);
    }

    public static boolean isBlank(String value) {
        return TextUtils.isEmpty(value) || value.trim().isEmpty();
    }
}
