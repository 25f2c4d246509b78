package parsing;

import app.core6.StringState;

/**
 * Stand-in for the outside UI toolkit's text: resolves a font family, weight, style and synthesis
 * flags to the typeface to draw with, as a state holding it.
 */
public interface ResolverFactory {
    StringState resolve(FamilySpec family, WeightSpec weight, int style, int synthesis);
}
