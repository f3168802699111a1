package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboLogicalAsstImpl extends VboDBObjectImpl implements VboLogicalAsstOperations
{
    /**
     * Do we know if we have been loaded?
     */
    protected boolean isInitialized = false;

    private VboLogicalAsstSQLList sqlList = new VboLogicalAsstSQLList();

    /* Original Instance of VboLogicalAsstAttributes */
    private VboLogicalAsstAttributes original = new VboLogicalAsstAttributes();

    /* Current Instance of VboLogicalAsstAttributes */
    private VboLogicalAsstAttributes current = new VboLogicalAsstAttributes();

    /**
     * Get a tie object.
     */
    public VboObject getTieObject()
    {
        return new _tie_VboLogicalAsst(this);
    }

    /**
     * Get an impl object from the tie object
     * @param something the tie object.
     */
    protected VboObjectImpl getImplObject(VboObject something)
    {
        return (VboObjectImpl)((_tie_VboLogicalAsst)something)._delegate();
    }

    protected VdbSQLList getSQLList()
    {
        return this.sqlList;
    }

    //
    // cloning stuff
    //
    // overidden
    protected VboAttributesObject getCurrent()
    {
        return this.current;
    }
    // overidden
    protected VboAttributesObject getOriginal()
    {
        return this.original;
    }
    // overidden
    protected void setCurrent(VboAttributesObject va)
    {
        this.current = (VboLogicalAsstAttributes)va;
    }
    // overidden
    protected void setOriginal(VboAttributesObject va)
    {
        this.original = (VboLogicalAsstAttributes)va;
    }

    /**
     * initialize the object from the datasource for any selected attributes
     * @param attributesToInit attributes to initialize
     * @exception VboInitFailureException Couldn't init the object from
     datasource.
     */
    protected void initFromDataSource( int attributesToInit )
        throws VboInitFailureException
    {

        if( (attributesToInit & VboLogicalAsst.GENERAL_INIT) > 0 )
        {
            // [Re]Init just the assistant attributes
            initAsst();

            // Set the proper flags
            setInit( VboLogicalAsst.GENERAL_INIT );
        }
    }

    private void initAsst()
        throws VboInitFailureException
    {
        /*
         * If this object has already been initialized,
         * then get me out of here.
         */
        if (this.isInitialized)
        {
            return;
        }

        VboLogicalAsstAttributes cur =
             (VboLogicalAsstAttributes)getCurrent();

        // All done.  Must be initialized now.
        this.isInitialized = true;
    }

    //
    // here is where we validate the attributes and any relationships between them.
    //

    /**
     * Validate the attributes.
     * @exception VboValidateException Throws a validation exception.
     */
    protected void validate()
        throws VboValidateException

    {
    }
    // Overidden
    protected void saveSelectiveState(int whichObject)
    {
        super.saveSelectiveState(whichObject);
        if( ( whichObject & 1) > 0 )
        {
            // copy infos
            this.original.goodColInfo = this.current.goodColInfo;
            this.original.badColInfo = this.current.badColInfo;
        }
    }
    // Overidden
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        // Logical Standby cannot be removed through this object.
        throw new VboDataSourceUpdateException(0, null,  new String[]{});
    }

    // Overidden
    protected void internalCompare(VboAttributesObject orig, VboAttributesObject cur, VbzuDiffCollection diffs)
    {
        // Needed when there is something to compare here
        if( orig != null && cur != null )
            return;
    }

    /**
     * Apply the difference of the two objects to this object.
     * @param diffEntry the differences to apply.
     * @return boolean indicates if we were interested in this difference.
     */
    public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
    {

        // Call down
        if (super.applyDiff(diffEntry))
            return true;

        // There is nothing to doi here for a logical standby.

        return false;
    }

    /**
     * Perform the SQL. This is the abstract method that does the actuall SQL
     * on the object.
     * @param op the operation to perform.
     */
    protected void doSQL(short op )
    {
    }

    public LogicalNonUniqueColInfo[] getGoodCols()
        throws VboInsufficientInitException
    {
        // Make sure our attributes are initialiazed.
        checkInit(VboLogicalAsst.GENERAL_INIT);


        LogicalNonUniqueColInfo[] goodCols = new LogicalNonUniqueColInfo[current.goodColInfo.size()];
        for (int i=0; i<current.goodColInfo.size(); i++)
        {
            goodCols[i] = new LogicalNonUniqueColInfo();
            goodCols[i].owner = ((LogicalNonUniqueColInfo)current.goodColInfo.elementAt(i)).owner;
            goodCols[i].table_name = ((LogicalNonUniqueColInfo)current.goodColInfo.elementAt(i)).table_name;
            goodCols[i].column_name = ((LogicalNonUniqueColInfo)current.goodColInfo.elementAt(i)).column_name;
        }

        return goodCols;
    }

    public LogicalNonUniqueColInfo[] getBadCols()
        throws VboInsufficientInitException
    {
        // Make sure our attributes are initialiazed.
        checkInit(VboLogicalAsst.GENERAL_INIT);


        LogicalNonUniqueColInfo[] badCols = new LogicalNonUniqueColInfo[current.badColInfo.size()];
        for (int i=0; i<current.badColInfo.size(); i++)
        {
            badCols[i] = new LogicalNonUniqueColInfo();
            badCols[i].owner = ((LogicalNonUniqueColInfo)current.badColInfo.elementAt(i)).owner;
            badCols[i].table_name = ((LogicalNonUniqueColInfo)current.badColInfo.elementAt(i)).table_name;
            badCols[i].column_name = ((LogicalNonUniqueColInfo)current.badColInfo.elementAt(i)).column_name;
        }

        return badCols;

    }

    public void setKey(String owner, String[] table)
        throws VboDataSourceUpdateException
    {
        VdbStatement nolog = null;

        VdbParamList params = new VdbParamList();
        params.addItem(owner);
        commaSepSubs(params, table);


        try {
            nolog = createStatement( sqlList.getSQLItem("SetKey"), params );
            executeDML(nolog);

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});
        }
        finally
        {
            if (nolog != null)
            {
                try
                {
                    nolog.close();
                }
                catch(VdbLostConnectionException e) {}
                catch(VdbSQLException e) {}
            }
        }


    }

    private void commaSepSubs(VdbParamList params,String[] cols)
    {
        if (cols != null)
        {
            String elements = cols[0];

            for (int i=1; i<cols.length; i++)
            {
                elements = (new StringBuffer()).append(elements).append(",").append(cols[i]).toString();
            }
            params.addItem(elements);
        }
        else
        {
            throw new IllegalArgumentException("Elements are null");
        }
    }

    public void setSkipTable(String owner, String table)
        throws VboDataSourceUpdateException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(owner);
        params.addItem(table);

        VdbAutoCommitSession session = getSession();

        VdbCallableStatement cs = null;
        try {
            cs = session.createCallableStatement(sqlList.getSQLItem("SetSkipTableDDL").doSubs(params));
            VxxtTRACE.out((new StringBuffer()).append("VboLogicalAsstImpl.setSkipTable(): ").append(cs.getSQL()).toString());
            session.executeQuery(cs);
            cs.close();
            cs = null;

            cs = session.createCallableStatement(sqlList.getSQLItem("SetSkipTableDML").doSubs(params));
            VxxtTRACE.out((new StringBuffer()).append("VboLogicalAsstImpl.setSkipTable(): ").append(cs.getSQL()).toString());
            session.executeQuery(cs);

        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VboLogicalAsstImpl.setKey(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});
        }
        finally
        {
            if (cs != null)
            {
                try
                {
                    cs.close();
                }
                catch(VdbLostConnectionException e) {}
                catch(VdbSQLException e) {}
            }
        }

    }
}
