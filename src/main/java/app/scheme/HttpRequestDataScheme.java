/*
 * Value object that describes an HTTP request: method, query string, headers, an optional
 * HeaderTrashScheme and a raw payload. equals and hashCode cover all five fields and compare the
 * payload by content rather than by array identity. toString limits how much of the payload it
 * prints.
 */
package app.scheme;

import app.events3.RxFactory;

import dc.MessageFormatter;

import app.sql.SqlUtils;

import http.HttpMethod;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import camera.StringFormatter;

public final class HttpRequestDataScheme extends RxFactory {
   public final HttpMethod method;
   /**
    * Filled from the constructor's uri argument.
    */
   public final String query;
   public final List headers;
   public final HeaderTrashScheme headerTrashScheme;
   /**
    * The constructor stores the array it was given without copying it, so later changes to that
    * array change equals and hashCode.
    */
   public final byte[] payload;

   public HttpRequestDataScheme(HttpMethod method, String uri, List headers, HeaderTrashScheme headerTrashScheme, byte[] payload) {
      this.method = method;
      this.query = uri;
      this.headers = headers;
      this.headerTrashScheme = headerTrashScheme;
      this.payload = payload;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != null && HttpRequestDataScheme.class == o.getClass()) {
         HttpRequestDataScheme that = (HttpRequestDataScheme)o;
         // The method is compared by reference, and headers by the List's own equals.
         return this.method == that.method
            && Objects.equals(this.query, that.query)
            && Objects.equals(this.headers, that.headers)
            && Objects.equals(this.headerTrashScheme, that.headerTrashScheme)
            && Objects.deepEquals(this.payload, that.payload);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode works over the payload's contents to match deepEquals, and a null payload
      // hashes as 0.
      return Objects.hash(new Object[]{this.method, this.query, this.headers, this.headerTrashScheme, Arrays.hashCode(this.payload)});
   }

   @Override
   public final String toString() {
      String method = String.valueOf(this.method);
      String headers = String.valueOf(this.headers);
      String headerTrashScheme = String.valueOf(this.headerTrashScheme);
      byte[] bytes = this.payload;
      String payload;
      if (bytes == null) {
         payload = null;
      } else if (bytes.length > 100) {
         // long payloads are cut to their first 100 bytes
         payload = SqlUtils.encode(2, Arrays.copyOf(bytes, 100)) + "... (" + bytes.length + " bytes)";
      } else {
         // Payloads of at most 100 bytes are encoded whole. A 250-byte payload instead prints its
         // first 100 bytes encoded, followed by "... (250 bytes)".
         payload = SqlUtils.encode(2, bytes);
      }

      StringBuilder builder = StringFormatter.newBuilder("HttpRequestDataScheme{method=", method, ", query='", this.query, "', headers=");
      unnamed.MessageFormatter.appendAll(builder, headers, ", headerTrashScheme=", headerTrashScheme, ", payload=");
      return MessageFormatter.appendAndBuild(builder, payload, "}");
   }
}
