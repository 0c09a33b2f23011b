/*
 * One review of a place, passed between components as a Parcelable: author, profile URL, a float
 * rating, relative time text and the review text. Fields are set only by the constructors and
 * exposed only through getters, so an instance does not change after creation. The parcel
 * constructor reads fields in the order writeToParcel writes them. CREATOR builds instances
 * through that constructor, and GooglePlaceItem uses it for its review list.
 */
package us.dorvobex.purplevrs.model.place;

import android.os.Parcel;
import android.os.Parcelable;

public class Review implements Parcelable {
    private String authorName;
    private String profileUrl;
    private float rating;
    private String relativeTime;
    private String text;

    public Review(String authorName, String profileUrl, float rating, String relativeTime, String text) {
        this.authorName = authorName;
        this.profileUrl = profileUrl;
        this.rating = rating;
        this.relativeTime = relativeTime;
        this.text = text;
    }

    protected Review(Parcel in) {
        authorName = in.readString();
        profileUrl = in.readString();
        // The rating is stored as a raw float; whatever value was written comes back unchanged.
        rating = in.readFloat();
        relativeTime = in.readString();
        text = in.readString();
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public float getRating() {
        return rating;
    }

    public String getRelativeTime() {
        return relativeTime;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorName);
        dest.writeString(profileUrl);
        dest.writeFloat(rating);
        dest.writeString(relativeTime);
        dest.writeString(text);
    }

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
}
