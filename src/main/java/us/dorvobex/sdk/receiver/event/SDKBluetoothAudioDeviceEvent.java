package us.dorvobex.sdk.receiver.event;

import android.bluetooth.BluetoothDevice;

import java.util.EventObject;

/**
 * Android Bluetooth adapter attribute class used to track changes in the
 * Bluetooth connection state changes.
 */
public class SDKBluetoothAudioDeviceEvent extends EventObject {
	/**
	 * The 'version' identifier
	 */
	private static final long serialVersionUID = 2319873487654876451L;

	/**
	 * These states reflect events when the relevant hardware is available
	 */
	public static enum Event {
		DeviceConnected,
		DeviceDisconnecting,
		DeviceDisconnected,
		DeviceUnpaired,
		DevicePairing,
		DevicePaired,
	};

	private final Event mEvent;
	private final BluetoothDevice mDevice;

	/**
	 * The device may be null. toString then prints only the event, and getDevice returns null.
	 */
	public SDKBluetoothAudioDeviceEvent(Object source, Event event, BluetoothDevice device) {
		super(source);
		mEvent = event;
		mDevice = device;
	}

	/**
	 * @return the Bluetooth device event
	 */
	public Event getEvent() {
		return mEvent;
	}

	public BluetoothDevice getDevice() {
		return mDevice;
	}

	@Override
	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append("SDKBluetoothAudioDeviceEvent('");
		if (mDevice != null) {
			s.append(mDevice.getName());
			s.append("', ");
			s.append(mDevice.getAddress());
			s.append(", ");
		}
		// Printed by enum name, or "null" when no event was given.
		s.append(mEvent);
		s.append(")");
		return s.toString();
	}

}
