/*
 * Holds one log tag, built once at class load from WorkLogger.tagWithPrefix and checked as
 * non-null through ArgumentChecks.
 */
package app.constraints;

import checks.ArgumentChecks;

import work.WorkLogger;

public abstract class ConstraintTrackingTag {
    public static final String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr");
        ArgumentChecks.checkNotNullValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
