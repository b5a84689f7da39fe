/*
 * Holds named int identifiers in public static fields that other code reads by name; the class has
 * no behaviour and cannot be instantiated.
 */
package app.location;

public final class StringResourceIds {

  /**
   * None of these fields is final, so any code can reassign one at runtime and later readers see
   * the new value. Because they are not compile-time constants, readers load them at run time
   * instead of inlining the numbers.
   */
  public static int status_bar_notification_info_overflow = 2131952256;

  public static int common_google_play_services_unknown_issue = 2131951703;

  public static int common_google_play_services_install_title = 2131951700;

  public static int common_google_play_services_update_title = 2131951707;

  public static int common_signin_button_text_long = 2131951712;

  public static int common_signin_button_text = 2131951711;

  public static int common_google_play_services_enable_button = 2131951695;

  public static int common_google_play_services_enable_title = 2131951697;

  public static int common_google_play_services_update_button = 2131951705;

  public static int common_google_play_services_update_text = 2131951706;

  public static int common_google_play_services_install_button = 2131951698;

  public static int common_google_play_services_notification_ticker = 2131951702;

  public static int common_google_play_services_enable_text = 2131951696;

  public static int common_google_play_services_unsupported_text = 2131951704;

  public static int common_google_play_services_install_text = 2131951699;

  public static int abc_action_mode_done = 2131951633;

  public static int abc_action_bar_home_description = 2131951630;

  public static int abc_action_bar_up_description = 2131951631;

  public static int abc_action_menu_overflow_description = 2131951632;

  public static int abc_shareactionprovider_share_with = 2131951654;

  public static int abc_shareactionprovider_share_with_application = 2131951655;

  public static int abc_search_hint = 2131951648;

  public static int abc_searchview_description_search = 2131951651;

  public static int abc_searchview_description_query = 2131951650;

  public static int abc_searchview_description_clear = 2131951649;

  public static int abc_toolbar_collapse_description = 2131951656;

  public static int common_google_play_services_notification_channel_name = 2131951701;

  public static int location_permission_settings_message = 2131952013;

  public static int common_google_play_services_updating_text = 2131951708;

  public static int common_open_on_phone = 2131951710;

  public static int abc_activitychooserview_choose_application = 2131951635;

  public static int search_menu_title = 2131952231;

  public static int location_permission_name_for_title = 2131952012;

  public static int abc_searchview_description_voice = 2131951653;

  public static int abc_menu_function_shortcut_label = 2131951642;

  public static int abc_menu_sym_shortcut_label = 2131951646;

  public static int abc_menu_delete_shortcut_label = 2131951640;

  public static int common_google_play_services_wear_update_text = 2131951709;

  public static int abc_activity_chooser_view_see_all = 2131951634;

  public static int abc_menu_ctrl_shortcut_label = 2131951639;

  public static int abc_menu_shift_shortcut_label = 2131951644;

  public static int abc_menu_space_shortcut_label = 2131951645;

  public static int abc_menu_alt_shortcut_label = 2131951638;

  public static int permission_not_available_title = 2131952192;

  public static int abc_menu_meta_shortcut_label = 2131951643;

  public static int permission_not_available_open_settings_option = 2131952191;

  public static int permission_not_available_message = 2131952190;

  public static int abc_prepend_shortcut_label = 2131951647;

  public static int abc_menu_enter_shortcut_label = 2131951641;

  public static int abc_capital_on = 2131951637;

  public static int app_name = 2131951663;

  public static int abc_capital_off = 2131951636;

  public static int abc_searchview_description_submit = 2131951652;

  /**
   * Private and empty, so the class only serves as a holder for its static fields.
   */
  private StringResourceIds() {}
}
