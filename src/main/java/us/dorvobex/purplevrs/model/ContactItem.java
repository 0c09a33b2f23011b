/*
 * A contact with first and last name, a list of phone numbers, a source type, an avatar hash and a
 * language, passed between components as a Parcelable. A new instance starts with id -1, type
 * UNKNOWN and an empty list of numbers until they are set. writeToParcel and the parcel
 * constructor must agree on field order. Numbers travel as a typed list of Number objects and the
 * type as its enum name.
 */
package us.dorvobex.purplevrs.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContactItem implements Parcelable {
    private long id = -1;
    private String firstName;
    private String lastName;
    private List<Number> numbers = new ArrayList<>();
    private Type contactType = Type.UNKNOWN;
    private int avatarHashCode;
    private String language;

    public ContactItem() {
    }

    protected ContactItem(Parcel in) {
        id = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        // createTypedArrayList returns null when a null list was written, so numbers can come back
        // null even though the field starts as an empty list.
        numbers = in.createTypedArrayList(Number.CREATOR);
        // Type.valueOf(String) throws IllegalArgumentException for a name it does not know.
        // writeToParcel writes name(), so a round trip gives back the same constant.
        contactType = Type.valueOf(in.readString());
        avatarHashCode = in.readInt();
        language = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this contact.
     */
    public List<Number> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<Number> numbers) {
        this.numbers = numbers;
    }

    public Type getContactType() {
        return contactType;
    }

    public void setContactType(Type contactType) {
        this.contactType = contactType;
    }

    public int getAvatarHashCode() {
        return avatarHashCode;
    }

    public void setAvatarHashCode(int avatarHashCode) {
        this.avatarHashCode = avatarHashCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeTypedList(numbers);
        dest.writeString(contactType.name());
        dest.writeInt(avatarHashCode);
        dest.writeString(language);
    }

    public static final Creator<ContactItem> CREATOR = new Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel in) {
            return new ContactItem(in);
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };

    public enum Type {
        REMOTE, DEVICE, UNKNOWN
    }
}
