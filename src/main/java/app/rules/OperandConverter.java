/*
 * Function whose kind picks the conversion. Kinds 1–7 and 9 turn an element's key into a
 * ValueReader, and kind 8 builds a whole Condition from one JSON expression. Kinds 10–15 and 0
 * read an Integer's sign as a comparison result, and kinds 16–22 are the operand conversions used
 * by Converters. The remaining kinds return lazily held dependencies of an activity.
 */
package app.rules;

import com.lanviren.taxi.android.presentation.view.emergencynumber.EmergencyNumberActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.function.Function;

import app.core2.CollectionUtils;
import app.version.Version;
import json.JsonObject;
import paymentscreen.PaymentScreenContract;

public final class OperandConverter implements Function {
    public final int kind;

    public OperandConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            // Same test as kind 15; RuleParser uses it for the temporal > operator.
            case 0: {
                return (Integer)object > 0;
            }
            // Key-taking kinds other than 4 and 9 ignore the key, because the element name alone
            // decides which field is read.
            case 1: {
                var key = (String)object;
                return new FieldReader(2);
            }
            case 2: {
                var key = (String)object;
                return new FieldReader(0);
            }
            case 3: {
                var key = (String)object;
                return new FieldReader(3);
            }
            case 4: {
                var key = (String)object;
                return new KeyedValueReader(key, 1);
            }
            // FieldReader has no case for index 6, so this reader falls to its default branch and
            // reads the upper-cased country.
            case 5: {
                var key = (String)object;
                return new FieldReader(6);
            }
            case 6: {
                var key = (String)object;
                return new FieldReader(4);
            }
            case 7: {
                var key = (String)object;
                return new FieldReader(5);
            }
            // For {"el":"percent","el.v":"k1","op":"<"}, the percent factory yields a bucket
            // reader keyed by "k1", and the "<" entry's expression turns this JSON into the
            // predicate of a ComparisonCondition.
            case 8: {
                var json = (JsonObject)object;
                var element = json.optString("el", null);
                var elementValue = json.optString("el.v", null);
                ValueReader valueReader = null;
                if (element != null) {
                    var factory = (Function)RuleParser.valueFactories.get(element);
                    if (factory != null)
                        valueReader = (ValueReader)factory.apply(elementValue);

                }
                // An unknown or missing element, or a factory that returns null, makes this
                // expression never match instead of failing the parse.
                if (valueReader == null)
                    return new NeverMatch();
                var operatorName = json.optString("op", null);
                var operator = (OperatorFactory)RuleParser.operators.get(operatorName);
                // An unknown or missing op keeps the reader and falls back to DEFAULT_OPERAND.
                var predicate = operator != null ? (ValuePredicate)operator.expression.apply(json) : OperatorFactory.DEFAULT_OPERAND;
                return new ComparisonCondition(valueReader, predicate);
            }
            case 9: {
                var key = (String)object;
                return new KeyedValueReader(key, 0);
            }
            // Kinds 10 to 15 test the sign as ==, !=, <, <=, >= and >; for example, -1 makes < and
            // <= true and the other four false.
            case 10: {
                return (Integer)object == 0;
            }
            case 11: {
                return (Integer)object != 0;
            }
            case 12: {
                return (Integer)object < 0;
            }
            case 13: {
                return (Integer)object <= 0;
            }
            case 14: {
                return (Integer)object >= 0;
            }
            case 15: {
                return (Integer)object > 0;
            }
            case 16: {
                // Decimal text keeps its usual Java form, so 7 gives "7" and 2.5 gives "2.5".
                return String.valueOf((Number)object);
            }
            case 17: {
                var key = (String)object;
                var textConverter = Converters.textConverter;
                return CollectionUtils.normalizeLocale(key.replace('-', '_'));
            }
            case 18: {
                return Double.valueOf((String)object);
            }
            case 19: {
                return ((Number)object).doubleValue();
            }
            case 20: {
                return Version.parse((String)object);
            }
            case 21: {
                var time = (ChronoZonedDateTime)object;
                var textConverter = Converters.textConverter;
                return time;
            }
            case 22: {
                var millis = (Long)object;
                var textConverter = Converters.textConverter;
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis.longValue()), ZoneId.systemDefault());
            }
            // Kinds 23 to 28 and any unlisted kind cast the input to the activity and return one
            // lazily held dependency: router, navigator, tracker, formatter, validator, logger or,
            // by default, storage.
            case 23: {
                var contract = (PaymentScreenContract)object;
                var activity = (EmergencyNumberActivity)contract;
                return activity.lazyRouter.getValue();
            }
            case 24: {
                var contract = (PaymentScreenContract)object;
                var activity = (EmergencyNumberActivity)contract;
                return activity.lazyNavigator.getValue();
            }
            case 25: {
                var contract = (PaymentScreenContract)object;
                var activity = (EmergencyNumberActivity)contract;
                return activity.lazyTracker.getValue();
            }
            case 26: {
                var contract = (PaymentScreenContract)object;
                var activity = (EmergencyNumberActivity)contract;
                return activity.lazyFormatter.getValue();
            }
            case 27: {
                var contract = (PaymentScreenContract)object;
                var activity = (EmergencyNumberActivity)contract;
                return activity.lazyValidator.getValue();
            }
            case 28: {
                var contract = (PaymentScreenContract)object;
                var activity = (EmergencyNumberActivity)contract;
                return activity.lazyLogger.getValue();
            }
        }
        var contract = (PaymentScreenContract)object;
        var activity = (EmergencyNumberActivity)contract;
        return activity.lazyStorage.getValue();
    }
}
