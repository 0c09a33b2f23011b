/*
 * Wraps one UsbDevice for a USB device event and prints it by vendor and product ids.
 */
package us.dorvobex.sdk.receiver.event;

import android.hardware.usb.UsbDevice;
import android.os.Build;

import java.util.EventObject;

/**
 * Single USB device event.
 */
@Deprecated
public class USBDeviceEvent extends EventObject {
	/**
	 * The 'version' identifier
	 */
	private static final long serialVersionUID = 2323487632454876451L;

	private final UsbDevice mUsbDevice;

	public USBDeviceEvent(Object source, UsbDevice device) {
		super(source);
		mUsbDevice = device;
	}

	public UsbDevice getDevice() {
		return mUsbDevice;
	}

	@Override
	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append("USBDevice(");
		// The vendor and product ids print as decimal integers separated by a colon, for example
		// "USBDevice(1234:5678)".
		s.append(mUsbDevice.getVendorId());
		s.append(":");
		s.append(mUsbDevice.getProductId());

		// getProductName is only called on Lollipop (API 21) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		    s.append(", '");
		    s.append(mUsbDevice.getProductName());
		    s.append("'");
        }

		s.append(")");
		return s.toString();
	}
}
