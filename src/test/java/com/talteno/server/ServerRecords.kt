package com.talteno.server

import com.google.gson.JsonObject

/** Test helper: what the server stand-in kept of the feedback it was sent. */
fun AppServer.feedbackList(): List<JsonObject> = synchronized(this) { feedbacks.toList() }
