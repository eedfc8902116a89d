package com.RenreVan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This is the main activity for Rompe-Bloques  game
 *
 */
public class MainActivity extends Activity {
    // LOG TAG
    private static final String TAG = MainActivity.class
            .getSimpleName();

    /**
     * Static, so these flags outlive this activity instance.
     */
    public static boolean comesFromMenu=false; //When true, coming back to main finishes it.
    public static boolean firstTime=true; //This variable manages the onResume call

    public static boolean BackPressed;

    MainGamePanel myMainGamePanel;
    public File publicFilesDir = null;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //attach db
        publicFilesDir = getFilesDir();
        System.out.println("Dentro de onCreate de main");
        // Copied from assets only when the file is absent, so an existing file is never replaced.
        String DBPath = getFilesDir() + "/RenreVanInfantilDB";
        boolean exist = (new File(DBPath).exists());

        if (exist == false)
        {
            // Copy into the data DBFolder
            try {
                // The source stream opens before the output file is created. A failure is
                // printed, a partly written file is removed so the next start copies again, and
                // startup goes on.
                copyDB( getBaseContext().getAssets().open("RenreVanInfantilDB"),
                        new FileOutputStream(DBPath));

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                new File(DBPath).delete();
            }

        }

        // Must come before any content view is set. This activity sets none.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Opens the game screen right away. firstTime stops the onResume that follows from
        // launching it a second time.
        startActivity(new Intent(this, PreviousActivity.class));
        firstTime=true; //So the first time that comes through onResume does not start another Main.
    }
@Override
    public void onResume(){
        super.onResume();
        if(firstTime==true){
            firstTime=false;
            return;
        }
        System.out.println("onResume de Main");
        //Activity with the menu

        if(comesFromMenu==true){
            MainActivity.this.finish();
        }
        else{
            startActivity(new Intent(this, PreviousActivity.class));
        }

    }

    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onStop() {
        System.out.println("onStop Main");
        super.onStop();
    }

    /**
     * Copy the Database
     * @param inputStream
     * @param outputStream
     * @throws IOException
     */
    public void copyDB(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        //---copy 1K bytes at a time---
        byte[] buffer = new byte[1024];
        int length;
        // Stops when read returns 0 or -1. Both streams are closed only when the copy completes.
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();
        outputStream.close();
    }

    public void initializeDB(){
    }

    public void getOut()
    {
        MainActivity.this.finish();
    }


}
