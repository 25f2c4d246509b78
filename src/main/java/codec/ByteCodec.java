package codec;

/** Codec transforming byte arrays */
public interface ByteCodec {
  
  /** Encode a byte array */
  byte[] encode(byte[] target);
}
