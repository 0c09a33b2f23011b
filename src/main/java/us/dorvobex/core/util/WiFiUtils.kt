package us.dorvobex.core.util

import java.net.Inet4Address
import java.net.NetworkInterface

object WiFiUtils {
    /** The first non-loopback address of this device, IPv4 or IPv6; "" when there is none. */
    @JvmStatic
    fun getIPAddress(useIPv4: Boolean): String = try {
        NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && (it is Inet4Address) == useIPv4 }
            ?.hostAddress?.substringBefore('%') ?: ""
    } catch (e: Exception) {
        ""
    }
}
