package errors

/**
 * The failures of a third-party (WeChat) login: the platform's own errors, and the server codes
 * that ask for a mobile number to bind the account to.
 */
enum class ThirdAuthError(val code: Int, val title: String, val message: String) {
    /** The platform reported an error. */
    THIRD_AUTH_ERROR(-12, "授权失败", "第三方授权失败，请重试"),

    /** The platform finished without the user's data. */
    THIRD_AUTH_DATA_ERROR(-13, "授权失败", "第三方授权数据异常"),

    /** The server knows no mobile number for the account: one must be bound first. */
    THIRD_AUTH_BIND_MOBILE_NULL(20001, "绑定手机号", "请先绑定手机号"),

    /** The server refused the mobile number given for the account. */
    THIRD_AUTH_BIND_MOBILE_ERROR(20002, "绑定手机号", "手机号绑定失败"),
}
