/*
 * Maps each drawable name to an int identifier held as a public static final constant, for code
 * that refers to drawables by id. Every value is a compile-time constant, so Java copies the
 * number into each class that reads it when that class is compiled. A caller compiled against an
 * older value keeps that old number until it is recompiled. The class has no state and no methods,
 * and its private constructor stops instances from being made. Values rise in declaration order
 * and no two are equal, so each can serve as a distinct key. All of them start with 0x7f07, while
 * those in R$bool start with 0x7f04, so ids from the two classes never collide.
 */
package com.lt.plugins.comm_sdk.oaidsdk;

/**
 * The class is final and holds only constants, so nothing here changes at run time and every
 * thread sees the same values without synchronization.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, 0x7f070028, which is 2131165224 in decimal. From here
   * through abc_vector_test, each entry is exactly one more than the one above it, so the next
   * line is 0x7f070029 and abc_vector_test ends the run at 0x7f070076. The high byte is below
   * 0x80, so every value in the class is a positive int and fits without sign issues.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070028;

  public static final int abc_action_bar_item_background_material = 0x7f070029;

  public static final int abc_btn_borderless_material = 0x7f07002a;

  public static final int abc_btn_check_material = 0x7f07002b;

  public static final int abc_btn_check_material_anim = 0x7f07002c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;

  public static final int abc_btn_colored_material = 0x7f07002f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070030;

  public static final int abc_btn_radio_material = 0x7f070031;

  public static final int abc_btn_radio_material_anim = 0x7f070032;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;

  public static final int abc_cab_background_internal_bg = 0x7f070037;

  public static final int abc_cab_background_top_material = 0x7f070038;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070039;

  public static final int abc_control_background_material = 0x7f07003a;

  public static final int abc_dialog_material_background = 0x7f07003b;

  public static final int abc_edit_text_material = 0x7f07003c;

  public static final int abc_ic_ab_back_material = 0x7f07003d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;

  public static final int abc_ic_clear_material = 0x7f07003f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;

  public static final int abc_ic_go_search_api_material = 0x7f070041;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;

  public static final int abc_ic_menu_overflow_material = 0x7f070044;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070047;

  public static final int abc_ic_search_api_material = 0x7f070048;

  public static final int abc_ic_voice_search_api_material = 0x7f070049;

  public static final int abc_item_background_holo_dark = 0x7f07004a;

  public static final int abc_item_background_holo_light = 0x7f07004b;

  public static final int abc_list_divider_material = 0x7f07004c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07004d;

  public static final int abc_list_focused_holo = 0x7f07004e;

  public static final int abc_list_longpressed_holo = 0x7f07004f;

  public static final int abc_list_pressed_holo_dark = 0x7f070050;

  public static final int abc_list_pressed_holo_light = 0x7f070051;

  /**
   * Long names like this one are still ordinary field names. Renaming a field breaks every source
   * line that uses it, but it leaves the number unchanged unless the value is edited too.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070052;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070053;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070054;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070055;

  public static final int abc_list_selector_holo_dark = 0x7f070056;

  public static final int abc_list_selector_holo_light = 0x7f070057;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;

  public static final int abc_popup_background_mtrl_mult = 0x7f070059;

  public static final int abc_ratingbar_indicator_material = 0x7f07005a;

  public static final int abc_ratingbar_material = 0x7f07005b;

  public static final int abc_ratingbar_small_material = 0x7f07005c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070060;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070061;

  public static final int abc_seekbar_thumb_material = 0x7f070062;

  public static final int abc_seekbar_tick_mark_material = 0x7f070063;

  public static final int abc_seekbar_track_material = 0x7f070064;

  /**
   * The fields are constant expressions, so they can be used directly as case labels in a switch.
   * The compiler rejects two labels with the same value, which these distinct values never
   * trigger.
   */
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070065;

  public static final int abc_spinner_textfield_background_material = 0x7f070066;

  public static final int abc_star_black_48dp = 0x7f070067;

  public static final int abc_star_half_black_48dp = 0x7f070068;

  public static final int abc_switch_thumb_material = 0x7f070069;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006a;

  public static final int abc_tab_indicator_material = 0x7f07006b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006c;

  public static final int abc_text_cursor_material = 0x7f07006d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07006e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07006f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070070;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070071;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070072;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_search_material = 0x7f070075;

  public static final int abc_vector_test = 0x7f070076;

  public static final int avd_hide_password = 0x7f070077;

  public static final int avd_show_password = 0x7f070078;

  /**
   * Steps between neighbours are not uniform here. avd_show_password above is 0x7f070078 and this
   * entry is 0x7f07007c. Code must therefore name each constant rather than compute it by adding
   * an offset to another entry.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07007c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07007e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007f;

  public static final int btn_radio_off_mtrl = 0x7f070080;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070081;

  public static final int btn_radio_on_mtrl = 0x7f070082;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070083;

  /**
   * The value jumps again here, from 0x7f070083 to 0x7f070085. An id written as neighbour plus one
   * would land on 0x7f070084, which matches no field in this class.
   */
  public static final int design_fab_background = 0x7f070085;

  public static final int design_ic_visibility = 0x7f070086;

  public static final int design_ic_visibility_off = 0x7f070087;

  public static final int design_password_eye = 0x7f070088;

  public static final int design_snackbar_background = 0x7f070089;

  /**
   * This entry is 0x7f07008f, six above design_snackbar_background at 0x7f070089. Ordering by
   * value still matches ordering by line, so a binary search over these values in declaration
   * order stays valid.
   */
  public static final int ic_arrow_back_black_24 = 0x7f07008f;

  public static final int ic_clear_black_24 = 0x7f070093;

  public static final int ic_clock_black_24dp = 0x7f070094;

  public static final int ic_keyboard_black_24dp = 0x7f07009a;

  public static final int ic_m3_chip_check = 0x7f07009c;

  public static final int ic_m3_chip_checked_circle = 0x7f07009d;

  public static final int ic_m3_chip_close = 0x7f07009e;

  /**
   * The step here is 0x10, from 0x7f07009e to 0x7f0700ae. Treat the ids only as opaque keys
   * compared with ==, not as positions in an array, because indexing by value would leave large
   * unused slots.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700ae;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700af;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700b0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700b1;

  public static final int ic_nav_back = 0x7f0700b2;

  public static final int ic_search_black_24 = 0x7f0700c2;

  public static final int m3_appbar_background = 0x7f0700c9;

  public static final int m3_avd_hide_password = 0x7f0700ca;

  public static final int m3_avd_show_password = 0x7f0700cb;

  public static final int m3_bottom_sheet_drag_handle = 0x7f0700cc;

  public static final int m3_password_eye = 0x7f0700cd;

  public static final int m3_popupmenu_background_overlay = 0x7f0700ce;

  public static final int m3_radiobutton_ripple = 0x7f0700cf;

  public static final int m3_selection_control_ripple = 0x7f0700d0;

  public static final int m3_tabs_background = 0x7f0700d1;

  public static final int m3_tabs_line_indicator = 0x7f0700d2;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0700d3;

  public static final int m3_tabs_transparent_background = 0x7f0700d4;

  public static final int material_cursor_drawable = 0x7f0700d5;

  public static final int material_ic_calendar_black_24dp = 0x7f0700d6;

  public static final int material_ic_clear_black_24dp = 0x7f0700d7;

  public static final int material_ic_edit_black_24dp = 0x7f0700d8;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700d9;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700da;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700db;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700dc;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700dd;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700de;

  public static final int md_btn_selected = 0x7f0700df;

  public static final int md_btn_selected_dark = 0x7f0700e0;

  public static final int md_btn_selector = 0x7f0700e1;

  public static final int md_btn_selector_dark = 0x7f0700e2;

  public static final int md_btn_selector_ripple = 0x7f0700e3;

  public static final int md_btn_selector_ripple_dark = 0x7f0700e4;

  public static final int md_btn_shape = 0x7f0700e5;

  public static final int md_item_selected = 0x7f0700e6;

  public static final int md_item_selected_dark = 0x7f0700e7;

  public static final int md_nav_back = 0x7f0700e8;

  public static final int md_selector = 0x7f0700e9;

  public static final int md_selector_dark = 0x7f0700ea;

  public static final int md_transparent = 0x7f0700eb;

  /**
   * The value rises from 0x7f0700eb to 0x7f0700ee. The entries that follow, through
   * mtrl_tabs_default_indicator at 0x7f070112, again increase by one each.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0700ee;

  public static final int mtrl_checkbox_button = 0x7f0700ef;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0700f0;

  public static final int mtrl_checkbox_button_icon = 0x7f0700f1;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0700f2;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0700f3;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0700f4;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0700f5;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0700f6;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0700f7;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0700f8;

  public static final int mtrl_dialog_background = 0x7f0700f9;

  public static final int mtrl_dropdown_arrow = 0x7f0700fa;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0700fb;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0700fc;

  public static final int mtrl_ic_cancel = 0x7f0700fd;

  public static final int mtrl_ic_check_mark = 0x7f0700fe;

  public static final int mtrl_ic_checkbox_checked = 0x7f0700ff;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f070100;

  public static final int mtrl_ic_error = 0x7f070101;

  public static final int mtrl_ic_indeterminate = 0x7f070102;

  public static final int mtrl_navigation_bar_item_background = 0x7f070103;

  public static final int mtrl_popupmenu_background = 0x7f070104;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070105;

  public static final int mtrl_switch_thumb = 0x7f070106;

  public static final int mtrl_switch_thumb_checked = 0x7f070107;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f070108;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070109;

  public static final int mtrl_switch_thumb_pressed = 0x7f07010a;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f07010b;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07010c;

  public static final int mtrl_switch_thumb_unchecked = 0x7f07010d;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f07010e;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f07010f;

  public static final int mtrl_switch_track = 0x7f070110;

  public static final int mtrl_switch_track_decoration = 0x7f070111;

  public static final int mtrl_tabs_default_indicator = 0x7f070112;

  /**
   * This entry is 0x7f070118, six above the last mtrl entry at 0x7f070112. A new constant added in
   * value order would belong between those two only if its number lies strictly between them.
   */
  public static final int navigation_empty_icon = 0x7f070118;

  public static final int notification_action_background = 0x7f070119;

  public static final int notification_bg = 0x7f07011a;

  public static final int notification_bg_low = 0x7f07011b;

  public static final int notification_bg_low_normal = 0x7f07011c;

  public static final int notification_bg_low_pressed = 0x7f07011d;

  public static final int notification_bg_normal = 0x7f07011e;

  public static final int notification_bg_normal_pressed = 0x7f07011f;

  public static final int notification_icon_background = 0x7f070120;

  public static final int notification_template_icon_bg = 0x7f070121;

  public static final int notification_template_icon_low_bg = 0x7f070122;

  public static final int notification_tile_bg = 0x7f070123;

  public static final int notify_panel_notification_icon_bg = 0x7f070124;

  public static final int plg_ic_back = 0x7f070125;

  public static final int plg_ic_close = 0x7f070126;

  /**
   * This entry moves up from 0x7f070126 to 0x7f070132. The four splash entries after it are
   * consecutive, 0x7f070132 through 0x7f070135.
   */
  public static final int splash_bottom = 0x7f070132;

  public static final int splash_bottomx = 0x7f070133;

  public static final int splash_top = 0x7f070134;

  public static final int splash_topx = 0x7f070135;

  /**
   * This entry is 0x7f070137, two above splash_topx.
   */
  public static final int test_level_drawable = 0x7f070137;

  public static final int tooltip_frame_dark = 0x7f070138;

  /**
   * This is the highest value in the class, 0x7f070139, which is 2131165497 in decimal. It stays
   * well below Integer.MAX_VALUE (2147483647), so storing or comparing it as an int cannot
   * overflow.
   */
  public static final int tooltip_frame_light = 0x7f070139;

  /**
   * The constructor is private and empty, so code outside cannot instantiate the class and reads
   * only its static fields.
   */
  private R$drawable() {}
}
