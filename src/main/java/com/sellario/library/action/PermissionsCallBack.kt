package com.sellario.library.action

/**
 * BaseActivity and BaseFragment forward XXPermissions results to this unchanged.
 */
interface PermissionsCallBack {

    /**
     * 申请被授予
     * @param permissions 申请被授予的权限信息
     */
     fun onGranted(permissions: MutableList<String>, allGranted: Boolean)


    /**
     * 申请被拒绝
     * @param permissions 申请被拒绝的权限信息
     */
    fun onDenied(permissions: MutableList<String>,  doNotAskAgain: Boolean)

}
