/*
 * Supplies label, description and hint strings for an item position.
 */
package app.picker;

public interface ItemTextFormatter {

    String getLabel(int position);

    String getDescription(int position);

    String getHint(int position);

}
