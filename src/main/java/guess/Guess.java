/*
 * A location guess made of a quality level, a country code and a point; toString renders the level
 * by name.
 */
package guess;

import app.payment6.Point2;

public final class Guess {

    public final int level;
    public final String countryCode;
    public final Point2 point;

    public Guess(int level, String countryCode, Point2 point) {
        this.level = level;
        this.countryCode = countryCode;
        this.point = point;
    }

    @Override
    public final String toString() {
        String levelName;
        // Levels 1 to 4 map to POOR, MODERATE, GOOD and BEST; any other value, including 0, prints
        // as the text null.
        switch (this.level) {
            case 1:
                levelName = "POOR";
                break;
            case 2:
                levelName = "MODERATE";
                break;
            case 3:
                levelName = "GOOD";
                break;
            case 4:
                levelName = "BEST";
                break;
            default:
                levelName = "null";
                break;
        }
        // String.valueOf turns a null point into the text null instead of throwing.
        String pointText = String.valueOf(this.point);
        StringBuilder sb = new StringBuilder();
        sb.append("Guess{guessLevel=");
        sb.append(levelName);
        sb.append(", countryCode='");
        sb.append(this.countryCode);
        sb.append("', point=");
        sb.append(pointText);
        sb.append('}');
        return sb.toString();
    }

}
