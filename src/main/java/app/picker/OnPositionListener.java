/*
 * Receives position, offset and total count when the position changes.
 */
package app.picker;

public interface OnPositionListener {
    void onPositionChanged(int position, int offset, int total);
}
