/*
 * Static GUI helpers for reporting screens: a grid-bag add helper that shares one constraints
 * object, and modal alerts for exceptions, yes/no questions, warnings and help-linked messages.
 * Overloads without a frame pass the application frame, which is fetched from the client runtime
 * when the class loads. The frame-taking warning and help variants still take their help provider
 * from that default frame, even when another owner is given.
 */
package oracle.sysman.vxx.reporting;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 *
 *  This class is a collection of non-specific GUI pieces...
 */
public class ReportingUtilities
{
  /**
   * Resolved once at class load from the client runtime resource; every frameless overload and
   * every help-provider lookup uses it.
   */
  private static BufferedFrame        m_frame = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");

  /**
   * Add a component to a container using a grid-bag layout.
   * The shared constraints object is filled in and applied to the component.
   */

  public static void addComponent(
      Container      container,
      Component      component,
      int            anchor,
      int            fill,
      int            gridheight,
      int            gridwidth,
      int            gridx,
      int            gridy,
      Insets         insets,
      int            ipadx,
      int            ipady,
      double         weightx,
      double         weighty)
  {
      // The container must already use a GridBagLayout; all fields of s_constraint are reset each
      // call before setConstraints copies them.
      GridBagLayout gridbag = (GridBagLayout)container.getLayout();

      s_constraint.anchor = anchor;
      s_constraint.fill = fill;
      s_constraint.gridheight = gridheight;
      s_constraint.gridwidth = gridwidth;
      s_constraint.gridx = gridx;
      s_constraint.gridy = gridy;
      s_constraint.insets = insets;
      s_constraint.ipadx = ipadx;
      s_constraint.ipady = ipady;
      s_constraint.weightx = weightx;
      s_constraint.weighty = weighty;

      gridbag.setConstraints(component, s_constraint);
      container.add(component);
  }

   public static void displayExceptionBox( Throwable ex )
  {
    displayExceptionBox( m_frame , ex );
  }

  public static void displayExceptionBox(Frame defaultFrame , Throwable ex )
  {
    Exception e;

    // Unwraps an initializer failure so that the dialog shows the exception that actually
    // occurred.
    if (ex instanceof ExceptionInInitializerError)
      ex = ((ExceptionInInitializerError)ex).getException();

    // Any Exception is shown as it is, and runtime exceptions are also printed to the console.
    if (ex instanceof Exception) 
    {
      e = ((Exception) ex);

      // dump runtime exceptions to the console
      if (ex instanceof RuntimeException) 
      {
        ex.printStackTrace();
      }
    } 
    else 
    {
      // wrap it in exception:
      ex.printStackTrace();
      // Any other Throwable, such as an Error, is wrapped in a plain Exception; for example, a
      // StackOverflowError with no message becomes Exception("java.lang.StackOverflowError").
      String s = ex.getMessage();
      if (s == null) s = ex.toString();
      e = new Exception( s );
    }

    Alert alert = null;

    // With a null frame nothing is shown; otherwise runAlert blocks until the user closes the
    // dialog, and it is disposed afterwards.
    if( defaultFrame != null )
    {
      alert = new ExceptionAlert( defaultFrame , e , true);
      alert.runAlert(); // waits here
      alert.dispose();
    }
  }

 public static int displayQuestionBox( String exStr, int iconNum)
  {
    AppAlert res = null;

    res = new AppAlert( m_frame, exStr, iconNum , 3 );
    res.setDefaultButton(2);
    // The answer is read before dispose and returned to the caller.
    int ret = res.runAlert();
    res.dispose();
    return ret;
  }

    
  public static void displayWarningBox( String exStr, int iconNum )
  {  
     displayWarningBox(m_frame, exStr, iconNum);
  }

  public static void displayWarningBox( Frame owner, String exStr, int iconNum)
  {
    AppAlert res = null;

    res = new AppAlert( owner, exStr, iconNum , 1 );
    // The help provider comes from the default frame even when another owner is passed.
    res.setHelpProvider(m_frame.getHelpProvider());      
    res.runAlert();
    res.dispose();
  }

  /*
   * this method will display an Alert with Icon, message , Help Book and Help Topic.
   */
  public static void displayAlertWithHelp( String exStr, int iconNum, String helpBook, String helpTopic) 
  {
    displayAlertWithHelp(m_frame, exStr, iconNum, helpBook, helpTopic);
  }

  /* this method will display an Alert with Icon, message , Help Book and Help Topic.*/
  public static void displayAlertWithHelp( Frame owner, String exStr, int iconNum, String helpBook, String helpTopic ) 
  {
    AppAlert res = null;

    res = new AppAlert( owner, exStr, iconNum , 9);
    // The alert is tied to the given help book and topic, with the provider taken from the default
    // frame.
    res.setHelpProvider(m_frame.getHelpProvider());
    res.setHelpBook(helpBook);
    res.setHelpTopic(helpTopic);
    res.runAlert();
  }

  private static GridBagConstraints s_constraint = new GridBagConstraints();

  /**
   * Values for the iconNum parameter of the alert methods.
   */
  public static final int ICON_CAUTION            = 1;
  public static final int ICON_STOP               = 0;
  public static final int ICON_NOTE               = 2;

  public static final int BUTTON_YES = 1;
  public static final int BUTTON_NO  = 2;

  

}
