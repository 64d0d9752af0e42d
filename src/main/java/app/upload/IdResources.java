/*
 * Four fixed integer id constants grouped under named fields, holding only values.
 */
package app.upload;

public abstract class IdResources {
    public static final int idTitle = 2131296924;
    public static final int idMessage = 2131296925;
    public static final int idAction = 2131296926;
    public static final int idButton = 2131296927;
}
