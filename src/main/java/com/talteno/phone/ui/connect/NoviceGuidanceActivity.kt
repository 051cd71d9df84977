package com.talteno.phone.ui.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityNoviceGuidanceBinding
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseActivity2
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoviceGuidanceActivity : BaseActivity2() {

    override fun getPageNameResId(): Int = R.string.page_name_connect
    override fun getContentFragment(): BaseFragment2? = null

    private lateinit var binding: ActivityNoviceGuidanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoviceGuidanceBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("ConnectActivity is destroy")
    }

    companion object {
        /**
         * fromPage travels under the "from_page" extra. No new-task flag is added, so the context
         * should be an Activity.
         */
        fun launch(context: Context, fromPage: String) {
            Intent(context, NoviceGuidanceActivity::class.java).apply {
                putExtra("from_page", fromPage)
                context.startActivity(this)
            }
        }
    }
}
