package com.fenronix.mlmanager.objects;

/**
 * Outcome of a task: Success or Error.
 */
public abstract class Result {

    public static final class Success extends Result {
    }

    public static final class Error extends Result {
    }
}
