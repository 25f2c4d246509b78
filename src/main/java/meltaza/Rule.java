package meltaza;

import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.policy.Decision;
import app.policy.Strategy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

/**
 * Стратегия: по ключу - разрешение
 */
public final class Rule implements Strategy
{
	/**
	 * Разрешения, ключ это индекс
	 */
	public final HashMap entries;

	/**
	 * Код стратегии
	 */
	public final int code;

	/**
	 * Имя для строкового представления
	 */
	public final String name;

	/**
	 * Если записи нет: true - UNDECIDED, иначе DENY
	 */
	public final boolean fallback;

	/**
	 * Создание стратегии
	 *
	 * @param code     Код стратегии
	 * @param name     Имя стратегии
	 * @param fallback Если записи нет: true - UNDECIDED, иначе DENY
	 * @param entries  Разрешения, ключ это индекс
	 */
	public Rule(int code, String name, boolean fallback, KeyValueEntry... entries)
	{
		// Keys are looked up with a boxed int in forIndex, so they must be Integer values.
		this.entries = CollectionUtils.toMap(entries);
		this.code = code;
		this.name = name;
		this.fallback = fallback;
	}

	/**
	 * Вернуть разрешение по индексу
	 *
	 * @param host Индекс
	 * @return Разрешение
	 */
	@Override
	public final Decision forIndex(int host)
	{
		// With no entry, fallback picks the result: true gives UNDECIDED, false gives DENY. A
		// present entry always wins.
		Decision decision = (Decision) this.entries.get(host);
		return decision == null
			   ? this.fallback
				 ? Decision.UNDECIDED
				 : Decision.DENY
			   : decision;
	}

	/**
	 * Готов?
	 *
	 * @return Всегда false
	 */
	@Override
	public final boolean isReady()
	{
		return false;
	}

	@Override
	public final int hashCode()
	{
		// The constant false is hashed alongside the fields; the name is ignored here and in
		// equals, so they stay consistent.
		return Objects.hash(new Object[] { this.entries, this.code, false, this.fallback });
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
		else if (anotherObject instanceof Rule)
		{
			Rule another = (Rule) anotherObject;
			// Rules with the same code, fallback and entries are equal even if their names differ.
			return this.code == another.code && this.fallback == another.fallback
				   && Objects.equals(this.entries, another.entries);
		}
		else
		{
			return false;
		}
	}


	/**
	 * Строка вида: name{name1, name2}
	 *
	 * @return Строковое представление
	 */
	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(this.name);
		builder.append("{");
		boolean first = true;
		Iterator iterator = this.entries.values()
							  .iterator();

		while (iterator.hasNext())
		{
			// Every value in entries must be a RuleSet, or this cast throws ClassCastException.
			RuleSet ruleSet = (RuleSet) iterator.next();
			if (!first)
			{
				builder.append(", ");
			}

			builder.append(ruleSet.name);
			first = false;
		}

		builder.append("}");
		return builder.toString();
	}
}
