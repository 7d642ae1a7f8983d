/*
 * Gives each layout resource a fixed int ID as a public static final constant. Android code hands
 * this number to calls such as setContentView or LayoutInflater.inflate to build a view tree from
 * that layout. Every field is a compile-time constant, so readers keep the value they were built
 * with. Names are sorted in ASCII order, while values follow their own sequence with gaps.
 */
package com.bigdata.marketsdk;

public final class R$layout {
    /**
     * a_fragment and a_item_recylerview take the two lowest values in this class, 2130968576 and
     * 2130968577. The abc_ entries then continue without a gap up to abc_select_dialog_material at
     * 2130968603.
     */
    public static final int a_fragment = 2130968576;
    public static final int a_item_recylerview = 2130968577;
    public static final int abc_action_bar_title_item = 2130968578;
    public static final int abc_action_bar_up_container = 2130968579;
    public static final int abc_action_bar_view_list_nav_layout = 2130968580;
    public static final int abc_action_menu_item_layout = 2130968581;
    public static final int abc_action_menu_layout = 2130968582;
    public static final int abc_action_mode_bar = 2130968583;
    public static final int abc_action_mode_close_item_material = 2130968584;
    public static final int abc_activity_chooser_view = 2130968585;
    public static final int abc_activity_chooser_view_list_item = 2130968586;
    public static final int abc_alert_dialog_button_bar_material = 2130968587;
    public static final int abc_alert_dialog_material = 2130968588;
    public static final int abc_dialog_title_material = 2130968589;
    public static final int abc_expanded_menu_layout = 2130968590;
    public static final int abc_list_menu_item_checkbox = 2130968591;
    public static final int abc_list_menu_item_icon = 2130968592;
    public static final int abc_list_menu_item_layout = 2130968593;
    public static final int abc_list_menu_item_radio = 2130968594;
    public static final int abc_popup_menu_header_item_layout = 2130968595;
    public static final int abc_popup_menu_item_layout = 2130968596;
    public static final int abc_screen_content_include = 2130968597;
    public static final int abc_screen_simple = 2130968598;
    public static final int abc_screen_simple_overlay_action_mode = 2130968599;
    public static final int abc_screen_toolbar = 2130968600;
    public static final int abc_search_dropdown_item_icons_2line = 2130968601;
    public static final int abc_search_view = 2130968602;
    public static final int abc_select_dialog_material = 2130968603;
    /**
     * The value jumps here from 2130968603 to 2130968616, so adding to one layout's ID does not
     * reliably give another layout's ID. R$id also has an activity_main, with a different value,
     * and both are plain int.
     */
    public static final int activity_main = 2130968616;
    public static final int activity_marketstock = 2130968617;
    public static final int activity_more = 2130968619;
    public static final int activity_optional = 2130968622;
    public static final int design_bottom_navigation_item = 2130968630;
    public static final int design_bottom_sheet_dialog = 2130968631;
    public static final int design_layout_snackbar = 2130968632;
    public static final int design_layout_snackbar_include = 2130968633;
    public static final int design_layout_tab_icon = 2130968634;
    public static final int design_layout_tab_text = 2130968635;
    public static final int design_menu_item_action_area = 2130968636;
    public static final int design_navigation_item = 2130968637;
    public static final int design_navigation_item_header = 2130968638;
    public static final int design_navigation_item_separator = 2130968639;
    public static final int design_navigation_item_subheader = 2130968640;
    public static final int design_navigation_menu = 2130968641;
    public static final int design_navigation_menu_item = 2130968642;
    public static final int design_text_input_password_icon = 2130968643;
    public static final int fragment_a = 2130968651;
    public static final int fragment_f10 = 2130968652;
    public static final int fragment_fenshi = 2130968653;
    public static final int fragment_jxh = 2130968656;
    public static final int fragment_more = 2130968657;
    public static final int fragment_rkline = 2130968658;
    public static final int fragment_wuri = 2130968659;
    public static final int fragment_zhishu = 2130968660;
    public static final int fragmet_home = 2130968661;
    /**
     * R$id also has a head, with the value 2131558777. The two share a name but not a value.
     */
    public static final int head = 2130968662;
    public static final int head_stock = 2130968663;
    public static final int item = 2130968668;
    public static final int item_mimgxi = 2130968673;
    public static final int item_recylerview = 2130968677;
    public static final int item_recylerview_k = 2130968678;
    public static final int jxh_listview_item = 2130968683;
    public static final int layout_dialog_loading = 2130968686;
    public static final int market_item = 2130968693;
    public static final int newsdetail = 2130968698;
    /**
     * notification_action_tombstone at 2130968700 is followed by notification_media_action at
     * 2130968702, skipping 2130968701. This is one of several gaps in this class.
     */
    public static final int notification_action = 2130968699;
    public static final int notification_action_tombstone = 2130968700;
    public static final int notification_media_action = 2130968702;
    public static final int notification_media_cancel_action = 2130968703;
    public static final int notification_template_big_media = 2130968704;
    public static final int notification_template_big_media_custom = 2130968705;
    public static final int notification_template_big_media_narrow = 2130968706;
    public static final int notification_template_big_media_narrow_custom = 2130968707;
    public static final int notification_template_custom_big = 2130968708;
    public static final int notification_template_icon_group = 2130968709;
    public static final int notification_template_lines_media = 2130968710;
    public static final int notification_template_media = 2130968711;
    public static final int notification_template_media_custom = 2130968712;
    public static final int notification_template_part_chronometer = 2130968713;
    public static final int notification_template_part_time = 2130968714;
    public static final int search_layout = 2130968720;
    public static final int search_list = 2130968721;
    public static final int select_dialog_item_material = 2130968722;
    public static final int select_dialog_multichoice_material = 2130968723;
    public static final int select_dialog_singlechoice_material = 2130968724;
    public static final int support_simple_spinner_dropdown_item = 2130968728;
    public static final int title_layout = 2130968731;
    public static final int title_layout_serch = 2130968732;
    /**
     * zhishu_item, at 2130968735, has the highest value in this class, and title_layout_serch at
     * 2130968732 comes just before it.
     */
    public static final int zhishu_item = 2130968735;
}
