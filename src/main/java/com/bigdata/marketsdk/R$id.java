/*
 * Assigns each view and element name a fixed int ID as a public static final constant of one final
 * class. In the Android resource convention, code finds a view by such a number, for example
 * through findViewById, which yields null when the searched hierarchy holds no view with that ID.
 * The class has no methods and no mutable state. Every field is a compile-time constant, so a
 * class that reads one keeps the literal it was built with; changing a number here without
 * rebuilding that reader leaves it using the old ID. Fields are sorted by name, while values
 * follow their own sequence.
 */
package com.bigdata.marketsdk;

/**
 * Every member is static, so reading an ID never needs an instance of this class.
 */
public final class R$id {
    /**
     * Names are in ASCII order, so capitalized ones such as GridViewFenLine, PE, RecyclerView and
     * TableLayout come before every lowercase name.
     */
    public static final int GridViewFenLine = 2131558776;
    /**
     * PE and PE_zhi take adjacent values, 2131558475 and 2131558476. Many names have a _zhi
     * partner exactly one higher, such as shizhi 2131558473 with shizhi_zhi 2131558474 and
     * xianliang 2131558471 with xianliang_zhi 2131558472.
     */
    public static final int PE = 2131558475;
    public static final int PE_zhi = 2131558476;
    public static final int RecyclerView = 2131558464;
    public static final int TableLayout = 2131558600;
    /**
     * A digit sorts before an underscore in ASCII, which is why action0 is listed ahead of
     * action_bar and its related names.
     */
    public static final int action0 = 2131558939;
    public static final int action_bar = 2131558515;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558514;
    public static final int action_bar_root = 2131558510;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558484;
    public static final int action_bar_title = 2131558483;
    public static final int action_container = 2131558931;
    public static final int action_context_bar = 2131558516;
    public static final int action_divider = 2131558943;
    public static final int action_image = 2131558932;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558512;
    public static final int action_mode_bar_stub = 2131558511;
    public static final int action_mode_close_button = 2131558485;
    public static final int action_search = 2131559027;
    public static final int action_text = 2131558933;
    public static final int actions = 2131558951;
    public static final int activity_chooser_view_content = 2131558486;
    /**
     * R$layout also has an activity_main, with the value 2130968616 instead of 2131558597. Both
     * are plain int, so passing one where the other is meant still compiles and fails only at run
     * time.
     */
    public static final int activity_main = 2131558597;
    public static final int add = 2131558428;
    public static final int alertTitle = 2131558497;
    public static final int all = 2131558452;
    public static final int always = 2131558456;
    public static final int asset_grid = 2131558757;
    public static final int auto = 2131558435;
    public static final int bai_fen_bi = 2131558470;
    /**
     * Uppercase C sorts before lowercase c, so barChar comes before barchart01. barchart01 to
     * barchart05 hold the consecutive values 2131558769 to 2131558773.
     */
    public static final int barChar = 2131558720;
    public static final int barchart01 = 2131558769;
    public static final int barchart02 = 2131558770;
    public static final int barchart03 = 2131558771;
    public static final int barchart04 = 2131558772;
    public static final int barchart05 = 2131558773;
    public static final int bcy_listview = 2131558775;
    public static final int beginning = 2131558454;
    public static final int bi_zhi_01 = 2131558779;
    public static final int bizhi = 2131558469;
    public static final int bizhi_01_1 = 2131558854;
    public static final int bizhi_01_2 = 2131558863;
    public static final int bizhi_02 = 2131558780;
    public static final int bottom = 2131558436;
    public static final int btnSearch = 2131558983;
    public static final int buttonPanel = 2131558492;
    public static final int cancel_action = 2131558940;
    public static final int candleChart = 2131558478;
    public static final int candleChart_01 = 2131558864;
    public static final int center = 2131558437;
    public static final int center_horizontal = 2131558438;
    public static final int center_vertical = 2131558439;
    public static final int checkbox = 2131558506;
    public static final int cheng_jiao_e = 2131558798;
    public static final int cheng_jiao_e_zhi = 2131558799;
    public static final int cheng_jiao_ling = 2131558792;
    public static final int cheng_jl_01_1 = 2131558856;
    public static final int chronometer = 2131558947;
    public static final int cjl_zhi = 2131558793;
    public static final int clip_horizontal = 2131558448;
    public static final int clip_vertical = 2131558449;
    public static final int close = 2131559010;
    public static final int code = 2131558468;
    public static final int code_01_1 = 2131558852;
    public static final int collapseActionView = 2131558457;
    public static final int color_layout = 2131558466;
    public static final int combinedChart = 2131558758;
    public static final int contentPanel = 2131558498;
    public static final int custom = 2131558504;
    public static final int customPanel = 2131558503;
    public static final int cy_listview = 2131558774;
    public static final int date = 2131558482;
    /**
     * date01 to date05 take the consecutive values 2131558764 to 2131558768. These sit directly
     * after lineChar01 to lineChar05 (2131558759 to 2131558763) and directly before barchart01 to
     * barchart05, so all three five-member sets form one unbroken run.
     */
    public static final int date01 = 2131558764;
    public static final int date02 = 2131558765;
    public static final int date03 = 2131558766;
    public static final int date04 = 2131558767;
    public static final int date05 = 2131558768;
    public static final int daxiao = 2131558480;
    public static final int decor_content_parent = 2131558513;
    public static final int default_activity_button = 2131558489;
    public static final int design_bottom_sheet = 2131558668;
    public static final int design_menu_item_action_area = 2131558675;
    public static final int design_menu_item_action_area_stub = 2131558674;
    public static final int design_menu_item_text = 2131558673;
    public static final int design_navigation_view = 2131558672;
    public static final int di = 2131558787;
    public static final int di_zhi = 2131558788;
    public static final int die = 2131559022;
    public static final int die_zhi = 2131559023;
    public static final int disableHome = 2131558416;
    public static final int edit_query = 2131558517;
    public static final int end = 2131558440;
    public static final int end_padder = 2131558956;
    public static final int enterAlways = 2131558423;
    public static final int enterAlwaysCollapsed = 2131558424;
    public static final int etSearch = 2131558985;
    public static final int exitUntilCollapsed = 2131558425;
    public static final int expand_activities_button = 2131558487;
    public static final int expanded_menu = 2131558505;
    public static final int fenshi_type = 2131558721;
    public static final int fill = 2131558450;
    public static final int fill_horizontal = 2131558451;
    public static final int fill_vertical = 2131558441;
    public static final int fixed = 2131558461;
    /**
     * fragment_F10 is listed first among the fragment_ names only because F sorts before f. Its
     * value, 2131558716, is higher than fragment_wuri's 2131558706, which shows that list position
     * says nothing about value.
     */
    public static final int fragment_F10 = 2131558716;
    public static final int fragment_fenshi = 2131558705;
    public static final int fragment_fenshi_l1 = 2131558726;
    public static final int fragment_fenshi_l2 = 2131558727;
    public static final int fragment_fenshi_layout3 = 2131558738;
    public static final int fragment_fenshi_lv = 2131558751;
    public static final int fragment_fenshi_rg = 2131558722;
    public static final int fragment_gonggao = 2131558714;
    public static final int fragment_jinxinhao = 2131558712;
    public static final int fragment_main_ll = 2131558710;
    public static final int fragment_main_ll_02 = 2131558717;
    public static final int fragment_mingxi = 2131558749;
    public static final int fragment_rg = 2131558704;
    public static final int fragment_rg_02 = 2131558711;
    public static final int fragment_riK = 2131558707;
    public static final int fragment_view = 2131558479;
    public static final int fragment_wudang = 2131558725;
    public static final int fragment_wuri = 2131558706;
    public static final int fragment_yanbao = 2131558713;
    public static final int fragment_yueK = 2131558709;
    public static final int fragment_zhengduan = 2131558715;
    public static final int fragment_zhouK = 2131558708;
    public static final int gao = 2131558783;
    public static final int gao_zhi = 2131558784;
    /**
     * R$layout also has a head, with the value 2130968662 instead of 2131558777. The compiler
     * cannot tell the two apart by type.
     */
    public static final int head = 2131558777;
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558417;
    /**
     * huan_shou_zhi is listed before huang_shou because an underscore sorts before g. Its value,
     * 2131558803, is still one above huang_shou's 2131558802, the same pairing the _zhi names show
     * elsewhere.
     */
    public static final int huan_shou_zhi = 2131558803;
    public static final int huang_shou = 2131558802;
    public static final int icon = 2131558491;
    public static final int icon_group = 2131558952;
    public static final int ifRoom = 2131558458;
    public static final int image = 2131558488;
    public static final int image_back = 2131559009;
    public static final int image_jia = 2131558789;
    public static final int info = 2131558948;
    /**
     * item_Price and item_Volume are listed before item_time because uppercase letters sort first.
     * By value, item_time 2131558835 comes first, followed by item_Price 2131558836 and
     * item_Volume 2131558837.
     */
    public static final int item_Price = 2131558836;
    public static final int item_Volume = 2131558837;
    public static final int item_time = 2131558835;
    public static final int item_touch_helper_previous_elevation = 2131558405;
    public static final int ivDeleteText = 2131558986;
    public static final int jin_kai = 2131558781;
    public static final int jin_kai_jia = 2131558782;
    public static final int jxh_lv = 2131558756;
    public static final int largeLabel = 2131558666;
    public static final int layout = 2131558465;
    /**
     * layout_item_01 2131558848 starts a run that goes through linechart_01_1 2131558857.
     * layout_item_02 2131558858 starts the next run, which goes through candleChart_01 2131558864.
     * The _01_1 names fall in the first run and the _01_2 names in the second.
     */
    public static final int layout_item_01 = 2131558848;
    public static final int layout_item_02 = 2131558858;
    public static final int left = 2131558442;
    public static final int liang_bi = 2131558796;
    public static final int liang_bi_zhi = 2131558797;
    public static final int line1 = 2131558953;
    public static final int line3 = 2131558955;
    public static final int lineChar = 2131558719;
    public static final int lineChar01 = 2131558759;
    public static final int lineChar02 = 2131558760;
    public static final int lineChar03 = 2131558761;
    public static final int lineChar04 = 2131558762;
    public static final int lineChar05 = 2131558763;
    public static final int linear_news = 2131558927;
    public static final int linechart = 2131558477;
    public static final int linechart_01_1 = 2131558857;
    public static final int listMode = 2131558413;
    public static final int list_item = 2131558490;
    public static final int liu_tong = 2131558806;
    public static final int liu_tong_zhi = 2131558807;
    public static final int media_actions = 2131558942;
    public static final int middle = 2131558455;
    public static final int mini = 2131558453;
    public static final int multiply = 2131558429;
    public static final int navigation_header_container = 2131558671;
    public static final int never = 2131558459;
    public static final int news_aut = 2131558929;
    public static final int news_cont = 2131558930;
    public static final int news_time = 2131558928;
    public static final int news_title = 2131558840;
    public static final int none = 2131558418;
    public static final int normal = 2131558414;
    public static final int notification_background = 2131558950;
    public static final int notification_main_column = 2131558945;
    public static final int notification_main_column_container = 2131558944;
    public static final int now_01_1 = 2131558851;
    public static final int now_01_2 = 2131558861;
    public static final int open = 2131558778;
    public static final int open_01_1 = 2131558855;
    public static final int open_marker = 2131558599;
    public static final int open_optional = 2131558598;
    public static final int parallax = 2131558446;
    public static final int parentPanel = 2131558494;
    public static final int pin = 2131558447;
    public static final int ping = 2131559020;
    public static final int ping_zhi = 2131559021;
    /**
     * Sorting by name places price10 between price1 and price2, but the values follow the numbers.
     * price1 is 2131558728, price2 is 2131558729, and so on up to price10 at 2131558737.
     */
    public static final int price1 = 2131558728;
    public static final int price10 = 2131558737;
    public static final int price2 = 2131558729;
    public static final int price3 = 2131558730;
    public static final int price4 = 2131558731;
    public static final int price5 = 2131558732;
    public static final int price6 = 2131558733;
    public static final int price7 = 2131558734;
    public static final int price8 = 2131558735;
    public static final int price9 = 2131558736;
    public static final int progress_circular = 2131558406;
    public static final int progress_horizontal = 2131558407;
    public static final int progress_wheel = 2131558885;
    public static final int radio = 2131558508;
    public static final int rb01 = 2131558723;
    public static final int rb02 = 2131558724;
    public static final int refrshLayout = 2131558463;
    public static final int right = 2131558443;
    public static final int right_icon = 2131558949;
    public static final int right_side = 2131558946;
    public static final int rlSearchFrameDelete = 2131558984;
    public static final int s_y_l = 2131558794;
    public static final int s_y_l_zhi = 2131558795;
    public static final int screen = 2131558430;
    public static final int scroll = 2131558426;
    public static final int scrollIndicatorDown = 2131558502;
    public static final int scrollIndicatorUp = 2131558499;
    public static final int scrollView = 2131558500;
    public static final int scrollable = 2131558462;
    public static final int search = 2131559011;
    public static final int search_badge = 2131558519;
    public static final int search_bar = 2131558518;
    public static final int search_btn_add = 2131558991;
    public static final int search_button = 2131558520;
    public static final int search_close_btn = 2131558525;
    public static final int search_edit_frame = 2131558521;
    public static final int search_go_btn = 2131558527;
    public static final int search_ll = 2131558988;
    public static final int search_lv = 2131558987;
    public static final int search_mag_icon = 2131558522;
    public static final int search_plate = 2131558523;
    public static final int search_src_text = 2131558524;
    public static final int search_voice_btn = 2131558528;
    public static final int select_dialog_listview = 2131558529;
    public static final int shizhi = 2131558473;
    public static final int shizhi_zhi = 2131558474;
    public static final int shortcut = 2131558507;
    public static final int shou_yi = 2131558800;
    public static final int shou_yi_zhi = 2131558801;
    public static final int showCustom = 2131558419;
    public static final int showHome = 2131558420;
    public static final int showTitle = 2131558421;
    public static final int show_message = 2131558886;
    public static final int smallLabel = 2131558665;
    public static final int snackbar_action = 2131558670;
    public static final int snackbar_text = 2131558669;
    public static final int snap = 2131558427;
    public static final int spacer = 2131558493;
    public static final int split_action_bar = 2131558408;
    public static final int src_atop = 2131558431;
    public static final int src_in = 2131558432;
    public static final int src_over = 2131558433;
    public static final int start = 2131558444;
    public static final int status_bar_latest_event_content = 2131558941;
    public static final int submenuarrow = 2131558509;
    public static final int submit_area = 2131558526;
    public static final int tabMode = 2131558415;
    public static final int text = 2131558816;
    public static final int text2 = 2131558954;
    public static final int textSpacerNoButtons = 2131558501;
    public static final int text_input_password_toggle = 2131558676;
    public static final int text_secu = 2131558990;
    public static final int text_trd = 2131558989;
    public static final int time = 2131558878;
    public static final int title = 2131558467;
    public static final int title_01_1 = 2131558850;
    public static final int title_01_2 = 2131558860;
    public static final int title_layout_01_1 = 2131558849;
    public static final int title_layout_01_2 = 2131558859;
    public static final int title_template = 2131558496;
    public static final int top = 2131558445;
    public static final int topPanel = 2131558495;
    public static final int touch_outside = 2131558667;
    public static final int transition_current_scene = 2131558409;
    public static final int transition_scene_layoutid_cache = 2131558410;
    public static final int up = 2131558411;
    public static final int useLogo = 2131558422;
    public static final int viewPager = 2131558601;
    public static final int view_offset_helper = 2131558412;
    /**
     * volume1 to volume10 continue the price run after one gap. price10 ends at 2131558737,
     * fragment_fenshi_layout3 takes 2131558738, and volume1 to volume10 then take 2131558739 to
     * 2131558748.
     */
    public static final int volume1 = 2131558739;
    public static final int volume10 = 2131558748;
    public static final int volume2 = 2131558740;
    public static final int volume3 = 2131558741;
    public static final int volume4 = 2131558742;
    public static final int volume5 = 2131558743;
    public static final int volume6 = 2131558744;
    public static final int volume7 = 2131558745;
    public static final int volume8 = 2131558746;
    public static final int volume9 = 2131558747;
    public static final int web_view = 2131558718;
    public static final int withText = 2131558460;
    public static final int wrap_content = 2131558434;
    public static final int xian_shou = 2131558790;
    public static final int xian_shou_zhi = 2131558791;
    public static final int xianliang = 2131558471;
    public static final int xianliang_zhi = 2131558472;
    public static final int zengl_01_1 = 2131558853;
    public static final int zengl_01_2 = 2131558862;
    /**
     * zhang, ping and die and their _zhi partners fill 2131559018 to 2131559023 in pairs. zhang
     * takes 2131559018 and 2131559019, ping takes 2131559020 and 2131559021, and die takes
     * 2131559022 and 2131559023.
     */
    public static final int zhang = 2131559018;
    public static final int zhang_zhi = 2131559019;
    public static final int zixun = 2131558481;
    public static final int zixun_layout = 2131558750;
    public static final int zong_shi = 2131558804;
    public static final int zong_shi_zhi = 2131558805;
    /**
     * zuo_shou 2131558785 and zuo_shou_zhi 2131558786 fall inside an unbroken run from jin_kai
     * 2131558781 to liu_tong_zhi 2131558807. Within that run, every name except image_jia
     * 2131558789 is paired with a partner exactly one above it.
     */
    public static final int zuo_shou = 2131558785;
    public static final int zuo_shou_zhi = 2131558786;
}
