/*
 * Exposes an array type object through the _VbosArrayTypeImplBase skeleton by handing each call to
 * a VbosArrayTypeOperations delegate, in the same forwarding pattern as _tie_VbosAnalyze. Every
 * public method except _delegate passes its arguments unchanged to the same-named delegate method,
 * then returns its result or lets its exception propagate. The delegate reference is the only
 * state and is fixed at construction. Ordering among calls is left to the delegate.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/*===========================================================================*/
/*  module:
 *    _tie_VbosArrayType.java
 *
 *  DESCRIPTION:
 *    delegation class for VbosArrayType to facilitate single-inheritence
 *      IDL implementation 
 */
/*===========================================================================*/
public class _tie_VbosArrayType extends _VbosArrayTypeImplBase
{
	/**
	 * Holds the delegate for every forwarded call. It is set only by the one-argument constructor
	 * and never reassigned.
	 */
	private VbosArrayTypeOperations _impl;


	/**
	 * Stores the delegate as given. A null argument is not rejected here, and it would make each
	 * later forwarded call throw NullPointerException.
	 */
	public _tie_VbosArrayType(VbosArrayTypeOperations delegate) {
		_impl = delegate;
	}

	/**
	 * Leaves _impl null, with nothing in this class to set it later, so every forwarding call on
	 * such an instance throws NullPointerException.
	 */
	public _tie_VbosArrayType() {}


	/**
	 * The size and type attributes travel as strings in both directions, so no numeric parsing or
	 * range check happens in the tie. Any conversion or validation of values such as a length or
	 * precision belongs to the delegate.
	 */
	public java.lang.String getSize () throws VboInsufficientInitException {
		return _impl.getSize();
	}

	public void setSize (java.lang.String size) throws VboInsufficientInitException {
		_impl.setSize(size);
	}

	public java.lang.String getTypeSchema () throws VboInsufficientInitException {
		return _impl.getTypeSchema();
	}

	public void setTypeSchema (java.lang.String typeSchemaName) throws VboInsufficientInitException {
		_impl.setTypeSchema(typeSchemaName);
	}

	public java.lang.String getTypeName () throws VboInsufficientInitException {
		return _impl.getTypeName();
	}

	public void setTypeName (java.lang.String typeName) throws VboInsufficientInitException {
		_impl.setTypeName(typeName);
	}

	public java.lang.String getTypeLength () throws VboInsufficientInitException {
		return _impl.getTypeLength();
	}

	public void setTypeLength (java.lang.String typeLength) throws VboInsufficientInitException {
		_impl.setTypeLength(typeLength);
	}

	public java.lang.String getTypePrecision () throws VboInsufficientInitException {
		return _impl.getTypePrecision();
	}

	public void setTypePrecision (java.lang.String typePrecision) throws VboInsufficientInitException {
		_impl.setTypePrecision(typePrecision);
	}

	public java.lang.String getTypeRef () throws VboInsufficientInitException {
		return _impl.getTypeRef();
	}

	public void setTypeRef (java.lang.String typeRef) throws VboInsufficientInitException {
		_impl.setTypeRef(typeRef);
	}

	/**
	 * The error arrays are the delegate's references. getHasTypeSpecErrors and
	 * getHasTypeBodyErrors are separate delegate calls, not computed here from these arrays'
	 * lengths.
	 */
	public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeSpecErrors () throws VboInsufficientInitException {
		return _impl.getTypeSpecErrors();
	}

	public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeBodyErrors () throws VboInsufficientInitException {
		return _impl.getTypeBodyErrors();
	}

	public boolean getHasTypeSpecErrors () throws VboInsufficientInitException {
		return _impl.getHasTypeSpecErrors();
	}

	public boolean getHasTypeBodyErrors () throws VboInsufficientInitException {
		return _impl.getHasTypeBodyErrors();
	}

	/**
	 * Besides the init exception, this declares the two database exceptions to match the delegate
	 * method it calls directly. Dropping either one from the throws clause would stop the class
	 * compiling.
	 */
	public java.lang.String getXMLSchemaText () throws VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _impl.getXMLSchemaText();
	}

	/**
	 * The schema and object name accessors declare no checked exceptions, unlike the type
	 * accessors above.
	 */
	public java.lang.String getSchemaName () {
		return _impl.getSchemaName();
	}

	public void setSchemaName (java.lang.String schemaName) {
		_impl.setSchemaName(schemaName);
	}

	public java.lang.String getObjectName () {
		return _impl.getObjectName();
	}

	public void setObjectName (java.lang.String objectName) {
		_impl.setObjectName(objectName);
	}

	public java.lang.String getSQLText () throws VboInsufficientInitException {
		return _impl.getSQLText();
	}

	public java.lang.String getDefinitionText () throws VboInsufficientInitException {
		return _impl.getDefinitionText();
	}

	public java.lang.String getDBName () {
		return _impl.getDBName();
	}

	public java.lang.String getDBUsername () {
		return _impl.getDBUsername();
	}

	public java.lang.String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _impl.getDBVersion();
	}

	public int compareDBVersionTo (java.lang.String dbVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _impl.compareDBVersionTo(dbVersion);
	}

	public boolean getDBProductOption (java.lang.String productOptionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _impl.getDBProductOption(productOptionName);
	}

	public void setObjectList (java.lang.String[] objectList) {
		_impl.setObjectList(objectList);
	}

	public boolean isBatchUpdateMode () {
		return _impl.isBatchUpdateMode();
	}

	public java.lang.String[][] executeQuery (java.lang.String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _impl.executeQuery(query);
	}

	/**
	 * inParams is the same array reference the caller passed, and the tie does not check its
	 * length against the query.
	 */
	public java.lang.String[][] executeQueryWithBinds (java.lang.String query, java.lang.String[] inParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _impl.executeQueryWithBinds(query, inParams);
	}

	public void doValidate () throws VboValidateException {
		_impl.doValidate();
	}

	public boolean isOptionSupported (short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return _impl.isOptionSupported(option);
	}

	public int userHasSYSDBAPrivilege () {
		return _impl.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs () {
		return _impl.hasAdditionalDbappsPrivs();
	}

	/**
	 * reportId is an out parameter. The caller's holder object goes to the delegate, so any int
	 * the delegate stores in its value field is visible to the caller after return.
	 */
	public java.lang.String generateReport (int reportType, int outputType, java.lang.String comment, org.omg.CORBA.IntHolder reportId) throws VboInitFailureException {
		return _impl.generateReport(reportType, outputType, comment, reportId);
	}

	public void setSession (oracle.sysman.vbo.VboServer Vbo, oracle.sysman.vdb.VdbCORBASession session) {
		_impl.setSession(Vbo, session);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException {
		return _impl.getCORBASession();
	}

	public void init (int initLevel) throws VboInitFailureException {
		_impl.init(initLevel);
	}

	public void reinit () throws VboInitFailureException {
		_impl.reinit();
	}

	/**
	 * The Vbo and emSDK lifecycle methods are forwarded independently. updateDataSource and commit
	 * each call only their own delegate method, so neither triggers the other in this class.
	 */
	public void updateDataSource (boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
		_impl.updateDataSource(force);
	}

	public void removeFromDataSource () throws VboDataSourceUpdateException {
		_impl.removeFromDataSource();
	}

	public boolean sameBaseObject (oracle.sysman.vbo.VboObject obj) {
		return _impl.sameBaseObject(obj);
	}

	public void useSimpleDiff (boolean useSimpleDiff) {
		_impl.useSimpleDiff(useSimpleDiff);
	}

	public byte[] getObjectMods () {
		return _impl.getObjectMods();
	}

	/**
	 * allMods is passed by reference, and the returned array is whatever the delegate returns; the
	 * tie neither copies nor inspects either one.
	 */
	public byte[] applyDiffs (byte[] allMods) throws VboInsufficientInitException {
		return _impl.applyDiffs(allMods);
	}

	public void initialize (int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
		_impl.initialize(initLevel);
	}

	public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
		_impl.reinitialize();
	}

	public void revert () {
		_impl.revert();
	}

	public void commit (boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
		_impl.commit(force);
	}

	public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
		_impl.remove();
	}

	public java.lang.String getRemoveWarning () {
		return _impl.getRemoveWarning();
	}

	public boolean isCreating () {
		return _impl.isCreating();
	}

	public boolean isModified () {
		return _impl.isModified();
	}

	public void setName (java.lang.String name) {
		_impl.setName(name);
	}

	public java.lang.String getName () {
		return _impl.getName();
	}

	public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject dsObj) {
		return _impl.sameDataSourceObject(dsObj);
	}

	public void cleanUp () {
		_impl.cleanUp();
	}

	/**
	 * Returns the exact delegate reference, letting callers bypass the skeleton. It is null for an
	 * instance built with the no-argument constructor.
	 */
	public VbosArrayTypeOperations _delegate() {
		return _impl;
	}

}     // end of class _tie_VbosArrayType
