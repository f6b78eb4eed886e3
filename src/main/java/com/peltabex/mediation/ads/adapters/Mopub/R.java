package com.peltabex.mediation.ads.adapters.Mopub;

public final class R {
	public static final class attr {
		public static final int buttonSize = 0x7f030047;
		public static final int circleCrop = 0x7f030059;
		public static final int colorScheme = 0x7f03006a;
		public static final int font = 0x7f0300a1;
		public static final int fontProviderAuthority = 0x7f0300a3;
		public static final int fontProviderCerts = 0x7f0300a4;
		public static final int fontProviderFetchStrategy = 0x7f0300a5;
		public static final int fontProviderFetchTimeout = 0x7f0300a6;
		public static final int fontProviderPackage = 0x7f0300a7;
		public static final int fontProviderQuery = 0x7f0300a8;
		public static final int fontStyle = 0x7f0300a9;
		public static final int fontWeight = 0x7f0300aa;
		public static final int imageAspectRatio = 0x7f0300f0;
		public static final int imageAspectRatioAdjust = 0x7f0300f1;
		public static final int scopeUris = 0x7f03013c;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f040000;
	}
	public static final class color {
		public static final int common_google_signin_btn_text_dark = 0x7f05002b;
		public static final int common_google_signin_btn_text_dark_default = 0x7f05002c;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f05002d;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f05002e;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f05002f;
		public static final int common_google_signin_btn_text_light = 0x7f050030;
		public static final int common_google_signin_btn_text_light_default = 0x7f050031;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f050032;
		public static final int common_google_signin_btn_text_light_focused = 0x7f050033;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f050034;
		public static final int notification_action_color_filter = 0x7f050095;
		public static final int notification_icon_bg_color = 0x7f050096;
		public static final int notification_material_background_media_default_color = 0x7f050097;
		public static final int primary_text_default_material_dark = 0x7f05009c;
		public static final int ripple_material_light = 0x7f0500a1;
		public static final int secondary_text_default_material_dark = 0x7f0500a2;
		public static final int secondary_text_default_material_light = 0x7f0500a3;
	}
	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7f060056;
		public static final int compat_button_inset_vertical_material = 0x7f060057;
		public static final int compat_button_padding_horizontal_material = 0x7f060058;
		public static final int compat_button_padding_vertical_material = 0x7f060059;
		public static final int compat_control_corner_material = 0x7f06005a;
		public static final int fab_margin = 0x7f060083;
		public static final int notification_action_icon_size = 0x7f0600a9;
		public static final int notification_action_text_size = 0x7f0600aa;
		public static final int notification_big_circle_margin = 0x7f0600ab;
		public static final int notification_content_margin_start = 0x7f0600ac;
		public static final int notification_large_icon_height = 0x7f0600ad;
		public static final int notification_large_icon_width = 0x7f0600ae;
		public static final int notification_main_column_padding_top = 0x7f0600af;
		public static final int notification_media_narrow_margin = 0x7f0600b0;
		public static final int notification_right_icon_size = 0x7f0600b1;
		public static final int notification_right_side_padding_top = 0x7f0600b2;
		public static final int notification_small_icon_background_padding = 0x7f0600b3;
		public static final int notification_small_icon_size_as_large = 0x7f0600b4;
		public static final int notification_subtext_size = 0x7f0600b5;
		public static final int notification_top_pad = 0x7f0600b6;
		public static final int notification_top_pad_large_text = 0x7f0600b7;
	}
	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7f070060;
		public static final int common_google_signin_btn_icon_dark = 0x7f070061;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f070062;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f070063;
		public static final int common_google_signin_btn_icon_light = 0x7f070066;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f070067;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f070068;
		public static final int common_google_signin_btn_text_dark = 0x7f07006a;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f07006b;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f07006c;
		public static final int common_google_signin_btn_text_light = 0x7f07006f;
		public static final int common_google_signin_btn_text_light_focused = 0x7f070070;
		public static final int common_google_signin_btn_text_light_normal = 0x7f070071;
		public static final int ic_arrow_back_white_24dp = 0x7f0700b8;
		public static final int ic_arrow_forward_white_24dp = 0x7f0700b9;
		public static final int ic_close_white_24dp = 0x7f0700ba;
		public static final int ic_open_in_browser_white_24dp = 0x7f0700bc;
		public static final int ic_refresh_white_24dp = 0x7f0700c1;
		public static final int ic_share_white_24dp = 0x7f0700c2;
		public static final int notification_action_background = 0x7f0700c5;
		public static final int notification_bg = 0x7f0700c6;
		public static final int notification_bg_low = 0x7f0700c7;
		public static final int notification_bg_low_normal = 0x7f0700c8;
		public static final int notification_bg_low_pressed = 0x7f0700c9;
		public static final int notification_bg_normal = 0x7f0700ca;
		public static final int notification_bg_normal_pressed = 0x7f0700cb;
		public static final int notification_icon_background = 0x7f0700cc;
		public static final int notification_template_icon_bg = 0x7f0700cd;
		public static final int notification_template_icon_low_bg = 0x7f0700ce;
		public static final int notification_tile_bg = 0x7f0700cf;
		public static final int notify_panel_notification_icon_bg = 0x7f0700d0;
	}
	public static final class id {
		public static final int action0 = 0x7f080006;
		public static final int action_container = 0x7f080012;
		public static final int action_divider = 0x7f080014;
		public static final int action_image = 0x7f080015;
		public static final int action_text = 0x7f08001c;
		public static final int actions = 0x7f08001d;
		public static final int adjust_height = 0x7f080021;
		public static final int adjust_width = 0x7f080022;
		public static final int async = 0x7f080039;
		public static final int auto = 0x7f080040;
		public static final int back_button = 0x7f080041;
		public static final int blocking = 0x7f080043;
		public static final int cancel_action = 0x7f08005a;
		public static final int chronometer = 0x7f080060;
		public static final int dark = 0x7f080074;
		public static final int end_padder = 0x7f08008a;
		public static final int forever = 0x7f08009d;
		public static final int forward_button = 0x7f08009e;
		public static final int icon = 0x7f0800bf;
		public static final int icon_group = 0x7f0800c1;
		public static final int icon_only = 0x7f0800c2;
		public static final int info = 0x7f0800c8;
		public static final int italic = 0x7f0800d0;
		public static final int light = 0x7f0800db;
		public static final int line1 = 0x7f0800dd;
		public static final int line3 = 0x7f0800de;
		public static final int media_actions = 0x7f0800ea;
		public static final int none = 0x7f0800f7;
		public static final int normal = 0x7f0800f8;
		public static final int notification_background = 0x7f0800fa;
		public static final int notification_main_column = 0x7f0800fb;
		public static final int notification_main_column_container = 0x7f0800fc;
		public static final int refressh_button = 0x7f080119;
		public static final int right_icon = 0x7f080128;
		public static final int right_side = 0x7f080129;
		public static final int standard = 0x7f080163;
		public static final int status_bar_latest_event_content = 0x7f080166;
		public static final int text = 0x7f08016f;
		public static final int text2 = 0x7f080170;
		public static final int time = 0x7f08017b;
		public static final int title = 0x7f08017d;
		public static final int webview = 0x7f0801a5;
		public static final int webview_controls = 0x7f0801a6;
		public static final int wide = 0x7f0801a7;
	}
	public static final class integer {
		public static final int cancel_button_image_alpha = 0x7f090004;
		public static final int google_play_services_version = 0x7f090007;
		public static final int status_bar_notification_info_maxnum = 0x7f090010;
	}
	public static final class layout {
		public static final int activity_in_app_browser = 0x7f0a001b;
		public static final int notification_action = 0x7f0a006e;
		public static final int notification_action_tombstone = 0x7f0a006f;
		public static final int notification_media_action = 0x7f0a0070;
		public static final int notification_media_cancel_action = 0x7f0a0071;
		public static final int notification_template_big_media = 0x7f0a0072;
		public static final int notification_template_big_media_custom = 0x7f0a0073;
		public static final int notification_template_big_media_narrow = 0x7f0a0074;
		public static final int notification_template_big_media_narrow_custom = 0x7f0a0075;
		public static final int notification_template_custom_big = 0x7f0a0076;
		public static final int notification_template_icon_group = 0x7f0a0077;
		public static final int notification_template_lines_media = 0x7f0a0078;
		public static final int notification_template_media = 0x7f0a0079;
		public static final int notification_template_media_custom = 0x7f0a007a;
		public static final int notification_template_part_chronometer = 0x7f0a007b;
		public static final int notification_template_part_time = 0x7f0a007c;
	}
	public static final class string {
		public static final int app_name = 0x7f0e0020;
		public static final int common_google_play_services_enable_button = 0x7f0e003e;
		public static final int common_google_play_services_enable_text = 0x7f0e003f;
		public static final int common_google_play_services_enable_title = 0x7f0e0040;
		public static final int common_google_play_services_install_button = 0x7f0e0041;
		public static final int common_google_play_services_install_text_phone = 0x7f0e0043;
		public static final int common_google_play_services_install_text_tablet = 0x7f0e0044;
		public static final int common_google_play_services_install_title = 0x7f0e0045;
		public static final int common_google_play_services_notification_ticker = 0x7f0e0046;
		public static final int common_google_play_services_unknown_issue = 0x7f0e0047;
		public static final int common_google_play_services_unsupported_text = 0x7f0e0048;
		public static final int common_google_play_services_unsupported_title = 0x7f0e0049;
		public static final int common_google_play_services_update_button = 0x7f0e004a;
		public static final int common_google_play_services_update_text = 0x7f0e004b;
		public static final int common_google_play_services_update_title = 0x7f0e004c;
		public static final int common_google_play_services_updating_text = 0x7f0e004d;
		public static final int common_google_play_services_wear_update_text = 0x7f0e004e;
		public static final int common_open_on_phone = 0x7f0e004f;
		public static final int common_signin_button_text = 0x7f0e0050;
		public static final int common_signin_button_text_long = 0x7f0e0051;
		public static final int status_bar_notification_info_overflow = 0x7f0e0165;
		public static final int title_activity_in_app_browser = 0x7f0e0173;
	}
	public static final class style {
		public static final int InAppBrowserTheme = 0x7f0f00d3;
		public static final int TextAppearance_Compat_Notification = 0x7f0f012d;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0f012e;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0f012f;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f0130;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0f0131;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0f0132;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0f0133;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0f0134;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0135;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0f0136;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01ae;
		public static final int Widget_Compat_NotificationActionText = 0x7f0f01af;
	}
	public static final class styleable {
		public static final int[] FontFamily = { 0x7f0300a3, 0x7f0300a4, 0x7f0300a5, 0x7f0300a6, 0x7f0300a7, 0x7f0300a8 };
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int[] FontFamilyFont = { 0x7f0300a1, 0x7f0300a9, 0x7f0300aa };
		public static final int FontFamilyFont_font = 0;
		public static final int FontFamilyFont_fontStyle = 1;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int[] LoadingImageView = { 0x7f030059, 0x7f0300f0, 0x7f0300f1 };
		public static final int LoadingImageView_circleCrop = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2;
		public static final int[] SignInButton = { 0x7f030047, 0x7f03006a, 0x7f03013c };
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
	}
}
