/*
 * Shows the sports record list: a launcher passes an optional time range and a sport mode as
 * extras, and onCreate places the list fragment in the container and wires the title bar.
 */
package com.talteno.phone.ui.sports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.SportsRecordListBinding
import androidx.core.os.bundleOf
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportsRecordListActivity : SportsRecordListActivityBase() {

    private lateinit var binding: SportsRecordListBinding

    companion object Launcher {
        /**
         * Both times default to null and the mode defaults to "RIDE"; null values are still put
         * into the bundle under their keys.
         */
        fun start(
            context: Context,
            startTime: Long? = null,
            endTime: Long? = null,
            sportMode: String? = "RIDE"
        ) {
            val intent = Intent(context, SportsRecordListActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "start_time" to startTime,
                    "end_time" to endTime,
                    "sport_mode" to sportMode
                )
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SportsRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the old one and adding it again would create a duplicate. commitNow runs the
        // change at once, so getContentFragment can find the fragment straight away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainerView.id, SportsRecordListFragment()).commitNow()
        }

        // The back button closes this activity through finish.
        binding.layoutTitleBar.btnBack.setOnClickListener {
            onBackClicked(it)
        }

        binding.layoutTitleBar.title.setText(R.string.sports_home_title)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun getContentFragment(): BaseFragment2? {
        return binding.fragmentContainerView.getFragment()
    }

    override fun getPageNameResId(): Int = R.string.page_name_sports_record_list
}
