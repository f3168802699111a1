/*
 * Wraps a VbosViewOperations delegate so that it can act as a _VbosViewImplBase. Every method
 * except _delegate forwards its arguments unchanged to _impl and returns the delegate's result or
 * lets its exception propagate. This covers the view settings (query text, replace and force
 * flags, read-only and check options, constraint, aliases, object type and OID attributes, XML
 * schema, element and OID expression) and the column listings. It also covers the same object,
 * query, session and lifecycle calls that the trigger wrapper forwards. No state is kept besides
 * _impl, so the delegate alone decides validity and call order. The one-argument constructor must
 * be used before any call, because every forward dereferences _impl.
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
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosView extends _VbosViewImplBase {

   /**
    * Leaves _impl null. Any later forwarding call on this instance throws NullPointerException,
    * since no method checks the field.
    */
   public _tie_VbosView() {}

   /**
    * Keeps the caller's delegate reference without copying or checking it; null gives the same
    * result as the no-argument constructor.
    */
   public _tie_VbosView(VbosViewOperations paramVbosViewOperations) {
      this._impl = paramVbosViewOperations;
   }

   /**
    * Every view property method from here through setXMLOIDExpr declares
    * VboInsufficientInitException and lets the delegate's exception through unchanged.
    */
   public String getStatus() throws VboInsufficientInitException {
      return this._impl.getStatus();
   }

   public String getQueryText() throws VboInsufficientInitException {
      return this._impl.getQueryText();
   }

   /**
    * The query text is handed over verbatim. This wrapper does no parsing, trimming or length
    * check.
    */
   public void setQueryText(String paramString) throws VboInsufficientInitException {
      this._impl.setQueryText(paramString);
   }

   public boolean isReplace() throws VboInsufficientInitException {
      return this._impl.isReplace();
   }

   public void setReplace(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setReplace(paramBoolean);
   }

   public boolean isForce() throws VboInsufficientInitException {
      return this._impl.isForce();
   }

   public void setForce(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setForce(paramBoolean);
   }

   public boolean isReadOnly() throws VboInsufficientInitException {
      return this._impl.isReadOnly();
   }

   public void setReadOnly(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setReadOnly(paramBoolean);
   }

   public boolean isWithCheckOption() throws VboInsufficientInitException {
      return this._impl.isWithCheckOption();
   }

   public void setWithCheckOption(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setWithCheckOption(paramBoolean);
   }

   public boolean isRestriction() throws VboInsufficientInitException {
      return this._impl.isRestriction();
   }

   public void setRestriction(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setRestriction(paramBoolean);
   }

   public String getConstraint() throws VboInsufficientInitException {
      return this._impl.getConstraint();
   }

   public void setConstraint(String paramString) throws VboInsufficientInitException {
      this._impl.setConstraint(paramString);
   }

   public String getAliases() throws VboInsufficientInitException {
      return this._impl.getAliases();
   }

   /**
    * Aliases travel as a single String, not an array, so any splitting into individual names is
    * the delegate's concern.
    */
   public void setAliases(String paramString) throws VboInsufficientInitException {
      this._impl.setAliases(paramString);
   }

   public String getObjectTypeSchema() throws VboInsufficientInitException {
      return this._impl.getObjectTypeSchema();
   }

   public void setObjectTypeSchema(String paramString) throws VboInsufficientInitException {
      this._impl.setObjectTypeSchema(paramString);
   }

   public String getObjectTypeName() throws VboInsufficientInitException {
      return this._impl.getObjectTypeName();
   }

   public void setObjectTypeName(String paramString) throws VboInsufficientInitException {
      this._impl.setObjectTypeName(paramString);
   }

   public boolean isObjectIDDefault() throws VboInsufficientInitException {
      return this._impl.isObjectIDDefault();
   }

   public void setObjectIDDefault(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setObjectIDDefault(paramBoolean);
   }

   /**
    * Returns the delegate's array reference directly. Adding or removing attributes afterwards
    * goes through the two methods below rather than through this array.
    */
   public VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException {
      return this._impl.getObjectIDAttrList();
   }

   /**
    * addObjectIDAttr, removeObjectIDAttr and removeObjectIDAttrList forward one call each. How
    * duplicates, unknown names or an empty list are handled is decided by the delegate.
    */
   public void addObjectIDAttr(String paramString) throws VboInsufficientInitException {
      this._impl.addObjectIDAttr(paramString);
   }

   public void removeObjectIDAttr(String paramString) throws VboInsufficientInitException {
      this._impl.removeObjectIDAttr(paramString);
   }

   /**
    * isObjectView and isObjectIDSpecified have no matching setters here. Their values come from
    * whatever the delegate derives from the other settings.
    */
   public boolean isObjectView() throws VboInsufficientInitException {
      return this._impl.isObjectView();
   }

   public boolean isObjectIDSpecified() throws VboInsufficientInitException {
      return this._impl.isObjectIDSpecified();
   }

   public void removeObjectIDAttrList() throws VboInsufficientInitException {
      this._impl.removeObjectIDAttrList();
   }

   /**
    * Compilation can fail with any of three declared exceptions, rethrown exactly as the delegate
    * raises them.
    */
   public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException {
      this._impl.compile();
   }

   public VbosError[] getErrors() throws VboInsufficientInitException {
      return this._impl.getErrors();
   }

   public String getXMLSchema() throws VboInsufficientInitException {
      return this._impl.getXMLSchema();
   }

   public void setXMLSchema(String paramString) throws VboInsufficientInitException {
      this._impl.setXMLSchema(paramString);
   }

   public String getXMLSchemaURL() throws VboInsufficientInitException {
      return this._impl.getXMLSchemaURL();
   }

   public void setXMLSchemaURL(String paramString) throws VboInsufficientInitException {
      this._impl.setXMLSchemaURL(paramString);
   }

   public String getXMLElement() throws VboInsufficientInitException {
      return this._impl.getXMLElement();
   }

   public void setXMLElement(String paramString) throws VboInsufficientInitException {
      this._impl.setXMLElement(paramString);
   }

   public boolean isObject() throws VboInsufficientInitException {
      return this._impl.isObject();
   }

   public void setObject(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setObject(paramBoolean);
   }

   public boolean isObjectType() throws VboInsufficientInitException {
      return this._impl.isObjectType();
   }

   /**
    * This setObjectType takes a boolean, unlike the trigger wrapper's String version of the same
    * name; each matches its own operations interface.
    */
   public void setObjectType(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setObjectType(paramBoolean);
   }

   public boolean isXMLOID() throws VboInsufficientInitException {
      return this._impl.isXMLOID();
   }

   public void setXMLOID(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setXMLOID(paramBoolean);
   }

   public boolean isUseOIDExpr() throws VboInsufficientInitException {
      return this._impl.isUseOIDExpr();
   }

   public void setUseOIDExpr(boolean paramBoolean) throws VboInsufficientInitException {
      this._impl.setUseOIDExpr(paramBoolean);
   }

   public String getXMLOIDExpr() throws VboInsufficientInitException {
      return this._impl.getXMLOIDExpr();
   }

   /**
    * The OID expression string is forwarded as given. Whether it takes effect alongside
    * setUseOIDExpr is for the delegate to enforce.
    */
   public void setXMLOIDExpr(String paramString) throws VboInsufficientInitException {
      this._impl.setXMLOIDExpr(paramString);
   }

   /**
    * Name accessors from here declare no checked exceptions, so only unchecked exceptions can
    * escape through them.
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
    * Each database call from here declares VdbSQLException and VdbLostConnectionException, both
    * passed through with no retry.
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
    * Bind values are forwarded as the caller's array. Matching them to placeholders in the query
    * text is left to the delegate.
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
    * IntHolder is the CORBA holder for an out or inout int. The same holder object reaches the
    * delegate, so any value it stores there is what the caller reads afterwards.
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
    * init and reinit use VboInitFailureException, while initialize and reinitialize further down
    * use InitFailureException. They are separate forwards and never call each other here.
    */
   public void init(int paramInt) throws VboInitFailureException {
      this._impl.init(paramInt);
   }

   public void reinit() throws VboInitFailureException {
      this._impl.reinit();
   }

   /**
    * updateDataSource pairs with commit, and removeFromDataSource with remove, in the same way:
    * different exception families, independent forwards.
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
    * The diff bytes pass in and out as references, with no interpretation or copying in this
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
    * The column name and datatype arrays are fetched by two independent calls. Any positional
    * correspondence between them depends on the delegate returning both from the same state.
    */
   public String[] getColumnNames() throws VboInsufficientInitException {
      return this._impl.getColumnNames();
   }

   public String[] getColumnDatatypes() throws VboInsufficientInitException {
      return this._impl.getColumnDatatypes();
   }

   /**
    * Hands back the very delegate stored in _impl. Work done through it skips this wrapper but
    * changes the same underlying object.
    */
   public VbosViewOperations _delegate() {
      return this._impl;
   }

   /**
    * The only field, set only in the one-argument constructor and read by every forwarding method.
    */
   private VbosViewOperations _impl;
}
