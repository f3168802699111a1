/*
 * Adapts plan-table and cursor-statistics SQL, and two session settings, to the version string a
 * database session reports. The constructor reads that string once into m_databaseVersion. Every
 * other method compares it with fixed thresholds through VdbSession.compareVersion to decide which
 * of the 27 plan-table columns exist, how to build a create spec or select list, whether row
 * statistics can be queried and whether a feature is vetoed. Select lists come from layered
 * helpers: the newest layer handles its own columns and hands the rest to the next older one, down
 * to get73ColumnSpec.
 */
package oracle.sysman.vd.sqlPerf.adapt;

import java.util.Vector;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.util.PlanTableConst;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public class VersionAssessor implements FeatureVetoer
{
    /**
     * Names for the five statistic values getRowAugmentationCommand selects, in the same order as
     * its first five select items; the sixth item, id, has no entry here.
     */
    private static final String[] s_planStepAugCols = {"last_output_rows",
                                                      "last_elapsed_time",
                                                      "last_buffer_gets",
                                                      "last_disk_reads",
                                                      "last_memory_used"};

    /**
     * Version string read from the session at construction; only the constructors assign it, so
     * every version-dependent answer stays fixed for the object's lifetime.
     */
    private String m_databaseVersion;

    private VersionAssessor(){
        m_databaseVersion = "";
    }

    /**
     * Fetches the real version once so later methods need no round trip. A lost connection becomes
     * SystemException 1501 with an empty reason, and any other SQL failure becomes 1502 carrying
     * the database error and reason; either way no object is built.
     */
    VersionAssessor(VdbTransactionSession rs) throws SystemException{
        m_databaseVersion = "";
        try {
            m_databaseVersion = rs.getDatabaseRealVersion();
        } catch (VdbLostConnectionException vlce) {
            throw new SystemException(1501,
                                      vlce.oracleError,
                                      "");
        } catch (VdbSQLException vse) {
            throw new SystemException(1502,
                                      vse.oracleError,
                                      vse.reason);
        }
        TraceUtility.debug("VERSION: " + m_databaseVersion);
    }

    String getDatabaseVersion(){
        return m_databaseVersion;
    }

    /**
     * Checks a plan table's column names against the layout expected for this version and returns
     * +1 on a match or -1 otherwise. colList must list names in PLANTABLE_COLUMNNAMES order;
     * columns the version lacks are skipped without consuming an entry, so index only advances on
     * a match. On 8.0, for example, columns 1 to 23 are expected and 24 to 27 skipped, so the
     * first 23 entries must match exactly; entries past the last matched one are not examined. An
     * empty list fails at column 1.
     */
    int verifyPlanTableColumns(Vector colList){
        int rc = +1; // Success
        int index = 0;
        int max = colList.size();
        // Columns introduced in later versions are only expected when the database has them
        for (int ii = 0; ii < 27  && rc == +1; ++ii)
            switch (ii + 1){
                // Columns 20 to 22 are expected only from 8.0 on; on older versions they are
                // skipped, not failed.
                case 20:
                case 21:
                case 22:
                    if(VdbSession.compareVersion(m_databaseVersion,
                                                 "8.0") >= 0 )
                        if( index < max &&
                            ((String)colList.elementAt(index))
                                .equals(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]) )
                            index += 1;
                        else
                            rc = -1;
                    break;
                // Column 24 is expected only from 8.1 on.
                case 24:
                    if (VdbSession.compareVersion(m_databaseVersion,
                                                  "8.1") >= 0 )
                        if( index < max &&
                            ((String)colList.elementAt(index))
                                .equals(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]) )
                            index += 1;
                        else
                            rc = -1;
                    break;
                // Columns 25 to 27 are expected only from 8.2 on.
                case 25:
                case 26:
                case 27:
                    if (VdbSession.compareVersion(m_databaseVersion,
                                                  "8.2") >= 0 )
                        if( index < max &&
                            ((String)colList.elementAt(index))
                                .equals(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]) )
                            index += 1;
                        else
                            rc = -1;
                    break;
                // Every other column, including 23, is always expected, but a version below 7.3
                // fails outright at column 1, which also ends the loop.
                default:
                    if (VdbSession.compareVersion(m_databaseVersion,
                                                  "7.3") >= 0 ){
                        if( index < max &&
                            ((String)colList.elementAt(index))
                                .equals(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]) )
                            index += 1;
                        else
                            rc = -1;
                    }else
                        rc = -1;
                    break;
            }
        return rc;
    }
    /**
     * Builds the parenthesized column list for creating a plan table, holding only the columns
     * this version supports, each as name, space, type. Comma placement hinges on column 23, which
     * is always present: columns before it carry a trailing comma and columns after it a leading
     * one, so no comma dangles. Below 8.0, for example, the result holds columns 1 to 19 followed
     * by 23. No lower version bound is checked here.
     */
    String getPlanTableCreateSpec(){
        StringBuffer creSpec = new StringBuffer("(");
        for(int ii = 0; ii < 27; ++ii)
            switch (ii + 1){
                case 20:
                case 21:
                case 22:
                    if(VdbSession.compareVersion(m_databaseVersion,
                                         "8.0") >= 0 ){
                        creSpec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]);
                        creSpec.append(' ');
                        creSpec.append(PlanTableConst.PLANTABLE_COLUMNTYPES[ii]);
                        creSpec.append(',');
                    }
                    break;
                // Column 23 adds no comma of its own; its neighbours supply them.
                case 23:
                    creSpec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]);
                    creSpec.append(' ');
                    creSpec.append(PlanTableConst.PLANTABLE_COLUMNTYPES[ii]);
                    break;
                case 24:
                    if (VdbSession.compareVersion(m_databaseVersion,
                                                         "8.1") >= 0 ){
                        creSpec.append(',');
                        creSpec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]);
                        creSpec.append(' ');
                        creSpec.append(PlanTableConst.PLANTABLE_COLUMNTYPES[ii]);
                    }
                    break;
                case 25:
                case 26:
                case 27:
                    if (VdbSession.compareVersion(m_databaseVersion,
                                                         "8.2") >= 0 ){
                        creSpec.append(',');
                        creSpec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]);
                        creSpec.append(' ');
                        creSpec.append(PlanTableConst.PLANTABLE_COLUMNTYPES[ii]);
                    }
                    break;
                default:
                    creSpec.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii]);
                    creSpec.append(' ');
                    creSpec.append(PlanTableConst.PLANTABLE_COLUMNTYPES[ii]);
                    creSpec.append(',');
                    break;
            }
        creSpec.append(')');
        return creSpec.toString();
    }

    /**
     * Reads a plan back from a plan table for one statement ID bound as :1. Passing true makes the
     * select list read the table's own columns, wrapping some numeric ones in NVL with -1.
     */
    String getPlanSelectCommand(String user, String plantable){
        StringBuffer command = new StringBuffer("SELECT ");
        command.append(buildPlanSelectList(true));
        command.append(" FROM ");
        // A null or empty user leaves the table name unqualified; both names are appended as
        // given.
        if(user != null  &&  user.length() > 0){
            command.append(user);
            command.append('.');
        }
        command.append(plantable);
        command.append(" WHERE STATEMENT_ID = :1");
        return command.toString();
    }

    /**
     * Reads a cached cursor's plan from v$sql_plan, found by address (bound as a hex string), hash
     * value and child number. Passing false swaps columns read from this source for literals, so
     * the result has the same 27 columns as the plan-table query.
     */
    String getPlanSelectCommand(){
        StringBuffer command = new StringBuffer("SELECT ");
        command.append(buildPlanSelectList(false));
        command.append(" FROM v$sql_plan");
        command.append(" WHERE address = HEXTORAW(:1)");
        command.append(" AND hash_value = :2");
        command.append(" AND child_number = :3");
        return command.toString();
    }

    /**
     * Fetches the outline category and parsing schema id of a cached cursor, using the same three
     * binds as the v$sql_plan query.
     */
    String getCategoryUserIdCommand(){
        StringBuffer command = new StringBuffer("SELECT ");
        if (VdbSession.compareVersion(m_databaseVersion,
                                             "8.1") >= 0 ){
            command.append("outline_category");
            command.append(", parsing_schema_id");
        }else{
            // Before 8.1 an empty literal stands in for outline_category so the result still has
            // two columns in the same order.
            command.append("'', parsing_schema_id");
        }
        command.append(" FROM v$sql");
        command.append(" WHERE address = HEXTORAW(:1)");
        command.append(" AND hash_value = :2");
        command.append(" AND child_number = :3");
        return command.toString();
    }

    /**
     * Returns the per-step runtime statistics query, or null below 9.2, so callers must check for
     * null before running it. It uses the same three binds as the other cursor queries and returns
     * the step id last so rows can be matched to plan steps.
     */
    String getRowAugmentationCommand(){
        String command = null;
        if(VdbSession.compareVersion(m_databaseVersion,
                                             "9.2") >= 0 ){
            StringBuffer csb = new StringBuffer("SELECT ");
            csb.append("last_output_rows, ");
            csb.append("last_elapsed_time/1000, "); // convert microsec to millisec
            // Consistent and current-mode gets are summed into one buffer-gets value.
            csb.append("last_cr_buffer_gets + last_cu_buffer_gets, ");
            csb.append("last_disk_reads, ");
            // A memory figure of zero is returned as NULL instead.
            csb.append("DECODE(last_memory_used, 0, NULL, last_memory_used), ");
            csb.append("id ");
            csb.append("FROM v$sql_plan_statistics_all ");
            csb.append("WHERE address = HEXTORAW(:1) AND hash_value = :2 ");
            csb.append("AND child_number = :3 ");
            command = csb.toString();
        }
        return command;
    }

    /**
     * Returns the static array itself, so a caller that writes into it changes it for every
     * instance.
     */
    String[] getRowAugmentationColumns(){
        return s_planStepAugCols;
    }

    /**
     * Sets the session's stored-outline category, and does nothing below 8.1. The statement runs
     * in its own read-write transaction followed by a commit. Lost connection, SQL and transaction
     * failures map to SystemException 1501, 1502 and 1503, the last with database error -1; an
     * IllegalArgumentException from toOutlineCategoryName is not caught and reaches the caller as
     * it is.
     */
    public void applyOutlineCategory(VdbTransactionSession rs,
                                     String category) throws SystemException{
        TraceUtility.debug("Setting outline category to " + category);
        if (VdbSession.compareVersion(m_databaseVersion,
                                             "8.1") >= 0 ){
            try {
                VdbReadWriteTransaction rt = rs.startReadWriteTransaction();
                StringBuffer dml =
                        new StringBuffer("ALTER SESSION SET USE_STORED_OUTLINES = ");
                dml.append(toOutlineCategoryName(category));
                rt.executeDML(dml.toString());
                rt.executeCommit();
            } catch(VdbLostConnectionException vlce){
                throw new SystemException(1501,
                                          vlce.oracleError,
                                          "");
            } catch(VdbSQLException vse){
                throw new SystemException(1502,
                                          vse.oracleError,
                                          vse.reason);
            } catch(VdbTransactionException vte){
                throw new SystemException(1503,
                                          -1,
                                          vte.reason);
            }
        }
    }
    /**
     * Sets the session's default schema from 7.3 on, with the same transaction and exception
     * mapping as applyOutlineCategory. The name is always wrapped in double quotes, so the
     * database uses it exactly as given, case included.
     */
    public void applyCurrentSchema(VdbTransactionSession rs,
                                   String currentSchema) throws SystemException{
        TraceUtility.debug("Setting current schema to " + currentSchema);

        if (VdbSession.compareVersion(m_databaseVersion,
                                             "7.3") >= 0 ){
            try{
                VdbReadWriteTransaction rt = rs.startReadWriteTransaction();
                // A double quote inside the name would end the quoted identifier early, so such
                // names are refused; this unchecked exception is not mapped to SystemException.
                if (currentSchema != null && currentSchema.indexOf('\"') >= 0)
                    throw new IllegalArgumentException("Invalid schema name: " + currentSchema);
                StringBuffer dml =
                        new StringBuffer( "ALTER SESSION SET CURRENT_SCHEMA = \"" );
                dml.append( currentSchema );
                dml.append( '\"' );
                rt.executeDML( dml.toString() );
                rt.executeCommit();
            } catch(VdbLostConnectionException vlce){
                throw new SystemException(1501,
                                          vlce.oracleError,
                                          "");
            } catch(VdbSQLException vse){
                throw new SystemException(1502,
                                          vse.oracleError,
                                          vse.reason);
            } catch(VdbTransactionException vte){
                throw new SystemException(1503,
                                          -1,
                                          vte.reason);
            }
        }
    }

    /**
     * Returns a category name in a form ALTER SESSION accepts. A name that starts with a letter
     * and holds only letters, digits, _, $ or # comes back unchanged, e.g. DEFAULT; anything else
     * is wrapped in double quotes, so my cat becomes "my cat". Null passes through.
     * Character.isLetter accepts any Unicode letter, not just ASCII.
     */
    private static String toOutlineCategoryName(String name){
        if (name == null)
            return null;
        boolean plain = name.length() > 0 && Character.isLetter(name.charAt(0));
        for (int ii = 0; plain && ii < name.length(); ++ii){
            char ch = name.charAt(ii);
            plain = Character.isLetterOrDigit(ch) || ch == '_' || ch == '$' || ch == '#';
        }
        if (plain)
            return name;
        // A quoted identifier cannot hold a double quote, so such a name is refused rather than
        // quoted.
        if (name.indexOf('\"') >= 0)
            throw new IllegalArgumentException("Invalid outline category: " + name);
        return "\"" + name + "\"";
    }

    /**
     * Gives the select item for 1-based column ii as a 7.3 database sees it; the newer layers
     * override only their own columns. getPlanSelectCommand passes true for a plan table and false
     * for v$sql_plan, where some columns become literals aliased to the column name; column 2 with
     * false, for example, becomes SYSDATE followed by the quoted column name. Every number from 1
     * to 27 has a case; any other returns null.
     */
    private StringBuffer get73ColumnSpec(int ii, boolean retAlias){
        StringBuffer response = null;
        switch(ii){
            case 1:
            case 3:
            case 10:
                response = new StringBuffer("");
                if(!retAlias) response.append("'' \"");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                if(!retAlias) response.append('\"');
                break;
            case 2:
                response = new StringBuffer("");
                if(!retAlias) response.append("SYSDATE \"");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                if(!retAlias) response.append('\"');
                break;
            // Columns 9 and 12 map NULL to -1 when read from a plan table, and become a constant
            // -1 for v$sql_plan.
            case 9:
            case 12:
                if(retAlias){
                    response = new StringBuffer("NVL(");
                    response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                    response.append(", -1) \"");
                    response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                    response.append('\"');
                }else{
                    response = new StringBuffer("-1 \"");
                    response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                    response.append('\"');
                }
                break;
            // Columns 13 to 18 map NULL to -1 for both sources.
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                response = new StringBuffer("NVL(");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append(", -1) \"");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append('\"');
                break;
            // These columns are selected as they are from either source.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 19:
            case 23:
                response = new StringBuffer(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                break;
            /* included in later versions ...
            */
            case 20:
            // Columns a 7.3 database lacks become aliased literals, an empty string for 20, 21 and
            // 24 and -1 for 22 and 25 to 27, so every version yields the same 27 result columns.
            case 21:
            case 24:
                response = new StringBuffer("'' \"");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append('\"');
                break;
            case 22:
            case 25:
            case 26:
            case 27:
                response = new StringBuffer("-1 \"");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append('\"');
                break;
            default:
                break;
        }
        return response;
    }

    /**
     * The 8.0 layer reads columns 20 and 21 directly and 22 with NULL mapped to -1; every other
     * column falls back to the 7.3 form.
     */
    private StringBuffer get80ColumnSpec(int ii, boolean retAlias){
        StringBuffer response = null;
        switch(ii){
            case 20:
            case 21:
                response = new StringBuffer(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                break;
            case 22:
                response = new StringBuffer("NVL(");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append(", -1) \"");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append('\"');
                break;
            default:
                response = get73ColumnSpec(ii, retAlias);
                break;
        }
        return response;
    }

    /**
     * The 8.1 layer reads column 24 directly and hands the rest to the 8.0 layer.
     */
    private StringBuffer get81ColumnSpec(int ii, boolean retAlias){
        StringBuffer response = null;
        switch(ii){
            case 24:
                response = new StringBuffer(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                break;
            default:
                response = get80ColumnSpec(ii, retAlias);
                break;
        }
        return response;
    }

    /**
     * The 8.2 layer reads columns 25 to 27 with NULL mapped to -1 and hands the rest to the 8.1
     * layer.
     */
    private StringBuffer get82ColumnSpec(int ii, boolean retAlias){
        StringBuffer response = null;
        switch(ii){
            case 25:
            case 26:
            case 27:
                response = new StringBuffer("NVL(");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append(", -1) \"");
                response.append(PlanTableConst.PLANTABLE_COLUMNNAMES[ii-1]);
                response.append('\"');
                break;
            default:
                response = get81ColumnSpec(ii, retAlias);
                break;
        }
        return response;
    }

    /**
     * Joins the 27 select items with comma and space, taking each from the newest layer the
     * version reaches, reading a compareVersion result of -1 as older: below 8.0 the 7.3 layer,
     * below 8.1 the 8.0 layer, below 8.2 the 8.1 layer, otherwise the 8.2 layer. Versions below
     * 7.3 also get the 7.3 layer. Since every layer answers for columns 1 to 27, csb is never null
     * here.
     */
    private String buildPlanSelectList(boolean retAlias){
        StringBuffer response = new StringBuffer();
        if (VdbSession.compareVersion(m_databaseVersion,
                                             "8.0") == -1 ){
            for(int ii = 0; ii < 27; ++ii){
                if(ii != 0){
                    response.append(',');
                    response.append(' ');
                }
                StringBuffer csb =
                        get73ColumnSpec(ii + 1, retAlias);
                response.append(csb.toString());
            }
        }else if (VdbSession.compareVersion(m_databaseVersion,
                                                   "8.1") == -1 ){
            for(int ii = 0; ii < 27; ++ii){
                if(ii != 0){
                    response.append(',');
                    response.append(' ');
                }
                StringBuffer csb =
                        get80ColumnSpec(ii + 1, retAlias);
                response.append(csb.toString());
            }
        }else if (VdbSession.compareVersion(m_databaseVersion,
                                                   "8.2") == -1 ){
            for(int ii = 0; ii < 27; ++ii){
                if(ii != 0){
                    response.append(',');
                    response.append(' ');
                }
                StringBuffer csb =
                        get81ColumnSpec(ii + 1, retAlias);
                response.append(csb.toString());
            }
        }else{
            for(int ii = 0; ii < 27; ++ii){
                if(ii != 0){
                    response.append(',');
                    response.append(' ');
                }
                StringBuffer csb =
                        get82ColumnSpec(ii + 1, retAlias);
                response.append(csb.toString());
            }
        }
        return response.toString();
    }
    /**
     * Returns true, and traces it, when the feature's id needs a newer version than this database:
     * ids 0 and 7 need 7.3, ids 3 and 5 need 8.1 and id 6 needs 8.2. Any other id is never vetoed.
     * On 8.1, for example, only id 6 is vetoed.
     */
    public boolean vetoFeature(VetoableFeature vf){
        boolean answer = false;
        switch(vf.getId()){
            case 0:
                answer =
                        VdbSession.compareVersion(m_databaseVersion,
                                                         "7.3") == -1;
                break;
            case 3:
                answer =
                        VdbSession.compareVersion(m_databaseVersion,
                                                         "8.1") == -1;
                break;
            case 5:
                answer =
                        VdbSession.compareVersion(m_databaseVersion,
                                                         "8.1") == -1;
                break;
            case 6:
                answer =
                        VdbSession.compareVersion(m_databaseVersion,
                                                         "8.2") == -1;
                break;
            case 7:
                answer =
                        VdbSession.compareVersion(m_databaseVersion,
                                                         "7.3") == -1;
                break;
            default:
                break;
        }
        if(answer){
            TraceUtility.debug("Vetoing feature [" + vf.getId() + "] due to version " + m_databaseVersion +
                               ".");
        }
        return answer;
    }
}
