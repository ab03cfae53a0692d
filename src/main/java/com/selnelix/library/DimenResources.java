/*
 * Holds int ids for dimension resources as public static final constants. A caller hands one to
 * Android's Resources to get the size the resource defines, as a float or a pixel count. The class
 * has no methods and no state, and the numbers do not encode the sizes. The constants are
 * compile-time constants, so javac inlines them into each reader, and a changed value only takes
 * effect in classes recompiled against this one.
 */
package com.selnelix.library;

/**
 * Final so it cannot be extended; as a holder of constants only, an instance would carry no data.
 */
public final class DimenResources {
    /**
     * The abc_ entries come first only because names are sorted alphabetically. Their values are
     * not in that order: this one is 2131361821, while the next,
     * abc_action_bar_default_height_material, is 2131361793. Never derive an id from a neighbour.
     */
    public static final int abc_action_bar_content_inset_material = 2131361821;
    public static final int abc_action_bar_default_height_material = 2131361793;
    public static final int abc_action_bar_default_padding_end_material = 2131361822;
    public static final int abc_action_bar_default_padding_start_material = 2131361823;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361849;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361850;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361851;
    public static final int abc_action_bar_progress_bar_size = 2131361794;
    public static final int abc_action_bar_stacked_max_height = 2131361852;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361853;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361854;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361855;
    public static final int abc_action_button_min_height_material = 2131361856;
    public static final int abc_action_button_min_width_material = 2131361857;
    public static final int abc_action_button_min_width_overflow_material = 2131361858;
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    public static final int abc_button_inset_horizontal_material = 2131361859;
    public static final int abc_button_inset_vertical_material = 2131361860;
    public static final int abc_button_padding_horizontal_material = 2131361861;
    public static final int abc_button_padding_vertical_material = 2131361862;
    public static final int abc_config_prefDialogWidth = 2131361797;
    public static final int abc_control_corner_material = 2131361863;
    public static final int abc_control_inset_material = 2131361864;
    public static final int abc_control_padding_material = 2131361865;
    public static final int abc_dialog_fixed_height_major = 2131361798;
    public static final int abc_dialog_fixed_height_minor = 2131361799;
    public static final int abc_dialog_fixed_width_major = 2131361800;
    public static final int abc_dialog_fixed_width_minor = 2131361801;
    public static final int abc_dialog_list_padding_vertical_material = 2131361866;
    public static final int abc_dialog_min_width_major = 2131361802;
    public static final int abc_dialog_min_width_minor = 2131361803;
    public static final int abc_dialog_padding_material = 2131361867;
    public static final int abc_dialog_padding_top_material = 2131361868;
    /**
     * Named as alpha values yet kept among the dimension ids. They are read through the same
     * Resources dimension accessors as the sizes, which return a float or a pixel count.
     */
    public static final int abc_disabled_alpha_material_dark = 2131361869;
    public static final int abc_disabled_alpha_material_light = 2131361870;
    public static final int abc_dropdownitem_icon_width = 2131361871;
    public static final int abc_dropdownitem_text_padding_left = 2131361872;
    public static final int abc_dropdownitem_text_padding_right = 2131361873;
    public static final int abc_edit_text_inset_bottom_material = 2131361874;
    public static final int abc_edit_text_inset_horizontal_material = 2131361875;
    public static final int abc_edit_text_inset_top_material = 2131361876;
    public static final int abc_floating_window_z = 2131361877;
    public static final int abc_list_item_padding_horizontal_material = 2131361878;
    public static final int abc_panel_menu_list_width = 2131361879;
    public static final int abc_search_view_preferred_width = 2131361880;
    public static final int abc_search_view_text_min_width = 2131361804;
    public static final int abc_seekbar_track_background_height_material = 2131361881;
    public static final int abc_seekbar_track_progress_height_material = 2131361882;
    public static final int abc_select_dialog_padding_start_material = 2131361883;
    public static final int abc_switch_padding = 2131361848;
    public static final int abc_text_size_body_1_material = 2131361884;
    public static final int abc_text_size_body_2_material = 2131361885;
    public static final int abc_text_size_button_material = 2131361886;
    public static final int abc_text_size_caption_material = 2131361887;
    public static final int abc_text_size_display_1_material = 2131361888;
    public static final int abc_text_size_display_2_material = 2131361889;
    public static final int abc_text_size_display_3_material = 2131361890;
    public static final int abc_text_size_display_4_material = 2131361891;
    public static final int abc_text_size_headline_material = 2131361892;
    public static final int abc_text_size_large_material = 2131361893;
    public static final int abc_text_size_medium_material = 2131361894;
    public static final int abc_text_size_menu_material = 2131361895;
    public static final int abc_text_size_small_material = 2131361896;
    public static final int abc_text_size_subhead_material = 2131361897;
    public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
    public static final int abc_text_size_title_material = 2131361898;
    public static final int abc_text_size_title_material_toolbar = 2131361796;
    /**
     * control_image_margin, control_image_width, control_text_code_margin and
     * control_text_header_margin are four independent ids. A layout that needs both an image's
     * width and its margin must look up both.
     */
    public static final int control_image_margin = 2131361824;
    public static final int control_image_width = 2131361825;
    public static final int control_text_code_margin = 2131361826;
    public static final int control_text_header_margin = 2131361827;
    public static final int disabled_alpha_material_dark = 2131361899;
    public static final int disabled_alpha_material_light = 2131361900;
    public static final int exit_ad_width = 2131361901;
    /**
     * finish_margin, fullscreen_margin and popup_margin each come as separate _height and _width
     * ids. A caller sizing both axes needs two lookups, and editing one leaves the other
     * unchanged.
     */
    public static final int finish_margin_height = 2131361805;
    public static final int finish_margin_width = 2131361806;
    /**
     * full_screen_close_btn_width and fullscreen_close_size / fullscreen_close_offset below differ
     * in spelling and are different entries with different ids. Check which spelling a caller uses
     * before changing either.
     */
    public static final int full_screen_close_btn_width = 2131361828;
    public static final int fullscreen_close_offset = 2131361902;
    public static final int fullscreen_close_size = 2131361903;
    public static final int fullscreen_margin_height = 2131361904;
    public static final int fullscreen_margin_width = 2131361905;
    /**
     * Font sizes are spread through the alphabetic list: header_font_size here, then
     * large_font_size, menu_font_size, menu_header_font_size, number_font_size and small_font_size
     * further down. Each is its own id.
     */
    public static final int header_font_size = 2131361829;
    public static final int highlight_alpha_material_colored = 2131361906;
    public static final int highlight_alpha_material_dark = 2131361907;
    public static final int highlight_alpha_material_light = 2131361908;
    public static final int large_font_size = 2131361807;
    public static final int menu_button_padding = 2131361834;
    public static final int menu_button_rounded = 2131361835;
    public static final int menu_button_width = 2131361836;
    public static final int menu_font_size = 2131361837;
    public static final int menu_header_font_size = 2131361838;
    /**
     * menu_house_ad_button_height and menu_house_ad_button_width are separate from
     * menu_button_width above. Resizing the plain menu buttons does not touch these.
     */
    public static final int menu_house_ad_button_height = 2131361840;
    public static final int menu_house_ad_button_width = 2131361841;
    public static final int more_apps_margin = 2131361842;
    public static final int notification_large_icon_height = 2131361909;
    public static final int notification_large_icon_width = 2131361910;
    public static final int notification_subtext_size = 2131361911;
    public static final int number_font_size = 2131361808;
    /**
     * parent_bottom_margin and parent_bottom_margin1 are two distinct resources, 2131361809 and
     * 2131361810, and so are parent_left_margin and parent_left_margin1. The trailing 1 is part of
     * the name, so neither is an alias of the other.
     */
    public static final int parent_bottom_margin = 2131361809;
    public static final int parent_bottom_margin1 = 2131361810;
    public static final int parent_corner_radius = 2131361912;
    public static final int parent_header_margin = 2131361844;
    public static final int parent_left_margin = 2131361811;
    public static final int parent_left_margin1 = 2131361812;
    public static final int parent_number_margin = 2131361813;
    public static final int parent_right_margin = 2131361814;
    public static final int parent_top_margin = 2131361815;
    public static final int popup_margin_height = 2131361816;
    public static final int popup_margin_width = 2131361817;
    /**
     * right_corner_ad_height and right_corner_ad_width sit on consecutive values (2131361818 and
     * 2131361819), but that is only how the numbers fall. Always use the named constant.
     */
    public static final int right_corner_ad_height = 2131361818;
    public static final int right_corner_ad_width = 2131361819;
    public static final int scroller_margin = 2131361845;
    public static final int settings_button_width = 2131361846;
    /**
     * Last constant. A new dimension must be added with a value equal to the id the resource table
     * gives that name; otherwise lookups hit another entry or throw Resources.NotFoundException.
     */
    public static final int small_font_size = 2131361820;
}
