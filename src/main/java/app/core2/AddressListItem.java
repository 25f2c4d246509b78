package app.core2;

import places.PointType;

/**
 * One address row of a waypoint list as the item builder fills it: the point type, a title and
 * subtitle, an extra text (such as a distance), whether the row can be picked, and the text with
 * the separator used when the title and subtitle are shown on one line.
 */
public final class AddressListItem {
    public PointType type;
    public String title;
    public String subtitle;
    public String extra;
    public boolean enabled;
    public String text;
    public String separator;
}
