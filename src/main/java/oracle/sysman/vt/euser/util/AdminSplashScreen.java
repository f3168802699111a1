package oracle.sysman.vt.euser.util;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.timer.Timer;

/**
 * This class displays a Splash Screen. It displays the
 * Application Title, the Application Sub Title, the images passed to
 * <code>create</code> and any status text that is passed to it.
 *
 */


public class AdminSplashScreen implements Runnable
{
  /**
   * Parent frame handed to the splash window when create() runs.
   */
  public AdminSplashScreen(Frame frame) {
    m_parent = frame;
  }

  /**
   *
   *  Create a Splash Screen that is displayed indefinitely
   *
   * @param  image          The image to be displayed on the left side of the
   *                        splash screen.
   *
   * @param  aLt            The second image passed to the splash window
   *
   * @param  title          The Title used on the Splash Screen
   *
   * @param  subTitle       The Subtitle used on the Splash Screen
   *
   * @param  statusText     The initial status text to be displayed
   *
   * @see #setProgress
   *
   */


  public void create(Image image, Image aLt,   String title, String subTitle, String statusText) {
    create(image, aLt, title, subTitle, statusText, 0);
  }

  /*
   *
   *  Create a Splash Screen that is displayed for a fixed number of seconds
   *
   * @param  image          The image to be displayed on the left side of the
   *                        splash screen.
   *
   * @param  aLt            The second image passed to the splash window
   *
   * @param  title          The Title used on the Splash Screen
   *
   * @param  subTitle       The Subtitle used on the Splash Screen
   *
   * @param  statusText     The initial status text to be displayed
   *
   * @param  s              The number of seconds after which the splash
   *                        screen is destroyed
   *
   * @see #setProgress
   * @see #cancelProgress
   *
   */

  public void create(Image image, Image aLt, String title, String subTitle, String statusText, int s) {
    // Splash state is static and shared by all instances, so only one splash shows at a time. A
    // create() while a thread or window exists is ignored.
    synchronized (splashMutex) {
      if ((splashThread != null) || (splashWindow != null))
        return;
      splashThread = new SplashScreenThread(m_parent, image, aLt,
                         title, subTitle, statusText);
      // Daemon, so a splash that is still up does not keep the JVM running.
      splashThread.setDaemon(true);
      splashThread.start();
      // After the specified amount of time destroy the  splash screen
      if (s != 0) {
        // Seconds to milliseconds, e.g. 5 gives 5000. The timer then calls run(), which cancels
        // the splash. s == 0 means it stays until cancelProgress().
        m_delay = new Timer(this, 1000 * s);
      }
    }
  }

  /**
   * Called from the SplashScreenThread constructor, which runs inside create()'s lock.
   */
  protected static void setSplashWindow(SplashScreenWindow window) {
    splashWindow = window;
  }

  /**
   *
   *  Set the current progress information text
   *
   * @param  s              The Status text to display
   * @see #create
   *
   */


  public static void setProgress(String s) {
    synchronized (splashMutex) {
      if (splashWindow != null) {
        splashWindow.setActionText(s);
        toFront();
      }
    }
  }

  /**
   *
   *  Bring the Splash Screen to the front
   *
   */

  public static void toFront() {
    // Takes no lock itself; setProgress calls it while holding splashMutex.
    if (splashWindow != null) {
      splashWindow.toFront();
      splashWindow.requestFocus();
      splashWindow.paintImmediate();
    }
  }

  /**
   *
   *  Set the Splash Window to be visible based on the value of
   *  <code>visible</code>
   *
   *  @param visible   If true the Splash screen is displayed, else the
   *                   screen is removed
   *
   */


  public static void setVisible(boolean visible) {
    synchronized (splashMutex) {
      if (splashWindow != null) {
        splashWindow.setVisible(visible);
      }
    }
  }

  /**
   *  This method is provided as the the timer's callback for the delay in
   *  terminating the progress display
   */

  public void run() {
    try {
            // Runs on the timer's callback; exceptions are swallowed so a failed cancel does not
            // escape into the timer.
            cancelProgress();
        } catch (Exception exception) {
        }
  }

  /**
   *  The method to be called to destroy the Splash Screen
   */
  public static void cancelProgress() {
    synchronized (splashMutex) {
      if (splashThread != null)
      {
	      splashThread.stop();
	      splashThread = null;
      }
      if (splashWindow != null) {
        splashWindow.setVisible(false);
        splashWindow.dispose();
        splashWindow = null;
      }
    }
  }

  private static SplashScreenWindow splashWindow = null;
  private static SplashScreenThread splashThread = null;
  /**
   * Single lock guarding splashThread and splashWindow for all instances.
   */
  private static Integer splashMutex = new Integer(1);
  private Timer m_delay;
  private Frame m_parent;
} // AdminSplashScreen
