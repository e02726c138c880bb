package valnorel;

/**
 * A Result that is also Releasable; its three getters read the payload it carries.
 */
public interface PersonResult extends Releasable, Result {
    PersonItems getPersonItems();

    String getToken();

    String getDetail();
}
