/*
 * Builds the splash window in the constructor and registers it with AdminSplashScreen there,
 * before the thread starts. run shows the window and then parks the thread.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Frame;
import java.awt.Image;

class SplashScreenThread extends Thread {
  private SplashScreenWindow m_splashScreen = null;

  SplashScreenThread(Frame parent, Image image, Image aLt, String title, String subTitle, String statusText) {
    m_splashScreen = new SplashScreenWindow(parent, image, aLt, title, subTitle, statusText);
    AdminSplashScreen.setSplashWindow(m_splashScreen);
  }

  public void run() {
        startProgress();
  }

  public synchronized void startProgress() {
    m_splashScreen.show();
    try{
       // The thread stays here after the window is shown until AdminSplashScreen.cancelProgress
       // stops it.
       this.wait();
    }
    catch (InterruptedException e) {
    }
  }
}
//SplashScreenThread
