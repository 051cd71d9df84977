// Stand-in for Groupie (com.github.lisawray.groupie): not served by the registries here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told by a group when its items change, so the adapter above it can refresh. */
public interface GroupDataObserver {
    void onChanged(@NonNull Group group);

    void onItemChanged(@NonNull Group group, int position);
}
