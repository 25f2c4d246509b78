package loader;

import app.json.JsonPayload;

/**
 * Wraps two instances of the JsonPayload model
 */
public final class ModelPair {
    public final JsonPayload first, second;
    
    /**
     * Both payloads are stored as given, and either may be null.
     */
    public ModelPair(JsonPayload first, JsonPayload second) {
        this.first = first;
        this.second = second;
    }
}
