/*
 * Two-argument setter whose fixed kind picks one target type and property: TLS settings on a
 * ValueProvider, marker dragging, control and text-view properties, or code-entry view settings.
 * Each accept call casts the first argument to that target and the second to the expected value
 * type, so a mismatched pair throws ClassCastException. List and byte-array values are copied
 * before storing, and the other values are stored or passed on as they are.
 */
package app.ui;

import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

import app.liveorder.ViewValueFunction;

import app.locale.FallbackPolicy;

import app.map.overlay.MarkerItem;

import app.ui.binding.PatternInputFilter;
import app.ui.binding.TaxiCodeBinding;
import app.ui.binding.WidgetHolder;

import tls.TlsVersion;
import tls.ValueProvider;

import ui.widget.BaseControl;
import ui.widget.TextView2;

public final class ViewPropertySetter implements BiConsumer {

    // Selects which property of the target the value is written to
    public final int kind;

    public ViewPropertySetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object a, Object b) {
        // An unknown kind falls through to the input-filter case at the end, not to an error.
        switch (this.kind) {
            case 0: {
                ((ValueBinder) a).applyValue(b);
                break;
            }
            case 1: {
                ((ValueProvider) a).fallbackPolicy = (FallbackPolicy) b;
                break;
            }
            case 2: {
                ValueProvider valueProvider = (ValueProvider) a;
                byte[] value = (byte[]) b;
                byte[] newValue = null;
                // The array is copied so later changes to the caller's array do not reach
                // sessionId; null stays null.
                if (value != null) {
                    newValue = Arrays.copyOf(value, value.length);
                }
                valueProvider.sessionId = newValue;
                break;
            }
            case 3: {
                ValueProvider valueProvider2 = (ValueProvider) a;
                List value2 = (List) b;
                List newValue2 = null;
                // The list is copied for the same reason, and a null list is stored as null; kinds
                // 4, 5, 6 and 17 follow the same pattern.
                if (value2 != null) {
                    newValue2 = new ArrayList(value2);
                }
                valueProvider2.alpnProtocols = newValue2;
                break;
            }
            case 4: {
                ValueProvider valueProvider3 = (ValueProvider) a;
                List value3 = (List) b;
                List newValue3 = null;
                if (value3 != null) {
                    newValue3 = new ArrayList(value3);
                }
                valueProvider3.signatureAlgorithms = newValue3;
                break;
            }
            case 5: {
                ValueProvider valueProvider4 = (ValueProvider) a;
                List value4 = (List) b;
                List newValue4 = null;
                if (value4 != null) {
                    newValue4 = new ArrayList(value4);
                }
                valueProvider4.extensionOrder = newValue4;
                break;
            }
            case 6: {
                ValueProvider valueProvider5 = (ValueProvider) a;
                List value5 = (List) b;
                List newValue5 = null;
                if (value5 != null) {
                    newValue5 = new ArrayList(value5);
                }
                valueProvider5.supportedVersions = newValue5;
                break;
            }
            case 7: {
                ((ValueProvider) a).flagA = (Boolean) b;
                break;
            }
            case 8: {
                ((ValueProvider) a).flagB = (Boolean) b;
                break;
            }
            case 9: {
                ((ValueProvider) a).flagC = (Boolean) b;
                break;
            }
            case 10: {
                ((ValueProvider) a).flagD = (Boolean) b;
                break;
            }
            case 11: {
                ((ValueProvider) a).flagE = (Boolean) b;
                break;
            }
            case 12: {
                ((ValueProvider) a).flagF = (Boolean) b;
                break;
            }
            case 13: {
                ((ValueProvider) a).label = (String) b;
                break;
            }
            case 14: {
                ((ValueProvider) a).hint = (String) b;
                break;
            }
            case 15: {
                ((ValueProvider) a).minVersion = (TlsVersion) b;
                break;
            }
            case 16: {
                ((ValueProvider) a).maxVersion = (TlsVersion) b;
                break;
            }
            case 17: {
                ValueProvider valueProvider6 = (ValueProvider) a;
                List value6 = (List) b;
                List newValue6 = null;
                if (value6 != null) {
                    newValue6 = new ArrayList(value6);
                }
                valueProvider6.curves = newValue6;
                break;
            }
            case 18: {
                MarkerItem marker = (MarkerItem) a;
                // Markers cannot be dragged, whatever value is requested
                if (!((Boolean) b)) {
                    throw new RuntimeException("Marker is not draggable");
                }
                throw new RuntimeException("Marker is not draggable");
            }
            case 19: {
                ((BaseControl) a).setVisible((Boolean) b);
                break;
            }
            case 20: {
                ((BaseControl) a).setEnabled((Boolean) b);
                break;
            }
            case 21: {
                ((BaseControl) a).setTooltip((String) b);
                break;
            }
            case 22: {
                ((TextView2) a).setSubtitle((String) b);
                break;
            }
            case 23: {
                ((TextView2) a).setValue(b);
                break;
            }
            case 24: {
                ((TextView2) a).setError((String) b);
                break;
            }
            case 25: {
                ((TextView2) a).refresh();
                break;
            }
            case 26: {
                ((TaxiCodeBinding) a).setValue((String) b);
                break;
            }
            case 27: {
                ((TaxiFCodeEdit) ((TaxiCodeBinding) a).view).setCodeLength((int) ((Integer) b));
                break;
            }
            case 28: {
                ((TaxiFCodeEdit) ((TaxiCodeBinding) a).view).setErrorState(((Boolean) b).booleanValue());
                break;
            }
            default: {
                WidgetHolder holder = (TaxiCodeBinding) a;
                String regex = (String) b;
                // A null regex leaves the current filters in place, while an invalid pattern makes
                // Pattern.compile throw PatternSyntaxException.
                if (regex != null) {
                    ((TaxiFCodeEdit) holder.view).setFilters(new PatternInputFilter(Pattern.compile(regex), 1));
                    break;
                }
                break;
            }
        }
    }

    public ViewPropertySetter(ViewValueFunction viewFunction) {
        // The function argument is not kept; this constructor only fixes kind at 18, the marker
        // case that always throws.
        this.kind = 18;
    }
}
