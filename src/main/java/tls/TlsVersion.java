/*
 * Four TLS protocol versions, each holding a lowercase underscore identifier in value.
 */
package tls;

public enum TlsVersion {
   TLS_1_0("tls_1_0"),
   TLS_1_1("tls_1_1"),
   TLS_1_2("tls_1_2"),
   TLS_1_3("tls_1_3");

   public final String value;

   private TlsVersion(String value) {
      this.value = value;
   }
}
