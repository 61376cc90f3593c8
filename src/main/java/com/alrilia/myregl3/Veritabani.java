/*
 * Opens or creates the SQLite file myregl4.db at version 1 and defines its single table gunlerim,
 * an autoincrement id plus reglgun.
 */
package com.alrilia.myregl3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Veritabani extends SQLiteOpenHelper {
	
	private static final String VERITABANI = "myregl4.db";
	private static final int SURUM = 1;
	
	public Veritabani(Context con){
		
		super(con,VERITABANI,null,SURUM);
		
	}

	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	
    	String query= "CREATE TABLE gunlerim (id INTEGER PRIMARY KEY AUTOINCREMENT, reglgun DATETIME);";
    	
    	db.execSQL( query );
		
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int eskiSurum, int yeniSurum) {
		// Any version change drops the table and recreates it empty, discarding stored dates.
		db.execSQL( "DROP TABLE IF EXISTS gunlerim" );
    	onCreate( db );
		
	}
	

}
