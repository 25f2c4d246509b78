/*
 * Picks one small mapping by kind. Kinds 0 to 9 pull views out of lazy fields on specific activity
 * types; each call to getValue creates the view on first access and returns the same instance
 * after that. Kinds 10 to 12 extract parts of stop items and entries. Kinds 13, 14 and 17 put text
 * between two double-quote strings. Kinds 15, 16 and 27 ignore their input and build new objects.
 * The remaining kinds test the sign of an Integer. Inputs of any other type throw
 * ClassCastException.
 */
package app.transaction;

import app.core2.KeyValueEntry;
import app.items.ItemPosition;
import kotlin.Lazy;
import app.presentation.TransactionDetailsCommentTitle;
import app.recyclerlist.RecyclerAdapterView;
import app.recyclerlist.ViewRecyclerList;
import app.rules.FieldReader;
import app.screens.MainScreen;
import app.stops.BaseCardInfo;
import app.stops.StopItem;
import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;
import app.state.ListenerContract;
import app.ui3.BaseActivity;
import com.lanviren.taxi.android.presentation.view.EmergencyActivity;
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity;
import com.lanviren.taxi.customer.view.CustomerEditStopsActivity;
import endpoints.ServerEndpoint;
import java.util.function.Function;

public final class MappingFunction implements Function {

    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The view must be an EmergencyActivity even though the input is typed as
                // TransactionView.
                return (TextWidget) ((Lazy) ((EmergencyActivity) ((TransactionView) obj)).statusFlow).getValue();
            case 1:
                return (TextBinding) ((Lazy) ((TransactionDetailsActivity) ((ListenerContract) obj)).lazyField0).getValue();
            case 2:
                return (RecyclerAdapterView) ((Lazy) ((TransactionDetailsActivity) ((ListenerContract) obj)).lazyField1).getValue();
            case 3:
                return (TransactionDetailsCommentTitle) ((Lazy) ((TransactionDetailsActivity) ((ListenerContract) obj)).lazyField2).getValue();
            case 4:
                return (TextBinding) ((Lazy) ((TransactionDetailsActivity) ((ListenerContract) obj)).lazyField3).getValue();
            case 5:
                // Unlike its neighbours, this reads no lazy field and returns whatever the
                // activity reports as its pending finish action.
                return ((BaseActivity) ((BaseCardInfo) obj)).getPendingFinishAction();
            case 6:
                return (TextWidget) ((Lazy) ((CustomerEditStopsActivity) ((BaseCardInfo) obj)).lazyView0).getValue();
            case 7:
                return (TextWidget) ((Lazy) ((CustomerEditStopsActivity) ((BaseCardInfo) obj)).lazyView1).getValue();
            case 8:
                return (ViewRecyclerList) ((Lazy) ((CustomerEditStopsActivity) ((BaseCardInfo) obj)).lazyView2).getValue();
            case 9:
                return (TextBinding) ((Lazy) ((CustomerEditStopsActivity) ((BaseCardInfo) obj)).lazyView3).getValue();
            case 10:
                return ((StopItem) obj).point;
            case 11:
                return (ItemPosition) ((KeyValueEntry) obj).key;
            case 12:
                return (KeyValueEntry) obj;
            case 13:
                // Kinds 13 and 14 are identical. Each passes the endpoint's describe() text
                // between two double-quote strings to org.conscrypt.a_2.h.
                return org.conscrypt.a_2.h("\"", ((ServerEndpoint) obj).describe(), "\"");
            case 14:
                return org.conscrypt.a_2.h("\"", ((ServerEndpoint) obj).describe(), "\"");
            case 15: {
                ServerEndpoint endpoint = (ServerEndpoint) obj;
                // Kinds 15 and 16 only check that the input is a ServerEndpoint, then return a
                // fresh MainScreen each time.
                return new MainScreen();
            }
            case 16: {
                ServerEndpoint endpoint = (ServerEndpoint) obj;
                return new MainScreen();
            }
            case 17:
                return org.conscrypt.a_2.h("\"", (String) obj, "\"");
            case 18:
                // Kinds 18 to 28 and the default compare an Integer with zero. Equal-to,
                // not-equal, less-than and greater-or-equal tests recur under several kinds. For
                // example, -3 under kind 20 gives true, and 0 under kind 23 gives false. A null
                // input throws on unboxing.
                return ((Integer) obj).intValue() == 0;
            case 19:
                return ((Integer) obj).intValue() != 0;
            case 20:
                return ((Integer) obj).intValue() < 0;
            case 21:
                return ((Integer) obj).intValue() <= 0;
            case 22:
                return ((Integer) obj).intValue() >= 0;
            case 23:
                return ((Integer) obj).intValue() > 0;
            case 24:
                return ((Integer) obj).intValue() == 0;
            case 25:
                return ((Integer) obj).intValue() != 0;
            case 26:
                return ((Integer) obj).intValue() < 0;
            case 27: {
                String str = (String) obj;
                // Returns a new FieldReader(1) on each call, whatever the string is.
                return new FieldReader(1);
            }
            case 28:
                return ((Integer) obj).intValue() <= 0;
            default:
                return ((Integer) obj).intValue() >= 0;
        }
    }
}
