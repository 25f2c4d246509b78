/*
 * Pairs a string key with a Double value as a tagged message with id 1147 and no superclass. Both
 * fields are required: isInitialized reports whether they are set, writeTo throws
 * MissingFieldException for a null one, and readField fills them from field numbers 2 and 3.
 */
package app.payment6;

import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import app.holder2.TaggedHolder;

public final class StringDoubleEntry implements ProtoMessage {
  public String key;
  
  public Double value;
  
  @Override
  public final boolean isInitialized() {
    return (this.key != null && this.value != null);
  }
  
  @Override
  public final int getId() {
    return 1147;
  }
  
  /**
   * A non-null class other than this one throws a RuntimeException, since there is no superclass
   * to pass it to. The id is written before the null checks, so a missing key or value throws
   * after field 1 is already in the holder; key is checked first.
   */
  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    if (paramClass != null && !paramClass.equals(StringDoubleEntry.class))
      throw new RuntimeException(FormatUtil.concat(String.valueOf(StringDoubleEntry.class), " does not extends ", String.valueOf(paramClass))); 
    paramTaggedHolder.writeUInt32Field(1, 1147);
    if (paramClass != null && paramClass.equals(StringDoubleEntry.class))
      paramClass = null; 
    if (paramClass == null) {
      if (this.key == null)
        throw new MissingFieldException("StringDoubleEntry", "key"); 
      paramTaggedHolder.writeStringField(2, this.key);
      if (this.value == null)
        throw new MissingFieldException("StringDoubleEntry", "value"); 
      // value is unboxed here, after the null check above.
      paramTaggedHolder.writeDoubleField(3, this.value);
    } 
  }
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    paramTextBuilder.appendString("StringDoubleEntry{");
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    } 
    // Labels carry an asterisk, matching the two fields isInitialized requires. value goes through
    // printValue and redactValue rather than the string variants.
    FieldPrinter fieldPrinter = new FieldPrinter(5, paramTextBuilder, paramStrategy);
    fieldPrinter.printField(2, "key*", RedactionUtils.redactString(1, this.key));
    fieldPrinter.printValue("value*", 3, RedactionUtils.redactValue(1, this.value));
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException {
    // Number 3 reads a double into value, 2 reads the key after the switch, and other numbers
    // return false.
    switch (paramInt) {
      default:
        return false;
      case 3:
        this.value = paramMessageReader.readDouble();
        return true;
      case 2:
        break;
    } 
    this.key = paramMessageReader.readString();
    return true;
  }
  
  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
