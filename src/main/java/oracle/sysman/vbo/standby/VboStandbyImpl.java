/*
 * Provides the shared base for standby objects that talk to a server-side request service by
 * sending XML request documents through SQL calls taken from getSQLList() and parsing the XML
 * replies. There are two transport paths. executeSyncXML sends the request and collects the reply
 * in chunks. executeAsyncXML submits the request, polls for the first chunk with a short-then-long
 * sleep until a configurable timeout, downloads the rest, and then deletes or cancels the request.
 * Status, property, enable, disable, setState, dependency and verify operations each build a
 * request, run it with a fresh StandbyXMLReader, and then read the parsed value, error text or
 * typed document back from that reader. Subclasses supply the SQL list, doModify and naming, and
 * the remaining methods restart the connected instance and manage temporary files.
 */
package oracle.sysman.vbo.standby;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.vboi.VboiDatabaseSQLList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboDependencyXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxTempFile;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXException;

/**
 * This class provides the abstract implementation of all of the
 * various VboStandby classes.  All classes which extend this class must 
 * provide all of the required functionality defined on the VboDBObject interface, 
 * in addition to the methods defined in this file as abstract.<BR>
 */
abstract public class VboStandbyImpl extends VboDBObjectImpl implements VboStandbyOperations 
{


  /**
   * Context of this object; while it is null, getObjectID() answers "0", but getParentsInRole
   * reads its objectID directly.
   */
  protected VboStandbyContext objectContext = null;
  /**
   * Current SQL mode; doSQL changes it temporarily and always leaves it at EXECUTE, and
   * updateDataSource sets EXECUTE before modifying.
   */
  protected short m_mode = 0;
  /**
   * Filled either by setMessage or, on first use, by getMessage from the "Vbo" bundle; once set it
   * is cached and reused as the prefix of wrapped request errors.
   */
  private String m_msg = null;  // language specific message

  protected boolean demoMode = false;
  /**
   * Set to true whenever updateDataSource fails with a SQL, lost-connection or standby error, so
   * callers can tell that this object's state must be reloaded.
   */
  protected boolean needInit = false;

  /**
   * Poll sleeps for executeAsyncXML: the first MIN_TIMEOUT_RETRIES empty polls sleep the short
   * value and every later empty poll sleeps the long one.
   */
  private final static int MIN_ASYNC_SLEEP_VALUE = 10;   // 10 millisecs
  private final static int MAX_ASYNC_SLEEP_VALUE = 200;  // 200 millisecs

  /**
   * Count of short-sleep polls that do not use up the timeout budget; only polls after these
   * decrement timeoutCount.
   */
  private final static int MIN_TIMEOUT_RETRIES   = 10;

  /**
   * Executed through executeDDL around setState and around the shutdown/startup pair in bounceDB,
   * with the OFF statement run after the work completes.
   */
  private static final String SET_EVENTS_ON  = "alter session set events '10165 trace name context forever'";
  private static final String SET_EVENTS_OFF = "alter session set events '10165 trace name context off'";

  

  // Request timeout period in seconds.
  private static int getRequestTimeout = getOMSproperty("DG_REQUEST_TIMEOUT",10);

  /**
   * Both flags are read once at class load from system properties and are true only when the
   * property parses to exactly 1; they print raw request and response XML to standard output. The
   * request timeout field above is likewise read once, in seconds, defaulting to 10, and a value
   * of 0 makes executeAsyncXML use the synchronous path.
   */
  public static boolean dumpRequests =
    (getOMSproperty("DG_TRACE_REQUESTS",0)==1);
  public static boolean dumpResponses =
    (getOMSproperty("DG_TRACE_RESPONSES",0)==1);

  /**
   * Falls back to "0" when no context has been set, so requests built before setObjectContext
   * address object "0".
   */
  protected String getObjectID()
  {
    if (objectContext == null)
      return "0";
    else
      return objectContext.objectID;
  }

  /**
   * The returned list must hold the statement items this class looks up: DoControlRawNB,
   * GetResponseNB, CancelRequest, DeleteRequest, DoControlRaw and DoControlRawContext.
   */
  protected abstract VdbSQLList getSQLList();
  

  /**
   * Performs the subclass's change and returns its SQL text; called by doSQL to capture text and
   * by updateDataSource to apply the change in EXECUTE mode.
   */
  protected abstract String doModify() throws VxxStandbyException, VdbSQLException, VdbSQLException,
  VdbLostConnectionException, VboDataSourceUpdateException, VboInsufficientInitException;
  // Abstract methods for VboStandbyImplXXX

  /**
   * Set VBO name.
   * @param  name - the object name
   * @return true if the object name is set 
   * @exception VboInsufficientInitException
   */
  public abstract boolean setObjectName(String name) throws VboInsufficientInitException;

  protected abstract String getPrimaryDBSid();

  protected abstract String getPrimaryDBName();

  /**
   * Set SQL Mode
   * @param mode SQL Mode
   */
  protected void setMode(short mode)
  {
    m_mode = mode;
  }

  /**
   * Get SQL Mode
   * @return mode SQL Mode
   */
  protected short getMode()
  {
    return m_mode;
  }

  /**
   * Set the Message
   * @param msg The message  
   */
  protected void setMessage(String msg)
  {
    m_msg = msg;
  }

  /**
   * Get the message in the client's language
   * @return msg The message
   */
  protected String getMessage()
  {
    // Lazily loads message "1509" the first time it is needed when setMessage was never called;
    // later calls return the cached string.
    if(m_msg == null)
      m_msg = MessageBundle.getMessageBundle("Vbo").getMessage("1509",true);
    
    return m_msg;
  }

  /**
   * Generate SQL to do the modify operation and store it in the
   * "sqlText" attribute.
   * @param  mode - SHOW or EXECUTE the SQL
   */
  protected void doSQL(short mode)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {

    // The requested mode is stored first so doModify can read it through getMode() and decide
    // whether to show or execute.
    setMode(mode);
    VxxtTRACE.out("VboStandbyImpl::doSQL " + (mode == EXECUTE?"Execute":"Show SQL"));

    String sqlText = "";

    try
    {
      // Appending to "" means a null result from doModify becomes the text "null"; if doModify
      // throws, the text stays "" because every failure below is only traced.
      sqlText += doModify();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VdbLostConnectionException " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VdbSQLException " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VxxStandbyException e)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VxxStandbyException " + e.getMessage());
      VxxtTRACE.stackTrace();
    }
    catch(VboDataSourceUpdateException e)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VboDataSourceUpdateException " + e.getMessage());
      VxxtTRACE.stackTrace();
    }

    // The collected text, or "" after a failure, is stored as the object's SQL text whatever
    // happened in doModify.
    setSQLText(sqlText);
    // The mode is reset to EXECUTE whatever was passed, so getMode() reads EXECUTE after this
    // method returns.
    setMode(EXECUTE);
  }

  /**
   * Modify the data source, that is, send the SQL command
   * to the database.
   * @exception VboValidateException 
   *   when the validate method fails.
   * @exception VboDataSourceUpdateException
   *   when the SQL Exec fails  
   */
  public void updateDataSource(boolean dontValidate)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    try
    {
      // Nothing is validated or sent when the object is neither modified nor being created; the
      // method then returns quietly.
      if (isModified() || isCreating())
      {
          setMode(EXECUTE);
          validate();
          // Validation runs before doModify so an invalid object raises VboValidateException
          // without touching the database.
          doModify();

          // Now we have been created on the data source
          setCreating(false);
          // Creating is cleared and state saved only after doModify succeeds; if it throws, the
          // object stays in creating state and keeps its unsaved changes.
          saveState();

          return;
      }
    }
    catch (VdbLostConnectionException sqe)
    {
      VxxtTRACE.out("VboStandbyImpl:doModify: VdbLostConnectionException: " + sqe.reason);
      // Each failure path below marks the object for reinitialization before wrapping the error in
      // VboDataSourceUpdateException.
      needInit = true;
      throw new VboDataSourceUpdateException(sqe.oracleError,
                                             sqe.reason, new String[] {});
    }
    catch (VdbSQLException sqe)
    {
      VxxtTRACE.out("VboStandbyImpl:doModify: VdbSQLException: " + sqe.reason);
      needInit = true;

      // An empty reason is replaced by the error number zero-padded to five digits with an "ORA-"
      // prefix, for example 42 becomes "ORA-00042".
      if (sqe.reason == null || sqe.reason.equals(""))
      {
        sqe.reason = (Integer.toString(sqe.oracleError));
        DecimalFormat df = new DecimalFormat("00000");
        String oraCode = df.format(sqe.oracleError);
        sqe.reason = new StringBuffer("ORA-").append(oraCode).toString();
      }
      // The statement text is passed as the single data element, so null is turned into "" first.
      if (sqe.sqlStmt == null)
        sqe.sqlStmt = "";
      throw new VboDataSourceUpdateException(sqe.oracleError, sqe.reason,
                                             new String[] {sqe.sqlStmt});
    }
    catch(VxxStandbyException e)
    {
      VxxtTRACE.out("VboStandbyImpl:doModify: VxxStandbyException: " + e.getMessage());
      needInit = true;
      throw new VboDataSourceUpdateException(e.exceptionId, e.getMessage(), e.data);
    }
    catch(VboValidateException e)
    {
      // These three are rethrown unchanged; without these clauses the Throwable clause below would
      // wrap them as a generic update failure.
      throw(e);
    }
    catch(VboDataSourceUpdateException e)
    {
      throw(e);
    }
    catch(VboInsufficientInitException e)
    {
      throw(e);
    }
    catch(Throwable ex)
    {
      // Any other throwable, including runtime errors, becomes an update failure whose message is
      // message "0117" followed by the throwable text and whose data holds its stack trace.
      ex.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                             VxxUtil.stbyVboMsgBundle.getMessage("0117") + ex.toString(),
                                             new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  protected String executeAsyncXML(StandbyXMLReader reader, XMLDocument xmlDoc, boolean throwOnTimeout)
    throws VxxStandbyException
  {
    // Defaults to parsing the response into the reader; the longer overload can return the raw
    // response text instead.
    return executeAsyncXML(reader, xmlDoc, throwOnTimeout, true);
  }

  protected String executeAsyncXML(StandbyXMLReader reader, XMLDocument xmlDoc, boolean throwOnTimeout,
                                   boolean parseRet)
    throws VxxStandbyException
  {
    // A timeout setting of 0 bypasses polling entirely and sends the request synchronously with no
    // context.
    if (getRequestTimeout==0)
    {
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML -- using sync request");
      return executeSyncXML(reader, xmlDoc, false, null);
    }
    // number of short polls before switching to the long sleep
    int timeout = MIN_TIMEOUT_RETRIES;
    // Long-sleep polls allowed before timing out; with the default of 10 seconds this is 10 * 1000
    // / 200 = 50 polls, so the wait is about 10 * 10 ms + 50 * 200 ms, plus query time.
    int count   = getRequestTimeout * 1000 / MAX_ASYNC_SLEEP_VALUE;
    int timeoutCount = count;
    ByteArrayOutputStream outArray = new ByteArrayOutputStream();
    String cmdToPrint = "";
    ByteArrayOutputStream respOutArray = new ByteArrayOutputStream();
    try
    {
      // The request document is serialized once; the same bytes serve as the text substituted into
      // the SQL and as the bound binary parameter.
      xmlDoc.print(outArray);
    }
    catch (IOException ex)
    {
      VxxtTRACE.out("xml print error: "+VxxUtil.getThrowableMsgString(ex));
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117"),
                                    new String[] {getName()});
    }
    VdbCallableStatement cStmt = null;
    VdbCallableStatement cStmt2 = null;
    VdbCallableStatement cStmt3 = null;
    VdbAutoCommitSession session = getSession();
    try
    {
      session.setLoggingOptions(2);
      VdbParamList params = new VdbParamList();
      cmdToPrint = outArray.toString();
      if (dumpRequests)
        System.out.println("\nCommand : " + cmdToPrint );
      params.addItem(cmdToPrint);
      // The request XML text is substituted into the DoControlRawNB statement, which is then
      // prepared as a callable statement.
      String sql = getSQLList().getSQLItem("DoControlRawNB").doSubs(params);
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: Sending XML string\n" + cmdToPrint);
      cStmt = session.createCallableStatement(sql);

      new VdbParamList();
      // The response statement is built from the same parameter list with "GetResponse" added
      // after the request text.
      params.addItem("GetResponse");
      cStmt2 = session.createCallableStatement(getSQLList().getSQLItem("GetResponseNB").doSubs(params));

      // build byte arrays and offsets
      byte[] buf   = outArray.toByteArray();
      // Initial bound buffer for the first response poll; later polls rebind the last chunk
      // received.
      byte[] reply = new byte[4096];
      int requestId = 0;
      // Response chunks are numbered from 1; the download loop increments this after each non-null
      // chunk.
      int offset = 1;

      // Reset error message array
      reader.clearPrevErrors();
      // send the request
      cStmt.bindParameter(requestId);
      // Submitting returns the request id in out parameter 1, which every poll, delete or cancel
      // below must bind.
      cStmt.registerOutParameter(1, Types.INTEGER);
      cStmt.bindParameter(buf);
      cStmt.registerOutParameter(2, Types.BINARY);
      session.executeQuery(cStmt);

      requestId = cStmt.getInt(1);

      // now watch for response
      cStmt2.bindParameter(reply);
      cStmt2.registerOutParameter(1, Types.BINARY);
      cStmt2.bindParameter(requestId);
      cStmt2.registerOutParameter(2, Types.INTEGER);
      cStmt2.bindParameter(offset);
      cStmt2.registerOutParameter(3, Types.INTEGER);

      // Polls until the first chunk arrives or the budget is spent; a null byte result means the
      // reply is not ready yet.
      do {
          session.executeQuery(cStmt2);

          buf = cStmt2.getBytes(1);

          if (buf == null)
          {
              // The first ten empty polls sleep 10 ms without touching timeoutCount, and only
              // later polls spend the budget, so quick replies are picked up with little delay.
              int sleepTime = MAX_ASYNC_SLEEP_VALUE;
              if (timeout > 0) 
              {
                  timeout--;
                  sleepTime = MIN_ASYNC_SLEEP_VALUE;
              } 
              else 
              {
                  timeoutCount--;
              }
              // Sleep
              try 
              {
                  // An interrupt only ends the current sleep early; polling continues and the
                  // thread's interrupt status is not restored.
                  Thread.sleep(sleepTime);
              }
              catch (java.lang.InterruptedException ie) 
              {
              }
          }
        } while (buf == null && timeoutCount > 0);

      // did the first receive succeed?
      if (timeoutCount > 0) {
        // Reached only when the first chunk arrived; each pass appends the chunk and asks for the
        // next offset until the service returns null, so a reply of three chunks needs four
        // response calls.
        do {
          // start building an output stream with data from the first read
          respOutArray.write(buf);

          // keep reading, download all the data
          offset++;
          // Parameters are cleared and rebound for each chunk because the offset and bound buffer
          // change between calls.
          cStmt2.clearParameters();
          cStmt2.bindParameter(buf);
          cStmt2.registerOutParameter(1, Types.BINARY);
          cStmt2.bindParameter(requestId);
          cStmt2.registerOutParameter(2, Types.INTEGER);
          cStmt2.bindParameter(offset);
          cStmt2.registerOutParameter(3, Types.INTEGER);
          session.executeQuery(cStmt2);

          buf = cStmt2.getBytes(1);

        } while (buf != null);
      }

      // Did the request timeout?
      if (timeoutCount <= 0) {
        // On timeout the request is cancelled on the server with the same request id, so it is not
        // left pending.
        VxxtTRACE.out("\nCommand : "+cmdToPrint);
        VxxtTRACE.out("Request timed out after "+getRequestTimeout+" seconds... Cancelling request id: "+requestId);
        params = new VdbParamList();
        params.addItem(Integer.toString(requestId));
        cStmt3 = session.createCallableStatement(getSQLList().getSQLItem("CancelRequest").doSubs(params));
        cStmt3.bindParameter(requestId);
        session.executeQuery(cStmt3);

        // The reader is marked as a warning in both timeout cases, so callers such as getStatus
        // can see the timeout even when nothing is thrown.
        reader.setWarning(true);
        // Despite its name, throwOnTimeout false is the case that throws; with true the method
        // returns normally with message "5001" as the reader's error text and an unparsed reader.
        if (!throwOnTimeout) 
        {
          reader.setValueErrorText(VxxUtil.stbyMsgBundle.getMessage("5000", true));
          // This throw happens inside the try, so it is caught by the VxxStandbyException clause
          // below and rethrown with getMessage() prefixed and the request text as data.
          throw new VxxStandbyException(0, reader.getValueErrorText(), new String[]{});
        } 
        else 
        {
          reader.setValueErrorText(VxxUtil.stbyMsgBundle.getMessage("5001", false));
        }
      } else {
        // terminate this request
        params = new VdbParamList();
        params.addItem(Integer.toString(requestId));
        // After a complete reply the request is deleted on the server before the response is
        // parsed.
        cStmt3 = session.createCallableStatement(getSQLList().getSQLItem("DeleteRequest").doSubs(params));
        cStmt3.bindParameter(requestId);
        session.executeQuery(cStmt3);

        // parse the doc into the tree
        if (dumpResponses)
          System.out.println("\nResponse : "+new String(respOutArray.toByteArray()));
        // With parseRet false the raw response text replaces the request text as this method's
        // return value; otherwise the request text is returned.
        if (parseRet)
          reader.parseDocFromByteArray(respOutArray.toByteArray());
        else
          cmdToPrint = respOutArray.toString();
      }
    }
    catch(VxxStandbyException e)
    {
      // The request and whatever response bytes arrived are joined and passed through showPLSQL as
      // the exception data, to show what was sent.
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML: VxxStandbyException " +
                    VxxUtil.getThrowableMsgString(e));
      cmdToPrint += "\n\n" + respOutArray.toString();
      throw new VxxStandbyException(e.exceptionId,
                                    getMessage() +
                                    e.getMessage(),
                                    new String[] {VxxUtil.showPLSQL(cmdToPrint)});
    }
    catch (XMLParseException e)
    {
      // Parse failures carry message "0106" plus the parser text; the data includes the request
      // and the partial response.
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML: xml parse error: "+
                    VxxUtil.getThrowableMsgString(e));
      VxxtTRACE.stackTrace();
      cmdToPrint += "\n\n" + respOutArray.toString();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106")+
                                    e.getMessage(), new String[] {cmdToPrint});
    }
    catch (SAXException e)
    {
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML: SAXException: "+
                    VxxUtil.getThrowableMsgString(e));
      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106")+
                                    e.getMessage(), new String[] {cmdToPrint});
    }
    catch(VdbLostConnectionException ex)
    {
      // A lost connection keeps its error number and reason but carries no data.
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbLostConnectionException: " + ex.reason);
      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(ex.oracleError, ex.reason, new String[] {});
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbSQLException: " + ex.reason);
      VxxtTRACE.stackTrace();
      // Same "ORA-" padding as in updateDataSource; when the exception has no statement text, the
      // request XML formatted by showPLSQL is used instead.
      if (ex.reason == null || ex.reason.equals(""))
      {
        ex.reason = (Integer.toString(ex.oracleError));
        DecimalFormat df = new DecimalFormat("00000");
        String oraCode = df.format(ex.oracleError);
        ex.reason = new StringBuffer("ORA-").append(oraCode).toString();
      }
      if (ex.sqlStmt == null || ex.sqlStmt.equals(""))
        ex.sqlStmt = VxxUtil.showPLSQL(cmdToPrint);
      throw new VxxStandbyException(ex.oracleError, ex.reason, new String[] {ex.sqlStmt});
    }
    catch (java.io.IOException ioe)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: IOException");
      throw new VxxStandbyException(0, ioe.getMessage(), new String[] {});
    }
    finally 
    {
      // Close the statements.
      try 
      {
        // Every statement that was created is closed whether the call succeeded or failed, and
        // close errors are ignored so they cannot hide the original exception.
        if (cStmt != null) 
          cStmt.close();
        if (cStmt2 != null) 
          cStmt2.close();
        if (cStmt3 != null) 
          cStmt3.close();
      } 
      catch (VdbLostConnectionException ex) 
      {
        // do nothing
      } 
      catch (VdbSQLException ex) 
      {
        // do nothing
      }
    }
    VxxtTRACE.out("VboStandby:executeXML: Done");
    // Normally the serialized request text, or the raw response when parseRet was false and a
    // reply arrived.
    return cmdToPrint;
  }

  protected String executeXML(StandbyXMLReader reader, XMLDocument xmlDoc, boolean isXML)
    throws VxxStandbyException
  {
    // Despite the parameter name, false selects the polled path (which throws on timeout) and true
    // selects the synchronous path with no context.
    if (!isXML) {
      return executeAsyncXML(reader, xmlDoc, isXML);
    }
    return executeSyncXML(reader, xmlDoc, isXML, null);
  }

  protected String executeSyncXML(StandbyXMLReader reader, XMLDocument xmlDoc, boolean isXML,
                                  String ctx)
    throws VxxStandbyException
  {
    // Sends one request and reads the whole reply through repeated calls to a single statement,
    // without a timeout or sleeps.
    ByteArrayOutputStream outArray = new ByteArrayOutputStream();
    String cmdToPrint = "";
    ByteArrayOutputStream respOutArray = new ByteArrayOutputStream();
    try
    {
      xmlDoc.print(outArray);
    }
    catch (IOException ex)
    {
      VxxtTRACE.out("xml print error: "+VxxUtil.getThrowableMsgString(ex));
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117"),
                                    new String[] {getName()});
    }
    VdbCallableStatement cStmt = null;
    VdbAutoCommitSession session = getSession();
    try
    {
      session.setLoggingOptions(2);
      VdbParamList params = new VdbParamList();
      cmdToPrint = outArray.toString();
      if (dumpRequests)
        System.out.println("\nCommand : " + cmdToPrint );
      params.addItem(cmdToPrint);

      // When a context string is supplied it is added as a second substitution and the
      // DoControlRawContext statement is used instead.
      String funcName = "DoControlRaw";

      if (ctx != null) {
        VxxtTRACE.out("VboStandbyImpl:executeXML: adding context " + ctx);
        params.addItem(ctx);
        funcName = "DoControlRawContext";
      }

      String sql = getSQLList().getSQLItem(funcName).doSubs(params);
      VxxtTRACE.out("VboStandbyImpl:executeXML: Sending XML string\n" + cmdToPrint);
      cStmt = session.createCallableStatement(sql);

      // build byte arrays and offsets
      byte[] buf   = outArray.toByteArray();
      byte[] reply = new byte[4096];
      int requestId = 0;
      int offset = 1;

      // Reset error message array
      reader.clearPrevErrors();
      // send the request, get response
      do {
        // Calls after the first clear the bound parameters before rebinding, while the same
        // statement is reused.
        if (offset > 1) {
          VxxtTRACE.out("VboStandbyImpl:executeXML: Sending XML string one more time");
          cStmt.clearParameters();
        }
        // send the request (at least once)
        cStmt.bindParameter(buf);
        cStmt.registerOutParameter(1, Types.BINARY);

        cStmt.bindParameter(reply);
        cStmt.registerOutParameter(2, Types.BINARY);

        // The first call binds a null request id; later calls pass back the id returned by the
        // previous call to continue the same reply.
        if (requestId == 0)
          cStmt.bindNullParameter(Types.INTEGER);
        else
          cStmt.bindParameter(requestId);
        cStmt.registerOutParameter(3, Types.INTEGER);

        cStmt.bindParameter(offset);
        cStmt.registerOutParameter(4, Types.INTEGER);

        session.executeQuery(cStmt);

        // Out parameter 2 holds this call's chunk and is also bound as the buffer for the next
        // call.
        reply = cStmt.getBytes(2);
        respOutArray.write(reply);

        // The loop ends when the service returns a request id of 0 or less, meaning no more
        // chunks; each call advances the offset by one.
        requestId = cStmt.getInt(3);
        offset++;
      } while (requestId > 0);

      // The reply is always parsed into the reader on this path; there is no raw-text option as in
      // executeAsyncXML.
      VxxtTRACE.out("VboStandbyImpl:executeXML: Received response");
      // parse the doc into the tree
      reader.parseDocFromByteArray(respOutArray.toByteArray());
    }
    catch(VxxStandbyException e)
    {
      // Error wrapping matches executeAsyncXML, so callers see the same exception forms from both
      // paths.
      VxxtTRACE.out("VboStandbyImpl:executeXML: VxxStandbyException " + 
                    VxxUtil.getThrowableMsgString(e));
      cmdToPrint += "\n\n" + respOutArray.toString();
      throw new VxxStandbyException(e.exceptionId,
                                    getMessage() +
                                    e.getMessage(),
                                    new String[] {VxxUtil.showPLSQL(cmdToPrint)});
    }
    catch (XMLParseException e)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: xml parse error: "+
                    VxxUtil.getThrowableMsgString(e));
      VxxtTRACE.stackTrace();
      cmdToPrint += "\n\n" + respOutArray.toString();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106")+
                                    e.getMessage(), new String[] {cmdToPrint});
    }
    catch (SAXException e)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: SAXException: "+
                    VxxUtil.getThrowableMsgString(e));
      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106")+
                                    e.getMessage(), new String[] {cmdToPrint});
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: VdbLostConnectionException: " + ex.reason);
      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(ex.oracleError, ex.reason, new String[] {});
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: VdbSQLException: " + ex.reason);
      VxxtTRACE.stackTrace();
      if (ex.reason == null || ex.reason.equals(""))
      {
        ex.reason = (Integer.toString(ex.oracleError));
        DecimalFormat df = new DecimalFormat("00000");
        String oraCode = df.format(ex.oracleError);
        ex.reason = new StringBuffer("ORA-").append(oraCode).toString();
      }
      if (ex.sqlStmt == null || ex.sqlStmt.equals(""))
        ex.sqlStmt = VxxUtil.showPLSQL(cmdToPrint);
      throw new VxxStandbyException(ex.oracleError, ex.reason, new String[] {ex.sqlStmt});
    }
    catch (java.io.IOException ioe)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: IOException");
      throw new VxxStandbyException(0, ioe.getMessage(), new String[] {});
    }
    finally {
      // Close the statement.
      try 
      {
        if (cStmt != null) 
          cStmt.close();
      } 
      catch (VdbLostConnectionException ex) 
      {
        // do nothing
      } 
      catch (VdbSQLException ex) 
      {
        // do nothing
      }
    }
    VxxtTRACE.out("VboStandby:executeXML: Done");
    return cmdToPrint;
  }

  protected VboStandbyXMLDoc getXMLDoc(StandbyXMLReader reader)
  {
    // These three accessors return what the reader parsed, so they are meaningful only after an
    // execute call on that same reader.
    return reader.getXMLDoc();
  }

  protected String getValue(StandbyXMLReader reader)
  {
    return reader.getValue();
  }

  protected String getValueErrorText(StandbyXMLReader reader)
  {
    return reader.getValueErrorText();
  }

  /**
   * Serializes the document to a string for tracing; an IOException is traced and yields null.
   */
  protected String dumpXML(XMLDocument xmlDoc)
  {
    ByteArrayOutputStream outArray = new ByteArrayOutputStream();
    try
    {
      xmlDoc.print(outArray);
    }
    catch (java.io.IOException ex)
    {
      VxxtTRACE.out("Error: dumpXML: conversion XML message: " + ex);
      return null;
    }
    return outArray.toString();
  }

  public boolean isPermDisabled(String objectID) throws VboInitFailureException 
  {
    // Element 1 of getStatus is the status message text, which VxxUtil examines to decide on
    // permanent disablement.
    return VxxUtil.isPermanentlyDisabled(getStatus(objectID)[1]);
  }

  public String getPropertyUsingID(String parentID, String propertyName) throws VboInitFailureException 
  {
    return getProperty(parentID, propertyName);
  }

  protected String getProperty(String objectID, String propertyName) throws VboInitFailureException 
  {
    // Uses the polled path with throwOnTimeout false, so a timeout or server error surfaces as
    // VboInitFailureException and no value is returned.
    StandbyXMLReader reader = new StandbyXMLReader();
    XMLDocument xmlDoc = RequestXMLDoc.buildPropertyRequest(objectID, propertyName);
    try 
    {
      executeAsyncXML(reader, xmlDoc, false);
    }
    catch(VxxStandbyException ex) 
    {
      throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
    }
    return getValue(reader);
  }

  /**
   * Fetches a property without parsing the XML reply, pulling the value out of the raw text by
   * searching for fixed markers.
   */
  protected String getPropertyNoParse(String objectID, String propertyName)
    throws VboInitFailureException
  {
    StandbyXMLReader reader = new StandbyXMLReader();
    XMLDocument xmlDoc = RequestXMLDoc.buildPropertyRequest(objectID, propertyName);
    String parseBuf = "";
    try
    {
      parseBuf = executeAsyncXML(reader, xmlDoc, false, false);
    }
    catch(VxxStandbyException ex)
    {
      throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
    }
    VboStandbyXMLDoc doc = null;
    String val   = null;
    // With text such as value="ON" subtype, start + 7 skips past value=" and end - 1 stops before
    // the closing quote, giving ON; if either marker is missing the result is "ERROR".
    int    start = parseBuf.indexOf("value=");
    int    end   = parseBuf.indexOf(" subtype");
    if (start != -1 && end != -1)
      val = parseBuf.substring(start+7,end-1);
    else
      val = "ERROR";
    return val;
  }

  public String getWarningInfo() throws VboInitFailureException
  {
    // The base class reports no warning; subclasses may override.
    return "";
  }

  /**
   * Get the status of this object.
   * @return The status is returned from the database.
   * @exception VboInitFailureException
   *   when initialization failed and because of it the request is aborted.
   */
  public String[] getStatusInfo() throws VboInitFailureException
  {
    return getStatus(getObjectID());
  }

  public String[] getStatusInfoID(String objectID) throws VboInitFailureException
  {
    return getStatus(objectID);
  }

  protected String[] getStatus(String objectID) throws VboInitFailureException 
  {
    // Starts from a success pair, element 0 the severity and element 1 the message text; error or
    // warning replies overwrite both from the reader.
    String[] status = new String[2];
    status[0] = "SUCCESS";
    status[1] = VxxUtil.stbyVboMsgBundle.getMessage("0200", false);
    StandbyXMLReader reader = new StandbyXMLReader();
    XMLDocument xmlDoc = RequestXMLDoc.buildGetStatusRequest(objectID);
    try 
    {
      // throwOnTimeout is true here, so a timeout does not throw; it leaves the reader marked as a
      // warning and is handled by the IsWarning check below.
      executeAsyncXML(reader, xmlDoc, true);
    } 
    catch(VxxStandbyException ex) 
    {
      status[0] = reader.getSeverity();
      status[1] = reader.getValueErrorText();
      // An exception id of 16555 replaces the reader's text with message "0201" and the severity
      // "Unknown".
      if (ex.exceptionId == 16555)
      {
        status[1] = VxxUtil.stbyVboMsgBundle.getMessage("0201", false);
        status[0] = "Unknown";
      }
    }
    if (reader.IsWarning() == true)
    {
      status[0] = reader.getSeverity();
      status[1] = reader.getValueErrorText();
      // The same substitution is made when the warning text contains "ORA-16555", covering replies
      // that arrive as warnings rather than exceptions.
      if (status[1].indexOf("ORA-16555") != -1)
      {
        status[1] = VxxUtil.stbyVboMsgBundle.getMessage("0201", false);
        status[0] = "Unknown";
      }
    }

    return status;
  }

  /**
   * Sets the Context.
   * @param objectContext to be set.
   * @exception VboInitFailureException
   *   when initialization failed.
   */
  public void setObjectContext(VboStandbyContext objectContext) throws VboInitFailureException
  {
    try
    {
      // Only stores the reference; no request is sent and nothing is validated.
      this.objectContext = objectContext;
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") + ex.toString(),
                                        new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  /**
   * Get the property value for this object.
   * @param  propertyName property name.
   * @return The value of the property is returned from the database.
   * @exception VboInitFailureException
   *   when initialization failed and because of it the request is aborted. 
   */
  public String getProperty(String propertyName) throws VboInitFailureException
  {
    try
    {
      // Failures other than VboInitFailureException, including runtime errors, are wrapped with
      // message "0117" and the stack trace as data.
      return getProperty(propertyName, getObjectID());
    }
    catch (VboInitFailureException ex)
    {
      throw ex;
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") + ex.toString(),
                                        new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  /**
   * Performs the enable method on the object.
   * @exception VboDataSourceUpdateException
   *   when data source update failed.
   * @return VboTableInfo - built from the response, or an empty table
   */
  public VboTableInfo enable() throws VboDataSourceUpdateException
  {
    StandbyXMLReader reader = new StandbyXMLReader();
    try
    {
      // Sent on the synchronous path; any failure becomes VboDataSourceUpdateException, keeping
      // the standby exception's id and data.
      executeXML(reader, RequestXMLDoc.buildDoCommandRequest("Enable", getObjectID()), true);
    }
    catch(VxxStandbyException ex)
    {
      throw new VboDataSourceUpdateException(ex.exceptionId, ex.getMessage(), ex.data);
    }
    catch(Throwable e1)
    {
      e1.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                             VxxUtil.stbyVboMsgBundle.getMessage("0117") + e1.toString(),
                                             new String[] {VxxUtil.getStackTrace(e1)});
    }

    // Get the returned VboTableInfo from the response document
    VboStandbyXMLDoc doc = getXMLDoc(reader);
    VboTableInfo info = new VboTableInfo();
    // A reply that is not a table document still yields a usable object: an empty table with name
    // "", no rows and no columns.
    if (doc != null && doc instanceof VboTableXMLDoc)
      info = ((VboTableXMLDoc)doc).getVboObject();
    else
    {
      VxxtTRACE.out("VboStandbyImpl::enable - returning an empty table");
      info.name = "";
      info.rows = new String[0][0];
      info.columns = new VboColumnInfo[0];
    }
    return info;
  }

  /**
   * Performs the disable method on the object.
   * @exception VboDataSourceUpdateException
   *   when data source update failed.
   */
  public void disable() throws VboDataSourceUpdateException
  {
    StandbyXMLReader reader = new StandbyXMLReader();
    try
    {
      // The reply is parsed into the reader but not examined; only failures matter to the caller.
      executeXML(reader, RequestXMLDoc.buildDoCommandRequest("Disable", getObjectID()), true);
    }
    catch(VxxStandbyException ex)
    {
      throw new VboDataSourceUpdateException(ex.exceptionId, ex.getMessage(), ex.data);
    }
    catch(Throwable e1)
    {
      e1.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                             VxxUtil.stbyVboMsgBundle.getMessage("0117") + e1.toString(),
                                             new String[] {VxxUtil.getStackTrace(e1)});
    }
  }

  /**
   * Perform setState on the object.
   * @exception VboDataSourceUpdateException
   *   when data source update failed.
   * @return VboTableInfo - built from the response, or an empty table
   */
  public VboTableInfo setState(String state) throws VboDataSourceUpdateException
  {
    StandbyXMLReader reader = new StandbyXMLReader();
    XMLDocument xmlDoc = RequestXMLDoc.buildSetStateRequest(getObjectID(), state);
    try 
    {
      // The session event statement is enabled around the state request and disabled after it
      // succeeds.
      getSession().executeDDL(SET_EVENTS_ON);
      executeXML(reader, xmlDoc, true);
      getSession().executeDDL(SET_EVENTS_OFF);
    }
    catch(VxxStandbyException ex)
    {
      throw new VboDataSourceUpdateException(ex.exceptionId, ex.getMessage(), ex.data);
    }
    catch(VdbLostConnectionException ex)
    {
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {});
    }
    catch(VdbSQLException ex)
    {
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {ex.sqlStmt});
    }

    // Get the returned VboTableInfo from the response document
    VboStandbyXMLDoc doc = getXMLDoc(reader);
    VboTableInfo info = new VboTableInfo();
    if (doc != null && doc instanceof VboTableXMLDoc)
      info = ((VboTableXMLDoc)doc).getVboObject();
    else
    {
      VxxtTRACE.out("VboStandbyImpl::setState - returning an empty table");
      // When the reply has no table, the empty table is named after the requested state rather
      // than "".
      info.name      = state;
      info.rows      = new String[0][0];
      info.columns   = new VboColumnInfo[0];
    }
    return info;
  }

  /**
   * Given a database, get the VboDependencyInfo object. This consists of an
   * object ID and a VboChildInfo[]. The VboChildInfo objects consist of the 
   * name of a role, a child reference (to be used as an objectID parameter to
   * another method), and a state for its overall status (enabled, disabled, 
   * unknown, error).<br>
   * The basic architecture: each database has a role, which is a grouping of 
   * children. The role has a name, the children within the role have a 
   * reference, name, state, role name (itself), and reference of their parent.
   * @param objectID is the database (or container) object ID.
   * @return VboDependencyInfo
   * @exception VboInitFailureException
   *   if there is an initialization error.
   */
  public VboDependencyInfo getDependencyInfo(String objectID) throws VboInitFailureException
  {
    try
    {
      // A null or empty id means this object's own id.
      if (objectID == null || objectID.equals(""))
        objectID = getObjectID();
      StandbyXMLReader reader = new StandbyXMLReader();
      XMLDocument xmlDoc = VboDependencyXMLDoc.buildGetChildrenRequest(objectID);
      try
      {
        // Uses the polled path with throwOnTimeout false, so a timeout throws and becomes
        // VboInitFailureException.
        executeXML(reader, xmlDoc, false);
      }
      catch(VxxStandbyException ex)
      {
        // Exception id 16567 yields null instead of an error; getDependencyTree relies on that
        // null to stop at a node.
        if (ex.exceptionId == 16567)
          return null;
        else
          throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
      }

      // Get the returned VboDependencyInfo from the response document
      VboStandbyXMLDoc doc = getXMLDoc(reader);
      VboDependencyInfo entries = null;
      if (doc != null && doc instanceof VboDependencyXMLDoc)
        entries = ((VboDependencyXMLDoc)doc).getVboObject();
      // A reply without dependency data is an initialization failure rather than an empty result.
      if (entries == null)
      {
        VxxtTRACE.out("VboStandbyImpl:getDependencyInfo(): null dependency");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117",true), new String[] {});
      }
      return entries;
    }
    catch (VboInitFailureException ex)
    {
      throw ex;
    }
    catch(Throwable ex1)
    {
      ex1.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") + ex1.toString(),
                                        new String[] {VxxUtil.getStackTrace(ex1)});
    }
  }

  /**
   * Set the dependency info for the database. Always fails.
   * @param objectID is the database (or container) object ID.
   * @param info is the VboDependencyInfo.
   * @exception VboDataSourceUpdateException
   *   always.
   */
  public void setDependencyInfo(String objectID, VboDependencyInfo info) throws VboDataSourceUpdateException
  {
    // Always throws, with an empty message and no data.
    throw new VboDataSourceUpdateException(0, new String(), new String[] {});
  }

  /**
   * Gets the Parent database (s) in the given role
   * Note - this uses the object ID already in this object.
   * @param role Name of the role to look for
   */
  public VboChildInfo[] getParentsInRole(String role)
    throws VboInitFailureException
  {
    try
    {
      // Reads the context directly, so with no context set the NullPointerException is caught
      // below and reported as VboInitFailureException.
      return getParentsInRoleFromID(objectContext.objectID, role);
    }
    catch (VboInitFailureException ex)
    {
      throw ex;
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") + ex.toString(),
                                        new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  /**
   * Gets the Parent database (s) in the given role
   * Note - this will invoke getDependencyInfo on the
   * database, it is a little more heavyweight call.
   * @param objectID is the database (or container) object ID.
   * @param role Name of the role to look for
   */
  public VboChildInfo[] getParentsInRoleFromID(String objectID, String role)
    throws VboInitFailureException
  {
    Vector dblist = new Vector();
    VboDependencyInfo entries = null;
    VboChildInfo entry = null;

    // One request for the container, then one more per visited node inside getDependencyTree.
    entries = getDependencyInfo(objectID);
    entry = VboDependencyXMLDoc.findDependency(entries, role);
    // A role not present in the container's dependency info is an error, not an empty array.
    if (entry == null)
    {
      VxxtTRACE.out("VboResourceTemplateImpl:getParentsInRoleFromID: failed to " +
                    "find database in role " + role);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117",false)+
                                        ": Failed to find database ",
                                        new String[] {});
    }

    getDependencyTree(dblist, entry);

    // The result holds fresh VboChildInfo objects carrying only name, objectID, parent_state and
    // parentID; any other field keeps its default.
    VboChildInfo [] dbs = new VboChildInfo[dblist.size()];
    for (int i = 0; i < dblist.size(); i++)
    {
      VboChildInfo info = (VboChildInfo)dblist.elementAt(i);
      dbs[i] = new VboChildInfo();
      dbs[i].name = info.name;
      dbs[i].objectID = info.objectID;
      dbs[i].parent_state = info.parent_state;
      dbs[i].parentID = info.parentID;
    }
    return dbs;
  }

  private void getDependencyTree(Vector dblist, VboChildInfo entry)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboResourceTemplateImpl:getDependencyTree: Getting " +
                  "dependencies for " + entry.name);
    // Pre-order depth-first walk: a node is added before its children, so for a role entry A whose
    // children are B and C, with D under B, the list is A, B, D, C.
    dblist.addElement(entry);

    // Each node costs one dependency request; a null reply marks a leaf, while any other failure
    // aborts the whole walk with VboInitFailureException.
    VboDependencyInfo children = getDependencyInfo(entry.objectID);
    if (children == null)
      return;

    // Recursion depth equals the depth of the dependency tree.
    for (int i = 0; i < children.children.length; i++)
    {
      getDependencyTree(dblist, children.children[i]);
    }
  }

  /**
   * Force a verify of the DG Server implementation for 
   * a given object and check returned exception for errors.<BR>
   */
  public void verifyObject() throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      StandbyXMLReader reader = new StandbyXMLReader();
      // The verify request is always built for object "0", whatever this object's id is.
      XMLDocument xmlDoc = RequestXMLDoc.buildVerifyRequest("0");
      String sqlText = "";
      try
      {
        // With throwOnTimeout true a timeout is not an error here; the returned request text is
        // only traced.
        sqlText = executeAsyncXML(reader, xmlDoc, true);
      }
      catch (VxxStandbyException ex)
      {
         throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
      }
      VxxtTRACE.out("VboStandbyImpl:verifyObject " + sqlText);
    }
    catch (VboInitFailureException ex)
    {
      throw ex;
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0117") + ex.toString(),
                                        new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  /**
   * Runs the given text as one callable statement with no bound parameters and wraps SQL failures
   * as VxxStandbyException.
   */
  public void executePLSQL(String plsql)
    throws VxxStandbyException
  {
    VdbCallableStatement cStmt = null;

    try 
    {
      VxxtTRACE.out("Executing plsql = \n" + plsql);
      VdbAutoCommitSession session = getSession();
      cStmt = session.createCallableStatement(plsql);
      session.executeQuery(cStmt);
      VxxtTRACE.out("Finished Executing plsql\n");
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VboStandbyImpl.java: executePLSQL(): " +
                    "VdbLostConnectionException: " + ex.reason);
      throw new VxxStandbyException(ex.oracleError, ex.reason, new String[] {});
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VboStandbyImpl.java: executePLSQL(): " +
                    "VdbSQLException: " + ex.reason);
      throw new VxxStandbyException(ex.oracleError, ex.reason, new String[] {ex.sqlStmt});
    }
    finally 
    {
      try 
      {
        // The statement is closed on every path, and close errors are ignored.
        if (cStmt != null) 
          cStmt.close();
      } 
      catch (VdbLostConnectionException ex) 
      {
        // do nothing
      } 
      catch (VdbSQLException ex) 
      {
        // do nothing
      }
    }

  }
  public String createTempFile() throws VboInitFailureException
  {
    try 
    {
      // Any failure creating the file, runtime errors included, is reported as
      // VboInitFailureException with message "0206".
      return new VxxTempFile().createUniqueFile();
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0206") + ex.toString(),
                                        new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  public void deleteTempFile(String fileName) throws VboInitFailureException
  {
    try
    {
      // An empty name is treated as no file; a null name raises NullPointerException, which is
      // caught below and reported with message "0208".
      if (!fileName.equals(""))
      {
        File f = new File(fileName);
        f.delete();
      }
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboInitFailureException(0,
                                        VxxUtil.stbyVboMsgBundle.getMessage("0208", false, new Object [] {fileName}) + ex.toString(),
                                        new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  public void writeToFile(String fileName, byte[] buffer, int size)
    throws VboDataSourceUpdateException
  {
    FileOutputStream file = null;
    String msg = "";
    try 
    {
      // The message is built before the file is opened so that every catch clause below can report
      // the file name.
      msg = VxxUtil.stbyVboMsgBundle.getMessage("0207", false, new Object [] {fileName});
      file = new FileOutputStream(fileName);
      // Writes only the first size bytes; a size larger than the buffer throws
      // IndexOutOfBoundsException, which the Throwable clause reports.
      file.write(buffer, 0, size);
      file.close();
    }
    catch(FileNotFoundException ex)
    {
      throw new VboDataSourceUpdateException(0, msg, new String[] {});
    }
    catch(IOException ex)
    {
      throw new VboDataSourceUpdateException(0, msg, new String[] {});
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                             msg + ex.toString(),
                                             new String[] {VxxUtil.getStackTrace(ex)});
    }    
    finally
    {
      try
      {
        // Closing again in finally covers failures during write; closing an already closed
        // FileOutputStream has no effect.
        if (file != null)
          file.close();
      }
      catch (IOException ex)
      {
        // do nothing
      }
    }
  }

  public void shutdown() throws VboDataSourceUpdateException
  {
    // shutdown and shutdownAbort differ only in the mode value passed to the session's shutdownDB.
    shutdown(2);
  }
  
  public void shutdownAbort() throws VboDataSourceUpdateException
  {
    shutdown(64);
  }

  private void shutdown(int mode) throws VboDataSourceUpdateException
  {
    String msg = "";
    try
    {
      // The message naming the instance is built before shutting down, so it is available to the
      // catch clauses.
      msg = VxxUtil.stbyVboMsgBundle.getMessage("0209", false, new Object [] {getSession().getInstanceName()});
      getSession().shutdownDB(mode);
    }
    catch (IllegalArgumentException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::shutdown() IllegalArgumentException");
      VxxtTRACE.stackTrace();
      // IllegalArgumentException reports only the message, other exceptions append their own
      // message, and errors append their text and carry the stack trace as data.
      throw new VboDataSourceUpdateException(0, msg, new String[] {});
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("VboStandbyImpl::shutdown() Exception");
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(0, msg + ex.getMessage(), new String[] {});
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                             msg + ex.toString(),
                                             new String[] {VxxUtil.getStackTrace(ex)});
    }
  }
  

  public void startup(String pfile, String sid)
    throws VboDataSourceUpdateException
  {
    String msg = "";
    try
    {
      msg = VxxUtil.stbyVboMsgBundle.getMessage("0210", false, new Object [] {sid});
      // An empty pfile is passed when the instance uses its default parameter file; see bounceDB.
      getSession().startupDB(pfile, false, false, 1);
      // Runs right after startup on the same session, so the parameter is set on the newly started
      // instance before status is traced.
      getSession().executeDDL("ALTER SYSTEM SET DG_BROKER_START=TRUE");
      traceDatabaseStatus();
    }
    catch (IllegalArgumentException ex)
    {
      // Each failure path calls setConnection on the session before reporting, and a null
      // exception message is replaced by "".
      getSession().setConnection();
      VxxtTRACE.out("VboStandbyImpl::startup() IllegalArgumentException");
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(0, msg, new String[] {});
    }
    catch (Exception ex)
    {
      getSession().setConnection();
      VxxtTRACE.out("VboStandbyImpl::startup() Exception");
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(0, msg + (ex.getMessage()==null?"":ex.getMessage()),
                                             new String[] {});
    }
    catch(Throwable ex)
    {
      ex.printStackTrace();
      throw new VboDataSourceUpdateException(0,
                                             msg + ex.toString(),
                                             new String[] {VxxUtil.getStackTrace(ex)});
    }
  }

  private void traceDatabaseStatus()
  {
    // Only runs at trace level 2; query errors are traced and never thrown, so startup cannot fail
    // because of this status check.
    if (VxxtTRACE.isLevelEnabled(2))
    {
      try
      {
        VboiDatabaseSQLList sqlList = new VboiDatabaseSQLList();
        if (sqlList != null)
        {
          String sqlTxt = sqlList.getSQLItem("GetDatabaseStatus").getStatement();
          if (sqlTxt != null)
          {
            VdbStringResultSet rs = new VdbStringResultSet(getSession().executeQuery(sqlTxt));
            if (rs != null)
            {
              // Only the first column of the first row is traced.
              String value = rs.getItem(0,0);
              if (value != null)
                VxxtTRACE.out("VboStandbyImpl::traceDBStatus() status=" + value);
            }
          }
        }
      }
      catch(VdbLostConnectionException ex)
      {
        VxxtTRACE.out("VboStandbyImpl::traceDBStatus() VdbLostConnectionException=" + ex.getMessage());
      }
      catch(VdbSQLException ex)
      {
        VxxtTRACE.out("VboStandbyImpl::traceDBStatus() VdbSQLException=" + ex.getMessage());
      }
    }
  }
  
  protected void bounceSites(VboTableInfo info, ConfigInfo pInfo)
  {
    // Restarts each site listed in the table that the configuration knows about; unknown site ids
    // are skipped.
    Vector siteList = VxxUtil.getSiteList(info);
    if (siteList !=null && siteList.size() > 0)
    {
      Enumeration e = siteList.elements();
      while(e.hasMoreElements())
      {
        String siteID = (String)e.nextElement();
        SiteInfo sinfo = pInfo.getSiteByID(siteID);
        if (sinfo != null)
        {
          try
          {
            if (dumpRequests)
              System.out.println("Bouncing " + sinfo.getName());
            // Each restart skips the lock name space step and waits afterwards; a failure is
            // traced and the loop goes on to the next site.
            bounceDB(sinfo.getInstanceName(), false, true);
          }
          catch(VboDataSourceUpdateException ex)
          {
            VxxtTRACE.out("VboStandbyImpl.bounceSites VboDataSourceUpdateException " + ex.getMessage());
          }
        }
      }
    }
  }

  public void bounceDB(String sid, boolean lockNameSpace, boolean waitForDR)
    throws VboDataSourceUpdateException
  {
    String fileName = null;
    try 
    {
      // Shutdown and startup act on this object's session; the sid is used only for messages and
      // for the generated lock name space.
      VdbSPFileInfo spFileInfo = getSession().getSPFileInfo();
      // A restart needs an instance started with a server parameter file; otherwise the method
      // fails with message "0204" before anything is changed.
      if (!VxxUtil.isInstanceStartedWithSPFile(spFileInfo))
      {
        VxxtTRACE.out("VboStandbyImpl::bounceDB: no spfile for sid=" + sid);
        throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0204", 
                                                                                      false, 
                                                                                      new Object [] {sid}),
                                               new String[] {});
      }
      // The lock name space is written with SCOPE=SPFILE, so it must be set before the restart
      // below for it to take effect.
      if (lockNameSpace)
      {
        setLockNameSpace(sid);
      }
      // With the default parameter file no pfile is needed, so the empty name leads startup to use
      // the default; otherwise a temporary pfile holding a single spfile='location' line points
      // startup at the current file.
      if (spFileInfo.isDefault)
         fileName = "";
      else
      {
        fileName = createTempFile();
        byte [] b = getSPFileParameter(spFileInfo).getBytes();
        writeToFile(fileName, b, b.length);
      }

      // Shutdown and startup run between the event ON and OFF statements; a wait follows only when
      // waitForDR is true.
      getSession().executeDDL(SET_EVENTS_ON);
      VxxtTRACE.out("VboStandbyImpl:bounceDB: Shutting down " + sid);
      shutdown();
      VxxtTRACE.out("VboStandbyImpl:bounceDB: Starting up " + sid);
      startup(fileName, sid);
      getSession().executeDDL(SET_EVENTS_OFF);
      if (waitForDR)
      {
        VxxtTRACE.out("VboStandbyImpl:bounceDB: Waiting for DR.");
        VxxUtil.waitForDR(getSession());
      }
    }
    catch(VboInitFailureException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VboInitFailureException " + ex.reason);
      // Errors from temp-file creation or lock name space setup become update failures with id 0.
      throw new VboDataSourceUpdateException(0, ex.reason, new String[] {});
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VdbLostConnectionException " + ex.reason);
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {});
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VdbSQLException " + ex.reason);
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {ex.sqlStmt});
    }
    catch(VboDataSourceUpdateException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VboDataSourceUpdateException " + ex.reason);
      // Update failures from writing, shutdown or startup are rethrown with id 0 but keep their
      // reason and data.
      throw new VboDataSourceUpdateException(0, ex.reason, ex.data);
    }
    finally
    {
      try 
      {
        // The temporary pfile is removed on every path, and a delete failure is only traced so it
        // cannot replace the original exception.
        if (fileName != null && fileName.length() > 0)
        {
          VxxtTRACE.out("VboStandbyImpl:bounceDB: Deleting temp file " + fileName);
          deleteTempFile(fileName);
        }
      }
      catch(VboInitFailureException ex1)
      {
        VxxtTRACE.out("VboStandbyImpl::bounceDB: VboInitFailureException " + ex1.reason);
      }
    }
  }

  private String getSPFileParameter(VdbSPFileInfo spFileInfo)
    throws VboInitFailureException
  {
    // For a location L this yields the single line spfile='L' followed by a newline.
    return "spfile='" + spFileInfo.location + "'" + "\n"; 
  }

  private void setLockNameSpace(String sid)
    throws VboInitFailureException
  {
    String msg = "";
    try 
    {
      msg = VxxUtil.stbyVboMsgBundle.getMessage("0205", false, new Object [] {sid});
      // The lock name space is generated and set only when the parameter has no rows or an empty
      // value; an existing value is left untouched.
      VdbStringResultSet rs = new VdbStringResultSet(getSession().executeQuery("select value from v$parameter where name='lock_name_space'"));
      if (rs == null || (rs != null && rs.getNumRows() == 0) || (rs.getItem(0,0).length() == 0))
      {
        String lockNameSpace = VxxUtil.generateLockNameSpace(sid);
        VxxtTRACE.out("VboStandbyImpl::setLockNameSpace: lock_name_space=" + lockNameSpace);
        // SCOPE=SPFILE stores the value in the server parameter file only, so it takes effect at
        // the next instance startup.
        String cmd = "alter system set lock_name_space='" + lockNameSpace + "' SCOPE=SPFILE";
        getSession().executeDDL(cmd);
      }        
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::setLockNameSpace: VdbLostConnectionException " + ex.reason);
      throw new VboInitFailureException(0, msg + ex.reason, new String[] {});
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::setLockNameSpace: VdbSQLException " + ex.reason);
      throw new VboInitFailureException(0, msg + ex.reason, new String[] {ex.sqlStmt});
    }
  }

  void checkValidConfig() throws VboInitFailureException
  {
    try
    {
      // The configuration counts as valid only if this query returns at least one row; no rows and
      // every SQL error all give message "0203".
      VdbStringResultSet rs = new VdbStringResultSet(getSession().executeQuery("select * from x$vinst"));
      if (rs == null || (rs != null && rs.getNumRows() == 0))
      {
        throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0203", true), new String[] {});
      }
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::checkValidConfig: VdbLostConnectionException " + ex.reason);
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0203", true), new String[] {});
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VboStandbyImpl::checkValidConfig: VdbSQLException " + ex.reason);
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0203", true), new String[] {ex.sqlStmt});
    }
  }

  // static method to read an OMS property, provide default of not set
  public static int getOMSproperty(String key, int defVal)
  {
    // The value is trimmed and parsed as a decimal int; a non-numeric value throws
    // NumberFormatException, which during static initialization stops the class from loading.
    String tmp = System.getProperty(key);

    // did we find it set in the system?
    if (tmp != null)
      return Integer.valueOf(tmp.trim()).intValue();

    return defVal;
  }

  /**
   * Cancels the request identified by the requestID
   *
   * @param requestID  The ID of the request - a string representing an integer.
   */
  public void cancelRequest(String requestID)
    throws VboDataSourceUpdateException
  {
    // The request id must be a decimal integer string: it is substituted into the CancelRequest
    // text and also bound as an int, and a non-numeric id throws NumberFormatException before
    // anything is executed.
    VdbCallableStatement cStmt = null;
    try
    {
      VdbAutoCommitSession session = getSession();
      VdbParamList params = new VdbParamList();
      params.addItem(requestID);
      cStmt = session.createCallableStatement(getSQLList().getSQLItem("CancelRequest").doSubs(params));
      cStmt.bindParameter(Integer.parseInt(requestID));
      session.executeQuery(cStmt);
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbLostConnectionException: " + 
                    ex.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {});
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbSQLException: " + 
                    ex.reason);
      VxxtTRACE.stackTrace();
      if (ex.reason == null || ex.reason.equals(""))
      {
        ex.reason = (Integer.toString(ex.oracleError));
        DecimalFormat df = new DecimalFormat("00000");
        String oraCode = df.format(ex.oracleError);
        ex.reason = new StringBuffer("ORA-").append(oraCode).toString();
      }
      throw new VboDataSourceUpdateException(ex.oracleError, ex.reason, new String[] {ex.sqlStmt});
    }
    finally
    {
      try
      {
        if (cStmt != null)
          cStmt.close();
      }
      catch (VdbLostConnectionException ex)
      {
        // do nothing
      }
      catch (VdbSQLException ex)
      {
        // do nothing
      }
    }
  }

}
