package values;

/**
 * Whether a task succeeded, with the text that tells the user.
 */
public class ResultValue {
    private final boolean success;
    private final int message;

    public ResultValue(boolean success, int message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getMessage() {
        return message;
    }
}
