/*
 * MIDlet lifecycle entry point that creates the game canvas on first start and stops or restarts
 * its animation as the application is paused, resumed or destroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class MysticIslands3MIDlet extends MIDlet
{
    private Mystic3Canvas mysticCanvas = null;
    
    public void startApp()
	{
        // The current displayable is null only on first start; on resume the screen is restored
        // and animation restarts only if the canvas is showing.
        Displayable current = Display.getDisplay(this).getCurrent();
        if (current == null)
        {
            mysticCanvas = new Mystic3Canvas(this, Display.getDisplay(this),"");
            Display.getDisplay(this).setCurrent(mysticCanvas);
        }
        else
		{
            Display.getDisplay(this).setCurrent(current);
            if (current == mysticCanvas)
                mysticCanvas.startAnimation();
        }
	}
    
	public void pauseApp()
	{
		if (mysticCanvas != null)
			mysticCanvas.stopAnimation();
	}
    
	public void destroyApp(boolean unconditional)
	{
		if (mysticCanvas != null)
		{
			mysticCanvas.stopAnimation();
			mysticCanvas = null;
		}
	}
    
	/**
	 * Runs the same cleanup as destroyApp before telling the platform the MIDlet has ended.
	 */
	void exitRequested()
	{
		destroyApp(false);
		notifyDestroyed();
	}	
}
