/*
 * Formats numbers and numeric strings for display, always with English symbols so the decimal
 * separator is a dot on any device locale. The string methods return "--" for null input, and keep
 * it when parsing or formatting throws.
 */
package com.talteno.base.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object DecimalFormatUtils {

    /**
     * An empty pattern falls back to "0.##", and a pattern that DecimalFormat rejects yields "0".
     */
    fun formatWithPattern(bdc: BigDecimal, pattern: String = "0.##"): String {
        var pattern = pattern
        if (TextUtils.isEmpty(pattern)) {
            pattern = "0.##"
        }

        try {
            val formatter = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            return formatter.format(bdc)
        } catch (e: Exception) {
        }

        return "0"
    }

    fun formatInteger(str: String?): String {
        var v = "--"
        if (str != null) {
            try {
                val bd = BigDecimal(str)
                // Pattern "0" rounds to a whole number, so "7.8" gives "8".
                v = DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(bd)
            } catch (ex: Exception) {
            }

        }
        return v

    }


    fun formatTwoDecimals(str: String?): String {
        var v = "--"
        if (str != null) {
            try {
                val bd = BigDecimal(str)
                // Allows at most two fraction digits and drops trailing zeros, so "3.14159" gives
                // "3.14" and "1.50" gives "1.5".
                v = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(bd)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        return v

    }

    fun formatThousandths(str: String?): String {
        var v = "--"
        if (str != null) {
            try {
                val big1000 = BigDecimal(1000)
                val bd = BigDecimal(str)
                // Dividing by 1000 always gives an exact result, so the unscaled divide succeeds.
                // For example, "2500" becomes 2.5 and prints "2.5".
                val d = bd.divide(big1000)
                v = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(d)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        return v

    }


    fun formatRange(min: Int?, max: Int?): String {
        var value = "--"

        // Both ends must be present and positive, so (3, 8) gives "3-8", while a 0 or null end
        // gives "--".
        if (min != null && max != null && min > 0 && max > 0) {
            try {
                value = String.format("%s-%s", min, max)
            } catch (e: Exception) {

            }
        }
        return value
    }

    fun valueOrDash(str: String?): String {
        return str ?: "--"
    }
}
