package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.WeakHashMap;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * AppAlert - the alert of an application: an alert whose title is the one the application set
 * for its type of alert, and whose message may be read from a message bundle.
 */
public class AppAlert extends Alert
{
  /** Titles set by the application in use, by type of alert; DEFAULT_TITLE_KEY for every type. */
  private static Hashtable s_titles = new Hashtable();
  /** The titles of each application of the program, by the application. */
  private static WeakHashMap s_appTitles = new WeakHashMap();
  private static Object s_app;
  private static final Integer DEFAULT_TITLE_KEY = new Integer(-1);

  public AppAlert(Frame parent, String message, int type, int buttons)
  {
    super(parent, message, type, buttons);
    setTitle(getAppAlertTitle(type));
  }

  public AppAlert(Frame parent, int type, int buttons)
  {
    this(parent, "", type, buttons);
  }

  public AppAlert(Dialog parent, String message, int type, int buttons)
  {
    this(getFrame(parent), message, type, buttons);
  }

  public AppAlert(Dialog parent, int type, int buttons)
  {
    this(getFrame(parent), "", type, buttons);
  }

  /**
   * Alert with the message of the key in the bundle of the facility.
   *
   * @param print whether the message shows its facility and key
   */
  public AppAlert(Frame parent, String facility, String key, boolean print, int type, int buttons)
  {
    this(parent, MessageBundle.getMessageBundle(facility).getMessage(key, print), type, buttons);
  }

  /**
   * Alert with the message of the key in the bundle of the facility, its arguments put in.
   */
  public AppAlert(Frame parent, String facility, String key, boolean print, Object[] args,
                  int type, int buttons)
  {
    this(parent, MessageBundle.getMessageBundle(facility).getMessage(key, print, args), type,
         buttons);
  }

  public AppAlert(Dialog parent, String facility, String key, boolean print, Object[] args,
                  int type, int buttons)
  {
    this(getFrame(parent), facility, key, print, args, type, buttons);
  }

  /**
   * Returns the frame that owns the component, or a new frame when none does.
   */
  protected static Frame getFrame(Component c)
  {
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    return (c != null) ? (Frame)c : new Frame();
  }

  /**
   * Has the titles be set and read for the application from now on, as when it is started or its
   * frame is activated: each application of the program keeps its own.
   *
   * @return the application whose titles were in use, or null
   */
  public static synchronized Object setAppAlertApplication(Object app)
  {
    Object previous = s_app;
    s_appTitles.put(s_app, s_titles);
    Hashtable titles = (Hashtable)s_appTitles.get(app);
    s_titles = (titles == null) ? new Hashtable() : titles;
    s_app = app;
    return previous;
  }

  /**
   * Sets the title of every type of alert of the application.
   */
  public static void setAppAlertTitle(String title)
  {
    s_titles.clear();
    if (title != null)
      s_titles.put(DEFAULT_TITLE_KEY, title);
  }

  /**
   * Sets the title of the alerts of the type.
   */
  public static void setAppAlertTitle(String title, int type)
  {
    if (title == null)
      s_titles.remove(new Integer(type));
    else
      s_titles.put(new Integer(type), title);
  }

  /**
   * Returns the title of the alerts of the type, or "" when none is set.
   */
  public static String getAppAlertTitle(int type)
  {
    String title = (String)s_titles.get(new Integer(type));
    if (title == null)
      title = (String)s_titles.get(DEFAULT_TITLE_KEY);
    return (title == null) ? "" : title;
  }

  /**
   * Closes the alert, as when it is no longer needed.
   */
  public void dismissAlert(AppAlert alert)
  {
    alert.setVisible(false);
    alert.dispose();
  }
}
