package proto;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import java.io.Serializable;
import text.TextBuilder;

/**
 * A message of the wire protocol. writeTo puts the message id in field 1 and then its own fields;
 * a nested message goes out as a group. readField takes one field from a reader and returns false
 * for a field the message does not take, which the reader then skips. appendTo prints the message
 * with the fields that the strategy and the redaction rules let through. A message is Serializable,
 * so that a diagnostic task can carry it as its payload.
 */
public interface ProtoMessage extends Serializable {
    int getId();

    /** False while a required field is unset. */
    boolean isInitialized();

    /**
     * withTypes asks nested messages to be written with their own class; type names the class
     * (this one or an ancestor) whose id and fields are written, null meaning this class.
     */
    void writeTo(TaggedHolder writer, boolean withTypes, Class<?> type) throws IOException;

    boolean readField(MessageReader reader, MinimizableView registry, int field) throws IOException;

    void appendTo(TextBuilder builder, Strategy strategy);
}
