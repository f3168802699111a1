/*
 * Exposes a queue-table object through a CORBA tie: each public method forwards its arguments
 * unchanged to one VbosQueueTableOperations delegate. It returns that delegate's result, or lets
 * the delegate's exception propagate. The class keeps no state besides the delegate reference, so
 * tablespace, storage, sort-order, LOB, parallelism, session and lifecycle behaviour all live in
 * the delegate. It extends _VbosQueueTableImplBase, so the tie can stand wherever that base type
 * is expected. Any rule about which calls must come first is up to the delegate, because nothing
 * here checks call order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Every method body is a single delegating call, so adding an operation means adding a matching
 * one-line forwarder with the same signature and throws clause.
 */
public class _tie_VbosQueueTable extends _VbosQueueTableImplBase {

    /**
     * The only target of every forwarded call. It is assigned only by the one-argument constructor
     * and is handed back unchanged by _delegate(); no method checks it for null before use.
     */
    private VbosQueueTableOperations _impl;

    /**
     * Leaves _impl null. Nothing else shown in this class assigns it, so calls are forwarded to a
     * real object only when the one-argument constructor is used.
     */
    public _tie_VbosQueueTable() {
    }

    /**
     * Binds the tie to impl for its whole life; the reference is stored exactly as given, with no
     * copy and no null check.
     */
    public _tie_VbosQueueTable(VbosQueueTableOperations impl) {
        this._impl = impl;
    }

    /**
     * Each getter returns the delegate's value directly and each setter passes its argument
     * straight through. A VboInsufficientInitException thrown by the delegate reaches the caller
     * unchanged.
     */
    public String getTablespace() throws VboInsufficientInitException {
        return _impl.getTablespace();
    }

    public void setTablespace(String tablespace) throws VboInsufficientInitException {
        _impl.setTablespace(tablespace);
    }

    public String getPayloadType() throws VboInsufficientInitException {
        return _impl.getPayloadType();
    }

    public void setPayloadType(String payloadType) throws VboInsufficientInitException {
        _impl.setPayloadType(payloadType);
    }

    public String getUserComment() throws VboInsufficientInitException {
        return _impl.getUserComment();
    }

    /**
     * Unlike the other setters around it, this one also declares VboInitFailureException, so
     * callers must be ready for both exception types the delegate may throw.
     */
    public void setUserComment(String userComment) throws VboInsufficientInitException, VboInitFailureException {
        _impl.setUserComment(userComment);
    }

    public String getObjectType() throws VboInsufficientInitException {
        return _impl.getObjectType();
    }

    public void setObjectType(String objectType) throws VboInsufficientInitException {
        _impl.setObjectType(objectType);
    }

    public String getObjectSchema() throws VboInsufficientInitException {
        return _impl.getObjectSchema();
    }

    public void setObjectSchema(String objectSchema) throws VboInsufficientInitException {
        _impl.setObjectSchema(objectSchema);
    }

    /**
     * Boolean flags use an is/set pair; the flag is neither cached nor combined with any other
     * value here.
     */
    public boolean isMultipleRecepient() throws VboInsufficientInitException {
        return _impl.isMultipleRecepient();
    }

    public void setMultipleRecepient(boolean multipleRecepient) throws VboInsufficientInitException {
        _impl.setMultipleRecepient(multipleRecepient);
    }

    public boolean isTransactionalMessageGrouping() throws VboInsufficientInitException {
        return _impl.isTransactionalMessageGrouping();
    }

    public void setTransactionalMessageGrouping(boolean transactionalMessageGrouping) throws VboInsufficientInitException {
        _impl.setTransactionalMessageGrouping(transactionalMessageGrouping);
    }

    public String getSortOrder() throws VboInsufficientInitException {
        return _impl.getSortOrder();
    }

    public void setSortOrder(String sortOrder) throws VboInsufficientInitException {
        _impl.setSortOrder(sortOrder);
    }

    /**
     * The type comes from VbosQueueTablePackage and is passed through without conversion in either
     * direction.
     */
    public oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType getNonRepudiation() throws VboInsufficientInitException {
        return _impl.getNonRepudiation();
    }

    public void setNonRepudiation(oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType nonRepudiationType) throws VboInsufficientInitException {
        _impl.setNonRepudiation(nonRepudiationType);
    }

    /**
     * The count is a short. The column array is returned as the delegate produced it, and this
     * method makes no copy of it.
     */
    public short getQTSortOrderCount() throws VboInsufficientInitException {
        return _impl.getQTSortOrderCount();
    }

    public oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn[] getQTSortOrderColumns() throws VboInsufficientInitException {
        return _impl.getQTSortOrderColumns();
    }

    /**
     * Columns are added as VbosQTSortOrderColumn objects, but removed and reordered by a String.
     * The delegate must therefore match that string to a column it already holds, and what happens
     * for an unknown name is decided there.
     */
    public void addSortOrderInQT(oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn sortOrder) throws VboInsufficientInitException {
        _impl.addSortOrderInQT(sortOrder);
    }

    public void removeSortOrderFromQT(java.lang.String sortOrder) throws VboInsufficientInitException {
        _impl.removeSortOrderFromQT(sortOrder);
    }

    /**
     * The position is a short, the same type as getQTSortOrderCount returns. No range check
     * happens here, so any value reaches the delegate.
     */
    public void setOrderInQTForSortOrder(java.lang.String sortOrder, short order) throws VboInsufficientInitException {
        _impl.setOrderInQTForSortOrder(sortOrder, order);
    }

    /**
     * Takes the table name explicitly and declares only VboDataSourceUpdateException. This class
     * does not link it to removeFromDataSource or remove further down; each is forwarded on its
     * own.
     */
    public void removeQueueTable(String tableName) throws VboDataSourceUpdateException {
        _impl.removeQueueTable(tableName);
    }

    public boolean is81Compatible() throws VboInsufficientInitException {
        return _impl.is81Compatible();
    }

    public void set81Compatible(boolean is81Compatible) throws VboInsufficientInitException {
        _impl.set81Compatible(is81Compatible);
    }

    /**
     * Primary and secondary instance numbers are plain ints passed both ways without validation.
     */
    public int getPrimaryOPSInstance() throws VboInsufficientInitException {
        return _impl.getPrimaryOPSInstance();
    }

    public void setPrimaryOPSInstance(int ops_instn) throws VboInsufficientInitException {
        _impl.setPrimaryOPSInstance(ops_instn);
    }

    public int getSecondaryOPSInstance() throws VboInsufficientInitException {
        return _impl.getSecondaryOPSInstance();
    }

    public void setSecondaryOPSInstance(int ops_instn) throws VboInsufficientInitException {
        _impl.setSecondaryOPSInstance(ops_instn);
    }

    /**
     * Declares no checked exception, unlike its neighbours, so callers need no handler for it.
     */
    public boolean isOPSEnabled(){
        return _impl.isOPSEnabled();
    }

    /**
     * The getter takes only the column name, while the setter takes the storage attribute first
     * and the column name second. Keep that argument order when calling or changing it.
     */
    public oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute getLobStorageAttribute(java.lang.String lob_column_name) throws VboInsufficientInitException {
        return _impl.getLobStorageAttribute(lob_column_name);
    }

    public void setLobStorageAttributes(oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute lob_storage_attr,java.lang.String lob_column_name) throws VboInsufficientInitException {
        _impl.setLobStorageAttributes(lob_storage_attr, lob_column_name);
    }

    /**
     * These two counts declare no exceptions and take no arguments; their meaning is defined by
     * the delegate.
     */
    public int availableLobColumnStorageParams(){
        return _impl.availableLobColumnStorageParams();
    }

    public int availStorageParams(){
        return _impl.availStorageParams();
    }

    /**
     * Table storage parameters start here. Each is a separate int or flag, and setting one never
     * touches another in this class.
     */
    public boolean isPartitioned() throws VboInsufficientInitException {
        return _impl.isPartitioned();
    }

    /**
     * An extent size and its unit are held as separate ints. Changing both takes two calls, and a
     * caller that sets only the size keeps whatever unit the delegate already had.
     */
    public int getIniExtent() throws VboInsufficientInitException {
        return _impl.getIniExtent();
    }

    public void setIniExtent(int iniExtent) throws VboInsufficientInitException {
        _impl.setIniExtent(iniExtent);
    }

    public int getIniExtentUnit() throws VboInsufficientInitException {
        return _impl.getIniExtentUnit();
    }

    public void setIniExtentUnit(int ini_ext_unit) throws VboInsufficientInitException {
        _impl.setIniExtentUnit(ini_ext_unit);
    }

    public int getNextExtent() throws VboInsufficientInitException {
        return _impl.getNextExtent();
    }

    public void setNextExtent(int nextExtent) throws VboInsufficientInitException {
        _impl.setNextExtent(nextExtent);
    }

    public int getNextExtentUnit() throws VboInsufficientInitException {
        return _impl.getNextExtentUnit();
    }

    public void setNextExtentUnit(int next_ext_unit) throws VboInsufficientInitException {
        _impl.setNextExtentUnit(next_ext_unit);
    }

    public int getPctIncrease() throws VboInsufficientInitException {
        return _impl.getPctIncrease();
    }

    public void setPctIncrease(int pctIncrease) throws VboInsufficientInitException {
        _impl.setPctIncrease(pctIncrease);
    }

    public int getMinExtent() throws VboInsufficientInitException {
        return _impl.getMinExtent();
    }

    public void setMinExtent(int minExtent) throws VboInsufficientInitException {
        _impl.setMinExtent(minExtent);
    }

    /**
     * The unlimited flag and the numeric maximum are separate values here. Both reach the delegate
     * independently, so reconciling them is the delegate's job.
     */
    public boolean isMaxExtentUnlimited() throws VboInsufficientInitException {
        return _impl.isMaxExtentUnlimited();
    }

    public void setMaxExtentUnlimited(boolean maxExtUnlimited) throws VboInsufficientInitException {
        _impl.setMaxExtentUnlimited(maxExtUnlimited);
    }

    public int getMaxExtent() throws VboInsufficientInitException {
        return _impl.getMaxExtent();
    }

    public void setMaxExtent(int maxExtent) throws VboInsufficientInitException {
        _impl.setMaxExtent(maxExtent);
    }

    public int getPctFree() throws VboInsufficientInitException {
        return _impl.getPctFree();
    }

    public void setPctFree(int pctFree) throws VboInsufficientInitException {
        _impl.setPctFree(pctFree);
    }

    public int getPctUsed() throws VboInsufficientInitException {
        return _impl.getPctUsed();
    }

    public void setPctUsed(int pctUsed) throws VboInsufficientInitException {
        _impl.setPctUsed(pctUsed);
    }

    public int getIniTrans() throws VboInsufficientInitException {
        return _impl.getIniTrans();
    }

    public void setIniTrans(int iniTrans) throws VboInsufficientInitException {
        _impl.setIniTrans(iniTrans);
    }

    public int getMaxTrans() throws VboInsufficientInitException {
        return _impl.getMaxTrans();
    }

    public void setMaxTrans(int maxTrans) throws VboInsufficientInitException {
        _impl.setMaxTrans(maxTrans);
    }

    public int getFreeLists() throws VboInsufficientInitException {
        return _impl.getFreeLists();
    }

    public void setFreeLists(int freeLists) throws VboInsufficientInitException {
        _impl.setFreeLists(freeLists);
    }

    public int getFreeListGroups() throws VboInsufficientInitException {
        return _impl.getFreeListGroups();
    }

    public void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException {
        _impl.setFreeListGroups(freeListGroups);
    }

    /**
     * The buffer pool is a free String passed through unchecked.
     */
    public java.lang.String getBufferPool() throws VboInsufficientInitException {
        return _impl.getBufferPool();
    }

    public void setBufferPool(java.lang.String bufferPool) throws VboInsufficientInitException {
        _impl.setBufferPool(bufferPool);
    }

    /**
     * Prefix length and compression each pair a value with a separate default or changed flag. All
     * four go to the delegate independently.
     */
    public int getPrefixLen() throws VboInsufficientInitException {
        return _impl.getPrefixLen();
    }

    public void setPrefixLen(int prefixLen) throws VboInsufficientInitException {
        _impl.setPrefixLen(prefixLen);
    }

    public boolean isCompressionEnabled() throws VboInsufficientInitException {
        return _impl.isCompressionEnabled();
    }

    public void setCompressionEnabled(boolean compressEnable) throws VboInsufficientInitException {
        _impl.setCompressionEnabled(compressEnable);
    }

    public boolean isCompressionChanged() throws VboInsufficientInitException {
        return _impl.isCompressionChanged();
    }

    public void setCompressionChanged(boolean compressChange) throws VboInsufficientInitException {
        _impl.setCompressionChanged(compressChange);
    }

    public boolean isPrefixLenDefault() throws VboInsufficientInitException {
        return _impl.isPrefixLenDefault();
    }

    public void setPrefixLenDefault(boolean prefixLenDefault) throws VboInsufficientInitException {
        _impl.setPrefixLenDefault(prefixLenDefault);
    }

    /**
     * Parallelism follows the same pattern: a degree and an instance count, each with its own
     * default flag. Setting a number here does not clear its default flag.
     */
    public boolean isParallel() throws VboInsufficientInitException {
        return _impl.isParallel();
    }

    public void setParallel(boolean isParallel) throws VboInsufficientInitException {
        _impl.setParallel(isParallel);
    }

    public boolean isDegreeDefault() throws VboInsufficientInitException {
        return _impl.isDegreeDefault();
    }

    public void setDegreeDefault(boolean degreeDefault) throws VboInsufficientInitException {
        _impl.setDegreeDefault(degreeDefault);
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

    public void setInstancesDefault(boolean instDefault) throws VboInsufficientInitException {
        _impl.setInstancesDefault(instDefault);
    }

    public int getInstances() throws VboInsufficientInitException {
        return _impl.getInstances();
    }

    public void setInstances(int instances) throws VboInsufficientInitException {
        _impl.setInstances(instances);
    }

    /**
     * The force-rebuild pair declares no exceptions, unlike the storage setters above.
     */
    public boolean getForceRebuild(){
        return _impl.getForceRebuild();
    }

    public void setForceRebuild(boolean forceRebuild){
        _impl.setForceRebuild(forceRebuild);
    }

    /**
     * All five matching arguments go to the delegate in the same order. matchBy is an int code
     * that only the delegate interprets, and the result array is returned as produced.
     */
    public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String attributeName, java.lang.String storageType, int matchBy, boolean matchWhole, boolean ignoreOthers){
        return _impl.getListOfMatchingAttributesIDL(attributeName, storageType, matchBy, matchWhole, ignoreOthers);
    }

    /**
     * The logging override flag declares no exceptions, while isLogging and setLogging below
     * declare VboInsufficientInitException.
     */
    public boolean getOverrideDefaultLogging(){
        return _impl.getOverrideDefaultLogging();
    }

    public void setOverrideDefaultLogging(boolean overrideDefaultLogging){
        _impl.setOverrideDefaultLogging(overrideDefaultLogging);
    }

    public boolean isLogging() throws VboInsufficientInitException {
        return _impl.isLogging();
    }

    public void setLogging(boolean isLogging) throws VboInsufficientInitException {
        _impl.setLogging(isLogging);
    }

    public boolean isCache() throws VboInsufficientInitException {
        return _impl.isCache();
    }

    public void setCache(boolean cache) throws VboInsufficientInitException {
        _impl.setCache(cache);
    }

    /**
     * Only a getter exists in this class for the default maximum extent.
     */
    public int getDefaultMaxExtentValue() throws VboInsufficientInitException {
        return _impl.getDefaultMaxExtentValue();
    }

    public boolean isMonitoring() throws VboInsufficientInitException {
        return _impl.isMonitoring();
    }

    public void setMonitoring(boolean isMonitoring) throws VboInsufficientInitException {
        _impl.setMonitoring(isMonitoring);
    }

    /**
     * These four enable setters have no matching getters in this class and declare no exceptions.
     */
    public void setParallelEnable(boolean parallelEnable){
        _impl.setParallelEnable(parallelEnable);
    }

    public void setLoggingEnable(boolean loggingEnable){
        _impl.setLoggingEnable(loggingEnable);
    }

    public void setCacheEnable(boolean cacheEnable){
        _impl.setCacheEnable(cacheEnable);
    }

    public void setMonitoringEnable(boolean monitoringEnable){
        _impl.setMonitoringEnable(monitoringEnable);
    }

    /**
     * Schema and object names are plain String pairs with no checked exceptions.
     */
    public java.lang.String getSchemaName(){
        return _impl.getSchemaName();
    }

    public void setSchemaName(java.lang.String schemaName){
        _impl.setSchemaName(schemaName);
    }

    public java.lang.String getObjectName(){
        return _impl.getObjectName();
    }

    public void setObjectName(java.lang.String objectName){
        _impl.setObjectName(objectName);
    }

    /**
     * Both text getters return the delegate's String as is; this class builds no SQL itself.
     */
    public java.lang.String getSQLText() throws VboInsufficientInitException {
        return _impl.getSQLText();
    }

    public java.lang.String getDefinitionText() throws VboInsufficientInitException {
        return _impl.getDefinitionText();
    }

    public java.lang.String getDBName(){
        return _impl.getDBName();
    }

    public java.lang.String getDBUsername(){
        return _impl.getDBUsername();
    }

    /**
     * Database-facing calls declare VdbSQLException and VdbLostConnectionException rather than the
     * Vbo exceptions, so a lost connection surfaces to the caller as its own exception type.
     */
    public java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        return _impl.getDBVersion();
    }

    /**
     * The meaning of the returned int's sign or value is decided by the delegate; nothing here
     * normalises it.
     */
    public int compareDBVersionTo(java.lang.String versionToCompare) throws VdbSQLException, VdbLostConnectionException {
        return _impl.compareDBVersionTo(versionToCompare);
    }

    public boolean getDBProductOption(java.lang.String option) throws VdbSQLException, VdbLostConnectionException {
        return _impl.getDBProductOption(option);
    }

    public void setObjectList(java.lang.String[] list){
        _impl.setObjectList(list);
    }

    public boolean isBatchUpdateMode(){
        return _impl.isBatchUpdateMode();
    }

    /**
     * Each result is a String[][] handed back from the delegate. The query text, and in the bind
     * variant the bind array, are passed through without inspection.
     */
    public java.lang.String[][] executeQuery(java.lang.String query) throws VdbSQLException, VdbLostConnectionException {
        return _impl.executeQuery(query);
    }

    public java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] binds) throws VdbSQLException, VdbLostConnectionException {
        return _impl.executeQueryWithBinds(query, binds);
    }

    /**
     * Validation failures arrive as VboValidateException straight from the delegate.
     */
    public void doValidate() throws VboValidateException {
        _impl.doValidate();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
        return _impl.isOptionSupported(option);
    }

    /**
     * Returns an int rather than a boolean; the codes are defined by the delegate.
     */
    public int userHasSYSDBAPrivilege(){
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs(){
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * reportRuntimeStatus is a CORBA IntHolder out-parameter. The same holder is handed to the
     * delegate, so any status stored in its value field is visible to the caller after return,
     * alongside the returned String.
     */
    public java.lang.String generateReport(int reportType, int docType, java.lang.String outputDir, org.omg.CORBA.IntHolder reportRuntimeStatus) throws VboInitFailureException {
        return _impl.generateReport(reportType, docType, outputDir, reportRuntimeStatus);
    }

    /**
     * Both references go straight to the delegate. This tie keeps no copy of the session, so what
     * getCORBASession returns depends entirely on the delegate.
     */
    public void setSession(oracle.sysman.vbo.VboServer vbServerReference,oracle.sysman.vdb.VdbCORBASession session){
        _impl.setSession(vbServerReference, session);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return _impl.getCORBASession();
    }

    /**
     * init and reinit declare VboInitFailureException, while initialize and reinitialize further
     * down declare InitFailureException. The two families are forwarded separately and this class
     * never routes one to the other.
     */
    public void init(int operationMode) throws VboInitFailureException {
        _impl.init(operationMode);
    }

    public void reinit() throws VboInitFailureException {
        _impl.reinit();
    }

    /**
     * updateDataSource declares the Vbo validation, update and init exceptions, while commit
     * further down declares their emSDK counterparts. Each goes to its own delegate method.
     */
    public void updateDataSource(boolean automatic) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException {
        _impl.updateDataSource(automatic);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        _impl.removeFromDataSource();
    }

    /**
     * Takes a VboObject, whereas sameDataSourceObject below takes a ServerObject; the two
     * comparisons reach different delegate methods.
     */
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj){
        return _impl.sameBaseObject(obj);
    }

    /**
     * useSimpleDiff, getObjectMods and applyDiffs exchange opaque byte arrays. Their format is
     * defined only by the delegate, and this class passes them through untouched.
     */
    public void useSimpleDiff(boolean no_grants){
        _impl.useSimpleDiff(no_grants);
    }

    public byte[] getObjectMods(){
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException {
        return _impl.applyDiffs(diff);
    }

    public void initialize(int mode) throws InitFailureException {
        _impl.initialize(mode);
    }

    public void reinitialize() throws InitFailureException {
        _impl.reinitialize();
    }

    /**
     * The lifecycle state queries and changes that follow have no checked exceptions except commit
     * and remove.
     */
    public void revert(){
        _impl.revert();
    }

    public void commit(boolean createIt) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        _impl.commit(createIt);
    }

    public void remove() throws DataSourceUpdateException {
        _impl.remove();
    }

    public java.lang.String getRemoveWarning(){
        return _impl.getRemoveWarning();
    }

    public boolean isCreating(){
        return _impl.isCreating();
    }

    public boolean isModified(){
        return _impl.isModified();
    }

    /**
     * The name pair is separate from setObjectName and getObjectName above and forwards to
     * different delegate methods.
     */
    public void setName(java.lang.String _name){
        _impl.setName(_name);
    }

    public java.lang.String getName(){
        return _impl.getName();
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject foreignObject){
        return _impl.sameDataSourceObject(foreignObject);
    }

    public void cleanUp(){
        _impl.cleanUp();
    }

    /**
     * LOB column accessors start here. Each per-column getter takes the column name and returns
     * the delegate's answer for it.
     */
    public java.lang.String[] getLobColumns() throws VboInsufficientInitException {
        return _impl.getLobColumns();
    }

    /**
     * Declares VboInitFailureException rather than the insufficient-init exception used by the
     * per-column getters.
     */
    public void addLobStorageItem(java.lang.String columnName) throws VboInitFailureException {
        _impl.addLobStorageItem(columnName);
    }

    /**
     * Returns whatever object the delegate supplies for that column, unchanged.
     */
    public VbosLobDSIX getDSStorageObj(java.lang.String lobColumnName) throws VboInsufficientInitException {
        return _impl.getDSStorageObj(lobColumnName);
    }

    public java.lang.String getLobChunk(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.getLobChunk(columnName);
    }

    /**
     * The chunk size comes back as a String and its unit as a short, so a caller needs both calls
     * to read a full chunk setting.
     */
    public short getChunkUnit(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.getChunkUnit(columnName);
    }

    public java.lang.String getLobPctVersion(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.getLobPctVersion(columnName);
    }

    public boolean getLobCache(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.getLobCache(columnName);
    }

    public boolean getLobLogging(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.getLobLogging(columnName);
    }

    public boolean getLobEnableStorageInRow(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.getLobEnableStorageInRow(columnName);
    }

    public java.lang.String getLobTableSpace(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.getLobTableSpace(columnName);
    }

    /**
     * Per-column LOB setters take the column name first and the value second, the reverse of
     * setLobStorageAttributes above.
     */
    public void setLobChunk(java.lang.String lobColumnName,java.lang.String _chunk) throws VboInsufficientInitException {
        _impl.setLobChunk(lobColumnName, _chunk);
    }

    public void setChunkUnit(java.lang.String lobColumnName,short _chunk_unit) throws VboInsufficientInitException {
        _impl.setChunkUnit(lobColumnName, _chunk_unit);
    }

    public void setLobPctVersion(java.lang.String lobColumnName,java.lang.String _pctversion) throws VboInsufficientInitException {
        _impl.setLobPctVersion(lobColumnName, _pctversion);
    }

    public void setLobCache(java.lang.String lobColumnName,boolean _cache) throws VboInsufficientInitException {
        _impl.setLobCache(lobColumnName, _cache);
    }

    public void setLobLogging(java.lang.String lobColumnName,boolean _logging) throws VboInsufficientInitException {
        _impl.setLobLogging(lobColumnName, _logging);
    }

    public void setLobEnableStorageInRow(java.lang.String lobColumnName,boolean _enableStorageInRow) throws VboInsufficientInitException {
        _impl.setLobEnableStorageInRow(lobColumnName, _enableStorageInRow);
    }

    public void setLobTableSpace(java.lang.String lobColumnName,java.lang.String _tablespace) throws VboInsufficientInitException {
        _impl.setLobTableSpace(lobColumnName, _tablespace);
    }

    /**
     * These are read-only queries here; no matching setters exist in this class.
     */
    public boolean isLobNew(java.lang.String columnName) throws VboInsufficientInitException {
        return _impl.isLobNew(columnName);
    }

    public boolean areLobColumns() throws VboInsufficientInitException {
        return _impl.areLobColumns();
    }

    /**
     * The getters for these two flags declare nothing, while their setters declare
     * VboInitFailureException.
     */
    public boolean getAllLobsSame(){
        return _impl.getAllLobsSame();
    }

    public void setAllLobsSame(boolean allLobsSame) throws VboInitFailureException {
        _impl.setAllLobsSame(allLobsSame);
    }

    public boolean getNoneLobs(){
        return _impl.getNoneLobs();
    }

    public void setNoneLobs(boolean noneLobs) throws VboInitFailureException {
        _impl.setNoneLobs(noneLobs);
    }

    /**
     * The LOB logging override pair mirrors getOverrideDefaultLogging and
     * setOverrideDefaultLogging but forwards to separate delegate methods.
     */
    public boolean getLobOverrideDefaultLogging(){
        return _impl.getLobOverrideDefaultLogging();
    }

    public void setLobOverrideDefaultLogging(boolean lobOverrideDefaultLogging){
        _impl.setLobOverrideDefaultLogging(lobOverrideDefaultLogging);
    }

    public java.lang.String[] getLobColumnsForCM() throws VboInsufficientInitException {
        return _impl.getLobColumnsForCM();
    }

    /**
     * Returns the very reference the constructor stored, or null for a tie built with the
     * no-argument constructor. Code holding it calls the implementation directly, without going
     * through this tie.
     */
    public VbosQueueTableOperations _delegate() {
        return this._impl;
    }

}
