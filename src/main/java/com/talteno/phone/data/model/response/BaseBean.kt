package com.talteno.phone.data.model.response

import com.squareup.moshi.JsonClass

/**
 * The envelope of every server answer: code 0 is success, msg the server's text and data the
 * payload, which may be null. BaseBeanJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
class BaseBean<T>(
    val data: T?,
    val code: Int,
    val msg: String = "",
)
