/*
 * Three request categories; each label is the same as its constant name.
 */
package app.request2;

public enum Category {
   CARDS("CARDS"),
   STOPS("STOPS"),
   PLACES("PLACES");

   public final String label;


   private Category(String label) {
      this.label = label;
   }
}
