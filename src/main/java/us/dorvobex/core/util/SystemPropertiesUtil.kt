package us.dorvobex.core.util

object SystemPropertiesUtil {
    /** An Android system property (android.os.SystemProperties, hidden API), "" when unset or unreadable. */
    @JvmStatic
    fun get(key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}
