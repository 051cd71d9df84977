/*
 * Receives new left, top, right and bottom edges plus a center point.
 */
package app.picker;

public interface OnBoundsChangedListener {
    void onBoundsChanged(int left, int top, int right, int bottom, int centerX, int centerY);

}
