/*
 * Holds the gallery's lists as plain mutable ArrayLists outside the Orbit state, which carries
 * only request results, deletions and edit progress. Both fragments read these lists through
 * getters and learn of changes from side effects. Each public call opens an Orbit intent and hands
 * the work to an action or callback object together with this view model. The page counters live
 * here too and are read when each intent runs, so the next request asks for whatever page they
 * hold at that moment.
 */
package com.talteno.phone.ui.gallery

import api.ActivityDependencies
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.bluetooth.GlassInfoManager
import com.talteno.phone.data.model.response.GalleryItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The cloud gallery: what the glasses uploaded, listed by day from the server page by page (the
 * lists live here, the state carries what was deleted and how far an edit has come), the recent
 * videos, deleting, the one-key video edit and the counts the glasses have not synced yet.
 */
@HiltViewModel
class GalleryViewModel @Inject constructor() : BaseViewModel2(),
    ContainerHost<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect> {

    /**
     * Set by injection after the constructor has run, so it cannot be used in the constructor or
     * in property initializers.
     */
    @Inject
    lateinit var userApi: ActivityDependencies.UserApi

    /**
     * Starts from a default GalleryState: no loading, edit status 102, and empty deletion and
     * selection lists.
     */
    override val container: Container<GalleryState, GallerySideEffect> = container(GalleryState())

    /** Day headers (DateItem) and media (GalleryItemData) in the order shown. */
    private val displayList = ArrayList<Any>()

    /** The media alone, in the order listed. */
    private val originList = ArrayList<GalleryItemData>()

    /** The days shown as headers ("yyyy/MM/dd"). */
    private val dateList = ArrayList<String>()

    /** The recent videos. */
    private val videoList = ArrayList<GalleryItemData>()

    /** The next page of each list to ask for. */
    private var galleryPage = 1
    private var videoPage = 1

    /**
     * These hand out the live lists themselves, not copies, so a change made through them, such as
     * the grid's removeAll, is seen by every reader at once and must be followed by an adapter
     * notify.
     */
    fun getDisplayList(): MutableList<Any> = displayList
    fun getOriginList(): MutableList<GalleryItemData> = originList
    fun getDateList(): MutableList<String> = dateList
    fun getVideoList(): MutableList<GalleryItemData> = videoList
    /**
     * Public so code outside the class can advance or reset the counters.
     */
    fun getGalleryPage() = galleryPage
    fun setGalleryPage(page: Int) { galleryPage = page }
    fun getVideoPage() = videoPage
    fun setVideoPage(page: Int) { videoPage = page }

    /**
     * Prefixes the class name so this view model's lines can be told apart in the log.
     */
    fun logError(msg: String?) {
        LogUtils.logError(javaClass.simpleName + "," + msg)
    }

    /** Loads the next page of the gallery (page 1 after [setGalleryPage] (1) starts over). */
    fun getGalleryList() = intent {
        // galleryPage is read when the intent runs, not when getGalleryList is called.
        GetGalleryListAction(galleryPage, this@GalleryViewModel)
    }

    /** Loads the next page of the recent videos. */
    fun getLastVideos(pageSize: Int) = intent {
        GetLastVideosAction(videoPage, pageSize, this@GalleryViewModel)
    }

    /** The gallery has no more pages. */
    fun onGalleryListEnd() = intent { onNoMorePhotos() }

    /** The recent videos have no more pages. */
    fun onVideoListEnd() = intent { onNoMoreVideos() }

    /** Deletes these media on the server (see deleteByEsIdsCoroutine). */
    fun deleteByEsIds(esIds: List<String>) = intent {
        // A mutable copy of the ids is passed, so the caller's list is never changed by the
        // deletion.
        deleteByEsIdsCoroutine(esIds.toMutableList(), this@GalleryViewModel)
    }

    /** The deletion has been shown: from the list ([display]) or from the viewer. */
    fun deleteFinished(display: Boolean) = intent {
        // The grid passes true after trimming its display list.
        if (display) onDisplayDeleteFinish() else onOriginDeleteFinish()
    }

    /** Starts the one-key edit of the video at [position]. */
    fun editVideo(type: String, recordId: String?, position: Int, filePath: String?) = intent {
        // Unlike the list loaders, the EditVideo object also gets the intent's own scope, through
        // which Orbit allows reducing state and posting side effects.
        EditVideo(type, recordId, position, filePath, this@GalleryViewModel)(this)
    }

    /** Asks once how far the edit [editId] has come. */
    fun editVideoProgress(editId: String, label: String, position: Int) = intent {
        // One query per call, so following an edit to its end takes repeated calls.
        EditVideoProgress(editId, this@GalleryViewModel, label, position)(this)
    }

    /** Puts the edit status and progress back. */
    fun resetEditState() = intent { reduce(ResetStateReducer) }

    /** Asks the glasses how many photos and videos they have not synced. */
    fun getAlbumUnSyncCount() = intent {
        // The callback also gets this intent's scope, so the glasses' answer, arriving later, is
        // handled through it.
        GlassInfoManager.instance.getAlbumUnSyncInfo(AlbumUnSycCallback(this@GalleryViewModel, this))
    }

    /** Has the glasses sync their unsynced media: progress as ShowProgress, failure as ShowError. */
    fun mediaSync() = intent {
        GlassInfoManager.instance.syncAlbum(MediaSyncCallback(this@GalleryViewModel, this))
    }

    /** The sync failed with [failCnt] files not synced. */
    fun mediaSyncFailed(failCnt: Int) = intent { MediaSyncFailAction(failCnt) }

    /**
     * [loading] and [code] of the last request, the media deleted (with [deletedVideos] among the
     * recent videos), the edit's status and progress, and the viewer's deletion and selection.
     */
    data class GalleryState(
        val loading: Int = 0,
        val code: Int = 0,
        val deletedVideos: MutableList<GalleryItemData> = ArrayList(),
        val deletedItems: MutableList<GalleryItemData> = ArrayList(),
        val editStatus: Int = 102,
        val editProgress: Int = 0,
        var deleteProgress: Int = 0,
        var deleteResult: Int = 0,
        val selectedPhotos: MutableList<GalleryItemData> = ArrayList(),
        val selectedVideos: MutableList<GalleryItemData> = ArrayList(),
    )

    /**
     * Everything the fragments react to once rather than hold as state; the numeric type and
     * status codes are matched by the receivers.
     */
    sealed class GallerySideEffect {
        /** [status] 0 with the glasses' unsynced counts, -1 when they could not be asked. */
        data class UpdateAlbumCount(val status: Int, val imageCount: Int, val videoCount: Int) : GallerySideEffect()

        /** The ids in [esIds] were not in the list (empty when all were). */
        data class DeleteEsResult(val type: Int, val esIds: List<String>, val code: Int, val msg: String) : GallerySideEffect()
        data class ShowToast(val msg: String) : GallerySideEffect()
        data class ShowMessage(val msg: String) : GallerySideEffect()
        data class ShowError(val type: Int, val code: Int, val msg: String) : GallerySideEffect()

        /** The request [type] (100 gallery, 104 videos) is over. */
        data class RequestFinished(val type: Int, val loading: Int, val msg: String) : GallerySideEffect()

        /** [count] entries were added to the display list from [start]. */
        data class GalleryItemsAdded(val start: Int, val count: Int) : GallerySideEffect()

        /** [count] videos were added from [start] (-1, 0: none). */
        data class VideoItemsAdded(val start: Int, val count: Int) : GallerySideEffect()
        /**
         * failCnt is the unsynced total the grid last knew when the sync failed.
         */
        data class MediaSyncFailed(val failCnt: Int) : GallerySideEffect()
        /**
         * Sync progress in percent; the grid asks for fresh counts once it reaches 100.
         */
        data class ShowProgress(val progress: Int) : GallerySideEffect()

        /** An edit was started (205, with its id in [msg]) or could not be (206). */
        data class EditVideoStatus(val status: Int, val type: String, val position: Int, val code: Int, val msg: String?) : GallerySideEffect()
        data class EditVideoProgressStatus(val code: Int, val progress: Int) : GallerySideEffect()
        data class EditVideoDone(val code: Int, val type: String, val position: Int, val msg: String, val url: String) : GallerySideEffect()
        data class ShowEditProgress(val index: Int, val sourcePath: String, val videoDuration: Int, val targetPath: String) : GallerySideEffect()
    }
}
