package com.garsazo.bytes.advance.english.dictionary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_right = 0x7f01002c;
        public static final int slide_out_left = 0x7f01002d;

        private anim() {
        }
    }

    public static final class array {
        public static final int ambient_temp_units = 0x7f030000;
        public static final int ampere_hour_units = 0x7f030001;
        public static final int ampere_units = 0x7f030002;
        public static final int flags_phrase_code = 0x7f030003;
        public static final int index_array = 0x7f030004;
        public static final int lang_code_phrases = 0x7f030005;
        public static final int length_units = 0x7f030006;
        public static final int temp_units = 0x7f030007;
        public static final int voltage_units = 0x7f030008;
        public static final int watt_units = 0x7f030009;
        public static final int wattage_values = 0x7f03000a;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int colorAccent = 0x7f060032;
        public static final int colorBlue = 0x7f060033;
        public static final int colorGolden = 0x7f060034;
        public static final int colorGoldenDark = 0x7f060035;
        public static final int colorPrimary = 0x7f060036;
        public static final int colorPrimaryDark = 0x7f060037;
        public static final int dark_grey = 0x7f060054;
        public static final int gnt_blue = 0x7f060083;
        public static final int grey = 0x7f060084;
        public static final int ic_launcher_background = 0x7f060087;
        public static final int orangetype = 0x7f0602fa;
        public static final int purple_200 = 0x7f060303;
        public static final int purple_500 = 0x7f060304;
        public static final int purple_700 = 0x7f060305;
        public static final int purple_type_phrase = 0x7f060306;
        public static final int teal_200 = 0x7f060313;
        public static final int teal_700 = 0x7f060314;
        public static final int testcolor = 0x7f060315;
        public static final int white = 0x7f060318;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ad_backgorund = 0x7f080078;
        public static final int bg_btn_less_corn_pink = 0x7f08007e;
        public static final int bg_btn_less_corn_primary = 0x7f08007f;
        public static final int bg_et_diet = 0x7f080080;
        public static final int bg_fav = 0x7f080081;
        public static final int bg_gram = 0x7f080082;
        public static final int bg_item = 0x7f080083;
        public static final int bg_phrases = 0x7f080084;
        public static final int bg_recent = 0x7f080085;
        public static final int bg_search_dull = 0x7f080086;
        public static final int bg_stt = 0x7f080087;
        public static final int bg_thesaurus = 0x7f080088;
        public static final int bg_trasnlator = 0x7f080089;
        public static final int bg_tts = 0x7f08008a;
        public static final int bg_word_day = 0x7f08008b;
        public static final int fl_ad = 0x7f0800b9;
        public static final int fl_af = 0x7f0800ba;
        public static final int fl_al = 0x7f0800bb;
        public static final int fl_am = 0x7f0800bc;
        public static final int fl_au = 0x7f0800bd;
        public static final int fl_az = 0x7f0800be;
        public static final int fl_ba = 0x7f0800bf;
        public static final int fl_bd = 0x7f0800c0;
        public static final int fl_bg = 0x7f0800c1;
        public static final int fl_br = 0x7f0800c2;
        public static final int fl_by = 0x7f0800c3;
        public static final int fl_cn = 0x7f0800c4;
        public static final int fl_co = 0x7f0800c5;
        public static final int fl_cz = 0x7f0800c6;
        public static final int fl_de = 0x7f0800c7;
        public static final int fl_dk = 0x7f0800c8;
        public static final int fl_ee = 0x7f0800c9;
        public static final int fl_es = 0x7f0800ca;
        public static final int fl_esperanto = 0x7f0800cb;
        public static final int fl_et = 0x7f0800cc;
        public static final int fl_fi = 0x7f0800cd;
        public static final int fl_fr = 0x7f0800ce;
        public static final int fl_frisian = 0x7f0800cf;
        public static final int fl_galician = 0x7f0800d0;
        public static final int fl_gb = 0x7f0800d1;
        public static final int fl_gb_sct = 0x7f0800d2;
        public static final int fl_gb_wls = 0x7f0800d3;
        public static final int fl_ge = 0x7f0800d4;
        public static final int fl_gr = 0x7f0800d5;
        public static final int fl_hawaiian = 0x7f0800d6;
        public static final int fl_hk = 0x7f0800d7;
        public static final int fl_hr = 0x7f0800d8;
        public static final int fl_ht = 0x7f0800d9;
        public static final int fl_hu = 0x7f0800da;
        public static final int fl_id = 0x7f0800db;
        public static final int fl_ie = 0x7f0800dc;
        public static final int fl_il = 0x7f0800dd;
        public static final int fl_in = 0x7f0800de;
        public static final int fl_ir = 0x7f0800df;
        public static final int fl_is = 0x7f0800e0;
        public static final int fl_it = 0x7f0800e1;
        public static final int fl_jp = 0x7f0800e2;
        public static final int fl_kg = 0x7f0800e3;
        public static final int fl_kh = 0x7f0800e4;
        public static final int fl_kp = 0x7f0800e5;
        public static final int fl_kr = 0x7f0800e6;
        public static final int fl_kurdish = 0x7f0800e7;
        public static final int fl_kz = 0x7f0800e8;
        public static final int fl_la = 0x7f0800e9;
        public static final int fl_latin = 0x7f0800ea;
        public static final int fl_lk = 0x7f0800eb;
        public static final int fl_ls = 0x7f0800ec;
        public static final int fl_lt = 0x7f0800ed;
        public static final int fl_lu = 0x7f0800ee;
        public static final int fl_lv = 0x7f0800ef;
        public static final int fl_mg = 0x7f0800f0;
        public static final int fl_mk = 0x7f0800f1;
        public static final int fl_mm = 0x7f0800f2;
        public static final int fl_mn = 0x7f0800f3;
        public static final int fl_mt = 0x7f0800f4;
        public static final int fl_mw = 0x7f0800f5;
        public static final int fl_my = 0x7f0800f6;
        public static final int fl_ng = 0x7f0800f7;
        public static final int fl_nl = 0x7f0800f8;
        public static final int fl_no = 0x7f0800f9;
        public static final int fl_np = 0x7f0800fa;
        public static final int fl_nz = 0x7f0800fb;
        public static final int fl_ph = 0x7f0800fc;
        public static final int fl_pk = 0x7f0800fd;
        public static final int fl_pl = 0x7f0800fe;
        public static final int fl_pt = 0x7f0800ff;
        public static final int fl_ro = 0x7f080100;
        public static final int fl_rs = 0x7f080101;
        public static final int fl_ru = 0x7f080102;
        public static final int fl_sa = 0x7f080103;
        public static final int fl_se = 0x7f080104;
        public static final int fl_si = 0x7f080105;
        public static final int fl_sk = 0x7f080106;
        public static final int fl_so = 0x7f080107;
        public static final int fl_sundanese = 0x7f080108;
        public static final int fl_th = 0x7f080109;
        public static final int fl_tj = 0x7f08010a;
        public static final int fl_tr = 0x7f08010b;
        public static final int fl_tw = 0x7f08010c;
        public static final int fl_tz = 0x7f08010d;
        public static final int fl_ua = 0x7f08010e;
        public static final int fl_us = 0x7f08010f;
        public static final int fl_uz = 0x7f080110;
        public static final int fl_vn = 0x7f080111;
        public static final int fl_ws = 0x7f080112;
        public static final int fl_za = 0x7f080113;
        public static final int fl_zw = 0x7f080114;
        public static final int go_next_ic = 0x7f080115;
        public static final int ic_accommodation = 0x7f080118;
        public static final int ic_cities = 0x7f08011a;
        public static final int ic_clear = 0x7f08011b;
        public static final int ic_colors = 0x7f08011e;
        public static final int ic_communication2 = 0x7f08011f;
        public static final int ic_compare_arrows = 0x7f080120;
        public static final int ic_copy = 0x7f080121;
        public static final int ic_countries_region = 0x7f080122;
        public static final int ic_dating = 0x7f080123;
        public static final int ic_dictionary2 = 0x7f080124;
        public static final int ic_direction_places = 0x7f080125;
        public static final int ic_downward_filled = 0x7f080126;
        public static final int ic_eating = 0x7f080127;
        public static final int ic_emergency = 0x7f080128;
        public static final int ic_family = 0x7f080129;
        public static final int ic_greetings = 0x7f08012a;
        public static final int ic_launcher_background = 0x7f08012c;
        public static final int ic_launcher_foreground = 0x7f08012d;
        public static final int ic_meeting = 0x7f080131;
        public static final int ic_mic = 0x7f080132;
        public static final int ic_more = 0x7f080133;
        public static final int ic_numbers = 0x7f080138;
        public static final int ic_paste = 0x7f08013a;
        public static final int ic_phrases2 = 0x7f08013b;
        public static final int ic_privacy = 0x7f08013c;
        public static final int ic_remove_ads = 0x7f08013d;
        public static final int ic_round_cancel = 0x7f08013e;
        public static final int ic_share = 0x7f080140;
        public static final int ic_shopping = 0x7f080141;
        public static final int ic_sick = 0x7f080142;
        public static final int ic_speaker_listen = 0x7f080143;
        public static final int ic_star = 0x7f080144;
        public static final int ic_thesuarus2 = 0x7f080145;
        public static final int ic_time_date = 0x7f080146;
        public static final int ic_tongue_twister = 0x7f080147;
        public static final int ic_tourist_attraction = 0x7f080148;
        public static final int ic_translator2 = 0x7f080149;
        public static final int ic_transportation = 0x7f08014a;
        public static final int ic_view_detail = 0x7f08014b;
        public static final int ic_wave = 0x7f08014c;
        public static final int ic_wave_1 = 0x7f08014d;
        public static final int logo = 0x7f08014e;
        public static final int logo_name_only = 0x7f08014f;
        public static final int round_btn_bg = 0x7f080199;
        public static final int speech_to_text_icon2 = 0x7f08019a;
        public static final int splash_bg = 0x7f08019b;
        public static final int splash_bg_2 = 0x7f08019c;
        public static final int text_to_speech_icon2 = 0x7f08019e;
        public static final int translate_ic = 0x7f0801a1;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 0x7f090047;
        public static final int ad_app_icon = 0x7f090048;
        public static final int ad_body = 0x7f090049;
        public static final int ad_call_to_action = 0x7f09004a;
        public static final int ad_headline = 0x7f09004b;
        public static final int ad_media = 0x7f09004c;
        public static final int ad_price = 0x7f09004d;
        public static final int ad_stars = 0x7f09004e;
        public static final int ad_store = 0x7f09004f;
        public static final int ad_view = 0x7f090050;
        public static final int ads_layout = 0x7f090054;
        public static final int app_bar_main = 0x7f09005e;
        public static final int btn_check = 0x7f090078;
        public static final int btn_later = 0x7f090079;
        public static final int btn_mic = 0x7f09007a;
        public static final int btn_no = 0x7f09007b;
        public static final int btn_rate = 0x7f09007c;
        public static final int btn_re_check = 0x7f09007d;
        public static final int card_beginner = 0x7f090084;
        public static final int category_image = 0x7f090086;
        public static final int category_name_text = 0x7f090087;
        public static final int category_recyclerview = 0x7f090088;
        public static final int clear_btn = 0x7f090095;
        public static final int clear_input_btn = 0x7f090096;
        public static final int clear_translated_btn = 0x7f090098;
        public static final int copyIcons = 0x7f0900ad;
        public static final int copy_btn = 0x7f0900ae;
        public static final int copy_translted_btn = 0x7f0900af;
        public static final int counting_data_id = 0x7f0900b2;
        public static final int cv_data_item__id = 0x7f0900b8;
        public static final int cv_detail_word_id = 0x7f0900b9;
        public static final int cv_dictionary_layout = 0x7f0900ba;
        public static final int cv_fromLangDialog = 0x7f0900bb;
        public static final int cv_grammar_check_layout = 0x7f0900bc;
        public static final int cv_mic_btn = 0x7f0900bd;
        public static final int cv_speak_btn_lo = 0x7f0900be;
        public static final int cv_speech_to_text_layout = 0x7f0900bf;
        public static final int cv_text_to_speech_layout = 0x7f0900c0;
        public static final int cv_thesaurus_layout = 0x7f0900c1;
        public static final int cv_toLangDialog = 0x7f0900c2;
        public static final int cv_translator_layout = 0x7f0900c3;
        public static final int cv_use_full_phrases_layout = 0x7f0900c4;
        public static final int cv_word_of_the_day_layout = 0x7f0900c5;
        public static final int data_item_tv_id = 0x7f0900c7;
        public static final int def_listen_btn = 0x7f0900cc;
        public static final int dict_num_id = 0x7f0900d6;
        public static final int dict_recycler_view = 0x7f0900d7;
        public static final int dict_word_id = 0x7f0900d8;
        public static final int dictionary_image = 0x7f0900d9;
        public static final int dictionary_layout = 0x7f0900da;
        public static final int dictionary_main_layout = 0x7f0900db;
        public static final int dictionary_text = 0x7f0900dc;
        public static final int drawer_layout = 0x7f0900ec;
        public static final int edt_input = 0x7f0900f4;
        public static final int fl_ad_place_holder_back_press = 0x7f09010a;
        public static final int fl_ad_place_id = 0x7f09010b;
        public static final int flag_imageview = 0x7f09010c;
        public static final int flag_textview = 0x7f09010d;
        public static final int frag_container = 0x7f090111;
        public static final int from_flag = 0x7f090113;
        public static final int from_iv = 0x7f090114;
        public static final int from_lang_name = 0x7f090115;
        public static final int from_lang_tv = 0x7f090116;
        public static final int from_layout = 0x7f090117;
        public static final int from_layout_dialog = 0x7f090118;
        public static final int from_speak_btn = 0x7f090119;
        public static final int from_tv = 0x7f09011a;
        public static final int grammar_check_layout = 0x7f090120;
        public static final int grammar_check_txt_id = 0x7f090121;
        public static final int grammar_icon_id = 0x7f090122;
        public static final int head_of_search_word_id = 0x7f090129;
        public static final int imageView = 0x7f090137;
        public static final int imgv_top_arrow = 0x7f090138;
        public static final int input_et = 0x7f09013e;
        public static final int item_expand_layout = 0x7f090142;
        public static final int items_layout = 0x7f090144;
        public static final int lang_change_ll_id = 0x7f090148;
        public static final int lang_recycler_view = 0x7f090149;
        public static final int lav_book = 0x7f09014a;
        public static final int lineartop = 0x7f090153;
        public static final int ll_ad_place = 0x7f090156;
        public static final int ll_top_web_view = 0x7f090157;
        public static final int lo_bottom = 0x7f090158;
        public static final int lo_top = 0x7f090159;
        public static final int lo_viewforSearchview_thesaurus = 0x7f09015a;
        public static final int main_card_View = 0x7f09015d;
        public static final int main_layout = 0x7f09015e;
        public static final int main_thesraus_layout = 0x7f09015f;
        public static final int mic_btn = 0x7f09017b;
        public static final int native_ad_dialog_id = 0x7f09019d;
        public static final int native_ad_splash = 0x7f09019e;
        public static final int nav_more = 0x7f09019f;
        public static final int nav_privacy = 0x7f0901a0;
        public static final int nav_rate = 0x7f0901a1;
        public static final int nav_remove_ads = 0x7f0901a2;
        public static final int nav_share = 0x7f0901a3;
        public static final int nav_view = 0x7f0901a4;
        public static final int parent_ll = 0x7f0901cc;
        public static final int paste_btn = 0x7f0901cf;
        public static final int phrases_detail_recyclerview = 0x7f0901d4;
        public static final int phrases_image = 0x7f0901d5;
        public static final int phrases_text = 0x7f0901d6;
        public static final int rating_bar = 0x7f0901df;
        public static final int rl_also_id = 0x7f0901e9;
        public static final int rl_antonyms_id = 0x7f0901ea;
        public static final int rl_category_id = 0x7f0901eb;
        public static final int rl_definition_id = 0x7f0901ec;
        public static final int rl_error = 0x7f0901ed;
        public static final int rl_examples_id = 0x7f0901ee;
        public static final int rl_hypernyms_id = 0x7f0901ef;
        public static final int rl_hyponyms_id = 0x7f0901f0;
        public static final int rl_instance_hypernyms_id = 0x7f0901f1;
        public static final int rl_instance_hyponyms_id = 0x7f0901f2;
        public static final int rl_member_holonyms_id = 0x7f0901f3;
        public static final int rl_member_id = 0x7f0901f4;
        public static final int rl_member_meronyms_id = 0x7f0901f5;
        public static final int rl_part_holonyms_id = 0x7f0901f6;
        public static final int rl_part_meronyms_id = 0x7f0901f7;
        public static final int rl_rcv_dict_id = 0x7f0901f8;
        public static final int rl_rcv_word_detail_id = 0x7f0901f9;
        public static final int rl_similar_id = 0x7f0901fa;
        public static final int rl_substance_holonyms_id = 0x7f0901fb;
        public static final int rl_substance_meronyms_id = 0x7f0901fc;
        public static final int rl_synonyms_id = 0x7f0901fd;
        public static final int ro_searchlayout_thesaurus = 0x7f0901fe;
        public static final int rv_data = 0x7f090201;
        public static final int rv_synonyms_data_id = 0x7f090202;
        public static final int scrollV_id = 0x7f09020b;
        public static final int scroll_v_id = 0x7f09020d;
        public static final int scroll_view = 0x7f09020e;
        public static final int search_card = 0x7f090214;
        public static final int search_view = 0x7f09021b;
        public static final int search_view_lang_select = 0x7f090223;
        public static final int search_view_thesaurus_id = 0x7f090228;
        public static final int search_word_head_id = 0x7f09022c;
        public static final int searchlayout = 0x7f09022d;
        public static final int second_layout = 0x7f09022e;
        public static final int sentense = 0x7f090232;
        public static final int share_btn = 0x7f090233;
        public static final int share_input_btn = 0x7f090234;
        public static final int share_translated_btn = 0x7f090235;
        public static final int sp_app_name = 0x7f090246;
        public static final int sp_go_btn = 0x7f090247;
        public static final int sp_logo = 0x7f090248;
        public static final int sp_slogan = 0x7f090249;
        public static final int speak_btn = 0x7f09024b;
        public static final int speak_btn_lo = 0x7f09024c;
        public static final int spech_to_text_image = 0x7f09024d;
        public static final int speech_to_tex_main_layout = 0x7f09024f;
        public static final int speech_to_text_layout = 0x7f090250;
        public static final int speech_to_text_title = 0x7f090251;
        public static final int speech_word_btn = 0x7f090252;
        public static final int speech_word_btn_thesaurus_id = 0x7f090253;
        public static final int spinner_dialog = 0x7f090254;
        public static final int splash_native_ad_layout = 0x7f090255;
        public static final int swap_btn = 0x7f09026c;
        public static final int swap_btn_dialog = 0x7f09026d;
        public static final int swap_btn_fl_dialog = 0x7f09026e;
        public static final int swap_btn_layout = 0x7f09026f;
        public static final int text_to_speech_image = 0x7f090288;
        public static final int text_to_speech_layout = 0x7f090289;
        public static final int text_to_speech_title = 0x7f09028a;
        public static final int thesaurus_alphabets_rv = 0x7f090291;
        public static final int thesaurus_image = 0x7f090292;
        public static final int thesaurus_layout = 0x7f090293;
        public static final int thesaurus_rv = 0x7f090294;
        public static final int thesaurus_text = 0x7f090295;
        public static final int thesraus_tv = 0x7f090296;
        public static final int to_iv = 0x7f09029b;
        public static final int to_lang_name = 0x7f09029c;
        public static final int to_lang_tv = 0x7f09029d;
        public static final int to_layout = 0x7f09029e;
        public static final int to_layout_dialog = 0x7f09029f;
        public static final int to_speak_btn = 0x7f0902a0;
        public static final int to_tv = 0x7f0902a1;
        public static final int tolang_flag = 0x7f0902a3;
        public static final int tolang_layout = 0x7f0902a4;
        public static final int toolbar = 0x7f0902a5;
        public static final int top_1 = 0x7f0902a8;
        public static final int top_2 = 0x7f0902a9;
        public static final int top_3 = 0x7f0902aa;
        public static final int top_dialog_ll_id = 0x7f0902ab;
        public static final int translation = 0x7f0902b4;
        public static final int translator_image = 0x7f0902b5;
        public static final int translator_layout = 0x7f0902b6;
        public static final int translator_text = 0x7f0902b7;
        public static final int trasnlated_tv = 0x7f0902b8;
        public static final int trnaslate_btn = 0x7f0902ba;
        public static final int tv_also_data_id = 0x7f0902bb;
        public static final int tv_antonyms_data_id = 0x7f0902bc;
        public static final int tv_beginner = 0x7f0902bd;
        public static final int tv_category_data_id = 0x7f0902be;
        public static final int tv_count = 0x7f0902bf;
        public static final int tv_definition_data_id = 0x7f0902c0;
        public static final int tv_error = 0x7f0902c1;
        public static final int tv_error_message = 0x7f0902c2;
        public static final int tv_examples_data_id = 0x7f0902c3;
        public static final int tv_head_also_id = 0x7f0902c4;
        public static final int tv_head_antonyms_id = 0x7f0902c5;
        public static final int tv_head_category_id = 0x7f0902c6;
        public static final int tv_head_definition_id = 0x7f0902c7;
        public static final int tv_head_examples_id = 0x7f0902c8;
        public static final int tv_head_hypernyms_id = 0x7f0902c9;
        public static final int tv_head_hyponyms_id = 0x7f0902ca;
        public static final int tv_head_instance_hypernyms_id = 0x7f0902cb;
        public static final int tv_head_instance_hyponyms_id = 0x7f0902cc;
        public static final int tv_head_member_holonyms_id = 0x7f0902cd;
        public static final int tv_head_member_id = 0x7f0902ce;
        public static final int tv_head_member_meronyms_id = 0x7f0902cf;
        public static final int tv_head_part_holonyms_id = 0x7f0902d0;
        public static final int tv_head_part_meronyms_id = 0x7f0902d1;
        public static final int tv_head_similar_id = 0x7f0902d2;
        public static final int tv_head_substance_holonyms_id = 0x7f0902d3;
        public static final int tv_head_substance_meronyms_id = 0x7f0902d4;
        public static final int tv_head_synonyms_id = 0x7f0902d5;
        public static final int tv_hypernyms_data_id = 0x7f0902d6;
        public static final int tv_hyponyms_data_id = 0x7f0902d7;
        public static final int tv_instance_hypernyms_data_id = 0x7f0902d8;
        public static final int tv_instance_hyponyms_data_id = 0x7f0902d9;
        public static final int tv_member_data_id = 0x7f0902da;
        public static final int tv_member_holonyms_data_id = 0x7f0902db;
        public static final int tv_member_meronyms_data_id = 0x7f0902dc;
        public static final int tv_name = 0x7f0902dd;
        public static final int tv_orginaltext = 0x7f0902de;
        public static final int tv_part_holonyms_data_id = 0x7f0902df;
        public static final int tv_part_meronyms_data_id = 0x7f0902e0;
        public static final int tv_req_lang_dialog = 0x7f0902e1;
        public static final int tv_resaon = 0x7f0902e2;
        public static final int tv_similar_data_id = 0x7f0902e3;
        public static final int tv_substance_holonyms_data_id = 0x7f0902e4;
        public static final int tv_substance_meronyms_data_id = 0x7f0902e5;
        public static final int tv_synonyms_data_id = 0x7f0902e6;
        public static final int tvword = 0x7f0902e7;
        public static final int use_full_phrases_layout = 0x7f0902ee;
        public static final int view_word_detail_button = 0x7f0902f6;
        public static final int viewforSearchview = 0x7f0902f7;
        public static final int word_data_id = 0x7f0902ff;
        public static final int word_detail_rv_id = 0x7f090300;
        public static final int word_listen_btn = 0x7f090301;
        public static final int word_of_day_text = 0x7f090302;
        public static final int word_of_the_day = 0x7f090303;
        public static final int word_of_the_day_layout = 0x7f090304;
        public static final int word_of_the_day_title = 0x7f090305;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int activity_start = 0x7f0c001d;
        public static final int ad_native_view = 0x7f0c001e;
        public static final int app_bar_main = 0x7f0c0020;
        public static final int bottom_sheet_grammar = 0x7f0c0021;
        public static final int category_items = 0x7f0c0024;
        public static final int content_main = 0x7f0c0029;
        public static final int custom_backpress_dialog = 0x7f0c002a;
        public static final int custom_backpress_dialog_a = 0x7f0c002b;
        public static final int custom_language_select_dialog = 0x7f0c002d;
        public static final int custom_rateus_dialog = 0x7f0c002e;
        public static final int custom_thesarus_layout = 0x7f0c002f;
        public static final int detail_word_item = 0x7f0c003f;
        public static final int dict_words_item = 0x7f0c0040;
        public static final int fragment_detail_of_word = 0x7f0c0041;
        public static final int fragment_dictionary = 0x7f0c0042;
        public static final int fragment_grammar_check = 0x7f0c0043;
        public static final int fragment_grammar_result = 0x7f0c0044;
        public static final int fragment_language_select = 0x7f0c0045;
        public static final int fragment_main_container = 0x7f0c0046;
        public static final int fragment_speech_to_text = 0x7f0c0047;
        public static final int fragment_text_to_speech = 0x7f0c0048;
        public static final int fragment_thesaurus = 0x7f0c0049;
        public static final int fragment_use_ful_phrases = 0x7f0c004a;
        public static final int fragment_useful_phrases_detail = 0x7f0c004b;
        public static final int fragment_voice_translator = 0x7f0c004c;
        public static final int item_grammarerror = 0x7f0c004d;
        public static final int item_replacement = 0x7f0c004e;
        public static final int mother_lang_list_layout = 0x7f0c0062;
        public static final int nav_header_main = 0x7f0c0083;
        public static final int phrases_detail_items = 0x7f0c0095;
        public static final int synonym_data_item = 0x7f0c009a;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int WordOfDay = 0x7f120000;
        public static final int about = 0x7f12001c;
        public static final int about_key = 0x7f12001d;
        public static final int ad_attribution = 0x7f12001e;
        public static final int admob_app_id = 0x7f12001f;
        public static final int app_name = 0x7f120021;
        public static final int app_open_ad_id = 0x7f120022;
        public static final int banner_ad_id = 0x7f120024;
        public static final int check = 0x7f12002e;
        public static final int coming_soon = 0x7f120047;
        public static final int default_web_client_id = 0x7f12005b;
        public static final int from_lang_code = 0x7f120065;
        public static final int from_lang_country_code = 0x7f120066;
        public static final int from_lang_flag = 0x7f120067;
        public static final int from_lang_id = 0x7f120068;
        public static final int from_lang_name = 0x7f120069;
        public static final int from_lang_pos = 0x7f12006a;
        public static final int gcm_defaultSenderId = 0x7f12006b;
        public static final int google_api_key = 0x7f12006c;
        public static final int google_app_id = 0x7f12006d;
        public static final int google_crash_reporting_api_key = 0x7f12006e;
        public static final int google_storage_bucket = 0x7f12006f;
        public static final int grammar_check = 0x7f120070;
        public static final int hello_blank_fragment = 0x7f120071;
        public static final int image = 0x7f120074;
        public static final int internet_required = 0x7f120075;
        public static final int interstitial_ad_unit_id = 0x7f120076;
        public static final int more = 0x7f1200a1;
        public static final int native_advance_video_ad_id = 0x7f1200e0;
        public static final int navigation_drawer_close = 0x7f1200e4;
        public static final int navigation_drawer_open = 0x7f1200e5;
        public static final int no_cap = 0x7f1200e6;
        public static final int privacy_policy = 0x7f1200fb;
        public static final int privacy_policy_link = 0x7f1200fc;
        public static final int project_id = 0x7f1200fd;
        public static final int rate = 0x7f1200fe;
        public static final int rate_us = 0x7f1200ff;
        public static final int re_check = 0x7f120100;
        public static final int remove_ads = 0x7f120101;
        public static final int share = 0x7f12010d;
        public static final int speech_not_supported_simple = 0x7f120110;
        public static final int speech_prompt = 0x7f120111;
        public static final int thank_you = 0x7f120113;
        public static final int to_lang_code = 0x7f120114;
        public static final int to_lang_country_code = 0x7f120115;
        public static final int to_lang_flag = 0x7f120116;
        public static final int to_lang_id = 0x7f120117;
        public static final int to_lang_name = 0x7f120118;
        public static final int to_lang_pos = 0x7f120119;
        public static final int tts_error = 0x7f12011a;
        public static final int word = 0x7f12011c;
        public static final int wordOfDayTitle = 0x7f12011d;
        public static final int would_you_like_to_rate_us = 0x7f12011e;
        public static final int write_text = 0x7f12011f;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AdvanceEnglishDictionary = 0x7f130207;
        public static final int Theme_AdvanceEnglishDictionary_AdAttribution = 0x7f130208;
        public static final int Theme_AdvanceEnglishDictionary_AppBarOverlay = 0x7f130209;
        public static final int Theme_AdvanceEnglishDictionary_NoActionBar = 0x7f13020a;
        public static final int Theme_AdvanceEnglishDictionary_PopupOverlay = 0x7f13020b;
        public static final int Toolbar_TitleText = 0x7f1302e2;
        public static final int colorControlHighlight = 0x7f130459;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;

        private xml() {
        }
    }

}
