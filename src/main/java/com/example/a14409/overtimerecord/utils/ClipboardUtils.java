/*
 * Copies text to the clipboard through the utilcode library's copier.
 */
package com.example.a14409.overtimerecord.utils;

public class ClipboardUtils {

    public static void copyText(String text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
