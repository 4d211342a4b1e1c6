/*
 * Holds a shared, mutable prefix for receipt paths.
 */
package app.util;

public class ReceiptPaths {
    public static String receiptPathPrefix = "receipt/";
}
