/*
 * Details of one place: name, address, phone number, website, an optional location, opening-hour
 * lines and reviews, passed between components as a Parcelable. Geometry and Location are plain
 * immutable holders and are not Parcelable. writeToParcel therefore flattens the location into a
 * presence byte and two doubles, and the parcel constructor rebuilds both objects from them. The
 * two lists start empty, and each review is parceled through Review's own CREATOR.
 */
package us.dorvobex.purplevrs.model.place;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GooglePlaceItem implements Parcelable {
    private String placeId;
    private String name;
    private String formattedAddress;
    private String formattedNumber;
    private String website;
    private Geometry geometry;
    private List<String> openingHours = new ArrayList<>();
    private List<Review> reviews = new ArrayList<>();

    public GooglePlaceItem() {
    }

    protected GooglePlaceItem(Parcel in) {
        placeId = in.readString();
        name = in.readString();
        formattedAddress = in.readString();
        formattedNumber = in.readString();
        website = in.readString();
        // The presence byte tells whether two doubles follow. A Geometry whose Location was null
        // is not written at all, so it comes back as a null geometry, not an empty one.
        if (in.readByte() != 0) {
            // Java evaluates arguments left to right, so the first double read becomes the
            // latitude and the second the longitude, matching the write order.
            geometry = new Geometry(new Location(in.readDouble(), in.readDouble()));
        }
        // A null list written by writeStringList or writeTypedList reads back as null. After
        // unparceling, these lists may therefore be null even though they start empty.
        openingHours = in.createStringArrayList();
        reviews = in.createTypedArrayList(Review.CREATOR);
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getFormattedNumber() {
        return formattedNumber;
    }

    public void setFormattedNumber(String formattedNumber) {
        this.formattedNumber = formattedNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public List<String> getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(List<String> openingHours) {
        this.openingHours = openingHours;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(name);
        dest.writeString(formattedAddress);
        dest.writeString(formattedNumber);
        dest.writeString(website);
        // Both levels are checked, so a missing geometry or a missing location writes byte 0 and
        // no doubles. E.g. a location of (40.7, -74.0) writes 1, then 40.7, then -74.0.
        boolean hasLocation = geometry != null && geometry.getLocation() != null;
        dest.writeByte((byte) (hasLocation ? 1 : 0));
        if (hasLocation) {
            dest.writeDouble(geometry.getLocation().getLatitude());
            dest.writeDouble(geometry.getLocation().getLongitude());
        }
        dest.writeStringList(openingHours);
        dest.writeTypedList(reviews);
    }

    public static final Creator<GooglePlaceItem> CREATOR = new Creator<GooglePlaceItem>() {
        @Override
        public GooglePlaceItem createFromParcel(Parcel in) {
            return new GooglePlaceItem(in);
        }

        @Override
        public GooglePlaceItem[] newArray(int size) {
            return new GooglePlaceItem[size];
        }
    };

    /**
     * Wrapper that holds only a location, which may be null.
     */
    public static class Geometry {
        private final Location location;

        public Geometry(Location location) {
            this.location = location;
        }

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private final double latitude;
        private final double longitude;

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
