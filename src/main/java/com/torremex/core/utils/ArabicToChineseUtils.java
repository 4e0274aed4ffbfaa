/*
 * Builds the numeral digit by digit, pairing each nonzero digit with its place unit and folding
 * each run of zeros into a single 零.
 */
package com.torremex.core.utils;

/**
 * Numbers in Chinese numerals, as in 第十二周.
 */
public class ArabicToChineseUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 1 → 一, 10 → 十, 12 → 十二, 20 → 二十, 105 → 一百零五 (0 to 9999).
     */
    public static String foematInteger(int number) {
        String digits = String.valueOf(number);
        int length = digits.length();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int digit = digits.charAt(i) - '0';
            if (digit != 0) {
                result.append(DIGITS[digit]).append(UNITS[length - 1 - i]);
            } else if (length == 1 || (i < length - 1 && result.charAt(result.length() - 1) != '零')) {
                result.append(DIGITS[0]);
            }
        }
        while (result.length() > 1 && result.charAt(result.length() - 1) == '零') {
            result.deleteCharAt(result.length() - 1);
        }
        // 12 first builds 一十二. For two-digit numbers the leading 一 is dropped, giving 十二.
        if (length == 2 && result.charAt(0) == '一') {
            result.deleteCharAt(0);
        }
        return result.toString();
    }
}
