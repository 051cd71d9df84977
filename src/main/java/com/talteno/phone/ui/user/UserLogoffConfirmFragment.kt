/*
 * The first log-off screen only explains and moves on. It holds no view model, and its only exits
 * are leaving the activity or navigating to the code check.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLogoffConfirmBinding
import com.talteno.phone.R
import dagger.hilt.android.AndroidEntryPoint

/** Log-off, first step: what logging off removes; confirm goes on to the code check. */
@AndroidEntryPoint
class UserLogoffConfirmFragment : UserLogoffConfirmHiltBase() {

    private var binding: FragmentLogoffConfirmBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_logoff)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogoffConfirmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back here closes the whole log-off activity instead of popping the graph.
        binding?.toolbar?.setNavigationOnClickListener { activity?.finish() }
        // userVerifyFragment is a destination id of the log-off graph; the code check and the
        // removal happen on later screens.
        binding?.btnConfirm?.setOnClickListener { findNavController().navigate(R.id.userVerifyFragment) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view; clearing the binding stops it from holding the old
        // views.
        binding = null
    }
}
