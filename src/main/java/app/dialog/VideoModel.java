/*
 * Plain holder for a video's id, title and duration, all kept as strings; toString prints them in
 * a YoutubeVideoModel{...} form with each value quoted, and null fields print as null.
 */
package app.dialog;

public final class VideoModel {
    public String videoId;
    public String title;
    public String duration;

    @Override
    public final String toString() {
        return new StringBuilder().append("YoutubeVideoModel{")
                .append("videoId='").append(videoId).append('\'')
                .append(", title='").append(title).append('\'')
                .append(", duration='").append(duration).append('\'')
                .append('}').toString();
    }
}
