package com.RenreVan;

import java.util.ArrayList;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes the game's database, the copy in files/ of the asset RenreVanInfantilDB (made by
 * assets/RenreVanInfantilDB.sql). Each caller opens it, makes one or two calls and closes it.
 */
public class DBAdapter {

	private SQLiteDatabase db;

	public void open(String path)
	{
		db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
	}

	public void close()
	{
		db.close();
	}

	// ----- Param: the settings, one row

	public boolean ReadParam()
	{
		return ReadInt("SELECT Sound FROM Param", null) != 0;
	}

	public void WriteParam(boolean Sound)
	{
		db.execSQL("UPDATE Param SET Sound = ?", new Object[] { Sound ? 1 : 0 });
	}

	public int ReadParamDifficulty()
	{
		return ReadInt("SELECT Difficulty FROM Param", null);
	}

	public int ReadParamFondo()
	{
		return ReadInt("SELECT Fondo FROM Param", null);
	}

	public void WriteParamFondo(int Fondo)
	{
		db.execSQL("UPDATE Param SET Fondo = ?", new Object[] { Fondo });
	}

	public int ReadParamRate()
	{
		return ReadInt("SELECT Rate FROM Param", null);
	}

	public void WriteParamRate(int Rate)
	{
		db.execSQL("UPDATE Param SET Rate = ?", new Object[] { Rate });
	}

	public int ReadParamPro()
	{
		return ReadInt("SELECT Pro FROM Param", null);
	}

	public void WriteParamPro(int Pro)
	{
		db.execSQL("UPDATE Param SET Pro = ?", new Object[] { Pro });
	}

	// ----- Results: best (most points) first

	public ArrayList<Results> ReadResultsTable(int table)
	{
		return ReadResults("SELECT Time, Date, Who FROM Results WHERE TableNum = ? ORDER BY Time DESC, rowid",
				new String[] { String.valueOf(table) });
	}

	public void WriteResultsTable(Results OneResult, int table)
	{
		db.execSQL("INSERT INTO Results (TableNum, Time, Date, Who) VALUES (?, ?, ?, ?)",
				new Object[] { table, OneResult.Time, OneResult.Date, OneResult.Who });
	}

	public void DeleteResultsTable(int table)
	{
		db.execSQL("DELETE FROM Results WHERE TableNum = ?", new Object[] { table });
	}

	// Every stored result, of any table.
	public ArrayList<Results> ReadNumRecords()
	{
		return ReadResults("SELECT Time, Date, Who FROM Results ORDER BY Time DESC, rowid", null);
	}

	// ----- Levels: the caller passes the level to unlock (the won one + 1); the highest counts

	public int ReadLevelLiberate(int difficulty)
	{
		return ReadInt("SELECT IFNULL(MAX(Level), 0) FROM Levels WHERE Difficulty = ?",
				new String[] { String.valueOf(difficulty) });
	}

	public void WriteLevelLiberate(int difficulty, int level)
	{
		db.execSQL("INSERT OR IGNORE INTO Levels (Difficulty, Level) VALUES (?, ?)",
				new Object[] { difficulty, level });
	}

	public void DeleteLiberatedLevels()
	{
		db.execSQL("DELETE FROM Levels");
	}

	// ----- Images: the saved game, one string per story id

	public void WriteImages(String data, String storyId)
	{
		db.execSQL("INSERT OR REPLACE INTO Images (StoryId, Data) VALUES (?, ?)", new Object[] { storyId, data });
	}

	// "" when nothing is stored under storyId.
	public String ReadImages(String storyId)
	{
		String data = "";
		Cursor c = db.rawQuery("SELECT Data FROM Images WHERE StoryId = ?", new String[] { storyId });
		if (c.moveToFirst() && !c.isNull(0))
			data = c.getString(0);
		c.close();
		return data;
	}

	public void ClearData()
	{
		db.execSQL("DELETE FROM Images");
	}

	// ----- first column of the first row, 0 when there is no row
	private int ReadInt(String sql, String[] args)
	{
		int value = 0;
		Cursor c = db.rawQuery(sql, args);
		if (c.moveToFirst())
			value = c.getInt(0);
		c.close();
		return value;
	}

	private ArrayList<Results> ReadResults(String sql, String[] args)
	{
		ArrayList<Results> list = new ArrayList<Results>();
		Cursor c = db.rawQuery(sql, args);
		while (c.moveToNext()) {
			Results OneResult = new Results();
			OneResult.Time = c.getLong(0);
			OneResult.Date = c.getString(1);
			OneResult.Who = c.getString(2);
			list.add(OneResult);
		}
		c.close();
		return list;
	}
}
