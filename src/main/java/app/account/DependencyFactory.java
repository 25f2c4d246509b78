/*
 * Acts as a Supplier whose get() builds a value chosen by the integer kind fixed at construction,
 * so one class can serve as many small factories. Each call creates a fresh object or reads a
 * fresh value, and nothing is cached between calls or shared between instances. Several kinds
 * build lookup maps from an enum's code to its constant. Any kind not matched by a case falls to
 * the JsonCode map, including negatives and values above 28.
 */
package app.account;

import callbacks.CallbackHolder;
import cards.CardViewHolderCreator;
import compression.CompressionAlgorithm;
import core.PerformanceHolder;
import app.crypto2.RsaEncryptor;
import details.AccountDetails;
import dispatch.Dispatcher;
import dns.DnsClient;
import app.events3.RxFactory;
import app.events.CardFormEvent;
import app.events.IdentityFormEvent;
import app.events.MenuAction;
import app.events.MenuEvent;
import app.events.ProfileEvent;
import app.events.SelectionEvent;
import imaging.ImageCache;
import app.imaging.PerformanceTracer;
import json.JsonCode;
import locale.LocaleCode;
import permission.PermissionHandler;
import app.payment.profile.ActionEvent;
import app.payment.profile.PersonalInfoAction;
import app.crypto.SignatureScheme;
import app.ui.actions.ToggleEvent;
import app.ui.actions.TripScreenAction;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Implements the raw Supplier type, so callers receive Object and must cast to the type their kind
 * produces, for example Long for kind 8 or a HashMap for kinds 17, 24, 25 and the default.
 */
public final class DependencyFactory implements Supplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ActionEvent(PersonalInfoAction.REFERRAL_STATUS_CONFIRMED, null);
            // Kind 1 yields the same action and null payload as kind 0, but as a separate new
            // instance.
            case 1:
                return new ActionEvent(PersonalInfoAction.REFERRAL_STATUS_CONFIRMED, null);
            case 2:
                return "Exception during Disconnect of connection loop of actor.";
            case 3:
                return "Exception in handling actor onActivityCRx.";
            case 4:
                return "Exception on Pong message handling.";
            case 5:
                return new ProfileEvent(IdentityFormEvent.EXIT, null);
            case 6:
                return new LinkedList<>();
            case 7:
                return RxFactory.create(CardViewHolderCreator.INSTANCE);
            // Boxed to a Long holding the time at the moment get() is called, not the time the
            // factory was built.
            case 8:
                return System.currentTimeMillis();
            case 9:
                return new Dispatcher();
            case 10:
                return new PerformanceHolder(new PerformanceTracer());
            case 11:
                return new RsaEncryptor();
            case 12:
                return new DnsClient();
            case 13:
                return new ImageCache();
            case 14:
                return "android/passenger";
            // Reads the JVM default time zone on every call, so a later change to the default is
            // seen by later calls.
            case 15:
                return TimeZone.getDefault().getID();
            case 16:
                return new AccountDetails();
            case 17: {
                // Keys are the enum's code cast to int and boxed as Integer, so lookups must pass
                // an Integer. If two constants share a code, the one later in values() order wins
                // because put overwrites.
                final HashMap<Integer, CompressionAlgorithm> hashMap = new HashMap<Integer, CompressionAlgorithm>();
                for (final CompressionAlgorithm compressionAlgorithm : CompressionAlgorithm.values()) {
                    hashMap.put((int) compressionAlgorithm.code, compressionAlgorithm);
                }
                return hashMap;
            }
            case 18:
                return new SelectionEvent(CardFormEvent.SHOW_APP_SETTINGS, null);
            case 19:
                return new SelectionEvent(CardFormEvent.PENDING_CARD_AGREED, null);
            case 20:
                return new SelectionEvent(CardFormEvent.EXIT, null);
            case 21:
                return new MenuEvent(MenuAction.LOGOUT_ACCOUNT, null);
            case 22:
                return new MenuEvent(MenuAction.EXIT, null);
            case 23:
                return new CallbackHolder();
            case 24: {
                // Unlike the other maps, keys are the code as declared, without a cast, so the key
                // type follows LocaleCode.code.
                final HashMap<Object, LocaleCode> hashMap2 = new HashMap<Object, LocaleCode>();
                for (final LocaleCode localeCode : LocaleCode.values()) {
                    hashMap2.put(localeCode.code, localeCode);
                }
                return hashMap2;
            }
            case 25: {
                final HashMap<Integer, SignatureScheme> hashMap3 = new HashMap<Integer, SignatureScheme>();
                for (final SignatureScheme signatureScheme : SignatureScheme.values()) {
                    hashMap3.put((int) signatureScheme.code, signatureScheme);
                }
                return hashMap3;
            }
            case 26:
                return new ToggleEvent(TripScreenAction.ENABLE_PUSH_NOTIFICATIONS, null);
            case 27:
                return new ToggleEvent(TripScreenAction.CANCEL_CONFIRMED, null);
            case 28:
                return new ToggleEvent(TripScreenAction.EXIT, null);
            // Catches every kind not listed above; kind 29 or -1 both return a new
            // code-to-JsonCode map built the same way as kind 17.
            default: {
                final HashMap<Integer, JsonCode> hashMap4 = new HashMap<Integer, JsonCode>();
                for (final JsonCode jsonCode : JsonCode.values()) {
                    hashMap4.put((int) jsonCode.code, jsonCode);
                }
                return hashMap4;
            }
        }
    }

    public DependencyFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Keeps only kind, so the handler argument has no effect on what get() returns.
     */
    public DependencyFactory(final PermissionHandler permissionHandler, final int kind) {
        this.kind = kind;
    }
}
