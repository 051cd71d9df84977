/*
 * Shows the road book details screen. onCreate inflates the binding, calls setupActivity, sets the
 * content view, then places a RoadBookDetailsFragment in the container. start passes the RoadBook
 * under the "data" extra.
 */
package com.talteno.phone.ui.roadbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talteno.phone.R
import com.talteno.phone.base.BaseActivity2
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.data.model.response.roadbook.RoadBook
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityRoadBookDetailsBinding

/**
 * 路书详情
 */
@AndroidEntryPoint
class RoadBookDetailsActivity : HiltRoadBookDetailsActivity() {
    private lateinit var binding: ActivityRoadBookDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoadBookDetailsBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)
        // Skipped on recreation because the fragment manager has already restored the earlier
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, RoadBookDetailsFragment()).commitNow()
        }
    }

    override fun getContentFragment(): BaseFragment2? {
        // Returns whatever fragment the container currently holds.
        return binding.fragmentContainer.getFragment()
    }

    override fun getPageNameResId(): Int {
        return R.string.page_name_road_book_details
    }

    companion object {
        fun start(context: Context, data: RoadBook) {
            val intent = Intent(context, RoadBookDetailsActivity::class.java);
            // bundleOf accepts only supported types such as Parcelable or Serializable, so
            // RoadBook must be one of them or this throws.
            intent.putExtras(bundleOf(
                "data" to data
            ))
            context.startActivity(intent)
        }
    }
}
