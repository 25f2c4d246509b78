package parsing;

/**
 * Stand-in for the outside UI toolkit's text: a font family, by the platform family name it
 * resolves to (such as "sans-serif").
 */
public final class FamilySpec {
    public final String name;

    public FamilySpec(String name) {
        this.name = name;
    }
}
