package com.talteno.phone.ui.main

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talteno.phone.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home tab: the list of home cards (today's sports, recommended road books).
 */
@AndroidEntryPoint
class HomeFragment : HomeFragmentBase() {

    /** Set by HomeFragmentMembersInjector. */
    lateinit var preferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }
}
