package safeDistance.speedometer;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
