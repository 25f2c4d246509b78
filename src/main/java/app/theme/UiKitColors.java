/*
 * Holds one app palette as 28 packed color longs plus a dark-theme flag, and maps it onto a
 * Material ColorScheme. toMaterialColors builds that scheme from a subset of the fields. When
 * isDarkTheme is set it calls the full constructor and fills the other slots from DarkColorTokens;
 * otherwise it calls ColorSchemes.lightScheme. equals, hashCode and toString each walk all 29
 * values in declaration order, so a new field must be added to all three as well as the
 * constructor. DEFAULT is a fixed palette with isDarkTheme false.
 */
package app.theme;

import formatting.MessageFormatter;

import graphics.ColorUtils;
import graphics.DurationMillisValue;

import material.ColorScheme;
import material.ColorSchemes;

import tokens.DarkColorTokens;

/**
 * Immutable: every field is final and set once in the constructor.
 */
public final class UiKitColors {

    /**
     * Seeds hashCode, whose starting value is this color's Long.hashCode times 31.
     */
    public final long primary1;

    /**
     * The only primary shade toMaterialColors reads; it is passed twice in both schemes, each time
     * followed by contentOnPrimary. In DEFAULT, accentPositive repeats its literal.
     */
    public final long primary2;

    public final long primary3;

    public final long primary4;

    public final long primary5;

    public final long secondary1;

    /**
     * The only secondary shade toMaterialColors reads; it is passed twice in both schemes, each
     * time followed by contentOnSecondary.
     */
    public final long secondary2;

    public final long secondary3;

    public final long secondary4;

    public final long secondary5;

    /**
     * In DEFAULT it shares its literal with contentOnSecondary, technical10 and
     * technicalBackground.
     */
    public final long contentOnPrimary;

    public final long contentOnSecondary;

    /**
     * Follows technical10 in both schemes, twice in the light one; in DEFAULT, technicalContent
     * repeats its literal.
     */
    public final long technical1;

    /**
     * Read only by the dark scheme, right after technical1.
     */
    public final long technical2;

    public final long technical3;

    /**
     * Read by both schemes; in the light call it sits between the technical pairs and
     * accentNegative.
     */
    public final long technical4;

    /**
     * Read only by the dark scheme; the light scheme uses technical6 in its place.
     */
    public final long technical5;

    /**
     * Read only by the light scheme, in the slot after its last technical10.
     */
    public final long technical6;

    public final long technical7;

    public final long technical8;

    /**
     * Read only by the dark scheme, right after technical2.
     */
    public final long technical9;

    /**
     * The most reused color in toMaterialColors: passed three times in the light call and twice in
     * the dark one.
     */
    public final long technical10;

    public final long technicalBackground;

    public final long technicalContent;

    public final long accentPositive;

    /**
     * The one accent that toMaterialColors reads; in both schemes it is followed by technical10.
     */
    public final long accentNegative;

    public final long accentNeutral;

    public final long accentInfo;

    /**
     * Chooses the branch in toMaterialColors and is the last value compared in equals.
     */
    public final boolean isDarkTheme;

    public UiKitColors(
            long primary1,
            long primary2,
            long primary3,
            long primary4,
            long primary5,
            long secondary1,
            long secondary2,
            long secondary3,
            long secondary4,
            long secondary5,
            long contentOnPrimary,
            long contentOnSecondary,
            long technical1,
            long technical2,
            long technical3,
            long technical4,
            long technical5,
            long technical6,
            long technical7,
            long technical8,
            long technical9,
            long technical10,
            long technicalBackground,
            long technicalContent,
            long accentPositive,
            long accentNegative,
            long accentNeutral,
            long accentInfo,
            boolean isDarkTheme
                    ){
        // Stores each argument unchanged, with no checks or conversion; DEFAULT's values go
        // through ColorUtils.color before they reach here.
        this.primary1 = primary1;
        this.primary2 = primary2;
        this.primary3 = primary3;
        this.primary4 = primary4;
        this.primary5 = primary5;
        this.secondary1 = secondary1;
        this.secondary2 = secondary2;
        this.secondary3 = secondary3;
        this.secondary4 = secondary4;
        this.secondary5 = secondary5;
        this.contentOnPrimary = contentOnPrimary;
        this.contentOnSecondary = contentOnSecondary;
        this.technical1 = technical1;
        this.technical2 = technical2;
        this.technical3 = technical3;
        this.technical4 = technical4;
        this.technical5 = technical5;
        this.technical6 = technical6;
        this.technical7 = technical7;
        this.technical8 = technical8;
        this.technical9 = technical9;
        this.technical10 = technical10;
        this.technicalBackground = technicalBackground;
        this.technicalContent = technicalContent;
        this.accentPositive = accentPositive;
        this.accentNegative = accentNegative;
        this.accentNeutral = accentNeutral;
        this.accentInfo = accentInfo;
        this.isDarkTheme = isDarkTheme;
    }

    public final ColorScheme toMaterialColors(){
        // The dark branch calls the 36-argument ColorScheme constructor directly and fills every
        // slot the palette does not cover from DarkColorTokens; the light branch passes 17 values
        // to ColorSchemes.lightScheme.
        if(isDarkTheme){
            return new ColorScheme(
                    primary2,
                    contentOnPrimary,
                    primary2,
                    contentOnPrimary,
                    DarkColorTokens.inversePrimary,
                    secondary2,
                    contentOnSecondary,
                    secondary2,
                    contentOnSecondary,
                    DarkColorTokens.tertiary,
                    DarkColorTokens.onTertiary,
                    DarkColorTokens.tertiaryContainer,
                    DarkColorTokens.onTertiaryContainer,
                    technical10,
                    technical1,
                    technical2,
                    technical9,
                    DarkColorTokens.surfaceVariant,
                    DarkColorTokens.onSurfaceVariant,
                    technical4,
                    DarkColorTokens.inverseSurface,
                    DarkColorTokens.inverseOnSurface,
                    accentNegative,
                    technical10,
                    DarkColorTokens.errorContainer,
                    DarkColorTokens.onErrorContainer,
                    technical5,
                    DarkColorTokens.outlineVariant,
                    DarkColorTokens.scrim,
                    DarkColorTokens.surfaceBright,
                    DarkColorTokens.surfaceContainer,
                    DarkColorTokens.surfaceContainerHigh,
                    DarkColorTokens.surfaceContainerHighest,
                    DarkColorTokens.surfaceContainerLow,
                    DarkColorTokens.surfaceContainerLowest,
                    DarkColorTokens.surfaceDim
            );
        }
        // Uses technical6 where the dark branch uses technical5, and its final argument is a fixed
        // literal rather than a palette field.
        return ColorSchemes.lightScheme(
                primary2,
                contentOnPrimary,
                primary2,
                contentOnPrimary,
                secondary2,
                contentOnSecondary,
                secondary2,
                contentOnSecondary,

                technical10,
                technical1,
                technical10,
                technical1,

                technical4,

                accentNegative,

                technical10,
                technical6,
                -80339440
        );
    }

    /**
     * Compares the colors with DurationMillisValue.equal in declaration order and returns at the
     * first mismatch; the flag comes last, so two palettes with identical colors but different
     * isDarkTheme are unequal.
     */
    @Override
    public final boolean equals(
            Object another
    ){
        if(this == another){
            return true;
        }
        if(!(another instanceof UiKitColors)){
            return false;
        }

        UiKitColors that = (UiKitColors) another;
        if(!DurationMillisValue.equal(primary1, that.primary1)){
            return false;
        }
        if(!DurationMillisValue.equal(primary2, that.primary2)){
            return false;
        }
        if(!DurationMillisValue.equal(primary3, that.primary3)){
            return false;
        }
        if(!DurationMillisValue.equal(primary4, that.primary4)){
            return false;
        }
        if(!DurationMillisValue.equal(primary5, that.primary5)){
            return false;
        }
        if(!DurationMillisValue.equal(secondary1, that.secondary1)){
            return false;
        }
        if(!DurationMillisValue.equal(secondary2, that.secondary2)){
            return false;
        }
        if(!DurationMillisValue.equal(secondary3, that.secondary3)){
            return false;
        }
        if(!DurationMillisValue.equal(secondary4, that.secondary4)){
            return false;
        }
        if(!DurationMillisValue.equal(secondary5, that.secondary5)){
            return false;
        }
        if(!DurationMillisValue.equal(contentOnPrimary, that.contentOnPrimary)){
            return false;
        }
        if(!DurationMillisValue.equal(contentOnSecondary, that.contentOnSecondary)){
            return false;
        }
        if(!DurationMillisValue.equal(technical1, that.technical1)){
            return false;
        }
        if(!DurationMillisValue.equal(technical2, that.technical2)){
            return false;
        }
        if(!DurationMillisValue.equal(technical3, that.technical3)){
            return false;
        }
        if(!DurationMillisValue.equal(technical4, that.technical4)){
            return false;
        }
        if(!DurationMillisValue.equal(technical5, that.technical5)){
            return false;
        }
        if(!DurationMillisValue.equal(technical6, that.technical6)){
            return false;
        }
        if(!DurationMillisValue.equal(technical7, that.technical7)){
            return false;
        }
        if(!DurationMillisValue.equal(technical8, that.technical8)){
            return false;
        }
        if(!DurationMillisValue.equal(technical9, that.technical9)){
            return false;
        }
        if(!DurationMillisValue.equal(technical10, that.technical10)){
            return false;
        }
        if(!DurationMillisValue.equal(technicalBackground, that.technicalBackground)){
            return false;
        }
        if(!DurationMillisValue.equal(technicalContent, that.technicalContent)){
            return false;
        }
        if(!DurationMillisValue.equal(accentPositive, that.accentPositive)){
            return false;
        }
        if(!DurationMillisValue.equal(accentNegative, that.accentNegative)){
            return false;
        }
        if(!DurationMillisValue.equal(accentNeutral, that.accentNeutral)){
            return false;
        }
        if(!DurationMillisValue.equal(accentInfo, that.accentInfo)){
            return false;
        }
        return isDarkTheme == that.isDarkTheme;
    }

    /**
     * Folds the other 27 colors through MessageFormatter.mixHash in the same order as equals, then
     * adds Boolean.hashCode of the flag, which is 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode(){
        int result = Long.hashCode(primary1) * 31;
        result = MessageFormatter.mixHash(primary2, result, 31);
        result = MessageFormatter.mixHash(primary3, result, 31);
        result = MessageFormatter.mixHash(primary4, result, 31);
        result = MessageFormatter.mixHash(primary5, result, 31);
        result = MessageFormatter.mixHash(secondary1, result, 31);
        result = MessageFormatter.mixHash(secondary2, result, 31);
        result = MessageFormatter.mixHash(secondary3, result, 31);
        result = MessageFormatter.mixHash(secondary4, result, 31);
        result = MessageFormatter.mixHash(secondary5, result, 31);
        result = MessageFormatter.mixHash(contentOnPrimary, result, 31);
        result = MessageFormatter.mixHash(contentOnSecondary, result, 31);
        result = MessageFormatter.mixHash(technical1, result, 31);
        result = MessageFormatter.mixHash(technical2, result, 31);
        result = MessageFormatter.mixHash(technical3, result, 31);
        result = MessageFormatter.mixHash(technical4, result, 31);
        result = MessageFormatter.mixHash(technical5, result, 31);
        result = MessageFormatter.mixHash(technical6, result, 31);
        result = MessageFormatter.mixHash(technical7, result, 31);
        result = MessageFormatter.mixHash(technical8, result, 31);
        result = MessageFormatter.mixHash(technical9, result, 31);
        result = MessageFormatter.mixHash(technical10, result, 31);
        result = MessageFormatter.mixHash(technicalBackground, result, 31);
        result = MessageFormatter.mixHash(technicalContent, result, 31);
        result = MessageFormatter.mixHash(accentPositive, result, 31);
        result = MessageFormatter.mixHash(accentNegative, result, 31);
        result = MessageFormatter.mixHash(accentNeutral, result, 31);
        result = MessageFormatter.mixHash(accentInfo, result, 31);
        return Boolean.hashCode(isDarkTheme) + result;
    }

    /**
     * Formats every color with DurationMillisValue.describe before concatenating, so the text
     * shows that helper's form rather than the raw long.
     */
    @Override
    public final String toString(){
        String primary1Str = DurationMillisValue.describe(primary1);
        String primary2Str = DurationMillisValue.describe(primary2);
        String primary3Str = DurationMillisValue.describe(primary3);
        String primary4Str = DurationMillisValue.describe(primary4);
        String primary5Str = DurationMillisValue.describe(primary5);
        String secondary1Str = DurationMillisValue.describe(secondary1);
        String secondary2Str = DurationMillisValue.describe(secondary2);
        String secondary3Str = DurationMillisValue.describe(secondary3);
        String secondary4Str = DurationMillisValue.describe(secondary4);
        String secondary5Str = DurationMillisValue.describe(secondary5);
        String contentOnPrimaryStr = DurationMillisValue.describe(contentOnPrimary);
        String contentOnSecondaryStr = DurationMillisValue.describe(contentOnSecondary);
        String technical1Str = DurationMillisValue.describe(technical1);
        String technical2Str = DurationMillisValue.describe(technical2);
        String technical3Str = DurationMillisValue.describe(technical3);
        String technical4Str = DurationMillisValue.describe(technical4);
        String technical5Str = DurationMillisValue.describe(technical5);
        String technical6Str = DurationMillisValue.describe(technical6);
        String technical7Str = DurationMillisValue.describe(technical7);
        String technical8Str = DurationMillisValue.describe(technical8);
        String technical9Str = DurationMillisValue.describe(technical9);
        String technical10Str = DurationMillisValue.describe(technical10);
        String technicalBackgroundStr = DurationMillisValue.describe(technicalBackground);
        String technicalContentStr = DurationMillisValue.describe(technicalContent);
        String accentPositiveStr = DurationMillisValue.describe(accentPositive);
        String accentNegativeStr = DurationMillisValue.describe(accentNegative);
        String accentNeutralStr = DurationMillisValue.describe(accentNeutral);
        String accentInfoStr = DurationMillisValue.describe(accentInfo);

        // The labels are literal text, so renaming a field does not change this output until the
        // matching label is edited too.
        return "UiKitColors(primary1=" + primary1Str +
                ", primary2=" + primary2Str +
                ", primary3=" + primary3Str +
                ", primary4=" + primary4Str +
                ", primary5=" + primary5Str +
                ", secondary1=" + secondary1Str +
                ", secondary2=" + secondary2Str +
                ", secondary3=" + secondary3Str +
                ", secondary4=" + secondary4Str +
                ", secondary5=" + secondary5Str +
                ", contentOnPrimary=" + contentOnPrimaryStr +
                ", contentOnSecondary=" + contentOnSecondaryStr +
                ", technical1=" + technical1Str +
                ", technical2=" + technical2Str +
                ", technical3=" + technical3Str +
                ", technical4=" + technical4Str +
                ", technical5=" + technical5Str +
                ", technical6=" + technical6Str +
                ", technical7=" + technical7Str +
                ", technical8=" + technical8Str +
                ", technical9=" + technical9Str +
                ", technical10=" + technical10Str +
                ", technicalBackground=" + technicalBackgroundStr +
                ", technicalContent=" + technicalContentStr +
                ", accentPositive=" + accentPositiveStr +
                ", accentNegative=" + accentNegativeStr +
                ", accentNeutral=" + accentNeutralStr +
                ", accentInfo=" + accentInfoStr +
                ", isDarkTheme=" + isDarkTheme +
                ")";
    }

    /**
     * Arguments follow constructor order: ten primary and secondary shades, two content colors,
     * ten technical shades, technical background and content, four accents, then false for
     * isDarkTheme. Each literal goes through ColorUtils.color, so the fields hold its result
     * rather than the raw number.
     */
    public static final UiKitColors DEFAULT = new UiKitColors(
            ColorUtils.color(
                    4278221123L
            ),
            ColorUtils.color(
                    4278224971L
            ),
            ColorUtils.color(
                    4280330347L
            ),
            ColorUtils.color(
                    4289850814L
            ),
            ColorUtils.color(
                    4293131497L
            ),
            ColorUtils.color(
                    4283186634L
            ),
            ColorUtils.color(
                    4284897498L
            ),
            ColorUtils.color(
                    4286476526L
            ),
            ColorUtils.color(
                    4291216639L
            ),
            ColorUtils.color(
                    4293322495L
            ),
            ColorUtils.color(
                    4294967295L
            ),
            ColorUtils.color(
                    4294967295L
            ),
            ColorUtils.color(
                    4280229411L
            ),
            ColorUtils.color(
                    4281282612L
            ),
            ColorUtils.color(
                    4282795596L
            ),
            ColorUtils.color(
                    4284440680L
            ),
            ColorUtils.color(
                    4285756540L
            ),
            ColorUtils.color(
                    4290757063L
            ),
            ColorUtils.color(
                    4293783023L
            ),
            ColorUtils.color(
                    4294111988L
            ),
            ColorUtils.color(
                    4294375160L
            ),
            ColorUtils.color(
                    4294967295L
            ),
            ColorUtils.color(
                    4294967295L
            ),
            ColorUtils.color(
                    4280229411L
            ),
            ColorUtils.color(
                    4278224971L
            ),
            ColorUtils.color(
                    4292425521L
            ),
            ColorUtils.color(
                    4294951722L
            ),
            ColorUtils.color(
                    4282344944L
            ),
            false
    );
}
