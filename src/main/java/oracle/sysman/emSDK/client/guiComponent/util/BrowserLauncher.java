package oracle.sysman.emSDK.client.guiComponent.util;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Desktop;
import java.awt.Frame;
import java.io.File;
import java.net.URI;
import java.net.URL;

/**
 * BrowserLauncher - shows a page in the web browser: through the browser of an applet, or else
 * the browser of the desktop. Quick tours show in a window of their own.
 */
public class BrowserLauncher
{
  /**
   * Shows the URL in the browser.
   *
   * @param frame the frame that asks
   * @param context an AppletContext, or an Applet whose browser shows it, or null
   * @return whether a browser took the URL
   */
  public static boolean showURLInBrowser(Frame frame, Object context, String url)
  {
    try
    {
      AppletContext appletContext = getAppletContext(context);
      if (appletContext != null)
      {
        appletContext.showDocument(new URL(url), "_blank");
        return true;
      }
      if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
      {
        Desktop.getDesktop().browse(new URI(url));
        return true;
      }
    }
    catch (Exception e)
    {
      // no browser takes the URL
    }
    return false;
  }

  /**
   * Shows the file in the browser.
   */
  public static boolean showFileInBrowser(Frame frame, Object context, String fileName)
  {
    return showURLInBrowser(frame, context, new File(fileName).toURI().toString());
  }

  /**
   * Shows the page of the help documents of the class in the quick tour window, which is made
   * when window is null.
   *
   * @return the quick tour window, to show the next page in
   */
  public static Object showInQuickTour(Frame frame, Object window, String docClassName, String page)
  {
    URL url;
    try
    {
      url = Class.forName(docClassName).getResource(page);
    }
    catch (ClassNotFoundException e)
    {
      url = null;
    }
    if (url == null)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("BrowserLauncher: no quick tour " + docClassName + " " + page, 15);
      return window;
    }
    QuickTourWindow qt = (window instanceof QuickTourWindow) ? (QuickTourWindow)window
                                                             : new QuickTourWindow();
    qt.show(url);
    return qt.isVisible() ? qt : window;
  }

  private static AppletContext getAppletContext(Object context)
  {
    if (context instanceof AppletContext)
      return (AppletContext)context;
    if (context instanceof Applet)
      return ((Applet)context).getAppletContext();
    return null;
  }

  /**
   * The window quick tours show in.
   */
  private static class QuickTourWindow extends Frame
  {
    private javax.swing.JEditorPane m_pane = new javax.swing.JEditorPane();

    QuickTourWindow()
    {
      m_pane.setEditable(false);
      add(new javax.swing.JScrollPane(m_pane));
      setSize(640, 480);
      addWindowListener(WindowClosingAdapter.getWindowClosingAdapter());
    }

    void show(URL url)
    {
      try
      {
        m_pane.setPage(url);
      }
      catch (java.io.IOException e)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.out("BrowserLauncher: quick tour " + url + " not loaded: " + e, 15);
        return;
      }
      setVisible(true);
      toFront();
    }
  }
}
