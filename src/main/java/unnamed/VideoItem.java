/*
 * Carries one video's metadata between screens as a Parcelable. writeToParcel flattens the ten
 * strings and then the stream flag in a fixed order. CREATOR rebuilds an item through the Parcel
 * constructor, which reads them back in that same order. Setters fill an item field by field, and
 * only the id and path have getters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video handed to the player: a MediaStore row or a stored stream.
 */
public class VideoItem implements Parcelable {

    private String id;
    private String title;
    private String path;
    private String bucketId;
    private String bucketName;
    private String duration;
    private String date;
    private String resolution;
    private String type;
    private String artwork;
    private boolean stream;

    public VideoItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    protected VideoItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        path = in.readString();
        bucketId = in.readString();
        bucketName = in.readString();
        duration = in.readString();
        date = in.readString();
        resolution = in.readString();
        type = in.readString();
        artwork = in.readString();
        // Any nonzero byte counts as a stream; writeToParcel only ever writes 1 or 0.
        stream = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeString(bucketId);
        dest.writeString(bucketName);
        dest.writeString(duration);
        dest.writeString(date);
        dest.writeString(resolution);
        dest.writeString(type);
        dest.writeString(artwork);
        dest.writeByte((byte) (stream ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Nothing flattened here is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable needs this static field; lists of items, such as an intent's parcelable array
     * list extra, are rebuilt through it one item at a time.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setArtwork(String artwork) {
        this.artwork = artwork;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }
}
