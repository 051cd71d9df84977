/*
 * Takes the same parameters as StateFinishListener, reported on a selection change.
 */
package app.picker;

public interface StateListener {
    void onSelectionChanged(int position, int scrollState, int draggingState, boolean scrolling);
}
