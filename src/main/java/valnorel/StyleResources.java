/*
 * Declares 156 compile-time int constants whose values fill the range 2131558400 to 2131558555,
 * each number used exactly once. The fields are sorted by name in character-code order, with
 * capitals before lowercase, rather than by value. As a result, a field's position says nothing
 * about its number, and the values jump around down the list. Like any static final int set from a
 * literal, each value is copied into reading classes at compile time.
 */
package valnorel;

/**
 * Final, with no declared constructor, so only the implicit public one exists. An instance holds
 * no data, and the fields are read through the class name.
 */
public final class StyleResources {
    /**
     * This field is declared first yet sits high in the range at 2131558542. The smallest value,
     * 2131558400, belongs to Widget_AppCompat_ActionBar much further down.
     */
    public static final int Application=2131558542;
    public static final int ContactListSeparatorTextViewStyle=2131558546;
    public static final int CupcakeDialog=2131558543;
    public static final int DialtactsTheme=2131558533;
    public static final int DirectoryHeader=2131558545;
    /**
     * The five InCall fields take adjacent values in the reverse of their declared order.
     * InCallRoundButtonContainer is 2131558541, and each following name is one lower, down to
     * InCallTouchToggleButton at 2131558537.
     */
    public static final int InCallRoundButtonContainer=2131558541;
    public static final int InCallRoundButtonLabel=2131558540;
    public static final int InCallRoundTouchButton=2131558539;
    public static final int InCallTouchButton=2131558538;
    public static final int InCallTouchToggleButton=2131558537;
    public static final int NotificationPrimaryText=2131558552;
    public static final int NotificationSubjectText=2131558553;
    public static final int PeopleTheme=2131558544;
    public static final int PreferenceStyle=2131558551;
    /**
     * QuickContact is declared first of its group but holds the group's top value, 2131558550. The
     * three QuickContactList fields below it take 2131558547 to 2131558549.
     */
    public static final int QuickContact=2131558550;
    public static final int QuickContactListBottomStyle=2131558547;
    public static final int QuickContactListItemStyle=2131558548;
    public static final int QuickContactListItemTextWrapperStyle=2131558549;
    public static final int RecipientEditTextView=2131558554;
    /**
     * This field (2131558532) and DialtactsTheme (2131558533) are adjacent in value though far
     * apart in the list. list_left_column and the two SlidingTab fields carry on with 534 to 536.
     */
    public static final int TallTitleBarTheme=2131558532;
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog=2131558497;
    public static final int TextAppearance_AppCompat_Base_SearchResult=2131558505;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle=2131558507;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title=2131558506;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large=2131558501;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small=2131558502;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult=2131558508;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle=2131558510;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title=2131558509;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large=2131558503;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small=2131558504;
    /**
     * The four SearchResult text appearances take 2131558448 to 2131558451. The order is plain
     * Title, plain Subtitle, Light Title, Light Subtitle, the reverse of how they are declared
     * here.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=2131558451;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=2131558450;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2131558446;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2131558447;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=2131558449;
    public static final int TextAppearance_AppCompat_SearchResult_Title=2131558448;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=2131558426;
    /**
     * The ActionBar title fields run Title 2131558405, Subtitle 406, Title_Inverse 407,
     * Subtitle_Inverse 408. The sorted names instead list Subtitle first.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2131558406;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2131558408;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=2131558405;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2131558407;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2131558430;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=2131558432;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=2131558429;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=2131558431;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu=2131558482;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle=2131558484;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse=2131558486;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title=2131558483;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse=2131558485;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle=2131558479;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse=2131558481;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title=2131558478;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse=2131558480;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem=2131558495;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=2131558433;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=2131558444;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=2131558445;
    /**
     * Active is declared before Normal, but Normal has the lower value: 2131558535 against
     * 2131558536.
     */
    public static final int TextAppearance_SlidingTabActive=2131558536;
    public static final int TextAppearance_SlidingTabNormal=2131558535;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item=2131558496;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2131558440;
    /**
     * The 13 Theme_ fields together fill 2131558515 to 2131558527. Theme_AppCompat holds 515, and
     * Theme_IAPTheme holds the last, 527.
     */
    public static final int Theme_AppCompat=2131558515;
    public static final int Theme_AppCompat_Base_CompactMenu=2131558525;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog=2131558526;
    public static final int Theme_AppCompat_CompactMenu=2131558518;
    public static final int Theme_AppCompat_CompactMenu_Dialog=2131558519;
    public static final int Theme_AppCompat_Light=2131558516;
    public static final int Theme_AppCompat_Light_DarkActionBar=2131558517;
    public static final int Theme_Base=2131558520;
    public static final int Theme_Base_AppCompat=2131558522;
    public static final int Theme_Base_AppCompat_Light=2131558523;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar=2131558524;
    public static final int Theme_Base_Light=2131558521;
    public static final int Theme_IAPTheme=2131558527;
    /**
     * The four Wallet fields fill 2131558528 to 2131558531. Their values rise in the reverse of
     * declaration order for the first three, with DetailsText lowest and DefaultStyle at 531.
     */
    public static final int WalletFragmentDefaultButtonTextAppearance=2131558530;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=2131558529;
    public static final int WalletFragmentDefaultDetailsTextAppearance=2131558528;
    public static final int WalletFragmentDefaultStyle=2131558531;
    /**
     * This is the lowest value in the class. Its ActionBar family runs 2131558400 plain, 401
     * Light, 402 Solid, 403 Light_Solid and 404 Light_Solid_Inverse.
     */
    public static final int Widget_AppCompat_ActionBar=2131558400;
    public static final int Widget_AppCompat_ActionBar_Solid=2131558402;
    public static final int Widget_AppCompat_ActionBar_TabBar=2131558417;
    public static final int Widget_AppCompat_ActionBar_TabText=2131558423;
    public static final int Widget_AppCompat_ActionBar_TabView=2131558420;
    /**
     * The ActionButton values alternate plain and Light: 2131558411 plain, 412 Light, 413
     * CloseMode, 414 Light CloseMode, 415 Overflow, 416 Light Overflow.
     */
    public static final int Widget_AppCompat_ActionButton=2131558411;
    public static final int Widget_AppCompat_ActionButton_CloseMode=2131558413;
    public static final int Widget_AppCompat_ActionButton_Overflow=2131558415;
    public static final int Widget_AppCompat_ActionMode=2131558427;
    public static final int Widget_AppCompat_ActivityChooserView=2131558454;
    public static final int Widget_AppCompat_AutoCompleteTextView=2131558452;
    public static final int Widget_AppCompat_Base_ActionBar=2131558456;
    public static final int Widget_AppCompat_Base_ActionBar_Solid=2131558458;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar=2131558467;
    public static final int Widget_AppCompat_Base_ActionBar_TabText=2131558473;
    public static final int Widget_AppCompat_Base_ActionBar_TabView=2131558470;
    public static final int Widget_AppCompat_Base_ActionButton=2131558461;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode=2131558463;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow=2131558465;
    public static final int Widget_AppCompat_Base_ActionMode=2131558476;
    public static final int Widget_AppCompat_Base_ActivityChooserView=2131558513;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView=2131558511;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner=2131558491;
    public static final int Widget_AppCompat_Base_ListView_DropDown=2131558493;
    public static final int Widget_AppCompat_Base_ListView_Menu=2131558498;
    public static final int Widget_AppCompat_Base_PopupMenu=2131558499;
    public static final int Widget_AppCompat_Base_ProgressBar=2131558488;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal=2131558487;
    public static final int Widget_AppCompat_Base_Spinner=2131558489;
    public static final int Widget_AppCompat_DropDownItem_Spinner=2131558436;
    public static final int Widget_AppCompat_Light_ActionBar=2131558401;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=2131558403;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=2131558404;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=2131558418;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=2131558419;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=2131558424;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=2131558425;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=2131558421;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=2131558422;
    public static final int Widget_AppCompat_Light_ActionButton=2131558412;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=2131558414;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=2131558416;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=2131558428;
    public static final int Widget_AppCompat_Light_ActivityChooserView=2131558455;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=2131558453;
    public static final int Widget_AppCompat_Light_Base_ActionBar=2131558457;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid=2131558459;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse=2131558460;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar=2131558468;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse=2131558469;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText=2131558474;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse=2131558475;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView=2131558471;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse=2131558472;
    public static final int Widget_AppCompat_Light_Base_ActionButton=2131558462;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode=2131558464;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow=2131558466;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse=2131558477;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView=2131558514;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView=2131558512;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner=2131558492;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown=2131558494;
    public static final int Widget_AppCompat_Light_Base_PopupMenu=2131558500;
    public static final int Widget_AppCompat_Light_Base_Spinner=2131558490;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=2131558437;
    public static final int Widget_AppCompat_Light_ListView_DropDown=2131558439;
    public static final int Widget_AppCompat_Light_PopupMenu=2131558442;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=2131558435;
    public static final int Widget_AppCompat_ListView_DropDown=2131558438;
    public static final int Widget_AppCompat_ListView_Menu=2131558443;
    public static final int Widget_AppCompat_PopupMenu=2131558441;
    /**
     * ProgressBar_Horizontal, on the next field, is one lower at 2131558409. The Base pair repeats
     * this pattern with 488 and 487.
     */
    public static final int Widget_AppCompat_ProgressBar=2131558410;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=2131558409;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=2131558434;
    /**
     * This is the highest value: 2131558555 = 2131558400 + 155. Together with 156 distinct fields,
     * that shows there is no gap in the range.
     */
    public static final int ZoipePreferenceStyle=2131558555;
    /**
     * This is the only lowercase name, so it sorts after every capitalised one. Its value,
     * 2131558534, falls between DialtactsTheme and TextAppearance_SlidingTabNormal.
     */
    public static final int list_left_column=2131558534;
    
}
