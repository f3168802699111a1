/*
 * Loads, edits, compares and renders the physical storage settings of schema objects whose SQL DDL
 * takes storage clauses: extents, space use, transaction slots, free lists, buffer pool, key
 * compression, parallel degree, logging, cache and monitoring. Each object keeps an original and a
 * current attribute set. initFromDataSource or the static bulk loader fills them from database
 * queries, the setters and applyDiff edit the current set, and saveSelectiveState copies current
 * back into original. The clause builders write CREATE text from the current values, or ALTER text
 * from the differences between the two sets, and an int bit mask decides which parameters are
 * queried, compared, reported and written. Subclasses add their own query substitutions through
 * getSubs and load free-list options through initializeFreeListOptions.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * Class: VbosStorageImpl
 * Base class for Object Types that have storage clauses in their DDL.
*/
public abstract
class VbosStorageImpl extends VbosSchemaObjectImpl implements VbosStorageOperations
{
    /**
     * Set once parallelOptionsValuesInit has read both option flags. While it is false, each call
     * runs the two option lookups again.
     */
    private boolean dbOptsInitialized = false;
    /**
     * Cached results of the option 0x0002 and 0x0010 lookups. parallelClause reads them, so
     * parallelOptionsValuesInit must fill them before it runs, and they stay false if a lookup
     * failed.
     */
    private boolean paraSrvOptAvail = false;
    private boolean paraQryOptAvail = false;

    /**
     * Plain per-object flag behind isCompressionChanged and setCompressionChanged. It lives
     * outside the original and current attribute sets, so saveSelectiveState, internalCompare and
     * applyDiff do not touch it.
     */
    private boolean compressionChanged;
    /**
     * When true, initFromDataSource loads only the parallel options for state bits 0x40/0x80 and
     * marks only state 128. It is set by initializeOptionsSeperately(true) and never reset in this
     * class.
     */
    private boolean initializeOptionsSeperately;
    /**
     * Zero means not yet computed. A block size of zero therefore keeps the field at zero, and the
     * formula is evaluated again on the next call.
     */
    private int defaultMaxExtentValue ;  // Computed on the first call to getDefaultMaxExtentValue
    /**
     * The four xxxEnable flags take effect only in batch update mode. There they decide on their
     * own whether the parallel, logging, cache or monitoring ALTER clause is written.
     */
    private boolean parallelEnable = false;
    private boolean loggingEnable = false;
    private boolean cacheEnable = false;
    private boolean monitoringEnable = false;
    /**
     * Compare and create options of the storage objects: leave the storage parameters, or the
     * tablespace, out of the comparison and of the CREATE text. Off unless set.
     */
    protected boolean ignoreStorageAttrs = false;
    protected boolean ignoreTablespaceInCompareAndCreateSQL = false;

    /* Method: getTieObject
	   Input: None
	   Returns: tie object wrapping this object
	   Exceptions: None
    */
    public VboObject getTieObject()
    {
        // A new wrapper is created on each call, so two calls return two distinct objects around
        // this same instance.
        return new _tie_VbosStorage(this);
    }

    /* Method: createLikeInit
       Input: None
       Returns: none
       Exceptions: VboInitFailureException
	 */
    protected void createLikeInit()
        throws VboInitFailureException
    {
        super.createLikeInit();

        // Force an explicit logging specification in the generated DDL
    	VbosStorageAttributes current = (VbosStorageAttributes) getCurrent();
    	// loggingClause reads this flag only on its create path. A copied definition therefore
    	// writes LOGGING or NOLOGGING explicitly whenever mask bit 0x8000 is present, instead of
    	// leaving logging to the database default.
    	current.overrideDefaultLogging = true;

    }
    /* Method: initFromDataSource
       Input: state flags to initialize
       Returns: none
       Exceptions: VboInitFailureException

	*/
    protected void initFromDataSource(int validClassStateSt)
        throws VboInitFailureException
    {
        // Bits 0x40 and 0x80 of validClassStateSt select the work, so a call with neither bit does
        // nothing. Failed version and option lookups are traced or ignored and leave their flags
        // false. Failures of the storage or parallel query itself come out as
        // VboInitFailureException.
        boolean is80 = false;
        boolean is81 = false;
        int storageParams = 0;

        try
        {
            // is80 is true only from 8.0 up to, but not including, 8.1, and it is passed on to
            // initializeParallelOptions. availStorageParams below runs its own version checks.
            is80 = compareDBVersionTo("8.0") >= 0 && compareDBVersionTo("8.1")<0;
            is81 = compareDBVersionTo("8.1") >= 0;
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbLostConnectionException: " +
                          e.reason);
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }

        // This mask decides which columns the storage query selects and which fields the row
        // reader fills.
        storageParams = availStorageParams();

        boolean paraSrv_opt_avail = false;
        boolean paraQry_opt_avail = false;

        // The catches are empty: if a lookup fails its flag stays false. Degree and instances are
        // then substituted as NULL, and the row reader skips parsing them.
        try {
            paraSrv_opt_avail = isOptionSupported((short)0x0002);
            paraQry_opt_avail = isOptionSupported((short)0x0010);
        }catch ( VdbSQLException e) {
        } catch ( VdbLostConnectionException e) {
        }

        // Separate mode: no storage row is queried here. Only degree and instances are read, and
        // only state 128 is marked, so state 64 stays unmarked after this branch.
        if(initializeOptionsSeperately && (
                ((validClassStateSt & 0x40)> 0) ||
                ((validClassStateSt & 0x80)>0)))
        {
            initializeParallelOptions(is80, storageParams, paraQry_opt_avail, paraSrv_opt_avail);
            setInit(128);
        }
        else if(((validClassStateSt & 0x40)> 0) ||
                ((validClassStateSt & 0x80)>0))
        {
            // While the object is being created, the block size is not loaded here and dbBlockSize
            // keeps its value. The default INITIAL, NEXT and MAXEXTENTS values in the clause
            // builders are computed from it.
            if( !isCreating() )
                initDBlockSize();

            initializeStorage(storageParams, paraQry_opt_avail, paraSrv_opt_avail);

            // The subclass loads free-list options only when the mask offers FREELISTS (0x200) or
            // FREELIST GROUPS (0x400). All three masks returned by availStorageParams(boolean,
            // boolean) contain both bits.
            if (((storageParams & 0x200)>0) ||
                    ((storageParams & 0x400)>0))
            {
                initializeFreeListOptions();
            }

            // Both state bits are marked together. After this single pass, the storage getters
            // (state 64) and the degree and instances getters (state 128) can all be used.
            setInit(64);
            setInit(128);
        }
    }
    /**
     * Asks the session on every call. Unlike initDBlockSize, it stores nothing and lets lookup
     * failures propagate to the caller.
     */
    protected int getDBBlockSize()
        throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException
    {
    	return getSession().getDBBlockSize();
    }
    /* Method: validate
	   Input: None
	   Returns: none
	   Exceptions: VboValidateException

    */
    protected void validate()
        throws VboValidateException
    {
    }
    /* Method: saveSelectiveState
       Input: state flags to save
       Returns: none
       Exceptions: None

    */
    protected void saveSelectiveState(int stateToSave)
    {
        // The parent state is saved first. Storage and parallel fields are then copied from
        // current to original when bit 0x40 or 0x80 is requested, so the current values become the
        // new baseline and later ALTER clauses and compares see no difference until the next edit.
        super.saveSelectiveState(stateToSave);

        VbosStorageAttributes origAttrs = (VbosStorageAttributes) getOriginal();
        VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        if( ((stateToSave & 0x40) >0) ||
                ((stateToSave & 0x80)>0))
        {
            origAttrs.dbBlockSize = currentAttrs.dbBlockSize;
            origAttrs.iniExtent = currentAttrs.iniExtent;
            origAttrs.iniExtentUnit = currentAttrs.iniExtentUnit;
            origAttrs.nextExtent = currentAttrs.nextExtent;
            origAttrs.nextExtentUnit = currentAttrs.nextExtentUnit;
            origAttrs.pctIncrease = currentAttrs.pctIncrease;
            origAttrs.minExtent = currentAttrs.minExtent;
            origAttrs.maxExtentUnlimited = currentAttrs.maxExtentUnlimited;
            origAttrs.maxExtent = currentAttrs.maxExtent;
            origAttrs.pctFree = currentAttrs.pctFree;
            origAttrs.pctUsed = currentAttrs.pctUsed;
            origAttrs.iniTrans = currentAttrs.iniTrans;
            origAttrs.maxTrans = currentAttrs.maxTrans;
            origAttrs.freeLists = currentAttrs.freeLists;
            origAttrs.freeListGroups =
                currentAttrs.freeListGroups;
            origAttrs.bufferPool =  currentAttrs.bufferPool;
            origAttrs.compressionEnabled = currentAttrs.compressionEnabled;
            origAttrs.prefixLen = currentAttrs.prefixLen;

            // The logging, cache, monitoring, parallel and rebuild fields are copied under the
            // same condition as the extent fields. A save of either bit therefore resets every
            // baseline listed here.
            origAttrs.overrideDefaultLogging = currentAttrs.overrideDefaultLogging;
            origAttrs.logging = currentAttrs.logging;
            origAttrs.cache = currentAttrs.cache;
            origAttrs.monitoring = currentAttrs.monitoring;
            origAttrs.parallel = currentAttrs.parallel;
            origAttrs.degreeDefault = currentAttrs.degreeDefault;
            origAttrs.degree = currentAttrs.degree;
            origAttrs.instancesDefault = currentAttrs.instancesDefault;
            origAttrs.instances = currentAttrs.instances;
            origAttrs.forceRebuild = currentAttrs.forceRebuild;
        }
    }

    /**
     * Builds the clause from this object's own original and current sets, with the mask from
     * availStorageParams. isCreate chooses between full CREATE text and change-only ALTER text.
     */
    protected String storageOptionsClause(boolean isCreate)
    {
        return storageOptionsClause((VbosStorageAttributes) getOriginal(),
                                    (VbosStorageAttributes) getCurrent(),
                                    availStorageParams(),
                                    isCreate);
    }

    /**
     * Parts are appended in a fixed order: PCTFREE/PCTUSED/INITRANS/MAXTRANS, then the STORAGE
     * (...) group, then PARALLEL, LOGGING, CACHE and MONITORING. Each builder returns an empty
     * string when it has nothing to add, so the result can be empty.
     */
    protected
    String storageOptionsClause(VbosStorageAttributes origAttrs,
                                VbosStorageAttributes currentAttrs,
                                int storageParams,
                                boolean creating)
    {
        String stmnt = "";
        // ignoreStorageAttrs drops only the options group and the STORAGE group. The parallel,
        // logging, cache and monitoring parts are still produced.
        if(!ignoreStorageAttrs)
        {
            stmnt = stmnt + optionsClause(origAttrs, currentAttrs, storageParams, creating);
            stmnt = stmnt + storageClause(origAttrs, currentAttrs, storageParams, creating);
        }

        // This must run before parallelClause, which reads the option flags it fills. Without it
        // both flags stay false and no PARALLEL text is produced.
        parallelOptionsValuesInit();

        stmnt = stmnt + parallelClause(origAttrs, currentAttrs, storageParams, creating);
        stmnt = stmnt + loggingClause (origAttrs, currentAttrs, storageParams, creating);
        stmnt = stmnt + cacheClause   (origAttrs, currentAttrs, storageParams, creating);
        stmnt = stmnt + monitoringClause(origAttrs, currentAttrs, storageParams, creating);

        return stmnt;
    }

    /**
     * Reads the two option flags once and caches them. dbOptsInitialized is set only after both
     * calls succeed, so a failure is traced and the next call tries again.
     */
    protected void parallelOptionsValuesInit() {
        if( !dbOptsInitialized ) {
            try {
                paraSrvOptAvail = isOptionSupported((short) 0x0002);
                paraQryOptAvail = isOptionSupported((short) 0x0010);
            	dbOptsInitialized = true;
            } catch ( VdbLostConnectionException e) {
	    	VxxtTRACE.out("VbosStorageImpl.java: storageOptionsClause(): VdbLostConnectionException: " +
                          e.reason);
            VxxtTRACE.stackTrace();
            } catch(VdbSQLException e) {
                VxxtTRACE.out("VbosStorageImpl.java: storageOptionsClause(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            }
        }
    }

    /**
     * Returns an empty string unless the mask has bit 0x8000. On CREATE, the clause is written
     * only when overrideDefaultLogging is set. On ALTER it is written in batch update mode when
     * loggingEnable is set, and otherwise when logging differs from the original. ALTER text is
     * padded on both sides, e.g. ' NOLOGGING '.
     */
    protected String loggingClause(
    VbosStorageAttributes origAttrs,
    VbosStorageAttributes currentAttrs,
    int storageParams,
    boolean isCreate) {

        String stmnt = "";
        if (((storageParams & 0x8000) > 0))
        {
            if (isCreate)
            {
                if (currentAttrs.overrideDefaultLogging)
                {
                    if (currentAttrs.logging)
                    {
                        stmnt+=" LOGGING";
                    }
                    else
                    {
                        stmnt+=" NOLOGGING";
                    }
                }
                else
                {
                    // Use default
                }
            }
            else
            {
                // In batch update mode the original value is not compared. loggingEnable alone
                // decides, so the current value is written even when it is unchanged.
                if (isBatchUpdateMode())
                {
                    if (loggingEnable) {
                        stmnt += (" " + (currentAttrs.logging ? "LOGGING" : "NOLOGGING") + " ");
                    }
                }
                else if  (currentAttrs.logging != origAttrs.logging)
                {
                    stmnt += (" " + (currentAttrs.logging ? "LOGGING" : "NOLOGGING") + " ");
                }

            }
        }
        return stmnt;
        }
        /**
         * Bit 0x10000 gates the whole clause. CREATE writes ' CACHE' only when cache is true, and
         * nothing for false. ALTER writes CACHE or NOCACHE: in batch update mode when cacheEnable
         * is set, and otherwise only when the value changed from the original.
         */
        protected String cacheClause(
        VbosStorageAttributes origAttrs,
        VbosStorageAttributes currentAttrs,
        int storageParams,
        boolean isCreate) {
        String stmnt = "";
        if (((storageParams & 0x10000) > 0))
        {
            if (isCreate)
            {
                if (currentAttrs.cache)
                {
                    stmnt+=" CACHE";
                }
            }
            else
            {
                if (isBatchUpdateMode())
                {
                    if (cacheEnable)
                        stmnt += (" " +  (currentAttrs.cache ? "CACHE" : "NOCACHE") + " ");
                }
                else if (currentAttrs.cache != origAttrs.cache)
                {
                    stmnt += (" " + (currentAttrs.cache ? "CACHE" : "NOCACHE") + " ");
                }

            }
        }
        return stmnt;
    }

    
    /**
     * Follows the cacheClause pattern under bit 0x20000. CREATE adds ' MONITORING' only for true.
     * ALTER writes MONITORING or NOMONITORING when monitoringEnable is set in batch update mode,
     * or otherwise when the value differs from the original.
     */
    protected String monitoringClause(
    VbosStorageAttributes origAttrs,
    VbosStorageAttributes currentAttrs,
    int storageParams,
    boolean isCreate)
    {

    	String stmnt = "";
    	if ((storageParams & 0x20000) > 0)
    	{
    		if (isCreate)
    		{
    			if(currentAttrs.monitoring)
                    stmnt+= " MONITORING";
    		}
    		else
    		{
    			if(isBatchUpdateMode())
    			{
                    if(monitoringEnable)
    				stmnt+= (" " + (currentAttrs.monitoring ? "MONITORING" : "NOMONITORING") + " ");
    			}
    			else if(currentAttrs.monitoring != origAttrs.monitoring)
    			{
                    stmnt+= (" " + (currentAttrs.monitoring ? "MONITORING" : "NOMONITORING") + " ");
    			}

    		}
    	}
        return stmnt;
    }



    /**
     * Appends the clauses whose bits are in the mask, in the order PCTFREE (4), PCTUSED (8),
     * INITRANS (1), MAXTRANS (2). Each helper returns empty for an unset CREATE value or an
     * unchanged ALTER value, so a result such as ' PCTFREE 20 INITRANS 4' lists only the clauses
     * that apply.
     */
    protected
    String optionsClause(VbosStorageAttributes origAttrs,
                         VbosStorageAttributes currentAttrs,
                         int storageParams,
                         boolean creating)
    {
        String stmnt = "";
        if ((storageParams & 4) > 0)
        {
            stmnt += pctFreeClause(origAttrs, currentAttrs, creating);
        }
        if ((storageParams & 8) > 0)
        {
             stmnt += pctUsedClause(origAttrs, currentAttrs, creating);
        }
        if ((storageParams & 1) > 0)
        {
            stmnt += iniTransClause(origAttrs, currentAttrs, creating);
        }
        if ((storageParams & 2) > 0)
        {
            stmnt += maxTransClause(origAttrs, currentAttrs, creating);
        }
        return stmnt;
    }

        /**
         * Collects the sub-clauses whose bits are set, in the order INITIAL, NEXT, MINEXTENTS,
         * MAXEXTENTS, PCTINCREASE, FREELISTS, FREELIST GROUPS, BUFFER_POOL. Any non-empty result
         * is wrapped in STORAGE (...). With only INITIAL and NEXT at 64K each, the result is '
         * STORAGE ( INITIAL 64K NEXT 64K)'.
         */
        protected
        String storageClause(VbosStorageAttributes origAttrs,
                             VbosStorageAttributes currentAttrs,
                             int storageParams,
                             boolean creating)
        {
            String storageClause="";

            if ((storageParams & 0x10) > 0)
            {
                storageClause += iniExtentClause(origAttrs, currentAttrs, creating);
            }

            if ((storageParams & 0x20) > 0)
            {
                storageClause += nextExtentClause(origAttrs, currentAttrs, creating);
            }

        if ((storageParams & 0x80) > 0)
        {
            storageClause += minExtentClause(origAttrs, currentAttrs, creating);
        }

        if ((storageParams & 0x100) > 0)
        {
            storageClause += maxExtentClause(origAttrs, currentAttrs, creating);
        }

        if ((storageParams & 0x40) > 0)
        {
            storageClause += pctIncreaseClause(origAttrs, currentAttrs, creating);
        }

        if ((storageParams & 0x200) > 0)
        {
            storageClause += freeListsClause(origAttrs, currentAttrs, creating);
        }

        if ((storageParams & 0x400) > 0)
        {
            storageClause += freeListGroupsClause(origAttrs, currentAttrs, creating);
        }

        if ((storageParams & 0x40000) > 0)
        {
            storageClause += bufferPoolClause(origAttrs, currentAttrs, creating);
        }

        // Now, add Storage() syntax to the above clauses
        if(storageClause.equals(""))
        {
            // An empty group is returned unchanged, so no bare ' STORAGE ()' is produced.
            return storageClause;
        }
        else
        {
            storageClause = " STORAGE (" + storageClause + ")";

            return storageClause;
        }
    }

        /**
         * Bit 0x4000 gates the clause. On CREATE only an enabled setting is written: a positive
         * prefixLen gives ' COMPRESS n ', zero gives ' COMPRESS ', and a negative length gives
         * nothing. On ALTER, a change in either the flag or the length writes the whole setting
         * again: going from length 2 to 3 gives ' COMPRESS 3 ', and disabling gives ' NOCOMPRESS
         * '.
         */
        protected
        String keyCompressionClause(VbosStorageAttributes origAttrs,
                                    VbosStorageAttributes currentAttrs,
                                    int storageParams,
                                    boolean creating)
        {
            String storageClause="";

            if ((storageParams & 0x4000) > 0)
            {
                if(creating)            // CREATE
                {
                    if( currentAttrs.compressionEnabled &&
                        currentAttrs.prefixLen > 0 )
                    {
                        storageClause = " COMPRESS " + currentAttrs.prefixLen + " ";
                    }
                    else if( currentAttrs.compressionEnabled &&
                             currentAttrs.prefixLen == 0)
                    {
                        storageClause = " COMPRESS ";
                    }
                }
                else // ALTER
                {
                    // Handle: Enabled -> Disable, Disable -> Enable, changing prefix val
                    if( currentAttrs.compressionEnabled !=
                        origAttrs.compressionEnabled ||
                        currentAttrs.prefixLen!=
                        origAttrs.prefixLen)
                    {
                        if( currentAttrs.compressionEnabled &&
                            currentAttrs.prefixLen > 0 )
                        {
                            storageClause = " COMPRESS " + currentAttrs.prefixLen + " ";
                        }
                        else if( currentAttrs.compressionEnabled &&
                                 currentAttrs.prefixLen == 0)
                        {
                            storageClause = " COMPRESS ";
                        }
                        else if( !currentAttrs.compressionEnabled )
                        {
                            storageClause = " NOCOMPRESS ";
                        }
                    }
                }
            }
            return storageClause;
        }

    /**
     * Relies on the option flags cached by parallelOptionsValuesInit. DEGREE needs mask bit 0x800
     * plus the query option, and INSTANCES needs bit 0x1000 plus the server option; with neither,
     * the result is empty. The parts come from degreeClause and instancesClause and are wrapped in
     * parentheses.
     */
    protected
    String parallelClause(VbosStorageAttributes origAttrs,
                          VbosStorageAttributes currentAttrs,
                          int storageParams,
                          boolean creating)
    {
        String stmnt = "";
        boolean paraQry_opt_on=(storageParams & 0x800) !=0 && paraQryOptAvail;
        boolean paraSrv_opt_on=(storageParams & 0x1000) >0 && paraSrvOptAvail;

        // INSTANCES is dropped on 8.1 and later even when bit 0x1000 is present. If the version
        // check fails, the flag stays on.
        if(paraSrv_opt_on) {

            try
            {
                if(compareDBVersionTo("8.1") >= 0) {
                	paraSrv_opt_on=false;
                }
            }
        catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: parallelClause(): VdbLostConnectionException: " +
                              e.reason);
                VxxtTRACE.stackTrace();
            }
        catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: initializeParallelOptions(): VdbSQLException: " + 
                              e.reason);
                VxxtTRACE.stackTrace();
            }

        }

        if( paraQry_opt_on || paraSrv_opt_on )
        {
            String degree = "", instances=""; 

            if(paraQry_opt_on) {
                degree = degreeClause(currentAttrs);
            }

            if(paraSrv_opt_on) {
                instances = instancesClause(currentAttrs);
            }

            // CREATE example: parallel with degree 4 and no instances gives ' PARALLEL ( DEGREE
            // 4)'. Parallel with neither part gives ' PARALLEL', and an object that is not
            // parallel gives nothing.
            if(creating)                // CREATE
            {
                if(currentAttrs.parallel)
                {
                    stmnt = " PARALLEL";

                    if(!degree.equals("")|| !instances.equals(""))
                    {
                        stmnt += " " + '('+ degree + instances+')';
                    }
                }
            }
            else                        // ALTER
            {
                // Batch update mode returns early. parallelEnable alone decides, and the current
                // degree and instances are written without comparing them to the original.
                if(isBatchUpdateMode())
                {
                    if (parallelEnable)
                    {
                        if(currentAttrs.parallel)
                        {
                            stmnt = " PARALLEL (" + degree + instances + ')';
                        }
                        else
                        {
                            stmnt = " NOPARALLEL";
                        }
                    }
                    return stmnt;
                }

                // Ordinary ALTER. If parallel stays on, only the degree or instances parts that
                // changed are kept. If it is newly turned on, the full text is written as on
                // CREATE. Turning it off writes ' NOPARALLEL', and staying off writes nothing.
                if(currentAttrs.parallel)
                {
                    if(origAttrs.parallel)
                    {
                        // A part is cleared when both its default flag and its number match the
                        // original. For example, degree 4 to 4 with instances 2 to 3 gives '
                        // PARALLEL ( INSTANCES 3)'.
                        if(currentAttrs.degreeDefault == origAttrs.degreeDefault &&
                           currentAttrs.degree == origAttrs.degree)
                        {
                            degree="";
                        }

                        if(currentAttrs.instancesDefault == origAttrs.instancesDefault &&
                           currentAttrs.instances == origAttrs.instances)
                        {
                            instances="";
                        }

                        if(!degree.equals("") || !instances.equals(""))
                        {
                            stmnt = " PARALLEL (" + degree + instances + ')';
                        }
                    }
                    else
                    {

                        stmnt = " PARALLEL";

                        if(!degree.equals("")|| !instances.equals(""))
                        {
                            stmnt += " " + '('+ degree + instances+')';
                        }
                    }
                }
                else
                {
                    if(origAttrs.parallel)
                    {
                        stmnt = " NOPARALLEL";
                    }
                }
            }
        }
        return stmnt;
    }

    /**
     * DEGREE DEFAULT wins over any number. Otherwise a degree of zero or more is printed, and a
     * negative one, the unset marker, gives an empty string. setDegree does not clear
     * degreeDefault, so a number set while the default flag is on is not printed.
     */
    private final static String degreeClause(VbosStorageAttributes attrs)
    {
    	String value = null;
    	
        if(attrs.degreeDefault)
        {
            value = " DEGREE DEFAULT ";
        }
        else
        {
            if(attrs.degree >= 0)
            {
                value = " DEGREE "+ attrs.degree;
            }
            else
            {
                value = "";
            }
        }
        return value;
    }

    /**
     * Applies the degreeClause rules to INSTANCES: the default flag first, then a non-negative
     * count, and an empty string for -1.
     */
    private final static String instancesClause(VbosStorageAttributes attrs)
    {
    	String value = null;
    	
        if(attrs.instancesDefault)
        {
            value = " INSTANCES DEFAULT ";
        }
        else
        {
            if(attrs.instances >= 0)
            {
                value = " INSTANCES " + attrs.instances;
            }
            else
            {
                value = "";
            }
        }
        return value;
    }

        /**
         * -1 marks an unset value. On CREATE an unset value is left out, so the database default
         * applies. On ALTER the clause is written only when the value differs from the original,
         * and a change back to -1 is written as 10. Example: original 20 and current -1 on ALTER
         * gives ' PCTFREE 10'.
         */
        private
        String pctFreeClause(VbosStorageAttributes origAttrs,
                             VbosStorageAttributes currentAttrs,
                             boolean creating)
        {
            String storageClause = "";
            int storageValue;

            if( creating && currentAttrs.pctFree == -1 ||
                !creating && origAttrs.pctFree == currentAttrs.pctFree )
            {
                return storageClause;
            }

            storageClause += " PCTFREE ";

            if(currentAttrs.pctFree == -1)
            {
                storageValue = 10; // Default value for pct free
            }
            else
            {
                storageValue = currentAttrs.pctFree;
            }

            storageClause += storageValue;

            return storageClause;
        }

        /**
         * Uses the pctFreeClause scheme, writing 40 when an ALTER moves PCTUSED back to -1. The
         * row reader stores -1 here when mask bit 8 is absent.
         */
        private
        String pctUsedClause(VbosStorageAttributes origAttrs,
                             VbosStorageAttributes currentAttrs,
                             boolean creating)
        {
            String storageClause = "";
            int storageValue;

            if( creating && currentAttrs.pctUsed == -1 ||
                !creating && origAttrs.pctUsed == currentAttrs.pctUsed )
            {
                return storageClause;
            }

            storageClause += " PCTUSED ";

            if(currentAttrs.pctUsed == -1)
            {
                storageValue = 40; // Default value for pct used
            }
            else
            {
                storageValue = currentAttrs.pctUsed;
            }

            storageClause += storageValue;

            return storageClause;
        }

        /**
         * Uses the pctFreeClause scheme, but the value written when an ALTER moves back to -1
         * comes from getIniTransDefault, which subclasses may override.
         */
        private
        String iniTransClause(VbosStorageAttributes origAttrs,
                              VbosStorageAttributes currentAttrs,
                              boolean creating)
        {
            String storageClause = "";
            int storageValue;

            if( creating && currentAttrs.iniTrans == -1 ||
                !creating && origAttrs.iniTrans == currentAttrs.iniTrans )
            {
                return storageClause;
            }

            storageClause += " INITRANS ";

            if(currentAttrs.iniTrans == -1)
            {
                storageValue = getIniTransDefault();
            }
            else
            {
                storageValue = currentAttrs.iniTrans;
            }

            storageClause += storageValue;

            return storageClause;
        }

    /**
     * Returns 1 at this level. It is used only when an ALTER moves INITRANS from a set value back
     * to -1.
     */
    protected
    int getIniTransDefault()
    {
        return 1;
    }

    /**
     * Uses the pctFreeClause scheme, writing 255 when an ALTER moves MAXTRANS back to -1.
     */
    private
        String maxTransClause(VbosStorageAttributes origAttrs,
                              VbosStorageAttributes currentAttrs,
                              boolean creating)
        {
            String storageClause = "";
            int storageValue;

            if( creating && currentAttrs.maxTrans == -1 ||
                !creating && origAttrs.maxTrans == currentAttrs.maxTrans )
            {
                return storageClause;
            }

            storageClause += " MAXTRANS ";

            if(currentAttrs.maxTrans == -1)
            {
                storageValue = 255; // Default value for maxTrans
            }
            else
            {
                storageValue = currentAttrs.maxTrans;
            }

            storageClause += storageValue;

            return storageClause;
        }

    //-----------------------------------------------------------

        /*
         * Forces calls to construct extent attribute clauses when issuing ALTER statement.
         */
        public void
        asmSetForceExtentClauses (boolean forceVal)
        {
            // forceExtent makes the INITIAL, NEXT, MINEXTENTS, MAXEXTENTS and PCTINCREASE builders
            // treat an ALTER like a CREATE. Every set value is then written even when it equals
            // the original, and unset ones are left out. FREELISTS, FREELIST GROUPS and
            // BUFFER_POOL do not read it.
            VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            currentAttrs.forceExtent = forceVal;
        }

        /**
         * Passes true, so the current values are written as for CREATE whatever forceExtent holds.
         * The mask comes from availStorageParams.
         */
        public String asmStorageClause ()
        {
            return storageClause (true);
        }

        /**
         * forceExtent is OR-ed into creating first. A value of -1 is left out on CREATE. On ALTER
         * the clause is written when the number or its unit changed. Unit 2 adds a K suffix, unit
         * 4 an M, and any other unit none, so 64 with unit 2 gives ' INITIAL 64K'.
         */
        private
        String iniExtentClause(VbosStorageAttributes origAttrs,
                               VbosStorageAttributes currentAttrs,
                               boolean creating)
        {
            String storageClause = "";
            int storageValue;

            creating = creating | currentAttrs.forceExtent;

            if( creating && currentAttrs.iniExtent == -1 ||
                !creating && origAttrs.iniExtent == currentAttrs.iniExtent &&
                origAttrs.iniExtentUnit == currentAttrs.iniExtentUnit)
            {
                return storageClause;
            }

            storageClause += " INITIAL ";

            // An ALTER back to -1 writes five blocks in plain bytes with no suffix. With an
            // 8192-byte block the text is ' INITIAL 40960'.
            if(currentAttrs.iniExtent == -1)
            {
                storageValue = 5 * currentAttrs.dbBlockSize; // Default = 5 times oracle block size
                storageClause += storageValue;
            }
            else
            {
                storageValue = currentAttrs.iniExtent;
                storageClause += storageValue;
                if(currentAttrs.iniExtentUnit == 2)
                    storageClause += "K";
                else if(currentAttrs.iniExtentUnit == 4)
                    storageClause += "M";
            }

            return storageClause;
        }

        /**
         * Mirrors iniExtentClause for NEXT: the OR with forceExtent, the unit test on ALTER, the K
         * and M suffixes, and the five-block byte default, e.g. 2048-byte blocks give ' NEXT
         * 10240'.
         */
        private
        String nextExtentClause(VbosStorageAttributes origAttrs,
                                VbosStorageAttributes currentAttrs,
                                boolean creating)
        {
            String storageClause = "";
            int storageValue;

            creating = creating | currentAttrs.forceExtent;

            if( creating && currentAttrs.nextExtent == -1 ||
                !creating && origAttrs.nextExtent == currentAttrs.nextExtent &&
                origAttrs.nextExtentUnit == currentAttrs.nextExtentUnit )
            {
                return storageClause;
            }

            storageClause += " NEXT ";

            if(currentAttrs.nextExtent == -1)
            {
                storageValue = 5 * currentAttrs.dbBlockSize; // Default value = 5 times oracle block size
                storageClause += storageValue;
            }
            else
            {
                storageValue = currentAttrs.nextExtent;
                storageClause += storageValue;

                if(currentAttrs.nextExtentUnit == 2)
                    storageClause += "K";
                else if(currentAttrs.nextExtentUnit == 4)
                    storageClause += "M";
            }

            return storageClause;
        }

        /**
         * Writes an extent count with no unit. It uses the -1 scheme of pctFreeClause with a
         * default of 1 and honours forceExtent.
         */
        private
        String minExtentClause(VbosStorageAttributes origAttrs,
                               VbosStorageAttributes currentAttrs,
                               boolean creating)
        {
            String storageClause = "";
            int storageValue;

            creating = creating | currentAttrs.forceExtent;

            if( creating && currentAttrs.minExtent == -1 ||
                !creating && origAttrs.minExtent == currentAttrs.minExtent )
            {
                return storageClause;
            }

            storageClause += " MINEXTENTS ";

            if(currentAttrs.minExtent == -1)
            {
                storageValue = 1; // Default value for minExtent
            }
            else
            {
                storageValue = currentAttrs.minExtent;
            }

            storageClause += storageValue;

            return storageClause;
        }

        /**
         * UNLIMITED takes precedence over the number. On CREATE, the clause is skipped only when
         * the value is -1 and unlimited is off. On ALTER it is written when either the number or
         * the unlimited flag changed.
         */
        private
        String maxExtentClause(VbosStorageAttributes origAttrs,
                               VbosStorageAttributes currentAttrs,
                               boolean creating)
        {
            String storageClause = "";
            int storageValue;

            creating = creating | currentAttrs.forceExtent;
            if( creating && currentAttrs.maxExtent == -1 &&
                !currentAttrs.maxExtentUnlimited ||
                !creating && (origAttrs.maxExtent == currentAttrs.maxExtent &&
                              origAttrs.maxExtentUnlimited == currentAttrs.maxExtentUnlimited) )
            {
                return storageClause;
            }

            storageClause += " MAXEXTENTS ";

            if(currentAttrs.maxExtentUnlimited)
            {
                storageClause += "UNLIMITED";
            }
            else
            if(currentAttrs.maxExtent == -1)
            {
                // Uses integer arithmetic: 8192-byte blocks give 60 * 8192 / 1024 = 480, and
                // 2048-byte blocks give 120. getDefaultMaxExtentValue uses the same formula.
                storageValue = 60 * currentAttrs.dbBlockSize / 1024; // Default value for maxExtent
                storageClause += storageValue;
            }
            else
            {
                storageValue = currentAttrs.maxExtent;
                storageClause += storageValue;
            }

            return storageClause;
        }

        /**
         * Uses the -1 scheme, writing 50 when an ALTER moves back to unset, and honours
         * forceExtent like the other extent clauses.
         */
        private
        String pctIncreaseClause(VbosStorageAttributes origAttrs,
                                 VbosStorageAttributes currentAttrs,
                                 boolean creating)
        {
            String storageClause = "";
            int storageValue;

            creating = creating | currentAttrs.forceExtent;
            if( creating && currentAttrs.pctIncrease == -1 ||
                !creating && origAttrs.pctIncrease == currentAttrs.pctIncrease )
            {
                return storageClause;
            }

            storageClause += " PCTINCREASE ";

            if(currentAttrs.pctIncrease == -1)
            {
                storageValue = 50; // Default value for pctIncrease
            }
            else
            {
                storageValue = currentAttrs.pctIncrease;
            }

            storageClause += storageValue;

            return storageClause;
        }

        /**
         * Uses the -1 scheme with a default of 1. forceExtent is not read, so under
         * asmSetForceExtentClauses an unchanged value is still left out of ALTER text.
         */
        private
        String freeListsClause(VbosStorageAttributes origAttrs,
                               VbosStorageAttributes currentAttrs,
                               boolean creating)
        {
            String storageClause = "";
            int storageValue;

            if( creating && currentAttrs.freeLists == -1 ||
                !creating && origAttrs.freeLists == currentAttrs.freeLists )
            {
                return storageClause;
            }

            storageClause += " FREELISTS ";

            if(currentAttrs.freeLists == -1)
            {
                storageValue = 1; // Default value for freeLists
            }
            else
            {
                storageValue = currentAttrs.freeLists;
            }

            storageClause += storageValue;

            return storageClause;
        }

        /**
         * Uses the same -1 scheme as freeListsClause, with a default of 1 and no forceExtent
         * handling.
         */
        private
        String freeListGroupsClause(VbosStorageAttributes origAttrs,
                                    VbosStorageAttributes currentAttrs,
                                    boolean creating)
        {
            String storageClause = "";
            int storageValue;

            if( creating && currentAttrs.freeListGroups == -1 ||
                !creating && origAttrs.freeListGroups == currentAttrs.freeListGroups )
            {
                return storageClause;
            }

            storageClause += " FREELIST GROUPS ";

            if(currentAttrs.freeListGroups == -1)
            {
                storageValue = 1; // Default value for freeListGroups
            }
            else
            {
                storageValue = currentAttrs.freeListGroups;
            }

            storageClause += storageValue;

            return storageClause;
        }

        /**
         * The pool name is written as given, without quotes. CREATE skips the name DEFAULT, and
         * ALTER writes the new name whenever its text differs from the original. The first test
         * compares references, so equal strings held as separate objects fall through to the
         * equals check, which then leaves the result empty.
         */
        private
        String bufferPoolClause(VbosStorageAttributes origAttrs,
                                VbosStorageAttributes currentAttrs,
                                boolean creating)
        {
            String storageClause = "";

            if( creating && currentAttrs.bufferPool.equals("DEFAULT") ||
                !creating && origAttrs.bufferPool == currentAttrs.bufferPool )
            {
                return storageClause;
            }
            if(creating)
            {
                if(currentAttrs.bufferPool.equals("DEFAULT"))
                {
                    storageClause = "";
                }
                else
                {
                storageClause = " BUFFER_POOL " + currentAttrs.bufferPool;
                }
            }
            else if(!origAttrs.bufferPool.equals(currentAttrs.bufferPool))
            {
                storageClause = " BUFFER_POOL " + currentAttrs.bufferPool;
            }

            return storageClause;
        }

    //---------------------------------------------------------
        // Each subclass adds its own substitution values with getSubs
        protected abstract
        void getSubs(VdbParamList subVector);

        /**
         * Column expression for the first substitution of the storage query. Subclasses can
         * override it to read the extent count from another column.
         */
        protected
        String getMinExtentColumnName()
        {
            return "min_extents";
        }
        /**
         * Paired with getMinExtentColumnName; the value returned here fills the second
         * substitution.
         */
        protected
        String getMaxExtentColumnName()
        {
            return "max_extents";
        }

        /**
         * A one-way switch: true turns separate parallel loading on for later initFromDataSource
         * calls. false leaves the current setting as it is rather than turning it off.
         */
        protected
        void initializeOptionsSeperately(boolean bflag)
            throws VboInitFailureException
        {
            if(bflag)
                initializeOptionsSeperately = true;
        }

        /**
         * Runs the StorageInfo query for this object and copies the first row into the current
         * attributes. The statement is closed in every case. SQL and connection failures are
         * traced and rethrown as VboInitFailureException carrying the database error and message
         * bundle entry 1508.
         */
        private
        void initializeStorage(int storageParams, boolean paraQry_opt_on, boolean paraSrv_opt_on)
            throws VboInitFailureException
        {
            VbosStorageAttributes origAttrs = (VbosStorageAttributes) getOriginal();
            VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            // parallel is cleared before the query so that the row reader's degree and instances
            // blocks decide it. If those blocks are skipped or no row comes back, the object reads
            // as not parallel.
            currentAttrs.parallel = false;

            try
            {
                // The ten storage items come first in a fixed order, and getSubs then appends the
                // subclass's own values after them.
                VdbParamList storageSubs = getStorageSubs(storageParams, paraQry_opt_on, paraSrv_opt_on, getMinExtentColumnName(), getMaxExtentColumnName());
                getSubs(storageSubs);

                // getStorageSubs always yields ten items, so a count of 15 means getSubs added
                // five. The list then grows to 17; any other count is passed on unchanged.
                if ( storageSubs.numParams() == 15 ) { // Repeat items 13 and 14 at the end of the list
                    storageSubs.addItem(storageSubs.getItem(13));
                    storageSubs.addItem(storageSubs.getItem(14));
                }

                VdbStatement stmnt = createStatement(VbosStorageSQLList.sqlList.getSQLItem("StorageInfo")
                                                     , storageSubs);

                try
                {
                doShowSQLText(VbosStorageSQLList.sqlList.getSQLItem("StorageInfo"), storageSubs);


                VdbResultSet results = executeQuery(stmnt);

                // Only the first row is read; any further rows are ignored.
                if(results.next())
                {
                    initializeStorage(results, currentAttrs, storageParams, paraQry_opt_on, paraSrv_opt_on );
                }
                }
                finally
                {
                // Closing in finally releases the statement even when reading the row throws.
                stmnt.close();
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: initializeStorage(): VdbLostConnectionException: " +
                              e.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(e.oracleError,
                                                  vboMsgBundle.getMessage("1508", true) + e.reason,
                                                  new String[0]);
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: initializeStorage(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(e.oracleError,
                                                  vboMsgBundle.getMessage("1508", true) + e.reason,
                                                  new String[0]);
            }
        }

        /**
         * Copies one result row into the attributes by fixed column position: 1 to 9 hold the
         * extent, space and transaction numbers, 10 and 11 hold compression, and 12 to 17 are
         * named below. Both the single-object loader and the bulk loader use it, so the column
         * order of their queries must match. Optional fields are read only when their mask bit is
         * set.
         */
        private static
        void initializeStorage(VdbResultSet row
                               , VbosStorageAttributes currentAttrs
                               , int storageParams
                               , boolean paraQry_opt_on
                               , boolean paraSrv_opt_on)
            throws VdbSQLException,VdbLostConnectionException
        {
            // Fixed column positions in the storage query result
            int loggingCol = 12;
            int cacheCol = 13;
            int degreeCol = 14;
            int instancesCol = 15;
            int monitoringCol = 16;
            int bufferPoolCol = 17;

            // Extent sizes from the row are tagged with unit 2, which the clause builders print
            // with a K suffix. maxExtentUnlimited is cleared, so a stored limit is always read as
            // a number.
            currentAttrs.iniExtent = row.getInt(1);
            currentAttrs.iniExtentUnit = 2;
            currentAttrs.nextExtent = row.getInt(2);
            currentAttrs.nextExtentUnit = 2;
            currentAttrs.pctIncrease = row.getInt(3);
            currentAttrs.minExtent = row.getInt(4);
            currentAttrs.maxExtentUnlimited = false;
            currentAttrs.maxExtent = row.getInt(5);
            currentAttrs.pctFree = row.getInt(6);

            // Without bit 8, pctUsed is set to -1, the unset marker that pctUsedClause leaves out
            // on CREATE.
            if((storageParams & 8)>0)
            {
                currentAttrs.pctUsed = row.getInt(7);
            }
            else
            {
                currentAttrs.pctUsed = -1;
            }

            currentAttrs.iniTrans = row.getInt(8);
            currentAttrs.maxTrans = row.getInt(9);

            // Only the text ENABLED turns compression on; it is compared case-insensitively after
            // a null becomes empty. Other texts leave compressionEnabled and prefixLen as they
            // were, and a prefix of zero or less is not stored. Without bit 0x4000, both are reset
            // to off and 0.
            if((storageParams & 0x4000)>0)
            {
                String enabled = row.getString(10);
                if(enabled == null)
                    enabled = "";
                enabled = enabled.toUpperCase();

                if(enabled.equals("ENABLED"))
                {
                    currentAttrs.compressionEnabled = true;
                    int prefLen;
                    prefLen = row.getInt(11);
                    if(prefLen > 0)
                        currentAttrs.prefixLen = prefLen;
                }
            }
            else
            {
                currentAttrs.compressionEnabled = false;
                currentAttrs.prefixLen = 0;
            }

            if((storageParams & 0x8000) > 0)
            {
            	String value = row.getString(loggingCol);
            	
            	// Only YES or Y counts as on, and null reads as off. The logging text is not
            	// trimmed before the test, unlike cache and monitoring.
            	if( value != null
                    && ( value.equals("YES") || value.equals("Y") ) )
            	    currentAttrs.logging = true;
            	else
            	    currentAttrs.logging = false;
            }

            if((storageParams & 0x10000) > 0)
            {
            	String value = row.getString(cacheCol);
            	
            	// Cache text is trimmed before the YES/Y test so that padded values still match;
            	// null reads as off.
            	if (value != null) {
            		value = value.trim();
                }
            	if ((value != null) && ((value.equals("YES")) || (value.equals("Y"))) ){
            		currentAttrs.cache = true;
            	}
            	else {
            		currentAttrs.cache = false;
            	}
            }

            // Degree is read only when bit 0x800 and the query option are both present. DEFAULT
            // sets the default flag with degree -1. A number above 1 is kept; 1 or less becomes -1
            // and marks the object not parallel. So '4' gives degree 4 with parallel true, and '1'
            // gives -1 with parallel false. Text that is neither DEFAULT nor an integer raises
            // NumberFormatException.
            if( (storageParams & 0x800)>0 && paraQry_opt_on)
            {
            	String value = row.getString(degreeCol);
            	
                value = value.trim();

                if(value.equals("DEFAULT"))
                {
                    currentAttrs.degree=-1;
                    currentAttrs.degreeDefault=true;
                    currentAttrs.parallel=true;
                }
                else {
                    currentAttrs.degree = (new Integer(value)).intValue();
                    if(currentAttrs.degree > 1)
                    {
                        currentAttrs.degreeDefault=false;
                        currentAttrs.parallel=true;
                    }
                    else
                    {
                        currentAttrs.degree=-1;
                        currentAttrs.degreeDefault=false;
                        currentAttrs.parallel=false;
                    }
                }
            }

            // This block runs after the degree block and assigns parallel again, so when both run
            // its outcome decides. Degree 4 with instances 1 ends not parallel, and degree 1 with
            // instances DEFAULT ends parallel.
            if( (storageParams & 0x1000)>0 && paraSrv_opt_on)
            {
            	String value = row.getString(instancesCol);
            	
            	value = value.trim();

            	if(value.equals("DEFAULT"))
                {
                    currentAttrs.instances=-1;
                    currentAttrs.instancesDefault=true;
                    currentAttrs.parallel=true;
                }
            	else
            	{
                    currentAttrs.instances = (new Integer(value)).intValue();
                    if(currentAttrs.instances > 1)
                    {
                        currentAttrs.instancesDefault=false;
                        currentAttrs.parallel=true;
                    }
                    else
                    {
                        currentAttrs.instances=-1;

                        currentAttrs.instancesDefault=false;
                        currentAttrs.parallel=false;
                    }
            	}
            }

            // Uses the same YES/Y test as cache, after trimming; null reads as off.
            if((storageParams & 0x20000) > 0)
            {
            	String value = row.getString(monitoringCol);

            	if (value != null) {
            		value = value.trim();
                }
            	if (value != null && ((value.equals("YES")) || (value.equals("Y"))) ){
            		currentAttrs.monitoring = true;
            	}
            	else {
            		currentAttrs.monitoring = false;
            	}
            }

          // A null pool is stored as DEFAULT, which bufferPoolClause leaves out on CREATE. Without
          // bit 0x40000 the field keeps its earlier value.
          if (( storageParams & 0x40000) > 0) {
         	 String value = row.getString(bufferPoolCol);
         	 if(value == null){
        		 currentAttrs.bufferPool = "DEFAULT";
        	 }
        	 else{
            	 currentAttrs.bufferPool = value;
         	 }
          }

        }

        /**
         * Builds the ten column substitutions for the storage queries in a fixed order: min and
         * max extent columns, pct_used or pct_free, the compression pair, logging, cache, degree,
         * instances, monitoring and buffer_pool. A parameter missing from the mask is replaced by
         * NULL, so every position still gets an expression.
         */
        private static
        VdbParamList getStorageSubs(int storageParams, boolean paraQry_opt_on, boolean paraSrv_opt_on, String min_exts, String max_exts)
        {
            VdbParamList res = new VdbParamList();

            res.addItem(min_exts);
            res.addItem(max_exts);

            // Without bit 8, pct_free fills the slot meant for pct_used. The row reader then
            // ignores that slot and stores -1.
            if((storageParams & 8)>0)
                res.addItem("pct_used");
            else
                res.addItem("pct_free");

            if((storageParams & 0x4000)>0)
            {
                res.addItem("compression, prefix_length ");
            }
            else
            {
                // Two NULLs stand in for the two compression columns, keeping the same count of
                // comma-separated expressions.
                res.addItem("NULL, NULL");
            }
            if((storageParams & 0x8000)>0)
            {
                res.addItem("logging ");
            }
            else
            {
                res.addItem("NULL");
            }
            if((storageParams & 0x10000)>0)
            {
                res.addItem("cache");
            }
            else
            {
                res.addItem("NULL");
            }

            String degree = "NULL", instances = "NULL";

            // Degree and instances stay NULL unless a parallel bit is in the mask and at least one
            // option is available. When only one bit is set, its column fills both slots, e.g. bit
            // 0x800 alone gives degree, degree. The row reader checks each bit separately and
            // ignores the copy.
            if( ((storageParams & 0x800)   > 0 ||
                 (storageParams & 0x1000)> 0) &&
                (paraSrv_opt_on || paraQry_opt_on) )
            {
                if( (storageParams & 0x800) > 0 )
                {
                    if( (storageParams & 0x1000) > 0 )
                    {
                        degree = "degree";
                        instances = "instances";
                    }
                    else
                    {
                        degree = "degree";
                        instances = "degree";
                    }
                }
                else if( (storageParams & 0x1000) > 0 )
                {
                    degree = "instances";
                    instances = "instances";
                }
            }
            res.addItem(degree);
            res.addItem(instances);

            if((storageParams & 0x20000)>0)
            {
            	res.addItem("monitoring");
            }
            else
            {
            	res.addItem("NULL");
            }
            if ((storageParams & 0x40000)>0) {
            	res.addItem("buffer_pool");
            }
            else
            {
            	res.addItem("NULL");
            }
            return res;
        }

        /**
         * Reads degree and instances for this object through the ParallelInfo query and applies
         * the first row. parallel is cleared first, so the object reads as not parallel when
         * neither option is available, when the mask has neither parallel bit, or when no row
         * comes back. Failures are traced and rethrown as VboInitFailureException.
         */
        private
        void initializeParallelOptions(boolean is80, int storageParams,  boolean paraQry_opt_on, boolean paraSrv_opt_on)
            throws VboInitFailureException
        {
            VbosStorageAttributes origAttrs = (VbosStorageAttributes) getOriginal();
            VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            currentAttrs.parallel = false;

            try
            {
                if( paraSrv_opt_on || paraQry_opt_on )
                {
                    VdbParamList parallelSubs = getParallelSubs(storageParams);
                    // A null list means the mask has neither 0x800 nor 0x1000, so there is nothing
                    // to query.
                    if(parallelSubs == null)
                        return;

                    // Subclass values follow the two column names, as they do for the storage
                    // query.
                    getSubs(parallelSubs);

                    VdbStatement stmnt = createStatement(VbosStorageSQLList.sqlList.getSQLItem("ParallelInfo")
                                                         , parallelSubs);

                    try
                    {
                    VdbResultSet results = executeQuery(stmnt);

                    if(results.next())
                    {
                        initializeParallelOptions(results, currentAttrs, storageParams, paraQry_opt_on, paraSrv_opt_on);
                    }
                    }
                    finally
                    {
                    stmnt.close();
                    }
                }
            }
            catch(VdbLostConnectionException e)
            {

                VxxtTRACE.out("VbosStorageImpl.java: initializeParallelOptions(): VdbLostConnectionException: " +
                              e.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(e.oracleError,
                                                  vboMsgBundle.getMessage("1508", true) + e.reason,
                                                  new String[0]);
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: initializeParallelOptions(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(e.oracleError,
                                                  vboMsgBundle.getMessage("1508", true) + e.reason,
                                                  new String[0]);
            }
        }

        /**
         * Reads degree from column 1 and instances from column 2. It uses the same rules as the
         * storage row reader for DEFAULT, above 1, and 1 or less. Here too the instances block
         * runs last and has the final say on parallel.
         */
        private static
        void initializeParallelOptions(VdbResultSet row, VbosStorageAttributes currentAttrs, int storageParams, boolean paraQry_opt_on, boolean paraSrv_opt_on)
            throws VdbSQLException,VdbLostConnectionException
        {
	        if( (storageParams & 0x800)>0 && paraQry_opt_on)
	        {
	        	String value = row.getString(1);
	            value = value.trim();

	            if(value.equals("DEFAULT"))
	            {
	                currentAttrs.degree=-1;
	                currentAttrs.degreeDefault=true;
	                currentAttrs.parallel=true;
	            }
	            else
	            {
	                currentAttrs.degree = (new Integer(value)).intValue();
	                if(currentAttrs.degree > 1)
	                {
	                    currentAttrs.degreeDefault=false;
	                    currentAttrs.parallel=true;
	                }
	                else
	                {
	                    currentAttrs.degree=-1;
	                    currentAttrs.degreeDefault=false;
	                    currentAttrs.parallel=false;
	                }
	            }
	        }

	        if( (storageParams & 0x1000)>0 && paraSrv_opt_on)
	        {
	            String value = row.getString(2);
	            
	            value = value.trim();

	            if(value.equals("DEFAULT"))
	            {
	                currentAttrs.instances=-1;
	                currentAttrs.instancesDefault=true;
	                currentAttrs.parallel=true;
	            }
	            else
	            {
	                currentAttrs.instances = (new Integer(value)).intValue();
	                if(currentAttrs.instances > 1)
	                {
	                    currentAttrs.instancesDefault=false;
	                    currentAttrs.parallel=true;
	                }
	                else
	                {
	                    currentAttrs.instances=-1;

	                    currentAttrs.instancesDefault=false;
	                    currentAttrs.parallel=false;
	                }
	            }
	        }
	    }

        /**
         * Returns the two column names for degree and instances, or null when the mask has neither
         * parallel bit. When only one bit is present, its column fills both slots, e.g. 0x1000
         * alone gives instances, instances.
         */
        private static
        VdbParamList getParallelSubs(int storageParams) throws VdbLostConnectionException,VdbSQLException
        {
            VdbParamList res = new VdbParamList();

            if( (storageParams & 0x800) > 0 )
            {
                if( (storageParams & 0x1000) > 0 )
                {
                    res.addItem("degree");
                    res.addItem("instances");
                }
                else
                {
                    res.addItem("degree");
                    res.addItem("degree");
                }
            }
            else if( (storageParams & 0x1000) > 0 )
            {
                res.addItem("instances");
                res.addItem("instances");
            }
            else
            {
                return null;
            }

            return res;
        }

        protected abstract
            void initializeFreeListOptions() throws VboInitFailureException;

        /**
         * Checks the database version on every call and maps it to a mask. A failed comparison is
         * traced and leaves both flags false, which selects 16383. The object's own clause
         * builders, reports and applyDiff compression checks obtain their mask from this public
         * method, which subclasses may override.
         */
        public int
        availStorageParams()
        {
            boolean is80 = false;
            boolean is81 = false;

            try
            {
                is80 = compareDBVersionTo("8.0") >= 0 && compareDBVersionTo("8.1")<0;
                is81 = compareDBVersionTo("8.1") >= 0;
            }
        catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbLostConnectionException: " +
                              e.reason);
                VxxtTRACE.stackTrace();
            }
        catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            }

            return availStorageParams(is80, is81);
        }

        /**
         * Fixed masks, written in decimal. 12287 is 0x2FFF: bits 0x1 to 0x800 plus 0x2000, so from
         * 8.1 on 0x1000, 0x4000 and 0x8000 are clear. 49151 is 0xBFFF, which adds 0x1000 and
         * 0x8000 but still lacks 0x4000. 16383 is 0x3FFF: bits 0x1 to 0x2000. None of the three
         * has bits 0x10000 and above.
         */
        static int
        availStorageParams(boolean is80, boolean is81)
        {
            if(is81)
            {
                return 12287;
            }
            else if(is80)
            {
                return 49151;
            }
            else
            {
                return 16383;
            }
        }

        /* Method: isPartitioned
	   Input: None
	   Returns: returns boolean indicating whether or not object is a partitioned object.
	   Exceptions: VboInsufficientInitException

        */
        public boolean  isPartitioned()
            throws VboInsufficientInitException
        {
            // Always false at this level once state 64 is loaded; before that, the init check
            // throws VboInsufficientInitException.
            checkInit(64);

            return false;
        }

    /* Method: getIniExtent
	   Input: None
	   Returns: returns initial extent value
	   Exceptions: VboInsufficientInitException

    */
        public int  getIniExtent()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            // The storage getters and setters below require state 64 and throw
            // VboInsufficientInitException before touching anything. They read and write only the
            // current set, so the original stays the ALTER baseline until saveSelectiveState.
            checkInit(64);

            return currentAttrs.iniExtent;
        }
    /* Method: setIniExtent
  	   Input: initial extent value
  	   Returns: none
  	   Exceptions: VboInsufficientInitException

    */
        public void  setIniExtent(int iniExtent)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // There is no range check. -1 marks the value unset: iniExtentClause leaves it out on
            // CREATE and writes five blocks for it on ALTER.
            currentAttrs.iniExtent = iniExtent;
        }
    /* Method: getIniExtentUnit
	   Input: None
	   Returns: return unit of initial extent
	   Exceptions: VboInsufficientInitException

    */
        public int  getIniExtentUnit()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.iniExtentUnit;
        }

    /* Method: setIniExtentUnit
	   Input: unit of initial extent
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setIniExtentUnit(int iniExtentUnit)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // Only 2 (K) and 4 (M) add a suffix in the clause text; any other unit prints the bare
            // number.
            currentAttrs.iniExtentUnit = iniExtentUnit;
        }

    /* Method: getNextExtent
	   Input: None
	   Returns: returns next extent value
	   Exceptions: VboInsufficientInitException

    */
        public int  getNextExtent()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.nextExtent;
        }

    /* Method: setNextExtent
	   Input: next extent value
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setNextExtent(int nextExtent)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // Follows the same -1 rule as setIniExtent and is printed with nextExtentUnit.
            currentAttrs.nextExtent = nextExtent;
        }
    /* Method: getNextExtentUnit
	   Input: None
	   Returns: return unit of next extent
	   Exceptions: VboInsufficientInitException

    */
        public int  getNextExtentUnit()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.nextExtentUnit;
        }

    /* Method: setNextExtentUnit
	   Input: unit of next extent
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setNextExtentUnit(int nextExtentUnit)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            currentAttrs.nextExtentUnit = nextExtentUnit;
        }

    /* Method: getPctIncrease
	   Input: None
	   Returns: returns % increase value (percentage)
	   Exceptions: VboInsufficientInitException

    */
        public int  getPctIncrease()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.pctIncrease;
        }
    /* Method: setPctIncrease
	   Input: % increase (percentage)
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setPctIncrease(int pctIncrease)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves PCTINCREASE out of CREATE text, and an ALTER back to -1 writes 50.
            currentAttrs.pctIncrease = pctIncrease;
        }

    /* Method: getMinExtent
   	   Input: None
	   Returns: returns minimum number of extents
	   Exceptions: VboInsufficientInitException

    */
        public int  getMinExtent()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.minExtent;
        }
    /* Method: setMinExtent
	   Input: min number of extents
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setMinExtent(int minExtent)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves MINEXTENTS out of CREATE text, and an ALTER back to -1 writes 1. A change
            // here also makes createTimeStorageAttrs return true.
            currentAttrs.minExtent = minExtent;
        }

    /* Method: isMaxExtentUnlimited
	   Input: None
	   Returns: returns true if unlimited maximum extents allowed.
	   Exceptions: VboInsufficientInitException

    */
        public boolean  isMaxExtentUnlimited()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.maxExtentUnlimited;
        }

    /* Method: setMaxExtentUnlimited
	   Input: boolean indicating whether or not unlimited max extent is allowed.
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setMaxExtentUnlimited(boolean maxExtentUnlimited)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // When true, MAXEXTENTS UNLIMITED is written whatever maxExtent holds, and the compare
            // records the unlimited form.
            currentAttrs.maxExtentUnlimited = maxExtentUnlimited;
        }

    /* Method: getDefaultMaxExtentValue
   	   Input: None
	   Returns: returns maximum extent default value, computed from the DB block size.
       This is a read-only value
	   Exceptions: VboInsufficientInitException

    */
        public int  getDefaultMaxExtentValue()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);
            // Computed once and kept in the field, so 8192-byte blocks give 480. A zero block size
            // yields zero, which still reads as not computed, so the formula runs again on later
            // calls, for example after initDBlockSize.
            if(defaultMaxExtentValue == 0)
                defaultMaxExtentValue = 60 * currentAttrs.dbBlockSize / 1024;

            return defaultMaxExtentValue;

        }

   /* Method: getMaxExtent
   	   Input: None
	   Returns: returns maximum extent value
	   Exceptions: VboInsufficientInitException

    */
        public int  getMaxExtent()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.maxExtent;

        }

   /* Method: setMaxExtent
   	   Input: Maximum extent value
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setMaxExtent(int maxExtent)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 with unlimited off leaves MAXEXTENTS out of CREATE text. An ALTER back to -1
            // writes 60 * blockSize / 1024.
            currentAttrs.maxExtent = maxExtent;
        }

    /* Method: getPctFree
	   Input: None
	   Returns: returns value for PCTFREE
	   Exceptions: VboInsufficientInitException

    */
        public int  getPctFree()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.pctFree;
        }

    /* Method: setPctFree
	   Input: value for PCTFREE
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setPctFree(int pctFree)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves PCTFREE out of CREATE text, and an ALTER back to -1 writes 10.
            currentAttrs.pctFree = pctFree;
        }

    /* Method: getPctUsed
	   Input: None
	   Returns: returns value for PCTUSED
	   Exceptions: VboInsufficientInitException

    */
        public int  getPctUsed()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.pctUsed;
        }

    /* Method: setPctUsed
	   Input: value for PCTUSED
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setPctUsed(int pctUsed)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves PCTUSED out, and an ALTER back to -1 writes 40. applyPMO does not copy
            // this value into index attributes.
            currentAttrs.pctUsed = pctUsed;
        }

    /* Method: getIniTrans
	   Input: None
	   Returns: returns value for INITRANS
	   Exceptions: VboInsufficientInitException

    */
        public int  getIniTrans()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.iniTrans;
        }

    /* Method: setIniTrans
	   Input: value for INITRANS
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setIniTrans(int iniTrans)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves INITRANS out, and an ALTER back to -1 writes getIniTransDefault().
            currentAttrs.iniTrans = iniTrans;
        }

    /* Method: getMaxTrans
	   Input: None
	   Returns: returns value for MAXTRANS
	   Exceptions: VboInsufficientInitException

    */
        public int  getMaxTrans()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.maxTrans;
        }

    /* Method: setMaxTrans
	   Input: value for MAXTRANS
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setMaxTrans(int maxTrans)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves MAXTRANS out, and an ALTER back to -1 writes 255.
            currentAttrs.maxTrans = maxTrans;
        }

    /* Method: getFreeLists
	   Input: None
	   Returns: returns value for FREELISTS
	   Exceptions: VboInsufficientInitException

    */
        public int  getFreeLists()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.freeLists;
        }

    /* Method: setFreeLists
	   Input: value for FREELISTS
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setFreeLists(int freeLists)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves FREELISTS out, and an ALTER back to -1 writes 1. A change here also makes
            // createTimeStorageAttrs return true.
            currentAttrs.freeLists = freeLists;
        }

    /* Method: getFreeListGroups
	   Input: None
	   Returns: returns value for FREELIST GROUPS
	   Exceptions: VboInsufficientInitException

    */
        public int  getFreeListGroups()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.freeListGroups;
        }

     /* Method: setFreeListGroups
	   Input: value for FREELIST GROUPS
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setFreeListGroups(int freeListGroups)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // -1 leaves FREELIST GROUPS out, and an ALTER back to -1 writes 1. A change here also
            // makes createTimeStorageAttrs return true.
            currentAttrs.freeListGroups = freeListGroups;
        }

    /* Method: getBufferPool
	   Input: None
	   Returns: returns buffer pool name
	   Exceptions: VboInsufficientInitException

    */
        public String  getBufferPool()
        throws VboInsufficientInitException
        {
        	VbosStorageAttributes origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        	checkInit(64);

        	return currentAttrs.bufferPool;
        }

    /* Method: setBufferPool
	   Input: buffer pool value
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setBufferPool(String bufferPool)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // The name is written into BUFFER_POOL as given. DEFAULT is left out on CREATE, and
            // ALTER compares names by text.
            currentAttrs.bufferPool = bufferPool;
        }


    /* Method: isCompressionEnabled
	   Input: None
	   Returns: returns true if key compression enabled
	   Exceptions: VboInsufficientInitException

    */
        public boolean  isCompressionEnabled()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.compressionEnabled;
        }

    /* Method: setCompressionEnabled
	   Input: boolean indicating whether or not key compression feature should be enabled.
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void
        setCompressionEnabled(boolean compressionEnabled)
        throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // Unlike applyDiff, this setter does not check mask bit 0x4000. keyCompressionClause
            // still writes nothing when that bit is absent.
            currentAttrs.compressionEnabled = compressionEnabled;
        }

    /* Method: getPrefixLen
	   Input: None
	   Returns: returns value for key prefix or length of the column prefix up to which compression is applied.
	   Exceptions: VboInsufficientInitException

    */
        public int  getPrefixLen()
        throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.prefixLen;
        }

    /* Method: setPrefixLen
	   Input: Key prefix value, length of the column prefix up to which compression is applied.
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setPrefixLen(int prefixLen)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            // 0 gives a bare COMPRESS and a positive value gives COMPRESS n. A change also makes
            // createTimeStorageAttrs return true.
            currentAttrs.prefixLen = prefixLen;
        }

    /* Method: isCompressionChanged
	   Input: None
	   Returns: returns TRUE if compression has changed
	   Exceptions: VboInsufficientInitException

    */
        public boolean  isCompressionChanged()
            throws VboInsufficientInitException
        {
            // There is no init check, because the flag belongs to the object rather than to the
            // attribute sets.
            return compressionChanged;
        }

    /* Method: setCompressionChanged
	   Input: boolean indicating whether compression has changed
  	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setCompressionChanged(boolean compressionChanged)
            throws VboInsufficientInitException
        {
            this.compressionChanged = compressionChanged;
        }

    /* Method: isPrefixLenDefault
	   Input: None
    	   Returns: returns true if prefix length is default.
	   Exceptions: VboInsufficientInitException

    */
        public boolean  isPrefixLenDefault()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.prefixLenDefault;
        }

    /* Method: setPrefixLenDefault
	   Input: boolean indicating whether or not prefix length is default for key compression
        prefix value.
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setPrefixLenDefault(boolean prefixLenDefault)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        	checkInit(64);

            currentAttrs.prefixLenDefault = prefixLenDefault;
            // Choosing the default sets the length to zero, which keyCompressionClause writes as a
            // bare COMPRESS. Turning the default off leaves the length as it was.
            if(prefixLenDefault)
                currentAttrs.prefixLen = 0;
        }

    /* Method: isParallel
	   Input: None
	   Returns: returns true if the object is parallel enabled
	   Exceptions: VboInsufficientInitException

    */
        public boolean  isParallel()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(64);

            return currentAttrs.parallel;
        }

    /* Method: setParallel
	   Input: boolean indicating whether or not the object is parallel enabled; disabling resets degree and instances to default
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setParallel(boolean parallel)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        	checkInit(64);

            currentAttrs.parallel = parallel;


            // Turning parallel off resets degree and instances to their default flags with -1;
            // turning it on keeps whatever they held. This setter checks state 64, while the
            // degree and instances accessors check 128.
            if(!parallel)
            {
                currentAttrs.degreeDefault=true;
                currentAttrs.degree=-1;
                currentAttrs.instancesDefault=true;
                currentAttrs.instances=-1;
            }
        }

    /* Method: isDegreeDefault
	   Input: None
	   Returns: returns true if default DOP for querying on single instance is used
	   Exceptions: VboInsufficientInitException

    */
        public boolean  isDegreeDefault()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            // The degree and instances accessors require state 128, which initFromDataSource marks
            // in both of its branches.
            checkInit(128);

            return currentAttrs.degreeDefault;
        }

    /* Method: setDegreeDefault
    	Input: boolean indicating whether or not default DOP for querying on single instance is used.
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setDegreeDefault(boolean degreeDefault)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(128);

            currentAttrs.degreeDefault = degreeDefault;

            // Choosing the default sets degree to -1. Clearing it leaves degree at -1 until
            // setDegree supplies a number, and until then degreeClause prints nothing.
            if(degreeDefault)
                currentAttrs.degree=-1;
        }

    /* Method: getDegree
	   Input: None
	   Returns: returns DOP for querying on a single instance
	   Exceptions: VboInsufficientInitException

    */
        public int  getDegree()
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(128);

            return currentAttrs.degree;
        }

    /* Method: setDegree
	   Input: Requested DOP for querying on a single instance
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setDegree(int degree)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(128);

            // Does not clear degreeDefault. While that flag is true, degreeClause prints DEGREE
            // DEFAULT and ignores this number.
            currentAttrs.degree = degree;
        }

    /* Method: isInstancesDefault
    	Input: None
	   Returns: returns true if default DOP for querying on multiple instances is used
	   Exceptions: VboInsufficientInitException

    */
        public boolean
        isInstancesDefault()
        throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(128);

            return currentAttrs.instancesDefault;
        }

    /* Method: setInstancesDefault
	   Input: boolean indicating whether or not default DOP for querying on multiple instances is used
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void  setInstancesDefault(boolean instancesDefault)
            throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        	checkInit(128);

            currentAttrs.instancesDefault = instancesDefault;

            // Choosing the default sets instances to -1, mirroring setDegreeDefault.
            if(instancesDefault)
                currentAttrs.instances=-1;
        }

    /* Method: getInstances
   	   Input: None
	   Returns: returns DOP for querying on a multiple instances
	   Exceptions: VboInsufficientInitException

    */
     public int
        getInstances()
         throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            checkInit(128);

            return currentAttrs.instances;
        }

    /* Method: setInstances
	   Input: Requested DOP for querying on a multiple instances
   	   Returns: none
	   Exceptions: VboInsufficientInitException

    */
        public void
        setInstances(int instances)
         throws VboInsufficientInitException
        {
        	VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        	checkInit(128);

            // Does not clear instancesDefault. On 8.1 or later, parallelClause leaves INSTANCES
            // out altogether.
            currentAttrs.instances = instances;
        }

        /**
         * Works from a comparison of the two attribute sets rather than returning the stored flag.
         */
        public boolean
        getForceRebuild()
        {
            VbosStorageAttributes  origAttrs = (VbosStorageAttributes) getOriginal();
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            return  getForceRebuild(origAttrs, currentAttrs);
        }

        /**
         * True only when the flag was off in the original and is on now. Original false with
         * current true gives true; both true gives false, so a rebuild request that has been saved
         * reads as no request.
         */
        static boolean
        getForceRebuild(VbosStorageAttributes origAttrs, VbosStorageAttributes currentAttrs)
        {
            if(origAttrs.forceRebuild ^ currentAttrs.forceRebuild)
            {
                return currentAttrs.forceRebuild;
            }
            return false;
        }

        public void
        setForceRebuild(boolean rebuild)
        {
            VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

            // There is no init check. The value counts as a rebuild request only while it differs
            // from the original; see getForceRebuild.
            currentAttrs.forceRebuild = rebuild;
        }
    /* Method: createTimeStorageAtrs
  	   Input: None
  	   Returns: returns true if any of the create-time-only attribute values have been changed.
  	   Exceptions: None

    */
        protected boolean
        createTimeStorageAtrs()
        {
        	// Delegates using this object's own original and current sets.
        	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();
            VbosStorageAttributes origAttrs = (VbosStorageAttributes) getOriginal();

            return  createTimeStorageAttrs(origAttrs, currentAttrs);
        }

        /**
         * True when INITIAL (value or unit), MINEXTENTS, FREELISTS, FREELIST GROUPS, the
         * compression flag or the prefix length changed, or when a rebuild was newly requested.
         * NEXT, PCTINCREASE, MAXEXTENTS and the space and transaction values are not checked here.
         */
        static boolean
        createTimeStorageAttrs(VbosStorageAttributes origAttrs,
                               VbosStorageAttributes currentAttrs)
        {

            if(currentAttrs.iniExtent != origAttrs.iniExtent ||
               currentAttrs.iniExtentUnit != origAttrs.iniExtentUnit ||
               currentAttrs.minExtent != origAttrs.minExtent ||
               currentAttrs.freeLists != origAttrs.freeLists ||
               currentAttrs.freeListGroups != origAttrs.freeListGroups)
            {
                return true;
            }
            else if (currentAttrs.compressionEnabled != origAttrs.compressionEnabled ||
                     currentAttrs.prefixLen != origAttrs.prefixLen)
            {
                return true;
            }

            return getForceRebuild(origAttrs, currentAttrs);
        }

    /* Method: internalCompare
	   Input: original and current attributes, difference collection
	   Returns: none; storage differences are inserted into the difference collection.
	   Exceptions: None

    */
        protected void
        internalCompare(VboAttributesObject origAttrs, VboAttributesObject currentAttrs, VbzuDiffCollection difference)
        {
			// If storage attributes are ignored, exit after super call.
			// Otherwise, insert storage diff entries into diff collection

        		super.internalCompare(origAttrs, currentAttrs, difference);

            // The parent's entries are recorded first, so with ignoreStorageAttrs the collection
            // holds only those.
            if(ignoreStorageAttrs)
            {
                return;
            }

            // If either set is missing, nothing storage-related is compared.
            if(origAttrs == null || currentAttrs == null)
            {
            	return;
            }

			VbosStorageAttributes base = (VbosStorageAttributes)origAttrs;
			VbosStorageAttributes attrs = (VbosStorageAttributes)currentAttrs;

            // Storage values are compared only once state 64 is loaded, and parallel values only
            // once state 128 is. These entries are filed under VbzuDiffSubobject.NONE with a null
            // id.
            if(isInitialized(64))
                compareStorageAttrs(VbzuDiffSubobject.NONE, null, base, attrs, difference);

            if(isInitialized(128))
            {
                // A PARALLEL entry is recorded whenever the flag differs, independently of degree
                // and instances.
                if(base.parallel != attrs.parallel)
                    difference.insertScalarEntry(VbzuDiffAttribute.PARALLEL, new VbzuBoolDiffValue(base.parallel), new
                                                 VbzuBoolDiffValue(attrs.parallel) );

                // Degree and instances are compared only while the current set is parallel, so
                // switching parallel off records just the PARALLEL entry.
                if(attrs.parallel)
                {
                    if(base.degreeDefault != attrs.degreeDefault ||
                       base.degree != attrs.degree)
                    {
                        // The default side of each pair is a no-argument VbzuIntDefDiffValue.
                        // Going from 4 to DEFAULT records (4, default), and going from DEFAULT to
                        // 8 records (default, 8).
                        if(attrs.degreeDefault)
                        {
                        	difference.insertScalarEntry(VbzuDiffAttribute.DEGREE, new VbzuIntDefDiffValue(base.degree) ,
                                                         new VbzuIntDefDiffValue());
                        }
                        else
                            if(base.degreeDefault)
                            {
                            	difference.insertScalarEntry(VbzuDiffAttribute.DEGREE, new VbzuIntDefDiffValue(),
                                                             new VbzuIntDefDiffValue(attrs.degree));
                            }
                            else
                            {
                            	difference.insertScalarEntry(VbzuDiffAttribute.DEGREE, new VbzuIntDefDiffValue(base.degree)
                                                             , new VbzuIntDefDiffValue(attrs.degree));
                            }
                    }

                    if(base.instancesDefault != attrs.instancesDefault ||
                       base.instances != attrs.instances)
                    {
                        if(attrs.instancesDefault)
                        {
                        	difference.insertScalarEntry(VbzuDiffAttribute.INSTANCES, new VbzuIntDefDiffValue(base.instances)
                                                         , new VbzuIntDefDiffValue());
                        }
                        else
                            if(base.instancesDefault)
                            {
                            	difference.insertScalarEntry(VbzuDiffAttribute.INSTANCES, new VbzuIntDefDiffValue(),
                                                             new VbzuIntDefDiffValue(attrs.instances));
                            }

                            else
                            {
                            	difference.insertScalarEntry(VbzuDiffAttribute.INSTANCES, new VbzuIntDefDiffValue(base.instances)
                                                             , new VbzuIntDefDiffValue(attrs.instances));
                            }
                    }
                }
            }

            // The rebuild flag is compared regardless of the state bits and of parallel.
            if(base.forceRebuild ^ attrs.forceRebuild)
            {
            	difference.insertScalarEntry(VbzuDiffAttribute.FORCE_REBUILD, new VbzuBoolDiffValue(base.forceRebuild),
                                             new VbzuBoolDiffValue(attrs.forceRebuild));
            }

        }

        /**
         * Adds one entry for each storage attribute whose original and current values differ,
         * tagged with the given kind and id. Extent sizes carry their unit, the max extent uses
         * the unlimited form, and the compression pair is inserted as scalar entries without kind
         * or id.
         */
        static void
        compareStorageAttrs(VbzuDiffSubobject kind, VbzuDiffSubobjectId id,
                            VbosStorageAttributes base,
                            VbosStorageAttributes attrs,
                            VbzuDiffCollection difference)
        {
            // Building an extent value with its unit can throw VbzuAssertionException. It is
            // traced and the compare goes on with the remaining fields, but a failure on INITIAL
            // also skips the NEXT check in the same block.
            try
            {
                if(base.iniExtent != attrs.iniExtent ||
                   base.iniExtentUnit != attrs.iniExtentUnit)
                {
                	difference.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT, kind, id,
                                                    new VbzuIntKOrMDiffValue(base.iniExtent, base.iniExtentUnit),
                                                    new VbzuIntKOrMDiffValue(attrs.iniExtent, attrs.iniExtentUnit));
                }

                if(base.nextExtent != attrs.nextExtent ||
                   base.nextExtentUnit != attrs.nextExtentUnit)
                {
                	difference.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT, kind, id, new VbzuIntKOrMDiffValue(base.nextExtent,
                            base.nextExtentUnit), new VbzuIntKOrMDiffValue(attrs.nextExtent, attrs.nextExtentUnit));
                }
            }
            catch(VbzuAssertionException e)
            {
                VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare : " + e.getMessage());
            }


            if(base.pctIncrease != attrs.pctIncrease)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, kind, id, new VbzuIntegerDiffValue(base.pctIncrease)
                                                , new VbzuIntegerDiffValue(attrs.pctIncrease));
            }

            if(base.minExtent != attrs.minExtent)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, kind, id, new VbzuIntegerDiffValue(base.minExtent) , new
                                                VbzuIntegerDiffValue(attrs.minExtent));
            }

            if(base.maxExtent != attrs.maxExtent ||
               base.maxExtentUnlimited != attrs.maxExtentUnlimited)
            {
                // When the limit becomes unlimited, the new side is the no-argument value; when it
                // becomes limited, the old side is. Otherwise both sides are numbers, e.g. 100 to
                // 200.
                if (attrs.maxExtentUnlimited) {
                	difference.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, kind, id, new VbzuIntUnlimDiffValue(base.maxExtent) , new
                                                    VbzuIntUnlimDiffValue());
                }
                else if ( base.maxExtentUnlimited) {
                	difference.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, kind, id, new VbzuIntUnlimDiffValue() , new
                                                    VbzuIntUnlimDiffValue(attrs.maxExtent));
                }
                else {
                	difference.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, kind, id, new VbzuIntUnlimDiffValue(base.maxExtent
                                                    ) , new VbzuIntUnlimDiffValue(attrs.maxExtent));
                }

            }

            if(base.pctFree != attrs.pctFree)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, kind, id, new VbzuIntegerDiffValue(base.pctFree) , new
                                                VbzuIntegerDiffValue(attrs.pctFree));
            }

            if(base.pctUsed != attrs.pctUsed)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, kind, id, new VbzuIntegerDiffValue(base.pctUsed) , new
                                                VbzuIntegerDiffValue(attrs.pctUsed));
            }

            if(base.iniTrans != attrs.iniTrans)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, kind, id, new VbzuIntegerDiffValue(base.iniTrans) , new
                                                VbzuIntegerDiffValue(attrs.iniTrans));
            }

            if(base.maxTrans != attrs.maxTrans)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, kind, id, new VbzuIntegerDiffValue(base.maxTrans) , new
                                                VbzuIntegerDiffValue(attrs.maxTrans));
            }

            if(base.freeLists != attrs.freeLists)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, kind, id, new VbzuIntegerDiffValue(base.freeLists) ,
                                                new VbzuIntegerDiffValue(attrs.freeLists));
            }

            if(base.freeListGroups != attrs.freeListGroups)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, kind, id, new
                                                VbzuIntegerDiffValue(base.freeListGroups) , new
                                                VbzuIntegerDiffValue(attrs.freeListGroups));
            }
            // Pool names are compared by text here.
            if(!base.bufferPool.equals(attrs.bufferPool))
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.BUFFERPOOL, kind, id, new
                                                VbzuStringDiffValue(base.bufferPool) , new
                                                VbzuStringDiffValue(attrs.bufferPool));
            }
            if(base.logging != attrs.logging)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.LOGGING, kind, id, new VbzuBoolDiffValue(base.logging)
                                                , new VbzuBoolDiffValue(attrs.logging));
            }

            if(base.cache != attrs.cache)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.CACHE, kind, id, new VbzuBoolDiffValue(base.cache) ,
                                                new VbzuBoolDiffValue(attrs.cache));
            }
            if (attrs.monitoring != base.monitoring)
            {
            	difference.insertNonScalarEntry(VbzuDiffAttribute.IS_MONITORING, kind, id, new VbzuBoolDiffValue(base.monitoring),
                                                new VbzuBoolDiffValue(attrs.monitoring));
            }

            // The compression pair goes through insertScalarEntry, so it carries neither kind nor
            // id, even when called for a subobject.
            if(base.compressionEnabled != attrs.compressionEnabled)
            {
            	difference.insertScalarEntry(VbzuDiffAttribute.KEY_COMPRESSION, new VbzuBoolDiffValue(base.compressionEnabled) ,
                                             new VbzuBoolDiffValue(attrs.compressionEnabled));
            }

            if(base.prefixLen != attrs.prefixLen )
            {
            	difference.insertScalarEntry(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX, new
                                             VbzuIntegerDiffValue(base.prefixLen) , new
                                             VbzuIntegerDiffValue(attrs.prefixLen));
            }

        }

    /* Method: applyDiff
   	   Input: VbzuDiffEntry difference element
	   Returns: returns true if difference was successfully applied.
	   Exceptions: VboDiffNotAppliedException, VboInsufficientInitException
    */
        public boolean
        applyDiff(VbzuDiffEntry difference)
        throws VboDiffNotAppliedException, VboInsufficientInitException
        {
            // The parent tries its own attributes first; storage attributes are handled only when
            // it declines.
            if(super.applyDiff(difference))
            {
                return true;
            }

            // State 64 is required here even for parallel and degree entries.
            checkInit(64);

        VbosStorageAttributes attrs = (VbosStorageAttributes) getCurrent();
        VbzuDiffValue newValue = difference.getNewValue();

        // Key compression: an unchanged value throws VboDiffNotAppliedException(0), and enabling
        // without mask bit 0x4000 throws it with 1. Disabling is accepted whatever the mask holds.
        if(difference.getAttributeType().equals(VbzuDiffAttribute.KEY_COMPRESSION))
        {
            boolean bEnable = ((VbzuBoolDiffValue)newValue).booleanValue();

            if(bEnable != attrs.compressionEnabled)
            {
                if( bEnable &&
                    ((availStorageParams() & 0x4000) == 0) )
                    throw new VboDiffNotAppliedException(1);
                else
                {
                    attrs.compressionEnabled = bEnable;
                    return true;
                }
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
        }
        else if (difference.getAttributeType().equals(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX))
        {
            // Any change of prefix length, including a reset to 0, needs mask bit 0x4000 and
            // otherwise throws with 1. An unchanged length throws with 0.
            int prefixLen = ((VbzuIntegerDiffValue)newValue).intValue();

            if(prefixLen != attrs.prefixLen)
            {
                int supportedOptions = availStorageParams();

                if( ((supportedOptions & 0x4000) == 0))
                    throw new VboDiffNotAppliedException(1);
                else
                {
                    attrs.prefixLen = prefixLen;
                    return true;
                }
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
        }
            else
                return applyDiff(difference, attrs);
        }

        /**
         * Applies one entry to the given attribute set. For each known attribute type, the new
         * value is cast to its diff class; if it differs from the current value it is stored and
         * true is returned, and if it is equal VboDiffNotAppliedException(0) is thrown. Unknown
         * types return false. A new value of the wrong class raises ClassCastException.
         */
        public static boolean applyDiff(VbzuDiffEntry difference, VbosStorageAttributes attrs)
        throws VboDiffNotAppliedException
        {
        VbzuDiffValue newValue = difference.getNewValue();

        if(difference.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
        {

            // Extents carry the unit as the scale next to the number, and a change in either one
            // counts, so 64K to 64M is a change.
            int scaleFactor = ((VbzuIntKOrMDiffValue)newValue).getScale();
            int iniextent = ((VbzuIntKOrMDiffValue)newValue).intValue();

            if(iniextent != attrs.iniExtent ||
               scaleFactor != attrs.iniExtentUnit)
            {
                attrs.iniExtent = iniextent;
                attrs.iniExtentUnit = scaleFactor;
                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(0);
            }
        }
        else
            if(difference.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT))
            {
                int scaleFactor = ((VbzuIntKOrMDiffValue)newValue).getScale();
                int nextextent = ((VbzuIntKOrMDiffValue)newValue).intValue();

                if(nextextent != attrs.nextExtent ||
                   scaleFactor != attrs.nextExtentUnit)
                {
                    attrs.nextExtent = nextextent;
                    attrs.nextExtentUnit = scaleFactor;
                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(0);
                }
            }
            else
                if(difference.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE))
                {
                    int pInc = ((VbzuIntegerDiffValue)newValue).intValue();

                    if(pInc != attrs.pctIncrease)
                    {
                        attrs.pctIncrease = pInc;
                        return true;
                    }
                    else
                    {
                        throw new VboDiffNotAppliedException(0);
                    }
                }
                else
                    if(difference.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT))
                    {
                        int minextent = ((VbzuIntegerDiffValue)newValue).intValue();

                        if(minextent != attrs.minExtent)
                        {
                            attrs.minExtent = minextent;
                            return true;
                        }
                        else
                        {
                            throw new VboDiffNotAppliedException(0);
                        }
                    }
                    else
                        if(difference.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT))
                        {
                            // The unlimited flag and the number are read together, and the number
                            // is read even when unlimited is set.
                            boolean maxextentUnlimited = ((VbzuIntUnlimDiffValue)newValue).isUnlimited();
                            int maxExtent = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue();

                            if(maxextentUnlimited != attrs.maxExtentUnlimited ||
                               maxExtent != attrs.maxExtent)
                            {
                                attrs.maxExtentUnlimited = maxextentUnlimited;
                                attrs.maxExtent = maxExtent;
                                return true;
                            }
                            else
                            {
                                throw new VboDiffNotAppliedException(0);
                            }
                        }
                        else
                            if(difference.getAttributeType().equals(VbzuDiffAttribute.PCTFREE))
                            {
                                int pctFree = ((VbzuIntegerDiffValue)newValue).intValue();

                                if(pctFree != attrs.pctFree)
                                {
                                    attrs.pctFree = pctFree;
                                    return true;
                                }
                                else
                                {
                                    throw new VboDiffNotAppliedException(0);
                                }
                            }
                            else
                                if(difference.getAttributeType().equals(VbzuDiffAttribute.PCTUSED))
                                {
                                    int pctUsed = ((VbzuIntegerDiffValue)newValue).intValue();

                                    if(pctUsed != attrs.pctUsed)
                                    {
                                        attrs.pctUsed = pctUsed;
                                        return true;
                                    }
                                    else
                                    {
                                        throw new VboDiffNotAppliedException(0);
                                    }
                                }
                                else
                                    if(difference.getAttributeType().equals(VbzuDiffAttribute.INITRANS))
                                    {
                                        int initrans = ((VbzuIntegerDiffValue)newValue).intValue();

                                        if(initrans != attrs.iniTrans)
                                        {
                                            attrs.iniTrans = initrans;
                                            return true;
                                        }
                                        else
                                        {
                                            throw new VboDiffNotAppliedException(0);
                                        }
                                    }
                                    else
                                        if(difference.getAttributeType().equals(VbzuDiffAttribute.MAXTRANS))
                                        {
                                            int maxtrans = ((VbzuIntegerDiffValue)newValue).intValue();

                                            if(maxtrans != attrs.maxTrans)
                                            {
                                                attrs.maxTrans = maxtrans;
                                                return true;
                                            }
                                            else
                                            {
                                                throw new VboDiffNotAppliedException(0);
                                            }
                                        }
                                        else
                                            if(difference.getAttributeType().equals(VbzuDiffAttribute.FREELISTS))
                                            {
                                                int freelists = ((VbzuIntegerDiffValue)newValue).intValue();

                                                if(freelists != attrs.freeLists)
                                                {
                                                    attrs.freeLists = freelists;
                                                    return true;
                                                }
                                                else
                                                {
                                                    throw new VboDiffNotAppliedException(0);
                                                }
                                            }
                                            else
                                                if(difference.getAttributeType().equals(VbzuDiffAttribute.FREELIST_GROUPS))
                                                {
                                                    int freelistgrps = ((VbzuIntegerDiffValue)newValue).intValue();

                                                    if(freelistgrps != attrs.freeListGroups)
                                                    {
                                                        attrs.freeListGroups = freelistgrps;
                                                        return true;
                                                    }
                                                    else
                                                    {
                                                        throw new VboDiffNotAppliedException(0);
                                                    }
                                                }
                                            else
                                                if(difference.getAttributeType().equals(VbzuDiffAttribute.BUFFERPOOL))
                                                	{
                                                	String bufferpool = ((VbzuStringDiffValue)newValue).stringValue();

                                                	if(!bufferpool.equals(attrs.bufferPool))
                                                		{
                                                		attrs.bufferPool = bufferpool;
                                                		return true;
                                                		}
                                                	else
                                               		{
                                                		throw new VboDiffNotAppliedException(0);
                                               		}
                                                	}
                                                else
                                                    if(difference.getAttributeType().equals(VbzuDiffAttribute.PARALLEL))
                                                    {
                                                        boolean parallel = ((VbzuBoolDiffValue)newValue).booleanValue();

                                                        if(parallel == attrs.parallel)
                                                        {
                                                            throw new VboDiffNotAppliedException(0);
                                                        }
                                                        else
                                                        {
                                                            attrs.parallel = parallel;
                                                            return true;
                                                        }
                                                    }
                                                    else
                                                        if(difference.getAttributeType().equals(VbzuDiffAttribute.DEGREE))
                                                        {
                                                            // Degree and instances copy both the default flag
                                                            // and the number, so applying a default value also
                                                            // stores the number it carries.
                                                            boolean degreeDflt = ((VbzuIntDefDiffValue)newValue).isDefault();
                                                            int degree = ((VbzuIntDefDiffValue)newValue).getInteger().intValue();

                                                            if(degreeDflt == attrs.degreeDefault &&
                                                               degree == attrs.degree)
                                                            {
                                                                throw new VboDiffNotAppliedException(0);
                                                            }
                                                            else
                                                            {
                                                                attrs.degreeDefault = degreeDflt;
                                                                attrs.degree = degree;
                                                                return true;
                                                            }

                                                        }
                                                        else
                                                            if(difference.getAttributeType().equals(VbzuDiffAttribute.INSTANCES))
                                                            {
                                                                boolean instancesDflt = ((VbzuIntDefDiffValue)newValue).isDefault();
                                                                int instances = ((VbzuIntDefDiffValue)newValue).getInteger().intValue();

                                                                if(instancesDflt == attrs.instancesDefault &&
                                                                   instances == attrs.instances)
                                                                {
                                                                    throw new VboDiffNotAppliedException(0);
                                                                }
                                                                else
                                                                {
                                                                    attrs.instancesDefault = instancesDflt;
                                                                    attrs.instances = instances;
                                                                    return true;
                                                                }
                                                            }
                                                            else
                                                                if(difference.getAttributeType().equals(VbzuDiffAttribute.LOGGING))
                                                                	{
                                                                	boolean logging = ((VbzuBoolDiffValue)newValue).booleanValue();

                                                                		if(logging != attrs.logging)
                                                                		{
                                                                    		attrs.logging = logging;
                                                                    		return true;
                                                                    	}
                                                                		else
                                                                    	{
                                                                    		throw new VboDiffNotAppliedException(0);
                                                                    	}
                                                                		}
                                                                else
                                                                    if(difference.getAttributeType().equals(VbzuDiffAttribute.CACHE))
                                                                    {
                                                                        boolean cache = ((VbzuBoolDiffValue)newValue).booleanValue();

                                                                        if(cache != attrs.cache)
                                                                        {
                                                                            attrs.cache = cache;
                                                                            return true;
                                                                        }
                                                                        else
                                                                        {
                                                                            throw new VboDiffNotAppliedException(0);
                                                                        }
                                                                    }
                                                                    else
                                                                        if(difference.getAttributeType().equals(VbzuDiffAttribute.IS_MONITORING))
                                                                        {
                                                                            boolean monitoring = ((VbzuBoolDiffValue)newValue).booleanValue();

                                                                            if(monitoring != attrs.monitoring)
                                                                            {
                                                                                attrs.monitoring = monitoring;
                                                                                return true;
                                                                            }
                                                                            else
                                                                            {
                                                                                throw new VboDiffNotAppliedException(0);
                                                                            }
                                                                        }
                                        else
                                            if(difference.getAttributeType().equals(VbzuDiffAttribute.FORCE_REBUILD))
                                            {
                                                boolean forceRbld = ((VbzuBoolDiffValue)newValue).booleanValue();

                                                // XOR here acts as inequality: a request equal to
                                                // the stored flag throws, and a different one is
                                                // stored.
                                                if(forceRbld ^ attrs.forceRebuild)
                                                {
                                                    attrs.forceRebuild = forceRbld;
                                                    return true;
                                                }
                                                else
                                                {
                                                    throw new VboDiffNotAppliedException(0);
                                                }

                                            }
                                            else
                                            {
                                                // Unknown attribute types return false instead of
                                                // throwing.
                                                return false;
                                            }
        }

    /* Method: applyPMOStorage
   	   Input: VbozPMOAttributes
	   Returns: none
	   Exceptions: None
    */

        public
        void applyPMOStorage(VbozPMOAttributes attributes)
        {
            // Tables that use a cluster are skipped entirely. Otherwise the plan attributes go to
            // the object's own storage, then to iotAttr when bIOT and its overflow flag are set,
            // and then to the LOB attributes when that list is not empty.
            VbosStorageAttributes current = (VbosStorageAttributes) getCurrent();

            if( current instanceof VbosTableAttributes && ((VbosTableAttributes) current).clusterUsed )
                return;

            applyPMO(attributes, current);

            if( current instanceof VbosTableAttributes )
            {
                if(((VbosTableAttributes)current).bIOT && ((VbosTableAttributes)current).iotAttr.bOverflow)
                {
                    VbosIOT.applyPMO(attributes,((VbosTableAttributes)current).iotAttr);
                }

                if( ((VbosTableAttributes)current).m_lobAttributeList.size() > 0)
                {
                    VbosLobImpl.applyPMO(attributes,(VbosTableAttributes)current);
                }
            }
        }

        /**
         * Same dispatch as the plan-attribute overload, but with a percentage scale: cluster
         * tables are skipped, iotAttr is scaled when bIOT and its overflow flag are set, and LOB
         * storage is scaled when the list is not empty.
         */
        public
        void applyPMOStorage(int newExtentScale)
        {
            VbosStorageAttributes current = (VbosStorageAttributes) getCurrent();

            if( current instanceof VbosTableAttributes && ((VbosTableAttributes) current).clusterUsed )
                return;

            applyPMO(newExtentScale, current);

            if( current instanceof VbosTableAttributes )
            {
                if(((VbosTableAttributes)current).bIOT && ((VbosTableAttributes)current).iotAttr.bOverflow)
                {
                    VbosIOT.applyPMO(newExtentScale,((VbosTableAttributes)current).iotAttr);
                }

                if( ((VbosTableAttributes)current).m_lobAttributeList.size() > 0)
                {
                    VbosLobImpl.applyPMO(newExtentScale,(VbosTableAttributes)current);
                }
            }
        }

        /**
         * With tablespaceMode 1, the plan's tablespace replaces that of table, index, cluster or
         * one-partition attributes. Any other mode or attribute class leaves it alone, and a null
         * plan does nothing.
         */
        public static
        void applyPMOTablespace(VbozPMOAttributes origAttrs, VbosStorageAttributes current)
        {
            if(origAttrs != null)
            {
                if( origAttrs.tablespaceMode == 1 )
                {
                    if(current instanceof VbosTableAttributes)
                    {
                        ((VbosTableAttributes)current ).tablespace = origAttrs.tablespace;
                    }
                    else if(current instanceof VbosIndexAttributes)
                    {
                    	((VbosIndexAttributes)current ).tablespace = origAttrs.tablespace;
                    }
                    else if(current instanceof VbosClusterAttributes)
                    {
                    	((VbosClusterAttributes)current ).tablespace = origAttrs.tablespace;
                    }
                    else if(current instanceof VbosOnePartitionAttributes)
                    {
                    	((VbosOnePartitionAttributes)current ).tablespace = origAttrs.tablespace;
                    }
                }
            }
        }

        /**
         * Copies plan values into an attribute set field by field, each field with its own mode;
         * mode 1 takes the plan value. A null plan changes nothing.
         */
        public static
        void applyPMO(VbozPMOAttributes origAttrs, VbosStorageAttributes current)
        {
            if(origAttrs != null)
            {
                // Mode 1 sets a value, mode 2 scales the current value by a percentage
                if( origAttrs.iniExtentMode == 1 )
                {
                    current.iniExtent = origAttrs.iniExtentValue;
                    current.iniExtentUnit = origAttrs.iniExtentUnit;
                }
                else if( origAttrs.iniExtentMode == 2 )
                {
                    // A negative scale resets the extent to -1, the unset marker. A positive scale
                    // multiplies a positive extent and rounds up, keeping its unit: 100 at scale
                    // 150 gives 150, and 7 at scale 50 gives ceil(3.5) = 4. A scale of 0, or an
                    // extent that is not positive, is left unchanged.
                    if( origAttrs.iniExtentScale < 0 )
                    {
                        current.iniExtent = -1;
                    }
                    else if( current.iniExtent > 0 && origAttrs.iniExtentScale > 0)
                    {
                        current.iniExtent = (int)Math.ceil((current.iniExtent*(origAttrs.iniExtentScale/100.0)));
                    }
                }
                if( origAttrs.nextExtentMode == 1 )
                {
                    current.nextExtent = origAttrs.nextExtentValue;
                    current.nextExtentUnit = origAttrs.nextExtentUnit;
                }
                else if( origAttrs.nextExtentMode == 2 )
                {
                    if( origAttrs.nextExtentScale < 0 )
                    {
                        current.nextExtent = -1;
                    }
                    else if( current.nextExtent > 0 && origAttrs.nextExtentScale > 0)
                    {
                        current.nextExtent = (int)Math.ceil((current.nextExtent*(origAttrs.nextExtentScale/100.0)));
                    }
                }
                if( origAttrs.pctIncreaseMode == 1 )
                {
                    current.pctIncrease = origAttrs.pctIncrease;
                }

                if( origAttrs.minExtentMode == 1 )
                {
                    current.minExtent = origAttrs.minExtent;
                }
                // The unlimited flag and the number have separate modes, so a plan can change
                // either one alone.
                if( origAttrs.maxExtentUnlimitedMode == 1 )
                {
                    current.maxExtentUnlimited = origAttrs.maxExtentUnlimited;
                }
                if( origAttrs.maxExtentMode == 1 )
                {
                    current.maxExtent = origAttrs.maxExtent;
                }
                if( origAttrs.pctFreeMode == 1 )
                {
                    current.pctFree = origAttrs.pctFree;
                }
                // PCTUSED is not copied into index attributes, nor into one-partition attributes
                // with a non-empty indexName. Other fields with mode 1 take the plan value.
                if( origAttrs.pctUsedMode == 1 &&
                    !(current instanceof VbosIndexAttributes) &&
                    !( current instanceof VbosOnePartitionAttributes &&
                       ((VbosOnePartitionAttributes)current).indexName != null &&
                       !((VbosOnePartitionAttributes)current).indexName.equals("")))
                {
                    current.pctUsed = origAttrs.pctUsed;
                }
                if( origAttrs.iniTransMode == 1 )
                {
                    current.iniTrans = origAttrs.iniTrans;
                }
                if( origAttrs.maxTransMode == 1 )
                {
                    current.maxTrans = origAttrs.maxTrans;
                }
                if( origAttrs.freeListsMode == 1 )
                {
                    current.freeLists = origAttrs.freeLists;
                }
                if( origAttrs.freeListGroupsMode == 1 )
                {
                    current.freeListGroups = origAttrs.freeListGroups;
                }
                if( origAttrs.bufferPoolMode == 1 )
                {
                    current.bufferPool = origAttrs.bufferPool;
                }
            }
        }

        /**
         * -1 means no change. Any other scale multiplies positive INITIAL and NEXT sizes and
         * rounds up: 64 at 200 gives 128, and 10 at 33 gives ceil(3.3) = 4. A scale of 0 sets
         * positive sizes to 0. Units, and sizes of zero or less, stay as they are.
         */
        public static
        void applyPMO(int newExtentScale, VbosStorageAttributes current)
        {
            if( newExtentScale != -1 )
            {
                if( current.iniExtent > 0 )
                {
                    current.iniExtent = (int)Math.ceil(current.iniExtent*(newExtentScale/100.0));
                }
                if( current.nextExtent > 0 )
                {
                    current.nextExtent = (int)Math.ceil(current.nextExtent*(newExtentScale/100.0));
                }
            }
        }

    /*
	getListOfMatchingAttributes - walks the attribute hierarchy of an object or collection type
	breadth first and returns the leaf level attributes that match the specified type.
    */
        Vector getListOfMatchingAttributes ( String typeName,
                                             String attributePrefix,
                                             int attrType,
                                             VdbAutoCommitSession conn,
                                             boolean quoteNames,
                                             boolean versionExists )
        {
            // The result holds VbosInnerLeafLevelObject entries in breadth-first order. Database
            // failures are traced and the leaves gathered so far are returned, so an error gives a
            // partial or empty list rather than an exception.
            Vector leafLevelObjectList = new Vector();

            // Type 4 is handled exactly like type 3, both for leaf matching and for the
            // nested-table rule below.
            if (attrType == 4)
            {
                attrType = 3;
            }

            try
            {
                String schemaName = "";
                Vector pendingObjects = new Vector();
                // The name is split at its first dot: 'S1.ADDR_T' gives schema S1 and name ADDR_T.
                // A name without a dot keeps the schema empty.
                int dotIndex = typeName.indexOf('.');
                String objectName;
                if (dotIndex == -1)
                {
                    objectName = typeName;
                }
                else
                {
                    schemaName = typeName.substring(0, dotIndex);
                    objectName = typeName.substring(dotIndex + 1);
                }

                VdbParamList sqlParams = new VdbParamList();
                sqlParams.addItem(objectName);
                sqlParams.addItem(schemaName);
                VdbStatement stmnt = createStatement(VbosStorageSQLList.sqlList.getSQLItem("GetObjectType"), sqlParams);
                VdbResultSet results = executeQuery(stmnt);
                String typeCode = "";
                // Only the first row is used. An unknown type leaves the code empty, and any code
                // other than OBJECT or COLLECTION returns an empty list.
                if (results.next())
                {
                    typeCode = results.getString(1);
                }
                stmnt.close();

                if (!typeCode.equals("OBJECT") && !typeCode.equals("COLLECTION"))
                {
                    return new Vector();
                }

                // With quoting, a non-empty prefix is wrapped in double quotes once here; child
                // names are quoted as they are built below.
                if (quoteNames && !attributePrefix.equals(""))
                {
                    attributePrefix = "\"" + attributePrefix + "\"";
                }

                VbosHierObjectName rootObject = new VbosHierObjectName(objectName, schemaName, attributePrefix);
                // A collection root is flagged as a collection only for type 1; otherwise its
                // attributes are looked up as for an object type.
                if (typeCode.equals("COLLECTION") && attrType == 1)
                {
                    rootObject.setTypeCollection(true);
                }
                pendingObjects.addElement(rootObject);

                // pendingObjects works as a queue. The head is expanded with one query, its object
                // and collection attributes are appended at the tail, and the head is then
                // removed, so the type is explored level by level until nothing remains.
                while (pendingObjects.size() > 0)
                {
                    VbosHierObjectName currentObject = (VbosHierObjectName) pendingObjects.elementAt(0);
                    getDetailedInfoOnAttribute(currentObject, conn);

                    // A nested table is itself reported as a leaf
                    if (attrType != 3 && currentObject.isTypeCollection() && currentObject.isTypeNestedTable())
                    {
                        // The entry carries the collection's full path and an empty datatype
                        // string.
                        VbosInnerLeafLevelObject leafObject = new VbosInnerLeafLevelObject();
                        leafObject.setLeafLevelAttribute(currentObject.getFullName());
                        leafObject.setLeafLevelDatatype("");
                        leafLevelObjectList.addElement(leafObject);
                    }

                    VbosHierObjectAttribute attribute;
                    while ((attribute = currentObject.getNextAttribute()) != null)
                    {
                        String attributeName;
                        // Names are built as dotted paths from the parent's full name: parent ADDR
                        // with attribute CITY gives ADDR.CITY, or ADDR."CITY" with quoting. A
                        // parent with an empty full name gives just the attribute name.
                        if (!currentObject.getFullName().equals(""))
                        {
                            if (!quoteNames)
                                attributeName = currentObject.getFullName() + "." + attribute.getAttrName();
                            else
                                attributeName = currentObject.getFullName() + ".\"" + attribute.getAttrName() + "\"";
                        }
                        else if (!quoteNames)
                        {
                            attributeName = attribute.getAttrName();
                        }
                        else
                        {
                            attributeName = "\"" + attribute.getAttrName() + "\"";
                        }

                        // A scalar attribute becomes a leaf only when isMatchingType accepts the
                        // requested type; other scalars are dropped.
                        if (!attribute.isAttrTypeObject() && !attribute.isAttrTypeCollection())
                        {
                            if (attribute.isMatchingType(attrType))
                            {
                                VbosInnerLeafLevelObject leafObject = new VbosInnerLeafLevelObject();
                                leafObject.setLeafLevelAttribute(attributeName);
                                leafObject.setLeafLevelDatatype(attribute.getAttrTypeName());
                                leafLevelObjectList.addElement(leafObject);
                            }
                        }
                        else
                        {
                            // Object and collection attributes are expanded later
                            pendingObjects.addElement(new VbosHierObjectName(attribute.getAttrTypeName(),
                                    attribute.getAttrTypeOwner(), attributeName, attribute.isAttrTypeCollection()));
                        }
                    }
                    // Removal happens after the scan and removes the first element equal to the
                    // head.
                    pendingObjects.removeElement(currentObject);
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: getListOfMatchingAttributes(): VdbLostConnectionException: " +
                              e.reason);
                VxxtTRACE.stackTrace();
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: getListOfMatchingAttributes(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            }
            return leafLevelObjectList;
        }

        /**
         * Fills the given node from the database. Object types get one child per attribute row,
         * while collection types only learn whether they are nested tables. Errors are traced and
         * swallowed, so the node keeps whatever was added before the failure.
         */
        void getDetailedInfoOnAttribute(VbosHierObjectName hierObject, VdbAutoCommitSession conn)
        {
            try
            {
                VdbParamList sqlParams = new VdbParamList();
                sqlParams.addItem(hierObject.getName());
                sqlParams.addItem(hierObject.getSchemaName());
                if (!hierObject.isTypeCollection())
                {
                    VdbStatement stmnt = createStatement(VbosStorageSQLList.sqlList.getSQLItem("GetObjectAttributes"),
                                                         sqlParams);
                    try
                    {
                    VdbResultSet results = executeQuery(stmnt);
                    while (results.next())
                    {
                        // REF attributes are skipped, so the breadth-first walk does not follow
                        // references.
                        String typeMod = results.getString(5);
                        if (typeMod != null && typeMod.equals("REF"))
                        {
                            continue;
                        }
                        VbosHierObjectAttribute attribute = new VbosHierObjectAttribute();
                        attribute.setSession(getSession());
                        attribute.setAttrName(results.getString(1));
                        attribute.setAttrTypeOwner(results.getString(2));
                        attribute.setAttrTypeName(results.getString(3));
                        attribute.setAttrTypeCode(results.getString(4));
                        // Type code OBJECT or COLLECTION marks the child for later expansion; any
                        // other code makes it a candidate scalar leaf.
                        if (attribute.getAttrTypeCode().equals("OBJECT"))
                        {
                            attribute.setAttrTypeObject(true);
                        }
                        if (attribute.getAttrTypeCode().equals("COLLECTION"))
                        {
                            attribute.setAttrTypeCollection(true);
                        }
                        hierObject.addToAttribList(attribute);
                    }
                    }
                    finally
                    {
                    stmnt.close();
                    }
                }
                else
                {
                    VdbStatement stmnt = createStatement(VbosStorageSQLList.sqlList.getSQLItem("GetCollectionAttributes"),
                                                         sqlParams);
                    VdbResultSet results = executeQuery(stmnt);
                    while (results.next())
                    {
                        // Any row whose third column reads TABLE marks the collection as a nested
                        // table.
                        if (results.getString(3).equals("TABLE"))
                        {
                            hierObject.setTypeNestedTable(true);
                        }
                    }
                    stmnt.close();
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: getDetailedInfoOnAttribute(): VdbLostConnectionException: " +
                              e.reason);
                VxxtTRACE.stackTrace();
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out("VbosStorageImpl.java: getDetailedInfoOnAttribute(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
            }
        }

        /**
         * Copies the vector into an array of the same length, in order. Every element must be a
         * String, or the cast throws ClassCastException.
         */
        String[] generateStringArrayOfVector ( Vector objList) {
	int size = objList.size();
	String [] ret = new String[size];
	for (int i=0;i<size;i++) {
		ret[i] =(String)objList.elementAt(i);
	}
	return ret;
        }

        /**
         * Flattens the leaves into one array of alternating name and datatype strings, so two
         * leaves give [name1, type1, name2, type2]. A nested-table leaf contributes an empty
         * datatype, and a type that is not an object or collection yields an empty array.
         */
        public String[] getListOfMatchingAttributesIDL(String typeName,
                                                       String attributePrefix,
                                                       int attrType,
                                                       boolean quoteNames,
                                                       boolean versionExists) {
                Vector fullList = getListOfMatchingAttributes ( typeName,
								attributePrefix,
								attrType,
                                                                getSession(),
                                                                quoteNames,
								versionExists);
	Vector finalList = new Vector();
	VbosInnerLeafLevelObject tempObj = new VbosInnerLeafLevelObject ();
	for ( int i=0;i<fullList.size();i++ ) {
		tempObj  = (VbosInnerLeafLevelObject)fullList.elementAt(i);
		finalList.addElement(tempObj.getLeafLevelAttribute()); 	
		finalList.addElement(tempObj.getLeafLevelDatatype()); 	
	}
		return generateStringArrayOfVector(finalList);
        }
    /*****************************************************************************************************
     *
     * Methods related to initialization to know dbBlockSize
     *
     *****************************************************************************************************
     */

    protected
    void initDBlockSize()
        throws VboInitFailureException
    {
        // Stores the session's block size on the current set only; the original keeps its value
        // until saveSelectiveState copies it. The default INITIAL, NEXT and MAXEXTENTS values are
        // computed from it. Failures are traced and rethrown as VboInitFailureException.
        try 
        {
        
        VbosStorageAttributes attrs = (VbosStorageAttributes) getCurrent();
            attrs.dbBlockSize = getSession().getDBBlockSize();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosStorageImpl.java: initDBlockSize(): VdbLostConnectionException: " +
                          e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) + e.reason,
                                              new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosStorageImpl.java: initDBlockSize(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) + e.reason,
                                              new String[0]);
        }

    }

    /**
     * Convenience form using this object's sets and the mask from availStorageParams;
     * asmStorageClause calls it with true.
     */
    protected
    String storageClause(boolean isCreate)
    {
    	return storageClause((VbosStorageAttributes)getOriginal(),
                             (VbosStorageAttributes)getCurrent(),
                             availStorageParams(),
                             isCreate);
    }

    /**
     * Convenience form using this object's sets and the mask from availStorageParams.
     */
    protected
    String optionsClause(boolean isCreate)
    {
        return optionsClause((VbosStorageAttributes)getOriginal(),
                             (VbosStorageAttributes)getCurrent(),
                             availStorageParams(),
                             isCreate);
    }

    /**
     * There is no init check. Only the CREATE path of loggingClause reads this flag: true writes
     * LOGGING or NOLOGGING from the logging value, and false leaves logging to the database
     * default.
     */
    public void setOverrideDefaultLogging(boolean overrideDefaultLogging) {
	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();
	currentAttrs.overrideDefaultLogging = overrideDefaultLogging;
    }

    /**
     * Reads the flag from the current set without an init check.
     */
    public boolean getOverrideDefaultLogging() {
    	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();
    	return currentAttrs.overrideDefaultLogging;    
    }

    /**
     * The logging and cache accessors require state 64, while the monitoring accessors below
     * require 128.
     */
    public  void setLogging(boolean logging)
        throws VboInsufficientInitException
    {
        VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        checkInit(64);

        currentAttrs.logging = logging;
    }

    public boolean isLogging()
        throws VboInsufficientInitException
    {
        VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        checkInit(64);

        return currentAttrs.logging;
    }
    
    public void setMonitoring(boolean monitoring)
        throws VboInsufficientInitException
    {
        VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();

        checkInit(128);

        currentAttrs.monitoring = monitoring;
    }
    
    public boolean isMonitoring()
    	throws VboInsufficientInitException
    {
    	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();
    	
    	checkInit(128);
    	
    	return currentAttrs.monitoring;
    }
    
    public  void setCache(boolean cache)
    throws VboInsufficientInitException
    {
    VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();
    
    checkInit(64);
    
    currentAttrs.cache = cache;
    }
    
    public boolean isCache()
    throws VboInsufficientInitException
    {
	VbosStorageAttributes currentAttrs = (VbosStorageAttributes) getCurrent();
	
	checkInit(64);
	
	return currentAttrs.cache;
    }

    /**
     * Method generateStorageReport
     * @param attrs storage attributes to report
     * @return HTML report of the storage attributes
     */
    protected 
    String generateStorageReport(VbosStorageAttributes attrs )
    {
        // Concatenates six HTML sections in a fixed order: extents, space use, transactions, free
        // lists, buffer pool and key compression. The mask is fetched once and passed to each. The
        // first four always emit a heading and a table even when none of their rows apply, while
        // the last two disappear entirely without their bits.
        String htmlContent = "";
        int flags = availStorageParams();

        htmlContent+=generateStorageExtentReport( attrs, flags );

        htmlContent+=generateStorageSpaceUsageReport( attrs, flags );

        htmlContent+=generateStorageNumTxReport( attrs, flags );

        htmlContent+=generateStorageFreeListInfoReport( attrs, flags );
        
        htmlContent+=generateStorageBufferPoolInfoReport( attrs, flags );

        htmlContent+=generateStorageKeyCompressionReport( attrs, flags );

        return htmlContent;
    }

    /**
     * Method generateStorageExtentReport
     * @param attrs storage attributes to report
     * @param flags available storage parameters
     * @return HTML report of the extent attributes
     */
    protected 
    String generateStorageExtentReport(VbosStorageAttributes attrs,int flags )
    {
        // Writes a row only for each parameter in the mask. Negative initial and next extents
        // appear as empty cells, the unlimited flag replaces the max extent number with a message
        // text, and pctIncrease is printed as its raw value followed by a percent sign.
        String htmlContent = "";

		htmlContent+=generateHeader3(m_vtosMsgBundle.getMessage("4103", false));
		htmlContent+=startTable();
		
		if((flags & 0x10)>0)
		{
        	htmlContent+=startTableRow();
		
			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4104", false));
			// Sizes are shown with the same unit label in every row, whatever iniExtentUnit or
			// nextExtentUnit holds.
			if(attrs.iniExtent>=0)
				htmlContent+=writeTableContent(attrs.iniExtent + " " + m_vtosMsgBundle.getMessage("4120", false));
			else
				htmlContent+=writeTableContent("");
		
			htmlContent+=endTableRow();
		}
		if((flags & 0x20)>0)
		{
			htmlContent+=startTableRow();
		
			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4105", false));
			if(attrs.nextExtent>=0)
				htmlContent+=writeTableContent(attrs.nextExtent + " " + m_vtosMsgBundle.getMessage("4120", false));
			else
				htmlContent+=writeTableContent("");
		
			htmlContent+=endTableRow();
		}
		if((flags & 0x40)>0)
		{
			htmlContent+=startTableRow();
		
			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4106", false));
			htmlContent+=writeTableContent(attrs.pctIncrease + " %");
		
			htmlContent+=endTableRow();
		}
		if((flags & 0x80)>0)
		{
			htmlContent+=(startTableRow());
		
			htmlContent+=(writeTableReverseHeader(m_vtosMsgBundle.getMessage("4107", false)));
			htmlContent+=(writeNonNegativeTableData(attrs.minExtent));
		
			htmlContent+=endTableRow();
		}
		if((flags & 0x100)>0)
		{
			htmlContent+=startTableRow();
		
			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4108", false));
			if(attrs.maxExtentUnlimited)
				htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("4110", false));
			else
				htmlContent+=writeNonNegativeTableData(attrs.maxExtent);
		
			htmlContent+=endTableRow();
		}
		
		htmlContent+=endTable();
        return htmlContent;
    }

    /**
     * Method generateStorageSpaceUsageReport
     * @param attrs storage attributes to report
     * @param flags available storage parameters
     * @return HTML report of the space usage attributes
     */
    protected 
    String generateStorageSpaceUsageReport(VbosStorageAttributes attrs,int flags )
    {
        // Writes a PCTFREE row for bit 4 and a PCTUSED row for bit 8, each through
        // writeNonNegativeTableData.
        String htmlContent = "";

		htmlContent+=generateHeader3(m_vtosMsgBundle.getMessage("4111", false));
		htmlContent+=startTable();
		
		if((flags & 4)>0)
		{
			htmlContent+=startTableRow();
		
			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4112", false));
			htmlContent+=writeNonNegativeTableData(attrs.pctFree);
		
			htmlContent+=endTableRow();
		}
		if((flags & 8)>0)
		{
			htmlContent+=startTableRow();

			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4113", false));
			htmlContent+=writeNonNegativeTableData(attrs.pctUsed);

			htmlContent+=endTableRow();
		}
		htmlContent+=endTable();
        return htmlContent;
    }

    /**
     * Method generateStorageNumTxReport
     * @param attrs storage attributes to report
     * @param flags available storage parameters
     * @return HTML report of the transaction attributes
     */
    protected 
    String generateStorageNumTxReport(VbosStorageAttributes attrs,int flags )
    {
        // Writes an INITRANS row for bit 1 and a MAXTRANS row for bit 2, matching the bits that
        // optionsClause uses.
        String htmlContent = "";

		htmlContent+=generateHeader3(m_vtosMsgBundle.getMessage("4114", false));
		htmlContent+=startTable();
		
		if((flags & 1)>0)
		{
			htmlContent+=startTableRow();

			htmlContent+= writeTableReverseHeader(m_vtosMsgBundle.getMessage("4115", false));
			htmlContent+=writeNonNegativeTableData(attrs.iniTrans);

			htmlContent+=endTableRow();
		}
		if((flags & 2)>0)
		{
			htmlContent+=startTableRow();

			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4116", false));
			htmlContent+=writeNonNegativeTableData(attrs.maxTrans);

			htmlContent+=endTableRow();
		}
		
		htmlContent+=endTable();
		
        return htmlContent;
    }

    /**
     * Method generateStorageFreeListInfoReport
     * @param attrs storage attributes to report
     * @param flags available storage parameters
     * @return HTML report of the free list attributes
     */
    protected 
    String generateStorageFreeListInfoReport(VbosStorageAttributes attrs,int flags )
    {
        // Writes a FREELISTS row for bit 0x200 and a FREELIST GROUPS row for 0x400.
        String htmlContent = "";

		htmlContent+=generateHeader3(m_vtosMsgBundle.getMessage("4145", false));
		htmlContent+=(startTable());
		
		if((flags & 0x200)>0)
		{
			htmlContent+=(startTableRow());

			htmlContent+=(writeTableReverseHeader(m_vtosMsgBundle.getMessage("4117", false)));
			htmlContent+=(writeNonNegativeTableData(attrs.freeLists));

			htmlContent+=endTableRow();
		}
		if((flags & 0x400)>0)
		{
			htmlContent+=(startTableRow());

			htmlContent+=(writeTableReverseHeader(m_vtosMsgBundle.getMessage("4118", false)));
			htmlContent+=(writeNonNegativeTableData(attrs.freeListGroups));

			htmlContent+=endTableRow();		
		}
		
		htmlContent+=(endTable());
		
        return htmlContent;
    }
    
    
    /**
     * Method generateStorageBufferPoolInfoReport
     * 
     * @param attrs storage attributes to report
     * @param flags available storage parameters
     * @return HTML report of the buffer pool attribute
     */
    protected
    String generateStorageBufferPoolInfoReport(VbosStorageAttributes attrs, int flags )
    	{
    	// The whole section, heading included, appears only with bit 0x40000, and the pool name is
    	// written as stored.
    	String htmlContent = "";
    	
    	if((flags & 0x40000)>0)
    		{
    		htmlContent+=generateHeader3(m_vtosMsgBundle.getMessage("4149", false));
    		htmlContent+=startTable();  

    		htmlContent+=startTableRow();

    		htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4150", false));
    		htmlContent+=writeTableContent(attrs.bufferPool);

    		htmlContent+=endTableRow();
    		htmlContent+=endTable();
    		}
        return htmlContent;
    }

    /**
     * Method generateStorageKeyCompressionReport
     * @param attrs storage attributes to report
     * @param flags available storage parameters
     * @return HTML report of the key compression attributes
     */
    protected 
    String generateStorageKeyCompressionReport(VbosStorageAttributes attrs,int flags )
    {
        // The whole section appears only with bit 0x4000. The prefix row appears only while
        // compression is on, and a prefix of -1 is shown with the same message text used for a
        // default degree.
        String htmlContent = "";

		if((flags & 0x4000)>0)
		{
			htmlContent+=generateHeader3(m_vtosMsgBundle.getMessage("3515", false));
			htmlContent+=startTable();  
                
			htmlContent+=startTableRow();
                
			htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4422", false));
				if(attrs.compressionEnabled)
				htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
				else
				htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
                
			htmlContent+=endTableRow();

			if(attrs.compressionEnabled)
			{
					htmlContent+=startTableRow();

					htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("3516", false));
					if(attrs.prefixLen != -1)
					htmlContent+=writeNonNegativeTableData(attrs.prefixLen);
					else
					htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("3044", false));

					htmlContent+=endTableRow();
			}
			htmlContent+=endTable();
		}

        return htmlContent;
    }

    /**
     * Method generateOptionsParallelReport
     * @param attrs storage attributes to report
     * @param flags available storage parameters
     * @return HTML report of the parallel options
     */
    protected 
    String generateOptionsParallelReport(VbosStorageAttributes attrs,int flags )
    {
        // Always writes the on/off row for parallel; the degree and instances rows follow only for
        // a parallel object. Degree needs bit 0x800, and instances needs bit 0x1000 and a database
        // older than 8.1, matching parallelClause. If the version check fails, the instances row
        // is left out without notice.
        String htmlContent = "";

		htmlContent+=startTable();  
		
		htmlContent+=startTableRow();

		htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4122", false));
		if(attrs.parallel)
			htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
		else
			htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5708", false));

		htmlContent+=endTableRow();
                
		if(attrs.parallel)
		{
			if((flags & 0x800)>0)
			{

				htmlContent+=startTableRow();

				htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4123", false));
				if(attrs.degreeDefault)
	                htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("3044", false));
				else
					htmlContent+=writeTableContentForInt(attrs.degree);

				htmlContent+=endTableRow();
			}
        
			try {		
			if((flags & 0x1000)>0 && compareDBVersionTo("8.1") < 0)
			{
				htmlContent+=startTableRow();

				htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("4124", false));
				if(attrs.instancesDefault)
	                htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("3044", false));
				else
					htmlContent+=writeTableContentForInt(attrs.instances);
            
				htmlContent+=endTableRow();
			}
			} catch ( VdbLostConnectionException e) {
			} catch ( VdbSQLException e) {
			}
		}
		htmlContent+=endTable();
        return htmlContent;
    }
    /**
     * Method generateOptionsReport
     * @param attrs storage attributes to report
     * @return HTML report of the parallel, logging, cache and monitoring options
     */
    protected 
    String generateOptionsReport(VbosStorageAttributes attrs )
    {
        // The parallel table comes first, then a second table with logging, cache and monitoring
        // rows for bits 0x8000, 0x10000 and 0x20000. Each row test calls availStorageParams again
        // and so repeats the version lookup.
        String htmlContent = "";
        int flags = availStorageParams();
        
        htmlContent+=generateOptionsParallelReport(attrs, flags) ;
        

        htmlContent+=startTable();  
                
        if((availStorageParams() & 0x8000)>0)
        {
                htmlContent+=startTableRow();

                htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("5618", false));
                if(attrs.logging)
                htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
                else
                htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5708", false));

                htmlContent+=endTableRow();
        }

        if((availStorageParams() & 0x10000)>0)
        {
            htmlContent += startTableRow();
            htmlContent += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3065", false));
            if (attrs.cache)
               htmlContent += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
            else
               htmlContent += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
            htmlContent += endTableRow();
        }
        
        if((availStorageParams() & 0x20000)>0)
        {
                htmlContent+=startTableRow();

                htmlContent+=writeTableReverseHeader(m_vtosMsgBundle.getMessage("3160", false));
                if(attrs.monitoring)
                htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
                else
                htmlContent+=writeTableContent(m_vtosMsgBundle.getMessage("5708", false));

                htmlContent+=endTableRow();
        }

        htmlContent+=endTable();

        return htmlContent;
    }

    /**
     * Bulk loader that fills many attribute sets at once from scoped queries. The sets are keyed
     * in attrsTable by two query columns joined with a dot. The mask comes from
     * runtimeStorageParamFlags rather than availStorageParams. Each set receives the block size
     * first, then degree and instances on 8.0 or later, then the storage row; rows whose key is
     * not in the table are skipped.
     */
    public static void
    initAttributesTableFromDataSource(Hashtable attrsTable,
                                      VbzuScopeSpec scope,
                                      VdbAutoCommitSession session,
                                      int customInputFlags,
									  int runtimeStorageParamFlags,
                                      String owner,
                                      String schema,
                                      String name,
                                      String minExtentColumn,
                                      String maxExtentColumn,
                                      String filterPredicate
                                      )
        throws VboInitFailureException
    {
        boolean is8 = false;
        boolean is81 = false;

        try
        {
            // is81 is looked up only when is8 holds. A failed check leaves both false, which skips
            // the parallel load and selects the ScopedStorageInfo7 query.
            is8 = session.compareDatabaseProductVersionTo("8.0") >= 0;
            if( is8 )
                is81 = session.compareDatabaseProductVersionTo("8.1") >= 0;

        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " +
                          e.reason);
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }

        int paramFlags = runtimeStorageParamFlags;
        MessageBundle mBundle = MessageBundle.getMessageBundle("Vbo");
        boolean paraSrv_opt_on = false;
        boolean paraQry_opt_on = false;
        int dbBlockSize = 0;

        // The catches are empty: a failed lookup leaves the option flags false and the block size
        // 0. Degree and instances are then substituted as NULL, and the five-block and MAXEXTENTS
        // defaults come out as 0.
        try {
            paraSrv_opt_on = session.isOptionSupported((short)0x0002);
            paraQry_opt_on = session.isOptionSupported((short)0x0010);
            dbBlockSize = session.getDBBlockSize();
        }catch ( VdbSQLException e) {
        } catch ( VdbLostConnectionException e) {
        }

        initializeDBBlockSize(dbBlockSize, attrsTable);

        // Parallel values are loaded first. The storage row reader that runs afterwards also
        // parses degree and instances when its bits and options allow, and its values then replace
        // these.
        if(is8)
        {
            initializeParallelOptions(attrsTable, scope, session, mBundle, paramFlags, paraQry_opt_on, paraSrv_opt_on,
                                      owner, schema, name);
        }

        initializeStorage(
                          attrsTable,
                          scope,
                          session,
                          mBundle,
                          paramFlags,
                          paraQry_opt_on,
                          paraSrv_opt_on,
                          owner,
                          schema,
                          name,
                          minExtentColumn,
                          maxExtentColumn,
                          filterPredicate,
                          is8
                          );

    }

    /**
     * The for loop's update expression does the work, giving every value in the table the block
     * size. Each value must be a VbosStorageAttributes or the cast throws ClassCastException, and
     * an empty table changes nothing.
     */
    private static void
    initializeDBBlockSize(int dbBlockSize, Hashtable attrsTable)
    {
        for(Enumeration enum1 = attrsTable.elements(); enum1.hasMoreElements(); ((VbosStorageAttributes)enum1.nextElement()).dbBlockSize = dbBlockSize);
    }

    /**
     * Runs ScopedParallelInfo with the two column names followed by schema, name, type and a scope
     * predicate, in that order. Each row is applied to the entry keyed by columns 3 and 4. This
     * static path does not call getSubs. Failures are traced and rethrown with the message bundle
     * passed in.
     */
    private static
    void initializeParallelOptions(Hashtable attrsTable, VbzuScopeSpec scope, VdbAutoCommitSession session, MessageBundle mBundle,
                                   int storageParams,
                                   boolean paraQry_opt_on, boolean paraSrv_opt_on,
                                   String type, String schema, String name)
        throws VboInitFailureException
    {
        try
        {
            if( paraSrv_opt_on || paraQry_opt_on )
            {
                VdbParamList parallelSubs = getParallelSubs(storageParams);
                if(parallelSubs == null)
                    return;

                parallelSubs.addItem(schema);
                parallelSubs.addItem(name);
                parallelSubs.addItem(type);
                parallelSubs.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, name, schema, "AND", false));

                VdbStatement stmnt = session.createStatement(VbosStorageSQLList.sqlList.getSQLItem("ScopedParallelInfo").doSubs(parallelSubs));

                try
                {
                // Every row is read; a key that is missing from the table is skipped without
                // error.
                for(VdbResultSet results = session.executeQuery(stmnt); results.next();)
                {
                    String tabName = results.getString(3) + "." + results.getString(4);
                    VbosStorageAttributes attributes = (VbosStorageAttributes) attrsTable.get(tabName);
                    if(attributes != null)
                        initializeParallelOptions(results, attributes, storageParams, paraQry_opt_on, paraSrv_opt_on);
                }
                }
                finally
                {
                stmnt.close();
                }
            }
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosStorageImpl.java: initializeParallelOptions(): VdbLostConnectionException: " +
                          e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,
                                              mBundle.getMessage("1508", true) + e.reason,
                                              new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosStorageImpl.java: initializeParallelOptions(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,
                                              mBundle.getMessage("1508", true) + e.reason,
                                              new String[0]);
        }
    }

    /**
     * Appends schema, name, type, the scope predicate and filterPredicate after the ten storage
     * items. It picks ScopedStorageInfo8 or ScopedStorageInfo7 according to is8 and passes every
     * row to the shared row reader. Columns 18 and 19 form the table key, after the 17 columns the
     * reader uses.
     */
    private static
    void initializeStorage(Hashtable attrsTable, VbzuScopeSpec scope, VdbAutoCommitSession session, MessageBundle mBundle, int storageParams,  boolean paraQry_opt_on, boolean paraSrv_opt_on,
                           String type, String schema, String name, String minExtentColumn, String maxExtentColumn, String filterPredicate, boolean is8)
        throws VboInitFailureException
    {
        try
        {
            VdbParamList storageSubs = getStorageSubs(storageParams, paraQry_opt_on, paraSrv_opt_on, minExtentColumn, maxExtentColumn);

            storageSubs.addItem(schema);
            storageSubs.addItem(name);
            storageSubs.addItem(type);
            storageSubs.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, name, schema, "AND", false));
            storageSubs.addItem(filterPredicate);

            VdbStatement stmnt = null;
            if(is8)
                stmnt = session.createStatement(VbosStorageSQLList.sqlList.getSQLItem("ScopedStorageInfo8").doSubs(storageSubs));
            else
                stmnt = session.createStatement(VbosStorageSQLList.sqlList.getSQLItem("ScopedStorageInfo7").doSubs(storageSubs));

            try
            {
            // A key that appears on two rows is applied twice, so the later row's values win.
            for(VdbResultSet results = session.executeQuery(stmnt); results.next();)
            {
                String tabName = results.getString(18) + "." + results.getString(19);
                VbosStorageAttributes attributes = (VbosStorageAttributes) attrsTable.get(tabName);
                if(attributes != null)
                    initializeStorage(results, attributes, storageParams, paraQry_opt_on, paraSrv_opt_on);
            }
            }
            finally
            {
            stmnt.close();
            }
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosStorageImpl.java: initializeStorage(): VdbLostConnectionException: " +
                          e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,
                                              mBundle.getMessage("1508", true) + e.reason,
                                              new String[0]);
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosStorageImpl.java: initializeStorage(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError,
                                              mBundle.getMessage("1508", true) + e.reason,
                                              new String[0]);
        }
    }

    /**
     * Holds the name and datatype of one leaf found by getListOfMatchingAttributes. As a
     * non-static inner class, each instance is tied to an enclosing storage object.
     */
    public class VbosInnerLeafLevelObject {
        String leafLevelAttributeName;
        String leafLevelAttributeDatatype;

        public void setLeafLevelAttribute(String leafLevelAttributeName) {
            this.leafLevelAttributeName = leafLevelAttributeName;
        }

        public void setLeafLevelDatatype(String leafLevelAttributeDatatype) {
            this.leafLevelAttributeDatatype = leafLevelAttributeDatatype;
        }

        public String getLeafLevelAttribute() {
            return leafLevelAttributeName;
        }

        public String getLeafLevelDatatype() {
            return leafLevelAttributeDatatype;
        }
    }

    /**
     * Read only by parallelClause in batch update mode. true writes PARALLEL (...) or NOPARALLEL
     * from the current value without comparing it to the original; false writes nothing.
     */
    public void setParallelEnable(boolean parallelEnable) {
        this.parallelEnable = parallelEnable;
    }

    /**
     * Batch-mode switch for loggingClause: true writes LOGGING or NOLOGGING from the current
     * value, and false writes nothing.
     */
    public void setLoggingEnable(boolean loggingEnable) {
        this.loggingEnable = loggingEnable;
    }

    /**
     * Batch-mode switch for cacheClause: true writes CACHE or NOCACHE from the current value, and
     * false writes nothing.
     */
    public void setCacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    /**
     * Batch-mode switch for monitoringClause: true writes MONITORING or NOMONITORING from the
     * current value, and false writes nothing.
     */
    public void setMonitoringEnable(boolean monitoringEnable) {
        this.monitoringEnable = monitoringEnable;
    }

}
