/*
 * Admin extends User with one optional entity id, adminId. writeTo emits message id 242 and then
 * calls writeFields, which lets User write its fields first and then appends adminId. readField
 * and describeTo likewise defer to User for everything except adminId.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class Admin extends User {

  public EntityId adminId;

  public Admin() {
  }

  @Override
  public void writeFields(TaggedHolder holder, boolean fieldTagsWritingEnabled, Class cutToSuper) throws IOException {
    final Class<EntityId> entityIdClass = EntityId.class;
    // Reaching Admin's own level clears cutToSuper, so both User and this class write their fields
    // in full.
    if (cutToSuper != null && cutToSuper.equals(Admin.class)) {
      cutToSuper = null;
    }
    super.writeFields(holder, fieldTagsWritingEnabled, cutToSuper);
    // A cutToSuper that is still set here names another class, so only the superclass part is
    // written and adminId is left out.
    if (cutToSuper == null) {
      if (adminId != null) {
        holder.writeGroupField(1, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, adminId);
      }
    }
  }

  @Override
  public boolean isComplete() {
    return true;
  }

  @Override
  public int getId() {
    return 242;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder, final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    // A target class other than Admin is handed wholesale to User.writeTo, and the id 242 is not
    // written.
    if (cutToSuper != null && !cutToSuper.equals(Admin.class)) {
      super.writeTo(fieldHolder, fieldTagsWritingEnabled, cutToSuper);
      return;
    }
    fieldHolder.writeUInt32Field(1, 242);
    writeFields(fieldHolder, fieldTagsWritingEnabled, cutToSuper);
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("Admin{");
    // When the strategy reports ready, only the class name and "..}" are printed, and no field
    // values appear.
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    super.describeTo(bs, strategy);
    bs.appendString(", ");
    final ProtoMessage hashedAdminId = RedactionUtils.hashObject(this.adminId, 1);
    final Decision decision = strategy.decisionFor(1);
    // adminId is printed unless the decision skips field 1; a null value appears as "null" only if
    // the decision shows nulls.
    if (!decision.isSkipped() && (hashedAdminId != null || decision.showsNull())) {
      bs.buffer.append("adminId");
      bs.appendString("=");
      if (hashedAdminId == null) {
        bs.appendString("null");
      } else if (decision.isCollapsed()) {
        bs.appendString("{..}");
      } else {
        MessageFormatter.appendMessage(hashedAdminId, decision, bs);
      }
    }
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader, MinimizableView pool, int tag)
      throws IOException {
    switch (tag) {
      case 1: {
        adminId = (EntityId) reader.readMessage(pool);
        break;
      }
      default: {
        // Tags other than 1 go to User.readField, whose result tells the reader whether the tag
        // was recognised.
        return super.readField(reader, pool, tag);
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
