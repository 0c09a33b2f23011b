package us.dorvobex.core.util

/** US phone numbers: digits only for dialling, "(XXX) XXX-XXXX" for display. */
object NumberUtil {

    /** Keeps the digits (and a leading +) of a typed or formatted number. */
    fun unformatNumber(number: String?): String =
        number.orEmpty().trim().let { n -> (if (n.startsWith("+")) "+" else "") + n.filter(Char::isDigit) }

    /** Ten digits, or eleven starting with the country code 1. */
    fun isValidNumberLength(number: String?): Boolean {
        val digits = number.orEmpty().filter(Char::isDigit)
        return digits.length == 10 || (digits.length == 11 && digits.startsWith("1"))
    }

    /** Formats a ten-digit (or 1 + ten-digit) number; anything else is returned as it was given. */
    fun getFormattedPhoneNumber(number: String?): String {
        val raw = number.orEmpty()
        val digits = raw.filter(Char::isDigit)
        val national = when {
            digits.length == 10 -> digits
            digits.length == 11 && digits.startsWith("1") -> digits.substring(1)
            else -> return raw
        }
        val formatted = "(${national.substring(0, 3)}) ${national.substring(3, 6)}-${national.substring(6)}"
        return if (digits.length == 11) "1 $formatted" else formatted
    }

    /** The name when there is one, else the formatted number. */
    fun getFormattedNumber(name: String?, number: String?): String =
        if (name.isNullOrBlank()) getFormattedPhoneNumber(number) else name
}
