/*
 * Holds boolean resource ids as compile-time int constants, which javac copies into each class
 * that reads them; there are no methods or state. Each field is exactly one above the field
 * declared before it, so the values run from 2131230720 to 2131230738 in declaration order.
 */
package valnorel;

/**
 * Boolean resource ids.
 */
public final class BooleanIds {

    /**
     * This is the first of nineteen ids. The last, config_default_display_order_primary, is
     * 2131230738 = 2131230720 + 18.
     */
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131230720;

    public static final int abc_action_bar_expanded_action_views_exclusive = 2131230721;

    public static final int abc_split_action_bar_is_narrow = 2131230722;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131230723;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131230724;

    public static final int abc_config_actionMenuItemAllCaps = 2131230725;

    public static final int config_enable_dialer_key_vibration = 2131230726;

    public static final int allow_local_dtmf_tones = 2131230727;

    public static final int allow_back_key_to_reject_incoming_call = 2131230728;

    public static final int enable_qr_button = 2131230729;
    public static final int use_phone_number_rule = 2131230730;

    public static final int start_first_launch_activity = 2131230731;

    public static final int sip_account_available = 2131230732;

    public static final int iax_account_available = 2131230733;

    public static final int lock_host_field = 2131230734;

    public static final int config_sort_order_user_changeable = 2131230735;

    public static final int config_default_sort_order_primary = 2131230736;
    public static final int config_display_order_user_changeable = 2131230737;

    public static final int config_default_display_order_primary = 2131230738;
}
