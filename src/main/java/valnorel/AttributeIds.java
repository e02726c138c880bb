/*
 * Holds attribute resource ids as public static final int constants that other code reads by name;
 * there are no methods, no mutable state and no call order. Each initializer is a literal, so
 * every field is a compile-time constant. javac copies the number into each class that uses it, so
 * a changed value reaches those classes only after they are recompiled. The values run from
 * 2130771968 (windowActionBar) up to 2130772162 (chipFontSize). Declaration order does not follow
 * numeric order, so ids should be looked up by name, not by position.
 */
package valnorel;

/**
 * Attribute resource ids.
 */
public final class AttributeIds {

    /**
     * 2130771979 sits between actionBarSize (2130771978) and actionBarItemBackground (2130771980),
     * yet actionBarSize is declared after both.
     */
    public static final int actionBarDivider = 2130771979;
    public static final int actionBarItemBackground = 2130771980;

    public static final int actionBarSize = 2130771978;

    public static final int actionBarSplitStyle = 2130771976;

    /**
     * With actionBarSplitStyle (2130771976) and actionBarWidgetTheme (2130771977), this forms a
     * run of three consecutive ids that are declared in a different order.
     */
    public static final int actionBarStyle = 2130771975;
    public static final int actionBarTabBarStyle = 2130771972;

    public static final int actionBarTabStyle = 2130771971;

    public static final int actionBarTabTextStyle = 2130771973;
    public static final int actionBarWidgetTheme = 2130771977;
    public static final int actionButtonStyle = 2130771986;
    /**
     * 2130772035 is one above actionModePopupWindowStyle (2130772034) and one below
     * dropdownListPreferredItemHeight (2130772036).
     */
    public static final int actionDropDownStyle = 2130772035;
    public static final int actionLayout = 2130772042;

    public static final int actionMenuTextAppearance = 2130771981;

    public static final int actionMenuTextColor = 2130771982;

    /**
     * The thirteen actionMode constants from here to actionModeWebSearchDrawable are declared
     * alphabetically. They fill every number from 2130772022 (actionModeStyle) to 2130772034
     * (actionModePopupWindowStyle) without a gap.
     */
    public static final int actionModeBackground = 2130772024;

    public static final int actionModeCloseButtonStyle = 2130772023;

    public static final int actionModeCloseDrawable = 2130772026;

    public static final int actionModeCopyDrawable = 2130772028;

    public static final int actionModeCutDrawable = 2130772027;

    public static final int actionModeFindDrawable = 2130772032;

    public static final int actionModePasteDrawable = 2130772029;
    public static final int actionModePopupWindowStyle = 2130772034;

    public static final int actionModeSelectAllDrawable = 2130772030;

    public static final int actionModeShareDrawable = 2130772031;
    public static final int actionModeSplitBackground = 2130772025;

    public static final int actionModeStyle = 2130772022;

    public static final int actionModeWebSearchDrawable = 2130772033;
    public static final int actionOverflowButtonStyle = 2130771974;
    /**
     * actionLayout (2130772042), actionViewClass (2130772043) and this field (2130772044) are
     * consecutive, so actionProviderClass is declared ahead of a smaller id.
     */
    public static final int actionProviderClass = 2130772044;
    public static final int actionViewClass = 2130772043;

    /**
     * 2130772119 falls inside the list layout block: list_section_header_height is 2130772118 and
     * section_header_background is 2130772120.
     */
    public static final int activated_background = 2130772119;

    public static final int activityChooserViewStyle = 2130772072;
    /**
     * adSize, adSizes and adUnitId take 2130772074, 2130772075 and 2130772076. The two size names
     * differ only by a trailing s, so a slip between them still compiles and yields the
     * neighbouring id.
     */
    public static final int adSize = 2130772074;
    public static final int adSizes = 2130772075;

    public static final int adUnitId = 2130772076;
    public static final int alertDialogIcon = 2130772154;
    public static final int background = 2130772011;

    public static final int backgroundSplit = 2130772013;

    public static final int backgroundStacked = 2130772012;

    public static final int buttonBarButtonStyle = 2130771988;

    public static final int buttonBarStyle = 2130771987;
    public static final int buyButtonAppearance = 2130772098;

    public static final int buyButtonHeight = 2130772095;
    public static final int buyButtonText = 2130772097;
    public static final int buyButtonWidth = 2130772096;
    /**
     * cameraBearing through cameraZoom run from 2130772078 to 2130772082, directly after mapType
     * (2130772077), and the ui constants continue at 2130772083.
     */
    public static final int cameraBearing = 2130772078;

    public static final int cameraTargetLat = 2130772079;

    public static final int cameraTargetLng = 2130772080;
    public static final int cameraTilt = 2130772081;
    public static final int cameraZoom = 2130772082;

    /**
     * The seven chip constants fill 2130772156 to 2130772162 with no gap, in an order unrelated to
     * their declaration. chipBackground is the lowest, chipFontSize the highest, and
     * invalidChipBackground sits just below at 2130772155.
     */
    public static final int chipAlternatesLayout = 2130772159;

    public static final int chipBackground = 2130772156;

    public static final int chipBackgroundPressed = 2130772157;
    public static final int chipDelete = 2130772158;

    public static final int chipFontSize = 2130772162;

    public static final int chipHeight = 2130772161;
    public static final int chipPadding = 2130772160;

    /**
     * contact_browser_background, direction, ratio and alertDialogIcon hold 2130772151 to
     * 2130772154 in that order, although they are declared far apart.
     */
    public static final int contact_browser_background = 2130772151;

    public static final int customNavigationLayout = 2130772014;

    public static final int direction = 2130772152;

    public static final int disableChildrenWhenDisabled = 2130772048;

    /**
     * title, height, navigationMode, displayOptions and subtitle take 2130772001 to 2130772005, so
     * displayOptions is one above navigationMode (2130772003), which is declared much later.
     */
    public static final int displayOptions = 2130772004;
    public static final int divider = 2130772010;
    public static final int dividerHorizontal = 2130771991;

    public static final int dividerPadding = 2130772050;

    public static final int dividerVertical = 2130771990;

    public static final int dragndrop_background = 2130772115;
    public static final int dropDownListViewStyle = 2130771997;

    public static final int dropdownListPreferredItemHeight = 2130772036;

    public static final int environment = 2130772092;
    public static final int expandActivityOverflowButtonDrawable = 2130772071;

    /**
     * expanded_height (2130772113) is one above normal_height (2130772112). Both are plain ints,
     * so mixing them up compiles without complaint.
     */
    public static final int expanded_height = 2130772113;
    public static final int fragmentMode = 2130772094;

    public static final int fragmentStyle = 2130772093;

    public static final int grabber = 2130772114;

    public static final int height = 2130772002;
    public static final int homeAsUpIndicator = 2130771983;

    public static final int homeLayout = 2130772015;
    public static final int icon = 2130772008;

    public static final int iconifiedByDefault = 2130772054;
    public static final int indeterminateProgressStyle = 2130772017;

    public static final int initialActivityCount = 2130772070;

    public static final int invalidChipBackground = 2130772155;
    public static final int isLightTheme = 2130772053;

    public static final int itemPadding = 2130772019;

    /**
     * The four label_num constants run from 2130772106 to 2130772109, followed by row_number at
     * 2130772110 and margin at 2130772111.
     */
    public static final int label_num = 2130772106;
    public static final int label_num_size = 2130772107;
    public static final int label_num_text = 2130772108;
    public static final int label_num_text_size = 2130772109;
    /**
     * layout_height (2130772150) is one above layout_width (2130772149), the reverse of
     * declaration order. Swapping them is not caught by the compiler.
     */
    public static final int layout_height = 2130772150;
    public static final int layout_width = 2130772149;
    public static final int listChoiceBackgroundIndicator = 2130772040;

    public static final int listPopupWindowStyle = 2130771998;
    public static final int listPreferredItemHeight = 2130771992;

    public static final int listPreferredItemHeightLarge = 2130771994;

    public static final int listPreferredItemHeightSmall = 2130771993;

    public static final int listPreferredItemPaddingLeft = 2130771995;

    public static final int listPreferredItemPaddingRight = 2130771996;
    /**
     * Its text size partner is 2130772141. The id between them, 2130772140, belongs to
     * list_item_text_indent.
     */
    public static final int list_item_contacts_count_text_color = 2130772139;

    public static final int list_item_contacts_count_text_size = 2130772141;
    /**
     * ColorIds has a field of the same name holding 2131296312, so the class qualifier decides
     * which id a caller gets. With on-demand static imports of both classes, a bare reference to
     * this name does not compile.
     */
    public static final int list_item_data_color = 2130772145;

    public static final int list_item_data_width_weight = 2130772142;

    public static final int list_item_display_name_color = 2130772144;

    public static final int list_item_divider = 2130772121;
    public static final int list_item_gap_between_image_and_text = 2130772126;

    public static final int list_item_gap_between_label_and_data = 2130772127;

    /**
     * A same-named field in ColorIds holds 2131296314. This attribute id, 2130772146, is the
     * highest list_item_ value here.
     */
    public static final int list_item_header_background_color = 2130772146;

    public static final int list_item_header_height = 2130772136;

    public static final int list_item_header_text_color = 2130772134;

    public static final int list_item_header_text_size = 2130772135;
    /**
     * Shares its name with ColorIds.list_item_header_underline_color (2131296315). This id is one
     * above list_item_header_underline_height (2130772137).
     */
    public static final int list_item_header_underline_color = 2130772138;
    public static final int list_item_header_underline_height = 2130772137;

    public static final int list_item_height = 2130772117;
    public static final int list_item_label_width_weight = 2130772143;

    /**
     * The four padding ids are declared alphabetically but numbered clockwise: top 2130772122,
     * right 2130772123, bottom 2130772124, left 2130772125.
     */
    public static final int list_item_padding_bottom = 2130772124;
    public static final int list_item_padding_left = 2130772125;
    public static final int list_item_padding_right = 2130772123;

    public static final int list_item_padding_top = 2130772122;

    public static final int list_item_photo_size = 2130772130;

    public static final int list_item_presence_icon_margin = 2130772128;
    public static final int list_item_presence_icon_size = 2130772129;

    public static final int list_item_profile_photo_size = 2130772131;
    public static final int list_item_prefix_highlight_color = 2130772132;

    /**
     * 2130772133 precedes list_item_header_text_color (2130772134) and its text size (2130772135),
     * although the field is declared after list_item_prefix_highlight_color (2130772132).
     */
    public static final int list_item_header_text_indent = 2130772133;

    public static final int list_item_text_indent = 2130772140;

    public static final int list_section_header_height = 2130772118;

    public static final int logo = 2130772009;

    public static final int mapType = 2130772077;

    public static final int margin = 2130772111;

    public static final int maskedWalletDetailsBackground = 2130772101;

    public static final int maskedWalletDetailsButtonBackground = 2130772103;
    public static final int maskedWalletDetailsButtonTextAppearance = 2130772102;

    public static final int maskedWalletDetailsHeaderTextAppearance = 2130772100;

    public static final int maskedWalletDetailsLogoImageType = 2130772105;
    public static final int maskedWalletDetailsLogoTextColor = 2130772104;

    public static final int maskedWalletDetailsTextAppearance = 2130772099;

    public static final int navigationMode = 2130772003;
    public static final int normal_height = 2130772112;

    /**
     * paddingEnd (2130772021) is one above paddingStart (2130772020), which follows itemPadding at
     * 2130772019.
     */
    public static final int paddingEnd = 2130772021;
    public static final int paddingStart = 2130772020;

    /**
     * panelMenuListTheme (2130772039) is one above panelMenuListWidth (2130772038), and
     * popupMenuStyle continues downward at 2130772037.
     */
    public static final int panelMenuListTheme = 2130772039;

    public static final int panelMenuListWidth = 2130772038;
    public static final int popupMenuStyle = 2130772037;
    public static final int popupPromptView = 2130772047;

    public static final int progressBarPadding = 2130772018;

    public static final int progressBarStyle = 2130772016;
    public static final int prompt = 2130772045;
    public static final int queryHint = 2130772055;

    public static final int quickContactBadgeStyleWindowMedium = 2130772148;

    public static final int ratio = 2130772153;

    public static final int remove_mode = 2130772116;

    public static final int row_number = 2130772110;
    /**
     * searchDropdownBackground and the searchView icon, query and text field constants take
     * 2130772056 to 2130772064. searchViewAutoCompleteTextView stands apart at 2130772069.
     */
    public static final int searchDropdownBackground = 2130772056;

    public static final int searchResultListItemHeight = 2130772065;

    public static final int searchViewAutoCompleteTextView = 2130772069;
    public static final int searchViewCloseIcon = 2130772057;
    public static final int searchViewEditQuery = 2130772061;

    public static final int searchViewEditQueryBackground = 2130772062;
    public static final int searchViewGoIcon = 2130772058;
    public static final int searchViewSearchIcon = 2130772059;
    public static final int searchViewTextField = 2130772063;

    public static final int searchViewTextFieldRight = 2130772064;
    public static final int searchViewVoiceIcon = 2130772060;

    public static final int section_header_background = 2130772120;

    public static final int selectableItemBackground = 2130771989;

    public static final int showAsAction = 2130772041;

    public static final int showDividers = 2130772049;
    public static final int spinnerDropDownItemStyle = 2130772052;
    public static final int spinnerMode = 2130772046;
    public static final int spinnerStyle = 2130772051;

    public static final int subtitle = 2130772005;
    public static final int subtitleTextStyle = 2130772007;
    /**
     * textAllCaps (2130772073) is one above activityChooserViewStyle (2130772072) and one below
     * adSize (2130772074).
     */
    public static final int textAllCaps = 2130772073;

    public static final int textAppearanceLargePopupMenu = 2130771984;

    /**
     * textAppearanceListItem is 2130771999 and textAppearanceListItemSmall is 2130772000. They are
     * adjacent ids although their decimal forms differ in the last four digits, so ranges must be
     * compared as whole ints, not by prefix.
     */
    public static final int textAppearanceListItem = 2130771999;

    public static final int textAppearanceListItemSmall = 2130772000;

    public static final int textAppearanceSmallPopupMenu = 2130771985;
    public static final int textAppearanceSearchResultSubtitle = 2130772067;

    public static final int textAppearanceSearchResultTitle = 2130772066;

    public static final int textColorSearchUrl = 2130772068;
    /**
     * theme (2130772091) lies between zOrderOnTop (2130772090) and environment (2130772092), not
     * near the textColor entries it is declared among.
     */
    public static final int theme = 2130772091;

    public static final int textColorSecondary = 2130772147;
    public static final int title = 2130772001;

    public static final int titleTextStyle = 2130772006;

    /**
     * The six ui constants run in declaration order from uiCompass at 2130772083 to uiZoomGestures
     * at 2130772088, and useViewLifecycle then takes 2130772089.
     */
    public static final int uiCompass = 2130772083;

    public static final int uiRotateGestures = 2130772084;

    public static final int uiScrollGestures = 2130772085;

    public static final int uiTiltGestures = 2130772086;

    public static final int uiZoomControls = 2130772087;

    public static final int uiZoomGestures = 2130772088;

    public static final int useViewLifecycle = 2130772089;
    /**
     * windowActionBar holds 2130771968, the smallest attribute id here. windowActionBarOverlay and
     * windowSplitActionBar follow at 2130771969 and 2130771970.
     */
    public static final int windowActionBar = 2130771968;

    public static final int windowActionBarOverlay = 2130771969;

    public static final int windowSplitActionBar = 2130771970;

    /**
     * zOrderOnTop is the last declaration but not the largest value; chipFontSize at 2130772162
     * is.
     */
    public static final int zOrderOnTop = 2130772090;
}
