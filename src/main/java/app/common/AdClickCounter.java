package app.common;

/**
 * Dictionary results since the last interstitial.
 */
public final class AdClickCounter {
    public static int clickCount;
}
