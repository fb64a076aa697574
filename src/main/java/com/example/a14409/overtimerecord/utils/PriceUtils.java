package com.example.a14409.overtimerecord.utils;

import java.math.BigDecimal;

public class PriceUtils {

    /** The plain form of a number, e.g. "25" or "7.5"; "0" for a string that holds none. */
    public static String standardNumber(String number) {
        try {
            return new BigDecimal(number.trim()).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }
}
