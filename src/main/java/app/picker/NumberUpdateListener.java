/*
 * Reports an int value paired with an animated Number value.
 */
package app.picker;

public interface NumberUpdateListener {
    void onValueUpdated(int value, Number animatedValue);
}
