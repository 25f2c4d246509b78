/*
 * A top-up request naming a payment account id and an amount of money, both required. The class is
 * not final, and it splits serialization in two. writeTo checks the target class and emits the
 * message id as field 1, then delegates to writeFields. writeFields throws MissingFieldException
 * for a null field and writes the two values as nested fields 2 and 3. readField fills the same
 * two fields, and toDebugString hashes the account id while redacting the money.
 */
package app.messages;

import app.payment6.EntityId;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public class TopUpRequest implements ProtoMessage {
  public EntityId paymentAccountId;
  public ApiMoney money;

  /**
   * Writes no id header. Called with a class other than null or TopUpRequest, it writes nothing
   * and does not throw.
   */
  public void writeFields(TaggedHolder holder, boolean skipId,
      Class messageClass) throws IOException {
    Class currentClass = null;

    if (messageClass == null || TopUpRequest.class.equals(messageClass)) {
      if (paymentAccountId == null)
        throw new MissingFieldException("ApiTopUpRequest", "paymentAccountId");
      holder.writeGroupField(2, skipId, skipId ? EntityId.class : currentClass, paymentAccountId);

      if (money == null)
        throw new MissingFieldException("ApiTopUpRequest", "money");
      holder.writeGroupField(3, skipId, skipId ? ApiMoney.class : currentClass, money);
    }
  }

  @Override
  public boolean isComplete() {
    return paymentAccountId != null && money != null;
  }

  @Override
  public int getId() {
    return 1117;
  }

  @Override
  public void writeTo(TaggedHolder holder, boolean skipId, Class messageClass)
      throws IOException {
    // The check compares against TopUpRequest itself, so a subclass instance passes only with null
    // or TopUpRequest.class. The error message uses getClass(), which for a subclass is the
    // subclass.
    if (messageClass != null && !TopUpRequest.class.equals(messageClass))
      throw new RuntimeException(getClass() + " does not extends " + messageClass);

    holder.writeUInt32Field(1, 1117);
    writeFields(holder, skipId, messageClass);
  }

  @Override
  public void toDebugString(TextBuilder textBuilder,
      Strategy strategy) {
    textBuilder.appendString("ApiTopUpRequest{");
    if (strategy.isReady()) textBuilder.appendString("..}");
    else {
      FieldPrinter fieldPrinter = new FieldPrinter(5,
          textBuilder, strategy);
      // Starred names are the two fields isComplete requires.
      fieldPrinter.printMessage(2, "paymentAccountId*", RedactionUtils.hashObject(paymentAccountId, 1));
      fieldPrinter.printMessage(3, "money*", RedactionUtils.redactMessage(money));
      textBuilder.appendString("}");
    }
  }

  @Override
  public boolean readField(MessageReader reader,
      MinimizableView view, int fieldId) throws IOException {
    // Ids other than 2 and 3 return false and leave both fields unchanged.
    switch (fieldId) {
    case 2:
      paymentAccountId = (EntityId) reader.readMessage(view);
      return true;
    case 3:
      money = (ApiMoney) reader.readMessage(view);
      return true;
    default:
      return false;
    }
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    toDebugString(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
