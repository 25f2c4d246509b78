/*
 * Describes a card failure with a required code, message and type, plus an optional attribute, two
 * optional enum-valued details and an optional id. writeTo emits the id 158, then strings as
 * string fields and each enum as its int code; mergeField turns those ints back into constants
 * through fixed switches. appendTo prints every field through FieldPrinter after redaction, and
 * isInitialized needs code, message and creditCardErrorType.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.ChallengeStatus;
import app.payment6.ErrorType;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class CreditCardError implements ProtoMessage {
  @Override public final boolean isInitialized() {
    if (this.code == null) return false;
    if (this.message == null) return false;
    if (this.creditCardErrorType == null) return false;
    return true;
  }

  @Override public final int getId() {
    return 158;
  }

  @Override public final void writeTo(TaggedHolder _holder, boolean seal, Class implClass) throws
      IOException {
    if (implClass != null && !implClass.equals(CreditCardError.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(CreditCardError.class), " does not extends ", String.valueOf(implClass)));
    }
    _holder.writeUInt32Field(1, 158);
    // Own fields are written when no other implementation class is requested.
    if ((implClass != null && implClass.equals(CreditCardError.class) ? null : implClass) == null) {
      // Required and optional fields interleave in tag order, so a null creditCardErrorType throws
      // after tags 1 to 3 have been written.
      if (code == null) {
        throw new MissingFieldException("CreditCardError", "code");
      }
      _holder.writeStringField(1, code);
      if (message == null) {
        throw new MissingFieldException("CreditCardError", "message");
      }
      _holder.writeStringField(2, message);
      if (attribute != null) {
        _holder.writeStringField(3, attribute);
      }
      if (creditCardErrorType == null) {
        throw new MissingFieldException("CreditCardError", "creditCardErrorType");
      }
      // The enum goes out as its code field, not its ordinal; mergeField's switch performs the
      // reverse mapping.
      _holder.writeInt32Field(4, creditCardErrorType.code);
      // Optional enums and strings are simply omitted when null, with no exception.
      if (customError != null) {
        _holder.writeInt32Field(5, customError.code);
      }
      if (commonCreditCardError != null) {
        _holder.writeInt32Field(6, commonCreditCardError.code);
      }
      if (creditCardErrorId != null) {
        _holder.writeStringField(7, creditCardErrorId);
      }
    }
  }

  @Override public final void appendTo(TextBuilder _b, Strategy _strategy) {
    _b.appendString("CreditCardError{");
    if (_strategy.isReady()) {
      _b.appendString("..}");
      return;
    }
    FieldPrinter _fp = new FieldPrinter(5, _b, _strategy);
    _fp.printString(1, "code*", RedactionUtils.redactString(1, this.code));
    _fp.printString(2, "message*", RedactionUtils.redactString(1, this.message));
    // Starred labels match the three fields isInitialized checks; unstarred ones are optional.
    _fp.printString(3, "attribute", RedactionUtils.redactString(1, this.attribute));
    _fp.printValue("creditCardErrorType*", 4, RedactionUtils.redactValue(1, this.creditCardErrorType));
    _fp.printValue("customError", 5, RedactionUtils.redactValue(1, this.customError));
    _fp.printValue("commonCreditCardError", 6, RedactionUtils.redactValue(1, this.commonCreditCardError));
    _fp.printString(7, "creditCardErrorId", RedactionUtils.redactString(1, this.creditCardErrorId));
    _b.appendString("}");
  }

  @Override public final boolean mergeField(MessageReader reader, MinimizableView _view, int fieldNumber) throws
      IOException {
    switch (fieldNumber) {
      case 1: {
        // String tags 1, 2, 3 and 7 overwrite the field with whatever the reader returns,
        // including on repeats.
        code = reader.readString();
        return true;
      }
      case 2: {
        message = reader.readString();
        return true;
      }
      case 3: {
        attribute = reader.readString();
        return true;
      }
      case 4: {
        // Numbers outside 1 to 3 become null, so a wire value of 4 leaves creditCardErrorType
        // null, makes isInitialized false, and makes a later writeTo throw MissingFieldException.
        creditCardErrorType = switch (reader.readInt32()) {
          case 1 -> ErrorType.CARD_ERROR;
          case 2 -> ErrorType.BANK_ERROR;
          case 3 -> ErrorType.SETTINGS_ERROR;
          default -> null;
          };
        return true;
      }
      case 5: {
        // Only 1 and 2 map to constants; any other number sets customError to null, even if an
        // earlier tag 5 had set it.
        customError = switch (reader.readInt32()) {
          case 1 -> ChallengeStatus.ERROR_3D_SECURE_REQUIRED;
          case 2 -> ChallengeStatus.UNKNOWN;
          default -> null;
          };
        return true;
      }
      case 6: {
        // Twelve numbers map to constants in order, 1 to INSUFFICIENT_FUNDS through 12 to
        // IDEMPOTENT_CHARGE_NOT_IMPLEMENTED; for example, 8 yields GATEWAY_TIMEOUT and 13 yields
        // null.
        commonCreditCardError = switch (reader.readInt32()) {
          case 1 -> PaymentErrorCode.INSUFFICIENT_FUNDS;
          case 2 -> PaymentErrorCode.WITHDRAWAL_LIMIT_EXCEEDED;
          case 3 -> PaymentErrorCode.INCORRECT_CARD_DETAILS;
          case 4 -> PaymentErrorCode.THREE_D_SECURE_REQUIRED;
          case 5 -> PaymentErrorCode.UNSUPPORTED_CARD_TYPE;
          case 6 -> PaymentErrorCode.ENCRYPTION_KEY_STALE;
          case 7 -> PaymentErrorCode.THREE_D_SECURE_FAILED;
          case 8 -> PaymentErrorCode.GATEWAY_TIMEOUT;
          case 9 -> PaymentErrorCode.INVALID_PHONE_NUMBER;
          case 10 -> PaymentErrorCode.TOO_MANY_ATTEMPTS;
          case 11 -> PaymentErrorCode.DUPLICATED_REQUEST;
          case 12 -> PaymentErrorCode.IDEMPOTENT_CHARGE_NOT_IMPLEMENTED;
          default -> null;
          };
        return true;
      }
      case 7: {
        creditCardErrorId = reader.readString();
        return true;
      }
      // Unknown tags return false and leave every field untouched.
      default: break;
    }
    return false;
  }

  public String code;

  public String message;

  public String attribute;

  public ErrorType creditCardErrorType;

  public ChallengeStatus customError;

  public PaymentErrorCode commonCreditCardError;

  public String creditCardErrorId;

  @Override public final String toString() {
    var _b = new TextBuilder();
    appendTo(_b, Strategy.DEFAULT);
    return _b.toString();
  }
}
