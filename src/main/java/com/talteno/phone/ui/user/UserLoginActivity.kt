/*
 * Hosts the login graph in my_nav_host_fragment and hands the launching intent's extras to the
 * graph's start destination as its arguments.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.UserLoginBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the login graph: one-key login first, then phone-code login, bind mobile and improve user
 * info. The page the user came from is the "from_page" extra, read by the screens.
 */
@AndroidEntryPoint
class UserLoginActivity : UserLoginActivityHiltBase() {

    private lateinit var binding: UserLoginBinding

    override fun getPageNameResId(): Int = R.string.page_name_user_login

    /**
     * The current destination is the host's primaryNavigationFragment. This is null when no host
     * is found or when that fragment is not a BaseFragment2.
     */
    override fun getContentFragment(): BaseFragment2? =
        supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? BaseFragment2

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupActivity runs before super.onCreate, so it acts before the base class's creation.
        setupActivity(this)
        super.onCreate(savedInstanceState)
        binding = UserLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs only on first create; after a re-creation, the fragment manager restores the
        // host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.user_login, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
