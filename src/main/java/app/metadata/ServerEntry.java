package app.metadata;

import net.selberex.HostAddress;

/**
 * Запись сервера: приоритет, хост и адрес
 */
final public class ServerEntry
{
	/**
	 * Приоритет
	 */
	public final int priority;

	/**
	 * Хост
	 */
	public final String host;

	/**
	 * Адрес
	 */
	public final HostAddress resolver;

	public ServerEntry(int priority, String host, HostAddress resolver)
	{
		// Stores the three values unchanged; no checks are made.
		this.priority = priority;
		this.host = host;
		this.resolver = resolver;
	}
}
