/*
 * Marks a message as its own wire type, 1196, while leaving all field encoding and the readable
 * field list to WalletTopUpRequest. writeTo writes the type id in field 1 and then calls
 * writeFields. writeFields clears its own class as the target before delegating, so the superclass
 * receives null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import text.TextBuilder;

public final class ApiWalletPixTopUpRequest extends WalletTopUpRequest {

  public ApiWalletPixTopUpRequest() {
    super();
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    // Clearing the target here means a call for this class reaches the superclass the same way as
    // a call with no target.
    if (classToWrite == ApiWalletPixTopUpRequest.class) {
      classToWrite = null;
    }
    super.writeFields(output, schemeAsProtoMessage, classToWrite);
  }

  @Override
  public int getId() {
    return 1196;
  }

  @Override
  public void writeTo(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    // any other target class is written by the superclass
    if (classToWrite != null && classToWrite != ApiWalletPixTopUpRequest.class) {
      super.writeTo(output, schemeAsProtoMessage, classToWrite);
      return;
    }
    output.writeTypeId(1, 1196);
    writeFields(output, schemeAsProtoMessage, classToWrite);
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("ApiWalletPixTopUpRequest{");
    // When the strategy reports ready, the fields are replaced by ".." and the superclass is not
    // asked to print anything.
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    super.appendTo(stringBuilder, redaction);
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
