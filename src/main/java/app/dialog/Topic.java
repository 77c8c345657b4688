package app.dialog;

/**
 * One item of a topic: its word and the file names of its picture and sound.
 */
public final class Topic {
    public String title;
    public String imageFile;
    public String soundFile;

    /**
     * Arguments come in field order: the word, then the picture file, then the sound file.
     */
    public Topic(String title, String imageFile, String soundFile) {
        this.title = title;
        this.imageFile = imageFile;
        this.soundFile = soundFile;
    }
}
