/*
 * Four int constants taking 2131689472 to 2131689475, declared out of numeric order.
 */
package valnorel;

public final class StringResources {
    public static final int confirm_delete_conversation=2131689474;
    public static final int recipient_count=2131689473;
    public static final int searchFoundContacts=2131689472;
	public static final int search_results_title=2131689475;
}
