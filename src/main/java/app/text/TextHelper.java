package app.text;

import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    /**
     * Appends the RecyclerView's exception label (the view, its adapter, layout and context) to
     * builder and returns the whole builder contents, not only the appended part.
     */
    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(" ").append(view).append(", adapter:").append(view.getAdapter())
                .append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }

    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    /**
     * The position description comes before message, with no separator.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String message) {
        builder.append(parser.getPositionDescription());
        builder.append(message);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

}
