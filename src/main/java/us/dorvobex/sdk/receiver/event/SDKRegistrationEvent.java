/*
 * Describes one SIP registration state change: the event kind, the registration index, a result
 * code wrapped in GenericResult, and a secure flag. Every constructor funnels into the
 * five-argument one, and only that one can set the secure flag; the others pass false. The index
 * maps to an API category by offsetting from SIP_REG_1.
 */
package us.dorvobex.sdk.receiver.event;

import java.util.EventObject;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.GenericResult;

/**
 * Single registration state change event.
 *
 */
public class SDKRegistrationEvent extends EventObject {
	/**
	 * The UID identifier
	 */
	private static final long serialVersionUID = 2231876345876345768L;

	public static enum Event {
		RegistrationRemoved,
		RegistrationProgress,
		RegistrationOk,
		RegistrationFailed,
		VoicemailNotification;

		/**
		 * Matches on ordinal, so 0 is RegistrationRemoved and 4 is VoicemailNotification. Unlike
		 * the generic API event lookup, an unknown code such as 7 or -1 throws instead of
		 * returning null.
		 */
		public static Event find(int event) {
		    for (Event e : Event.values()) {
		        if (e.ordinal() > event) {
		            break;
                } else if (e.ordinal() == event) {
		            return e;
                }
            }
		    throw new RuntimeException("Unknown RegistrationEvent[" + event + "]");
        }
	}

	private final Event mEvent;

	private final int mIndex;
    private final GenericResult mResult;
    private final boolean mIsSecure;

	public SDKRegistrationEvent(Object source, int event, int index, int result) {
		this(source, Event.find(event), index, result, false);
	}

	public SDKRegistrationEvent(Object source, Event event, int index) {
        // With no result given, 0 is wrapped as the result code.
        this(source, event, index, 0, false);
    }

    public SDKRegistrationEvent(Object source, Event event, int index, int result) {
        this(source, event, index, result, false);
    }

    public SDKRegistrationEvent(Object source, Event event, int index, int result, boolean bIsSecure) {
		super(source);
		mEvent = event;
		mIndex = index;
		mResult = new GenericResult(result);
        mIsSecure = bIsSecure;
	}

	/**
	 * @return the registration event
	 */
	public Event getEvent() {
		return mEvent;
	}

	/**
	 * @return the SIP Registration Index
	 */
	public int getIndex() {
		return mIndex;
	}

	public APICategory getAPICategory() {
		// Index 0 resolves to SIP_REG_1 itself, and index 1 to the category whose number is one
		// higher.
		return APICategory.find(APICategory.SIP_REG_1.category() + mIndex);
	}

	public int getResult() {
        return mResult.getGenericResult();
    }

	public GenericResult getGenericResult() {
        return mResult;
    }

    /**
     * Returns the same value as getResult.
     */
    public int getRawResult() {
        return mResult.getGenericResult();
    }

	public boolean isSecure() {
        return mIsSecure;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("SDKRegistrationEvent(");
        s.append(mEvent);
        s.append(", ");
        s.append(getIndex());
        s.append(", ");
        s.append(getGenericResult().toString());

        // The secure or unencrypted tag only appears for successful registrations.
        if (mEvent == Event.RegistrationOk) {
            s.append(", ");
            s.append(mIsSecure ? "Secure" : "Unencrypted");
        }

        s.append(")");
        return s.toString();
    }

}
