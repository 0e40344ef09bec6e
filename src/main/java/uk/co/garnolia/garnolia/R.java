package uk.co.garnolia.garnolia;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 0x7f060048;
        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f08007a;
        public static int ic_launcher_foreground = 0x7f08007b;
        public static int ic_stat_name = 0x7f08007c;
        public static int splash = 0x7f08008b;
        private drawable() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0c001c;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;
        public static int custom_url_scheme = 0x7f0f0038;
        public static int default_web_client_id = 0x7f0f003a;
        public static int firebase_database_url = 0x7f0f0046;
        public static int gcm_defaultSenderId = 0x7f0f0047;
        public static int google_api_key = 0x7f0f004b;
        public static int google_app_id = 0x7f0f004c;
        public static int google_crash_reporting_api_key = 0x7f0f004d;
        public static int google_storage_bucket = 0x7f0f004e;
        public static int ionic_app_id = 0x7f0f004f;
        public static int ionic_channel_name = 0x7f0f0050;
        public static int ionic_max_versions = 0x7f0f0051;
        public static int ionic_min_background_duration = 0x7f0f0052;
        public static int ionic_update_api = 0x7f0f0053;
        public static int ionic_update_method = 0x7f0f0054;
        public static int package_name = 0x7f0f0057;
        public static int project_id = 0x7f0f0058;
        public static int title_activity_main = 0x7f0f005b;
        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f100005;
        public static int AppTheme_NoActionBar = 0x7f100006;
        public static int AppTheme_NoActionBarLaunch = 0x7f100007;
        private style() {}
    }

    public static final class xml {
        public static int config = 0x7f120000;
        public static int file_paths = 0x7f120002;
        private xml() {}
    }
}
