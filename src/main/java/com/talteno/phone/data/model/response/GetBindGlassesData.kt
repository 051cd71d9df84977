package com.talteno.phone.data.model.response

/**
 * The glasses bound to the account, as the server lists them and as AppConfig stores them.
 */
data class GetBindGlassesData(
    val glassList: List<GlassInfo>? = null
) {
    /**
     * One bound pair of glasses. glassName is the name the glasses advertise over Bluetooth LE.
     */
    data class GlassInfo(
        val simCardStatus: String? = null,
        val regStatus: String? = null,
        val selfReg: Boolean? = null,
        val token: String? = null,
        val glassName: String? = null,
        val glassId: String? = null,
        val phoneId: String? = null,
        val firstBind: Boolean? = null
    ) {
        /** The name to scan and connect by: the advertised glasses name. */
        val bleName: String?
            get() = glassName
    }
}
