/*
 * Builds a small floating menu with two text buttons; each tap reports a fixed label to the
 * supplied listener and then closes the menu. The caller places it in absolute screen pixels
 * through show and moves it with update.
 */
package com.alvatra.master.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatra.master.R;
import com.sellario.library.net.ModelListener2;
import com.sellario.library.view.bitmap.GlideUtil;

public class CustomPopupMenu {

	private Context mContext;  //上下文对象

	private PopupWindow mPopupWindow;  //定义popwindow

	public CustomPopupMenu(Context mContext, ModelListener2 action) {
		this.mContext = mContext;

		View view = LayoutInflater.from(mContext).inflate(R.layout.custom_popup_layout,null);
		mPopupWindow = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		Drawable d = mContext.getResources().getDrawable(R.drawable.custom_action_mode_background);
		mPopupWindow.setBackgroundDrawable(d);

		// These override the focusable flag passed to the constructor, so the window underneath
		// keeps focus and key input.
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.setFocusable(false);

		TextView tvCopy = view.findViewById(R.id.tv_copy);
		TextView tvShare = view.findViewById(R.id.tv_copy_share);
		GlideUtil.INSTANCE.setTouchDelegate(tvCopy,60);

		tvCopy.setOnClickListener(v -> {
			action.onSuccess("复制");
			dismiss();
		});

		tvShare.setOnClickListener(v -> {
			action.onSuccess("分享");
			dismiss();
		});
	}

	public void show(View parent,int x,int y){
		mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,x,y);
	}

	public void update(int x,int y){
		// Width and height of -1 leave the current size unchanged, and force applies the move even
		// when the position already seems to match.
		mPopupWindow.update(x,y,-1,-1,true);
	}

	/**
	 * Returns the height the window was created with, which is the WRAP_CONTENT constant rather
	 * than a measured pixel size.
	 */
	public int getHeight(){
		return mPopupWindow.getHeight();
	}

	public boolean isShowing(){
		return mPopupWindow.isShowing();
	}

	public void dismiss(){
		mPopupWindow.dismiss();
	}

}
