/*
 * Orbit host for the album screen. UiState holds the lists and paging flags, while the page
 * counters, unsynced counts and deleted ids live in plain fields outside the state. Each public
 * call starts an intent and hands it, usually with this view model, to a loader, reducer or
 * callback. Results come back as Intent2 side effects, the container's effect type. resetLists
 * makes both lists restart at page 1 before a reload.
 */
package com.talteno.phone.ui.glass.viewmodel

import api.ActivityDependencies
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.bluetooth.GlassInfoManager
import com.talteno.phone.data.model.request.AssetsListRequest
import com.talteno.phone.data.model.response.AlbumData
import com.talteno.phone.data.model.response.GalleryItemData
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The photo album: the media the glasses uploaded and the recent (my-view) videos, page by page
 * from the server, the albums by day, deleting, the one-key video edit and the counts the glasses
 * have not synced yet.
 */
@HiltViewModel
class PhotoAlbumViewModel @Inject constructor() : BaseViewModel2(),
    ContainerHost<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2> {

    /**
     * Field-injected by Dagger after the constructor runs, so it can be used in intents but not
     * during construction.
     */
    @Inject
    lateinit var userApi: ActivityDependencies.UserApi

    override val container: Container<UiState, Intent2> = container(UiState())

    /** The next page of the media and of the recent videos to ask for. */
    var albumPage = 1
    /**
     * Read when a loader intent runs, so each loader gets whatever value the field holds at that
     * moment.
     */
    var videoPage = 1

    /** The glasses' unsynced counts, as last shown. */
    var imageCount = 0
    /**
     * Kept outside UiState, so changing them emits no new state.
     */
    var videoCount = 0

    /** The media the server has deleted. */
    val esIdsToRemove = ArrayList<String>()

    /** Loads the next page of the media. */
    fun loadAssets() = intent { AssetsListLoader(albumPage, this@PhotoAlbumViewModel).load(this) }

    /** Loads the next page of the recent videos, [size] a page. */
    fun loadLastVideos(size: Int) = intent { LastVideosLoader(videoPage, size, this@PhotoAlbumViewModel).load(this) }

    /** Starts both lists over from their first page. */
    fun resetLists() = intent {
        // The pages are reset before the lists are cleared, so a load started right after asks for
        // page 1.
        albumPage = 1
        videoPage = 1
        resetAssetsList(this)
        resetMyViewVideosList(this)
    }

    /** Loads page [page] of the albums. */
    fun loadAlbums(page: Int) = intent {
        // Asks for 10 albums per page.
        val result = userApi.getAlbumsList(AssetsListRequest(page, 10))
        // Only a success with code 0 and non-null data updates the state. A failure, another code
        // or null data leaves the state unchanged and posts nothing.
        if (result is ApiResult.Success && result.value.code == 0 && result.value.data != null) {
            reduce(AlbumsLoadedReducer(page, result))
        }
    }

    /** The media have no more pages. */
    fun showEmptyAlbums() = intent { onNoMorePhotos(this) }

    /** The recent videos have no more pages. */
    fun showEmptyVideos() = intent { onNoMoreVideos(this) }

    fun deleteByEsIds(esIds: List<String>) = intent { DeleteByEsIdsCoroutine(esIds, this@PhotoAlbumViewModel).invoke(this) }

    /** Starts the one-key edit of the video at [position]. */
    fun editVideo(type: String, recordId: String?, position: Int, filePath: String?) = intent {
        EditVideoIntent(type, recordId, position, filePath, this@PhotoAlbumViewModel)
    }

    /** Asks once how far the edit [esId] has come. */
    fun editVideoProgress(esId: String, type: String, position: Int) = intent {
        EditVideoProgressIntent(esId, this@PhotoAlbumViewModel, type, position)
    }

    /** Asks the glasses how many photos and videos they have not synced. */
    fun getAlbumUnSyncCount() = intent {
        // The answer comes later through AlbumSyncCallback, which holds this view model and this
        // intent's context.
        GlassInfoManager.instance.getAlbumUnSyncInfo(AlbumSyncCallback(this@PhotoAlbumViewModel, this))
    }

    /**
     * Starts on the first page, not loading, with every list empty. The two item lists are mutable
     * lists inside an otherwise immutable state.
     */
    data class UiState(
        val isFirstPage: Boolean = true,
        val albums: List<AlbumData> = emptyList(),
        val listLoading: Boolean = false,
        val assetsList: MutableList<GalleryItemData> = ArrayList(),
        val myViewVideosList: MutableList<GalleryItemData> = ArrayList(),
    )

    /**
     * The container's side-effect type: each subclass is posted once to the screen, not fed back
     * into the view model.
     */
    sealed class Intent2 {
        /** [status] 0 with the glasses' unsynced counts, -1 when they could not be asked. */
        data class UpdateCounts(val status: Int, val imageCount: Int, val videoCount: Int) : Intent2()
        /**
         * ShowMessage and ShowError both carry only text.
         */
        data class ShowMessage(val message: String) : Intent2()
        data class ShowError(val message: String) : Intent2()

        /** The request [type] (100 media, 103 no more, 104 videos) is over. */
        data class Status(val type: Int, val loading: Int, val message: String) : Intent2()

        /** The deletion (107) is done. */
        data class AlbumLoaded(val type: Int, val imageCount: Int, val videoCount: Int, val code: Int, val message: String) : Intent2()

        /** An edit was started (105, with its id in [message]) or could not be (106). */
        data class EditVideoResult(val status: Int, val type: String, val position: Int, val code: Int, val message: String?) : Intent2()
        data class EditVideoProgressResult(val code: Int, val progress: Int) : Intent2()
        data class EditVideoDone(val code: Int, val type: String, val position: Int, val message: String, val url: String) : Intent2()
        data class Progress(val progress: Int, val videoPath: String, val index: Int, val duration: String) : Intent2()
        data class Refresh(val type: Int) : Intent2()
        data class MediaSyncFailed(val reason: Int) : Intent2()
    }
}
