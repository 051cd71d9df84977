/*
 * Reports a changed position with its item as an untyped Object.
 */
package app.picker;

public interface ObjectListener {
    void onItemChanged(int position, Object item);
}
