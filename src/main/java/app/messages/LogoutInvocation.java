/*
 * Carries one required enum telling how a session is closed, as a ProtoMessage with id 133.
 * mergeField maps the tag-2 integer code to a SessionCloseType. writeTo writes the id and that
 * enum's code back. appendTo prints the redacted value under the tag-2 decision. It can be built
 * empty or with a value, and only a non-null logoutType makes isInitialized true and lets writeTo
 * succeed.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;

/*
message LogoutInvocation{
  required SessionCloseType logoutType = 2;
}
*/
public final class LogoutInvocation implements ProtoMessage
{

  /**
   * Required tag 2. It is set by the one-argument constructor or by mergeField, and is null after
   * the no-argument constructor.
   */
  public SessionCloseType logoutType;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("LogoutInvocation{");
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    // The enum passes through redactValue with level 1. It is printed whenever the decision is not
    // skipped, with no separate null check in this method.
    Object value = RedactionUtils.redactValue(1, logoutType);
    Decision decision = s.decisionFor(2);
    if (!decision.isSkipped()) {
      // writes the field name and separator; a true result means the value is shown collapsed
      if (MessageFormatter.appendFieldName(tb.builder, "logoutType*", tb, "=", decision)) {
        tb.appendString("{..}");
      } else {
        tb.appendValue(value);
      }
    }
    tb.appendString("}");
  }

  @Override
  public int getId() {
    return 133;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) throws ProtoException {
    switch (fNumber) {
      case 2:
        SessionCloseType SessionCloseType_value;
        // Codes 1 to 3 map to EXIT, CLOSE_SESSION and CLOSE_AUTH. Any other code, such as 4, sets
        // logoutType to null, so isInitialized turns false and writeTo throws.
        switch (fr.readInt()) {
          case 1:
            SessionCloseType_value = SessionCloseType.EXIT;
            break;
          case 2:
            SessionCloseType_value = SessionCloseType.CLOSE_SESSION;
            break;
          case 3:
            SessionCloseType_value = SessionCloseType.CLOSE_AUTH;
            break;
          default:
            SessionCloseType_value = null;
            break;
        }
        logoutType = SessionCloseType_value;
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return logoutType != null;
  }

  @Override
  public void writeTo(TaggedHolder w, boolean compactForm, Class superClass) throws IOException {
    Class subClass = superClass;
    // A non-null superClass other than this class throws before this call writes anything.
    if (subClass != null && !subClass.equals(LogoutInvocation.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(LogoutInvocation.class), " does not extends ", String.valueOf(subClass)));
    }
    w.writeUInt32Field(1, 133);
    if (subClass != null && subClass.equals(LogoutInvocation.class)) {
        subClass = null;
    }
    if (subClass == null) {
      if (logoutType != null) {
        // The enum's code is written as int32 under tag 2, which is the same numbering mergeField
        // maps back.
        w.writeInt32Field(2, logoutType.code);
        return;
      }
      // Reached when logoutType is null, after the id 133 has already been written by this call.
      throw new MissingFieldException("LogoutInvocation", "logoutType");
    }
  }

  /**
   * Stores the argument as given, and a null argument leaves the message uninitialized.
   */
  public LogoutInvocation(SessionCloseType logoutType) {
    this.logoutType = logoutType;
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }

  /**
   * Leaves logoutType null, so writeTo throws MissingFieldException until the field is set.
   */
  public LogoutInvocation() {
  }
}
