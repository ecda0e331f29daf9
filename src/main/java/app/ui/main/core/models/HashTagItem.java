package app.ui.main.core.models;

/**
 * A hashtag category (id and header) or one of its lines of hashtags, read from tages.json.
 */
public class HashTagItem {
    public String id;
    /**
     * Category items set this; line items set hashTags instead.
     */
    public String header;
    public String hashTags;
}
