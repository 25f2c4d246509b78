/*
 * ProfileRestriction is message 916, describing a restriction with a required reason, a required
 * till value stored as a long, and an optional boolean obsoleteShadowBan. writeTo requires both
 * reason and till. readField maps the reason code back to the enum, and describeTo prints all
 * three fields redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ProfileRestriction
    implements ProtoMessage {

  public CancellationLimitReason reason;
  public Long till;
  /**
   * The flag is a primitive boolean, so it defaults to false and is written only when true.
   */
  public boolean obsoleteShadowBan;

  public ProfileRestriction() {
  }

  @Override
  public boolean isComplete() {
    // reason and till are both required; obsoleteShadowBan does not affect completeness.
    return true && reason != null && till != null;
  }

  @Override
  public int getId() {
    return 916;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder,
      final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    if (cutToSuper != null && !cutToSuper.equals(ProfileRestriction.class)) {
      throw new RuntimeException(""+ProfileRestriction.class+" does not extends "+cutToSuper);
    }
    fieldHolder.writeUInt32Field(1, 916);
    if (cutToSuper != null && cutToSuper.equals(ProfileRestriction.class)) {
      cutToSuper = null;
    }
    if (cutToSuper == null) {
      // Any non-null reason passes this check, and the fixed code 1 below is written for it.
      if (reason == null) {
        throw new MissingFieldException("ProfileRestriction", "reason");
      }
      // the only reason there is has code 1
      fieldHolder.writeInt32Field(1, 1);
      // till is boxed, so null means unset; a value of 0 is still written.
      if (till == null) {
        throw new MissingFieldException("ProfileRestriction", "till");
      } else {
        fieldHolder.writeInt64Field(2, till.longValue());
      }
      if (obsoleteShadowBan) {
        fieldHolder.writeBoolField(3, true);
      }
    }
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("ProfileRestriction{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    final FieldPrinter p = new FieldPrinter(5, bs, strategy);
    p.printValue("reason*", 1, RedactionUtils.redactValue(1, this.reason));
    p.printValue("till*", 2, RedactionUtils.redactValue(1, this.till));
    // The flag is printed through MessageFormatter.printFlag with field number 3, rather than
    // through a FieldPrinter print method.
    MessageFormatter.printFlag(this.obsoleteShadowBan, 1, p, 3, "obsoleteShadowBan");
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader,
      MinimizableView pool, int tag) throws ProtoException {
    switch (tag) {
      case 1: {
        CancellationLimitReason r;
        // Only code 1 maps to TOO_MANY_CANCELLATIONS. Any other code, such as 2, sets reason to
        // null, so isComplete becomes false.
        switch (reader.readInt()) {
          case 1: {
            r = CancellationLimitReason.TOO_MANY_CANCELLATIONS;
            break;
          }
          default: {
            r = null;
          }
        }
        reason = r;
        break;
      }
      case 2: {
        till = reader.readLong();
        break;
      }
      case 3: {
        // Reading tag 3 as false clears the flag, which matches writeTo omitting the flag when it
        // is false.
        obsoleteShadowBan = reader.readBool();
        break;
      }
      default: {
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
