/*
 * ClientUpdateNotificationAction is message 1977, pairing a required notification entity id with a
 * required access mode. writeTo throws MissingFieldException if either is null, readField decodes
 * them by tag, and describeTo prints both after passing them through RedactionUtils.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ClientUpdateNotificationAction implements ProtoMessage {

  public EntityId notificationId;
  public AccessMode actionType;

  public ClientUpdateNotificationAction() {
  }

  public ClientUpdateNotificationAction(EntityId notificationId, AccessMode actionType) {
    this.notificationId = notificationId;
    this.actionType = actionType;
  }

  @Override
  public boolean isComplete() {
    // Both fields must be set. For example, an instance built with the no-argument constructor
    // reports false until notificationId and actionType are assigned.
    return true && notificationId != null && actionType != null;
  }

  @Override
  public int getId() {
    return 1977;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder, final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    // Nothing here delegates to a superclass, so the only accepted target is this class or null;
    // any other class throws.
    if (cutToSuper != null && !cutToSuper.equals(ClientUpdateNotificationAction.class)) {
      throw new RuntimeException(""+ClientUpdateNotificationAction.class+" does not extends "+cutToSuper);
    }
    // Tag 1 carries the message id 1977 ahead of the fields.
    fieldHolder.writeUInt32Field(1, 1977);
    final Class<EntityId> entityIdClass = EntityId.class;
    if (cutToSuper != null && cutToSuper.equals(ClientUpdateNotificationAction.class)) {
      cutToSuper = null;
    }
    if (cutToSuper == null) {
      if (notificationId == null) {
        throw new MissingFieldException("ClientUpdateNotificationAction", "notificationId");
      }
      fieldHolder.writeGroupField(1, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, notificationId);
      if (actionType == null) {
        throw new MissingFieldException("ClientUpdateNotificationAction", "actionType");
      }
      // The enum's integer code is written; readField maps 0 back to READ and 1 back to ARCHIVE.
      fieldHolder.writeInt32Field(2, actionType.code);
    }
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("ClientUpdateNotificationAction{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    final FieldPrinter p = new FieldPrinter(5, bs, strategy);
    // The two required fields are printed with a trailing asterisk. The id goes through hashObject
    // and the mode through redactValue before printing.
    p.printMessage(1, "notificationId*", RedactionUtils.hashObject(this.notificationId, 1));
    p.printValue("actionType*", 2, RedactionUtils.redactValue(1, this.actionType));
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader, MinimizableView pool, int tag)
      throws ProtoException {
    switch (tag) {
      case 1: {
        notificationId = (EntityId) reader.readMessage(pool);
        break;
      }
      case 2: {
        int value = reader.readInt();
        AccessMode type;
        // Only codes 0 and 1 are known. Any other value, for example 5, leaves actionType null,
        // which makes isComplete false and makes writeTo throw.
        switch (value) {
          case 0: {
            type = AccessMode.READ;
            break;
          }
          case 1: {
            type = AccessMode.ARCHIVE;
            break;
          }
          default: {
            type = null;
          }
        }
        actionType = type;
        break;
      }
      default: {
        // Returning false tells the caller that the tag is not one of this message's fields.
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    final TextBuilder formatter = new TextBuilder();
    describeTo(formatter, Strategy.DEFAULT);
    return formatter.toString();
  }

}
