/*
 * Lists card brands as plain constants with no integer codes attached.
 */
package app.payment6;

public enum CardBrand3 {
    VISA, MASTER_CARD, AMERICAN_EXPRESS, DISCOVER, JCB, CARTE_BLANCHE, DINERS_CLUB_INTERNATIONAL, LASER, MAESTRO, SOLO, SWITCH, UNKNOWN, BELKART, UATP, RUPAY, UNIONPAY, ELO, CABAL, MADA, HIPERCARD, CODENSA
}
