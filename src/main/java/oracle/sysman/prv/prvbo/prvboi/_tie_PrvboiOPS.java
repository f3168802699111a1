/*
 * Serves the PrvboiOPS operations by delegation: each interface method makes a single call on the
 * PrvboiOPSOperations delegate with its arguments unchanged, returns that result, and lets the
 * declared exceptions propagate. The delegate is the only state the tie holds, so every behaviour
 * comes from it, and _delegate exposes it.
 */
package oracle.sysman.prv.prvbo.prvboi;

public 
class _tie_PrvboiOPS extends _PrvboiOPSImplBase
{
  
  //interface delegation using the tie instance 'm_impl'
  private PrvboiOPSOperations m_impl;


  //Constructors
  public _tie_PrvboiOPS() { }

  /**
   * The delegate receives every call. The no-argument constructor above leaves it null, and each
   * forwarding method dereferences it without a check.
   */
  public 
  _tie_PrvboiOPS( PrvboiOPSOperations delegate)
  {
    m_impl = delegate;
  }

   //IDL interface methods
  public int getDatabaseState()
   throws oracle.sysman.vbo.VboInitFailureException {
        // Like each method below, this is one forwarding call, so the value and any
        // VboInitFailureException come straight from the delegate.
        return m_impl.getDatabaseState();
   }

  public String getBanner()
   throws oracle.sysman.vbo.VboInitFailureException {
        return m_impl.getBanner();
   }

  public String[] getActiveInstances()
   throws oracle.sysman.vbo.VboInitFailureException {
        return m_impl.getActiveInstances();
   }

  /**
   * The tie passes arg0 and arg1 through in order without checking them, so their meaning and
   * range are fixed by the delegate.
   */
  public void shutdown(int arg0, String arg1)
   throws oracle.sysman.vbo.VboDataSourceUpdateException {
        m_impl.shutdown(arg0, arg1);
   }

  public void startup(String arg0, boolean arg1, boolean arg2, int arg3)
   throws oracle.sysman.vbo.VboDataSourceUpdateException {
        m_impl.startup(arg0, arg1, arg2, arg3);
   }

  public String getSQLText()
   throws oracle.sysman.vbo.VboInsufficientInitException {
        return m_impl.getSQLText();
   }

  public String getDefinitionText()
   throws oracle.sysman.vbo.VboInsufficientInitException {
        return m_impl.getDefinitionText();
   }

  public String getDBName() {
        return m_impl.getDBName();
   }

  public String getDBUsername() {
        return m_impl.getDBUsername();
   }

  public String getDBVersion()
   throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return m_impl.getDBVersion();
   }

  public int compareDBVersionTo(String arg0)
   throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return m_impl.compareDBVersionTo(arg0);
   }

  public boolean getDBProductOption(String arg0)
   throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return m_impl.getDBProductOption(arg0);
   }

  public void setObjectList(String[] arg0) {
        m_impl.setObjectList(arg0);
   }

  public boolean isBatchUpdateMode() {
        return m_impl.isBatchUpdateMode();
   }

  /**
   * Rows come back as the delegate's two-dimensional string array, and SQL and lost-connection
   * exceptions propagate unchanged.
   */
  public String[][] executeQuery(String arg0)
   throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return m_impl.executeQuery(arg0);
   }

  /**
   * The bind values in arg1 travel with the SQL text in arg0 for the delegate to apply.
   */
  public String[][] executeQueryWithBinds(String arg0, String[] arg1)
   throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return m_impl.executeQueryWithBinds(arg0, arg1);
   }

  public void doValidate()
   throws oracle.sysman.vbo.VboValidateException {
        m_impl.doValidate();
   }

  public boolean isOptionSupported(short arg0)
   throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return m_impl.isOptionSupported(arg0);
   }

  public int userHasSYSDBAPrivilege() {
        return m_impl.userHasSYSDBAPrivilege();
   }

  public boolean hasAdditionalDbappsPrivs() {
        return m_impl.hasAdditionalDbappsPrivs();
   }

  /**
   * arg3 is an IntHolder, so the delegate can hand back an extra integer through it alongside the
   * returned string.
   */
  public String generateReport(int arg0, int arg1, String arg2, org.omg.CORBA.IntHolder arg3)
   throws oracle.sysman.vbo.VboInitFailureException {
        return m_impl.generateReport(arg0, arg1, arg2, arg3);
   }

  /**
   * Nothing is stored here, because both the server and the session object are handed straight to
   * the delegate.
   */
  public void setSession(oracle.sysman.vbo.VboServer arg0, oracle.sysman.vdb.VdbCORBASession arg1) {
        m_impl.setSession(arg0, arg1);
   }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
   throws oracle.sysman.vbo.SessionNotFoundException {
        return m_impl.getCORBASession();
   }

  /**
   * Two lifecycle families sit side by side. init, reinit, updateDataSource and
   * removeFromDataSource throw vbo exceptions, while initialize, reinitialize, commit and remove
   * below throw emSDK adminObj exceptions.
   */
  public void init(int arg0)
   throws oracle.sysman.vbo.VboInitFailureException {
        m_impl.init(arg0);
   }

  public void reinit()
   throws oracle.sysman.vbo.VboInitFailureException {
        m_impl.reinit();
   }

  public void updateDataSource(boolean arg0)
   throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException {
        m_impl.updateDataSource(arg0);
   }

  public void removeFromDataSource()
   throws oracle.sysman.vbo.VboDataSourceUpdateException {
        m_impl.removeFromDataSource();
   }

  public boolean sameBaseObject(oracle.sysman.vbo.VboObject arg0) {
        return m_impl.sameBaseObject(arg0);
   }

  public void useSimpleDiff(boolean arg0) {
        m_impl.useSimpleDiff(arg0);
   }

  /**
   * Modification and diff byte arrays pass through the tie unchanged in both directions.
   */
  public byte[] getObjectMods() {
        return m_impl.getObjectMods();
   }

  public byte[] applyDiffs(byte[] arg0)
   throws oracle.sysman.vbo.VboInsufficientInitException {
        return m_impl.applyDiffs(arg0);
   }

  public void initialize(int arg0)
   throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        m_impl.initialize(arg0);
   }

  public void reinitialize()
   throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        m_impl.reinitialize();
   }

  public void revert() {
        m_impl.revert();
   }

  public void commit(boolean arg0)
   throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
        m_impl.commit(arg0);
   }

  public void remove()
   throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
        m_impl.remove();
   }

  public String getRemoveWarning() {
        return m_impl.getRemoveWarning();
   }

  public boolean isCreating() {
        return m_impl.isCreating();
   }

  public boolean isModified() {
        return m_impl.isModified();
   }

  public void setName(String arg0) {
        m_impl.setName(arg0);
   }

  public String getName() {
        return m_impl.getName();
   }

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject arg0) {
        return m_impl.sameDataSourceObject(arg0);
   }

  public void cleanUp() {
        m_impl.cleanUp();
   }

  /**
   * Returns the delegate, which is null after the no-argument constructor.
   */
  public PrvboiOPSOperations _delegate()
  {
    return m_impl;
  }

}
