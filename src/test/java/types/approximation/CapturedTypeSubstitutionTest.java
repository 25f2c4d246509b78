package types.approximation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import data.source.DataSource;
import model.ContentCursor;
import model.TypeProjection;
import org.junit.Test;
import types.Variance;
import types.core.KotlinType;
import types.core.TypeProjectionImpl;

public class CapturedTypeSubstitutionTest {
    private static final KotlinType STRING = new KotlinType() { };

    private static TypeProjection projection(boolean star) {
        return new TypeProjection() {
            @Override
            public boolean isStarProjection() {
                return star;
            }

            @Override
            public KotlinType getType() {
                return STRING;
            }
        };
    }

    @Test
    public void capturedStarBecomesOutOfItsTypeAndOtherProjectionsStayAsCaptured() {
        CapturedTypeSubstitution substitution = new CapturedTypeSubstitution();
        TypeProjection star = projection(true);
        TypeProjection plain = projection(false);

        TypeProjectionImpl out = (TypeProjectionImpl) substitution.get((DataSource) () -> star);
        assertSame(STRING, out.getType());
        assertEquals(Variance.OUT_VARIANCE, out.getProjectionKind());

        assertSame(plain, substitution.get((DataSource) () -> plain));
        assertNull(substitution.get(new ContentCursor() { }));
    }
}
