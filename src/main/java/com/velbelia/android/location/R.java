package com.velbelia.android.location;

public final class R {

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131492864;


    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131361881;
        public static final int compat_button_inset_vertical_material = 2131361882;
        public static final int compat_button_padding_horizontal_material = 2131361883;
        public static final int compat_button_padding_vertical_material = 2131361884;
        public static final int compat_control_corner_material = 2131361885;
        public static final int notification_action_icon_size = 2131361932;
        public static final int notification_action_text_size = 2131361933;
        public static final int notification_big_circle_margin = 2131361934;
        public static final int notification_content_margin_start = 2131361818;
        public static final int notification_large_icon_height = 2131361935;
        public static final int notification_large_icon_width = 2131361936;
        public static final int notification_main_column_padding_top = 2131361819;
        public static final int notification_media_narrow_margin = 2131361820;
        public static final int notification_right_icon_size = 2131361937;
        public static final int notification_right_side_padding_top = 2131361816;
        public static final int notification_small_icon_background_padding = 2131361938;
        public static final int notification_small_icon_size_as_large = 2131361939;
        public static final int notification_subtext_size = 2131361940;
        public static final int notification_top_pad = 2131361941;
        public static final int notification_top_pad_large_text = 2131361942;
    }

    public static final class id {
        public static final int action_container = 2131689904;
        public static final int action_divider = 2131689911;
        public static final int action_image = 2131689905;
        public static final int action_text = 2131689906;
        public static final int actions = 2131689919;
        public static final int async = 2131689576;
        public static final int blocking = 2131689577;
        public static final int chronometer = 2131689916;
        public static final int forever = 2131689578;
        public static final int icon = 2131689613;
        public static final int icon_group = 2131689920;
        public static final int info = 2131689917;
        public static final int italic = 2131689579;
        public static final int line1 = 2131689485;
        public static final int line3 = 2131689486;
        public static final int normal = 2131689538;
        public static final int notification_background = 2131689918;
        public static final int notification_main_column = 2131689913;
        public static final int notification_main_column_container = 2131689912;
        public static final int right_icon = 2131689921;
        public static final int right_side = 2131689914;
        public static final int tag_transition_group = 2131689502;
        public static final int text = 2131689503;
        public static final int text2 = 2131689504;
        public static final int time = 2131689915;
        public static final int title = 2131689507;
    }

    public static final class layout {

        public static final int notification_action = 2130968702;
        public static final int notification_action_tombstone = 2130968703;
        public static final int notification_template_custom_big = 2130968710;
        public static final int notification_template_icon_group = 2130968711;
        public static final int notification_template_part_chronometer = 2130968715;
        public static final int notification_template_part_time = 2130968716;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131558409;
    }

    public static final class string {
        public static final int app_name = 2131296368;
        public static final int status_bar_notification_info_overflow = 2131296274;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131427447;
        public static final int TextAppearance_Compat_Notification_Info = 2131427448;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427592;
        public static final int TextAppearance_Compat_Notification_Time = 2131427451;
        public static final int TextAppearance_Compat_Notification_Title = 2131427453;
        public static final int Widget_Compat_NotificationActionContainer = 2131427455;
        public static final int Widget_Compat_NotificationActionText = 2131427456;
    }

    public static final class attr{
        public static final int font=2130772272;
        public static final int fontProviderAuthority = 2130772265;
        public static final int fontProviderCerts=2130772268;
        public static final int fontProviderFetchStrategy = 2130772269;
        public static final int fontProviderFetchTimeout=2130772270;
        public static final int fontProviderPackage = 2130772266;
        public static final int fontProviderQuery = 2130772267;
        public static final int fontStyle=2130772271;
        public static final int fontWeight=2130772273;
    }
    public static final class styleable{
        public static final int FontFamilyFont_android_font=0;
        public static final int FontFamilyFont_android_fontStyle=2;
        public static final int FontFamilyFont_android_fontWeight=1;
        public static final int FontFamilyFont_font=4;
        public static final int FontFamilyFont_fontStyle=3;
        public static final int FontFamilyFont_fontWeight=5;
        public static final int FontFamily_fontProviderAuthority=0;
        public static final int FontFamily_fontProviderCerts=3;
        public static final int FontFamily_fontProviderFetchStrategy=4;
        public static final int FontFamily_fontProviderFetchTimeout=5;
        public static final int FontFamily_fontProviderPackage=1;
        public static final int FontFamily_fontProviderQuery=2;
        public static final int[] FontFamily={2130772265, 2130772266, 2130772267, 2130772268, 2130772269, 2130772270};
        public static final int[] FontFamilyFont={16844082, 16844083, 16844095, 2130772271, 2130772272, 2130772273};
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131623936;
        public static final int notification_icon_bg_color = 2131623999;
        public static final int ripple_material_light = 2131624012;
        public static final int secondary_text_default_material_light = 2131624014;
    }

    public static final class drawable {

        public static final int notification_action_background = 2130837674;
        public static final int notification_bg = 2130837675;
        public static final int notification_bg_low = 2130837676;
        public static final int notification_bg_low_normal = 2130837677;
        public static final int notification_bg_low_pressed = 2130837678;
        public static final int notification_bg_normal = 2130837679;
        public static final int notification_bg_normal_pressed = 2130837680;
        public static final int notification_icon_background = 2130837681;
        public static final int notification_template_icon_bg = 2130837732;
        public static final int notification_template_icon_low_bg = 2130837733;
        public static final int notification_tile_bg = 2130837682;
        public static final int notify_panel_notification_icon_bg = 2130837683;
    }
}
