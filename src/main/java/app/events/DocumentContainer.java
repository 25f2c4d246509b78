/*
 * Holds three document strings and prints them with the content hidden. toString shows the code,
 * but replaces the content with asterisks of the same length, so only its length appears. The
 * title is not printed at all.
 */
package app.events;

import app.core2.CollectionUtils;

import java.util.Arrays;

import camera.StringFormatter;

public final class DocumentContainer {
    public final String code;
    public final String content;
    public final String title;

    public DocumentContainer(String title, String code, String content) {
        this.code = title;
        this.content = code;
        this.title = content;
    }

    @Override
    public final String toString() {

        String finalContent = content;

        // masks the content so it never shows up in logs
        if (!CollectionUtils.isEmpty(content)) {

            // Example: content "abc" prints as "***". Content that CollectionUtils reports as
            // empty is printed as it is.
            char[] chars = new char[finalContent.length()];
            Arrays.fill(chars, '*');
            finalContent = new String(chars);
        }
        return StringFormatter.concat("DocumentContentContainer{code='", code, "', content='", finalContent, "'}");
    }
}
