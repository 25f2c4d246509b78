/*
 * Carries two required sub-messages, driverSession and company, plus an optional currency enum and
 * an optional tariff message, and converts them to and from a tagged field stream. write emits 238
 * on field 1, then fields 2, 3, 5 and 6 in that order. It throws MissingFieldException if either
 * required field is null and writes nothing for a null optional field. readField fills the same
 * field numbers, decoding nested messages through the registry. print and toString render these
 * fields as text.
 */
package app.messages;

import encoding.ProtoWriter;
import formatting.ValueFormatter;
import java.io.IOException;
import printer.FieldPrinter;
import printing.PrintOptions;
import proto.MissingFieldException;
import proto.ProtoDecodeException;
import proto.ProtoMessage;
import proto.ProtoReader;
import registry.MessageRegistry;
import strings.StringUtils;
import text.TextBuilder;
import types.Currency;

public final class FoundDriverMessage implements ProtoMessage {
    public DriverSession driverSession;
    public Company company;
    public Currency currency;
    public Tariff tariff;

    @Override
    public final boolean isComplete() {
        return driverSession != null && company != null;
    }

    @Override
    public final int getId() {
        return 238;
    }

    @Override
    public final void write(ProtoWriter writer, boolean withTypes, Class asClass) throws IOException {
        // The type guard runs before any bytes are written, so a rejected call leaves the writer
        // untouched.
        if (asClass != null && !asClass.equals(FoundDriverMessage.class)) {
            throw new RuntimeException(StringUtils.concat(String.valueOf(FoundDriverMessage.class), " does not extends ", String.valueOf(asClass)));
        }
        writer.writeInt(1, 238);
        if (asClass == null || asClass.equals(FoundDriverMessage.class)) {
            DriverSession driverSession = this.driverSession;
            if (driverSession == null) {
                // The check runs after field 1 is already written, so a missing driverSession
                // leaves a partial message in the writer.
                throw new MissingFieldException("FoundDriver", "driverSession");
            }
            // With withTypes set, the declared class is passed along with the nested message;
            // otherwise null is passed in its place.
            writer.writeMessage(2, withTypes, withTypes ? DriverSession.class : null, driverSession);
            Company company = this.company;
            if (company == null) {
                throw new MissingFieldException("FoundDriver", "company");
            }
            writer.writeMessage(3, withTypes, withTypes ? Company.class : null, company);
            Currency currency = this.currency;
            // A null currency writes nothing for field 5, so a reader of the result leaves
            // currency null.
            if (currency != null) {
                writer.writeEnum(5, currency.value);
            }
            Tariff tariff = this.tariff;
            if (tariff != null) {
                writer.writeMessage(6, withTypes, withTypes ? Tariff.class : null, tariff);
            }
        }
    }

    @Override
    public final void print(TextBuilder out, PrintOptions options) {
        out.append("FoundDriver{");
        // Beyond the depth limit only 'FoundDriver{..}' is printed and no fields are visited.
        if (options.exceedsDepth()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, options);
        // A trailing '*' marks a required field
        printer.printField(2, "driverSession*", ValueFormatter.formatMessage(driverSession));
        printer.printField(3, "company*", ValueFormatter.formatMessage(company));
        printer.printEnumField("currency", 5, ValueFormatter.formatEnum(1, currency));
        printer.printField(6, "tariff", ValueFormatter.formatMessage(tariff));
        out.append("}");
    }

    @Override
    public final boolean readField(ProtoReader reader, MessageRegistry registry, int field) throws ProtoDecodeException {
        switch (field) {
            case 2:
                // The cast expects the registry to decode a DriverSession here; any other decoded
                // type throws ClassCastException.
                driverSession = (DriverSession) reader.readMessage(registry);
                break;
            case 3:
                company = (Company) reader.readMessage(registry);
                break;
            case 5:
                // The raw int is handed to Currency.fromValue, so its handling of unknown numbers
                // applies here.
                currency = Currency.fromValue(reader.readInt());
                break;
            case 6:
                tariff = (Tariff) reader.readMessage(registry);
                break;
            default:
                // Field numbers not listed here, including 1, return false, which leaves them to
                // the caller.
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        print(out, PrintOptions.DEFAULT);
        return out.toString();
    }
}
