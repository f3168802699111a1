/*
 * Links a SplashScreenWindow to window closing, to a Runnable that closes it, and to image size
 * notifications. Closing the window or running the adapter disposes the screen. As image observer
 * it records width and height as they arrive.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

class SplashScreenWindowAdapter extends WindowAdapter implements Runnable,
	ImageObserver
{
    private SplashScreenWindow m_screen;

    public SplashScreenWindowAdapter(SplashScreenWindow screen)
    {
		m_screen = screen;
    }

    public void windowClosing(WindowEvent event)
    {
		m_screen.dispose();
    }

    public void run()
    {
		m_screen.dispose();
    }


	/**
	 * Once both dimensions are known, the screen is resized to the image size and false is
	 * returned, which tells AWT that no further updates are wanted.
	 */
	public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h)
	{
		if((infoflags & ImageObserver.WIDTH) != 0) m_width = w;
		if((infoflags & ImageObserver.HEIGHT) != 0) m_height = h;

		return !setSize();
	}

	public void setSize(Image img)
	{
		m_width = img.getWidth(this);
		m_height = img.getHeight(this);
		setSize();
	}

	private boolean setSize()
	{
		if(m_width != -1 && m_height != -1)
		{
			// Size the parent window to the image
			m_screen.setSize(m_width, m_height);
			return true;
		}
		else
			return false;
	}

	int m_width = -1;
	int m_height = -1;
}
