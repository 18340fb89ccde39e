// Stand-in for the app's own server (geo data, IP location, IP country): the geo-data computation of
// the local replacement server in stubs/server. Not the real service; every answer is computed.
package com.evdano.stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Builds the geo-data answer: nearest station, location, and a 7-day forecast computed from simple models. */
public final class Forecaster {
    /** A tide station of the shipped list, with its harmonic constants (metres, degrees). */
    public record Station(String id, String name, String placeName, String regionName, String countryCode,
                          String countryName, double lat, double lon, String tz,
                          double z0, double m2Amp, double m2Phase, double s2Amp, double s2Phase, boolean noFishing) {}

    public static final double MAX_STATION_KM = 1000;
    public static final double PLACE_RADIUS_KM = 50;
    public static final int DAYS = 7;
    static final String[] POINTS16 = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final double M2_DEG_PER_HOUR = 28.9841042, S2_DEG_PER_HOUR = 30.0;
    private static final long EPOCH_2000 = 946684800L; // 2000-01-01T00:00Z, phase reference
    private static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");

    private final List<Station> stations;

    public Forecaster(List<Station> stations) {
        this.stations = stations;
    }

    /** The whole response body for a location; forecast is empty and station absent when none is within 1000 km. */
    public Map<String, Object> geoData(double lat, double lon, LocalDate todayOverride) {
        Station st = null;
        double best = Double.MAX_VALUE;
        for (Station s : stations) {
            double d = haversineKm(lat, lon, s.lat(), s.lon());
            if (d < best) { best = d; st = s; }
        }
        Map<String, Object> location = obj("latitude", lat, "longitude", lon);
        if (st != null && best <= PLACE_RADIUS_KM) {
            location.put("placeName", st.placeName());
            location.put("regionName", st.regionName());
            location.put("country", country(st));
        } else {
            location.put("placeName", String.format(Locale.ROOT, "%.4f, %.4f", lat, lon));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        List<Object> forecast = new ArrayList<>();
        body.put("forecast", forecast);
        if (st == null || best > MAX_STATION_KM) {
            body.put("location", location);
            return body;
        }
        location.put("distToStation", obj("km", round(best, 2), "mi", round(best / 1.609344, 2)));
        body.put("station", obj("id", st.id(), "name", st.name(), "placeName", st.placeName(),
                "regionName", st.regionName(), "country", country(st), "latitude", st.lat(), "longitude", st.lon()));
        body.put("location", location);
        ZoneId zone = ZoneId.of(st.tz());
        LocalDate today = todayOverride != null ? todayOverride : LocalDate.now(zone);
        for (int i = 0; i < DAYS; i++) forecast.add(day(st, lat, lon, zone, today.plusDays(i)));
        List<Object> phases = new ArrayList<>();
        for (Map.Entry<String, Instant> p : Astro.nextPrincipalPhases(today.atStartOfDay(zone).toInstant(), 4)) {
            phases.add(obj("name", p.getKey(), "date", p.getValue().atZone(zone).toLocalDate().toString()));
        }
        body.put("nextMoonPhases", phases);
        return body;
    }

    private Map<String, Object> day(Station st, double lat, double lon, ZoneId zone, LocalDate date) {
        Instant start = date.atStartOfDay(zone).toInstant(), end = date.plusDays(1).atStartOfDay(zone).toInstant();
        // Tides: extremes where the time derivative of the M2+S2 curve changes sign, stepping by the minute.
        List<Object> tides = new ArrayList<>();
        double prev = tideRate(st, start.getEpochSecond());
        for (long t = start.getEpochSecond() + 60; t < end.getEpochSecond(); t += 60) {
            double r = tideRate(st, t);
            if ((prev > 0) != (r > 0)) {
                tides.add(obj("time", hhmm(Instant.ofEpochSecond(t), zone),
                        "height", round(tideHeight(st, t), 2), "type", prev > 0 ? "HIGH" : "LOW",
                        "coefficient", coefficient(st, t)));
            }
            prev = r;
        }
        // Sun (computed at the station, which is what the tides tab shows) and moon.
        Instant[] sun = Astro.sunriseSunset(date, st.lat(), st.lon());
        Instant[] moon = Astro.moonEvents(start, end, st.lat(), st.lon());
        double age = Astro.moonAge(date.atTime(12, 0).atZone(zone).toInstant());
        Map<String, Object> astronomy = obj("sunrise", hhmm(sun[0], zone), "sunset", hhmm(sun[1], zone),
                "moonrise", hhmm(moon[0], zone), "moonset", hhmm(moon[1], zone), "moonPhase", Astro.moonPhase(age),
                "moonIllumination", Astro.moonIllumination(age), "moonAge", round(age, 1));
        // Hourly wind and weather at the requested location, and the fishing of each hour.
        List<Object> hours = new ArrayList<>();
        double maxRate = (st.m2Amp() * M2_DEG_PER_HOUR + st.s2Amp() * S2_DEG_PER_HOUR) * Math.PI / 180;
        double sum = 0, condSum = 0;
        int[] scores = new int[24];
        List<List<String>> hourDrivers = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            ZonedDateTime at = date.atTime(h, 0).atZone(zone);
            long t = at.toEpochSecond();
            double[] w = wind(lat, lon, t / 3600.0, at.getHour());
            double speed = round(w[0], 1), gust = round(w[1], 1);
            int deg = (int) Math.round(w[2]) % 360;
            int score = fishingScore(Math.abs(tideRate(st, t)) * 3600 / maxRate, t, sun, moon, speed);
            sum += score;
            Map<String, Object> hour = obj("time", String.format(Locale.ROOT, "%02d:00", h),
                    "wind", obj("speed", speed(speed), "gust", speed(gust),
                            "dir", obj("degree", deg, "_16point", POINTS16[(int) Math.round(deg / 22.5) % 16])));
            double[] wave = waves(lat, lon, t / 3600.0, w[0]);
            int swellDeg = (int) Math.round(wave[3]) % 360;
            hour.putAll(obj("sigHeight", round(wave[0], 2), "swellHeight", round(wave[1], 2), "swellPeriod", round(wave[2], 1),
                    "swellDir", obj("degree", swellDeg, "_16point", POINTS16[(int) Math.round(swellDeg / 22.5) % 16])));
            double[] wx = weather(lat, lon, t / 3600.0, h, sun, date);
            hour.putAll(weatherFields(wx));
            // pressure change over the last three hours
            double trend = wx[4] - weather(lat, lon, t / 3600.0 - 3, (h + 21) % 24, sun, date)[4];
            int conditions = fishingConditions(speed, wx[5], trend);
            List<String> drivers = drivers(tideRate(st, t) * 3600 / maxRate, t, sun, moon, age, wx[5], trend);
            if (!st.noFishing()) hour.put("fishing", obj("score", score, "conditions", conditions, "drivers", drivers));
            scores[h] = score;
            condSum += conditions;
            hourDrivers.add(drivers);
            hours.add(hour);
        }
        // Daily score: mean of the hours, lifted towards new and full moon (spring tides).
        double phaseBonus = Math.abs(Math.cos(2 * Math.PI * age / Astro.SYNODIC_MONTH));
        int daily = (int) Math.round(Math.min(100, 0.8 * sum / 24 + 20 * phaseBonus));
        Map<String, Object> fishing = obj("score", daily, "conditions", (int) Math.round(condSum / 24),
                "windows", windows(scores, hourDrivers));
        return obj("date", date.toString(), "tides", tides, "hourlyConditions", hours,
                "astronomy", astronomy, "fishing", st.noFishing() ? null : fishing);
    }

    /** Weather codes (clear, partly cloudy, cloudy, overcast, light rain, moderate rain) and their descriptions. */
    static final String[][] WEATHER_CODES = {{"113", "Clear"}, {"116", "Partly cloudy"}, {"119", "Cloudy"},
            {"122", "Overcast"}, {"296", "Light rain"}, {"302", "Moderate rain"}};

    /**
     * Deterministic weather of one hour: {air °C, water °C, cloud %, humidity %, pressure hPa, rain mm,
     * is day (1/0), UV index, visibility km}. Temperatures fall with latitude, follow the season of the
     * hemisphere and the hour of the day; cloud and pressure drift over days; rain falls from thick cloud;
     * without a sunrise or sunset (polar day or night) it is day in the hemisphere's summer.
     */
    static double[] weather(double lat, double lon, double epochHours, int localHour, Instant[] sun, LocalDate date) {
        double a = lat * 0.29 + lon * 0.07;
        double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - 200) / 365.25) * (lat >= 0 ? 1 : -1);
        double base = 28 - 0.38 * Math.abs(lat) + 0.12 * Math.abs(lat) * season;
        double air = base + 4 * Math.sin(2 * Math.PI * (localHour - 9) / 24) + 2 * Math.sin(a + epochHours / 45);
        // sea water freezes at about -1.8 °C
        double water = Math.max(-1.5, base + 0.5 * Math.sin(2 * Math.PI * (localHour - 12) / 24) + 1);
        double cloud = Math.max(0, Math.min(100, 50 + 45 * Math.sin(a + epochHours / 31) + 15 * Math.sin(epochHours / 7)));
        double pressure = 1013 + 12 * Math.sin(0.7 * a + epochHours / 53) - 0.08 * cloud;
        double rain = cloud > 80 ? (cloud - 80) / 6 : 0;
        double humidity = Math.min(100, 45 + 0.45 * cloud - 8 * Math.sin(2 * Math.PI * (localHour - 9) / 24));
        long t = Math.round(epochHours * 3600);
        boolean day = sun[0] != null && sun[1] != null
                ? t >= sun[0].getEpochSecond() && t < sun[1].getEpochSecond()
                : (lat >= 0) == (date.getMonthValue() >= 4 && date.getMonthValue() <= 9);
        double uv = 0;
        if (day && sun[0] != null && sun[1] != null) {
            double f = (t - sun[0].getEpochSecond()) / (double) (sun[1].getEpochSecond() - sun[0].getEpochSecond());
            uv = Math.max(0, (11 - 0.12 * Math.abs(lat)) * Math.sin(Math.PI * f) * (1 - 0.006 * cloud));
        }
        double visibility = rain > 2 ? 5 : rain > 0 ? 8 : 10;
        return new double[] {air, water, cloud, humidity, pressure, rain, day ? 1 : 0, uv, visibility};
    }

    /** The hourly weather fields of the answer, from {@link #weather}. */
    static Map<String, Object> weatherFields(double[] w) {
        int code = w[5] > 2 ? 5 : w[5] > 0 ? 4 : w[2] > 85 ? 3 : w[2] > 60 ? 2 : w[2] > 25 ? 1 : 0;
        return obj("airTemp", round(w[0], 1), "waterTemp", round(w[1], 1), "weatherCode", WEATHER_CODES[code][0],
                "isDay", w[6] > 0, "description", WEATHER_CODES[code][1], "uvIndex", (int) Math.round(w[7]),
                "visibility", w[8], "humidity", (int) Math.round(w[3]), "rain", round(w[5], 1),
                "pressure", round(w[4], 1), "cloudCover", (int) Math.round(w[2]));
    }

    /** Fishing conditions 0..100 of one hour from the weather: light wind, no rain, steady or rising pressure. */
    static int fishingConditions(double windKmph, double rainMm, double pressureChange3h) {
        double calm = Math.max(0, Math.min(1, (40 - windKmph) / 25));
        double dry = Math.max(0, 1 - rainMm / 5);
        double trend = pressureChange3h > 0.5 ? 1 : pressureChange3h > -0.5 ? 0.6 : 0.2;
        return (int) Math.round(45 * calm + 30 * dry + 25 * trend);
    }

    /**
     * What drives the fish in one hour, strongest first, up to three: moon over- and underfoot, sun and
     * moon rising or setting, strong flood or ebb current or slack water, rising pressure, heavy runoff,
     * and a new or full moon.
     */
    static List<String> drivers(double flow, long t, Instant[] sun, Instant[] moon, double age, double rainMm, double pressureChange3h) {
        List<String> d = new ArrayList<>();
        if (near(t, moon[2], 1) > 0) d.add("transit");
        if (near(t, moon[3], 1) > 0) d.add("underfoot");
        if (near(t, sun[0], 1) > 0) d.add("sunrise");
        if (near(t, sun[1], 1) > 0) d.add("sunset");
        if (near(t, moon[0], 1) > 0) d.add("moonrise");
        if (near(t, moon[1], 1) > 0) d.add("moonset");
        if (Math.abs(flow) > 0.7) d.add(flow > 0 ? "strong_flood_current" : "strong_ebb_current");
        else if (Math.abs(flow) < 0.15) d.add("slack");
        if (pressureChange3h > 0.5) d.add("rising_pressure");
        if (rainMm > 2) d.add("heavy_runoff");
        double phase = age / Astro.SYNODIC_MONTH;
        if (phase < 0.04 || phase > 0.96) d.add("new_moon");
        else if (Math.abs(phase - 0.5) < 0.04) d.add("full_moon");
        return d.size() > 3 ? d.subList(0, 3) : d;
    }

    /** The best times of a day: each run of hours scoring 60 or more, with its peak hour and that hour's drivers. */
    static List<Object> windows(int[] scores, List<List<String>> drivers) {
        List<Object> windows = new ArrayList<>();
        for (int h = 0; h < scores.length; h++) {
            if (scores[h] < 60) continue;
            int start = h, peak = h;
            while (h + 1 < scores.length && scores[h + 1] >= 60) if (scores[++h] > scores[peak]) peak = h;
            windows.add(obj("start", String.format(Locale.ROOT, "%02d:00", start),
                    "end", String.format(Locale.ROOT, "%02d:00", (h + 1) % 24), "peak", String.format(Locale.ROOT, "%02d:00", peak),
                    "score", scores[peak], "drivers", drivers.get(peak)));
        }
        return windows;
    }

    /** Tide height in metres above chart datum: mean level plus M2 and S2 cosines, phases relative to 2000-01-01Z. */
    public static double tideHeight(Station s, long epochSecond) {
        double hrs = (epochSecond - EPOCH_2000) / 3600.0;
        return s.z0() + s.m2Amp() * Math.cos(Math.toRadians(M2_DEG_PER_HOUR * hrs - s.m2Phase()))
                + s.s2Amp() * Math.cos(Math.toRadians(S2_DEG_PER_HOUR * hrs - s.s2Phase()));
    }

    /** Tidal coefficient of an extreme: its distance from mean level, 100 at the largest (spring) M2+S2 amplitude. */
    static int coefficient(Station s, long epochSecond) {
        return (int) Math.round(100 * Math.abs(tideHeight(s, epochSecond) - s.z0()) / (s.m2Amp() + s.s2Amp()));
    }

    /** Time derivative of tideHeight in metres per second. */
    static double tideRate(Station s, long epochSecond) {
        double hrs = (epochSecond - EPOCH_2000) / 3600.0, k = Math.PI / 180 / 3600;
        return -s.m2Amp() * M2_DEG_PER_HOUR * k * Math.sin(Math.toRadians(M2_DEG_PER_HOUR * hrs - s.m2Phase()))
                - s.s2Amp() * S2_DEG_PER_HOUR * k * Math.sin(Math.toRadians(S2_DEG_PER_HOUR * hrs - s.s2Phase()));
    }

    /**
     * Deterministic smooth wind for a place and time: {speed km/h, gust km/h, direction degrees}. A slow
     * weather term (days), an afternoon sea-breeze peak and a short ripple; no randomness.
     */
    static double[] wind(double lat, double lon, double epochHours, int localHour) {
        double a = lat * 0.37 + lon * 0.11;
        double speed = 14 + 6 * Math.sin(a + epochHours / 39) + 4 * Math.sin(0.5 * a + epochHours / 97)
                + 5 * Math.sin(2 * Math.PI * (localHour - 9) / 24) + 2.5 * Math.sin(1.7 * a + epochHours * 0.45);
        speed = Math.max(1, speed);
        double gust = speed * (1.3 + 0.1 * Math.sin(a + epochHours * 0.3)) + 2;
        double dir = 200 + 90 * Math.sin(0.9 * a + epochHours / 57) + 30 * Math.sin(epochHours / 11);
        return new double[] {speed, gust, ((dir % 360) + 360) % 360};
    }

    /**
     * Deterministic waves for a place and time: {significant height m, swell height m, swell period s, swell
     * direction degrees}. The swell is a slow term (days); the wind sea grows with the square of the wind
     * speed (fully developed sea, Hs = 0.21 U^2 / g); the significant height combines both.
     */
    static double[] waves(double lat, double lon, double epochHours, double windKmph) {
        double a = lat * 0.29 + lon * 0.13;
        double swell = 0.9 + 0.5 * Math.sin(a + epochHours / 53) + 0.2 * Math.sin(0.6 * a + epochHours / 17);
        double period = 9 + 3 * Math.sin(0.7 * a + epochHours / 71);
        double dir = 270 + 45 * Math.sin(0.5 * a + epochHours / 83);
        double u = windKmph / 3.6, windSea = 0.21 * u * u / 9.81;
        return new double[] {Math.sqrt(swell * swell + windSea * windSea), swell, period, ((dir % 360) + 360) % 360};
    }

    /**
     * Fishing score 0..100 of one hour: tidal flow (0..1 of the strongest possible), moon over- or underfoot
     * within an hour or two, moonrise/moonset, sunrise/sunset within an hour, and light wind.
     */
    static int fishingScore(double flow, long t, Instant[] sun, Instant[] moon, double windKmph) {
        double solunar = Math.max(near(t, moon[2], 2), near(t, moon[3], 2));
        solunar = Math.max(solunar, 0.6 * Math.max(near(t, moon[0], 1), near(t, moon[1], 1)));
        double twilight = Math.max(near(t, sun[0], 1), near(t, sun[1], 1));
        double calm = Math.max(0, Math.min(1, (40 - windKmph) / 25));
        return (int) Math.round(40 * Math.min(1, flow) + 25 * solunar + 15 * twilight + 20 * calm);
    }

    /** 1 at the event, falling linearly to 0 at the given number of hours away; 0 without an event. */
    private static double near(long t, Instant event, double hours) {
        if (event == null) return 0;
        return Math.max(0, 1 - Math.abs(t - event.getEpochSecond()) / 3600.0 / hours);
    }

    public static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static Map<String, Object> speed(double kmph) {
        return obj("kmph", kmph, "mph", round(kmph / 1.609344, 1), "ms", round(kmph / 3.6, 1));
    }

    private static Map<String, Object> country(Station s) {
        return s.countryCode() == null ? null : obj("code", s.countryCode(), "name", s.countryName());
    }

    private static String hhmm(Instant t, ZoneId zone) {
        return t == null ? null : HHMM.format(t.atZone(zone));
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    /** An ordered JSON object from key/value pairs; null values are left out when serialised. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
