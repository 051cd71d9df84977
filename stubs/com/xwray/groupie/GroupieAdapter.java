// Stand-in for Groupie (com.github.lisawray.groupie): not served by the registries here.
package com.xwray.groupie;

/** The adapter with plain view holders. */
public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
