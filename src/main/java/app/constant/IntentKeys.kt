/*
 * Holds string keys for passing values between pages. Sender and receiver must use the same key.
 * timeDimension and timeDimensionKey hold the same string, so both names read and write one slot.
 */
package app.constant

/**
 * 传参使用的键
 */
object IntentKeys {
    /**
     * 页面携带的数据
     */
    const val data = "data"

    /**
     * 数据的开始时间
     */
    const val startTime = "start_time"

    /**
     * 数据的结束时间
     */
    const val endTime = "end_time"

    /**
     * 分页的每页个数
     */
    const val pageSize = "page_size"

    /**
     * 运动模式
     */
    const val sportMode = "sport_mode"

    /**
     * 是否清除数据
     */
    const val clearData = "clear_data"

    /**
     * 运动ID
     */
    const val sportId = "sport_id"

    /**
     * 是否设置Fragment结果
     */
    const val isSetFragmentResult = "is_set_fragment_result"

    /**
     * 运动的时间维度
     */
    const val timeDimension = "time_dimension"

    /**
     * 运动的时间维度
     */
    const val timeDimensionKey = "time_dimension"

    /**
     * OTA升级数据
     */
    const val otaData = "ota_data"

    /**
     * app升级数据
     */
    const val appUpgradeData = "app_upgrade_data"

    /**
     * 自启动
     */
    const val autoStart = "auto_start"

    /**
     * 标题名
     */
    const val titleName = "title_name"

    /**
     * 链接地址
     */
    const val url = "url"

    /**
     * 来源页面
     */
    const val fromPage = "from_page"

    /**
     * Key for the SIM card status passed to a page.
     */
    const val simCardStatus = "sim_card_status"

    /**
     * Key for a flag named after the main fragment.
     */
    const val isMainFragment = "is_main_fragment"

    /**
     * 页面名称
     */
    const val pageName = "page_name"

    /**
     * 当前位置信息
     */
    const val currentLocation = "current_location"

    /**
     * 所在城市
     */
    const val locationCity = "location_city"

    /**
     * Unlike the other keys, this value is not snake case, so it must be matched exactly as
     * written.
     */
    const val suggestionInfo = "SuggestionInfo"
}
