package app.quarato;

/** Shared constant the background tasks read before they broadcast their refresh actions. */
public final class AppConstants {
    public static final int DEFAULT_VALUE = 0;
}
