package com.RenreVan;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;
import java.util.ArrayList;
import java.util.Random;

public class MainGamePanel extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * Used as the Context for loading sounds and getting the vibrator, so it must be set before
	 * initializeSoundBrowse or initializeSounds runs.
	 */
	public PreviousActivity myParent;	
	
	private int soundID1; //Bloque	
	
	private int soundID2;
	
	private int soundID3;//Bola	
	
	private int ChispaSound; //Chispa
	
	private int seco; //seco
	
	private int premio; //premio
	
	private int PlasticSound; //Plastico
	private int MetalSound; //Metal
	private int OrganicSound; //Organico
	
	private int soundID4; //browse1 ;	
	private int soundID5;
	
	private int alargaBarraSound; //alargaBarra

	Vibrator vibrator;	
	
	/**
	 * As with the other lists below, index 0 gets a placeholder from initializeImageListAndType,
	 * so real entries start at 1.
	 */
	public ArrayList<Integer> ImageList; 
	
	public ArrayList<Integer> Columnas;
	public ArrayList<Integer> Renglones;
	public ArrayList<Integer> Direcciones;
	public ArrayList<Integer> Tamanos;	
	public ArrayList<Integer> Limites;	
	public ArrayList<Integer> TipNivel;	
	
	public ArrayList<String> TamanoImagenes;
	
	public ArrayList<String> Nombres;		
	public ArrayList<String> NombresPOR;		
	
	public ArrayList<Integer> ListaImagenesGlobos;	
	
	
	public ArrayList<Integer> ListaImagenesGlobosExplotado;	
	public ArrayList<Integer> ListaImagenesEstrellas;	
	
	private SoundPool soundPool;
	
	public ArrayList<Integer> ListaImagenesPajaros;	
	public ArrayList<Integer> ListaImagenesPajarosTocados;
	public ArrayList<Integer> ListaImagenesPajarosAlterna;	
	
	public ArrayList<Integer> BolaFuego;
	public ArrayList<Integer> AchicaBarra;
	public ArrayList<Integer> AgrandaBarra;	
	
	/**
	 * Unlike the other lists, this one gets no placeholder, so its six entries sit at indices 0 to
	 * 5.
	 */
	public ArrayList<DatosConcretos> LosDatosConcretos;	
	
	/**
	 * Always builds a new pool with up to 10 streams at once. A sound ID only plays on the pool
	 * that loaded it, so IDs from an earlier initializeSounds call stay tied to the old pool after
	 * this runs.
	 */
	public void initializeSoundBrowse() {      
		
		   
		    soundPool = new SoundPool(10,AudioManager.STREAM_MUSIC,0);

				// load returns at once and decodes in the background, so a play call made before
				// decoding ends can give no sound.
				soundID4 = soundPool.load(myParent, R.raw.browse1, 1);
				soundID5 = soundPool.load(myParent, R.raw.thick2, 1);   
				OrganicSound = soundPool.load(myParent, R.raw.organic, 1); 
				MetalSound = soundPool.load(myParent, R.raw.metal, 1);  
				PlasticSound = soundPool.load(myParent, R.raw.plastic, 1); 
				alargaBarraSound = soundPool.load(myParent, R.raw.good4, 1);    
				ChispaSound = soundPool.load(myParent, R.raw.chispa, 1);   
				seco = soundPool.load(myParent, R.raw.seco, 1);   
				premio = soundPool.load(myParent, R.raw.premio, 1);   
				
		
		}
	
	
	/**
	 * Reuses the pool from initializeSoundBrowse if there is one, so the browse sounds stay
	 * playable alongside these.
	 */
	public void initializeSounds() {	
		if (soundPool==null) {
		soundPool = new SoundPool(10,AudioManager.STREAM_MUSIC,0);			
		}
		
		
		// nextInt(3) yields 0, 1 or 2, so exactly one branch runs and soundID1 is always set. Each
		// call may pick a different block sound.
		int numberInt=(new Random()).nextInt(3);
		if (numberInt==0) {
			soundID1 = soundPool.load(myParent, R.raw.thick1, 1);
		} else	if (numberInt==1) {
			soundID1 = soundPool.load(myParent, R.raw.thick2, 1);
		} else	if (numberInt==2) {
			soundID1 = soundPool.load(myParent, R.raw.thick3, 1);
		}	
		

		soundID2 = soundPool.load(myParent, R.raw.end2, 1);
		soundID3 = soundPool.load(myParent, R.raw.explosion3, 1);	

		vibrator = (Vibrator)(myParent).getSystemService(myParent.VIBRATOR_SERVICE);	
		
              
			
	}
	
	
	/**
	 * Appends to every list and never clears them, so it must run once, on lists that are already
	 * created and empty. A second call adds another placeholder after the first set, and new
	 * entries would no longer sit at the indices given below.
	 */
	public void initializeImageListAndType() {
		
				// slot 0 of every list is a placeholder
				Columnas.add(0);
				Renglones.add(0);
				Direcciones.add(0);
				Tamanos.add(0);	
				TipNivel.add(0);				
				TamanoImagenes.add("");		
				Nombres.add("");		
				Limites.add(0);		
				BolaFuego.add(0);		
				AgrandaBarra.add(0);				
				AchicaBarra.add(0);				
				NombresPOR.add("");	
				
				ListaImagenesGlobos.add(0);	
				ListaImagenesGlobosExplotado.add(0);
				ListaImagenesPajaros.add(0);
				ListaImagenesPajarosTocados.add(0);
				ListaImagenesPajarosAlterna.add(0);
				ListaImagenesEstrellas.add(0);	
				ImageList.add(0);
				
				// TipNivel, TamanoImagenes, Nombres and NombresPOR end with two entries, at
				// indices 0 and 1. Direcciones, Tamanos and Limites keep only the placeholder.
				TipNivel.add(1);
				TamanoImagenes.add("344");
				Nombres.add("");	
			
				NombresPOR.add("");	
				// Nine colours, at indices 1 to 9.
				ImageList.add(R.drawable.amarilloclaro);	
				ImageList.add(R.drawable.anaranjado);	
				ImageList.add(R.drawable.azul);	
				ImageList.add(R.drawable.azulclaro);	
				ImageList.add(R.drawable.cafe);	
				ImageList.add(R.drawable.morado);	
				ImageList.add(R.drawable.rojooscuro);	
				ImageList.add(R.drawable.rosa);
				ImageList.add(R.drawable.verde);	
				// Renglones and Columnas each get seven values, so indices 1 to 7 pair up; for
				// example, index 6 pairs Renglones 12 with Columnas 8.
				Renglones.add(2);
				Renglones.add(3);
				Renglones.add(4);
				Renglones.add(5);
				Renglones.add(6);
				Renglones.add(12);
				Renglones.add(18);				
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);
				Columnas.add(8);				
				
				// 177 entries here, at indices 1 to 177: 3 at indices 6, 8, 10, 12 and 14, and 4
				// everywhere else.
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);
				BolaFuego.add(4);
				BolaFuego.add(3);				
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);
				BolaFuego.add(4);	
				
				// Indices 178 to 180 hold 5 and 181 to 182 hold 6, so BolaFuego ends with 183
				// entries counting the placeholder.
				BolaFuego.add(5);
				BolaFuego.add(5);
				BolaFuego.add(5);
				BolaFuego.add(6);
				BolaFuego.add(6);	
				
				// Indices 1 to 100 all hold 2.
				for (int jj=0;jj<100;jj++) {
					AgrandaBarra.add(2);	
				}
				
				// AchicaBarra ends with 3 at indices 1 and 2, and 6 at indices 3 to 7.
				for (int jj=0;jj<2;jj++) {
					AchicaBarra.add(3);	
				}
				
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				AchicaBarra.add(6);
				
				
				ListaImagenesGlobos.add(R.drawable.globo1);			
				ListaImagenesGlobos.add(R.drawable.globo2);
				ListaImagenesGlobos.add(R.drawable.globo3);
				ListaImagenesGlobos.add(R.drawable.globo4);
				ListaImagenesGlobos.add(R.drawable.globo5);
				ListaImagenesGlobos.add(R.drawable.globo6);
				ListaImagenesGlobos.add(R.drawable.globo7);
				ListaImagenesGlobos.add(R.drawable.globo8);
				ListaImagenesGlobos.add(R.drawable.globo9);
				ListaImagenesGlobos.add(R.drawable.globo10);
				
				
				// add keeps the reference, so each entry needs its own object; reusing one object
				// would leave every entry with the last values set.
				DatosConcretos cada= new DatosConcretos();				
				cada.NumNivel=2;
				cada.NumColumna=5; 
				cada.NumRenglon=2;
				
				LosDatosConcretos.add(cada);
				
				DatosConcretos cadaA= new DatosConcretos();				
				cadaA.NumNivel=3;
				cadaA.NumColumna=6; 
				cadaA.NumRenglon=3;
				
				LosDatosConcretos.add(cadaA);
				
				
				DatosConcretos cadaB= new DatosConcretos();				
				cadaB.NumNivel=3;
				cadaB.NumColumna=7; 
				cadaB.NumRenglon=3;
				
				LosDatosConcretos.add(cadaB);
				
				DatosConcretos cadaC= new DatosConcretos();				
				cadaC.NumNivel=3;
				cadaC.NumColumna=8; 
				cadaC.NumRenglon=3;
				
				LosDatosConcretos.add(cadaC);
				
				DatosConcretos cadaD= new DatosConcretos();				
				cadaD.NumNivel=3;
				cadaD.NumColumna=9; 
				cadaD.NumRenglon=3;
				
				LosDatosConcretos.add(cadaD);
				
				DatosConcretos cadaE= new DatosConcretos();				
				cadaE.NumNivel=3;
				cadaE.NumColumna=10; 
				cadaE.NumRenglon=3;
				
				LosDatosConcretos.add(cadaE);
				
				
				// Lines up with ListaImagenesGlobos index for index only from 1 to 10.
				ListaImagenesGlobosExplotado.add(R.drawable.globo1explotado);			
				ListaImagenesGlobosExplotado.add(R.drawable.globo2explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo3explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo4explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo5explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo6explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo7explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo8explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo9explotado);
				ListaImagenesGlobosExplotado.add(R.drawable.globo10explotado);
			
				// ListaImagenesPajaros and ListaImagenesPajarosAlterna each hold six images at 1
				// to 6, in matching order. ListaImagenesPajarosTocados keeps only the placeholder.
				ListaImagenesPajaros.add(R.drawable.pajaro1);		          
				ListaImagenesPajaros.add(R.drawable.pajaro2);
				ListaImagenesPajaros.add(R.drawable.pajaro3);
				ListaImagenesPajaros.add(R.drawable.pajaro4);
				ListaImagenesPajaros.add(R.drawable.pajaro5);
				ListaImagenesPajaros.add(R.drawable.pajaro6);
				
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro11);            
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro21);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro31);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro41);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro51);
				ListaImagenesPajarosAlterna.add(R.drawable.pajaro61);
				
				ListaImagenesEstrellas.add(R.drawable.star);				
				
				// These go to indices 11 to 15 and repeat globo1 to globo5;
				// ListaImagenesGlobosExplotado has nothing past index 10.
				ListaImagenesGlobos.add(R.drawable.globo1);		
				ListaImagenesGlobos.add(R.drawable.globo2);
				ListaImagenesGlobos.add(R.drawable.globo3);
				ListaImagenesGlobos.add(R.drawable.globo4);
				ListaImagenesGlobos.add(R.drawable.globo5);
				// A second star leaves ListaImagenesEstrellas indices 1 and 2 holding the same
				// image.
				ListaImagenesEstrellas.add(R.drawable.star);				

	}
	
}
