package guess;

import static org.junit.Assert.assertEquals;

import app.payment6.Point2;
import org.junit.Test;

public class GuessTest {

    @Test
    public void printsTheLevelByNameAndAnUnknownLevelAsNull() {
        Point2 point = new Point2(1.0, 2.0);
        String[] names = {"null", "POOR", "MODERATE", "GOOD", "BEST", "null"};
        for (int level = 0; level < names.length; level++) {
            assertEquals("Guess{guessLevel=" + names[level] + ", countryCode='DE', point=" + point + "}",
                    new Guess(level, "DE", point).toString());
        }
    }
}
