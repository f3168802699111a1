/*
 * Carries out the summary-manager operations against the database. Clients set a schema, a cube,
 * selected dimensions and selected levels on a VbosSummaryManagerAttributes record, then ask for
 * level tuples or recommendation text. getLevelTuples sends the selected levels to a stored call
 * and rebuilds tuples from the rows it returns, reusing the last result until setSelectedLevels
 * marks the selection changed. getRecommendations joins one fact-table script, built from the
 * selected tuples, with one view script per selected dimension; each script is read from a CLOB
 * that is then released by a separate call. The data-source hooks inherited from VboDBObjectImpl
 * do nothing here.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sql.STRUCT;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosSummaryManagerImpl extends VboDBObjectImpl implements VbosSummaryManagerOperations {

    /* ************************** Fields *************************** */

    private VbosSummaryManagerAttributes current;
    private String sqlText;
    /**
     * True after setSelectedLevels and false again after getLevelTuples rebuilds its result. It
     * starts false, so getLevelTuples returns m_availableLevelTuples, still null, until levels
     * have been set.
     */
    private boolean m_levelSelectionChanged;
    /**
     * Last tuples built by getLevelTuples, indexed by tuple id; also stored in
     * current.levelTuples.
     */
    private VbosLevelTuple[] m_availableLevelTuples;
    /**
     * Rebuilt from an empty string on each getRecommendations call.
     */
    private String m_recomm;

    /* ************************** Constants *************************** */

    private static final String LEVELUNIT = "SYS.OLAPLEVEL";
    /**
     * Database collection and element type names used when binding or reading the level and
     * level-tuple array parameters.
     */
    private static final String LEVELSARRAY = "SYS.OLAPLEVELS";
    private static final String LEVELTUPLEUNIT = "SYS.OLAPLEVELTUPLE";
    private static final String LEVELTUPLESARRAY = "SYS.OLAPLEVELTUPLES";
    private static final String DEFAULTTABLESPACE = "";
    /**
     * Passed as the third parameter of the fact-table call.
     */
    private static final int PARTITIONING = 1;

    /* ************************ Constructor ************************** */

    public VbosSummaryManagerImpl() {
        m_levelSelectionChanged = false;
        current = new VbosSummaryManagerAttributes();
    }

    /* ************************** Methods **************************** */

    public VboObject getTieObject() {
        // Each call returns a new tie wrapper that forwards CORBA requests to this object.
        return new _tie_VbosSummaryManager(this);
    }

    protected VboAttributesObject getCurrent() {
        return current;
    }

    /**
     * No original attributes are kept, so this is always null.
     */
    protected VboAttributesObject getOriginal() {
        return null;
    }

    protected void doSQL(short actionType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    }

    protected void initFromDataSource(int infoType) throws VboInitFailureException {
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
    }

    protected void setCurrent(VboAttributesObject anAttributesObject) {
        current = (VbosSummaryManagerAttributes)anAttributesObject;
    }

    protected void setOriginal(VboAttributesObject anAttributesObject) {
    }

    protected void validate() throws VboValidateException {
    }

    /* ****************** Other Methods **************************** */

    /** Reads the whole text of a CLOB; a single read may return fewer characters. */
    private static char[] readClob(CLOB c) throws SQLException, IOException
    {
        // Allocates the full CLOB length up front and loops because a single read may return only
        // part of it. The loop stops early if the stream ends, and positions not filled keep the
        // char default. The reader is closed even when a read fails.
        Reader in = c.getCharacterStream();
        try {
            char[] content = new char[(int) c.length()];
            int off = 0;
            while (off < content.length) {
                int n = in.read(content, off, content.length - off);
                if (n < 0)
                    break;
                off += n;
            }
            return content;
        } finally {
            in.close();
        }
    }

    /**
     * Builds the fact-table script for the cube from the tuples flagged as selected in
     * current.levelTuples and returns the CLOB text. Parameters are bound in position order: five
     * scalars, the selected-tuple count as 6, the row array as 7, and the CLOB out parameter as 8.
     */
    private String createFactTab(String cubeSchemaName, String cubeName) throws VdbLostConnectionException, VdbSQLException {

        System.out.println("************** createFactTab ...");

        VdbCallableStatement stmt = null;
        char[] clobContent = new char[0];
        CLOB c = null;

        try {
            String statementText = VbosSummaryManagerSQLList.sqlList.getSQLItem("createFactTab").getStatement();
            stmt = getSession().createCallableStatement(statementText);
            stmt.bindParameter(cubeSchemaName);
            stmt.bindParameter(cubeName);
            stmt.bindParameter(PARTITIONING);
            stmt.bindParameter(DEFAULTTABLESPACE);
            stmt.bindParameter("");

            int length = current.levelTuples.length;
            int levelTupleCount = 0;
            VbosLevelTuple tuple;
            VbosLevelObject level;

            Vector levelTupleVector = new Vector();
            Object[] levelTupleArrayData;
            Object[][] levelTupleArrayData2;
            int len;

            // Unselected tuples add neither rows nor count. For example, selected tuples with 2
            // and 1 levels give levelTupleCount 2 and three rows.
            for (int i = 0; i < length; i++) {
                tuple = current.levelTuples[i];
                if (tuple.selected) {
                    for (int j = 0; j < tuple.levels.length; j++) {
                        level = tuple.levels[j];
                        // one row per level: tuple id, row count, percent of total, schema, dimension, level
                        levelTupleArrayData = new Object[6];
                        levelTupleArrayData[0] = new Integer(tuple.id);
                        levelTupleArrayData[1] = new Integer(tuple.rowCount);
                        levelTupleArrayData[2] = new Integer(tuple.pctOfTotal);
                        levelTupleArrayData[3] = level.schemaName;
                        levelTupleArrayData[4] = level.dimName;
                        levelTupleArrayData[5] = level.level;
                        levelTupleVector.addElement(levelTupleArrayData);
                    }
                    // Counts tuples, not rows, so this can be smaller than the number of rows
                    // bound next.
                    levelTupleCount++;
                }
            }

            stmt.bindParameter(levelTupleCount);
            len = levelTupleVector.size();
            // Copies the collected rows into a rectangular array because the array bind takes
            // Object[][] with six columns per row.
            levelTupleArrayData2 = new Object[len][6];
            for (int i = 0; i < len; i++) {
                levelTupleArrayData = (Object[]) levelTupleVector.elementAt(i);
                levelTupleArrayData2[i][0] = levelTupleArrayData[0];
                levelTupleArrayData2[i][1] = levelTupleArrayData[1];
                levelTupleArrayData2[i][2] = levelTupleArrayData[2];
                levelTupleArrayData2[i][3] = levelTupleArrayData[3];
                levelTupleArrayData2[i][4] = levelTupleArrayData[4];
                levelTupleArrayData2[i][5] = levelTupleArrayData[5];
            }

            stmt.bindParameter(LEVELTUPLESARRAY, LEVELTUPLEUNIT, levelTupleArrayData2);

            // register the type of the out parameter
            stmt.registerOutParameter(Types.CLOB);

            System.out.println("before executeQuery");
            System.out.println("stmt = " + stmt.getSQL());

            getSession().executeQuery(stmt);

            System.out.println("after executeQuery");

            // Index 8 is the out parameter registered above, since seven inputs were bound before
            // it.
            c = stmt.getClob(8);
            clobContent = readClob(c);

        }

        catch (SQLException e) {
            // Driver failures are rethrown with the driver's error code; stream failures below use
            // -1.
            throw new VdbSQLException("VbosSummaryManagerImpl : createFactTab : getCLOB failed", -1, e.getErrorCode(), "");
        }

        catch (IOException e) {
            throw new VdbSQLException("VbosSummaryManagerImpl : createFactTab : read CLOB failed", -1, -1, "");
        }

        finally {
            // The statement is closed first. The CLOB is then released through the separate
            // freeClob call only if it was obtained, and this happens whether reading it succeeded
            // or failed.
            if (stmt != null)
                stmt.close();
            if (c != null) {
                String statementTextFreeCLOB = VbosSummaryManagerSQLList.sqlList.getSQLItem("freeClob").getStatement();
                VdbCallableStatement freeStmt = getSession().createCallableStatement(statementTextFreeCLOB);
                freeStmt.bindParameter(c);
                getSession().executeQuery(freeStmt);
                freeStmt.close();
            }
        }

        return new String(clobContent);
    }

    /**
     * Same flow as createFactTab for one dimension: four inputs, with the CLOB out parameter at
     * index 5.
     */
    private String createDimView(String dimSchemaName, String dimName) throws VdbLostConnectionException, VdbSQLException {

        VdbCallableStatement stmt = null;
        char[] clobContent = new char[0];
        CLOB c = null;

        try {
            String statementText = VbosSummaryManagerSQLList.sqlList.getSQLItem("createDimView").getStatement();
            stmt = getSession().createCallableStatement(statementText);
            stmt.bindParameter(dimSchemaName);
            stmt.bindParameter(dimName);
            stmt.bindParameter("");
            stmt.bindParameter("");

            // register the type of the out parameter
            stmt.registerOutParameter(Types.CLOB);

            System.out.println("before executeQuery");
            System.out.println("stmt = " + stmt.getSQL());

            getSession().executeQuery(stmt);

            System.out.println("after executeQuery");

            // Index 5 follows the four bound inputs.
            c = stmt.getClob(5);
            clobContent = readClob(c);

        }

        catch (SQLException e) {
            throw new VdbSQLException("VbosSummaryManagerImpl : createDimView : getCLOB failed", -1, e.getErrorCode(), "");
        }

        catch (IOException e) {
            throw new VdbSQLException("VbosSummaryManagerImpl : createDimView : read CLOB failed", -1, -1, "");
        }

        finally {
            if (stmt != null)
                stmt.close();
            if (c != null) {
                String statementTextFreeCLOB = VbosSummaryManagerSQLList.sqlList.getSQLItem("freeClob").getStatement();
                VdbCallableStatement freeStmt = getSession().createCallableStatement(statementTextFreeCLOB);
                freeStmt.bindParameter(c);
                getSession().executeQuery(freeStmt);
                freeStmt.close();
            }
        }

        return new String(clobContent);
    }

    public void setLevelTuples(VbosLevelTuple[] newLevelTuples) {
        System.out.println("##### vbos : setLevelTuples.....");
        // Replaces the array reference without copying, so later changes the caller makes to it
        // are visible here.
        current.levelTuples = newLevelTuples;
    }

    public VbosLevelTuple[] getLevelTuples() throws VdbLostConnectionException, VdbSQLException {
        System.out.println("##### vbos : getLevelTuples.....");

        // Returns the cached result when the selection has not changed since the last build,
        // without querying the database.
        if (!m_levelSelectionChanged) {
            return m_availableLevelTuples;
        }

        System.out.println(" => get new Ones");

        // An empty selection returns a new empty array without calling the database and leaves the
        // change flag set.
        if (current.selectedLevels.length == 0)
            return new VbosLevelTuple[0];

        // Cleared before the call, so a failure leaves no stale tuples cached.
        m_availableLevelTuples = null;

        VdbCallableStatement stmt = null;

        try {
            String statementText = VbosSummaryManagerSQLList.sqlList.getSQLItem("createCubeLevelTuple").getStatement();
            int length;

            stmt = getSession().createCallableStatement(statementText);
            stmt.bindParameter(getSchemaName());
            System.out.println("schemaName = " + getSchemaName());
            stmt.bindParameter(getCubeName());
            System.out.println("cubeName = " + getCubeName());

            VbosLevelObject level;
            length = current.selectedLevels.length;
            Object[][] levels = new Object[length][];
            for (int i = 0; i < length; i++) {
                System.out.println("level " + i);
                level = current.selectedLevels[i];
                // one row per level: schema, dimension, level
                levels[i] = new Object[3];
                levels[i][0] = level.schemaName;
                System.out.println("  schemaName = " + levels[i][0]);
                levels[i][1] = level.dimName;
                System.out.println("  dimName = " + levels[i][1]);
                levels[i][2] = level.level;
                System.out.println("  levelName = " + levels[i][2]);
            }
            // One row per selected level, bound as parameter 3 after the schema and cube names.
            stmt.bindParameter(LEVELSARRAY, LEVELUNIT, levels);
            // Out parameter 4 gives the tuple count, and out parameter 5 gives one row per level
            // of each tuple.
            stmt.registerOutParameter(4, Types.NUMERIC);
            stmt.registerOutParameter(5, Types.ARRAY, LEVELTUPLESARRAY);

            System.out.println("before executeQuery");
            System.out.println("stmt = " + stmt.getSQL());

            getSession().executeQuery(stmt);

            System.out.println("after executeQuery");

            current.NumofLevelTuples = stmt.getNUMBER(4).intValue();
            System.out.println("number of level tuples = " + current.NumofLevelTuples);

            Object[] attrs;
            Object[] levelTupleArray;

            oracle.sql.ARRAY oraLevelTupleArray = stmt.getARRAY(5);
            levelTupleArray = (Object[]) oraLevelTupleArray.getArray();
            length = levelTupleArray.length;

            // Sized by the returned count and indexed by tuple id, so every returned id must lie
            // between 0 and count minus 1. An id that never appears leaves its slot null.
            m_availableLevelTuples = new VbosLevelTuple[current.NumofLevelTuples];
            for (int i = 0; i < length; i++) {
                attrs = ((STRUCT) levelTupleArray[i]).getAttributes();
                int id = ((BigDecimal) attrs[0]).intValue();
                // A tuple's first row creates it, with id, row count and percentage taken from
                // that row, and marks it selected. Later rows with the same id only add levels.
                // For example, rows (0,A), (0,B), (1,C) give tuple 0 levels [A,B] and tuple 1 [C].
                if (m_availableLevelTuples[id] == null) {
                    m_availableLevelTuples[id] = new VbosLevelTuple();
                    m_availableLevelTuples[id].id = id;
                    m_availableLevelTuples[id].selected = true;
                    m_availableLevelTuples[id].rowCount = ((BigDecimal) attrs[1]).intValue();
                    m_availableLevelTuples[id].pctOfTotal = ((BigDecimal) attrs[2]).intValue();
                }

                level = new VbosLevelObject();
                level.schemaName = (String) attrs[3];
                level.dimName = (String) attrs[4];
                level.level = (String) attrs[5];
                m_availableLevelTuples[id].levels = appendLevelTo(m_availableLevelTuples[id].levels, level);

            }

        }

        catch (SQLException e) {
            // A failure here leaves m_availableLevelTuples null and the change flag set, so the
            // next call tries again.
            throw new VdbSQLException("VbosSummaryManagerImpl : getLevelTuples : getARRAY failed", -1, e.getErrorCode(), "");
        }

        finally {
            if (stmt != null)
                stmt.close();
        }

        // The fresh tuples become current.levelTuples, which createFactTab reads, and the flag is
        // cleared so later calls reuse them.
        setLevelTuples(m_availableLevelTuples);
        m_levelSelectionChanged = false;

        return m_availableLevelTuples;
    }

    /**
     * Returns a new array one longer than sLevels, with oneLevel last; a null sLevels is treated
     * as empty. This lets tuples grow row by row without knowing their level count in advance.
     */
    private VbosLevelObject[] appendLevelTo(VbosLevelObject[] sLevels, VbosLevelObject oneLevel) {

        VbosLevelObject[] levels;

        int num = (sLevels == null ? 0 : sLevels.length);
        levels = new VbosLevelObject[num + 1];
        for (int i = 0; i < num; i++)
            levels[i] = sLevels[i];
        levels[num] = oneLevel;

        return levels;
    }

    public String getRecommendations() throws VdbSQLException, VdbLostConnectionException {

        System.out.println("##### vbos : getRecommendations.....");

        m_recomm = "";

        // fact table recommendation for the cube
        String cubeName = getCubeName();
        // The fact-table script is added only when a non-empty cube name is set. Each script,
        // including each dimension view script below, ends with a newline.
        if (cubeName != null && !cubeName.equals(""))
            m_recomm = m_recomm + createFactTab(getSchemaName(), cubeName) + "\n";

        // dimension view recommendation for each selected dimension
        int length = current.selectedDims.length;
        VbosDimObject dimObj;
        for (int i = 0; i < length; i++) {
            dimObj = current.selectedDims[i];
            m_recomm = m_recomm + createDimView(dimObj.schemaName, dimObj.dimName) + "\n";
        }

        return m_recomm;
    }

    public void setSelectedDims(VbosDimObject[] input) {
        System.out.println("##### vbos : setSelectedDims.....");
        ((VbosSummaryManagerAttributes)getCurrent()).setSelectedDims(input);
    }

    public void setSelectedLevels(VbosLevelObject[] input) {
        System.out.println("##### vbos : setSelectedLevels.....");
        ((VbosSummaryManagerAttributes)getCurrent()).setSelectedLevels(input);
        // Marks the tuple cache stale, so the next getLevelTuples call queries the database again.
        m_levelSelectionChanged = true;
    }

    public String getSchemaName() {
        System.out.println("##### vbos : getSchemaName.....");
        return ((VbosSummaryManagerAttributes)getCurrent()).schemaName;
    }

    public void setSchemaName(String schemaName) {
        System.out.println("##### vbos : setSchemaName.....");
        ((VbosSummaryManagerAttributes)getCurrent()).schemaName = schemaName;
    }

    public String getCubeName() {
        System.out.println("##### vbos : getCubeName.....");
        return ((VbosSummaryManagerAttributes)getCurrent()).cubeName;
    }

    public void setCubeName(String cubeName) {
        System.out.println("##### vbos : setCubeName.....");
        ((VbosSummaryManagerAttributes)getCurrent()).cubeName = cubeName;
    }

}
