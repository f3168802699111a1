/*
 * Builds alert dialogs that describe an exception, with an optional button that opens its full
 * details. The static helpers turn an exception into display text: its message, else a String
 * field named reason read by reflection, else a localized line naming its class. Each constructor
 * passes that text, or a caller's own text, to AppAlert and then runs init. init keeps the
 * exception, adds the details button when the shared static switch allows it, and sets the title.
 * showDetails later combines the class name, message, reason, data array and stack trace into a
 * text-area alert.
 */
package oracle.sysman.vxx.standby;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.MessageFormat;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class StandbyExceptionAlert extends AppAlert
{
  /**
   * Looks only at a field declared on the exception's own runtime class, not an inherited one; a
   * missing, inaccessible or non-String field yields null because the reflective failures are
   * swallowed.
   */
  private static String getReason(Exception e)
  {
    String fs = null;
    try
    {
      Field field = e.getClass().getDeclaredField("reason");
      Object fieldObj = field.get(e);
      if (fieldObj instanceof String)
      {
        fs = (String)fieldObj;
      }
    }
    catch (NoSuchFieldException e1) {}
    catch (SecurityException e1) {}
    catch (IllegalAccessException e1) {}
    catch (IllegalArgumentException e1) {}
    return fs;
  }

  /**
   * Uses the same lookup for a String[] field named data and puts one element per line, so
   * {"a","b"} gives "a\nb\n"; it returns an empty buffer, never null, when nothing is found.
   */
  private static StringBuffer getData(Exception e)
  {
    StringBuffer fs = new StringBuffer();
    try
    {
      Field field = e.getClass().getDeclaredField("data");
      Object fieldObj = field.get(e);
      if (fieldObj instanceof String[])
      {
        String[] data = (String[])fieldObj;
        for (int i = 0;i < data.length;i++)
        {
          fs.append(data[i] + "\n");
        }
      }
    }
    catch (NoSuchFieldException e1) {}
    catch (SecurityException e1) {}
    catch (IllegalAccessException e1) {}
    catch (IllegalArgumentException e1) {}
    return fs;
  }

  /**
   * With showFullClassName false, java.io.IOException is cut to IOException; a class name without
   * a dot stays whole because lastIndexOf returns -1.
   */
  private static String getExceptionString(Exception e, boolean showFullClassName)
  {
    String fs = e.getClass().getName();
    if (!showFullClassName)
    {
      int end = fs.lastIndexOf('.');
      if (end >= 0) fs = fs.substring(end + 1);
    }
    fs = m_msgFile.getMessage("2041", false, new Object[] {fs});
    return fs;
  }

  public static String getSafeExceptionMessage(Exception e)
  {
    return getSafeExceptionMessage(e, false);
  }

  /**
   * Traced cases: a null exception gives ""; message "x" with false gives "x"; message "x" with
   * true gives the class line, a newline, then "x"; an empty message and no reason give the class
   * line alone.
   */
  public static String getSafeExceptionMessage(Exception e, boolean showFullClassName)
  {
    if (e == null) return "";

    String s = e.getMessage();
    
    if (s == null || s.length() == 0)
    {
      s = getReason(e);
    }
    
    if (s == null) 
      s = "";
    
    if (s.length() == 0 || showFullClassName)
    {
        if (s.length() > 0)
            s = "\n" + s;

      s = getExceptionString(e, showFullClassName) + s;
    }
    return s;
  }

  public static String getAlertMessage(Exception e, boolean showFullClassName)
  {
    return getSafeExceptionMessage(e, showFullClassName);
  }

  private static int getAlertType(Exception e)
  {
    return 0; 
  }

  public StandbyExceptionAlert(Dialog parent, Exception e)
  {
    super(parent, getSafeExceptionMessage(e), getAlertType(e), 1);

    init(e);
  }

  public StandbyExceptionAlert(Frame parent, Exception e)
  {
    super(parent, getSafeExceptionMessage(e), getAlertType(e), 1);

    init(e);
  }

  public StandbyExceptionAlert(Frame parent, Exception e, int alertType, int bitMask)
  {
    super(parent, getSafeExceptionMessage(e), alertType, bitMask);

    init(e);
  }

  public StandbyExceptionAlert(Dialog parent, Exception e, int alertType, int bitMask)
  {
    super(parent, getSafeExceptionMessage(e), alertType, bitMask);

    init(e);
  }

  public StandbyExceptionAlert(Frame parent, Exception e, boolean showFullClassName)
  {
    super(parent, getSafeExceptionMessage(e, showFullClassName), getAlertType(e), 1);

    init(e);
  }

  public StandbyExceptionAlert(Dialog parent, Exception e, boolean showFullClassName)
  {
    super(parent, getSafeExceptionMessage(e, showFullClassName), getAlertType(e), 1);

    init(e);
  }

  public StandbyExceptionAlert(Frame parent, Exception e, boolean showFullClassName, int alertType, int bitMask)
  {
    super(parent, getSafeExceptionMessage(e, showFullClassName), alertType, bitMask);

    init(e);
  }

  /**
   * The caller's text replaces the derived message, yet e still decides whether the details button
   * appears.
   */
  public StandbyExceptionAlert(Frame parent, Exception e, String detailmessage, int alertType, int bitMask)
  {
    super(parent, detailmessage, alertType, bitMask);

    init(e);
  }

  public StandbyExceptionAlert(Dialog parent, Exception e, String detailmessage, int alertType, int bitMask)
  {
    super(parent, detailmessage, alertType, bitMask);

    init(e);
  }

  /**
   * A null exception leaves the alert without a details button.
   */
  private void init(Exception e)
  {
    m_exception = e;
    if (m_showDetails && m_exception != null)
    {
      addDetailsButton();
    }

    setTitle(VxxUtil.stbyMsgBundle.getMessage("3012", false));
  }

  /**
   * Static, so it affects every alert built afterwards but not alerts already built.
   */
  public static void showExceptionDetailsButton(boolean showDetails)
  {
    m_showDetails = showDetails;
  }

  private void addDetailsButton()
  {
    String openString = m_msgFile.getMessage("2043", false);
    PushButton openButton = new PushButton(openString);

    openButton.addActionListener(new ExceptionAlertActionListener(this));

    addUserButton(openButton);
  }

  void showDetails()
  {
    String fExceptionMessage = null;

    String fExceptionText = m_exception.getMessage();
    
    String fExceptionType = getExceptionString(m_exception, true);
    
    String anthorExceptionMesg = getReason(m_exception);
    StringBuffer fAnotherExceptionMesg = getData(m_exception);

    String fExceptionDetail = getStackTrace(m_exception);


    if (fExceptionText == null)
    {
      fExceptionText = "";
    }

    if(anthorExceptionMesg==null){
    	anthorExceptionMesg="";
    }
    Object[] formatArguments = {fExceptionType, fExceptionText, anthorExceptionMesg};
    // Message 2042 receives the full class line, the raw message and the reason as its three
    // arguments; nulls were turned into "" above.
    fExceptionMessage = MessageFormat.format(m_msgFile.getMessage("2042", false), formatArguments);

    TextAreaAlert alert = new TextAreaAlert(this, fExceptionMessage, 2, 1);
    // getData never returns null, so in practice only the length is tested; with no data, the text
    // area shows just the stack trace.
    if(fAnotherExceptionMesg==null||fAnotherExceptionMesg.length()==0){
    	alert.setText(fExceptionDetail);
    }else{
    	String cNetMessage = VxxUtil.stbyMsgBundle.getMessage("13040");
    	String oraErrorMessage=VxxUtil.stbyMsgBundle.getMessage("13484");
    	// When the message contains either catalogue text, only the data lines are shown;
    	// otherwise the stack trace comes first, then a blank line, then the data.
    	if(fExceptionText.indexOf(cNetMessage)!=-1||fExceptionText.indexOf(oraErrorMessage)!=-1){
    		alert.setText(fAnotherExceptionMesg.toString());
    	}else{
    		alert.setText(fExceptionDetail+"\n\n"+fAnotherExceptionMesg.toString());
    	}

    }

    alert.runAlert();
  }

  /**
   * Captures printStackTrace output as a string instead of writing it to the console.
   */
  private String getStackTrace(Exception e)
  {
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

  private Exception m_exception = null;
  /**
   * Shared by all instances and true until showExceptionDetailsButton changes it.
   */
  private static boolean m_showDetails = true;
  private static MessageBundle m_msgFile = MessageBundle.getMessageBundle("EmSDK");
}
