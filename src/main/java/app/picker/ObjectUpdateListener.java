/*
 * Reports an int value paired with an untyped animated object.
 */
package app.picker;

public interface ObjectUpdateListener {
    void onElementChanged(int value, Object animatedValue);
}
