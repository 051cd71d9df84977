/*
 * Hosts point-of-interest search in a fragment container, and builds the intent that opens it with
 * a city and the current location. After onCreate inflates the layout, the hosted fragment is
 * found through the binding.
 */
package com.talteno.phone.ui.sports

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import app.databinding.ActivityPoiSearchBinding
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiSearchActivity : HiltPoiSearchActivity() {
    companion object Launcher {
        /**
         * Puts the city, which may be null, and the current LatLng under fixed string keys; it
         * only builds the intent and leaves starting it to the caller.
         */
        fun createIntent(activity: Activity, city: String?, currentLat: LatLng): Intent {
            return Intent(activity, PoiSearchActivity::class.java)
                .apply {
                    putExtras(bundleOf(
                        "location_city" to city,
                        "current_location" to currentLat
                    ))
                }
        }
    }

    private lateinit var binding: ActivityPoiSearchBinding

    /**
     * Reads the fragment from the binding's container, so it needs onCreate to have set the
     * lateinit binding first.
     */
    override fun getContentFragment(): BaseFragment2? {
        return binding.fragmentContainerView.getFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPoiSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getPageNameResId(): Int = R.string.page_name_poi_search
}
