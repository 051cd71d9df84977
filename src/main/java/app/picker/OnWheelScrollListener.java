/*
 * Same shape as OnScrollListener, an index plus from and target states.
 */
package app.picker;

public interface OnWheelScrollListener {

    void onWheelScrolled(int index, int fromState, int targetState);
}
