package app.ads.model;

/**
 * A caption category (id and header) or one of its captions (title), read from all.json.
 */
public class CaptionItem {
    public String id;
    /**
     * Category rows show this; caption rows show title instead.
     */
    public String header;
    public String title;
}
