/*
 * Keeps a list of user-entered dates in the gunlerim table, shows up to twelve of them newest
 * first, and uses the gaps between consecutive dates to work out an average interval, a predicted
 * next date and a date window. AnaIslemler is the single refresh path: it counts rows, reads them
 * into Gunler, sorts and prints them, fills Farklar, averages it into SIKLUS and writes the
 * predictions, in that order because each step reads the fields the previous one set. Adding goes
 * through a confirmation dialog to Ekle. Deleting goes through SilDialogla, which reveals per-row
 * X buttons that call TarihiSil. Both paths end by running AnaIslemler again, and dates are stored
 * as d/M/yyyy strings without zero padding.
 */
package com.alrilia.myregl3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GunGir extends Activity {
	final Context context = this;
	/**
	 * GUN1, GUN2 and GUNFARKI are scratch values, overwritten for each pair of dates in
	 * FarklariHesapla.
	 */
	public int GUN1,GUN2,GUNFARKI;
	private Veritabani vnesne;
	public String idix;
	/**
	 * Farklar[i] holds the days between Gunler[i] and Gunler[i+1]; farksayisi is its length
	 * (gunSayisi-1, capped at 11) and gunSayisi is the row count found by GunSay.
	 */
	public int[] Farklar;
	public int farksayisi;
	public int gunSayisi;
	/**
	 * Holds the stored date strings, reordered newest first by GunleriSirala; the delete buttons
	 * and OzelGunleriBul index into it at the moment they run.
	 */
	public String [] Gunler;
	public String farks;
	public String MuhRegl;
    public String Hbas;
    public String Hson;
	/**
	 * SIKLUS is the truncated mean of Farklar, or 28 when there is no gap to average.
	 */
	public int SIKLUS;
	public int SIKLUSGENEL;
	public int ayGunleriToplami;
	/**
	 * Non-leap month lengths; FarklariHesapla adds leap days through a separate count, so February
	 * stays 28 here.
	 */
	public int [] Aylar={31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
	/**
	 * Columns read by every query here: TarihiSil needs id to pick the row to delete, and all
	 * readers need reglgun.
	 */
	private String[] alanlar = {"id","reglgun" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gungir2);		
		vnesne = new Veritabani(this);
		// Fills the list and predictions before the buttons are wired, so stored data is on screen
		// from the start.
		AnaIslemler();
		Button buttonKaydet = findViewById(R.id.btnKaydet);
		buttonKaydet.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Dialogla();
			}
		});
		Button buttonSil = findViewById(R.id.button1);
		buttonSil.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				SilDialogla();
			}
		});
			// Wires the twelve X buttons once; they stay hidden until ButonlariGoster shows them.
			SilmeButonlari();
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Item id 0 closes the screen and id 3 opens the delete instructions;
		// onOptionsItemSelected dispatches on these same ids.
		menu.add(0, 0, 0, "Ana Menu");
		menu.add(0, 3, 0, "Hatalı tarih silme");
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case 0:
			finish();
			break;
		case 3:
			SilDialogla();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	} 
private void Dialogla(){
	final DatePicker takvimim = findViewById(R.id.datePicker1);
	int ayNo = takvimim.getMonth()+1;
	// DatePicker months are zero-based, hence the +1; 5 March 2014 becomes "5/3/2014".
	final String alinanGun = (takvimim.getDayOfMonth())+"/"+ayNo+"/"+takvimim.getYear();
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
	alertDialogBuilder.setTitle(alinanGun+" Gününü Onaylıyor musunuz?");
	// Not cancelable, so the dialog closes only through Evet or Hayır.
	alertDialogBuilder.setMessage("Onaylamak için Evet'i Tıklayın!")
			.setCancelable(false)
			.setPositiveButton("Evet",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					// Ekle reads the picker again rather than using alinanGun; the modal dialog
					// keeps the picker from changing in between.
					Ekle();
				}})
			.setNegativeButton("Hayır",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					}});
	AlertDialog alertDialog = alertDialogBuilder.create();
	alertDialog.show();
	}
/**
 * Inserts the picked date, then redraws; any failure, including a rejected insert, shows one error
 * toast, and the finally closes the helper in every case.
 */
private void Ekle(){
	try{	
		DatePicker takvimim = findViewById(R.id.datePicker1);
		int ayNo = takvimim.getMonth()+1;
		String alinanGun = (takvimim.getDayOfMonth())+"/"+ayNo+"/"+takvimim.getYear();
		KayitEkle(alinanGun.toString());
		// Shown right after the insert, so it appears even if a later refresh step fails, since
		// AnaIslemler catches its own errors.
		ToastYaz("Regl Günü Kaydedildi");

		// GunSay must run before the array is sized, because GunleriOku fills exactly that many
		// slots.
		GunSay(); //gun sayı buluyor
		Gunler=new String[gunSayisi];//array olusturuyor
		GunleriOku();
		GunleriSirala();
		AnaIslemler();

	}catch (Exception hata){
		ToastYaz("Hata Oluştu");
	}
	finally{
		vnesne.close();
	}
}
private void KayitEkle(String ggun) {
    SQLiteDatabase db=vnesne.getWritableDatabase();
    ContentValues veriler=new ContentValues();
    veriler.put("reglgun", ggun);
    // insertOrThrow raises an exception instead of returning -1, and Ekle's catch turns that into
    // the error toast.
    db.insertOrThrow("gunlerim", null, veriler);
}
private void ToastYaz(String yazilacak) {
    Toast.makeText(getApplicationContext(), yazilacak, Toast.LENGTH_SHORT).show();
}	
/**
 * Only counts rows, so the DESC order has no effect here; Gunler is sized from this count.
 */
private void GunSay() {
	SQLiteDatabase db = vnesne.getReadableDatabase();

	Cursor kayitlar= db.query("gunlerim", alanlar, null, null, null, null, "reglgun DESC");
	gunSayisi=0;
	while(kayitlar.moveToNext()){
		gunSayisi=gunSayisi+1;
	}
	kayitlar.close();

}
/**
 * Takes rows in the order SQLite returns them; ordering is left to GunleriSirala.
 */
private void GunleriOku() {
	SQLiteDatabase db = vnesne.getReadableDatabase();
	//burada gerekli sorguları oluşturuyoruz ve değerleri alıyoruz
	//alanlar gerekli stun isimleri
	Cursor kayitlar= db.query("gunlerim", alanlar, null, null, null, null, null);

	int numarator=0;
	while(kayitlar.moveToNext()){

		//pozisyonu ile belli bir sütununu almak için pofizyonu ile ulaşıyoruz
		String gunnum=kayitlar.getString(kayitlar.getColumnIndex("reglgun"));
		Gunler[numarator]=gunnum;
		numarator=numarator+1;
	}
	kayitlar.close();
}
/**
 * Exchange sort: for each slot ii, any later entry that parses as a later date is swapped in, so
 * Gunler ends newest first. Example: ["1/2/2014","1/3/2014"] becomes ["1/3/2014","1/2/2014"].
 */
private void GunleriSirala() {

	try{
		for(int ii=0; ii<gunSayisi-1;ii++){
			for(int jj=ii+1; jj<gunSayisi;jj++){
				String dateStr=Gunler[ii].toString();
				String dateStr2=Gunler[jj].toString();

				// SimpleDateFormat accepts unpadded numbers, so "5/3/2014" parses with dd/MM/yyyy;
				// a pair that fails to parse is skipped and left in place.
				SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
				try {
					Date dateObj=curFormater.parse(dateStr);
					Date dateObj2=curFormater.parse(dateStr2);
					if(dateObj.compareTo(dateObj2) < 0){
						String aratar=Gunler[ii];
						Gunler[ii]=Gunler[jj];
						Gunler[jj]=aratar;
					}


				} catch (Exception e) {

				}
			}

		}
	}catch(Exception hata2){
	}
	finally{
		// Runs in finally so the list is printed even when sorting stops on an error.
		GunleriYaz();
	}
}
/**
 * Fills twelve fixed slots from Gunler[0..11]; dates beyond the twelfth are not printed.
 */
private void GunleriYaz() {
	TextView ReglGun1 = findViewById(R.id.txtGun1);
	TextView ReglGun2 = findViewById(R.id.txtGun2);
	TextView ReglGun3 = findViewById(R.id.txtGun3);
	TextView ReglGun4 = findViewById(R.id.txtGun4);
	TextView ReglGun5 = findViewById(R.id.txtGun5);
	TextView ReglGun6 = findViewById(R.id.txtGun6);
	TextView ReglGun7 = findViewById(R.id.txtGun7);
	TextView ReglGun8 = findViewById(R.id.txtGun8);
	TextView ReglGun9 = findViewById(R.id.txtGun9);
	TextView ReglGun10 = findViewById(R.id.txtGun10);
	TextView ReglGun11 = findViewById(R.id.txtGun11);
	TextView ReglGun12 = findViewById(R.id.txtGun12);
	try{
		// Clearing first matters for each slot: when Gunler is shorter than the slot index, the
		// next line throws and the slot stays blank instead of keeping an old date.
		ReglGun1.setText("");
		ReglGun1.setText(Gunler[0].toString());
	}catch(Exception e1){}
	try{
		ReglGun2.setText("");
		ReglGun2.setText(Gunler[1].toString());
	}catch(Exception e1){}
	try{
		ReglGun3.setText("");
		ReglGun3.setText(Gunler[2].toString());
	}catch(Exception e1){}
	try{
		ReglGun4.setText("");
		ReglGun4.setText(Gunler[3].toString());
	}catch(Exception e1){}
	try{
		ReglGun5.setText("");
		ReglGun5.setText(Gunler[4].toString());
	}catch(Exception e1){}
	try{
		ReglGun6.setText("");
		ReglGun6.setText(Gunler[5].toString());
	}catch(Exception e1){}
	try{
		ReglGun7.setText("");
		ReglGun7.setText(Gunler[6].toString());
	}catch(Exception e1){}
	try{
		ReglGun8.setText("");
		ReglGun8.setText(Gunler[7].toString());
	}catch(Exception e1){}
	try{
		ReglGun9.setText("");
		ReglGun9.setText(Gunler[8].toString());
	}catch(Exception e1){}
	try{
		ReglGun10.setText("");
		ReglGun10.setText(Gunler[9].toString());
	}catch(Exception e1){}
	try{
		ReglGun11.setText("");
		ReglGun11.setText(Gunler[10].toString());
	}catch(Exception e1){}
	try{
		ReglGun12.setText("");
		ReglGun12.setText(Gunler[11].toString());
	}catch(Exception e1){}


}
/**
 * For each ii, parses Gunler[ii] and the older Gunler[ii+1] by splitting at the first and last
 * slash, turns both into day counts and stores their difference. A parse or index error ends the
 * loop and leaves the remaining Farklar entries at 0.
 */
private void FarklariHesapla() {
	try{
		for(int ii=0; ii<farksayisi;ii++){
			String Guna=Gunler[ii].toString();
			int yerim = Guna.indexOf("/");
			int yerim2 = Guna.lastIndexOf("/");

			String Yil1s = Guna.substring(yerim2 + 1);
			String Ay1s = Guna.substring(yerim+1, yerim2);
			String Gun1s = Guna.substring(0, yerim);

			int Gun1 = Integer.parseInt(Gun1s);
			int Ay1 = Integer.parseInt(Ay1s);
			int Yil1 = Integer.parseInt(Yil1s);


			String Gunb=Gunler[ii+1].toString();
			int byerim = Gunb.indexOf("/");
			int byerim2 = Gunb.lastIndexOf("/");

			String bYil1s = Gunb.substring(byerim2 + 1);
			String bAy1s = Gunb.substring(byerim+1, byerim2);
			String bGun1s = Gunb.substring(0, byerim);

			int Gun2 = Integer.parseInt(bGun1s);
			int Ay2 = Integer.parseInt(bAy1s);
			int Yil2 = Integer.parseInt(bYil1s);


			//***************************tarih hesaplama********************************************
			//1. tarihi gunlere çevir
			GUN1=0;
			// Dates become day counts using 365-day years from 2010, the leap days up to the date
			// (years that 4 divides, except centuries that 400 does not; a date's own 29 February
			// counts from March) and the Aylar table. For 10/3/2014 this gives 4*365 + 488 + 31 +
			// 28 + 10 = 2017.
			int artik1=(Ay1>2)?Yil1:Yil1-1;
			// The leap count is not offset from 2010, so the counts are large but the offset
			// cancels in the difference. Example: 10/3/2016 gives 2190+489+59+10=2748 and
			// 10/2/2016 gives 2190+488+31+10=2719, a gap of 29 that includes the leap day.
			GUN1=(Yil1-2010)*365+artik1/4-artik1/100+artik1/400;
			ayGunleriToplami=0;
			for(int jj=0;jj<(Ay1-1); jj++){
			ayGunleriToplami=ayGunleriToplami+Aylar[jj];
			}
			GUN1=GUN1+ayGunleriToplami;
			GUN1=GUN1+Gun1;
			//ikinci tarihi günlere çevir
			GUN2=0;
			int artik2=(Ay2>2)?Yil2:Yil2-1;
			GUN2=(Yil2-2010)*365+artik2/4-artik2/100+artik2/400;
			ayGunleriToplami=0;
			for(int jj=0; jj<(Ay2-1); jj++){
			ayGunleriToplami=ayGunleriToplami+Aylar[jj];
			}
			GUN2=GUN2+ayGunleriToplami;
			GUN2=GUN2+Gun2;
			//				        aradaki tarihi bul
			GUNFARKI=GUN1-GUN2;
			//farklar dizisine ekle
			Farklar[ii]=GUNFARKI;


		}
	}
	catch(Exception hata6){
	}
}
/**
 * Averages the gaps into SIKLUS and toggles the warning row. Integer division truncates, so gaps
 * of 30, 27 and 29 give 86/3=28.
 */
private void SiklusHesapla() {
	//simdi de siklus hesapla
	if(farksayisi>0){
		int toplam=0;
		for(int ii=0; ii<farksayisi;ii++){
			toplam=toplam+Farklar[ii];
		}
		SIKLUS=toplam/farksayisi;
		SIKLUSGENEL=SIKLUS;

	}else{
		// With one stored date or none there is no gap, so 28 is used as the interval.
		SIKLUS=28;
		SIKLUSGENEL=28;
	}
	//eger gerçekten giriş sayısı üçten büyükse düzenlemek için
	if(farksayisi>2){
		int toplam=0;
		for(int ii=0; ii<farksayisi;ii++){
			toplam=toplam+Farklar[ii];
		}
		SIKLUSGENEL=toplam/farksayisi;
	}
	//eger siklus çok uzunsa veya kısaysa uyar
	if((SIKLUS>35)|(SIKLUS<21)){
		View b= findViewById(R.id.tableRow33);
	    b.setVisibility(View.VISIBLE);
	}else {
		View d= findViewById(R.id.tableRow33);
	    d.setVisibility(View.GONE);
	}

}
/**
 * Works from the newest date, Gunler[0]. With no rows the index throws, and AnaIslemler's catch
 * blanks the three fields.
 */
private void OzelGunleriBul() {
	//son kaydı bulup muhtemel regl gününü ve hamilelik için olasi günleri bulmak
	String Gunax=Gunler[0].toString();
	int yerim = Gunax.indexOf("/");
	int yerim2 = Gunax.lastIndexOf("/");
	String Yil1x = Gunax.substring(yerim2 + 1);
	String Ay1x = Gunax.substring(yerim+1, yerim2);
	String Gun1x = Gunax.substring(0, yerim);

	int Gun1w = Integer.parseInt(Gun1x);
	int Ay1w = Integer.parseInt(Ay1x);
	int Yil1w = Integer.parseInt(Yil1x);


	Calendar c = Calendar.getInstance();
	// Calendar months are zero-based, hence Ay1w-1; add() rolls over month and year ends.
	c.set(Yil1w,Ay1w-1,Gun1w);
	c.add(Calendar.DATE, SIKLUS);  // number of days to add
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	Date resultdate = new Date(c.getTimeInMillis());
	MuhRegl = sdf.format(resultdate);
	//hamilelik günlerini bulç
	int adetfarkim=SIKLUS-14;
	c.set(Yil1w,Ay1w-1,Gun1w);
	c.add(Calendar.DATE, adetfarkim);
	resultdate = new Date(c.getTimeInMillis());
	Hbas=sdf.format(resultdate);
	adetfarkim=SIKLUS-9;
	c.set(Yil1w,Ay1w-1,Gun1w);
	c.add(Calendar.DATE, adetfarkim);
	resultdate = new Date(c.getTimeInMillis());
	Hson=sdf.format(resultdate);

	//ekran ekle
	TextView reglyazi = findViewById(R.id.txtReglTarih);
	reglyazi.setText(MuhRegl);
	TextView hamileyazi = findViewById(R.id.txtHamile);
	hamileyazi.setText(Hbas+" - "+Hson+" arası");
	TextView siklusyazi = findViewById(R.id.txtSiklusYaz);
	siklusyazi.setText(SIKLUS+" gün");
}

/**
 * Only explains how to delete; its button reveals the X buttons, and the delete happens when one
 * of them is pressed.
 */
private void SilDialogla(){
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
	alertDialogBuilder.setTitle("Lütfen hatalı tarihin yanındaki X işaretine basarak siliniz.");
	alertDialogBuilder.setMessage("Daha sonra doğru tarihi giriniz")
			.setCancelable(false)
			.setPositiveButton("Tamam",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					ButonlariGoster();
				}})
	;
	AlertDialog alertDialog = alertDialogBuilder.create();
	alertDialog.show();
}
/**
 * Shows one X button per stored date, up to twelve; gunSayisi is the uncapped row count, so with
 * more rows all twelve show.
 */
private void ButonlariGoster(){

	if(gunSayisi>0){

		  View b= findViewById(R.id.sil1);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>1){

		  View b= findViewById(R.id.Sil2);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>2){

		  View b= findViewById(R.id.Sil3);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>3){

		  View b= findViewById(R.id.Sil4);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>4){

		  View b= findViewById(R.id.Sil5);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>5){

		  View b= findViewById(R.id.Sil6);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>6){

		  View b= findViewById(R.id.Sil7);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>7){

		  View b= findViewById(R.id.Sil8);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>8){

		  View b= findViewById(R.id.Sil9);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>9){

		  View b= findViewById(R.id.Sil10);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>10){

		  View b= findViewById(R.id.Sil11);
		    b.setVisibility(View.VISIBLE);
	}
	
	if(gunSayisi>11){

		  View b= findViewById(R.id.Sil12);
		    b.setVisibility(View.VISIBLE);
	}

}
/**
 * Hides all twelve after a delete, so the user reopens the dialog before removing another date.
 */
private void ButonlariGizle(){
	
	  View b= findViewById(R.id.sil1);
	    b.setVisibility(View.GONE);
	  View b2= findViewById(R.id.Sil2);
	    b2.setVisibility(View.GONE);
	  View b3= findViewById(R.id.Sil3);
	    b3.setVisibility(View.GONE);
	  View b4= findViewById(R.id.Sil4);
	    b4.setVisibility(View.GONE);
	  View b5= findViewById(R.id.Sil5);
	    b5.setVisibility(View.GONE);
	  View b6= findViewById(R.id.Sil6);
	    b6.setVisibility(View.GONE);
	  View b7= findViewById(R.id.Sil7);
	    b7.setVisibility(View.GONE);
	  View b8= findViewById(R.id.Sil8);
	    b8.setVisibility(View.GONE);
	  View b9= findViewById(R.id.Sil9);
	    b9.setVisibility(View.GONE);
	  View b10= findViewById(R.id.Sil10);
	    b10.setVisibility(View.GONE);
		 View b11= findViewById(R.id.Sil11);
		    b11.setVisibility(View.GONE); 
		  View b12= findViewById(R.id.Sil12);
		    b12.setVisibility(View.GONE);


}
/**
 * Button k deletes Gunler[k]; the array is read at click time, so after a refresh each button
 * matches the date currently printed in its slot.
 */
private void SilmeButonlari(){
	Button btnsil1 = findViewById(R.id.sil1);
	btnsil1.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[0].toString();
			TarihiSil(silinecekTarih);
		}
	});

	Button btnsil2 = findViewById(R.id.Sil2);
	btnsil2.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[1].toString();
			TarihiSil(silinecekTarih);
		}
	});

	Button btnsil3 = findViewById(R.id.Sil3);
	btnsil3.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[2].toString();
			TarihiSil(silinecekTarih);
		}
	});

	Button btnsil4 = findViewById(R.id.Sil4);
	btnsil4.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[3].toString();
			TarihiSil(silinecekTarih);
		}
	});

	Button btnsil5 = findViewById(R.id.Sil5);
	btnsil5.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[4].toString();
			TarihiSil(silinecekTarih);
		}
	});

	Button btnsil6 = findViewById(R.id.Sil6);
	btnsil6.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[5].toString();
			TarihiSil(silinecekTarih);
		}
	});
	
	Button btnsil7 = findViewById(R.id.Sil7);
	btnsil7.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[6].toString();
			TarihiSil(silinecekTarih);
		}
	});
	
	Button btnsil8 = findViewById(R.id.Sil8);
	btnsil8.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[7].toString();
			TarihiSil(silinecekTarih);
		}
	});
	
	Button btnsil9 = findViewById(R.id.Sil9);
	btnsil9.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[8].toString();
			TarihiSil(silinecekTarih);
		}
	});
	
	Button btnsil10 = findViewById(R.id.Sil10);
	btnsil10.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[9].toString();
			TarihiSil(silinecekTarih);
		}
	});
	
	Button btnsil11 = findViewById(R.id.Sil11);
	btnsil11.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[10].toString();
			TarihiSil(silinecekTarih);
		}
	});
	
	Button btnsil12 = findViewById(R.id.Sil12);
	btnsil12.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			String silinecekTarih=Gunler[11].toString();
			TarihiSil(silinecekTarih);
		}
	});
}

/**
 * Finds the id of the first row whose date equals GelenTarih, comparing parsed dates so "5/3/2014"
 * and "05/03/2014" match; with duplicate dates, one click removes one row. A stored string that
 * fails to parse stops the search and shows "silemedi".
 */
private void TarihiSil(String GelenTarih){
	try{
	    SQLiteDatabase db = vnesne.getReadableDatabase();

	    Cursor kayitlar= db.query("gunlerim", alanlar, null, null, null, null, null);

	    // Stays "x" when no row matches, and is passed on unchanged.
	    String bulunanID="x";
	    SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
	   
	    while(kayitlar.moveToNext()){
	    	String gunnum=kayitlar.getString(kayitlar.getColumnIndex("reglgun")).toString();
	    	idix=kayitlar.getString(kayitlar.getColumnIndex("id"));
	    	Date dateObj=curFormater.parse(gunnum); 
			Date dateObj2=curFormater.parse(GelenTarih); 
			if(dateObj.compareTo(dateObj2) ==0){
				bulunanID=idix;
				vnesne.close();
				break;
			}

				   
	    }
	    kayitlar.close();

	    SilmeIslemi(bulunanID.toString());

	    
	}catch(Exception e1){
		ToastYaz("silemedi");
		vnesne.close();

	}
	finally{
		vnesne.close();
	}
}

private void SilmeIslemi(String idim){
	
    SQLiteDatabase db = vnesne.getWritableDatabase();
    String where = "id="+idim;
    db.delete("gunlerim", where, null);
	vnesne.close();
	// Hides the buttons, then reruns AnaIslemler so the list and predictions reflect the removal.
	ButonlariGizle();
	ToastYaz("Kayıt silindi");
	AnaIslemler();
		
}
/**
 * The single refresh path; each step relies on fields set by the step before it, so the order must
 * be kept.
 */
private void AnaIslemler() {
	try {

		GunSay(); //gun sayı buluyor
		Gunler = new String[gunSayisi];//array olusturuyor
		GunleriOku();
		GunleriSirala();
		// With no rows this is -1, so the array allocation below throws and the catch blanks the
		// predictions. With one row it is 0 and SiklusHesapla falls back to 28. The cap means only
		// the twelve newest dates are used.
		farksayisi = gunSayisi - 1;
		if(farksayisi>11){
			farksayisi=11; //farklar dizisi max 11 olabilir
		}
		Farklar = new int[farksayisi];

		if (farksayisi > 0) {
			FarklariHesapla();
		}
		// Builds the gaps and both averages as one space-separated string; gaps 30, 27, 29 give
		// "30 27 29  28 28".
		farks = "";
		for (int ii = 0; ii < farksayisi; ii++) {
			farks = farks + Farklar[ii] + " ";
		}
		//simdi de siklus hesapla
		SiklusHesapla(); 
		//son kaydı bulup muhtemel regl gününü ve hamilelik için olasi günleri bulmak
		OzelGunleriBul();

		farks = farks+" "+SIKLUS+" "+SIKLUSGENEL;


	} catch (Exception hata) {
		TextView reglyazi = findViewById(R.id.txtReglTarih);
		reglyazi.setText("");
		TextView hamileyazi = findViewById(R.id.txtHamile);
		hamileyazi.setText("");
		TextView siklusyazi = findViewById(R.id.txtSiklusYaz);
		siklusyazi.setText("");
	}

}	
	
	
	
}
