package com.talteno.phone.data.model.response.roadbook

/**
 * String values of a via point's type field: start and end mark the route ends, pass marks a stop
 * between.
 */
object ViaPointType {
    const val VIA_POINT_TYPE_START = "start" // 出发点 type值
    const val VIA_POINT_TYPE_END = "end" // 目的地 type值
    const val VIA_POINT_TYPE_PASS = "pass" //途径点
}
