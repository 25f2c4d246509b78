package wa;

import android.os.Bundle;

/**
 * Plain stand-in for the social SDK's server request (outside code; nothing is sent in this
 * build): keeps the token, path, parameters and the callback to tell of the response, which,
 * with nothing sent, is never told.
 */
public final class GraphRequest {
    /** Told of a request's response. */
    public interface Callback {
        void onCompleted(Object response);
    }

    public final AccessToken accessToken;
    public final String graphPath;
    private Bundle parameters;
    private Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
