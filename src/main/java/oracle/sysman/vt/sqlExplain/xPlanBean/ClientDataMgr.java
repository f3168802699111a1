package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vd.sqlExplain.SqlExplainFatService;
import oracle.sysman.vd.sqlExplain.SqlExplainFatServiceHandle;
import oracle.sysman.vd.sqlExplain.SqlExplainRemoteServiceStub;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vd.sqlExplain.SqlExplainSession;
import oracle.sysman.vd.sqlExplain.SqlExplainSessionFactory;
import oracle.sysman.vd.sqlPerf.ExplainPlan;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxTargetCredentials;

///////////////////////////////////////////////////////////////////////////
public class
ClientDataMgr
  implements ClientCallback
//
///////////////////////////////////////////////////////////////////////////
{
  // command types
  public static final int COMMAND_TYPE_UNKNOWN = -1;
  /**
   * Only these values and COMMAND_TYPE_UNKNOWN pass the check in fetchExplainPlanData; any other
   * raises SystemException 1508.
   */
  public static final int COMMAND_TYPE_INSERT = 2;
  public static final int COMMAND_TYPE_SELECT = 3;
  public static final int COMMAND_TYPE_UPDATE = 6;
  public static final int COMMAND_TYPE_DELETE = 7;
  public static final int COMMAND_TYPE_MERGE_INTO = 189;

  // static members
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

  /**
   *  Translates the specified exception into
   *  an appropriate error message string.
   */
  public static String
  translateError(Exception excp)
  {
////////////////////////////////////////////////////////////////////////////

    String errMsg = "";
    // Stays null, so recoverable-error messages are looked up without substitution parameters.
    Object[] params = null;

    if (excp instanceof SimpleRecoverableException)
    {
////////////////////////////////////////////////////////////////////////////

      String srExcpNum = "2000";
      // Only codes 1001 to 1003 have their own messages; any other code falls back to message
      // 2000.
      switch (((SimpleRecoverableException) excp).m_errorCode)
      {
      case 1001:
          srExcpNum = "2001";
          break;
      case 1002:
          srExcpNum = "2002";
          break;
      case 1003:
          srExcpNum = "2003";
          break;
      }
      errMsg = ClientDataMgr.s_msgBundle.getMessage(srExcpNum, false, params);
    }
    else if (excp instanceof SystemException)
    {
////////////////////////////////////////////////////////////////////////////

      String sysExcpNum = "1000";
      String[] subErrorMsg = null;

      // Unlisted codes fall back to message 1000, with null parameters unless a case below
      // supplies them.
      switch (((SystemException) excp).m_errorCode)
      {
      case 1506:
        sysExcpNum = "1001";
        subErrorMsg = new String[]{
          ClientDataMgr.s_msgBundle.getMessage("3000")};
        break;
      case 1502:
        sysExcpNum = "1005";
        subErrorMsg = new String[]{
          ((SystemException) excp).m_reason};
        break;
      case 1501:
        sysExcpNum = "1006";
        break;
      case 1503:
        sysExcpNum = "1007";
        subErrorMsg = new String[]{
          ((SystemException) excp).m_reason};
        break;
      // For 1507 the reason is not shown as text but used as the message key;
      // acquireServiceSession sets it to "1002", "1003" or "1004".
      case 1507:
        sysExcpNum =
          ((SystemException) excp).m_reason;
        subErrorMsg = new String[]{
          ClientDataMgr.s_msgBundle.getMessage("3000")};
        break;
      case 1508:
        sysExcpNum = "1010";
        break;
      case 1509:
        sysExcpNum = "1011";
        break;
      case 1510:
        sysExcpNum = "1012";
        break;
      }
      errMsg = ClientDataMgr.s_msgBundle.getMessage(sysExcpNum, false, subErrorMsg);
    }
    else
    {
////////////////////////////////////////////////////////////////////////////

      // an unexpected exception
      errMsg = excp.getMessage();
    }
    return errMsg;
  }

  // sql context
  private LWContainer m_container = null;
  private EMClient m_client = null;
  private LaunchContext m_launchCtx = null;
  private String m_sqlText = "";
  private int m_commandType = COMMAND_TYPE_UNKNOWN;
  /**
   * Defaults mean "not supplied": an empty hash value and schema select the generic level, and a
   * child number of -1 rules out the cursor level.
   */
  private long m_address = -1;
  private String m_hashValue = "";
  private int m_childNumber = -1;
  private String m_schema = "";
  private String m_category = "";
  private String m_databaseProduct = "";
  /**
   * Null until the first fetch, which sets it to "" before any plan content arrives.
   */
  private String m_prettySqlText = null;
  // explain plan data
  private ClientDataStore m_clientDataStore = null;
  // service access
  private SqlExplainSessionFactory m_sessionFactory = null;
  /**
   * Opened at most once and reused; stays null when opening fails, which both fetch methods check.
   */
  private SqlExplainSession m_session = null;
  // report client
  private SqlExplainReportClient m_reportClient = null;
  // listeners
  private ListenerManager m_sqlListeners = null;
  private ListenerManager m_selectListeners = null;
  private ListenerManager m_statusListeners = null;

  ////////////////////////////////////////////////////////////////
  public ClientDataMgr(LWContainer container)
  {
    //
    m_container = container;
  }

  /**
   *  Gets the original sql text.
   */
  public synchronized String getCurrentSql()
  {
    return m_sqlText;
  }
  /**
   *  Sets the original sql text.
   */
  public synchronized void setCurrentSql(String newSql)
  {
    m_sqlText = newSql;
  }

  /**
   *  Gets the address.
   */
  public synchronized long getAddress()
  {
    return m_address;
  }
  /**
   *  Sets the address.
   */
  public synchronized void setAddress(long address)
  {
    m_address = address;
  }

  /**
   *  Gets the hash value.
   */
  public synchronized String getHashValue()
  {
    return m_hashValue;
  }
  /**
   *  Sets the hash value.
   */
  public synchronized void setHashValue(String hashValue)
  {
    m_hashValue = hashValue;
  }

  /**
   *  Gets the child number.
   */
  public synchronized int getChildNumber()
  {
    return m_childNumber;
  }
  /**
   *  Sets the child number.
   */
  public synchronized void setChildNumber(int childNumber)
  {
    m_childNumber = childNumber;
  }

  /**
   *  Determines whether the current explain plan is from a cached cursor.
   */
  public synchronized boolean isCachedCursorPlan()
  {
    return (m_clientDataStore == null) ? false : m_clientDataStore.isFromCachedCursor();
  }

  /**
   *  Gets the schema.
   */
  public synchronized String getSchema()
  {
    return m_schema;
  }
  /**
   *  Sets the schema.
   */
  public synchronized void setSchema(String sugSchema)
  {
    m_schema = sugSchema;
  }

  /**
   *  Gets the outline category.
   */
  public synchronized String getOutlineCategory()
  {
    return m_category;
  }
  /**
   *  Sets the outline category.
   */
  public synchronized void setOutlineCategory(String category)
  {
    m_category = category;
  }

  /**
   *  Gets the product name of the database.
   */
  public synchronized String getDatabaseProduct()
  {
    return m_databaseProduct;
  }

  /**
   *  Gets the formatted prettified sql text.
   */
  public synchronized String getPrettySqlText()
  {
    return m_prettySqlText;
  }

  /**
   *  Gets the launch context that the SQL Explain Plan tool was
   *  invoked with.
   */
  public synchronized LaunchContext getLaunchCtx()
  {
    return m_launchCtx;
  }
  /**
   *  Sets the launch context to be used for the tool.
   */
  public synchronized void
  setLaunchCtx(LaunchContext launchCtx)
  {
    //
    m_launchCtx = launchCtx;

    // get the EMClient
    if (launchCtx.client instanceof EMClient)
    {
      // Must be set before contactService, which uses a remote stub when a client is present and
      // the local service otherwise.
      m_client = launchCtx.client;
    }

    // open the session object
    if (contactService())
    {
      // reset the sql text if applicable
      if ((launchCtx.selectionType != null) &&
        launchCtx.selectionType.equalsIgnoreCase("oracle_sysman_sql"))
        m_sqlText = launchCtx.selectionIdentifier;

      // retrieve any suggested context data
      if (launchCtx.data instanceof SqlExplainContextData)
      {
        SqlExplainContextData contextData = (SqlExplainContextData) launchCtx.data;

        // These replace the defaults only when the launch data is SqlExplainContextData and a
        // service factory was obtained; otherwise earlier values remain.
        m_address = contextData.getAddress();
        m_hashValue = contextData.getHashValue();
        m_childNumber = contextData.getChildNumber();
        m_schema = contextData.getIssuingUser();
        m_category = contextData.getOutlineCategory();
        m_commandType = contextData.getCommandType();
      }
    }
  }

  /**
   *  Gets the explain plan data.
   */
  public synchronized ClientDataStore getClientDataStore()
  {
    return m_clientDataStore;
  }
  /**
   *  Retrieves the new explain plan.
   */
  public synchronized void
  fetchExplainPlanData()
    throws SimpleRecoverableException, SystemException
  {
    //
    m_clientDataStore = null;
    // Cleared before any check can throw, so after a failed fetch getClientDataStore returns null
    // and isCachedCursorPlan returns false instead of describing an older plan.
    m_prettySqlText = "";

    // validate command type
    if ((m_commandType != COMMAND_TYPE_UNKNOWN) &&
      (m_commandType != COMMAND_TYPE_SELECT) &&
      (m_commandType != COMMAND_TYPE_INSERT) &&
      (m_commandType != COMMAND_TYPE_UPDATE) &&
      (m_commandType != COMMAND_TYPE_DELETE) &&
      (m_commandType != COMMAND_TYPE_MERGE_INTO))
      throw new SystemException(1508, -1, "");

    // acquire session
    fireStatusBusyEvent(ClientDataMgr.s_msgBundle.getMessage("3022"));
    // Idle is fired in finally so every busy status is ended, even when acquiring the session
    // throws.
    try
    {
      acquireServiceSession();
    }
    finally
    {
      fireStatusIdleEvent();
    }
    // retrieve explain plan
    if (m_session != null)
    {
      // If the session could not be opened, acquireServiceSession has already swallowed the error,
      // so nothing is fetched and the store stays null without an exception.
      fireStatusBusyEvent(ClientDataMgr.s_msgBundle.getMessage("3023"));
      try
      {
        // Always run first, even for a local handle, because its content supplies the cached flag,
        // pretty text, schema, category and product below.
        SqlExplainPlanContent planContent = explainSql();
        //
        if (m_session instanceof SqlExplainFatServiceHandle)
        {
          // A local handle hands over its own ExplainPlan, and the step count comes from that plan
          // rather than from planContent.m_steps.
          ExplainPlan localExplainPlan =
            ((SqlExplainFatServiceHandle) m_session).getExplainPlan();

          m_clientDataStore = (ClientDataStore)
            XPlanDataStore.shareExplainPlan(
              localExplainPlan, new ClientExtDataDef());
          m_clientDataStore.setNumSteps(localExplainPlan.getStepCount());
        }
        else
        {
          m_clientDataStore = (ClientDataStore)
            XPlanDataStore.createExplainPlan(
              planContent.m_steps, new ClientExtDataDef());
          m_clientDataStore.setNumSteps(planContent.m_steps.length);
        }
        // set cached flag
        m_clientDataStore.setFromCachedCursor(planContent.m_cached);
        // set context data suggestions
        m_prettySqlText = planContent.m_prettySqlText;
        // These server values replace the caller's, so a later explainSql sees a non-empty schema
        // and no longer takes the generic level.
        m_schema = planContent.m_schema;
        m_category = planContent.m_category;
        m_databaseProduct = planContent.m_databaseProduct;
        //
        fireFormattedTextEvent();
      }
      catch (InternalException excp)
      {
        // The InternalException's detail is not carried into the new SystemException.
        throw new SystemException();
      }
      finally
      {
        fireStatusIdleEvent();
      }
    }
  }

  /**
   *  Retrieves the xplan step detail data.
   */
  public synchronized XPlanStepDetail
  fetchTooltipData(RowSourceData rsData)
  {
    //
    ClientExtData extData = (ClientExtData) rsData.getExtensionData();
    // Details are cached on the step's extension data, so only the first request for a step
    // reaches the service.
    XPlanStepDetail stepDetail = extData.getXPlanStepDetail();

    if ((stepDetail == null) && (m_session != null))
    {
      // build array of one id
      int[] stepIds = new int[1];
      // getTooltips takes an array, so a single id is sent and only element 0 of the reply is
      // used.
      stepIds[0] = m_clientDataStore.nodeToId(rsData);

      try
      {
        //
        fireStatusBusyEvent(ClientDataMgr.s_msgBundle.getMessage("3024"));
        //
        stepDetail = m_session.getTooltips(stepIds)[0];
        extData.setXPlanStepDetail(stepDetail);
        //
      }
      catch (SimpleRecoverableException excp)
      {
        // Failures are only traced and null is returned; since nothing was cached, the next call
        // asks the service again.
        if (TraceUtility.ON)
        {
          TraceUtility.warning("Unable to get tooltips.");
          excp.printStackTrace();
        }
      }
      catch (SystemException excp)
      {
        if (TraceUtility.ON)
        {
          TraceUtility.warning("Unable to get tooltips.");
          excp.printStackTrace();
        }
      }
      finally
      {
        fireStatusIdleEvent();
      }
    }
    return stepDetail;
  }

  // implementation of ClientCallback interface method
  public String
  chooseOne(String[] products)
    throws SimpleRecoverableException
  {
//////////////////////////////////////////////////////////////////////

    String product = null;

    // An empty product list throws without showing a dialog; a cancelled choice gives code 1003,
    // shown as message 2003.
    if (products.length > 0)
    {
      Frame ownerFrame = VtxWindowsUtil.getFrame(m_container);
      SelectIssuerDialog chooser = new SelectIssuerDialog(ownerFrame, products);

      // locate the dialog
      int xPos = 0, yPos = 0;

      if (ownerFrame != null)
      {
//////////////////////////////////////////////////////////////////////

        Point point = ownerFrame.getLocationOnScreen();
        Dimension dim = ownerFrame.getSize();

        // Centers a 320 x 240 box on the owner; a frame at (100, 50) sized 800 x 600 gives (340,
        // 230).
        xPos = point.x + (dim.width - 320) / 2;
        yPos = point.y + (dim.height - 240) / 2;

        chooser.setLocation(new Point(xPos, yPos));
      }
      else // use the default
      {
        WindowUtils.centerWindow(chooser);
      }
      // handle for disabled
      boolean wasDisabled = ((ownerFrame != null) && !ownerFrame.isEnabled());

      // A disabled owner is enabled only while the dialog is shown, then returned to disabled.
      if (wasDisabled)
        ownerFrame.setEnabled(true);
      // show dialog
      chooser.setVisible(true);
      //
      if (wasDisabled)
        ownerFrame.setEnabled(false);
      // get product
      if ((product = chooser.getSelectedIssuer()) == null)
        throw new SimpleRecoverableException(1003, "");
    }
    else
    {
      throw new SimpleRecoverableException();
    }
    return product;
  }

  /**
   *  Generates a report.
   */
  public synchronized String
  generateReport(String fileName, String reportStyle,
    boolean shouldDisplay)
    throws SimpleRecoverableException
  {
    //
    if (TraceUtility.ON) TraceUtility.info("Generating Explain Plan report...");

    // When displaying, the report goes to the "temp" token and fileName is not used.
    String accessToken = (shouldDisplay) ? "temp" : fileName;
    String assetName = ClientDataMgr.s_msgBundle.getMessage("3750", false);

    // create report client if needed
    if (m_reportClient == null)
    {
      try
      {
        // Created once and reused; if creation fails it stays null and the next call tries again.
        m_reportClient = new SqlExplainReportClient(this);
      }
      catch (SystemException excp)
      {
        // Report failures are rethrown as code 1004, which translateError does not map, so the
        // user sees the generic message 2000.
        throw new SimpleRecoverableException(1004, excp.getMessage());
      }
    }
    // generate the report
    try
    {
      return m_reportClient.
        generateReport(assetName, accessToken, reportStyle, shouldDisplay);
    }
    catch (ReportGenerationException excp)
    {
      throw new SimpleRecoverableException(1004,
        excp.getMessage());
    }
  }

  /**
   *  Adds a listener.
   */
  public void
  addFormattedTextListener(FormattedTextListener listener)
  {
    //
    if (m_sqlListeners == null) m_sqlListeners = new ListenerManager();
    // Managers are created on first add; removing before any add does nothing.
    m_sqlListeners.addListener(listener);
  }

  /**
   *  Removes a listener.
   */
  public void
  removeFormattedTextListener(FormattedTextListener listener)
  {
    //
    if (m_sqlListeners != null)
      m_sqlListeners.removeListener(listener);
  }

  /**
   *  Adds a listener.
   */
  public void
  addStepSelectionListener(StepSelectionListener listener)
  {
    //
    if (m_selectListeners == null) m_selectListeners = new ListenerManager();
    m_selectListeners.addListener(listener);
  }

  /**
   *  Removes a listener.
   */
  public void
  removeStepSelectionListener(StepSelectionListener listener)
  {
    //
    if (m_selectListeners != null)
      m_selectListeners.removeListener(listener);
  }

  /**
   *  Adds a listener.
   */
  public void
  addStatusListener(StatusListener listener)
  {
    //
    if (m_statusListeners == null) m_statusListeners = new ListenerManager();
    m_statusListeners.addListener(listener);
  }

  /**
   *  Removes a listener.
   */
  public void
  removeStatusListener(StatusListener listener)
  {
    //
    if (m_statusListeners != null)
      m_statusListeners.removeListener(listener);
  }

  /**
   *  Fires a step selection event.
   */
  public void
  fireStepSelectedEvent(RowSourceData rsData)
  {
    //
    if (m_selectListeners == null) return;

    Enumeration listeners = m_selectListeners.getListeners();
    StepSelectionEvent stepEvent = new StepSelectionEvent(this, rsData);

    // set first and last indicators
    int stepNumber = m_clientDataStore.nodeToStepNumber(rsData);

    // Step numbers are zero-based: with 5 steps, step 0 is first and step 4 last. Requires a
    // fetched plan.
    stepEvent.setFirst(stepNumber == 0);
    stepEvent.setLast(stepNumber == (m_clientDataStore.getStepCount() - 1));

    while (listeners.hasMoreElements())
      ((StepSelectionListener) listeners.nextElement()).stepSelected(stepEvent);
  }

  /**
   *  Fires a status busy event.
   */
  public void
  fireStatusBusyEvent(String progressMsg)
  {
    //
    fireStatusEvent(new StatusChangedEvent(this, progressMsg));
  }

  /**
   *  Fires a status idle event.
   */
  public void
  fireStatusIdleEvent()
  {
    //
    fireStatusEvent(new StatusChangedEvent(this));
  }

  /**
   *  Cleans up the data manager.
   */
  synchronized void
  cleanup()
  {
    //
    releaseServiceSession();
  }
  /**
   *  Closes all detail dialogs.
   */
  void
  closeDetailDialogs(RowSourceData rsData)
  {
    //
    ClientExtData extData = (ClientExtData) rsData.getExtensionData();
    // Recurses over the whole subtree, disposing every open detail dialog below this node.
    PlanDetailsDlg dialog = extData.getDetailDlg();

    if (dialog != null) dialog.dispose();

    // process children
    Vector children = rsData.getChildren();
    int arraySize = children.size();
    for (int index = 0; index < arraySize; ++index)
      closeDetailDialogs((RowSourceData)
        children.elementAt(index));
  }

  /////////////////////////////////////////////
  private void
  fireStatusEvent(StatusChangedEvent statusEvent)
  {
    //
    if (m_statusListeners != null)
      for (Enumeration listeners = m_statusListeners.getListeners();
        listeners.hasMoreElements();
        ((StatusListener)
          listeners.nextElement()).statusChanged(statusEvent));
  }

  /**
   *  Opens a session-specific connection to the service.
   */
  private boolean
  contactService()
  {
    //
    if (m_sessionFactory == null)
    {
      // With no EMClient the local service is used. A failed remote stub leaves the factory null,
      // so a later call tries again.
      if (m_client == null)
      {
        // use local service
        m_sessionFactory = SqlExplainFatService.getSqlExplainFatService();
      }
      else
      {
        // retrieve remote service
        try
        {
          m_sessionFactory =
            new SqlExplainRemoteServiceStub(m_client.getSessionKey());
        }
        catch (Exception gpe)
        {
          // factory stays unset; reported by the return value
        }
      }
    }
    return (m_sessionFactory != null);
  }

  /**
   *  Creates a session-specific connection to the service.
   */
  private void
  acquireServiceSession()
    throws SystemException
  {
    //
    if (m_session == null)
    {
      // make sure the service factory is available
      if (!contactService())
        throw new SystemException();

      // verify that we can determine issuer
      if (!(m_launchCtx.credentials instanceof String[]) ||
        (((String[]) m_launchCtx.credentials).length < 3))
        throw new SystemException(1507, -1, "1002");

      // At least three elements are required; elements 0 and 1 must be non-empty, while element 2
      // is passed on unchecked.
      String[] userInfo = (String[]) m_launchCtx.credentials;

      if (userInfo[0].length() == 0)
        throw new SystemException(1507, -1, "1003");

      if (userInfo[1].length() == 0)
        throw new SystemException(1507, -1, "1004");

      // Defaults used unless the credentials array has a 4th or 5th element.
      String role = "NORMAL";
      String locale = Locale.getDefault().toString();

      // if provided, use 4th element as the preferred role
      if (userInfo.length >= 4)
      {
        role = userInfo[3];
      }

      // if provided, use 5th element as the locale of the client
      if (userInfo.length >= 5)
      {
        locale = userInfo[4];
      }

      // open session
      try
      {
        // One empty list serves as both name-value arguments.
        VxxNameValuePair[] nvList = new VxxNameValuePair[0];
        // A recoverable failure leaves m_session null; the next fetch tries to open it again.
        m_session = m_sessionFactory.openSession(
          this, // where callbacks go
          new VdnTargetItem(
            "", m_launchCtx.targetType, "",
            m_launchCtx.targetIdentifier, "", nvList, nvList),
          new VxxTargetCredentials(userInfo[0], userInfo[1], userInfo[2], role, locale));
        //
      } // silently ignore
      catch (SimpleRecoverableException excp)
      {
        /** Will continue process for now **/
      }
    }
  }
  /**
   *  Releases the session-specific connection to the service.
   */
  private void
  releaseServiceSession()
  {
    //
    if ((m_sessionFactory != null) && (m_session != null))
    {
      try
      {
        m_sessionFactory.closeSession(m_session);
        //
      } // silently ignore
      catch (SystemException excp)
      {
        /** Will continue process for now **/
      }
    }
  }
  /**
   *  Fires a formatted text event if any listeners are registered.
   */
  private void
  fireFormattedTextEvent()
  {
    //
    if (m_sqlListeners == null) return;

    Enumeration listeners = m_sqlListeners.getListeners();
    FormattedTextEvent formattedTextEvent =
      new FormattedTextEvent(this, getPrettySqlText());

    while (listeners.hasMoreElements())
      ((FormattedTextListener) listeners.nextElement()).formattedText(formattedTextEvent);
  }

  /**
   *  Explains the SQL using the specified matching parameters.
   */
  private SqlExplainPlanContent
  explainSql()
    throws SimpleRecoverableException, SystemException
  {
    //
    /************************************************************
     * Based on the parameters supplied,
     * we invoke one of the following methods.
     *
     * 1. Cursor Level (most specific):
     *    hash value + address + child number
     * 2. Shared SQL Area Level:
     *    hash value + address
     * 3. Shared and Private SQL Areas Level:
     *    hash value + address + schema
     * 4. Specific Level:
     *    sql text + schema + outline category
     * 5. Generic Level:
     *    sql text only
     ***********************************************************/

    if ((m_hashValue.length() == 0) && (m_schema.length() == 0))
    {
      // Generic Level
      return m_session.explainGenericSql(m_sqlText);
    }
    else if (m_hashValue.length() > 0)
    {
      // convert numeric parameters to string
      String address = new Long(m_address).toString();

      // With a hash value, a child number of 0 or more selects the cursor level even when a schema
      // is also set; the default of -1 falls through to the schema test. The address is sent as
      // its decimal text, so the default -1 becomes "-1".
      if (m_childNumber >= 0)
      {
        // Cursor Level
        return m_session.explainCursorSql(
          m_sqlText, address, m_hashValue,
          m_childNumber);
      }
      else if (m_schema.length() > 0)
      {
        // Shared and Private SQL Areas Level
        return m_session.explainSessionCursorSql(
          m_sqlText, m_schema,
          address, m_hashValue);
      }
      else
      {
        // Shared SQL Area Level
        return m_session.explainSharedSql(
          m_sqlText, address,
          m_hashValue);
      }
    }
    else
    {
      // Specific Level
      return m_session.explainSpecificSql(
        m_sqlText, m_schema, m_category);
    }
  }
}
// end of class ClientDataMgr
