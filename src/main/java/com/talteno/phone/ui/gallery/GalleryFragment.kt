/*
 * Shows the cloud gallery as a four-column grid of day headers and media tiles, with a horizontal
 * strip of recent videos above it. Both adapters read the activity-scoped GalleryViewModel's lists
 * directly rather than copying them. The view model grows those lists and reports each change as a
 * side effect, which handleSideEffect turns into the matching adapter notification, while render
 * only toggles the empty view and the delete bar. The selection, the end-of-list flag and the
 * unsynced count are fields of the fragment, so a new fragment instance starts them afresh even
 * though the lists survive in the view model.
 */
package com.talteno.phone.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GalleryBinding
import app.databinding.ItemGalleryDateBinding
import app.databinding.ItemGalleryMediaBinding
import com.bumptech.glide.Glide
import com.talteno.phone.R
import com.talteno.phone.data.model.response.DateItem
import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.ui.gallery.GalleryViewModel.GallerySideEffect
import com.talteno.phone.ui.gallery.GalleryViewModel.GalleryState
import com.talteno.phone.utils.DateUtils2
import com.talteno.phone.view.EndlessRecyclerOnScrollListener
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The cloud gallery: the recent videos above, the media by day below (paged as the list ends), the
 * glasses' unsynced counts (a tap on them has the glasses sync, with its progress and failure shown
 * in their place), and selecting media to delete them.
 */
@AndroidEntryPoint
class GalleryFragment : GalleryFragmentBase() {

    /** Shared with the activity, so the lists outlive the fragment's view. */
    val viewModel: GalleryViewModel by ViewModelLazy(
        GalleryViewModel::class, ActivityStoreProvider(this), ActivityFactoryProvider(this)
    )

    lateinit var binding: GalleryBinding

    /**
     * Created with the fragment, not with its view; they hold no data of their own and read the
     * view model on every call, so the same adapters serve each new view.
     */
    private val mediaAdapter = MediaAdapter()
    private val videoAdapter = VideoAdapter()

    /** The media picked for deleting. */
    private val selected = LinkedHashSet<String>()

    /** The gallery has no more pages. */
    private var listEnded = false

    /** The photos and videos the glasses last said they have not synced. */
    private var unsynced = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvToolbarTitle.setText(R.string.gallery_title)
        // A date header spans all SPAN columns, so every day starts a new row; media take one cell
        // each, four to a row.
        binding.rlAlbumRoot.layoutManager = GridLayoutManager(requireContext(), SPAN).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Looks the position up in the live display list, so the list must match what the
                // adapter was last notified of.
                override fun getSpanSize(position: Int) =
                    if (viewModel.getDisplayList()[position] is DateItem) SPAN else 1
            }
        }
        binding.rlAlbumRoot.adapter = mediaAdapter
        binding.myViewContainer.rvMyView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.myViewContainer.rvMyView.adapter = videoAdapter
        // The next page is asked for as the list's end scrolls in (the layout turns the
        // SmartRefreshLayout's pull gestures off).
        binding.rlAlbumRoot.addOnScrollListener(object :
            EndlessRecyclerOnScrollListener(binding.rlAlbumRoot.layoutManager as LinearLayoutManager) {
            // The grid manager is a LinearLayoutManager subclass, so the cast in the listener's
            // constructor holds; this runs when the last rows come into view.
            override fun onLoadMore(current_page: Int) {
                // The view model's galleryPage decides which page comes; the flag stops asking
                // once a 103 error has ended the list.
                if (!listEnded) viewModel.getGalleryList()
            }
        })
        binding.layoutDelete.setOnClickListener {
            // Sends a snapshot list of the selected esIds; with nothing selected the tap does
            // nothing, and the selection is cleared only when DeleteEsResult arrives.
            if (selected.isNotEmpty()) viewModel.deleteByEsIds(selected.toList())
        }
        binding.tvSyncTips.setOnClickListener {
            // Only when the last count reported something unsynced; the tip shows 0 percent until
            // the first ShowProgress replaces it.
            if (unsynced > 0) {
                binding.tvSyncTips.text = getString(R.string.media_sync_progress, 0)
                viewModel.mediaSync()
            }
        }
        binding.tvCancel.setOnClickListener {
            // Clears the selection and rebinds every tile so their checkboxes uncheck, then render
            // hides the delete bar.
            selected.clear()
            mediaAdapter.notifyDataSetChanged()
            render(viewModel.container.stateFlow.value)
        }
        // Tied to viewLifecycleOwner rather than the fragment, so collection stops with the view
        // whose binding it touches.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        // A new screen loads the first pages; a recreated one keeps the view model's lists.
        if (savedInstanceState == null) {
            viewModel.getGalleryList()
            // VIDEO_PAGE_SIZE sets how many recent videos one page brings, ten here.
            viewModel.getLastVideos(VIDEO_PAGE_SIZE)
            viewModel.getAlbumUnSyncCount()
        }
    }

    /**
     * Works from the display list and the selection rather than from the state's fields: the empty
     * view follows the list, the delete bar follows the fragment's own selection.
     */
    private fun render(state: GalleryState) {
        binding.layoutNoData.visibility = if (viewModel.getDisplayList().isEmpty()) View.VISIBLE else View.GONE
        binding.llBottomLayout.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun handleSideEffect(effect: GallerySideEffect) {
        when (effect) {
            is GallerySideEffect.GalleryItemsAdded -> {
                // A start of 0 means a first page, so the whole grid is redrawn; later pages
                // insert only the new range, e.g. start 40 and count 25 add rows 40 to 64.
                if (effect.start == 0) mediaAdapter.notifyDataSetChanged()
                else mediaAdapter.notifyItemRangeInserted(effect.start, effect.count)
            }
            is GallerySideEffect.VideoItemsAdded -> videoAdapter.notifyDataSetChanged()
            is GallerySideEffect.RequestFinished -> render(viewModel.container.stateFlow.value)
            is GallerySideEffect.DeleteEsResult -> {
                // The deleted media leave the display list too; the selection is done with.
                val deleted = viewModel.container.stateFlow.value.deletedItems
                // Removes by equality on GalleryItemData; the set makes each contains check a hash
                // lookup instead of a scan of the deleted list.
                viewModel.getDisplayList().removeAll(deleted.toSet())
                selected.clear()
                mediaAdapter.notifyDataSetChanged()
                // Reports back that the display list has applied the deletion, the true marking
                // the grid's side.
                viewModel.deleteFinished(true)
                render(viewModel.container.stateFlow.value)
            }
            is GallerySideEffect.UpdateAlbumCount -> {
                // The sum decides whether a tap on the tip starts a sync, and it is the failure
                // count handed on if a sync then errors.
                unsynced = effect.imageCount + effect.videoCount
                // Any status other than 0 hides and empties the tip, while unsynced is still taken
                // from the counts given.
                binding.tvSyncTips.visibility = if (effect.status == 0) View.VISIBLE else View.GONE
                binding.tvSyncTips.text =
                    if (effect.status == 0) getString(R.string.gallery_unsync_count, effect.imageCount, effect.videoCount) else ""
            }
            is GallerySideEffect.ShowProgress -> {
                binding.tvSyncTips.text = getString(R.string.media_sync_progress, effect.progress)
                // At 100 percent the counts are asked for again, and the answer rewrites the tip
                // through UpdateAlbumCount.
                if (effect.progress >= 100) viewModel.getAlbumUnSyncCount()
            }
            // 103: no more pages; any other is the glasses' answer to a sync.
            is GallerySideEffect.ShowError -> if (effect.type == 103) listEnded = true else viewModel.mediaSyncFailed(unsynced)
            is GallerySideEffect.MediaSyncFailed ->
                binding.tvSyncTips.text = getString(R.string.media_sync_fail_count, effect.failCnt)
            is GallerySideEffect.ShowToast -> showToast(effect.msg)
            is GallerySideEffect.ShowMessage -> showToast(effect.msg)
            else -> logDebug("sideEffect=$effect")
        }
    }

    /**
     * One holder type for both adapters; each bind attaches the matching view-binding class to the
     * holder's root view.
     */
    private class Holder(val view: View) : RecyclerView.ViewHolder(view)

    /** Day headers and media, from the view model's display list. */
    private inner class MediaAdapter : RecyclerView.Adapter<Holder>() {
        /**
         * The size comes straight from the shared list, so any change to it must be followed by a
         * notify call before the next layout.
         */
        override fun getItemCount() = viewModel.getDisplayList().size

        /**
         * 0 for a DateItem header and 1 for anything else; onCreateViewHolder inflates the layout
         * matching this number.
         */
        override fun getItemViewType(position: Int) = if (viewModel.getDisplayList()[position] is DateItem) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) Holder(ItemGalleryDateBinding.inflate(inflater, parent, false).root)
            else Holder(ItemGalleryMediaBinding.inflate(inflater, parent, false).root)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val item = viewModel.getDisplayList()[position]) {
                is DateItem -> ItemGalleryDateBinding.bind(holder.view).root.text = item.date
                is GalleryItemData -> {
                    val item2 = ItemGalleryMediaBinding.bind(holder.view)
                    // date is a numeric string turned into a Long for formatDate; a null date
                    // leaves the time empty.
                    item2.time.text = item.date?.let { DateUtils2.formatDate(it.toLong(), "HH:mm", true) }
                    Glide.with(item2.image).load(item.url).into(item2.image)
                    item2.root.setOnClickListener {
                        // The viewer pages through the media-only list, so the index is looked up
                        // there and not taken from the grid position, which counts headers too:
                        // with headers at rows 0 and 3, the photo at row 4 is media index 2.
                        findNavController().navigate(R.id.toGalleryView,
                            bundleOf(GalleryViewFragment.ARG_POSITION to viewModel.getOriginList().indexOf(item)))
                    }
                    // The old listener is dropped first, so setting isChecked on a recycled view
                    // does not add or remove the esId of the item it showed before.
                    item2.checkBox.setOnCheckedChangeListener(null)
                    // The check mark comes from the fragment's set keyed by esId, so it outlasts
                    // scrolling and rebinding.
                    item2.checkBox.isChecked = selected.contains(item.esId)
                    item2.checkBox.setOnCheckedChangeListener { _, checked ->
                        if (checked) selected.add(item.esId) else selected.remove(item.esId)
                        // Each toggle re-renders, so the delete bar appears with the first pick
                        // and hides after the last one is unticked.
                        render(viewModel.container.stateFlow.value)
                    }
                }
            }
        }
    }

    /** The recent videos. */
    private inner class VideoAdapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = viewModel.getVideoList().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemGalleryMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val video = viewModel.getVideoList()[position]
            val item = ItemGalleryMediaBinding.bind(holder.view)
            // Replaces the grid-cell width of the shared media layout with a fixed tile width for
            // the horizontal strip.
            item.root.layoutParams.width = resources.getDimensionPixelSize(R.dimen.media_video_tile)
            // The strip offers no selection, so the checkbox is hidden and the time slot shows the
            // file name instead.
            item.checkBox.visibility = View.GONE
            item.time.text = video.fileName
            Glide.with(item.image).load(video.url).into(item.image)
        }
    }

    companion object {
        /**
         * Columns per grid row, and also the span a date header takes.
         */
        private const val SPAN = 4
        private const val VIDEO_PAGE_SIZE = 10
    }
}
