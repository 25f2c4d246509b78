package resources;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the outside Android support library's typed-array helper: whether the element the
 * parser stands on carries an attribute of the given name in the android namespace.
 */
public final class ParserUtils {
    static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private ParserUtils() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue(ANDROID_NAMESPACE, name) != null;
    }
}
