package f2;

/**
 * Stand-in for the outside UI toolkit's text selection colours: the colour of the selection
 * handles and the (translucent) colour behind selected text, both as packed colour values.
 */
public final class ErrorCode {
    public final long handleColor;
    public final long backgroundColor;

    public ErrorCode(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ErrorCode)) {
            return false;
        }
        ErrorCode other = (ErrorCode) obj;
        return handleColor == other.handleColor && backgroundColor == other.backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }

    @Override
    public String toString() {
        return "SelectionColors(handleColor=" + handleColor + ", backgroundColor=" + backgroundColor + ")";
    }
}
