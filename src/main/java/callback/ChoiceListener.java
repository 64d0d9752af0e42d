package callback;

/**
 * Told the uploader's name, e-mail and notes once the user confirms the choice dialog.
 */
public abstract class ChoiceListener {
    public abstract void onChoice(String name, String email, String notes);
}
