/*
 * Wraps a VbosSummaryAdvisorOperations delegate in a type that extends
 * _VbosSummaryAdvisorImplBase, forwarding every public method except _delegate to _impl with the
 * same arguments in the same order. The advisor calls come first, followed by the same session,
 * lifecycle and query methods that the storage tie forwards. Nothing is checked, copied, cached or
 * translated here: results, holder writes and exceptions all come from the delegate. The single
 * _impl reference set at construction is the only state.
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
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class _tie_VbosSummaryAdvisor extends _VbosSummaryAdvisorImplBase {
	private VbosSummaryAdvisorOperations _impl;

	/**
	 * _impl stays null and this class has no setter, so any forwarded call on such an instance
	 * throws NullPointerException.
	 */
	public _tie_VbosSummaryAdvisor() {
	}

	/**
	 * The given reference is kept without a null check.
	 */
	public _tie_VbosSummaryAdvisor(
			VbosSummaryAdvisorOperations vbossummaryadvisor) {
		_impl = vbossummaryadvisor;
	}

	/**
	 * All eleven arguments, including three String arrays, are passed positionally and without
	 * copying; because many share a type, swapping two here would still compile, so the order must
	 * match the delegate's signature exactly.
	 */
	public VbosSumAdvRecommend[] recommendMView(String as[], String s,
			String as1[], int i, boolean flag, int j, int k, int l,
			String as2[], String s1, String s2)
			throws VdbLostConnectionException, VdbSQLException {
		return _impl.recommendMView(as, s, as1, i, flag, j, k, l, as2, s1, s2);
	}

	public void executeDDL(String s) throws VdbLostConnectionException,
			VdbSQLException {
		_impl.executeDDL(s);
	}

	public VbosSumAdvSchemaObject[] getFactTables()
			throws VdbLostConnectionException, VdbSQLException {
		return _impl.getFactTables();
	}

	/**
	 * The caller's schema-object array goes to the delegate as the same reference, and the
	 * returned array is the delegate's own.
	 */
	public VbosSumAdvSchemaObject[] getDependentMViews(
			VbosSumAdvSchemaObject schemaObjects[])
			throws VdbLostConnectionException, VdbSQLException {
		return _impl.getDependentMViews(schemaObjects);
	}

	public VbosSumAdvSchemaObject[] getAllMViews()
			throws VdbLostConnectionException, VdbSQLException {
		return _impl.getAllMViews();
	}

	public VbosSumAdvMViewSize[] getMViewSizes(
			VbosSumAdvSchemaObject schemaObjects[])
			throws VdbLostConnectionException, VdbSQLException {
		return _impl.getMViewSizes(schemaObjects);
	}

	public String getUnAnalyzedTables(String s)
			throws VdbLostConnectionException, VdbSQLException {
		return _impl.getUnAnalyzedTables(s);
	}

	public void analyzeTables(String s) throws VdbLostConnectionException,
			VdbSQLException {
		_impl.analyzeTables(s);
	}

	/**
	 * intholder and stringholder are the caller's own holder objects, so values the delegate
	 * stores in their value fields are visible to the caller after return.
	 */
	public void validateWorkload(int i, String s, String s1,
			IntHolder intholder, StringHolder stringholder)
			throws VdbLostConnectionException, VdbSQLException {
		_impl.validateWorkload(i, s, s1, intholder, stringholder);
	}

	/**
	 * The delegate's int is returned unchanged; this class keeps no record of the IDs it hands
	 * out.
	 */
	public int createID() throws VdbLostConnectionException, VdbSQLException {
		return _impl.createID();
	}

	/**
	 * Eight positional int and String arguments are forwarded in order; a reordering here would
	 * still compile wherever the types line up.
	 */
	public int loadWorkload(int i, int j, int k, String s, String s1, int l,
			String s2, int i1) throws VdbLostConnectionException,
			VdbSQLException {
		return _impl.loadWorkload(i, j, k, s, s1, l, s2, i1);
	}

	/**
	 * Twenty-six parameters (i, flag to flag9, s to s14) are forwarded one to one. The call below
	 * must list them in the same order, since adjacent parameters often share a type and a
	 * misplaced one would not be caught by the compiler.
	 */
	public void addFilterItems(int i, boolean flag, String s, boolean flag1,
			String s1, String s2, boolean flag2, String s3, String s4,
			boolean flag3, String s5, String s6, boolean flag4, String s7,
			boolean flag5, String s8, boolean flag6, String s9, String s10,
			boolean flag7, String s11, boolean flag8, String s12,
			String s13, boolean flag9, String s14)
			throws VdbLostConnectionException, VdbSQLException {
		_impl.addFilterItems(i, flag, s, flag1, s1, s2, flag2, s3, s4, flag3,
				s5, s6, flag4, s7, flag5, s8, flag6, s9, s10, flag7, s11, flag8,
				s12, s13, flag9, s14);
	}

	/**
	 * The int is forwarded unchanged; whether anything in progress is stopped depends only on the
	 * delegate.
	 */
	public void cancelOperation(int i) throws VdbLostConnectionException,
			VdbSQLException {
		_impl.cancelOperation(i);
	}

	public String getSQLText() throws VboInsufficientInitException {
		return _impl.getSQLText();
	}

	public String getDefinitionText() throws VboInsufficientInitException {
		return _impl.getDefinitionText();
	}

	public String getDBName() {
		return _impl.getDBName();
	}

	public String getDBUsername() {
		return _impl.getDBUsername();
	}

	public String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException {
		return _impl.getDBVersion();
	}

	public int compareDBVersionTo(String s) throws VdbSQLException,
			VdbLostConnectionException {
		return _impl.compareDBVersionTo(s);
	}

	public boolean getDBProductOption(String s) throws VdbSQLException,
			VdbLostConnectionException {
		return _impl.getDBProductOption(s);
	}

	public void setObjectList(String as[]) {
		_impl.setObjectList(as);
	}

	public boolean isBatchUpdateMode() {
		return _impl.isBatchUpdateMode();
	}

	public String[][] executeQuery(String s) throws VdbSQLException,
			VdbLostConnectionException {
		return _impl.executeQuery(s);
	}

	public String[][] executeQueryWithBinds(String s, String as[])
			throws VdbSQLException, VdbLostConnectionException {
		return _impl.executeQueryWithBinds(s, as);
	}

	public void doValidate() throws VboValidateException {
		_impl.doValidate();
	}

	public boolean isOptionSupported(short option) throws VdbSQLException,
			VdbLostConnectionException {
		return _impl.isOptionSupported(option);
	}

	public int userHasSYSDBAPrivilege() {
		return _impl.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs() {
		return _impl.hasAdditionalDbappsPrivs();
	}

	/**
	 * The same IntHolder reaches the delegate, so its value field carries any output back to the
	 * caller.
	 */
	public String generateReport(int i, int j, String s,
			IntHolder intholder) throws VboInitFailureException {
		return _impl.generateReport(i, j, s, intholder);
	}

	public void setSession(VboServer vboserver, VdbCORBASession vdbcorbasession) {
		_impl.setSession(vboserver, vdbcorbasession);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		return _impl.getCORBASession();
	}

	/**
	 * init and the other Vbo lifecycle methods are forwarded separately from initialize,
	 * reinitialize, commit and remove below, which throw the emSDK exception types instead.
	 */
	public void init(int i) throws VboInitFailureException {
		_impl.init(i);
	}

	public void reinit() throws VboInitFailureException {
		_impl.reinit();
	}

	public void updateDataSource(boolean flag) throws VboValidateException,
			VboDataSourceUpdateException, VboInsufficientInitException {
		_impl.updateDataSource(flag);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException {
		_impl.removeFromDataSource();
	}

	public boolean sameBaseObject(VboObject vboobject) {
		return _impl.sameBaseObject(vboobject);
	}

	public void useSimpleDiff(boolean flag) {
		_impl.useSimpleDiff(flag);
	}

	/**
	 * The delegate's byte array is returned as is, without copying or inspection.
	 */
	public byte[] getObjectMods() {
		return _impl.getObjectMods();
	}

	public byte[] applyDiffs(byte diffs[])
			throws VboInsufficientInitException {
		return _impl.applyDiffs(diffs);
	}

	public void initialize(int i) throws InitFailureException {
		_impl.initialize(i);
	}

	public void reinitialize() throws InitFailureException {
		_impl.reinitialize();
	}

	public void revert() {
		_impl.revert();
	}

	public void commit(boolean flag) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException {
		_impl.commit(flag);
	}

	public void remove() throws DataSourceUpdateException {
		_impl.remove();
	}

	public String getRemoveWarning() {
		return _impl.getRemoveWarning();
	}

	public boolean isCreating() {
		return _impl.isCreating();
	}

	public boolean isModified() {
		return _impl.isModified();
	}

	public void setName(String s) {
		_impl.setName(s);
	}

	public String getName() {
		return _impl.getName();
	}

	public boolean sameDataSourceObject(ServerObject serverobject) {
		return _impl.sameDataSourceObject(serverobject);
	}

	/**
	 * _impl is not cleared after forwarding, so later calls still reach the same delegate.
	 */
	public void cleanUp() {
		_impl.cleanUp();
	}

	/**
	 * Returns the reference every forwarding method uses, or null if the no-argument constructor
	 * built this instance.
	 */
	public VbosSummaryAdvisorOperations _delegate() {
		return _impl;
	}
}
