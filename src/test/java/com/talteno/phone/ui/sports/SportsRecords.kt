/*
 * Builds one sport record as a Gson JsonObject, fixing the duration at 1800 s and the calorie at
 * 100 and taking the rest from the arguments. It stores the record through
 * AppServer.addSportsRecord and returns the id that call gives back.
 */
package com.talteno.phone.ui.sports

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talteno.server.AppServer

/**
 * Stores a sport record of [accountId] in the server stand-in, as the glasses' sync uploads one:
 * half an hour long, three track points, and a sample a minute for each heart rate in [hearts],
 * its speed going up by 1 km/h a sample from [speed].
 * Returns the record's id.
 */
fun AppServer.addRecord(accountId: String, mode: String, startTime: Long, distance: Double, steps: Int = 0,
                        climb: Double = 0.0, hearts: List<Int> = emptyList(), speed: Double = 12.0): String {
    val r = JsonObject()
    r.addProperty("sportMode", mode)
    r.addProperty("startTime", startTime)
    r.addProperty("duration", 1800)
    r.addProperty("distance", distance)
    r.addProperty("stepNumber", steps)
    r.addProperty("calorie", 100)
    r.addProperty("altitudeRising", climb)
    val points = JsonArray()
    // Three [lat, lng] arrays that step 0.001 degrees in both coordinates from 39.9, 116.39.
    for (i in 0..2) points.add(JsonArray().apply { add(39.9 + i * 0.001); add(116.39 + i * 0.001) })
    r.add("points", points)
    val samples = JsonArray()
    // Sample i sits at i * 60 s. For hearts of 110, 130 and 125 the samples fall at 0, 60 and 120
    // s, with speeds of 12, 13 and 14 at the default speed. With no hearts, the samples array
    // stays empty.
    hearts.forEachIndexed { i, heart ->
        samples.add(JsonObject().apply {
            addProperty("duration", i * 60L); addProperty("heart", heart); addProperty("distribution_speed", 400)
            addProperty("altitude", 50.0 + i); addProperty("speed", speed + i); addProperty("cadence", 150 + i)
        })
    }
    r.add("samples", samples)
    return addSportsRecord(accountId, r)
}
