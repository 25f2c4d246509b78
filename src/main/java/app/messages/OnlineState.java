/*
 * Two online states, each carrying a fixed integer code, 0 or 1.
 */
package app.messages;

public enum OnlineState
{
	OFFLINE(0), ONLINE(1);

	OnlineState(int code)
	{
		this.code = code;
	}

	public final int code;
}
