package com.alrilia.myregl3;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int dugme=0x7f020000;
        public static final int dugme2=0x7f020001;
        public static final int dugme3=0x7f020002;
        public static final int dugme4=0x7f020003;
        public static final int dugme5=0x7f020004;
        public static final int ic_action_search=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int lady=0x7f020007;
        public static final int mr=0x7f020008;
        public static final int mr2=0x7f020009;
        public static final int orkid=0x7f02000a;
        public static final int pembezemin=0x7f02000b;
        public static final int turuncuzemin=0x7f02000c;
        public static final int turuncuzemin2=0x7f02000d;
        public static final int yazi=0x7f02000e;
    }
    public static final class id {
        public static final int Button01=0x7f080001;
        public static final int Sil10=0x7f080041;
        public static final int Sil11=0x7f080044;
        public static final int Sil12=0x7f080047;
        public static final int Sil2=0x7f080029;
        public static final int Sil3=0x7f08002c;
        public static final int Sil4=0x7f08002f;
        public static final int Sil5=0x7f080032;
        public static final int Sil6=0x7f080035;
        public static final int Sil7=0x7f080038;
        public static final int Sil8=0x7f08003b;
        public static final int Sil9=0x7f08003e;
        public static final int btnKaydet=0x7f080012;
        public static final int button1=0x7f080009;
        public static final int button2=0x7f080003;
        public static final int button3=0x7f080004;
        public static final int datePicker1=0x7f08000e;
        public static final int editText1=0x7f080049;
        public static final int imageView1=0x7f080002;
        public static final int imageView2=0x7f080006;
        public static final int menu_settings=0x7f08004a;
        public static final int sil1=0x7f080026;
        public static final int tableRow1=0x7f080008;
        public static final int tableRow10=0x7f080030;
        public static final int tableRow11=0x7f080033;
        public static final int tableRow12=0x7f080036;
        public static final int tableRow13=0x7f080039;
        public static final int tableRow14=0x7f08003c;
        public static final int tableRow15=0x7f08003f;
        public static final int tableRow16=0x7f080042;
        public static final int tableRow17=0x7f080045;
        public static final int tableRow18=0x7f080048;
        public static final int tableRow19=0x7f080013;
        public static final int tableRow2=0x7f08000a;
        public static final int tableRow20=0x7f080015;
        public static final int tableRow21=0x7f080019;
        public static final int tableRow22=0x7f08001b;
        public static final int tableRow23=0x7f080018;
        public static final int tableRow24=0x7f08001d;
        public static final int tableRow25=0x7f08001f;
        public static final int tableRow26=0x7f080010;
        public static final int tableRow3=0x7f08000b;
        public static final int tableRow30=0x7f080011;
        public static final int tableRow33=0x7f080017;
        public static final int tableRow4=0x7f08000c;
        public static final int tableRow5=0x7f080022;
        public static final int tableRow6=0x7f080024;
        public static final int tableRow7=0x7f080027;
        public static final int tableRow8=0x7f08002a;
        public static final int tableRow9=0x7f08002d;
        public static final int textView1=0x7f080007;
        public static final int textView2=0x7f08000d;
        public static final int textView20=0x7f08000f;
        public static final int textView3=0x7f080023;
        public static final int textView4=0x7f08001a;
        public static final int txtGun1=0x7f080025;
        public static final int txtGun10=0x7f080040;
        public static final int txtGun11=0x7f080043;
        public static final int txtGun12=0x7f080046;
        public static final int txtGun2=0x7f080028;
        public static final int txtGun3=0x7f08002b;
        public static final int txtGun4=0x7f08002e;
        public static final int txtGun5=0x7f080031;
        public static final int txtGun6=0x7f080034;
        public static final int txtGun7=0x7f080037;
        public static final int txtGun8=0x7f08003a;
        public static final int txtGun9=0x7f08003d;
        public static final int txtHamile=0x7f08001c;
        public static final int txtRegl=0x7f080014;
        public static final int txtReglTarih=0x7f080016;
        public static final int txtSiklus=0x7f08001e;
        public static final int txtSiklus2=0x7f080020;
        public static final int txtSiklusYaz=0x7f080021;
        public static final int txtUyari=0x7f080005;
        public static final int widget54=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int gunduzelt=0x7f030001;
        public static final int gungir=0x7f030002;
        public static final int gungir2=0x7f030003;
        public static final int uzman=0x7f030004;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_main=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
