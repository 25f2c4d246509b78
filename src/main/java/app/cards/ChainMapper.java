/*
 * Turns merchant payment-gateway updates into stored MerchantGateways, with the step chosen by
 * mode. Mode 2 takes a collection of ApiUpdateBrandMerchant and hands each one to mode 3. Mode 3
 * flattens the update's currency entries through mode 0, groups them into a map, builds the
 * merchant and finishes in mode 1. Mode 1 writes into the ServiceBinder store, so owner must be a
 * ComponentContainer whose executorService is a ServiceBinder, as the wallet-set constructor
 * provides.
 */
package app.cards;

import app.address.ServiceBinder;
import app.config.CommonCallbacks;
import app.config.DispatchTask;
import app.dispatch2.TaskRunner2;
import app.dispatch7.TaggedHolder;
import app.imaging.DispatchAdapter;
import app.messages.ApiCurrencyPaymentGatewaysEntry;
import app.messages.ApiUpdateBrandMerchant;
import app.payment.MerchantGateways;
import app.payment6.EntityId;
import app.queue.ChatState;
import app.ui6.ActionAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ChainMapper implements h90.j_2 {
    public final ComponentContainer owner;
    public final int mode;

    public ChainMapper(ComponentContainer owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply_2(Object input) {
        switch(this.mode) {
            case 0: {
                ApiCurrencyPaymentGatewaysEntry entry = (ApiCurrencyPaymentGatewaysEntry)input;
                ArrayList gateways = entry.paymentGateways;
                e90.l result;
                // A null gateway list becomes r90.d0.a and never reaches DispatchTask. Otherwise
                // each gateway goes to DispatchTask 8 together with its entry.
                if (gateways == null) {
                    result = xa.g_2.p(r90.d0.a);
                } else {
                    e90.l source = e90.l.v(gateways);
                    DispatchTask task = new DispatchTask(8, this.owner, entry);
                    result = xa.g_2.p(new r90.i0_2(source, task, 1));
                }
                return result;
            }
            case 1: {
                MerchantGateways merchantGateways = (MerchantGateways)input;
                // The input is both the emitted value and the payload of the store task
                // (TaskRunner2 18). ActionAdapter 6 joins the two in the final s90.i_2 step.
                e90.t_2 single = e90.t_2.f(merchantGateways);
                ChatState store = ((ServiceBinder)this.owner.executorService).store;
                TaskRunner2 storeTask = new TaskRunner2(18, store, merchantGateways);
                e90.a_2 storeAction = xa.g_2.n(new n90.g_2(storeTask, 2));
                e90.a_2 safeStoreAction = xa.g_2.n(new n90.a_2(3, storeAction, j90.f_2.f));
                ActionAdapter andThen = new ActionAdapter(safeStoreAction, 6);
                return xa.g_2.q(new s90.i_2(single, andThen, 0));
            }
            case 2:
                // Every element of the collection goes to a new mode-3 mapper that shares this
                // owner.
                return e90.l.v((Collection)input).t(new ChainMapper(this.owner, 3), Integer.MAX_VALUE).K().n();
            default: {
                ApiUpdateBrandMerchant update = (ApiUpdateBrandMerchant)input;
                ComponentContainer owner = this.owner;
                ServiceBinder binder = (ServiceBinder)owner.executorService;
                EntityId merchantId = update.merchantId;
                // The merchant already in the store may be absent, so the lookup result, possibly
                // null, goes through e90.g_2.m.
                e90.g_2 existing = e90.g_2.m((MerchantGateways)binder.store.merchants.get(merchantId));
                ArrayList entries = update.currencyPaymentGatewaysEntries;
                e90.t_2 gatewaysByCurrency;
                // Null or empty entries skip grouping and use an empty map, so the update step
                // still runs.
                if (entries != null && !entries.isEmpty()) {
                    e90.l flattened = e90.l.v(entries).t(new ChainMapper(owner, 0), Integer.MAX_VALUE);
                    CommonCallbacks groupKey = new CommonCallbacks(17);
                    int bufferSize = e90.e_2.d;
                    j90.f_2.a(bufferSize, "bufferSize");
                    // Gateways are grouped by the CommonCallbacks 17 key, each group is mapped by
                    // CommonCallbacks 18, and TaggedHolder collects the groups with keys from
                    // CommonCallbacks 20 and values from CommonCallbacks 19.
                    e90.l grouped = xa.g_2.p(new r90.r0_2(flattened, groupKey, bufferSize, 0));
                    CommonCallbacks groupMapper = new CommonCallbacks(18);
                    e90.l groups = xa.g_2.p(new r90.i0_2(grouped, groupMapper, 2));
                    CommonCallbacks valueMapper = new CommonCallbacks(19);
                    CommonCallbacks keyMapper = new CommonCallbacks(20);
                    TaggedHolder collector = new TaggedHolder(8, keyMapper, valueMapper);
                    gatewaysByCurrency = xa.g_2.q(new r90.e_2(groups, collector, 0));
                } else {
                    gatewaysByCurrency = e90.t_2.f(Collections.EMPTY_MAP);
                }

                // DispatchTask 10 applies the update to the grouped map and DispatchAdapter 20
                // derives the merchant for mode 1 to store. existing.s then combines the stored
                // lookup with this chain.
                DispatchTask updateTask = new DispatchTask(10, owner, update);
                e90.t_2 updated = xa.g_2.q(new s90.i_2(gatewaysByCurrency, updateTask, 0));
                DispatchAdapter merchantAdapter = new DispatchAdapter(update, 20);
                e90.t_2 merchant = xa.g_2.q(new s90.i_2(updated, merchantAdapter, 1));
                ChainMapper storeMapper = new ChainMapper(owner, 1);
                return existing.s(xa.g_2.q(new s90.i_2(merchant, storeMapper, 0))).n();
            }
        }
    }
}
