package app.adtype;

/** The ad network that the ads come from. */
public enum AdPlatform {
    DEFAULT, CSJ
}
