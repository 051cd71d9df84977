/*
 * Holds activation state strings and a set of numbered code strings as shared constants.
 */
package app.constant

/**
 * 激活状态
 */
object ActivationStatus {
    /** 未激活 */
    const val unactivated = "UNACTIVATED"

    /** 激活成功 */
    const val activated = "ACTIVATED"

    /** 审核中 */
    const val auditing = "AUDITING"

    /** 激活异常 */
    const val exception = "EXCEPTION"

    /**
     * The codes are strings, so compare them as strings, not numbers.
     */
    const val codeOne = "1"
    const val codeTwo = "2"
    const val codeFour = "4"
    const val codeSix = "6"
    const val codeSeven = "7"
    const val codeEight = "8"
}
