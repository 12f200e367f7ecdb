package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for the EasyPopup library behind the language popups (not served): mContext, and
 * mContentView or its layout mLayoutId, what it shows; mFocusAndOutsideEnable, whether it takes
 * focus and closes on an outside touch; mPopupWindow, the window that apply() builds.
 */
public class EasyPopup {
    public PopupWindow mPopupWindow;
    public Context mContext;
    public View mContentView;
    public int mLayoutId;
    public boolean mFocusAndOutsideEnable;

    /**
     * Builds the popup window around the content view.
     */
    public EasyPopup apply() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /**
     * @return the content view
     */
    public View getContentView() {
        return mContentView;
    }

    /**
     * Shows the popup by the anchor: yGravity 1 above it, 2 below it, else over its middle;
     * xGravity 1 to its left, 2 to its right, else centred on it; then moved by x and y.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int offX = xGravity == 1 ? -width : xGravity == 2 ? anchor.getWidth() : (anchor.getWidth() - width) / 2;
        int offY = yGravity == 1 ? -(anchor.getHeight() + height) : yGravity == 2 ? 0 : -(anchor.getHeight() + height) / 2;
        mPopupWindow.showAsDropDown(anchor, offX + x, offY + y, Gravity.NO_GRAVITY);
    }
}
