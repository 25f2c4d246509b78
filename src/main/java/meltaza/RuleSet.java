package meltaza;

import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.policy.Decision;
import app.policy.Strategy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

/**
 * Набор стратегий
 */
public final class RuleSet implements Decision
{
	/**
	 * Список стратегий, ключ это код стратегии
	 */
	public final HashMap entries;

	/**
	 * Имя для строкового представления
	 */
	public final String name;

	/**
	 * Включены
	 */
	public final boolean enabled;

	/**
	 * Строгий режим
	 */
	public final boolean strictMode;

	/**
	 * Создание набора стратегий
	 *
	 * @param name     Название набора
	 * @param enabled  Включены
	 * @param filtered Строгий режим
	 * @param entries  Список стратегий, ключ это код стратегии
	 */
	public RuleSet(String name, boolean enabled, boolean filtered, KeyValueEntry... entries)
	{
		// The varargs pairs become the lookup map; fromCode boxes its int argument, so keys must
		// be Integer values or they never match.
		this.entries = CollectionUtils.toMap(entries);
		this.name = name;
		this.enabled = enabled;
		this.strictMode = filtered;
	}

	/**
	 * Признак "включены"
	 */
	@Override
	public final boolean isAllowed()
	{
		return enabled;
	}

	/**
	 * Всегда false
	 */
	@Override
	public final boolean isDenied()
	{
		// A rule set never reports denial, whatever its flags or entries.
		return false;
	}

	/**
	 * Признак строгого режима
	 */
	@Override
	public final boolean isUndecided()
	{
		return strictMode;
	}

	/**
	 * Вернуть стратегию по коду
	 *
	 * @param strategyCode Код стратегии
	 * @return Стратегия, или Strategy.DEFAULT если её нет
	 */
	@Override
	public final Strategy fromCode(int strategyCode)
	{
		// A missing code and a code mapped to null both yield Strategy.DEFAULT, so callers never
		// receive null here.
		Strategy strategy = (Strategy) this.entries.get(strategyCode);
		return strategy == null
			   ? Strategy.DEFAULT
			   : strategy;
	}

	@Override
	public final int hashCode()
	{
		// The name is left out of both hashCode and equals, so sets that differ only by name are
		// equal and hash alike.
		return Objects.hash(new Object[] { this.entries, this.enabled, this.strictMode });
	}

	/**
	 * Чекнуть на равенство стратегий
	 *
	 * @param anotherObject Другой объект
	 * @return Равный или нет
	 */
	@Override
	public final boolean equals(Object anotherObject)
	{
		if (this == anotherObject)
		{
			return true;
		}
		else if (anotherObject instanceof RuleSet)
		{
			RuleSet another = (RuleSet) anotherObject;
			return this.enabled == another.enabled && this.strictMode == another.strictMode
				   && Objects.equals(this.entries, another.entries);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Строка вида name, а если оба флага сброшены: name->name1, name2
	 *
	 * @return Строковое представление
	 */
	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(this.name);
		// The strategy names are listed only when both flags are false; otherwise the string is
		// the bare name.
		if (this.enabled == false && this.strictMode == false)
		{
			builder.append("->");
			boolean first = true;
			Iterator iterator = this.entries.values()
								  .iterator();

			while (iterator.hasNext())
			{
				// Every value in entries must be a Rule, or this cast throws ClassCastException.
				Rule rule = (Rule) iterator.next();
				if (!first)
				{
					builder.append(", ");
				}

				builder.append(rule.name);
				first = false;
			}
		}

		return builder.toString();
	}
}
