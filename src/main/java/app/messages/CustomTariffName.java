/*
 * Enum whose only constant is CUSTOM_TARIFF_NAME.
 */
package app.messages;

public enum CustomTariffName {
   CUSTOM_TARIFF_NAME;

   private CustomTariffName() {
   }
}
