/*
 * Renders PhotoAlbumViewModel's UiState as a list of day cards. Each render replaces state and
 * rebinds every card, and DayAdapter splits the media and recent-video lists by matching each
 * item's formatted day against the album's day. Loading, paging and the one-key edit run in the
 * view model. Its side effects end the refresh spinners, show the unsynced counts and drive the
 * edit. The fragment tracks the edit in editing, editId and editProgress, and polls once a second
 * until a failure or EditVideoDone arrives. All adapters read these fields directly, so a change
 * shows only after notifyDataSetChanged.
 */
package com.talteno.phone.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentPhotoAlbumBinding
import app.databinding.ItemAlbumBinding
import app.databinding.ItemAlbumPerspectiveVideoBinding
import app.databinding.ItemAlbumPhotoBinding
import com.bumptech.glide.Glide
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.AlbumData
import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel.Intent2
import com.talteno.phone.utils.DateUtils2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The photo album: the albums the server lists, a card a day with that day's media and recent
 * (my-view) videos (pulled to refresh, the next page of media as the list ends), the day's sport
 * record, and the counts not yet synced. A video's one-key button has the server edit it with the
 * day's record ("pov"); the finished video is listed with the others.
 */
@AndroidEntryPoint
class PhotoAlbumFragment : InjectableFragment() {

    private val viewModel: PhotoAlbumViewModel by viewModels()
    private lateinit var binding: FragmentPhotoAlbumBinding

    /** The albums shown, a card each, and the shown pages of media and of recent videos. */
    private var state = PhotoAlbumViewModel.UiState()
    /**
     * The adapter is created once with the fragment and reattached to each new view. It keeps no
     * data of its own and reads state.
     */
    private val adapter = DayAdapter()

    /** The video whose one-key edit runs (its esId), the edit's id once started, and how far it has come. */
    private var editing: String? = null
    /**
     * editId stays null until the server accepts the edit. askEditProgress polls only while it is
     * set, so clearing it stops the loop.
     */
    private var editId: String? = null
    /**
     * editProgress is shown on the button of the video being edited and starts again at 0 with
     * each new edit.
     */
    private var editProgress = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvToolbarTitle.setText(R.string.gallery_title)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.albumList.layoutManager = LinearLayoutManager(requireContext())
        binding.albumList.adapter = adapter
        // resetLists runs before load so that the paged lists start over rather than appending the
        // next page.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.resetLists()
            load()
        }
        // Loading more fetches only the next page of media; the recent videos and the albums are
        // not paged from here.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadAssets() }
        // The observation is bound to the view's lifecycle, so render never touches a destroyed
        // binding.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        // This step is skipped on recreation, when the view model, which survives it, already
        // holds the lists. Calling loadAssets again would move on a page.
        if (savedInstanceState == null) {
            load()
            viewModel.getAlbumUnSyncCount()
        }
    }

    /** The first page of the albums, the next of the media and of the recent videos. */
    private fun load() {
        // Albums are always asked for from page one.
        viewModel.loadAlbums(1)
        viewModel.loadAssets()
        viewModel.loadLastVideos(VIDEO_PAGE_SIZE)
    }

    private fun render(state: PhotoAlbumViewModel.UiState) {
        this.state = state
        // Every card is rebound, because any field of the state may have changed.
        adapter.notifyDataSetChanged()
        binding.layoutNoData.visibility = if (state.albums.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Formatting to a day string makes the comparison ignore the time of day.
     */
    private fun day(millis: Long) = DateUtils2.formatDate(millis, "yyyy-MM-dd", true)

    /**
     * Two timestamps an hour apart on the same day format to the same string and match. An item
     * with a null date never matches.
     */
    private fun List<GalleryItemData>.ofDay(album: AlbumData) =
        filter { item -> item.date?.let { day(it.toLong()) } == day(album.date) }

    private fun handleSideEffect(effect: Intent2) {
        when (effect) {
            is Intent2.UpdateCounts -> {
                // Only status 0 shows the tip; any other status hides it and clears its text.
                binding.tvSyncTips.visibility = if (effect.status == 0) View.VISIBLE else View.GONE
                binding.tvSyncTips.text =
                    if (effect.status == 0) getString(R.string.gallery_unsync_count, effect.imageCount, effect.videoCount) else ""
            }
            is Intent2.Status -> when (effect.type) {
                // Type 100 ends both the refresh and the load-more spinners. Type 103 ends
                // load-more and blocks further loading. Other types are ignored.
                100 -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                103 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            is Intent2.ShowMessage -> showToast(effect.message)
            is Intent2.ShowError -> showToast(effect.message)
            is Intent2.EditVideoResult -> if (effect.status == 105 && effect.message != null) {
                // With status 105 and a message, the message is kept as the edit's id and polling
                // starts. Any other answer ends the edit.
                editId = effect.message
                askEditProgress(effect.position)
            } else endEdit()
            is Intent2.EditVideoProgressResult -> if (effect.code == 0) {
                // A code of 0 updates the shown progress and schedules the next poll. Any other
                // code ends the edit.
                editProgress = effect.progress
                adapter.notifyDataSetChanged()
                askEditProgress(0)
            } else endEdit()
            is Intent2.EditVideoDone -> {
                showToast(effect.message)
                endEdit()
                // The lists are reset before reloading, so the finished video arrives on the first
                // pages.
                viewModel.resetLists()
                load()
            }
            else -> logDebug("sideEffect=$effect")
        }
    }

    /** Asks the server how far the edit has come, a moment from now. */
    private fun askEditProgress(position: Int) = viewLifecycleOwner.lifecycleScope.launch {
        // The delay runs in the view's scope, so destroying the view cancels the pending poll.
        delay(EDIT_POLL_MILLIS)
        // editId is read after the delay, so an endEdit() during the wait drops this poll.
        editId?.let { viewModel.editVideoProgress(it, POV, position) }
    }

    private fun endEdit() {
        // Clearing editing enables every one-key button again once the cards are rebound.
        editing = null
        editId = null
        adapter.notifyDataSetChanged()
    }

    private class Holder(val view: View) : RecyclerView.ViewHolder(view)

    /** A card an album (a day): its photos in a grid, its recent videos below them. */
    private inner class DayAdapter : RecyclerView.Adapter<Holder>() {
        /**
         * There is one card per album, so an empty album list shows no cards and the no-data
         * layout.
         */
        override fun getItemCount() = state.albums.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val album = state.albums[position]
            val videos = state.myViewVideosList.ofDay(album)
            // The ids of the day's videos are collected into a set so that the photo grid can
            // exclude them cheaply.
            val videoIds = videos.map { it.esId }.toSet()
            val card = ItemAlbumBinding.bind(holder.view)
            card.tvTime.text = day(album.date)
            card.tvPhotoTitle.text = getString(R.string.album_media_count, album.count)
            val record = album.record
            // Without a record, the sport header is hidden and its views keep whatever they showed
            // before.
            card.llTitle.visibility = if (record == null) View.GONE else View.VISIBLE
            if (record != null) {
                // Only "RIDE" picks the riding icon and title; every other mode shows walking.
                val ride = record.sportMode == "RIDE"
                card.ivSport.setImageResource(if (ride) R.drawable.ic_home_sports_riding else R.drawable.ic_home_sports_walk)
                card.tvTitle.setText(if (ride) R.string.sports_dimension_title_ride else R.string.sports_dimension_title_walk)
                card.tvTotalKm.text = DecimalFormatUtils.formatThousandths(record.distance)
                card.tvTakeTime.text = DateUtils2.formatDurationText(record.duration)
            }
            // Each bind builds fresh layout managers and inner adapters from the current state.
            card.rlPhotos.layoutManager = GridLayoutManager(holder.view.context, SPAN)
            // A day whose media ids are {a, b, c}, with c among its videos, shows a and b in the
            // grid.
            card.rlPhotos.adapter = PhotoAdapter(state.assetsList.ofDay(album).filter { it.esId !in videoIds })
            // The video row is hidden when the day has no recent videos.
            card.clVideoLayout.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
            card.rlVideos.layoutManager = LinearLayoutManager(holder.view.context, RecyclerView.HORIZONTAL, false)
            // With no record, a null record id goes to the edit call.
            card.rlVideos.adapter = VideoAdapter(videos, record?.sportId)
        }
    }

    /** A day's videos, each with its one-key button, edited with the day's record [recordId]. */
    private inner class VideoAdapter(private val videos: List<GalleryItemData>, private val recordId: String?) :
        RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = videos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAlbumPerspectiveVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val video = videos[position]
            val item = ItemAlbumPerspectiveVideoBinding.bind(holder.view)
            Glide.with(item.imageView).load(video.url).into(item.imageView)
            // Only the video being edited shows progress, for example 40 after a progress answer
            // of 40.
            item.oneKeyVideoButton.text = if (video.esId == editing) getString(R.string.media_one_key_progress, editProgress)
                else getString(R.string.media_one_key_video)
            // While any edit runs, every one-key button on every card is disabled, so only one
            // edit runs at a time.
            item.oneKeyVideoButton.isEnabled = editing == null
            item.oneKeyVideoButton.setOnClickListener {
                // The button is marked before the request goes out, so its card rebinds at once
                // with progress 0.
                editing = video.esId
                editProgress = 0
                adapter.notifyDataSetChanged()
                // The position is the video's index within its day's row.
                viewModel.editVideo(POV, recordId, position, video.fileName)
            }
        }
    }

    /**
     * This class is nested, not inner, so it reads only the list it is given and not the
     * fragment's state.
     */
    private class PhotoAdapter(private val media: List<GalleryItemData>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = media.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAlbumPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val image = ItemAlbumPhotoBinding.bind(holder.view).image
            Glide.with(image).load(media[position].url).into(image)
        }
    }

    companion object {
        /**
         * The photo grid has three columns.
         */
        private const val SPAN = 3
        private const val VIDEO_PAGE_SIZE = 10
        private const val POV = "pov"
        /**
         * One second between progress polls.
         */
        private const val EDIT_POLL_MILLIS = 1000L
    }
}
