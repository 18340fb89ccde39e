// Stand-in for the app's own server (see StubServer): the place search, answered from the place
// table it ships (places.json). Not the real service.
package com.evdano.stubserver;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** Finds the places whose name holds the query, grouped by country. */
public final class Places {
    /** A row of the shipped place table. */
    public record Place(String placeName, String regionName, String countryCode, String countryName,
                        double latitude, double longitude) {}

    private final List<Place> places;

    public Places(List<Place> places) {
        this.places = places;
    }

    /**
     * The places whose name contains the query (case and accents aside), as
     * [{"country": {code, name}, "places": [{placeName, regionName, latitude, longitude}]}], the
     * countries by name and each country's places by name.
     */
    public List<Map<String, Object>> search(String query) {
        String q = plain(query);
        Map<String, List<Place>> byCountry = new TreeMap<>();
        for (Place p : places) {
            if (plain(p.placeName()).contains(q)) byCountry.computeIfAbsent(p.countryName(), k -> new ArrayList<>()).add(p);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (List<Place> found : byCountry.values()) {
            found.sort(Comparator.comparing((Place p) -> plain(p.placeName())).thenComparing(Place::regionName));
            List<Object> rows = new ArrayList<>();
            for (Place p : found) {
                rows.add(Forecaster.obj("placeName", p.placeName(), "regionName", p.regionName(),
                        "latitude", p.latitude(), "longitude", p.longitude()));
            }
            Place first = found.get(0);
            groups.add(Forecaster.obj("country", Forecaster.obj("code", first.countryCode(), "name", first.countryName()),
                    "places", rows));
        }
        return groups;
    }

    /** Lower case without accents: "Cádiz" → "cadiz". */
    static String plain(String s) {
        return Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
