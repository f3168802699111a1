package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;

/**
 * Interface definition: operations of SearchObject
 * 
 * 
 */
public interface SearchObjectOperations extends VboDBObjectOperations
{
    /**
     * Get search redo log file entries
     * 
     * 
     */
    public RedoLogFileEntry[] getRedoLogFileEntries() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get log miner column entries
     * 
     * 
     */
    public LogMinerColumnEntry[] getLogMinerColumnEntries() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get display column entries
     * 
     * 
     */
    public DisplayColumnEntry[] getDisplayColumnEntries() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get the search criteria
     * 
     * 
     */
    public SearchCriteriaEntry getSearchCriteria() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;

    /**
     * Get the result criteria
     * 
     * 
     */
    public ResultsCriteriaEntry getResultsCriteria() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get the search object redo log criteria
     * 
     * 
     */
    public RedoLogCriteriaEntry getRedoLogCriteria() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Save the logical object to the repository.
     * 
     * 
     */
    public void doObjectSave(SearchObjectEntry SearchObjectEntry) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Remove an item from the repository
     * 
     * 
     */
    public void doObjectDelete() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException,oracle.sysman.vdb.VdbTransactionException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get find start time
     * 
     * 
     */
    public long getFindStartTime() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set find start time
     * 
     * 
     */
    public void setFindStartTime(long theStartTime) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get find stop time
     * 
     * 
     */
    public long getFindStopTime() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set find stop time
     * 
     * 
     */
    public void setFindStopTime(long theStopTime) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Queries a flag indicating whether the SCN (System Change Number) should be used to search
     * instead of dates.
     */
    public boolean getUseSCNRange() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Sets a flag indicating whether the SCN (System Change Number) should be used to search
     * instead of dates.
     */
    public void setUseSCNRange( boolean theUseSCNRange ) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set find start SCN (System Change Number).
     */
    public void setFindStartSCN(long theStartSCN) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set find stop SCN (System Change Number).
     */
    public void setFindEndSCN(long theStopSCN) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get finds search time
     * 
     * 
     */
    public long getSearchResultTime() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set finds search time
     * 
     * 
     */
    public void setSearchResultTime(long theSearchTime) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get available redo begin time
     * 
     * 
     */
    public long getRedoLogBeginTime() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get available redo end time
     * 
     * 
     */
    public long getRedoLogEndTime() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Gets the available redo logs start SCN.
     */
    public long getRedoLogStartSCN() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Gets the available redo logs end SCN.
     */
    public long getRedoLogEndSCN() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get search object id
     * 
     * 
     */
    public int getSearchObjectId() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set search object id
     * 
     * 
     */
    public void setSearchObjectId(int theSearchObjectId) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get search object type
     * 
     * 
     */
    public int getType() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set search object type
     * 
     * 
     */
    public void setType(int theSearchObjectType) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Retrieve flag indicating if an update is in progress
     * 
     * 
     */
    public boolean isUpdateInProgress() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Retrieve log count
     * 
     * 
     */
    public int getLogCount() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Retrieve option count
     * 
     * 
     */
    public int getOptionCount() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Retrieve result count
     * 
     * 
     */
    public int getResultCount() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Retrieve dictionary type
     * 
     * 
     */
    public int getDictType() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set dictionary type
     * 
     * 
     */
    public void setDictType(int theDictType) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Retrieve dictionary file name
     * 
     * 
     */
    public String getDictName() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set dictionary file name
     * 
     * 
     */
    public void setDictName(String theDictName) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get flag indicating if same redo log files must be used
     * 
     * 
     */
    public boolean isUseSameRedoLogFiles() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set same redo log flag
     * 
     * 
     */
    public void setUseSameRedoLogFiles(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get flag indicating if same start stop time should be used
     * 
     * 
     */
    public boolean isUseSameStartStopTimes() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set flag indicating if same start stop time should be used
     * 
     * 
     */
    public void setUseSameStartStopTimes(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get filter type
     * 
     * 
     */
    public int getFilterType() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set filter type
     * 
     * 
     */
    public void setFilterType(int theFilterType) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get text constraint
     * 
     * 
     */
    public String getTextConstraint() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set text constraint
     * 
     * 
     */
    public void setTextConstraint(String theTextConstraint) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get graphic text constraint
     * 
     * 
     */
    public byte[] getGraphicConstraint() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;

    /**
     * Set graphic text constraint
     * 
     * 
     */
    public void setGraphicConstraint(byte[] theByteArray) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException;

    /**
     * Use committed transactions
     * 
     * 
     */
    public boolean isUseCommittedTransactions() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set committed transactions
     * 
     * 
     */
    public void setUseCommittedTransactions(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Use skip corruption
     * 
     * 
     */
    public boolean isUseSkipCorruptionFlag() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set skip corruption
     * 
     * 
     */
    public void setUseSkipCorruptionFlag(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Use no SQL delimiter
     * 
     * 
     */
    public boolean isUseNoSQLDelimiterFlag() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set no SQL delimiter
     * 
     * 
     */
    public void setUseNoSQLDelimiterFlag(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Use skip internal
     * 
     * 
     */
    public boolean isUseSkipInternalFlag() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set skip internal
     * 
     * 
     */
    public void setUseSkipInternalFlag(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Use skip rollback
     * 
     * 
     */
    public boolean isUseSkipRollbackFlag() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set skip rollback
     * 
     * 
     */
    public void setUseSkipRollbackFlag(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Use formatted SQL
     * 
     * 
     */
    public boolean isUseFormattedSQLFlag() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set formatted SQL
     * 
     * 
     */
    public void setUseFormattedSQLFlag(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Use track DDL
     * 
     * 
     */
    public boolean isUseTrackDDLFlag() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set track DDL
     * 
     * 
     */
    public void setUseTrackDDLFlag(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Use no reset on select
     * 
     * 
     */
    public boolean isUseNoResetOnSelectFlag() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set no reset on select
     * 
     * 
     */
    public void setUseNoResetOnSelectFlag(boolean theBool) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get SQL select statement
     * 
     * 
     */
    public String getSQLSelect() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set SQL select statement
     * 
     * 
     */
    public void setSQLSelect(String theSqlSelect) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get SQL describe statement
     * 
     * 
     */
    public String getSQLDescribe() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set SQL describe statement
     * 
     * 
     */
    public void setSQLDescribe(String theSqlDescribe) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Get editor's schema name
     * 
     * 
     */
    public String getSchema() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    /**
     * tells whether or not the database is version 9i
     * @return true if the this object is about 9.x, false if not
     * @throws oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean isVersion9i() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Initialize dictionary file for Logminer
     * 
     * 
     */
    public void doBuildDictionary(boolean theDictInRedo,String theDictFile) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get list of redo log files
     * 
     * 
     */
    public String[] doGetRedoLogFiles(int theDictOption) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Add a file to the log
     * 
     * 
     */
    public void doAddRedoLogFile(String theFilename,String theDirectory) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Commit all files to the log
     * 
     * 
     */
    public void doCommitRedoLogFiles(boolean theShouldUpdateDB) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Revert changes made to the log
     * 
     * 
     */
    public void doRevert() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboInitFailureException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Start LogMiner
     * 
     * 
     */
    public void doStartLogMiner() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get repository CORBA session
     * 
     * 
     */
    public oracle.sysman.vdb.VdbCORBASession getRepositoryCORBASession() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Set repository CORBA session
     * 
     * 
     */
    public void setRepositoryCORBASession(oracle.sysman.vdb.VdbCORBASession corbaSession) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Get Database CORBA session
     * 
     * 
     */
    public oracle.sysman.vdb.VdbCORBASession getDatabaseCORBASession() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * checks whether or not the TxName column is present in the repository or not
     * @return true if TxName column present, false if not
     * @throws oracle.sysman.vbo.VboInsufficientInitException
     */
    public boolean isTxNameColumnInRepository() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Unlike every other operation here, this one declares no checked exception, so
     * implementations cannot report insufficient initialization through
     * VboInsufficientInitException.
     */
    public int getDictionaryStatus() ;
} // end of interface SearchObjectOperations
