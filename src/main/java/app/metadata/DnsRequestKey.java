package app.metadata;

import dns.DnsRequest;

import java.util.Objects;

/**
 * Ключ id + запрос
 */
public final class DnsRequestKey
{
	/**
	 * Ключ по ID
	 */
	public final String id;

	/**
	 * Запрос
	 */
	public final DnsRequest query;

	/**
	 * Ключ это id + запрос
	 *
	 * @param id    Id DNS запроса
	 * @param query Запрос
	 */
	public DnsRequestKey(String id, DnsRequest query)
	{
		this.id = id;
		this.query = query;
	}

	/**
	 * Ключ это id + запрос
	 *
	 * @param anotherObject Другой объект
	 * @return Результат сравнения
	 */
	@Override
	public final boolean equals(Object anotherObject)
	{
		// Exact class match, so equality stays symmetric for a hash-map cache key.
		if (anotherObject != null && DnsRequestKey.class == anotherObject.getClass())
		{
			DnsRequestKey another = (DnsRequestKey) anotherObject;
			return Objects.equals(this.id, another.id) && Objects.equals(this.query, another.query);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Функция хеша для id + запрос
	 *
	 * @return хеш
	 */
	@Override
	public final int hashCode()
	{
		// Hashes the same two fields equals compares, so equal keys land in the same bucket.
		return Objects.hash(new Object[] { this.id, this.query });
	}
}
