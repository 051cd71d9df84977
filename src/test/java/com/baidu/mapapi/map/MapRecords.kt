package com.baidu.mapapi.map

/** Test helper: the overlays the map stand-in was given (it keeps them in a private list). */
@Suppress("UNCHECKED_CAST")
fun BaiduMap.overlayList(): List<Overlay> =
    (BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(this) as List<Overlay>).toList()
