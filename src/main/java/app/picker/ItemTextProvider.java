/*
 * Supplies main text, tip and sub-text strings for an item position.
 */
package app.picker;

public interface ItemTextProvider {
    String getText(int position);

    String getTip(int position);

    String getSubText(int position);
}
