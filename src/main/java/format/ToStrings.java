package format;

/**
 * Pieces of the generated toString of record-like value classes: "Name[a=..., b=...]".
 */
public final class ToStrings {

    private ToStrings() {
    }

    /** Appends the class's simple name, then the opening text. */
    public static void appendClassName(Class type, StringBuilder builder, String opening) {
        builder.append(type.getSimpleName()).append(opening);
    }
}
