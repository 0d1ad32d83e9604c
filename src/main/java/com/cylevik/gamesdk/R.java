package com.cylevik.gamesdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int basedialoglayout = 2131230818;
        public static final int close_purchase;
        public static final int close_webview_pay;
        public static final int nino_webview_pay;
        public static final int no_appinstalled = 2131231327;
        public static final int progressBar = 2131231367;
        public static final int tip_text_webview_pay;
        public static final int title_text_nopurchase_pay = 2131231463;
        public static final int title_text_webview_pay = 2131231464;
        public static final int tvTip;

        private id() {
        }

        static {
            close_purchase = 2131230858;
            close_webview_pay = 2131230859;
            nino_webview_pay = 2131231324;
            tip_text_webview_pay = 2131231457;
            tvTip = 2131231486;
        }
    }

    public static final class drawable {
        public static final int nino_close_logo_20 = 2131165524;
        public static final int nino_progress_bg = 2131165525;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int nino_activity_nopurchaseapp;
        public static final int nino_activity_wechat_h5pay;
        public static final int nino_custom_dialog_base = 2131427504;
        public static final int nino_dialog_progress;

        private layout() {
        }

        static {
            nino_activity_nopurchaseapp = 2131427502;
            nino_activity_wechat_h5pay = 2131427503;
            nino_dialog_progress = 2131427505;
        }
    }

    public static final class string {
        public static final int nino_check_network_tip = 2131624102;
        public static final int nino_limit_age_game_tip = 2131624110;
        public static final int nino_no_anti_addiction_tip = 2131624111;
        public static final int nino_no_app_purchase = 2131624112;
        public static final int nino_wechatH5_tip_fail = 2131624114;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomProgressDialog;
        public static final int NinoCustomDialogBase;

        private style() {
        }

        static {
            CustomProgressDialog = 2131689635;
            NinoCustomDialogBase = 2131689643;
        }
    }
}
