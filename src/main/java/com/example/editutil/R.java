package com.example.editutil;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int add_press=0x7f040001;
        public static final int titlecolor=0x7f040002;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int add_seletor=0x7f020000;
        public static final int appicon=0x7f020001;
        public static final int book_seletor=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int wap_prev=0x7f020004;
    }
    public static final class id {
        public static final int action_settings=0x7f09005e;
        public static final int add_book_btn=0x7f090002;
        public static final int add_box_btn=0x7f090020;
        public static final int add_content_btn=0x7f090025;
        public static final int add_list_btn=0x7f090007;
        public static final int add_outline_btn=0x7f09003e;
        public static final int add_person_btn=0x7f090051;
        public static final int add_rank_btn=0x7f09005c;
        public static final int back_box_btn=0x7f090014;
        public static final int back_friend_btn=0x7f090029;
        public static final int back_idea_btn=0x7f09002d;
        public static final int back_idea_mess_btn=0x7f090031;
        public static final int back_outline_btn=0x7f090036;
        public static final int back_person_btn=0x7f090040;
        public static final int back_rank_btn=0x7f090053;
        public static final int book_name=0x7f09000d;
        public static final int booklistname=0x7f090026;
        public static final int books_name=0x7f090006;
        public static final int books_number=0x7f090023;
        public static final int booktitle=0x7f090004;
        public static final int box_back=0x7f09001e;
        public static final int box_edit_mess=0x7f09001a;
        public static final int box_item_name=0x7f090018;
        public static final int box_list=0x7f090021;
        public static final int box_main=0x7f090011;
        public static final int box_mes=0x7f09001c;
        public static final int box_mess=0x7f090017;
        public static final int box_mess_back=0x7f090019;
        public static final int box_mess_name=0x7f09001b;
        public static final int box_name=0x7f090016;
        public static final int content=0x7f090027;
        public static final int copy=0x7f090033;
        public static final int create_data=0x7f09000b;
        public static final int edit_mess=0x7f09004b;
        public static final int edit_person_name=0x7f090041;
        public static final int human=0x7f090047;
        public static final int ideaTitle=0x7f090032;
        public static final int idea_mess_text=0x7f090034;
        public static final int idea_mess_text_item=0x7f090035;
        public static final int ideamess=0x7f09002c;
        public static final int list_title=0x7f090009;
        public static final int man=0x7f090046;
        public static final int mess_back=0x7f090049;
        public static final int mess_name=0x7f09004a;
        public static final int myGridView=0x7f090003;
        public static final int myIdeaGridView=0x7f090030;
        public static final int myName=0x7f09004c;
        public static final int my_back=0x7f09000c;
        public static final int my_book=0x7f090028;
        public static final int my_menu=0x7f090001;
        public static final int my_mess=0x7f09004f;
        public static final int my_sex=0x7f09004d;
        public static final int my_slogan=0x7f09004e;
        public static final int mybook_back=0x7f090022;
        public static final int mybooklist=0x7f090008;
        public static final int myidea=0x7f09002b;
        public static final int myrank_mess=0x7f09005a;
        public static final int myrank_name=0x7f090059;
        public static final int mys_back=0x7f090005;
        public static final int mytitle=0x7f090000;
        public static final int number=0x7f09000a;
        public static final int outline_back=0x7f09003d;
        public static final int outline_list=0x7f09003f;
        public static final int outline_mess=0x7f090039;
        public static final int outline_name=0x7f090038;
        public static final int outlinebtn=0x7f090012;
        public static final int outlinemess_back=0x7f09003a;
        public static final int outlinetitle=0x7f09003c;
        public static final int person=0x7f09000f;
        public static final int person_back=0x7f090050;
        public static final int person_list=0x7f090052;
        public static final int person_mess=0x7f090048;
        public static final int person_name=0x7f090043;
        public static final int person_sex=0x7f090045;
        public static final int person_slogan=0x7f090044;
        public static final int persontitle=0x7f090013;
        public static final int progress=0x7f09002f;
        public static final int rank=0x7f090010;
        public static final int rank_back=0x7f09005b;
        public static final int rank_edit_mess=0x7f090058;
        public static final int rank_list=0x7f09005d;
        public static final int rank_mess=0x7f090055;
        public static final int rank_name=0x7f09001f;
        public static final int rank_outline_mess=0x7f09003b;
        public static final int rankmess_back=0x7f090057;
        public static final int ranks_name=0x7f090056;
        public static final int ranktitle=0x7f09001d;
        public static final int save_box_btn=0x7f090015;
        public static final int save_outline_btn=0x7f090037;
        public static final int save_person_btn=0x7f090042;
        public static final int save_rank_btn=0x7f090054;
        public static final int sendIdean=0x7f09002e;
        public static final int send_content_btn=0x7f090024;
        public static final int submitIdea=0x7f09002a;
        public static final int zhangjie=0x7f09000e;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int booklist=0x7f030001;
        public static final int booklist_item=0x7f030002;
        public static final int bookmenu=0x7f030003;
        public static final int box_edit=0x7f030004;
        public static final int box_item=0x7f030005;
        public static final int box_mess_xml=0x7f030006;
        public static final int boxlist=0x7f030007;
        public static final int editbook=0x7f030008;
        public static final int grid_item=0x7f030009;
        public static final int idea_add=0x7f03000a;
        public static final int idea_main=0x7f03000b;
        public static final int idea_mess=0x7f03000c;
        public static final int idea_mess_item=0x7f03000d;
        public static final int outline_edit=0x7f03000e;
        public static final int outline_item=0x7f03000f;
        public static final int outline_mess=0x7f030010;
        public static final int outlinelist=0x7f030011;
        public static final int person_edit=0x7f030012;
        public static final int person_item=0x7f030013;
        public static final int person_mess=0x7f030014;
        public static final int personlist=0x7f030015;
        public static final int rank_edit=0x7f030016;
        public static final int rank_item=0x7f030017;
        public static final int rank_mess=0x7f030018;
        public static final int ranklist=0x7f030019;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int booklist=0x7f060003;
        public static final int boxmanager=0x7f06000e;
        public static final int dagang=0x7f060008;
        public static final int denji=0x7f060006;
        public static final int friendIdeamanager=0x7f06000d;
        public static final int hello_world=0x7f060002;
        public static final int hero=0x7f060005;
        public static final int idea=0x7f060007;
        public static final int ideamanager=0x7f06000b;
        public static final int list=0x7f060004;
        public static final int outlinemanager=0x7f06000c;
        public static final int personmanager=0x7f06000a;
        public static final int rankmanager=0x7f060009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
