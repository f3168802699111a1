package oracle.sysman.vto.vtos;

import java.util.Vector;

/**
 * Base for advisor backends. Subclasses must implement recommendMaterializedViews,
 * implementRecommendations and refreshMaterializedViews. The other operations return null unless
 * overridden, so callers must check for null.
 */
abstract public class SummaryAdvisor 
{
    /**
     * <p>
     * Method to generate a set of recommendations for creating materialized views
     *
     * @param fromTables one or more tables will be searched for matches with
     *                   the toTables map (null for default from tables)
     * @param maxSpace max allowable space for recommendations
     * @param fromMaterializedViews one or more materialized views will be
     *               searched for matches with the toTables map (null for no
     *               existing materialized views)
     * @param max maximum number of materialized views (0 for no maximum)
     */
    abstract public CancelableOperation 
        recommendMaterializedViews( SMUITable[] fromTables,
                                    long maxSpace,
                                    SMUIMaterializedView[] fromMaterializedViews,
                                    int max,
                                    boolean queryRewriteEnabled,
                                    int queryRewriteIntegrityLevel,
                                    SMUITable[] toTables);


    /**
     * Return the fact tables for the specified database.
     */
    public CancelableOperation getFactTables( SMUIDatabase db )
    {
        return null;            // Don't support this
    }


    /**
     * Find the dependent materialized view(s) of the specified tables.
     */
    public CancelableOperation 
        getDependentMaterializedViews( SMUIDatabase db,
                                       SMUITable[] toTables )
    {
        return null;        // not supported
    }

    /**
     * Find the size of the specified materialized views
     */
    public CancelableOperation 
        getMaterializedViewSizes( SMUIMaterializedView[] mviews )
    {
        return null;        // not supported
    }


    /**
     * Method to implement recommendations
     */
    abstract public CancelableOperation
        implementRecommendations( Recommendation[] recommendations );


    /**
     * Method to refresh materialized views
     */
    abstract public CancelableOperation
        refreshMaterializedViews( SMUIMaterializedView[] mviews );

    /**
     * Method to check if tables have been analyzed
     */
    public CancelableOperation  checkAnalyze( SMUITable[] tables )
    {
        return null; // don't support for now
    }

    /**
     * Method to analyze tables
     */
    public CancelableOperation analyzeTables( String sql )
    {
        return null; // don't support for now
    }


    /**
     * Method to validate the workload
     */
    public CancelableOperation 
        validateWorkload( int workloadID,
                          String filename, 
                          String appName )
    {
        return null; // don't support for now
    }


    /**
     * Returns an operation that creates the workload ID.
     */
    public CancelableOperation createID( )
    {
        return null; // don't support for now
    }


    /**
     * Returns the error message of a failed workload validation.
     */
    public String getValidateWorkloadError( )
    {
        // This default is an empty message, not null.
        return ""; // don't support for now
    }

    /**
     * Method to load workloads.
     */
    public CancelableOperation 
        loadWorkload( int workloadID, 
                      int fromIDX, 
                      int toIDX, 
                      String filename, 
                      String traceTitle, 
                      int analyzeSQLs, 
                      String appName, 
                      int fileType ) 
    { 
        return null; // don't support for now
    }

    /**
     * Add include/exclude items for this id.
     */
    public CancelableOperation 
        addFilterItems( int itemType,
                        boolean toInclude,
                        String tableNames,
                        boolean includeQueriesWithOuterJoins,
                        String nonDrivingTables,                        
                        String importanceRank,                          
                        boolean includeByQueryID,                       
                        String queryIDRanges,                           
                        String optimizationTimeRange,                   
                        boolean includeBySchemas,                       
                        String schemaNames,                     
                        String txType,                  
                        boolean includeByExecCount,                     
                        String execCountRange,                          
                        boolean includeByBufGets,                       
                        String bufGetRanges,                            
                        boolean includeByDiskReads,                     
                        String diskReadRanges,                          
                        String tableColumnNames,                                
                        boolean restrictToSQLTypeSelect,                
                        String startTimeRange,          
                        String parseuIDs,                       
                        boolean includeForSQLVerifyOnly,                
                        String textStrings
                       ) 
    { 
        return null; // don't support for now
    }

    /**
     * Add the workload filter items (each used only when its flag is set) for this id.
     */
    public CancelableOperation 
        addFilterItems( int filterID,
                        boolean useApplication,
                        String applicationList,
                        boolean useCardinality,
                        String minCardinality,
                        String maxCardinality,
                        boolean useLastUse,
                        String minLastUseDate,
                        String maxLastUseDate,
                        boolean useFrequency,
                        String minFrequency,
                        String maxFrequency,
                        boolean useOwner,
                        String ownerList,
                        boolean useSchema,
                        String schemaList,
                        boolean usePriority,
                        String minPriority,
                        String maxPriority,
                        boolean useBaseTable,
                        String baseTableList,
                        boolean useResponseTime,
                        String minResponseTime,
                        String maxResponseTime,
                        boolean useTraceName,
                        String traceNameList
                       ) 
    { 
        return null; // don't support for now
    }

    /**
     * Returns the application names, or null.
     */
    public String[] getApplicationNames()
    {
        return null; // not supported for now
    }

    /**
     *  Get the trace files available for this id
     */
    public String[] getTraceNames()
    {
        return null; // not supported for now
    }

    /**
     * Generate the SQL to implement this repair (drop or create MV).
     */

    public String getImplementationSQL( Recommendation repair )
    {
       SMUIMaterializedView mview = repair.materializedView;
        
       // Any action other than drop and create yields null rather than SQL.
       if ( repair.action == Recommendation.ACTION_DROP )        // drop
           return "DROP MATERIALIZED VIEW " + this._getMViewName(mview) + ";";
       else if ( repair.action == Recommendation.ACTION_CREATE ) { // create
           // Example: schema S, view V, tablespace T and a dynamic view built immediately give
           // "CREATE MATERIALIZED VIEW S.V\nTABLESPACE T\nBUILD IMMEDIATE\nAS <subquery>;". An
           // absent clause adds "" and leaves no blank line.
           return 
           "CREATE MATERIALIZED VIEW " + this._getMViewName(mview) + "\n" +
           this._getTablespaceClause(mview) +
           this._getBuildClause(mview) +  
           "AS " + mview.getSubquery() + ";";
        }
       else
           return null;
    }
    
    /**
     * Generate the SQL to refresh this MV
     */
    public String getRefreshSQL( SMUIMaterializedView mview )
    {
        return 
        "begin DBMS_MVIEW.REFRESH('" + this._getMViewName(mview) + "'); end;";
    }

    /**
     * Create the index SQLs 
     */
    public String[] getIndexSQLs(SMUIMaterializedView mv) 
    {
        // Index names and column lists are paired by position in two comma-separated strings,
        // giving one bitmap index statement per name.
        Vector indexList = new Vector();
        String indexes = mv.getIndexNameList();
        String columns = mv.getIndexColNameList();
        
        // A missing or empty list returns an empty array, never null.
        if (indexes == null || indexes.equals("")) // no indexes to be created
            return new String[indexList.size()];
        if (columns == null || columns.equals(""))
            return new String[indexList.size()];
        
        // Each pass takes the text up to the next comma from both strings. Example: "I1,I2" with
        // "A,B" gives I1 on (A) and I2 on (B). Once the names hold no comma, the last name takes
        // all remaining column text, commas included, so "I1" with "A,B" gives one index on (A,B).
        while (!indexes.equals("") && !columns.equals("")) {
            
            int comma = indexes.indexOf(",");
            int comma1 = columns.indexOf(",");
            
            String indexName, columnNames;
            if(comma == -1) {
                indexName = indexes;
                columnNames = columns;
                indexes = "";
                columns = "";
            }
            else {
                indexName = indexes.substring(0,comma);
                columnNames = columns.substring(0,comma1);
                indexes = indexes.substring(comma+1);
                columns = columns.substring(comma1+1);
            }
            
            String result =
                "CREATE BITMAP INDEX \"" + mv.getSchema().getName() + "\".\"" + indexName + "\"" +
                " ON " + this._getMViewName(mv) + "(" + columnNames + ") \n" +
                this._getTablespaceClause(mv) +
                "LOCAL\n" +
                "COMPUTE STATISTICS\n" +
                "PARALLEL PCTFREE 0\n" +
                "NOLOGGING\n\n";

            indexList.addElement( result );
          }
        String[] indexStatements = new String[indexList.size()];
        indexList.copyInto(indexStatements);
        
        return indexStatements;
    }

    /**
     * Generate the SQL to run analyzes.
     */
    public String getAnalyzeSQL( SMUIMaterializedView mView)
    {
        return null;

    }

    /**
     * Returns the first statistics-gathering SQL for the MV, or "" if
     * there is none for its type.
     */

    public String getFirstAnalyzeSQL(SMUIMaterializedView mview)
    {
        // Stays "" for any view type other than 0 or 1.
        String SQL_gather = "";

// MV type 0
        if(mview.getMViewType()==0)
        {
            // Type 0 collects global statistics with one histogram bucket for every column, except
            // GID, which gets up to 254 buckets.
            SQL_gather = 
            "BEGIN\n" +
            "    DBMS_STATS.GATHER_TABLE_STATS('"
            + mview.getSchema().getName() +"', '"+ mview.getName() + "', " +
            "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
            "estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, " +
            "method_opt=>'for all columns size 1 for columns size 254 GID', " +
            "granularity=>'GLOBAL');\n" +
            "END;" ;
        }

// MV type 1
        else if(mview.getMViewType()==1)
        {
            // Type 1 sets neither estimate_percent nor granularity, so those take the DBMS_STATS
            // defaults. Skewonly lets the database choose which columns get histograms.
            SQL_gather = 
            "BEGIN\n" +
            "    DBMS_STATS.GATHER_TABLE_STATS('"
            + mview.getSchema().getName() +"', '"+ mview.getName() + "', " +
            "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
            "method_opt=>'for all columns size skewonly');\n" + 
            "END;" ;
        }   
        return SQL_gather;
    }

    /**
     * Returns the second statistics-gathering SQL for the MV, or "" if
     * there is none for its type.
     */
    public String getSecondAnalyzeSQL(SMUIMaterializedView mview)
    {
        // The second pass covers only hidden columns, with up to 254 buckets. It stays "" for
        // other view types.
        String SQL_validate = "";
        
// MV type 0
        if(mview.getMViewType()==0)
        {
            SQL_validate = 
            "BEGIN\n" +
            "    DBMS_STATS.GATHER_TABLE_STATS('"
            + mview.getSchema().getName() +"', '"+ mview.getName() + "', " +
            "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
            "estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, " +
            "method_opt=>'for all hidden columns size 254', " +
            "granularity=>'GLOBAL');\n" +
            "END;" ;
        }
        
// MV type 1
        else if(mview.getMViewType()==1)
        {
            SQL_validate = 
            "BEGIN\n" +
            "    DBMS_STATS.GATHER_TABLE_STATS('"
            + mview.getSchema().getName() +"', '"+ mview.getName() + "', " +
            "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
            "estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, " +
            "method_opt=>'for all hidden columns size 254');\n" + 
            "END;" ;
        }   
        return SQL_validate;

    }

    /**
     * Set the MV metadata.
     */
    public String getSetMVMetadataSQL( SMUIMaterializedView mview)
    {
        return null;
    }

    /**
     * Returns the SQL to minimize the records per block of the MV table.
     */
    public String getAlterTableSQL(SMUIMaterializedView mview)
    {     
        // Names are double-quoted here, so they must match the stored case exactly.
        return 
        "ALTER TABLE " + "\"" + mview.getSchema().getName() + "\"."
        + "\"" + mview.getName() + "\"" + " MINIMIZE RECORDS_PER_BLOCK";
    }

    
    /**
     * Produces "schema.name" unquoted. The create, drop, refresh and index statements all use this
     * form.
     */
    private String _getMViewName( SMUIMaterializedView mv )
    {
        return mv.getSchema().getName() + "." + mv.getName();
    }


    /**
     * Only DynamicSMUIMaterializedView carries a build choice. For any other view the clause is
     * omitted and the database default applies.
     */
    private String _getBuildClause( SMUIMaterializedView mv )
    {
        if ( mv instanceof DynamicSMUIMaterializedView )
            if ( ((DynamicSMUIMaterializedView)mv).getBuildImmediate() ) 
                return "BUILD IMMEDIATE\n";
            else 
                return "BUILD DEFERRED\n";
        else
            return "";
    }

    /**
     * A null tablespace omits the clause. Otherwise the clause ends in a newline so the next
     * clause can follow directly.
     */
    private String _getTablespaceClause ( SMUIMaterializedView mv )
    {
        // Tablespace clause
        String ts = mv.getTablespaceName();
        if (ts == null)
            return "";
        else
            return "TABLESPACE " + ts + "\n";
    }

}
