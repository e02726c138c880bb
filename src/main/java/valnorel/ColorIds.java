/*
 * Holds color resource ids as public static final int literals, each a compile-time constant
 * inlined into the classes that use it; there are no methods or state. The values cover every
 * number from 2131296256 to 2131296369 with none skipped. Declaration order strays from numeric
 * order in places: abc_search_url_text_holo (2131296363) sits among the first three ids, and the
 * message_count, draft and timestamp entries (2131296318 to 2131296322) come last. Several names,
 * such as list_item_data_color, also exist in AttributeIds with other values.
 */
package valnorel;

/**
 * Color resource ids.
 */
public final class ColorIds {

    public static final int abc_search_url_text_normal = 2131296256;

    public static final int abc_search_url_text_selected = 2131296257;

    public static final int abc_search_url_text_pressed = 2131296258;

    /**
     * 2131296363 is far above its abc_search_url_text neighbours (2131296256 to 2131296258). The
     * id after those three, 2131296259, goes to common_signin_btn_dark_text_default.
     */
    public static final int abc_search_url_text_holo = 2131296363;
    /**
     * The eight common_signin_btn dark and light text ids run in declaration order from 2131296259
     * to 2131296266, and the default background follows at 2131296267.
     */
    public static final int common_signin_btn_dark_text_default = 2131296259;

    public static final int common_signin_btn_dark_text_pressed = 2131296260;

    public static final int common_signin_btn_dark_text_disabled = 2131296261;

    public static final int common_signin_btn_dark_text_focused = 2131296262;

    public static final int common_signin_btn_light_text_default = 2131296263;

    public static final int common_signin_btn_light_text_pressed = 2131296264;

    public static final int common_signin_btn_light_text_disabled = 2131296265;

    public static final int common_signin_btn_light_text_focused = 2131296266;

    public static final int common_signin_btn_default_background = 2131296267;
    public static final int common_action_bar_splitter = 2131296268;

    /**
     * The thirteen wallet_ ids from here to wallet_link_text_light run without a gap from
     * 2131296269 to 2131296281.
     */
    public static final int wallet_bright_foreground_holo_dark = 2131296269;

    public static final int wallet_dim_foreground_holo_dark = 2131296270;

    public static final int wallet_dim_foreground_disabled_holo_dark = 2131296271;

    public static final int wallet_dim_foreground_inverse_holo_dark = 2131296272;

    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296273;

    public static final int wallet_bright_foreground_disabled_holo_light = 2131296274;

    public static final int wallet_bright_foreground_holo_light = 2131296275;

    public static final int wallet_hint_foreground_holo_light = 2131296276;

    public static final int wallet_hint_foreground_holo_dark = 2131296277;

    public static final int wallet_highlighted_text_holo_light = 2131296278;

    public static final int wallet_highlighted_text_holo_dark = 2131296279;

    public static final int wallet_holo_blue_light = 2131296280;

    public static final int wallet_link_text_light = 2131296281;
    public static final int dialer_number_text_color = 2131296282;

    public static final int dialer_text_color_pressed = 2131296283;

    public static final int dialer_background_color_pressed = 2131296284;
    public static final int dialer_num_gradient_start = 2131296285;

    public static final int dialer_num_gradient_end = 2131296286;
    /**
     * The seven incall_ ids take 2131296287 to 2131296293, and dtmf_dialer_display_text continues
     * at 2131296294.
     */
    public static final int incall_textConnected = 2131296287;

    public static final int incall_textEnded = 2131296288;

    public static final int incall_textOnHold = 2131296289;

    public static final int incall_buttonText = 2131296290;

    public static final int incall_buttonTextDisabled = 2131296291;

    public static final int incall_buttonBorder = 2131296292;

    public static final int incall_keypadButtonPressed = 2131296293;
    public static final int dtmf_dialer_display_text = 2131296294;
    /**
     * The user_ status colors are 2131296295 to 2131296298, in the order ready, not_registered,
     * failed, registering.
     */
    public static final int user_ready = 2131296295;

    public static final int user_not_registered = 2131296296;

    public static final int user_failed = 2131296297;

    public static final int user_registering = 2131296298;
    public static final int possible_result_points = 2131296299;
    public static final int result_image_border = 2131296300;

    public static final int result_points = 2131296301;

    public static final int result_view = 2131296302;

    public static final int status_text = 2131296303;

    public static final int transparent = 2131296304;

    public static final int viewfinder_frame = 2131296305;

    public static final int viewfinder_laser = 2131296306;

    public static final int viewfinder_mask = 2131296307;

    public static final int image_placeholder = 2131296308;

    public static final int contact_count_text_color = 2131296309;

    public static final int contact_tile_shadow_box_color = 2131296310;

    public static final int people_contact_tile_status_color = 2131296311;

    /**
     * AttributeIds.list_item_data_color is 2130772145. Both fields are plain ints, so passing one
     * where the other is expected compiles and yields a different resource.
     */
    public static final int list_item_data_color = 2131296312;

    public static final int list_item_header_color = 2131296313;

    /**
     * Shares its name with an AttributeIds field holding 2130772146; only the class qualifier
     * tells them apart.
     */
    public static final int list_item_header_background_color = 2131296314;

    public static final int list_item_header_underline_color = 2131296315;

    public static final int quickcontact_list_divider = 2131296316;

    public static final int quickcontact_list_background = 2131296317;

    /**
     * account_name_bar_background_color and its text color are 2131296323 and 2131296324, and the
     * conversation_list_ ids continue at 2131296325.
     */
    public static final int account_name_bar_background_color = 2131296323;

    public static final int account_name_bar_text_color = 2131296324;

    public static final int conversation_list_from = 2131296325;

    public static final int conversation_list_from_unread = 2131296326;

    public static final int conversation_list_date = 2131296327;

    public static final int conversation_list_date_unread = 2131296328;

    public static final int conversation_list_subject = 2131296329;

    public static final int conversation_list_subject_unread = 2131296330;

    public static final int embedded_text_editor_color = 2131296331;

    public static final int recipients_editor_text_color = 2131296332;

    public static final int chip_recipient_item_background = 2131296333;

    public static final int chip_recipient_item_title = 2131296334;

    public static final int chip_recipient_item_text1 = 2131296335;

    public static final int chip_recipient_item_text2 = 2131296336;

    public static final int recipient_chip_text = 2131296337;

    public static final int message_send_text_color = 2131296338;

    public static final int message_recv_text_color = 2131296339;

    public static final int message_item_recv_date_color = 2131296340;

    public static final int message_item_send_date_color = 2131296341;

    public static final int add_transfer_call_text_color = 2131296342;

    public static final int add_transfer_call_text_color_pressed = 2131296343;

    public static final int valnorel_gold_scale_normal = 2131296344;

    public static final int valnorel_gold_scale_highlight = 2131296345;

    /**
     * The next two ids are declared swapped: multiple_calls_item_fgcall_backbround (2131296348)
     * comes ahead of dialer_integration_text_color (2131296347).
     */
    public static final int video_elements_backbround_transparency = 2131296346;

    public static final int multiple_calls_item_fgcall_backbround = 2131296348;

    public static final int dialer_integration_text_color = 2131296347;

    /**
     * tab_normal_one through tab_normal_five are 2131296349 to 2131296353, and the tab_pressed_
     * ids continue from 2131296354 to 2131296357.
     */
    public static final int tab_normal_one = 2131296349;

    public static final int tab_normal_two = 2131296350;

    public static final int tab_normal_three = 2131296351;

    public static final int tab_normal_four = 2131296352;

    public static final int tab_normal_five = 2131296353;

    public static final int tab_pressed_one = 2131296354;

    public static final int tab_pressed_two = 2131296355;

    public static final int tab_pressed_three = 2131296356;

    public static final int tab_pressed_four = 2131296357;

    /**
     * end_call_button_one to end_call_button_four take 2131296358 to 2131296361. 2131296362 goes
     * to text_color_default_primary, which is declared below the common_signin_btn_text ids at
     * 2131296364 and 2131296365.
     */
    public static final int end_call_button_one = 2131296358;

    public static final int end_call_button_two = 2131296359;

    public static final int end_call_button_three = 2131296360;

    public static final int end_call_button_four = 2131296361;

    public static final int common_signin_btn_text_dark = 2131296364;

    public static final int common_signin_btn_text_light = 2131296365;

    public static final int text_color_default_primary = 2131296362;

    public static final int primary_text_color = 2131296366;

    public static final int secondary_text_color = 2131296367;

    public static final int wallet_primary_text_holo_light = 2131296368;

    /**
     * 2131296369 is the largest color id in the class.
     */
    public static final int wallet_secondary_text_holo_dark = 2131296369;

    /**
     * These five ids, 2131296318 through 2131296322, fill the gap between
     * quickcontact_list_background (2131296317) and account_name_bar_background_color
     * (2131296323).
     */
    public static final int message_count_color = 2131296318;

    public static final int message_count_color_unread = 2131296319;

    public static final int message_draft_color = 2131296320;

    public static final int message_draft_color_unread = 2131296321;

    public static final int timestamp_color = 2131296322;
}
