/*
 * Scroll listener that asks a subclass for more items as the list nears its end. On every scroll
 * it compares the layout manager's item count with the visible window. Once the items still unseen
 * fall to the threshold or fewer, it posts onLoadMore with an incremented page number. A loading
 * flag then blocks further requests until the item count grows past the last recorded total.
 */
package com.talteno.phone.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private final int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleItemCount, totalItemCount, firstVisibleItem;

    private LinearLayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        visibleItemCount = view.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // The flag starts true, so the first scroll only records the count. It clears once the
        // count exceeds previousTotal or drops to zero.
        if (loading) {
            if (totalItemCount > previousTotal || totalItemCount == 0) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: with 20 items, 8 visible and the first visible at 7, 20 − 8 = 12 ≤ 7 + 5 = 12,
        // so a load is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            currentPage++;

            // Posting defers onLoadMore until after this scroll callback returns.
            view.post(loadMoreRunnable);

            loading = true;
        }
    }

    private Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            onLoadMore(currentPage);
        }
    };

    /**
     * Page numbers start at 1, because currentPage is incremented before the first post.
     */
    public abstract void onLoadMore(int current_page);

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
