package database;

/**
 * One DBQuiz row: the word, its picture and sound file names (each with a four-character
 * extension) and its topic.
 */
public final class Question {
    public String title;
    public String imgUrl;
    public String name;
    public String topic;

    /**
     * This constructor leaves title, imgUrl and name null.
     */
    public Question(String topic) {
        this.topic = topic;
    }

    /**
     * The file names keep their four-character extension, which readers strip to find the
     * resource.
     */
    public Question(String title, String imgUrl, String name, String topic) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.name = name;
        this.topic = topic;
    }
}
