package activityresult;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RequestCodeGeneratorTest {
    @Test
    public void codesStayAboveTheSixteenBitRangeAndDifferPerRegistration() {
        // A code under 65,536 (offset dropped, or a sum that overflows) would turn up about
        // thirty times in this many draws.
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 1_000_000; i++) {
            int code = RequestCodeGenerator.INSTANCE.invoke();
            assertTrue("code " + code, code >= 65_536);
            if (i < 100) {
                seen.add(code);
            }
        }
        assertTrue(seen.size() > 90);
    }
}
