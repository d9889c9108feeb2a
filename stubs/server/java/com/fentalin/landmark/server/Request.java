// Replacement for the app's servers (a stand-in, in stubs/): one call's path and its query and form parameters,
// URL-decoded.
package com.fentalin.landmark.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {

    private final String path;
    private final String origin;
    private final String query;
    private final Map<String, String> params;

    Request(HttpExchange exchange, String origin) throws IOException {
        this.path = exchange.getRequestURI().getPath();
        this.origin = origin;
        this.query = exchange.getRequestURI().getRawQuery();
        this.params = parseQuery(query);
        // A form post (@FormUrlEncoded) carries its fields in the body, encoded as a query is.
        params.putAll(parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    }

    public String path() {
        return path;
    }

    /** This server's origin, "http://127.0.0.1:<port>", for URLs in answers. */
    public String origin() {
        return origin;
    }

    /** The URL's query as sent (still encoded), or null when the URL has none. */
    public String query() {
        return query;
    }

    /** The parameter's decoded value, or null when the call doesn't carry it. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter's decoded value, trimmed, or "" when the call doesn't carry it. */
    public String text(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public boolean isBlank(String name) {
        return text(name).isEmpty();
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /**
     * Decodes "a=1&b=x%2By" with URLDecoder: "%2B" is a literal '+' (Retrofit encodes a '+' in a @Query value so),
     * while a bare '+' is a space. A repeated name keeps its last value.
     */
    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return map;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(name), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s; // a malformed escape: keep the text as sent
        }
    }
}
