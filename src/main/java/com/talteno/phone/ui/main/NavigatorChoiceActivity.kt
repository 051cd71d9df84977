/*
 * Hosts a single NavigatorChoiceFragment in a view-bound container. start() puts the source page,
 * the user-guide flag and an optional role into intent extras. getContentFragment() gives the base
 * class whatever fragment the container currently holds.
 */
package com.talteno.phone.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.talteno.phone.R
import com.talteno.phone.base.BaseActivity2
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NavigatorChoiceBinding

@AndroidEntryPoint
class NavigatorChoiceActivity : NavigatorChoiceActivityBase() {
    companion object {
        const val IS_JUMP_TO_USER_GUIDE = "IS_JUMP_TO_USER_GUIDE"
        const val ROLE = "ROLE"

        fun start(
            context: Context,
            fromPage: String,
            isJumpToUserGuide: Boolean,
            role: String? = null
        ) {
            // A null role still puts the ROLE key into the extras, with a null value.
            val starter = Intent(context, NavigatorChoiceActivity::class.java)
                .putExtra("from_page", fromPage)
                .putExtra(IS_JUMP_TO_USER_GUIDE, isJumpToUserGuide)
                .putExtra(ROLE, role)
            context.startActivity(starter)
        }
    }

    override fun getContentFragment(): BaseFragment2? =
        binding.fragmentContainer.getFragment()

    @StringRes
    override fun getPageNameResId() = R.string.page_name_navigator_choice

    private lateinit var binding: NavigatorChoiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assign binding before anything calls getContentFragment(). That method reads the lateinit
        // binding and would throw if it were read first.
        binding = NavigatorChoiceBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second copy; commitNow attaches it
        // before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, NavigatorChoiceFragment()).commitNow()
        }
    }
}
