package app.adtype;

/** Which kinds of ad the app shows: any, only the splash, or only interstitials. */
public enum AdType {
    DEFAULT, SPLASH, INTERSTITIAL
}
