package com.fenronix.mlmanager.objects;

/**
 * Outcome of a task: Success, or Error with its cause.
 */
public abstract class Result {

    public static final class Success extends Result {
    }

    public static final class Error extends Result {
        private final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return exception;
        }
    }
}
