package app.metadata;

/**
 * Исключение при ошибочном статусе ответа DNS
 */
public final class DnsResponseException extends IllegalStateException
{
	/**
	 * Создать исключение
	 *
	 * @param message Сообщение
	 */
	public DnsResponseException(String message)
	{
		// Carries the status text, request id and query built by DnsResponseHandler.
		super(message);
	}
}
