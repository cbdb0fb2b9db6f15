import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Mystic3Canvas extends Canvas implements Runnable{

    private Image backgroundSand;
    private Image backgroundEarth;

    private Image digger0_g;
	
    private Image digger1_g;

    private Image digger4_g;
    private Image feuer_a;
    private Image karte_g, busch1_g, baum1_g;
    private Image raumschiff_g;
    private Image shuttle_g;
                         
    private int start=-99;
    private int w,h,x;

    private int cineStart;
    private int cineEnd;
    private int cineLine;
    private int cineDirection;

    private int cineSequence;
    private int cineScreenHeight;
    private int cineScreenOffset;
    private int[][] cineObject;
    private int monsteranim   =0; 

    public byte[] gtrigger;
    

 // Startet eine Filmsequenz: Text, Start- und Endzeile sowie Laufrichtung setzen -----------------------
     void setCinemode(int nr){
          releaseGraphics(1);
          this.cineSequence=nr;
          if (nr==0) {
              this.prepareTextoutput(1030);
              this.cineStart=1;
              this.cineEnd=200-cineScreenHeight;
              this.cineDirection=1;
          }
		  if (nr==1) {
              this.prepareTextoutput(1031);
              this.cineStart=200-cineScreenHeight;
              this.cineEnd=300-cineScreenHeight; 
              cineDirection=1;
          }
		  if (nr==2) {
              this.prepareTextoutput(1032);
              this.cineStart=300-cineScreenHeight; 
              this.cineEnd=400-cineScreenHeight; 
              cineDirection=1;
          }
		  if (nr==3) {
              this.prepareTextoutput(1033);
              this.cineStart=600; 
              this.cineEnd=600;  
              cineDirection=0;
          }
		  if (nr==4) {
              this.prepareTextoutput(1034);
              this.cineStart=400-cineScreenHeight; 
              cineEnd=300-cineScreenHeight; 
              cineDirection=-1;
          }
		  if (nr==5) {
              this.prepareTextoutput(1035);
              this.cineStart=260-cineScreenHeight; 
              cineEnd=65; 
              cineDirection=-1;
          }
		  if (nr==6) {
              this.prepareTextoutput(1036);
              this.cineStart=200-cineScreenHeight; 
              cineEnd=1; 
              cineDirection=-1;
          }
		  if (nr==7) {
              this.prepareTextoutput(1037);
              this.cineStart=1; 
              cineEnd=1; 
              cineDirection=0;
          }

          cineLine=cineStart;
          start=13;
     }

// Eingangsfunktion fuer Animationen ---------------------------------------------------------------------
     void drawCinematics(Graphics g){
               int f;
               if (cineSequence>=0){
                    for (int z=0;z<50;z++){
                         if ((cineObject[z][2]<=20) && (cineObject[z][2]!=0)) {
                         	f=zufall(3);
                              if (f<2) {cineObject[z][2]++;} //Regen: 0. val, 1. y-koord, 2. f-val
                         }
                         else{
                              f=zufall(3);
                              if (f==0){
                     	    	    cineObject[z][0]=zufall(w);
                                   cineObject[z][1]=zufall(140);
                                   cineObject[z][2]=1;
                              }
                         }	    
                    }
                    for (int z=50;z<100;z++){
                         if ((cineObject[z][2]<=15) && (cineObject[z][2]!=0)) cineObject[z][2]++; //Nebel: 0. val x-koord, 1. y-koord, 2. f-val
                         else{
                              f=zufall(4);
                              if (f==0){
                     	    	    cineObject[z][0]=zufall(w);
                                   cineObject[z][1]=zufall(90)+170;
                                   cineObject[z][2]=1;
                              }
                         }
                    }
                    if (cineSequence==6){
                         for (int z=100;z<150;z++){
                              if ((cineObject[z][2]<=3) && (cineObject[z][2]!=0)) cineObject[z][2]++; //rakete: 0. val x-koord, 1. y-koord, 2. f-val
                              else{
                                   f=zufall(3);
                                   if (f==0){
                                        cineObject[z][0]=w/2+zufall(100)-58;
                                        cineObject[z][1]=42+zufall(40);
                                        cineObject[z][2]=1;
                                   }
                              } 
                         }
                    }
               }
               //Hintergrundgrafik zeichnen
               g.setColor(0,0,0);
               g.drawLine(0,cineScreenOffset-1,w,cineScreenOffset-1);
               g.drawLine(0,cineScreenOffset+cineScreenHeight,w,cineScreenOffset+cineScreenHeight);
               g.clipRect(0,cineScreenOffset,w,cineScreenHeight);
               for(int b=-60;b<=cineScreenHeight;b++){
                    int x=b+cineLine;
                    if ((x>0)&&(x<100)){g.setColor(0,0,0);    g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//schwarz
                    if ((x>99)&&(x<200)) {g.setColor(x-100,x-100,x-100);   g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel
                    if ((x>199)&&(x<260)){g.setColor(x-100,x-100,x-100);/*graues bild*/  g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel
                    if (x==260) for (int s=-1;s<=w/72;s++) {
                         if (backgroundSand!=null) g.drawImage(backgroundSand,s*72,b+cineScreenOffset,20);
                         else loadGraphics(5);
                    }
                    if ((x>295)&&(x<300)){g.setColor(32,32,0);/*boden-planet*/      g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel mit helliger linie
                    if ((x==300)||(x==350)) for (int s=-1;s<=w/50;s++) {
                         if (backgroundEarth!=null) g.drawImage(backgroundEarth,s*50,b+cineScreenOffset,20);
                         else loadGraphics(5);
                    }
                    if ((x>300)&&(x<390)){int s=zufall(w);g.setColor(40+zufall(40),0,0);/*boden-planet*/  g.drawLine(s,b+cineScreenOffset,s+1,b+cineScreenOffset);}//erde-himmel
                    if ((x>389)&&(x<400)){g.setColor(32,32,0);/*boden-planet*/ if ((x==390)||(x==391)) g.setColor(0,0,0);      g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//erde-himmel mit helliger linie
                    if ((x>599)&&(x<800)) {g.setColor(32,32,32);/*planet*/ g.drawLine(0,b+cineScreenOffset,w,b+cineScreenOffset);}//planet-himmel

               }
               //Sequenzen zeichnen
               if (cineSequence>=0){
                    for (int z=0;z<50;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              if (cineObject[z][2]<12) g.setColor(cineObject[z][2]*10,cineObject[z][2]*20,cineObject[z][2]*20);
                              else g.setColor(255-(cineObject[z][2]-11)*20,255-(cineObject[z][2]-11)*20,255-(cineObject[z][2]-11)*20);

                              g.drawLine(cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset,cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset);
                         }
                    }
               }
               if (cineSequence>=0){
                    for (int z=50;z<100;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              f=cineObject[z][1]-100;
                              f=f+cineObject[z][2]-16;
                              g.setColor(f,f,f);

                              g.drawLine(cineObject[z][0]-cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset-1,cineObject[z][0]+cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset-1);
                              g.drawLine(cineObject[z][0]-cineObject[z][2]*2,cineObject[z][1]-cineLine+cineScreenOffset,cineObject[z][0]+cineObject[z][2]*2,cineObject[z][1]-cineLine+cineScreenOffset);
                              g.drawLine(cineObject[z][0]-cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset+1,cineObject[z][0]+cineObject[z][2],cineObject[z][1]-cineLine+cineScreenOffset+1);
                         }
                    }
               }
               if (cineSequence==6){
                    for (int z=100;z<125;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              g.clipRect(cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset,16,16);
                              if ((cineObject[z][2]>0) && (cineObject[z][2]<4)) g.drawImage(feuer_a,cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset-cineObject[z][2]*16+16,20);
                              g.setClip(0,cineScreenOffset,w,cineScreenHeight);
                         }
                    }
                    //raumschiffgrafik zeichnen
                    if (raumschiff_g!=null) g.drawImage(raumschiff_g,w/2,50-cineLine+cineScreenOffset,17);
                    else loadGraphics(2);
                    for (int z=125;z<150;z++){
                         if ((cineObject[z][1]>=cineLine)&&(cineObject[z][1]<=cineLine+cineScreenHeight)){
                              g.clipRect(cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset,16,16);
                              if ((cineObject[z][2]>0) && (cineObject[z][2]<4)) g.drawImage(feuer_a,cineObject[z][0],cineObject[z][1]-cineLine+cineScreenOffset-cineObject[z][2]*16+16,20);
                              g.setClip(0,cineScreenOffset,w,cineScreenHeight);
                         }
                    }
               }
               //Shuttlegrafik zeichnen

               if (cineSequence==5){
                    if (shuttle_g!=null) g.drawImage(shuttle_g,w/2,cineScreenOffset+cineScreenHeight-58,17);
                    else loadGraphics(2);
               }
               //Bildelemente zeichnen
               for(int b=-50;b<=cineScreenHeight;b++){
                    int x=b+cineLine;
                    if ((x==50) && (cineSequence<6)){
                         if (raumschiff_g!=null) g.drawImage(raumschiff_g,w/2,b+cineScreenOffset,17);
                         else loadGraphics(2);
                    }
                    if (x==220) for (int s=-1;s<=w/20;s++) g.drawImage(busch1_g,s*20+10,b+cineScreenOffset+15,20);
                    if (x==223) for (int s=-1;s<=w/47;s++) g.drawImage(baum1_g,s*47-20,b+cineScreenOffset,20);
                    if (x==226) for (int s=-1;s<=w/19;s++) g.drawImage(baum1_g,s*19-10,b+cineScreenOffset,20);
                    if (x==230) for (int s=-1;s<=w/30;s++) g.drawImage(baum1_g,s*30-3,b+cineScreenOffset,20);
                    if (x==232) for (int s=-1;s<=w/57;s++) g.drawImage(baum1_g,s*57,b+cineScreenOffset,20);
                    if (x==259) for (int s=0;s<=3;s++) g.drawImage(digger4_g,s*20+w/2-30,b+cineScreenOffset,20);
                    if (x==356) for (int s=0;s<=w/25;s++) {
                         if (s%4>0) {
                              if ((monsteranim+s*7)%10<5) g.drawImage(digger1_g,s*25+5,b+cineScreenOffset,20);
                              else g.drawImage(digger0_g,s*25+10,b+cineScreenOffset+3,20);
                         }
                         else g.drawImage(digger4_g,s*25+5,b+cineScreenOffset+7,20);
                    }
                    if (x==600+cineScreenHeight/2){
                         if(karte_g!=null) g.drawImage(karte_g,w/2,b+cineScreenOffset,3);
                         else loadGraphics(3);
                    }
               }
               g.setClip(0, 0,w,h);

     }

     boolean showQuestFlag(int nr){
          boolean flag=false;
          if ((nr==30) && (gtrigger[nr]<14)) flag=true;
          if ((nr>=10) && (nr<=15) && (gtrigger[nr]==0) && (gtrigger[16]>0)) flag=true;
          if ((nr==16) && (gtrigger[nr]<8)) flag=true;

          if (nr==17)  flag=true;               
          if ((nr==18) && (gtrigger[17]>2) && (gtrigger[18]<13)) flag=true;
          if ((nr==19) && (gtrigger[19]<6)) flag=true;
          if ((nr==20) && (gtrigger[20]<6)) flag=true;
          if (nr==21)   flag=true;               
          if ((nr==24) && (gtrigger[24]<5)) flag=true;
          if ((nr==25) && (gtrigger[25]<6)) flag=true;
          if ((nr==27) && (gtrigger[27]<13)) flag=true;
          if ((nr==28) && (gtrigger[28]<4)) flag=true;
          if ((nr==31) && (gtrigger[31]<3)) flag=true;
          if ((nr==32) && (gtrigger[39]<6)) flag=true;
          if ((nr>=33) && (nr<=38))   flag=true;               
          if ((nr==39) && (gtrigger[39]<10))   flag=true;               
          if ((nr==40) && (gtrigger[40]<8)) flag=true;
          if ((nr==41) || (nr==42))   flag=true;               


          if (nr==43)   flag=true;               
          if ((nr==44) && (gtrigger[44]<1)) flag=true;
          return flag;     
     }


}
