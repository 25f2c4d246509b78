/*
 * Carries one stored card, with its gateway, status, expiry and 3-D Secure data, as a ProtoMessage
 * with id 160. mergeField decodes one tagged field per call into the public fields, and
 * isInitialized checks the five required ones. writeTo validates the superClass argument, writes
 * the id, then delegates to writeFields. writeFields writes the fields in tag order and throws
 * MissingFieldException at the first required field that is absent. appendTo prints every field
 * with its tag, and the required ones are labelled with a trailing "*".
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.CardBrand;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PaymentStatus;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/*
message CreditCardInfo{
  required EntityId cardId = 1;
  required PaymentStatus status = 3;
  repeated CreditCardError errors = 9;
  required bool isDefault = 10;
  optional string displayName = 11;
  required EntityId paymentGatewayId = 16;
  optional CardBrand type = 17;
  optional string paymentGatewayName = 18;
  optional string formattedName = 19;
  required int64 createdAt = 20;
  optional bool cvvRequired = 25;
  optional string holderName = 26;
  optional string expireYear = 27;
  optional string expireMonth = 28;
  optional string card3dsUrl = 29;
  optional Money minimumPaymentAmount = 39;
  optional Fee transactionalFee = 40;
  optional string encrypted3dsPageBody = 41;
}
*/
public class CreditCardInfo implements ProtoMessage
{

  /**
   * Required tag 1. It is null until read or assigned, and writeFields throws if it is still null.
   */
  public EntityId cardId;
  /**
   * Required tag 3. mergeField sets it from a numeric code, and an unrecognised code stores null,
   * which leaves the message uninitialized.
   */
  public PaymentStatus status;
  /**
   * Raw list of CreditCardError for repeated tag 9. It is created when the first item is merged,
   * and writeFields skips it while null.
   */
  public ArrayList errors;
  /**
   * Boxed so that "never set" (null) is distinct from false. This is required tag 10.
   */
  public Boolean isDefault;
  public String displayName;
  public EntityId paymentGatewayId;
  public CardBrand type;
  public String paymentGatewayName;
  public String formattedName;
  /**
   * Boxed so that null means absent. This is required tag 20, the last required field that
   * writeFields checks.
   */
  public Long createdAt;
  /**
   * Primitive, so absent and false cannot be told apart. writeFields writes it only when it is
   * true.
   */
  public boolean cvvRequired;
  public String holderName;
  public String expireYear;
  public String expireMonth;
  public String card3dsUrl;
  public Money minimumPaymentAmount;
  public Fee transactionalFee;
  public String encrypted3dsPageBody;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("CreditCardInfo{");
    // When the strategy reports ready, only "CreditCardInfo{..}" is emitted and no field is read.
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    // Every field except cvvRequired passes through a RedactionUtils call before printing.
    // Identifiers go through hashObject, nested messages through redactMessage(s), and strings and
    // enums through redactString or redactValue with a per-field level argument.
    FieldPrinter fp = new FieldPrinter(5, tb, s);
    fp.appendMessageField(1, "cardId*", RedactionUtils.hashObject(cardId, 1));
    fp.appendValueField("status*", 3, RedactionUtils.redactValue(1, status));
    fp.appendRepeatedField("errors", RedactionUtils.redactMessages(errors), 9);
    fp.appendValueField("isDefault*", 10, RedactionUtils.redactValue(1, isDefault));
    fp.appendStringField(11, "displayName", RedactionUtils.redactString(1, displayName));
    fp.appendMessageField(16, "paymentGatewayId*", RedactionUtils.hashObject(paymentGatewayId, 1));
    fp.appendValueField("type", 17, RedactionUtils.redactValue(1, type));
    fp.appendStringField(18, "paymentGatewayName", RedactionUtils.redactString(1, paymentGatewayName));
    fp.appendStringField(19, "formattedName", RedactionUtils.redactString(1, formattedName));
    fp.appendValueField("createdAt*", 20, RedactionUtils.redactValue(1, createdAt));
    // cvvRequired is handed to MessageFormatter as a raw primitive, with 25 as its tag.
    MessageFormatter.appendBooleanField(cvvRequired, 1, fp, 25, "cvvRequired");
    fp.appendStringField(26, "holderName", RedactionUtils.redactString(2, holderName));
    fp.appendStringField(27, "expireYear", RedactionUtils.redactString(1, expireYear));
    fp.appendStringField(28, "expireMonth", RedactionUtils.redactString(1, expireMonth));
    fp.appendStringField(29, "card3dsUrl", RedactionUtils.redactString(3, card3dsUrl));
    fp.appendMessageField(39, "minimumPaymentAmount", RedactionUtils.redactMessage(minimumPaymentAmount));
    fp.appendMessageField(40, "transactionalFee", RedactionUtils.redactMessage(transactionalFee));
    fp.appendStringField(41, "encrypted3dsPageBody", RedactionUtils.redactString(3, encrypted3dsPageBody));
    tb.appendString("}");
  }

  @Override
  public int getId() {
    return 160;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) throws IOException {
    // Receives the enum mapped from the tag-3 code. It is declared before the switch so that the
    // case body can assign it.
    PaymentStatus PaymentStatus_value;
    switch (fNumber) {
      case 17:
        // The tag-17 code is resolved by CardBrand.fromCode, whereas status codes are mapped
        // inline below.
        type = CardBrand.fromCode(fr.readInt());
        break;
      case 39:
        minimumPaymentAmount = (Money) fr.readMessage(fv);
        break;
      case 27:
        expireYear = fr.readString();
        break;
      case 19:
        formattedName = fr.readString();
        break;
      case 9:
        if (errors == null) {
            errors = new ArrayList();
        }
        // Each tag-9 occurrence adds one error, so errors accumulate across calls in wire order.
        errors.add((CreditCardError) fr.readMessage(fv));
        break;
      case 26:
        holderName = fr.readString();
        break;
      case 29:
        card3dsUrl = fr.readString();
        break;
      case 40:
        transactionalFee = (Fee) fr.readMessage(fv);
        break;
      case 16:
        paymentGatewayId = (EntityId) fr.readMessage(fv);
        break;
      case 11:
        displayName = fr.readString();
        break;
      case 1:
        cardId = (EntityId) fr.readMessage(fv);
        break;
      case 28:
        expireMonth = fr.readString();
        break;
      case 41:
        encrypted3dsPageBody = fr.readString();
        break;
      case 3:
        // The codes are not contiguous: 1 to 5 map in order, while 10, 13, 11 and 12 map to ERROR,
        // ACCEPTED_PENDING, PROCESSING_3DS and VALIDATING_3DS. Any other code, such as 7, stores
        // null, which overwrites an earlier status and makes isInitialized return false.
        switch (fr.readInt()) {
          case 1:
            PaymentStatus_value = PaymentStatus.NOT_VALIDATED;
            break;
          case 2:
            PaymentStatus_value = PaymentStatus.ACCEPTED;
            break;
          case 3:
            PaymentStatus_value = PaymentStatus.REJECTED;
            break;
          case 4:
            PaymentStatus_value = PaymentStatus.DELETED;
            break;
          case 5:
            PaymentStatus_value = PaymentStatus.EXPIRED;
            break;
          case 10:
            PaymentStatus_value = PaymentStatus.ERROR;
            break;
          case 13:
            PaymentStatus_value = PaymentStatus.ACCEPTED_PENDING;
            break;
          case 11:
            PaymentStatus_value = PaymentStatus.PROCESSING_3DS;
            break;
          case 12:
            PaymentStatus_value = PaymentStatus.VALIDATING_3DS;
            break;
          default:
            PaymentStatus_value = null;
            break;
        }
        status = PaymentStatus_value;
        break;
      case 25:
        cvvRequired = fr.readBool();
        break;
      case 10:
        isDefault = fr.readBool();
        break;
      case 18:
        paymentGatewayName = fr.readString();
        break;
      case 20:
        createdAt = fr.readLong();
        break;
      default:
        // An unlisted tag returns false without reading, which leaves handling of that field to
        // the caller. Every matched case returns true.
        return false;
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    // Only the five required fields are checked. Optional fields and the errors list do not affect
    // the result.
    return cardId != null && status != null && isDefault != null && paymentGatewayId != null && createdAt != null;
  }

  @Override
  public void writeTo(TaggedHolder w, boolean compactForm, Class superClass) throws IOException {
    Class subClass = superClass;
    // A non-null superClass other than this class throws before this call writes the id.
    if (subClass != null && !subClass.equals(CreditCardInfo.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(subClass)));
    }
    // Writes the same id that getId returns, ahead of any field.
    w.writeUInt32Field(1, 160);
    writeFields(w, compactForm, subClass);
  }

  public void writeFields(TaggedHolder w, boolean compactForm, Class realSuperClass) throws IOException {
    Class effectiveClass = realSuperClass;
    // Passing this class itself is treated like null. So writeTo(w, c, CreditCardInfo.class) and
    // writeTo(w, c, null) write the same fields, while any other non-null class makes writeFields
    // write nothing.
    if (effectiveClass != null && effectiveClass.equals(CreditCardInfo.class)) {
        effectiveClass = null;
    }
    if (effectiveClass == null) {
      // The required fields gate nested blocks in tag order. Each check either writes its field
      // and goes inward, or falls through to its matching throw below. Fields already written stay
      // written: with cardId and status set but isDefault null, tags 1, 3 and any tag-9 items go
      // out before MissingFieldException names "isDefault".
      if (cardId != null) {
        w.writeGroupField(1, compactForm, compactForm ? EntityId.class : null, cardId);
        if (status != null) {
          w.writeInt32Field(3, status.code);
          if (errors != null) {
            Iterator item_index = errors.iterator();
            while (item_index.hasNext()) {
              w.writeGroupField(9, compactForm, compactForm ? CreditCardError.class : null, (CreditCardError) item_index.next());
            }
          }
          if (isDefault != null) {
            w.writeBoolField(10, isDefault.booleanValue());
            if (displayName != null) {
              w.writeStringField(11, displayName);
            }
            if (paymentGatewayId != null) {
              w.writeGroupField(16, compactForm, compactForm ? EntityId.class : null, paymentGatewayId);
              // Optional tags 17, 18 and 19 are written only once paymentGatewayId has been
              // written, keeping tag order before createdAt at 20.
              if (type != null) {
                w.writeInt32Field(17, type.code);
              }
              if (paymentGatewayName != null) {
                w.writeStringField(18, paymentGatewayName);
              }
              if (formattedName != null) {
                w.writeStringField(19, formattedName);
              }
              if (createdAt != null) {
                w.writeInt64Field(20, createdAt.longValue());
                // false is never written. A freshly built instance that merges this output keeps
                // the default false anyway.
                if (cvvRequired) {
                  w.writeBoolField(25, cvvRequired);
                }
                if (holderName != null) {
                  w.writeStringField(26, holderName);
                }
                if (expireYear != null) {
                  w.writeStringField(27, expireYear);
                }
                if (expireMonth != null) {
                  w.writeStringField(28, expireMonth);
                }
                if (card3dsUrl != null) {
                  w.writeStringField(29, card3dsUrl);
                }
                if (minimumPaymentAmount != null) {
                  w.writeGroupField(39, compactForm, compactForm ? Money.class : null, minimumPaymentAmount);
                }
                if (transactionalFee != null) {
                  w.writeGroupField(40, compactForm, compactForm ? Fee.class : null, transactionalFee);
                }
                if (encrypted3dsPageBody != null) {
                  w.writeStringField(41, encrypted3dsPageBody);
                    return;
                }
                // Reaching here means all five required fields, and every non-null optional field,
                // have been written.
                return;
              }
              // Each throw names the message and the first missing field, in the check order
              // cardId, status, isDefault, paymentGatewayId, createdAt.
              throw new MissingFieldException("CreditCardInfo", "createdAt");
            }
            throw new MissingFieldException("CreditCardInfo", "paymentGatewayId");
          }
          throw new MissingFieldException("CreditCardInfo", "isDefault");
        }
        throw new MissingFieldException("CreditCardInfo", "status");
      }
      throw new MissingFieldException("CreditCardInfo", "cardId");
    }
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    // toString always renders with Strategy.DEFAULT, so its output follows that strategy's
    // decisions.
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }
}
