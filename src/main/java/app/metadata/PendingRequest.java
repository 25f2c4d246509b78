package app.metadata;

import dns.DnsResolver;

/**
 * Запрос в ожидании
 */
public final class PendingRequest
{
	/**
	 * Ответ
	 */
	public final DnsResolver response;

	/**
	 * Контекст
	 */
	public final MetadataContext context;

	/**
	 * ID запроса
	 */
	public final String requestId;

	/**
	 * PendingRequest
	 *
	 * @param response  Ответ
	 * @param context   Контекст
	 * @param requestId ID запроса
	 */
	public PendingRequest(DnsResolver response, MetadataContext context, String requestId)
	{
		// All three fields are fixed here and never reassigned.
		this.response = response;
		this.context = context;
		this.requestId = requestId;
	}
}
