/* Stand-in for XPopup (not served here): popup options callers set. Only isDismissOnTouchOutside is acted on
 * (a tap on the dimmed area dismisses unless it is false); the others are kept but have no effect here. */
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean enableDrag = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public int animationDuration = -1;
}
