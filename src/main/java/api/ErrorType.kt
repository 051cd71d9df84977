/*
 * Codes run 1001 to 1005 in declaration order, so the code alone tells the kinds apart; each
 * message is text shown to the user.
 */
package api

/**
 * The failure kinds of a server call, each with the code and text reported to the user.
 */
enum class ErrorType(val code: Int, val message: String) {
    NETWORK_ERROR(1001, "网络连接失败，请检查网络"),
    HTTP_ERROR(1002, "服务器响应异常，请稍后重试"),
    API_ERROR(1003, "请求失败，请稍后重试"),
    UNKNOWN_ERROR(1004, "未知错误"),
    DATA_ERROR(1005, "数据异常"),
}
