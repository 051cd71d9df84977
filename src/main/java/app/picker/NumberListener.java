/*
 * Reports a position together with its Number value when it changes.
 */
package app.picker;

public interface NumberListener {
    void onNumberChanged(int position, Number value);
}
