package com.belsalia.PrincessHouseCleanupForGirls;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0b0001;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f0b0002;
        public static int default_web_client_id = 0x7f0b0016;
        public static int firebase_database_url = 0x7f0b001a;
        public static int gcm_defaultSenderId = 0x7f0b001b;
        public static int google_api_key = 0x7f0b001c;
        public static int google_app_id = 0x7f0b001d;
        public static int google_crash_reporting_api_key = 0x7f0b001e;
        public static int google_storage_bucket = 0x7f0b001f;
        public static int project_id = 0x7f0b002e;

    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f090000;
        public static int iconadback = 0x7f090001;
        public static int iconadfront = 0x7f090002;

    }
}
