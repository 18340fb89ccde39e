// Stand-in for the app's own server (geo data, IP location, IP country): sun and moon calculations
// of the local replacement server in stubs/server. Not the real service.
package com.evdano.stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sun times (NOAA sunrise equation), moon position (low-precision almanac series), moon age and phase. */
public final class Astro {
    public static final double SYNODIC_MONTH = 29.530588853;
    private static final double RAD = Math.PI / 180;
    private static final String[] PHASES = {"New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous",
            "Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent"};

    private Astro() {}

    /**
     * Sunrise and sunset of a date as instants, by NOAA's general solar position equations with the
     * 90.833 degree zenith; null entries when the sun stays up (midnight sun) or down (polar night).
     */
    public static Instant[] sunriseSunset(LocalDate date, double lat, double lon) {
        double g = 2 * Math.PI / (date.isLeapYear() ? 366 : 365) * (date.getDayOfYear() - 1 - lon / 360.0);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double cosHa = Math.cos(90.833 * RAD) / (Math.cos(lat * RAD) * Math.cos(decl)) - Math.tan(lat * RAD) * Math.tan(decl);
        if (cosHa > 1 || cosHa < -1) return new Instant[] {null, null};
        double ha = Math.acos(cosHa) / RAD;
        Instant midnight = date.atStartOfDay(ZoneOffset.UTC).toInstant();
        return new Instant[] {
            midnight.plusSeconds(Math.round((720 - 4 * (lon + ha) - eqTime) * 60)),
            midnight.plusSeconds(Math.round((720 - 4 * (lon - ha) - eqTime) * 60))
        };
    }

    static double julianDay(Instant t) {
        return t.toEpochMilli() / 86_400_000.0 + 2440587.5;
    }

    /** Moon's age in days since the mean new moon (synodic month from the new moon of 2000-01-06 18:14 UT). */
    public static double moonAge(Instant t) {
        double age = (julianDay(t) - 2451550.26) % SYNODIC_MONTH;
        return age < 0 ? age + SYNODIC_MONTH : age;
    }

    /** Illuminated fraction of the disc in percent, from the age. */
    public static int moonIllumination(double age) {
        return (int) Math.round(50 * (1 - Math.cos(2 * Math.PI * age / SYNODIC_MONTH)));
    }

    /** One of the eight phase names, each spanning an eighth of the synodic month centred on its point. */
    public static String moonPhase(double age) {
        return PHASES[(int) Math.floor(age / SYNODIC_MONTH * 8 + 0.5) % 8];
    }

    /**
     * The next principal phases (new moon, first quarter, full moon, last quarter) after from, in order,
     * with their mean times: each at its quarter of the synodic month counted from the mean new moon.
     */
    public static List<Map.Entry<String, Instant>> nextPrincipalPhases(Instant from, int count) {
        double age = moonAge(from);
        List<Map.Entry<String, Instant>> phases = new ArrayList<>();
        for (int quarter = (int) Math.floor(age / SYNODIC_MONTH * 4) + 1; phases.size() < count; quarter++) {
            double daysAhead = quarter * SYNODIC_MONTH / 4 - age;
            phases.add(Map.entry(PHASES[(quarter % 4) * 2], from.plusSeconds(Math.round(daysAhead * 86400))));
        }
        return phases;
    }

    /** Altitude of the moon's centre in degrees, seen from lat/lon at t (geocentric, no refraction). */
    public static double moonAltitude(Instant t, double lat, double lon) {
        double d = julianDay(t) - 2451545.0, c = d / 36525;
        double l = 218.32 + 481267.881 * c + 6.29 * sin(135.0 + 477198.87 * c) - 1.27 * sin(259.3 - 413335.36 * c)
                + 0.66 * sin(235.7 + 890534.22 * c) + 0.21 * sin(269.9 + 954397.74 * c)
                - 0.19 * sin(357.5 + 35999.05 * c) - 0.11 * sin(186.5 + 966404.03 * c);
        double b = 5.13 * sin(93.3 + 483202.02 * c) + 0.28 * sin(228.2 + 960400.89 * c)
                - 0.28 * sin(318.3 + 6003.15 * c) - 0.17 * sin(217.6 - 407332.21 * c);
        double eps = 23.439 * RAD, lr = l * RAD, br = b * RAD;
        double x = Math.cos(br) * Math.cos(lr);
        double y = Math.cos(eps) * Math.cos(br) * Math.sin(lr) - Math.sin(eps) * Math.sin(br);
        double z = Math.sin(eps) * Math.cos(br) * Math.sin(lr) + Math.cos(eps) * Math.sin(br);
        double ra = Math.atan2(y, x), dec = Math.asin(z);
        double lst = (280.46061837 + 360.98564736629 * d + lon) * RAD;
        double sinAlt = Math.sin(lat * RAD) * Math.sin(dec) + Math.cos(lat * RAD) * Math.cos(dec) * Math.cos(lst - ra);
        return Math.asin(sinAlt) / RAD;
    }

    /**
     * Moon events between from and to, by stepping the altitude every ten minutes: {rise, set, transit
     * (highest), anti-transit (lowest)}; rise/set null when there is none in the interval. The rise/set
     * altitude +0.13 degrees allows for parallax, refraction and the semi-diameter.
     */
    public static Instant[] moonEvents(Instant from, Instant to, double lat, double lon) {
        Instant rise = null, set = null, hi = from, lo = from;
        double prev = moonAltitude(from, lat, lon) - 0.13, max = prev, min = prev;
        for (Instant t = from.plusSeconds(600); !t.isAfter(to); t = t.plusSeconds(600)) {
            double alt = moonAltitude(t, lat, lon) - 0.13;
            Instant cross = t.minusSeconds(Math.round(600 * alt / (alt - prev + 1e-12)));
            if (prev < 0 && alt >= 0 && rise == null) rise = cross;
            if (prev >= 0 && alt < 0 && set == null) set = cross;
            if (alt > max) { max = alt; hi = t; }
            if (alt < min) { min = alt; lo = t; }
            prev = alt;
        }
        return new Instant[] {rise, set, hi, lo};
    }

    private static double sin(double deg) {
        return Math.sin(deg * RAD);
    }
}
