import java.util.Random;

import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable
{

	private Mystic3Create mapcr;

	private int start=-99;

	private int movex = 0;
	private int movey = 0;
	private int pressed = 0;
	private int new_key_allowed = 1; //bei 1 wird die naechste taste angenommen
	private final Random random;
	private int showstats=0; //welche Info wird auf dem Bildschirm ausgegeben
	private int showpage = 3; //karte anzeigen (0-2) oder nicht (3)
	private int showitempage=0; //angezeigte item-seite
	private int showitemcursor = 0; //cursor bewegen innerhalb der items
	private int last_showitempage=0; //gemerkte item-seite, wird nach dem dialog wiederhergestellt
	private int last_showitemcursor=0; //gemerkter item-cursor, wird nach dem dialog wiederhergestellt
	private int maxtextitems=1;
	private int poison=0;

	private int cineSequence;
	private int cineScreenTextItems;
	
	  private byte items[][];   //je eintrag: typ, info1, anzahl (einer), anzahl (hunderter)
	  private byte equipped[]; //slots in denen ausruestungen angelegt sind (itemindex+10)
	  
	  private int anzahl_antworten;
	  private int antworten_auswahl;
	  private int[] antworten_nr;

    //das sind die variablen für engagemode
	  private int engage=0;
	  private int engagenr=0;
	  private int monsteranim = 0;

	  public byte[][] landkarte;
	  public byte[][] kartenobject; //objekte auf der spielkarte

	  private int lines_of_text = 0;
	  private int lines_of_text_remain = 0;
	  
	  public int previous_selectitem;
	  
	  public byte player_use_bow;

     	public boolean invertcontrols = false; // bei true sind die bewegungsachsen vertauscht
    	
		public boolean playsound = true;

	  public void keyPressed(int keyCode)
	  {
		if (new_key_allowed == 1)
		{
			new_key_allowed = 0;

			//cursor bewegung
			
		    int action = getGameAction(keyCode);
		    
		    if(keyCode != '#') //raute wird ignoriert
		    {
	    	movex=0;
	    	movey=0;
	    	
	    	switch(keyCode)
	    	{
	    	case '2':
		    	if(start == 1 && showstats == 0 && invertcontrols)
		    		movex=-1;
		    	else
		    		movey=-1;
	    		pressed = 2;
	    		break;
	    	case '4':
	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movey=1;
	    		else
	    			movex=-1;
	    		movex=-1;
	    		break;
	    	case '6':
	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movey=-1;
	    		else
	    			movex=1;
	    		movex=1;
	    		break;
	    	case '8':
	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movex=1;
	    		else
	    			movey=1;
	    		movey=1;
	    		pressed = 8;
	    		break;
	    	case '*':
	    		break;
	    	case '0':
	    		break;

		    case '7':

		    	pressed = 7;
		    	break;
		    case '9':

		    	pressed = 9;
		    	break;

		    case '1':
		    	pressed = 1;
		    	break;
		    case '3':
		    	pressed = 3;
		    	break;
		    case '5':

		    	pressed = 5;

		    	break;
	    	default:
			    switch(action)
			    {
			    case Canvas.UP:

	    		if(start == 1 && showstats == 0 && invertcontrols)
	    			movex=-1;
	    		else
	    			movey=-1;
			    	pressed = 2;
			    	break;
			    case Canvas.LEFT:
			    	if(start == 1 && showstats == 0 && invertcontrols)
			    		movey=1;
			    	else
			    		movex=-1;
			    	break;
			    case Canvas.RIGHT:
			    	if(start == 1 && showstats == 0 && invertcontrols)
			    		movey=-1;
			    	else
			    		movex=1;
			    	break;
			    case Canvas.DOWN:

    			if(start == 1 && showstats == 0 && invertcontrols)
    				movex=1;
    			else
    				movey=1;
			    	pressed = 8;
			    	break;
			    case Canvas.FIRE:
			    	pressed = 5;
			    	break;
			    }
	    	
	    	}
		
		int currentKey = keyCode;
		
		if(lines_of_text_remain > 0 && pressed == 2 && antworten_auswahl > 0)
			antworten_auswahl--;
			if(lines_of_text_remain > 0 && pressed == 8 && antworten_auswahl < anzahl_antworten-1)
			antworten_auswahl++;

		//number 5 was pressed and there is still text, so display the next few lines of text
		if(lines_of_text_remain > 0 && pressed == 5)
		{
			if(start != 13)
			{
				lines_of_text_remain -= maxtextitems;
				lines_of_text += maxtextitems;
			}
			else
			{
				lines_of_text_remain -= cineScreenTextItems;
				lines_of_text += cineScreenTextItems;
			}
			
			//all text shown
			if(lines_of_text_remain <= 0)
			{
				lines_of_text_remain = 0;
				
				if(start==10) //textdialog
				{
					if(anzahl_antworten>0)
					                           {
					                        	   antwortAuswerten(antworten_nr[antworten_auswahl]);
					
					                           }                                         
					 else
					 {
					        	   if(showstats != 204) start = 1;
					        	   else
					        	   {
					        		   start=3;
					        		   monsteranim = 0;
					        	   }
								 //Gegenstand wieder auswählen, falls vorhanden
								if(previous_selectitem== 798 || previous_selectitem == 898)
								{
									showitemcursor=last_showitemcursor;
									showitempage=last_showitempage;
									previous_selectitem=0;
								}
					 }
				}
				else if(start==1) //ansonsten map
				{
					if(showstats > 0)
						showstats = 0;

				}
				
				else if(start==11)
				{
					restart();
				}
				else if(start==12)
				{
					prepareTextoutput(732);
					start=10;
				}
				else if(start==13) //cinematic mode
				{
					if(cineSequence == 7)
					{
						restart();
						releaseGraphics(2);
					}
					if(cineSequence == 6)
						setCinemode(7);
					if(cineSequence==4 || cineSequence==5)
					{
						start = 1;
						lines_of_text_remain = 0;
						showstats=0;
						releaseGraphics(2);
					}
					if(cineSequence==3)
					{
						prepareTextoutput(732);
						start = 10;
						releaseGraphics(2);
					}							
					if(cineSequence==2)
						setCinemode(3);
					if(cineSequence==1)
						setCinemode(2);
					if(cineSequence==0)
						setCinemode(1);
				}
			}
						
			pressed = 0;
		}
		
		//solange noch text angezeigt wird, wird die taste verworfen (ausser bei showstats 99)
		if(lines_of_text_remain > 0 && showstats != 99) pressed=0;
		
		//und hier der tick

		if(pressed==5)
		{
			tick();
			pressed=0;

			if(start == -98 || start == -99) monsteranim = 69; 
		}
		
		//falls eine info angezeigt wird:
		if(showstats > 0 && start == 1)
		{
			tick();
			pressed=0;
			movex=0;
			movey=0;
		}

		//sound freigabe: links schaltet den sound an, rechts aus
		if(start == -98 || start == -99)
		{
			if(movex==-1)
			{
				playsound = true;
				monsteranim = 60;
			}
			if(movex==1)
			{
				playsound = false;
				monsteranim = 60;
			}
		}
		    }
		}
	  }


    private void restart()
    {
    	player_use_bow = 0;
    	engagenr=0;
    	engage=0;
    	start=0;
    	showstats=0;
    	showpage=3;
		poison=0;
		releaseGraphics(2);
		releaseGraphics(3);
		releaseGraphics(4);
		releaseGraphics(5);
		releaseGraphics(6);
    	playmusic(1);
    }

	  protected void keyRepeated(int keyCode)
	  {
		  if (new_key_allowed == 1)
		{
			  new_key_allowed = 0;
			    
		    int action = getGameAction(keyCode);

		    if(keyCode != '#') //raute wird ignoriert
		    {
		    	movex=0;
		    	movey=0;

		    	switch(keyCode)
		    	{
		    	case '2':
			    	if(start == 1 && showstats == 0 && invertcontrols)
			    		movex=-1;
			    	else
			    		movey=-1;
			    	pressed = 2;
			    	break;
		    	case '4':
		    		if(start == 1 && showstats == 0 && invertcontrols)
		    			movey=1;
		    		else
		    			movex=-1;
		    		movex=-1;
		    		break;
		    	case '6':
		    		if(start == 1 && showstats == 0 && invertcontrols)
		    			movey=-1;
		    		else
		    			movex=1;
		    		movex=1;
		    		break;
		    	case '8':
		    		if(start == 1 && showstats == 0 && invertcontrols)
		    			movex=1;
		    		else
		    			movey=1;
		    		movey=1;
		    		break;
		    	case '*':
		    		break;
		    	case '0':
		    		break;
		    	case '7':

		    		pressed = 7;
		    		break;
		    	case '9':

		    		pressed = 9;
		    		break;

		    	case '1':
		    		pressed = 1;
		    		break;
		    	case '3':
		    		pressed = 3;
		    		break;
		    	case '5':

		    		pressed = 5;

		    		break;
		    	default:
					switch(action)
					{
					case Canvas.UP:
						if(start == 1 && showstats == 0 && invertcontrols)
							movex=-1;
						else
							movey=-1;
						break;
					case Canvas.LEFT:
						if(start == 1 && showstats == 0 && invertcontrols)
							movey=1;
						else
							movex=-1;
						break;
					case Canvas.RIGHT:
						if(start == 1 && showstats == 0 && invertcontrols)
							movey=-1;
						else
							movex=1;
						break;
					case Canvas.DOWN:
						if(start == 1 && showstats == 0 && invertcontrols)
							movex=1;
						else
							movey=1;
						break;
					case Canvas.FIRE:
						pressed = 5;
						break;
					}

		    	}
				int currentKey = keyCode;

		    }
		}
	  }

	  protected void keyReleased(int keyCode)
	  {
		movex=0;
		movey=0;
		pressed=0;
	}

	  //eine zufallszahl von 0 bis zahl-1 an den aufrufer zurück geben
	  private int zufall(int zahl)
	  {
		  int x = 0;

		 x=random.nextInt();

	     if (x<0) x*=-1;
	        
	     if(zahl > 0)
	     x = x % zahl;
	     else x = 0;
	     
	     return x;
	  }

//create in objekte der spielkarte uebertragen
private void copyCreateobjects()
{
	int x=0;
	int y=0;

	for(x=0;x<60;x++)
	for(y=0;y<7;y++)
	{
	   if(x<50)
	   {
		   kartenobject[x][y] = mapcr.kartenobject[x][y];
		   
		   mapcr.kartenobject[x][y] = 0;
	   }
	   else
		   kartenobject[x][y] = 0;
	}
	for(x=0;x<60;x++)
	for(y=7;y<12;y++)
		   kartenobject[x][y] = 0;
}


//die create in die landkarte übertragen
private void copyCreatemaps()
{
int x=0;
int y=0;
int wert=0;

for(x=0; x<50; x++)
   for(y=0; y<50; y++)
   {     
      wert = mapcr.karte[x][y];
      landkarte[x][y] = (byte)wert;
   }
}

private void additem(byte typ, byte info1, byte info2, byte info3)
{
      int e=0;
      int i=0;
      int stackit=0;
      
      while((typ>items[e][0] || (typ>=items[e][0] && info1>items[e][1])) && items[e][0] != 0)
    	  e++;
      
      if((typ<10 || typ>=70) && typ == items[e][0] && info1 == items[e][1] ) //stapelbare items (typ <10 oder >=70), die schon vorhanden sind
      {
    	 while(typ==items[e+1][0] && info1==items[e+1][1]) e++; //alle items dieser sorte werden durchiteriert
    	 stackit=1;
      	 if(items[e][2]!= 99 || items[e][3]!=99) //es werden maximal 9999 items getragen 
        {
      		int amount = items[e][2];
      		amount=amount+info2;
      		items[e][3] = (byte)(items[e][3]+info3);
      		while(amount>=100)
      		{
      			amount=amount-100;
      			items[e][3]++;
      		}
      		items[e][2] = (byte)amount;      		
      		
        	if(items[e][3]>99) //wenn es mehr als 9999 sind, dann wird ein neuer slot für restgegenstende verwendet
        	{
        		stackit=0;
        		info3 = (byte)(items[e][3]-99);
        		items[e][3]=99;
        		info2=(byte)(items[e][2]+1);
        		items[e][2]=99;
				info3++;
        	}      	
        }
        else stackit=0;
      }

	      if(stackit==0)
	      {
			for(i=68;i>=e;i--)
			{
			  items[i+1][0] = items[i][0];
			  items[i+1][1] = items[i][1];
			  items[i+1][2] = items[i][2];
			  items[i+1][3] = items[i][3];
	      }	
	      
	      items[e][0] = typ;
	      items[e][1] = info1;
		  items[e][2] = info2;
		  items[e][3] = info3;
      
		  //equipped item flag update
		  for(i=0;i<10;i++)
			if(equipped[i]>=e+10 && equipped[i]<80) equipped[i]++;
		  }
}

private int hasitem(byte nr, byte info1, byte anzahl)
{
int e=0;

while((items[e][0] != nr || items[e][1] != info1) && e<69) 
	e++;

if(items[e][0] == nr && items[e][1] == info1) //der typ ist vorhanden
{
	if(anzahl==1 ||items[e][2]+items[e][3]*100>=anzahl)
		e=e;
	else e = 101; //genug items nicht vorhanden
}
else e = 100; //items nicht vorhanden

return e;
}

private void removeitem(int nr, int ammount)
{
	int e=0;

	if(items[nr][0]>9 && items[nr][0]<70)//ausruestung oder waffe
	{
		for(e = nr;e<69;e++)
		{
			items[e][0] = items[e+1][0]; //die gesammte flachsendung wird nach vorne geschoben, löscht also automatisch den aktuellen einfach aus
			items[e][1] = items[e+1][1];
			items[e][2] = items[e+1][2];
			items[e][3] = items[e+1][3];
		}
		//das letzte element löschen, da doppelt vorhanden
		items[69][0]=0;
		items[69][1]=0;
		items[69][2]=0;
		items[69][3]=0;

		for(e=0;e<10;e++)
		{
			if(equipped[e] == nr+10) equipped[e] = 0;
			if(equipped[e] > 9 && equipped[e] < 80 && equipped[e] >= nr+10) equipped[e]--;
		}
	}
	else
	{
		int zwischenwert = items[nr][2] - ammount;
		
		while(zwischenwert<0&&items[nr][3]>0)
		{
			zwischenwert=zwischenwert+100;
			items[nr][3]--;
		}
		//werte brutal setzen
		items[nr][2] = (byte)(zwischenwert);
		if(items[nr][2] <= 0 && items[nr][3]<=0)
		{
			for(e = nr;e<69;e++)
			{
				items[e][0] = items[e+1][0]; //die gesammte flachsendung wird nach vorne geschoben, löscht also automatisch den aktuellen einfach aus
				items[e][1] = items[e+1][1]; //sie löscht nicht doppelte items, das wird bei hinzukauf gemacht!
				items[e][2] = items[e+1][2];
				items[e][3] = items[e+1][3];
			}

			//das letzte element löschen, da doppelt vorhanden
			items[69][0]=0;
			items[69][1]=0;
			items[69][2]=0;
			items[69][3]=0;

			for(e=0;e<10;e++)
			{
				if(equipped[e] == nr+10) equipped[e] = 0;
				if(equipped[e] > 9 && equipped[e] < 80 && equipped[e] >= nr+10) equipped[e]--;
			}
		}
	}
}

private int numberofitems()
{
	int e=0;
	while(items[e][0]!=0 && e<69)
		e++;
	return e;
}

}
