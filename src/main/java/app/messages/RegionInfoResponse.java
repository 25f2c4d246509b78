/*
 * Serializes, parses and prints a region-info response with id 246. Only info is required; the
 * other fields are optional flags, single messages or repeated lists. writeTo writes the id tag,
 * then fields 15 to 21 in number order, with each list written as one entry per element. readField
 * handles one incoming field per call and creates lists only when their first entry arrives.
 * appendTo prints the same fields in the same order and backs toString.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.VehicleType;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class RegionInfoResponse implements ProtoMessage {
    /**
     * Written as one field-15 group per element in list order, and read back by appending, so the
     * order survives a round trip.
     */
    public ArrayList< CompanyServiceInfo> companyServiceInfos;
    public RegionInfo info;// required
    /**
     * Written only when true, so false and an absent field both read back as false.
     */
    public boolean outOfArea;
    /**
     * includeRegion and excludeRegion hold the same element type and differ only by field number,
     * 18 versus 19; swapping the numbers would swap the lists on read.
     */
    public ArrayList< WorkingZone> includeRegion;
    public ArrayList< WorkingZone> excludeRegion;
    public ApplePayInfo applePayInfo;
    public ArrayList< VehicleType> serviceTypesCustomOrder;

    @Override
    public final boolean isInitialized() {
        return info != null;
    }

    @Override
    public final int getId() {
        return 246;
    }

    @Override
    public final void writeTo(TaggedHolder outMsg, boolean fromField, Class forClass)
        throws IOException
    {
        if(forClass != null && !forClass.equals(RegionInfoResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(RegionInfoResponse.class), " does not extends ", String.valueOf(forClass)));
        }
        outMsg.writeUInt32Field(1, 246);
        // After the class guard above this is always true, so every field is considered.
        if((forClass != null && forClass.equals(RegionInfoResponse.class) ? null : forClass) == null) {
            if(companyServiceInfos != null) {
                for(CompanyServiceInfo companyServiceInfo : companyServiceInfos)
                    outMsg.writeGroupField(15, fromField, fromField ? CompanyServiceInfo.class : null, companyServiceInfo);

            }
            // Field 15 may already be written when this throws, leaving outMsg with partial
            // content.
            if(info == null)
                throw new MissingFieldException("RegionInfoResponse", "info");
            outMsg.writeGroupField(16, fromField, fromField ? RegionInfo.class : null, info);
            if(outOfArea)
                outMsg.writeBoolField(17, outOfArea);
            if(includeRegion != null) {
                for(WorkingZone workingZone : includeRegion)
                    outMsg.writeGroupField(18, fromField, fromField ? WorkingZone.class : null, workingZone);

            }
            if(excludeRegion != null) {
                for(WorkingZone workingZone : excludeRegion)
                    outMsg.writeGroupField(19, fromField, fromField ? WorkingZone.class : null, workingZone);

            }
            if(applePayInfo != null)
                outMsg.writeGroupField(20, fromField, fromField ? ApplePayInfo.class : null, applePayInfo);
            if(serviceTypesCustomOrder != null) {
                for(VehicleType apiType : serviceTypesCustomOrder) {
                    // Null vehicle types are skipped, so [A, null] writes one field-21 code and
                    // reads back as one element.
                    if(apiType != null)
                        outMsg.writeInt32Field(21, apiType.code);
                }

            }
        }
    }


    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("RegionInfoResponse{");
        if(strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printMessages("companyServiceInfos", RedactionUtils.redactMessages(companyServiceInfos), 15);
        fieldPrinter.printObject(16, "info*", RedactionUtils.redactMessage(info));
        // The boolean goes through MessageFormatter.printBool, and the list fields use
        // printMessages or printList with their field numbers.
        MessageFormatter.printBool(outOfArea, 1, fieldPrinter, 17, "outOfArea");
        fieldPrinter.printMessages("includeRegion", RedactionUtils.redactMessages(includeRegion), 18);
        fieldPrinter.printMessages("excludeRegion", RedactionUtils.redactMessages(excludeRegion), 19);
        fieldPrinter.printObject(20, "applePayInfo", RedactionUtils.redactMessage(applePayInfo));
        fieldPrinter.printList("serviceTypesCustomOrder", RedactionUtils.redactList(serviceTypesCustomOrder), 21);
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int fieldNumber)
        throws ProtoException
    {
        switch (fieldNumber) {
            // Each occurrence of a repeated field adds one element; the list is created on first
            // use and stays null if none arrived.
            case 15: // '\017'
                if(companyServiceInfos == null) {
                    companyServiceInfos = new ArrayList<>();
                }
                companyServiceInfos.add((CompanyServiceInfo)reader.readMessage(minimizableView));
                break;
            // Single-valued fields overwrite, so if field 16 arrives twice the later info is kept.
            case 16: // '\020'
                info = (RegionInfo)reader.readMessage(minimizableView);
                break;
            case 17: // '\021'
                outOfArea = reader.readBool();
                break;
            case 18: // '\022'
                if(includeRegion == null) {
                    includeRegion = new ArrayList<>();
                }
                includeRegion.add((WorkingZone)reader.readMessage(minimizableView));
                break;
            case 19: // '\023'
                if(excludeRegion == null) {
                    excludeRegion = new ArrayList<>();
                }
                excludeRegion.add((WorkingZone)reader.readMessage(minimizableView));
                break;
            case 20: // '\024'
                applePayInfo = (ApplePayInfo)reader.readMessage(minimizableView);
                break;
            case 21: // '\025'
                if(serviceTypesCustomOrder == null) {
                    serviceTypesCustomOrder = new ArrayList<>();
                }
                serviceTypesCustomOrder.add(VehicleType.fromCode(reader.readInt()));
                break;
            // Returns false for numbers outside 15 to 21 so the caller knows the field was not
            // consumed.
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
