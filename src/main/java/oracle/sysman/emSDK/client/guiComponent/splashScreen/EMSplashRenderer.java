/*
 * Shows a borderless splash window centred on the screen, painting the picture, logo, title and
 * progress message. run() blocks its caller while the window is up, waiting on this object's
 * monitor until cancelProgress() sets the flag and wakes it. setProgress() may be called from
 * other threads and only stores the message and repaints. If cancelProgress() comes before run(),
 * the window is never shown.
 */
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * EMSplashRenderer - the splash window of an application: run() shows it and keeps it up until
 * cancelProgress(); setProgress tells the step the start has reached.
 */
public class EMSplashRenderer implements Runnable
{
  private static final int WIDTH = 400;
  private static final int HEIGHT = 240;

  private Image m_image;
  private Image m_logo;
  private Image m_titleImage;
  private String m_title;
  private String m_message;
  private boolean m_cancelled = false;
  private Window m_window;

  EMSplashRenderer(Image image, Image logo, Image titleImage, String title, String message)
  {
    m_image = image;
    m_logo = logo;
    m_titleImage = titleImage;
    m_title = title;
    m_message = message;
  }

  /**
   * Shows the splash until the progress is cancelled.
   */
  public void run()
  {
    synchronized (this)
    {
      // A cancel that arrived before run() means the window is never made.
      if (m_cancelled)
        return;
      // The window needs an owner frame; that hidden frame is disposed together with the window
      // once the splash ends.
      m_window = new Window(new Frame())
      {
        public void paint(Graphics g)
        {
          paintSplash(g, getSize());
        }
      };
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      // Centres the window: on a 1280x1024 screen, x = (1280-400)/2 = 440 and y = (1024-240)/2 =
      // 392.
      m_window.setBounds((screen.width - WIDTH) / 2, (screen.height - HEIGHT) / 2, WIDTH, HEIGHT);
      m_window.setVisible(true);
      while (!m_cancelled)
      {
        try
        {
          // wait() releases the monitor so cancelProgress() can get in; the loop rechecks the flag
          // after each wakeup.
          wait();
        }
        catch (InterruptedException e)
        {
          // An interrupt ends the splash just as a cancel does.
          break;
        }
      }
      m_window.dispose();
      m_window.getOwner().dispose();
      m_window = null;
    }
  }

  /**
   * Tells the step the start of the application has reached.
   */
  public void setProgress(String message)
  {
    m_message = message;
    // Reads the field once, since run() may set it to null between the check and the repaint.
    Window w = m_window;
    if (w != null)
      w.repaint();
  }

  /**
   * Ends the splash.
   */
  public synchronized void cancelProgress()
  {
    m_cancelled = true;
    notifyAll();
  }

  private void paintSplash(Graphics g, Dimension size)
  {
    g.setColor(Color.white);
    g.fillRect(0, 0, size.width, size.height);
    if (m_image != null)
      g.drawImage(m_image, 0, 0, size.width, size.height, null);
    if (m_logo != null)
      g.drawImage(m_logo, 10, 10, null);
    g.setColor(Color.black);
    if (m_titleImage != null)
      g.drawImage(m_titleImage, 10, size.height / 3, null);
    else if (m_title != null)
    {
      g.setFont(new Font("Dialog", Font.BOLD, 18));
      g.drawString(m_title, 10, size.height / 2);
    }
    if (m_message != null)
    {
      g.setFont(new Font("Dialog", Font.PLAIN, 12));
      FontMetrics fm = g.getFontMetrics();
      // Places the baseline so the descent ends 10 pixels above the bottom edge.
      g.drawString(m_message, 10, size.height - 10 - fm.getDescent());
    }
    g.drawRect(0, 0, size.width - 1, size.height - 1);
  }
}
