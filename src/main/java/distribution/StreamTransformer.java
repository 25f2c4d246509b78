/*
 * Contract for turning one ProtoMessage into another, possibly failing with IOException.
 */
package distribution;

import java.io.IOException;

import proto.ProtoMessage;

public interface StreamTransformer {

  ProtoMessage transform(ProtoMessage reader) throws IOException;
}
