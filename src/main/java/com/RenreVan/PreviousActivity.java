/*
 * Full-screen activity whose only view is a MainGamePanel. On creation it copies the bundled
 * RenreVanInfantilDB asset into internal storage if the file is not there yet. It then builds the
 * panel, passing itself as both arguments. Leaving sets static flags on MainActivity that record
 * whether the exit counts as coming from the menu.
 */
package com.RenreVan;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PreviousActivity extends Activity 
{		
	private static final String TAG = MainActivity.class.getSimpleName();
	MainGamePanel myMainGamePanel = null;
	private MainThread thread;	

	public File publicFilesDir = null;

	IabHelper mHelper;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		publicFilesDir = this.getFilesDir();		
		System.out.println("Dentro de onCreate en previousActivity");

		// Runs before the panel is built, so any copy is done before the panel is constructed.
		initializeDB();

		// Android requires requestWindowFeature to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (myMainGamePanel == null) {System.out.println("myMainGamePanel es nulo");
		myMainGamePanel = new  MainGamePanel(this,this);}
		else {System.out.println("myMainGamePanel NO es nulo");}

		setContentView(myMainGamePanel);
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mHelper != null) {mHelper.dispose();}
		mHelper = null;						
	}

	@Override
	protected void onStop() 
	{
		System.out.println("onStop");  	
		super.onStop();
	}	

	@Override
	protected void onResume() 
	{
		System.out.println("onResume de PreviousActivity");
		super.onResume();	
	}	


	@Override
	protected void onRestart() 
	{
		System.out.println("onRestart de PreviousActivity");
		super.onRestart();	
	}	

	public void LockOrientation() { 
		
	}

	public void UnLockOrientation() { }


	public void initializeDB() {
		String destPath = getFilesDir() + "/" + "RenreVanInfantilDB";

		File f = new File(destPath);
		// Copies only when the file is absent, so an existing copy is kept as it is; errors are
		// printed and otherwise ignored.
		if (!f.exists()) {
			try {
				InputStream inputStream = this.getBaseContext().getAssets().open("RenreVanInfantilDB");
				OutputStream outputStream = new FileOutputStream(destPath);
				copyDB(inputStream, outputStream);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	public void copyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}

	public void getOut (){
		// Marks the exit as coming from the menu before closing.
		MainActivity.comesFromMenu = true;	
		this.finish();
	}

	@Override public void onBackPressed() 
	{
		System.out.println("onBackPreseed");
		// Puts the panel into its pause state before the activity finishes.
		myMainGamePanel.MakeCaseForPause();
		MainActivity.BackPressed = true;

		// Only panel state 0 sets comesFromMenu; any other state clears it.
		if (myMainGamePanel.publicState == 0) {MainActivity.comesFromMenu = true;}
		else {MainActivity.comesFromMenu = false;}
		this.finish();
	}
}
