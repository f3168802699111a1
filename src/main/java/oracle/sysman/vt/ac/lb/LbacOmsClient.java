package oracle.sysman.vt.ac.lb;

import java.applet.Applet;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
* OMS client that provides the login functionality.
*
* LbacOmsClient is the client for Thick client application
*/

public class LbacOmsClient extends Client
{
    private String                        m_username;
    private String                        m_password;
    /**
     * This is static, so every client instance shares the last session fetched in createFatClient.
     */
    private static DbSessionManager       m_dbSession;
    private LbacLoginInfo                 m_loginInfo    = new LbacLoginInfo();
    /**
     * m_loginInfo is declared above, so it is already non-null when this initializer runs.
     */
    private LogonPanel                    m_panel        = new LogonPanel(m_loginInfo);
    //static variables to hold the message bundle names and id's
    private static  MessageBundle  m_msgBundle            = MessageBundle.getMessageBundle("Lbac");
    private static  MessageBundle  m_msgOEMBundle         = MessageBundle.getMessageBundle("EmSDK");
    private LbacClientApp          m_app                  = null;
    private boolean                m_continue             = true;
   
   /**
   * Constructor for Lbac Oms Client
   */
  public LbacOmsClient(ApplicationName appName)
  {
	super(appName, false);
	m_panel.createPanel();
	// The bundle is static and shared, and its package must be set before the getMessage calls in
	// logon.
	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	
  }

  
   //Exceptions will be handled by alerts here, not throwing anything back

    /**
   *Launches the LogonDialog and asks the user for authentication information.
   *Cancelling the dialog exits the application; confirming it logs in
   *with the entered information.
  */
	
  public void logon(BufferedFrame   sourceFrame,
                   ImageLoader     imageLoader,
                   Applet          applet,
                   String          copyRightMsg)
  {
     setApplet(applet);
     
    //Log-in to thick client

     m_app   = (LbacClientApp)applet;
      
     ImageBundle imageBundle   = new ImageBundle(m_app, "Vtk");
     Image       titleIcon   = imageBundle.getImage("1000");

     // The title is two EmSDK messages joined by a single space. Line 261 sets the same text
     // again.
     LogonDialog logonDialog = new LogonDialog(sourceFrame,(m_msgOEMBundle.getMessage("3100", false))+" "+
                               (m_msgOEMBundle.getMessage("3042", false)),true,titleIcon);
     
     // The panel is registered under message "2330". setDefaultLogon below must use the same key
     // to select it.
     logonDialog.addLogonPanel(m_msgBundle.getMessage("2330",false),new LbacLoginInfoPanel());
     logonDialog.addActionListener( new ActionListener()
                 {
                     public void actionPerformed( ActionEvent evt )
                     {
                        if ( "CANCEL".equals( evt.getActionCommand() ) )
                        {
                        	// Cleared before exit so that islogonActive reports false after a
                        	// cancel.
                        	m_continue = false;
	                        m_app.exit();
                        }
                        else if ( "OK".equals( evt.getActionCommand() ) )
                        {
                             LogonDialog logonDlg = (LogonDialog) evt.getSource();
                             // This resolves to the private logon overload because LogonDialog is
                             // a LogonInfo argument pair, not the public one.
                             logon(logonDlg.getLogonInfo(), logonDlg);
                        }
                    }
               } );

         
         logonDialog.setDefaultLogon(m_msgBundle.getMessage("2330",false));
         logonDialog.setCopyrightMessage(copyRightMsg);
         logonDialog.setTitle((m_msgOEMBundle.getMessage("3100", false))+" "+(m_msgOEMBundle.getMessage("3042", false)));
         logonDialog.setVisible(true);

         checkForDefaultPassword(sourceFrame);
    
  }

  /**
   * LbacLoginInfo takes the database login path, and any other info goes to OMS silentLogon. The
   * dialog is disposed only on success. A failure shows an alert and leaves the dialog open for
   * another try.
   */
  private void logon(LogonInfo logonInfo,LogonDialog logonDialog)
  {
    if(logonInfo instanceof LbacLoginInfo)
    {
	try
	{
	    
	    // The username is stored upper-cased, so "scott" becomes "SCOTT". The password is kept as
	    // entered.
	    doAlternateLogin(((LbacLoginInfo)logonInfo).get("username"),((LbacLoginInfo)logonInfo).get("password"),logonInfo);
            logonDialog.dispose();

	} catch (InitException e) {
            new AppAlert(logonDialog, e.getMessage(),
            0,
            1).runAlert();
	}
    }
    else
    {
	try
	{
	    silentLogon( (OMSLogonInfo)logonDialog.getLogonInfo() );
	    logonDialog.dispose();
	} catch ( ClientException ce ) {
	    new AppAlert(logonDialog, ce.getMessage(),
            0,
            1).runAlert();
	}
    }

   }
   /**
    *logs-in the user using the given login information.
    */
   protected boolean doAlternateLogin(String username, String password, LogonInfo logonInfo) throws InitException
   {
       //Store the username, password and login information

       m_username = username.toUpperCase();
       m_password = password;
       m_loginInfo = (LbacLoginInfo) logonInfo;

       //SET ALTERNATE LOGIN TRUE HERE
       setAlternateLogin(true);

      //Create fat client for Lbac
       createFatClient();

       // Always returns true. Failure is reported only by the InitException from createFatClient.
       return true;
   }
  
 /**
  * A SQLException from connecting is rethrown as an InitException with the same message, which
  * logon shows in an alert.
  */
 private void createFatClient() throws InitException
 {
    //Establish connection with the target database
    try
    {
      m_dbSession = DbSessionManager.getInstance();

      m_dbSession.establishConnection(m_username,m_password,m_loginInfo);

    }
    catch(SQLException e)
    {
        //A connection failure is passed on as an InitException
        throw new InitException(e.getMessage());
    }
 }

 /**
  * Stays true until the user cancels the logon dialog.
  */
 public boolean islogonActive()
 {
	return m_continue; 
 }
}
