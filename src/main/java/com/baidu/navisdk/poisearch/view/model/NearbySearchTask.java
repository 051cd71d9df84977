/*
 * Runs one nearby POI search for a NearbySearchInfo and reports progress to a PoiSearchCallback.
 * The constructor derives searchMode from searchType. startSearch then checks its inputs, records
 * statistics events, cancels any running search and registers the callback with PoiSearchModel. It
 * either fails at once when the network is down or the route is offline, or passes the request to
 * PoiSearchManager.searchNearby together with this task's SearchHandler. The handler forwards
 * result messages to PoiSearchViewUtils.
 */
package com.baidu.navisdk.poisearch.view.model;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.statistics.StatisticsManager;
import com.baidu.navisdk.poisearch.PoiSearchManager;
import com.baidu.navisdk.poisearch.model.PoiSearchModel;
import com.baidu.navisdk.poisearch.view.interfaces.PoiSearchCallback;
import com.baidu.navisdk.poisearch.view.utils.PoiSearchViewUtils;
import com.baidu.navisdk.util.common.SystemUtils;
import com.baidu.navisdk.util.worker.loop.LoopHandler;

/**
 * Nearby 搜索任务
 *
 */
public class NearbySearchTask {
	/**
	 * Each task builds its own handler, passing the name "NearbySearchRequest" to LoopHandler, and
	 * searchNearby receives it as the message target.
	 */
	private final SearchHandler handler = new SearchHandler("NearbySearchRequest");
    private int searchType;
    private final PoiSearchCallback listener;
	private int searchMode;
    private NearbySearchInfo searchInfo;

    private static class SearchHandler extends LoopHandler {
        SearchHandler(String threadName) {
            super(threadName);
        }

		@Override
		public void onMessage(Message message) {
			// Only what == 1005 is handled; any other message is ignored.
			if (message.what == 1005) {
				PoiSearchViewUtils.handleSearchMessage(message);
			}
		}
	}

    /**
     * The listener may be null here, but startSearch then returns false before doing anything.
     */
    public NearbySearchTask(int searchType, NearbySearchInfo searchInfo, PoiSearchCallback listener) {
        this.searchType = searchType;
        this.searchInfo = searchInfo;
        this.listener = listener;
        updateSearchMode();
    }

    /**
     * 根据搜索类型设置搜索模式
     */
    private void updateSearchMode() {
        // Example: searchType 10 gives searchMode 1, and every other type, such as 0, gives 0.
        if (this.searchType == 10) {
            searchMode = 1;
        } else {
            searchMode = 0;
        }
    }

    /**
     * 重置搜索状态
     */
    private void resetSearchState() {
        // Cancels first, so the listener's reset callback runs after no earlier search is still in
        // progress.
        PoiSearchManager.cancelSearch();
        listener.onSearchReset();
    }

    /**
     * 执行搜索
     *
     * @param context app context
     */
    public boolean startSearch(Context context) {
        // Returns false with no callback and no statistics when either input is missing.
        if (searchInfo == null || listener == null) {
            return false;
        }

        // A null or empty category is rejected before any statistics are recorded or any earlier
        // search is cancelled.
        if (TextUtils.isEmpty(searchInfo.getCategory())) {
            return false;
        }

        // 统计
        StatisticsManager.getInstance().onEvent(context, "410308", "410308");
        // 统计品类
        StatisticsManager.getInstance().onEvent(context,"410309", searchInfo.getCategory());

        // 如果之前在搜索，会取消
        resetSearchState();

        // 设置回调
        PoiSearchModel.getInstance().setCallback(listener);
        // At this point the earlier search is already cancelled and the callback is registered, so
        // failure is reported through onSearchResult(null, false).
        if (!SystemUtils.isNetworkAvailable(context) || BNRoutePlaner.getInstance().isOfflineRoute()) {
            // 无网/离线算路 直接返回
            listener.onSearchResult(null, false);
            return false;
        }
        PoiSearchViewUtils.prepareSearch();
        // Passes the fixed value 20 along with searchMode and searchType. Only a true result leads
        // to onSearchStart.
        if (PoiSearchManager.searchNearby(searchInfo, 20, searchMode, searchType, handler)) {
            listener.onSearchStart();
            return true;
        }
        // 搜索失败
        listener.onSearchResult(null, false);
        return false;
    }
}
