/*
 * Folder object that groups cube measures into a catalog, loads its contents and catalog list from
 * the database, and turns edits into PL/SQL calls to CWM_CLASSIFY. State lives in two
 * FolderAttributes references: setters clone the shared object into m_original on the first edit
 * so m_current can change, and updateState joins them again after a successful write. initGeneral
 * must run before getFolderContent, and before getParent on an existing folder, since those check
 * the GENERAL_INIT flag. updateDataSource validates, runs doSQL in EXECUTE mode and saves state;
 * doSQL also produces the SQL and definition texts.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FolderImpl extends VbosSchemaObjectImpl implements FolderOperations
{
    /**
     * Snapshot of the attributes as last loaded or saved; it is the same object as m_current until
     * an edit clones it.
     */
    private FolderAttributes m_original = null;
    private FolderAttributes m_current = null;
    /**
     * Set by createLikeInit. It makes getCatalogList and getParent treat the new folder like an
     * existing one instead of reloading the catalog list or parsing the schema name.
     */
    private boolean m_createLike = false;
    /**
     * Pairs a catalog id with its name as read by _populateCatalogList; getParent and setParent
     * map between list positions and these ids.
     */
    class Catalog
        {
            int id;
            String name;

            Catalog (int i_id, String i_name)
                {
                    id = i_id;
                    name = i_name;
                }
        }

    public FolderImpl()
        {
            m_original = new FolderAttributes();
            m_current = m_original;
            useSimpleDiff(true);
        }

    protected boolean simpleDiff()
        {
            // True once any setter has cloned the attributes, so that m_current and m_original are
            // no longer one object; a value set back to its old content still counts as a change.
            return m_current != m_original;
        }

    protected void validate() throws VboValidateException
        {
        }

    // escape single quotes for use inside a SQL string literal
    private static String _quote(String value)
        {
            // Doubles each single quote so a value can sit inside a SQL string literal, for
            // example it's becomes it''s; null is returned as null.
            return value == null ? null : value.replace("'", "''");
        }

    // IMPLEMENT GET DEFINITION and SHOW SQL Methods
    protected void doSQL(short sqlType)
        throws VdbSQLException,
               VdbLostConnectionException,
               VboInsufficientInitException
        {
            // Collects PL/SQL statements in sqlVec, wraps them in one anonymous block and then,
            // depending on sqlType, executes the block or stores it as SQL or definition text. For
            // a new folder named Sales with description Q1, parent id 3 and one measure, the
            // result is declare id number; begin id := CWM_CLASSIFY.Create_Catalog('Sales', 'Q1',
            // 3); one Add_Catalog_Entity(id, ...) call; commit; end; with a newline after each
            // statement.
            Vector sqlVec = new Vector();
            String catVar = null;
            String declSec = "";
            String sql = "";
            String parent_id = null;

            // A parent id of -1 means no parent and is written as the SQL literal null; any other
            // value is written as a bare number.
            if( m_current.parent_id == -1)
            {
                parent_id = "null";
            }
            else
            {
                parent_id = String.valueOf(m_current.parent_id);
            }

            // create Catalog
            if (isCreating() && getObjectName() != null)
            {

                // This branch runs only when creating with an object name set; creating without a
                // name falls to the existing-folder branch. The PL/SQL variable receives the new
                // catalog's id, so the add calls in the same block can pass it as their catalog
                // argument.
                catVar = "id";

                declSec = "declare "
                    + catVar
                    + " number;\n";

                sql =
                    catVar
                    + " := CWM_CLASSIFY.Create_Catalog('"
                    + _quote(getObjectName())
                    + "', '"
                    + _quote(m_current.desc)
                    + "', "
                    + parent_id
                    + ");\n";
                // The create call goes first so that id holds a value before the add calls that
                // use it. Every listed measure is then added, whatever its isAdded flag.
                sqlVec.addElement(sql);

                // add each measure to a catalog
                for (int i = 0; i < m_current.measureList.size(); i++) {
                    // passing "catVar" refers to the catalog created above
                    sql = _getAddMeasure(catVar, i);
                    sqlVec.addElement(sql);
                }
            }
            // catalog exists (i.e., doesn't need to be created)
            else
            {
                // add the newly added measures
                for (int i = 0; i < m_current.measureList.size(); i++)
                {
                    // For an existing folder only measures flagged isAdded are emitted, and the
                    // catalog is named by its schema name as a quoted literal rather than by a
                    // variable.
                    MeasureItem tempMeas =
                        (MeasureItem)m_current.measureList.elementAt(i);
                    if( tempMeas.isAdded )
                    {
                        // pass the schema name of the existing Folder
                        sql = _getAddMeasure( "'" + _quote(getSchemaName()) + "'", i );
                        sqlVec.addElement(sql);
                    }
                }

                // remove removed measures
                if (m_current.removedMeasures != null)
                {
                    // All removals go into one vector entry; a removedMeasures list that exists
                    // but is empty adds an empty string.
                    sql = _getRemoveMeasures();
                    sqlVec.addElement(sql);
                }

                // Emitted only when the description differs from the original both by reference
                // and by value.
                if( m_current.desc != m_original.desc &&
                    !m_current.desc.equals( m_original.desc )   )
                {
                    sql =
                        "CWM_CLASSIFY.Set_Catalog_Description('"
                        + _quote(getSchemaName())
                        + "', '"
                        + _quote(m_current.desc)
                        + "');\n";
                    sqlVec.addElement(sql);
                }
                // Compared by number, so switching to another parent and back emits nothing;
                // parent_id was rendered above, so -1 becomes null.
                if( m_current.parent_id != m_original.parent_id )
                {
                    sql =
                        "CWM_CLASSIFY.Set_Catalog_Parent('"
                        + _quote(getSchemaName())
                        + "', "
                        + parent_id
                        + ");\n";
                    sqlVec.addElement(sql);
                }

            }

            // With no statements the block is not wrapped, and the final SQL is an empty string
            // that is still passed on below. The declare section is empty unless a catalog is
            // being created.
            if( !sqlVec.isEmpty() )
            {
                sqlVec.insertElementAt( declSec + "begin\n", 0 );
                sqlVec.addElement( "commit;\nend;" );
            }

            sql = "";
            for (int i = 0; i < sqlVec.size(); i++) {
                sql += sqlVec.elementAt(i);
            }

            // The three modes are tested separately, so only the action matching sqlType runs; any
            // other value builds the text and discards it.
            if( sqlType == EXECUTE )
            {
                executeDDL(sql);
            }
            if( sqlType == SHOW_SQL )
            {
                setSQLText(sql);
            }
            if( sqlType == DEFINITION )
            {
                setDefinitionText(sql);
            }
        }

    /**
     * The declSec argument is a catalog reference placed unquoted into the call: either the PL/SQL
     * variable name or an already quoted schema name.
     */
    private String _getAddMeasure(String declSec, int index)
        {
            MeasureItem item = (MeasureItem)
                m_current.measureList.elementAt(index);

            String sql =
                "CWM_CLASSIFY.Add_Catalog_Entity("
                + declSec
                + ", '"
                + _quote(item.cube_owner)
                + "', '"
                + _quote(item.cube_name)
                + "', '"
                + _quote(item.measure_name)
                + "');\n";
            return sql;
        }

    private String _getRemoveMeasures()
        {
            // Builds one Remove_Catalog_Entity call per removed measure, each naming this folder
            // by its schema name; an empty list yields an empty string.
            String sql = "";

            for (int i = 0; i < m_current.removedMeasures.size(); i++)
            {
                MeasureItem dimToDrop =
                    (MeasureItem)m_current.removedMeasures.elementAt(i);
                sql +=
                    "CWM_CLASSIFY.Remove_Catalog_Entity('"
                    + _quote(getSchemaName())
                    + "', '"
                    + _quote(dimToDrop.cube_owner)
                    + "', '"
                    + _quote(dimToDrop.cube_name)
                    + "', '"
                    + _quote(dimToDrop.measure_name)
                    + "');\n";
            }
            return sql;
        }

    public VboObject getTieObject()
        {
            // Wraps this implementation in the _tie_Folder tie, which is returned as the
            // VboObject.
            return (VboObject) new _tie_Folder(this);
        }


    // IMPLEMENT GET CURRENT AND ORIGINAL ATTRIBUTES METHODS
    protected VboAttributesObject getCurrent()
        {
            return (VboAttributesObject)m_current;
        }

    protected VboAttributesObject getOriginal()
        {
            return (VboAttributesObject)m_original;
        }

    // IMPLEMENT SET CURRENT AND ORIGINAL ATTRIBUTES METHODS
    protected void setCurrent(VboAttributesObject attrs)
        {
            // The casts here and in setOriginal expect FolderAttributes; any other attributes type
            // raises ClassCastException.
            m_current = (FolderAttributes)attrs;
        }

    protected void setOriginal(VboAttributesObject attrs)
        {
            m_original = (FolderAttributes)attrs;
        }

    // IMPLEMENT REMOVE, UPDATE_STATE, REMOVE_WARNING, AND UPDATE
    public void removeFromDataSource() throws VboDataSourceUpdateException
        {
            // Bind in the params
            VdbParamList pl = new VdbParamList();
            // The schema name is the only bind parameter of the dropFolder statement.
            pl.addItem(getSchemaName());
            try
            {
                executeDDL(FolderSQLList.sqlList.getSQLItem("dropFolder"), pl);
            }
            catch (VdbLostConnectionException lce)
            {
                // A lost connection carries no statement text, so an empty array is passed; SQL
                // errors below pass the failing statement.
                throw(new VboDataSourceUpdateException(lce.oracleError,
                                                       lce.reason,
                                                       new String[0]));
            }
            catch (VdbSQLException sqle)
            {
                throw(new VboDataSourceUpdateException(sqle.oracleError,
                                                       sqle.reason,
                                                       new String[]{sqle.sqlStmt}));
            }
        }


    public String getRemoveWarning()
        {
            Object[] msgParams = new Object[1];
            msgParams[0] = getObjectName();
            // The message is formatted with the folder's object name as its single parameter.
            return vboMsgBundle.getMessage("8000", false, msgParams);
        }

    public void updateDataSource(boolean defer) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
        {
            try
            {
                // Nothing runs unless the object was edited or is new. The order matters: the
                // creating flag is cleared and state saved only after the SQL succeeded, so a
                // failure leaves the pending edits and the creating flag in place.
                if( isModified() || isCreating() )
                {
                    validate();
                    doSQL(EXECUTE);
                    setCreating(false);
                    saveState();
                }
            }
            // Forward SQL exceptions as data source update exceptions
            catch (VdbLostConnectionException lce)
            {
                throw(new VboDataSourceUpdateException(lce.oracleError,
                                                       lce.reason,
                                                       new String[0]));
            }
            catch (VdbSQLException sqle)
            {
                // Asks the database for a detailed description of the failing object, and falls
                // back to the exception's own reason when that lookup yields null.
                String error = _getObjectError();
                if (error == null)
                {
                    error = sqle.reason;
                }
                throw(new VboDataSourceUpdateException(sqle.oracleError,
                                                       error,
                                                       new String[]{sqle.sqlStmt}));

            }
        }

    /**
     * Runs two procedures from CubeSQLList: getObjectInError, with five VARCHAR out parameters
     * used as message, owner, name and two extra name parts, and getLastErrorDesc, with one used
     * as the error type. It then formats all three into one message. Database errors are only
     * traced, so in that case the method returns null instead of throwing.
     */
    private String _getObjectError()
        {
            String error = null;
            try
            {

                VdbAutoCommitSession session = getSession();
                VdbCallableStatement pingBO_stmt = null;
                try
                {
                pingBO_stmt =
                    session.createCallableStatement( CubeSQLList.sqlList.getSQLItem("getObjectInError").getStatement() );

                pingBO_stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
                pingBO_stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
                pingBO_stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
                pingBO_stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
                pingBO_stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
                session.executeQuery(pingBO_stmt);
                String errMsg = pingBO_stmt.getString(1);
                String errOwner = pingBO_stmt.getString(2);
                String errName = pingBO_stmt.getString(3);
                String errDisp1 = pingBO_stmt.getString(4);
                String errDisp2 = pingBO_stmt.getString(5);
                // Builds a dotted name and skips null or empty extra parts; for example owner S,
                // name C, parts M and empty give S.C.M.
                String errOnName = errOwner + "." + errName;
                if( errDisp1 != null && !errDisp1.equals("") )
                {
                    errOnName += ("." + errDisp1);
                }
                if( errDisp2 != null && !errDisp2.equals("") )
                {
                    errOnName += ("." + errDisp2);
                }
                // Each statement is closed and its variable set to null, so the finally block
                // closes only a statement left open by an exception.
                pingBO_stmt.close();
                pingBO_stmt = null;

                pingBO_stmt =
                    session.createCallableStatement( CubeSQLList.sqlList.getSQLItem("getLastErrorDesc").getStatement() );
                pingBO_stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
                session.executeQuery(pingBO_stmt);
                String errType = pingBO_stmt.getString(1);

                pingBO_stmt.close();
                pingBO_stmt = null;

                Object[] msgParams = new Object[3];
                // Underscores in the error type become spaces, so A_B becomes A B; a null type
                // stays null.
                msgParams[0] = errType == null ? null : errType.replace('_',' ');
                msgParams[1] = errMsg;
                msgParams[2] = errOnName;
                error = vboMsgBundle.getMessage("1600", false, msgParams);
                }
                finally
                {
                    if (pingBO_stmt != null)
                    {
                        pingBO_stmt.close();
                    }
                }
            } // try
            catch (VdbLostConnectionException lce)
            {
                VxxtTRACE.out(
                    "Failed to initialize general information."
                    + " Caught VdbLostConnectionException. "
                    + lce.reason);
                VxxtTRACE.stackTrace();
            }
            catch (VdbSQLException sqle)
            {
                VxxtTRACE.out(
                    "Failed to initialize general information."
                    + " Caught VdbSQLException. "
                    + sqle.reason);
                VxxtTRACE.stackTrace();
            }
            return error;
        }

    protected void updateState()
        {
            // After a successful write every current measure counts as existing and pending
            // removals are dropped, so the next doSQL emits no repeated calls.
            for (int j = 0; j < m_current.measureList.size(); j++) {
                MeasureItem meas_item = (MeasureItem)
                    m_current.measureList.elementAt(j);
                meas_item.isAdded = false;
            }

            // Clear removed measures
            if (m_current.removedMeasures != null)
            {
                m_current.removedMeasures.removeAllElements();
            }

            // Joins the two attribute references again, so simpleDiff reports no change until the
            // next setter clones.
            m_original = m_current;
            super.updateState();
        }


    // IMPLEMENT INITIALIZE
    protected void initFromDataSource(int initLevel) throws VboInitFailureException
        {
            // init general info
            if( (initLevel & Folder.GENERAL_INIT) > 0 )
            {
                // Only the GENERAL_INIT bit is acted on; other bits in initLevel are ignored here.
                initGeneral();
            }
        }

    // Initialize general attributes.
    protected void initGeneral() throws VboInitFailureException
        {
            // Bind in the params
            VdbParamList pl = new VdbParamList();
            pl.addItem(getSchemaName());
            try
            {
                // The measure list is cleared before reloading so that repeated initialization
                // does not duplicate entries.
                m_current.measureList.removeAllElements();
                VdbStatement stmt = null;
                try
                {
                stmt =
                    createStatement(FolderSQLList.sqlList.getSQLItem("getFolderContent"),pl);
                // Execute the query
                VdbResultSet rs = executeQuery(stmt);

                // Retrieve the column values
                while (rs.next())
                {
                    // The row's three columns, with false as the last argument, become one
                    // MeasureItem, kept in query order.
                    m_current.measureList.addElement
                        (new MeasureItem(rs.getString(1),rs.getString(2),rs.getString(3),false)
                            );
                }
                stmt.close();
                stmt = null;
                stmt = createStatement
                    (FolderSQLList.sqlList.getSQLItem("getFolderProperties"),pl);
                // Execute the query
                rs = executeQuery(stmt);

                // Retrieve the column values
                if (rs.next())
                {
                    // A NULL parent column leaves parent_id unchanged, and a NULL description
                    // becomes the empty string.
                    if( rs.getString(1) != null )
                    {
                        m_current.parent_id = rs.getInt(1);
                    }
                    // Retrieve the description
                    m_current.desc = rs.getString(2) == null ? "" : rs.getString(2);
                }
                stmt.close();
                stmt = null;
                }
                finally
                {
                    // Closes a statement that was left open because a query or read above threw.
                    if (stmt != null)
                    {
                        stmt.close();
                    }
                }
                // The catalog list loads after the folder properties, and the GENERAL_INIT flag is
                // set only once both steps succeed, so a failure leaves that level uninitialized.
                _populateCatalogList();

                // ONLY YOU CAN SET INIT FLAG TO GENERAL_INIT after general info
                setInit(Folder.GENERAL_INIT);
            }  // try
            catch (VdbLostConnectionException lce)
            {
                VxxtTRACE.out(
                    "Failed to initialize general information."
                    + " Caught VdbLostConnectionException. "
                    + lce.reason);
                VxxtTRACE.stackTrace();
                // Both database failures are traced and rethrown as VboInitFailureException with
                // code 0 and a bundle message followed by the database reason.
                throw(new VboInitFailureException(0,
                        vboMsgBundle.getMessage("1508",true) + lce.reason,
                        new String[0]));
            }
            catch (VdbSQLException sqle)
            {
                VxxtTRACE.out(
                    "Failed to initialize general information."
                    + " Caught VdbSQLException. "
                    + sqle.reason);
                VxxtTRACE.stackTrace();
                throw(new VboInitFailureException(0,
                        vboMsgBundle.getMessage("1508",true) + sqle.reason,
                        new String[0]));

            }
        }

    public MeasureItem[] getFolderContent()
        throws VboInsufficientInitException
        {
            MeasureItem[] array = null;

            //Enforce initialization before calling this function
            checkInit(Folder.GENERAL_INIT);

            // Starts as an empty array, so callers get zero length, never null, when the folder
            // has no measures.
            array = new MeasureItem[0];

            int mCount = m_current.measureList.size();
            if( mCount > 0 )
            {
                array = new MeasureItem[mCount];
                // copyInto copies element references in list order, so the returned items are the
                // same objects held in measureList.
                m_current.measureList.copyInto( array );
            }
            return array;
        }

    private void _populateCatalogList() throws VboInitFailureException
        {
            // Bind in the params
            VdbParamList pl = new VdbParamList();
            // The catalog-list statement for an existing folder takes two bind parameters, both
            // the schema name; the creating variant runs without them.
            pl.addItem(getSchemaName());
            pl.addItem(getSchemaName());
            try
            {
                VdbStatement catalogStmt = null;

                if( isCreating() )
                {
                    catalogStmt =
                        createStatement(FolderSQLList.sqlList.getSQLItem("getCatalogListCreating"));
                }
                else
                {
                    catalogStmt =
                        createStatement(FolderSQLList.sqlList.getSQLItem("getCatalogList"), pl);
                }
                try
                {
                VdbResultSet catalogRs = executeQuery(catalogStmt);

                while (catalogRs.next())
                {
                    int id = catalogRs.getInt(1);
                    String name = catalogRs.getString(2);
                    Catalog temp = new Catalog(id, name);
                    // Rows are appended to catalogList without clearing it first; getCatalogList
                    // clears the list before reloading it.
                    m_current.catalogList.addElement(temp);
                }
                }
                finally
                {
                    // The statement is closed whether or not the query or the row loop threw.
                    catalogStmt.close();
                }
            }  // try
            catch (VdbLostConnectionException lce)
            {
                VxxtTRACE.out(
                    "Failed to get catalog list."
                    + " Caught VdbLostConnectionException. "
                    + lce.reason);
                VxxtTRACE.stackTrace();
                throw(new VboInitFailureException(0,
                        vboMsgBundle.getMessage("1508",true) + lce.reason,
                        new String[0]));
            }
            catch (VdbSQLException sqle)
            {
                VxxtTRACE.out(
                    "Failed to get catalog list."
                    + " Caught VdbSQLException. "
                    + sqle.reason);
                VxxtTRACE.stackTrace();
                throw(new VboInitFailureException(0,
                        vboMsgBundle.getMessage("1508",true) + sqle.reason,
                        new String[0]));

            }
        }

    protected void createLikeInit() throws VboInitFailureException
        {
            // Set before the inherited initialization runs, so that later getCatalogList and
            // getParent calls keep the loaded catalog list and parent.
            m_createLike = true;
            try
            {
                super.createLikeInit();
            }
            catch (VboInitFailureException vboe)
            {
                // Rethrown with code 0 and an empty parameter array, keeping only the reason text.
                throw(new VboInitFailureException(0, vboe.reason, new String[0]));
            }
        }
    public String[] getCatalogList() throws VboInitFailureException
        {
            String[] catArray = new String[0];

            // A brand-new folder that was not created like another reloads its catalog list on
            // every call; otherwise the list loaded during initialization is reused.
            if( isCreating() && !m_createLike )
            {
                m_current.catalogList.removeAllElements();
                _populateCatalogList();
            }

            // get catalog names and place in array
            int catCount = m_current.catalogList.size();
            // Names are returned in list order, so an array index matches the index that getParent
            // returns and setParent accepts.
            if (catCount > 0)
            {
                catArray = new String[catCount];

                for (int i = 0; i < catCount; i++) {
                    String temp =
                        ((Catalog)m_current.catalogList.elementAt(i)).name;
                    catArray[i] = temp;
                }
            }
            return catArray;
        }

    /**
     * Returns the position of the parent catalog in catalogList, or -1 when there is no parent or
     * its id is not in the list. An existing or create-like folder must be initialized first. A
     * brand-new one takes its parent id from the schema name, so a schema name of 12 with catalogs
     * of ids 5 and 12 returns 1.
     */
    public int getParent() throws VboInsufficientInitException
        {
            // if we're not creating a new folder or creating like something ...
            if( !isCreating() || m_createLike )
            {
                // let's make sure of our initialization matters ...
                checkInit(Folder.GENERAL_INIT);
            }
            else
            {
                // parse the parent id from the schema name
                String parentID = getSchemaName();
                if( parentID != null )
                {
                    try
                    {
                        // A schema name that is not an integer means no parent (-1); a null schema
                        // name leaves parent_id unchanged.
                        Integer temp = new Integer(parentID);
                        m_current.parent_id = temp.intValue();
                    }
                    catch (NumberFormatException nfe)
                    {
                        m_current.parent_id = -1;
                    }
                }
            }


            int index = -1;
            // A negative parent_id skips the search entirely; the first catalog with a matching id
            // wins.
            for (int j = 0,
                    catListSize = m_current.catalogList.size();
                    j < catListSize && m_current.parent_id >= 0; j++)
            {
                if (((Catalog)m_current.catalogList.elementAt(j)).id == m_current.parent_id)
                {
                    index = j;
                    break;
                }
            }

            return index;
        }

    public String getDescription()
        {
            return m_current.desc;
        }

    public void setDescription( String desc )
        {
            // Copy on first write: the pre-edit attributes are kept as m_original and only
            // m_current is changed. addMeasure, removeMeasure and setParent take the same step,
            // after which simpleDiff reports a change.
            if( m_current == m_original) {
                m_original =
                    (FolderAttributes)m_current.clone();
            }
            m_current.desc = desc;
        }

    public void setParent( int index )
        {
            if( m_current == m_original) {
                m_original =
                    (FolderAttributes)m_current.clone();
            }
            // Any index outside the catalog list, negative ones included, clears the parent to -1,
            // which doSQL writes as null.
            if( index >= 0 && index < m_current.catalogList.size())
            {
                Catalog catalog =
                    (Catalog)m_current.catalogList.elementAt(index);
                m_current.parent_id = catalog.id;
            }
            else
            {
                m_current.parent_id = -1;
            }
        }

    public void addMeasure( MeasureItem measure )
        {
            if( m_current == m_original) {
                m_original =
                    (FolderAttributes)m_current.clone();
            }
            // No duplicate check is made, and the item's isAdded flag is kept as given; for an
            // existing folder doSQL emits an add call only when that flag is true.
            m_current.measureList.addElement( measure );
        }

    public void removeMeasure( MeasureItem meas )
        {
            if( m_current == m_original) {
                m_original =
                    (FolderAttributes)m_current.clone();
            }

            // An unknown measure returns without change to the lists, though the attributes may
            // already have been cloned above, so simpleDiff still reports a change.
            int loc = _locateMeasure( meas );
            if (loc < 0) {
                return;
            }

            MeasureItem doomedMeasure =
                (MeasureItem)m_current.measureList.elementAt(loc);

            // a measure that was only added here just leaves the list;
            // an existing measure is also recorded as removed
            if (!doomedMeasure.isAdded)
            {
                if (m_current.removedMeasures == null)
                {
                    // Created on the first removal of an existing measure; doSQL and updateState
                    // both test it for null.
                    m_current.removedMeasures = new Vector();
                }

                // add the doomed measure to our list of removed measures
                m_current.removedMeasures.addElement(doomedMeasure);
            }

            // remove the doomed measure from the list of added measures
            m_current.measureList.removeElementAt(loc);
        }

    /**
     * Finds the first measure whose owner, cube and measure names all equal the argument's, so
     * matching is case-sensitive; returns -1 when none match.
     */
    private int _locateMeasure( MeasureItem measItem )
        {
            int loc = -1;
            for (int i = 0; i < m_current.measureList.size(); i++)
            {
                MeasureItem tempMeas = (MeasureItem)m_current.measureList.elementAt(i);
                if( tempMeas.cube_owner.equals(measItem.cube_owner) &&
                    tempMeas.cube_name.equals(measItem.cube_name)   &&
                    tempMeas.measure_name.equals(measItem.measure_name))
                {
                    loc = i;
                    break;
                }
            }
            return loc;
        }
}
