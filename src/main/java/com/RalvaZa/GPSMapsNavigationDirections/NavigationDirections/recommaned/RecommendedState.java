/*
 * Downloads the whole body, decodes it as UTF-8 JSON and copies the four keys of each product into
 * a new map. The call blocks until the download ends, and any network or JSON error reaches the
 * caller, so no partial list is returned.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned;

import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment.Recommanded1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the promotion list: {"products":[{"uid":..,"name":..,"appname":..,"url":..}, ...]} from
 * Recommanded1.productsUrl, as one map of those four keys per product, in list order.
 */
public final class RecommendedState {
    /**
     * Every product must carry all four keys; a missing one makes getString throw JSONException
     * and the whole load fails.
     */
    private static final String[] KEYS = {"uid", "name", "appname", "url"};

    public ArrayList<HashMap<String, String>> loadProducts() throws IOException, JSONException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = new URL(Recommanded1.productsUrl).openStream()) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; each pass copies only the n bytes just
            // read.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        JSONArray products = new JSONObject(body.toString("UTF-8")).getJSONArray("products");
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            HashMap<String, String> map = new HashMap<>();
            for (String key : KEYS) {
                map.put(key, product.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
