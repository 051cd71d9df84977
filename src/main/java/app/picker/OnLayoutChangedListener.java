/*
 * Receives six int layout values, the last two named measureW and measureH.
 */
package app.picker;

public interface OnLayoutChangedListener {

    void onLayoutChanged(int aw, int ah, int ax, int ay, int measureW, int measureH);

}
