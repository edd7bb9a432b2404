/*
 * Makes text selection show a custom two-item popup instead of the system action menu. Both
 * startActionMode overloads wrap the caller's callback and empty the menu. On Android M and later,
 * the wrapper places the popup from the selection rectangle and the last touch point, and closes
 * it when the mode ends. A popup tap runs a script that reads the selected text and hands it, with
 * the tapped label, to the JavaScript bridge. The bridge forwards both to the registered
 * ActionSelectListener, so linkJSInterface must be called before the first tap.
 */
package com.alvatra.master.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sellario.library.utils.CommonUtils;

public class MyWebView extends WebView {

    private Context mContext;
    private CustomPopupMenu customPopupMenu;
    /**
     * The mode currently shown, stored when the wrapper creates it so that a popup tap can finish
     * it.
     */
    private ActionMode actionMode;

    /**
     * Last touch position in view coordinates, added to the popup position when it is first shown.
     */
    private int touchY;
    private int touchX;

    /**
     * Top edge and horizontal centre of the latest selection rectangle, relative to the view given
     * to onGetContentRect.
     */
    private int markTop;
    private int markLeft;

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mContext = context;
        // A popup tap first queues the script that reads the selection with the tapped label, then
        // finishes the action mode, which leads to onDestroyActionMode dismissing the popup.
        customPopupMenu = new CustomPopupMenu(mContext,title -> {
            getSelectedData(title);
            releaseAction();
        });
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        ActionMode mode = super.startActionMode(buildCustomCallback(callback));
        // Clearing the returned menu hides the system items even where the callback is passed
        // through unwrapped.
        mode.getMenu().clear();
        return mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event overwrites the fields, so they hold the latest position; the event itself is
        // still handled by the web view.
        float x = event.getX();
        float y = event.getY();
        touchX = (int) x;
        touchY = (int) y;

        return super.onTouchEvent(event);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        ActionMode mode = super.startActionMode(buildCustomCallback(callback), type);
        mode.getMenu().clear();
        return mode;
    }

    private ActionMode.Callback buildCustomCallback(final ActionMode.Callback callback) {
        // Callback2 and onGetContentRect exist from Android M; below that the original callback is
        // returned and no custom popup appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new ActionMode.Callback2() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   onCreateActionMode");
                    if (mode.getMenu() != null) {
                        mode.getMenu().clear();
                    }

                    actionMode = mode;

                    return callback.onCreateActionMode(mode, menu);
                }

                @Override

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   onPrepareActionMode");
                    // The delegate may add items, so the menu is cleared after it runs, and true
                    // keeps the mode shown whatever the delegate returned.
                    callback.onPrepareActionMode(mode, menu);

                    //隐藏系统默认的菜单项
                    if (mode.getMenu() != null) {
                        mode.getMenu().clear();
                    }
                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   onActionItemClicked");
                    return callback.onActionItemClicked(mode, item);
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    if (null != mode) {
                        mode.invalidate();
                    }
                    CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   onDestroyActionMode");
                    // The popup is hidden before delegating so it does not outlive the selection.
                    disMiss();
                    callback.onDestroyActionMode(mode);
                }

                @Override
                public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
                    if (callback instanceof ActionMode.Callback2) {
                        ((ActionMode.Callback2) callback).onGetContentRect(mode, view, outRect);
                    } else {
                        super.onGetContentRect(mode, view, outRect);
                    }
                    // The selection rect is read once the delegate call above has filled outRect.
                    markTop = outRect.top;
                    markLeft = outRect.centerX();

                    CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   onGetContentRect     markTop = " + markTop + "   markLeft = " + markLeft + "   touchX = " + touchX + "   touchY = " + touchY);

                    if(customPopupMenu != null){

                        // Example: a view at screen (0, 200) with rect top 400 and centerX 300
                        // gives popupX 300 and popupY 200 + 400 - 130 = 470.
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);

                     int popupX = location[0] + markLeft;
                     int popupY = location[1] + markTop - 130;

                        // When already showing, a zero top or centre skips the move; otherwise the
                        // Y is raised to at least 900, so 470 becomes 900.
                        if (customPopupMenu.isShowing()){
                            if(markTop == 0 || markLeft==0) return;
                            customPopupMenu.update(popupX,Math.max(popupY,900));
                            CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   update     popupX = " + popupX + "   popupY = " + popupY);

                        }else{
                            // A first show also adds the last touch point: touch (50, 600) gives x
                            // 350 and y max(600 + 470 - 50, 900) = 1020.
                            customPopupMenu.show(view,touchX + popupX,Math.max(touchY + popupY - 50,900));

                            CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   show    height = " + customPopupMenu.getHeight() + "   touchX = " + touchX + "   touchY = " + touchY + "  popupX =  " + popupX + "   popupY = " + popupY);
                        }
                    }else{
                        CommonUtils.INSTANCE.logDebug("web_view_tag","MyWebView::   onGetContentRect   customPopupMenu == null ");
                    }
                }
            };
        }
        return callback;
    }

    private void disMiss(){

        if(customPopupMenu != null){
            customPopupMenu.dismiss();
        }
    }

    private void releaseAction(){
        if(actionMode != null){
            actionMode.finish();
            actionMode = null;
        }
    }

    /**
     * Closes the popup and the action mode and drops the popup, so later selections show neither
     * the system items nor the popup.
     */
    public void rel(){
        disMiss();
        releaseAction();
        customPopupMenu = null;
    }

    private void getSelectedData(String title) {
        // The label sits inside double quotes in the script and comes back unchanged as the second
        // callback argument; the text comes from whichever of three selection APIs the page
        // provides.
        String javascriptCode =
                "(function getSelectedText() {" +
                        "var txt;" +
                        "var title = " + "\"" + title + "\"" + ";" +
                        "if (window.getSelection) {" +
                        "txt = window.getSelection().toString();" +
                        "} else if (window.document.getSelection) {" +
                        "txt = window.document.getSelection().toString();" +
                        "} else if (window.document.selection) {" +
                        "txt = window.document.selection.createRange().text;" +
                        "}" +
                        "JSInterface.callback(txt,title);" +
                        "})()";

        // evaluateJavascript exists from KitKat; older versions run the script through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript("javascript:" + javascriptCode, null);
        } else {
            loadUrl("javascript:" + javascriptCode);
        }
    }

    public void linkJSInterface() {
        // Registers the bridge under the name the script calls; without it JSInterface.callback
        // has nothing to reach.
        addJavascriptInterface(new ActionSelectInterface(this), "JSInterface");
    }

    private class ActionSelectInterface {

        MyWebView mContext;

        /**
         * Instantiate the interface and set the context
         */
        ActionSelectInterface(MyWebView c) {
            mContext = c;
        }

        /**
         * Called from page script on a WebView background thread, not the main thread, so the
         * listener runs there too; with no listener set the result is dropped.
         */
        @JavascriptInterface
        public void callback(final String value, final String title) {

            if(mActionSelectListener != null){
                mActionSelectListener.onClick(title,value);
            }

        }
    }

    private ActionSelectListener mActionSelectListener;

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        mActionSelectListener = actionSelectListener;
    }
}
