/*
 * Sets up the fonts and layout for the header labels at the top of the panel. Three Paints share
 * one font asset. A search picks the largest even text size whose height fits in half of
 * TitleSize. Label widths, measured in the chosen language, then fix where each label and its Rect
 * sit. Everything is computed once, from the panel's size, language and game type at construction.
 */
package com.RenreVan;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class ScoreData {

	MainGamePanel myMainGamePanel;
	Paint paintLabel;
	Paint paintData;
	Paint paintDataAlter;

	int xLevelLabel;
	int xLevelLabelSize;
	int xScoreLabel;
	int xScoreLabelSize;
	int xTimeLabel;
	int xTimeLabelSize;
	int xTypeLabel;
	int xTypeLabelSize;
	int xRecordLabel;
	int xRecordLabelSize;
	int yData;
	int yLabel;
	int yDataSize;
	Rect rectLevel;
	Rect rectScore;
	Rect rectTime;
	Rect rectType;

	Rect rectRecord;

	public ScoreData(MainGamePanel MainGamePanel) {
		
		this.myMainGamePanel = MainGamePanel;

		Typeface face = Typeface.createFromAsset(myMainGamePanel.publicContext.getAssets(), "MouseMemoirs-Regular.ttf");

		paintLabel = new Paint();
		paintLabel.setTypeface(face);    
		paintLabel.setTextScaleX(1.5f);
		paintLabel.setTextAlign(Paint.Align.LEFT);
		paintLabel.setARGB(255, 255, 255, 255);
		paintLabel.setAntiAlias(true);

		paintData = new Paint();
		paintData.setTypeface(face);    
		paintData.setTextScaleX(1.5f);
		paintData.setTextAlign(Paint.Align.LEFT);
		paintData.setARGB(255, 255, 255, 255);
		paintData.setAntiAlias(true);

		paintDataAlter = new Paint();
		paintDataAlter.setTypeface(face);    
		paintDataAlter.setTextScaleX(1.5f);
		paintDataAlter.setTextAlign(Paint.Align.LEFT);
		paintDataAlter.setARGB(255, 255, 255, 255);
		paintDataAlter.setAntiAlias(true);

		boolean flag = false;
		int increment = 2;
		int size = 2;


		// Grows the size by 2 from 2 until the height exceeds TitleSize/2, then steps back 2. With
		// TitleSize 60 the limit is 30; if 26 is the first size over it, the result is 24. The
		// search stops at 50 without a step back, and a font already too tall at size 2 ends at 0.
		while (flag == false)											// CALCULA TEXT-SIZE LABEL
		{
			paintLabel.setTextSize(size);
			if (CalculateFontHeight(paintLabel) > (myMainGamePanel.TitleSize/2)) {size = size - 2; flag = true;}
			else { size = size + increment;}
			if(size >= 50) {flag = true;}
		}

		paintLabel.setTextSize(size);
		System.out.println("Determinando fuente para paintLabel es: " + paintLabel.getTextSize());

		// The alternate data paint is one step larger than the labels.
		paintDataAlter.setTextSize(size + 2);

		flag = false;
		increment = 2;
		size = 2;

		// Same search with the same font and scale, so it settles on the same size as the label
		// paint.
		while (flag == false)											// CALCULA TEXT-SIZE DATA
		{
			paintData.setTextSize(size);
			if (CalculateFontHeight(paintData) > (myMainGamePanel.TitleSize/2)) {size = size - 2; flag = true;}
			else { size = size + increment;}
			if(size >= 50) {flag = true;}
		}

		paintData.setTextSize(size);
		System.out.println("Determinando fuente para paintData es: " + paintData.getTextSize());

		// The label line sits one label height below InicioY, and the data line one data height
		// below that.
		yLabel = myMainGamePanel.InicioY + (int) CalculateFontHeight(paintLabel);
		yData = yLabel + (int) CalculateFontHeight(paintData);
		yDataSize = (int) CalculateFontHeight(paintData);

		// Any language value other than "port" uses the Spanish names.
		if (!myMainGamePanel.publicLanguage4.equals("port")) {
			xLevelLabelSize = (int) paintLabel.measureText(myMainGamePanel.LEVEL_NAME_SPANISH);
			xScoreLabelSize = (int) paintLabel.measureText(myMainGamePanel.SCORE_NAME_SPANISH);
			xRecordLabelSize = (int) paintLabel.measureText(myMainGamePanel.RECORD_NAME_SPANISH);
		}
		else {
			xLevelLabelSize = (int) paintLabel.measureText(myMainGamePanel.LEVEL_NAME_PORTUGUESE);
			xScoreLabelSize = (int) paintLabel.measureText(myMainGamePanel.SCORE_NAME_PORTUGUESE);
			xRecordLabelSize = (int) paintLabel.measureText(myMainGamePanel.RECORD_NAME_PORTUGUESE);
		}

		// Labels are packed right to left with a gap of 2% of the width. Width 1000 with level,
		// score and record labels 80, 90 and 100 wide gives x values of 920, 810 and 690. In other
		// game types, score and record keep x 0.
		if (myMainGamePanel.publicGameType == 0) {

			xLevelLabel = myMainGamePanel.widthScreen - xLevelLabelSize;
			xScoreLabel = xLevelLabel - xScoreLabelSize - (int) (myMainGamePanel.widthScreen*0.02);
			xRecordLabel = xScoreLabel - xRecordLabelSize - (int) (myMainGamePanel.widthScreen*0.02);

		} else { xLevelLabel = myMainGamePanel.widthScreen - xLevelLabelSize; }

		// Nothing here sets the time and type widths, so they are still 0. Width 1000 puts the
		// time label at 256 and the type label at the right edge, and both rects have zero width.
		xTimeLabel = (int)((myMainGamePanel.widthScreen - xTimeLabelSize) / 3.9);
		xTypeLabel = myMainGamePanel.widthScreen - xTypeLabelSize;

		// Each rect spans its label's width, from the label line down to InicioY plus TitleSize.
		rectLevel = new Rect();

		rectLevel.left = xLevelLabel;
		rectLevel.top = yLabel;
		rectLevel.right = rectLevel.left + xLevelLabelSize;
		rectLevel.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		rectScore = new Rect();

		rectScore.left = xScoreLabel;
		rectScore.top = yLabel;
		rectScore.right = rectScore.left +  xScoreLabelSize;
		rectScore.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY ;

		rectTime = new Rect();

		rectTime.left = xTimeLabel;
		rectTime.top = yLabel;
		rectTime.right = rectTime.left + xTimeLabelSize;
		rectTime.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		rectType = new Rect();

		rectType.left = xTypeLabel;
		rectType.top = yLabel;
		rectType.right = rectType.left + xTypeLabelSize;
		rectType.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY;

		rectRecord = new Rect();

		rectRecord.left = xRecordLabel;
		rectRecord.top = yLabel;
		rectRecord.right = rectRecord.left +  xRecordLabelSize;
		rectRecord.bottom = myMainGamePanel.TitleSize + myMainGamePanel.InicioY ;


	} //Fin ScoreData

	public float CalculateFontHeight(Paint pnt)
	{
		Paint.FontMetrics fm = new Paint.FontMetrics();

		pnt.getFontMetrics(fm);

		// Ascent is negative, so this is the full height from top to bottom, without leading.
		return fm.descent - fm.ascent;
	}
}
