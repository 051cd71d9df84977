/*
 * Receives an index with from and target state ints on a scroll.
 */
package app.picker;

public interface OnScrollListener {

    void onScrolled(int index, int fromState, int targetState);
}
