/*
 * Builds the sports home: on first creation it adds the summary card, totals, riding and walking
 * charts and the recent records of all sports in one synchronous transaction.
 * `bindDimensionSelector` labels the day / week / month / year buttons and passes each pick to
 * every DimensionChart among the attached fragments.
 */
package com.talteno.phone.ui.sports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.ActivityHomeSportsBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sports home: the title, the day / week / month / year selector, the summary card
 * (SportsTodayFragment), the totals, riding and walking charts, and the most recent records.
 */
@AndroidEntryPoint
class SportsHomeActivity : SportsHomeActivityBase() {

    private lateinit var binding: ActivityHomeSportsBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SportsHomeActivity::class.java)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeSportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTitleBar.title.setText(R.string.sports_home_title)
        binding.layoutTitleBar.btnBack.setOnClickListener { finish() }
        // Restored fragments are kept after recreation instead of being replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view1, SportsTodayFragment())
                .replace(R.id.fragment_total_container, SportsTotalFragment())
                .replace(R.id.fragment_riding_container, SportsRidingFragment())
                .replace(R.id.fragment_walk_container, SportsWalkFragment())
                .replace(R.id.fragment_container_record_list, SportsRecordPartListFragment.newInstance(null))
                .commitNow()
        }
        // Fragments that are not DimensionChart ignore the pick.
        bindDimensionSelector(binding.chartDataSelector) { dimension ->
            supportFragmentManager.fragments.forEach { (it as? DimensionChart)?.showDimension(dimension) }
        }
    }

    override fun getContentFragment(): BaseFragment2? {
        // The summary card is the fragment handed back as this page's content.
        return binding.fragmentContainerView1.getFragment<Fragment?>() as? BaseFragment2
    }

    override fun getPageNameResId(): Int = R.string.page_name_sports_home
}

/** Labels the selector's buttons, checks "day" and reports each dimension the user picks. */
internal fun bindDimensionSelector(selector: app.databinding.ChartDataSelectorBinding, onPick: (String) -> Unit) {
    val buttons = listOf(
        selector.rbDay to SportsDimension.DAY,
        selector.rbWeek to SportsDimension.WEEK,
        selector.rbMonth to SportsDimension.MONTH,
        selector.rbYear to SportsDimension.YEAR,
    )
    val labels = listOf(R.string.sports_dimension_day, R.string.sports_dimension_week,
        R.string.sports_dimension_month, R.string.sports_dimension_year)
    // Labels are matched to buttons by index, so both lists must keep the same order.
    buttons.forEachIndexed { index, (button, _) -> button.setText(labels[index]) }
    // This check happens before the listener exists, so it reports nothing. The charts start on
    // "day" by their own default.
    selector.rbDay.isChecked = true
    selector.root.setOnCheckedChangeListener { _, checkedId ->
        buttons.firstOrNull { it.first.id == checkedId }?.let { onPick(it.second) }
    }
}
