/*
 * Holds a successful authentication response, message type 131, carrying session, user, profile
 * and account data. writeTo writes the id, then fields 1 to 14 in order, skipping null values
 * except result and sessionId, which throw MissingFieldException when absent; hasContent tests
 * exactly those two. mergeField decodes the two enum fields from integer codes by hand, so an
 * unrecognised code becomes null. For result, that null makes hasContent false and makes writeTo
 * throw. Repeated documents entries append to a lazily created list, while every other field keeps
 * the last value read, and appendFields gives the redaction-aware summary that toString uses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class AuthSucceededResponse implements ProtoMessage {
    public EntityId authPermitId;
    public PaymentRetryAction result;
    public EntityId sessionId;
    public User user;
    /**
     * Typed as plain ProtoMessage, so extra and config keep whatever message readMessage returns,
     * without a cast.
     */
    public ProtoMessage extra;
    public ProtoMessage config;
    public ProfileProperties properties;
    /**
     * Decoded in mergeField from codes -4 to 2; null when absent or unrecognised.
     */
    public DriverStatus2 profileState;
    public EntityId profileId;
    public EntityId companyId;
    /**
     * Raw list of ProfileDocument messages, null until the first field 12 is read.
     */
    public ArrayList documents;
    public AccountInfo account;
    public ProfileRestriction restriction;

    @Override // proto.ProtoMessage
    public final boolean hasContent() {
        return (this.result != null && this.sessionId != null);
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 131;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder holder, boolean isTagged, Class baseClass) throws IOException {
        Class klass;
        Class klass2;
        Class klass3;
        Class klass4;
        // Rejects a baseClass other than this class before the id is written.
        if (baseClass != null && !baseClass.equals(AuthSucceededResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(AuthSucceededResponse.class), " does not extends ", String.valueOf(baseClass)));
        }
        holder.writeUInt32Field(1, 131);
        // Past the check, baseClass is null or this class, so klass6 is null and all fields below
        // are considered.
        Class klass6 = baseClass == null ? null : baseClass.equals(AuthSucceededResponse.class) ? null : baseClass;
        if (klass6 == null) {
            EntityId entityId = this.authPermitId;
            if (entityId != null) {
                // authPermitId is optional and skipped when null, unlike result and sessionId.
                holder.writeGroupField(1, isTagged, isTagged ? EntityId.class : null, entityId);
            }
            PaymentRetryAction paymentRetryAction = this.result;
            // Each required field is checked just before its own write, so a null result throws
            // after field 1 may already be in the holder.
            if (paymentRetryAction == null) {
                throw new MissingFieldException("AuthSucceededResponse", "result");
            }
            // The enum goes out as its value field; mergeField maps codes 1 and 2 back to CONTINUE
            // and RESET.
            holder.writeInt32Field(2, paymentRetryAction.value);
            EntityId entityId2 = this.sessionId;
            if (entityId2 == null) {
                throw new MissingFieldException("AuthSucceededResponse", "sessionId");
            }
            holder.writeGroupField(4, isTagged, isTagged ? EntityId.class : null, entityId2);
            User userA = this.user;
            if (userA != null) {
                // Fields 5 to 8 pass null as the class even when isTagged, unlike the EntityId,
                // document, account and restriction fields, which pass their class in tagged mode.
                holder.writeGroupField(5, isTagged, null, userA);
            }
            ProtoMessage extraMessage = this.extra;
            if (extraMessage != null) {
                // extra is written as a nested group whatever its concrete type, since the field
                // is typed only as ProtoMessage.
                holder.writeGroupField(6, isTagged, null, extraMessage);
            }
            ProtoMessage protoMessageA = this.config;
            if (protoMessageA != null) {
                holder.writeGroupField(7, isTagged, null, protoMessageA);
            }
            ProfileProperties profileProperties = this.properties;
            if (profileProperties != null) {
                holder.writeGroupField(8, isTagged, null, profileProperties);
            }
            DriverStatus2 driverStatus2 = this.profileState;
            if (driverStatus2 != null) {
                // profileState goes out as its code; a null state skips field 9 entirely.
                holder.writeInt32Field(9, driverStatus2.code);
            }
            EntityId entityId3 = this.profileId;
            if (entityId3 != null) {
                holder.writeGroupField(10, isTagged, isTagged ? EntityId.class : null, entityId3);
            }
            EntityId entityId4 = this.companyId;
            if (entityId4 != null) {
                if (isTagged) {
                    klass4 = EntityId.class;
                } else {
                    klass4 = null;
                }
                holder.writeGroupField(11, isTagged, klass4, entityId4);
            }
            ArrayList arrayList = this.documents;
            // Each document becomes a separate field 12 entry in list order, and a null list
            // writes none.
            if (arrayList != null) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ProfileDocument profileDocument2 = (ProfileDocument) it2.next();
                    if (isTagged) {
                        klass = ProfileDocument.class;
                    } else {
                        klass = null;
                    }
                    holder.writeGroupField(12, isTagged, klass, profileDocument2);
                }
            }
            // account and restriction follow the same optional pattern, passing their class only
            // in tagged mode.
            AccountInfo accountInfo = this.account;
            if (accountInfo != null) {
                if (isTagged) {
                    klass3 = AccountInfo.class;
                } else {
                    klass3 = null;
                }
                holder.writeGroupField(13, isTagged, klass3, accountInfo);
            }
            ProfileRestriction profileRestriction = this.restriction;
            if (profileRestriction != null) {
                if (isTagged) {
                    klass2 = ProfileRestriction.class;
                } else {
                    klass2 = null;
                }
                holder.writeGroupField(14, isTagged, klass2, profileRestriction);
            }
        }
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder tb, Strategy redactionStrategy) {
        tb.appendString("AuthSucceededResponse{");
        // When ready, the strategy suppresses all fields and only the class name with "..}" is
        // appended.
        if (redactionStrategy.isReady()) {
            tb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, tb, redactionStrategy);
        // authPermitId is passed to hashObject with 2, the other EntityIds with 1. Names ending in
        // * mark the fields writeTo requires.
        fieldPrinter.printField(1, "authPermitId", RedactionUtils.hashObject(this.authPermitId, 2));
        // printValue takes the name before the field number, the reverse of printField.
        fieldPrinter.printValue("result*", 2, RedactionUtils.redactValue(1, this.result));
        fieldPrinter.printField(4, "sessionId*", RedactionUtils.hashObject(this.sessionId, 1));
        fieldPrinter.printField(5, "user", RedactionUtils.redactMessage(this.user));
        fieldPrinter.printField(6, "extra", RedactionUtils.redactMessage(this.extra));
        fieldPrinter.printField(7, "config", RedactionUtils.redactMessage(this.config));
        fieldPrinter.printField(8, "properties", RedactionUtils.redactMessage(this.properties));
        fieldPrinter.printValue("profileState", 9, RedactionUtils.redactValue(1, this.profileState));
        fieldPrinter.printField(10, "profileId", RedactionUtils.hashObject(this.profileId, 1));
        fieldPrinter.printField(11, "companyId", RedactionUtils.hashObject(this.companyId, 1));
        fieldPrinter.printMessageList("documents", RedactionUtils.redactMessages(this.documents), 12);
        fieldPrinter.printField(13, "account", RedactionUtils.redactMessage(this.account));
        fieldPrinter.printField(14, "restriction", RedactionUtils.redactMessage(this.restriction));
        tb.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeField(MessageReader reader, MinimizableView message, int field) throws ProtoException {
        switch (field) {
            case 1:
                this.authPermitId = (EntityId) reader.readMessage(message);
                return true;
            case 2: {
                // unknown codes leave the result unset
                int code = reader.readInt();
                // Trace: code 1 gives CONTINUE and 2 gives RESET, while 0 or 3 give null, which
                // also replaces any result read earlier.
                PaymentRetryAction action = null;
                if (code == 1) {
                    action = PaymentRetryAction.CONTINUE;
                } else if (code == 2) {
                    action = PaymentRetryAction.RESET;
                }
                this.result = action;
                return true;
            }
            case 4:
                this.sessionId = (EntityId) reader.readMessage(message);
                return true;
            case 5:
                this.user = (User) reader.readMessage(message);
                return true;
            case 6:
                this.extra = reader.readMessage(message);
                return true;
            case 7:
                this.config = reader.readMessage(message);
                return true;
            case 8:
                this.properties = (ProfileProperties) reader.readMessage(message);
                return true;
            case 9: {
                DriverStatus2 state = null;
                // Codes run from -4 for CLOSE_REQUESTED up to 2 for ACTIVE. For example, -1 gives
                // SUSPENDED, and 5 gives null, so writeTo then omits field 9.
                switch (reader.readInt()) {
                    case -4:
                        state = DriverStatus2.CLOSE_REQUESTED;
                        break;
                    case -3:
                        state = DriverStatus2.MIGRATED;
                        break;
                    case -2:
                        state = DriverStatus2.CLOSED;
                        break;
                    case -1:
                        state = DriverStatus2.SUSPENDED;
                        break;
                    case 0:
                        state = DriverStatus2.INVITED;
                        break;
                    case 1:
                        state = DriverStatus2.NOT_ACTIVATED;
                        break;
                    case 2:
                        state = DriverStatus2.ACTIVE;
                        break;
                    default:
                        break;
                }
                // Assigned even when null, so an unknown code clears a state read earlier.
                this.profileState = state;
                return true;
            }
            case 10:
                this.profileId = (EntityId) reader.readMessage(message);
                return true;
            case 11:
                this.companyId = (EntityId) reader.readMessage(message);
                return true;
            case 12:
                // Field 12 may repeat and each entry appends, so two documents in the input give a
                // list of size two.
                if (this.documents == null) {
                    this.documents = new ArrayList();
                }
                this.documents.add((ProfileDocument) reader.readMessage(message));
                return true;
            case 13:
                this.account = (AccountInfo) reader.readMessage(message);
                return true;
            case 14:
                this.restriction = (ProfileRestriction) reader.readMessage(message);
                return true;
            // Field 3 and any number not listed land here and return false with no change.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        // The text form follows Strategy.DEFAULT, including its isReady short cut.
        appendFields(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
