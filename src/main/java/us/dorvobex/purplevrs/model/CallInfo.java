/*
 * Holds the details of one call (handle, direction, dialed number, caller name, options, type and
 * destination user id) and carries them between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel, and CREATOR rebuilds an object through the protected Parcel
 * constructor. The two must write and read the fields in the same order.
 */
package us.dorvobex.purplevrs.model;

import android.os.Parcel;
import android.os.Parcelable;

import us.dorvobex.core.models.CallDirection;
import us.dorvobex.core.models.CallType;

/**
 * The call info
 */
public class CallInfo implements Parcelable {
    /**
     * -1 marks a destination user id that has not been set, since the public constructor leaves it
     * alone.
     */
    private long mDestinationUserId = -1;
    private int mCallHandle = -1;
    private CallDirection mCallDirection;
    private String mNumber;
    /**
     * Starts as an empty string rather than null, so a call built by the public constructor has a
     * blank caller name until setCallerName is used.
     */
    private String callerName = "";
    private CallOptions mCallOptions;
    /**
     * Must stay non-null, because writeToParcel calls name() on it. The UNKNOWN default covers
     * calls whose type is never set.
     */
    private CallType mCallType = CallType.UNKNOWN;

    public CallInfo(int callHandle, CallDirection callDirection, String number) {
        mCallHandle = callHandle;
        mCallDirection = callDirection;
        mNumber = number;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: long, int, serializable,
     * string, parcelable, string, string. Changing one side without the other shifts every later
     * read onto the wrong field.
     */
    protected CallInfo(Parcel in) {
        mDestinationUserId = in.readLong();
        mCallHandle = in.readInt();
        mCallDirection = (CallDirection) in.readSerializable();
        mNumber = in.readString();
        mCallOptions = in.readParcelable(CallOptions.class.getClassLoader());
        // The type travels as its enum constant name. valueOf maps it back and throws
        // IllegalArgumentException if the name matches no constant.
        mCallType = CallType.valueOf(in.readString());
        callerName = in.readString();
    }

    public long getDestinationUserId() {
        return mDestinationUserId;
    }

    public void setDestinationUserId(long destinationUserId) {
        mDestinationUserId = destinationUserId;
    }

    public int getCallHandle() {
        return mCallHandle;
    }

    public void setCallHandle(int callHandle) {
        mCallHandle = callHandle;
    }

    public CallDirection getCallDirection() {
        return mCallDirection;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public CallOptions getCallOptions() {
        return mCallOptions;
    }

    public void setCallOptions(CallOptions callOptions) {
        mCallOptions = callOptions;
    }

    public CallType getCallType() {
        return mCallType;
    }

    public void setCallType(CallType callType) {
        mCallType = callType;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mDestinationUserId);
        dest.writeInt(mCallHandle);
        dest.writeSerializable(mCallDirection);
        dest.writeString(mNumber);
        dest.writeParcelable(mCallOptions, 0);
        // Writes the name rather than the ordinal, so the value read back follows the constant's
        // name, not its position in the enum.
        dest.writeString(mCallType.name());
        dest.writeString(callerName);
    }

    public static final Creator<CallInfo> CREATOR = new Creator<CallInfo>() {
        @Override
        public CallInfo createFromParcel(Parcel in) {
            return new CallInfo(in);
        }

        @Override
        public CallInfo[] newArray(int size) {
            return new CallInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CallInfo{" +
                "mDestinationUserId=" + mDestinationUserId +
                ", mCallHandle=" + mCallHandle +
                ", mCallDirection=" + mCallDirection +
                ", mNumber='" + mNumber + '\'' +
                ", callerName='" + callerName + '\'' +
                ", mCallOptions=" + mCallOptions +
                ", mCallType=" + mCallType +
                '}';
    }
}
