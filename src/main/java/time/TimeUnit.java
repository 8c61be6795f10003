package time;

/** Duration units in ascending order, each tied to the java.util.concurrent unit it stands for. */
public enum TimeUnit {
    NANOSECONDS(java.util.concurrent.TimeUnit.NANOSECONDS),
    MICROSECONDS(java.util.concurrent.TimeUnit.MICROSECONDS),
    MILLISECONDS(java.util.concurrent.TimeUnit.MILLISECONDS),
    SECONDS(java.util.concurrent.TimeUnit.SECONDS),
    MINUTES(java.util.concurrent.TimeUnit.MINUTES),
    HOURS(java.util.concurrent.TimeUnit.HOURS),
    DAYS(java.util.concurrent.TimeUnit.DAYS);

    private final java.util.concurrent.TimeUnit javaUnit;

    TimeUnit(java.util.concurrent.TimeUnit javaUnit) {
        this.javaUnit = javaUnit;
    }

    public java.util.concurrent.TimeUnit getJavaUnit() {
        return javaUnit;
    }
}
