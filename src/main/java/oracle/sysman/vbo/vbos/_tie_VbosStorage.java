/*
 * Wraps a VbosStorageOperations delegate in a type that extends _VbosStorageImplBase, so the
 * delegate's behaviour is reachable through that base type without the delegate inheriting from
 * it. Every public method except _delegate forwards its arguments unchanged to _impl and returns
 * the delegate's result as is. Nothing here checks arguments, caches results, copies arrays or
 * translates exceptions. The only state is the _impl reference fixed at construction, so any rule
 * about the order of calls belongs to the delegate, not to this class.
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

import org.omg.CORBA.IntHolder;

/**
 * Inheriting the base type while holding the real implementation in _impl keeps the implementation
 * class free to extend whatever superclass it needs.
 */
public class _tie_VbosStorage extends _VbosStorageImplBase {
	/**
	 * This is the only field; only the one-argument constructor assigns it and nothing in this
	 * class reassigns it afterwards.
	 */
	private VbosStorageOperations _impl;

	/**
	 * _impl stays null here and this class has no setter, so every forwarding method on an
	 * instance built this way dereferences null and throws NullPointerException.
	 */
	public _tie_VbosStorage() {
	}

	/**
	 * The reference is stored as given; a null argument is not rejected and leads to the same
	 * NullPointerException on the first forwarded call.
	 */
	public _tie_VbosStorage(VbosStorageOperations vbosstorage) {
		_impl = vbosstorage;
	}

	/**
	 * Unlike most accessors below it declares no checked exception, so the delegate's
	 * availStorageParams cannot raise VboInsufficientInitException through this path.
	 */
	public int availStorageParams() {
		return _impl.availStorageParams();
	}

	/**
	 * From here the storage getters and setters pass one primitive or String straight through; a
	 * VboInsufficientInitException from the delegate propagates untouched because nothing here
	 * catches it.
	 */
	public boolean isPartitioned() throws VboInsufficientInitException {
		return _impl.isPartitioned();
	}

	public int getIniExtent() throws VboInsufficientInitException {
		return _impl.getIniExtent();
	}

	public void setIniExtent(int initextent)
			throws VboInsufficientInitException {
		_impl.setIniExtent(initextent);
	}

	public int getIniExtentUnit() throws VboInsufficientInitException {
		return _impl.getIniExtentUnit();
	}

	public void setIniExtentUnit(int initextentunit)
			throws VboInsufficientInitException {
		_impl.setIniExtentUnit(initextentunit);
	}

	public int getNextExtent() throws VboInsufficientInitException {
		return _impl.getNextExtent();
	}

	public void setNextExtent(int nextextent)
			throws VboInsufficientInitException {
		_impl.setNextExtent(nextextent);
	}

	public int getNextExtentUnit() throws VboInsufficientInitException {
		return _impl.getNextExtentUnit();
	}

	public void setNextExtentUnit(int nextextentunit)
			throws VboInsufficientInitException {
		_impl.setNextExtentUnit(nextextentunit);
	}

	public int getPctIncrease() throws VboInsufficientInitException {
		return _impl.getPctIncrease();
	}

	public void setPctIncrease(int pctincrease)
			throws VboInsufficientInitException {
		_impl.setPctIncrease(pctincrease);
	}

	public int getMinExtent() throws VboInsufficientInitException {
		return _impl.getMinExtent();
	}

	public void setMinExtent(int minextent) throws VboInsufficientInitException {
		_impl.setMinExtent(minextent);
	}

	/**
	 * isMaxExtentUnlimited and getMaxExtent are forwarded independently; how the flag and the
	 * number relate is decided entirely by the delegate.
	 */
	public boolean isMaxExtentUnlimited() throws VboInsufficientInitException {
		return _impl.isMaxExtentUnlimited();
	}

	public void setMaxExtentUnlimited(boolean maxextentunlimited)
			throws VboInsufficientInitException {
		_impl.setMaxExtentUnlimited(maxextentunlimited);
	}

	public int getMaxExtent() throws VboInsufficientInitException {
		return _impl.getMaxExtent();
	}

	public void setMaxExtent(int maxextent) throws VboInsufficientInitException {
		_impl.setMaxExtent(maxextent);
	}

	public int getPctFree() throws VboInsufficientInitException {
		return _impl.getPctFree();
	}

	public void setPctFree(int pctfree) throws VboInsufficientInitException {
		_impl.setPctFree(pctfree);
	}

	public int getPctUsed() throws VboInsufficientInitException {
		return _impl.getPctUsed();
	}

	public void setPctUsed(int pctused) throws VboInsufficientInitException {
		_impl.setPctUsed(pctused);
	}

	public int getIniTrans() throws VboInsufficientInitException {
		return _impl.getIniTrans();
	}

	public void setIniTrans(int initrans) throws VboInsufficientInitException {
		_impl.setIniTrans(initrans);
	}

	public int getMaxTrans() throws VboInsufficientInitException {
		return _impl.getMaxTrans();
	}

	public void setMaxTrans(int maxtrans) throws VboInsufficientInitException {
		_impl.setMaxTrans(maxtrans);
	}

	public int getFreeLists() throws VboInsufficientInitException {
		return _impl.getFreeLists();
	}

	public void setFreeLists(int freelists)
			throws VboInsufficientInitException {
		_impl.setFreeLists(freelists);
	}

	public int getFreeListGroups() throws VboInsufficientInitException {
		return _impl.getFreeListGroups();
	}

	public void setFreeListGroups(int freelistgroups)
			throws VboInsufficientInitException {
		_impl.setFreeListGroups(freelistgroups);
	}

	public String getBufferPool() throws VboInsufficientInitException {
		return _impl.getBufferPool();
	}

	/**
	 * The String is passed by reference with no null or empty check, so whatever the delegate
	 * accepts is what callers may send.
	 */
	public void setBufferPool(String bufferpool)
			throws VboInsufficientInitException {
		_impl.setBufferPool(bufferpool);
	}

	public int getPrefixLen() throws VboInsufficientInitException {
		return _impl.getPrefixLen();
	}

	public void setPrefixLen(int prefixlen)
			throws VboInsufficientInitException {
		_impl.setPrefixLen(prefixlen);
	}

	public boolean isCompressionEnabled() throws VboInsufficientInitException {
		return _impl.isCompressionEnabled();
	}

	public void setCompressionEnabled(boolean compressionenabled)
			throws VboInsufficientInitException {
		_impl.setCompressionEnabled(compressionenabled);
	}

	public boolean isCompressionChanged() throws VboInsufficientInitException {
		return _impl.isCompressionChanged();
	}

	public void setCompressionChanged(boolean compressionchanged)
			throws VboInsufficientInitException {
		_impl.setCompressionChanged(compressionchanged);
	}

	public boolean isPrefixLenDefault() throws VboInsufficientInitException {
		return _impl.isPrefixLenDefault();
	}

	public void setPrefixLenDefault(boolean prefixlendefault)
			throws VboInsufficientInitException {
		_impl.setPrefixLenDefault(prefixlendefault);
	}

	public boolean isParallel() throws VboInsufficientInitException {
		return _impl.isParallel();
	}

	public void setParallel(boolean parallel)
			throws VboInsufficientInitException {
		_impl.setParallel(parallel);
	}

	public boolean isDegreeDefault() throws VboInsufficientInitException {
		return _impl.isDegreeDefault();
	}

	public void setDegreeDefault(boolean degreedefault)
			throws VboInsufficientInitException {
		_impl.setDegreeDefault(degreedefault);
	}

	public int getDegree() throws VboInsufficientInitException {
		return _impl.getDegree();
	}

	public void setDegree(int degree) throws VboInsufficientInitException {
		_impl.setDegree(degree);
	}

	public boolean isInstancesDefault() throws VboInsufficientInitException {
		return _impl.isInstancesDefault();
	}

	public void setInstancesDefault(boolean instancesdefault)
			throws VboInsufficientInitException {
		_impl.setInstancesDefault(instancesdefault);
	}

	public int getInstances() throws VboInsufficientInitException {
		return _impl.getInstances();
	}

	public void setInstances(int instances)
			throws VboInsufficientInitException {
		_impl.setInstances(instances);
	}

	/**
	 * getForceRebuild and setForceRebuild declare no checked exceptions, so the delegate's
	 * versions of them cannot raise VboInsufficientInitException either.
	 */
	public boolean getForceRebuild() {
		return _impl.getForceRebuild();
	}

	public void setForceRebuild(boolean forcerebuild) {
		_impl.setForceRebuild(forcerebuild);
	}

	/**
	 * All five arguments reach the delegate in the same order, and the returned array is the
	 * delegate's own object rather than a copy made here.
	 */
	public String[] getListOfMatchingAttributesIDL(String s, String s1, int i,
			boolean flag, boolean flag1) {
		return _impl.getListOfMatchingAttributesIDL(s, s1, i, flag, flag1);
	}

	public boolean getOverrideDefaultLogging() {
		return _impl.getOverrideDefaultLogging();
	}

	public void setOverrideDefaultLogging(boolean flag) {
		_impl.setOverrideDefaultLogging(flag);
	}

	public boolean isLogging() throws VboInsufficientInitException {
		return _impl.isLogging();
	}

	public void setLogging(boolean flag) throws VboInsufficientInitException {
		_impl.setLogging(flag);
	}

	public boolean isCache() throws VboInsufficientInitException {
		return _impl.isCache();
	}

	public void setCache(boolean flag) throws VboInsufficientInitException {
		_impl.setCache(flag);
	}

	public int getDefaultMaxExtentValue() throws VboInsufficientInitException {
		return _impl.getDefaultMaxExtentValue();
	}

	public boolean isMonitoring() throws VboInsufficientInitException {
		return _impl.isMonitoring();
	}

	public void setMonitoring(boolean flag) throws VboInsufficientInitException {
		_impl.setMonitoring(flag);
	}

	/**
	 * The four set...Enable methods declare no exceptions, unlike setParallel, setLogging,
	 * setCache and setMonitoring, which can surface VboInsufficientInitException.
	 */
	public void setParallelEnable(boolean flag) {
		_impl.setParallelEnable(flag);
	}

	public void setLoggingEnable(boolean flag) {
		_impl.setLoggingEnable(flag);
	}

	public void setCacheEnable(boolean flag) {
		_impl.setCacheEnable(flag);
	}

	public void setMonitoringEnable(boolean flag) {
		_impl.setMonitoringEnable(flag);
	}

	public String getSchemaName() {
		return _impl.getSchemaName();
	}

	public void setSchemaName(String s) {
		_impl.setSchemaName(s);
	}

	public String getObjectName() {
		return _impl.getObjectName();
	}

	public void setObjectName(String s) {
		_impl.setObjectName(s);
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

	/**
	 * Vdb exceptions from this and the following database calls pass straight to the caller; the
	 * tie neither retries nor wraps them.
	 */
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

	/**
	 * The caller's array is handed over without copying, so if the delegate keeps the reference,
	 * later changes the caller makes to the array are visible to it.
	 */
	public void setObjectList(String as[]) {
		_impl.setObjectList(as);
	}

	public boolean isBatchUpdateMode() {
		return _impl.isBatchUpdateMode();
	}

	/**
	 * The SQL text goes to the delegate unmodified and its String[][] result comes back as the
	 * same object.
	 */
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
	 * The same IntHolder object is passed through, so a value the delegate stores in
	 * intholder.value is visible to the caller after return.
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
	 * init, reinit, updateDataSource and removeFromDataSource throw the Vbo exception types, while
	 * initialize, reinitialize, commit and remove below throw the emSDK types; each method
	 * forwards to its own delegate method and never routes one family to the other.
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
	 * The delegate's byte array is returned directly; this class neither copies nor inspects its
	 * contents.
	 */
	public byte[] getObjectMods() {
		return _impl.getObjectMods();
	}

	/**
	 * diffs is passed on unexamined, and the resulting array is returned as produced by the
	 * delegate.
	 */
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

	/**
	 * The flag is forwarded unchanged; any validation or update is done in the delegate, whose
	 * checked exceptions reach the caller as thrown.
	 */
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
	 * _impl is kept after forwarding, so the tie still points at the same delegate once cleanUp
	 * returns.
	 */
	public void cleanUp() {
		_impl.cleanUp();
	}

	/**
	 * Returns the same reference that every forwarding method uses, letting callers reach the
	 * delegate directly; it is null for an instance made with the no-argument constructor.
	 */
	public VbosStorageOperations _delegate() {
		return _impl;
	}
}
