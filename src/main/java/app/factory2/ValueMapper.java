/*
 * Bundles many small functions selected by kind, serving as a Function3, a BooleanBinaryOperator
 * and a Consumer2. The one-argument apply() takes a result out of a screen or normalises a
 * response, for example turning null lists into empty ones. The two-argument apply() pairs an
 * Optional with an EntityId, and accept() checks host lookup results. Kind is fixed at
 * construction and must match the input the caller passes, since every branch casts its argument.
 */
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

public final class ValueMapper implements Function3, BooleanBinaryOperator, Consumer2 {
   public final int kind;

   public ValueMapper(int kind) {
      this.kind = kind;
   }

   public ValueMapper(Object object, int kind) {
      this.kind = kind;
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
         // Kind 26 expects a Pair2 of a host list and its resolver. A null or empty list throws
         // GlideLoadException with the resolver's name in the message; otherwise the call returns
         // without effect.
         case 26:
            Pair2 pair = (Pair2)value;
            List hosts = (List)pair.first;
            ResultHolder resolver = (ResultHolder)pair.second;
            if (CollectionUtils.isNullOrEmpty(hosts)) {
               String message = org.conscrypt.a_2.h("Result hosts are empty for: ", resolver.name, ".");
               throw new GlideLoadException(message);
            }

            return;
         // Every other kind casts to ErrorFallback and calls getClass(). That throws
         // ClassCastException for another type and NullPointerException for null.
         default:
            ((ErrorFallback)value).getClass();
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      Optional optional = (Optional)first;
      EntityId entityId = (EntityId)second;
      int zeroIndex = TupleList.ZERO_INDEX;
      return new Pair2(optional, entityId);
   }

   @Override
   public Object apply(Object value) {
      switch (this.kind) {
         // Kinds 0 and 14 return the screen's result stream directly. Most other screen kinds wrap
         // a nullable field, either in an Observable through fromNullable or in an Optional.
         case 0:
            return ((CustomerEditWaypointsScreen)value).resultStream;
         case 1:
            return Observable.fromNullable(((SelectPlaceOnMapPresenter)value).selectedPlace);
         case 2:
            return Optional.ofNullable(((FenvibexDetailsPresenter)value).accountSaved);
         case 3:
            return Observable.fromNullable(((CustomerBonusPresenter)value).currentBonus);
         case 4:
            return Observable.fromNullable(((CustomerSelectWaypointPresenter)value).selectedWaypoint);
         case 5:
            return Optional.ofNullable(((AddCreditCardPresenter)value).addedCard);
         case 6:
            return Optional.ofNullable(((SelectTopUpMethodScreen)value).selectedMethod);
         case 7:
            return Optional.ofNullable(((ZaltevexDetailsPresenter)value).accountLoaded);
         case 8:
            // Kind 8 uses Optional.of, so a null accountLoaded throws NullPointerException here,
            // unlike kind 7, which uses ofNullable.
            return Optional.of(((IDealDetailsPresenter)value).accountLoaded);
         case 9:
            PaymentCard card = (PaymentCard)value;
            return Boolean.TRUE;
         case 10:
            return Optional.ofNullable(((AccountDetailsPresenter)value).loaded);
         case 11:
            CustomerEditPlacePresenter editPlace = (CustomerEditPlacePresenter)value;
            String placeName = null;
            // The place name is passed on only while editPlace.loading is true; otherwise the
            // Observable is built from null.
            if (editPlace.loading) {
               placeName = editPlace.placeName;
            }

            return Observable.fromNullable(placeName);
         case 12:
            return Optional.ofNullable(((AddCreditCardPresenter)value).addedCard);
         case 13:
            return Optional.ofNullable(((CustomerPaymentSelectPresenter)value).paymentMethod);
         case 14:
            return ((CustomerCancelOrderFlow)value).resultStream;
         case 15:
            return Optional.ofNullable(((AddCreditCardPresenter)value).addedCard);
         case 16:
            return Optional.ofNullable(((AddPromoPresenter)value).appliedCoupon);
         case 17:
            return Optional.ofNullable(((NotEnoughFundsPresenter)value).topUpSucceeded);
         // The default sits before cases 19 to 27 but runs only for kinds with no case, such as
         // 18. It returns a Boolean that is true when the entry's key is non-null.
         default:
            return ((KeyValueEntry)value).key != null;
         case 19:
            // An empty Optional, or a selector result of null, gives an empty set instead of null.
            // Kinds 21 and 23 do the same with selectors 4 and 6, and kind 23 falls back to an
            // empty list.
            return (Collection)((Optional)value).map(new StoreSelector(5)).orElse(Collections.emptySet());
         case 20:
            ArrayList items = ((ListResponse)value).payload.items;
            // A missing item list becomes a new empty ArrayList, so the result is never null; kind
            // 22 does the same for service infos. The new list is returned but not stored back
            // into the payload.
            if (items == null) {
               items = new ArrayList();
            }

            return items;
         case 21:
            return (Collection)((Optional)value).map(new StoreSelector(4)).orElse(Collections.emptySet());
         case 22:
            ArrayList serviceInfos = ((RegionInfoResponse)value).companyServiceInfos;
            if (serviceInfos == null) {
               serviceInfos = new ArrayList();
            }

            return serviceInfos;
         case 23:
            return (List)((Optional)value).map(new StoreSelector(6)).orElse(Collections.emptyList());
         case 24:
            return ((ListResponse)value).payload;
         case 25:
            return Optional.of((ListResponse)value);
         case 27:
            ParsedAddress address = (ParsedAddress)value;
            // Copies the host and port of the parsed address into a new HostAddress.
            String host = address.host;
            int port = address.port;
            return new HostAddress(host, port);
      }
   }
}
