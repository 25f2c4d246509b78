/*
 * A ByteCodec that exposes UTF-8 as its shared charset constant.
 */
package codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Codec implements ByteCodec {
  public static final Charset charset = StandardCharsets.UTF_8;
  
  
  
  @Override
  public byte[] encode(byte[] target) {
    throw null;
  }
}
