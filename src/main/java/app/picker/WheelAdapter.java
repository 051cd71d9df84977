/*
 * Untyped item store for a wheel, offering index lookup, range replacement and range reads with
 * non-null lists; NOT_FOUND defines -1 as the not-found index.
 */
package app.picker;

import androidx.annotation.NonNull;

import java.util.List;

public interface WheelAdapter {
    int NOT_FOUND = -1;

    int setItem(int index, Object item);

    boolean isCircular();

    @NonNull
    List<?> getItems();

    boolean isEmpty();

    int indexOf(Object item);

    int setItemsRange(int fromIndex, int toIndex, Object items);

    @NonNull
    List<?> getSubItems(int fromIndex, int toIndex);

    @NonNull
    List<?> getItemsAt(int fromIndex);
}
