/*
 * Wraps a VbosTriggerOperations delegate so that it can act as a _VbosTriggerImplBase. Every
 * method except _delegate passes its arguments unchanged to _impl and returns the delegate's
 * result or lets its exception propagate. This covers the trigger properties (schema, table,
 * events, timing, row scope, references, condition, body) as well as the shared object, query,
 * session and lifecycle calls. The only state kept here is the _impl reference, so all validation,
 * ordering rules and data live in the delegate. The delegate must be supplied through the
 * one-argument constructor before any call, since the no-argument constructor leaves _impl null.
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
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosTrigger extends _VbosTriggerImplBase {

   /**
    * Leaves _impl null. Each forwarding method below dereferences _impl without a null check, so
    * any call on an instance built this way throws NullPointerException.
    */
   public _tie_VbosTrigger() {}

   /**
    * Stores the given delegate reference as is. Passing null here gives the same outcome as the
    * no-argument constructor.
    */
   public _tie_VbosTrigger(VbosTriggerOperations paramVbosTriggerOperations) {
      this._impl = paramVbosTriggerOperations;
   }

   /**
    * The property accessors from here through getErrors all declare VboInsufficientInitException.
    * Nothing here catches it, so the delegate's exception reaches the caller as thrown.
    */
   public String getOnSchema() throws VboInsufficientInitException {
      return this._impl.getOnSchema();
   }

   public void setOnSchema(String paramString) throws VboInsufficientInitException {
      this._impl.setOnSchema(paramString);
   }

   public String getOnTable() throws VboInsufficientInitException {
      return this._impl.getOnTable();
   }

   /**
    * Unlike the other property setters, this one also declares VboInitFailureException, so a
    * caller changing the table must handle both exception types.
    */
   public void setOnTable(String paramString) throws VboInsufficientInitException, VboInitFailureException {
      this._impl.setOnTable(paramString);
   }

   public String getObjectType() throws VboInsufficientInitException {
      return this._impl.getObjectType();
   }

   public void setObjectType(String paramString) throws VboInsufficientInitException {
      this._impl.setObjectType(paramString);
   }

   /**
    * Returns the delegate's array reference directly; this wrapper makes no copy of its own, and
    * setEvents likewise hands over the caller's array.
    */
   public String[] getEvents() throws VboInsufficientInitException {
      return this._impl.getEvents();
   }

   public void setEvents(String[] paramArrayOfString) throws VboInsufficientInitException {
      this._impl.setEvents(paramArrayOfString);
   }

   public boolean isReplaced() throws VboInsufficientInitException {
      return this._impl.isReplaced();
   }

   public void setReplace(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setReplace(paramBoolean);
   }

   public boolean isEnabled() throws VboInsufficientInitException {
      return this._impl.isEnabled();
   }

   public void setEnable(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setEnable(paramBoolean);
   }

   public String getTriggerBody() throws VboInsufficientInitException {
      return this._impl.getTriggerBody();
   }

   public void setTriggerBody(String paramString) throws VboInsufficientInitException {
      this._impl.setTriggerBody(paramString);
   }

   /**
    * The short value is forwarded without any range check here. Which codes are accepted is
    * decided entirely by the delegate.
    */
   public short getBeforeAfterInsteadof() throws VboInsufficientInitException {
      return this._impl.getBeforeAfterInsteadof();
   }

   public void setBeforeAfterInsteadof(short paramShort) throws VboInsufficientInitException {
      this._impl.setBeforeAfterInsteadof(paramShort);
   }

   public boolean isInsert() throws VboInsufficientInitException {
      return this._impl.isInsert();
   }

   public void setInsert(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setInsert(paramBoolean);
   }

   public boolean isDelete() throws VboInsufficientInitException {
      return this._impl.isDelete();
   }

   public void setDelete(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setDelete(paramBoolean);
   }

   public boolean isUpdate() throws VboInsufficientInitException {
      return this._impl.isUpdate();
   }

   /**
    * Like setOnTable, this setter declares VboInitFailureException in addition to
    * VboInsufficientInitException.
    */
   public void setUpdate(boolean paramBoolean) throws VboInsufficientInitException, VboInitFailureException {
      this._impl.setUpdate(paramBoolean);
   }

   public boolean doesOnUpdateColsNeedReferesh() throws VboInsufficientInitException {
      return this._impl.doesOnUpdateColsNeedReferesh();
   }

   /**
    * Also declares VboInitFailureException. The misspelled name must be kept as is because it must
    * match the operations interface it forwards to.
    */
   public void setOnUpdateColsNeedReferesh(boolean paramBoolean) throws VboInsufficientInitException, VboInitFailureException {
      this._impl.setOnUpdateColsNeedReferesh(paramBoolean);
   }

   /**
    * Returns the delegate's array itself. The VbosTriOnUpdColumn elements are whatever objects the
    * delegate holds.
    */
   public VbosTriOnUpdColumn[] getOnUpdColumns() throws VboInsufficientInitException {
      return this._impl.getOnUpdColumns();
   }

   /**
    * Passes both the short column selector and the flag unchecked; this wrapper does no bounds
    * test against getOnUpdColumns.
    */
   public void setColumnFireTrigger(short paramShort, boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setColumnFireTrigger(paramShort, paramBoolean);
   }

   public boolean isForEachRow() throws VboInsufficientInitException {
      return this._impl.isForEachRow();
   }

   public void setForEachRow(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setForEachRow(paramBoolean);
   }

   public String getOldRef() throws VboInsufficientInitException {
      return this._impl.getOldRef();
   }

   public void setOldRef(String paramString) throws VboInsufficientInitException {
      this._impl.setOldRef(paramString);
   }

   public String getNewRef() throws VboInsufficientInitException {
      return this._impl.getNewRef();
   }

   public void setNewRef(String paramString) throws VboInsufficientInitException {
      this._impl.setNewRef(paramString);
   }

   public String getCondition() throws VboInsufficientInitException {
      return this._impl.getCondition();
   }

   public void setCondition(String paramString) throws VboInsufficientInitException {
      this._impl.setCondition(paramString);
   }

   public String getStatus() throws VboInsufficientInitException {
      return this._impl.getStatus();
   }

   /**
    * Compilation can fail with any of three declared exceptions. Each is rethrown exactly as the
    * delegate throws it, with no wrapping or retry here.
    */
   public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException {
      this._impl.compile();
   }

   public VbosTrigError[] getErrors() throws VboInsufficientInitException {
      return this._impl.getErrors();
   }

   /**
    * The name accessors from here declare no checked exceptions, so a failure in the delegate can
    * only surface as an unchecked exception.
    */
   public String getSchemaName() {
      return this._impl.getSchemaName();
   }

   public void setSchemaName(String paramString) {
      this._impl.setSchemaName(paramString);
   }

   public String getObjectName() {
      return this._impl.getObjectName();
   }

   public void setObjectName(String paramString) {
      this._impl.setObjectName(paramString);
   }

   public String getSQLText() throws VboInsufficientInitException {
      return this._impl.getSQLText();
   }

   public String getDefinitionText() throws VboInsufficientInitException {
      return this._impl.getDefinitionText();
   }

   public String getDBName() {
      return this._impl.getDBName();
   }

   public String getDBUsername() {
      return this._impl.getDBUsername();
   }

   /**
    * Each database call from here declares VdbSQLException and VdbLostConnectionException, and
    * both pass through untouched.
    */
   public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
      return this._impl.getDBVersion();
   }

   public int compareDBVersionTo(String paramString) throws VdbSQLException, VdbLostConnectionException {
      return this._impl.compareDBVersionTo(paramString);
   }

   public boolean getDBProductOption(String paramString) throws VdbSQLException, VdbLostConnectionException {
      return this._impl.getDBProductOption(paramString);
   }

   public void setObjectList(String[] paramArrayOfString) {
      this._impl.setObjectList(paramArrayOfString);
   }

   public boolean isBatchUpdateMode() {
      return this._impl.isBatchUpdateMode();
   }

   public String[][] executeQuery(String paramString) throws VdbSQLException, VdbLostConnectionException {
      return this._impl.executeQuery(paramString);
   }

   /**
    * The query text and the bind array are forwarded as given. Pairing each bind value with a
    * placeholder is left to the delegate.
    */
   public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString) throws VdbSQLException, VdbLostConnectionException {
      return this._impl.executeQueryWithBinds(paramString, paramArrayOfString);
   }

   public void doValidate() throws VboValidateException {
      this._impl.doValidate();
   }

   public boolean isOptionSupported(short paramShort) throws VdbSQLException, VdbLostConnectionException {
      return this._impl.isOptionSupported(paramShort);
   }

   public int userHasSYSDBAPrivilege() {
      return this._impl.userHasSYSDBAPrivilege();
   }

   public boolean hasAdditionalDbappsPrivs() {
      return this._impl.hasAdditionalDbappsPrivs();
   }

   /**
    * IntHolder is the CORBA holder type for an out or inout int. The caller's own holder object is
    * passed on, so any value the delegate stores in its value field is visible to the caller after
    * return.
    */
   public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder) throws VboInitFailureException {
      return this._impl.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
   }

   public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession) {
      this._impl.setSession(paramVboServer, paramVdbCORBASession);
   }

   public VdbCORBASession getCORBASession() throws SessionNotFoundException {
      return this._impl.getCORBASession();
   }

   /**
    * init and reinit throw VboInitFailureException, while initialize and reinitialize below throw
    * InitFailureException. Each forwards to its own delegate method; this wrapper never routes one
    * pair to the other.
    */
   public void init(int paramInt) throws VboInitFailureException {
      this._impl.init(paramInt);
   }

   public void reinit() throws VboInitFailureException {
      this._impl.reinit();
   }

   /**
    * updateDataSource and commit, and likewise removeFromDataSource and remove, are separate
    * forwards with different exception families. Calling one does not invoke the other at this
    * level.
    */
   public void updateDataSource(boolean paramBoolean) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
      this._impl.updateDataSource(paramBoolean);
   }

   public void removeFromDataSource() throws VboDataSourceUpdateException {
      this._impl.removeFromDataSource();
   }

   public boolean sameBaseObject(VboObject paramVboObject) {
      return this._impl.sameBaseObject(paramVboObject);
   }

   public void useSimpleDiff(boolean paramBoolean) {
      this._impl.useSimpleDiff(paramBoolean);
   }

   public byte[] getObjectMods() {
      return this._impl.getObjectMods();
   }

   /**
    * The byte array goes in and comes out as plain references, with no decoding or copying in this
    * wrapper.
    */
   public byte[] applyDiffs(byte[] paramArrayOfByte) throws VboInsufficientInitException {
      return this._impl.applyDiffs(paramArrayOfByte);
   }

   public void initialize(int paramInt) throws InitFailureException {
      this._impl.initialize(paramInt);
   }

   public void reinitialize() throws InitFailureException {
      this._impl.reinitialize();
   }

   public void revert() {
      this._impl.revert();
   }

   public void commit(boolean paramBoolean) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
      this._impl.commit(paramBoolean);
   }

   public void remove() throws DataSourceUpdateException {
      this._impl.remove();
   }

   public String getRemoveWarning() {
      return this._impl.getRemoveWarning();
   }

   public boolean isCreating() {
      return this._impl.isCreating();
   }

   public boolean isModified() {
      return this._impl.isModified();
   }

   public void setName(String paramString) {
      this._impl.setName(paramString);
   }

   public String getName() {
      return this._impl.getName();
   }

   public boolean sameDataSourceObject(ServerObject paramServerObject) {
      return this._impl.sameDataSourceObject(paramServerObject);
   }

   public void cleanUp() {
      this._impl.cleanUp();
   }

   /**
    * Returns the same reference held in _impl. Calls made through it bypass this wrapper but act
    * on the same delegate state.
    */
   public VbosTriggerOperations _delegate() {
      return this._impl;
   }

   /**
    * The sole field, assigned only in the one-argument constructor; every forwarding method
    * depends on it being non-null.
    */
   private VbosTriggerOperations _impl;
}
