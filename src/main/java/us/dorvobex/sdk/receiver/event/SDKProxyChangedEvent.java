/*
 * Carries the proxy settings reported on a connection proxy change, kept only on Android M and
 * later and only when the given object is a ProxyInfo.
 */
package us.dorvobex.sdk.receiver.event;

import android.net.ProxyInfo;
import android.os.Build;

import java.util.EventObject;

/**
 * Android connection proxy status changed event.
 */
public class SDKProxyChangedEvent extends EventObject {
	/**
	 * SUID
	 */
	private static final long serialVersionUID = 2334587345934551248L;

	private final Object mProxyInfo;

	public SDKProxyChangedEvent(Object source, Object info) {
		super(source);
		if (!isProxyInformationAvailable()) {
			mProxyInfo = null;
		} else {
			// Any other type is dropped to null, so the cast in getProxyInfo only ever sees a
			// ProxyInfo or null.
			mProxyInfo = (info instanceof ProxyInfo) ? info : null;
		}
	}

	public static boolean isProxyInformationAvailable() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public ProxyInfo getProxyInfo() {
		return (ProxyInfo) mProxyInfo;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("SDKProxyChangedEvent(");

		// Below M this prints "<Details Unavailable>" instead of "<No Proxy>", since the info was
		// never stored.
		if (isProxyInformationAvailable()) {
			s.append((mProxyInfo == null) ? "<No Proxy>" : mProxyInfo);
		} else {
			s.append("<Details Unavailable>");
		}

		s.append(")");
		return s.toString();
	}
}
