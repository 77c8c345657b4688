package app.dialog;

/**
 * One DBVideo row: the playlist number, the title and the YouTube id, kept in duration.
 */
public final class VideoSource {
    public int id;
    public String title;
    public String duration;

    /**
     * Each value is stored as given; nothing is parsed or checked.
     */
    public VideoSource(int id, String title, String duration) {
        this.id = id;
        this.title = title;
        this.duration = duration;
    }
}
