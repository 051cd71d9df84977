/*
 * Shows a web page by placing a WebViewFragment in the layout's fragment container. Its start()
 * launches the activity with the page address and an optional title passed as Intent extras.
 */
package com.talteno.phone.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talteno.phone.R
import com.talteno.phone.base.BaseActivity2
import com.talteno.phone.base.BaseFragment2
import app.databinding.ActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : HiltWebActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The page itself; a recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment before onCreate returns, so getContentFragment can
            // find it in the container straight away.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, WebViewFragment())
                .commitNow()
        }
    }

    override fun getContentFragment(): BaseFragment2 {
        return binding.fragmentContainerView.getFragment()
    }

    override fun getPageNameResId(): Int {
        return R.string.page_name_web
    }

    companion object {
        /**
         * The title extra is put only when one is given, so the receiver finds no "title_name" key
         * rather than a null value.
         */
        fun start(context: Context, url: String, title: String? = null) {
            val starter = Intent(context, WebActivity::class.java)
            starter.putExtra("url", url)
            if (title != null) {
                starter.putExtra("title_name", title)
            }
            context.startActivity(starter)
        }
    }
}
