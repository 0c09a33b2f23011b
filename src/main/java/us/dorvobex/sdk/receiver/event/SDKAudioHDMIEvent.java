/*
 * Immutable record of one HDMI audio plug change: connection state, maximum channel count and a
 * list of supported encodings. toString reports channels and encodings only while connected,
 * naming the encodings through AudioFormat constants with the ENCODING_ prefix.
 */
package us.dorvobex.sdk.receiver.event;

import android.media.AudioFormat;

import java.util.EventObject;

import us.dorvobex.sdk.util.Text;

/**
 * Single HDMI audio status change event.
 */
public class SDKAudioHDMIEvent extends EventObject {
	/**
	 * The 'version' identifier
	 */
	private static final long serialVersionUID = 2345934845687456451L;

	private final boolean mbState;
	private final int mMaxChannels;
	private final int[] mEncodings;

	public SDKAudioHDMIEvent(Object source, boolean state, int channels, int[] encodings) {
		super(source);
		mbState = state;
		mMaxChannels = channels;
		// The array reference is kept as given, and encodings() returns that same array, so a
		// change made through either side shows up in the other.
		mEncodings = encodings;
	}

	public boolean isConnected() {
		return mbState;
	}

	public int maxChannels() {
		return mMaxChannels;
	}

	public int[] encodings() {
		return mEncodings;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("SDKAudioHDMIEvent(");
		s.append(isConnected() ? "Connected" : "Unplugged");
		if (mbState) {
			s.append(", Channels <= ");
			s.append(maxChannels());
			if (encodings() != null) {
				s.append(", Encodings = ");
				s.append(Text.interpretList(encodings(), AudioFormat.class, "ENCODING_"));
			}
		}
		s.append(")");
		return s.toString();
	}
}
