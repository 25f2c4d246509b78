/*
 * Pairs a profile id and a company id with a name, all three required, under message id 155.
 * writeTo writes them as fields 4, 5 and 6 after the id, throwing MissingFieldException at the
 * first null. readField stores one of those tags per call, and appendTo prints them with the ids
 * hashed.
 */
package app.messages;

import printer.FieldPrinter;
import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class ProfileAndCompany implements ProtoMessage {
  public EntityId profileId; /** 4 */
  public EntityId companyId; /** 5 */
  public String   name;      /** 6 */

  @Override
  public boolean isInitialized() {
    // Mirrors the three null checks in writeTo, so true here means writeTo raises no
    // MissingFieldException.
    return profileId != null && companyId != null && name != null;
  }

  @Override
  public int getId() {
    return 155;
  }

  @Override
  public void writeTo(TaggedHolder h, boolean tagged, Class<?> extendsClz) throws IOException {
    // Any extendsClz other than null or this class fails with RuntimeException before output.
    if (extendsClz != null && !extendsClz.equals(ProfileAndCompany.class))
      throw new RuntimeException(ProfileAndCompany.class + " does not extends " + extendsClz);
    h.writeUInt32Field(1, 155);
    if (extendsClz != null && extendsClz.equals(ProfileAndCompany.class))
      extendsClz = null;
    if (extendsClz != null)
      return;

    // Checked in field order, so a null companyId throws after field 4 has been written to h.
    if (profileId == null)
      throw new MissingFieldException("ProfileAndCompany", "profileId");
    h.writeGroupField(4, tagged, tagged ? EntityId.class : null, profileId);
    if (companyId == null)
      throw new MissingFieldException("ProfileAndCompany", "companyId");
    h.writeGroupField(5, tagged, tagged ? EntityId.class : null, companyId);
    if (name == null)
      throw new MissingFieldException("ProfileAndCompany", "name");
    h.writeStringField(6, name);
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy s) {
    textBuilder.append("ProfileAndCompany{");
    if (s.isReady()) {
      textBuilder.append("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(3 + 2, textBuilder, s);
    printer.appendObject(FieldIds.profileId, "profileId*", RedactionUtils.hashObject(profileId, 1));
    printer.appendObject(FieldIds.companyId, "companyId*", RedactionUtils.hashObject(companyId, 1));
    // The name passes through RedactionUtils.stringField, while both ids go through hashObject.
    printer.appendText(FieldIds.name, "name*", RedactionUtils.stringField(1, name));
    textBuilder.append("}");
  }

  @Override
  public boolean readField(MessageReader reader, MinimizableView view, int tag) throws IOException {
    // Field numbers start at 4; tags 1 to 3 and any other unlisted number return false.
    switch (tag) {
      default:
        return false;
      case FieldIds.profileId:
        this.profileId = (EntityId) reader.readMessage(view);
        break;
      case FieldIds.companyId:
        this.companyId = (EntityId) reader.readMessage(view);
        break;
      case FieldIds.name:
        this.name = reader.readString();
        break;

    }

    return true;
  }

  /**
   * Numbers shared with readField and appendTo; writeTo repeats 4, 5 and 6 as literals.
   */
  private static final class FieldIds {
    static final int profileId = 4;
    static final int companyId = 5;
    static final int name = 6;
  }
}
