/*
 * Extends BaseCoupon with a company name, a logo URL, one vehicle type and a repeated list of
 * vehicle type strings, under message id 271. writeTo either hands another target class to
 * BaseCoupon or writes the id followed by writeFields. writeFields emits the base fields first,
 * then fields 20 to 23. readField and appendFields also run their own part and fall back to or
 * call the base part, so base and subclass always appear together.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.VehicleType;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import bindings.MinimizableView;
import camera.StringFormatter;
import format.MessageFormatter;
import printer.FieldPrinter;
import text.TextBuilder;

public final class ClientCoupon extends BaseCoupon {
    
    public String companyName;
    
    public String companyLogoUrl;
    
    public VehicleType vehicleType;
    
    /**
     * Raw list of strings. It is created on the first field 23 read and holds one entry per
     * occurrence, in arrival order, duplicates included.
     */
    public ArrayList supportedVehicleTypes;
    
    @Override
    public final void writeFields(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Matching this class clears the target so that BaseCoupon and this class both write every
        // field. Other targets reach BaseCoupon unchanged.
        if (clazz != null && clazz.equals(ClientCoupon.class)) {
            clazz = null;
        }
        super.writeFields(taggedHolder, appendClearText, clazz);
        if (clazz == null) {
            // companyName is the only required field here. The throw happens after the base fields
            // are already written.
            if (this.companyName == null) {
                throw new MissingFieldException("ClientCoupon", "companyName");
            }
            taggedHolder.writeStringField(20, this.companyName);
            if (this.companyLogoUrl != null) {
                taggedHolder.writeStringField(21, this.companyLogoUrl);
            }
            if (this.vehicleType != null) {
                // The enum is written as its integer code, which readField turns back through
                // VehicleType.fromCode.
                taggedHolder.writeInt32Field(22, this.vehicleType.code);
            }
            if (this.supportedVehicleTypes != null) {
                for (String str : (ArrayList<String>) this.supportedVehicleTypes) {
                    // Null entries are dropped on write, so a list of [a, null, b] is written as
                    // two field-23 strings.
                    if (str != null) {
                        taggedHolder.writeStringField(23, str);
                    }
                }
            }
        }
    }
    
    @Override
    public final boolean isInitialized() {
        // Both the base checks and a non-null companyName must hold.
        return super.isInitialized() && this.companyName != null;
    }
    
    @Override
    public final int getId() {
        return 271;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // A target class other than this one is passed to BaseCoupon's writeTo, and this class
        // writes nothing itself.
        if (clazz != null && !clazz.equals(ClientCoupon.class)) {
            super.writeTo(taggedHolder, appendClearText, clazz);
            return;
        }
        taggedHolder.writeUInt32Field(1, 271);
        this.writeFields(taggedHolder, appendClearText, clazz);
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("ClientCoupon{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        // Base fields print first, and startFields then prefixes ", " before this class's fields.
        super.appendFields(sb, strategy);
        final FieldPrinter printer = MessageFormatter.startFields(sb, ", ", sb, strategy);
        printer.addStringField(20, "companyName*", RedactionUtils.redactString(1, this.companyName));
        printer.addStringField(21, "companyLogoUrl", RedactionUtils.redactString(1, this.companyLogoUrl));
        printer.addNullableField("vehicleType", 22, RedactionUtils.redactValue(1, this.vehicleType));
        List vehicleTypes = this.supportedVehicleTypes;
        // Mode 0 prints the real list, mode 1 replaces it with RedactionUtils.HIDDEN_LIST, and any
        // other value throws IncompatibleClassChangeError.
        final int mode = StringFormatter.select(1);
        if (mode != 0) {
            if (mode != 1) {
                throw new IncompatibleClassChangeError();
            }
            vehicleTypes = RedactionUtils.HIDDEN_LIST;
        }
        printer.addListField("supportedVehicleTypes", vehicleTypes, 23);
        sb.appendString("}");
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws IOException {
        switch (n) {
            case 20:
                this.companyName = reader.readString();
                break;
            case 21:
                this.companyLogoUrl = reader.readString();
                break;
            case 22:
                this.vehicleType = VehicleType.fromCode(reader.readInt32());
                break;
            case 23: {
                if (this.supportedVehicleTypes == null) {
                    this.supportedVehicleTypes = new ArrayList<>();
                }
                this.supportedVehicleTypes.add(reader.readString());
                break;
            }
            default:
                // Unknown numbers go to BaseCoupon, which decides the return value; the cases
                // above all end in returning true.
                return super.readField(reader, minimizableView, n);
        }
        return true;
    }
    
    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendFields(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
