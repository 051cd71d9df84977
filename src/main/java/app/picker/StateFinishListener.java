/*
 * Receives position, scroll and dragging states and a scrolling flag when a change finishes.
 */
package app.picker;

public interface StateFinishListener {
    void onChangeFinished(int position, int scrollState, int draggingState, boolean scrolling);
}
