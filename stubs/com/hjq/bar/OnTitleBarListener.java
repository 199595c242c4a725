/*
 * Stand-in for com.hjq.bar (TitleBar, not served from Maven Central): the listener of the bar's
 * buttons.
 */
package com.hjq.bar;

public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);

    void onRightClick(TitleBar titleBar);
}
