/*
 * Caches the outcome of one DNS lookup under the key it was built with, using the metadata
 * context's clock and two expiring maps. apply_2 turns a response into a result and stores any
 * status error in the context's error map. accept stores the resolved record list in the record
 * map.
 */
package app.metadata;

import cache.ExpiringMap;
import camera.StringFormatter;
import timing.clock.Clock;
import dns.DnsResponse;
import dnsrecords.DnsRecord;
import e90.t_2;
import h90.f_2;
import h90.j_2;

import java.util.Collections;
import java.util.List;

/**
 * Обработка кеша
 */
public final class DnsResponseHandler implements j_2, f_2
{
	public final MetadataContext context;
	public final DnsRequestKey request;

	public DnsResponseHandler(MetadataContext context, DnsRequestKey request)
	{
		this.context = context;
		this.request = request;
	}

	/**
	 * Записать в кеш; пустой список хранится 30с
	 *
	 * @param value Записи
	 */
	@Override
	public void accept(Object value)
	{
		List records = (List) value;
		MetadataContext metadataContext = this.context;
		Clock clock = (Clock) metadataContext.parent;
		ExpiringMap cache = (ExpiringMap) metadataContext.typeParameters;
		if (records.isEmpty())
		{
			List emptyList = Collections.EMPTY_LIST;
			cache.put(this.request, clock.nowMillis() + 30000L, emptyList);
		}
		else
		{
			// Expiry comes only from the first record's TTL, given in seconds, so a ttl of 60
			// gives now + 60000 ms.
			long lifeTime = ((DnsRecord) records.get(0)).ttl * 1000L;
			cache.put(this.request, clock.nowMillis() + lifeTime, records);
		}
	}

	/**
	 * Отобразить в ответ DNS, или ошибку. Ошибка записывается в кеш: 30с
	 *
	 * @param value Ответ DNS
	 * @return Результат
	 */
	@Override
	public Object apply_2(Object value)
	{
		DnsResponse dnsResponse = (DnsResponse) value;
		// Status 1 passes the response through. Every other status becomes an error whose message
		// names the status, the DNS id and the query.
		if (dnsResponse.messageId == 1)
		{
			return t_2.f(dnsResponse);
		}
		else
		{
			String error = null;
			switch (dnsResponse.messageId)
			{
				case 1:
					error = "NOERROR";
					break;
				case 2:
					error = "ERROR_FORMERR";
					break;
				case 3:
					error = "ERROR_SERVFAIL";
					break;
				case 4:
					error = "ERROR_NXDOMAIN";
					break;
				case 5:
					error = "ERROR_NOTIMP";
					break;
				case 6:
					error = "ERROR_REFUSED";
					break;
				// Statuses outside 2–6 throw here, before any error is cached.
				default:
					throw new NullPointerException();
			}

			String message = StringFormatter.concat("Bad return status of dns response: ", error, ". DNS id: ",
											   this.request.id, ". For request: ")
							 .append(this.request.query)
							 .toString();
			DnsResponseException exception = new DnsResponseException(message);
			MetadataContext metadataContext = this.context;
			((ExpiringMap) metadataContext.containingClassId).put(this.request,
													   ((Clock) metadataContext.parent).nowMillis() + 30000L, exception);
			return t_2.d(exception);
		}
	}
}
