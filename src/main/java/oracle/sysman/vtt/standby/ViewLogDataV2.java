package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.Socket;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * ViewLogDataV2 connects to the Perl script tail routine and retrieves
 * the data to be viewed.
 *
 */
public class ViewLogDataV2
  implements Runnable
{
  
  // Flag to determine which log is being viewed
  private boolean m_configLog;

  // Our parent BufferedFrame
  private BufferedFrame m_frame;

  // This VdbIDLSession
  private VdbIDLSession m_configSession;

  // The parent window
  private String m_parentName;

  // The config element
  private ConfigInfo m_config;

  // The config connect point
  private String m_configConnectPoint;

  // The site whose log is viewed
  private SiteInfo m_site;

  // The StandbyTree
  private StandbyTree m_tree;

  // Prompt for credentials if necessary
  private boolean m_promptCreds = false;

  // Controller object
  private StandbyProcessCtrl m_pCtrl;

  // Standby Configuration Session Manager
  private ConfigSessionManager m_configSessionManager;

  // DGProgressDialog object
  private DGProgressDialog m_progressDialog = null;

  // Flag for whether to check the progress dialog
  private boolean checkProgressDialog = false;

  // Writer object
  private ViewLogWriter m_viewLogWriter;

  // dialog box that will get the contents of the log
  private ViewLogDialog m_viewLogDialog;

  // Thread object for this class
  private Thread m_thread = null;

  // Flag for checking if the thread is suspended
  private boolean m_threadSuspended = false;

  // Flag for whether we are viewing the active log or not
  private boolean m_viewing = true;

  // Log file PID
  private String m_logPID = null;

  // Full path to the log file
  private String m_fileName;

  // View command for tail of log file
  public final static String VIEW_COMMAND_TAIL_FILE = "TAIL_FILE";

  // View command for viewing whole log file
  public final static String VIEW_COMMAND_CAT_FILE = "CAT_FILE";
  
  // View command
  private String m_optionCommand = VIEW_COMMAND_TAIL_FILE;

  // View arguments
  private String m_optionCommandArgs[] = null;

  // Data transfer object
  private static Object m_dataObject = new Object();

  /**
   * Oracle home placeholder that may prefix a dump directory.
   */
  private final static String ORACLE_HOME_SUB1 = "?";

  private final static String ORACLE_HOME_SUB2 = "%ORACLE_HOME%";

  /**
   * Constructor for viewing the broker log without a log dialog.
   * 
   * @param frame The parent window to build the dialog in
   * @param session The VdbIDLSession being used to call into VDB
   * @param context The context information for our configuration
   * @param pCtrl Perl control object
   * @param viewLogWriter Object that actually writes the contents of the log for viewing
   * @param optionCommand Perl command - TAIL_FILE or CAT_FILE
   * @param optionCommandArgs Option command arguments
   * @param promptCreds Prompt for credentials if necessary
   */
  public ViewLogDataV2(BufferedFrame frame, 
                 VdbIDLSession session, 
                 StandbyContext context,
                 StandbyProcessCtrl pCtrl,
                 ViewLogWriter viewLogWriter,
                 String optionCommand,
                 String optionCommandArgs[],
                 boolean promptCreds)
  {
    // This form always views the broker log and has no log dialog, so a file name prompt gets no
    // parent dialog.
    this(true, frame, session, context, pCtrl, null, viewLogWriter, optionCommand, optionCommandArgs, promptCreds);
  }

  /**
   * Constructor.
   * 
   * @param configLog Flag to determine which log is being viewed
   * @param frame The parent window to build the dialog in
   * @param session The VdbIDLSession being used to call into VDB
   * @param context The context information for our configuration
   * @param pCtrl Perl control object
   * @param viewLogDialog dialog box that will get the contents of the log
   * @param viewLogWriter Object that actually writes the contents of the log for viewing
   * @param optionCommand Perl command - TAIL_FILE or CAT_FILE
   * @param optionCommandArgs Option command arguments
   * @param promptCreds Prompt for credentials if necessary
   */
  public ViewLogDataV2(boolean configLog,
                 BufferedFrame frame, 
                 VdbIDLSession session, 
                 StandbyContext context,
                 StandbyProcessCtrl pCtrl,
                 ViewLogDialog viewLogDialog,
                 ViewLogWriter viewLogWriter,
                 String optionCommand,
                 String optionCommandArgs[],
                 boolean promptCreds)
  {
    this(configLog,
         frame, 
         session, 
         (SiteInfo) context.getStandbyInfo(),
         pCtrl,
         viewLogDialog,
         viewLogWriter,
         optionCommand,
         optionCommandArgs,
         promptCreds);
  }

  /**
   * Constructor.
   *  
   * @param configLog Flag to determine which log is being viewed
   * @param frame The parent window to build the dialog in
   * @param configSession The VdbIDLSession being used to call into VDB
   * @param site The SiteInfo whose log is viewed
   * @param pCtrl Perl control object
   * @param viewLogDialog dialog box that will get the contents of the log
   * @param viewLogWriter Object that actually writes the contents of the log for viewing
   * @param optionCommand Perl command - TAIL_FILE or CAT_FILE
   * @param optionCommandArgs Option command arguments
   * @param promptCreds Prompt for credentials if necessary
   */
  public ViewLogDataV2(boolean configLog,
                 BufferedFrame frame, 
                 VdbIDLSession configSession, 
                 SiteInfo site,
                 StandbyProcessCtrl pCtrl,
                 ViewLogDialog viewLogDialog,
                 ViewLogWriter viewLogWriter,
                 String optionCommand,
                 String optionCommandArgs[],
                 boolean promptCreds)
  {

    VxxtTRACE.out("ViewLogDataV2::constructor");

    m_configLog = configLog;

    // Hang on to our parent frame
    m_frame = frame;

    // Hang on to our session
    m_configSession = configSession;

    // Hang on to the controller object
    m_pCtrl = pCtrl;
    if (m_pCtrl == null) 
      VxxtTRACE.out("ViewLogDataV2::constructor pCtrl is null");

    // Hang on to the writer object
    m_viewLogWriter = viewLogWriter;

    // Hang on to dialog
    m_viewLogDialog = viewLogDialog;

    // Hang on to the perl command  
    m_optionCommand = optionCommand;

    // Hang on to the command arguments
    m_optionCommandArgs = optionCommandArgs;

    // Prompt for credentials if necessary
    m_promptCreds = promptCreds;

    // Hang on to the site
    m_site = site;
    
    // Get the StandbyTree -- we need it to get the repository.
    m_tree = StandbyUtil.getStandbyTree();

    // The configuration is resolved once, from the session's service. Connect point matching in
    // matchSession() uses this cached value.
    m_config = m_tree.getRepository().getConfig(m_configSession.getService());
    m_configConnectPoint = m_config.getConnectPoint();
    m_configSessionManager = m_tree.getConfigSessionManager();
  }

  /**
   * Starts a Thread to view the log.
   * ViewLogWriter object is the object that will present the data
   * that this class will be retrieving.
   */
  public void startViewing()
  {
    // Determine the full path of the log file
    m_fileName = validateLogFile();

    // With no log file name no thread is started, and m_thread stays null. suspend, resume and
    // stop then return at once.
    if (m_fileName == null) 
    {
      m_viewLogWriter.onFailure();
      VxxtTRACE.out("ViewLogDataV2:run() unable to obtain the database log file name");
      return;
    }    
    m_thread = new Thread(this);  
    m_thread.start();

  }

  /**
   * Suspends the thread from running.
   */
  public void suspendViewing()
  {
    if (m_thread == null) return;

    VxxtTRACE.out("ViewLogDataV2::suspendViewing() " + m_thread.getName());
    
    if (m_threadSuspended == false) {
      m_threadSuspended = true;
    }
  }

  /**
   * Resumes the thread.
   */
  public void resumeViewing()
  {
    if (m_thread == null) return;
    
    VxxtTRACE.out("ViewLogDataV2::resumeViewing() " + m_thread.getName());

    if (m_threadSuspended == true) {
      try {
        synchronized(this) {
          m_threadSuspended = false;
          notify();
        }
      }
      catch (IllegalMonitorStateException e) {
        VxxtTRACE.out(e.getMessage());
      }      
    }    

  }

  /**
   * Stops the viewing of the log and lets the thread finish.
   */  
  public void stopViewing()
  {

    if (m_thread == null) return;
    
    VxxtTRACE.out("ViewLogDataV2::stopViewing() " + m_thread.getName());
      
    // Issue the command to kill the child perl process
    killPerlChildProcess();

    m_viewing = false;
    // Resuming wakes a thread parked in wait(), so it can re-test m_viewing and leave the loop.
    this.resumeViewing();
  }

  /**
   * The main routine.
   */
  public void run()
  {   
    VxxtTRACE.out("ViewLogDataV2::run() " + m_thread.getName());
    
    BufferedReader reader = null;
    PrintWriter writer = null;
    Socket perlSocket = null;
    boolean m_error = false;
    
    try {

      if (m_pCtrl == null) {
        m_error = true;
        VxxtTRACE.out("ViewLogDataV2:run() process control is null");
        return;
      }

      // Grab these in case we need to send the kill command
      PrintWriter pw = m_pCtrl.getOutChan();
      BufferedReader br = m_pCtrl.getInChan();
      
      // The lock is static, so only one viewer at a time starts the data socket, sends its command
      // and reads the reply. This keeps each reply paired with the command that caused it.
      synchronized (m_dataObject) 
      {

        int lPort = 0;

        // The following code sends the initial command to begin the tail
        m_pCtrl.startDataSock();
        
        String cmd = getPerlCommand(m_pCtrl.getDataPort(), m_fileName);
        
        // For debugging
        VxxtTRACE.out("------\tCommand " + cmd);

        pw.println(cmd);

        // Check if the command was successful
        String s = br.readLine();

        // The reply on the control channel must start with "OK" and be at least three characters
        // long. Anything else, including a closed channel, counts as a failed start and is
        // reported only when prompting is allowed.
        if (s == null || s != null && s.length() < 3 || s != null && !s.startsWith("OK")) {
          VxxtTRACE.out("------\tERROR: Command failed: " + (s != null ? s:m_optionCommand));
          
          if (m_promptCreds) {
            VxxUtil.reportError(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("13084"), 
                                                      (s != null ? s:m_optionCommand)), 0);
          }
          m_error = true;
          return;
        }

        // The process id follows the three-character prefix, so "OK 4711" gives "4711". A reply of
        // exactly "OK " gives an empty id.
        try {
          // Extract the Perl process id
          m_logPID = s.substring(3);
        }
        catch (IndexOutOfBoundsException e) {
          VxxtTRACE.out("------\tERROR: Command failed due to line length: " + s.length());
          if (m_promptCreds) {
            VxxUtil.reportError(VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("13084"), s), 0);
          }
          m_error = true;
          return;
        }

        VxxtTRACE.out("------\tchild pid: " + m_logPID);
        
        reader = m_pCtrl.getDataIn();

        // Grab hold of the writer if this is NT
        if (m_logPID.equals("0")) {
          writer = m_pCtrl.getDataOut();    
        }

        // Grab the socket in case we need to close it after an exception
        perlSocket = m_pCtrl.getClient();
      }

      // Now that the command has executed, lets get the data
      String str;

      VxxtTRACE.out("------\tstarting to get data from command");      
      
      // Only a tail gets a heading. A whole-file view starts straight with the data.
      if (m_optionCommand.equals(VIEW_COMMAND_TAIL_FILE)) {
        // Write out the heading if it is tail
        m_viewLogWriter.onStart();
      }

      VxxtTRACE.out("------\tgetting data from command");

      // The cancel and stop flags are tested only before each blocking read. A stop therefore
      // takes effect after the next line arrives, or when the read fails because the child was
      // killed or the socket closed.
      while (checkProgress() && 
             m_viewing == true && (str = reader.readLine()) != null) {
        
        // On NT each line is acknowledged and empty reads are skipped
        if (m_logPID.equals("0")) {
          writer.println("OK");
          if (str.equals("NODATA")) continue;
        }

        m_viewLogWriter.writeToLog(str);

        // Block here while viewing is suspended
        if (m_threadSuspended) {
          try {
            synchronized(this) {
              while (m_threadSuspended) wait();
            }
          }
          catch (InterruptedException e) {
            VxxtTRACE.out(e.getMessage());
          }
          catch (IllegalMonitorStateException e) { 
            VxxtTRACE.out(e.getMessage());
          }
        }
      } 
      VxxtTRACE.out("------\tfinished getting data from command");
      // Lets call the writer's termination clean-up code
      m_viewLogWriter.onCompletion();  
    }

    //  Capture the InterruptIOException for Windows NT
    catch (InterruptedIOException e) {
      // Only interrupt if calling the tail method on Win NT
      if (m_logPID.equals("0")) {  
        VxxtTRACE.out("------\tNT: finished getting data from command");
        // Lets call the writer's termination clean-up code
        m_viewLogWriter.onCompletion();
        writer.println("KILL");
      }
      // Otherwise it isn't good...
      else {
        VxxUtil.displayExceptionBox(e);
      }
    }
    // Catch an IOException 
    catch (IOException e) {
      VxxUtil.displayExceptionBox(e);
    }
    finally {
      // onFailure() runs for every early return that set the error flag, including a failed
      // command reply.
      if (m_error) {
        m_viewLogWriter.onFailure();
      }
      try {
        if (m_pCtrl != null) {
          if (reader != null) {
            VxxtTRACE.out("\tclosing data channel");
            reader.close();
          }
          if (perlSocket != null) perlSocket.close();  
        }
        // Clearing the controller makes a later killPerlChildProcess() do nothing once this run
        // has finished.
        m_pCtrl = null;
      }
      catch (Exception e) { 
        VxxtTRACE.out("\tcaught exception");
      }
    }

    VxxtTRACE.out("ViewLogDataV2::run() exiting: " + m_thread.getName());
  }

  
  /**
   *  Sends the command over the control channel to kill the perl
   *  child process tailing the log.
   */
  private void killPerlChildProcess()
  {
    if (m_thread == null) return;

    VxxtTRACE.out("ViewLogDataV2::killPerlChildProcess() " + m_thread.getName());

    StandbyProcessCtrl pCtrl = m_pCtrl;

    // "0" is compared from the constant side because the id is still null until the start reply
    // has been read.
    if ("0".equals(m_logPID)) {  
      VxxtTRACE.out("\tNT: killing client thread");
      m_thread.interrupt();
    }
    else if (m_logPID != null && pCtrl != null) {
    
      PrintWriter pw = pCtrl.getOutChan();
      BufferedReader br = pCtrl.getInChan();
     
      // Example: an id of 4711 sends "KILL:::4711". The reply is read back so the control channel
      // stays in step for the next command.
      String killCmd = "KILL:::" + m_logPID;

      if (pw != null) {
        pw.println(killCmd);
        VxxtTRACE.out("------\tKilling PID " + m_logPID);
        
        try {
          if (br != null) {
            String s = br.readLine();
            if (s == null || s.startsWith("OK") != true) {
              VxxtTRACE.out("------\tERROR: KILL failed: " + s);
            }
          }
        }
        catch (IOException e) {
          // Don't do anything here as something should have already been thrown
        }
      }
    }
  }


  /**
   *  Asks the perl process over the control channel whether the
   *  given file exists.
   */
  private boolean logFileExists(String path)
  {
    VxxtTRACE.out("ViewLogDataV2::logFileExists() ");

    boolean fExists = false;

    if (m_pCtrl != null) {
    
      PrintWriter pw = m_pCtrl.getOutChan();
      BufferedReader br = m_pCtrl.getInChan();
     
      String fileExistsCmd = "FILE_EXISTS:::" + path;

      if (pw != null) {

        pw.println(fileExistsCmd);
        
        VxxtTRACE.out("------\tCommand " + fileExistsCmd);

        try {
          if (br != null) {
            // Any reply starting with "OK" means the file exists. Every other reply, or a missing
            // control channel, reports false.
            String s = br.readLine();
            if (s == null || s.startsWith("OK") != true) {
              VxxtTRACE.out("------\tERROR: FILE_EXISTS failed: " + s);
            }
            else {
              fExists = true;
            }
          }
        }
        catch (IOException e) {
          // Don't do anything here as something should have already been thrown
        }
      }
    }
    return fExists;
  }
  
  /**
   *  Sets the progress dialog so that we know when to stop doing
   *  what we're doing   
   */
  public void setProgressDialog(DGProgressDialog d)
  {
    m_progressDialog = d;
    checkProgressDialog = true;
    return;
  }


  /**
   *  Checks to see if we've been cancelled or not. Only checks if 
   *  a progress dialog has been set
   */
  public boolean checkProgress()
  {
    // Checks happen only after setProgressDialog() has been called. From then on, a null dialog
    // counts the same as a cancelled one.
    if (checkProgressDialog) {
      
      if (m_progressDialog == null) {
        VxxtTRACE.out("ViewLogDataV2:checkProgress - null progress dialog ");
        return false;
      }
      
      if (m_progressDialog.isCancelled()) {
        VxxtTRACE.out("ViewLogDataV2:checkProgress - progress dialog has been cancelled");
        return false;
      }
    }
    return true;
  }


  /**
   * Returns
   *  the tail command
   */
  private String getPerlCommand(int dPort, String fileName)
  {
    // Fields are separated by ":::". Example: "TAIL_FILE:::/u01/log/drcA.log:::5000".
    String tailCommand = m_optionCommand + ":::" + 
                         fileName        + ":::" + 
                         dPort;

    // Determine the command
    if (m_optionCommand.equals(VIEW_COMMAND_TAIL_FILE)) {
      // Add the optional arguments if given
      if (m_optionCommandArgs != null) {

        // A non-null argument array for TAIL_FILE must hold at least two entries.
        tailCommand += ":::" + m_optionCommandArgs[0];
        tailCommand += ":::" + m_optionCommandArgs[1];
      }
      else {
        // Without arguments, two empty fields are sent, so the field count matches the form that
        // has arguments.
        tailCommand += "::::::";
      }
    }
    else if (m_optionCommand.equals(VIEW_COMMAND_CAT_FILE)) {
      // CAT_FILE always needs a non-null array of at least four arguments.
      tailCommand += ":::" + 
                     m_optionCommandArgs[0];
      tailCommand += ":::" + 
                     m_optionCommandArgs[1];
      tailCommand += ":::" + 
                     m_optionCommandArgs[2];
      tailCommand += ":::" + 
                     m_optionCommandArgs[3];
     
    }    

    return tailCommand;
  }

  /**
   *  Returns the absolute path of the log file
   */
  private String validateLogFile()
  {
    // The lookup order is the directory stored in the repository, then background_dump_dest from
    // the database, then a name typed by the user. The first candidate the Perl side says exists
    // wins. Null means no usable file.
    String fileName = null;
    String dir = null;
    String logDir = null;
    String vxxTree = null;

    StandbyRepository rep = m_tree.getRepository();

    logDir = rep.getSiteLogDirectory(m_config.getUID(), m_site.getName());

    if (logDir != null && logDir.length() > 0) {
      fileName = getLogFilePath(logDir);
      if (fileName != null && logFileExists(fileName) == true) {
        return fileName;
      }       
    }
    
    // Obtain the directory path
    dir = getLogFileDirectory();

    if (dir != null) {
      // Attempt to validate the path from the database
      fileName = getLogFilePath(dir);
      if (fileName != null && logFileExists(fileName) == true) {
        // Field has a valid pathname, so write it back to the repository
        try {
         // Storing the directory lets the repository lookup succeed on the next call without a
         // database query.
         rep.addSite(m_config.getUID(), m_site, dir);
        }
        catch (VxxStandbyException e) {
          VxxUtil.displayExceptionBox(m_frame, e);
        } 
        return fileName;
      } 
    }

    // The database couldn't find the log
    if (m_promptCreds) {
      // The file does not exist, so prompt for a new name
      fileName = getFileDlg();
      if (fileName != null && logFileExists(fileName) == true) {
        // Field has a valid pathname, so write it back to the repository
        try {
          dir = getDirFromPath(fileName);
          if (dir != null) {
            rep.addSite(m_config.getUID(), m_site, dir);
          }
        }
        catch (VxxStandbyException e) {
          VxxUtil.displayExceptionBox(m_frame, e);
        }                      
        return fileName;
      } 
    }     

    // The "does not exist" error is shown only when the user typed a name that failed the
    // existence check.
    if (fileName != null) {
      if (m_promptCreds) {
        Object[] parms = {fileName};
        
        VxxtTRACE.out("ViewLogDataV2:validateLogFile the log file does not exist");
        VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage("13007", false, parms), 0);
      }
    }

    return null;
  }

  /**
   *  Returns the directory that holds the log file
   */
  private String getLogFileDirectory()
  {
    VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory");       

    String message = null;
    String dir = null;
    Object[] parms = {m_site.getName()};
    String promptTitle = null;
    String promptMessage = null;
    VdbIDLSession session = null;
    boolean newSession = false;

    // Obtain the directory path
    String target = m_configSessionManager.getDiscoveredTarget(m_site);

    // The configuration session is reused when it already reaches the site. Otherwise a temporary
    // target session is made and always removed in the finally block.
    if (matchSession(target)) {
      // Use the site session
      session = m_configSession;
    }      
    else {
      // Site info connect point does not match so create a new database session
      if (m_promptCreds) {
        promptTitle = VxxUtil.stbyMsgBundle.getMessage("13020",false);
        Object[] parms2 = { target };
        promptMessage = VxxUtil.stbyMsgBundle.getMessage("13021",false, parms2);
      }
      session = m_configSessionManager.createTargetSession(m_configSession, 
                                                           m_configConnectPoint,
                                                           target, 
                                                           m_configSessionManager.getConnectedTarget(m_site),
                                                           true, 
                                                           m_promptCreds,
                                                           m_frame,
                                                           promptTitle,
                                                           promptMessage);
      if (session == null) {
        if (m_promptCreds) {
          VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage("13006",false, parms), 0);
        }
        VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory unable to obtain the database session");
        return null;
      }
      else {
        newSession = true;
      }
    }

    try {

      // Attempt to populate the field with the background dump dest
      // directory
      String query = "SELECT value from v$parameter where name = 'background_dump_dest'";
      String[][] ret =VxxUtil.executeQuery(session, query);
      // Only the first column of the first row is used.
      dir = ret[0][0];
    }
    catch (VxxStandbyException e) {
      message = VxxUtil.stbyMsgBundle.getMessage("13001",false, parms) + ": " + e.getMessage();
      VxxtTRACE.out("ViewLogDataV2: VxxStandbyException: " + e.getMessage());
    }
    finally {
      if (newSession) {
        m_configSessionManager.removeTargetSession(session);
      }
    }

    // Set an error message if one was not set and the dir is
    // still null 
    if (dir == null && message == null) {
      message = VxxUtil.stbyMsgBundle.getMessage("13001",false, parms);
    }

    if (message != null) {
      if (m_promptCreds) {
        VxxUtil.reportError(m_frame, message, 0);
      }
      VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory unable to obtain the database directory");
      return null;
    }

    VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory session logdir =" + dir);
    
    StandbyTargetService sTService = null;

    // Check for substitution
    if (dir.startsWith(ORACLE_HOME_SUB1) || dir.startsWith(ORACLE_HOME_SUB2)) {

      // Get the Oracle Home 
      String oHome = null;
      sTService = new StandbyTargetService(m_tree.getEMKey());

      // First check using the server connect point 
      oHome = sTService.getOracleHome(target);

      // Get the OHome from the standby table
      if (oHome == null) {
        oHome = sTService.getOHome(m_site.getTNSAddr());
      }

      if (oHome == null) {
        if (m_promptCreds) {
          VxxUtil.reportError(m_frame, VxxUtil.stbyMsgBundle.getMessage("13005",false, parms), 0);
        }
        VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory unable to obtain the database Oracle Home");
        return null;
      }
      
      int nLength = ORACLE_HOME_SUB1.length();
      // The longer placeholder is tested last, so a "%ORACLE_HOME%" prefix strips 13 characters
      // instead of 1.
      if (dir.startsWith(ORACLE_HOME_SUB2)) nLength = ORACLE_HOME_SUB2.length();

      dir = oHome + dir.substring(nLength);
      
      VxxtTRACE.out("ViewLogDataV2:getLogFileDirectory session logdir =" + dir);
    }
    return dir;
  }


  private String getLogFilePath(String dir)
  {
    VxxtTRACE.out("ViewLogDataV2:getLogFilePath");       

    if (dir == null) return null;

    // Derive the log full path
    String logPath = dir;
      
    // Check if there is a terminator character.
    // If there is add it to the directory pathname.
    String dirTerm = getTerminator(logPath);

    // A separator is added only when the directory doesn't already end with it. A directory with
    // no recognized separator gets the file name appended directly.
    if (dirTerm != null && logPath.endsWith(dirTerm) != true) {
      logPath = logPath + dirTerm;
    }

    // The broker log is "drc<instance>.log" and the alert log is "alert_<instance>.log". Example:
    // instance ORCL gives "/u01/log/drcORCL.log".
    if (m_configLog) {
      logPath = logPath + "drc" + 
        m_site.getInstanceName() + 
        ".log";
    }
    else {
      logPath = logPath + "alert_" + 
        m_site.getInstanceName()  + 
        ".log";
    }

    VxxtTRACE.out("ViewLogDataV2:getLogFilePath() logPath =" + logPath);       
    
    return logPath;        
  }

  /**
   * Presents a modal dialog box to the user to allow them to enter in the log file name.
   * 
   * @return The name entered by the user.
   */
  private String getFileDlg()
  {
    String
      promptTitle = "",
      promptMessage = "";

    if (m_configLog) {
      promptTitle = VxxUtil.stbyMsgBundle.getMessage("13016",false);
    }
    else {
      promptTitle = VxxUtil.stbyMsgBundle.getMessage("13017",false);
    }

    Object[] parms = {m_site.getName()};
    promptMessage = VxxUtil.stbyMsgBundle.getMessage("13015",false, parms);
    String prompt = VxxUtil.stbyMsgBundle.getMessage("13014",false);

    // Canned Dialog can be used to get the file name
    StandbyInstanceDialog d = 
      new StandbyInstanceDialog(m_viewLogDialog, promptTitle, promptMessage, prompt);
    d.setHelpTopic("standby_View_Log_Filename");
    d.show();
    
    // Return the results
    return d.getInstName();
  }

  /**
   *  Gets the terminating character that is neccesary to construct a proper
   *  pathname for this OS.
   */
  private String getTerminator(String dir)
  {
    // The first match in the order '/', '\\', ']' decides the style, even if the path contains
    // more than one kind of separator.
    int i = dir.indexOf('/');

    if (i != -1) return "/";

    int j = dir.indexOf('\\');

    if (j != -1) return "\\";

    int k = dir.indexOf(']');

    if (k != -1) return "]";

    return null;
  }

  /**
   *  Returns the parent directory of our full pathname, by locating the last
   *  file separator character and chopping off everything at the position and after.
   *
   *  @param s - Original pathname
   */
  private String getDirFromPath(String s)
  {
    int loc;

    // UNIX      
    if ((loc = s.lastIndexOf('/')) != -1) {
      return s.substring(0, loc);
    }
    // Windows ('\\' is not a typo)
    else if ((loc = s.lastIndexOf('\\')) != -1) {
      return s.substring(0, loc);
    }
    // VMS
    else if ((loc = s.lastIndexOf(']')) != -1) {
      return s.substring(0, loc);
    }
    else return null;
  }

  /**
   *  Checks to see if the argument is equal to the ConfigInfo definition.
   *  
   *  @param target - Target DB connect point
   * 
   *  @return boolean true if the argument matches the cached connect point
   */
  private boolean matchSession(String target)
  {
    // There are three ways to match, tried in order: the configuration connect point ignoring
    // case, then the session service name, then the site's TNS address against that service name.
    if (m_configConnectPoint.equalsIgnoreCase(target)) {
      return true;
    }
    else {
      // The database connect point does not match so check for a 
      // service match
      String serviceName = m_configSession.getCORBASession().getService(); 
      VxxtTRACE.out("Service: " + serviceName);
      if (target.equals(serviceName)) 
        return true;
      else {
        // Check the site's TNS address against the service too
        VxxtTRACE.out("TNS Addr: " + m_site.getTNSAddr());
        if (m_site.getTNSAddr().equals(serviceName)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   *  Gets the Log Type. The log type can be either the broker log or the alert log.
   * 
   *  @return boolean - true = broker false = alert 
   */
  public boolean getLogType() { return m_configLog;}

} // class ViewLogDataV2
