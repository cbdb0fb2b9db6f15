import javax.microedition.lcdui.Canvas;

class Mystic3Canvas extends Canvas implements Runnable {
  
  private Mystic3Text text;
  
  private int must_wait=0;
  
  
  private int w;
  
  
  
  
  private int ranged_ammo=0;
  
  private byte[][] items;
  
  private int anzahl_antworten;
  
  public byte[][] landkarte;
  
  private int[][] weapons;
  
  
  
  private String[] textoutput;
  private int lines_of_text=0;
  private int lines_of_text_remain=0;
  
  public byte player_use_bow;
    
  
  
  private void unloadAmmo(int nr) {
    if ((items[nr][0]>=10) && (items[nr][0]<40)) {
      int ammoType=(weapons[items[nr][0]-10][4]%10)+70;
      additem((byte)ammoType,(byte)0,(byte)ranged_ammo,(byte)0);
      ranged_ammo=0;
    }
  }
  
  private byte loadAmmo(int nr)
  {
    byte ergebnis=1;
    if ((items[nr][0]>=10) && (items[nr][0]<40)) {
      int slot=hasitem((byte)(70+(weapons[items[nr][0]-10][4]%10)),(byte)0,(byte)1);
      if ((slot>0) && (slot<100)) {
        int amount=items[slot][2]+(items[slot][3]*100);
        if (amount>=weapons[items[nr][0]-10][6]-ranged_ammo) {
          removeitem(slot,weapons[items[nr][0]-10][6]-ranged_ammo);
          ranged_ammo=weapons[items[nr][0]-10][6];
        }
        else {
          removeitem(slot,amount);
          ranged_ammo=ranged_ammo+amount;
        }
      showMessage(556);
      must_wait=must_wait+8;      
      }
      else {
        ergebnis=-99;
        showMessage(552);
        player_use_bow=0;
      }
    }
    return ergebnis;
  }
  
  
  private void autoammo() {}
  
  public void writemap(int x, int y, int wert) {
    landkarte[x][y]=(byte)wert;
  }
  
  public int readmap(int x, int y) {
    int wert=0;
    wert=(int)landkarte[x][y];
    return wert;
  }
 
  
  public void prepareTextoutput(int nr) {
    int zeile=0,zeilenbuchstabe=0,zeilenbuchstabe_start=0,gesamtbuchstabe=0,last_breakline=0,strW=0;
    String dertext;
    dertext=text.getOutput(nr);
    for (zeile=0;zeile<40;zeile++) {
      textoutput[zeile]="";
    }
    zeile=0;
    while (zeilenbuchstabe<dertext.length()-1) {
      zeilenbuchstabe++;
      strW=getWidth(dertext.substring(zeilenbuchstabe_start,zeilenbuchstabe));
      if ((strW<w-6) && (zeilenbuchstabe!=dertext.length()-1)) {
        if (dertext.charAt(zeilenbuchstabe)==' ') {
          last_breakline=zeilenbuchstabe+1;
        }
      }
      else {
        if (zeilenbuchstabe==dertext.length()-1) {
          last_breakline=zeilenbuchstabe+1;
        }
        if (last_breakline==zeilenbuchstabe_start) {
          last_breakline=zeilenbuchstabe+1;
        }
        textoutput[zeile]=dertext.substring(zeilenbuchstabe_start,last_breakline-1);
        zeilenbuchstabe=last_breakline;
        zeilenbuchstabe_start=last_breakline;
        zeile++;
        if (zeile>39) {zeile=39;}
      }
    }
    lines_of_text=0;
    lines_of_text_remain=zeile;
    anzahl_antworten=0;
  }
  
}
