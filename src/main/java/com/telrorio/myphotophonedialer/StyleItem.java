/*
 * Holds one image resource id for a dial button style entry.
 */
package com.telrorio.myphotophonedialer;

public class StyleItem {

    private int resId;

    public StyleItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
