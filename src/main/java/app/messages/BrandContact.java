/*
 * Holds brand contact details and links as optional strings, plus one required Boolean,
 * showPoweredBy, under message id 147. writeTo refuses any cam other than this class and writes
 * the id in field 1. It then writes showPoweredBy at tag 2 and each non-null string at its tag
 * from 3 to 36. A null showPoweredBy throws MissingFieldException after the id is already written.
 * readField reverses this mapping tag by tag. appendTo prints the same fields, redacted, in tag
 * order. isValid checks only showPoweredBy, which matches the single field writeTo requires.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import text.TextBuilder;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.MissingFieldException;

public final class BrandContact extends AppConfig implements ProtoMessage {
    /**
     * All string fields are optional on the wire, and their declaration order is unrelated to
     * their tags. Each field's tag appears in writeTo, readField and appendTo, and all three must
     * agree.
     */
    public String vkUrl;
    public String facebookUrl;
    public String privacyUrl;
    public String copyrightUrl;
    public String linkedInUrl;
    public String twitterUrl;
    public String okUrl;
    public String driverPortalLink;
    public String contactEmail;
    public String contactPhone;
    public String customerPrivacyUrl;
    public String customerTermsUrl;
    public String tumblrUrl;
    // termsUrl (field 3) is the one AppConfig declares: the config repository hands this message out
    // as both (VerificationCodePresenter and MobileAuthController read its termsUrl).
    public String googlePlusUrl;
    /**
     * The only field that writeTo and isValid require. It stays null until tag 2 is read.
     */
    public Boolean showPoweredBy;
    public String driverTermsUrl;
    public String weiboUrl;
    public String renrenUrl;
    public String driverPrivacyUrl;
    public String customerSupportLink;
    public String instagramUrl;
    public String driverSupportLink;

    @Override
    public final boolean isValid() {
        // The string fields may all be null. A true result means writeTo will not throw
        // MissingFieldException.
        return this.showPoweredBy != null;
    }

    @Override
    public final int getId() {
        // 147 is the id that writeTo puts in field 1.
        return 147;
    }

    @Override
    public final void writeTo(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        // A foreign cam is rejected before field 1 is written, so protoHolder is left untouched in
        // that case. This differs from the missing-field case below, where the id is already
        // written.
        if (cam != null && !cam.equals(BrandContact.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(BrandContact.class), " does not extends ", String.valueOf(cam)));
        }
        protoHolder.writeUInt32Field(1, 147);
        // After the check above, cam is either null or this class, so the field writes below run.
        if (cam == null || cam.equals(BrandContact.class)) {
            // showPoweredBy is written first, then each string in ascending tag order. A string is
            // skipped only when it is null, so an empty string is still written.
            if (this.showPoweredBy != null) {
                protoHolder.writeBoolField(2, this.showPoweredBy);
                if (this.termsUrl != null) {
                    protoHolder.writeStringField(3, this.termsUrl);
                }
                if (this.privacyUrl != null) {
                    protoHolder.writeStringField(4, this.privacyUrl);
                }
                if (this.copyrightUrl != null) {
                    protoHolder.writeStringField(5, this.copyrightUrl);
                }
                if (this.contactEmail != null) {
                    // The tags jump from 5 to 10 and from 11 to 20, and readField and appendTo use
                    // the same gaps. A new field must take a free tag and be added at that tag in
                    // all three methods.
                    protoHolder.writeStringField(10, this.contactEmail);
                }
                if (this.contactPhone != null) {
                    protoHolder.writeStringField(11, this.contactPhone);
                }
                if (this.facebookUrl != null) {
                    protoHolder.writeStringField(20, this.facebookUrl);
                }
                if (this.googlePlusUrl != null) {
                    protoHolder.writeStringField(21, this.googlePlusUrl);
                }
                if (this.twitterUrl != null) {
                    protoHolder.writeStringField(22, this.twitterUrl);
                }
                if (this.instagramUrl != null) {
                    protoHolder.writeStringField(23, this.instagramUrl);
                }
                if (this.linkedInUrl != null) {
                    protoHolder.writeStringField(24, this.linkedInUrl);
                }
                if (this.tumblrUrl != null) {
                    protoHolder.writeStringField(25, this.tumblrUrl);
                }
                if (this.vkUrl != null) {
                    protoHolder.writeStringField(26, this.vkUrl);
                }
                if (this.okUrl != null) {
                    protoHolder.writeStringField(27, this.okUrl);
                }
                if (this.weiboUrl != null) {
                    protoHolder.writeStringField(28, this.weiboUrl);
                }
                if (this.renrenUrl != null) {
                    protoHolder.writeStringField(29, this.renrenUrl);
                }
                if (this.driverSupportLink != null) {
                    protoHolder.writeStringField(30, this.driverSupportLink);
                }
                if (this.customerSupportLink != null) {
                    protoHolder.writeStringField(31, this.customerSupportLink);
                }
                if (this.driverPortalLink != null) {
                    protoHolder.writeStringField(32, this.driverPortalLink);
                }
                if (this.driverTermsUrl != null) {
                    protoHolder.writeStringField(33, this.driverTermsUrl);
                }
                if (this.driverPrivacyUrl != null) {
                    protoHolder.writeStringField(34, this.driverPrivacyUrl);
                }
                if (this.customerTermsUrl != null) {
                    protoHolder.writeStringField(35, this.customerTermsUrl);
                }
                if (this.customerPrivacyUrl != null) {
                    protoHolder.writeStringField(36, this.customerPrivacyUrl);
                }
            } else {
                // Thrown after field 1 is already in protoHolder, so a caller that catches this
                // exception is left with a partial message.
                throw new MissingFieldException("BrandContact", "showPoweredBy");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy x0) {
        sb.appendString("BrandContact{");
        // A ready strategy cuts the output short to "BrandContact{..}" without printing any field.
        if (x0.isReady()) {
            sb.appendString("..}");
            return;
        }
        // The printer is created directly, since no parent output comes before these fields and no
        // separator is needed.
        FieldPrinter printer = new FieldPrinter(5, sb, x0);
        // Only showPoweredBy carries "*", the mark these messages put on fields that writeTo
        // requires.
        printer.printValue("showPoweredBy*", 2, RedactionUtils.redactValue(1, this.showPoweredBy));
        // termsUrl is printed at tag 3, between showPoweredBy and privacyUrl, keeping the printout
        // in the same order as the wire.
        printer.printString(3, "termsUrl", RedactionUtils.redactString(1, this.termsUrl));
        printer.printString(4, "privacyUrl", RedactionUtils.redactString(1, this.privacyUrl));
        printer.printString(5, "copyrightUrl", RedactionUtils.redactString(1, this.copyrightUrl));
        printer.printString(10, "contactEmail", RedactionUtils.redactString(1, this.contactEmail));
        printer.printString(11, "contactPhone", RedactionUtils.redactString(1, this.contactPhone));
        printer.printString(20, "facebookUrl", RedactionUtils.redactString(1, this.facebookUrl));
        printer.printString(21, "googlePlusUrl", RedactionUtils.redactString(1, this.googlePlusUrl));
        printer.printString(22, "twitterUrl", RedactionUtils.redactString(1, this.twitterUrl));
        printer.printString(23, "instagramUrl", RedactionUtils.redactString(1, this.instagramUrl));
        printer.printString(24, "linkedInUrl", RedactionUtils.redactString(1, this.linkedInUrl));
        printer.printString(25, "tumblrUrl", RedactionUtils.redactString(1, this.tumblrUrl));
        printer.printString(26, "vkUrl", RedactionUtils.redactString(1, this.vkUrl));
        printer.printString(27, "okUrl", RedactionUtils.redactString(1, this.okUrl));
        printer.printString(28, "weiboUrl", RedactionUtils.redactString(1, this.weiboUrl));
        printer.printString(29, "renrenUrl", RedactionUtils.redactString(1, this.renrenUrl));
        printer.printString(30, "driverSupportLink", RedactionUtils.redactString(1, this.driverSupportLink));
        printer.printString(31, "customerSupportLink", RedactionUtils.redactString(1, this.customerSupportLink));
        printer.printString(32, "driverPortalLink", RedactionUtils.redactString(1, this.driverPortalLink));
        printer.printString(33, "driverTermsUrl", RedactionUtils.redactString(1, this.driverTermsUrl));
        printer.printString(34, "driverPrivacyUrl", RedactionUtils.redactString(1, this.driverPrivacyUrl));
        printer.printString(35, "customerTermsUrl", RedactionUtils.redactString(1, this.customerTermsUrl));
        printer.printString(36, "customerPrivacyUrl", RedactionUtils.redactString(1, this.customerPrivacyUrl));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView reader, int entityId) throws IOException {
        // Tags 2, 3, 4, 5, 10 and 11 are tested one at a time, and tags 20 to 36 by the switch.
        // For example, tag 26 fails every test down to the switch and sets vkUrl; tag 12 reaches
        // the switch default.
        if (entityId == 2) {
            this.showPoweredBy = messageReader.readBool();
        } else if (entityId != 3) {
            if (entityId != 4) {
                if (entityId != 5) {
                    if (entityId != 10) {
                        if (entityId != 11) {
                            switch (entityId) {
                                case 20:
                                    this.facebookUrl = messageReader.readString();
                                    break;
                                case 21:
                                    this.googlePlusUrl = messageReader.readString();
                                    break;
                                case 22:
                                    this.twitterUrl = messageReader.readString();
                                    break;
                                case 23:
                                    this.instagramUrl = messageReader.readString();
                                    break;
                                case 24:
                                    this.linkedInUrl = messageReader.readString();
                                    break;
                                case 25:
                                    this.tumblrUrl = messageReader.readString();
                                    break;
                                case 26:
                                    this.vkUrl = messageReader.readString();
                                    break;
                                case 27:
                                    this.okUrl = messageReader.readString();
                                    break;
                                case 28:
                                    this.weiboUrl = messageReader.readString();
                                    break;
                                case 29:
                                    this.renrenUrl = messageReader.readString();
                                    break;
                                case 30:
                                    this.driverSupportLink = messageReader.readString();
                                    break;
                                case 31:
                                    this.customerSupportLink = messageReader.readString();
                                    break;
                                case 32:
                                    this.driverPortalLink = messageReader.readString();
                                    break;
                                case 33:
                                    this.driverTermsUrl = messageReader.readString();
                                    break;
                                case 34:
                                    this.driverPrivacyUrl = messageReader.readString();
                                    break;
                                case 35:
                                    this.customerTermsUrl = messageReader.readString();
                                    break;
                                case 36:
                                    this.customerPrivacyUrl = messageReader.readString();
                                    break;
                                // A tag outside these sets returns false, meaning not consumed. No
                                // parent readField is called here, so AppConfig sees only what the
                                // caller does with that result.
                                default:
                                    return false;
                            }
                        } else {
                            this.contactPhone = messageReader.readString();
                        }
                    } else {
                        this.contactEmail = messageReader.readString();
                    }
                } else {
                    this.copyrightUrl = messageReader.readString();
                }
            } else {
                this.privacyUrl = messageReader.readString();
            }
        } else {
            // Tag 3 fills termsUrl, the field declared on AppConfig.
            this.termsUrl = messageReader.readString();
        }
        // Every matched tag ends here and returns true; a repeated tag overwrites the value read
        // before it.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        // Uses Strategy.DEFAULT, so the text matches appendTo under that strategy.
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
