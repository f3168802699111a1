package oracle.sysman.vbw;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.ResourceListener;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * 
 * Instances of this class represent instances of SQL*Plus tool.
 *
 */
public class VbwSQLPlusImpl extends VboDBObjectImpl
  implements
    VbwSQLPlusOperations,
    Runnable

{

  /**
   * The state moves from PROCESS_NOT_STARTED to PROCESS_STARTED in initProcess, to PROCESS_EXITED
   * in run(), and back to PROCESS_NOT_STARTED in internalCleanUp().
   */
  public static final int PROCESS_NOT_STARTED = 0;
  public static final int PROCESS_STARTED     = 1;
  public static final int PROCESS_EXITED      = 2;

  public static final String  ORACLEHOME               = "ORACLE_HOME";
  public static final String  FILE_SEPERATOR           = "file.separator";
  public static final String  SQLPLUS_EXE_DIR          = "SQLPLUS_EXE_DIR";
  public static final String  SQLPLUS_EXE_FILENAME     = "SQLPLUS_EXE_FILENAME";
  public static final String  SQLPLUS_ENDOFBUFTOKEN    = "SQLPLUS_ENDOFBUFTOKEN";
  public static final String  SQLPLUS_ENV_PREFIX       = "SQLPLUS_";

  private static final long   MIN_WAIT_TIME            = 0;
  /**
   * This is the largest chunk a single getResult() returns.
   */
  private static final int    MAX_OUTPUT_BUFFER_SIZE   = 10240;

  private BufferedReader inputReader    = null;
  private BufferedReader errorReader    = null;
  private BufferedWriter outputWriter   = null;

  private Process        sqlplus_process   = null;
  private int            processState      = PROCESS_NOT_STARTED;
  private Thread         processThread     = null;

  private String m_sqlplusVersion  = null;
  
  // Whether a configured end-of-buffer token is written after each command,
  // and the token itself.
  private boolean m_bAppendFinishToken = false;
  private String m_sOemEndOfBufToken = null;

  private char []        outputBuffer      = null;

  private MessageBundle  m_vbwMsgBundle    = null;
  private VbwSQLPlusAttributes m_current = null;
  private VbwSQLPlusAttributes m_original = null;
  
  /**
   * A read failure held until the next getResult() throws it.
   */
  private VbwCommandException m_readException = null;

  /**
   * Set only while registered with VDS for cleanup at session end.
   */
  private ResourceId m_resourceId = null;
  
  public VbwSQLPlusImpl()
  {

    //
    // Initialize command specific attributes
    //
    m_current  = new VbwSQLPlusAttributes();
    m_original = new VbwSQLPlusAttributes();

  }

  /**
   * Obtain our message bundle
   *
   * @return the message bundle for this object
   **/
  private MessageBundle getVbwMsgBundle()
  {
    // The bundle is created lazily for the current locale.
    if (m_vbwMsgBundle == null)
    {
      m_vbwMsgBundle = MessageBundle.getMessageBundle("Vbw", getLocale());
    }
    return m_vbwMsgBundle;
  }

  /**
   * Set the locale for objects of this type. Note that static methods
   * which obtain string or error message text return strings in the
   * internally-set locale.
   *
   * @param locale the locale to set
   **/
  protected void setLocale(
    Locale locale)
  {
    super.setLocale(locale);
  
    // Reloaded so later messages use the new locale.
    m_vbwMsgBundle = MessageBundle.getMessageBundle("Vbw", getLocale());  // may be null 
  }

  /**
   * Based on the client locale sent through Vda, compose server locale.
   * Client side composed locale is transfered to here and used as parameter to set up
   * the locale here in instance for the purpose of later message displays.
   *
   * @param clientLocale the client locale composed on client side.
   **/
  public void setClientLocale(
    String clientLocale)
  {
    setLocale(VxxLocale.getLocale(clientLocale));
  }

  protected boolean needCleanUpBeforeExit()
  {
    return true;
  }  
  
  /**
   * This dummy method will be passed to the parent class and the
   * method is not used in this class.
   *   
   */ 
  protected void validate() throws VboValidateException
  {
    
  }
   
  /**
   * This dummy method will be passed to the parent class and the
   * method is not used in this class.
   *   
   */   
  protected void doSQL(
    short action)
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException
  {

  } 

  /**
   * create a IDA skeleton for VbwSQLPlusOperations.<br>
   * this method is just as the VbwSQLPlusSkeleton.<br>
   *
   * @return VboObject 
   **/
  public VboObject getTieObject()
  {
      return new _tie_VbwSQLPlus(this);
  }
  
  /**
   *
   * @return VboAttributesObject
   *  
   **/    
  protected VboAttributesObject getCurrent()
  {
      return m_current;
  }
  
  /**
   *
   * @return VboAttributesObject 
   **/    
  protected VboAttributesObject getOriginal()
  {
      return m_original;
  }
  
  /**
   * set the current attribute of the Database
   *
   * @param aVboAttributesObject the VboAttributesObject
   *  
   **/     
  protected void setCurrent(VboAttributesObject aVboAttributesObject)
  {
      // Throws ClassCastException for any attributes object other than VbwSQLPlusAttributes.
      m_current = (VbwSQLPlusAttributes) aVboAttributesObject;
  }
  
  /**
   * set the original attribute of the Database.
   *
   * @param aVboAttributesObject the VboAttributesObject
   *  
   **/         
  protected void setOriginal(VboAttributesObject aVboAttributesObject)
  {  
      m_original= (VbwSQLPlusAttributes) aVboAttributesObject;
  }
  

  protected void initFromDataSource(int position)
    throws VboInitFailureException
  {

  }
  
  /**
   * remove this object from  the data source.
   *
   * @exception VboDataSourceUpdateException
   *   
   **/     
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    //
    // This instance is only an internal working instance, it 
    // does not need to remove anything from a datasource.    
    //

  }

  /**
   *  
   * Return an integer representing the process state.<br>
   * This is either PROCESS_NOT_STARTED, PROCESS_STARTED or PROCESS_EXITED.
   * 
   * @return the process start state
   *    
   **/     
  public synchronized int getProcessState()
  {
      return processState;
  }


  /**
   * Set an integer representing the process state.<br>
   * This is either PROCESS_NOT_STARTED, PROCESS_STARTED or PROCESS_EXITED.
   * 
   * @param state the process state
   */
  private synchronized void setProcessState(int state)
  {
      processState = state;
  }  
  
  /**
   *
   * Initialize sqlplus.<br>
   * This is used to start the sqlplus process and specify connection
   * parameters. Connection parameters are simply prefixed to the args array
   * and passed to the SQL*Plus command.
   * 
   * @param version the SQL*Plus sub-release we should use 
   *
   * It can be:<br>
   *  <ul><li> 1 - runs SQL*Plus with version 7.0 behaviors </li>
   *      <li> 2 - runs SQL*Plus with version 7.1 behaviors </li>
   *      <li> 3 - runs SQL*Plus with version 7.1 extended behaviors </li>
   *  </ul> 
   * 
   *
   * @exception VbwInitSQLPlusException
   *  It may have security exception 
   *  or IO exception when run the sqlplus command.     
   *                        
   * @exception VbwCommandException
   * @exception VboInitFailureException
   *
   **/
  public void initProcess(int version)
    throws VbwInitSQLPlusException, 
    VbwCommandException, 
    VboInitFailureException
  {
    String errMsg = null;
    String temp   = null;
    
    // 
    // Make sure the sqlplus process is dead.
    //
    internalCleanUp();
    
    //
    // Find out what is the file seperator char on this box
    //
    String fileSep = "/";
    // If reading the property is refused, "/" is used, and the SecurityException waits in
    // m_readException until the first getResult().
    try
    {
      fileSep = System.getProperty(FILE_SEPERATOR);
    }
    catch(SecurityException e)
    {
      VxxtTRACE.stackTrace(e);
      m_readException = new VbwCommandException(e.getMessage());
    }
    
    //
    // Make sure we can find Oracle Home since we are going to 
    // use it to find sqlplus exe and also the configuration file.
    //
    String oracleHome = null;
    String oraHomeExc = null;
    
    try
    {
      oracleHome = System.getProperty(ORACLEHOME);
    }
    catch(SecurityException s)
    {
      VxxtTRACE.stackTrace(s);
      oraHomeExc = s.getMessage();
    }
    
    // ORACLE_HOME is read as a Java system property, not an environment variable. Without it no
    // path can be built, so startup fails with message 2004.
    if (oracleHome == null)
    {
      errMsg = getVbwMsgBundle().getMessage("2004", false);

      if (oraHomeExc != null)
      {
        errMsg = errMsg + "\n" + oraHomeExc;
      }
      throw new VbwInitSQLPlusException(errMsg);
    }

    String sqlplus_exe = null;
    
    //
    // Build the command to execute
    //
    if (oracleHome.endsWith(fileSep)) 
    {
        sqlplus_exe = oracleHome + "bin";
    }
    else
    {
        sqlplus_exe = oracleHome + fileSep + "bin";
    }
    
    String sqlplus_path = sqlplus_exe + fileSep + "sqlplus";

    //
    // Assemble the command string to run sqlplus
    // sqlplus supports running against older versions
    // of the server through the -r option
    
    Vector sqlplus_cmdstr = new Vector();

    sqlplus_cmdstr.addElement(sqlplus_path);
    
    // Only versions 1 to 3 add "-r n", and any other value starts SQL*Plus with no -r option.
    if (version == 1 || version == 2 || version == 3)
    {
      sqlplus_cmdstr.addElement("-r");
      sqlplus_cmdstr.addElement("" + version);
    }
    
    //
    // start without logging in
    //
    sqlplus_cmdstr.addElement("/nolog");

    //
    // Search through the for the conf file for vars and values
    //    
    Vector properties_list = new Vector();
    
    //
    // Open the file to read the properties
    //
    
    String config_prop = null;
    if (oracleHome.endsWith(fileSep)) 
    {
      // format the file name
      config_prop = oracleHome + "sysman" + fileSep + "config" + fileSep +
        "dbappscfg.properties";
    }
    else
    {
      // format the file name
      config_prop = oracleHome + fileSep + "sysman" + fileSep + "config" + fileSep +
        "dbappscfg.properties";
    }
    
    FileInputStream fis = null;
    Properties props    = null;

    // A missing or unreadable configuration file is not fatal. props stays null when the file is
    // absent and may be empty when loading fails.
    try
    {
      fis = new FileInputStream(config_prop);
      props = new Properties();
                    
      // load the file into the properties object
      try
      {
        props.load(fis);
      }
      catch (IOException iex) 
      {
        temp = "Failed to load sqlplus properties from file." ;
        VxxtTRACE.out(temp);
        VxxtTRACE.stackTrace(iex);
      }
    }
    catch (FileNotFoundException fnf)
    {
      temp = "SQLPlus Worksheet configuration file not found. " + config_prop;
      VxxtTRACE.out(temp);
    }
    finally
    {
      if (fis != null)
      {
        try
        {
          fis.close();
        }
        catch (IOException cex)
        {
          VxxtTRACE.stackTrace(cex);
        }
      }
    }
    
    String init_sql = null;
    if (oracleHome.endsWith(fileSep)) 
    {
      init_sql = oracleHome + "sysman" + fileSep + "config" + fileSep +
        "sqlplusWorksheetInit.sql";
    }
    else
    {
      init_sql = oracleHome + fileSep + "sysman" + fileSep + "config" + fileSep +
        "sqlplusWorksheetInit.sql";
    }
    
    //
    // check for init file 
    //
    try
    {
      File f = new File(init_sql);

      if ( f.exists() )
      {
        // Argument order is the executable, the optional "-r n", "/nolog", then the init script as
        // "@path", which is added only if the file exists.
        sqlplus_cmdstr.addElement("@" + init_sql);
        VxxtTRACE.out("VBW - SQLPLUS init file exists at " + init_sql); 
      }
      
      else
      {
        VxxtTRACE.out("VBW - SQLPLUS init file does not exist at " + init_sql); 
      }
    }
    catch (Exception e)
    {
      temp = "VBW - Fail to find init file at " + init_sql;
      VxxtTRACE.out(temp);
      VxxtTRACE.stackTrace(e);
    }
    
    // Load the known environment properties.
    //
    boolean endOfBufTokenSet = false;
    if (props != null)
    {
      //
      // loop through to retrieve SQLPLUS var name value pairs
      //
      
      m_sOemEndOfBufToken = props.getProperty(SQLPLUS_ENDOFBUFTOKEN);
      // An empty token is treated the same as no token.
      if ((null != m_sOemEndOfBufToken) && !m_sOemEndOfBufToken.equals(""))
      {
        endOfBufTokenSet = true;
      }

      Enumeration prop_enum = props.propertyNames();
      String key    =  null;
      String envVar = null;
      
      while ((prop_enum != null) && (prop_enum.hasMoreElements()))
      {
        /**
         * Environment properties are prefixed with
         * SQLPLUS_ENV_PREFIX
         **/

        key = (String)prop_enum.nextElement();
        // Only SQLPLUS_-prefixed keys become environment variables, excluding the three control
        // keys. For example, SQLPLUS_NLS_LANG=X becomes "NLS_LANG=X". Only the name is trimmed,
        // not the value.
        if (    key != null
            &&  key.startsWith(SQLPLUS_ENV_PREFIX)
            &&  !key.equals(SQLPLUS_EXE_DIR)
            && !key.equals(SQLPLUS_EXE_FILENAME)
            && !key.equals(SQLPLUS_ENDOFBUFTOKEN))
        {
          envVar = props.getProperty(key);
          if (envVar != null)
          {
            try
            {
              String envVarName = key.substring(SQLPLUS_ENV_PREFIX.length());
              if (envVarName != null)
              {
                envVar = envVarName.trim() + "=" + envVar;
                temp = "VBW - read SQL*Plus environment variable from dbappscfg.properties: " + envVar;
                VxxtTRACE.out(temp);
                properties_list.addElement(envVar);
              }
            }
            catch (Exception e)
            {
              VxxtTRACE.stackTrace(e);
            }
          }  
        }
      }
    }
    
    Runtime r = null;
    
    r = Runtime.getRuntime();
    
    //
    // copy cmd string to array
    //
    String[] sqlplus_cmd = new String[sqlplus_cmdstr.size()];
    sqlplus_cmdstr.copyInto(sqlplus_cmd);

    // 
    // now copy the environment settings to an array for
    // the process invocation
    //
    String[] psql_env_vars = null;
    // psql_env_vars stays null when no SQLPLUS_ variables were found, so the child inherits this
    // JVM's environment. When any are found, Runtime.exec gives the child only those variables.
    if (properties_list.size() > 0)
    {
      psql_env_vars = new String[properties_list.size()];
      properties_list.copyInto(psql_env_vars);
    }
    
    //
    // print them to the log
    //
    if (VxxtTRACE.isLevelEnabled(2))
    {
      int i = 0;
      temp = "VBW - Command and parameters:";
      VxxtTRACE.out(temp);
      for (i=0;sqlplus_cmd != null && i < sqlplus_cmd.length;i++)
      {
        temp = "VBW - \t" + sqlplus_cmd[i];
        VxxtTRACE.out(temp);
      }

      temp = "VBW - Environment variables:";
      VxxtTRACE.out(temp);
      for (i=0;psql_env_vars != null && i < psql_env_vars.length;i++)
      {
        temp = "VBW - \t" + psql_env_vars[i];
        VxxtTRACE.out(temp);
      }
    }
    
    //
    // start sqlplus process
    //
    try
    {
      sqlplus_process = r.exec(sqlplus_cmd, psql_env_vars);
    }
    catch (IOException io)
    {
      VxxtTRACE.stackTrace(io);
      internalCleanUp();
      errMsg = getVbwMsgBundle().getMessage("2006", false, new String[] {sqlplus_exe});
      throw new VbwInitSQLPlusException(errMsg + "\n" + io.getMessage());
    }
    catch(SecurityException s){
       VxxtTRACE.stackTrace(s);
       internalCleanUp();
       errMsg = getVbwMsgBundle().getMessage("2007", false);
       throw new VbwInitSQLPlusException(errMsg + "\n" + s.getMessage());
    }
    
    //
    // remember process started
    //
    processState = PROCESS_STARTED;

    //
    // initalize our thread
    //

    processThread = new Thread(this, "SQL*Plus external process thread");
    processThread.start();

    //
    // initialize readers and writers
    //

    inputReader  =
      new BufferedReader(new InputStreamReader(sqlplus_process.getInputStream()));
    errorReader  =
      new BufferedReader(new InputStreamReader(sqlplus_process.getErrorStream()));
    outputWriter =
      new BufferedWriter(new OutputStreamWriter(sqlplus_process.getOutputStream()));
    
    //
    // suppress the SQL prompt
    //
    String sqlplusSqlprompt = "set sqlprompt ''";
    execCommand(sqlplusSqlprompt);

    //
    // set the default output format to the SQL*Plus behavior
    //
    String sqlnumber = "set sqlnumber off";
    execCommand(sqlnumber);
    
    String tabstring = "set tab off";
    execCommand(tabstring);
    
    try 
    {
      if (endOfBufTokenSet)
      {
        VxxtTRACE.out("VBW - Set endbuftoken to be " + m_sOemEndOfBufToken);
        execCommand("set endbuftoken '" + m_sOemEndOfBufToken + "'");
        // The flag is set only after the token command has been written, so the preceding setup
        // commands are not followed by a token.
        m_bAppendFinishToken = true;
      }
    }
    catch (Exception e)
    {
    	VxxtTRACE.stackTrace(e);
    }
  }
  
  /**
   *  Send a command to the SQL*Plus prompt.
   * 
   * @param sCommand a SQL*Plus command
   *
   * @exception VbwCommandException
   *
   **/	
  public void execCommand(String sCommand)
    throws VbwCommandException
  {
    if (sCommand == null)
    {
      return;
    }
    
    // Requires initProcess to have set outputWriter first, and fails with VbwCommandException
    // otherwise. Holding the lock keeps the lines of concurrent commands and
    // their end tokens from interleaving.
    BufferedWriter writer = outputWriter;
    if (writer == null)
    {
      throw new VbwCommandException("SQLPLUS_PROCESS_EXITED");
    }
    synchronized(writer)
    {
      try
      {
        BufferedReader r = new BufferedReader(new StringReader(sCommand));
        boolean cmdEndWithNewLine = false;
        
        //
        // remember whether the command ends with a newline
        //
        if (sCommand.endsWith("\n"))
        {
          cmdEndWithNewLine = true;
        }

        String s = r.readLine();

        // Each line is written with "\n" after every line but the last, and 688 always adds one
        // more "\n". For example, "a\nb" is sent as "a\nb\n", while "a\nb\n" is sent as
        // "a\nb\n\n", so a trailing newline yields an extra blank line. An empty command sends
        // just "\n".
        while (s != null)
        {
          outputWriter.write(s);
          s = r.readLine();
          if (s != null || cmdEndWithNewLine)
          {
            outputWriter.write("\n");
            // flush each line
            outputWriter.flush();
          }
        }
        
        outputWriter.write("\n");
        outputWriter.flush();
        
        // The end-of-buffer token is written on its own line after every command once initProcess
        // has sent "set endbuftoken".
        if (m_bAppendFinishToken)
        {
           // Add this token at the end of the command for synchronizing result
           outputWriter.write(m_sOemEndOfBufToken);
           outputWriter.write("\n");
           outputWriter.flush();           
        }
      }
      catch (IOException ex)
      {
        VxxtTRACE.stackTrace(ex);
        throw new VbwCommandException(ex.getMessage());
      }
    }
  }
  
  private String getOutput(BufferedReader reader)
  {
    int n = 0;
    int total = 0;
    String result = null;
    
    try
    {
      while (reader.ready())
      {
        // Reads only while ready() reports buffered input, so it never blocks on a running
        // process. One call returns at most MAX_OUTPUT_BUFFER_SIZE (10240) characters, and
        // anything beyond that is left for the next call. It returns null when nothing was read,
        // and an IOException is stored in m_readException instead of being thrown.
        n = reader.read(outputBuffer, total, outputBuffer.length - total);
        if (n == -1)
        {
          break;
        }

        total += n;
        if (total >= outputBuffer.length)
        {
          break;
        }
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.stackTrace(e);
      m_readException = new VbwCommandException(e.getMessage());
    }
    
    if (total > 0)
    {
      result = new String(outputBuffer, 0, total);
    }
    return result;
    
  }

  /**
   *
   * Obtain output from SQL*Plus.
   *
   * @exception VbwCommandException if the process has exited
   *  
   **/	
  public synchronized String getResult() 
    throws VbwCommandException
  {
    String result = null;

    // Once the process has exited, every call fails until initProcess starts a new one.
    if (getProcessState() == PROCESS_EXITED)
    {
      throw new VbwCommandException("SQLPLUS_PROCESS_EXITED");
    }
    
    // The buffer is allocated once and reused, because each result is copied into a new String.
    if (outputBuffer == null)
    {
      outputBuffer = new char[MAX_OUTPUT_BUFFER_SIZE];
    }

    //
    // handle system read exception if there is one
    //
    if (m_readException != null)
    {
      VbwCommandException e = m_readException;
      m_readException = null;
      throw e;
    }

    // Read standard error output first, be aware
    // that errorStream.read(byte[], int, int) will block
    // Use reader.ready() to find out if there is something to read
    result = getOutput(errorReader);

    if (result != null)
    {
      return result;
    }

    if (m_readException != null)
    {
      VbwCommandException e = m_readException;
      m_readException = null;
      throw e;
    }
    
    result = getOutput(inputReader);
    
    if (result != null)
    {
      return result;
    }
    
    if (m_readException != null)
    {
      VbwCommandException e = m_readException;
      m_readException = null;
      throw e;
    }
    
    // An empty string, never null, means the process is still running but has nothing to read yet.
    return "";

  }
 
  /**
   *
   * Register this object with VDS for the purpose of cleaning-up on "logout".
   *  
   **/	
  public void registerCleanUp(
    VxxOEMKey oemKey)
  {
    if (VxaAppServer.m_appServer != null)
    {
      VdsImpl vds = (VdsImpl)VxaAppServer.m_appServer.getReference("vds");

      // The listener clears m_resourceId before cleanUp(), so a session that already ended is not
      // deregistered again.
      ResourceListener rl = new ResourceListener() 
      {   
        public void clientSessionTerminated(
          ResourceId resourceId,
          Object info)      
        {       
          m_resourceId = null;
          cleanUp();      
        }     
      };
 
      // A failed registration is only logged, m_resourceId stays null, and cleanUp() then skips
      // deregistration.
      try
      {
        m_resourceId = vds.registerResource(oemKey, rl, null); 
      }
      catch(Exception ex)   
      {
        VxxtTRACE.out(ex);
      }
    }
    else      
    {
      VxxtTRACE.out("VBW - VbwSQLPlusImpl.cleanUp()");
    }   
  }
    
  /**
  *
  * Clean up the DB object
  *  
  **/	
  public synchronized void cleanUp()
  {
    // Deregisters only what registerCleanUp() registered.
    if (VxaAppServer.m_appServer != null && m_resourceId != null)
    {
      VdsImpl vds = (VdsImpl)VxaAppServer.m_appServer.getReference("vds");
      vds.deregisterResource(m_resourceId);
      m_resourceId = null;
    }
    VxxtTRACE.out("VBW - VbwSQLPlusImpl.cleanUp()");
   
    super.cleanUp();
    internalCleanUp();
  }

  /**
   *
   *  Clean up SQL*Plus.<br>
   *  
   * Shut down the process. The caller will assume that the process
   *
   * has terminated.<br>
   *  
   **/	
  private synchronized void internalCleanUp()
  {
    // A process that already exited is not sent "exit". Otherwise SQL*Plus gets "exit" and two
    // seconds to quit before the streams are closed and the process destroyed.
    if (getProcessState() != PROCESS_EXITED)
    {
      try
      {
        if (outputWriter != null)
        {
          VxxtTRACE.out("VBW - Send 'exit' command to SQL*Plus.");
          outputWriter.newLine();
          outputWriter.write("exit");
          outputWriter.newLine();
          outputWriter.flush();
          VxxtTRACE.out("VBW - 'exit' command sent, sleep 2 sec.");
          Thread.sleep(2000);
        }
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);        
      }
    }
    
    // Each stream is closed in its own try block, so one failure does not skip the rest. The
    // fields are nulled in finally either way.
    try
    {
      if (outputWriter != null)
      {
        outputWriter.close();
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
    }
    finally
    {
      outputWriter = null;
    }
     
    try
    {
      if (errorReader != null)
      {
        errorReader.close();
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
    }
    finally
    {
      errorReader = null;
    }
     
    try
    {
      if (inputReader != null)
      { 
        inputReader.close();
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
    }
    finally
    { 
      inputReader = null;
    }
    
    if (sqlplus_process != null)
    {
      sqlplus_process.destroy();
    }
    
    sqlplus_process = null;
    
    if (processThread != null)
    {
      processThread.stop();
    } 
    
    processThread  = null;
    // After cleanup the object is back in the state before initProcess, so it can be started
    // again.
    setProcessState(PROCESS_NOT_STARTED);
  }

  public void run()
  {
	
    // Just wait for process to terminate
    while (getProcessState() == PROCESS_STARTED)
    {
      try
      {
        if (sqlplus_process != null)
        {
          sqlplus_process.waitFor();
        }
        setProcessState(PROCESS_EXITED);
      }
      catch (InterruptedException ie)
      {
        VxxtTRACE.stackTrace(ie);
      }
    }
    
    VxxtTRACE.out("SQL*Plus process exited.");
    //
    // notify abnormal termination
    //
    synchronized (this)
    {
      if (processThread == Thread.currentThread())
      {
        cleanUp();
      }
    }
  }              
}
