/*
 * Two constants, in declaration order, male first.
 */
package com.talteno.phone.data.model

/**
 * id is what the server stores; value is the label shown in the picker.
 */
enum class Gender(val id: String, val value: String) {
    MALE("male", "男"),
    FEMALE("female", "女")
}
