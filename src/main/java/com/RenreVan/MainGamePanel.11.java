package com.RenreVan;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.RenreVanInfantil.R;

/**
 * Surface view that runs the game. This part turns touches on the level choice menu into a chosen
 * level, a sound and an animation.
 */
public class MainGamePanel extends SurfaceView
        implements SurfaceHolder.Callback { // main game class
	
	/**
	 * Public flag. The only write shown here sets it to false when the M item is touched.
	 */
	public boolean SafeManage;
	
	/**
	 * Must already hold soundID4 before menu touches arrive while publicSound is true. Each play
	 * uses full volume on both channels, priority 1, no loop and normal rate.
	 */
	private SoundPool soundPool;
	private int soundID4; // ChooseMenuItem
	
	/**
	 * Image for the most recently accepted item. It is replaced by each level or P touch and kept
	 * on an M touch.
	 */
	public Bitmap AnimacionChooseMenuImagen;
    public int ChooseXX,ChooseYY,ChooseXXSize, ChooseYYSize; // monta donde esta el valor de la animacion del chooseMenu
	
    /**
     * Level chosen on the menu, after adjustment by RegresaNivelArreglado. Only level touches
     * write it.
     */
    public int publicNumNivel;
    /**
     * Current screen number, passed to RegresaNivelArreglado with each level choice.
     */
    public int publicPantalla;
	/**
	 * When false, menu touches still select items but play no sound.
	 */
	public boolean publicSound;
	
	public MenuXYChooseMenu myMenuXYChooseMenu;  
	
	/**
	 * Highest unlocked level. Level slot n is accepted only when this is at least n. With 0, only
	 * level 1 can be chosen.
	 */
	int PublicNumNivelHabilitado;
	
	
	/**
	 * Hit-tests one touch against level slots 1 to 25, then P1 to P4, then M, in that order, and
	 * acts on the first match only. Each rectangle includes both its edges, so a touch on an edge
	 * shared by two items goes to the one tested first. A touch outside every rectangle changes
	 * nothing. myMenuXYChooseMenu must be set before the first touch arrives.
	 */
	public void manageChooseMenu(MotionEvent event){
 		// Only the initial press is handled. Move and up events of the same gesture fall through,
 		// so dragging a finger across the menu never selects a second item.
 		if (event.getAction() == MotionEvent.ACTION_DOWN) {
 			
 			// Level Item 1
 			if (event.getY() >= myMenuXYChooseMenu.yItem1
 					&& event.getY() <= (myMenuXYChooseMenu.yItem1 + myMenuXYChooseMenu.yItem1Size)
 					&& event.getX() >= myMenuXYChooseMenu.xItem1
 					&& event.getX() <= (myMenuXYChooseMenu.xItem1 + myMenuXYChooseMenu.xItem1Size)
 					) {
 				// play sound
 				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

 				// Level 1 has no lock test, so it always responds, whatever
 				// PublicNumNivelHabilitado holds, including zero or a negative value.
 				publicNumNivel=1;
 				// The slot number is only an input. The value kept in publicNumNivel is what
 				// RegresaNivelArreglado returns for the current publicPantalla, so the same slot
 				// can give different levels on different screens.
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				// The touched item's rectangle is copied into the Choose fields so the animation
 				// is drawn over that item. All four values must come from the same item or the
 				// highlight is misplaced.
 				ChooseXX=myMenuXYChooseMenu.xItem1;
 				ChooseYY=myMenuXYChooseMenu.yItem1;
 				ChooseXXSize=myMenuXYChooseMenu.xItem1Size;
 				ChooseYYSize=myMenuXYChooseMenu.yItem1Size;
 				// A bitmap is decoded on every accepted touch and replaces the previous reference.
 				// The image resource number matches the slot number, so item 7 shows ii7.
 				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii1);
 				
 				// The argument is the slot number, not the adjusted publicNumNivel, so the
 				// animation code knows which item was touched.
 				EjecutaAnimacionChooseMenu(1);
 			}else 
 			// Level Item 2
 			if (event.getY() >= myMenuXYChooseMenu.yItem2
 					&& event.getY() <= (myMenuXYChooseMenu.yItem2 + myMenuXYChooseMenu.yItem2Size)
 					&& event.getX() >= myMenuXYChooseMenu.xItem2
 					&& event.getX() <= (myMenuXYChooseMenu.xItem2 + myMenuXYChooseMenu.xItem2Size) 
 					) {
 				// a touch on a locked level is ignored
 				if (PublicNumNivelHabilitado<2) return;
 				// play sound
 				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

 				publicNumNivel=2;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				ChooseXX=myMenuXYChooseMenu.xItem2;
 				ChooseYY=myMenuXYChooseMenu.yItem2;
 				ChooseXXSize=myMenuXYChooseMenu.xItem2Size;
 				ChooseYYSize=myMenuXYChooseMenu.yItem2Size;
 				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii2);
 				
 				EjecutaAnimacionChooseMenu(2);
 			}else 
 			// Level Item 3
 			if (event.getY() >= myMenuXYChooseMenu.yItem3
 					&& event.getY() <= (myMenuXYChooseMenu.yItem3 + myMenuXYChooseMenu.yItem3Size)
 					&& event.getX() >= myMenuXYChooseMenu.xItem3
 					&& event.getX() <= (myMenuXYChooseMenu.xItem3 + myMenuXYChooseMenu.xItem3Size)
 					) {
 				// The lock test runs before the sound and before any field is written, so a touch
 				// on a locked level is silent and leaves the chosen level, the highlight rectangle
 				// and the image as they were. Level n opens only when PublicNumNivelHabilitado is
 				// at least n. With a value of 3, levels 1 to 3 respond and 4 to 25 do not. The
 				// return ends the whole handler, so no later item is tested for the same touch.
 				if (PublicNumNivelHabilitado<3) return;
 				// play sound
 				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

 				publicNumNivel=3;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				ChooseXX=myMenuXYChooseMenu.xItem3;
 				ChooseYY=myMenuXYChooseMenu.yItem3;
 				ChooseXXSize=myMenuXYChooseMenu.xItem3Size;
 				ChooseYYSize=myMenuXYChooseMenu.yItem3Size;
 				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii3);
 				
 				EjecutaAnimacionChooseMenu(3);
 			}else 
			// Level Item 4
			if (event.getY() >= myMenuXYChooseMenu.yItem4
					&& event.getY() <= (myMenuXYChooseMenu.yItem4 + myMenuXYChooseMenu.yItem4Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem4
					&& event.getX() <= (myMenuXYChooseMenu.xItem4 + myMenuXYChooseMenu.xItem4Size)
					) {
				if (PublicNumNivelHabilitado<4) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);

				publicNumNivel=4;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
				ChooseXX=myMenuXYChooseMenu.xItem4;
				ChooseYY=myMenuXYChooseMenu.yItem4;
				ChooseXXSize=myMenuXYChooseMenu.xItem4Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem4Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii4);
				
				EjecutaAnimacionChooseMenu(4);
			}else 
			// Level Item 5
			if (event.getY() >= myMenuXYChooseMenu.yItem5
					&& event.getY() <= (myMenuXYChooseMenu.yItem5 + myMenuXYChooseMenu.yItem5Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem5
					&& event.getX() <= (myMenuXYChooseMenu.xItem5 + myMenuXYChooseMenu.xItem5Size)
					) {
				if (PublicNumNivelHabilitado<5) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=5;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem5;
				ChooseYY=myMenuXYChooseMenu.yItem5;
				ChooseXXSize=myMenuXYChooseMenu.xItem5Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem5Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii5);
				
				EjecutaAnimacionChooseMenu(5);
			}else 
			// Level Item 6
			if (event.getY() >= myMenuXYChooseMenu.yItem6
					&& event.getY() <= (myMenuXYChooseMenu.yItem6 + myMenuXYChooseMenu.yItem6Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem6
					&& event.getX() <= (myMenuXYChooseMenu.xItem6 + myMenuXYChooseMenu.xItem6Size) 
					) {
				if (PublicNumNivelHabilitado<6) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=6;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem6;
				ChooseYY=myMenuXYChooseMenu.yItem6;
				ChooseXXSize=myMenuXYChooseMenu.xItem6Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem6Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii6);
				
				EjecutaAnimacionChooseMenu(6);
			}else 
			// Level Item 7
			if (event.getY() >= myMenuXYChooseMenu.yItem7
					&& event.getY() <= (myMenuXYChooseMenu.yItem7 + myMenuXYChooseMenu.yItem7Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem7
					&& event.getX() <= (myMenuXYChooseMenu.xItem7 + myMenuXYChooseMenu.xItem7Size) 
					) {
				if (PublicNumNivelHabilitado<7) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=7;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem7;
				ChooseYY=myMenuXYChooseMenu.yItem7;
				ChooseXXSize=myMenuXYChooseMenu.xItem7Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem7Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii7);
				
				EjecutaAnimacionChooseMenu(7);
			}else 
			// Level Item 8
			if (event.getY() >= myMenuXYChooseMenu.yItem8
					&& event.getY() <= (myMenuXYChooseMenu.yItem8 + myMenuXYChooseMenu.yItem8Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem8
					&& event.getX() <= (myMenuXYChooseMenu.xItem8 + myMenuXYChooseMenu.xItem8Size)
					) {
				if (PublicNumNivelHabilitado<8) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=8;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem8;
				ChooseYY=myMenuXYChooseMenu.yItem8;
				ChooseXXSize=myMenuXYChooseMenu.xItem8Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem8Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii8);
				
				EjecutaAnimacionChooseMenu(8);
			}else 
			// Level Item 9
			if (event.getY() >= myMenuXYChooseMenu.yItem9
					&& event.getY() <= (myMenuXYChooseMenu.yItem9 + myMenuXYChooseMenu.yItem9Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem9
					&& event.getX() <= (myMenuXYChooseMenu.xItem9 + myMenuXYChooseMenu.xItem9Size) 
					) {
				if (PublicNumNivelHabilitado<9) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=9;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem9;
				ChooseYY=myMenuXYChooseMenu.yItem9;
				ChooseXXSize=myMenuXYChooseMenu.xItem9Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem9Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii9);
				
				EjecutaAnimacionChooseMenu(9);
			}else 
			// Level Item 10
			if (event.getY() >= myMenuXYChooseMenu.yItem10
					&& event.getY() <= (myMenuXYChooseMenu.yItem10 + myMenuXYChooseMenu.yItem10Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem10
					&& event.getX() <= (myMenuXYChooseMenu.xItem10 + myMenuXYChooseMenu.xItem10Size) 
					) {
				if (PublicNumNivelHabilitado<10) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=10;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem10;
				ChooseYY=myMenuXYChooseMenu.yItem10;
				ChooseXXSize=myMenuXYChooseMenu.xItem10Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem10Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii10);
				
				EjecutaAnimacionChooseMenu(10);
			}else 
			// Level Item 11
			if (event.getY() >= myMenuXYChooseMenu.yItem11
					&& event.getY() <= (myMenuXYChooseMenu.yItem11 + myMenuXYChooseMenu.yItem11Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem11
					&& event.getX() <= (myMenuXYChooseMenu.xItem11 + myMenuXYChooseMenu.xItem11Size) 
					) {
				if (PublicNumNivelHabilitado<11) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=11;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem11;
				ChooseYY=myMenuXYChooseMenu.yItem11;
				ChooseXXSize=myMenuXYChooseMenu.xItem11Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem11Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii11);
				
				EjecutaAnimacionChooseMenu(11);
			}else 
			// Level Item 12
			if (event.getY() >= myMenuXYChooseMenu.yItem12
					&& event.getY() <= (myMenuXYChooseMenu.yItem12 + myMenuXYChooseMenu.yItem12Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem12
					&& event.getX() <= (myMenuXYChooseMenu.xItem12 + myMenuXYChooseMenu.xItem12Size) 
					) {
				if (PublicNumNivelHabilitado<12) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=12;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem12;
				ChooseYY=myMenuXYChooseMenu.yItem12;
				ChooseXXSize=myMenuXYChooseMenu.xItem12Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem12Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii12);				
				
				EjecutaAnimacionChooseMenu(12);
			}else 
			// Level Item 13
			if (event.getY() >= myMenuXYChooseMenu.yItem13
					&& event.getY() <= (myMenuXYChooseMenu.yItem13 + myMenuXYChooseMenu.yItem13Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem13
					&& event.getX() <= (myMenuXYChooseMenu.xItem13 + myMenuXYChooseMenu.xItem13Size)
					) {
				if (PublicNumNivelHabilitado<13) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=13;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem13;
				ChooseYY=myMenuXYChooseMenu.yItem13;
				ChooseXXSize=myMenuXYChooseMenu.xItem13Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem13Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii13);
				
				EjecutaAnimacionChooseMenu(13);
			}else 
			// Level Item 14
			if (event.getY() >= myMenuXYChooseMenu.yItem14
					&& event.getY() <= (myMenuXYChooseMenu.yItem14 + myMenuXYChooseMenu.yItem14Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem14
					&& event.getX() <= (myMenuXYChooseMenu.xItem14 + myMenuXYChooseMenu.xItem14Size)
					) {
				if (PublicNumNivelHabilitado<14) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=14;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem14;
				ChooseYY=myMenuXYChooseMenu.yItem14;
				ChooseXXSize=myMenuXYChooseMenu.xItem14Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem14Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii14);
				
				EjecutaAnimacionChooseMenu(14);
			}else 
			// Level Item 15
			if (event.getY() >= myMenuXYChooseMenu.yItem15
					&& event.getY() <= (myMenuXYChooseMenu.yItem15 + myMenuXYChooseMenu.yItem15Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem15
					&& event.getX() <= (myMenuXYChooseMenu.xItem15 + myMenuXYChooseMenu.xItem15Size)
					) {
				if (PublicNumNivelHabilitado<15) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=15;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem15;
				ChooseYY=myMenuXYChooseMenu.yItem15;
				ChooseXXSize=myMenuXYChooseMenu.xItem15Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem15Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii15);
				
				EjecutaAnimacionChooseMenu(15);
			}else 
			// Level Item 16
			if (event.getY() >= myMenuXYChooseMenu.yItem16
					&& event.getY() <= (myMenuXYChooseMenu.yItem16 + myMenuXYChooseMenu.yItem16Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem16
					&& event.getX() <= (myMenuXYChooseMenu.xItem16 + myMenuXYChooseMenu.xItem16Size)
					) {
				if (PublicNumNivelHabilitado<16) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=16;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem16;
				ChooseYY=myMenuXYChooseMenu.yItem16;
				ChooseXXSize=myMenuXYChooseMenu.xItem16Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem16Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii16);
				
				EjecutaAnimacionChooseMenu(16);
			}else 
			// Level Item 17
			if (event.getY() >= myMenuXYChooseMenu.yItem17
					&& event.getY() <= (myMenuXYChooseMenu.yItem17 + myMenuXYChooseMenu.yItem17Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem17
					&& event.getX() <= (myMenuXYChooseMenu.xItem17 + myMenuXYChooseMenu.xItem17Size)
					) {
				if (PublicNumNivelHabilitado<17) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=17;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem17;
				ChooseYY=myMenuXYChooseMenu.yItem17;
				ChooseXXSize=myMenuXYChooseMenu.xItem17Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem17Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii17);
				
				EjecutaAnimacionChooseMenu(17);
			}else 
			// Level Item 18
			if (event.getY() >= myMenuXYChooseMenu.yItem18
					&& event.getY() <= (myMenuXYChooseMenu.yItem18 + myMenuXYChooseMenu.yItem18Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem18
					&& event.getX() <= (myMenuXYChooseMenu.xItem18 + myMenuXYChooseMenu.xItem18Size)
					) {
				if (PublicNumNivelHabilitado<18) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=18;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem18;
				ChooseYY=myMenuXYChooseMenu.yItem18;
				ChooseXXSize=myMenuXYChooseMenu.xItem18Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem18Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii18);
				
				EjecutaAnimacionChooseMenu(18);
			}else 
			// Level Item 19
			if (event.getY() >= myMenuXYChooseMenu.yItem19
					&& event.getY() <= (myMenuXYChooseMenu.yItem19 + myMenuXYChooseMenu.yItem19Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem19
					&& event.getX() <= (myMenuXYChooseMenu.xItem19 + myMenuXYChooseMenu.xItem19Size)
					) {
				if (PublicNumNivelHabilitado<19) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=19;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem19;
				ChooseYY=myMenuXYChooseMenu.yItem19;
				ChooseXXSize=myMenuXYChooseMenu.xItem19Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem19Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii19);
				
				EjecutaAnimacionChooseMenu(19);
			}else 
			// Level Item 20
			if (event.getY() >= myMenuXYChooseMenu.yItem20
					&& event.getY() <= (myMenuXYChooseMenu.yItem20 + myMenuXYChooseMenu.yItem20Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem20
					&& event.getX() <= (myMenuXYChooseMenu.xItem20 + myMenuXYChooseMenu.xItem20Size)
					) {
				if (PublicNumNivelHabilitado<20) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=20;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem20;
				ChooseYY=myMenuXYChooseMenu.yItem20;
				ChooseXXSize=myMenuXYChooseMenu.xItem20Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem20Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii20);
				
				EjecutaAnimacionChooseMenu(20);
			}else 
			// Level Item 21
			if (event.getY() >= myMenuXYChooseMenu.yItem21
					&& event.getY() <= (myMenuXYChooseMenu.yItem21 + myMenuXYChooseMenu.yItem21Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem21
					&& event.getX() <= (myMenuXYChooseMenu.xItem21 + myMenuXYChooseMenu.xItem21Size)
					) {
				if (PublicNumNivelHabilitado<21) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=21;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem21;
				ChooseYY=myMenuXYChooseMenu.yItem21;
				ChooseXXSize=myMenuXYChooseMenu.xItem21Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem21Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii21);
				
				EjecutaAnimacionChooseMenu(21);
			}else 
			// Level Item 22
			if (event.getY() >= myMenuXYChooseMenu.yItem22
					&& event.getY() <= (myMenuXYChooseMenu.yItem22 + myMenuXYChooseMenu.yItem22Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem22
					&& event.getX() <= (myMenuXYChooseMenu.xItem22 + myMenuXYChooseMenu.xItem22Size)
					) {
				if (PublicNumNivelHabilitado<22) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=22;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem22;
				ChooseYY=myMenuXYChooseMenu.yItem22;
				ChooseXXSize=myMenuXYChooseMenu.xItem22Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem22Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii22);
				
				EjecutaAnimacionChooseMenu(22);
			}else 
			// Level Item 23
			if (event.getY() >= myMenuXYChooseMenu.yItem23
					&& event.getY() <= (myMenuXYChooseMenu.yItem23 + myMenuXYChooseMenu.yItem23Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem23
					&& event.getX() <= (myMenuXYChooseMenu.xItem23 + myMenuXYChooseMenu.xItem23Size)
					) {
				if (PublicNumNivelHabilitado<23) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=23;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem23;
				ChooseYY=myMenuXYChooseMenu.yItem23;
				ChooseXXSize=myMenuXYChooseMenu.xItem23Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem23Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii23);
				
				EjecutaAnimacionChooseMenu(23);
			}else 
			// Level Item 24
			if (event.getY() >= myMenuXYChooseMenu.yItem24
					&& event.getY() <= (myMenuXYChooseMenu.yItem24 + myMenuXYChooseMenu.yItem24Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem24
					&& event.getX() <= (myMenuXYChooseMenu.xItem24 + myMenuXYChooseMenu.xItem24Size)
					) {
				if (PublicNumNivelHabilitado<24) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=24;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem24;
				ChooseYY=myMenuXYChooseMenu.yItem24;
				ChooseXXSize=myMenuXYChooseMenu.xItem24Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem24Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii24);
				
				EjecutaAnimacionChooseMenu(24);
			}else 
			// Level Item 25
			if (event.getY() >= myMenuXYChooseMenu.yItem25
					&& event.getY() <= (myMenuXYChooseMenu.yItem25 + myMenuXYChooseMenu.yItem25Size)
					&& event.getX() >= myMenuXYChooseMenu.xItem25
					&& event.getX() <= (myMenuXYChooseMenu.xItem25 + myMenuXYChooseMenu.xItem25Size)
					) {
				if (PublicNumNivelHabilitado<25) return;
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				publicNumNivel=25;
 				publicNumNivel=RegresaNivelArreglado(publicPantalla,publicNumNivel);
 				
				ChooseXX=myMenuXYChooseMenu.xItem25;
				ChooseYY=myMenuXYChooseMenu.yItem25;
				ChooseXXSize=myMenuXYChooseMenu.xItem25Size;
				ChooseYYSize=myMenuXYChooseMenu.yItem25Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.ii25);
				
				EjecutaAnimacionChooseMenu(25);
			} else 
			// Item P1
			if (event.getY() >= myMenuXYChooseMenu.yItemP1
					&& event.getY() <= (myMenuXYChooseMenu.yItemP1 + myMenuXYChooseMenu.yItemP1Size)
					&& event.getX() >= myMenuXYChooseMenu.xItemP1
					&& event.getX() <= (myMenuXYChooseMenu.xItemP1 + myMenuXYChooseMenu.xItemP1Size)
					) {
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				// The P items have no lock test and respond on every touch inside their rectangle.
				ChooseXX=myMenuXYChooseMenu.xItemP1;
				ChooseYY=myMenuXYChooseMenu.yItemP1;
				ChooseXXSize=myMenuXYChooseMenu.xItemP1Size;
				ChooseYYSize=myMenuXYChooseMenu.yItemP1Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip1);
				
				// P1 to P4 pass 27 to 30 and M passes 26, all above the level codes 1 to 25, so
				// each code names exactly one item. These items leave publicNumNivel untouched, so
				// whatever level was chosen last stays in place.
				EjecutaAnimacionChooseMenu(27);
				
			}  else 
			// Item P2
			if (event.getY() >= myMenuXYChooseMenu.yItemP2
					&& event.getY() <= (myMenuXYChooseMenu.yItemP2 + myMenuXYChooseMenu.yItemP2Size)
					&& event.getX() >= myMenuXYChooseMenu.xItemP2
					&& event.getX() <= (myMenuXYChooseMenu.xItemP2 + myMenuXYChooseMenu.xItemP2Size)
					) {
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				ChooseXX=myMenuXYChooseMenu.xItemP2;
				ChooseYY=myMenuXYChooseMenu.yItemP2;
				ChooseXXSize=myMenuXYChooseMenu.xItemP2Size;
				ChooseYYSize=myMenuXYChooseMenu.yItemP2Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip2);
				
				EjecutaAnimacionChooseMenu(28);
				
			}  else 
			// Item P3
			if (event.getY() >= myMenuXYChooseMenu.yItemP3
					&& event.getY() <= (myMenuXYChooseMenu.yItemP3 + myMenuXYChooseMenu.yItemP3Size)
					&& event.getX() >= myMenuXYChooseMenu.xItemP3
					&& event.getX() <= (myMenuXYChooseMenu.xItemP3 + myMenuXYChooseMenu.xItemP3Size)
					) {
				// play sound
				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
				
				ChooseXX=myMenuXYChooseMenu.xItemP3;
				ChooseYY=myMenuXYChooseMenu.yItemP3;
				ChooseXXSize=myMenuXYChooseMenu.xItemP3Size;
				ChooseYYSize=myMenuXYChooseMenu.yItemP3Size;
				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip3);
				
				EjecutaAnimacionChooseMenu(29);
				
			}  else 
     			// Item P4
     			if (event.getY() >= myMenuXYChooseMenu.yItemP4
     						&& event.getY() <= (myMenuXYChooseMenu.yItemP4 + myMenuXYChooseMenu.yItemP4Size)
     						&& event.getX() >= myMenuXYChooseMenu.xItemP4
     						&& event.getX() <= (myMenuXYChooseMenu.xItemP4 + myMenuXYChooseMenu.xItemP4Size)
     						) {
     				// play sound
     				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
     					
     				ChooseXX=myMenuXYChooseMenu.xItemP4;
     				ChooseYY=myMenuXYChooseMenu.yItemP4;
     				ChooseXXSize=myMenuXYChooseMenu.xItemP4Size;
     				ChooseYYSize=myMenuXYChooseMenu.yItemP4Size;
     				AnimacionChooseMenuImagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.iip4);
     					
     					EjecutaAnimacionChooseMenu(30);
     					
 			 } else 
  			// Item M
  			if (event.getY() >= myMenuXYChooseMenu.yItemM
  						&& event.getY() <= (myMenuXYChooseMenu.yItemM + myMenuXYChooseMenu.yItemMSize)
  						&& event.getX() >= myMenuXYChooseMenu.xItemM
  						&& event.getX() <= (myMenuXYChooseMenu.xItemM + myMenuXYChooseMenu.xItemMSize)
  						) {
  				// play sound
  				if (publicSound==true)soundPool.play(soundID4, 1, 1, 1, 0, 1);
  				
  				// Only the M item clears SafeManage, and it does so before the animation starts,
  				// so EjecutaAnimacionChooseMenu already sees false. M sets no highlight rectangle
  				// or image, so the ones from the previous accepted touch remain.
  				SafeManage=false;
  				
  				EjecutaAnimacionChooseMenu(26);
  				
 			 }
            }
    }
}
