package oracle.sysman.vbo.vbol.stream;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation of the VbolCaptureOperations Interface
 */

public class VbolCaptureImpl extends VbolStreamObjectImpl implements VbolCaptureOperations {
  private VbolCaptureAttributes original;  // The original data source attributes
  private VbolCaptureAttributes current;   // The current data source attributes in the view

  private final static String CAPTURE_TYPE = "CAPTURE";

  private VbolCaptureInfo m_statistics=null;

  // Constructor
  public VbolCaptureImpl() {
    original = new VbolCaptureAttributes();
    current = new VbolCaptureAttributes();
    setModified(true);
  }

  /**
   * Default initialization method for an existing capture
   **/
  public void initExisting(Locale locale,
                           VdbAutoCommitSession session,
                           String propName,
                           int initializationLevel) throws VboInitFailureException {

    //remember display in the original capture name attr.
    setCurrOrigObjectName(propName);

    super.initExisting(locale, session, propName, initializationLevel);
  }

  // Reference the current attributes from the generic Vbo Object attributes
  protected VboAttributesObject getCurrent(){
    return current;
  }

  // Reference the original attributes from the generic Vbo Object attributes
  protected VboAttributesObject getOriginal(){
    return original;
  }

  // Set the current attributes from the generic Vbo Object attributes
  protected void setCurrent(VboAttributesObject obj) {
    current = (VbolCaptureAttributes)obj;
  }

  // Set the original attributes from the generic Vbo Object attributes
  protected void setOriginal(VboAttributesObject obj) {
    original = (VbolCaptureAttributes)obj;
  }


  /**
   * Create the Tie object for this implementation.
   * @return the generated tie object
   */
  public VboObject getTieObject()  {
    return new _tie_VbolCapture(this);
  }

  /**
   * Create the original object from a _tie_ Object.
   * @param vbo The _tie_ Object
   * @return The Original Object
   */
  protected VboObjectImpl getImplObject(VboObject vbo) {
    return (VboObjectImpl)(((_tie_VbolCapture)vbo)._delegate());
  }

  /**
   * Performs common initialization for CreateLike and CreateNew and always happens.
   */
   protected void createLikeInit() throws VboInitFailureException  {
    // Initialize the new capture name
    setCaptureName("");
  }

  protected void initFromDataSource(int levels)
                     throws VboInitFailureException  {
    if ( (levels & VbolCapture.GENERAL_INIT) > 0) {
      initializeGeneral(); // Get the information from the database
      setInit(VbolCapture.GENERAL_INIT);
    }
    if ((levels & VbolCapture.OBJECTS_INIT) > 0) {
      initializeObject(); // Get the information from the database
      setInit(VbolCapture.OBJECTS_INIT);
    }

    if ( (levels & VbolCapture.CONFIG_INIT) > 0) {
      initializeConfiguration(); // Get the information from the database
      setInit(VbolCapture.CONFIG_INIT);
    }

    if ( (levels & VbolCapture.STATISTICS_INIT) > 0) {
      initializeStatistics(); // Get the information from the database
      setInit(VbolCapture.STATISTICS_INIT);
    }

    if ( (levels & VbolCapture.RULES_INIT) > 0) {
      initializeRules(); // Get the information from the database
      setInit(VbolCapture.RULES_INIT);
    }
  }

  protected void validate() throws VboValidateException {
    // Nothing to do
  }

  /**
   * Selectively saves the originals from the current attributes at an appropriate
   * point in the processing that the implementation needs to define
   * @param set Bitset of the infotypes to reset
   */
  protected void saveSelectiveState(int set) {
    // Allow the superclass to handle the state saving
    super.saveSelectiveState(set);

    if ( (set & VbolCapture.GENERAL_INIT) > 0) {
      original.m_captureName = current.m_captureName;
      original.m_queueName = current.m_queueName;
      original.m_queueSchema = current.m_queueSchema;
      original.m_status = current.m_status;
      original.m_ruleSetName = current.m_ruleSetName;
      original.m_ruleSetOwner = current.m_ruleSetOwner;
    }


   if ( (set & VbolCapture.CONFIG_INIT) > 0) {
     original.m_captureParameterList = (Vector)VbolCaptureAttributes.cloneCaptureParameterList(current.m_captureParameterList);
   }

   if ( (set & VbolCapture.OBJECTS_INIT) > 0) {
      original.m_captureRuleObjects = (Vector)VbolCaptureAttributes.cloneCaptureObjectsList(current.m_captureRuleObjects);
    }

    if ( (set & VbolCapture.RULES_INIT) > 0) {
      original.m_captureRules  = (Vector)VbolCaptureAttributes.cloneRulesList(current.m_captureRules);
    }

   }


  /**
   * Generates the SQL statements that perform the modifications to an
   * existing capture, and executes, shows or stores them depending on the reason.
   * Nothing is generated while creating or when a definition is requested.
   */
  protected void doSQL(short doReason) throws VdbSQLException,
                                        VdbLostConnectionException,
                                        VboInsufficientInitException {
    // Need to make sure that we have all of the information to recreate the db object
    checkInit(VbolCapture.GENERAL_INIT);

    boolean ok = isCreating() || (doReason==DEFINITION);
    Vector statementList = new Vector();

    if (ok) {return;}

    generateEditSQLs(statementList);

    int max = statementList.size();
    String statement = "";
    String s = "";
    for (int i=0; i < max; i++) {
      s = (String)statementList.elementAt(i);
      if (doReason == EXECUTE) {
        if(s.length()!=0){
          executePLSQL(s); // Execute the statement
        }
      }

      statement += s;
    }

    // Store the definition for use in the SQL
    if (doReason == SHOW_SQL) {
      setSQLText(statement);
    }
    else if (doReason == DEFINITION) {
      setDefinitionText(statement);
    }
  }

  /**
   * Returns the warning confirmation for an attempt to remove this
   * capture in a localized string.
   * @return Confirmation warning to delete this capture
   */
  public String getRemoveWarning() {
    Object[] arg = new Object[1];
    arg[0] = getCaptureName();
    return vboMsgBundle.getMessage("8052",false,arg);
  }

  /**
   * Removes the Object with the specified name from the DataSource.
   * @exception VboDataSourceUpdateException
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    try {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getCaptureName());
      String ddl = VbolCaptureSQLList.sqlList.getSQLItem("DropCaptureProcess").doSubs(pl);
      executePLSQL(ddl);
    }
    catch (VdbLostConnectionException vdblce) {
      VxxtTRACE.out("VbolCaptureImpl.java: removeFromDataSource(): VdbLostConnectionException: " + vdblce.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(vdblce.oracleError,
                                             vboMsgBundle.getMessage("8055",true)
                                             + vdblce.reason,
                                             new String[0]);
    }
    catch (VdbSQLException vdbse) {
      VxxtTRACE.out("VbolCaptureImpl.java: removeFromDataSource(): VdbSQLException: " + vdbse.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(vdbse.oracleError,
                                             vboMsgBundle.getMessage("8055", true)
                                             + vdbse.reason,
                                             new String[]{ vdbse.sqlStmt });
    }
  }

  // Refreshes the capture statistics attributes from the database
  public void refreshCaptureStatistics()  throws VdbSQLException,
                                                 VdbLostConnectionException,
                                                 VboInsufficientInitException {
    checkInit(VbolCapture.GENERAL_INIT);

    // Get the SQL item for the initialization query
    VdbStatement vdbStatement = null;
    VdbResultSet rs =null;

    try {
      vdbStatement = createStatement(VbolCaptureSQLList.sqlList.getSQLItem( "GetCaptureStatistics" ) );
      vdbStatement.bindParameter( getCaptureName() );

      // Execute the query
      rs = executeQuery(vdbStatement);

      // Fill the attributes from the result set
      if (rs.next() == true) {
        initializeCaptureStatistics(rs,1);
      }
    }
    finally {
      //cleanup
      if (vdbStatement != null) {
        try {
          vdbStatement.close();
        }
        catch (Exception e){}
      }
    }
  }

  /************************************************************
   *  VbolCaptureOperations specific methods
   ************************************************************/

  // This collection of get/set methods represent the attribute methods in the
  // VbolCaptureOperations Interface

  public String getCaptureName() {
     return getCurrentAttr().m_captureName;
  }

  // Sets the Capture Name.
  public void setCaptureName(String captureName) {
    getCurrentAttr().m_captureName=captureName;
  }

  public String getQueueName() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_queueName;
  }

  public void setQueueName(String queueName) throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    getCurrentAttr().m_queueName=queueName;
  }

  public String getQueueSchema() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_queueSchema;
  }

  public void setQueueSchema(String queueSchema) throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    getCurrentAttr().m_queueSchema=queueSchema;
  }

  public String getRuleSetName() throws VboInsufficientInitException
  {
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_ruleSetName;
  }

  public void setRuleSetName(String ruleSetName) throws VboInsufficientInitException
  {
    checkInit(VbolCapture.GENERAL_INIT);
    getCurrentAttr().m_ruleSetName=ruleSetName;
  }

  public String getRuleSetOwner() throws VboInsufficientInitException
  {
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_ruleSetOwner;
  }

  public void setRuleSetOwner(String ruleSetOwner) throws VboInsufficientInitException
  {
    checkInit(VbolCapture.GENERAL_INIT);
    getCurrentAttr().m_ruleSetOwner=ruleSetOwner;
  }

  public String getStatus() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_status;
  }

  public void enableCaptureProcess(boolean enable)
  throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException {

    checkInit(VbolCapture.GENERAL_INIT);

    VdbParamList pl = new VdbParamList();
    pl.addItem(getCaptureName());
    String ddl = null;
    if (enable) {
      ddl = VbolCaptureSQLList.sqlList.getSQLItem("StartCaptureProcess").doSubs(pl);
    }else{
      ddl = VbolCaptureSQLList.sqlList.getSQLItem("StopCaptureProcess").doSubs(pl);
    }
    executeDDL(getSession(), ddl);

  }//end of enableCaptureProcess


  public void refreshStatus() throws VboInitFailureException{
    initializeGeneral();
  }

  /**
   * @return true - if Capture exist and enabled.
   */
  public boolean isCaptureActive() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return current.m_status != null && current.m_status.equals("ENABLED");
  }

  public String getProcessNumber() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_processNum;
  }

  public String getState() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_state;
  }

  public String getsessionID() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_sessID;
  }

  public String getSessSerialNumber() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_sessSerialNum;
  }

  public String getHighestProcessedSCN() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_highestSCN;
  }

  public String getTotalAdminMsgs() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_totalAdminMsgs;
  }

  public String getTotalMsgsReceived()throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_totalMsgsReceived;
  }

  public String getTotalMsgsEnqueued() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_totalMsgsEnqueued;
  }

  public String getTotalBytesReceived() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_totalBytesReceived;
  }

  public String getTotalBytesEnqueued() throws VboInsufficientInitException{
    checkInit(VbolCapture.GENERAL_INIT);
    return getCurrentAttr().m_totalBytesEnqueued;
  }

  /** Get all of the Capture rule objects associated with this Capture
   * @return An array of rule objects organized by schema and object name
   */
  public VbolRuleObject[] getCaptureRuleObjects()throws VboInsufficientInitException{
    checkInit(VbolCapture.OBJECTS_INIT);

    VbolRuleObject result[] = new VbolRuleObject[current.m_captureRuleObjects.size()];
    current.m_captureRuleObjects.copyInto(result);

    return result;
  }

  public VbolRule[] getCaptureRules() throws VboInsufficientInitException{
    checkInit(VbolCapture.RULES_INIT);

    VbolRule result[] = new VbolRule[current.m_captureRules.size()];
    current.m_captureRules.copyInto(result);

    return result;
  }

  /**
   * @return Reference to the statistics object.
   */
  public VbolCaptureInfo getCaptureStatistics() throws VboInsufficientInitException{
    checkInit(VbolCapture.STATISTICS_INIT);

    return m_statistics;
  }

  /**
   * Getter for original attributes
   */
  private VbolCaptureAttributes getOriginalAttr(){
    return (VbolCaptureAttributes)getOriginal();
  }

  /**
   * Getter for current attributes
   */
  private VbolCaptureAttributes getCurrentAttr(){
    return (VbolCaptureAttributes)getCurrent();
  }


  // Handles the initialization of the data for the general level
  private void initializeGeneral() throws VboInitFailureException {
    // Get the SQL item for the initialization query
    VdbStatement vdbStatement = null;
    VdbResultSet rs =null;

    try {
      vdbStatement = createStatement(VbolCaptureSQLList.sqlList.getSQLItem( "CaptureInitialization" ) );
      vdbStatement.bindParameter( getCaptureName() );

      // Execute the query
      rs = executeQuery(vdbStatement);

      // Fill the attributes from the result set
      if (rs.next() == true) {
        // Note: This order has to match the column order of the
        // CaptureInitialization query
        current.m_queueName = rs.getString(1);
        current.m_queueSchema = rs.getString(2) ;
        current.m_status = rs.getString(3);
        current.m_ruleSetName = rs.getString(4);
        current.m_ruleSetOwner = rs.getString(5);
      }
    }
    catch (VdbLostConnectionException vdblce) {
      VxxtTRACE.out("VbolCaptureImpl.java: initializeGeneral(): VdbLostConnectionException: " + vdblce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(vdblce.oracleError,
                                        vboMsgBundle.getMessage("1508",true)+vdblce.reason,
                                        new String[0]);
    }
    catch (VdbSQLException vdbse) {
      VxxtTRACE.out("VbolCaptureImpl.java: initializeGeneral(): VdbSQLException: " + vdbse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(vdbse.oracleError,
                                        vboMsgBundle.getMessage("1508",true)+vdbse.reason,
                                        new String[0]);
    }
    finally{
      //cleanup
      if (vdbStatement != null) {
        try {
          vdbStatement.close();
        }
        catch (Exception e) {}
      }
    }
  }


  // Handles the initialization of the data for the configuration level
  private void initializeConfiguration() throws VboInitFailureException {
    // Get the SQL item for the initialization query
    VdbStatement vdbStatement=null;
    try {
    vdbStatement=createStatement(VbolCaptureSQLList.sqlList.getSQLItem( "ConfigInitialization" ) );

    vdbStatement.bindParameter( getCaptureName() );

    // Execute the query
 VdbResultSet rs = executeQuery(vdbStatement);

    // Fill the attributes from the result set

    initializeCaptureParameters(rs);

    } catch (VdbLostConnectionException vdblce) {
      VxxtTRACE.out("VbolCaptureImpl.java: initializeConfiguration(): VdbLostConnectionException: " + vdblce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(vdblce.oracleError,
                                        vboMsgBundle.getMessage("1508",true)+vdblce.reason,
                                        new String[0]);
    }
    catch (VdbSQLException vdbse) {
      VxxtTRACE.out("VbolCaptureImpl.java: initializeConfiguration(): VdbSQLException: " + vdbse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(vdbse.oracleError,
                                        vboMsgBundle.getMessage("1508",true)+vdbse.reason,
                                        new String[0]);
    }
    finally{
      //cleanup
      if (vdbStatement != null) {
        try {
          vdbStatement.close();
        }
        catch (Exception e) {}
      }
    }
  }


  private void initializeCaptureParameters(VdbResultSet rs) throws VdbLostConnectionException, VdbSQLException{
    current.m_captureParameterList = new Vector();

    while (rs.next()) {
      VbolCaptureParameter p = new VbolCaptureParameter();
      p.name = rs.getString(1);
      p.value = rs.getString(2);
      current.m_captureParameterList.addElement(p);
    }
  }


  /**
   *  Set the display name of the Capture.
   */
  private void setCurrOrigObjectName(String propName){
     current.m_captureName=propName;
     original.m_captureName=propName;
  }


  public String getQuotedCaptureName(){
    String captureName = getCaptureName();
    if(captureName.indexOf('"')==-1){
      return "\""+captureName+"\"";
    }
    return captureName;
  }


 private void initializeCaptureStatistics(VdbResultSet rs,int i) throws VdbSQLException, VdbLostConnectionException {
    int j=i;
    current.m_processNum=rs.getString(j++);
    current.m_sessID=rs.getString(j++);
    current.m_sessSerialNum=rs.getString(j++);
    current.m_highestSCN=rs.getString(j++);
    current.m_status=rs.getString(j++);
    current.m_state=rs.getString(j++);

    current.m_totalAdminMsgs=rs.getString(j++);
    current.m_totalMsgsReceived=rs.getString(j++);
    current.m_totalMsgsEnqueued=rs.getString(j++);
    current.m_totalBytesReceived=rs.getString(j++);
    current.m_totalBytesEnqueued=rs.getString(j++);
  }


  // Handles the initialization of the data for the statistics level
  public void initializeStatistics()  throws VboInitFailureException {

    // Get the SQL item for the initialization query
    VdbStatement vdbStatement =null;
    VdbResultSet rs =null;

    try {
      vdbStatement = createStatement(VbolCaptureSQLList.sqlList.getSQLItem( "GetCaptureStatistics" ) );
      vdbStatement.bindParameter( getCaptureName() );

      // Execute the query
      rs = executeQuery(vdbStatement);

      if(m_statistics == null) {
        m_statistics = new VbolCaptureInfo();
      }

      // Fill the attributes from the result set
      if (rs.next() == true) {
        // Note: This order has to match the column order of the
        // GetCaptureStatistics query

        m_statistics.sid=rs.getString(1);
        m_statistics.serialNumber=rs.getString(2);
        m_statistics.startupTime=rs.getString(3);
        m_statistics.state=rs.getString(4);

        m_statistics.totalMsgCaptured=rs.getString(5);
        m_statistics.captureTime=rs.getString(6);
        m_statistics.captureMsgNum=rs.getString(7);
        m_statistics.captureMsgCreateTime=rs.getString(8);

        m_statistics.totalMsgEnqueued=rs.getString(9);
        m_statistics.enqueueTime=rs.getString(10);
        m_statistics.enqueueMsgNum=rs.getString(11);
        m_statistics.enqueueMsgCreateTime=rs.getString(12);

        m_statistics.elapsedCaptureTime=rs.getString(13);
        m_statistics.elapsedRuleTime=rs.getString(14);
        m_statistics.elapsedEnqueueTime=rs.getString(15);
        m_statistics.elapsedLCRTime=rs.getString(16);
      }
    }
    catch (VdbLostConnectionException vdblce) {
      VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbLostConnectionException: " + vdblce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(vdblce.oracleError,
                                        vboMsgBundle.getMessage("1508",true)+vdblce.reason,
                                        new String[0]);
    }
    catch (VdbSQLException vdbse) {
      VxxtTRACE.out("VbolApplyImpl.java: initializeErrors(): VdbSQLException: " + vdbse.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(vdbse.oracleError,
                                        vboMsgBundle.getMessage("1508",true)+vdbse.reason,
                                        new String[0]);
    }
    finally{
      //cleanup
      if (vdbStatement != null) {
        try {
          vdbStatement.close();
        }
        catch (Exception e) {}
      }
    }
  }



  /**
   * Set the capture rule objects from current with the same rules contained in the object argument.
   * The latter is the result of a change, to be used in generating sql commands.
   */
  protected void setRuleObjectsToCurrent(Vector newRuleObjs){
    current.m_captureRuleObjects = newRuleObjs;
  }
  protected Vector getCurrentRulesForObjects() throws VboInsufficientInitException {
    checkInit(VbolCapture.OBJECTS_INIT);
    return current.m_captureRuleObjects;
  }

  protected Vector getOriginalRulesForObjects() throws VboInsufficientInitException {
    checkInit(VbolCapture.OBJECTS_INIT);
    return original.m_captureRuleObjects;
  }
  /**
   * Binds the capture name and the process type to the given statement.
   * @param vdbStmt the statement to bind the parameters to.
   */
  protected void setBindParameters(VdbStatement vdbStmt) throws VdbSQLException, VdbLostConnectionException {
    vdbStmt.bindParameter(getCaptureName());
    vdbStmt.bindParameter(CAPTURE_TYPE);
  }

 private void generateEditSQLs(Vector statementList) throws VboInsufficientInitException {

    if ( isInitialized(5)) {
      generateEditParametersSQLs(statementList);
    }

    if ( isInitialized(3)) {
      generateRemoveRulesSQLs(statementList);
    }
  }


  /**
   * Called from VbolStreamObjectImpl#initializeRules()
   * Sets bind parameters in VdbStatement object for capture rules initialization
   * @param VdbStatement vdbStmt
   */
  protected void setBindParametersForRuleInit(VdbStatement vdbStmt) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    vdbStmt.bindParameter(getRuleSetOwner());
    vdbStmt.bindParameter(getRuleSetName());

  }

  /**
   * Called from VbolStreamObjectImpl#initializeRules()
   * Gets the retrieved rules and set them to the current attribute wrapper as rules.
   */
  protected void setRulesToCurrent(Vector rs) {
    current.m_captureRules = rs;
  }

  /**
   * Generates the SQL statements needed to carry out edit modifications on the
   * Capture parameters list as introduced by the user.
   */
  private void generateEditParametersSQLs(Vector statementList) {
    Vector currentParams = current.m_captureParameterList;
    Vector originalParams = original.m_captureParameterList;
    VdbParamList sl = new VdbParamList();
    int len = currentParams.size();
    for (int i=0; i< len ;i++) {
      VbolCaptureParameter currentParam = (VbolCaptureParameter)currentParams.elementAt(i);
      VbolCaptureParameter originalParam = (VbolCaptureParameter)originalParams.elementAt(i);
      // Check to see if the property has been modified
      if (!currentParam.value.equals(originalParam.value)) {
        // This parameter was modified.
        sl = new VdbParamList();
        sl.addItem(getCaptureName());
        sl.addItem(currentParam.name);
        sl.addItem(currentParam.value);
        statementList.addElement(VbolCaptureSQLList.sqlList.getSQLItem( "SetCaptureParameter" ).doSubs(sl));
      }
    }
  }

  /** Get all the Capture parameters.
   * @return An array of capture parameters: { name,value }
   */
  public VbolCaptureParameter[] getAllCaptureParameters()  throws VboInsufficientInitException{
    checkInit(VbolCapture.CONFIG_INIT);

    VbolCaptureParameter result[] = new VbolCaptureParameter[current.m_captureParameterList.size()];
    current.m_captureParameterList.copyInto(result);

    return result;
  }

  /**
   * Set a capture parameter. Unknown parameter names are ignored.
   * @param String name the name of the parameter to set.
   * @param String value the new value of the parameter to set.
   */
  public void setParameter(String name, String value) throws VboInsufficientInitException {
    checkInit(VbolCapture.CONFIG_INIT);

    VbolCaptureParameter origParam = null;
    int len = current.m_captureParameterList.size();
    for(int i=0; i<len; i++) {
      VbolCaptureParameter tmp = (VbolCaptureParameter)current.m_captureParameterList.elementAt(i);
      if (tmp.name.equals(name)) {
        origParam = tmp;
        break;
      }
    }
    if (origParam != null){
      origParam.value = value;
    }
  }

}
