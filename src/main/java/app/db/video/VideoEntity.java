/*
 * Holds one row of the videos table as an immutable value: the ten fields match its ten columns in
 * name, type and order. The constructor rejects null for each of the six strings and stores every
 * argument unchanged, and only getters read the fields afterwards. equals, hashCode and toString
 * each cover all ten fields. equals and hashCode treat the two doubles the same way, so equal
 * objects always share a hash code.
 */
package app.db.video;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEntity {
    private final String video_id;
    private final String url;
    private final int status;
    private final String comment;
    private final String road_id;
    private final String road_start_id;
    private final String road_end_id;
    private final double latitude;
    private final double longitude;
    private final int city;

    /**
     * Each null check reports the column name rather than the parameter name, so a failure for
     * videoUrl names url.
     */
    public VideoEntity(String videoId, String videoUrl, int status, String comment, String roadId, String roadStartId, String roadEndId, double latitude, double longitude, int city) {
        Intrinsics.checkNotNullParameter(videoId, "video_id");
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(roadId, "road_id");
        Intrinsics.checkNotNullParameter(roadStartId, "road_start_id");
        Intrinsics.checkNotNullParameter(roadEndId, "road_end_id");
        this.video_id = videoId;
        this.url = videoUrl;
        this.status = status;
        this.comment = comment;
        this.road_id = roadId;
        this.road_start_id = roadStartId;
        this.road_end_id = roadEndId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public final int getCity() {
        return this.city;
    }

    public final String getComment() {
        return this.comment;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getRoadEndId() {
        return this.road_end_id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEntity)) {
            return false;
        }
        VideoEntity video = (VideoEntity) other;
        // Fields are compared in declaration order and the first difference returns false; strings
        // use null-tolerant areEqual, although the constructor already rules nulls out.
        if (!Intrinsics.areEqual(this.video_id, video.video_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, video.url)) {
            return false;
        }
        if (this.status != video.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, video.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.road_id, video.road_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.road_start_id, video.road_start_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.road_end_id, video.road_end_id)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches the bit-based hashing of the coordinates in hashCode.
        if (Double.compare(this.latitude, video.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, video.longitude) != 0) {
            return false;
        }
        return this.city == video.city;
    }

    public final String getRoadId() {
        return this.road_id;
    }

    public final String getRoadStartId() {
        return this.road_start_id;
    }

    public final int getStatus() {
        return this.status;
    }

    // Folds every field into the hash with a factor of 31.
    @Override
    public final int hashCode() {
        // Each line ends with the * 31 that belongs to the next field, so the result equals the
        // usual h = h * 31 + field chain; int overflow wraps silently.
        int hashCode = video_id.hashCode();
        int statusHash = (hashCode * 31 + url.hashCode()) * 31 + status;
        int commentHash = (statusHash * 31 + comment.hashCode()) * 31;
        int roadIdHash = (commentHash + road_id.hashCode()) * 31;
        int roadStartIdHash = (roadIdHash + road_start_id.hashCode()) * 31;
        int roadEndIdHash = (roadStartIdHash + road_end_id.hashCode()) * 31;
        long latitudeDoubleBits = Double.doubleToLongBits(latitude);
        long longitudeDoubleBits = Double.doubleToLongBits(longitude);
        // Each double is folded to an int by xoring its high and low 32 bits: 0.0 gives 0, while
        // -0.0, whose only set bit is the sign, gives Integer.MIN_VALUE, so the two land in
        // different hashes just as equals keeps them apart.
        return ((roadEndIdHash + (int) (latitudeDoubleBits ^ latitudeDoubleBits >>> 32)) * 31 + (int) (longitudeDoubleBits ^ longitudeDoubleBits >>> 32)) * 31 + city;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVideoId() {
        return this.video_id;
    }

    @Override
    public final String toString() {
        String videoId = this.video_id;
        String videoUrl = this.url;
        int status = this.status;
        String comment = this.comment;
        String roadId = this.road_id;
        String roadStartId = this.road_start_id;
        String roadEndId = this.road_end_id;
        double latitude = this.latitude;
        double longitude = this.longitude;
        int city = this.city;
        // The text starts with Video( rather than the class name, e.g. Video(video_id=v1, url=u,
        // status=0, comment=, road_id=r, ..., city=2).
        StringBuilder builder = new StringBuilder("Video(video_id=").append(videoId).append(", url=").append(videoUrl).append(", status=");
        builder.append(status);
        builder.append(", comment=");
        builder.append(comment);
        builder.append(", road_id=");
        builder.append(roadId).append(", road_start_id=").append(roadStartId).append(", road_end_id=");
        return builder.append(roadEndId).append(", latitude=").append(latitude).append(", longitude=").append(longitude).append(", city=").append(city).append(")").toString();
    }
}
