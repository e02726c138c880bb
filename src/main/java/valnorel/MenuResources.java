/*
 * Declares one compile-time int constant, conversation_list_menu, equal to 2131755008.
 */
package valnorel;

public final class MenuResources {
    public static final int conversation_list_menu=2131755008;
}
