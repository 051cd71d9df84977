/*
 * Builds the road book detail page from the activity's intent alone, with no view model calls. Two
 * layouts are nested. The outer one holds the title bar, the hidden map and the buttons. The list
 * layout is inflated into its content area and fed by one Groupie adapter. The summary row reports
 * its "use" tap back through onRoadBookClick.
 */
package com.talteno.phone.ui.roadbook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RoadBookDetailsBinding
import app.databinding.RoadBookDetailsBinding2
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.ui.sports.SportsActivity
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 路书详情: the road book the activity was started with ("data"), as a list of the map row with its
 * planned route, the summary row with "use", and one row per via point; the tool bar goes back and
 * shares the road book.
 */
@AndroidEntryPoint
class RoadBookDetailsFragment : HiltRoadBookDetailsFragment(), RoadBookItem.OnRoadBookClickListener {

    companion object {
        /** The road book id SportsActivity starts live sports with. */
        const val EXTRA_ROAD_BOOK_ID = "roadBookId"
    }

    private lateinit var binding: RoadBookDetailsBinding2
    private lateinit var listBinding: RoadBookDetailsBinding
    private val adapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageName(true, R.string.page_name_road_book_details)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoadBookDetailsBinding2.inflate(inflater, container, false)
        // attachToRoot true puts the list inside contentLayout, so only the outer root is
        // returned.
        listBinding = RoadBookDetailsBinding.inflate(inflater, binding.contentLayout, true)
        listBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        listBinding.recyclerView.adapter = adapter
        // The route is drawn by the map row; the debug button is for development builds only.
        binding.mapView.visibility = View.GONE
        binding.btnDebug.visibility = View.GONE
        binding.imgBtnBack.setOnClickListener { requireActivity().finish() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val roadBook = requireActivity().intent.extras?.getParcelable<RoadBook>("data") ?: return
        binding.tvTitle.text = roadBook.name
        binding.imgBtnShare.setOnClickListener { share(roadBook) }
        val context = requireContext()
        adapter.add(ItemRoadBookMap(context, roadBook))
        adapter.add(RoadBookItem(context, roadBook, this))
        // A null point list adds no via point rows.
        adapter.addAll(roadBook.pointList.orEmpty().map { ItemViaPoint(context, it) })
    }

    /** "Use": live sports with this road book. */
    override fun onRoadBookClick(roadBook: RoadBook) {
        val intent = Intent(requireContext(), SportsActivity::class.java)
        // Only the id is passed; SportsActivity reads it under EXTRA_ROAD_BOOK_ID.
        intent.putExtra(EXTRA_ROAD_BOOK_ID, roadBook.id)
        startActivity(intent)
    }

    private fun share(roadBook: RoadBook) {
        // A missing name or distance falls back to "" or "0", and a null point list counts as 0
        // points.
        val text = getString(R.string.road_book_share_text, roadBook.name ?: "", DecimalFormatUtils.formatThousandths(roadBook.distance ?: "0"),
            roadBook.pointList?.size ?: 0)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser's title is the road book name.
        startActivity(Intent.createChooser(intent, roadBook.name))
    }
}
