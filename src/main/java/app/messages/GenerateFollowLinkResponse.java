/*
 * GenerateFollowLinkResponse is message 1076, holding a single required string, link. The link is
 * written under tag 2 after the id and read back from the same tag.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class GenerateFollowLinkResponse
    implements ProtoMessage {

  public String link;

  public GenerateFollowLinkResponse() {
  }

  @Override
  public boolean isComplete() {
    // The response is complete only once link is set; an empty string counts as set.
    return true && link != null;
  }

  @Override
  public int getId() {
    return 1076;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder,
      final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    // Any target class other than this one is rejected with a RuntimeException.
    if (cutToSuper != null && !cutToSuper.equals(GenerateFollowLinkResponse.class)) {
      throw new RuntimeException(""+GenerateFollowLinkResponse.class+" does not extends "+cutToSuper);
    }
    fieldHolder.writeUInt32Field(1, 1076);
    if (cutToSuper != null && cutToSuper.equals(GenerateFollowLinkResponse.class)) {
      cutToSuper = null;
    }
    if (cutToSuper == null) {
      // A null link throws MissingFieldException after the id 1076 has been written to the holder.
      if (link == null) {
        throw new MissingFieldException("GenerateFollowLinkResponse", "link");
      }
      fieldHolder.writeStringField(2, link);
    }
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("GenerateFollowLinkResponse{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    final FieldPrinter p = new FieldPrinter(5, bs, strategy);
    // The link goes through redactString with argument 3, while most strings in these messages use
    // argument 1 or 2.
    p.printString(2, "link*", RedactionUtils.redactString(3, this.link));
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader,
      MinimizableView pool, int tag) throws IOException {
    switch (tag) {
      case 2: {
        link = reader.readString();
        break;
      }
      default: {
        // Every tag except 2 returns false and leaves link untouched.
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
