package predictions;

/**
 * A place suggested for what the user typed: its main text (the name) and its secondary text
 * (where it is).
 */
public final class Prediction {
    public final String mainText;
    public final String secondaryText;

    public Prediction(String mainText, String secondaryText) {
        this.mainText = mainText;
        this.secondaryText = secondaryText;
    }
}
