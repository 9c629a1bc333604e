package com.welrevia.stl;

public final class R {
  private R() { }

  public static final class anim {
    public static int layout_animation=2130771997;
    public static int slide_in=2130772017;
    private anim() { }

  }

  public static final class color {
    public static int amber_200=2131034139;
    public static int amber_500=2131034140;
    public static int amber_700=2131034141;
    public static int black=2131034148;
    public static int green=2131034209;
    public static int ic_launcher_background=2131034212;
    public static int red=2131034874;
    public static int teal_200=2131034887;
    public static int teal_700=2131034888;
    public static int white=2131034891;
    private color() { }

  }

  public static final class dimen {
    public static int activity_horizontal_margin=2131099729;
    public static int activity_vertical_margin=2131099730;
    public static int view_margin_8=2131100447;
    private dimen() { }

  }

  public static final class drawable {
    public static int gcash_logo=2131165319;
    public static int ic_account=2131165320;
    public static int ic_account_black=2131165321;
    public static int ic_account_pin=2131165322;
    public static int ic_account_white=2131165323;
    public static int ic_add=2131165324;
    public static int ic_arrow_right=2131165326;
    public static int ic_calendar=2131165327;
    public static int ic_check=2131165334;
    public static int ic_check_green=2131165335;
    public static int ic_close=2131165338;
    public static int ic_close_black=2131165339;
    public static int ic_close_red=2131165340;
    public static int ic_completed_task=2131165341;
    public static int ic_contact=2131165342;
    public static int ic_dashboard_black_24dp=2131165343;
    public static int ic_datepicker=2131165344;
    public static int ic_delete=2131165345;
    public static int ic_error=2131165346;
    public static int ic_home_black_24dp=2131165347;
    public static int ic_info=2131165348;
    public static int ic_launcher_background=2131165350;
    public static int ic_launcher_foreground=2131165351;
    public static int ic_list=2131165352;
    public static int ic_login=2131165353;
    public static int ic_logout=2131165354;
    public static int ic_notifications=2131165362;
    public static int ic_notifications_black_24dp=2131165363;
    public static int ic_questions=2131165364;
    public static int ic_random=2131165365;
    public static int ic_search=2131165366;
    public static int ic_tickets=2131165368;
    public static int ic_time=2131165369;
    public static int ic_trash=2131165370;
    public static int ic_wallet=2131165371;
    public static int ic_won=2131165372;
    public static int logo_2d=2131165373;
    public static int logo_3d=2131165374;
    public static int logo_4d=2131165375;
    public static int logo_swertres=2131165376;
    public static int shape_circle=2131165449;
    public static int shape_circle_green=2131165450;
    public static int stl_logo=2131165451;
    private drawable() { }

  }

  public static final class id {
    public static int account=2131230768;
    public static int account_name=2131230769;
    public static int account_number=2131230770;
    public static int account_type=2131230771;
    public static int action_navigation_account_to_navigation_transaction=2131230791;
    public static int action_navigation_account_to_paymentAccountsFragment=2131230792;
    public static int action_navigation_credits_to_creditsRequestFragment=2131230793;
    public static int action_navigation_credits_to_creditsRequestsFragment=2131230794;
    public static int action_navigation_dashboard_to_navigation_draw=2131230795;
    public static int action_navigation_draw_to_navigation_draw_import=2131230796;
    public static int action_navigation_draw_to_navigation_transaction_details=2131230797;
    public static int action_navigation_payment_accounts_to_dialog_add_payment_account=2131230798;
    public static int action_navigation_transaction_details_to_receiptFragment=2131230799;
    public static int action_navigation_transaction_to_transactionDetailsFragment=2131230800;
    public static int actions=2131230802;
    public static int add=2131230804;
    public static int add_account=2131230805;
    public static int amount=2131230811;
    public static int app_version=2131230817;
    public static int arrow=2131230819;
    public static int available_credits=2131230826;
    public static int available_time=2131230827;
    public static int balance=2131230828;
    public static int bet_amount=2131230834;
    public static int bet_credits=2131230835;
    public static int bet_details=2131230836;
    public static int bets_total=2131230837;
    public static int birthdate=2131230838;
    public static int birthdate_layout=2131230839;
    public static int blocked=2131230840;
    public static int blocked_content=2131230841;
    public static int button_delete=2131230849;
    public static int button_receipt=2131230850;
    public static int cancel=2131230853;
    public static int card_icon=2131230855;
    public static int card_view=2131230856;
    public static int cash_in=2131230858;
    public static int cash_out=2131230859;
    public static int combinations=2131230880;
    public static int commission=2131230881;
    public static int commission_content=2131230882;
    public static int container=2131230886;
    public static int content=2131230887;
    public static int copy_clipboard=2131230892;
    public static int copy_messages=2131230893;
    public static int credit_amount=2131230897;
    public static int credits=2131230898;
    public static int date=2131230903;
    public static int date_time=2131230905;
    public static int datetime=2131230906;
    public static int delete=2131230911;
    public static int details=2131230919;
    public static int device_id=2131230920;
    public static int dialog_add_payment_account=2131230921;
    public static int dialog_receipt=2131230923;
    public static int draw=2131230939;
    public static int draw_icon=2131230940;
    public static int draw_logo=2131230941;
    public static int drawer_layout=2131230942;
    public static int empty_label=2131230953;
    public static int entry_1=2131230958;
    public static int entry_2=2131230959;
    public static int entry_3=2131230960;
    public static int entry_4=2131230961;
    public static int entry_layout_1=2131230962;
    public static int entry_layout_2=2131230963;
    public static int entry_layout_3=2131230964;
    public static int entry_layout_4=2131230965;
    public static int error_content=2131230966;
    public static int errors=2131230967;
    public static int first_name=2131230976;
    public static int first_name_layout=2131230977;
    public static int game=2131230992;
    public static int history=2131231004;
    public static int icon=2131231009;
    public static int imageView=2131231015;
    public static int import_combinations=2131231017;
    public static int info=2131231020;
    public static int info_content=2131231021;
    public static int label_available_credits=2131231028;
    public static int label_date=2131231029;
    public static int label_game=2131231030;
    public static int label_time=2131231031;
    public static int label_total_bet=2131231032;
    public static int label_total_combinations=2131231033;
    public static int label_transaction_code=2131231034;
    public static int last_name=2131231036;
    public static int last_name_layout=2131231037;
    public static int layout=2131231038;
    public static int layout_account=2131231039;
    public static int layout_account_name=2131231040;
    public static int layout_account_number=2131231041;
    public static int layout_amount=2131231042;
    public static int layout_bet=2131231043;
    public static int layout_datetime=2131231044;
    public static int layout_empty=2131231045;
    public static int layout_numbers=2131231046;
    public static int layout_receipt=2131231047;
    public static int list=2131231054;
    public static int loader=2131231057;
    public static int loading=2131231058;
    public static int logo=2131231060;
    public static int logout=2131231061;
    public static int menu_contact=2131231089;
    public static int menu_info=2131231090;
    public static int menu_questions=2131231091;
    public static int mobile_navigation=2131231095;
    public static int nav_host_fragment_activity_main=2131231128;
    public static int nav_view=2131231130;
    public static int navigation_account=2131231131;
    public static int navigation_credits=2131231138;
    public static int navigation_credits_history=2131231139;
    public static int navigation_credits_requests=2131231140;
    public static int navigation_dashboard=2131231141;
    public static int navigation_draw=2131231142;
    public static int navigation_draw_import=2131231143;
    public static int navigation_login=2131231145;
    public static int navigation_payment_accounts=2131231146;
    public static int navigation_results=2131231147;
    public static int navigation_transaction=2131231148;
    public static int navigation_transaction_details=2131231149;
    public static int navigation_view=2131231150;
    public static int notifications=2131231162;
    public static int number=2131231164;
    public static int out_of_stock=2131231182;
    public static int out_of_stock_content=2131231183;
    public static int pay=2131231196;
    public static int payment_accounts=2131231197;
    public static int random=2131231207;
    public static int receipt=2131231209;
    public static int reference_number_value=2131231211;
    public static int refresh=2131231212;
    public static int register=2131231213;
    public static int register_content=2131231214;
    public static int register_password=2131231215;
    public static int register_password_confirm=2131231216;
    public static int register_password_confirm_layout=2131231217;
    public static int register_password_layout=2131231218;
    public static int register_referral_code=2131231219;
    public static int register_referral_code_layout=2131231220;
    public static int register_username=2131231221;
    public static int register_username_layout=2131231222;
    public static int remarks=2131231223;
    public static int request=2131231225;
    public static int result=2131231226;
    public static int result_lost=2131231227;
    public static int result_won=2131231228;
    public static int results_list=2131231229;
    public static int row=2131231236;
    public static int sign_in=2131231269;
    public static int sign_in_content=2131231270;
    public static int sign_in_password=2131231271;
    public static int sign_in_password_layout=2131231272;
    public static int sign_in_username=2131231273;
    public static int sign_in_username_layout=2131231274;
    public static int status=2131231307;
    public static int subtitle=2131231312;
    public static int success=2131231313;
    public static int success_content=2131231314;
    public static int tabs=2131231317;
    public static int text=2131231331;
    public static int text_type=2131231341;
    public static int time=2131231348;
    public static int time_value=2131231349;
    public static int title=2131231350;
    public static int toolbar=2131231354;
    public static int total=2131231357;
    public static int total_amount=2131231358;
    public static int total_bet=2131231359;
    public static int total_combinations=2131231360;
    public static int total_value=2131231361;
    public static int transaction_amount=2131231363;
    public static int transaction_code=2131231364;
    public static int transaction_date=2131231365;
    public static int transaction_time=2131231366;
    public static int transaction_title=2131231367;
    public static int transactions=2131231368;
    public static int type=2131231377;
    public static int user=2131231383;
    public static int winning_combination=2131231394;
    public static int winning_content=2131231395;
    public static int winnings=2131231396;
    public static int winnings_credit=2131231397;
    public static int winnings_credit_info=2131231398;
    public static int withdrawable_amount=2131231401;
    public static int won_amount=2131231403;
    private id() { }

  }

  public static final class layout {
    public static int activity_main=2131427356;
    public static int dialog_payment_accounts_add=2131427373;
    public static int dialog_receipt=2131427374;
    public static int fragment_account=2131427375;
    public static int fragment_credits=2131427376;
    public static int fragment_credits_request=2131427377;
    public static int fragment_credits_requests_history=2131427378;
    public static int fragment_dashboard=2131427379;
    public static int fragment_draw=2131427380;
    public static int fragment_import_combinations=2131427381;
    public static int fragment_login_register=2131427382;
    public static int fragment_payment_accounts=2131427383;
    public static int fragment_results=2131427384;
    public static int fragment_transaction_details=2131427385;
    public static int fragment_transactions=2131427386;
    public static int layout_active_bet=2131427389;
    public static int layout_credit_request_detail=2131427390;
    public static int layout_dashboard_header=2131427391;
    public static int layout_draw_bet=2131427392;
    public static int layout_draw_type=2131427393;
    public static int layout_empty_list=2131427394;
    public static int layout_loader=2131427395;
    public static int layout_loading_indicator=2131427396;
    public static int layout_payment_account_detail=2131427397;
    public static int layout_payment_account_type=2131427398;
    public static int layout_time_info=2131427399;
    public static int layout_transaction_combination_details=2131427400;
    public static int layout_transaction_detail=2131427401;
    public static int layout_transaction_header=2131427402;
    public static int layout_winning_number=2131427403;
    public static int layout_winning_results=2131427404;
    public static int nav_header_layout=2131427456;
    private layout() { }

  }

  public static final class menu {
    public static int bottom_nav_menu_authenticated=2131558400;
    public static int bottom_nav_menu_public=2131558401;
    public static int credits_menu=2131558402;
    public static int draw_menu=2131558403;
    public static int drawer_menu=2131558404;
    public static int receipt_menu=2131558405;
    public static int top_menu=2131558406;
    private menu() { }

  }

  public static final class mipmap {
    public static int ic_launcher=2131623936;
    public static int ic_launcher_foreground=2131623937;
    public static int ic_launcher_round=2131623938;
    private mipmap() { }

  }

  public static final class navigation {
    public static int mobile_navigation=2131689472;
    private navigation() { }

  }

  public static final class string {
    public static int APP_NAME=2131820544;
    public static int about_us=2131820572;
    public static int amount_peso=2131820573;
    public static int app_version_s=2131820575;
    public static int available_balance=2131820577;
    public static int available_credits=2131820578;
    public static int bet=2131820579;
    public static int bet_amount=2131820580;
    public static int bet_amount_peso=2131820581;
    public static int bet_combinations=2131820582;
    public static int bet_credits_insufficient=2131820583;
    public static int bet_failed_s=2131820584;
    public static int bet_peso=2131820585;
    public static int bet_type_s=2131820586;
    public static int bets_total=2131820587;
    public static int bets_total_amount=2131820588;
    public static int birthday=2131820589;
    public static int birthday_is_empty=2131820590;
    public static int blocked_s=2131820591;
    public static int cancel=2131820605;
    public static int cash_in=2131820606;
    public static int cash_out=2131820607;
    public static int commission_s=2131820612;
    public static int confirm_bet_combinations=2131820613;
    public static int confirm_password=2131820614;
    public static int confirm_password_is_empty=2131820615;
    public static int copyright=2131820616;
    public static int credit_history=2131820617;
    public static int credits=2131820618;
    public static int date=2131820619;
    public static int delete=2131820620;
    public static int device_id_s=2131820622;
    public static int firstname=2131820628;
    public static int firstname_is_empty=2131820629;
    public static int forgot_password=2131820630;
    public static int format_peso=2131820631;
    public static int format_transaction_id=2131820632;
    public static int game_s=2131820633;
    public static int generic_application_error=2131820634;
    public static int import_combinations=2131820637;
    public static int incomplete_bet_combination=2131820638;
    public static int invalid_amount=2131820639;
    public static int lastname=2131820641;
    public static int lastname_is_empty=2131820642;
    public static int loading=2131820643;
    public static int login=2131820644;
    public static int maximum_bet=2131820683;
    public static int maximum_bet_s=2131820684;
    public static int minimum_bet=2131820685;
    public static int minimum_bet_s=2131820686;
    public static int no=2131820751;
    public static int no_credits_available=2131820752;
    public static int no_credits_requests_available=2131820753;
    public static int no_games_available=2131820754;
    public static int no_results_available=2131820755;
    public static int no_transactions_available=2131820756;
    public static int ok=2131820757;
    public static int out_of_stock_s=2131820758;
    public static int password=2131820759;
    public static int password_is_empty=2131820760;
    public static int password_is_not_the_same=2131820761;
    public static int pay_now=2131820767;
    public static int phone=2131820768;
    public static int phone_code_is_empty=2131820769;
    public static int phone_prefix=2131820770;
    public static int phone_value_format=2131820771;
    public static int placeholder=2131820772;
    public static int possible_winnings=2131820773;
    public static int possible_winnings_s=2131820774;
    public static int ramble=2131820775;
    public static int random=2131820776;
    public static int randomize=2131820777;
    public static int reference_number=2131820778;
    public static int referral_code=2131820779;
    public static int referral_code_is_empty=2131820780;
    public static int register=2131820781;
    public static int register_login=2131820782;
    public static int request=2131820783;
    public static int request_cash_in=2131820784;
    public static int request_cash_out=2131820785;
    public static int request_credits_history=2131820786;
    public static int request_withdraw=2131820787;
    public static int schedule=2131820788;
    public static int select_a_schedule=2131820793;
    public static int select_a_time=2131820794;
    public static int select_time=2131820795;
    public static int sign_in=2131820798;
    public static int signout=2131820799;
    public static int submit_request_for_cash_in=2131820801;
    public static int submit_request_for_cash_out=2131820802;
    public static int success_submit_request=2131820803;
    public static int target=2131820804;
    public static int text_account_details=2131820805;
    public static int text_account_name=2131820806;
    public static int text_account_number_empty=2131820807;
    public static int text_account_number_format=2131820808;
    public static int text_account_number_invalid=2131820809;
    public static int text_account_successfully_added=2131820810;
    public static int text_account_successfully_deleted=2131820811;
    public static int text_account_type=2131820812;
    public static int text_add_account=2131820813;
    public static int text_bet_credits=2131820814;
    public static int text_bet_credits_s=2131820815;
    public static int text_confirm_cashout_amount=2131820816;
    public static int text_confirm_delete_payment_account=2131820817;
    public static int text_error_select_payment_account=2131820818;
    public static int text_history=2131820819;
    public static int text_import=2131820820;
    public static int text_invalid_combination=2131820821;
    public static int text_loss=2131820822;
    public static int text_message_no_user_access=2131820823;
    public static int text_no_payment_account_setup=2131820824;
    public static int text_no_payment_accounts_displayed=2131820825;
    public static int text_payment_accounts=2131820826;
    public static int text_select_account=2131820827;
    public static int text_show_receipt=2131820828;
    public static int text_submit=2131820829;
    public static int text_web_admin_fee=2131820830;
    public static int text_winner=2131820831;
    public static int text_withdrawable_amount=2131820832;
    public static int text_withdrawable_amount_s=2131820833;
    public static int text_won_amount=2131820834;
    public static int time=2131820835;
    public static int time_s=2131820836;
    public static int title_account=2131820837;
    public static int title_dashboard=2131820838;
    public static int title_home=2131820839;
    public static int title_results=2131820840;
    public static int total_amount=2131820841;
    public static int total_bet=2131820842;
    public static int total_bet_amount=2131820843;
    public static int total_bet_s=2131820844;
    public static int total_combinations=2131820845;
    public static int transaction_code=2131820846;
    public static int transaction_details=2131820847;
    public static int transaction_details_s_s=2131820848;
    public static int transactions=2131820849;
    public static int username=2131820850;
    public static int welcome_user=2131820851;
    public static int winnings_is_credited=2131820852;
    public static int winnings_is_not_yet_credited=2131820853;
    public static int winnings_s=2131820854;
    public static int yes=2131820855;
    public static int you_will_be_redirected_to_the_login_page=2131820856;
    public static int your_session_has_expired=2131820857;
    private string() { }

  }

  public static final class style {
    public static int DrawerIcon=2131886370;
    public static int Theme_Stl=2131886706;
    public static int datePicker=2131887198;
    public static int datePicker_ButtonStyle=2131887199;
    public static int roundedBottomImageView=2131887200;
    private style() { }

  }

  public static final class xml {
    public static int backup_rules=2132017152;
    public static int data_extraction_rules=2132017153;
    public static int network_security_config=2132017154;
    private xml() { }

  }

}
