/*
 * Wraps a VbosOnePartitionOperations object and exposes its partition, storage, overflow,
 * parallel, logging, session and lifecycle operations through the _VbosOnePartitionImplBase type.
 * Every method except _delegate passes its arguments unchanged to the same-named method on the
 * stored delegate and returns that method's result as is; _delegate returns the delegate itself.
 * The class keeps no state beyond that one reference. It checks, caches and converts nothing, and
 * catches no exception, so each declared checked exception comes straight from the delegate. No
 * order between calls is enforced here, so whatever order the delegate needs still applies to
 * callers of this class.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosOnePartition extends _VbosOnePartitionImplBase{
  /**
   * The only state in the class: the object every call is forwarded to. It is assigned only by the
   * one-argument constructor and never reassigned, so each instance talks to a single delegate for
   * its whole life.
   */
  private VbosOnePartitionOperations _impl;
  /**
   * Leaves _impl null. Nothing in this class assigns it later, so the forwarding methods can only
   * reach a delegate when the instance is built with the delegating constructor below.
   */
  public _tie_VbosOnePartition(){
  }
  /**
   * The delegate is stored as given, with no null check and no copy, so any state the caller later
   * changes on that object is what these methods see.
   */
  public _tie_VbosOnePartition(VbosOnePartitionOperations delegate){
    _impl=delegate;
  }
  /**
   * The int is handed over untouched; its meaning and allowed range are decided by the delegate,
   * not here.
   */
  public void saveSelectiveState(int i){
    _impl.saveSelectiveState(i);
    return;
  }
  public String getPartitionedObjectName(){
    String rc=_impl.getPartitionedObjectName();
    return rc;
  }
  public void setPartitionedObjectName(String str){
    _impl.setPartitionedObjectName(str);
    return;
  }
  /**
   * Like most property accessors below, this declares VboInsufficientInitException only because
   * the delegate may throw it. The wrapper adds no init check of its own, so an unset delegate
   * state shows up only as whatever the delegate throws.
   */
  public String getTablespace() throws VboInsufficientInitException{
    String rc=_impl.getTablespace();
    return rc;
  }
  public void setTablespace(String str) throws VboInsufficientInitException{
    _impl.setTablespace(str);
    return;
  }
  public String getNumOfRows() throws VboInsufficientInitException{
    String rc=_impl.getNumOfRows();
    return rc;
  }
  public String getNumOfBlocks() throws VboInsufficientInitException{
    String rc=_impl.getNumOfBlocks();
    return rc;
  }
  /**
   * Returns the delegate's array reference without copying it here, so a caller changing elements
   * changes whatever the delegate handed out.
   */
  public VbosPartColHValue[] getHighValues() throws VboInsufficientInitException{
    VbosPartColHValue[] rc=_impl.getHighValues();
    return rc;
  }
  /**
   * A single high-value entry is forwarded per call. Either declared exception propagates
   * unchanged, and the wrapper keeps no partial state when one is thrown.
   */
  public void updateColumnHighValue(VbosPartColHValue vals) throws VboInsufficientInitException,VboDataSourceUpdateException{
    _impl.updateColumnHighValue(vals);
    return;
  }
  /**
   * The string is forwarded as is; this class does not parse or check it before the delegate sees
   * it.
   */
  public void prepareSplitPartitionFromTree(String str){
    _impl.prepareSplitPartitionFromTree(str);
    return;
  }
  /**
   * doValidation and doValidate further down are separate delegate calls; this class does not link
   * them, so calling one does not run the other here.
   */
  public void doValidation() throws VboValidateException{
    _impl.doValidation();
    return;
  }
  /**
   * The other partition is passed by its VbosOnePartition reference, not unwrapped to its own
   * delegate, so the delegate receives exactly the object the caller supplied.
   */
  public void equiPartitionWith(VbosOnePartition one) throws VboInsufficientInitException,VboInitFailureException,VboDataSourceUpdateException{
    _impl.equiPartitionWith(one);
    return;
  }
  /**
   * Statistics objects come back from the delegate without change; the same holds for
   * getIndexStatistics below.
   */
  public VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException{
    VbosAnalyzeTableStats rc=_impl.getTableStatistics();
    return rc;
  }
  public VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException{
    VbosAnalyzeIndexStats rc=_impl.getIndexStatistics();
    return rc;
  }
  /**
   * The overflow storage settings from here to setOverflowFreeListGroups mirror the main storage
   * settings further down one for one, each pair forwarding to its own delegate getter or setter.
   */
  public String getOverflowTablespace() throws VboInsufficientInitException{
    String rc=_impl.getOverflowTablespace();
    return rc;
  }
  public void setOverflowTablespace(String str) throws VboInsufficientInitException{
    _impl.setOverflowTablespace(str);
    return;
  }
  /**
   * Extent sizes and their units travel as separate ints, so a caller that changes a size must set
   * the matching unit through its own call; no call here updates both.
   */
  public int getOverflowIniExtent() throws VboInsufficientInitException{
    int rc=_impl.getOverflowIniExtent();
    return rc;
  }
  public void setOverflowIniExtent(int i) throws VboInsufficientInitException{
    _impl.setOverflowIniExtent(i);
    return;
  }
  public int getOverflowIniExtentUnit() throws VboInsufficientInitException{
    int rc=_impl.getOverflowIniExtentUnit();
    return rc;
  }
  public void setOverflowIniExtentUnit(int i) throws VboInsufficientInitException{
    _impl.setOverflowIniExtentUnit(i);
    return;
  }
  public int getOverflowNextExtent() throws VboInsufficientInitException{
    int rc=_impl.getOverflowNextExtent();
    return rc;
  }
  public void setOverflowNextExtent(int i) throws VboInsufficientInitException{
    _impl.setOverflowNextExtent(i);
    return;
  }
  public int getOverflowNextExtentUnit() throws VboInsufficientInitException{
    int rc=_impl.getOverflowNextExtentUnit();
    return rc;
  }
  public void setOverflowNextExtentUnit(int i) throws VboInsufficientInitException{
    _impl.setOverflowNextExtentUnit(i);
    return;
  }
  public int getOverflowPctIncrease() throws VboInsufficientInitException{
    int rc=_impl.getOverflowPctIncrease();
    return rc;
  }
  public void setOverflowPctIncrease(int i) throws VboInsufficientInitException{
    _impl.setOverflowPctIncrease(i);
    return;
  }
  public int getOverflowMinExtent() throws VboInsufficientInitException{
    int rc=_impl.getOverflowMinExtent();
    return rc;
  }
  public void setOverflowMinExtent(int i) throws VboInsufficientInitException{
    _impl.setOverflowMinExtent(i);
    return;
  }
  /**
   * The unlimited flag and getOverflowMaxExtent are separate delegate calls. This wrapper does not
   * make one depend on the other, so any rule between them lives in the delegate.
   */
  public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException{
    boolean rc=_impl.isOverflowMaxExtentUnlimited();
    return rc;
  }
  public void setOverflowMaxExtentUnlimited(boolean bln) throws VboInsufficientInitException{
    _impl.setOverflowMaxExtentUnlimited(bln);
    return;
  }
  public int getOverflowMaxExtent() throws VboInsufficientInitException{
    int rc=_impl.getOverflowMaxExtent();
    return rc;
  }
  public void setOverflowMaxExtent(int i) throws VboInsufficientInitException{
    _impl.setOverflowMaxExtent(i);
    return;
  }
  public int getOverflowPctFree() throws VboInsufficientInitException{
    int rc=_impl.getOverflowPctFree();
    return rc;
  }
  public void setOverflowPctFree(int i) throws VboInsufficientInitException{
    _impl.setOverflowPctFree(i);
    return;
  }
  public int getOverflowPctUsed() throws VboInsufficientInitException{
    int rc=_impl.getOverflowPctUsed();
    return rc;
  }
  public void setOverflowPctUsed(int i) throws VboInsufficientInitException{
    _impl.setOverflowPctUsed(i);
    return;
  }
  public int getOverflowIniTrans() throws VboInsufficientInitException{
    int rc=_impl.getOverflowIniTrans();
    return rc;
  }
  public void setOverflowIniTrans(int i) throws VboInsufficientInitException{
    _impl.setOverflowIniTrans(i);
    return;
  }
  public int getOverflowMaxTrans() throws VboInsufficientInitException{
    int rc=_impl.getOverflowMaxTrans();
    return rc;
  }
  public void setOverflowMaxTrans(int i) throws VboInsufficientInitException{
    _impl.setOverflowMaxTrans(i);
    return;
  }
  public int getOverflowFreeLists() throws VboInsufficientInitException{
    int rc=_impl.getOverflowFreeLists();
    return rc;
  }
  public void setOverflowFreeLists(int i) throws VboInsufficientInitException{
    _impl.setOverflowFreeLists(i);
    return;
  }
  public int getOverflowFreeListGroups() throws VboInsufficientInitException{
    int rc=_impl.getOverflowFreeListGroups();
    return rc;
  }
  public void setOverflowFreeListGroups(int i) throws VboInsufficientInitException{
    _impl.setOverflowFreeListGroups(i);
    return;
  }
  /**
   * Unlike most accessors here, this pair declares no checked exception, so only unchecked ones
   * from the delegate can escape.
   */
  public boolean isBLocalIndex(){
    boolean rc=_impl.isBLocalIndex();
    return rc;
  }
  public void setBLocalIndex(boolean bln){
    _impl.setBLocalIndex(bln);
    return;
  }
  /**
   * Returns the delegate's int as is; the wrapper gives it no meaning.
   */
  public int availStorageParams(){
    int rc=_impl.availStorageParams();
    return rc;
  }
  /**
   * Read-only through this class: no matching setter is forwarded.
   */
  public boolean isPartitioned() throws VboInsufficientInitException{
    boolean rc=_impl.isPartitioned();
    return rc;
  }
  /**
   * Main storage settings. Each getter and setter maps to one delegate method with the same name
   * and type and no extra checks.
   */
  public int getIniExtent() throws VboInsufficientInitException{
    int rc=_impl.getIniExtent();
    return rc;
  }
  public void setIniExtent(int i) throws VboInsufficientInitException{
    _impl.setIniExtent(i);
    return;
  }
  public int getIniExtentUnit() throws VboInsufficientInitException{
    int rc=_impl.getIniExtentUnit();
    return rc;
  }
  public void setIniExtentUnit(int i) throws VboInsufficientInitException{
    _impl.setIniExtentUnit(i);
    return;
  }
  public int getNextExtent() throws VboInsufficientInitException{
    int rc=_impl.getNextExtent();
    return rc;
  }
  public void setNextExtent(int i) throws VboInsufficientInitException{
    _impl.setNextExtent(i);
    return;
  }
  public int getNextExtentUnit() throws VboInsufficientInitException{
    int rc=_impl.getNextExtentUnit();
    return rc;
  }
  public void setNextExtentUnit(int i) throws VboInsufficientInitException{
    _impl.setNextExtentUnit(i);
    return;
  }
  public int getPctIncrease() throws VboInsufficientInitException{
    int rc=_impl.getPctIncrease();
    return rc;
  }
  public void setPctIncrease(int i) throws VboInsufficientInitException{
    _impl.setPctIncrease(i);
    return;
  }
  public int getMinExtent() throws VboInsufficientInitException{
    int rc=_impl.getMinExtent();
    return rc;
  }
  public void setMinExtent(int i) throws VboInsufficientInitException{
    _impl.setMinExtent(i);
    return;
  }
  /**
   * As with the overflow settings, the unlimited flag and getMaxExtent are independent calls here;
   * neither setter touches the other value.
   */
  public boolean isMaxExtentUnlimited() throws VboInsufficientInitException{
    boolean rc=_impl.isMaxExtentUnlimited();
    return rc;
  }
  public void setMaxExtentUnlimited(boolean bln) throws VboInsufficientInitException{
    _impl.setMaxExtentUnlimited(bln);
    return;
  }
  public int getMaxExtent() throws VboInsufficientInitException{
    int rc=_impl.getMaxExtent();
    return rc;
  }
  public void setMaxExtent(int i) throws VboInsufficientInitException{
    _impl.setMaxExtent(i);
    return;
  }
  public int getPctFree() throws VboInsufficientInitException{
    int rc=_impl.getPctFree();
    return rc;
  }
  public void setPctFree(int i) throws VboInsufficientInitException{
    _impl.setPctFree(i);
    return;
  }
  public int getPctUsed() throws VboInsufficientInitException{
    int rc=_impl.getPctUsed();
    return rc;
  }
  public void setPctUsed(int i) throws VboInsufficientInitException{
    _impl.setPctUsed(i);
    return;
  }
  public int getIniTrans() throws VboInsufficientInitException{
    int rc=_impl.getIniTrans();
    return rc;
  }
  public void setIniTrans(int i) throws VboInsufficientInitException{
    _impl.setIniTrans(i);
    return;
  }
  public int getMaxTrans() throws VboInsufficientInitException{
    int rc=_impl.getMaxTrans();
    return rc;
  }
  public void setMaxTrans(int i) throws VboInsufficientInitException{
    _impl.setMaxTrans(i);
    return;
  }
  public int getFreeLists() throws VboInsufficientInitException{
    int rc=_impl.getFreeLists();
    return rc;
  }
  public void setFreeLists(int i) throws VboInsufficientInitException{
    _impl.setFreeLists(i);
    return;
  }
  public int getFreeListGroups() throws VboInsufficientInitException{
    int rc=_impl.getFreeListGroups();
    return rc;
  }
  public void setFreeListGroups(int i) throws VboInsufficientInitException{
    _impl.setFreeListGroups(i);
    return;
  }
  public String getBufferPool() throws VboInsufficientInitException{
    String rc=_impl.getBufferPool();
    return rc;
  }
  public void setBufferPool(String str) throws VboInsufficientInitException{
    _impl.setBufferPool(str);
    return;
  }
  /**
   * The prefix length, the compression flags and isPrefixLenDefault are forwarded separately, so a
   * caller wanting a consistent set must make every call itself.
   */
  public int getPrefixLen() throws VboInsufficientInitException{
    int rc=_impl.getPrefixLen();
    return rc;
  }
  public void setPrefixLen(int i) throws VboInsufficientInitException{
    _impl.setPrefixLen(i);
    return;
  }
  public boolean isCompressionEnabled() throws VboInsufficientInitException{
    boolean rc=_impl.isCompressionEnabled();
    return rc;
  }
  public void setCompressionEnabled(boolean bln) throws VboInsufficientInitException{
    _impl.setCompressionEnabled(bln);
    return;
  }
  /**
   * The changed flag is settable directly through this class; the wrapper does not set it when
   * setCompressionEnabled is called.
   */
  public boolean isCompressionChanged() throws VboInsufficientInitException{
    boolean rc=_impl.isCompressionChanged();
    return rc;
  }
  public void setCompressionChanged(boolean bln) throws VboInsufficientInitException{
    _impl.setCompressionChanged(bln);
    return;
  }
  public boolean isPrefixLenDefault() throws VboInsufficientInitException{
    boolean rc=_impl.isPrefixLenDefault();
    return rc;
  }
  public void setPrefixLenDefault(boolean bln) throws VboInsufficientInitException{
    _impl.setPrefixLenDefault(bln);
    return;
  }
  /**
   * Parallel settings: the parallel flag, the degree with its default flag, and the instance count
   * with its default flag are each a separate forwarded call.
   */
  public boolean isParallel() throws VboInsufficientInitException{
    boolean rc=_impl.isParallel();
    return rc;
  }
  public void setParallel(boolean bln) throws VboInsufficientInitException{
    _impl.setParallel(bln);
    return;
  }
  public boolean isDegreeDefault() throws VboInsufficientInitException{
    boolean rc=_impl.isDegreeDefault();
    return rc;
  }
  public void setDegreeDefault(boolean bln) throws VboInsufficientInitException{
    _impl.setDegreeDefault(bln);
    return;
  }
  public int getDegree() throws VboInsufficientInitException{
    int rc=_impl.getDegree();
    return rc;
  }
  public void setDegree(int i) throws VboInsufficientInitException{
    _impl.setDegree(i);
    return;
  }
  public boolean isInstancesDefault() throws VboInsufficientInitException{
    boolean rc=_impl.isInstancesDefault();
    return rc;
  }
  public void setInstancesDefault(boolean bln) throws VboInsufficientInitException{
    _impl.setInstancesDefault(bln);
    return;
  }
  public int getInstances() throws VboInsufficientInitException{
    int rc=_impl.getInstances();
    return rc;
  }
  public void setInstances(int i) throws VboInsufficientInitException{
    _impl.setInstances(i);
    return;
  }
  /**
   * Plain flag pair with no declared exceptions; the value is neither stored nor checked here.
   */
  public boolean getForceRebuild(){
    boolean rc=_impl.getForceRebuild();
    return rc;
  }
  public void setForceRebuild(boolean bln){
    _impl.setForceRebuild(bln);
    return;
  }
  /**
   * All five arguments reach the delegate in the same order and unchanged, and the resulting array
   * is returned without copying.
   */
  public String[] getListOfMatchingAttributesIDL(String str1,String str2,int i,boolean bln1,boolean bln2){
    String[] rc=_impl.getListOfMatchingAttributesIDL(str1,str2,i,bln1,bln2);
    return rc;
  }
  public boolean getOverrideDefaultLogging(){
    boolean rc=_impl.getOverrideDefaultLogging();
    return rc;
  }
  public void setOverrideDefaultLogging(boolean bln){
    _impl.setOverrideDefaultLogging(bln);
    return;
  }
  /**
   * Logging, cache and monitoring each have a value pair declaring VboInsufficientInitException.
   * The setXxxEnable calls further down are separate methods that declare no checked exception.
   */
  public boolean isLogging() throws VboInsufficientInitException{
    boolean rc=_impl.isLogging();
    return rc;
  }
  public void setLogging(boolean bln) throws VboInsufficientInitException{
    _impl.setLogging(bln);
    return;
  }
  public boolean isCache() throws VboInsufficientInitException{
    boolean rc=_impl.isCache();
    return rc;
  }
  public void setCache(boolean bln) throws VboInsufficientInitException{
    _impl.setCache(bln);
    return;
  }
  /**
   * Read-only through this class; no setter for the default max extent is forwarded.
   */
  public int getDefaultMaxExtentValue() throws VboInsufficientInitException{
    int rc=_impl.getDefaultMaxExtentValue();
    return rc;
  }
  public boolean isMonitoring() throws VboInsufficientInitException{
    boolean rc=_impl.isMonitoring();
    return rc;
  }
  public void setMonitoring(boolean bln) throws VboInsufficientInitException{
    _impl.setMonitoring(bln);
    return;
  }
  /**
   * Each enable setter forwards one boolean. This class does not tie it to setParallel,
   * setLogging, setCache or setMonitoring.
   */
  public void setParallelEnable(boolean bln){
    _impl.setParallelEnable(bln);
    return;
  }
  public void setLoggingEnable(boolean bln){
    _impl.setLoggingEnable(bln);
    return;
  }
  public void setCacheEnable(boolean bln){
    _impl.setCacheEnable(bln);
    return;
  }
  public void setMonitoringEnable(boolean bln){
    _impl.setMonitoringEnable(bln);
    return;
  }
  /**
   * Schema name, object name, partitioned object name and the plain name reached through getName
   * are independent delegate calls; setting one does not set another here.
   */
  public String getSchemaName(){
    String rc=_impl.getSchemaName();
    return rc;
  }
  public void setSchemaName(String str){
    _impl.setSchemaName(str);
    return;
  }
  public String getObjectName(){
    String rc=_impl.getObjectName();
    return rc;
  }
  public void setObjectName(String str){
    _impl.setObjectName(str);
    return;
  }
  /**
   * Both text getters return the delegate's string as is, with no trimming or formatting here.
   */
  public String getSQLText() throws VboInsufficientInitException{
    String rc=_impl.getSQLText();
    return rc;
  }
  public String getDefinitionText() throws VboInsufficientInitException{
    String rc=_impl.getDefinitionText();
    return rc;
  }
  public String getDBName(){
    String rc=_impl.getDBName();
    return rc;
  }
  public String getDBUsername(){
    String rc=_impl.getDBUsername();
    return rc;
  }
  /**
   * Database queries in this group declare VdbSQLException and VdbLostConnectionException. These
   * come from the delegate, since the wrapper opens no connection itself.
   */
  public String getDBVersion() throws VdbSQLException,VdbLostConnectionException{
    String rc=_impl.getDBVersion();
    return rc;
  }
  public int compareDBVersionTo(String str) throws VdbSQLException,VdbLostConnectionException{
    int rc=_impl.compareDBVersionTo(str);
    return rc;
  }
  public boolean getDBProductOption(String str) throws VdbSQLException,VdbLostConnectionException{
    boolean rc=_impl.getDBProductOption(str);
    return rc;
  }
  public void setObjectList(String[] strs){
    _impl.setObjectList(strs);
    return;
  }
  public boolean isBatchUpdateMode(){
    boolean rc=_impl.isBatchUpdateMode();
    return rc;
  }
  /**
   * The query string is passed through unchanged, and the two-dimensional result array comes back
   * as the delegate built it.
   */
  public String[][] executeQuery(String str) throws VdbSQLException,VdbLostConnectionException{
    String[][] rc=_impl.executeQuery(str);
    return rc;
  }
  /**
   * The bind values array is forwarded by reference; this class does not check that its length
   * matches the placeholders in the query.
   */
  public String[][] executeQueryWithBinds(String str,String[] strs) throws VdbSQLException,VdbLostConnectionException{
    String[][] rc=_impl.executeQueryWithBinds(str,strs);
    return rc;
  }
  public void doValidate() throws VboValidateException{
    _impl.doValidate();
    return;
  }
  /**
   * The short option code is forwarded as is; the wrapper does not map or check it.
   */
  public boolean isOptionSupported(short s) throws VdbSQLException,VdbLostConnectionException{
    boolean rc=_impl.isOptionSupported(s);
    return rc;
  }
  public int userHasSYSDBAPrivilege(){
    int rc=_impl.userHasSYSDBAPrivilege();
    return rc;
  }
  public boolean hasAdditionalDbappsPrivs(){
    boolean rc=_impl.hasAdditionalDbappsPrivs();
    return rc;
  }
  /**
   * The IntHolder is passed by reference, so a value the delegate stores in its public value field
   * is what the caller reads afterwards. The returned string is forwarded unchanged.
   */
  public String generateReport(int i1,int i2,String str,IntHolder holder) throws VboInitFailureException{
    String rc=_impl.generateReport(i1,i2,str,holder);
    return rc;
  }
  /**
   * Both session objects go to the delegate; this class keeps no copy, so getCORBASession depends
   * entirely on what the delegate stored.
   */
  public void setSession(VboServer vboserver,VdbCORBASession session){
    _impl.setSession(vboserver,session);
    return;
  }
  public VdbCORBASession getCORBASession() throws SessionNotFoundException{
    VdbCORBASession rc=_impl.getCORBASession();
    return rc;
  }
  /**
   * init and reinit declare the Vbo exception types, while initialize and reinitialize further
   * down declare the server-object types. These are four separate forwarded calls that this class
   * does not chain.
   */
  public void init(int i) throws VboInitFailureException{
    _impl.init(i);
    return;
  }
  public void reinit() throws VboInitFailureException{
    _impl.reinit();
    return;
  }
  /**
   * The boolean is forwarded unchanged. Validation, update and init failures arrive as the three
   * declared exceptions with no wrapping.
   */
  public void updateDataSource(boolean bln) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException{
    _impl.updateDataSource(bln);
    return;
  }
  public void removeFromDataSource() throws VboDataSourceUpdateException{
    _impl.removeFromDataSource();
    return;
  }
  /**
   * The comparison object is handed over as is, and the result is decided by the delegate.
   */
  public boolean sameBaseObject(VboObject vboobject){
    boolean rc=_impl.sameBaseObject(vboobject);
    return rc;
  }
  public void useSimpleDiff(boolean bln){
    _impl.useSimpleDiff(bln);
    return;
  }
  /**
   * Modification data travels as raw bytes. This method and applyDiffs return the delegate's
   * arrays without copying or decoding them here.
   */
  public byte[] getObjectMods(){
    byte[] rc=_impl.getObjectMods();
    return rc;
  }
  public byte[] applyDiffs(byte[] bs) throws VboInsufficientInitException{
    byte[] rc=_impl.applyDiffs(bs);
    return rc;
  }
  /**
   * Lifecycle calls through cleanUp forward one to one. revert, isCreating, isModified and
   * getRemoveWarning declare no checked exceptions.
   */
  public void initialize(int i) throws InitFailureException{
    _impl.initialize(i);
    return;
  }
  public void reinitialize() throws InitFailureException{
    _impl.reinitialize();
    return;
  }
  public void revert(){
    _impl.revert();
    return;
  }
  /**
   * commit mirrors updateDataSource but with the server-object exception types. The wrapper does
   * not call updateDataSource, so the delegate alone decides how the two relate.
   */
  public void commit(boolean bln) throws ValidateException,DataSourceUpdateException,InsufficientInitException{
    _impl.commit(bln);
    return;
  }
  public void remove() throws DataSourceUpdateException{
    _impl.remove();
    return;
  }
  public String getRemoveWarning(){
    String rc=_impl.getRemoveWarning();
    return rc;
  }
  public boolean isCreating(){
    boolean rc=_impl.isCreating();
    return rc;
  }
  public boolean isModified(){
    boolean rc=_impl.isModified();
    return rc;
  }
  public void setName(String str){
    _impl.setName(str);
    return;
  }
  public String getName(){
    String rc=_impl.getName();
    return rc;
  }
  public boolean sameDataSourceObject(ServerObject serverobject){
    boolean rc=_impl.sameDataSourceObject(serverobject);
    return rc;
  }
  public void cleanUp(){
    _impl.cleanUp();
    return;
  }
  /**
   * Hands back the same delegate reference held in _impl, so callers can work on it directly
   * without going through this wrapper. It is null when the no-argument constructor was used.
   */
  public VbosOnePartitionOperations _delegate(){
    return _impl;
  }
}
