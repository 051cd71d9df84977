package com.talteno.phone.utils

import android.os.Parcelable
import com.google.gson.Gson

/**
 * Returns null instead of throwing when the text cannot be parsed as T.
 */
inline fun <reified T>String.fromJson():T?{
    return try {
        Gson().fromJson(this,T::class.java)
    }catch (e:Exception){
        null
    }
}

fun Parcelable.toJson2():String{
    return Gson().toJson(this)
}

/**
 * Gson conversions for callers that pass the class.
 */
object JsonParser {
    fun <T> fromJson(json: String?, clazz: Class<T>): T {
        return Gson().fromJson(json, clazz)
    }

    fun toJson(any: Any?): String {
        return Gson().toJson(any)
    }
}
