/*
 * Keeps one refresh group as an editable object: it reads the group's settings and member
 * snapshots through SQL templates, lets callers change them, and turns the edits into PL/SQL that
 * can be run, shown as text or returned as a list. Two attribute sets are held, with original as
 * the last loaded or saved state and current as the working copy. hasChanged, getSnapshotsToAdd
 * and getSnapshotsToRemove compare the two sets to decide which statements to build. Loading is
 * split into a general part and a snapshot part chosen by bit flags, and most getters and setters
 * check through checkInit that their part was loaded. internalCompare and applyDiff express the
 * same fields as diff entries, so one group can be compared with another and brought in line with
 * it. Each statement comes from a named item of VbolRefreshGroupSQLList, filled by position from a
 * VdbParamList, with a separate V7 item used when isOracle8() is false.
 */
package oracle.sysman.vbo.vbol;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Statement execution, init tracking, the creating flag and the name getters come from
 * VbolSchemaObjectImpl; this class adds the refresh-group fields, the member list and the SQL
 * built from them.
 */
public class VbolRefreshGroupImpl
    extends VbolSchemaObjectImpl
    implements VbolRefreshGroupOperations

{


    /**
     * Source of every statement template, looked up by key such as "AddSnapshot" and filled with
     * doSubs, so the order in which items are added to a VdbParamList must match the template's
     * placeholders.
     */
    private VbolRefreshGroupSQLList sqlList;

    /**
     * Baseline state as last read or saved through saveSelectiveState; setters never touch it, so
     * comparing it with current yields the pending changes.
     */
    private VbolRefreshGroupAttributes original;
    /**
     * Working state changed by the setters, setAttributes and applyDiff, and the source of every
     * value placed into generated statements.
     */
    private VbolRefreshGroupAttributes current;


    /**
     * Built once per instance; field initializers run after the superclass constructor returns, so
     * getLocale() is called on an already constructed base.
     */
    private MessageBundle msgBundle = new MessageBundle("Vbol", getLocale());


    /**
     * Both attribute sets start as separate empty objects; initFromDataSource fills current, and
     * saveSelectiveState later copies it into original.
     */
    public VbolRefreshGroupImpl()
    {
        super();

        sqlList     = new VbolRefreshGroupSQLList();

        original    = new VbolRefreshGroupAttributes();
        current     = new VbolRefreshGroupAttributes();
    }



    /**
     * Each call builds a new tie wrapper around this same instance.
     */
    public VboObject getTieObject() {

        return new _tie_VbolRefreshGroup(this);
    }



    /***
     ** implement abstract methods.
     **/
    protected VboAttributesObject getCurrent() {return current;}
    protected VboAttributesObject getOriginal() {return original;}

    /**
     * The cast requires a VbolRefreshGroupAttributes; any other attributes type throws
     * ClassCastException here, and the same holds for setOriginal.
     */
    protected void setCurrent(VboAttributesObject p_attrsObj)
    {
        current = (VbolRefreshGroupAttributes) p_attrsObj;
    }

    protected void setOriginal(VboAttributesObject p_attrsObj)
    {
        original = (VbolRefreshGroupAttributes) p_attrsObj;
    }


    /**
     * p_initType is a bit mask: each flag set in it runs its loader and is then recorded with
     * setInit, so a mask with both GENERAL_INIT and SNAPSHOT_INIT loads the general part first and
     * then the members. If a loader throws, its flag is not recorded by this call.
     */
    protected void initFromDataSource(int p_initType) throws VboInitFailureException
    {

        //
        // General characteristics
        //

        if ((p_initType & VbolRefreshGroup.GENERAL_INIT) > 0) {
            initializeGeneral();

            setInit(VbolRefreshGroup.GENERAL_INIT);
        }

        //
        // Snapshots
        //

        if ((p_initType & VbolRefreshGroup.SNAPSHOT_INIT) > 0) {
            initializeSnapshots();

            setInit(VbolRefreshGroup.SNAPSHOT_INIT);
        }

    }



    /**
     * Only the object name is checked; when isValidOracleID rejects it, message 2001 is thrown
     * with error number 0 and no arguments.
     */
    protected void validate() throws VboValidateException
    {
        String msg;

        if (!VxxnStringUtil.isValidOracleID(getObjectName())) {

            msg = msgBundle.getMessage("2001", true);
        
            throw new VboValidateException(
                0, 
                msg, 
                new String[] {});
        }

    }




    /**
     * Copies into original the parts of current chosen by the p_attrTypes mask, after the base
     * class saves its own parts. Status is copied even though hasChanged never compares it.
     */
    protected void saveSelectiveState(int p_attrTypes)
    {
        super.saveSelectiveState(p_attrTypes);

        if ((p_attrTypes & VbolRefreshGroup.GENERAL_INIT) > 0) {

            //
            // General attributes
            //
            original.status     = current.status;
            original.nextDate   = current.nextDate;
            original.interval   = current.interval;
            original.rollbackSegment = current.rollbackSegment;
            original.pushDeferredRPC = current.pushDeferredRPC;
            original.refreshAfterErrors = current.refreshAfterErrors;
            original.implicitDestroy    = current.implicitDestroy;
            original.job                = current.job;
            original.lax                = current.lax;
            original.purgeOption        = current.purgeOption;
            original.parallelism        = current.parallelism;
            original.heapSize           = current.heapSize;

        }

        if ((p_attrTypes & VbolRefreshGroup.SNAPSHOT_INIT) > 0) {

            // original gets a clone() of the list instead of current's reference; a shared
            // reference would make getSnapshotsToAdd and getSnapshotsToRemove find nothing to do
            // after later edits to current.
            original.snapshots_v22      = (VxxlSnapshotList)current.snapshots_v22.clone();

        }


    }




    /**
     * Public way to make the current edits the new baseline for the parts in p_setType; once the
     * general part is copied, hasChanged is false until a field is edited again.
     */
    public void setOriginalToCurrent(int p_setType)
    {
        saveSelectiveState(p_setType);
    }



    /**
     * Handles three actions: EXECUTE runs statements, SHOW_SQL stores them as one script through
     * setSQLText, and DEFINITION stores a create script through setDefinitionText. Any other
     * action does nothing after the general init check.
     */
    protected void doSQL(short p_action)
        throws 
            VdbSQLException,
            VdbLostConnectionException,
            VboInsufficientInitException
    {
        String msg = "";

        //
        // Make sure at least general attributes are initialized
        //
        checkInit(VbolRefreshGroup.GENERAL_INIT);


        // For an existing group the change statement runs first, then the adds, then the drops; a
        // new group is created before its members are added, because each add statement names the
        // group.
        if (p_action == EXECUTE) {

            //
            // Executing the SQL
            //

            if (isCreating()) {

                // Passing true makes each helper execute its statements while building them, so a
                // failure partway through leaves the earlier statements already run.
                doCreateRefreshGroup(true);
                doSnapshots(true, true);    // add snapshots

            }
            else {

                doChangeRefGrp(true);
                doSnapshots(true, true);    // add snapshots
                // Only the existing-group path drops members that are in original but missing from
                // current.
                doSnapshots(false, true);   // drop removed snapshots
            }

        }
        else if (p_action == SHOW_SQL) {

            //
            // Displaying the SQL
            //

            if (isCreating()) {

                // Each helper ends every statement with "\n/\n", so plain concatenation gives one
                // script with statements in execution order.
                msg += doCreateRefreshGroup(false);
                msg += doSnapshots(true, false); // add snapshots
            }
            else {

                msg += doChangeRefGrp(false);
                msg += doSnapshots(true, false); // add snapshots
                msg += doSnapshots(false, false); // drop removed snapshots
            }

            setSQLText(msg);

        }
        else if (p_action == DEFINITION) {

            //
            // displaying the definition SQL only
            //

            msg += doCreateRefreshGroup(false);
            // doSnapshots always passes SHOW_SQL to doSnapshotsVector, so the snapshot part of
            // this text lists only members in current that are not in original, not the whole
            // list.
            msg += doSnapshots(true, false);

            setDefinitionText(msg);
        }


    }


    /**
     * Shorthand that includes both the add and the drop statements for members.
     */
    public Vector getPlSQLVector(short p_action)
        throws
            VboInsufficientInitException
    {
        //
        // get vector containing one entry for each PLSQL statement
        // needed to create this object.
        //

        return getPlSQLVector(p_action, true, true);

    }


    /**
     * Returns one statement per element with no "\n/\n" terminators, ordered as group statement,
     * adds, then drops; nothing runs because each helper gets execute false. On a database error
     * the failure is traced and null is returned instead of a partial list.
     */
    public Vector getPlSQLVector(short p_action, 
                                 boolean p_addSnapshots, 
                                 boolean p_dropSnapshots)
        throws
            VboInsufficientInitException
    {
        //
        // get vector containing one entry for each PLSQL statement
        // needed to create this object.
        //

        Vector rv = new Vector();

        try {
            // DEFINITION lists the create statement followed by an add statement for every member
            // of current, since doSnapshotsVector takes the whole list for that action.
            if (p_action == DEFINITION) {

                //
                // Create entries for refresh group (DEFINITION)
                //

                Enumeration e_cr = doCreateRefreshGroupVector(false).elements();
                while (e_cr.hasMoreElements()) {
                    
                    rv.addElement(e_cr.nextElement());
                }

                //
                // Create entries (DEFINITION)
                //

                Enumeration e_snap = (doSnapshotsVector(true, false,
                                                                p_action)).elements();

                while (e_snap.hasMoreElements()) {
                    
                    rv.addElement(e_snap.nextElement());
                }


            }
            else {

                //
                // Create entries (CREATE,CHANGE).
                //
                
                Enumeration e_cr = doChangeRefGrpVector(false).elements();
                // Any other action starts with the change statement, which adds no element when
                // hasChanged finds the general fields equal; isCreating is not consulted on this
                // path.
                while (e_cr.hasMoreElements()) {
                    
                    rv.addElement(e_cr.nextElement());
                }

                // Each flag can leave out one group of member statements; both come from the
                // difference between original and current.
                if (p_addSnapshots) {

                    //
                    // Add snapshot entries
                    //
                    Enumeration e_snap = (doSnapshotsVector(true, //addSnapshots
                                                                    false, // execute
                                                                    p_action)).elements();
                    while (e_snap.hasMoreElements()) {
                    
                        rv.addElement(e_snap.nextElement());
                    }
                }

                if (p_dropSnapshots) {

                    //
                    // Drop snapshot entries
                    //
                    Enumeration e_snap = (doSnapshotsVector(false, //dropSnapshots
                                                                    false, // execute
                                                                    p_action)).elements();
                    while (e_snap.hasMoreElements()) {
                    
                        rv.addElement(e_snap.nextElement());
                    }


                }

            }

            return rv;
        }
        catch(VdbLostConnectionException lcex) {
            VxxtTRACE.out("VbolRefreshGroupImpl.java: getPlSQLVector(): " +
                          "VdbLostConnectionException: " + lcex.reason);
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException sxe) {
            VxxtTRACE.out("VbolRefreshGroupImpl.java: getPlSQLVector(): " +
                          "VdbSQLException: " + sxe.reason);
            VxxtTRACE.stackTrace();
        }

        // Reached only after one of the catches above, so callers must be ready for null.
        return null;


    }


    /**
     * Builds the removal warning from message 3002 with a single "schema.name" argument, for
     * example "HR.RG1".
     */
    public String getRemoveWarning()
    {
        String msg = "";
        Object args[] = new Object[1];

    
        args[0] = getSchemaName() + "." + getObjectName();
        msg = msgBundle.getMessage("3002",
                                   false, args);

        return msg;
    }



    /**
     * Runs the drop statement at once. Both database failures become VboDataSourceUpdateException
     * carrying the Oracle error and reason; a lost connection adds message 2000, a SQL error adds
     * the failing statement.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {

        try {

            executePLSQL(getDropPlSQL());

        }
        catch(VdbLostConnectionException lcex) {

            throw new VboDataSourceUpdateException(lcex.oracleError,
                                                   lcex.reason,
                                                   new String[] {msgBundle.getMessage("2000", false)});

        }
        catch(VdbSQLException sxe) {

            throw new VboDataSourceUpdateException(sxe.oracleError,
                                                   sxe.reason,
                                                   new String[] {sxe.sqlStmt});

        }
                
    }



    /**
     * Fills the DropRefreshGroup item with schema, then name, and returns the text without running
     * it.
     */
    public String getDropPlSQL()
    {
        VdbParamList p = new VdbParamList();

        p.addItem(getSchemaName());
        p.addItem(getObjectName());

        return sqlList.getSQLItem("DropRefreshGroup")
            .doSubs(p);
        
    }



    //
    // Utility methods
    //

    private VxxlSnapshotList getSnapshotsToAdd()
    {

        // Collects members of current not found in original, in current's order; with original {A,
        // B} and current {B, C} the result is {C}. Matching is decided by isSnapshotInList.
        VxxlSnapshotList rv = new VxxlSnapshotList();
        VbolSnapshot s;

        //
        // go through the current list and check each
        // item in the original. If not in original,
        // then it needs to be added.
        //
        Enumeration e = current.snapshots_v22.elements();
        while (e.hasMoreElements()) {

            s = (VbolSnapshot)e.nextElement();

            if (!original.snapshots_v22.isSnapshotInList(s)) {

                rv.addSnapshot(s);
            }
        }

        return rv;

    }



    private VxxlSnapshotList getSnapshotsToRemove()
    {

        // Mirror of getSnapshotsToAdd: with original {A, B} and current {B, C} the result is {A}.
        VxxlSnapshotList rv = new VxxlSnapshotList();
        VbolSnapshot s;

        //
        // go through the original list and check each
        // item in the current. If not in current,
        // then it needs to be removed.
        //
        Enumeration e = original.snapshots_v22.elements();
        while (e.hasMoreElements()) {

            s = (VbolSnapshot)e.nextElement();

            if (!current.snapshots_v22.isSnapshotInList(s)) {

                rv.addSnapshot(s);
            }
        }

        return rv;

    }


    private boolean hasChanged()
    {

        // True when any general field differs; status is ignored. equals is called on current's
        // String fields, so they must be non-null here.
        boolean retVal = false;

        if ((!current.nextDate.equals(original.nextDate))
            || (!current.interval.equals(original.interval))
            || (!current.rollbackSegment.equals(original.rollbackSegment))
            || (current.pushDeferredRPC != original.pushDeferredRPC)
            || (current.refreshAfterErrors != original.refreshAfterErrors)
            || (current.implicitDestroy != original.implicitDestroy)
            || (current.lax != original.lax)
            || (!current.job.equals(original.job))
            || (!current.purgeOption.equals(original.purgeOption))
            || (!current.parallelism.equals(original.parallelism))
            || (!current.heapSize.equals(original.heapSize))) {

            retVal = true;
        }


        return retVal;

    }





    /***
     ** refresh group operation methods
     **/

    private void onRefresh() throws VdbSQLException, VdbLostConnectionException
    {

        // Runs the Refresh item at once for this schema and name; neither attribute set changes.
        VdbParamList p = new VdbParamList();

        p.addItem(getSchemaName());
        p.addItem(getObjectName());

        executePLSQL(sqlList.getSQLItem("Refresh").doSubs(p));
        
    }




    /***
     ** private methods (one object)
     **/

    

    private String doSnapshots(boolean add, boolean execute) 
        throws 
            VdbSQLException,
            VdbLostConnectionException
    {

    
        // Joins the statements from doSnapshotsVector, each followed by "\n/\n"; statements S1 and
        // S2 give "S1\n/\nS2\n/\n", and no members give "".
        String msg = "";
        Enumeration snaps = doSnapshotsVector(add, execute, SHOW_SQL).elements();
        
        while (snaps.hasMoreElements()) 
        {
            msg += (String)snaps.nextElement();
            msg += "\n/\n";
        }
        
        return msg;
        
    }

    

    // Next, those methods we need to actually execute SQL
    // operations vs. just dealing with member strings.


    public Vector doSnapshotsVector(boolean add, boolean execute, short p_action) 
        throws 
            VdbSQLException,
            VdbLostConnectionException
    {

        // Picks the member list, the whole of current for DEFINITION and otherwise the add or
        // remove difference, then builds one statement per member. add also picks the template,
        // AddSnapshot or DropSnapshot, even for DEFINITION. With execute true each statement runs
        // before it is recorded, so an exception ends the loop and no vector is returned.
        String msg;
        VdbParamList p;
        VbolSnapshot s;
        VxxlSnapshotList sl = null;
        Vector rv = new Vector();
        
        Enumeration snaps;
        p = new VdbParamList();
        
        
        if (p_action == DEFINITION) {

            //
            // definition, just take current list
            //

            sl = current.snapshots_v22;
        }
        else if (add) {

            sl = getSnapshotsToAdd();
        }
        else {

            sl = getSnapshotsToRemove();
        }

        //
        // Now process list
        //

        snaps = sl.elements();
        
        while (snaps.hasMoreElements()) {


            s = 
                (VbolSnapshot)snaps.nextElement();
            
            // The same parameter list is reused for every member, so it is cleared each pass;
            // without this the earlier member's values would stay in front of the new ones.
            p.clearParameters();
            
            // Placeholders are filled as group schema, group name, member schema, member name.
            p.addItem(getSchemaName());
            p.addItem(getObjectName());
            p.addItem(s.schema);
            p.addItem(s.name);
            
            msg = "";
            
            if (add) {
                
                msg += sqlList.getSQLItem("AddSnapshot")
                    .doSubs(p);
                if (execute) {
                    executePLSQL(msg);
                }
                
            }
            else {
                
                msg += sqlList.getSQLItem("DropSnapshot")
                    .doSubs(p);
                if (execute) {
                    executePLSQL(msg);
                }
            }
            
            
            rv.addElement(msg);

        }
        
        return rv;

    }

    


    private String doCreateRefreshGroup(boolean execute) 
        throws 
            VdbSQLException, 
            VdbLostConnectionException
    {

        // doCreateRefreshGroupVector always returns exactly one statement, so element 0 is the
        // whole create text.
        String msg = "";
        Vector v = doCreateRefreshGroupVector(execute);
        msg += (String)v.elementAt(0);
        msg += "\n/\n";

        return msg;
        
    }


    

    public Vector doCreateRefreshGroupVector(boolean execute) 
        throws 
            VdbSQLException, 
            VdbLostConnectionException
    {

        // Builds the single create statement and runs it when execute is true. Items go in this
        // order: schema, name, next date, interval, implicit destroy, lax, a fixed "0", rollback
        // segment, push, refresh after errors, and, when isOracle8() holds, purge option,
        // parallelism and heap size.
        boolean oracle8 = isOracle8();
        Vector retval = new Vector(1);
        String msg = "";
        VdbParamList p = new VdbParamList();

        p.addItem(getSchemaName());
        p.addItem(getObjectName());

        //
        // next date/interval
        //

        String nextDate = processStdDate( current.nextDate );
        // A null or blank result from processStdDate becomes the literal NULL, so the template
        // always gets a value in the next-date slot.
        if (nextDate == null || nextDate.trim().equals(""))
            nextDate = "NULL" ;
        
        p.addItem(nextDate);
        p.addItem(current.interval);

        // implicit_destroy, lax
        p.addItem(getBooleanText(current.implicitDestroy));

        p.addItem(getBooleanText(current.lax));

        // This slot is always "0"; no attribute feeds it.
        p.addItem("0");
        
        // rollback seg
        if ((current.rollbackSegment == null) || (current.rollbackSegment.equals("NULL"))) {
            // A null or "NULL" rollback segment is passed as is, while any other name is wrapped
            // in single quotes, so RBS1 becomes 'RBS1'; the template thus receives either the bare
            // keyword or a quoted literal.
            p.addItem(current.rollbackSegment);
        }
        else {
            p.addItem("'"+current.rollbackSegment+"'");
        }
        
        // push / refresh after errors
        p.addItem(getBooleanText(current.pushDeferredRPC));
        
        p.addItem(getBooleanText(current.refreshAfterErrors));


        // Only when isOracle8() holds are the last three values added and CreateRefreshGroup used;
        // otherwise the list stops after refresh after errors and CreateRefreshGroupV7 is filled.
        if (oracle8) {
            
            // purge option/parallelism/heapsize
            // THESE ARE NOT CHECKED FOR BLANK SINCE THEY MAY
            //  CONTAIN 'NULL'
            p.addItem(current.purgeOption);
            p.addItem(current.parallelism);
            p.addItem(current.heapSize);
            
            msg += sqlList.getSQLItem("CreateRefreshGroup")
                .doSubs(p);
        }
        else {
            
            msg += sqlList.getSQLItem("CreateRefreshGroupV7")
                .doSubs(p);
        }
        
        
        // The statement runs before it is added to the result, so on failure the method throws and
        // returns nothing.
        if (execute) {
            executePLSQL(msg);
        }
        
        retval.addElement(msg);
        return retval;
        
    }
    


    private String doChangeRefGrp(boolean execute) 
        throws 
            VdbSQLException, 
            VdbLostConnectionException
    {
        // Gives "" when hasChanged is false, otherwise the single change statement followed by
        // "\n/\n".
        String msg = "";
        
        Enumeration retval = doChangeRefGrpVector(execute).elements();
        
        if (retval.hasMoreElements()) {
            
            msg += (String)retval.nextElement();
            msg += "\n/\n";
        }
        
        return msg;
        
    }
    
    

    private Vector doChangeRefGrpVector(boolean execute) 
        throws 
            VdbSQLException, 
            VdbLostConnectionException

    {
        // Returns an empty vector when hasChanged is false, otherwise one statement. The item
        // order differs from create: schema, name, next date, interval, implicit destroy, rollback
        // segment, push, refresh after errors, then the three isOracle8() values; lax and the
        // fixed "0" are not sent here.
        String msg = "";

        VdbParamList p;
        boolean oracle8 = isOracle8();


        Vector retval = new Vector(1);

        // check if the current item requires altering
        // if not, then don't do anything.
        if (hasChanged()) {
            
            p = new VdbParamList();
            
            p.addItem(getSchemaName());
            p.addItem(getObjectName());

            String nextDate = processStdDate( current.nextDate );
            if (nextDate == null || nextDate.trim().equals(""))
                nextDate = "NULL" ;
            
            p.addItem(nextDate);
            p.addItem(current.interval);
            p.addItem(getBooleanText(current.implicitDestroy));

            // Here the rollback segment goes through checkForBlank and gets no added quotes,
            // unlike in the create statement.
            p.addItem(checkForBlank(current.rollbackSegment));
            p.addItem(getBooleanText(current.pushDeferredRPC));
            p.addItem(getBooleanText(current.refreshAfterErrors));

            if (oracle8) {

                // purge option/parallelism/heapsize
                p.addItem(current.purgeOption);
                p.addItem(current.parallelism);
                p.addItem(current.heapSize);

                msg += sqlList.getSQLItem("ChangeRefreshGroup")
                    .doSubs(p);
            }
            else {

                msg += sqlList.getSQLItem("ChangeRefreshGroupV7")
                    .doSubs(p);
            }

            if (execute) {
                executePLSQL(msg);
            }

            retval.addElement(msg);
        
        }

        return retval;
    }


    



    /***
     ** initialization methods
     **/

    private void initializeGeneral() throws VboInitFailureException
    {
        // Reads one row of general settings into current by column position: 1 next date, 2
        // interval, 3 rollback segment, 4 push, 5 refresh after errors, 6 status flag, 7 implicit
        // destroy, 8 job, and when isOracle8() holds also 9 purge option, 10 parallelism and 11
        // heap size. lax is not read, so it keeps its prior value. s starts null so the finally
        // block can tell whether a statement exists.
        VdbStatement s = null;
        VdbResultSet rs;
        String nextDate;
        
        boolean oracle8 = isOracle8();

        try {


            VdbParamList p = new VdbParamList();
            p.addItem(getSchemaName());
            p.addItem(getObjectName());
            
            if (oracle8) {

                s = createStatement(sqlList.getSQLItem("GeneralInfo"),p);

            }
            else {

                s = createStatement(sqlList.getSQLItem("GeneralInfoV7"),p);

            }

            s.setUseTimestampFormat(true);  
            rs = executeQuery(s);
            
            // No row means the group was not found, which ends in the message 2004 failure below.
            if (rs.next()) {
                
                nextDate = rs.getString(1);
                
                // A null next date is stored as "" so later equals calls and getNextDate always
                // see a String.
                if (nextDate != null)
                    current.nextDate = toDisplayDate(nextDate);
                else
                    current.nextDate = "";
                
                current.interval                = rs.getString(2);
                if (current.interval == null)
                    current.interval            = "";
                
                
                // The trimmed value is stored, and a blank one becomes "NULL", the same marker
                // setDefaultRollbackSegment sets and the create statement passes unquoted.
                current.rollbackSegment         = rs.getString(3).trim();

                if (current.rollbackSegment.equals(""))
                    current.rollbackSegment     = "NULL";
                
                // These flags are true only for the exact text "YES"; any other text, such as
                // "Yes", counts as false.
                current.pushDeferredRPC         = rs.getString(4).equals("YES");
                current.refreshAfterErrors      = rs.getString(5).equals("YES");

                // Status becomes display text: message 3012 when column 6 is exactly "YES",
                // message 3011 otherwise; the raw column value is used only when the bundle is
                // null.
                if (msgBundle != null) {
                    if (!rs.getString(6).equals("YES")) {
                        current.status = msgBundle.getMessage("3011", 
                                                              false);
                    }
                    else {
                        current.status = msgBundle.getMessage("3012", 
                                                              false);
                    }
                }
                else {
                    current.status = rs.getString(6);
                }

                current.implicitDestroy         = rs.getString(7).equals("YES");
                current.job                     = rs.getString(8).trim();
            
                if (oracle8) {
                    
    
                    // purge option/parallelism/heapsize
                    current.purgeOption         = rs.getString(9).trim();
                    current.parallelism         = rs.getString(10).trim();
                    current.heapSize            = rs.getString(11).trim();

                    // Blank values become "NULL", so comparisons and the templates always get a
                    // non-empty marker.
                    if (current.purgeOption.equals("")) current.purgeOption = "NULL";
                    if (current.parallelism.equals("")) current.parallelism = "NULL";
                    if (current.heapSize.equals("")) current.heapSize = "NULL";

                }
                
                
            }
            else {
                

                throw new VboInitFailureException(0,
                                                  msgBundle.getMessage("2004",
                                                                       true),
                                                  new String[] {});
            }
            
            
        }
        catch(VdbLostConnectionException lcex) {
            
            VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeGeneral(): " +
                          "VdbLostConnectionException: " + lcex.reason);
            VxxtTRACE.stackTrace();
            
            // Both database failures are traced and rethrown as VboInitFailureException with the
            // Oracle error and message 1508 followed by the reason.
            throw new VboInitFailureException(
                lcex.oracleError,
                vboMsgBundle.getMessage("1508",
                                        true) + 
                lcex.reason,
                new String[0]);
            
        }
        catch(VdbSQLException sxe) {
            
            VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeGeneral(): " +
                          "VdbSQLException: " + sxe.reason);
            VxxtTRACE.stackTrace();
            
            throw
                new VboInitFailureException(
                    sxe.oracleError,
                    vboMsgBundle.getMessage("1508",
                                            true) + 
                    sxe.reason,
                    new String[0]);
            
        }
        finally {
            
            // The statement is closed whether or not loading succeeded; a close failure is ignored
            // so it cannot replace the exception already in flight.
            if (s != null) {
                
                try {
                    
                    s.close();
                }
                catch(Exception e) {
                    
                    //
                    // ignore
                    //
                    
                }
            }
        }
        
    }  



    /**
     * Replaces current's member list with the rows of the Snapshots item. Failures are traced and
     * rethrown with message 1508 as in initializeGeneral. There is no V7 form of this query.
     */
    private void initializeSnapshots() throws VboInitFailureException
    {
        VdbStatement s = null;
        VdbResultSet rs;

        try {

            //
            // Make sure object being used is empty.
            //
            current.snapshots_v22.removeAllSnapshots();

            VdbParamList p = new VdbParamList();
            p.addItem(getSchemaName());
            p.addItem(getObjectName());
    
            s = createStatement(sqlList.getSQLItem("Snapshots"),
                                p);
            rs = executeQuery(s);

            String snapshotSchema;
            String snapshotName;
            boolean isUpdatable;
            String updateLog;
            String masterRollbackSegment;

            while (rs.next()) {


                snapshotSchema = rs.getString(1);
                snapshotName = rs.getString(2);
                // Unlike the "YES" checks in initializeGeneral, column 3 must be exactly "Yes" to
                // mark the member updatable.
                isUpdatable = (rs.getString(3).equals("Yes") ? true : false);
                updateLog = rs.getString(4);
                masterRollbackSegment = rs.getString(5);

                current.snapshots_v22.addSnapshot(snapshotSchema,
                                                  snapshotName,
                                                  isUpdatable,
                                                  updateLog,
                                                  masterRollbackSegment);

            }

        }
        catch(VdbLostConnectionException lcex) {
            
            VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeSnapshots(): " +
                          "VdbLostConnectionException: " + lcex.reason);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(
                lcex.oracleError,
                vboMsgBundle.getMessage("1508",
                                        true) + 
                lcex.reason,
                new String[0]);
            
        }
        catch(VdbSQLException sxe) {
            
            VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeSnapshots(): " +
                          "VdbSQLException: " + sxe.reason);
            VxxtTRACE.stackTrace();
            
            throw
                new VboInitFailureException(
                    sxe.oracleError,
                    vboMsgBundle.getMessage("1508",
                                            true) + 
                    sxe.reason,
                    new String[0]);
            
        }
        finally {
            
            if (s != null) {
                
                try {
                    
                    s.close();
                }
                catch(Exception e) {
                    
                    //
                    // ignore
                    //
                    
                }
            }
        }


    }


    /**
     * Copies every general default into current, including lax and job, without checkInit and
     * without touching status, original or the member list.
     */
    public void setAttributes( VbolRefreshDefaults p_defaults){
	  current.nextDate = p_defaults.nextDate;
	  current.interval = p_defaults.interval;
	  current.rollbackSegment = p_defaults.rollbackSegment;
	  current.pushDeferredRPC = p_defaults.pushDeferredRPC;
	  current.refreshAfterErrors = p_defaults.refreshAfterErrors;
	  current.implicitDestroy = p_defaults.implicitDestroy;
	  current.lax = p_defaults.lax; 
	  current.job = p_defaults.job; 
	  current.purgeOption = p_defaults.purgeOption; 
	  current.parallelism = p_defaults.parallelism; 
	  current.heapSize = p_defaults.heapSize; 


    }

    /****
     ** get/set methods.
     **/

    //
    // Things we do need to check for init on
    //
    public String getStatus() throws VboInsufficientInitException
    {
        // No setter exists for status; it holds the display text chosen in initializeGeneral, not
        // the raw column value.
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( checkForNull(current.status) );
    }

    
    /**
     * The array length equals the list size, so an empty list gives a zero-length array; elements
     * are taken by index in list order.
     */
    public VbolSnapshot[] getSnapshots()
        throws 
            VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.SNAPSHOT_INIT);

        VbolSnapshot[] rv = new VbolSnapshot[current.snapshots_v22.size()];
        for (int i=0; i<rv.length; i++) {

            rv[i] = current.snapshots_v22.snapshotAtIndex(i);
        }

        return rv;

    }


    /**
     * Replaces current's members with the array's, in order; original is untouched, so the next
     * SQL build adds and drops the difference.
     */
    public void setSnapshots(VbolSnapshot[] p_snapshots)
        throws 
            VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.SNAPSHOT_INIT);

        current.snapshots_v22.removeAllSnapshots();

        for (int i=0; i<p_snapshots.length; i++) {

            current.snapshots_v22.addSnapshot(p_snapshots[i]);
        }

    }


    /**
     * Empties only current; the database changes only when drop statements are later built and run
     * from the difference with original.
     */
    public void removeAllSnapshots()
        throws 
            VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.SNAPSHOT_INIT);

        current.snapshots_v22.removeAllSnapshots();

    }


    /**
     * May return the "NULL" marker that stands for the default segment.
     */
    public String getRollbackSegment() throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( checkForNull(current.rollbackSegment) );
    }


    /**
     * The value goes through checkForBlank, the same helper the change statement applies.
     */
    public void setRollbackSegment(String rollbackSegment)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.rollbackSegment = checkForBlank( rollbackSegment );
    }


    public void setDefaultRollbackSegment()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        // This marker makes the create statement pass the bare keyword instead of a quoted name.
        current.rollbackSegment = "NULL" ;

    }


    public String getNextDate() throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( checkForNull(current.nextDate) );
    }


    /**
     * Stored as given; processStdDate converts it only when statements are built, and a blank
     * result becomes NULL there.
     */
    public void setNextDate(String nextDate)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.nextDate = nextDate;
    }


    public String getInterval() throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( checkForNull(current.interval) );
    }


    public void setInterval(String interval)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.interval = interval;
    }



    public boolean getRefreshAfterErrors()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( current.refreshAfterErrors );
    }


    public void setRefreshAfterErrors(boolean p_raerrs)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.refreshAfterErrors = p_raerrs;
    }


    

    public boolean getPushDeferredRPC()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( current.pushDeferredRPC );
    }


    public void setPushDeferredRPC(boolean p_pushDeferredRPC)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.pushDeferredRPC = p_pushDeferredRPC;
    }



    public boolean getImplicitDestroy()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( current.implicitDestroy );
    }


    public void setImplicitDestroy(boolean p_implicitDestroy)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.implicitDestroy = p_implicitDestroy;
    }



    public boolean getLax()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( current.lax );
    }


    public void setLax(boolean p_lax)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.lax = p_lax;
    }


    /**
     * Unlike the getters for status, rollback segment, next date and interval, this getter and
     * those for purge option, parallelism and heap size return the field without checkForNull.
     */
    public String getJob() 
        throws VboInsufficientInitException 
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);
        
        return(current.job);
    }
    
    
    /**
     * job is compared by hasChanged and internalCompare does not compare it, yet it is never
     * placed in a create or change statement.
     */
    public void setJob(String p_job)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);
        
        current.job = p_job;
    }

    
    /**
     * Purge option, parallelism and heap size reach a statement only when isOracle8() holds.
     */
    public String getPurgeOption()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( current.purgeOption );
    }


    public void setPurgeOption(String p_purgeOption)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.purgeOption = p_purgeOption;
    }


    public String getParallelism()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( current.parallelism );
    }


    public void setParallelism(String p_parallelism)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.parallelism = p_parallelism;
    }


    public String getHeapSize()
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        return( current.heapSize );
    }


    public void setHeapSize(String p_heapSize)
        throws VboInsufficientInitException
    {
        checkInit(VbolRefreshGroup.GENERAL_INIT);

        current.heapSize = p_heapSize;
    }


    /**
     * Runs the Refresh statement at once instead of building text.
     */
    public void refresh() throws VdbSQLException, VdbLostConnectionException
    {
        onRefresh();
    }


    /**
     * Adds the member in the database at once with the AddSnapshot item; neither attribute set's
     * member list is updated.
     */
    public void addSnapshot(VbolSnapshot s) throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList p = new VdbParamList();

        p.addItem(getSchemaName());
        p.addItem(getObjectName());
        p.addItem(s.schema);
        p.addItem(s.name);

        executePLSQL(sqlList.getSQLItem("AddSnapshot").doSubs(p));

    }




    /**
     * After the base class compares its own parts, adds one entry to p_diffColl per difference
     * between the two sets. Members are matched with isSnapshotInList and identified as
     * "schema.name": one found only in p_original gets an EXISTENCE entry from TRUE to FALSE, one
     * found only in p_current gets FALSE to TRUE. Each differing scalar gets one entry; status and
     * job are not compared.
     */
    protected void internalCompare(
        VboAttributesObject p_original,
        VboAttributesObject p_current,
        VbzuDiffCollection p_diffColl
        )
    {

        super.internalCompare( p_original, p_current, p_diffColl );

        VbolRefreshGroupAttributes curOrig = (VbolRefreshGroupAttributes)p_original;
        VbolRefreshGroupAttributes curCurr = (VbolRefreshGroupAttributes)p_current;

        //
        // snapshots
        //

        VxxlSnapshotList currentSnaps = curOrig.snapshots_v22;
        // currentSnaps holds p_original's list and compareSnaps holds p_current's, despite the
        // names.
        VxxlSnapshotList compareSnaps = curCurr.snapshots_v22;

        VbolSnapshot s;
        VbzuDiffEntry de;

        Enumeration e = currentSnaps.elements();

        while (e.hasMoreElements()) {

            s = (VbolSnapshot)e.nextElement();
            if (!compareSnaps.isSnapshotInList(s)) {

                //
                // this original snapshot is not in new list
                // so it needs to be removed
                //
                de = new VbzuDiffEntry(
                    VbzuDiffAttribute.EXISTENCE, //p_attributeType
                    VbzuDiffSubobject.SNAPSHOT, //p_subObjectType
                    new VbzuDiffSubobjectId(s.schema + "." + s.name), //p_subObjectId
                    VbzuBoolDiffValue.TRUE, //p_originalValue
                    VbzuBoolDiffValue.FALSE // p_newValue
                    );
                
                try {
                    
                    // A uniqueness failure is only traced, and the loop goes on with the next
                    // member.
                    p_diffColl.insert(de);
                }
                catch(VbzuUniquenessException ue) {
                    
                    // non-unique, but shouldn't happen
                    VxxtTRACE.out("Attempt to insert a non-unique snapshot into diff collection." +
                                  ue.getMessage());
                }
            }
        }
            
        //
        // go through other list.
        //
        
        e = compareSnaps.elements();

        while (e.hasMoreElements()) {

            s = (VbolSnapshot)e.nextElement();
            if (!currentSnaps.isSnapshotInList(s)) {
                //
                // this snapshot is in compare list but not in current list
                // so it is new
                //
                de = new VbzuDiffEntry(
                    VbzuDiffAttribute.EXISTENCE, //p_attributeType
                    VbzuDiffSubobject.SNAPSHOT, //p_subObjectType
                    new VbzuDiffSubobjectId(s.schema + "." + s.name), //p_subObjectId
                    VbzuBoolDiffValue.FALSE, //p_originalValue
                    VbzuBoolDiffValue.TRUE // p_newValue
                    );
            
                try {
                    
                    p_diffColl.insert(de);
                }
                catch(VbzuUniquenessException ue) {
                    
                    // non-unique, but shouldn't happen
                    VxxtTRACE.out("Attempt to insert a non-unique snapshot into diff collection." +
                                  ue.getMessage());
                }
            }
        }



        //
        // Master rollback segment
        // 

        // these aren't compared.



        //
        // dateOfLastRefresh
        //
        
        // these aren't compared.
        

        //
        // push deferred
        // refresh errors
        // implicit destroy
        //
        
        if (curOrig.pushDeferredRPC ^ curCurr.pushDeferredRPC) {
            
            // XOR is true exactly when the two flags differ, for example false ^ true.
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.PUSH_DEFERRED,
                              new VbzuBoolDiffValue(curOrig.pushDeferredRPC),
                              new VbzuBoolDiffValue(curCurr.pushDeferredRPC));
            
        }

        if (curOrig.refreshAfterErrors ^ curCurr.refreshAfterErrors) {
            
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.REFRESH_AFTER_ERRS,
                              new VbzuBoolDiffValue(curOrig.refreshAfterErrors),
                              new VbzuBoolDiffValue(curCurr.refreshAfterErrors));
            
        }

        if (curOrig.implicitDestroy ^ curCurr.implicitDestroy) {

            p_diffColl.insertScalarEntry(VbzuDiffAttribute.IMPLICIT_DESTROY,
                              new VbzuBoolDiffValue(curOrig.implicitDestroy),
                              new VbzuBoolDiffValue(curCurr.implicitDestroy));
            
        }
        

        //
        // rollback segment
        //
        
        
        String oValue = curOrig.rollbackSegment;
        String cValue = curCurr.rollbackSegment;
	
        // equals is called on p_original's value, so this field and the other strings compared
        // below must be non-null in p_original.
        if (!oValue.equals(cValue)) {
            
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.REFGROUP_RBS,
                              new VbzuStringDiffValue(oValue),
                              new VbzuStringDiffValue(cValue));
            
        }
        


        //
        // next date
        //
        oValue = curOrig.nextDate;
        cValue = curCurr.nextDate;
	
        if (!oValue.equals(cValue)) {
            
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.NEXT_DATE,
                              new VbzuStringDiffValue(oValue),
                              new VbzuStringDiffValue(cValue));
            
        }



        //
        // interval
        //
        oValue = curOrig.interval;
        cValue = curCurr.interval;
	
        if (!oValue.equals(cValue)) {
            
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.INTERVAL,
                              new VbzuStringDiffValue(oValue),
                              new VbzuStringDiffValue(cValue));
            
        }



        //
        // lax
        //
        if (curOrig.lax ^ curCurr.lax) {

            p_diffColl.insertScalarEntry(VbzuDiffAttribute.LAX,
                              new VbzuBoolDiffValue(curOrig.lax),
                              new VbzuBoolDiffValue(curCurr.lax));
            
        }
        


        //
        // purge option
        //
        oValue = curOrig.purgeOption;
        cValue = curCurr.purgeOption;
	
        if (!oValue.equals(cValue)) {
            
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.PURGE_OPTION,
                              new VbzuStringDiffValue(oValue),
                              new VbzuStringDiffValue(cValue));
            
        }


        //
        // parallelism
        //
        oValue = curOrig.parallelism;
        cValue = curCurr.parallelism;
	
        if (!oValue.equals(cValue)) {
            
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.PARALLELISM,
                              new VbzuStringDiffValue(oValue),
                              new VbzuStringDiffValue(cValue));
            
        }


        //
        // heap size
        //
        oValue = curOrig.heapSize;
        cValue = curCurr.heapSize;
	
        if (!oValue.equals(cValue)) {
            
            p_diffColl.insertScalarEntry(VbzuDiffAttribute.HEAP_SIZE,
                              new VbzuStringDiffValue(oValue),
                              new VbzuStringDiffValue(cValue));
            
        }


    }



    /**
     * Applies one entry from internalCompare to current and returns true when applied, or false
     * when this class handles no such attribute type; the base class is tried first. A member add
     * for a member already present, a removal of one that is absent, or a scalar already equal to
     * the new value throws VboDiffNotAppliedException(0).
     */
    public boolean applyDiff(VbzuDiffEntry p_diff) 
        throws 
            VboDiffNotAppliedException,
            VboInsufficientInitException
    {

        if (super.applyDiff(p_diff)) {
            return true;
        }

        boolean rv = false;

        VbzuDiffValue diffVal = p_diff.getNewValue();

        //
        // snapshots
        //

        if (p_diff.getSubObjectType().equals(VbzuDiffSubobject.SNAPSHOT)) {
            
            // The id is split at its first '.', so "HR.SNAP1" gives schema HR and name SNAP1,
            // matching the "schema.name" form internalCompare writes.
            String snapName = p_diff.getSubObjectIdName();
            int dotIndex = snapName.indexOf('.');

            String snapSchema = snapName.substring(0,dotIndex);
            String name = snapName.substring(dotIndex+1);

            // Only schema and name come from the entry; the other fields are filled with false and
            // empty strings, and a member added this way keeps those values.
            VbolSnapshot snap = new VbolSnapshot(snapSchema,name,false,"","");

            if (p_diff.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE)) {

                //
                // value should be boolean
                //

                if (((VbzuBoolDiffValue)diffVal).booleanValue()) {

                    //
                    // snapshot should be added, so if already exists, it
                    // was not applied.
                    if (current.snapshots_v22.isSnapshotInList(snap)) {

                        throw new VboDiffNotAppliedException(0);
                    }
                    else {
                        
                        current.snapshots_v22.addSnapshot(snap);
                    }
                }
                else {

                    //
                    // snapshot should be removed
                    //

                    int index = current.snapshots_v22.findSnapshot(snap);
                    // findSnapshot gives -1 when no match exists, so removing an absent member
                    // counts as not applied.
                    if (index == -1) {
                        //
                        // not existent?
                        //
                        throw new VboDiffNotAppliedException(0);
                    }
                    else {
                        
                        current.snapshots_v22.removeSnapshot(index);
                    }
                }
            }
            
            // rv is true for any member entry that did not throw, including one whose attribute
            // type is not EXISTENCE.
            rv = true;
        }
        else {

            if (p_diff.getAttributeType().equals(VbzuDiffAttribute.PUSH_DEFERRED)) {
                //
                // push deferred
                //
                boolean val = ((VbzuBoolDiffValue)diffVal).booleanValue();
                // XOR is false when the new value already equals current's, so the entry counts as
                // already applied and is rejected; the boolean branches below follow the same
                // rule.
                if (val ^ current.pushDeferredRPC) {
                    
                    current.pushDeferredRPC = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
                            
            }
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.REFRESH_AFTER_ERRS)) {
                        
                //
                // refresh after errors
                //
                boolean val = ((VbzuBoolDiffValue)diffVal).booleanValue();
                if (val ^ current.refreshAfterErrors) {
                    
                    current.refreshAfterErrors = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.IMPLICIT_DESTROY)) {
                        
                boolean val = ((VbzuBoolDiffValue)diffVal).booleanValue();
                if (val ^ current.implicitDestroy) {
                    
                    current.implicitDestroy = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.REFGROUP_RBS)) {
                        
                // The string branches replace the field only when the new value differs; an equal
                // value is rejected as not applied, and the value is cast without a null check.
                String val = ((VbzuStringDiffValue)diffVal).stringValue();
                if (!val.equals(current.rollbackSegment)) {
                    
                    current.rollbackSegment = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.NEXT_DATE)) {
                
                String val = ((VbzuStringDiffValue)diffVal).stringValue();
                if (!val.equals(current.nextDate)) {
                    
                    current.nextDate = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.INTERVAL)) {
                
                String val = ((VbzuStringDiffValue)diffVal).stringValue();
                if (!val.equals(current.interval)) {
                    
                    current.interval = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.LAX)) {
                
                boolean val = ((VbzuBoolDiffValue)diffVal).booleanValue();
                if (val ^ current.lax) {
                    
                    current.lax = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.PURGE_OPTION)) {
                
                String val = ((VbzuStringDiffValue)diffVal).stringValue();
                if (!val.equals(current.purgeOption)) {
                    
                    current.purgeOption = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.PARALLELISM)) {
                
                String val = ((VbzuStringDiffValue)diffVal).stringValue();
                if (!val.equals(current.parallelism)) {
                    
                    current.parallelism = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
            
            else if (p_diff.getAttributeType().equals(VbzuDiffAttribute.HEAP_SIZE)) {
                
                String val = ((VbzuStringDiffValue)diffVal).stringValue();
                if (!val.equals(current.heapSize)) {
                    
                    current.heapSize = val;
                    rv = true;
                }
                else {
                    
                    
                    // nothing to apply
                    throw new VboDiffNotAppliedException(0);
                }
            }
        }
        

        // false means no branch matched the attribute type and current was left unchanged.
        return rv;

    }




    /**
     * Renames member schemas through p_map after the base class maps its own names; this loop
     * visits only current's members, not original's.
     */
    public void mapSchemaNames(VbzuSchemaMap p_map)
    {

        super.mapSchemaNames(p_map);

        //
	// map snapshot schemas
	//
        VbolSnapshot s;
        Enumeration e = current.snapshots_v22.elements();
        
        while (e.hasMoreElements()) {
            
            s = (VbolSnapshot)e.nextElement();
	    // Each member's schema field is reassigned in place with whatever applyMap returns.
	    s.schema = p_map.applyMap(s.schema);
        }

    }

    }
