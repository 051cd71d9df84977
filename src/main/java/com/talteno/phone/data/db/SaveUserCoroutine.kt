/*
 * Builds a complete User proto from a possibly null UserInfo and writes it to the user DataStore,
 * replacing whatever was stored. Any missing field falls back to an empty string, zero or the
 * fixed default timestamp, so a null info stores a blank user.
 */
package com.talteno.phone.data.db

import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.proto.UserDataStore

/**
 * SaveUserCoroutine
 *
 * 将用户信息持久化到 DataStore 中
 */
suspend fun SaveUserCoroutine(info: UserInfo?) {
    /** 构建对象 */
    val userInfo = UserDataStore.User.getDefaultInstance().toBuilder()
        .setAccountId(info?.accountId ?: "")
        .setAvatar(info?.avatar ?: "")
        .setLoginType(info?.loginType ?: "")
        .setAuthenticationIdentity(info?.authenticationIdentity ?: "")
        .setMobile(info?.mobile ?: "")
        .setUserName(info?.userName ?: "")
        .setAge(info?.age ?: 0)
        .setCity(info?.city ?: "")
        .setCountry(info?.country ?: "")
        .setEmail(info?.email ?: "")
        .setProvince(info?.province ?: "")
        .setGender(info?.gender ?: "")
        .setHeight(info?.height ?: 0)
        .setWeight(info?.weight ?: 0)
        // 默认时间戳：2022-09-01 00:00 (UTC+8)
        .setGmtCreate(info?.gmtCreate ?: 1661961600000L)
        .setGmtModified(info?.gmtModified ?: 1661961600000L)
        .build()

    /** 修改数据 */
    userDataStore.updateData {
        // The transform ignores the current value, so every field is overwritten rather than
        // merged.
        userInfo
    }
}
