package wa;

import java.io.UnsupportedEncodingException;

/**
 * Collects the key/value parameters of a request (app.grpc.ParamBuilder). a adds one pair; the
 * implementation decides how the value is encoded.
 */
public interface o_2 {
    void a(String key, String value) throws UnsupportedEncodingException;
}
