/*
 * Starts the repository manager in one of three modes chosen from the command-line Arguments: a
 * silent run driven by a response file, an iAS run driven by SID, port and database version, or an
 * interactive wizard window. The two non-interactive paths are static. They report progress and
 * errors on standard error using keys from the shared message bundle, and they end the JVM with
 * status 1 on failure or 0 on success. The wizard path builds an instance whose
 * RepositoryMgrWizard and RepositoryMgrObject are then consulted by the finish, close and success
 * callbacks.
 */
package oracle.sysman.vte.repmgr;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowEvent;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.emSDK.repository.repmgr.Credentials;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vbo.vboe.repmgr.RunIas;
import oracle.sysman.vbo.vboe.repmgr.RunSilent;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vto.vtoe.repmgr.Arguments;
import oracle.sysman.vto.vtoe.repmgr.CredentialsDisplayDialog;
import oracle.sysman.vto.vtoe.repmgr.IniFile;
import oracle.sysman.vto.vtoe.repmgr.RepositoryMgrObject;
import oracle.sysman.vto.vtoe.repmgr.RepositoryMgrWizard;
import oracle.sysman.vxx.VxxProperties;

public class RepositoryMgrApp extends VtoWizardApplication
{
  /**
   * Static so that main, doSilentWork and doIasWork can look up messages without an instance.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vte");

  /**
   * Created on the first call to getImgBundle and reused afterwards.
   */
  private ImageBundle m_imgBundle;
  
  public static int PROCESSING_ERROR = 1;
  
  public static void main( String[] args )
  {
    // Invoked for its effect before ORACLE_HOME is checked; its return value is not kept.
    VxxProperties.getAppProperties();
    String oracleHomeProperty = System.getProperty( "ORACLE_HOME" );
    // Without ORACLE_HOME as a system property, startup aborts with OracleHomeMissingException
    // before any argument is examined.
    if ( oracleHomeProperty == null )
    {
      throw new OracleHomeMissingException();
    }
    
    Arguments wizObjArgs = new Arguments( args );
    
    String responseFile = wizObjArgs.getResponseFile();
    boolean silent = wizObjArgs.isSilent();
    boolean ias = wizObjArgs.isIas();
    
    // When both the silent and ias flags are set, the silent branch runs because it is tested
    // first.
    if ( silent || ias )
    {
      if ( silent )
      {
        // Silent mode needs a response file; without one, message 3100 is printed and the process
        // exits with status 1.
        if ( responseFile == null )
        {
          String errMsg = m_msgBundle.getMessage( "3100", false );
          System.err.println( errMsg );
          
          System.exit( 1 );
        }
        else
        {
          doSilentWork( responseFile );
        }
      }
      else if ( ias )
      {
        String sid = wizObjArgs.getSid();
        String port = wizObjArgs.getPort();
        String dbversion = wizObjArgs.getDbVersion();

        doIasWork( sid, port, dbversion );
      }
    }
    else
    {
      // The interactive wizard accepts no response file; passing one prints message 3102 and exits
      // with status 1.
      if ( responseFile == null )
      {
        // The constructor builds and shows the wizard window; the local reference is not used
        // afterwards.
        RepositoryMgrApp app = new RepositoryMgrApp( wizObjArgs );
      }
      else
      {
        String errMsg = m_msgBundle.getMessage( "3102", false );
        System.err.println( errMsg );
        
        System.exit( 1 );
      }
    }
  }
  
  private static void doSilentWork( String iniFileName )
  {
    String errMsg;
    
    IniFile iniFile = null;
    
    iniFile = new IniFile( iniFileName );
    
    // Any exception while reading the response file prints message 3101 with the file name and the
    // exception, then exits with status 1, so RunSilent is never built from a file that failed to
    // read.
    try
    {
      iniFile.readIniFile();
    }
    catch( Exception e )
    {
      String[] args = { iniFileName };
      errMsg = m_msgBundle.getMessage( "3101", false, args );
      System.err.println( errMsg );
      
      System.err.println( e );
      System.err.flush();
      
      System.exit( 1 );
    }
    
    RunSilent runSilent = new RunSilent( iniFile );
    // Stays false unless run returns normally; every catch below only reports, leaving the exit
    // decision to the check after them.
    boolean successful = false;
    
    try
    {
      runSilent.run();
      
      successful = true;
    }
    catch( UnexpectedActionException e )
    {
      errMsg = e.getUserMessage();
      System.err.println( errMsg );
      
      // Besides the user message, the stack trace of the wrapped exception is printed.
      e.getException().printStackTrace( System.err );
    }
    catch( RepositoryActionException e )  
    {
      // Only the user message is shown, without a stack trace.
      errMsg = e.getUserMessage();
      System.err.println( errMsg );
    }
    catch( Exception e )
    {
      errMsg = e.getMessage();
      System.err.println( errMsg );
      
      e.printStackTrace( System.err );
    }
    
    // Failure ends with message 3103 and status 1, success with message 3104 and status 0;
    // standard error is flushed before each exit.
    if ( !successful )
    {
      errMsg = m_msgBundle.getMessage( "3103", false );
      System.err.println( errMsg );
      System.err.flush();
      
      System.exit( 1 );
    }
    
    errMsg = m_msgBundle.getMessage( "3104", false );
    System.err.println( errMsg );
    System.err.flush();
    
    System.exit( 0 );   //normal termination
  }
  
  private static void doIasWork( String sid, String port, String dbversion )
  {
    String errMsg;
    
    RunIas runIas = new RunIas( sid, port, dbversion );
    boolean successful = false;
    
    try
    {
      Credentials creds = runIas.run();
      
      // Set before the optional credentials dialog, so an exception while showing the dialog is
      // reported but the process still exits with status 0.
      successful = true;
      
      // Boolean.valueOf yields true only for the text true, ignoring case; an unset property falls
      // back to false, so the dialog is off by default.
      boolean showCreds = Boolean.valueOf( System.getProperty( "EMCA_SHOW_CREDENTIALS_DIALOG", "false" ) ).booleanValue();
      if ( showCreds )
      {
        String msgKey = "3005";
        String visTxt = m_msgBundle.getMessage( msgKey, false );
        
        msgKey = "3006";
        String infoTxt = m_msgBundle.getMessage( msgKey, false );
        
        // This mode has no owner frame, so the dialog gets a null parent and displays the
        // credentials returned by RunIas.
        CredentialsDisplayDialog dlg = new CredentialsDisplayDialog( (Frame) null, visTxt, creds, infoTxt );
        
        msgKey = "3007";
        String title = m_msgBundle.getMessage( msgKey, false );
        
        dlg.setTitle( title );
        dlg.runAlert();
        // dispose follows runAlert to release the dialog's window resources.
        dlg.dispose();
      }
    }
    catch( UnexpectedActionException e )
    {
      errMsg = e.getUserMessage();
      System.err.println( errMsg );
      
      e.getException().printStackTrace( System.err );
    }
    catch( RepositoryActionException e )  
    {
      errMsg = e.getUserMessage();
      System.err.println( errMsg );
    }
    catch( Exception e )
    {
      errMsg = e.getMessage();
      System.err.println( errMsg );
      
      e.printStackTrace( System.err );
    }
    
    if ( !successful )
    {
      errMsg = m_msgBundle.getMessage( "3103", false );
      System.err.println( errMsg );
      System.err.flush();
      
      System.exit( 1 );
    }
    
    errMsg = m_msgBundle.getMessage( "3104", false );
    System.err.println( errMsg );
    System.err.flush();
    
    System.exit( 0 );   //normal termination
  }
  
  private RepositoryMgrApp( Arguments wizObjArgs )
  {
    try
    {
      // The wizard is created with this application, then createWizard links it to the
      // RepositoryMgrObject built from the parsed arguments; the callbacks below dereference both
      // fields.
      m_wizard = new RepositoryMgrWizard( this );
      m_wizObj = new RepositoryMgrObject( null, wizObjArgs );
      m_wizard.createWizard( m_wizObj, this );
      add( m_wizard );
      // pack runs before centerInScreen so the window already has its final size when it is
      // centered.
      pack();
      m_wizard.centerInScreen();
      Image icon = getImgBundle().getImage( "1000" );
      // A missing icon image leaves the default frame icon in place.
      if ( icon != null )
      {
        setIconImage( icon );
      }
      setVisible( true );
    }
    catch( VtoCreationFailureException e )
    {
      // A creation failure is only printed; setVisible is skipped, so no window appears.
      System.err.println( ">>>VtoCreateFailureException thrown!" );
    }
  }

  private ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
    {
      // Built from this application and the Vte bundle name on first use, then cached.
      m_imgBundle = new ImageBundle( this, "Vte" );
    }

    return m_imgBundle;
  }

  public void wizardFinished( WizardEvent event )
  {
    // Check if we are really done
    if ( m_wizard.onFinished() )
    {
      // The superclass finish handling runs only when onFinished returns true; otherwise the
      // wizard stays open.
      super.wizardFinished( event );
    }
  }
  
  public void windowClosing( WindowEvent e )
  {
    // Closing proceeds only when onCancel returns true; a false result keeps the window open.
    if ( m_wizard.onCancel() )
    {
      super.windowClosing( e );
    }
  }
  
  protected boolean isSuccessful()
  {
    // Delegates to the wizard object, so the result reflects whatever the wizard run recorded.
    return m_wizObj.isSuccessful();
  }
  
  /**
   * Both fields are assigned in the constructor and read by the finish, close and success
   * callbacks.
   */
  private RepositoryMgrWizard m_wizard;
  private RepositoryMgrObject m_wizObj;
}
