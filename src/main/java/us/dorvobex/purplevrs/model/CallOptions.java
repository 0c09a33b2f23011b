/*
 * Holds six optional per-call settings and carries them between Android components as a
 * Parcelable. Each field is a nullable object type, so an unset value survives parceling as null
 * instead of turning into 0 or false. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. CREATOR rebuilds instances through that constructor.
 */
package us.dorvobex.purplevrs.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Per-call options; a null value means "use the user's own setting".
 */
public class CallOptions implements Parcelable {
    private String viLanguage;
    private String vcoNumber;
    private String vcoExt;
    private Integer vcoType;
    private String specialInstructions;
    private Boolean isAnnounceRelay;

    public CallOptions() {
    }

    public CallOptions(String viLanguage, String vcoNumber, String vcoExt, Integer vcoType,
                       String specialInstructions, Boolean isAnnounceRelay) {
        this.viLanguage = viLanguage;
        this.vcoNumber = vcoNumber;
        this.vcoExt = vcoExt;
        this.vcoType = vcoType;
        this.specialInstructions = specialInstructions;
        this.isAnnounceRelay = isAnnounceRelay;
    }

    protected CallOptions(Parcel in) {
        viLanguage = in.readString();
        vcoNumber = in.readString();
        vcoExt = in.readString();
        // readValue is used for the boxed fields because writeValue tags each entry with its type,
        // including null. Reading such an entry with readInt would misread it and shift every
        // field after it.
        vcoType = (Integer) in.readValue(Integer.class.getClassLoader());
        specialInstructions = in.readString();
        isAnnounceRelay = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getViLanguage() {
        return viLanguage;
    }

    public void setViLanguage(String viLanguage) {
        this.viLanguage = viLanguage;
    }

    public String getVcoNumber() {
        return vcoNumber;
    }

    public void setVcoNumber(String vcoNumber) {
        this.vcoNumber = vcoNumber;
    }

    public String getVcoExt() {
        return vcoExt;
    }

    public void setVcoExt(String vcoExt) {
        this.vcoExt = vcoExt;
    }

    public Integer getVcoType() {
        return vcoType;
    }

    public void setVcoType(Integer vcoType) {
        this.vcoType = vcoType;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    /**
     * Returns the boxed Boolean, so a caller that unboxes it into boolean gets a
     * NullPointerException when the value was never set.
     */
    public Boolean isAnnounceRelay() {
        return isAnnounceRelay;
    }

    public void setAnnounceRelay(Boolean announceRelay) {
        isAnnounceRelay = announceRelay;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(viLanguage);
        dest.writeString(vcoNumber);
        dest.writeString(vcoExt);
        // writeValue is used instead of writeInt so a null vcoType is written as null. The order
        // of writes here is the format the parcel constructor depends on.
        dest.writeValue(vcoType);
        dest.writeString(specialInstructions);
        dest.writeValue(isAnnounceRelay);
    }

    /**
     * Required by Parcelable. newArray only allocates an array of nulls.
     */
    public static final Creator<CallOptions> CREATOR = new Creator<CallOptions>() {
        @Override
        public CallOptions createFromParcel(Parcel in) {
            return new CallOptions(in);
        }

        @Override
        public CallOptions[] newArray(int size) {
            return new CallOptions[size];
        }
    };
}
