package com.talteno.phone.data.model.response

/**
 * The envelope of a server answer that carries no payload: code 0 is success, msg the server's text.
 */
class BaseBeanNew(
    val code: Int,
    val msg: String? = null,
)
