/*
 * Holds dimension resource ids as compile-time int constants, which javac inlines into the classes
 * that read them; there are no methods or state. Every field is one above the field before it, so
 * the 39 values run from 2131361792 to 2131361830 in declaration order.
 */
package valnorel;

/**
 * Dimension resource ids.
 */
public final class DimensionIds {

    /**
     * The sixteen abc_ ids occupy 2131361792 to 2131361807, and list_section_divider_min_height
     * follows at 2131361808.
     */
    public static final int abc_config_prefDialogWidth = 2131361792;

    public static final int abc_action_bar_stacked_tab_max_width = 2131361793;

    public static final int abc_action_bar_default_height = 2131361794;

    public static final int abc_action_bar_icon_vertical_padding = 2131361795;

    public static final int abc_action_bar_title_text_size = 2131361796;

    public static final int abc_action_bar_subtitle_text_size = 2131361797;

    public static final int abc_action_bar_subtitle_top_margin = 2131361798;

    public static final int abc_action_bar_subtitle_bottom_margin = 2131361799;

    public static final int abc_action_button_min_width = 2131361800;

    public static final int abc_action_bar_stacked_max_height = 2131361801;

    public static final int abc_panel_menu_list_width = 2131361802;

    public static final int abc_search_view_text_min_width = 2131361803;

    public static final int abc_search_view_preferred_width = 2131361804;

    public static final int abc_dropdownitem_text_padding_left = 2131361805;

    public static final int abc_dropdownitem_text_padding_right = 2131361806;

    public static final int abc_dropdownitem_icon_width = 2131361807;
    public static final int list_section_divider_min_height = 2131361808;

    public static final int contact_browser_list_top_margin = 2131361809;

    public static final int contact_browser_list_item_photo_size = 2131361810;

    public static final int contact_browser_list_item_text_indent = 2131361811;

    public static final int detail_item_side_margin = 2131361812;

    public static final int list_visible_scrollbar_padding = 2131361813;

    public static final int contact_tile_divider_padding = 2131361814;

    public static final int contact_tile_shadowbox_height = 2131361815;

    public static final int contact_tile_list_padding_top = 2131361816;

    public static final int empty_message_top_margin = 2131361817;

    public static final int quick_contact_top_position = 2131361818;

    public static final int fastscroll_overlay_size = 2131361819;

    public static final int fastscroll_thumb_width = 2131361820;

    public static final int fastscroll_thumb_height = 2131361821;

    /**
     * chip_padding, chip_height and chip_text_size are 2131361822 to 2131361824. AttributeIds has
     * chipPadding and chipHeight with other spellings and numbers, so the two sets are not
     * interchangeable.
     */
    public static final int chip_padding = 2131361822;

    public static final int chip_height = 2131361823;

    public static final int chip_text_size = 2131361824;

    public static final int line_spacing_extra = 2131361825;

    public static final int avatar_width_height = 2131361826;

    public static final int message_item_text_padding_left_right = 2131361827;

    public static final int message_item_text_padding_top = 2131361828;

    /**
     * input_text_height_adjusted, declared next, is the last and largest value at 2131361830 =
     * 2131361792 + 38.
     */
    public static final int input_text_height = 2131361829;

    public static final int input_text_height_adjusted = 2131361830;
}
