package finder;

/**
 * Stand-in for the outside reflection library: a request to find a class by its id, the package
 * name and the name relative to it ("Outer.Inner"), each a dotted name.
 */
public final class ClassRequest {
    public final ClassId classId;

    public ClassRequest(ClassId classId) {
        this.classId = classId;
    }

    /** A class's package name and its name inside that package. */
    public static final class ClassId {
        public final FqName packageName;
        public final FqName relativeName;

        public ClassId(FqName packageName, FqName relativeName) {
            this.packageName = packageName;
            this.relativeName = relativeName;
        }
    }

    /** A dotted name; unsafe is its unchecked form, which holds the text. */
    public static final class FqName {
        public final FqNameUnsafe unsafe;

        public FqName(String text) {
            this.unsafe = new FqNameUnsafe(text);
        }
    }

    /** The text of a dotted name; the root package has the empty text. */
    public static final class FqNameUnsafe {
        public final String text;

        public FqNameUnsafe(String text) {
            this.text = text;
        }

        public boolean isRoot() {
            return text.isEmpty();
        }
    }
}
