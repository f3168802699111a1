/*
 * Loads table metadata from database dictionary queries into a Hashtable of VbosTableAttributes
 * records keyed "schema.table", one record per table in a scope. initAttributesTableFromDataSource
 * works out the server version, then runs a fixed series of scoped passes: tablespace, cache and
 * columns; partition types; constraints and their columns; clusters; statistics; storage and free
 * lists. It ends by removing the tables listed by a removal query. Each pass builds a scope
 * predicate, runs a named SQL item, looks up the row's table with getOrPutAttributes and hands the
 * row to a per-row helper that copies result columns by position. Most passes look tables up with
 * create set to false and skip rows for tables not already in the map, so the tablespace pass in
 * initRelationalTable, which creates records, must run first.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds no fields of its own. Every method is static and writes only into the Hashtable and
 * attribute records passed to it, so callers own all state and decide when it is rebuilt.
 */
public class VbosTableAttributesInitHelper
{
    /**
     * Reads the nested table's name from column 1 and its column name from column 2, and appends a
     * new item for each call. Nothing checks for duplicates, so feeding the same row twice adds
     * two identical entries to m_nestedTableList.
     */
    static void initializeNestedTableNamesCol( VdbResultSet rs, VbosTableAttributes attributes )
    throws VdbSQLException, VdbLostConnectionException
    {
        VbosNestedTableItem nestedItem = new VbosNestedTableItem();
        nestedItem.tableName = rs.getString( 1 );
        nestedItem.columnName = rs.getString( 2 );
        attributes.m_nestedTableList.addElement( nestedItem );
    }

    /**
     * Column 4 holds the column name, column 2 the scope schema and column 3 the scope table.
     * initRefColumns calls this once per row of ScopedTableColumnScope2, after the columns list
     * has been filled, because the lookup below needs the columns to exist already.
     */
    static void initializeRefColumn( VdbResultSet rs, VbosTableAttributes attributes )
    throws VdbSQLException, VdbLostConnectionException
    {
        String columnName = rs.getString( 4 );
        VbosTabColumn curColumn = attributes.columns.columnWithName( columnName );
        // check if column is nested, if so, get real column name without nested table information
        if( curColumn == null )
        {
            // A name that does not match directly is taken to carry nested-table detail, and the
            // text between the first character and the first `". ` pair is used instead. For
            // example `"ADDR".STREET` gives substring(1, 5) = ADDR. The column must be found under
            // one of the two names, because curColumn is dereferenced right after without a null
            // check.
            String realcolumnName = columnName.substring( 1, columnName.indexOf( "\".") );
            curColumn = attributes.columns.columnWithName( realcolumnName );
        }
        // Null scope values are stored as empty strings, so later code can call equals on
        // scopeSchema and scopeTable without a null check.
        curColumn.scopeSchema = rs.getString( 2 );
        if (curColumn.scopeSchema == null)
        {
            curColumn.scopeSchema = "";
        }
        curColumn.scopeTable = rs.getString( 3 );
        if (curColumn.scopeTable == null)
        {
            curColumn.scopeTable = "";
        }
    }

    /**
     * Used for partitioned tables, whose tablespace arrives in column 1 of a separate query. A
     * null tablespace is replaced by message 4529 from the bundle, so the field is never left null
     * by this method.
     */
    static void initPartitionTablespaceInfo( VdbResultSet rs, VbosTableAttributes attributes,
            MessageBundle i18bundle )
    throws VdbSQLException, VdbLostConnectionException
    {
        attributes.tablespace = rs.getString( 1 );
        if( attributes.tablespace == null )
            attributes.tablespace = i18bundle.getMessage( "4529", false );
    }

    /**
     * Expected columns are 1 tablespace, 2 cache, 3 organisation marker, 4 cluster name and 5
     * partitioned flag. partitionFlag is set to 1 when column 5 is exactly YES and to 2 when
     * isPartitioned is false. If isPartitioned is true and column 5 is not YES, partitionFlag
     * keeps its earlier value.
     */
    static void initializeTablespaceCacheInfo( VdbResultSet rs,
            VbosTableAttributes attributes, boolean isPartitioned,  MessageBundle i18bundle)
    throws VdbSQLException, VdbLostConnectionException
    {
        if( isPartitioned )
        {
            String strotgarray = rs.getString( 3 );
            //check to see if table is partitioned or not
            if("YES".equals(rs.getString(5)))
            {
                attributes.partitionFlag = 1;
            }
            // Only the exact string IOT marks the table as index organized. A null or any other
            // marker clears bIOT, so the flag reflects the most recent row handled.
            if( strotgarray != null && strotgarray.equals( "IOT" ) )
            {
                attributes.bIOT = true;
                attributes.tablespace = rs.getString( 1 );
                rs.next();
            }
            else
            {
                attributes.bIOT = false;
                attributes.tablespace = rs.getString( 1 );
            }
        }
        else
        {
          //set it to unpartitioned here
          attributes.partitionFlag = 2;
          attributes.tablespace = rs.getString( 1 );
        }

        // Both branches above may leave tablespace null. The bundle fallback here runs after them,
        // so every path ends with a non-null tablespace.
        if( attributes.tablespace == null )
            attributes.tablespace = i18bundle.getMessage( "4529", false );

        String cluster = rs.getString( 4 );
        // clusterUsed follows column 4 on every call. The cluster name, however, is written only
        // when the column is non-null, so a record that stops using a cluster keeps its earlier
        // cluster text while clusterUsed turns false.
        attributes.clusterUsed = ( cluster != null );
        if( attributes.clusterUsed )
        {
            attributes.cluster = cluster;
        }
        String cache = rs.getString( 2 );
        // Only a null cache column changes the record, setting attributes.cache to false. A
        // non-null value is trimmed into a local variable and leaves attributes.cache as it was.
        if( cache == null )
        {
            cache = "";
            attributes.cache = false;
        }
        else
        {
            cache = cache.trim();
        }
    }

    //Needs to be consolidated with previous method
    static void initializeScopedTablespaceCacheInfo( VdbResultSet rs,
            VbosTableAttributes attributes, boolean isPartitioned, MessageBundle i18bundle )
    throws VdbSQLException, VdbLostConnectionException
    {
        if( isPartitioned )
        {
            String strotgarray = rs.getString( 3 );
            //check to see if table is partitioned or not
            if("YES".equals(rs.getString(5)))
            {
                attributes.partitionFlag = 1;
            }

            if( strotgarray != null && strotgarray.equals( "IOT" ) )
            {
                attributes.bIOT = true;
                attributes.tablespace = rs.getString( 1 );
            }
            else
            {
                attributes.bIOT = false;
                attributes.tablespace = rs.getString( 1 );
            }
        }
        else
        {
          //set it to unpartitioned here
          attributes.partitionFlag = 2;
          attributes.tablespace = rs.getString( 1 );
        }

        if( attributes.tablespace == null )
            attributes.tablespace = i18bundle.getMessage( "4529", false );

        String cluster = rs.getString( 4 );
        attributes.clusterUsed = ( cluster != null );
        if( attributes.clusterUsed )
        {
            attributes.cluster = cluster;
        }
        String cache = rs.getString( 2 );
        if( cache == null )
        {
            cache = "";
            attributes.cache = false;
        }
        else
        {
            cache = cache.trim();
        }
    }

    //Used with the IOT tablespace queries, which already restrict the rows to IOT tables
    static void initializeScopedIOTTablespaceInfo(
            VdbResultSet rs, VbosTableAttributes attributes,
            boolean isPartitioned,  MessageBundle i18bundle)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Callers look the table up with create set to false, which yields null for a table the
        // first tablespace pass did not load. Such rows are dropped here rather than failing.
        if((attributes == null ) )
        {
            return;
        }

        // Only a record that the first pass already marked bIOT takes the tablespace from this
        // row. Any other record keeps its tablespace and just writes a trace line, so rows from
        // these IOT queries cannot turn a heap table into an IOT.
        if( attributes.bIOT )
        {
            attributes.tablespace = rs.getString( 1 );
        }
        else
        {
            VxxtTRACE.out( "VbosTableAttributesInitHelper.java: "+
                           "initializeScopedIOTTablespaceInfo(): Initialize IOT tablespace wrong !!!!!!!" );
        }
        // Applied even when the else branch ran, so a record that reaches here with a null
        // tablespace still gets message 4529.
        if( attributes.tablespace == null )
            attributes.tablespace = i18bundle.getMessage( "4529", false );
    }

    /**
     * Builds one column from a column-query row: 1 name, 2 datatype, 3 to 5 size values, 6
     * nullable flag, 8 comment, 9 the value given to createAColumn, and 10 and 11 object datatype
     * schema and reference when bObjects is set. The caller reads the default value from column 7
     * and passes it in. The method returns true when the datatype is not predefined for the chosen
     * version.
     */
    static boolean initializeTabColumns(VdbResultSet rs,
                                        VbosTableAttributes attributes, boolean bObjects,
                                        String  defaultVal, boolean b8,
                                        boolean b8i2)
            throws VdbSQLException, VdbLostConnectionException
    {
        // get all column info from result set
        boolean isNonPredefinedType = false;
        VbosTabColumn col = VbosTabColumnList.createAColumn(rs.getShort(9));
        col.name = rs.getString(1);
        col.datatype = rs.getString(2);
        // Both values start at -1 so that datatypes whose branch below does not assign them, such
        // as the LOB types, keep -1 as the marker for "not set".
        col.length = -1;
        col.precision = -1;
        boolean supportType = false;

        //Check datatype to see if it is a predefined type
        if (b8) {
            if (b8i2) {
                supportType = VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
            } else {
                supportType = VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
            }
        } else {
            supportType = VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
        }
        if (!supportType) {
            isNonPredefinedType = true;
        }

        // All three size values are read for every row, then mapped by datatype. NUMBER takes
        // length from column 4 and precision from column 5. FLOAT takes length from column 4 and
        // keeps precision at -1. BLOB, CLOB and NCLOB keep -1 for both. Any other type takes
        // length from column 3 and precision from column 4. For example, a NUMBER row with 10 and
        // 2 in columns 4 and 5 gives length 10 and precision 2.
        short length1 = rs.getShort(3);
        short length2 = rs.getShort(4);
        short length3 = rs.getShort(5);

        //Set length and precision based on the datatype
        if (col.datatype.equals("NUMBER"))
        {
            //Number columns are displayed with their decimal precision and scale.
            col.length = length2;
            col.precision = length3;
        }
        else if (col.datatype.equals("FLOAT"))
        {
            col.length = length2;
        }
        else if (col.datatype.equals("BLOB") ||
                 col.datatype.equals("CLOB") ||
                 col.datatype.equals("NCLOB"))
        {
            //length values of LOBs are not significant, so not picked up for
            //BLOBs or CLOBs.
        }
        else
        {
            col.length = length1;
            col.precision = length2;
        }

        // allowNull is true only for the exact string Y. This method does not guard column 6
        // against null the way initObjTabColumns does, so the query must always return a value
        // there.
        String allownull = rs.getString(6);
        col.allowNull = allownull.equals("Y");

        // Default Value
        // numbers, dates and predefined types get their default value trimmed,
        // other types keep it as it was entered.
        if (defaultVal != null)
        {
            // A default for NUMBER, DATE or any predefined type is trimmed, while other types keep
            // their surrounding spaces. When defaultVal is null, defaultValue is not assigned at
            // all and keeps whatever the new column started with.
            if (col.datatype.equals("NUMBER") ||
                col.datatype.equals("DATE") ||
                supportType)
            {
                col.defaultValue = defaultVal.trim();
            }
            else
            {
                col.defaultValue = defaultVal;
            }
        }

        // column comment
        col.comment = rs.getString(8);
        // A null comment is stored as an empty string. The later comments pass in
        // initRelationalTable may still overwrite it.
        if (col.comment == null)
        col.comment = "";

        // The object type columns 10 and 11 exist only in the object-option query, which
        // initRelationalTable selects when bObjects is true. Reading them from the plain query
        // would ask for columns it does not select.
        if (bObjects) {
            // datatype of object type
            col.datatypeSchema = rs.getString(10);
            if (col.datatypeSchema == null) {
                col.datatypeSchema = "";
            }
            col.datatypeRef = rs.getString(11);

            if (col.datatypeRef == null) {
                col.datatypeRef = "";
            }
        }

        // set default column info for things that don't come from the result set
        col.isNew = false;// this is an original column - gotten from the database

        // add it to the public accessor
        attributes.columns.addColumnUsingOrdinal(col);
        //Now increase the ordinal
        attributes.columns.columnOrdinal++;

        return isNonPredefinedType;
    }
    /**
     * Builds one object table column from a row and appends it to m_objectTableAttrList rather
     * than to the columns list, with ordinal fixed at 0 for every column. nRefs selects the row
     * layout. When it is above zero, datatype schema and reference come from columns 9 and 10 and
     * scope schema and table from 12 and 13. Otherwise datatype schema and reference come from
     * columns 10 and 11 and both scope values are blank. initObjectTable passes the scope-wide REF
     * count together with the matching query.
     */
    static boolean initObjTabColumns(VdbResultSet rs,
                                     VbosTableAttributes attributes,
                                     String  defaultVal, boolean b8,
                                     boolean b8i2, int nRefs)
            throws VdbSQLException, VdbLostConnectionException
    {
        boolean isNonPredefinedType = false;

        VbosTabColumn col = new VbosTabColumn();
        col.ordinal      = 0;
        col.name = rs.getString(1);
        col.datatype = rs.getString(2);

        boolean supportType = false;

        // Chooses the version code passed to isPredefinedType in the same way as
        // initializeTabColumns: 815, 80 or 70 from the two flags.
        if (b8) {
            if (b8i2) {
                supportType = VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
            } else {
                supportType = VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
            }
        } else {
            supportType = VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
        }
        if (!supportType) {
            isNonPredefinedType = true;
        }

        short length1 = rs.getShort(3);
        short length2 = rs.getShort(4);
        short length3 = rs.getShort(5);

// Number columns are displayed with their decimal precision and decimal scale.
        if (col.datatype.equals("NUMBER")) {
            col.length = length2;
            col.precision = length3;
        } else {
            col.length = length1;
            col.precision = length2;
        }

        String allownull = rs.getString(6);
        // A null nullable flag becomes an empty string, which makes allowNull false instead of
        // throwing.
        if (allownull == null) {
            allownull = "";
        }
        col.allowNull = allownull.equals("Y");

// Default Value
// for predefined types other than numbers and dates the default value
// is returned without its surrounding single quotes.
        col.defaultValue = defaultVal;
        if (col.defaultValue == null) {
            col.defaultValue = "";
        }
        col.defaultValue = col.defaultValue.trim();
        // For predefined types other than NUMBER and DATE, the text between the first and the last
        // single quote is kept. For example "  'abc'  " trims to "'abc'", which gives startPos 0
        // and endPos 4 and so abc. A lone "'" gives equal positions and stays unchanged. "'it''s'"
        // gives it''s, keeping the inner doubled quote.
        if (!col.datatype.equals("NUMBER") &&
            !col.datatype.equals("DATE") 
            && supportType)
        {
            int startPos;
            int endPos;
            String quotes = "'";
            startPos = col.defaultValue.indexOf( quotes );
            endPos = col.defaultValue.lastIndexOf( quotes );
            if( (startPos >= 0) && (endPos > startPos) )
            {
                col.defaultValue = col.defaultValue.substring( startPos + 1, endPos );
            }
        }

        // column comment
        col.comment = rs.getString(8);
        if (col.comment == null) {
            col.comment = "";
        }

        // nRefs is one count for the whole scope, not for this table, so its value must match the
        // query initObjectTable actually ran, or the columns read here shift by one.
        if (nRefs > 0) {

            // datatype of object type
            col.datatypeSchema = rs.getString(9);
            if (col.datatypeSchema == null) {
                col.datatypeSchema = "";
            }
            col.datatypeRef = rs.getString(10);
            if (col.datatypeRef == null) {
                col.datatypeRef = "";
            }

            //scoped table column
            col.scopeSchema = rs.getString(12);
            if (col.scopeSchema == null) {
                col.scopeSchema = "";
            }
            col.scopeTable = rs.getString(13);
            if (col.scopeTable == null) {
                col.scopeTable = "";
            }
        } else {
            // datatype of object type
            col.datatypeSchema = rs.getString(10);
            if (col.datatypeSchema == null) {
                col.datatypeSchema = "";
            }
            col.datatypeRef = rs.getString(11);
            if (col.datatypeRef == null) {
                col.datatypeRef = "";
            }
            col.scopeSchema = "";
            col.scopeTable = "";
        }
        // set default column info for things that don't come from the result set
        col.unique       = false;
        col.checkCondition = "";
        col.isNew          = false;

        attributes.m_objectTableAttrList.addElement(col);

        return isNonPredefinedType;
    }

    //Method for object tables
    static void initObjectTable( VdbResultSet rs, VbosTableAttributes attributes,
            MessageBundle i18bundle )
    throws VdbSQLException, VdbLostConnectionException
    {
        attributes.tablespace = rs.getString( 1 );

        if( attributes.tablespace == null )
            attributes.tablespace = i18bundle.getMessage( "4529", false );

        String cache = rs.getString( 2 );
        String strotgarray = rs.getString( 3 );

        // As in the relational readers, only a null cache value writes the record, setting cache
        // to false.
        if( cache == null )
        {
            cache = "";
            attributes.cache = false;
        }
        else
        {
            cache = cache.trim();
        }

        attributes.bIOT = (strotgarray != null );
        attributes.m_objectTableTypeSchema = rs.getString( 4 );
        if( attributes.m_objectTableTypeSchema == null )
            attributes.m_objectTableTypeSchema = "";
        attributes.m_objectTableTypeName = rs.getString( 5 );
        if( attributes.m_objectTableTypeName == null )
            attributes.m_objectTableTypeName = "";
        attributes.clusterUsed = false;
    }

    /**
     * Column 1 is read as an int and narrowed to short. A count above 32767 wraps, for example
     * 40000 becomes -25536.
     */
    static void setNumUnusedColumns(VdbResultSet rs, VbosTableAttributes attributes)
        throws VdbSQLException, VdbLostConnectionException
    {
        attributes.numUnusedColumns = (short) rs.getInt(1);
    }

    /**
     * Sets the flag to true and does nothing else. A table the query does not return keeps
     * whatever value its record already had, so false must come from the record's own default.
     */
    static void setHasPartiallyDroppedColumns(boolean isOracle8i2,
                                              VbosTableAttributes attributes) 
        throws VdbSQLException, VdbLostConnectionException 
        {
        attributes.hasPartiallyDroppedColumns = true;
    }

    /**
     * Reads one constraint row: 1 name, 2 type code, 4 and 5 the referenced schema and constraint,
     * 6 delete rule, 7 status, and 8 to 11 the deferrable, deferred, validated and rely columns.
     * The check condition is passed in by the caller, which reads it from column 3. Rows with a
     * type code other than P, U, C or R are skipped entirely and do not use up an ordinal.
     */
    static void initializeConstraints(VdbResultSet rs,
                                      VbosTableAttributes attributes, boolean supportOracle8Feature,
                                      VdbAutoCommitSession atob,
                                      String checkCondition, boolean b81)
    throws VdbSQLException, VdbLostConnectionException
    {
        String constype = rs.getString( 2 );

        //Just cater for supported Constraints at the moment.
        if( constype.equals( "P" ) ||
            constype.equals( "U" ) ||
            constype.equals( "C" ) ||
            constype.equals( "R" ) )
        {
            String checkCond = checkCondition;

            //Initialize
            String refdSchemaName = rs.getString( 4 );
            String refdConstraintName = rs.getString( 5 );

            // The current constraintOrdinal is given to the new constraint and incremented only
            // after the add at the end. Ordinals are therefore consecutive across the constraints
            // actually kept for this table.
            VbosTabConstraint constr = VbosTabConstraintList.createAConstraint(attributes.constraints.constraintOrdinal, false);
            constr.name = rs.getString( 1 );
            if( constype.equals( "P" ) )
            {
                //Primary
                constr.type    = "PRIMARY";
            }
            else if( constype.equals( "U" ) )
            {
                //Unique
                constr.type = "UNIQUE";
            }
            else if( constype.equals( "C" ) )
            {
                //Check
                constr.type = "CHECK";
                // Only check constraints keep the condition text. For other types the caller's
                // value is read and then ignored.
                constr.checkCondition = checkCond;
            }
            else if( constype.equals( "R" ) )
            {
                //Reference
                constr.type = "FOREIGN";
                constr.refdSchema = refdSchemaName;
                constr.refdConsName = refdConstraintName;

                //Now must get the table name for this constraint.
                if( !constr.refdSchema.equals( "" ) )
                {
                    //Perform a quick query for table name
                    VdbParamList params = new VdbParamList();
                    params.addItem(constr.refdSchema);
                    params.addItem(constr.refdConsName);
                    VdbStatement statement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ConstraintRefdTable").doSubs(params));
                    VdbResultSet rs1 = atob.executeQuery(statement);
                    if(rs1.next())
                    {
                        constr.refdTable = rs1.getString(1);
                    }
                    statement.close();
                }
                String cascadeOnDel = rs.getString( 6 );
                // Only the exact delete rule CASCADE sets cascadeOnDelete. Anything else, such as
                // NO ACTION, leaves it false.
                constr.cascadeOnDelete = ( cascadeOnDel.equals("CASCADE") ) ? true : false;
            }

            //Disabled Flag
            String str = rs.getString( 7 );
            // disable is true only for the exact status DISABLED.
            constr.disable = ( str.equals( "DISABLED" ) ) ? true : false;

            // Columns 8 to 11 exist only in the 8.0 and later queries. initializeConstraints
            // passes atLeast80 here, so for older servers these fields keep their initial values.
            if(supportOracle8Feature)
            {
                // Deferrable
                str = rs.getString( 8 );
                // Null values become empty strings and the rest are trimmed before comparing, so a
                // padded value such as "DEFERRABLE " still matches.
                if(str == null)
                    str = "";
                else
                    str = str.trim();
                constr.deferrable = ( str.equals( "DEFERRABLE" ) ) ? true : false;
                // Deferred
                str = rs.getString( 9 );
                if(str == null)
                    str = "";
                else
                    str = str.trim();
                constr.deferred = ( str.equals( "DEFERRED"     ) ) ? true : false;
               //Enforce constraint if supported
                if(b81)
                {
                    // Column 11 exists only in the 8.1 query. A null or blank value gives false,
                    // NORELY gives false, and any other text, such as RELY, gives true.
                    String relyConst = rs.getString(11);
                    relyConst = (relyConst==null)?"":relyConst.trim();
                    constr.enforceConstraint = (relyConst.equals("")==true)?false:(relyConst.equals("NORELY")==true)?false:true;
                }
                // Validation
                str = rs.getString( 10 );
                // noValidate is true only for the exact text NOT VALIDATED. This comparison runs
                // without a null guard, unlike columns 8 and 9.
                constr.noValidate = ( str.equals( "NOT VALIDATED" ) ) ? true : false;
            }

            //Now append to the master list
            attributes.constraints.addConstraint(constr);
            attributes.constraints.constraintOrdinal++;
        }
    }

    /**
     * Builds one predicate naming the index of each kept constraint, then loads index storage for
     * them in up to two passes. For schema SCOTT with constraints PK_EMP and UQ_EMP the predicate
     * is " owner = 'SCOTT' AND (index_name = 'PK_EMP' OR index_name = 'UQ_EMP')". It assumes each
     * index carries its constraint's name, which is also how rows are matched back to constraints
     * later.
     */
    static void initializeConstraintsStorage(VdbAutoCommitSession atob,
                                             VbosTableAttributes attributes,
                                             boolean supportOracle8Feature)
    throws VdbSQLException, VdbLostConnectionException
    {
        String indexstring = "";

        for( int i = 0; i < attributes.constraints.size(); i++ )
        {
            //Initialize
            VbosTabConstraint constr = attributes.constraints.constraintAtIndex(i);

            // A disabled constraint is skipped unless it is UNIQUE or PRIMARY. Enabled constraints
            // of every type are included.
            if( ( constr.disable == true ) &&
                !( constr.type.equals( "UNIQUE" ) ) &&
                !( constr.type.equals( "PRIMARY" ) ) )
            {
                //Will not do anything for a disabled constraint unless UNIQUE & PRI
                continue;
            }
            // The first entry opens the owner clause and the bracket, and later entries append OR
            // terms. The closing bracket is added below only when something was appended, so the
            // brackets always balance. A table with no qualifying constraints runs no query.
            if( indexstring.equals( "" ) )
            {
                indexstring = indexstring + " owner = '" + quoteLiteral(attributes.schemaName) + "' AND (index_name = '" + quoteLiteral(constr.name) + "'";
            }
            else
            {
                indexstring = indexstring + " OR index_name = '" + quoteLiteral(constr.name) + "'";
            }
        }
        if (!indexstring.equals(""))
              indexstring = indexstring + ")";

        // The first call reads dba_indexes and returns a predicate for the partitioned indexes it
        // found. The second call runs only when that predicate is non-empty, which can happen only
        // with supportOracle8Feature, since older queries do not select the PARTITIONED column.
        if (!indexstring.equals(""))
        {
        /*
            this is to initialize none partioned indexes.
        */
            indexstring = doInitializeConstraintsStorage(atob, attributes,
                                          supportOracle8Feature, false, indexstring);

        /*
            for partitioned indexes.
            indexstring is not empty, means there are partitioned indexes.
        */
            if ((indexstring != null) && !indexstring.equals(""))
            {
                indexstring = doInitializeConstraintsStorage(atob, attributes,
                                              supportOracle8Feature, true, indexstring);
            }
        }
    }

    /**
     * Runs one storage query, copies each row's storage values into every constraint with the same
     * name, and returns the predicate for partitioned indexes still to load, or an empty string.
     * The three query variants share columns 1 to 12 in the same order, which lets
     * getVbosTabConsStorageAttribute read them by position. The decode calls map a free list value
     * of 0 to 1 and null to -1.
     */
    static String doInitializeConstraintsStorage(VdbAutoCommitSession atob,
                                              VbosTableAttributes attributes,
                                              boolean supportOracle8Feature,
                                              boolean isPartitioned, String indexstring )
    throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement constraint_storage_attributes_stmt;

        String indexstring_sub = "";

        // The block size is fetched once per call and is only needed to turn the partitioned
        // query's raw block counts into sizes.
        int block_size = getBlockSize( atob );
        if( isPartitioned )
        {
            constraint_storage_attributes_stmt = atob.createStatement(
                        "select DEF_INITIAL_EXTENT," +
                        "DEF_NEXT_EXTENT," +
                        "DEF_PCT_INCREASE, " +
                        "DEF_MIN_EXTENTS, " +
                        "DEF_MAX_EXTENTS," +
                        "DEF_PCT_FREE," +
                        "decode(DEF_FREELISTS, 0, 1, null, -1, DEF_FREELISTS)," +
                        "decode(DEF_FREELIST_GROUPS, 0, 1, null, -1, DEF_FREELIST_GROUPS)," +
                        "DEF_INI_TRANS, " +
                        "DEF_MAX_TRANS, " +
                        "DEF_TABLESPACE_NAME, " +
                        "INDEX_NAME, " +
                        "DEF_BUFFER_POOL, " +
                        "DEF_LOGGING" +
                        " from sys.dba_part_indexes where " +
                        indexstring );
        }
        else
        {
            // The 8.0 variant adds buffer pool, logging and the partitioned flag as columns 13 to
            // 15. The older variant stops at column 12, and the row reader must then skip those
            // columns.
            if(supportOracle8Feature)
            {
                constraint_storage_attributes_stmt = atob.createStatement(
                        "select " +
                        " INITIAL_EXTENT/1024," +
                        "NEXT_EXTENT/1024," +
                        "PCT_INCREASE," +
                        "MIN_EXTENTS," +
                        "MAX_EXTENTS," +
                        "PCT_FREE, " +
                        "decode(freelists, 0, 1, null, -1, freelists)," +
                        "decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
                        "INI_TRANS, " +
                        "MAX_TRANS,"+
                        "TABLESPACE_NAME, " +
                        "INDEX_NAME, " +
                        "BUFFER_POOL, " +
                        "LOGGING, " +
                        "PARTITIONED" +
                        " from sys.dba_indexes where " +
                        indexstring );
            }
            else
            {
                constraint_storage_attributes_stmt = atob.createStatement(
                        "select " +
                        " INITIAL_EXTENT/1024," +
                        "NEXT_EXTENT/1024," +
                        "PCT_INCREASE," +
                        "MIN_EXTENTS," +
                        "MAX_EXTENTS," +
                        "PCT_FREE, " +
                        "decode(freelists, 0, 1, null, -1, freelists)," +
                        "decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
                        "INI_TRANS, " +
                        "MAX_TRANS,"+
                        "TABLESPACE_NAME, " +
                        "INDEX_NAME" +
                        " from sys.dba_indexes where " +
                        indexstring );
            }

        }

        VdbResultSet rs = null;
        try
        {
            rs = atob.executeQuery( constraint_storage_attributes_stmt );
            VbosTabConsStorageAttribute attr;
            VbosTabConstraint constr;

            // Column 12 holds the index name, which is matched against constraint names.
            while( rs.next() )
            {
                String indexName = rs.getString(12);


                // Only in the non-partitioned 8.0 pass are rows with PARTITIONED YES set aside.
                // They are added to a second predicate in the same owner-and-bracket format and
                // skipped here, because their storage is read from dba_part_indexes instead.
                if (!isPartitioned && supportOracle8Feature)
                {
                /*
                 Partitioned indexes found in dba_indexes are collected
                 for a second query against dba_part_indexes.
                */
                    String isPartitionedInd = rs.getString(15);
                    if ( (isPartitionedInd != null) && isPartitionedInd.equals("YES"))
                    {
                        if (indexstring_sub.equals(""))
                        {
                            indexstring_sub = indexstring_sub + " owner = '" + quoteLiteral(attributes.schemaName) + "' AND (index_name = '" + quoteLiteral(indexName) + "'";
                        }
                        else
                        {
                            indexstring_sub = indexstring_sub + " OR index_name = '" + quoteLiteral(indexName) + "'";
                        }
                        continue;
                    }
                }


                attr = getVbosTabConsStorageAttribute( rs, isPartitioned, supportOracle8Feature, block_size);

                // The loop does not stop at the first match, so every constraint with this name
                // gets the values. The fields are copied into the constraint's existing
                // consStorageAttribute object instead of replacing that reference.
                for( int i = 0; i < attributes.constraints.size(); i++ )
                {
                    //Initialize
                    constr = attributes.constraints.constraintAtIndex( i );
                    if( constr.name.equals( indexName ) )
                    {
                        constr.consStorageAttribute.tablespace      = attr.tablespace;
                        constr.consStorageAttribute.overrideLogging = attr.overrideLogging;
                        constr.consStorageAttribute.iniExtent       = attr.iniExtent;
                        constr.consStorageAttribute.iniExtentUnit   = attr.iniExtentUnit;
                        constr.consStorageAttribute.nextExtent      = attr.nextExtent;
                        constr.consStorageAttribute.nextExtentUnit  = attr.nextExtentUnit;
                        constr.consStorageAttribute.pctIncrease     = attr.pctIncrease;
                        constr.consStorageAttribute.minExtent       = attr.minExtent;
                        constr.consStorageAttribute.maxExtentUnlimited = attr.maxExtentUnlimited;
                        constr.consStorageAttribute.maxExtent       = attr.maxExtent;
                        constr.consStorageAttribute.pctFree         = attr.pctFree;
                        constr.consStorageAttribute.iniTrans        = attr.iniTrans;
                        constr.consStorageAttribute.maxTrans        = attr.maxTrans;
                        constr.consStorageAttribute.freeLists       = attr.freeLists;
                        constr.consStorageAttribute.freeListGroups  = attr.freeListGroups;
                        constr.consStorageAttribute.logging         = attr.logging;
                        constr.consStorageAttribute.bufferPool      = attr.bufferPool;

                    }
                }
            }

            // Closes the bracket opened by the first partitioned entry, matching the format built
            // in initializeConstraintsStorage.
            if (indexstring_sub.equals("") == false)
            indexstring_sub = indexstring_sub + ")";
        }
        finally
        {
            // The statement is closed in finally, so a failed query or row read still releases it
            // before the exception reaches the caller.
            if (constraint_storage_attributes_stmt != null)
                constraint_storage_attributes_stmt.close();
        }

    return indexstring_sub;
    }

    // Doubles single quotes so a name can be embedded in a SQL string literal
    private static String quoteLiteral( String value )
    {
        return value == null ? null : value.replace( "'", "''" );
    }

    /**
     * Turns one storage row into an attribute object. For partitioned rows the values are read as
     * strings because they may be DEFAULT. Extents go through translatePartitionStorageAttr2,
     * which returns a size and a unit, and the other numbers go through
     * translatePartitionStorageAttr1, which uses -1 for a default. Non-partitioned rows are read
     * as ints, and both extent units are 2 because the query already divided the sizes by 1024.
     * maxExtentUnlimited is false in both cases.
     */
    private static VbosTabConsStorageAttribute
    getVbosTabConsStorageAttribute( VdbResultSet cursor, boolean isPartitioned,
                                    boolean supportOracle8Feature, int block_size)
    throws VdbSQLException, VdbLostConnectionException{

        VbosTabConsStorageAttribute attr = new VbosTabConsStorageAttribute();

        if( isPartitioned )
        {
            int[] result = translatePartitionStorageAttr2( cursor.getString( 1 ), block_size );
            attr.iniExtent     = result[0];
            attr.iniExtentUnit = result[1];
            result = translatePartitionStorageAttr2( cursor.getString( 2 ), block_size );
            attr.nextExtent     = result[0];
            attr.nextExtentUnit = result[1];
            attr.pctIncrease   = translatePartitionStorageAttr1( cursor.getString( 3 ));
            attr.minExtent     = translatePartitionStorageAttr1( cursor.getString( 4 ));
            attr.maxExtentUnlimited = false;
            attr.maxExtent     = translatePartitionStorageAttr1( cursor.getString( 5 ));
            attr.pctFree       = translatePartitionStorageAttr1( cursor.getString( 6 ));
            // A free list value of 0 from the partitioned query becomes -1, the same marker the
            // decode uses for null.
            attr.freeLists = cursor.getInt(7);
            if (attr.freeLists == 0)
                attr.freeLists = -1;
            attr.freeListGroups = cursor.getInt( 8 );
            if (attr.freeListGroups == 0)
                attr.freeListGroups = -1;
            attr.tablespace = cursor.getString( 11 );
            if( attr.tablespace == null )
               attr.tablespace = "";
            attr.iniTrans      = cursor.getInt( 9 );
            attr.maxTrans      = cursor.getInt( 10 );
            attr.bufferPool   = cursor.getString( 13 );
            if( attr.bufferPool == null )
               attr.bufferPool = "";

              String loggingFlag = cursor.getString( 14 );
            if (loggingFlag == null)
                loggingFlag = "";
              attr.logging =  loggingFlag.equals("YES");
        }
        else
        {
            // Columns 9 to 11 are read after 7 and 8 but keep the query's positions, so the order
            // of these lines does not matter as long as the indices match the select list.
            attr.iniExtent     = cursor.getInt( 1 );
            attr.iniExtentUnit = 2;
            attr.nextExtent     = cursor.getInt( 2 );
            attr.nextExtentUnit = 2;
            attr.pctIncrease    = cursor.getInt( 3 );
            attr.minExtent      = cursor.getInt( 4 );
            attr.maxExtentUnlimited = false;
            attr.maxExtent      = cursor.getInt( 5 );
            attr.pctFree        = cursor.getInt( 6 );
            attr.freeLists      = cursor.getInt( 7 );
            attr.freeListGroups = cursor.getInt( 8 );
            attr.tablespace     = cursor.getString(11);
            attr.iniTrans       = cursor.getInt( 9 );
            attr.maxTrans       = cursor.getInt( 10 );

            // Buffer pool and logging exist only in the 8.0 query. On older servers logging is
            // false and bufferPool is not assigned. Column 14 has no null guard here, unlike in
            // the partitioned path.
            if (supportOracle8Feature)
            {
                attr.bufferPool    = cursor.getString( 13 );
                attr.logging = cursor.getString( 14 ).equals("YES");
            }
             else
            {
                attr.logging = false;
            }
        }
        return attr;
    }

    // Converts a block count into a size; result[1] holds the unit (2 = KB, 4 = MB)
    private static int[] translatePartitionStorageAttr2( String attr, int block_size)
    throws VdbSQLException, VdbLostConnectionException{
        int[] result = new int[2];
        result[0] = -1;
        result[1] = 2;
        if( ( attr == null ) || attr.equals( "" ) || attr.equals( "DEFAULT" ) )
        {
            return result;
        }
        else
        {
           try
           {
               result[0] = Integer.parseInt( attr);
               // The threshold is 104857600 / block_size blocks. With 8192-byte blocks that is
               // 12800, so 25600 blocks becomes (long) 25600*8192/1024/1024 = 200 with unit 4,
               // while 100 blocks becomes 100*8192/1024 = 800 with unit 2. Below the threshold the
               // product stays under 104857600, so the int multiply cannot overflow.
               if (result[0] >= ( 104857600 / block_size))
            {
                // Very large counts are divided before multiplying to stay inside int range. For
                // example 209715200 blocks with 8192-byte blocks gives 200*8192 = 1638400. Counts
                // between the threshold and this limit widen to long for the multiply instead.
                if (result[0] >= 104857600)
                    result[0] =  result[0]/1024/1024*block_size;
                else
                    result[0] = (int) ((long) result[0]*block_size/1024/1024);
                result[1] = 4;
            }
            else
            {
                result[0] = result[0]*block_size/1024;
            }               
           }
           catch(NumberFormatException nfe)
           {
               VxxtTRACE.out( "VbosTableAttributesInitHelper.java: "+
                                  "translatePartitionStorageAttr2(): NumberFormatException: " +
                                  nfe.getMessage());
               VxxtTRACE.stackTrace();
           }
       }
       return result;
   }

   /**
    * Parses a plain integer, and returns -1 for null, empty, DEFAULT or text that is not a number,
    * which is traced. Integer.parseInt does not trim, so " 5" also gives -1.
    */
   private static int  translatePartitionStorageAttr1( String attr )
    {
        int result = -1;
    if( ( attr != null ) && !attr.equals( "" ) &&
        !attr.equals( "DEFAULT" ) )
    {
            try
            {
              result = Integer.parseInt( attr );
       }
       catch(NumberFormatException nfe)
       {
           VxxtTRACE.out( "VbosTableAttributesInitHelper.java: "+
                                  "translatePartitionStorageAttr1(): NumberFormatException: " +
                                  nfe.getMessage());
           VxxtTRACE.stackTrace();
       }
       }
    return result;
   }

    /**
     * Falls back to 1024 when the session call throws either database exception. The failure is
     * traced and not rethrown, so storage loading continues with the fallback block size.
     */
    public static int getBlockSize( VdbAutoCommitSession atob )
    {
	int iBlockSize = 1024;
	  try
	  {
	      iBlockSize = atob.getDBBlockSize();
	  }
	  catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
	  {
	       VxxtTRACE.out( "VbosPartitionedStorageImpl.java: "+
                              "getBlockSize(): VdbLostConnectionException: " +
                              vlce.reason);
	       VxxtTRACE.stackTrace();
	   }
	   catch(oracle.sysman.vdb.VdbSQLException vse)
	  {
	       VxxtTRACE.out( "VbosPartitionedStorageImpl.java: "+
                              "getBlockSize(): VdbSQLException: " +
                              vse.reason);
	       VxxtTRACE.stackTrace();
	   }
	   return iBlockSize;
    }

    /**
     * Column 1 names the constraint and column 2 its column count. Both arrays are allocated at
     * that size, and this must run before initializeTableConstraintCol and
     * initializeRefdConstraintCol, which index into them. The constraint must already exist, since
     * the lookup result is used without a null check. Running it again replaces the arrays and
     * discards names filled earlier.
     */
    static void initializeConstraintStringArrays(
            VdbResultSet rs, VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {
        String constraintName = rs.getString( 1 );
        int colInKeyCount     = rs.getInt( 2 );
        VbosTabConstraint constraint =
                attributes.constraints.constraintWithName(constraintName);
        constraint.columns.tableColumns = new String[colInKeyCount];
        constraint.columns.refdColumns  = new String[colInKeyCount];
    }

    /**
     * Column 3 is a 1-based position, so position 1 fills index 0. A position outside the count
     * given by initializeConstraintStringArrays throws ArrayIndexOutOfBoundsException.
     */
    static void initializeTableConstraintCol(
            VdbResultSet rs,
            VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {
        String columnName     = rs.getString( 1 );
        String constraintName = rs.getString( 2 );
        int    pos            = rs.getInt( 3 );
        VbosTabConstraint constraint =
                attributes.constraints.constraintWithName(constraintName);
        constraint.columns.tableColumns[pos - 1] = columnName;
        // The referenced slot starts as an empty string, so constraints that are not foreign keys
        // have no null entries. Foreign key slots are overwritten later by
        // initializeRefdConstraintCol.
        constraint.columns.refdColumns[pos - 1] = "";
    }


    /**
     * Unlike initializeTableConstraintCol, this row has the constraint name in column 1 and the
     * column in column 2. It overwrites the empty placeholder at the same 1-based position.
     */
    static void initializeRefdConstraintCol(VdbResultSet rs,
            VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {
        String constraintName = rs.getString( 1 );
        String columnName     = rs.getString( 2 );
        int    pos            = rs.getInt( 3 );

        (attributes.constraints.constraintWithName(constraintName)
                ).columns.refdColumns[pos - 1] = columnName;
    }

    /**
     * wasNull is checked right after each getString, so a null column leaves the existing value
     * alone. The caller sets clusterSchema to the table's own schema first, which therefore stays
     * when column 1 is null.
     */
    static void initializeClusterDetails(
            VdbResultSet rs, VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {
            //Initialize
            String schemaName = rs.getString( 1 );
	    if(rs.wasNull() != true)
            	attributes.clusterSchema = schemaName;
            String clusterName = rs.getString( 2 );
	    if(rs.wasNull() != true)
		attributes.cluster = clusterName;
    }


    /**
     * Appends one cluster key column per call, in the order the query returns the rows, with no
     * duplicate check.
     */
    static void initializeTableClusterColumn(VdbResultSet rs, VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {
        attributes.tableClusterColumns.addElement(rs.getString( 1 ));
    }

    /**
     * A non-null partition type sets asmHasHashPartitions to true only for HASH. A non-null
     * subpartition type sets asmHasSubPartitions to true for anything other than NONE. A null in
     * either column leaves that flag unchanged.
     */
    static void initializeAsmPartitionInfo(VdbResultSet rs, VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {
        String partition_type = rs.getString(1);
        if (!rs.wasNull())
            attributes.asmHasHashPartitions = (partition_type.equals("HASH")?true:false);

        String subpartition_type = rs.getString(2);
        if (!rs.wasNull())
            attributes.asmHasSubPartitions = (subpartition_type.equals("NONE")?false:true);
    }

    /**
     * Later free list passes in initAttributesTableFromDataSource call this again for tables they
     * return, so the last pass to return a table decides its values.
     */
    static void initializeFreeListOptions( VdbResultSet rs, VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {
        attributes.freeLists = rs.getInt( 1 );
        attributes.freeListGroups = rs.getInt( 2 );
    }

    /**
     * Derive the bit set of storage parameters that may be operated on for this table,
     * based on product version and on whether the table is index organized.
     * @param isOracle8 Is your target version 8.0 or higher?
     * @param isOracle81 Is your target version 8.1 or higher?
     * @param isIOT Is the storage that of an index organized table?
     */
    static int availStorageParams(boolean isOracle8, boolean isOracle81,
                                  boolean isIOT)
    {
        if (isOracle81)
        {
            if (!isIOT)
            {
              return 495615;
            }
            return 315383;
        }
        if (isOracle8)
        {
            if (!isIOT)
            {
              return 368639;
            }
            return 303095;
        }
        return 8191;
    }

    /**
     * Copies statistics columns 1 to 10 as strings in the order last analyzed, blocks, empty
     * blocks, avg space, rows, sample size, avg row length, chain count, freelist avg space and
     * freelist blocks. Each null becomes an empty string.
     */
    static void initializeStatistics(VdbResultSet rs,
            VbosTableAttributes attributes)
    throws VdbSQLException, VdbLostConnectionException
    {

    attributes.statistics.last_analyzed = (rs.getString(1)==null)?"":rs.getString(1);
    attributes.statistics.blocks = (rs.getString(2)==null)?"":rs.getString(2);
    attributes.statistics.empty_blocks = (rs.getString(3)==null)?"":rs.getString(3);
    attributes.statistics.avg_space = (rs.getString(4)==null)?"":rs.getString(4);
    attributes.statistics.num_rows = (rs.getString(5)==null)?"":rs.getString(5);
    attributes.statistics.sample_size = (rs.getString(6)==null)?"":rs.getString(6);
    attributes.statistics.avg_row_len = (rs.getString(7)==null)?"":rs.getString(7);
    attributes.statistics.chain_cnt = (rs.getString(8)==null)?"":rs.getString(8);
    attributes.statistics.avg_space_freelist_blocks = (rs.getString(9)==null)?"":rs.getString(9);
    attributes.statistics.num_freelist_blocks = (rs.getString(10)==null)?"":rs.getString(10);
    }

    /**
     * The key is schema + "." + table, for example SCOTT.EMP. With bCreate false a missing table
     * returns null, which callers must check. With bCreate true a new record is created with its
     * object and schema names set and stored under that key.
     */
    static VbosTableAttributes getOrPutAttributes(
            Hashtable m_TableMap,
            String schemaName, String tableName,
            boolean bCreate)
    {
       String key = schemaName + "." + tableName;
       VbosTableAttributes attributes = (VbosTableAttributes)m_TableMap.get(key);
       if(attributes == null && bCreate == true)
       {
           //Lazy create, as the scope may not contain this table yet.
           attributes = new VbosTableAttributes();
           attributes.objectName = tableName;
           attributes.schemaName = schemaName;
           // The new record is stored before any data is filled in, so later passes that look up
           // with create false will find it.
           m_TableMap.put(key, attributes);
       }
       return attributes;
    }

    /**
     * Runs the relational table passes in order. First tablespace and cache, which creates
     * records. Then, on 8.0 and later, the IOT, partitioned and partitioned IOT tablespace passes.
     * Then columns and column comments, and finally character length semantics on 8.2 and later.
     * Only the first pass may create records, so tables that are in no first-pass row get no
     * columns.
     */
    static void initRelationalTable(
            Hashtable m_TableMap,
            VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob, boolean atLeast80,
            MessageBundle i18nBundle, boolean bObjects, boolean b81, boolean atLeast82)
    throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement aStatement=null;
        VdbResultSet tablespaceCursor =null;
        // The 8.0 and 7 items receive the scope predicate with different leading words, AND for
        // the 8.0 item and WHERE for the 7 item.
        if( atLeast80 )
        {
            VdbParamList dpl = new VdbParamList();
            dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"table_name", "owner", "AND", false ));
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceCacheInfo08").
                    doSubs(dpl));
        }
        else
        {
            VdbParamList dpl = new VdbParamList();
            dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"table_name", "owner", "WHERE", false ));
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceCacheInfo07").
                    doSubs(dpl));
        }
        tablespaceCursor = atob.executeQuery(aStatement);

        while (tablespaceCursor.next())
        {
            // Schema is in column 6 and table in column 7. Create is true here, making this the
            // pass that decides which tables exist in the map.
            VbosTableAttributes attributes = getOrPutAttributes(m_TableMap,
                                       tablespaceCursor.getString(6), tablespaceCursor.getString(7), true);
            initializeScopedTablespaceCacheInfo( tablespaceCursor,
                                        attributes,
                                        atLeast80, i18nBundle
                                      );
        }
        aStatement.close();

        // Must follow the first pass, because initializeScopedIOTTablespaceInfo acts only on
        // records whose bIOT that pass already set.
        if( atLeast80 )
        {
            //pick up the tablespace of IOT tables
            VdbParamList dpl = new VdbParamList();
            dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"table_name", "owner", "AND", false ));
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedIOTTablespaceInfo08").
                    doSubs(dpl));
            tablespaceCursor = atob.executeQuery(aStatement);
            while (tablespaceCursor.next())
            {
                // Create is false, and a null result is handled inside
                // initializeScopedIOTTablespaceInfo rather than here.
                VbosTableAttributes attributes = getOrPutAttributes(m_TableMap,
                                           tablespaceCursor.getString(2), tablespaceCursor.getString(3),
                                           false);

                initializeScopedIOTTablespaceInfo( tablespaceCursor,
                                        attributes,
                                        atLeast80, i18nBundle
                                      );
            }
            aStatement.close();
        }

        VdbParamList dpl = new VdbParamList();
        // Built with the WHERE word. Only the partitioned tablespace query below uses it, inside
        // the 8.0 block.
        dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"table_name", "owner", "WHERE", false ));

        if( atLeast80 )
        {
            // Overwrites the tablespace from the first pass for tables this query returns.
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceInfoPartitionedTable").doSubs(dpl));
            tablespaceCursor = atob.executeQuery(aStatement);

         while (tablespaceCursor.next())
         {
            VbosTableAttributes attributes = getOrPutAttributes(m_TableMap,
                                    tablespaceCursor.getString(2), tablespaceCursor.getString(3),
                                    false);

            if( attributes != null )
            {
                initPartitionTablespaceInfo( tablespaceCursor, attributes,
                                       i18nBundle );
            }
         }
         aStatement.close();
        }

        if( atLeast80 )
        {
            //tablespace of partitioned IOT tables
            VdbParamList partitionedIotDpl = new VdbParamList();
            // The partitioned IOT query qualifies its scope columns with the p alias, so this
            // predicate is built separately from dpl.
            partitionedIotDpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"p.table_name", "p.owner", "AND", false ));
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceInfoPartitionedIOTTable").
                    doSubs(partitionedIotDpl));
            tablespaceCursor = atob.executeQuery(aStatement);
            while (tablespaceCursor.next())
            {
                VbosTableAttributes attributes = getOrPutAttributes(m_TableMap,
                                           tablespaceCursor.getString(2), tablespaceCursor.getString(3),
                                           false);
                initializeScopedIOTTablespaceInfo( tablespaceCursor,
                                        attributes,
                                        atLeast80, i18nBundle
                                      );
            }
            aStatement.close();
        }

/*************************COLUMNS****************************/
        dpl = new VdbParamList();
        dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                                                                     false,
                                                                     "c.table_name",
                                                                     "c.owner",
                                                                     "AND",
                                                                     false));
        if( bObjects )
        {
            // The object option query adds columns 10 and 11, which initializeTabColumns reads
            // when bObjects is true. Schema and table come from columns 12 and 13 in both
            // variants.
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsObjectsOption2").doSubs(dpl));
        }
        else
        {
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumns").doSubs(dpl));
        }
        tablespaceCursor = atob.executeQuery(aStatement);

        while (tablespaceCursor.next()){
            // The default value is read from column 7 before the lookup and passed in, since
            // initializeTabColumns does not read that column itself.
            String defaultVal = tablespaceCursor.getString(7);
            VbosTableAttributes attributes =
            getOrPutAttributes(m_TableMap,
                           tablespaceCursor.getString(12), tablespaceCursor.getString(13),
                           false);
            if(attributes!=null)
               initializeTabColumns(tablespaceCursor, attributes, bObjects,
                        defaultVal, atLeast80, b81);
       }
       aStatement.close();

/*************************COLUMNS COMMENTS****************************/
        dpl = new VdbParamList();
        dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                                                                     false,
                                                                     "m.table_name",
                                                                     "m.owner",
                                                                     "AND",
                                                                     false));
        // Runs for every server version after the columns pass, since comments are matched to
        // columns by name. The comment from this query replaces the one read from column 8, and a
        // null comment here is stored as null.
        aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsCommentsObjectsOption2").doSubs(dpl));
        tablespaceCursor = atob.executeQuery(aStatement);

        while (tablespaceCursor.next()){
            String column_name, comments;
            column_name = tablespaceCursor.getString(1);
            comments = tablespaceCursor.getString(2);
            VbosTableAttributes attributes =
            getOrPutAttributes(m_TableMap,
                           tablespaceCursor.getString(3), tablespaceCursor.getString(4),
                           false);
            if(attributes!=null)
               initializeTabColumnsComments(attributes,
                        column_name, comments);
       }
       aStatement.close();
/****************************************CHAR COLUMNS***********************/
        if( atLeast82 )
        {
            // Character length data is read only on 8.2 and later. Older servers leave lengthUnit
            // at whatever the new column holds.
            dpl = new VdbParamList();
            dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"c.table_name", "c.owner", "AND", false ));

            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedCharColumn").doSubs(dpl));
            tablespaceCursor = atob.executeQuery(aStatement);


            while (tablespaceCursor.next()){
                String column_name, char_used, schema, tbl;
                short char_length;
                column_name=tablespaceCursor.getString(1);
                char_used=tablespaceCursor.getString(2);
                char_length=tablespaceCursor.getShort(3);
                schema = tablespaceCursor.getString(4);
                tbl = tablespaceCursor.getString(5);
                VbosTableAttributes attributes =
                       getOrPutAttributes(
                       m_TableMap, schema,
                       tbl, false);
                if( attributes != null )
                    initializeTabColumnsCharLength( attributes, column_name, char_used, char_length );
            }
            aStatement.close();
        }


    }

    /**
     * Comments for a column name not in the table's list are ignored rather than raising an error.
     */
    private static void initializeTabColumnsComments(
            VbosTableAttributes attributes,
            String column_name,
            String comments )
    throws VdbSQLException, VdbLostConnectionException
    {
        VbosTabColumn tabColumn =
            attributes.columns.columnWithName(column_name);
        if( tabColumn != null )
        {
            tabColumn.comment = comments;
        }
    }

    /**
     * Any char_used value other than null or b (any case), for example C with length 20, sets
     * lengthUnit to char and length to 20. A null or b sets lengthUnit to an empty string and
     * leaves length as the columns pass set it.
     */
    private static void initializeTabColumnsCharLength(
                                                      VbosTableAttributes attributes,
                                                      String column_name,
                                                      String char_used,
                                                      short char_length)
    throws VdbSQLException, VdbLostConnectionException
    {

        VbosTabColumn tabColumn =
            attributes.columns.columnWithName(column_name);
        if( tabColumn != null )
        {
            if ((char_used != null) && !char_used.equalsIgnoreCase("b"))
            {
               tabColumn.lengthUnit = "char";
               tabColumn.length = char_length;
            }
            else
               tabColumn.lengthUnit = "";
        }
    }

    /*************************************************************************
    ****************************MAIN PUBLIC METHOD****************************
    **************************************************************************/

   public static void initAttributesTableFromDataSource( Hashtable m_TableMap,
                                                          VbzuScopeSpec scopeSpec,
                                                          VdbAutoCommitSession
                                                          atob, int
                                                          parseFlags ) throws
           VboInitFailureException
   {
       // Each version check runs only when the previous one passed, so 8.2 implies 8.1 and 8.1
       // implies 8.0. If a check throws, the error is traced, the remaining flags stay false, and
       // loading goes on with the older query variants.
       boolean atLeast80 = false;
       boolean atLeast81 = false;
       boolean isAtLeast82ReleaseOrHigher = false;
       try
       {
           atLeast80 =
                   atob.compareDatabaseProductVersionTo("8.0") >=
                   0;
           if( atLeast80 )
               atLeast81 =
                       atob.compareDatabaseProductVersionTo("8.1") >=
                       0;
           if( atLeast81 )
               isAtLeast82ReleaseOrHigher =
                       atob.compareDatabaseProductVersionTo("8.2") >=
                       0;
       }
       catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
       {
           VxxtTRACE.out( "VbosIndexImpl.java: " +
                              "initializeGeneral(): VdbLostConnectionException: " +
                              vlce.reason);
           VxxtTRACE.stackTrace();
       }
       catch(oracle.sysman.vdb.VdbSQLException vse)
       {
           VxxtTRACE.out( "VbosIndexImpl.java: " +
                              "initializeGeneral(): VdbSQLException: " +
                              vse.reason);
           VxxtTRACE.stackTrace();
       }

       // One bundle serves the tablespace fallback text and the error messages for every pass
       // below.
       MessageBundle i18nBundle = MessageBundle.getMessageBundle("Vbo");
       //initialize the table
       initializeGeneral( m_TableMap, scopeSpec, atob, i18nBundle,
                          atLeast80, atLeast81, isAtLeast82ReleaseOrHigher );

       /* If this is 8i or higher, get partition type for partition tables */
       initializeAsmPartitionInfo(m_TableMap, scopeSpec,
                                  atob, i18nBundle, atLeast81);

       // Runs after initializeGeneral has created the records, since constraint rows are looked up
       // with create set to false.
       initializeConstraints( m_TableMap, scopeSpec, atob, i18nBundle,
                              atLeast80, atLeast81 );

       initializeClusterDetails( m_TableMap, scopeSpec, atob,
                                 i18nBundle, atLeast80 );

       initializeStatistics( m_TableMap, scopeSpec, atob, i18nBundle,
                             atLeast80 );

       // The heap table storage pass runs for every version. Its dictionary filter limits it to
       // tables without a cluster.
       int params =
               VbosTableAttributesInitHelper.availStorageParams( atLeast80,
               atLeast81, false );

       //get non-IOT (heap) table information
       VbosStorageImpl.initAttributesTableFromDataSource(
             m_TableMap,
             scopeSpec,
             atob,
             parseFlags,
             params,
             "sys.dba_tables",
             "owner", "table_name", "min_extents", "max_extents",
             " AND cluster_name IS NULL ");

       // On 8.0 and later, params is recomputed for IOTs and the IOT top indexes are loaded. The
       // bit test below then uses this IOT value rather than the heap value.
       if( atLeast80 )
       {
           params =
                   VbosTableAttributesInitHelper.availStorageParams( atLeast80,
                   atLeast81, true );
           //Get IOT information.
           VbosStorageImpl.initAttributesTableFromDataSource(
                   m_TableMap,
                   scopeSpec,
                   atob,
                   parseFlags,
                   params,
                   "sys.dba_indexes",
                   "owner", "table_name", "min_extents", "max_extents",
                   " AND index_type = 'IOT - TOP' ");
       }

       // The free list passes run only when bit 0x200 or bit 0x400 is set in the last computed
       // params. The partitioned and IOT variants also require 8.0.
       if( ( (params & 0x200) > 0 ) ||
           ( (params & 0x400) > 0 ) )
       {
           initializeFreeListOptions( m_TableMap, scopeSpec,
                                      atob, i18nBundle,
                                      atLeast80 );

                  if( atLeast80 )
                  {
                      //Initialise for partitioned table
                      initializePartitionedFreeListOptions(m_TableMap,
                                                           scopeSpec,
                                                           atob,
                                                           i18nBundle,
                                                           atLeast80);

                      //Initialise for non-partitioned IOT tables
                      initializeNonPartitionedIOTFreeListOptions(m_TableMap,
                              scopeSpec,
                              atob,
                              i18nBundle,
                              atLeast80);

                      //Initialise for partioned IOT tables
                      initializePartitionedIOTFreeListOptions(m_TableMap,
                              scopeSpec,
                              atob,
                              i18nBundle,
                              atLeast80);
                  }
       }
       // Runs last, so records built by every earlier pass are dropped for the tables the removal
       // query lists.
       removeSnapShotAndIOTStuff( m_TableMap, scopeSpec, atob,
                                  i18nBundle, atLeast80 );
   }

    /**
     * Loads the relational table data, then on 8.1 and later the unused column counts and
     * partially dropped flags, then table comments. Any database failure is traced and rethrown as
     * VboInitFailureException, with message 1508 followed by the failure reason.
     */
    static void initializeGeneral(Hashtable m_TableMap,
                                  VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
            MessageBundle i18nBundle,
            boolean atLeast80,
            boolean b81, boolean b82)
    throws oracle.sysman.vbo.VboInitFailureException
    {
        try
        {

            //Get the table tablespace and cache - and partitioned attributes
            VdbParamList dpl = new VdbParamList();
            // Built with the WHERE word and shared by the two 8.1 queries below. The comments
            // query later builds its own with AND.
            dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                    false,
                    "table_name",
                    "owner",
                    "WHERE", false));
            // isOptionSupported((short) 1) decides bObjects, which picks the object option column
            // query and the extra columns 10 and 11.
            initRelationalTable(m_TableMap, scopeSpec, atob,
                    atLeast80, i18nBundle, atob.isOptionSupported((short) 1),
                    b81, b82);
            if (b81){
              VdbStatement aStatement =
                  atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedGetNumUnusedColumns").doSubs(dpl));
              VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);
              while (tablespaceCursor.next()) {
                // Schema and table come from columns 2 and 3. The count itself is in column 1, as
                // setNumUnusedColumns expects.
                VbosTableAttributes attributes = getOrPutAttributes(m_TableMap,
                                                                    tablespaceCursor.getString(2),
                                                                    tablespaceCursor.getString(3),
                                                                    false);
                if (attributes != null)
                  setNumUnusedColumns(tablespaceCursor, attributes);
              }
              aStatement.close();

              //set hasPartiallyDroppedColumns property of VbosTable
              aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedHasPartiallyDroppedColumns").doSubs(dpl));
              tablespaceCursor = atob.executeQuery(aStatement);

              while(tablespaceCursor.next())
              {
                  // This query puts schema and table in columns 1 and 2, unlike the unused column
                  // query above.
                  VbosTableAttributes attributes = getOrPutAttributes(
                                       m_TableMap,tablespaceCursor.getString(1),tablespaceCursor.getString(2),
                                       false);
                  if (attributes != null )
                      setHasPartiallyDroppedColumns(true ,attributes);
              }
              aStatement.close();
            }

            /*************************TABLE COMMENTS****************************/
            dpl = new VdbParamList();
            dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                    false,
                    "table_name",
                    "owner",
                    "AND", false));
            VdbStatement aStatement =
                       atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableCommentInfo").doSubs(dpl));
            VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);
            while (tablespaceCursor.next())
            {
                // Table comment is in column 1, with schema and table in columns 2 and 3.
                VbosTableAttributes attributes = getOrPutAttributes(
                        m_TableMap, tablespaceCursor.getString(2),
                        tablespaceCursor.getString(3),
                        false);
                if (attributes != null )
                {
                    initializeTableComment ( tablespaceCursor,
                                            attributes );
                }
            }
            aStatement.close();
       }
       catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
       {
           VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeGeneral(): VdbLostConnectionException: " +
                              vlce.reason);
	   VxxtTRACE.stackTrace();
           // The database error code is kept and the reason text is added after message 1508, so
           // callers see both.
           throw new VboInitFailureException(vlce.oracleError,
                               i18nBundle.getMessage("1508", true)+
                               vlce.reason, new String[]{});
       }
       catch(oracle.sysman.vdb.VdbSQLException vse)
       {
          VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeGeneral(): VdbSQLException: " +
                              vse.reason);
	  VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vse.oracleError,
                               i18nBundle.getMessage( "1508", true ) +
                               vse.reason, new String[]{});
       }
    }


/****************************REFERENCE COLUMNS*************************************/
static void initRefColumns(Hashtable m_TableMap,
                          VdbAutoCommitSession atob,
                          VdbParamList dpl)
                      throws oracle.sysman.vdb.VdbSQLException,
                         oracle.sysman.vdb.VdbLostConnectionException
{
    // Runs ScopedTableColumnScope2 with a parameter list the caller builds, and sets reference
    // scopes on columns found by initializeRefColumn. Schema and table are in columns 5 and 6, and
    // tables not in the map are skipped.
    VdbStatement aStatement;
    VbosTableAttributes attributes;
    aStatement =
        atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnScope2").
                             doSubs(dpl));
    VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);
    while (tablespaceCursor.next())
    {
        attributes =
            getOrPutAttributes(m_TableMap,
                               tablespaceCursor.getString(5),
                               tablespaceCursor.getString(6), false);
        if (attributes != null )
            initializeRefColumn( tablespaceCursor, attributes );
    }
    aStatement.close();
}

    /**
     * Loads object tables. It creates their records, marks them as object tables, counts REF
     * columns across the scope, and fills the object column list with the query variant that count
     * selects. The column rows carry schema and table in columns 14 and 15 and the default value
     * in column 7.
     */
    static void initObjectTable(Hashtable m_TableMap,
                                VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
            MessageBundle i18nBundle,
            boolean atLeast80, boolean b81)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
    VdbStatement aStatement;
    VdbResultSet tablespaceCursor;
    VbosTableAttributes attributes;

    VdbParamList dpl = new VdbParamList();
    dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                                                                 false,
                                                                 "table_name",
                                                                 "owner",
                                                                 "AND",
                                                                 false));
    aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablespaceCacheInfoObjectTable").
        doSubs(dpl));
    tablespaceCursor = atob.executeQuery(aStatement);
    while(tablespaceCursor.next()){
      // Create is true, so each object table row gets a record even when the relational passes did
      // not create one, and m_bObjectTable can be set without a null check.
      attributes = getOrPutAttributes(
          m_TableMap,
         tablespaceCursor.getString(6), tablespaceCursor.getString(7),
         true);
      attributes.m_bObjectTable = true;
      initObjectTable( tablespaceCursor, attributes,
                     i18nBundle );

    }
    aStatement.close();

    VdbParamList columnsDpl = new VdbParamList();
    columnsDpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"a.table_name", "a.owner", "AND", false ));

    int refColCount = 0;
    // The count uses the table_name predicate in dpl, not columnsDpl. It is one number for the
    // whole scope, so a single REF column in any table switches every table's column rows to the
    // REF layout.
    aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("RefColumnsCount").
        doSubs(dpl));
    tablespaceCursor = atob.executeQuery(aStatement);
    if(tablespaceCursor.next())
      refColCount = tablespaceCursor.getInt(1);
      aStatement.close();

            //initialize columns information
            if (refColCount > 0)
                aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsObjectsOption").
                        doSubs(columnsDpl));
            else
                aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableColumnsObjectsOption2").
                        doSubs(columnsDpl));
            // Both column queries use the a alias predicate in columnsDpl, and their layout must
            // match the nRefs rule in initObjTabColumns.
            tablespaceCursor = atob.executeQuery(aStatement);
            while (tablespaceCursor.next())
            {
                String str = tablespaceCursor.getString(7);

                attributes = getOrPutAttributes(
                          m_TableMap, tablespaceCursor.getString(14),
                          tablespaceCursor.getString(15),
                          false);
                if (attributes != null )
                {
                    initObjTabColumns( tablespaceCursor, attributes,
                                  str, atLeast80,
                                  b81, refColCount);
                }
            }
    aStatement.close();
    }

    /**
     * Picks the O8 statistics item with a WHERE predicate or the O7 item with a t-qualified AND
     * predicate, then copies the ten statistics columns for each known table. Schema and table
     * come from columns 11 and 12. Failures are rethrown as VboInitFailureException with message
     * 1508.
     */
    static void initializeStatistics(Hashtable m_TableMap,
                                     VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
            MessageBundle i18nBundle,
            boolean atLeast80 )
    throws VboInitFailureException
    {
        VdbStatement aStatement;
        VdbResultSet tablespaceCursor;
        VbosTableAttributes attributes;
    try
    {
        VdbParamList dpl = new VdbParamList();
        if( atLeast80 )
        {
            dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                    false, "table_name",
                    "owner", "WHERE", false));
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedStatsiticsO8").doSubs(dpl));
        }
        else
        {
            dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(
                    scopeSpec, false,
                    "t.table_name", "t.owner", "AND", false));
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedStatsiticsO7").doSubs(dpl));
        }
        tablespaceCursor = atob.executeQuery(aStatement);

        while (tablespaceCursor.next())
        {
            attributes =
                    getOrPutAttributes(
                            m_TableMap,
                            tablespaceCursor.getString(11),
                            tablespaceCursor.getString(
                                    12), false);
            if( attributes != null )
            {
                initializeStatistics( tablespaceCursor, attributes );
            }
        }
        aStatement.close();
    }
    catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
    {
        VxxtTRACE.out( "VbosTableImpl.java: "+
                       "initializeGeneral(): VdbLostConnectionException: " +
                       vlce.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(vlce.oracleError,
                                    i18nBundle.getMessage("1508", true)+
                                    vlce.reason, new String[]{});
    }
    catch(oracle.sysman.vdb.VdbSQLException vse)
    {
        VxxtTRACE.out( "VbosTableImpl.java: "+
                       "initializeGeneral(): VdbSQLException: " +
                       vse.reason);
	VxxtTRACE.stackTrace();
        throw new VboInitFailureException(vse.oracleError,
                                    i18nBundle.getMessage( "1508", true ) +
                                    vse.reason, new String[]{});
    }
    }


////////////////////////FREE LISTS

protected static void initializeFreeListOptions( Hashtable m_TableMap,
                                VbzuScopeSpec scopeSpec,
                                VdbAutoCommitSession
                                atob,
                                MessageBundle
                                i18nBundle,
                                boolean atLeast80 )
                           throws VboInitFailureException
   {
       // The query is chosen by priority. The object option item comes first when
       // isOptionSupported((short) 1) is true, then the 8.0 item, then the 7 item. Rows give free
       // lists and groups in columns 1 and 2 and schema and table in 3 and 4.
       try
       {
           VdbParamList dpl = new VdbParamList();
           dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(
                   scopeSpec, false,
                   "table_name", "owner", "AND", false));

           boolean optionSupported = atob.isOptionSupported((short) 1);
           VdbResultSet tablespaceCursor;
           VbosTableAttributes attributes;
           VdbStatement aStatement;

           if( optionSupported )
           {
               aStatement =
                       atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedTableFreeListsAndGroupsForObjects").doSubs(dpl));
           }
           else if( atLeast80 )
           {
               aStatement =
                       atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedTableFreeListsAndGroups8").doSubs(dpl));
           }
           else
            {
                aStatement =
                    atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedNonPartitionedTableFreeListsAndGroups7").doSubs(dpl));
            }
    // execute the statement
           tablespaceCursor =
                   atob.executeQuery(aStatement);
           while (tablespaceCursor.next())
           {
           attributes = getOrPutAttributes(m_TableMap,
                       tablespaceCursor.getString(3),
                       tablespaceCursor.getString(4),
                       false);
               if (attributes != null )
               {
                   initializeFreeListOptions( tablespaceCursor,
                                           attributes );
               }
           }
           aStatement.close();
       }
       catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
       {
           VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeFreeListOptions(): VdbLostConnectionException: " +
                              vlce.reason);
           VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vlce.oracleError,
                               i18nBundle.getMessage("1508", true)+
                               vlce.reason, new String[]{});
       }
       catch(oracle.sysman.vdb.VdbSQLException vse)
       {
           VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeFreeListOptions(): VdbSQLException: " +
                              vse.reason);
           VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vse.oracleError,
                               i18nBundle.getMessage( "1508", true ) +
                               vse.reason, new String[]{});
       }
   }

    /**
     * Reads free list values for partitioned tables with the same row layout as the
     * non-partitioned pass. Its only caller here is initAttributesTableFromDataSource, and only
     * inside its atLeast80 block, so the 8.0 statement is the one used.
     */
    private static void initializePartitionedFreeListOptions(Hashtable m_tableMap,
       VbzuScopeSpec scopeSpec, VdbAutoCommitSession atob, MessageBundle
       i18nBundle, boolean atLeast80) throws VboInitFailureException {
    try
    {
        VbosTableAttributes attributes;
        VdbParamList dpl = new VdbParamList();
        dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"table_name", "owner", "AND", false ));
        VdbStatement aStatement = null;
        if( atLeast80 )
        {       
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedPartitionedTableFreeListsAndGroups8").doSubs(dpl));
        }
        VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);
        while (tablespaceCursor.next())
        {
            attributes =
        getOrPutAttributes(m_tableMap,
                   tablespaceCursor.getString(3),
                   tablespaceCursor.getString(4),
                   false);
            if (attributes != null )
            {
                initializeFreeListOptions( tablespaceCursor,
                                       attributes );
            }
        }
        aStatement.close();
    }
    catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
       {
           VxxtTRACE.out( "VbosTableImpl.java: "+
                          "initializeFreeListOptions(): VdbLostConnectionException: " +
                          vlce.reason);
           VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vlce.oracleError,
                              i18nBundle.getMessage("1508", true)+
                              vlce.reason, new String[]{});
       }
       catch(oracle.sysman.vdb.VdbSQLException vse)
       {
           VxxtTRACE.out( "VbosTableImpl.java: "+
                          "initializeFreeListOptions(): VdbSQLException: " +
                          vse.reason);
           VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vse.oracleError,
                              i18nBundle.getMessage( "1508", true ) +
                              vse.reason, new String[]{});
       }
    }

//for index organised tables
    private static void initializeNonPartitionedIOTFreeListOptions(
                                                      Hashtable m_tableMap,
                                                      VbzuScopeSpec scopeSpec,
                                                      VdbAutoCommitSession
                                                      atob, MessageBundle
                                                      i18nBundle,
                                                      boolean atLeast80)
            throws VboInitFailureException
    {
        // Chooses the 8.0 or 7 item for non-partitioned IOTs. Rows use the same four-column
        // layout, and their values replace those from earlier passes for the same table.
        try
        {
            VbosTableAttributes attributes;
            VdbParamList dpl = new VdbParamList();
            dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"table_name", "owner", "AND", false ));
            VdbStatement aStatement = null;

            if( atLeast80 )
            {
                aStatement = atob.createStatement(VbosTableSQLList.sqlList.
                        getSQLItem(
                        "ScopedNonPartitionedIOTTableFreeListsAndGroups8").
                        doSubs(dpl));
            }
            else
            {
                aStatement = atob.createStatement(VbosTableSQLList.sqlList.
                        getSQLItem(
                        "ScopedNonPartitionedIOTTableFreeListsAndGroups7").
                        doSubs(dpl));
            }

            VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);
            while (tablespaceCursor.next())
            {
                attributes =
                        getOrPutAttributes(m_tableMap,
                        tablespaceCursor.getString(3),
                        tablespaceCursor.getString(4),
                        false);
                if (attributes != null )
                {
                    initializeFreeListOptions( tablespaceCursor,
                    attributes );
                }
            }

            aStatement.close();
        }
        catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
        {
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeFreeListOptions(): VdbLostConnectionException: " +
                           vlce.reason);
                VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vlce.oracleError,
                                i18nBundle.getMessage("1508", true)+
                                vlce.reason, new String[]{});
        }
        catch(oracle.sysman.vdb.VdbSQLException vse)
        {
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeFreeListOptions(): VdbSQLException: " +
                           vse.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vse.oracleError,
                                i18nBundle.getMessage( "1508", true ) +
                                vse.reason, new String[]{});
        }

    }

//for index organised tables
    private static void initializePartitionedIOTFreeListOptions(
                                                      Hashtable m_tableMap,
                                                      VbzuScopeSpec scopeSpec,
                                                      VdbAutoCommitSession
                                                      atob, MessageBundle
                                                      i18nBundle,
                                                      boolean atLeast80)
            throws VboInitFailureException
    {
        // The scope predicate here filters on index_name rather than table_name, while schema and
        // table are still read from columns 3 and 4 of each row.
        try
        {
            VbosTableAttributes attributes;
            VdbParamList dpl = new VdbParamList();
            dpl.addItem( VbzuScopeEnum.getNamesAndSchemasPredicateWhere( scopeSpec, false,"index_name", "owner", "AND", false ));
            VdbStatement aStatement = null;
            if( atLeast80 )
            {
                aStatement = atob.createStatement(VbosTableSQLList.sqlList.
                        getSQLItem(
                        "ScopedPartitionedIOTTableFreeListsAndGroups8").
                        doSubs(dpl));
            }
            VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);
            while (tablespaceCursor.next())
            {
                attributes =
                        getOrPutAttributes(m_tableMap,
                        tablespaceCursor.getString(3),
                        tablespaceCursor.getString(4),
                        false);
                if (attributes != null )
                {
                    initializeFreeListOptions(tablespaceCursor, attributes);
                }
            }
            aStatement.close();

        }
        catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
        {
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeFreeListOptions(): VdbLostConnectionException: " +
                           vlce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vlce.oracleError,
                                i18nBundle.getMessage("1508", true)+
                                vlce.reason, new String[]{});
        }
        catch(oracle.sysman.vdb.VdbSQLException vse)
        {
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeFreeListOptions(): VdbSQLException: " +
                           vse.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vse.oracleError,
                                i18nBundle.getMessage( "1508", true ) +
                                vse.reason, new String[]{});
        }

    }

    /**
     * Runs only on 8.1 and later, and reads partition and subpartition types with schema and table
     * in columns 3 and 4. On older servers nothing runs and the flags stay unset. The finally
     * block closes the statement and ignores any error from close.
     */
    static void initializeAsmPartitionInfo(Hashtable m_TableMap,
                                           VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
            MessageBundle i18nBundle,
            boolean atLeast81)
        throws VboInitFailureException
    {
        VdbStatement aStatement = null;
        try
        {
            VbosTableAttributes attributes;
            if( atLeast81 )
            {
                VdbParamList dpl = new VdbParamList();
                dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(
                        scopeSpec, false, "table_name", "owner",
                        "WHERE", false));

                aStatement =
                        atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedPartitionTypeInfo_O81").doSubs(dpl));
                VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);

                while( tablespaceCursor.next())
                {
                    attributes = getOrPutAttributes(m_TableMap,
                                             tablespaceCursor.getString(3),
                                             tablespaceCursor.getString(4),
                                             false);
                    if( attributes != null )
                    initializeAsmPartitionInfo(tablespaceCursor, attributes);
                }
            }
        }
        catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
        {
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeAsmPartitionInfo(): VdbLostConnectionException: " +
                           vlce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vlce.oracleError,
                                i18nBundle.getMessage("1508", true)+
                                vlce.reason, new String[]{});
        }
        catch(oracle.sysman.vdb.VdbSQLException vse)
        {
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeAsmPartitionInfo(): VdbSQLException: " +
                           vse.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vse.oracleError,
                                i18nBundle.getMessage( "1508", true ) +
                                vse.reason, new String[]{});
        }
        finally
        {
	    if(aStatement != null)
	      try{aStatement.close();}catch(Exception e){}
        }
    }

   /**
    * Loads constraints for every table in the map, then their column lists. The main query scopes
    * on o.name and ou.name. If running it throws any exception, the statement is closed and the
    * matching WithSysGenChecks item runs instead with a table_name and owner predicate. A failure
    * of that second query is rethrown as VboInitFailureException.
    */
   static void initializeConstraints(Hashtable m_TableMap,
                                     VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
           MessageBundle i18nBundle,
           boolean atLeast80, boolean b81)
   throws VboInitFailureException
   {
   VdbStatement aStatement=null;
   try
   {
       VbosTableAttributes attributes;
       VdbParamList dpl = new VdbParamList();
       dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,false, "o.name", "ou.name", "AND",false));
       if( b81 )
       {
           aStatement =
                   atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints81").doSubs(dpl));
       }
       else if( atLeast80 )
       {
           aStatement =
                   atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints80").doSubs(dpl));
       }
       else
       {
           aStatement =
                   atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints").doSubs(dpl));
       }
       VdbResultSet cursor = null;
       try
       {
           cursor = atob.executeQuery(aStatement);
       }
       catch(Exception e)
       {e.printStackTrace();
           // fall back to the queries that include system generated checks
           aStatement.close();
           dpl = new VdbParamList();
           dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                   false,
                   "table_name",
                   "owner",
                   "AND", false));
           if( b81 )
           {
               aStatement =
                       atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints81WithSysGenChecks").
                                            doSubs(dpl));
           }
           else if( atLeast80 )
           {
               aStatement =
                       atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraints80WithSysGenChecks").
                                            doSubs(dpl));
           }
           else
           {
               aStatement =
                       atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableConstraintsWithSysGenChecks").
                                            doSubs(dpl));
           }
           cursor = atob.executeQuery(aStatement);
       }
       while( cursor.next() )
       {
           // Column 3 is passed as the check condition. initializeConstraints keeps it only for
           // CHECK constraints.
           String strName = cursor.getString( 3 );
           String searchCond    = strName;
           attributes =
                   getOrPutAttributes(
                               m_TableMap,
                               cursor.getString( 12 ), cursor.getString( 13 ),
                               false);
           //initialize the constraints from the resultset
           if( attributes != null )
           {
               // atLeast80 is passed as supportOracle8Feature, which decides whether the
               // deferrable, deferred and validated columns are read.
               initializeConstraints( cursor, attributes,
                                   atLeast80, atob,
                                   searchCond, b81 );
           }
       }
       aStatement.close();
       // Runs only after every constraint row has been added, because the column passes look
       // constraints up by name and fail on one that is missing.
       initializeConstraintColumns( m_TableMap, scopeSpec, atob, i18nBundle);
   }
   catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
   {
       VxxtTRACE.out( "VbosTableAttributesInitHelper.java: "+
                           "initializeConstraints(): VdbLostConnectionException: " +
                           vlce.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(vlce.oracleError,
                               i18nBundle.getMessage("1508", true)+
                               vlce.reason, new String[]{});
   }
   catch(oracle.sysman.vdb.VdbSQLException vse)
   {
       VxxtTRACE.out( "VbosTableAttributesInitHelper.java: "+
                           "initializeConstraints(): VdbSQLException: " +
                           vse.reason);
       VxxtTRACE.stackTrace();
       throw new VboInitFailureException(vse.oracleError,
                               i18nBundle.getMessage( "1508", true ) +
                               vse.reason, new String[]{});
   }
   finally
   {
       // Closes the current statement on any exit and ignores close errors, so an exception in the
       // row loop does not leave it open.
       if(aStatement != null)
         try{aStatement.close();}catch(Exception e){}
   }
   }

    /**
     * Fills constraint column names in three passes that must keep this order. First the column
     * counts allocate the arrays, then each constraint column is written at its position, then
     * referenced columns replace the placeholders for foreign keys. Failures are traced and
     * rethrown as VboInitFailureException.
     */
    static void initializeConstraintColumns(Hashtable m_TableMap,
                                                    VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
            MessageBundle i18nBundle)
    throws VboInitFailureException
    {
        VbosTableAttributes attributes;
        int i = 0;

        try
        {
            //get the number of cols in each constraint
            VdbParamList dpl = new VdbParamList();
            dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(
                    scopeSpec, false, "table_name", "owner",
                    "AND", false));

            VdbStatement aStatement =
                   atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedGetNumColsInConstraints").doSubs(dpl));

            VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);

            while (tablespaceCursor.next())
            {
                attributes =
                        getOrPutAttributes(
                               m_TableMap,
                               tablespaceCursor.getString( 3 ),
                               tablespaceCursor.getString( 4 ),
                               false);
                if( attributes != null )
                   initializeConstraintStringArrays(tablespaceCursor,
                             attributes);
            }
            aStatement.close();

            // Reuses the predicate from the count query. Schema and table move to columns 4 and 5
            // in these rows.
            aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedAllConstraintsColumns").doSubs(dpl));
            tablespaceCursor = atob.executeQuery(aStatement);
            while (tablespaceCursor.next())
            {
                attributes =
                        getOrPutAttributes(
                               m_TableMap,
                               tablespaceCursor.getString(4),
                               tablespaceCursor.getString(5),
                               false);
                if( attributes != null )
                    initializeTableConstraintCol( tablespaceCursor,
                             attributes);
            }
            aStatement.close();

            dpl = new VdbParamList();
            dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                    false, "c.table_name",
                    "c.owner", "AND", false));

           // This query qualifies its scope columns with the c alias, so the predicate is rebuilt
           // for it.
           aStatement = atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedGetRefdColsInConstraints").doSubs(dpl));

           tablespaceCursor = atob.executeQuery(aStatement);
           while (tablespaceCursor.next())
            {
               attributes =
                        getOrPutAttributes(
                            m_TableMap,
                            tablespaceCursor.getString(4),
                            tablespaceCursor.getString(5),
                            false);
                if( attributes != null )
                   initializeRefdConstraintCol( tablespaceCursor,
                           attributes);

            }
            aStatement.close();
        }

        catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
        {
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeConstraintColumns(): VdbLostConnectionException: " +
                           vlce.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vlce.oracleError,
                                i18nBundle.getMessage("1508", true)+
                                vlce.reason, new String[]{});
        }
        catch(oracle.sysman.vdb.VdbSQLException vse)
        {
	    vse.printStackTrace();
            VxxtTRACE.out( "VbosTableImpl.java: "+
                           "initializeConstraintColumns(): VdbSQLException: " +
                           vse.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vse.oracleError,
                                i18nBundle.getMessage( "1508", true ) +
                                vse.reason, new String[]{});
        }
    }

    /**
     * Runs only when the session reports the extra dictionary privileges. Otherwise it returns at
     * once without error, and cluster schema and name stay as the tablespace pass left them. The
     * 8.0 and 7 items differ, and both scope on o.name and u.name.
     */
    static void initializeClusterDetails( Hashtable m_TableMap,
                                 VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
            MessageBundle i18nBundle,
            boolean atLeast80 )
    throws VboInitFailureException
    {
    if( atob.hasAdditionalDbappsPrivs() )
    {
           VdbStatement aStatement = null;
           try
           {
               VbosTableAttributes attributes;
                VdbParamList dpl = new VdbParamList();
                dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                        false, "o.name", "u.name",
                        "AND", false));
               if( atLeast80 )
               {
                   aStatement =
                           atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableCluster_O8").doSubs(dpl));
               }
               else
               {
                   aStatement =
                           atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTableCluster_O7").doSubs(dpl));
               }
               VdbResultSet tablespaceCursor = atob.executeQuery(aStatement);

               while (tablespaceCursor.next())
               {
                   attributes =
                           getOrPutAttributes(
                           m_TableMap,
                           tablespaceCursor.getString(3),
                           tablespaceCursor.getString(4),
                           false);
                   if( attributes != null )
                   {
                       //if cluster was within same ownername, initialise clusterSchema.
                       attributes.clusterSchema=attributes.schemaName;
                       initializeClusterDetails( tablespaceCursor, attributes );
                   }

               }
           }
           catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
           {
               VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeClusterDetails(): VdbLostConnectionException: " +
                              vlce.reason);
               VxxtTRACE.stackTrace();
               throw new VboInitFailureException(vlce.oracleError,
                                   i18nBundle.getMessage("1508", true)+
                                   vlce.reason, new String[]{});
           }
           catch(oracle.sysman.vdb.VdbSQLException vse)
           {
               VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeClusterDetails(): VdbSQLException: " +
                              vse.reason);
               VxxtTRACE.stackTrace();
               throw new VboInitFailureException(vse.oracleError,
                                   i18nBundle.getMessage( "1508", true ) +
                                   vse.reason, new String[]{});
           }
       finally
       {
	   if(aStatement != null)
	   {
	       try{aStatement.close();}
	       	catch(Exception e){}
	   }
       }
    }
    }

    /**
     * Removes each table the removal query returns, using the same schema.table key as
     * getOrPutAttributes. Rows for tables not in the map do nothing, since Hashtable.remove simply
     * returns null for a missing key.
     */
    static void removeSnapShotAndIOTStuff( Hashtable m_TableMap,
                                 VbzuScopeSpec scopeSpec,
            VdbAutoCommitSession atob,
            MessageBundle i18nBundle,
            boolean atLeast80 )
    throws VboInitFailureException
    {
      try
      {
                VdbParamList dpl = new VdbParamList();
                dpl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec,
                        false, "t.table_name",
                        "t.owner", "AND", false));
           VdbStatement aStatement =
                   atob.createStatement(VbosTableSQLList.sqlList.getSQLItem("ScopedTablesToRemove").doSubs(dpl));
           VdbResultSet cursor =
                   atob.executeQuery(aStatement);
           while (cursor.next())
           {
                           m_TableMap.remove(cursor.getString(1)+"."+cursor.getString(
                                                                       2));
           }
        aStatement.close();
      }
       catch(oracle.sysman.vdb.VdbLostConnectionException vlce)
       {
           VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeGeneral(): VdbLostConnectionException: " +
                              vlce.reason);
	   VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vlce.oracleError,
                                       i18nBundle.getMessage("1508", true)+
                                       vlce.reason, new String[]{});
       }
       catch(oracle.sysman.vdb.VdbSQLException vse)
       {
          VxxtTRACE.out( "VbosTableImpl.java: "+
                              "initializeGeneral(): VdbSQLException: " +
                              vse.reason);
	  VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vse.oracleError,
                                       i18nBundle.getMessage( "1508", true ) +
                                       vse.reason, new String[]{});
       }
    }
    /**
     * Reads the table comment from column 1 and stores an empty string when it is null.
     */
    static void initializeTableComment(VdbResultSet rs,
                                       VbosTableAttributes attributes)
        throws VdbSQLException, VdbLostConnectionException
    {
        attributes.comment = rs.getString(1);
        if (attributes.comment == null) {
            attributes.comment = "";
        }
    }
}
