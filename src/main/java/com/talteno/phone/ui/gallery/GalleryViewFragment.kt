/*
 * Pages through the activity-scoped view model's media-only list in a ViewPager, one Glide-loaded
 * ImageView per page, with the toolbar showing the current file name, time and position. The save,
 * WeChat and delete buttons all act on the page shown; saving launches DownloadVideoBlock or
 * DownloadPicBlock in the view's lifecycle scope. Every state the view model's container emits
 * redraws all pages and the title. The top-level internal helpers below give code outside the
 * class the loading dialog and the share step.
 */
package com.talteno.phone.ui.gallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.GalleryBrowserBinding
import com.bumptech.glide.Glide
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.ui.album.share.ShareHelper
import com.talteno.phone.ui.album.share.ShareTarget
import com.talteno.phone.utils.DateUtils2
import com.talteno.phone.view.LoadingDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The media viewer: the gallery's media one a page from [ARG_POSITION], saving the one shown to
 * the phone, sharing it to WeChat or another app, and deleting it.
 */
class GalleryViewFragment : BaseFragment2() {

    /** The gallery's view model, shared through the activity. */
    val viewModel: GalleryViewModel by ViewModelLazy(
        GalleryViewModel::class, ActivityStoreProvider(this), ActivityFactoryProvider(this)
    )

    lateinit var binding: GalleryBrowserBinding

    /**
     * Built in onCreateView from the view's context and read from outside through
     * getLoadingBuilder and getLoadingDialog; null before the first view is created.
     */
    internal var loadingBuilder: LoadingDialog.LoadingDialogBuilder? = null
    internal var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GalleryBrowserBinding.inflate(inflater, container, false)
        loadingBuilder = LoadingDialog.LoadingDialogBuilder(requireContext())
        loadingDialog = loadingBuilder!!.build()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = MediaPagerAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showTitle()
        })
        // Set after the adapter, so the pager has pages to move to; without the argument the first
        // media is shown.
        binding.viewPager.currentItem = arguments?.getInt(ARG_POSITION) ?: 0
        // Called directly because setting currentItem to the page already shown, such as 0 at the
        // start, fires no page-selected callback.
        showTitle()
        // Download only saves; the two WeChat buttons save first and then share, to friends or to
        // moments.
        binding.llDownload.setOnClickListener { save(false, ShareTarget.SYSTEM) }
        binding.llWeixinFriends.setOnClickListener { save(true, ShareTarget.WEIXIN) }
        binding.llWeixinTimeline.setOnClickListener { save(true, ShareTarget.WEIXIN_CIRCLE) }
        binding.layoutDelete.setOnClickListener {
            // Deletes just the page shown; with an empty list current() is null and nothing
            // happens.
            current()?.let { viewModel.deleteByEsIds(listOf(it.esId)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state the container emits, the current one first, goes through RenderStateRef
            // with this fragment; collection ends with the view's lifecycle scope.
            val render = RenderStateRef(this@GalleryViewFragment)
            viewModel.container.stateFlow.collect(FlowCollector { render(it) })
        }
    }

    /** The media shown. */
    fun current(): GalleryItemData? = viewModel.getOriginList().getOrNull(binding.viewPager.currentItem)

    /** Each state (a deletion among them) shows the media as the view model now holds them. */
    fun onRender(state: GalleryViewModel.GalleryState) {
        // Redrawn on every state, whatever changed, since a removal from the list can shift every
        // later page.
        binding.viewPager.adapter?.notifyDataSetChanged()
        showTitle()
    }

    fun showError(message: String) {
        // Errors go only to the log; nothing is shown on screen.
        LogUtils.logError("GalleryViewFragment,$message")
    }

    fun showMessage(message: String) {
        logDebug(message)
    }

    /** Saves the media shown: a video through ShareMediaDialog, a photo through MediaSaver. */
    private fun save(shareAfterSave: Boolean, target: ShareTarget) {
        // Returns quietly when no page is shown.
        val item = current() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a name ending in .mp4, in any letter case, counts as video; a null or other
            // name takes the picture path.
            if (item.fileName?.endsWith(".mp4", true) == true) {
                DownloadVideoBlock(item.url, item.fileName, this@GalleryViewFragment, shareAfterSave, target)
            } else {
                DownloadPicBlock(item, this@GalleryViewFragment, shareAfterSave, target)
            }
        }
    }

    private fun showTitle() {
        val list = viewModel.getOriginList()
        val position = binding.viewPager.currentItem
        // The position is shown 1-based: the third of 12 reads 3/12, and an empty list clears the
        // counter.
        binding.tvCount.text = if (list.isEmpty()) "" else "${position + 1}/${list.size}"
        binding.tvToolbarTitle.text = list.getOrNull(position)?.fileName
        // The same numeric date string as the grid tiles, shown with day and time; a missing item
        // or date leaves the text empty.
        binding.tvToolbarTitleTime.text = list.getOrNull(position)?.date?.let {
            DateUtils2.formatDate(it.toLong(), "yyyy/MM/dd HH:mm", true)
        }
    }

    private inner class MediaPagerAdapter : PagerAdapter() {
        override fun getCount() = viewModel.getOriginList().size

        /**
         * The pages' keys are the ImageViews themselves, as instantiateItem returns them.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        /**
         * Every page counts as changed on notifyDataSetChanged, so the pager rebuilds them all and
         * no page keeps showing removed media.
         */
        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            Glide.with(image).load(viewModel.getOriginList()[position].url).into(image)
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The key is the page's ImageView, so it is removed from the container directly.
            container.removeView(item as View)
        }
    }

    companion object {
        /** The index in the gallery's media of the one shown first. */
        const val ARG_POSITION = "position"
    }
}

/** The viewer's loading dialog. */
internal fun getLoadingDialog(fragment: GalleryViewFragment): LoadingDialog? = fragment.loadingDialog

/** The builder of the viewer's loading dialog. */
internal fun getLoadingBuilder(fragment: GalleryViewFragment): LoadingDialog.LoadingDialogBuilder? = fragment.loadingBuilder

/** Shares the saved file at [path] (see [shareFromUri]); nothing when the provider does not share it. */
internal fun shareFromPath(fragment: GalleryViewFragment, path: String, target: ShareTarget) {
    // A detached fragment has no context, so the share is dropped.
    val context = fragment.context ?: return
    ShareHelper.getUriFromPath(path, context)?.let { shareFromUri(fragment, it, target) }
}

/**
 * Shares [uri] through the system share sheet; to WeChat (friends or moments) the share goes to
 * the WeChat app.
 */
internal fun shareFromUri(fragment: GalleryViewFragment, uri: Uri, target: ShareTarget) {
    val video = uri.path?.endsWith(".mp4", true) == true
    val send = Intent(Intent.ACTION_SEND)
        .setType(if (video) "video/*" else "image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // Both WeChat targets pin the intent to WeChat's package, so the chooser lists only WeChat's
    // entries; friends and moments are not told apart here.
    if (target != ShareTarget.SYSTEM) send.setPackage(WECHAT_PACKAGE)
    try {
        // The chooser gets no title; an ActivityNotFoundException, e.g. with WeChat not installed,
        // ends in a toast instead of a crash.
        fragment.startActivity(Intent.createChooser(send, null))
    } catch (e: ActivityNotFoundException) {
        fragment.showToast("没有可分享的应用")
    }
}

/**
 * The package the WeChat targets restrict the share intent to.
 */
private const val WECHAT_PACKAGE = "com.tencent.mm"
