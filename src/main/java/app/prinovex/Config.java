package app.prinovex;

/** Configuration reads under the short name the test-series detail screen uses (ConfigAccessor's). */
public final class Config {
    private Config() {
    }

    public static String getBuyNowText() {
        return ConfigAccessor.getBuyNowText();
    }
}
