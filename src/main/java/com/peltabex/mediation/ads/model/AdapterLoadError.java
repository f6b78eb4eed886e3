package com.peltabex.mediation.ads.model;

/**
 * Why an adapter could not load an ad: a type the mediation layer acts on, and a message for the
 * log.
 */
public class AdapterLoadError {

    /**
     * The mediation layer acts on the type; the message is only for the log.
     */
    public enum Type {
        PROVIDER_NO_FILL,
        PROVIDER_TIMED_OUT,
        PROVIDER_ADAPTER_ERROR,
        PROVIDER_INVALID_PARAMETERS,
        PROVIDER_UNDEFINED
    }

    private final Type type;
    private final String message;

    /**
     * Neither argument is checked; either may be null.
     */
    public AdapterLoadError(Type type, String message) {
        this.type = type;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
