package com.talteno.phone.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentPhotoAlbumBinding
import app.databinding.ItemAlbumBinding
import app.databinding.ItemAlbumPhotoBinding
import com.bumptech.glide.Glide
import com.talteno.phone.R
import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel
import com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel.Intent2
import com.talteno.phone.utils.DateUtils2
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The photo album: what the glasses recorded, a card a day (pulled to refresh, the next page as the
 * list ends), and the counts not yet synced.
 */
@AndroidEntryPoint
class PhotoAlbumFragment : InjectableFragment() {

    private val viewModel: PhotoAlbumViewModel by viewModels()
    private lateinit var binding: FragmentPhotoAlbumBinding

    /** The shown page's media, by day: the day and its media. */
    private var days: List<Pair<String, List<GalleryItemData>>> = emptyList()
    private val adapter = DayAdapter()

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
        binding.refreshLayout.setOnRefreshListener {
            viewModel.resetLists()
            viewModel.loadAssets()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadAssets() }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        if (savedInstanceState == null) {
            viewModel.loadAssets()
            viewModel.getAlbumUnSyncCount()
        }
    }

    private fun render(state: PhotoAlbumViewModel.UiState) {
        days = state.assetsList
            .groupBy { item -> item.date?.let { DateUtils2.formatDate(it.toLong(), "yyyy-MM-dd", true) }.orEmpty() }
            .toList()
        adapter.notifyDataSetChanged()
        binding.layoutNoData.visibility = if (days.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleSideEffect(effect: Intent2) {
        when (effect) {
            is Intent2.UpdateCounts -> binding.tvSyncTips.text =
                if (effect.status == 0) getString(R.string.gallery_unsync_count, effect.imageCount, effect.videoCount) else ""
            is Intent2.Status -> when (effect.type) {
                100 -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
                103 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            is Intent2.ShowMessage -> showToast(effect.message)
            is Intent2.ShowError -> showToast(effect.message)
            else -> logDebug("sideEffect=$effect")
        }
    }

    private class Holder(val view: View) : RecyclerView.ViewHolder(view)

    /** A card a day, its media in a grid. */
    private inner class DayAdapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (day, media) = days[position]
            val card = ItemAlbumBinding.bind(holder.view)
            card.tvTime.text = day
            card.rlPhotos.layoutManager = GridLayoutManager(holder.view.context, SPAN)
            card.rlPhotos.adapter = PhotoAdapter(media)
        }
    }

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
        private const val SPAN = 3
    }
}
