/*
 * Exposes a Java object's operations through a CORBA tie: the class inherits from
 * _VbosJavaObjectImplBase and forwards each operation, with one call, to the same-named method of
 * the VbosJavaObjectOperations delegate held in _impl. Control runs from the caller to the tie
 * method and then to the delegate. Arguments keep their order, and results and checked exceptions
 * come back unchanged because nothing here catches, converts or checks them. _impl is the only
 * state. This class assigns it only in the one-argument constructor and enforces no call order, so
 * any required sequence of calls is the delegate's.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * The implementation lives in a separate delegate rather than in a subclass of the base, so the
 * implementing class is free to extend something else.
 */
public class _tie_VbosJavaObject extends _VbosJavaObjectImplBase
{

       //
       // Constructors
       //
        public _tie_VbosJavaObject()
        {
        }


        /**
         * Forwarding needs a non-null _impl, and the no-argument constructor above leaves it null,
         * which no method here changes, so only this constructor produces a tie whose calls reach
         * a delegate. The reference is stored as given, without a null check.
         */
        public _tie_VbosJavaObject( VbosJavaObjectOperations delegate )
        {
            this._impl = delegate;
        }


        //
        // Implement IDL operations
        //
        public int getJavaObjectType()
        {
            // The type code is the delegate's own value, and the tie adds no mapping.
            return this._impl.getJavaObjectType();
        }
        /**
         * This and the resolver and flag methods below declare VboInsufficientInitException only
         * so that the delegate's exception can propagate, since the tie does not catch it.
         */
        public boolean isReplaced() throws VboInsufficientInitException {
            return this._impl.isReplaced();
        }
        public void setReplace(boolean new_replace) throws VboInsufficientInitException {
            this._impl.setReplace(new_replace);
        }
        public boolean isCompiled() throws VboInsufficientInitException {
            return this._impl.isCompiled();
        }
        public void setCompile(boolean new_compile) throws VboInsufficientInitException {
            this._impl.setCompile(new_compile);
        }
        public boolean noForced() throws VboInsufficientInitException {
            return this._impl.noForced();
        }
        public void setNoForce(boolean new_no_force) throws VboInsufficientInitException {
            this._impl.setNoForce(new_no_force);
        }
        public String getStatus() throws VboInsufficientInitException {
            return this._impl.getStatus();
        }
        public short getNextResolverOrdinal() throws VboInsufficientInitException {
            return this._impl.getNextResolverOrdinal();
        }
        /**
         * Returns the delegate's array reference itself, and no copy is made at this level.
         */
        public oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] getResolvers() throws VboInsufficientInitException {
            return this._impl.getResolvers();
        }
        /**
         * The short ordinal is passed on without a range check here;
         * setResolverMatchName((short)3, name) reaches the delegate as ordinal 3 whatever the
         * resolver count, so any bounds handling is the delegate's.
         */
        public void setResolverMatchName(short ordinal, String new_resolver) throws VboInsufficientInitException {
            this._impl.setResolverMatchName(ordinal,new_resolver);
        }
        public void setResolverSchemaName(short ordinal, String new_resolver) throws VboInsufficientInitException {
            this._impl.setResolverSchemaName(ordinal,new_resolver);
        }
        public void addResolver(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver) throws VboInsufficientInitException {
            this._impl.addResolver(resolver);
        }
        /**
         * The resolver goes first and the ordinal second, the same order the delegate method
         * takes.
         */
        public void insertResolverAt(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver, short ordinal) throws VboInsufficientInitException {
            this._impl.insertResolverAt(resolver,ordinal);
        }
        public void removeResolver(short ordinal) throws VboInsufficientInitException {
            this._impl.removeResolver(ordinal);
        }
        public void moveResolverUp(short ordinal) throws VboInsufficientInitException {
            this._impl.moveResolverUp(ordinal);
        }
        public void moveResolverDown(short ordinal) throws VboInsufficientInitException {
            this._impl.moveResolverDown(ordinal);
        }
        /**
         * Any of the three declared Vbo exceptions thrown by the delegate's compile reaches the
         * caller unchanged.
         */
        public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException {
            this._impl.compile();
        }
        public String[] getErrors() throws VboInsufficientInitException {
            return this._impl.getErrors();
        }
        public void setGeneralOptions(String options) throws VboInsufficientInitException {
            this._impl.setGeneralOptions(options);
        }
        public void setResolverOptions(String options) throws VboInsufficientInitException {
            this._impl.setResolverOptions(options);
        }
        public void setDropMode(boolean val) {
            this._impl.setDropMode(val);
        }
        public void setLoadMode(boolean val) {
            this._impl.setLoadMode(val);
        }
        public boolean isDropMode() {
            return this._impl.isDropMode();
        }
        public boolean isLoadMode() {
            return this._impl.isLoadMode();
        }

        public String getSchemaName() {
            return this._impl.getSchemaName();
        }
        public void setSchemaName(String value) {
            this._impl.setSchemaName(value);
        }
        public String getObjectName() {
            return this._impl.getObjectName();
        }
        public void setObjectName(String value ) {
            this._impl.setObjectName(value);
        }
        public String getSQLText( ) throws VboInsufficientInitException {
            return this._impl.getSQLText();
        }
        public String getDefinitionText() throws VboInsufficientInitException {
            return this._impl.getDefinitionText();
        }
        //get database name
        public String getDBName() {
            return this._impl.getDBName();
        }

        //get database username
        public String getDBUsername() {
            return this._impl.getDBUsername();
        }
        //get the database version
        public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
            // VdbSQLException and VdbLostConnectionException from the delegate pass straight
            // through, and the tie neither retries nor reconnects.
            return this._impl.getDBVersion();
        }
        /**
         * The int keeps whatever sign convention the delegate uses and is not normalised here.
         */
        public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
            return this._impl.compareDBVersionTo(version);
        }
        public boolean getDBProductOption(String productOption) throws VdbSQLException, VdbLostConnectionException {
            return this._impl.getDBProductOption(productOption);
        }
        public void setObjectList(String[] objectList) {
            this._impl.setObjectList(objectList);
        }
        public boolean isBatchUpdateMode() {
            return this._impl.isBatchUpdateMode();
        }
        /**
         * The query string is neither inspected nor altered, and the two-dimensional result is the
         * delegate's own array.
         */
        public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException{
            return this._impl.executeQuery(query);
        }

        /**
         * bindVars is forwarded as the same array reference, so how bind values pair with
         * placeholders is set by the delegate and the query.
         */
        public String[][] executeQueryWithBinds(String query, String[] bindVars) throws VdbSQLException, VdbLostConnectionException{
            return this._impl.executeQueryWithBinds(query,bindVars);
        }

        public void doValidate() throws VboValidateException {
            this._impl.doValidate();
        }
        public boolean isOptionSupported(short optionId) throws VdbSQLException, VdbLostConnectionException {
            return this._impl.isOptionSupported(optionId);
        }
        public int userHasSYSDBAPrivilege() {
            return this._impl.userHasSYSDBAPrivilege();
        }
        public boolean hasAdditionalDbappsPrivs(){
            return this._impl.hasAdditionalDbappsPrivs();
        }
        /**
         * reportLength is a CORBA IntHolder used as an out parameter: the same holder object is
         * handed to the delegate, so whatever the delegate stores in its value field is what the
         * caller reads after return.
         */
        public String generateReport(int reportType, int option, String token, org.omg.CORBA.IntHolder reportLength)  throws VboInitFailureException {

            return this._impl.generateReport(reportType, option, token, reportLength);
        }
        /**
         * Neither the server nor the session is kept by the tie, so getCORBASession below reports
         * only what the delegate stored.
         */
        public void setSession(VboServer srvr, VdbCORBASession sess){
            this._impl.setSession(srvr,sess);
        }
        public VdbCORBASession getCORBASession() throws SessionNotFoundException{
            return this._impl.getCORBASession();
        }
        /**
         * init, reinit, updateDataSource and removeFromDataSource form the Vbo lifecycle family
         * with Vbo exceptions. They are separate from the ServerObject calls further down, and the
         * tie never routes one family to the other.
         */
        public void init(int i) throws VboInitFailureException{
            this._impl.init(i);
        }
        public void reinit() throws VboInitFailureException{
            this._impl.reinit();
        }
        public void updateDataSource(boolean b) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException{
            this._impl.updateDataSource(b);
        }
        public void removeFromDataSource() throws VboDataSourceUpdateException{
            this._impl.removeFromDataSource();
        }
        public boolean sameBaseObject(VboObject vob){
            return this._impl.sameBaseObject(vob);
        }
        public void useSimpleDiff(boolean b){
            this._impl.useSimpleDiff(b);
        }
        /**
         * The diff byte arrays from getObjectMods and applyDiffs are opaque here: forwarded
         * without being read or copied.
         */
        public byte[] getObjectMods(){
            return this._impl.getObjectMods();
        }
        public byte[] applyDiffs(byte[] bytes) throws VboInsufficientInitException{
            return this._impl.applyDiffs(bytes);
        }
        //implementation of `ServerObject` interface methods here

        public void initialize(int mode) throws InitFailureException
        {
            // The ServerObject methods declare the emSDK exception types rather than the Vbo ones.
            // No translation happens in either direction, so callers must catch the family each
            // method declares.
            this._impl.initialize(mode);
        }

        public void reinitialize() throws InitFailureException
        {
            this._impl.reinitialize();
        }

        public void revert()
        {
            this._impl.revert();
        }

        public void commit(boolean updBaseOnly) throws ValidateException, DataSourceUpdateException, InsufficientInitException
        {
            // updBaseOnly reaches the delegate unchanged, and validation or data-source failures
            // surface as the three declared exceptions.
            this._impl.commit(updBaseOnly);
        }

        public void remove() throws DataSourceUpdateException
        {
            this._impl.remove();
        }

        public String getRemoveWarning()
        {
            return this._impl.getRemoveWarning();
        }

        public boolean isCreating()
        {
            return this._impl.isCreating();
        }

        public boolean isModified()
        {
            return this._impl.isModified();
        }

        public void setName(String name)
        {
            this._impl.setName(name);
        }

        public String getName()
        {
            return this._impl.getName();
        }

        public boolean sameDataSourceObject(ServerObject obj)
        {
            return this._impl.sameDataSourceObject(obj);
        }

        public void cleanUp()
        {
           this._impl.cleanUp();
        }

        public VbosJavaObjectOperations _delegate() {

          // Returns the stored reference itself, so a caller holding it reaches the same object
          // the tie forwards to and can call it without going through the tie.
          return _impl;
        }

        //
        // Implementation data
        //
         private VbosJavaObjectOperations _impl;
}
