/*
 * Plain holder pairing an enabled flag with an ActionState request and an ActionInfo response.
 */
package valnorel;

public class ActionRecord {
    public boolean enabled;
    public ActionState request;
    public ActionInfo response;
}
