/*
 * Holds one image resource id for a background choice in the list.
 */
package com.telrorio.myphotophonedialer;

public class BackgroundItem {

    private int resId;

    public BackgroundItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
