/*
 * A phone number of a contact, with a type id, a type description and favorite and blocked flags,
 * passed between components as a Parcelable. New instances default to the Main type: id 0 and
 * description "Main". The nested Type enum maps ids 0 to 4 to fixed descriptions, and its int
 * valueOf gives Other for any other id. typeID and typeDescription are separate fields and are set
 * independently.
 */
package us.dorvobex.purplevrs.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Number implements Parcelable {
    private String number;
    /**
     * These initializers apply to the no-arg constructor; the parcel constructor then overwrites
     * both with the values that were written.
     */
    private int typeID = Type.Main.getTypeId();
    private String typeDescription = Type.Main.getTypeDescription();
    private boolean isFavorite;
    private boolean isBlocked;

    public Number() {
    }

    protected Number(Parcel in) {
        number = in.readString();
        typeID = in.readInt();
        typeDescription = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        isFavorite = in.readByte() != 0;
        isBlocked = in.readByte() != 0;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeInt(typeID);
        dest.writeString(typeDescription);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (isBlocked ? 1 : 0));
    }

    public static final Creator<Number> CREATOR = new Creator<Number>() {
        @Override
        public Number createFromParcel(Parcel in) {
            return new Number(in);
        }

        @Override
        public Number[] newArray(int size) {
            return new Number[size];
        }
    };

    public enum Type {
        Main(0, "Main"),
        Home(1, "Home"),
        Work(2, "Work"),
        Mobile(3, "Mobile"),
        Other(4, "Other");

        private final int typeId;
        private final String typeDescription;

        Type(int typeId, String typeDescription) {
            this.typeId = typeId;
            this.typeDescription = typeDescription;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeDescription() {
            return typeDescription;
        }

        /** Unknown ids read as Other. */
        public static Type valueOf(int typeId) {
            // Linear scan over the five entries. E.g. id 2 returns Work, while 7 or -1 match
            // nothing and fall through to Other.
            for (Type type : values()) {
                if (type.typeId == typeId) {
                    return type;
                }
            }
            return Other;
        }
    }
}
