/*
 * Everything comes from the host activity's intent, so the fragment has no arguments of its own;
 * the back button checks the WebView's history on each tap.
 */
package com.talteno.phone.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import app.databinding.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The web page of WebActivity: loads the activity's "url" and shows its "title_name" in the bar.
 * Back goes back in the page's history, and leaves the page when there is none.
 */
@AndroidEntryPoint
class WebViewFragment : HiltWebViewFragment() {

    private lateinit var binding: WebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        // A missing title extra leaves the title empty.
        binding.tvTitle.text = intent.getStringExtra("title_name")
        // Links open inside this page rather than in another browser.
        binding.webView.webViewClient = WebViewClient()
        // JavaScript stays enabled for every page loaded here, including links followed inside it.
        binding.webView.settings.javaScriptEnabled = true
        // Without a url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
        binding.ibBackWeb.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // Closes the whole activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }
}
