package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * ExceptionAlert - an alert that shows an exception: its message, or the "reason" of a CORBA
 * user exception, or else its type. When details are on, a button shows its type, text and
 * stack trace.
 */
public class ExceptionAlert extends AppAlert
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("EmSDK");

  /** Whether alerts offer the details of their exception. */
  private static boolean s_showDetails = true;

  private Exception m_exception;

  public ExceptionAlert(Frame parent, Exception e)
  {
    this(parent, e, false, 0, 1);
  }

  public ExceptionAlert(Dialog parent, Exception e)
  {
    this(getFrame(parent), e);
  }

  public ExceptionAlert(Dialog parent, Exception e, int type, int buttons)
  {
    this(getFrame(parent), e, type, buttons);
  }

  public ExceptionAlert(Dialog parent, Exception e, boolean showFullClassName)
  {
    this(getFrame(parent), e, showFullClassName);
  }

  public ExceptionAlert(Dialog parent, Exception e, String message, int type, int buttons)
  {
    this(getFrame(parent), e, message, type, buttons);
  }

  public ExceptionAlert(Frame parent, Exception e, int type, int buttons)
  {
    this(parent, e, false, type, buttons);
  }

  public ExceptionAlert(Frame parent, Exception e, boolean showFullClassName)
  {
    this(parent, e, showFullClassName, 0, 1);
  }

  /**
   * @param showFullClassName whether the message names the type of the exception
   */
  public ExceptionAlert(Frame parent, Exception e, boolean showFullClassName, int type, int buttons)
  {
    this(parent, e, getSafeExceptionMessage(e, showFullClassName), type, buttons);
  }

  /**
   * Alert of the exception that shows the message instead of that of the exception.
   */
  public ExceptionAlert(Frame parent, Exception e, String message, int type, int buttons)
  {
    super(parent, message, type, buttons);
    m_exception = e;
    if (s_showDetails && e != null)
    {
      PushButton details = new PushButton(s_msgBundle.getMessage("2043", false));
      details.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent event)
        {
          showDetails();
        }
      });
      addUserButton(details);
    }
  }

  /**
   * Turns the details button of the alerts made from now on on or off.
   */
  public static void showExceptionDetailsButton(boolean showDetails)
  {
    s_showDetails = showDetails;
  }

  public static String getSafeExceptionMessage(Exception e)
  {
    return getSafeExceptionMessage(e, false);
  }

  /**
   * Returns a message of the exception that is never null: its "reason" field (an exception of
   * the server read from the ORB has its repository id as message), or else its message, or
   * else its type.
   *
   * @param showFullClassName whether the type of the exception leads the message
   */
  public static String getSafeExceptionMessage(Exception e, boolean showFullClassName)
  {
    if (e == null)
      return "";
    String s = getReason(e);
    if (s == null || s.length() == 0)
      s = e.getMessage();
    if (s == null)
      s = "";
    if (s.length() == 0 || showFullClassName)
    {
      if (s.length() > 0)
        s = "\n" + s;
      s = getExceptionString(e) + s;
    }
    return s;
  }

  private static String getReason(Exception e)
  {
    try
    {
      Field field = e.getClass().getField("reason");
      Object value = field.get(e);
      return (value instanceof String) ? (String)value : null;
    }
    catch (Exception ex)
    {
      return null;
    }
  }

  private static String getExceptionString(Exception e)
  {
    return s_msgBundle.getMessage("2041", false, new Object[] { e.getClass().getName() });
  }

  /**
   * Shows the type, text and stack trace of the exception.
   */
  void showDetails()
  {
    String text = m_exception.getMessage();
    String reason = getReason(m_exception);
    String message = s_msgBundle.getMessage("2042", false, new Object[] {
      getExceptionString(m_exception), (text == null) ? "" : text, (reason == null) ? "" : reason });

    StringWriter trace = new StringWriter();
    m_exception.printStackTrace(new PrintWriter(trace));

    TextAreaAlert alert = new TextAreaAlert(this, message, 2, 1);
    alert.setText(trace.toString());
    alert.runAlert();
  }
}
