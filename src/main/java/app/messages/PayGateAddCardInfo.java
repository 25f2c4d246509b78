/*
 * Models the card-entry requirement message and moves it between its object form, a tagged wire
 * form and a redactable debug string. writeTo writes the message id under tag 1 and hands off to
 * writeFields. writeFields lets AddCardInfo write its tags first, then writes this class's own
 * fields in tag order. readField handles one tag per call, storing tags 21 to 37 here and passing
 * any other tag to the superclass. isValid checks the same null rules that writeFields enforces,
 * so a message passing isValid will not hit a MissingFieldException from this class.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

/**
 * Card-entry requirements message with id 655. It owns tags 21 to 37, and AddCardInfo reads and
 * writes every other tag. Every Boolean flag is required. merchantId is the only optional field.
 */
public final class PayGateAddCardInfo
  extends AddCardInfo
{
  /**
   * Boxed Booleans, so null can mean the flag was never set; a null here makes isValid false and
   * makes writeFields throw.
   */
  public Boolean cardNumberRequired;
  public Boolean cityRequired;
  public Boolean countryRequired;
  public Boolean cvvRequired;
  public Boolean dniRequired;
  public Boolean dniTypeRequired;
  public Boolean emailRequired;
  public Boolean expirationDateRequired;
  public Boolean firstNameRequired;
  public Boolean lastNameRequired;
  /**
   * When null, writeFields omits tag 26 instead of throwing, so a round trip leaves it null.
   */
  public EntityId merchantId;
  public Boolean nameRequired;
  public Boolean payerNameRequired;
  public Boolean phoneNumberRequired;
  public Boolean postalCodeRequired;
  public String publicKey;
  public Boolean streetAddress1Required;
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy)
  {
    paramTextBuilder.appendString("PayGateAddCardInfo{");
    // A ready strategy cuts the output short to exactly PayGateAddCardInfo{..}, with no superclass
    // fields and no fields of this class.
    if (paramStrategy.isReady())
    {
      paramTextBuilder.appendString("..}");
      return;
    }
    // Superclass fields are printed first, inside the same opening brace, before any of this
    // class's tags.
    super.appendTo(paramTextBuilder, paramStrategy);
    FieldPrinter localFieldPrinter = MessageFormatter.startFieldPrinter(paramTextBuilder, ", ", paramTextBuilder, paramStrategy);
    // Fields are printed in tag order 21 to 37; the names with a trailing * are exactly the fields
    // writeFields requires, and merchantId, the optional one, has none.
    localFieldPrinter.printString(21, "publicKey*", RedactionUtils.redactString(1, this.publicKey));
    localFieldPrinter.printValue("nameRequired*", 22, RedactionUtils.redactValue(2, this.nameRequired));
    localFieldPrinter.printValue("emailRequired*", 23, RedactionUtils.redactValue(2, this.emailRequired));
    localFieldPrinter.printValue("dniRequired*", 24, RedactionUtils.redactValue(1, this.dniRequired));
    localFieldPrinter.printValue("postalCodeRequired*", 25, RedactionUtils.redactValue(1, this.postalCodeRequired));
    localFieldPrinter.printObject(26, "merchantId", RedactionUtils.hashObject(this.merchantId, 1));
    localFieldPrinter.printValue("countryRequired*", 27, RedactionUtils.redactValue(1, this.countryRequired));
    localFieldPrinter.printValue("cityRequired*", 28, RedactionUtils.redactValue(1, this.cityRequired));
    localFieldPrinter.printValue("streetAddress1Required*", 29, RedactionUtils.redactValue(2, this.streetAddress1Required));
    localFieldPrinter.printValue("dniTypeRequired*", 30, RedactionUtils.redactValue(1, this.dniTypeRequired));
    localFieldPrinter.printValue("phoneNumberRequired*", 31, RedactionUtils.redactValue(2, this.phoneNumberRequired));
    localFieldPrinter.printValue("payerNameRequired*", 32, RedactionUtils.redactValue(2, this.payerNameRequired));
    localFieldPrinter.printValue("firstNameRequired*", 33, RedactionUtils.redactValue(2, this.firstNameRequired));
    localFieldPrinter.printValue("lastNameRequired*", 34, RedactionUtils.redactValue(2, this.lastNameRequired));
    localFieldPrinter.printValue("cardNumberRequired*", 35, RedactionUtils.redactValue(2, this.cardNumberRequired));
    localFieldPrinter.printValue("expirationDateRequired*", 36, RedactionUtils.redactValue(1, this.expirationDateRequired));
    localFieldPrinter.printValue("cvvRequired*", 37, RedactionUtils.redactValue(3, this.cvvRequired));
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException
  {
    // When the class argument is this class it is cleared to null before the superclass call, so
    // both AddCardInfo and the block below see null. Any other non-null class reaches AddCardInfo
    // unchanged, and the block below is skipped.
    if ((paramClass != null) && (paramClass.equals(PayGateAddCardInfo.class))) {
      paramClass = null;
    }
    // The superclass writes its tags before any of tags 21 to 37, so its fields come first in the
    // holder.
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
    if (paramClass == null)
    {
      // Each required field is checked just before its own write, so a missing later field throws
      // after earlier tags are already in the holder; checking isValid first avoids a partly
      // written message.
      if (this.publicKey == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "publicKey");
      }
      paramTaggedHolder.writeStringField(21, this.publicKey);
      if (this.nameRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "nameRequired");
      }
      paramTaggedHolder.writeBoolField(22, this.nameRequired.booleanValue());
      if (this.emailRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "emailRequired");
      }
      paramTaggedHolder.writeBoolField(23, this.emailRequired.booleanValue());
      if (this.dniRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "dniRequired");
      }
      paramTaggedHolder.writeBoolField(24, this.dniRequired.booleanValue());
      if (this.postalCodeRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "postalCodeRequired");
      }
      paramTaggedHolder.writeBoolField(25, this.postalCodeRequired.booleanValue());
      if (this.merchantId != null) {
        // The same flag is forwarded, and EntityId.class is supplied as the class argument only
        // when that flag is true.
        paramTaggedHolder.writeGroupField(26, paramBoolean, paramBoolean ? EntityId.class : null, this.merchantId);
      }
      if (this.countryRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "countryRequired");
      }
      paramTaggedHolder.writeBoolField(27, this.countryRequired.booleanValue());
      if (this.cityRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "cityRequired");
      }
      paramTaggedHolder.writeBoolField(28, this.cityRequired.booleanValue());
      if (this.streetAddress1Required == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "streetAddress1Required");
      }
      paramTaggedHolder.writeBoolField(29, this.streetAddress1Required.booleanValue());
      if (this.dniTypeRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "dniTypeRequired");
      }
      paramTaggedHolder.writeBoolField(30, this.dniTypeRequired.booleanValue());
      if (this.phoneNumberRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "phoneNumberRequired");
      }
      paramTaggedHolder.writeBoolField(31, this.phoneNumberRequired.booleanValue());
      if (this.payerNameRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "payerNameRequired");
      }
      paramTaggedHolder.writeBoolField(32, this.payerNameRequired.booleanValue());
      if (this.firstNameRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "firstNameRequired");
      }
      paramTaggedHolder.writeBoolField(33, this.firstNameRequired.booleanValue());
      if (this.lastNameRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "lastNameRequired");
      }
      paramTaggedHolder.writeBoolField(34, this.lastNameRequired.booleanValue());
      if (this.cardNumberRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "cardNumberRequired");
      }
      paramTaggedHolder.writeBoolField(35, this.cardNumberRequired.booleanValue());
      if (this.expirationDateRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "expirationDateRequired");
      }
      paramTaggedHolder.writeBoolField(36, this.expirationDateRequired.booleanValue());
      if (this.cvvRequired == null) {
        throw new MissingFieldException("PayGateAddCardInfo", "cvvRequired");
      }
      paramTaggedHolder.writeBoolField(37, this.cvvRequired.booleanValue());
    }
  }
  
  @Override
  public final int getId()
  {
    return 655;
  }
  
  @Override
  public final boolean isValid()
  {
      // Requires a valid superclass and all sixteen required fields to be non-null. merchantId is
      // not checked, so a message missing only merchantId is still valid.
      return ((super.isValid() && this.publicKey != null) && this.nameRequired != null) && this.emailRequired != null && this.dniRequired != null && this.postalCodeRequired != null && this.countryRequired != null && this.cityRequired != null && this.streetAddress1Required != null && this.dniTypeRequired != null && this.phoneNumberRequired != null && this.payerNameRequired != null && this.firstNameRequired != null && this.lastNameRequired != null && this.cardNumberRequired != null && this.expirationDateRequired != null && this.cvvRequired != null;
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException
  {
    switch (paramInt)
    {
    default: 
      // Tags this class does not own fall through to AddCardInfo, and its answer is returned
      // unchanged.
      return super.readField(paramMessageReader, paramMinimizableView, paramInt);
    case 21: 
      // Each handled tag overwrites its field, so a repeated tag keeps only the last value read.
      this.publicKey = paramMessageReader.readString();
      return true;
    case 22: 
      this.nameRequired = paramMessageReader.readBool();
      return true;
    case 23: 
      this.emailRequired = paramMessageReader.readBool();
      return true;
    case 24: 
      this.dniRequired = paramMessageReader.readBool();
      return true;
    case 25: 
      this.postalCodeRequired = paramMessageReader.readBool();
      return true;
    case 26: 
      // The nested message is read with the same view and cast to EntityId; any other message type
      // here fails with ClassCastException.
      this.merchantId = ((EntityId)paramMessageReader.readMessage(paramMinimizableView));
      return true;
    case 27: 
      this.countryRequired = paramMessageReader.readBool();
      return true;
    case 28: 
      this.cityRequired = paramMessageReader.readBool();
      return true;
    case 29: 
      this.streetAddress1Required = paramMessageReader.readBool();
      return true;
    case 30: 
      this.dniTypeRequired = paramMessageReader.readBool();
      return true;
    case 31: 
      this.phoneNumberRequired = paramMessageReader.readBool();
      return true;
    case 32: 
      this.payerNameRequired = paramMessageReader.readBool();
      return true;
    case 33: 
      this.firstNameRequired = paramMessageReader.readBool();
      return true;
    case 34: 
      this.lastNameRequired = paramMessageReader.readBool();
      return true;
    case 35: 
      this.cardNumberRequired = paramMessageReader.readBool();
      return true;
    case 36: 
      this.expirationDateRequired = paramMessageReader.readBool();
      return true;
    case 37: 
      this.cvvRequired = paramMessageReader.readBool();
      return true;
    }
  }
  
  @Override
  public final String toString()
  {
    TextBuilder localTextBuilder = new TextBuilder();
    // toString is appendTo with Strategy.DEFAULT, so its text follows whatever that strategy
    // decides in the isReady check and during field printing.
    appendTo(localTextBuilder, Strategy.DEFAULT);
    return localTextBuilder.toString();
  }
  
  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException
  {
    // A non-null class other than this one hands the whole write to AddCardInfo.writeTo, and
    // nothing is written here. Null or this class writes tag 1 and the fields below.
    if ((paramClass != null) && (!paramClass.equals(PayGateAddCardInfo.class)))
    {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    }
    // getId's 655 is written under tag 1 ahead of all fields; writeFields then receives the class
    // argument unchanged and clears it itself.
    paramTaggedHolder.writeUInt32Field(1, getId());
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }
}
