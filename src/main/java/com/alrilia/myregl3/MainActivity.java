/*
 * Reads the stored dates from the gunlerim table, orders them newest first, and predicts the next
 * date from the average gap between them. AnaIslemler runs the steps in a fixed order: GunSay
 * sizes Gunler, GunleriOku fills it, GunleriSirala sorts it, FarklariHesapla fills Farklar with
 * day gaps, SiklusHesapla averages them into SIKLUS, and OzelGunleriBul turns the newest date plus
 * SIKLUS into the strings MuhRegl, Hbas and Hson and toggles a warning. The steps share state only
 * through the activity's fields, so each relies on the one before having set them. The pass runs
 * at creation and again on every resume, and the buttons and menu items start other screens by
 * action string.
 */
package com.alrilia.myregl3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends Activity {
	
	final Context context = this;
	
	
	public String[] Gunler;
	public int[] Farklar;
	public String farks;
	/**
	 * Days in each month of a non-leap year, January first; summing the first Ay-1 entries gives
	 * the days before a month, e.g. April gives 31+28+31=90. Leap days come from the year term
	 * instead.
	 */
	public int [] Aylar = {31,28,31,30,31,30,31,31,30,31,30,31};
	public int gunSayisi;
	public int ayGunleriToplami;
	public int farksayisi;
	public int GUN1;
	public int GUN2; 
	public int GUNFARKI;
	public String idix;
	public int SIKLUS;
	public int SIKLUSGENEL;
	public String Hbas;
	public String Hson;
	public String MuhRegl;

	private Veritabani vnesne;
	
	/**
	 * Columns read by both queries; only reglgun is used afterwards.
	 */
	private String [] alanlar ={ "id" , "reglgun" };
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		vnesne = new Veritabani(this) ;

		AnaIslemler();
		
		final Button gunBtn = findViewById(R.id.button2);
		 
		// Click için dinleyici ekleme
		gunBtn.setOnClickListener(new View.OnClickListener()
		{
		                public void onClick(View v) 
		                {//Gün Gir sayfasını aç
		                	// Implicit intent by action string, delivered to whichever activity
		                	// declares this action.
		                	Intent i = new Intent("com.alrilia.com.GUNGIR");
		             		startActivity(i);		 		
		               
		                }
		            });

		
		//Uzmana Sor butonu
		final Button uzmanBtn = findViewById(R.id.button3);
		 
		// Click için dinleyici ekle
		uzmanBtn.setOnClickListener(new View.OnClickListener()
		{
	                public void onClick(View v) 
	                {//Uzman sayfasını aç
	                	Intent u = new Intent("com.alrilia.com.UZMAN");
	             		startActivity(u);		 		
	               
	                }
	            });		


	}
	

	@Override
	protected void onPostResume(){
		
		
		// Reruns the whole read-and-predict pass on every resume, so table changes made while the
		// activity was in the background show up; at launch it runs here as well as in onCreate.
		AnaIslemler();	
		super.onPostResume();
		
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Ids 0, 6, 4 and 5 are matched in onOptionsItemSelected; items from the inflated menu
		// resource fall to the default branch.
		menu.add(0, 0, 0, "Regl Gün Girişi");
		menu.add (0,6,0,"Uzmana Sorun");
		menu.add(0, 4, 0, "Şifre İşlemleri");
		menu.add(0, 5, 0, "Çıkış");


		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case 0:
			 
			  Intent i = new Intent("com.alrilia.com.GUNGIR");
 
			  startActivity(i);		 		
			break;
		case 4:
			// Items 4 and 6 only show their id as a toast.
			ToastYaz("4");
			break;
		case 5:
			this.finish();
			break;
		case 6:
		
			ToastYaz("6");
		
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}


	private void ToastYaz(String yazilacak) {
		Toast.makeText(getApplicationContext(), yazilacak, Toast.LENGTH_SHORT).show();
		
				
	}
	
	private void AnaIslemler(){
		
	

// Any exception in a step ends the whole pass silently, leaving the fields set so far and the
// warning views as they were.
try{
		
		int i;
		
		GunSay();	
		
		 Gunler = new String[gunSayisi];
		 
		 GunleriOku();
		 GunleriSirala();
		 
		 // Gaps are taken between neighbouring dates, so n dates give n-1 gaps, capped at 11: only
		 // the 12 newest dates feed the average. With one date the count is 0, no gaps are
		 // computed and SiklusHesapla falls back to 28.
		 farksayisi  = gunSayisi-1;
		 if (farksayisi > 11) {
  		   farksayisi = 11;
  		   }
  		 
		 
		 Farklar = new int [farksayisi];
		 
		 if(farksayisi>0){
			 FarklariHesapla();
		 }
		 
		 // Builds the gaps as a space-separated string, e.g. "29 30 28 "; the two cycle values are
		 // appended after SiklusHesapla.
		 farks = "";
			for(i=0;i<farksayisi;i++){
				farks = farks + Farklar[i] + " ";
			}
	      
		 SiklusHesapla();
		 OzelGunleriBul();
		 
		 farks = farks +" "+ SIKLUS+" "+SIKLUSGENEL;
			
		 
	
	}catch(final Exception ex){

		  
	 
    
    	}
		
	} 
	

private void GunSay()
{
    SQLiteDatabase db = vnesne.getReadableDatabase() ;
    
    // Only counts rows, so the DESC order has no effect here; GunleriOku runs its own unordered
    // query, and the two must see the same number of rows for Gunler to fit.
    Cursor kayitlar = db.query("gunlerim", alanlar,null, null,null, null,"reglgun DESC" );
    
    
    gunSayisi = 0 ;
    
    while( kayitlar.moveToNext() )
    {
    	 gunSayisi++ ;
    }
    kayitlar.close();
}
	
private void GunleriOku()
{
    SQLiteDatabase db = vnesne.getReadableDatabase() ;
    
    Cursor kayitlar = db.query("gunlerim", alanlar,null, null,null, null,null);
    
    
    int numarator = 0 ;
    
    while( kayitlar.moveToNext() )
    {
        // Values are kept as stored text; GunleriSirala parses them as dd/MM/yyyy.
        String gunnum = kayitlar.getString(kayitlar.getColumnIndex("reglgun"));
        Gunler[numarator] = gunnum;
        
        numarator++ ;
    }
    kayitlar.close();
}

private void GunleriSirala()
{
	try{
    int ii =0; 
  // Exchange sort: for each position ii, any later entry with a later date is swapped in, so
  // Gunler[ii] ends up holding the latest remaining date and the array ends newest first. Dates
  // are compared after parsing because dd/MM/yyyy text does not sort by time, e.g. "05/03/2012"
  // comes before "20/02/2012" as text.
  for(ii=0; ii<(gunSayisi-1); ii++)
    {
        for (int jj=(ii+1);jj<gunSayisi;jj++)
        {
            String dateStr = (Gunler[ii]).toString() ;    
            String dateStr2 = (Gunler[jj]).toString() ;   
            SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
            Date dateObj;             
            try {
            	dateObj = curFormater.parse(dateStr);
                Date dateObj2 = curFormater.parse(dateStr2);
                
             if (dateObj.compareTo(dateObj2) < 0)
             {
            String aratar = Gunler[ii] ;
            Gunler[ii] = Gunler[jj];
           Gunler[jj] = aratar;
           
            }
             
             } catch(Exception e) {
            
             }
          
     }
  }
	}catch(Exception ex)
		{
			
		}
    
   
}

/**
 * Each date becomes a day number: (year-2010)*365 + leap days up to the date + days of earlier
 * months + day. Leap years are those that 4 divides, except centuries that 400 does not, and a
 * date's own 29 February counts from March. For example, 15/03/2012 gives 730+488+59+15=1292 and
 * 10/02/2012 gives 730+487+31+10=1258, a difference of 34. Because the list is newest first,
 * GUN1-GUN2 is positive.
 */
private void FarklariHesapla()
{
	try{
	
	
	int i;
	
	// Pairs Gunler[i] with the older Gunler[i+1]; i+1 stays in range because farksayisi is at most
	// gunSayisi-1.
	for(i = 0;i<farksayisi; i++){
		
				//xx/xx/yy de xx kısmını bulmak için
			String Guna = Gunler[i].toString();
			// Splitting at the first and last slash accepts one- or two-digit day and month
			// fields, e.g. "5/3/2012" gives day 5, month 3, year 2012.
			int yerim = Guna.indexOf("/");
			int yerim2 = Guna.lastIndexOf("/");
			String Yil1s = Guna.substring(yerim2+1);
			String Ay1s = Guna.substring(yerim+1,yerim2);
			String Gun1s = Guna.substring(0,yerim);
			int Gun1 = Integer.parseInt(Gun1s);
			int Ay1 = Integer.parseInt(Ay1s);
			int Yil1 = Integer.parseInt(Yil1s);
			
			
				
			String Gunb = Gunler[i+1].toString();
			int byerim = Gunb.indexOf("/");
			int byerim2 = Gunb.lastIndexOf("/");
			String bYil1s = Gunb.substring(byerim2+1);
			String bAy1s = Gunb.substring(byerim+1,byerim2);
			String bGun1s = Gunb.substring(0,byerim);
			int Gun2 = Integer.parseInt(bGun1s);
			int Ay2 = Integer.parseInt(bAy1s);
			int Yil2= Integer.parseInt(bYil1s);
		
			GUN1 = 0;
			int artik1 = (Ay1 > 2) ? Yil1 : Yil1-1;
			GUN1 = (Yil1-2010) * 365 + artik1/4 - artik1/100 + artik1/400;
			ayGunleriToplami= 0;
			
			int ii;
            for(ii=0; ii <Ay1-1; ii++){
	        ayGunleriToplami = ayGunleriToplami + Aylar[ii];
	    }
			GUN1 = GUN1 +  ayGunleriToplami;
			GUN1 = GUN1 +  Gun1; 
			
			
			GUN2 = 0;
    		    int artik2 = (Ay2 > 2) ? Yil2 : Yil2-1;
    		    GUN2 = (Yil2-2010) * 365 + artik2/4 - artik2/100 + artik2/400;
    			ayGunleriToplami= 0;
                for(ii=0; ii <Ay2-1; ii++){
    	        ayGunleriToplami = ayGunleriToplami + Aylar[ii];
    	    }
    			GUN2 = GUN2 +  ayGunleriToplami;
    			GUN2 = GUN2 +  Gun2; 
			 
			GUNFARKI =  (GUN1 - GUN2) ;
			// The try wraps the whole loop, so a parse failure stops it there and later Farklar
			// entries keep their default 0, which then count in the average.
			Farklar[i] =  GUNFARKI;
	}
	
	
	 
	}catch(Exception ex){
		
		
	}
	
	}

private void SiklusHesapla()
{
	
	
	
	
	// SIKLUS is the truncated integer mean of the gaps, e.g. 30 and 29 give 59/2=29.
	if(farksayisi > 0){
		int toplam = 0;
		for(int i = 0;i<farksayisi;i++){
			toplam += Farklar[i];
		}
		
        SIKLUS = toplam/farksayisi;
        SIKLUSGENEL = SIKLUS;
	}
	else{
		SIKLUS = 28;
        SIKLUSGENEL = 28;
		
	}
		
		

		
        // With more than two gaps SIKLUSGENEL is recomputed from the same sum and count, so it
        // still equals SIKLUS.
        if(farksayisi > 2){
        	int toplam = 0;
        	for(int i = 0;i<farksayisi;i++){
			toplam += Farklar[i];
        	}
        SIKLUSGENEL = toplam/farksayisi;
        }
	
}


private void OzelGunleriBul()
{
	//Son regl gününü bulma 
	String Gunax = Gunler[0].toString();
	// Gunler[0] is the newest date after sorting; it is split into day, month and year the same
	// way as in FarklariHesapla.
	int yerim = Gunax.indexOf("/");
	int yerim2 = Gunax.lastIndexOf("/");
	String Yil1x = Gunax.substring(yerim2+1);
	String Ay1x = Gunax.substring(yerim+1,yerim2);
	String Gun1x = Gunax.substring(0,yerim);
	int Gun1w = Integer.parseInt(Gun1x);
	int Ay1w = Integer.parseInt(Ay1x);
	int Yil1w = Integer.parseInt(Yil1x);
	
	Calendar c = Calendar.getInstance();
	// Calendar months are zero-based, hence Ay1w-1; the clock time taken by getInstance is kept.
	c.set( Yil1w, Ay1w-1, Gun1w); 

	// Example: last date 01/03/2012 with SIKLUS 28 gives MuhRegl 29/03/2012.
	c.add( Calendar.DAY_OF_MONTH, SIKLUS );

	
	SimpleDateFormat sdf2 = new SimpleDateFormat ("dd/MM/yyyy");
	Date resultdate = new Date(c.getTimeInMillis());
	MuhRegl = sdf2.format(resultdate);
	
	// Fourteen days before the predicted date, 15/03/2012 in the example; c is reset first because
	// add changes it in place.
	int adetfarkim = SIKLUS-14;
	c.set( Yil1w, Ay1w-1, Gun1w); // Son regl gününe ayarla
	c.add( Calendar.DAY_OF_MONTH, adetfarkim );
	Date resultdate2 = new Date(c.getTimeInMillis());
	Hbas = sdf2.format(resultdate2);
	

	
	// Nine days before the predicted date, 20/03/2012 in the example.
	int adetfarkim2 = SIKLUS-9;
	c.set( Yil1w, Ay1w-1, Gun1w); // Son regl gününe ayarla
	c.add( Calendar.DAY_OF_MONTH, adetfarkim2 );
	Date resultdate3 = new Date(c.getTimeInMillis());
	Hson = sdf2.format(resultdate3);
	
	 
	 // The threshold is now plus six days; c also carries the current clock time, so the
	 // comparison works mainly on the date.
	 Calendar c2  = Calendar.getInstance();
	 c2.add( Calendar.DAY_OF_MONTH, 6); // uyarı etiketini gizlemek için
	 
	 Date altiGunSonra = new Date(c2.getTimeInMillis());
	
	
	
	// Hides the warning label and image when the predicted date is at least 6 days from now,
	// and shows them again otherwise.
	if(resultdate.compareTo(altiGunSonra) >=0){  
		 View b2 = findViewById (R.id.txtUyari);
		 b2.setVisibility(View.GONE   );
		 
		 View i1 = findViewById ( R.id.imageView2);//gizle
		 i1.setVisibility(View.GONE   );
		 
	 }
	else{
		 findViewById (R.id.txtUyari).setVisibility(View.VISIBLE);
		 findViewById ( R.id.imageView2).setVisibility(View.VISIBLE);
	 }
	

}


}
