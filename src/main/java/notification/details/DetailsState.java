/*
 * Immutable snapshot of what the notification details screen shows.
 * NotificationDetailsPresenter.buildDetails builds it and hands it to postAction. Equality and
 * hashing cover all eight fields, so two states built from the same entry and settings compare
 * equal. toString prints short labels paired with the values, not the field names.
 */
package notification.details;

import app.imaging.IntValueWrapper;
import base.MessageFormatter;
import format.FormatUtil;
import resources.IconResource;
import resources.TextResource;

import java.util.Objects;

final public class DetailsState extends MessageFormatter {
    public final IconResource leadingIcon;
    public final String title;
    public final TextResource type;
    public final IconResource trailingIcon;
    public final String subject;
    public final String text;
    public final String url;
    public final String footer;

    /**
     * The icon parameters are IntValueWrapper but are stored in IconResource fields, so
     * IntValueWrapper must be assignable to IconResource. Any argument may be null, since equals
     * and hashCode go through Objects.
     */
    public DetailsState(IntValueWrapper leadingIcon, String title, TextResource type,
                         IntValueWrapper trailingIcon, String subject, String text,
                         String url, String footer) {
        super(0);
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.type = type;
        this.trailingIcon = trailingIcon;
        this.subject = subject;
        this.text = text;
        this.url = url;
        this.footer = footer;
    }

    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof DetailsState)) return false;
        DetailsState other = (DetailsState) o;
        return Objects.equals(this.leadingIcon, other.leadingIcon)
            && Objects.equals(this.title, other.title)
            && Objects.equals(this.type, other.type)
            && Objects.equals(this.trailingIcon, other.trailingIcon)
            && Objects.equals(this.subject, other.subject)
            && Objects.equals(this.text, other.text)
            && Objects.equals(this.url, other.url)
            && Objects.equals(this.footer, other.footer);
    }

    public int hashCode() {
        // Folds in the fields in the same order equals checks them, multiplying by 31 between
        // steps. A field added to equals must be added here too, or equal states could get
        // different hashes.
        int h = org.conscrypt.a_2.c(Objects.hashCode(leadingIcon) * 31, 31, title);
        h = (Objects.hashCode(type) + h) * 31;
        h = org.conscrypt.a_2.c(org.conscrypt.a_2.c(org.conscrypt.a_2.c((Objects.hashCode(trailingIcon) + h) * 31, 31,
                subject), 31, text), 31, url);
        return Objects.hashCode(footer) + h;
    }

    public String toString() {
        // Labels and values are matched by index, so both arrays must list the eight fields in the
        // same order and have the same length.
        String[] fieldNames = "a;b;c;d;e;f;i;v".split(";");
        Class<?> cls = DetailsState.class;
        Object[] values = new Object[]{leadingIcon, title, type, trailingIcon, subject, text, url, footer};
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(cls, sb, "[");
        for (int i = 0; i < fieldNames.length; ++i) {
            sb.append(fieldNames[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != fieldNames.length - 1) sb.append(", ");
        }
        return sb.append("]").toString();
    }
}
