/*
 * Hosts the feedback screens. onCreate inflates the layout, sets it as content and then has
 * showNavHost load the feedback navigation graph into my_nav_host_fragment, passing
 * savedInstanceState along. getViewModel returns null, so no view model is supplied.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import com.talteno.phone.R
import com.talteno.phone.base.BaseActivity2
import com.talteno.phone.base.BaseViewModel2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityFeedbackBinding

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    private lateinit var binding: ActivityFeedbackBinding

    override fun getPageNameResId(): Int = R.string.page_name_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showNavHost(R.id.my_nav_host_fragment, R.navigation.feedback, savedInstanceState)
    }

    override fun getViewModel(): BaseViewModel2? = null
}
