/*
 * Describes a coupon with two ids, timestamps, bonus and limit fields, a status and a repeated
 * list of cash bonuses. The class is not final and its methods can be overridden. writeTo emits id
 * 270 and delegates to writeFields, which does the encoding and can also be called on its own with
 * a class filter. Seven fields are required (those isInitialized checks and appendFields marks
 * with *), and writeFields checks them in field order, interleaved with the optional ones.
 * readField decodes one field number per call and appends to cashBonuses for each field 12.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.TicketStatus;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public class BaseCoupon implements ProtoMessage {
    public ArrayList cashBonuses;
    public EntityId companyId;
    public Long createdAt;
    /**
     * Primitive fields such as this one have no absent state; writeFields treats zero as absent
     * and skips it.
     */
    public double discountBonus;
    public Money discountLimit;
    public long expiresAt;
    public EntityId couponId;
    public Boolean newCustomerOnly;
    public Money obsoleteCashBonus;
    public TicketStatus status;
    public Boolean usagesLimited;
    public int usagesLimit;
    public Integer usagesCounter;

    /**
     * Writes fields 1 to 13 into the holder in number order, with z deciding whether nested groups
     * carry their class. It is public and non-final, so callers can write the fields without the
     * id tag that writeTo puts first.
     */
    public void writeFields(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Fields are written only when no other class than this one is requested
        Class cls2 = (cls != null && cls.equals(BaseCoupon.class)) ? null : cls;
        // cls3 stays null unless z is set, and it is used only for the discountLimit group.
        Class cls3 = null;
        // A non-null filter naming another class writes nothing here and returns without error.
        if (cls2 == null) {
            EntityId entityId = this.couponId;
            if (entityId != null) {
                // Each group write passes the nested class when z is set and null otherwise.
                taggedHolder.writeGroupField(1, z, z ? EntityId.class : null, entityId);
                EntityId entityId2 = this.companyId;
                if (entityId2 != null) {
                    // cls2 is known to be null inside this branch, so reusing it yields null when
                    // z is false and EntityId when z is true.
                    if (z) {
                        cls2 = EntityId.class;
                    }
                    taggedHolder.writeGroupField(2, z, cls2, entityId2);
                    Long l = this.createdAt;
                    // Required fields are checked in write order, so a missing one throws after
                    // every earlier field has already gone to the holder. For example, a null
                    // createdAt throws after fields 1 and 2 are written.
                    if (l != null) {
                        taggedHolder.writeInt64Field(3, l.longValue());
                        Money money = this.obsoleteCashBonus;
                        if (money != null) {
                            taggedHolder.writeGroupField(4, z, z ? Money.class : null, money);
                        }
                        double d = this.discountBonus;
                        // Written only when nonzero. -0.0 compares equal to 0.0 and is also
                        // skipped, while NaN is written.
                        if (d != 0.0d) {
                            taggedHolder.writeDoubleField(5, d);
                        }
                        long j = this.expiresAt;
                        if (j != 0) {
                            taggedHolder.writeInt64Field(6, j);
                        }
                        Boolean bool = this.usagesLimited;
                        if (bool != null) {
                            taggedHolder.writeBoolField(7, bool.booleanValue());
                            int i = this.usagesLimit;
                            // usagesLimit is a plain int written as an unsigned 32-bit field only
                            // when nonzero, whereas usagesCounter is required and is written even
                            // when it holds zero.
                            if (i != 0) {
                                taggedHolder.writeUInt32Field(8, i);
                            }
                            Integer num = this.usagesCounter;
                            if (num != null) {
                                taggedHolder.writeUInt32Field(9, num.intValue());
                                Boolean bool2 = this.newCustomerOnly;
                                if (bool2 != null) {
                                    taggedHolder.writeBoolField(10, bool2.booleanValue());
                                    TicketStatus ticketStatus = this.status;
                                    if (ticketStatus != null) {
                                        taggedHolder.writeInt32Field(11, ticketStatus.code);
                                        ArrayList arrayList = this.cashBonuses;
                                        // Each bonus becomes its own field 12 entry, in list
                                        // order; an empty list writes nothing.
                                        if (arrayList != null) {
                                            Iterator it = arrayList.iterator();
                                            while (it.hasNext()) {
                                                Money money2 = (Money) it.next();
                                                taggedHolder.writeGroupField(12, z, z ? Money.class : null, money2);
                                            }
                                        }
                                        Money money3 = this.discountLimit;
                                        if (money3 != null) {
                                            if (z) {
                                                cls3 = Money.class;
                                            }
                                            taggedHolder.writeGroupField(13, z, cls3, money3);
                                            return;
                                        }
                                        return;
                                    }
                                    throw new MissingFieldException("BaseCoupon", "status");
                                }
                                throw new MissingFieldException("BaseCoupon", "newCustomerOnly");
                            }
                            throw new MissingFieldException("BaseCoupon", "usagesCounter");
                        }
                        throw new MissingFieldException("BaseCoupon", "usagesLimited");
                    }
                    throw new MissingFieldException("BaseCoupon", "createdAt");
                }
                throw new MissingFieldException("BaseCoupon", "companyId");
            }
            throw new MissingFieldException("BaseCoupon", "couponId");
        }
    }

    @Override // proto.ProtoMessage
    public boolean isInitialized() {
        // True only when all seven required fields are set; the optional fields and the primitives
        // play no part.
        return (this.couponId == null || this.companyId == null || this.createdAt == null || this.usagesLimited == null || this.usagesCounter == null || this.newCustomerOnly == null || this.status == null) ? false : true;
    }

    @Override // proto.ProtoMessage
    public int getId() {
        return 270;
    }

    @Override // proto.ProtoMessage
    public void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Only a null filter or BaseCoupon itself is accepted. The error message uses getClass(),
        // so a subclass instance names its own runtime class.
        if (cls == null || cls.equals(BaseCoupon.class)) {
            taggedHolder.writeUInt32Field(1, 270);
            writeFields(taggedHolder, z, cls);
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("BaseCoupon{");
        // A ready strategy prints only 'BaseCoupon{..}'.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printObject(1, "couponId*", RedactionUtils.hashObject(this.couponId, 1));
        fieldPrinter.printObject(2, "companyId*", RedactionUtils.hashObject(this.companyId, 1));
        fieldPrinter.printValue("createdAt*", 3, RedactionUtils.redactValue(1, this.createdAt));
        // Optional messages go through redactMessage, while the two ids go through hashObject.
        fieldPrinter.printObject(4, "obsoleteCashBonus", RedactionUtils.redactMessage(this.obsoleteCashBonus));
        fieldPrinter.printValue("discountBonus", 5, RedactionUtils.redactValue(1, Double.valueOf(this.discountBonus)));
        fieldPrinter.printValue("expiresAt", 6, RedactionUtils.redactValue(1, Long.valueOf(this.expiresAt)));
        fieldPrinter.printValue("usagesLimited*", 7, RedactionUtils.redactValue(1, this.usagesLimited));
        // The int limit is printed through MessageFormatter instead of printValue, with the level
        // and field number passed in a different order.
        MessageFormatter.printIntField(this.usagesLimit, 1, fieldPrinter, 8, "usagesLimit");
        fieldPrinter.printValue("usagesCounter*", 9, RedactionUtils.redactValue(1, this.usagesCounter));
        fieldPrinter.printValue("newCustomerOnly*", 10, RedactionUtils.redactValue(1, this.newCustomerOnly));
        fieldPrinter.printValue("status*", 11, RedactionUtils.redactValue(1, this.status));
        fieldPrinter.printMessages("cashBonuses", RedactionUtils.redactMessages(this.cashBonuses), 12);
        fieldPrinter.printObject(13, "discountLimit", RedactionUtils.redactMessage(this.discountLimit));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        switch (i) {
            case 1:
                this.couponId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 2:
                this.companyId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 3:
                this.createdAt = messageReader.readInt64();
                return true;
            case 4:
                this.obsoleteCashBonus = (Money) messageReader.readMessage(minimizableView);
                return true;
            case 5:
                // discountBonus and expiresAt are primitive, so reading field 5 or 6 overwrites
                // the default zero, and an absent field leaves it at 0.
                this.discountBonus = messageReader.readDouble();
                return true;
            case 6:
                this.expiresAt = messageReader.readInt64();
                return true;
            case 7:
                this.usagesLimited = Boolean.valueOf(messageReader.readBool());
                return true;
            case 8:
                this.usagesLimit = messageReader.readInt32();
                return true;
            case 9:
                this.usagesCounter = Integer.valueOf(messageReader.readInt32());
                return true;
            case 10:
                this.newCustomerOnly = Boolean.valueOf(messageReader.readBool());
                return true;
            case 11:
                TicketStatus ticketStatus = null;
                // Codes 1 to 4 map to the four statuses; any other code, including 0, leaves
                // status null, which isInitialized then reports as incomplete.
                switch (messageReader.readInt32()) {
                    case 1:
                        ticketStatus = TicketStatus.ACTIVE;
                        break;
                    case 2:
                        ticketStatus = TicketStatus.USED;
                        break;
                    case 3:
                        ticketStatus = TicketStatus.EXPIRED;
                        break;
                    case 4:
                        ticketStatus = TicketStatus.CANCELLED;
                        break;
                }
                this.status = ticketStatus;
                return true;
            case 12:
                // Created on the first field 12, so null means no bonuses were read; each
                // occurrence appends one Money.
                if (this.cashBonuses == null) {
                    this.cashBonuses = new ArrayList();
                }
                this.cashBonuses.add((Money) messageReader.readMessage(minimizableView));
                return true;
            case 13:
                this.discountLimit = (Money) messageReader.readMessage(minimizableView);
                return true;
            // Unknown field numbers return false and leave the object unchanged.
            default:
                return false;
        }
    }

    @Override // proto.ProtoMessage
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
