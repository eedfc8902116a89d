/*
 * Saves a paused game into a local database and restores it. Panel state is flattened into strings
 * of fixed-width decimal fields, written under four story ids, and parsed back by fixed character
 * offsets. SaveData first builds the strings with SetImagesAndPaired and then writes them.
 * RestoreData reads all four strings and calls GetImagesAndPaired only when TheData is non-empty.
 * GraveFault tells the caller whether that parse hit a number it could not read. Each public
 * method opens its own adapter on the same file path and closes it before returning.
 */
package com.RenreVan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ManageDataForPause 
{
	/**
	 * Game and ball state as one fixed-width record of about 126 characters; its offsets are the
	 * ones written in SetImagesAndPaired.
	 */
	public String TheData;
	/**
	 * One character per block, "1" if the block is broken and "0" if not, in BlocksList order.
	 */
	public String LosTocados;
	/**
	 * Four zero-padded digits per block image number, in the same block order as LosTocados and
	 * LosHoyos.
	 */
	public String LosBloques;
	/**
	 * One character per block, "1" for a hole and "0" otherwise.
	 */
	public String LosHoyos;
	public List ImagesList = new ArrayList();
	public List PairedList = new ArrayList();
	public List ListaVisualizadas = new ArrayList();
	/**
	 * Set true when a NumberFormatException is caught while parsing TheData past the header
	 * fields.
	 */
	public boolean GraveFault = false;
	public DBAdapter MyAdapter;
	public MainGamePanel myMainGamePanel;
	
	public ManageDataForPause(MainGamePanel myMainGamePanel)
	{
		this.myMainGamePanel = myMainGamePanel;
		GraveFault = false;
	}
/*
 *    Story_Id = 424245   Los Bloques
 *    Story_Id = 424246   Cual sobrevive
 *    Story_Id = 424247   Informacion General
 *    Story_Id = 424250   Los Hoyos 
 */
	public  void SaveData()
	{
		// Must run before the writes, since it refreshes all four strings and folds the elapsed
		// time into NumNanoseconds.
		SetImagesAndPaired();  //set Object to String
		MyAdapter = new  DBAdapter();						
		MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/RenreVanInfantilDB");						
			
		MyAdapter.WriteImages(LosBloques,"424245");
		MyAdapter.WriteImages(LosTocados,"424246");
		MyAdapter.WriteImages(TheData,"424247");
		MyAdapter.WriteImages(LosHoyos,"424250");
				
		MyAdapter.close();
	}

	public  boolean RestoreData()
	{		 
		boolean result;
		MyAdapter = new  DBAdapter();						
		MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/RenreVanInfantilDB");						
			
		LosBloques = MyAdapter.ReadImages("424245");
		LosTocados = MyAdapter.ReadImages("424246");
		TheData = MyAdapter.ReadImages("424247");
		LosHoyos = MyAdapter.ReadImages("424250");
				
		
		// An empty record means nothing was saved, so the panel is left untouched and false tells
		// the caller there is nothing to resume.
		if( TheData.equals(""))
		{
			MyAdapter.close();
			result = false;
		}
		else
		{
			// The adapter is closed before parsing, so a parse exception cannot leave the database
			// open.
			MyAdapter.close();
			GetImagesAndPaired();  //set String to Object
			result = true;
		}
		return result;
	}
	public void ClearRecord()
	{
		MyAdapter = new  DBAdapter();						
		MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/RenreVanInfantilDB");						
		MyAdapter.ClearData();
		MyAdapter.close();
	}
//   El String de los Widgets   ConvierteAString
	public void SetImagesAndPaired()
	{
		// Reset first, so when publicState is not 1 the three block strings are saved empty rather
		// than holding stale data.
		LosBloques = "";
		LosTocados = "";
		LosHoyos = "";
		
		int iEnd;
		//
		//----- Aqui los bloques y su estado te tocado o no
		//
		if(myMainGamePanel.publicState == 1)
       	{
		iEnd = myMainGamePanel.MyBlockController.BlocksList.size();
		for(int i = 0; i < iEnd; i++)
    	   	{         
		  Block aBlock = myMainGamePanel.MyBlockController.BlocksList.get(i);      	    			
		  LosBloques = LosBloques + String.format("%04d",aBlock.imageNumber);
		  LosTocados = LosTocados+(aBlock.estaRoto? "1":"0");
		  LosHoyos = LosHoyos+(aBlock.hoyo? "1":"0");
	    	          
    	   }
		}	   
		//	
	    //	----- Aqui los demas de importancia 
		myMainGamePanel.NumNanoseconds = myMainGamePanel.NumNanoseconds+System.nanoTime()-myMainGamePanel.publicLastTime; 
	   	TheData=String.format("%04d",myMainGamePanel.publicChoosenGame);
	   	TheData=TheData+String.format("%04d",myMainGamePanel.publicDifficulty);
	   	TheData=TheData+String.format("%04d",myMainGamePanel.publicNumNivel);
	   	TheData=TheData+String.format("%04d",myMainGamePanel.publicGameType);
    	TheData=TheData+String.format("%04d",myMainGamePanel.publicNumColumns);
    	TheData=TheData+String.format("%04d",myMainGamePanel.publicNumRows);
	   	// Clamped so that %06d at offset 114 stays six characters; larger values would shift every
	   	// field after it.
	   	if(myMainGamePanel.publicNumPoints > 99999)
	   	{
	   		myMainGamePanel.publicNumPoints=99999;
	   	}
	   	// Characters 24 to 27 are a fixed "0000" that the restore skips, jumping from offset 24 to
	   	// 28.
	   	TheData=TheData+"0000";
	   	if(myMainGamePanel.NumSeconds > 9999)
	   	{
	   		myMainGamePanel.NumSeconds = 9999;
	   	}
	   	TheData=TheData+String.format("%04d",myMainGamePanel.NumSeconds);
	   	TheData=TheData+String.format("%04d",myMainGamePanel.publicState);
	   	// A cap of 15 digits fits the %15d field; that field is space-padded, so the restore trims
	   	// it before parsing.
	   	if(myMainGamePanel.NumNanoseconds > 999999999999999L)
	   	{
	   		myMainGamePanel.NumNanoseconds = 999999999999999L;
	   	}
	   	TheData=TheData+String.format("%15d",myMainGamePanel.NumNanoseconds);
	   	//
	   	TheData=TheData+String.format("%04d",myMainGamePanel.publicNumBolas);
	   	TheData=TheData+(myMainGamePanel.pBanAgrandaBarra2? "1":"0");
	   	TheData=TheData+(myMainGamePanel.pBanFuego2?"1":"0");
	   	//
	   	TheData=TheData+String.format("%04d",myMainGamePanel.BolaX);   //data from the object bola "Ball"
	   	TheData=TheData+String.format("%04d",myMainGamePanel.BolaY);
	 	TheData=TheData+String.format("%04d",myMainGamePanel.BarraX);
	 	TheData=TheData+String.format("%04d",myMainGamePanel.BarraXSize);     // Se necesita para que quede colocado        BarraBase
	 	// Directions can be negative: -1 is written as "-001", still four characters, and parseInt
	 	// reads it back as -1.
	 	TheData=TheData+String.format("%04d",myMainGamePanel.BolaSentidoX);
	 	TheData=TheData+String.format("%04d",myMainGamePanel.BolaSentidoY);
	 	//
	   	DecimalFormat df = new DecimalFormat("000.000000");
	 	// Spreads are stored as millionths truncated to int, e.g. 0.5 becomes "    500000" and is
	 	// restored by dividing by 1000000, giving 0.5.
	 	TheData=TheData+String.format("%10d",(int)((myMainGamePanel.BolaSpreadX)*1000000));
	 	TheData=TheData+String.format("%10d",(int)((myMainGamePanel.BolaSpreadY)*1000000));
	 	//
	 	           //----- aqui es donde entra a salvar del MainGamePanel    PUBLIC VARIABLES
	 	TheData=TheData+String.format("%04d",myMainGamePanel.publicFondoUsado);
	 	TheData=TheData+String.format("%04d",myMainGamePanel.publicResultado);
	 	TheData=TheData+(!myMainGamePanel.publicBanPintaBotones?"0":"1");
	 	// FondoUsado is written twice, at offsets 101 and 110, so both reads in the restore yield
	 	// the same value.
	 	TheData=TheData+String.format("%04d",myMainGamePanel.publicFondoUsado);
	 	TheData=TheData+String.format("%06d",myMainGamePanel.publicNumPoints);
	 	TheData=TheData+String.format("%06d",myMainGamePanel.publicImageNumber);
	}
//----------------------------------------------------------------------
//   EL String Convertido En Widgets                        ACTUALIZA
	public void GetImagesAndPaired()
	{
 		GraveFault = false;
 		
 		// These six header fields are parsed outside the try block, so a bad digit here reaches
 		// the caller as NumberFormatException instead of setting GraveFault.
 		myMainGamePanel.publicChoosenGame = Integer.parseInt(TheData.substring(0,4));
 		myMainGamePanel.publicDifficulty=Integer.parseInt(TheData.substring(4,8));
 		myMainGamePanel.publicNumNivel=Integer.parseInt(TheData.substring(8,12));
 		myMainGamePanel.publicGameType=Integer.parseInt(TheData.substring(12,16));
 		myMainGamePanel.publicNumColumns=Integer.parseInt(TheData.substring(16,20));
 		myMainGamePanel.publicNumRows=Integer.parseInt(TheData.substring(20,24));
 		
 		
 		try{    
 			// Starts at 28 because offsets 24 to 27 hold the "0000" filler.
 			myMainGamePanel.NumSeconds=Integer.parseInt(TheData.substring(28,32));
    	 myMainGamePanel.publicState=Integer.parseInt(TheData.substring(32,36));
    	 myMainGamePanel.NumNanoseconds=Long.parseLong(TheData.substring(36,51).trim());
    	 myMainGamePanel.publicNumBolas=Integer.parseInt(TheData.substring(51,55));
    	 //
    	 myMainGamePanel.pBanAgrandaBarra2=false;
    	 // Any character other than "1" leaves the flag false.
    	 if (TheData.substring(55,56).equals("1"))
    		 myMainGamePanel.pBanAgrandaBarra2=true;				 
    	 myMainGamePanel.pBanFuego2=false;
    	 if (TheData.substring(56,57).equals("1"))
    		 myMainGamePanel.pBanFuego2=true;				 

    	 myMainGamePanel.BolaX=Integer.parseInt(TheData.substring(57,61));
    	 myMainGamePanel.BolaY=Integer.parseInt(TheData.substring(61,65));
    	 myMainGamePanel.BarraX=Integer.parseInt(TheData.substring(65,69));
    	 myMainGamePanel.BarraXSize=Integer.parseInt(TheData.substring(69,73));
    	 myMainGamePanel.BolaSentidoX=Integer.parseInt(TheData.substring(73,77)); 
    	 myMainGamePanel.BolaSentidoY=Integer.parseInt(TheData.substring(77,81));
    	 myMainGamePanel.BolaSpreadX=Double.parseDouble(TheData.substring(81,91).trim());
    	 myMainGamePanel.BolaSpreadX = myMainGamePanel.BolaSpreadX/1000000;
    	 myMainGamePanel.BolaSpreadY=Double.parseDouble(TheData.substring(91,101).trim());
    	 myMainGamePanel.BolaSpreadY = myMainGamePanel.BolaSpreadY/1000000;
    	 // --aqui comienza el caso especial de las variables que retornan
    	 myMainGamePanel.publicFondoUsado=Integer.parseInt(TheData.substring(101,105));				 				     
		 myMainGamePanel.publicResultado=Integer.parseInt(TheData.substring(105,109));						
		 myMainGamePanel.publicBanPintaBotones=false;
		 if (TheData.substring(109,110).equals("1"))
			 myMainGamePanel.publicBanPintaBotones=true;					
		 myMainGamePanel.publicFondoUsado=Integer.parseInt(TheData.substring(110,114));	
		 myMainGamePanel.publicNumPoints=Integer.parseInt(TheData.substring(114,120));
		 // A 120-character record has no image number field, so 99 is used in that case.
		 if(TheData.length()>120)
		 {
			 myMainGamePanel.publicImageNumber=Integer.parseInt(TheData.substring(120,126));
		 }
		 else
		 {
			 myMainGamePanel.publicImageNumber=99; //Por si no hay datos
		 }
     
    		 }
		 catch (NumberFormatException e){
			 GraveFault = true;
		      }	 
 
	}
}
