package proto;

/**
 * A required field that is unset, named by its message and field, found when the message is
 * written or read.
 */
public class MissingFieldException extends ProtoException {
    public final String messageName;
    public final String fieldName;

    public MissingFieldException(String messageName, String fieldName) {
        super("Required field " + fieldName + " is not set in " + messageName);
        this.messageName = messageName;
        this.fieldName = fieldName;
    }
}
