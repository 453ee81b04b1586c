package com.pelrinex.beauty.api;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static final int notification_large_icon_width = 0x7f070288;
        public static final int notification_big_circle_margin = 0x7f070285;
        public static final int notification_content_margin_start = 0x7f070286;
        public static final int notification_main_column_padding_top = 0x7f070289;
        public static final int notification_right_side_padding_top = 0x7f07028c;
        public static final int compat_button_inset_horizontal_material = 0x7f07005b;
        public static final int compat_button_inset_vertical_material = 0x7f07005c;
        public static final int compat_button_padding_horizontal_material = 0x7f07005d;
        public static final int compat_button_padding_vertical_material = 0x7f07005e;
        public static final int compat_control_corner_material = 0x7f07005f;
        public static final int notification_large_icon_height = 0x7f070287;
        public static final int notification_subtext_size = 0x7f07028f;
        public static final int notification_top_pad = 0x7f070290;
        public static final int notification_top_pad_large_text = 0x7f070291;
        public static final int notification_action_icon_size = 0x7f070283;
        public static final int notification_action_text_size = 0x7f070284;
        public static final int notification_media_narrow_margin = 0x7f07028a;
        public static final int notification_right_icon_size = 0x7f07028b;
        public static final int notification_small_icon_background_padding = 0x7f07028d;
        public static final int notification_small_icon_size_as_large = 0x7f07028e;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 0x7f060297;
        public static final int ripple_material_light = 0x7f0602e1;
        public static final int notification_icon_bg_color = 0x7f060298;
        public static final int secondary_text_default_material_light = 0x7f0602e5;
    }

    public static final class id {
        private id() {}

        public static final int right_side = 0x7f0a06ec;
        public static final int blocking = 0x7f0a0098;
        public static final int notification_background = 0x7f0a051c;
        public static final int notification_main_column = 0x7f0a051d;
        public static final int title = 0x7f0a080a;
        public static final int action_image = 0x7f0a0051;
        public static final int line1 = 0x7f0a0429;
        public static final int action_container = 0x7f0a004e;
        public static final int notification_main_column_container = 0x7f0a051e;
        public static final int right_icon = 0x7f0a06ea;
        public static final int action_text = 0x7f0a0057;
        public static final int text2 = 0x7f0a07ef;
        public static final int chronometer = 0x7f0a010c;
        public static final int forever = 0x7f0a0297;
        public static final int icon_group = 0x7f0a02c1;
        public static final int icon = 0x7f0a02bf;
        public static final int info = 0x7f0a02f6;
        public static final int italic = 0x7f0a02fe;
        public static final int text = 0x7f0a07ee;
        public static final int line3 = 0x7f0a042a;
        public static final int normal = 0x7f0a051a;
        public static final int async = 0x7f0a0070;
        public static final int tag_transition_group = 0x7f0a07e6;
        public static final int actions = 0x7f0a0059;
        public static final int action_divider = 0x7f0a0050;
        public static final int time = 0x7f0a0807;
    }

    public static final class attr {
        private attr() {}

        public static final int font = 0x7f040246;
        public static final int fontProviderQuery = 0x7f04024d;
        public static final int fontProviderAuthority = 0x7f040248;
        public static final int fontProviderFetchTimeout = 0x7f04024b;
        public static final int fontProviderFetchStrategy = 0x7f04024a;
        public static final int fontProviderCerts = 0x7f040249;
        public static final int fontStyle = 0x7f04024f;
        public static final int fontProviderPackage = 0x7f04024c;
        public static final int fontWeight = 0x7f040251;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 0x7f0803bb;
        public static final int notification_bg_low_pressed = 0x7f0803bf;
        public static final int notification_bg = 0x7f0803bc;
        public static final int notification_bg_low = 0x7f0803bd;
        public static final int notification_bg_low_normal = 0x7f0803be;
        public static final int notification_bg_normal = 0x7f0803c0;
        public static final int notification_bg_normal_pressed = 0x7f0803c1;
        public static final int notification_icon_background = 0x7f0803c2;
        public static final int notification_template_icon_low_bg = 0x7f0803c4;
        public static final int notification_template_icon_bg = 0x7f0803c3;
        public static final int notification_tile_bg = 0x7f0803c5;
        public static final int notify_panel_notification_icon_bg = 0x7f0803c6;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }
    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 0x7f0b001e;
    }
    public static final class layout {
        private layout() {}

        public static final int notification_action_tombstone = 0x7f0d016b;
        public static final int notification_template_custom_big = 0x7f0d0172;
        public static final int notification_action = 0x7f0d016a;
        public static final int notification_template_icon_group = 0x7f0d0173;
        public static final int notification_template_part_time = 0x7f0d0178;
        public static final int notification_template_part_chronometer = 0x7f0d0177;
    }
    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 0x7f1202a0;
    }
    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 0x7f1301d2;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f1301d8;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f1301d3;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1301d5;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f1301da;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1302c8;
        public static final int Widget_Compat_NotificationActionText = 0x7f1302c9;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {
                0x7f040248, 0x7f040249, 0x7f04024a, 0x7f04024b,
                0x7f04024c, 0x7f04024d, 0x7f04024e
        };

        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f040246, 0x7f04024f, 0x7f040250,
                0x7f040251, 0x7f04061d
        };

        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int FontFamily_fontProviderCerts = 1;
    }
}
