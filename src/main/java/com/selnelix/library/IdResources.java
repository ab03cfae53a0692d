/*
 * Holds int ids for views and other id resources as public static final constants. Code passes one
 * to findViewById on an inflated layout to reach a specific view. A number the layout does not use
 * yields null, and a wrong but existing one yields a different view. The class has no methods and
 * no state. Names are sorted alphabetically but values are not, and series of names sit on
 * consecutive numbers only by position, so ids must always be read from their constants and never
 * computed. As compile-time constants they are inlined into every reader.
 */
package com.selnelix.library;

/**
 * Final with only static fields, so it cannot be subclassed and an instance would carry nothing.
 */
public final class IdResources {
    public static final int action0 = 2131624111;
    public static final int action_bar = 2131624012;
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624011;
    public static final int action_bar_root = 2131624007;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131623981;
    public static final int action_bar_title = 2131623980;
    public static final int action_context_bar = 2131624013;
    public static final int action_divider = 2131624115;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624009;
    public static final int action_mode_bar_stub = 2131624008;
    public static final int action_mode_close_button = 2131623982;
    public static final int activity_chooser_view_content = 2131623983;
    public static final int adjust_height = 2131623964;
    public static final int adjust_width = 2131623965;
    public static final int alertTitle = 2131623995;
    /**
     * always, never, ifRoom, withText and collapseActionView, like the other short lower-case
     * names here, are ids in the same table as the view ids. They are looked up the same way and
     * hold no behaviour in this class.
     */
    public static final int always = 2131623966;
    public static final int auto = 2131623977;
    public static final int beginning = 2131623961;
    /**
     * btnClose, btn_close and iv_close are three separate ids: 2131624110, 2131624039 and
     * 2131624154. Similar names do not make them interchangeable, so each findViewById must use
     * the one the layout assigns.
     */
    public static final int btnClose = 2131624110;
    /**
     * btnCodeControl1 to btnCodeControl3 are 2131624078 to 2131624080, but btnCodeControl4 is
     * 2131624082 because tableRow2 holds 2131624081. Adding 3 to btnCodeControl1 to reach the
     * fourth button would find tableRow2 instead, so name each button directly.
     */
    public static final int btnCodeControl1 = 2131624078;
    public static final int btnCodeControl2 = 2131624079;
    public static final int btnCodeControl3 = 2131624080;
    public static final int btnCodeControl4 = 2131624082;
    public static final int btnCodeControl5 = 2131624083;
    public static final int btnCodeControl6 = 2131624084;
    public static final int btnFullScreenAd = 2131624126;
    public static final int btnFullScreenCancel = 2131624125;
    public static final int btnFullScreenDownload = 2131624124;
    public static final int btn_close = 2131624039;
    public static final int buttonPanel = 2131623990;
    public static final int cancel_action = 2131624112;
    public static final int checkbox = 2131624004;
    public static final int chronometer = 2131624118;
    public static final int collapseActionView = 2131623967;
    public static final int contentPanel = 2131623996;
    public static final int custom = 2131624002;
    public static final int customPanel = 2131624001;
    public static final int dark = 2131623978;
    public static final int decor_content_parent = 2131624010;
    public static final int default_activity_button = 2131623986;
    public static final int disableHome = 2131623948;
    public static final int doubleRipple = 2131623971;
    public static final int edit_query = 2131624014;
    public static final int end = 2131623962;
    public static final int end_padder = 2131624123;
    public static final int expand_activities_button = 2131623984;
    public static final int expanded_menu = 2131624003;
    public static final int home = 2131623940;
    public static final int homeAsUp = 2131623949;
    public static final int icon = 2131623988;
    public static final int icon_only = 2131623974;
    public static final int ifRoom = 2131623968;
    public static final int image = 2131623985;
    public static final int info = 2131624122;
    public static final int ivFullScreenAd = 2131624109;
    public static final int iv_close = 2131624154;
    /**
     * The iv_ constants are listed by the spelling of the digit, not its value, so iv_eight comes
     * before iv_five. To walk the ten images in order, list the constants explicitly from iv_one
     * to iv_ten.
     */
    public static final int iv_eight = 2131624062;
    public static final int iv_five = 2131624053;
    public static final int iv_four = 2131624050;
    public static final int iv_main = 2131624156;
    public static final int iv_nine = 2131624065;
    public static final int iv_one = 2131624041;
    public static final int iv_seven = 2131624059;
    public static final int iv_six = 2131624056;
    public static final int iv_ten = 2131624068;
    public static final int iv_three = 2131624047;
    public static final int iv_two = 2131624044;
    public static final int la_advertise = 2131624153;
    public static final int la_fullscreenad = 2131624152;
    /**
     * la_parent_full and la_parent_null are two distinct ids, 2131624034 and 2131624035. Code that
     * shows one layout and hides the other must name each.
     */
    public static final int la_parent_full = 2131624034;
    public static final int la_parent_null = 2131624035;
    public static final int layout = 2131624072;
    public static final int light = 2131623979;
    public static final int line1 = 2131624116;
    public static final int line3 = 2131624120;
    public static final int listMode = 2131623945;
    public static final int list_item = 2131623987;
    public static final int media_actions = 2131624114;
    public static final int middle = 2131623963;
    public static final int multiply = 2131623956;
    public static final int never = 2131623969;
    public static final int none = 2131623950;
    public static final int normal = 2131623946;
    public static final int parentPanel = 2131623992;
    public static final int progress_circular = 2131623941;
    public static final int progress_horizontal = 2131623942;
    public static final int radio = 2131624006;
    public static final int rectangle = 2131623972;
    /**
     * Each digit has ripple_, iv_ and tv_ ids on three consecutive values, e.g. ripple_three
     * 2131624046, iv_three 2131624047, tv_three 2131624048. ripple_top and ripple_finish follow
     * the ten groups at 2131624070 and 2131624071. This is only how the numbers fall, so code
     * should still name each constant rather than add 1 or 2 to a ripple id.
     */
    public static final int ripple_eight = 2131624061;
    public static final int ripple_finish = 2131624071;
    public static final int ripple_five = 2131624052;
    public static final int ripple_four = 2131624049;
    public static final int ripple_nine = 2131624064;
    public static final int ripple_one = 2131624040;
    public static final int ripple_seven = 2131624058;
    public static final int ripple_six = 2131624055;
    public static final int ripple_ten = 2131624067;
    public static final int ripple_three = 2131624046;
    public static final int ripple_top = 2131624070;
    public static final int ripple_two = 2131624043;
    public static final int rootLayout = 2131624108;
    public static final int screen = 2131623957;
    public static final int scrollIndicatorDown = 2131624000;
    public static final int scrollIndicatorUp = 2131623997;
    public static final int scrollView = 2131623998;
    public static final int search_badge = 2131624016;
    public static final int search_bar = 2131624015;
    public static final int search_button = 2131624017;
    public static final int search_close_btn = 2131624022;
    public static final int search_edit_frame = 2131624018;
    public static final int search_go_btn = 2131624024;
    public static final int search_mag_icon = 2131624019;
    public static final int search_plate = 2131624020;
    public static final int search_src_text = 2131624021;
    public static final int search_voice_btn = 2131624025;
    public static final int select_dialog_listview = 2131624026;
    public static final int shortcut = 2131624005;
    public static final int showCustom = 2131623951;
    public static final int showHome = 2131623952;
    public static final int showTitle = 2131623953;
    public static final int simpleRipple = 2131623973;
    public static final int spacer = 2131623991;
    public static final int split_action_bar = 2131623943;
    public static final int src_atop = 2131623958;
    public static final int src_in = 2131623959;
    public static final int src_over = 2131623960;
    public static final int standard = 2131623975;
    public static final int status_bar_latest_event_content = 2131624113;
    public static final int submit_area = 2131624023;
    public static final int tabMode = 2131623947;
    /**
     * tableLayout1, tableRow1 and tableRow2 take numbers between the btnCodeControl ids. Their
     * values interleave with the buttons they hold and mark no boundary.
     */
    public static final int tableLayout1 = 2131624076;
    public static final int tableRow1 = 2131624077;
    public static final int tableRow2 = 2131624081;
    public static final int text = 2131624121;
    public static final int text2 = 2131624119;
    public static final int textCode = 2131624075;
    public static final int textHeader = 2131624073;
    public static final int textSpacerNoButtons = 2131623999;
    public static final int textSubHeader = 2131624074;
    public static final int time = 2131624117;
    public static final int title = 2131623989;
    public static final int title_template = 2131623994;
    public static final int topPanel = 2131623993;
    /**
     * top_background (2131624151) and top_backound (2131624155) are different ids despite the
     * near-identical names. Renaming one to match the other would clash with the existing field,
     * and code needing the other value would lose it.
     */
    public static final int top_background = 2131624151;
    public static final int top_backound = 2131624155;
    /**
     * tvPress, tvTitle and tv_code use a different naming style from the digit labels below, which
     * run tv_one to tv_ten. They sit on the lower numbers 2131624036 to 2131624038.
     */
    public static final int tvPress = 2131624037;
    public static final int tvTitle = 2131624036;
    public static final int tv_code = 2131624038;
    public static final int tv_eight = 2131624063;
    public static final int tv_five = 2131624054;
    public static final int tv_four = 2131624051;
    public static final int tv_nine = 2131624066;
    public static final int tv_one = 2131624042;
    public static final int tv_seven = 2131624060;
    public static final int tv_six = 2131624057;
    public static final int tv_ten = 2131624069;
    public static final int tv_three = 2131624048;
    public static final int tv_two = 2131624045;
    public static final int up = 2131623944;
    public static final int useLogo = 2131623954;
    public static final int wide = 2131623976;
    public static final int withText = 2131623970;
    /**
     * Last constant. A new view id must be added with a value equal to the id the layout declares;
     * otherwise findViewById returns null or another view.
     */
    public static final int wrap_content = 2131623955;
}
