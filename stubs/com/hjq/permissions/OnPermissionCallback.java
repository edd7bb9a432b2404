/* Stand-in for XXPermissions (not served here): result callback of a permission request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted permissions; allGranted is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the denied permissions; doNotAskAgain is true when one of them may not be asked again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
