package com.talteno.phone.ui

/**
 * The launch screen's state; the screen holds no data of its own, only the consent effects.
 */
class LaunchState
