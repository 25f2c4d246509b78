package wj;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Stand-in for the shrunk phone-number utility: only the members that app.imaging.PhoneCode and
 * app.phone.PhoneNumbers use, handing the work on to libphonenumber's PhoneNumberUtil and its
 * region metadata.
 */
public class c_2 {
    /** The utility's logger. */
    public static final Logger h = Logger.getLogger(c_2.class.getName());

    private final PhoneNumberUtil util;
    /** Region codes by country calling code. */
    public final Map<Integer, List<String>> b = new HashMap<>();
    /** The supported region codes. */
    public final Set<String> f;
    /** Compiled patterns, by their source. */
    public final Patterns e = new Patterns();

    public c_2(PhoneNumberUtil util) {
        this.util = util;
        this.f = util.getSupportedRegions();
        for (int code : util.getSupportedCallingCodes()) {
            b.put(code, util.getRegionCodesForCountryCode(code));
        }
    }

    /** The metadata of a region, or null for an unknown one. */
    public Metadata d(String regionCode) {
        Phonemetadata.PhoneMetadata metadata = DefaultMetadataDependenciesProvider.getInstance()
                .getPhoneNumberMetadataSource().getMetadataForRegion(regionCode);
        return metadata == null ? null : new Metadata(metadata);
    }

    /** Parses a number in international form ("+..."). */
    public Number m(String number) throws b_2 {
        try {
            return new Number(util.parse(number, "ZZ"));
        } catch (NumberParseException e) {
            throw new b_2(e);
        }
    }

    /** The national significant number: leading zeros, then the national number. */
    public static String f(Number number) {
        return PhoneNumberUtil.getInstance().getNationalSignificantNumber(number.number);
    }

    /** Whether a national significant number fits a description's lengths and pattern. */
    public boolean h(String nationalNumber, Desc desc) {
        List<Integer> lengths = desc.desc.getPossibleLengthList();
        if (!lengths.isEmpty() && !lengths.contains(nationalNumber.length())) {
            return false;
        }
        return e.s(desc.desc.getNationalNumberPattern()).matcher(nationalNumber).matches();
    }

    /** A parsed number. */
    public static class Number {
        final Phonenumber.PhoneNumber number;
        /** Country calling code. */
        public final int b;
        /** National number. */
        public final long c;
        /** Whether the national number has leading zeros. */
        public final boolean f;
        /** The count of leading zeros. */
        public final int w;

        Number(Phonenumber.PhoneNumber number) {
            this.number = number;
            b = number.getCountryCode();
            c = number.getNationalNumber();
            f = number.isItalianLeadingZero();
            w = number.getNumberOfLeadingZeros();
        }
    }

    /** A region's metadata. */
    public static class Metadata {
        /** Country calling code. */
        public final int Q0;
        /** Whether the region is told apart by leading digits, and their pattern. */
        public final boolean g1;
        public final String h1;
        /** Whether mobile and fixed-line numbers share a pattern. */
        public final boolean c1;
        /** General, fixed-line and mobile descriptions. */
        public final Desc b, d, f;
        /** Premium, toll-free, shared-cost, VoIP, personal, pager, UAN and voicemail descriptions. */
        public final Desc X, v, Z, w0, u0, y0, A0, E0;

        Metadata(Phonemetadata.PhoneMetadata m) {
            Q0 = m.getCountryCode();
            g1 = m.hasLeadingDigits();
            h1 = m.getLeadingDigits();
            c1 = m.getSameMobileAndFixedLinePattern();
            b = new Desc(m.getGeneralDesc());
            d = new Desc(m.getFixedLine());
            f = new Desc(m.getMobile());
            X = new Desc(m.getPremiumRate());
            v = new Desc(m.getTollFree());
            Z = new Desc(m.getSharedCost());
            w0 = new Desc(m.getVoip());
            u0 = new Desc(m.getPersonalNumber());
            y0 = new Desc(m.getPager());
            A0 = new Desc(m.getUan());
            E0 = new Desc(m.getVoicemail());
        }
    }

    /** A number type's description. */
    public static class Desc {
        final Phonemetadata.PhoneNumberDesc desc;

        Desc(Phonemetadata.PhoneNumberDesc desc) {
            this.desc = desc;
        }
    }

    /** A cache of compiled patterns. */
    public static class Patterns {
        private final Map<String, Pattern> patterns = new HashMap<>();

        public synchronized Pattern s(String regex) {
            return patterns.computeIfAbsent(regex, Pattern::compile);
        }
    }
}
