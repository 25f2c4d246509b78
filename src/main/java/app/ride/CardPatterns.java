/*
 * Maps card brand constants to compiled regular expressions over a full string of card digits,
 * built once in the static initializer when the class loads. Each pattern checks a leading prefix
 * range and a total length, and none allows spaces or dashes, so input must be digits only.
 */
package app.ride;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.payment6.CardBrand;

public abstract class CardPatterns
{

    public static final HashMap brandPatterns = new HashMap<>();

    static
    {
        brandPatterns.put( CardBrand.VISA, Pattern.compile( "^4[0-9]{12}(?:[0-9]{3})?$" ) );

        // Two ranges, both 16 digits long: 51 to 55 followed by 14 digits, or a four-digit prefix
        // from 2221 to 2720 followed by 12. For example, 2720 passes through the 7(?:[01]\d|20)
        // branch, while 2721 fails.
        brandPatterns.put( CardBrand.MASTER_CARD, Pattern.compile( "^5[1-5][0-9]{14}$|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d\\d|7(?:[01]\\d|20))\\d{12}$" ) );

        brandPatterns.put( CardBrand.AMERICAN_EXPRESS, Pattern.compile( "^3[47][0-9]{13}$" ) );
        brandPatterns.put( CardBrand.DINERS_CLUB_INTERNATIONAL, Pattern.compile( "^3(?:0[0-5]|[68][0-9])[0-9]{11}$" ) );
        brandPatterns.put( CardBrand.DISCOVER, Pattern.compile( "^6(?:011|5[0-9]{2})[0-9]{12}$" ) );
        brandPatterns.put( CardBrand.JCB, Pattern.compile( "^35(?:2[89]|[3-8][0-9])[0-9]{12}$" ) );
        brandPatterns.put( CardBrand.CARTE_BLANCHE, Pattern.compile( "^389[0-9]{11}$" ) );

        // Prefixes overlap between entries: 6304 is also in the next pattern and 6759 in the one
        // two below, so one number can match more than one brand.
        brandPatterns.put( CardBrand.MAESTRO, Pattern.compile( "^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$" ) );
        brandPatterns.put( CardBrand.LASER, Pattern.compile( "^(6304|6706|6709|6771)[0-9]{12,15}$" ) );
        brandPatterns.put( CardBrand.SOLO, Pattern.compile( "^(6334|6767)[0-9]{12}(?:[0-9]{2,3})?$" ) );

        brandPatterns.put( CardBrand.SWITCH, Pattern.compile( "^(4903|4905|4911|4936|6333|6759)[0-9]{12}(?:[0-9]{2,3})?|(564182|633110)[0-9]{10}(?:[0-9]{2,3})?$" ) );

        brandPatterns.put( CardBrand.UNIONPAY, Pattern.compile( "^(62[0-9]{14,17})$" ) );
        brandPatterns.put( CardBrand.UATP, Pattern.compile( "^(1[0-9]{14})$" ) );
        brandPatterns.put( CardBrand.RUPAY, Pattern.compile( "^(508[5-9][0-9]{12})|(607[0-8][0-9]{12})|(6079[0-8][0-9]{11})|(6069[89][0-9]{11})|(6521[5-9][0-9]{11})|(652[2-5][0-9]{12})|(6531[0-4][0-9]{11})|(6530[0-9]{12})|(608[0-3][0-9]{12})|(6950[0-9]{12})$" ) );
        brandPatterns.put( CardBrand.HIPERCARD, Pattern.compile( "^(606282\\d{10}(\\d{3})?)|(3841([046])0\\d{13})$" ) );

        // Trailing digit counts start at zero, so a bare six-digit prefix such as 636368 already
        // matches. Accepted lengths run from 4 to 16 digits.
        brandPatterns.put( CardBrand.ELO, Pattern.compile( "^((((636368)|(438935)|(636369)|(504175)|(451416)|(636297)|(506699))\\d{0,10})|((5067)|(4576)|(4011))\\d{0,12})$" ) );
        brandPatterns.put( CardBrand.CODENSA, Pattern.compile( "^590712(\\d{10})$" ) );
    }

}
