/*
 * Immutable holder that pairs a provider id with a parameter map, storing the map reference as
 * given.
 */
package auth.internal;

import java.util.Map;

public final class ParameterizedRequest {
    public final String providerId;
    public final Map<String, Object> params;

    public ParameterizedRequest(String provider, Map<String, Object> parameters) {
        providerId = provider;
        params = parameters;
    }
}
