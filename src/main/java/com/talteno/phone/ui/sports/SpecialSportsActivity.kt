/*
 * Shows one sport's detail page. The sport_mode extra picks the title and the chart fragment, and
 * decides whether best records and recent records are added below the chart. On first creation all
 * sections go into one synchronous transaction. After that, the dimension selector passes each
 * pick to every attached fragment that implements DimensionChart.
 */
package com.talteno.phone.ui.sports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.ActivitySpecialSportsBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

/**
 * One sport's detail (extra sport_mode: RIDE, WALK, STEP for the step count or HEART for the
 * heart rate): its chart for the selected dimension, its best records (not for the heart rate) and
 * its recent records (riding and walking).
 */
@AndroidEntryPoint
class SpecialSportsActivity : SpecialSportsActivityBase() {

    private lateinit var binding: ActivitySpecialSportsBinding

    companion object {
        fun start(context: Context, sportMode: String) {
            val intent = Intent(context, SpecialSportsActivity::class.java)
            intent.putExtras(bundleOf("sport_mode" to sportMode))
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; from
            // an Activity the new page joins its task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialSportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes RIDE. Any other unknown value also falls to the RIDE branches of
        // the title and chart choices.
        val sportMode = intent.getStringExtra("sport_mode") ?: "RIDE"
        binding.layoutTitleBar.btnBack.setOnClickListener { finish() }
        binding.layoutTitleBar.title.text = when (sportMode) {
            "WALK" -> getString(R.string.sports_dimension_title_walk)
            "STEP" -> getString(R.string.sports_dimension_title_step)
            "HEART" -> getString(R.string.sports_dimension_title_heart)
            else -> getString(R.string.sports_dimension_title_ride)
        }
        // After recreation the fragment manager restores its fragments itself, so they are only
        // added on first creation.
        if (savedInstanceState == null) {
            val chart: Fragment = when (sportMode) {
                "WALK" -> SportsWalkFragment()
                "STEP" -> SportsSecondaryFragment()
                "HEART" -> SportsInjectedFragment()
                else -> SportsRidingFragment()
            }
            val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, chart)
            // The heart-rate page has no best-record section, so its container stays empty.
            if (sportMode != "HEART") {
                transaction.replace(R.id.fragment_container_best_record, SportsBestRecordFragment.create())
            }
            // Recent records exist only for riding and walking. The mode is passed on so the list
            // shows that sport alone.
            if (sportMode == "RIDE" || sportMode == "WALK") {
                transaction.replace(R.id.fragment_container_record_list, SportsRecordPartListFragment.newInstance(sportMode))
            }
            // commitNow attaches the fragments before the selector is bound, so the first pick
            // already finds them.
            transaction.commitNow()
        }
        // Fragments that are not DimensionChart, such as the record sections, ignore the pick.
        bindDimensionSelector(binding.chartDataSelector) { dimension ->
            supportFragmentManager.fragments.forEach { (it as? DimensionChart)?.showDimension(dimension) }
        }
    }

    override fun getContentFragment(): BaseFragment2? {
        // Returns null on the heart-rate page, where nothing is put into this container.
        return binding.fragmentContainerBestRecord.getFragment<Fragment?>() as? BaseFragment2
    }

    override fun getPageNameResId(): Int = R.string.page_name_special_sports
}
