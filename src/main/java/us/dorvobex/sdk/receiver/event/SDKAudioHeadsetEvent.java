/*
 * Immutable record of one wired headset plug change, carrying the connection state, a display name
 * and whether a microphone is present.
 */
package us.dorvobex.sdk.receiver.event;

import android.text.TextUtils;

import java.util.EventObject;

/**
 * Single audio jack event.
 */
public class SDKAudioHeadsetEvent extends EventObject {
	/**
	 * The 'version' identifier
	 */
	private static final long serialVersionUID = 2319873487654876451L;

	private final boolean mbState;
	private final boolean mbHasMicrophone;
	private final String mHeadsetName;

	public SDKAudioHeadsetEvent(Object source, boolean state, String title, boolean hasMic) {
		super(source);
		mbState = state;
		// A null title becomes an empty string, so getHeadsetName never returns null.
		mHeadsetName = (title != null) ? title : "";
		mbHasMicrophone = hasMic;
	}

	public boolean isConnected() {
		return mbState;
	}

	public String getHeadsetName() {
		return mHeadsetName;
	}

	public boolean hasMicrophone() {
		// An unplugged headset never reports a microphone, whatever flag was passed in.
		return mbState && mbHasMicrophone;
	}

	@Override
	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append("SDKAudioHeadsetEvent(");
		// An empty name is left out entirely, giving for example
		// "SDKAudioHeadsetEvent(Unplugged)".
		if (mHeadsetName != null && !TextUtils.isEmpty(mHeadsetName)) {
			s.append(mHeadsetName);
			s.append(", ");
		}

		s.append(mbState ? "Connected" : "Unplugged");
		if (mbState) {
			s.append(", ");
			s.append(mbHasMicrophone ? "Has Microphone" : "No Mic");
		}

		s.append(")");
		return s.toString();
	}
}
