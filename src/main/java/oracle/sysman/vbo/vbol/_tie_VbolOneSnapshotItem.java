/*
 * Exposes one snapshot item's full set of operations through a class that keeps no data of its own
 * and hands every call to a single VbolOneSnapshotItemOperations delegate given at construction.
 * Each public method passes its arguments to the delegate method of the same name, unchanged and
 * in the same order, and returns that method's result as is, so all behavior, state and validation
 * live in the delegate. Checked exceptions from the delegate reach the caller untouched because
 * nothing here catches them. The only shared state is the delegate reference, which must be set
 * through the one-argument constructor before any other call.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;

/**
 * Ties the snapshot item operations to the superclass by pure forwarding. None of its methods adds
 * checks, conversions, caching or locking, so thread safety, argument validation and the meaning
 * of every value are the delegate's concern. Any change of behavior belongs in the delegate.
 */
public class _tie_VbolOneSnapshotItem extends _VbolOneSnapshotItemImplBase
{
    /**
     * The only field. It is private and assigned only in the one-argument constructor, so after
     * construction it never changes. Every public method reads it, and _delegate hands it out.
     */
    private VbolOneSnapshotItemOperations _impl;

    /**
     * Leaves _impl null, and no method of this class can set it afterwards. Every forwarding
     * method on an instance built this way throws NullPointerException on its first call,
     * including those that declare no checked exception. _delegate then returns null.
     */
    public _tie_VbolOneSnapshotItem()
    {
    }

    /**
     * Stores the given reference without a null check or a copy. Passing null has the same outcome
     * as the no-argument constructor. Several tie objects may wrap one delegate, and they then
     * share all of its state.
     */
    public _tie_VbolOneSnapshotItem(VbolOneSnapshotItemOperations delegate)
    {
        _impl = delegate;
    }

    /**
     * Passes the VbolSnapshotDefaults reference itself. Which of its values the delegate reads or
     * keeps, and whether it copies them, is decided there.
     */
    public void setAttributes( VbolSnapshotDefaults defaults )
    {
        _impl.setAttributes(defaults);
    }
    /**
     * This getter and its setter declare no checked exception, unlike the tablespace accessors
     * that follow. A caller needs no handler for VboInsufficientInitException here.
     */
    public boolean useMVStorageSettingForIndex()
    {
        return _impl.useMVStorageSettingForIndex();
    }
    public void setUseMVStorageSettingForIndex( boolean value )
    {
        _impl.setUseMVStorageSettingForIndex(value);
    }
    /**
     * The first of many accessors that declare VboInsufficientInitException. Because there is no
     * try block, a delegate that throws it makes the exception leave this method unchanged. The
     * same holds for every later method that lists it.
     */
    public String getTablespace()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getTablespace();
    }
    public void setTablespace( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setTablespace(value);
    }
    /**
     * Takes no value. Whatever tablespace it chooses is worked out by the delegate, and the result
     * can be read back through getTablespace.
     */
    public void setDefaultTableSpace()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setDefaultTableSpace();
    }
    public void setIndexTableSpace( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexTableSpace(value);
    }
    /**
     * Resets the index tablespace with a separate call rather than through setIndexTableSpace.
     * What getIndexTableSpace returns afterwards depends only on the delegate.
     */
    public void clearIndexTableSpace()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.clearIndexTableSpace();
    }
    public String getIndexTableSpace()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexTableSpace();
    }
    /**
     * Refresh type, start date, next date and last refresh date are all passed as plain strings.
     * No parsing or format check happens here, so any text, including null or empty, reaches the
     * delegate.
     */
    public void setRefreshType( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setRefreshType(value);
    }
    public String getRefreshType()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getRefreshType();
    }
    public void setStartDate( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setStartDate(value);
    }
    public String getStartDate()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getStartDate();
    }
    public void setNextDate( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setNextDate(value);
    }
    public String getNextDate()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getNextDate();
    }
    public void setLastRefreshDate( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setLastRefreshDate(value);
    }
    public String getLastRefreshDate()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getLastRefreshDate();
    }
    public void setMasterOwner( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMasterOwner(value);
    }
    public String getMasterOwner()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getMasterOwner();
    }
    public void setTableName( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setTableName(value);
    }
    /**
     * The getter is spelled getTablename while its setter is setTableName. Java names are
     * case-sensitive, so callers must use each spelling exactly as declared.
     */
    public String getTablename()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getTablename();
    }
    public void setMasterTable( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMasterTable(value);
    }
    public String getMasterTable()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getMasterTable();
    }
    public void setLinkName( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setLinkName(value);
    }
    public String getLinkName()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getLinkName();
    }
    /**
     * Boolean flags such as this one are forwarded as primitives, so a caller cannot pass null.
     * The delegate decides what each flag changes.
     */
    public void setCanUseLog( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setCanUseLog(value);
    }
    public boolean getCanUseLog()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getCanUseLog();
    }
    public void setRefreshGroup( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setRefreshGroup(value);
    }
    public String getRefreshGroup()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getRefreshGroup();
    }
    public void setUpdateable( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setUpdateable(value);
    }
    public boolean getUpdateable()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getUpdateable();
    }
    public void setUpdateLog( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setUpdateLog(value);
    }
    public String getUpdateLog()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getUpdateLog();
    }
    public void setSubQuery( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setSubQuery(value);
    }
    public String getSubQuery()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getSubQuery();
    }
    /**
     * Only a getter exists for this text. This class offers no way to set it directly, so its
     * value comes from whatever the delegate builds from the other attributes.
     */
    public String getGenShowSQLText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getGenShowSQLText();
    }
    public void setRowID( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setRowID(value);
    }
    public boolean getRowID()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getRowID();
    }
    /**
     * The setter is named setMasterRollback while the matching getter is getMasterRollbackSegment.
     * Likewise setLocalRollback pairs with getLocalRollbackSegment, and clearLocalRollback resets
     * the local value. Callers must use the names as written.
     */
    public void setMasterRollback( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMasterRollback(value);
    }
    public String getMasterRollbackSegment()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getMasterRollbackSegment();
    }
    public void setLocalRollback( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setLocalRollback(value);
    }
    public String getLocalRollbackSegment()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getLocalRollbackSegment();
    }
    public void clearLocalRollback()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.clearLocalRollback();
    }
    /**
     * Starts the index storage parameters. Each is a raw int with its own getter and setter, and
     * no range check is made here, so zero, negative or very large values reach the delegate as
     * given. An extent and its unit are separate calls, so a caller who changes one must set the
     * other itself if both should match.
     */
    public int getIndexIniExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexIniExtent();
    }
    public void setIndexIniExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexIniExtent(value);
    }
    public int getIndexIniExtentUnit()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexIniExtentUnit();
    }
    public void setIndexIniExtentUnit( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexIniExtentUnit(value);
    }
    public int getIndexNextExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexNextExtent();
    }
    public void setIndexNextExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexNextExtent(value);
    }
    public int getIndexNextExtentUnit()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexNextExtentUnit();
    }
    public void setIndexNextExtentUnit( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexNextExtentUnit(value);
    }
    public int getIndexPctIncrease()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexPctIncrease();
    }
    public void setIndexPctIncrease( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexPctIncrease(value);
    }
    public int getIndexMinExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexMinExtent();
    }
    public void setIndexMinExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexMinExtent(value);
    }
    /**
     * The unlimited flag and the numeric maximum at getIndexMaxExtent are independent calls. This
     * class does not keep them consistent, so any rule between them is the delegate's.
     */
    public boolean isIndexMaxExtentUnlimited()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isIndexMaxExtentUnlimited();
    }
    public void setIndexMaxExtentUnlimited( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexMaxExtentUnlimited(value);
    }
    public int getIndexMaxExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexMaxExtent();
    }
    public void setIndexMaxExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexMaxExtent(value);
    }
    /**
     * Free and used percentages are forwarded as raw ints. For example, 10 and 40 arrive at the
     * delegate as exactly 10 and 40, with no check that they lie in 0 to 100 or that their sum
     * stays below 100.
     */
    public int getIndexPctFree()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexPctFree();
    }
    public void setIndexPctFree( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexPctFree(value);
    }
    public int getIndexPctUsed()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexPctUsed();
    }
    public void setIndexPctUsed( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexPctUsed(value);
    }
    public int getIndexIniTrans()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexIniTrans();
    }
    public void setIndexIniTrans( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexIniTrans(value);
    }
    public int getIndexMaxTrans()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexMaxTrans();
    }
    public void setIndexMaxTrans( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexMaxTrans(value);
    }
    public int getIndexFreeLists()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexFreeLists();
    }
    public void setIndexFreeLists( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexFreeLists(value);
    }
    public int getIndexFreeListGroups()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIndexFreeListGroups();
    }
    public void setIndexFreeListGroups( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIndexFreeListGroups(value);
    }
    /**
     * Declares no checked exception and so can be called whatever the delegate's initialization
     * state, as long as the delegate reference is not null.
     */
    public boolean isTemplate()
    {
        return _impl.isTemplate();
    }
    /**
     * Forwards the two strings and two flags positionally, so their order must match the
     * delegate's signature. Database failures come back as VdbSQLException or
     * VdbLostConnectionException thrown by the delegate.
     */
    public void refresh( String first, String second, boolean firstFlag, boolean secondFlag )
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.refresh(first, second, firstFlag, secondFlag);
    }
    /**
     * Takes the same four arguments in the same order as refresh but declares no checked
     * exception. A caller can obtain the text this way without handling database errors here.
     */
    public String getRefreshSQL( String first, String second, boolean firstFlag, boolean secondFlag )
    {
        return _impl.getRefreshSQL(first, second, firstFlag, secondFlag);
    }
    /**
     * Declares only the database exceptions, not VboInsufficientInitException, unlike
     * getLastRefreshDate. The two therefore need different handlers.
     */
    public String getUpdatedLastRefreshDate()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getUpdatedLastRefreshDate();
    }
    public void setBuildImmediate( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setBuildImmediate(value);
    }
    public boolean getBuildImmediate()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getBuildImmediate();
    }
    public void setEnableQueryRewrite( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setEnableQueryRewrite(value);
    }
    public String getEnableQueryRewrite()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getEnableQueryRewrite();
    }
    /**
     * Declares both the initialization exception and the two database exceptions. A caller must
     * handle all three, since the delegate may raise any of them.
     */
    public boolean getGlobalQueryRewrite()
        throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getGlobalQueryRewrite();
    }
    public void setRefreshMode( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setRefreshMode(value);
    }
    public String getRefreshMode()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getRefreshMode();
    }
    public void setUsePrebuiltTable( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setUsePrebuiltTable(value);
    }
    public boolean getUsePrebuiltTable()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getUsePrebuiltTable();
    }
    public void setAnalyze( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setAnalyze(value);
    }
    public String getAnalyzeSQL()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getAnalyzeSQL();
    }
    /**
     * Like getStaleness and getCompileState below, this getter declares the initialization
     * exception and both database exceptions. All three propagate unchanged.
     */
    public String getLastAnalyzeDate()
        throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getLastAnalyzeDate();
    }
    public String getStaleness()
        throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getStaleness();
    }
    public String getCompileState()
        throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getCompileState();
    }
    /**
     * Analyze, compile and considerFresh take no arguments and return nothing. Their only visible
     * effect here is a possible VdbSQLException or VdbLostConnectionException from the delegate.
     */
    public void analyze()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.analyze();
    }
    public void compile()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.compile();
    }
    public void considerFresh()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.considerFresh();
    }
    public String getServiceName()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getServiceName();
    }
    /**
     * The username, password and role strings are returned exactly as the delegate gives them.
     * This class neither stores nor changes them.
     */
    public String getUsername()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getUsername();
    }
    public String getPassword()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getPassword();
    }
    public String getRole()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getRole();
    }
    public String getNLSTimestampFormat()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getNLSTimestampFormat();
    }
    public String getCreateJobScript()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getCreateJobScript();
    }
    /**
     * Returns the delegate's array reference with no copy made in this class. An empty array or
     * null passes through unchanged.
     */
    public oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[] getCapabilities()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getCapabilities();
    }
    public void setUseIndex( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setUseIndex(value);
    }
    /**
     * The refresh type, method and mode enable setters declare no checked exception and return
     * nothing. Their effect is entirely inside the delegate.
     */
    public void setRefreshTypeEnable( boolean value )
    {
        _impl.setRefreshTypeEnable(value);
    }
    public void setRefreshMethodEnable( boolean value )
    {
        _impl.setRefreshMethodEnable(value);
    }
    public void setRefreshModeEnable( boolean value )
    {
        _impl.setRefreshModeEnable(value);
    }
    /**
     * Returns the delegate's int as is. This class gives the number no meaning of its own.
     */
    public int availStorageParams()
    {
        return _impl.availStorageParams();
    }
    public boolean isPartitioned()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isPartitioned();
    }
    /**
     * Begins the table-level storage parameters, which repeat the index set at getIndexIniExtent
     * under names without the Index prefix. Each pair reaches a different delegate method, so
     * setting a table value never touches the matching index value through this class.
     */
    public int getIniExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIniExtent();
    }
    public void setIniExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIniExtent(value);
    }
    public int getIniExtentUnit()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIniExtentUnit();
    }
    public void setIniExtentUnit( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIniExtentUnit(value);
    }
    public int getNextExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getNextExtent();
    }
    public void setNextExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setNextExtent(value);
    }
    public int getNextExtentUnit()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getNextExtentUnit();
    }
    public void setNextExtentUnit( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setNextExtentUnit(value);
    }
    public int getPctIncrease()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getPctIncrease();
    }
    public void setPctIncrease( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setPctIncrease(value);
    }
    public int getMinExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getMinExtent();
    }
    public void setMinExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMinExtent(value);
    }
    public boolean isMaxExtentUnlimited()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isMaxExtentUnlimited();
    }
    public void setMaxExtentUnlimited( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMaxExtentUnlimited(value);
    }
    public int getMaxExtent()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getMaxExtent();
    }
    public void setMaxExtent( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMaxExtent(value);
    }
    public int getPctFree()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getPctFree();
    }
    public void setPctFree( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setPctFree(value);
    }
    public int getPctUsed()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getPctUsed();
    }
    public void setPctUsed( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setPctUsed(value);
    }
    public int getIniTrans()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIniTrans();
    }
    public void setIniTrans( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setIniTrans(value);
    }
    public int getMaxTrans()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getMaxTrans();
    }
    public void setMaxTrans( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMaxTrans(value);
    }
    public int getFreeLists()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getFreeLists();
    }
    public void setFreeLists( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setFreeLists(value);
    }
    public int getFreeListGroups()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getFreeListGroups();
    }
    public void setFreeListGroups( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setFreeListGroups(value);
    }
    public String getBufferPool()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getBufferPool();
    }
    public void setBufferPool( String value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setBufferPool(value);
    }
    /**
     * Prefix length has its own default flag at isPrefixLenDefault. Like the degree and instance
     * counts with isDegreeDefault and isInstancesDefault, the int and the flag are separate calls
     * that this class does not coordinate.
     */
    public int getPrefixLen()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getPrefixLen();
    }
    public void setPrefixLen( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setPrefixLen(value);
    }
    public boolean isCompressionEnabled()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isCompressionEnabled();
    }
    public void setCompressionEnabled( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setCompressionEnabled(value);
    }
    /**
     * The compression-changed flag is set and read separately from isCompressionEnabled. Setting
     * compression does not update it through this class.
     */
    public boolean isCompressionChanged()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isCompressionChanged();
    }
    public void setCompressionChanged( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setCompressionChanged(value);
    }
    public boolean isPrefixLenDefault()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isPrefixLenDefault();
    }
    public void setPrefixLenDefault( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setPrefixLenDefault(value);
    }
    public boolean isParallel()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isParallel();
    }
    public void setParallel( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setParallel(value);
    }
    public boolean isDegreeDefault()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isDegreeDefault();
    }
    public void setDegreeDefault( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setDegreeDefault(value);
    }
    public int getDegree()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getDegree();
    }
    public void setDegree( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setDegree(value);
    }
    public boolean isInstancesDefault()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isInstancesDefault();
    }
    public void setInstancesDefault( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setInstancesDefault(value);
    }
    public int getInstances()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getInstances();
    }
    public void setInstances( int value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setInstances(value);
    }
    /**
     * Force rebuild and override default logging are forwarded without any checked exception,
     * unlike the logging, cache and monitoring flags below, which declare
     * VboInsufficientInitException.
     */
    public boolean getForceRebuild()
    {
        return _impl.getForceRebuild();
    }
    public void setForceRebuild( boolean value )
    {
        _impl.setForceRebuild(value);
    }
    /**
     * The two strings, the int and the two flags are forwarded positionally. The returned string
     * array, or null, comes back from the delegate without being copied.
     */
    public String[] getListOfMatchingAttributesIDL( String first, String second, int number, boolean firstFlag, boolean secondFlag )
    {
        return _impl.getListOfMatchingAttributesIDL(first, second, number, firstFlag, secondFlag);
    }
    public boolean getOverrideDefaultLogging()
    {
        return _impl.getOverrideDefaultLogging();
    }
    public void setOverrideDefaultLogging( boolean value )
    {
        _impl.setOverrideDefaultLogging(value);
    }
    public boolean isLogging()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isLogging();
    }
    public void setLogging( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setLogging(value);
    }
    public boolean isCache()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isCache();
    }
    public void setCache( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setCache(value);
    }
    /**
     * Only a getter exists, so the default maximum extent is read from the delegate and cannot be
     * set through this class.
     */
    public int getDefaultMaxExtentValue()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getDefaultMaxExtentValue();
    }
    public boolean isMonitoring()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.isMonitoring();
    }
    public void setMonitoring( boolean value )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.setMonitoring(value);
    }
    /**
     * The parallel, logging, cache and monitoring enable setters declare no checked exception.
     * What they enable or disable lives in the delegate.
     */
    public void setParallelEnable( boolean value )
    {
        _impl.setParallelEnable(value);
    }
    public void setLoggingEnable( boolean value )
    {
        _impl.setLoggingEnable(value);
    }
    public void setCacheEnable( boolean value )
    {
        _impl.setCacheEnable(value);
    }
    public void setMonitoringEnable( boolean value )
    {
        _impl.setMonitoringEnable(value);
    }
    /**
     * Schema name and object name are plain strings with no checked exception. No trimming or case
     * change happens here.
     */
    public String getSchemaName()
    {
        return _impl.getSchemaName();
    }
    public void setSchemaName( String value )
    {
        _impl.setSchemaName(value);
    }
    public String getObjectName()
    {
        return _impl.getObjectName();
    }
    public void setObjectName( String value )
    {
        _impl.setObjectName(value);
    }
    public String getSQLText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getSQLText();
    }
    public String getDefinitionText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getDefinitionText();
    }
    public String getDBName()
    {
        return _impl.getDBName();
    }
    public String getDBUsername()
    {
        return _impl.getDBUsername();
    }
    /**
     * Version lookups and product-option checks declare the two database exceptions.
     * compareDBVersionTo returns the delegate's int unchanged, so its sign convention is whatever
     * the delegate uses.
     */
    public String getDBVersion()
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }
    public int compareDBVersionTo( String version )
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(version);
    }
    public boolean getDBProductOption( String option )
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBProductOption(option);
    }
    /**
     * Passes the array reference itself. Later changes the caller makes to that array are visible
     * to the delegate if the delegate keeps the reference.
     */
    public void setObjectList( String[] objects )
    {
        _impl.setObjectList(objects);
    }
    public boolean isBatchUpdateMode()
    {
        return _impl.isBatchUpdateMode();
    }
    /**
     * The SQL string is forwarded as given, with no parsing or escaping here. Rows come back as
     * the delegate's String[][] without a copy.
     */
    public String[][] executeQuery( String sql )
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQuery(sql);
    }
    /**
     * Passes the bind array reference as given. Matching each bind value to a placeholder is done
     * by the delegate, and a null or short array is not rejected here.
     */
    public String[][] executeQueryWithBinds( String sql, String[] binds )
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(sql, binds);
    }
    /**
     * Declares VboValidateException, which reaches the caller unchanged when the delegate finds
     * the item invalid.
     */
    public void doValidate()
        throws oracle.sysman.vbo.VboValidateException
    {
        _impl.doValidate();
    }
    /**
     * The option is a short and is forwarded unchanged. Its codes are defined wherever the
     * delegate defines them.
     */
    public boolean isOptionSupported( short option )
        throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.isOptionSupported(option);
    }
    /**
     * Returns an int rather than a boolean. Any meaning of individual values belongs to the
     * delegate.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _impl.userHasSYSDBAPrivilege();
    }
    public boolean hasAdditionalDbappsPrivs()
    {
        return _impl.hasAdditionalDbappsPrivs();
    }
    /**
     * Uses a CORBA IntHolder, so the delegate can return an extra int by setting the holder's
     * value field. The caller reads that field after the call. The same holder object is passed
     * through, so a null holder reaches the delegate as null.
     */
    public String generateReport( int first, int second, String text, org.omg.CORBA.IntHolder holder )
        throws oracle.sysman.vbo.VboInitFailureException
    {
        return _impl.generateReport(first, second, text, holder);
    }
    /**
     * Passes the server and session references to the delegate. getCORBASession later reads the
     * session back and declares SessionNotFoundException for the case where the delegate has none.
     */
    public void setSession( oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session )
    {
        _impl.setSession(server, session);
    }
    public oracle.sysman.vdb.VdbCORBASession getCORBASession()
        throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _impl.getCORBASession();
    }
    /**
     * init and reinit declare VboInitFailureException, while initialize and reinitialize below
     * declare the emSDK InitFailureException. Each call goes to its own delegate method, and this
     * class never routes one to the other.
     */
    public void init( int value )
        throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.init(value);
    }
    public void reinit()
        throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.reinit();
    }
    /**
     * The boolean is forwarded as is. Validation, data-source and initialization failures arrive
     * as three distinct exception types from the delegate.
     */
    public void updateDataSource( boolean value )
        throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.updateDataSource(value);
    }
    public void removeFromDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }
    public boolean sameBaseObject( oracle.sysman.vbo.VboObject object )
    {
        return _impl.sameBaseObject(object);
    }
    public void useSimpleDiff( boolean value )
    {
        _impl.useSimpleDiff(value);
    }
    /**
     * Change data moves as byte arrays. getObjectMods returns the delegate's array, and applyDiffs
     * passes the caller's array in and the delegate's array back, both without copying here.
     */
    public byte[] getObjectMods()
    {
        return _impl.getObjectMods();
    }
    public byte[] applyDiffs( byte[] diffs )
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.applyDiffs(diffs);
    }
    public void initialize( int value )
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _impl.initialize(value);
    }
    public void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _impl.reinitialize();
    }
    public void revert()
    {
        _impl.revert();
    }
    /**
     * Declares the emSDK validate, data-source update and insufficient-init exceptions, the same
     * three kinds updateDataSource declares in the vbo package. A caller using commit must catch
     * the emSDK types.
     */
    public void commit( boolean value )
        throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _impl.commit(value);
    }
    /**
     * Declares only the emSDK DataSourceUpdateException. getRemoveWarning just below returns the
     * delegate's string without any check.
     */
    public void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        _impl.remove();
    }
    public String getRemoveWarning()
    {
        return _impl.getRemoveWarning();
    }
    public boolean isCreating()
    {
        return _impl.isCreating();
    }
    public boolean isModified()
    {
        return _impl.isModified();
    }
    public void setName( String name )
    {
        _impl.setName(name);
    }
    public String getName()
    {
        return _impl.getName();
    }
    /**
     * Takes the emSDK ServerObject type, while sameBaseObject above takes a VboObject. Each
     * comparison is decided wholly by the delegate.
     */
    public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject object )
    {
        return _impl.sameDataSourceObject(object);
    }
    public void cleanUp()
    {
        _impl.cleanUp();
    }
    /**
     * Returns the same reference stored by the constructor, or null after the no-argument
     * constructor. Calls made on it bypass this class, but since nothing here adds behavior,
     * results match calls made through the tie.
     */
    public VbolOneSnapshotItemOperations _delegate()
    {
        return _impl;
    }
}
