/*
 * Hosts the sports screen in a fragment container; the screen slides up from the bottom when it
 * opens and slides back down when it finishes.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import app.databinding.ActivitySportsBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportsActivity : SportsActivityBase() {

    private lateinit var binding: ActivitySportsBinding

    override fun finish() {
        super.finish()
        // Runs right after finish so this pair replaces the default closing animation: the screen
        // below fades in while this one slides top to bottom.
        overridePendingTransition(R.anim.anim_activity_enter_fade, R.anim.anim_view_exit_top2bottom)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySportsBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)
        overridePendingTransition(R.anim.anim_view_enter_bottom2top, R.anim.anim_activity_exit_fade)
    }

    override fun getContentFragment(): BaseFragment2? {
        return binding.fragmentContainer.getFragment()
    }

    override fun getPageNameResId(): Int {
        return R.string.page_name_sports
    }
}
