/*
 * Holds int ids for color resources as public static final constants. A caller passes one to
 * Android's Resources.getColor to get the color that the resource defines.
 * FirstDigitRippleListener does this with topbar_bgcolor when a press ends. The class has no
 * methods and no state, and the numbers do not encode the colors themselves. Each value is a
 * compile-time constant, so javac copies the number into every class that reads it, and a changed
 * value only reaches classes recompiled against this one.
 */
package com.selnelix.library;

/**
 * Final with only static members, so it cannot be extended, and an instance made through the
 * default constructor would hold nothing.
 */
public final class ColorResources {
    /**
     * Names are sorted alphabetically but the values are not: this entry is 2131558483 while
     * abc_input_method_navigation_guard a few lines down is 2131558400. An id can never be worked
     * out from its neighbours. Each value must equal the id the resource table gives that name, or
     * getColor returns a different entry or throws Resources.NotFoundException.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558483;
    public static final int abc_background_cache_hint_selector_material_light = 2131558484;
    public static final int abc_color_highlight_material = 2131558485;
    public static final int abc_input_method_navigation_guard = 2131558400;
    public static final int abc_primary_text_disable_only_material_dark = 2131558486;
    public static final int abc_primary_text_disable_only_material_light = 2131558487;
    public static final int abc_primary_text_material_dark = 2131558488;
    public static final int abc_primary_text_material_light = 2131558489;
    public static final int abc_search_url_text = 2131558490;
    public static final int abc_search_url_text_normal = 2131558401;
    public static final int abc_search_url_text_pressed = 2131558402;
    public static final int abc_search_url_text_selected = 2131558403;
    public static final int abc_secondary_text_material_dark = 2131558491;
    public static final int abc_secondary_text_material_light = 2131558492;
    public static final int accent_material_dark = 2131558404;
    public static final int accent_material_light = 2131558405;
    public static final int background_floating_material_dark = 2131558406;
    public static final int background_floating_material_light = 2131558407;
    public static final int background_material_dark = 2131558408;
    public static final int background_material_light = 2131558409;
    public static final int black = 2131558410;
    /**
     * Pairs by name with topbar_bgcolor further down. FirstDigitRippleListener reads only
     * topbar_bgcolor, so changing this id does not affect how a released digit is recolored.
     */
    public static final int bottombar_bgcolor = 2131558411;
    public static final int bright_foreground_disabled_material_dark = 2131558412;
    public static final int bright_foreground_disabled_material_light = 2131558413;
    public static final int bright_foreground_inverse_material_dark = 2131558414;
    public static final int bright_foreground_inverse_material_light = 2131558415;
    public static final int bright_foreground_material_dark = 2131558416;
    public static final int bright_foreground_material_light = 2131558417;
    public static final int button_material_dark = 2131558418;
    public static final int button_material_light = 2131558419;
    public static final int common_action_bar_splitter = 2131558420;
    /**
     * Each signin group is a base name followed by entries suffixed _default, _disabled, _focused
     * and _pressed, repeated for dark and light. Lookups go by these constants, so removing or
     * renaming one breaks compilation of every reader that names it.
     */
    public static final int common_google_signin_btn_text_dark = 2131558493;
    public static final int common_google_signin_btn_text_dark_default = 2131558421;
    public static final int common_google_signin_btn_text_dark_disabled = 2131558422;
    public static final int common_google_signin_btn_text_dark_focused = 2131558423;
    public static final int common_google_signin_btn_text_dark_pressed = 2131558424;
    public static final int common_google_signin_btn_text_light = 2131558494;
    public static final int common_google_signin_btn_text_light_default = 2131558425;
    public static final int common_google_signin_btn_text_light_disabled = 2131558426;
    public static final int common_google_signin_btn_text_light_focused = 2131558427;
    public static final int common_google_signin_btn_text_light_pressed = 2131558428;
    /**
     * Same five-entry shape as the group above, once for dark and once for light. Each entry has
     * its own id, so the dark and light sets cannot be swapped by changing a suffix at run time.
     */
    public static final int common_plus_signin_btn_text_dark = 2131558495;
    public static final int common_plus_signin_btn_text_dark_default = 2131558429;
    public static final int common_plus_signin_btn_text_dark_disabled = 2131558430;
    public static final int common_plus_signin_btn_text_dark_focused = 2131558431;
    public static final int common_plus_signin_btn_text_dark_pressed = 2131558432;
    public static final int common_plus_signin_btn_text_light = 2131558496;
    public static final int common_plus_signin_btn_text_light_default = 2131558433;
    public static final int common_plus_signin_btn_text_light_disabled = 2131558434;
    public static final int common_plus_signin_btn_text_light_focused = 2131558435;
    public static final int common_plus_signin_btn_text_light_pressed = 2131558436;
    public static final int dim_foreground_disabled_material_dark = 2131558437;
    public static final int dim_foreground_disabled_material_light = 2131558438;
    public static final int dim_foreground_material_dark = 2131558439;
    public static final int dim_foreground_material_light = 2131558440;
    public static final int foreground_material_dark = 2131558441;
    public static final int foreground_material_light = 2131558442;
    public static final int highlight_color = 2131558443;
    public static final int highlighted_text_material_dark = 2131558444;
    public static final int highlighted_text_material_light = 2131558445;
    public static final int hint_foreground_material_dark = 2131558446;
    public static final int hint_foreground_material_light = 2131558447;
    /**
     * In the material_ entries the trailing number is part of the name. It says nothing about the
     * int id, which is as unordered here as elsewhere in the class.
     */
    public static final int material_blue_grey_800 = 2131558448;
    public static final int material_blue_grey_900 = 2131558449;
    public static final int material_blue_grey_950 = 2131558450;
    public static final int material_deep_teal_200 = 2131558451;
    public static final int material_deep_teal_500 = 2131558452;
    public static final int material_grey_100 = 2131558453;
    public static final int material_grey_300 = 2131558454;
    public static final int material_grey_50 = 2131558455;
    public static final int material_grey_600 = 2131558456;
    public static final int material_grey_800 = 2131558457;
    public static final int material_grey_850 = 2131558458;
    public static final int material_grey_900 = 2131558459;
    public static final int popup_bgcolor = 2131558460;
    public static final int primary_dark_material_dark = 2131558461;
    public static final int primary_dark_material_light = 2131558462;
    public static final int primary_material_dark = 2131558463;
    public static final int primary_material_light = 2131558464;
    public static final int primary_text_default_material_dark = 2131558465;
    public static final int primary_text_default_material_light = 2131558466;
    public static final int primary_text_disabled_material_dark = 2131558467;
    public static final int primary_text_disabled_material_light = 2131558468;
    public static final int ripple_material_dark = 2131558469;
    public static final int ripple_material_light = 2131558470;
    public static final int secondary_text_default_material_dark = 2131558471;
    public static final int secondary_text_default_material_light = 2131558472;
    public static final int secondary_text_disabled_material_dark = 2131558473;
    public static final int secondary_text_disabled_material_light = 2131558474;
    public static final int switch_thumb_disabled_material_dark = 2131558475;
    public static final int switch_thumb_disabled_material_light = 2131558476;
    public static final int switch_thumb_material_dark = 2131558497;
    public static final int switch_thumb_material_light = 2131558498;
    public static final int switch_thumb_normal_material_dark = 2131558477;
    public static final int switch_thumb_normal_material_light = 2131558478;
    public static final int text_color = 2131558479;
    /**
     * Read by FirstDigitRippleListener.onRippleReleased through context.getResources().getColor,
     * which sets a digit's TextView to this color once the RippleView reports it is no longer
     * pressed. Changing this value changes that lookup in every class compiled against it.
     */
    public static final int topbar_bgcolor = 2131558480;
    public static final int white = 2131558481;
    /**
     * Last constant. Adding a color means adding one more field whose value matches the resource
     * id for the new name.
     */
    public static final int white_trans = 2131558482;
}
