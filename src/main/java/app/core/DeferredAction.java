/*
 * Bundles several two-argument callbacks, chosen by the type code, that each use a stored owner
 * and payload. They run one pending captcha token request once a handle exists, pick which
 * companies to offer after a wallet company is chosen, remove index entries conditionally, and
 * resolve a configuration parameter against an evaluation context. InitCallback builds type 0 with
 * the client and its new handle and passes it to flushPending. That callback then receives each
 * pending action together with its emitter.
 */
package app.core;

import app.callback2.ConnectionManager2;
import app.customer2.CustomerWalletPresenter;
import app.evaluation.EvaluationContext;
import app.events3.RxFactory;
import app.grpc.BaseHolder;
import app.grpc.keys.KeyedResponse;
import app.grpc.status.StatusResponse;
import app.order.ui.ItemsSelection;
import app.order.ui.WalletAction;
import app.payment6.EntityId;
import app.queue.KeyedIndex;
import app.queue.StatusIndex;
import app.rules.ConditionClause;
import app.rules.Parameter;

import companies.Company;

import recaptcha.RecaptchaHandle;

import app.sync.Emitter;
import app.sync.SingleTask;

import rxinternal.Cancellables;

import rxobservers.ConsumerObserver;

import rxsingle.CreateEmitter;
import rxsingle.CreateSingle;

import tracking.EventBase;

import wallet.WalletConstants;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.BiConsumer;

public final class DeferredAction
implements BiConsumer {
    /**
     * Owner and payload are cast differently in each branch, so the pair must match the type code.
     */
    public final Object owner;
    public final Object payload;
    public final int type;

    public DeferredAction(int n, Object object, Object object2) {
        this.owner = object;
        this.payload = object2;
        this.type = n;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.type) {
            case 0: {
                ReCaptchaClient client = (ReCaptchaClient)this.owner;
                RecaptchaHandle handle = (RecaptchaHandle)this.payload;
                String action = (String)object;
                Emitter emitter = (Emitter)object2;
                // Wraps a TokenExecutor for this action and handle in a single. Its success and
                // error reach the waiting emitter through ForwardingConsumer types 0 and 1.
                TokenExecutor executor = new TokenExecutor(client, handle, action, 0);
                SingleTask task = RxFactory.wrapSingle(new CreateSingle(executor, 0));
                Objects.requireNonNull(emitter);
                ForwardingConsumer onSuccess = new ForwardingConsumer(emitter, 0);
                ForwardingConsumer onError = new ForwardingConsumer(emitter, 1);
                ConsumerObserver observer = new ConsumerObserver(1, onSuccess, onError);
                task.subscribe(observer);
                // Attaches the observer to the emitter once the subscription has started.
                Cancellables.attach((CreateEmitter)emitter, observer);
                break;
            }
            case 3: {
                CustomerWalletPresenter presenter = (CustomerWalletPresenter)this.owner;
                Company company = (Company)this.payload;
                Collection matching = (Collection)object;
                Collection all = (Collection)object2;
                int flowId = WalletConstants.FLOW_ID;
                EventBase.logEvent("Wallet_Create_ChooseCompany");
                presenter.company = company;
                // A strict subset of matches is offered alone with the flag set to true, and the
                // full list is kept in pendingCompanies. No match, or a match of every company,
                // offers the full list with the flag set to false. Example: if 2 of 5 match, the 2
                // are shown; if 0 or 5 of 5 match, all 5 are shown.
                boolean empty = matching.isEmpty();
                WalletAction walletAction = WalletAction.REQUEST_MERCHANT;
                if (!empty && matching.size() < all.size()) {
                    presenter.pendingCompanies = all;
                    presenter.emit(walletAction, new ItemsSelection(matching, true));
                } else {
                    presenter.pendingCompanies = null;
                    presenter.emit(walletAction, new ItemsSelection(all, false));
                }
                break;
            }
            case 2: {
                StatusIndex statusIndex = (StatusIndex)this.owner;
                EntityId expectedId = (EntityId)this.payload;
                EntityId entityId = (EntityId)object;
                BaseHolder holder = (StatusResponse)object2;
                // Removes the entry only when the response's connection id equals the expected id.
                // Entries that belong to other connections stay.
                if (((EntityId)((ConnectionManager2)holder.value).connectionId).equals(expectedId)) {
                    statusIndex.index.remove(entityId);
                }
                break;
            }
            case 1: {
                KeyedIndex keyedIndex = (KeyedIndex)this.owner;
                EntityId expectedId = (EntityId)this.payload;
                EntityId entityId = (EntityId)object;
                BaseHolder holder = (KeyedResponse)object2;
                // Same rule as case 2, applied to the keyed index.
                if (((EntityId)((ConnectionManager2)holder.value).connectionId).equals(expectedId)) {
                    keyedIndex.entries.remove(entityId);
                }
                break;
            }
            default: {
                HashMap map = (HashMap)this.owner;
                EvaluationContext context = (EvaluationContext)this.payload;
                String key = (String)object;
                Parameter parameter = (Parameter)object2;
                // The first matching clause wins, otherwise the parameter's own value
                Iterator iterator = parameter.clauses.iterator();
                String value;
                while (true) {
                    if (!iterator.hasNext()) {
                        // With no matching clause, including an empty clause list, the value falls
                        // back to parameter.name.
                        value = parameter.name;
                        break;
                    }
                    ConditionClause conditionClause = (ConditionClause)iterator.next();
                    if (conditionClause.condition.matches(context)) {
                        value = conditionClause.value;
                        break;
                    }
                }
                // put overwrites any earlier value for the same key.
                map.put(key, value);
            }
        }
    }
}
