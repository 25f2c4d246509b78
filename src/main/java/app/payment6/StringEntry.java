/*
 * Pairs a string key with a string value as a tagged message with id 764 and no superclass. Both
 * fields must be set before writing: isInitialized checks them, and writeTo throws
 * MissingFieldException for the first null one, key before value. readField fills key from field 2
 * and value from field 3.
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

public final class StringEntry implements ProtoMessage {
  public String key;
  
  public String value;
  
  /**
   * Takes key, then value; either may be null, which leaves isInitialized false.
   */
  public StringEntry(String paramString1, String paramString2) {
    this.key = paramString1;
    this.value = paramString2;
  }
  
  /**
   * Leaves both fields null, so they must be set or read in before writeTo will succeed.
   */
  public StringEntry() {}
  
  @Override
  public final boolean isInitialized() {
    return (this.key != null && this.value != null);
  }
  
  @Override
  public final int getId() {
    return 764;
  }
  
  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // There is no superclass to delegate to, so any non-null class other than this one throws.
    // Field 1 with the id is written before the key check, so a MissingFieldException can follow
    // output already written.
    if (paramClass != null && !paramClass.equals(StringEntry.class))
      throw new RuntimeException(FormatUtil.concat(String.valueOf(StringEntry.class), " does not extends ", String.valueOf(paramClass))); 
    paramTaggedHolder.writeUInt32Field(1, 764);
    if (paramClass != null && paramClass.equals(StringEntry.class))
      paramClass = null; 
    if (paramClass == null) {
      if (this.key == null)
        throw new MissingFieldException("StringEntry", "key"); 
      paramTaggedHolder.writeStringField(2, this.key);
      if (this.value == null)
        throw new MissingFieldException("StringEntry", "value"); 
      paramTaggedHolder.writeStringField(3, this.value);
    } 
  }
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    paramTextBuilder.appendString("StringEntry{");
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    } 
    FieldPrinter fieldPrinter = new FieldPrinter(5, paramTextBuilder, paramStrategy);
    // Both fields are printed with redaction level 1 and asterisked labels.
    fieldPrinter.printField(2, "key*", RedactionUtils.redactString(1, this.key));
    fieldPrinter.printField(3, "value*", RedactionUtils.redactString(1, this.value));
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException {
    switch (paramInt) {
      default:
        return false;
      case 3:
        this.value = paramMessageReader.readString();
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
