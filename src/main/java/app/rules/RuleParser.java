/*
 * Parses a rules JSON object into a ParameterSet in two passes. First, each entry of the
 * conditions array becomes a named AllOfCondition whose parts come from OperandConverter kind 8,
 * which looks up valueFactories by element name and operators by op name. Then each parameter gets
 * its default string and one ConditionClause for each defined condition named in its conditional
 * object. Both registries are static HashMaps filled once in the static block, so a new element or
 * operator needs an entry there.
 */
package app.rules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import app.core2.CollectionUtils;
import app.flow2.ActionFactory;
import app.flow2.ShortcutHandler;
import app.transaction.MappingFunction;
import json.JsonArray;
import json.JsonObject;
import util.JsonHelpers;

public abstract class RuleParser {
    public static final ActionFactory placeholderFactory = new ActionFactory(13);
    public static final ActionFactory listProvider = new ActionFactory(14);
    public static final ActionFactory mapProvider = new ActionFactory(15);
    public static final ActionFactory objectListReader = new ActionFactory(16);

    /**
     * Maps an element name to a Function that turns the el.v string into a ValueReader.
     */
    public static final HashMap valueFactories = new HashMap();
    /**
     * Maps an operator name to its OperatorFactory; a name that is not registered gets the default
     * operand.
     */
    public static final HashMap operators = new HashMap();

    static {
        valueFactories.put("app.id", new OperandConverter(1));
        valueFactories.put("app.build", new OperandConverter(2));
        valueFactories.put("app.version", new OperandConverter(3));
        valueFactories.put("customSignal", new OperandConverter(4));
        valueFactories.put("device.country", new OperandConverter(5));
        valueFactories.put("device.dateTime", new OperandConverter(7));
        valueFactories.put("device.language", new MappingFunction(27));
        valueFactories.put("device.os", new OperandConverter(6));
        valueFactories.put("percent", new OperandConverter(9));
        // The prefix picks the operand family and its converter: l. for locale identifiers, no
        // prefix for text or decimal, v. for versions, t. for date-times.
        operators.put("l.in", new OperatorFactory(Converters.identifierConverter, new ShortcutHandler(16), new ConditionFunctions(1)));
        operators.put("in", new OperatorFactory(Converters.textConverter, new ShortcutHandler(23), new ConditionFunctions(0)));
        operators.put("notIn", new OperatorFactory(Converters.textConverter, new ShortcutHandler(23), new ShortcutHandler(29)));
        operators.put("contains", new OperatorFactory(Converters.textConverter, new ShortcutHandler(23), new ConditionFunctions(2)));
        operators.put("notContains", new OperatorFactory(Converters.textConverter, new ShortcutHandler(23), new ShortcutHandler(28)));
        operators.put("regex", new OperatorFactory(Converters.textConverter, new ShortcutHandler(24), new ShortcutHandler(27)));
        operators.put("==", OperatorFactory.forDecimal(new OperandConverter(10)));
        operators.put("!=", OperatorFactory.forDecimal(new OperandConverter(11)));
        operators.put("<", OperatorFactory.forDecimal(new OperandConverter(12)));
        operators.put("<=", OperatorFactory.forDecimal(new OperandConverter(13)));
        operators.put(">=", OperatorFactory.forDecimal(new OperandConverter(14)));
        operators.put(">", OperatorFactory.forDecimal(new OperandConverter(15)));
        operators.put("between", new OperatorFactory(Converters.decimalConverter, new ShortcutHandler(18), new ShortcutHandler(26)));
        operators.put("v.==", OperatorFactory.forVersion(new MappingFunction(18)));
        operators.put("v.!=", OperatorFactory.forVersion(new MappingFunction(19)));
        operators.put("v.<", OperatorFactory.forVersion(new MappingFunction(20)));
        operators.put("v.<=", OperatorFactory.forVersion(new MappingFunction(21)));
        operators.put("v.>=", OperatorFactory.forVersion(new MappingFunction(22)));
        operators.put("v.>", OperatorFactory.forVersion(new MappingFunction(23)));
        operators.put("v.between", new OperatorFactory(Converters.versionConverter, new ShortcutHandler(22), new ShortcutHandler(26)));
        operators.put("t.==", OperatorFactory.forTemporal(new MappingFunction(24)));
        operators.put("t.!=", OperatorFactory.forTemporal(new MappingFunction(25)));
        operators.put("t.<", OperatorFactory.forTemporal(new MappingFunction(26)));
        operators.put("t.<=", OperatorFactory.forTemporal(new MappingFunction(28)));
        operators.put("t.>=", OperatorFactory.forTemporal(new MappingFunction(29)));
        operators.put("t.>", OperatorFactory.forTemporal(new OperandConverter(0)));
        operators.put("t.between", new OperatorFactory(Converters.temporalConverter, new ShortcutHandler(21), new ShortcutHandler(26)));
    }

    /**
     * Returns a new set even when both sections are absent; a missing section only leaves its map
     * empty.
     */
    public static ParameterSet parseConditions(JsonObject jsonObject) {
        JsonArray conditions = jsonObject.optArray("conditions");
        var conditionMap = new LinkedHashMap();
        // A missing or empty conditions array leaves conditionMap empty, so every parameter ends
        // up with no clauses.
        if (conditions != null && conditions.values.size() != 0) {

            // The same reader maps both the outer conditions array and each expr array.
            ActionFactory reader = objectListReader;

            for (JsonObject conditionObject : (ArrayList<JsonObject>) JsonHelpers.mapArray(conditions, reader)) {
                String key = conditionObject.optString("name", null);
                Collection collection = JsonHelpers.mapArray(conditionObject.optArray("expr"), reader);
                // Conditions without a name or without expressions are skipped; a repeated name
                // replaces the earlier condition but keeps its first position in the
                // LinkedHashMap.
                if (key == null || !CollectionUtils.isNotEmpty(collection)) continue;

                // Each expression is converted on its own, so one unknown element yields a
                // NeverMatch and makes the whole AllOfCondition false.
                List conditionList = (List) collection.stream().map(new OperandConverter(8)).collect(Collectors.toList());

                conditionMap.put(key, new AllOfCondition(conditionList));
            }
        }

        var parameterMap = new HashMap();
        JsonObject parameters = jsonObject.optObject("parameters");
        String[] parameterNames = null;
        if (parameters != null) {
            parameterNames = JsonObject.names(parameters);
        }

        if (parameterNames != null) {
            for (var key : parameterNames) {
                // Each parameter value must be a JSON object, because the result of optObject is
                // used without a null check.
                JsonObject parameterObject = parameters.optObject(key);
                String defaultValue = parameterObject.optString("default", null);
                JsonObject conditional = parameterObject.optObject("conditional");
                String[] fieldNames = null;
                if (conditional != null) {
                    fieldNames = JsonObject.names(conditional);
                }
                LinkedList clauses = new LinkedList();
                if (fieldNames != null) {
                    // Clauses follow the order of the conditions array, not of conditional: with
                    // conditions [A, B] and conditional {B: x, A: y}, the clauses are A→y then
                    // B→x. Names in conditional with no defined condition are dropped.
                    for (var key2 : (Set<String>) conditionMap.keySet()) {
                        for (var string3 : fieldNames) {
                            if (!Objects.equals(key2, string3)) {
                                continue;
                            }

                            var condition = (Condition) conditionMap.get(string3);

                            // A missing value gives a clause whose value is null.
                            String string5 = conditional.optString(string3, null);

                            ConditionClause clause = new ConditionClause(condition, string5);
                            clauses.add(clause);
                            break;
                        }
                    }
                }

                // The default string goes into the Parameter's name field, which is null when the
                // parameter has no default.
                parameterMap.put(key, new Parameter(defaultValue, clauses));
            }
        }

        return new ParameterSet(parameterMap);
    }
}
