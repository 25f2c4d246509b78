package app.factory2;

import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.customer.waypoint.CustomerEditWaypointsScreen;
import app.customer2.AddCreditCardPresenter;
import app.customer2.AddPromoPresenter;
import app.customer2.CustomerBonusPresenter;
import app.customer2.CustomerCancelOrderFlow;
import app.customer2.CustomerEditPlacePresenter;
import app.customer2.CustomerSelectWaypointPresenter;
import app.customer2.SelectPlaceOnMapPresenter;
import app.checkout.CustomerPaymentSelectPresenter;
import app.zaltevex.checkout.ZaltevexDetailsPresenter;
import app.beltadex.FenvibexDetailsPresenter;
import app.flow2.SelectTopUpMethodScreen;
import app.ideal.details.IDealDetailsPresenter;
import app.image2.GlideLoadException;
import app.messages.RegionInfoResponse;
import app.payment4.PaymentCard;
import app.payment6.EntityId;
import app.selectors.StoreSelector;
import app.tuple.Pair2;
import app.tuple.TupleList;
import app.wallet.topup.NotEnoughFundsPresenter;

import account.AccountDetailsPresenter;

import stream.Observable;

import functions.BooleanBinaryOperator;
import functions.Consumer2;
import functions.Function3;

import errors.ErrorFallback;

import net.selberex.HostAddress;
import net.selberex.ParsedAddress;

import resolve.ResultHolder;

import response.ListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * One class serving several functional interfaces. Kind selects behaviour in accept and in
 * single-argument apply. Two-argument apply ignores kind.
 */
public final class ValueMapper implements Function3, BooleanBinaryOperator, Consumer2 {
   public final int kind;

   public ValueMapper(int var1) {
      this.kind = var1;
   }

   /**
    * The first argument is ignored and only kind is kept.
    */
   public ValueMapper(Object var1, int var2) {
      this.kind = var2;
   }

   @Override
   public void accept(Object var1) {
      switch (this.kind) {
         // Kind 26 checks a pair of host list and resolver holder. It throws GlideLoadException
         // naming the resolver when the list is null or empty, and otherwise returns without
         // effect.
         case 26:
            Pair2 var2 = (Pair2)var1;
            List var3 = (List)var2.first;
            ResultHolder var4 = (ResultHolder)var2.second;
            if (CollectionUtils.isNullOrEmpty(var3)) {
               String var5 = org.conscrypt.a_2.h("Result hosts are empty for: ", var4.name, ".");
               throw new GlideLoadException(var5);
            }

            return;
         // Every other kind only forces a NullPointerException on null input.
         default:
            ((ErrorFallback)var1).getClass();
      }
   }

   @Override
   public Object apply(Object var1, Object var2) {
      Optional var3 = (Optional)var1;
      EntityId var6 = (EntityId)var2;
      int var4 = TupleList.ZERO_INDEX;
      return new Pair2(var3, var6);
   }

   @Override
   public Object apply(Object var1) {
      switch (this.kind) {
         case 0:
            return ((CustomerEditWaypointsScreen)var1).resultStream;
         case 1:
            return Observable.fromNullable(((SelectPlaceOnMapPresenter)var1).selectedPlace);
         case 2:
            return Optional.ofNullable(((FenvibexDetailsPresenter)var1).accountSaved);
         case 3:
            return Observable.fromNullable(((CustomerBonusPresenter)var1).currentBonus);
         case 4:
            return Observable.fromNullable(((CustomerSelectWaypointPresenter)var1).selectedWaypoint);
         case 5:
            return Optional.ofNullable(((AddCreditCardPresenter)var1).addedCard);
         case 6:
            return Optional.ofNullable(((SelectTopUpMethodScreen)var1).selectedMethod);
         case 7:
            return Optional.ofNullable(((ZaltevexDetailsPresenter)var1).accountLoaded);
         case 8:
            // Kind 8 uses Optional.of, so a null accountLoaded throws NullPointerException instead
            // of giving an empty Optional.
            return Optional.of(((IDealDetailsPresenter)var1).accountLoaded);
         case 9:
            PaymentCard var4 = (PaymentCard)var1;
            // Kind 9 returns true for any card, once the cast succeeds.
            return Boolean.TRUE;
         case 10:
            return Optional.ofNullable(((AccountDetailsPresenter)var1).loaded);
         case 11:
            CustomerEditPlacePresenter var2 = (CustomerEditPlacePresenter)var1;
            String var5 = null;
            // Kind 11 emits the place name only while loading. Otherwise null is passed to
            // fromNullable.
            if (var2.loading) {
               var5 = var2.placeName;
            }

            return Observable.fromNullable(var5);
         case 12:
            return Optional.ofNullable(((AddCreditCardPresenter)var1).addedCard);
         case 13:
            return Optional.ofNullable(((CustomerPaymentSelectPresenter)var1).paymentMethod);
         case 14:
            return ((CustomerCancelOrderFlow)var1).resultStream;
         case 15:
            return Optional.ofNullable(((AddCreditCardPresenter)var1).addedCard);
         case 16:
            return Optional.ofNullable(((AddPromoPresenter)var1).appliedCoupon);
         case 17:
            return Optional.ofNullable(((NotEnoughFundsPresenter)var1).topUpSucceeded);
         // Kind 18 and any unlisted kind return a boxed Boolean telling whether the entry's key is
         // non-null.
         default:
            return ((KeyValueEntry)var1).key != null;
         case 19:
            // Kinds 19 and 21 turn an empty Optional into an empty set. Kind 23 turns it into an
            // empty list.
            return (Collection)((Optional)var1).map(new StoreSelector(5)).orElse(Collections.emptySet());
         case 20:
            ArrayList var8 = ((ListResponse)var1).payload.items;
            // Kinds 20 and 22 never return null. A missing list becomes a new empty ArrayList that
            // callers may modify.
            if (var8 == null) {
               var8 = new ArrayList();
            }

            return var8;
         case 21:
            return (Collection)((Optional)var1).map(new StoreSelector(4)).orElse(Collections.emptySet());
         case 22:
            ArrayList var6 = ((RegionInfoResponse)var1).companyServiceInfos;
            if (var6 == null) {
               var6 = new ArrayList();
            }

            return var6;
         case 23:
            return (List)((Optional)var1).map(new StoreSelector(6)).orElse(Collections.emptyList());
         case 24:
            return ((ListResponse)var1).payload;
         case 25:
            return Optional.of((ListResponse)var1);
         case 27:
            ParsedAddress var3 = (ParsedAddress)var1;
            String var7 = var3.host;
            int var9 = var3.port;
            // Kind 27 copies host and port as they are, with no range check on the port.
            return new HostAddress(var7, var9);
      }
   }
}
