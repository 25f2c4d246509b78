/*
 * Holds brand-level settings under message id 262. Four values are required: two enum codes and
 * two Boolean flags. The rest are optional links, app names, flags, a payment gateway id and a
 * repeated list of business verticals. isInitialized reports whether the four required values are
 * set. writeTo emits them together with the optional ones by field number and throws
 * MissingFieldException for any required value still null. readField fills fields one tag at a
 * time, and appendTo prints each field through FieldPrinter, marking required names with an
 * asterisk.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Environment;
import app.payment6.EntityId;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import bindings.MinimizableView;
import text.TextBuilder;

public final class BrandConfig implements ProtoMessage {

  // Required

  public AddressMode creditCardSignUp;
  /**
   * Sent as its integer code and rebuilt through Environment.fromCode, the same way
   * creditCardSignUp uses AddressMode.
   */
  public Environment serviceSpace;
  /**
   * Boxed so null can mean unset; isInitialized and writeTo treat null as missing, while false
   * still counts as present and is written.
   */
  public Boolean confirmBookingShowEta;
  public Boolean confirmBookingShowCostEstimation;

  // Optional

  public EntityId defaultPaymentGatewayId;
  /**
   * Primitive optional flags default to false and are written only when true, so a reader that
   * never sees field 12, 13 or 25 keeps false.
   */
  public boolean confirmBookingShowTollRoad;
  public boolean becomeDriverLinkEnabled;
  /**
   * Null until the first field 27 is read; every element is cast to BusinessVertical when written.
   */
  public ArrayList availableBusinessVerticals;
  public String becomeDriverLink;
  public String sharePassengerLink;
  public String sharePassengerAppName;
  public String shareDriverLink;
  public String shareDriverAppName;
  public boolean onlyPreOrdersMode;



  @Override
  public final int getId() {
    return 262;
  }

  @Override
  public final boolean isInitialized() {
    // Only the four required fields matter here. Example: a freshly created instance returns false
    // because creditCardSignUp is still null.
    return (this.creditCardSignUp != null) &&
        (this.serviceSpace != null) &&
        (this.confirmBookingShowEta != null) &&
        (this.confirmBookingShowCostEstimation != null);
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean groupEncoding, Class clazz)
      throws IOException {
    // Only a null class or exactly this class passes; anything else throws before the id is
    // written.
    if (clazz != null && !clazz.equals(BrandConfig.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(BrandConfig.class), " does not extends ", String.valueOf(clazz)));
    }
    taggedHolder.writeUInt32Field(1, 262);
    if ((clazz != null && clazz.equals(BrandConfig.class)) || clazz == null) {
      // Required fields are checked in field-number order as they are written. A null serviceSpace
      // therefore throws after field 1, field 2 and possibly field 3 have already gone to the
      // holder.
      if (this.creditCardSignUp == null) {
        throw new MissingFieldException("BrandConfig", "creditCardSignUp");
      } else {
        taggedHolder.writeInt32Field(2, this.creditCardSignUp.code);
      }
      if (this.defaultPaymentGatewayId != null) {
        taggedHolder.writeGroupField(3, groupEncoding, (groupEncoding) ? EntityId.class : null, this.defaultPaymentGatewayId);
      }
      if (this.serviceSpace == null) {
        throw new MissingFieldException("BrandConfig", "serviceSpace");
      } else {
        taggedHolder.writeInt32Field(4, this.serviceSpace.code);
      }
      if (this.confirmBookingShowEta == null) {
        // The name reported here is confirmBookingShowETA, the same label appendTo prints, not the
        // Java field name.
        throw new MissingFieldException("BrandConfig", "confirmBookingShowETA");
      } else {
        // The Boolean is unboxed here; both true and false are written because null was ruled out
        // just above.
        taggedHolder.writeBoolField(10, this.confirmBookingShowEta);
      }
      if (this.confirmBookingShowCostEstimation == null) {
        throw new MissingFieldException("BrandConfig", "confirmBookingShowCostEstimation");
      } else {
        taggedHolder.writeBoolField(11, this.confirmBookingShowCostEstimation);
      }
      // False produces no field at all, matching the default a reader falls back to.
      if (this.confirmBookingShowTollRoad) {
        taggedHolder.writeBoolField(12, this.confirmBookingShowTollRoad);
      }
      if (this.onlyPreOrdersMode) {
        taggedHolder.writeBoolField(13, this.onlyPreOrdersMode);
      }
      if (this.sharePassengerLink != null) {
        taggedHolder.writeStringField(20, this.sharePassengerLink);
      }
      if (this.sharePassengerAppName != null) {
        taggedHolder.writeStringField(21, this.sharePassengerAppName);
      }
      if (this.shareDriverLink != null) {
        taggedHolder.writeStringField(22, this.shareDriverLink);
      }
      if (this.shareDriverAppName != null) {
        taggedHolder.writeStringField(23, this.shareDriverAppName);
      }
      if (this.becomeDriverLink != null) {
        taggedHolder.writeStringField(24, this.becomeDriverLink);
      }
      if (this.becomeDriverLinkEnabled) {
        taggedHolder.writeBoolField(25, this.becomeDriverLinkEnabled);
      }
      // Each element becomes its own field 27 entry in list order; an empty list writes nothing.
      if (this.availableBusinessVerticals != null) {
        final java.util.Iterator iterator = this.availableBusinessVerticals.iterator();
        while (iterator.hasNext()) {
          BusinessVertical next = (BusinessVertical) iterator.next();
          taggedHolder.writeGroupField(27, groupEncoding, (groupEncoding) ? BusinessVertical.class : null, next);
        }
      }
    }
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
    textBuilder.appendString("BrandConfig{");
    // When strategy.isReady() holds, all fields are replaced by "..}".
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
    } else {
      final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      // The field numbers passed to the printer match those used by writeTo and readField;
      // required labels carry a trailing asterisk.
      fieldPrinter.printRequired("creditCardSignUp*", 2, RedactionUtils.redactValue(1, this.creditCardSignUp));
      fieldPrinter.printMessage(3, "defaultPaymentGatewayId", RedactionUtils.hashObject(this.defaultPaymentGatewayId, 1));
      fieldPrinter.printRequired("serviceSpace*", 4, RedactionUtils.redactValue(1, this.serviceSpace));
      fieldPrinter.printRequired("confirmBookingShowETA*", 10, RedactionUtils.redactValue(1, this.confirmBookingShowEta));
      fieldPrinter.printRequired("confirmBookingShowCostEstimation*", 11, RedactionUtils.redactValue(
          1,
          this.confirmBookingShowCostEstimation
      ));
      // Primitive flags are printed through MessageFormatter.printBool rather than a FieldPrinter
      // method.
      MessageFormatter.printBool(this.confirmBookingShowTollRoad, 1, fieldPrinter, 12, "confirmBookingShowTollRoad");
      MessageFormatter.printBool(this.onlyPreOrdersMode, 1, fieldPrinter, 13, "onlyPreOrdersMode");
      fieldPrinter.printString(20, "sharePassengerLink", RedactionUtils.redactString(1, this.sharePassengerLink));
      fieldPrinter.printString(21, "sharePassengerAppName", RedactionUtils.redactString(1, this.sharePassengerAppName));
      fieldPrinter.printString(22, "shareDriverLink", RedactionUtils.redactString(1, this.shareDriverLink));
      fieldPrinter.printString(23, "shareDriverAppName", RedactionUtils.redactString(1, this.shareDriverAppName));
      fieldPrinter.printString(24, "becomeDriverLink", RedactionUtils.redactString(1, this.becomeDriverLink));
      MessageFormatter.printBool(this.becomeDriverLinkEnabled, 1, fieldPrinter, 25, "becomeDriverLinkEnabled");
      fieldPrinter.printList("availableBusinessVerticals", RedactionUtils.redactMessages(this.availableBusinessVerticals), 27);
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
    // Known cases break to the shared return true, and only unknown numbers return false. A
    // repeated scalar field overwrites the earlier value, while field 27 appends.
    switch (i) {
      default: {
        return false;
      }
      case 27: {
        if (this.availableBusinessVerticals == null) {
          this.availableBusinessVerticals = new ArrayList();
        }
        this.availableBusinessVerticals.add((BusinessVertical) messageReader.readMessage(minimizableView));
        break;
      }
      case 20: {
        this.sharePassengerLink = messageReader.readString();
        break;
      }
      case 21: {
        this.sharePassengerAppName = messageReader.readString();
        break;
      }
      case 22: {
        this.shareDriverLink = messageReader.readString();
        break;
      }
      case 23: {
        this.shareDriverAppName = messageReader.readString();
        break;
      }
      case 24: {
        this.becomeDriverLink = messageReader.readString();
        break;
      }
      case 25: {
        this.becomeDriverLinkEnabled = messageReader.readBool();
        break;
      }
      case 10: {
        // The readBool result is boxed, so reading field 10 makes the value non-null even when it
        // is false.
        this.confirmBookingShowEta = messageReader.readBool();
        break;
      }
      case 11: {
        this.confirmBookingShowCostEstimation = messageReader.readBool();
        break;
      }
      case 12: {
        this.confirmBookingShowTollRoad = messageReader.readBool();
        break;
      }
      case 13: {
        this.onlyPreOrdersMode = messageReader.readBool();
        break;
      }
      case 2: {
        // Enum fields arrive as raw ints and are mapped back through fromCode.
        this.creditCardSignUp = AddressMode.fromCode(messageReader.readInt());
        break;
      }
      case 3: {
        this.defaultPaymentGatewayId = (EntityId) messageReader.readMessage(minimizableView);
        break;
      }
      case 4: {
        this.serviceSpace = Environment.fromCode(messageReader.readInt());
        break;
      }
    }
    return true;
  }
}
