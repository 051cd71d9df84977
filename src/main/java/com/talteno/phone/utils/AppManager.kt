/*
 * One shared instance tracks open activities through the lifecycle callbacks. Each created
 * activity is pushed, and each destroyed one is removed wherever it sits, so the top is the newest
 * still alive.
 */
package com.talteno.phone.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Keeps the stack of open activities, so that exitApp can close them all. The stack is filled
 * from the activity lifecycle callbacks registered in register().
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activityStack = Stack<Activity>()

    /**
     * Starts tracking the activities of application.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Finishes every open activity, newest first.
     */
    fun exitApp() {
        while (activityStack.isNotEmpty()) {
            val activity = activityStack.pop()
            // Activities already finishing are popped without a second finish call.
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes by identity from any position, since activities are not always destroyed in
        // stack order.
        activityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * Made eagerly with the class; getInstance always returns this one.
         */
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
