/* Stand-in for XUI's dialog buttons (not served by a package registry). */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE
}
