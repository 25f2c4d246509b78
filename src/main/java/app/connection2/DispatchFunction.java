/*
 * One class that serves as several small functions at once. The constructor fixes kind, and
 * accept, apply_2, test(Object) and apply(Object, Object) each switch on it to pick a branch. A
 * kind that a method does not list falls to that method's default branch. The three-argument b,
 * bind and the two-argument test ignore kind. Inputs are cast to the types each branch expects, so
 * a wrong input type fails with ClassCastException.
 */
package app.connection2;

import app.core2.CollectionUtils;
import app.core2.GeoMath;

import app.messages.AuthenticateResponse;

import app.presentation.TopUpConfirmationItemViewHolder;

import app.events.DocumentDeleteEvent;
import app.events.DocumentPreviewEvent;

import analytics.events.CarouselAnalytics;
import analytics.events.CountsWriter;

import app.analytics.EventBase;
import app.customer.ItemListener;
import app.customer.KeyValue;
import app.customer.SelectorFunction;
import app.dispatch.ViewFilters;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import app.list.ItemBinder;
import app.list.ItemContract;
import app.multi.ActionFactory;
import orderstate.OrderStateSets;
import app.places2.PlaceType;
import app.preview.DocumentItem;
import app.customer2.AddCreditCardPresenter;
import app.selection.SelectedItem;
import app.tuple.Pair;
import app.tuple.Triple;
import app.tuple.TupleList;

import h90.g_2;
import h90.j_2;
import h90.k_2;

import app.order.ui.RouteList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import app.common.ErrorResult;

import app.ui.actions.AddressAction;

import app.ui.binding.TextBinding;

import app.customer2.CustomerMainScreen;

import app.payment6.Location2;
import app.payment6.EntityId;

public final class DispatchFunction implements k_2, j_2, h90.c_2, ItemBinder, h90.f_2, h90.d_2, g_2 {
	/**
	 * Every branch-choosing method reads this. For example, kind 18 runs the RouteList branch in
	 * apply_2, but the carousel count branch in accept and the ADDRESS_VALUE_CHANGED check in
	 * test.
	 */
	public final int kind;
	public DispatchFunction(int kind) { this.kind = kind; }

	@Override
	public void accept(Object object) {
		switch (this.kind) {
			case 7: {
				List addresses = (List) object;
				int mode = AddCreditCardPresenter.mode;
				return;
			}
			case 8: {
				f90.c_2 disposable = (f90.c_2) object;
				// Kind 8 only logs the geocode event and does not use the cast value.
				EventBase.logEvent("DEV_Geo_Geocode_For_New_Order");
				return;
			}
			default: {
				List addresses = (List) object;
				// The count of addresses passing ViewFilters(20) goes second and the remainder
				// goes first, e.g. 5 addresses with 3 passing give CountsWriter(2, 3).
				long count = addresses.stream().filter(new ViewFilters(20)).count();
				int otherCount = (int) ((long) addresses.size() - count);
				int index = CarouselAnalytics.DEFAULT_INDEX;
				EventBase.logEventWithParams("ca_main_address_carousel_view", new CountsWriter(otherCount, (int) count));
				return;
			}
		}
	}

	@Override
	public Object apply_2(Object object) {
		switch (this.kind) {
			case 4: {
				AuthenticateResponse response = (AuthenticateResponse) object;
				return response.session;
			}
			case 12: {
				Pair pair = (Pair) object;
				// Optional.get throws NoSuchElementException when empty, so the pair's first
				// Optional must be present; test with kind 11 checks exactly that condition.
				List versions = (List) ((Optional) pair.first).get();
				EntityId id = (EntityId) pair.second;
				return new Pair(versions, id);
			}
			case 18: {
				Pair pair = (Pair) object;
				List existing = (List) pair.first;
				Collection places = (List) pair.second;
				ArrayList list = new ArrayList();
				// ANY is always the first entry, and the mapped and filtered places follow it. For
				// example, two places with one removed by ViewFilters(19) give a list of two
				// entries.
				list.add(PlaceType.ANY);
				list.addAll((List) places.stream().map(new SelectorFunction(6)).filter(new ViewFilters(19)).collect(Collectors.toCollection(new ActionFactory(29))));
				return new RouteList(list, existing);
			}
			case 20: {
				Optional optional = (Optional) object;
				// This throws NoSuchElementException on an empty Optional, so callers must pass a
				// present value.
				return (SelectedItem) optional.get();
			}
			case 21: {
				List list = (List) object;
				return com.bumptech.glide.f_2.q(list);
			}
			case 23: {
				Set supportedTypes = (Set) object;
				return CollectionUtils.containsAny(supportedTypes, OrderStateSets.geocodingStates);
			}
			case 24: {
				// Kinds 24 and 27 are identical casts. They throw ClassCastException unless the
				// input is an ActionCode that is also an EnumAndPayload.
				return (EnumAndPayload) (ActionCode) object;
			}
			case 26: {
				List list = (List) object;
				return CollectionUtils.mapAll(list, new SelectorFunction(9));
			}
			case 27: {
				return (EnumAndPayload) (ActionCode) object;
			}
			default: {
				// The payload must be a String or null; anything else throws ClassCastException.
				EnumAndPayload data = (EnumAndPayload) object;
				return (String) data.payload;
			}
		}
	}

	@Override
	public Object b(Object first, Object second, Object third) {
		// Packs the three arguments into a Triple in the order they arrive, without checking them.
		Optional optional = (Optional) first;
		Set places1 = (Set) second;
		Collection places = (Collection) third;
		int triple = TupleList.marker;
		return new Triple(optional, places1, places);
	}

	@Override
	public void bind(Object object, ItemContract contract) {
		KeyValue keyValue = (KeyValue) object;
		// The contract must be this view holder type, so other item contracts fail here with
		// ClassCastException.
		TopUpConfirmationItemViewHolder holder = (TopUpConfirmationItemViewHolder) ((ItemListener) contract);
		TextBinding text = holder.itemNameText;
		String key = keyValue.key;
		// getClass on a null reference throws NullPointerException, so this acts as a null check
		// on the view before setText.
		text.getClass();
		text.setText(key);
		TextBinding value = holder.itemValueText;
		String valueText = keyValue.value;
		value.getClass();
		value.setText(valueText);
	}

	@Override
	public boolean test(Object object) {
		switch (this.kind) {
			case 0: {
				Throwable throwable = (Throwable) object;
				// Only classification 3 passes here, while kinds 1 to 3 accept both 3 and 4.
				return ErrorResult.classify(throwable) == 3;
			}
			case 1: {
				Throwable throwable = (Throwable) object;
				int result = ErrorResult.classify(throwable);
				return 4 == result || 3 == result;
			}
			case 2: {
				Throwable throwable = (Throwable) object;
				int result = ErrorResult.classify(throwable);
				return 4 == result || 3 == result;
			}
			case 3: {
				Throwable throwable = (Throwable) object;
				int result = ErrorResult.classify(throwable);
				return 4 == result || 3 == result;
			}
			case 11: {
				Pair pair = (Pair) object;
				// This holds exactly when apply_2 with kind 12 can call get on the same pair
				// without throwing.
				return ((Optional) pair.first).isPresent();
			}
			case 16: {
				Boolean b = (Boolean) object;
				return b.booleanValue();
			}
			case 25: {
				EnumAndPayload data = (EnumAndPayload) object;
				// Kind 25 passes hint selections; every other unlisted kind passes address value
				// changes instead.
				return data.action == AddressAction.SELECT_HINT;
			}
			default: {
				EnumAndPayload data = (EnumAndPayload) object;
				return data.action == AddressAction.ADDRESS_VALUE_CHANGED;
			}
		}
	}

	/**
	 * This constructor builds kind 18, the apply_2 branch that yields a RouteList.
	 */
	public DispatchFunction(CustomerMainScreen screen) { this(18); }

	@Override
	public boolean test(Object object, Object other) {
		Location2 location1 = (Location2) object;
		Location2 location = (Location2) other;
		// The comparison is strict, so two locations exactly 10000 apart by GeoMath.distanceMeters
		// do not match.
		return GeoMath.distanceMeters(location1, location) < 10000.0F;
	}

	@Override
	public Object apply(Object object, Object other) {
		switch (this.kind) {
			case 5: {
				DocumentItem item = (DocumentItem) object;
				// The item is not used. An empty Optional becomes a null selection inside the
				// CONFIRM_DELETE event.
				Object selected = ((Optional) other).orElse(null);
				DocumentDeleteEvent action = DocumentDeleteEvent.CONFIRM_DELETE;
				return new DocumentPreviewEvent(action, selected);
			}
			case 9: {
				Pair one = (Pair) object;
				Pair two = (Pair) other;
				int unit = TupleList.marker;
				return new Pair(one, two);
			}
			case 10: {
				Optional first = (Optional) object;
				Boolean second = (Boolean) other;
				int unit = TupleList.marker;
				return new Pair(first, second);
			}
			case 13: {
				Boolean left = (Boolean) object;
				Boolean right = (Boolean) other;
				// This yields true only for (true, false); (true, true), (false, false) and
				// (false, true) all give false. A null Boolean throws NullPointerException when
				// unboxed.
				return left.booleanValue() && !right.booleanValue();
			}
			case 17: {
				List list1 = (List) object;
				List list2 = (List) other;
				int unit = TupleList.marker;
				return new Pair(list1, list2);
			}
			default: {
				Optional optional = (Optional) object;
				boolean valuePresent = ((Boolean) other).booleanValue();
				// A true flag clears the value to Optional.empty(); false returns the given
				// Optional unchanged.
				return valuePresent ? Optional.empty() : optional;
			}
		}
	}
}
