/*
 * Receives an index, total count and position when the index changes.
 */
package app.picker;

public interface OnIndexListener {
    void onIndexChanged(int index, int total, int position);
}
