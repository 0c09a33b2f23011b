/*
 * Wraps a native API event code and its two integer parameters as an EventObject. The constructor
 * resolves the raw code through Event.find into an enum constant, or null when the code is
 * unknown, and keeps the parameters untouched. toString reads the parameters as API category and
 * property only for the category and property change events, and prints them as plain numbers
 * otherwise.
 */
package us.dorvobex.sdk.receiver.event;

import java.util.EventObject;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIProperty;

/**
 * A spin on top of our internal API Event Queue
 * Like that, we only need to process these events in one location.
 */
public class SDKAPIEvent extends EventObject {
	/**
	 * The serial version identifier
	 */
	private static final long serialVersionUID = 2438763495873451248L;

    /**
     * Aligned to the Generic HApiEvent constants
     */
    public static enum Event {
        CallRinging(0),
        CallConnected(1),
        CallDisconnected(2),
        AudioInChannelOpen(3),
        AudioInChannelClose(4),
        AudioOutChannelOpen(5),
        AudioOutChannelClose(6),
        VideoInChannelOpen(7),
        VideoInChannelClose(8),
        VideoOutChannelOpen(9),
        VideoOutChannelClose(10),
        DataInChannelOpen(11),
        DataInChannelClose(12),
        DataOutChannelOpen(13),
        DataOutChannelClose(14),
        CallWaiting(15),
        MessageWaiting(16),
        PropertyChanged(17),
        CategoryChanged(18),
        Dtmftone(19),
        CallProceeding(20),
        RegistrationRegisteredOk(21),
        RegistrationNotFound(22),
        RegistrationRegisterFail(23),
        RegistrationUnregistered(24),
        RegistrationRegisteredSecure(25),
        TransferStatus(26),
        TransferStatusFinal(27),
        VoicemailNotification(28),
        TextInChannelOpen(29),
        TextInChannelClose(30),
        TextOutChannelOpen(31),
        TextOutChannelClose(32),
        AsyncError(33),
        TextinDataAvail(34),                                    //  TextIn Data is available
        RegistrationProgress(35),                               //  Registration Progress
        CallOnHoldStatus(36),
        NewTextMessage(37),
        CallReferInitiated(38),
        CallReferFailed(39),
        ;

        /**
         * Each constant's declared offset is added to this base, so CallRinging(0) has value
         * 261888 and CallReferFailed(39) has value 261927.
         */
        private static final int HAPI_EVT_BASE = 261888;
        private final int event;

        private Event(int event) {
            this.event = HAPI_EVT_BASE + event;
        }

        public final int value() {
            return event;
        }

        /**
         * Scans the constants in declaration order, which is also ascending value order, and stops
         * at the first value above the code. For example, find(261890) returns CallDisconnected,
         * while find(5) stops at once on CallRinging and returns null. A code with no matching
         * constant yields null rather than an exception.
         */
        public static Event find(int event) {
            for (Event e : Event.values()) {
                if (e.value() > event) {
                    break;
                } else if (e.value() == event) {
                    return e;
                }
            }
            return null;
        }

    }

    private final Event event;
    private final int param1;
    private final int param2;

    public SDKAPIEvent(Object source, int event, int param1, int param2) {
		super(source);
        // May be null for an unknown code; getEvent then returns null and toString falls back to
        // printing the raw parameters.
        this.event = Event.find(event);
        this.param1 = param1;
        this.param2 = param2;
	}

    public Event getEvent() {
        return event;
    }

    public int getParam1() {
        return param1;
    }

    public int getParam2() {
        return param2;
    }

    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("SDKAPIEvent(");
        s.append(event);
        s.append(", ");

        // The null check must come before the switch, since switching on a null enum throws
        // NullPointerException.
        if (event == null) {
            s.append(getParam1());
            s.append(", ");
            s.append(getParam2());
        } else switch (event) {
            case CategoryChanged:
                s.append(APICategory.find(getParam1()));
                s.append(", ");
                s.append(getParam2());
                break;
            // Here param1 is read as the owning category and param2 as the property within it.
            case PropertyChanged:
                s.append(APICategory.find(getParam1()));
                s.append(", ");
                s.append(APIProperty.find(getParam2()));
                break;
            default:
                s.append(getParam1());
                s.append(", ");
                s.append(getParam2());
                break;
        }

        s.append(")");
        return s.toString();
    }

}
