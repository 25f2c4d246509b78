package b2;

/**
 * Stand-in for the shrunk Compose animation library's content scope (outside code): the receiver a
 * composable lambda is called with while its content is shown. Compose can't run here and the
 * app's code calls nothing on it; it only hands it on to the lambda.
 */
public interface ContentScope {
}
