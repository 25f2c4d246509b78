/*
 * Maps an int selector to one of many small accessor functions: the constructor fixes kind, and
 * each apply call switches on it to read a field, convert a value or resolve a numeric code. Kinds
 * 16, 17, 18 and 22 parse a string to an Integer and look it up in a static code map on the target
 * type, storing that map back into the same static field. Kinds 14, 15 and 19 to 21 go the other
 * way and turn an object's code into its decimal string, so each of those pairs with one of the
 * lookup kinds.
 */
package app.form;

import com.lanviren.taxi.android.presentation.view.RateTripActivity;
import com.lanviren.taxi.android.presentation.view.pix.PrinoRaActivity;

import app.messages.PaymentGatewayInfo;

import lazy.Lazy;

import java.util.Map;
import java.util.function.Function;

import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.util.Parsers;
import app.account.DependencyFactory;
import app.locale.LocaleInfo;
import app.crypto.SignatureScheme;
import compression.CompressionAlgorithm;

import app.ui.actions.LocationResultAction;
import app.ui.actions.PickEvent;

import app.ui.binding.ImageWidget;
import app.ui.binding.TextFieldBinding2;
import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;
import app.ui.binding.ToolbarButtonsHolder;
import app.ui.binding.ToolbarLeftButton;

import app.recyclerlist.ViewRecyclerList;

import app.map.overlay.MarkerItem;

import app.payment6.Location2;

import location.prompt.LocationDialogResult;

/** Shared function whose behaviour is selected by {@code kind}. */
public final class FieldAccessor implements Function {
    /**
     * Fixed at construction and never changed; any value above 28 or below 0 falls through to the
     * default branch.
     */
    public final int kind;

    public FieldAccessor(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts host to the type it expects, so a host of the wrong type throws
     * ClassCastException. Kinds 0 to 8 read lazy fields of PrinoRaActivity, and 23 onward read
     * those of RateTripActivity.
     */
    @Override
    public final Object apply(Object host) {
        switch (this.kind) {
            case 0:
                return (TextWidget) ((Lazy) ((PrinoRaActivity) host).lazyAmount).getValue();
            case 1:
                return (ImageWidget) ((Lazy) ((PrinoRaActivity) host).lazyDate).getValue();
            case 2:
                return (TextFieldBinding2) ((Lazy) ((PrinoRaActivity) host).lazyName).getValue();
            case 3:
                return (TextWidget) ((Lazy) ((PrinoRaActivity) host).lazyNote).getValue();
            case 4:
                return (TextBinding) ((Lazy) ((PrinoRaActivity) host).lazyStatus).getValue();
            case 5:
                return (ViewRecyclerList) ((Lazy) ((PrinoRaActivity) host).lazyShareButton).getValue();
            case 6:
                return (TextFieldBinding2) ((Lazy) ((PrinoRaActivity) host).lazyCopyButton).getValue();
            case 7:
                return (TextFieldBinding2) ((Lazy) ((PrinoRaActivity) host).lazyId).getValue();
            case 8:
                return (TextFieldBinding2) ((Lazy) ((PrinoRaActivity) host).lazyBank).getValue();
            case 9:
                return ((StateEquality) host).key;
            case 10:
                return ((MarkerItem) host).position;
            case 11:
                return GeoMath.toLatLng((Location2) host);
            case 12:
                // Builds a new PickEvent on every call, wrapping the dialog result with the fixed
                // PROCESS_LOCATION_SERVICES_RESULT action.
                return new PickEvent(LocationResultAction.PROCESS_LOCATION_SERVICES_RESULT, (LocationDialogResult) host);
            case 13:
                return ((PaymentGatewayInfo) host).paymentGatewayId;
            case 14:
                return String.valueOf(((LocaleInfo) host).code);
            case 15:
                // Gives the same string as kind 14.
                return String.valueOf(((LocaleInfo) host).code);
            case 16:
                // The code lookup maps are built on first use.
                Integer parsed = Parsers.parseInteger((String) host);
                // The unboxed value is discarded; the call only makes a null from parseInteger
                // fail here with NullPointerException, before the map is touched.
                parsed.intValue();
                // Writing the result back to the static field means later calls of this kind reuse
                // that map rather than asking the factory again.
                CompressionAlgorithm.registry = (Map) CollectionUtils.getOrCreate(CompressionAlgorithm.registry, new DependencyFactory(17));
                // Map.get returns null for a code with no entry, so host "7" yields null unless
                // the registry holds key 7.
                return (CompressionAlgorithm) CompressionAlgorithm.registry.get(parsed);
            case 17:
                Integer parsed2 = Parsers.parseInteger((String) host);
                parsed2.intValue();
                SignatureScheme.byCode = (Map) CollectionUtils.getOrCreate(SignatureScheme.byCode, new DependencyFactory(25));
                return (SignatureScheme) SignatureScheme.byCode.get(parsed2);
            case 18:
                Integer parsed3 = Parsers.parseInteger((String) host);
                parsed3.intValue();
                encoding.Encoding.registry = (Map) CollectionUtils.getOrCreate(encoding.Encoding.registry, new DependencyFactory(29));
                return (encoding.Encoding) encoding.Encoding.registry.get(parsed3);
            case 19:
                // Inverse of kind 16: an algorithm whose code is 3 gives "3", which kind 16 maps
                // back to it when the registry holds key 3.
                return String.valueOf(((CompressionAlgorithm) host).code);
            case 20:
                return String.valueOf(((SignatureScheme) host).code);
            case 21:
                return String.valueOf(((encoding.Encoding) host).code);
            case 22:
                Integer parsed4 = Parsers.parseInteger((String) host);
                parsed4.intValue();
                LocaleInfo.byCode = (Map) CollectionUtils.getOrCreate(LocaleInfo.byCode, new DependencyFactory(24));
                // Inverse of kinds 14 and 15, which render a locale's code as the string this kind
                // parses.
                return (LocaleInfo) LocaleInfo.byCode.get(parsed4);
            case 23:
                return (ToolbarButtonsHolder) ((Lazy) ((RateTripActivity) host).lazyField0).getValue();
            case 24:
                return (TextBinding) ((Lazy) ((RateTripActivity) host).lazyField1).getValue();
            case 25:
                return (ToolbarLeftButton) ((Lazy) ((RateTripActivity) host).lazyField2).getValue();
            case 26:
                return (ToolbarLeftButton) ((Lazy) ((RateTripActivity) host).lazyField3).getValue();
            case 27:
                return (ToolbarLeftButton) ((Lazy) ((RateTripActivity) host).lazyField4).getValue();
            case 28:
                return (ToolbarLeftButton) ((Lazy) ((RateTripActivity) host).lazyField5).getValue();
            default:
                // Reached by kind 29 and by any kind outside 0 to 28, so an unexpected kind still
                // casts host to RateTripActivity.
                return (ToolbarLeftButton) ((Lazy) ((RateTripActivity) host).lazyField6).getValue();
        }
    }
}
