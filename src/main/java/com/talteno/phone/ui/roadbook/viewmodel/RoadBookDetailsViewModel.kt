package com.talteno.phone.ui.roadbook.viewmodel

import com.talteno.phone.base.CommonViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The road book details screen's view model: the shared user calls and glasses state of
 * CommonViewModel, whose userApi Hilt sets after construction (RoadBookDetailsViewModel_Factory).
 */
@HiltViewModel
class RoadBookDetailsViewModel @Inject constructor() : CommonViewModel()
