package com.velbelia.android.commons;

public final class R {
	public static final class attr {
		/**
		 * @attr name com.velbelia.android.commons:font
		 */
		public static final int font = 0x7f010130;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderAuthority
		 */
		public static final int fontProviderAuthority = 0x7f010129;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderCerts
		 */
		public static final int fontProviderCerts = 0x7f01012c;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderFetchStrategy
		 */
		public static final int fontProviderFetchStrategy = 0x7f01012d;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderFetchTimeout
		 */
		public static final int fontProviderFetchTimeout = 0x7f01012e;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderPackage
		 */
		public static final int fontProviderPackage = 0x7f01012a;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderQuery
		 */
		public static final int fontProviderQuery = 0x7f01012b;
		/**
		 * @attr name com.velbelia.android.commons:fontStyle
		 */
		public static final int fontStyle = 0x7f01012f;
		/**
		 * @attr name com.velbelia.android.commons:fontWeight
		 */
		public static final int fontWeight = 0x7f010131;
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 0x7f0b0077;

		public static final int TextAppearance_Compat_Notification_Info = 0x7f0b0078;

		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b0108;

		public static final int TextAppearance_Compat_Notification_Time = 0x7f0b007b;

		public static final int TextAppearance_Compat_Notification_Title = 0x7f0b007d;

		public static final int Widget_Compat_NotificationActionContainer = 0x7f0b007f;

		public static final int Widget_Compat_NotificationActionText = 0x7f0b0080;
	}

	public static final class styleable {

		/**
		 * @attr name com.velbelia.android.commons:fontProviderAuthority
		 */
		public static final int FontFamily_fontProviderAuthority = 0;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderCerts
		 */
		public static final int FontFamily_fontProviderCerts = 3;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderFetchStrategy
		 */
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderFetchTimeout
		 */
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderPackage
		 */
		public static final int FontFamily_fontProviderPackage = 1;
		/**
		 * @attr name com.velbelia.android.commons:fontProviderQuery
		 */
		public static final int FontFamily_fontProviderQuery = 2;
		public static final int[] FontFamily = {
				0x7f010129, 0x7f01012a, 0x7f01012b, 0x7f01012c,
				0x7f01012d, 0x7f01012e
		};
		/**
		 * @attr name android:font
		 */
		public static final int FontFamilyFont_android_font = 0;
		/**
		 * @attr name android:fontStyle
		 */
		public static final int FontFamilyFont_android_fontStyle = 2;
		/**
		 * @attr name android:fontWeight
		 */
		public static final int FontFamilyFont_android_fontWeight = 1;
		/**
		 * @attr name com.velbelia.android.commons:font
		 */
		public static final int FontFamilyFont_font = 4;
		/**
		 * @attr name com.velbelia.android.commons:fontStyle
		 */
		public static final int FontFamilyFont_fontStyle = 3;
		/**
		 * @attr name com.velbelia.android.commons:fontWeight
		 */
		public static final int FontFamilyFont_fontWeight = 5;
		public static final int[] FontFamilyFont = {
				0x01010532,
				0x01010533,
				0x0101053f,
				0x7f01012f,
				0x7f010130,
				0x7f010131
		};
	}

	public static final class string {
		public static final int status_bar_notification_info_overflow = 0x7f090012;
	}

	public static final class layout {
		public static final int notification_action = 0x7f04007e;

		public static final int notification_action_tombstone = 0x7f04007f;

		public static final int notification_template_custom_big = 0x7f040086;

		public static final int notification_template_icon_group = 0x7f040087;

		public static final int notification_template_part_chronometer = 0x7f04008b;

		public static final int notification_template_part_time = 0x7f04008c;
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 0x7f0d0009;
	}

	public static final class id {
		public static final int action_container = 0x7f0f01b0;

		public static final int action_divider = 0x7f0f01b7;

		public static final int action_image = 0x7f0f01b1;

		public static final int action_text = 0x7f0f01b2;

		public static final int actions = 0x7f0f01bf;

		public static final int async = 0x7f0f0068;

		public static final int blocking = 0x7f0f0069;

		public static final int chronometer = 0x7f0f01bc;

		/**
		 * @id name com.velbelia.android.commons:icon
		 */
		public static final int icon = 0x7f0f008d;
		/**
		 * @id name com.velbelia.android.commons:icon_group
		 */
		public static final int icon_group = 0x7f0f01c0;
		/**
		 * @id name com.velbelia.android.commons:info
		 */
		public static final int info = 0x7f0f01bd;
		/**
		 * @id name com.velbelia.android.commons:forever
		 */
		public static final int forever = 0x7f0f006a;

		/**
		 * @id name com.velbelia.android.commons:italic
		 */
		public static final int italic = 0x7f0f006b;
		/**
		 * @id name com.velbelia.android.commons:line1
		 */
		public static final int line1 = 0x7f0f000d;
		/**
		 * @id name com.velbelia.android.commons:line3
		 */
		public static final int line3 = 0x7f0f000e;
		/**
		 * @id name com.velbelia.android.commons:notification_background
		 */
		public static final int notification_background = 0x7f0f01be;
		/**
		 * @id name com.velbelia.android.commons:notification_main_column
		 */
		public static final int notification_main_column = 0x7f0f01b9;
		/**
		 * @id name com.velbelia.android.commons:notification_main_column_container
		 */
		public static final int notification_main_column_container = 0x7f0f01b8;
		/**
		 * @id name com.velbelia.android.commons:right_icon
		 */
		public static final int right_icon = 0x7f0f01c1;
		/**
		 * @id name com.velbelia.android.commons:right_side
		 */
		public static final int right_side = 0x7f0f01ba;
		/**
		 * @id name com.velbelia.android.commons:normal
		 */
		public static final int normal = 0x7f0f0042;
		/**
		 * @id name com.velbelia.android.commons:tag_transition_group
		 */
		public static final int tag_transition_group = 0x7f0f001e;

		/**
		 * @id name com.velbelia.android.commons:text
		 */
		public static final int text = 0x7f0f001f;
		/**
		 * @id name com.velbelia.android.commons:text2
		 */
		public static final int text2 = 0x7f0f0020;
		/**
		 * @id name com.velbelia.android.commons:time
		 */
		public static final int time = 0x7f0f01bb;
		/**
		 * @id name com.velbelia.android.commons:title
		 */
		public static final int title = 0x7f0f0023;
	}

	public static final class drawable {
		public static final int notification_action_background = 0x7f0200aa;

		public static final int notification_bg = 0x7f0200ab;

		public static final int notification_bg_low = 0x7f0200ac;

		public static final int notification_bg_low_normal = 0x7f0200ad;

		public static final int notification_bg_low_pressed = 0x7f0200ae;

		public static final int notification_bg_normal = 0x7f0200af;

		public static final int notification_bg_normal_pressed = 0x7f0200b0;

		public static final int notification_icon_background = 0x7f0200b1;

		public static final int notification_template_icon_bg = 0x7f0200e4;

		public static final int notification_template_icon_low_bg = 0x7f0200e5;

		public static final int notification_tile_bg = 0x7f0200b2;

		public static final int notify_panel_notification_icon_bg = 0x7f0200b3;

	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7f0a0059;

		public static final int compat_button_inset_vertical_material = 0x7f0a005a;

		public static final int compat_button_padding_horizontal_material = 0x7f0a005b;

		public static final int compat_button_padding_vertical_material = 0x7f0a005c;

		public static final int compat_control_corner_material = 0x7f0a005d;

		public static final int notification_action_icon_size = 0x7f0a008c;

		public static final int notification_action_text_size = 0x7f0a008d;

		public static final int notification_big_circle_margin = 0x7f0a008e;

		public static final int notification_content_margin_start = 0x7f0a001a;

		public static final int notification_large_icon_height = 0x7f0a008f;

		public static final int notification_large_icon_width = 0x7f0a0090;

		public static final int notification_main_column_padding_top = 0x7f0a001b;

		public static final int notification_media_narrow_margin = 0x7f0a001c;

		public static final int notification_right_icon_size = 0x7f0a0091;

		public static final int notification_right_side_padding_top = 0x7f0a0018;

		public static final int notification_small_icon_background_padding = 0x7f0a0092;

		public static final int notification_small_icon_size_as_large = 0x7f0a0093;

		public static final int notification_subtext_size = 0x7f0a0094;

		public static final int notification_top_pad = 0x7f0a0095;

		public static final int notification_top_pad_large_text = 0x7f0a0096;

	}

	public static final class color {
		public static final int notification_action_color_filter = 0x7f0e0000;

		public static final int notification_icon_bg_color = 0x7f0e003f;

		public static final int ripple_material_light = 0x7f0e004c;

		public static final int secondary_text_default_material_light = 0x7f0e004e;

	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f0c0000;
	}

}
