package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Image;

/**
 * EMSplashScreen - makes the splash window an application shows while it starts: its
 * picture, the title of the application and a line of progress. The renderer it returns shows
 * the window when it runs (on a thread of its own) until its progress is cancelled.
 */
public class EMSplashScreen
{
  /**
   * Makes the splash of the picture, the title and the first line of progress.
   */
  public static EMSplashRenderer create(Image image, String title, String message)
  {
    return create(image, null, null, title, message);
  }

  /**
   * Makes the splash of a picture, a logo and a picture of the title (each may be null; a
   * title without its picture is written), the title and the first line of progress.
   */
  public static EMSplashRenderer create(Image image, Image logo, Image titleImage,
                                        String title, String message)
  {
    return new EMSplashRenderer(image, logo, titleImage, title, message);
  }
}
