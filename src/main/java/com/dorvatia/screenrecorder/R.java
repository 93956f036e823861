package com.dorvatia.screenrecorder;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int app_color = 0x7f05001d;

        public static final int black = 0x7f050024;

        public static final int grey = 0x7f050072;

        public static final int native_ad_tag_bg = 0x7f05025d;

        public static final int native_ad_tag_text = 0x7f05025e;

        public static final int native_button_color = 0x7f05025f;

        public static final int native_button_text_color = 0x7f050260;

        public static final int native_text_color_body = 0x7f050261;

        public static final int native_text_color_title = 0x7f050262;

        public static final int orange = 0x7f050265;

        public static final int purple_200 = 0x7f05026f;

        public static final int purple_500 = 0x7f050270;

        public static final int purple_700 = 0x7f050271;

        public static final int shimmer_color = 0x7f050279;

        public static final int teal_200 = 0x7f050280;

        public static final int teal_700 = 0x7f050281;

        public static final int white = 0x7f050284;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 0x7f060326;

        public static final int margin_end = 0x7f060404;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int add_music_press = 0x7f070072;

        public static final int addmusic_unpress = 0x7f070073;

        public static final int arabic_icon = 0x7f070079;

        public static final int audio = 0x7f07007a;

        public static final int audio_button = 0x7f07007b;

        public static final int audio_popup = 0x7f07007c;

        public static final int back_press = 0x7f07007f;

        public static final int back_unpress = 0x7f070080;

        public static final int bg = 0x7f070081;

        public static final int bgnotif = 0x7f070082;

        public static final int bgsplash = 0x7f070083;

        public static final int bitrate = 0x7f070084;

        public static final int bottom_bar = 0x7f070086;

        public static final int bottom_barscreenshot = 0x7f070087;

        public static final int bottombar = 0x7f070088;

        public static final int camera_flip = 0x7f070091;

        public static final int cancel = 0x7f070094;

        public static final int cancel_press = 0x7f070095;

        public static final int cancel_unpress = 0x7f070096;

        public static final int cancelpressunpressalertdialog = 0x7f070097;

        public static final int check = 0x7f070098;

        public static final int chienese_icon = 0x7f070099;

        public static final int countdown = 0x7f0700ad;

        public static final int cross = 0x7f0700ae;

        public static final int custom_seekbar = 0x7f0700af;

        public static final int delete_icon = 0x7f0700b0;

        public static final int delete_press = 0x7f0700b1;

        public static final int delete_pressdialog = 0x7f0700b2;

        public static final int delete_unpress = 0x7f0700b3;

        public static final int delete_unpressdialog = 0x7f0700b4;

        public static final int done_press = 0x7f0700ba;

        public static final int done_unpress = 0x7f0700bb;

        public static final int dropdown_press = 0x7f0700bc;

        public static final int dropdown_unpress = 0x7f0700bd;

        public static final int dutch_icon = 0x7f0700be;

        public static final int edit_press = 0x7f0700bf;

        public static final int edit_pressscreenshot = 0x7f0700c0;

        public static final int edit_unpress = 0x7f0700c1;

        public static final int edit_unpressscreenshot = 0x7f0700c2;

        public static final int effectback = 0x7f0700c3;

        public static final int effectdelete = 0x7f0700c4;

        public static final int effectdopdown = 0x7f0700c5;

        public static final int effectedit = 0x7f0700c6;

        public static final int effecthome = 0x7f0700c7;

        public static final int effectjoin = 0x7f0700c8;

        public static final int effectmorepress = 0x7f0700c9;

        public static final int effectnextpress = 0x7f0700ca;

        public static final int effectscreenshot = 0x7f0700cb;

        public static final int effectsetting = 0x7f0700cc;

        public static final int effectshare = 0x7f0700cd;

        public static final int effecttrim = 0x7f0700ce;

        public static final int effectvideopress = 0x7f0700cf;

        public static final int english_icon = 0x7f0700d0;

        public static final int exit = 0x7f0700d1;

        public static final int facebook = 0x7f0700d2;

        public static final int facecam_button = 0x7f0700d3;

        public static final int facecam_image_bg = 0x7f0700d4;

        public static final int facecam_popup = 0x7f0700d5;

        public static final int facecam_press = 0x7f0700d6;

        public static final int facecam_unpress = 0x7f0700d7;

        public static final int fps_button = 0x7f0700d8;

        public static final int fps_popup = 0x7f0700d9;

        public static final int framerate = 0x7f0700da;

        public static final int french_icon = 0x7f0700db;

        public static final int full_screen = 0x7f0700dc;

        public static final int german_icon = 0x7f0700dd;

        public static final int gif = 0x7f0700de;

        public static final int hindi_icon = 0x7f0700e1;

        public static final int home = 0x7f0700e2;

        public static final int home_press = 0x7f0700e3;

        public static final int home_unpress = 0x7f0700e4;

        public static final int ic_baseline_delete_24 = 0x7f0700e5;

        public static final int ic_launcher_background = 0x7f0700e8;

        public static final int ic_launcher_foreground = 0x7f0700e9;

        public static final int image_bbg = 0x7f0700f3;

        public static final int image_bg = 0x7f0700f4;

        public static final int image_bgscreenshot = 0x7f0700f5;

        public static final int image_bgsharevideo = 0x7f0700f6;

        public static final int image_bgshowimage = 0x7f0700f7;

        public static final int indonesian_icon = 0x7f0700f8;

        public static final int instagram = 0x7f0700f9;

        public static final int intro_1 = 0x7f0700fa;

        public static final int intro_2 = 0x7f0700fb;

        public static final int intro_3 = 0x7f0700fc;

        public static final int italian_icon = 0x7f0700fd;

        public static final int japanese_icon = 0x7f0700fe;

        public static final int join_press = 0x7f0700ff;

        public static final int join_unpress = 0x7f070100;

        public static final int korean_icon = 0x7f070101;

        public static final int lang_bg = 0x7f070102;

        public static final int lang_next_effect = 0x7f070103;

        public static final int lang_next_press = 0x7f070104;

        public static final int lang_next_unpress = 0x7f070105;

        public static final int language = 0x7f070106;

        public static final int language_button_bg = 0x7f070107;

        public static final int language_select_unselect = 0x7f070108;

        public static final int loading = 0x7f070109;

        public static final int logo = 0x7f07010a;

        public static final int logo1 = 0x7f07010b;

        public static final int logo2 = 0x7f07010c;

        public static final int logo3 = 0x7f07010d;

        public static final int more_press = 0x7f070120;

        public static final int more_unpress = 0x7f070121;

        public static final int moretools = 0x7f070122;

        public static final int next_button = 0x7f070149;

        public static final int next_press = 0x7f07014a;

        public static final int next_unpress = 0x7f07014b;

        public static final int nodata = 0x7f07014c;

        public static final int notifbg = 0x7f07014d;

        public static final int notification_bg = 0x7f07014f;

        public static final int off = 0x7f07015a;

        public static final int on = 0x7f07015b;

        public static final int paint_press = 0x7f07015c;

        public static final int paint_unpress = 0x7f07015d;

        public static final int pause = 0x7f07015e;

        public static final int pausenotif = 0x7f07015f;

        public static final int pausepopup = 0x7f070160;

        public static final int pausetemp = 0x7f070161;

        public static final int play = 0x7f070162;

        public static final int playpopup = 0x7f070164;

        public static final int popup_bg = 0x7f070165;

        public static final int pressunpressdialog = 0x7f070166;

        public static final int privacypolicy = 0x7f070167;

        public static final int punjabi_icon = 0x7f070168;

        public static final int rateapp = 0x7f070169;

        public static final int record = 0x7f07016a;

        public static final int recordedaudio = 0x7f07016b;

        public static final int recording_bg = 0x7f07016c;

        public static final int remove = 0x7f07016d;

        public static final int remove_press = 0x7f07016e;

        public static final int resolution = 0x7f07016f;

        public static final int resolution_button = 0x7f070170;

        public static final int resolution_popup = 0x7f070171;

        public static final int resume = 0x7f070172;

        public static final int reversecamera = 0x7f070173;

        public static final int round = 0x7f070174;

        public static final int rounded_corner = 0x7f070175;

        public static final int roundedcorner = 0x7f070176;

        public static final int russian_icon = 0x7f070177;

        public static final int screenshot_press = 0x7f070178;

        public static final int screenshot_unpress = 0x7f070179;

        public static final int screenshotpopup = 0x7f07017a;

        public static final int sec_bg = 0x7f07017b;

        public static final int seekbar_fill = 0x7f07017c;

        public static final int seekbar_unfill = 0x7f07017d;

        public static final int select = 0x7f07017e;

        public static final int selectall = 0x7f07017f;

        public static final int selectl = 0x7f070180;

        public static final int selectlanguage = 0x7f070181;

        public static final int setting_press = 0x7f070182;

        public static final int setting_unpress = 0x7f070183;

        public static final int share_press = 0x7f070184;

        public static final int share_unpress = 0x7f070185;

        public static final int shareapp = 0x7f070186;

        public static final int spanish_icon = 0x7f070187;

        public static final int start_button = 0x7f070188;

        public static final int stop = 0x7f070189;

        public static final int stop_popup = 0x7f07018a;

        public static final int stop_press = 0x7f07018b;

        public static final int stop_unpress = 0x7f07018c;

        public static final int stopnotif = 0x7f07018d;

        public static final int storage_button = 0x7f07018e;

        public static final int switch_background = 0x7f07018f;

        public static final int switch_thumb_selector = 0x7f070190;

        public static final int switch_track_selector = 0x7f070191;

        public static final int textline = 0x7f070193;

        public static final int thai_icon = 0x7f070194;

        public static final int tool = 0x7f070195;

        public static final int tools = 0x7f070196;

        public static final int transperent_bg = 0x7f070199;

        public static final int trim_press = 0x7f07019a;

        public static final int trim_unpress = 0x7f07019b;

        public static final int turkish_icon = 0x7f07019c;

        public static final int txt_selector = 0x7f07019d;

        public static final int txteditfrag = 0x7f07019e;

        public static final int txtselectordeleteshare = 0x7f07019f;

        public static final int unselect = 0x7f0701a0;

        public static final int video = 0x7f0701a1;

        public static final int video_icon = 0x7f0701a2;

        public static final int video_press = 0x7f0701a3;

        public static final int video_unpress = 0x7f0701a4;

        public static final int videolist_bg = 0x7f0701a5;

        public static final int vietnamese_icon = 0x7f0701a6;

        public static final int whatsapp = 0x7f0701a7;

        public static final int youtube = 0x7f0701a8;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bold = 0x7f080000;

        public static final int light = 0x7f080001;

        public static final int medium = 0x7f080002;

        public static final int regular = 0x7f080003;

        public static final int semibold = 0x7f080004;

        private font() {
        }
    }

    public static final class id {
        public static final int a = 0x7f09000e;

        public static final int ad_advertiser = 0x7f090049;

        public static final int ad_attribution = 0x7f09004a;

        public static final int ad_body = 0x7f09004b;

        public static final int ad_call_to_action = 0x7f09004c;

        public static final int ad_headline = 0x7f09004d;

        public static final int ad_icon = 0x7f09004e;

        public static final int ad_stars = 0x7f09004f;

        public static final int ad_view = 0x7f090050;

        public static final int ad_view_container = 0x7f090051;

        public static final int ad_view_container12 = 0x7f090052;

        public static final int admob_background = 0x7f090056;

        public static final int ads_lay = 0x7f090057;

        public static final int audio_one = 0x7f090064;

        public static final int audio_three = 0x7f090065;

        public static final int audio_two = 0x7f090066;

        public static final int audiolayout = 0x7f090067;

        public static final int audioselec = 0x7f090068;

        public static final int audioselect = 0x7f090069;

        public static final int audiosourcetxt = 0x7f09006a;

        public static final int audiotxt = 0x7f09006b;

        public static final int audiotxtt = 0x7f09006c;

        public static final int availabletxt = 0x7f090072;

        public static final int bitrate = 0x7f090079;

        public static final int bitratelayout = 0x7f09007a;

        public static final int bitratepopup = 0x7f09007b;

        public static final int bitratetxt = 0x7f09007c;

        public static final int bottombar = 0x7f090080;

        public static final int btn_card = 0x7f09008c;

        public static final int btn_next = 0x7f09008d;

        public static final int btnlang = 0x7f09008e;

        public static final int btnremove = 0x7f09008f;

        public static final int button_first = 0x7f090091;

        public static final int button_ll = 0x7f090092;

        public static final int button_second = 0x7f090093;

        public static final int buttonweb1 = 0x7f0902f8;

        public static final int buttonweb2 = 0x7f0902f9;

        public static final int c1 = 0x7f090094;

        public static final int cameraView = 0x7f090099;

        public static final int cancel = 0x7f09009a;

        public static final int cancell = 0x7f09009c;

        public static final int cardView = 0x7f09009d;

        public static final int cardView1 = 0x7f09009e;

        public static final int center_lay = 0x7f0900a4;

        public static final int check_box = 0x7f0900a9;

        public static final int constraintAds = 0x7f0900b8;

        public static final int constraintLayout = 0x7f0900b9;

        public static final int constraintLayout2 = 0x7f0900ba;

        public static final int constraintLayout3 = 0x7f0900bb;

        public static final int content = 0x7f0900bd;

        public static final int countdownlayout = 0x7f0900c3;

        public static final int cross = 0x7f0900c6;

        public static final int date = 0x7f0900cc;

        public static final int day = 0x7f0900ce;

        public static final int dele = 0x7f0900d4;

        public static final int delete = 0x7f0900d5;

        public static final int deleteimg = 0x7f0900d6;

        public static final int deleteimgg = 0x7f0900d7;

        public static final int done = 0x7f0900e9;

        public static final int edit = 0x7f0900fa;

        public static final int editedvideo = 0x7f0900fc;

        public static final int editfragnovideo = 0x7f0900fd;

        public static final int exit = 0x7f090104;

        public static final int exitnotif = 0x7f090106;

        public static final int expo = 0x7f090109;

        public static final int facecam = 0x7f09010b;

        public static final int facecamlayout = 0x7f09010c;

        public static final int facecamselct = 0x7f09010d;

        public static final int facecamspinner = 0x7f09010e;

        public static final int facecamtxt = 0x7f09010f;

        public static final int fb_background = 0x7f090111;

        public static final int flNativeAds = 0x7f09011e;

        public static final int flag_img = 0x7f09011f;

        public static final int flashButton = 0x7f090120;

        public static final int fps_five = 0x7f090127;

        public static final int fps_four = 0x7f090128;

        public static final int fps_one = 0x7f090129;

        public static final int fps_six = 0x7f09012a;

        public static final int fps_three = 0x7f09012b;

        public static final int fps_two = 0x7f09012c;

        public static final int fpslayout = 0x7f09012d;

        public static final int fpsselec = 0x7f09012e;

        public static final int fpsselect = 0x7f09012f;

        public static final int fpstxt = 0x7f090130;

        public static final int frame = 0x7f090132;

        public static final int frameLayout2 = 0x7f090133;

        public static final int framerate = 0x7f090134;

        public static final int frameratetxt = 0x7f090135;

        public static final int gv_folder = 0x7f090149;

        public static final int home = 0x7f090150;

        public static final int homenotif = 0x7f090152;

        public static final int icon = 0x7f090155;

        public static final int iconbtn = 0x7f090159;

        public static final int imageView = 0x7f09015e;

        public static final int imageView2 = 0x7f09015f;

        public static final int imageView3 = 0x7f090160;

        public static final int imageView4 = 0x7f090161;

        public static final int imageView5 = 0x7f090162;

        public static final int imageViewdel = 0x7f090163;

        public static final int img = 0x7f090164;

        public static final int img_bg = 0x7f090165;

        public static final int img_bg1 = 0x7f090166;

        public static final int imggif = 0x7f090167;

        public static final int imgview = 0x7f090168;

        public static final int indicator_img = 0x7f09016d;

        public static final int indicatorconstraint = 0x7f09016e;

        public static final int indicatotr = 0x7f09016f;

        public static final int intro_img = 0x7f090171;

        public static final int intro_title = 0x7f090172;

        public static final int intro_title2 = 0x7f090173;

        public static final int items = 0x7f090178;

        public static final int joinlayout = 0x7f090179;

        public static final int jointext = 0x7f09017a;

        public static final int l = 0x7f09017e;

        public static final int lan_select = 0x7f090180;

        public static final int lan_txt = 0x7f090181;

        public static final int language = 0x7f090182;

        public static final int layADs12 = 0x7f090183;

        public static final int loadinf = 0x7f090191;

        public static final int main = 0x7f090192;

        public static final int mainBigNative = 0x7f090193;

        public static final int mainNative = 0x7f090194;

        public static final int main_bg = 0x7f090195;

        public static final int mainbanner = 0x7f090196;

        public static final int mainc = 0x7f090197;

        public static final int menu_delete = 0x7f0901af;

        public static final int menu_icon = 0x7f0901b0;

        public static final int menu_select_all = 0x7f0901b1;

        public static final int menu_text = 0x7f0901b2;

        public static final int namee = 0x7f0901d6;

        public static final int nativeView1 = 0x7f0901d7;

        public static final int native_ad_body = 0x7f0901d8;

        public static final int native_ad_call_to_action = 0x7f0901d9;

        public static final int native_ad_icon = 0x7f0901da;

        public static final int native_ad_layout = 0x7f0901db;

        public static final int native_ad_social_context = 0x7f0901dc;

        public static final int native_ad_title = 0x7f0901dd;

        public static final int nav_graph = 0x7f0901de;

        public static final int next_text = 0x7f0901e9;

        public static final int nodaata = 0x7f0901ec;

        public static final int notrecordingimg = 0x7f0901f3;

        public static final int numbering = 0x7f0901f4;

        public static final int numberingpopup = 0x7f0901f5;

        public static final int off = 0x7f0901f6;

        public static final int ok = 0x7f0901f7;

        public static final int on = 0x7f0901f8;

        public static final int pauseplay = 0x7f090206;

        public static final int pauseresume = 0x7f090207;

        public static final int photo_show_imv_bg = 0x7f09020a;

        public static final int popconstraint = 0x7f09020d;

        public static final int popupplay = 0x7f09020e;

        public static final int primarylayout = 0x7f090212;

        public static final int privacylayout = 0x7f090213;

        public static final int privacytxt = 0x7f090214;

        public static final int rateapplayout = 0x7f090219;

        public static final int rateapptxt = 0x7f09021a;

        public static final int rec = 0x7f09021c;

        public static final int recoraudiotxt = 0x7f09021d;

        public static final int recordinglayout = 0x7f09021e;

        public static final int recordlayout = 0x7f09021f;

        public static final int recordnotif = 0x7f090220;

        public static final int recyclerView = 0x7f090222;

        public static final int recyclerscreenshot = 0x7f090223;

        public static final int res = 0x7f090224;

        public static final int res_five = 0x7f090225;

        public static final int res_four = 0x7f090226;

        public static final int res_one = 0x7f090227;

        public static final int res_three = 0x7f090228;

        public static final int res_two = 0x7f090229;

        public static final int resolutionlayout = 0x7f09022a;

        public static final int resolutiontxt = 0x7f09022b;

        public static final int respopup = 0x7f09022c;

        public static final int restext = 0x7f09022e;

        public static final int reversecamera = 0x7f090231;

        public static final int samplemain = 0x7f090239;

        public static final int screen_viewpager = 0x7f09023f;

        public static final int screenshot = 0x7f090240;

        public static final int screenshotimage = 0x7f090241;

        public static final int scrol = 0x7f090242;

        public static final int share = 0x7f090255;

        public static final int shareapp = 0x7f090256;

        public static final int shareapplayout = 0x7f090257;

        public static final int shareimg = 0x7f09025a;

        public static final int shimmerEffect = 0x7f09025b;

        public static final int slang = 0x7f090263;

        public static final int splash_ads_text = 0x7f09026c;

        public static final int star_lay = 0x7f090277;

        public static final int start = 0x7f090278;

        public static final int stopnotif = 0x7f090280;

        public static final int stopp = 0x7f090281;

        public static final int stoprec = 0x7f090282;

        public static final int storagelayout = 0x7f090283;

        public static final int storageseek = 0x7f090284;

        public static final int stot = 0x7f090285;

        public static final int switchh = 0x7f09028d;

        public static final int textVie = 0x7f0902a8;

        public static final int textView = 0x7f0902a9;

        public static final int textView2 = 0x7f0902aa;

        public static final int textView3 = 0x7f0902ab;

        public static final int textView4 = 0x7f0902ac;

        public static final int textView5 = 0x7f0902ad;

        public static final int textView6 = 0x7f0902ae;

        public static final int textview_first = 0x7f0902ba;

        public static final int textview_second = 0x7f0902bb;

        public static final int textvieww = 0x7f0902bc;

        public static final int textviewww = 0x7f0902bd;

        public static final int timeLine = 0x7f0902bf;

        public static final int timeinsec = 0x7f0902c4;

        public static final int timesample = 0x7f0902c5;

        public static final int title = 0x7f0902c6;

        public static final int tool = 0x7f0902ca;

        public static final int toolnotif = 0x7f0902cb;

        public static final int toolnotifrecording = 0x7f0902cc;

        public static final int totaltxt = 0x7f0902d1;

        public static final int trim = 0x7f0902db;

        public static final int trimlayout = 0x7f0902dc;

        public static final int trimtext = 0x7f0902dd;

        public static final int txt = 0x7f0902de;

        public static final int txtdur = 0x7f0902df;

        public static final int txtid = 0x7f0902e0;

        public static final int txtpercent = 0x7f0902e1;

        public static final int txtshare = 0x7f0902e2;

        public static final int video = 0x7f0902e9;

        public static final int vidoev = 0x7f0902eb;

        public static final int web_view = 0x7f0902f4;

        public static final int window_close = 0x7f0902f7;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_intro = 0x7f0c001c;

        public static final int activity_language = 0x7f0c001d;

        public static final int activity_language_new = 0x7f0c001e;

        public static final int activity_main = 0x7f0c001f;

        public static final int activity_parent = 0x7f0c0020;

        public static final int activity_privacy_policy = 0x7f0c0021;

        public static final int activity_screenshot = 0x7f0c0022;

        public static final int activity_share = 0x7f0c0023;

        public static final int activity_show_image = 0x7f0c0024;

        public static final int activity_splash = 0x7f0c0025;

        public static final int activity_trim = 0x7f0c0026;

        public static final int banner_all = 0x7f0c0028;

        public static final int cameraviewlayout = 0x7f0c002f;

        public static final int countdowndialog = 0x7f0c0030;

        public static final int custom_menu_item = 0x7f0c0032;

        public static final int custom_notification_layout = 0x7f0c0033;

        public static final int custom_popup_menu_item = 0x7f0c0034;

        public static final int dialogue = 0x7f0c0044;

        public static final int dialoguedelete = 0x7f0c0045;

        public static final int dropdownlistitems = 0x7f0c0047;

        public static final int editfragcustom = 0x7f0c0048;

        public static final int fragment_editfrag = 0x7f0c0049;

        public static final int fragment_first = 0x7f0c004a;

        public static final int fragment_homefrag = 0x7f0c004b;

        public static final int fragment_screenshotfrag = 0x7f0c004c;

        public static final int fragment_second = 0x7f0c004d;

        public static final int fragment_settingfrag = 0x7f0c004e;

        public static final int fragment_videofrag = 0x7f0c004f;

        public static final int intro_lay = 0x7f0c0050;

        public static final int language_item_new = 0x7f0c0051;

        public static final int large_banner = 0x7f0c0052;

        public static final int main_small_native_bottom_button = 0x7f0c0057;

        public static final int native_admob_small_bottom_button = 0x7f0c0084;

        public static final int native_shimmer_small_bottom_button = 0x7f0c0085;

        public static final int numbering = 0x7f0c008c;

        public static final int pop_remove = 0x7f0c008d;

        public static final int popup_window = 0x7f0c008e;

        public static final int recordingnotification = 0x7f0c008f;

        public static final int sample = 0x7f0c0090;

        public static final int screenshot = 0x7f0c0091;

        public static final int shimmer_big_banner_layout = 0x7f0c0096;

        public static final int shimmer_item_home_category = 0x7f0c0097;

        public static final int shimmer_small_all_banner_layout = 0x7f0c0098;

        public static final int startstopwindowbtn = 0x7f0c0099;

        private layout() {
        }
    }

    public static final class menu {
        public static final int audio_menu = 0x7f0e0000;

        public static final int facecam_menu = 0x7f0e0001;

        public static final int fps_menu = 0x7f0e0002;

        public static final int menu = 0x7f0e0003;

        public static final int recorded_video_menu = 0x7f0e0004;

        public static final int videoact_list = 0x7f0e0005;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;

        public static final int ic_launcher_round = 0x7f0f0001;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f100000;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int screencapturesound = 0x7f120001;

        private raw() {
        }
    }

    public static final class string {
        public static final int Next = 0x7f130000;

        public static final int addmusic = 0x7f13001c;

        public static final int app_name = 0x7f13001e;

        public static final int app_name2 = 0x7f13001f;

        public static final int appnotinstall = 0x7f130021;

        public static final int areyousuretodelete = 0x7f130022;

        public static final int audio = 0x7f130023;

        public static final int audiosource = 0x7f130024;

        public static final int available = 0x7f130025;

        public static final int back = 0x7f130026;

        public static final int bitrate = 0x7f130027;

        public static final int bsyscreen = 0x7f13002e;

        public static final int camcorder = 0x7f13002f;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13004c;

        public static final int countdown = 0x7f130060;

        public static final int customtxt = 0x7f130061;

        public static final int customtxttwo = 0x7f130062;

        public static final int cvalue = 0x7f130063;

        public static final int date = 0x7f130064;

        public static final int day = 0x7f130065;

        public static final int defaultt = 0x7f130066;

        public static final int delete = 0x7f130067;

        public static final int display = 0x7f130068;

        public static final int done = 0x7f130069;

        public static final int edit = 0x7f13006a;

        public static final int editvideo = 0x7f13006b;

        public static final int exportvide = 0x7f13006e;

        public static final int facecam = 0x7f130072;

        public static final int fb = 0x7f130076;

        public static final int first_fragment_label = 0x7f130078;

        public static final int fps = 0x7f130079;

        public static final int framerate = 0x7f13007a;

        public static final int fullAppId = 0x7f13007b;

        public static final int gcm_defaultSenderId = 0x7f13007c;

        public static final int google_api_key = 0x7f13007d;

        public static final int google_app_id = 0x7f13007e;

        public static final int google_crash_reporting_api_key = 0x7f13007f;

        public static final int google_storage_bucket = 0x7f130080;

        public static final int hello_blank_fragment = 0x7f130081;

        public static final int hello_first_fragment = 0x7f130082;

        public static final int hello_second_fragment = 0x7f130083;

        public static final int imagedelte = 0x7f130086;

        public static final int insta = 0x7f130087;

        public static final int join = 0x7f130089;

        public static final int langtxt = 0x7f13008b;

        public static final int mic = 0x7f1300ad;

        public static final int morethan = 0x7f1300ae;

        public static final int moretool = 0x7f1300af;

        public static final int name = 0x7f1300e8;

        public static final int next = 0x7f1300ec;

        public static final int noappcan = 0x7f1300ed;

        public static final int noscreenshot = 0x7f1300ee;

        public static final int novideo = 0x7f1300ef;

        public static final int nul = 0x7f1300f0;

        public static final int number = 0x7f1300f1;

        public static final int off = 0x7f1300f2;

        public static final int ok = 0x7f1300fa;

        public static final int on = 0x7f1300fb;

        public static final int pause = 0x7f130101;

        public static final int previous = 0x7f130102;

        public static final int privacy_link = 0x7f130103;

        public static final int privacypolicy = 0x7f130104;

        public static final int project_id = 0x7f130105;

        public static final int rate = 0x7f130106;

        public static final int record = 0x7f130107;

        public static final int resolution = 0x7f130108;

        public static final int running = 0x7f130109;

        public static final int screenoff = 0x7f130112;

        public static final int screenrecorder = 0x7f130113;

        public static final int screenshot = 0x7f130114;

        public static final int second_fragment_label = 0x7f130116;

        public static final int selectlang = 0x7f130117;

        public static final int setting = 0x7f130118;

        public static final int share = 0x7f130119;

        public static final int shareapp = 0x7f13011a;

        public static final int splash_ads_text = 0x7f13011c;

        public static final int srv_link = 0x7f13011d;

        public static final int start = 0x7f13011e;

        public static final int storage = 0x7f130122;

        public static final int text1 = 0x7f130123;

        public static final int text2 = 0x7f130124;

        public static final int text3 = 0x7f130125;

        public static final int textone = 0x7f130126;

        public static final int texttwo = 0x7f130127;

        public static final int time = 0x7f130128;

        public static final int title = 0x7f130129;

        public static final int title_activity_add_music = 0x7f13012a;

        public static final int title_activity_splash = 0x7f13012b;

        public static final int titlee = 0x7f13012c;

        public static final int tool = 0x7f13012d;

        public static final int total = 0x7f13012e;

        public static final int trim = 0x7f13012f;

        public static final int trimvideo = 0x7f130130;

        public static final int txt1 = 0x7f130131;

        public static final int txt2 = 0x7f130132;

        public static final int txt3 = 0x7f130133;

        public static final int unabletodel = 0x7f130134;

        public static final int video = 0x7f130135;

        public static final int whatsapp = 0x7f130137;

        public static final int x = 0x7f130138;

        public static final int youtube = 0x7f130139;

        public static final int youtubr = 0x7f13013a;

        private string() {
        }
    }

    public static final class style {
        public static final int MyProgressDialog = 0x7f140125;

        public static final int RatingBar = 0x7f140134;

        public static final int Theme_MyApplication = 0x7f14024c;

        public static final int Theme_MyApplication_AppBarOverlay = 0x7f14024d;

        public static final int Theme_MyApplication_NoActionBar = 0x7f14024e;

        public static final int Theme_MyApplication_PopupOverlay = 0x7f14024f;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f160001;

        public static final int paths = 0x7f160002;

        private xml() {
        }
    }
}
