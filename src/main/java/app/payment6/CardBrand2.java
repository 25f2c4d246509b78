/*
 * Card brands, each with a numeric code from 1 to 20 and a display name; fromCode maps a code back
 * to its constant.
 */
package app.payment6;

public enum CardBrand2
{
    AMEX(1, "AmEx"),
    BANCOMAT(2, "Bancomat"),
    BANCONTACT(3, "Bancontact"),
    CARTES_BANCAIRES(4, "CartesBancaires"),
    CHINA_UNION_PAY(5, "ChinaUnionPay"),
    DANKORT(6, "Dankort"),
    DISCOVER(7, "Discover"),
    EFTPOS(8, "Eftpos"),
    ELECTRON(9, "Electron"),
    ELO(10, "Elo"),
    GIROCARD(11, "girocard"),
    INTERAC(12, "Interac"),
    JCB(13, "jcb"),
    MADA(14, "mada"),
    MAESTRO(15, "Maestro"),
    MASTER_CARD(16, "MasterCard"),
    MIR(17, "Mir"),
    PRIVATE_LABEL(18, "PrivateLabel"),
    VISA(19, "Visa"),
    V_PAY(20, "VPay");

    /**
     * Not derived from the constant name: GIROCARD shows as girocard and MASTER_CARD as
     * MasterCard.
     */
    public final String displayName;
    /**
     * Equals the declaration position plus one, but fromCode uses its explicit switch rather than
     * ordinal().
     */
    public final int code;

    private CardBrand2(int code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public static CardBrand2 fromCode(int code)
    {
        switch (code) {
            case 1: return AMEX;
            case 2: return BANCOMAT;
            case 3: return BANCONTACT;
            case 4: return CARTES_BANCAIRES;
            case 5: return CHINA_UNION_PAY;
            case 6: return DANKORT;
            case 7: return DISCOVER;
            case 8: return EFTPOS;
            case 9: return ELECTRON;
            case 10: return ELO;
            case 11: return GIROCARD;
            case 12: return INTERAC;
            case 13: return JCB;
            case 14: return MADA;
            case 15: return MAESTRO;
            case 16: return MASTER_CARD;
            case 17: return MIR;
            case 18: return PRIVATE_LABEL;
            case 19: return VISA;
            case 20: return V_PAY;
        }
        // Any code outside 1 to 20, such as 0 or 21, yields null, so callers have to check the
        // result.
        return null;
    }
}
