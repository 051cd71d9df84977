/*
 * Groupie card item that shows today's calories, steps and distance from the main view model's
 * home data, and routes taps to the sports page or to login. On construction it subscribes to the
 * view model's state through the fragment and copies any home data already in the current state,
 * so the first bind has values. Later states with pageState 3 and non-null home data replace the
 * cached copy and call notifyChanged to rebind.
 */
package com.talteno.phone.ui.main.item

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.HomeData
import com.talteno.phone.ui.main.INSET
import com.talteno.phone.ui.main.INSET_TYPE_KEY
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.viewmodel.MainViewModel
import com.talteno.phone.ui.sports.SportsHomeActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.navigateToLogin
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding.SportsCardBinding
import org.orbitmvi.orbit.viewmodel.observe

open class SportsCardItem @JvmOverloads constructor(
    val fragment: Fragment,
    val viewModel: MainViewModel
) : BindableItem<SportsCardBinding>() {

    override fun getLayout(): Int = R.layout.item_card_sports

    private var homeData: HomeData? = null

    init {
        extras[INSET_TYPE_KEY] = INSET

        viewModel.observe(fragment, state = ::render)

        // Unlike render, this initial copy takes home data whatever the pageState is.
        viewModel.container.stateFlow.value.run {
            homeData?.let {
                this@SportsCardItem.homeData = it
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: SportsCardBinding, position: Int) {
        // With no cached data or daily record, the text views keep whatever they held before.
        homeData?.dailyRecord?.run {
            viewBinding.kcalData.text = DecimalFormatUtils.formatInteger(totalCalorie)
            viewBinding.stepsData.text = totalStep.toString()
            viewBinding.mileageData.text = DecimalFormatUtils.formatThousandths(totalDistance)
        }
        viewBinding.layout.setOnClickListener {
            onSportsClick(it)
        }
    }

    override fun initializeViewBinding(view: View) = SportsCardBinding.bind(view)

    private fun onSportsClick(view: View) {
        // Logged-out users are sent to login with a source tag and never reach the sports page.
        if (!AppConfig.isLoggedIn()) {
            fragment.navigateToLogin(viewModel, "home_todaySports")
            return
        }
        view.context.startActivity(
            Intent(
                view.context,
                SportsHomeActivity::class.java
            )
        )
    }

    private fun render(viewState: MainViewState) {
        if (3 == viewState.pageState) {
            viewState.homeData?.let {
                homeData = it
                notifyChanged()
            }
        }
    }
}
