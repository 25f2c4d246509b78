package proto;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import decoding.ReadContext;
import encoding.ProtoWriter;
import java.io.IOException;
import java.io.Serializable;
import policy.PrintStrategy;
import printing.PrintOptions;
import registry.MessageRegistry;
import text.TextBuilder;

/**
 * A message of the wire protocol. writeTo puts the message id in field 1 and then its own fields;
 * a nested message goes out as a group. readField takes one field from a reader and returns false
 * for a field the message does not take, which the reader then skips. appendTo prints the message
 * with the fields that the strategy and the redaction rules let through. A message is Serializable,
 * so that a diagnostic task can carry it as its payload.
 *
 * Not every message names these methods so. Some check their required fields under another name
 * (isValid, isPresent, hasContent, isPacked, hasRequiredFields, isComplete, isTopLevel or
 * hasFixedSize), write themselves in writeFields and print in describeTo; the older ones
 * (AcceptOfferResponse, FoundDriverMessage, JoinReferralResponse, PassengerRecentPlaces,
 * PrepareStatusChangeRequest) write, read and print over ProtoWriter, ProtoReader, MessageRegistry
 * and PrintOptions, which carry the TaggedHolder, MessageReader, registry view and Strategy. Each
 * name a message does not implement hands on to the next: isInitialized down that list of names in
 * that order (a subclass whose name comes before its superclass's reaches its own check first),
 * writeTo to serialize, write (names some messages use; a class that has them writes its id there
 * and keeps writeFields for its fields alone), writeFields and write over a ProtoWriter, appendTo
 * to describeTo, appendFields, appendFields over a PrintStrategy (which carries the Strategy;
 * AccountInfo, CreditCard, Driver, EmailVerificationResponse, FoundPassenger and LinkedOrder print
 * there), describe, appendFieldsTo, appendDebugString, toDebugString (names some messages use; a
 * subclass's comes before its superclass's) and print, readField to readField over a ReadContext,
 * then over a MinimizableView.Builder (both carry the registry view; the names nine and eight
 * messages read with), mergeField, mergeFrom, parseField (names some messages use, each
 * subclass's before its superclass's) and the older readField. A message that implements none of a
 * chain throws UnsupportedOperationException naming its class.
 */
public interface ProtoMessage extends Serializable {
    int getId();

    /** False while a required field is unset. */
    default boolean isInitialized() {
        return isValid();
    }

    default boolean isValid() {
        return isPresent();
    }

    default boolean isPresent() {
        return hasContent();
    }

    default boolean hasContent() {
        return isPacked();
    }

    default boolean isPacked() {
        return hasRequiredFields();
    }

    default boolean hasRequiredFields() {
        return isComplete();
    }

    default boolean isComplete() {
        return isTopLevel();
    }

    default boolean isTopLevel() {
        return hasFixedSize();
    }

    default boolean hasFixedSize() {
        throw new UnsupportedOperationException(getClass().getName() + " does not check its fields");
    }

    /**
     * withTypes asks nested messages to be written with their own class; type names the class
     * (this one or an ancestor) whose id and fields are written, null meaning this class.
     */
    default void writeTo(TaggedHolder writer, boolean withTypes, Class<?> type) throws IOException {
        serialize(writer, withTypes, type);
    }

    default void serialize(TaggedHolder writer, boolean withTypes, Class<?> type) throws IOException {
        write(writer, withTypes, type);
    }

    default void write(TaggedHolder writer, boolean withTypes, Class<?> type) throws IOException {
        writeFields(writer, withTypes, type);
    }

    default void writeFields(TaggedHolder writer, boolean withTypes, Class<?> type) throws IOException {
        write(new ProtoWriter(writer), withTypes, type);
    }

    default void write(ProtoWriter writer, boolean withTypes, Class<?> type) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " does not write itself");
    }

    default boolean readField(MessageReader reader, MinimizableView registry, int field) throws IOException {
        return readField(reader, new ReadContext(registry), field);
    }

    default boolean readField(MessageReader reader, ReadContext context, int field) throws IOException {
        return readField(reader, new MinimizableView.Builder(context.registry), field);
    }

    default boolean readField(MessageReader reader, MinimizableView.Builder builder, int field) throws IOException {
        return mergeField(reader, builder.registry, field);
    }

    default boolean mergeField(MessageReader reader, MinimizableView registry, int field) throws IOException {
        return mergeFrom(reader, registry, field);
    }

    default boolean mergeFrom(MessageReader reader, MinimizableView registry, int field) throws IOException {
        return parseField(reader, registry, field);
    }

    default boolean parseField(MessageReader reader, MinimizableView registry, int field) throws IOException {
        return readField(new ProtoReader(reader), new MessageRegistry(registry), field);
    }

    default boolean readField(ProtoReader reader, MessageRegistry registry, int field) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " does not read itself");
    }

    default void appendTo(TextBuilder builder, Strategy strategy) {
        describeTo(builder, strategy);
    }

    default void describeTo(TextBuilder builder, Strategy strategy) {
        appendFields(builder, strategy);
    }

    default void appendFields(TextBuilder builder, Strategy strategy) {
        appendFields(builder, new PrintStrategy(strategy));
    }

    default void appendFields(TextBuilder builder, PrintStrategy policy) {
        describe(builder, policy.strategy);
    }

    default void describe(TextBuilder builder, Strategy strategy) {
        appendFieldsTo(builder, strategy);
    }

    default void appendFieldsTo(TextBuilder builder, Strategy strategy) {
        appendDebugString(builder, strategy);
    }

    default void appendDebugString(TextBuilder builder, Strategy strategy) {
        toDebugString(builder, strategy);
    }

    default void toDebugString(TextBuilder builder, Strategy strategy) {
        print(builder, new PrintOptions(strategy));
    }

    default void print(TextBuilder builder, PrintOptions options) {
        throw new UnsupportedOperationException(getClass().getName() + " does not print itself");
    }
}
