/* Stand-in for the maker's ad constants. No WeChat app is registered here. */
package com.snmi.lib.ui.splash;

public class ADConstant {
    public static final String WE_CHAT_ID = "";
}
