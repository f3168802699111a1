package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An ordered list of VbosTabConstraint objects; the raw Vector lets anything in, and every
 * accessor here casts, so storing another type causes a ClassCastException on the next read.
 */
public class VbosTabConstraintList extends Vector implements Cloneable
{
    /**
     * Changing this value stops lists serialized with the current value from being read back.
     */
    static final long serialVersionUID = -7489123203346102900L;

    public short constraintOrdinal = 0;

    //---------------------------------------------------------------
    // This method is used to create a constraint with default
    // values. The constraint that is used is referred to as a
    // rowset constraint.
    //---------------------------------------------------------------
    public static VbosTabConstraint createAConstraint( short ordinal, boolean isNew )
    {
        // Strings default to "" and the column arrays to empty arrays rather than null, so the
        // equals calls and length loops in this class work on a fresh constraint without null
        // checks.
        VbosTabConstraint constraint = new VbosTabConstraint();

        constraint.ordinal = ordinal;
        constraint.name = "";
        // The default type UNIQUE is treated as interchangeable with PRIMARY by
        // findConstraintIndexByBody.
        constraint.type = "UNIQUE";
        constraint.disable = false;
        constraint.noValidate = false;
        constraint.deferrable = false;
        constraint.deferred = false;
        constraint.refdSchema = "";
        constraint.refdConsName = "";
        constraint.refdTable = "";
        constraint.checkCondition = "";
        constraint.cascadeOnDelete = false;

        //-----------------------------------------
        // Instantiate VbosTabConstraintColumns
        //-----------------------------------------
        constraint.columns = new VbosTabConstraintColumns();
        constraint.columns.tableColumns = new String[0];
        constraint.columns.refdColumns = new String[0];

        constraint.enforceConstraint = false;
        constraint.isNew = isNew;
        // A constraint built as new counts as initialized straight away; one built for an existing
        // database constraint does not.
        constraint.isInitialized = isNew ? true : false;

        //------------------------------------------------------------------------
        // Initialize the storage attribute for the constraint
        //------------------------------------------------------------------------
        constraint.consStorageAttribute = new VbosTabConsStorageAttribute();
        constraint.consStorageAttribute.overrideLogging = false;
        constraint.consStorageAttribute.tablespace = "";
        constraint.consStorageAttribute.logging = true;
        constraint.consStorageAttribute.iniExtent = -1;
        constraint.consStorageAttribute.iniExtentUnit = 2;
        constraint.consStorageAttribute.nextExtent = -1;
        constraint.consStorageAttribute.nextExtentUnit = 2;

        constraint.consStorageAttribute.pctIncrease = -1;
        constraint.consStorageAttribute.minExtent = -1;
        constraint.consStorageAttribute.maxExtentUnlimited = false;
        constraint.consStorageAttribute.maxExtent = -1;
        constraint.consStorageAttribute.pctFree = -1;
        constraint.consStorageAttribute.iniTrans = -1;
        constraint.consStorageAttribute.maxTrans = -1;
        constraint.consStorageAttribute.freeLists = -1;
        constraint.consStorageAttribute.freeListGroups = -1;

        return constraint;
    }

    //---------------------------------------------------------------
    // This method is used to reset all rowset constraints to an
    // existing DB rowset constraints state.
    //---------------------------------------------------------------
    public void onApply()
    {
        // Afterwards no constraint is new, so updateColumnName and removeColumn, which only edit
        // new constraints, leave all of them alone until another new one is added.
        for ( int i = 0; i < size(); ++ i )
        {
        VbosTabConstraint constraint = (VbosTabConstraint) elementAt(i);
        if ( constraint.isNew )
            constraint.isNew = false;
        }
    }

    // Add a new constraint to the constraint list.
    public void addConstraint( VbosTabConstraint constraint )
    {
        addElement( constraint );
    }

    // Removes from the list the constraint at the "index" position.
    public void removeConstraint( short index )
    {
        // Removes by value, not by position: if the same object is in the list twice, the earlier
        // occurrence is removed even when index points at the later one.
        removeElement( constraintAtIndex(index) );
    }

    //----------------------------------------------------------------
    // Returns the VbosTabConstraint object at the specified index
    //----------------------------------------------------------------
    public VbosTabConstraint constraintAtIndex( int index )
    {
        return ( (VbosTabConstraint)elementAt( index ) );
    }

    //-----------------------------------------------------------------------
    // Returns the constraint with the specified ordinal. If the specified
    // ordinal is not found, returns null.
    //-----------------------------------------------------------------------
    public VbosTabConstraint constraintWithOrdinal( int ordinal )
    {
        // Linear scan, so the first constraint with that ordinal wins if ordinals repeat.
        VbosTabConstraint targetConstraint = null;

        for ( int i = 0; i < size(); ++ i )
        {
            VbosTabConstraint cons = (VbosTabConstraint) elementAt( i );
            if ( cons.ordinal == ordinal )
            {
                targetConstraint = cons;
                break;
            }
        }

        return targetConstraint;
    }

    //-----------------------------------------------------------------------
    // Returns the constraint object with the specified name. If the
    // specified name is not found, returns null.
    //-----------------------------------------------------------------------
    public VbosTabConstraint constraintWithName( String name )
    {
        VbosTabConstraint targetConstraint = null;
        short i;
        for ( i = 0; i < size(); ++ i )
        {
            VbosTabConstraint cons = (VbosTabConstraint) elementAt( i );
            // Each stored name must be non-null; a null argument simply matches nothing.
            if ( cons.name.equals( name ) )
            {
                targetConstraint = cons;
                break;
            }
        }
        return targetConstraint;
    }

    public VbosTabConstraint constraintWithBody( VbosTabConstraint consDef,
        boolean caseSensitive    //Logical compare for check constraints
    )
    {
        // Indices are held in a short, so only positions up to 32767 can be reported.
        short index = findConstraintIndexByBody( consDef, caseSensitive );
        if ( index != -1 )
            return (VbosTabConstraint)elementAt( index );
        else
            return null;
    }

    //--------------------------------------------------------------------------------------------------
    // Returns the index of the constraint with the specified name. If the specified name is not
    // found, returns -1.
    //--------------------------------------------------------------------------------------------------
    public short findConstraintIndex( String name )
    {
        short index = -1, i;
        for ( i = 0; i < size(); ++ i )
        {
            if ( constraintAtIndex(i).name.equals( name ) )
            {
                index = i;
                break;
            }
        }
        return index;
    }

    //-------------------------------------------------------------------------------
    // This method does not check for named constraint, and hence
    // can be used to compare new constraint definitions with the
    // existing constraints defined in the database
    //
    // Returns index to an equivalent constraint which exists in
    // the constraint list, -1 if there is none.
    //-------------------------------------------------------------------------------
    public short findConstraintIndexByBody( VbosTabConstraint consDef,
        boolean caseSensitive    //Logical compare for check constraints
    )
    {
        short index = -1, i;

        //-------------------------------------------------------------
        //Unique & Primary constraints are equivalent only if definition
        //matches exactly !
        //-------------------------------------------------------------
        boolean uniqueOrPrimary = false;
        // consDef.type must be non-null. UNIQUE and PRIMARY form one group: a UNIQUE definition
        // can match an existing PRIMARY constraint and the reverse.
        if ( consDef.type.equals( "UNIQUE" ) || consDef.type.equals( "PRIMARY" ) )
        uniqueOrPrimary = true;

        for ( i = 0; i < size(); ++ i )
        {
            VbosTabConstraint srcCons = (VbosTabConstraint)elementAt( i );

            //-------------------------------------------------------
            //Type needs to match first !
            //-------------------------------------------------------
            if ( !srcCons.type.equals( consDef.type ) )
            {
                //-----------------------------------------------------
                // Check for unique/primary constraints, in this case
                // constraint from the same group can generate equivalent
                // constraints.
                //-----------------------------------------------------
                if ( uniqueOrPrimary )
                {
                    // Any other type is skipped. Within the group the type may differ, and only
                    // the columns are compared.
                    if ( !srcCons.type.equals( "UNIQUE" ) && !srcCons.type.equals( "PRIMARY" ) )
                        continue;
                }
                else
                    continue;
            }

            //-------------------------------------------------------
            // Type has matched, now for the body match
            //-------------------------------------------------------
            boolean match = true;
            // Types other than UNIQUE, PRIMARY, FOREIGN and CHECK compare nothing further, so the
            // first constraint of the same type counts as equivalent.
            if ( uniqueOrPrimary )
            {
                //--------------------------------------------------------------
                // Need to compare column names only
                //--------------------------------------------------------------
                if ( srcCons.columns.tableColumns.length == consDef.columns.tableColumns.length )
                {
                    int j;
                    for ( j = 0; j < srcCons.columns.tableColumns.length; ++ j )
                    {
                        // The comparison is by position and case-sensitive, so columns (A,B) and
                        // (B,A) are not equivalent.
                        if ( !srcCons.columns.tableColumns[j].equals( consDef.columns.tableColumns[j] ) )
                        {
                        match = false;
                        break;
                        }
                    }
                }
                else
                    match = false;
            }
            else if ( srcCons.type.equals( "FOREIGN" ) )
            {
                //-----------------------------------------------------------
                // Need to compare
                //    - No. of columns of the source/referencing table
                //    - No. of columns of the referenced table
                //    - Name of the referenced schema
                //    - Name of the referenced table
                //    - The cascade on delete setting
                //-----------------------------------------------------------
                if ( srcCons.columns.tableColumns.length == consDef.columns.tableColumns.length
                && srcCons.columns.refdColumns.length == consDef.columns.refdColumns.length
                && srcCons.refdSchema.equals( consDef.refdSchema )
                && srcCons.refdTable.equals( consDef.refdTable )
                && srcCons.cascadeOnDelete == consDef.cascadeOnDelete )
                {
                    int j;
                    for ( j = 0; j < srcCons.columns.tableColumns.length; ++ j )
                    {
                        // Indexes refdColumns with the tableColumns count, so each constraint's
                        // refdColumns must be at least as long as its tableColumns.
                        if ( !srcCons.columns.tableColumns[j].equals( consDef.columns.tableColumns[j] )
                        || !srcCons.columns.refdColumns[j].equals( consDef.columns.refdColumns[j] ) )
                        {
                        match = false;
                        break;
                        }
                    }
                }
                else
                    match = false;
            }
            else if ( srcCons.type.equals( "CHECK" ) )
            {
                //----------------------------------------------------------------
                // Need to compare
                //   - The check condition
                //----------------------------------------------------------------
                if (caseSensitive)
                    match =
                        VxxString.logicalSQLStringsEqual(
                            srcCons.checkCondition,
                            consDef.checkCondition );
                else
                    match = srcCons.checkCondition.equals( consDef.checkCondition );
            }

            //--------------------------------------------------------------------
            // We found a match !
            //--------------------------------------------------------------------
            if ( match )
            {
                index = i;
                break;
            }
        }

        // -1 also covers an empty list.
        return index;
    }

    public void insertConstraintAt( VbosTabConstraint constraint, int index )
    {
        // Index may range from 0 to size() inclusive; Vector throws outside that.
        insertElementAt( constraint, index );
    }

    //--------------------------------------------------------------------------------------------------
    // Sets the VbosTabConstraint object at specified index to the give constraint object.
    //--------------------------------------------------------------------------------------------------
    public void setConstraintAt( VbosTabConstraint constraint, int index )
    {
        setElementAt( constraint, index );
    }

    //--------------------------------------------------------------------------------------------------
    // Removes the constraint at a specified index.
    //--------------------------------------------------------------------------------------------------
    public void removeConstraintAt( int index )
    {
        removeElementAt( index );
    }

    //--------------------------------------------------------------------------------------------------
    // Remove all the constraints from the list.
    //--------------------------------------------------------------------------------------------------
    public void removeAllConstraints()
    {
        removeAllElements();
    }

    // This routine updates the dependent column constraints, in case the column name is changed.
    public void updateColumnName( String oldName, String newName )
    {
        for ( int i = 0; i < size(); ++ i )
        {
            VbosTabConstraint constraint = (VbosTabConstraint) elementAt(i);

            //--------------------------------------------------------------------------------------
            // Update the "columns.tableColumns". This will only be done for a new constraint.
            //--------------------------------------------------------------------------------------
            if ( constraint.isNew )
            {
                // Entries without a dot are compared whole; entries with a dot have only their
                // prefix compared and replaced.
                for ( int j = 0; j < constraint.columns.tableColumns.length; j ++ )
                {
                    int index = constraint.columns.tableColumns[j].indexOf(".");

                    if ( index < 0 )
                    {
                        //-------------------------------------------------------------------------
                        // No "." Identifier has only a column name.
                        //-------------------------------------------------------------------------
                        if ( constraint.columns.tableColumns[j].equals( oldName ) )
                            constraint.columns.tableColumns[j] = newName;
                    }
                    else
                    {
                        //-------------------------------------------------------------------------
                        // The identifier could either be <table_name>.<column_name>, or
                        // <table_alias>.<column_name>
                        // Whatever it is, need to extract before "." excluding quotes
                        //-------------------------------------------------------------------------
                        String currIdentifier =
                            constraint.columns.tableColumns[j].substring( 1, index-1 );
                        String newIdentifier =
                            constraint.columns.tableColumns[j].substring(
                                index, constraint.columns.tableColumns[j].length() );

                        //-------------------------------------------------------------------------
                        // Check if the above substring matches the old column.
                        //-------------------------------------------------------------------------
                        if ( currIdentifier.equals( oldName ) )
                        {
                            constraint.columns.tableColumns[j] =
                                "\"" + newName + "\"" + newIdentifier;
                        }
                    }
                }
            }
        }
    }

    public void removeColumn( String colName )
    {
        int     i, j;
        VbosTabConstraint constraint;

        for ( i = 0; i < size(); ++ i )
        {
            constraint = (VbosTabConstraint) elementAt(i);

            if ( constraint.isNew )
            {
                // "" marks a removed slot, so real column names in the list must be non-empty.
                // Every occurrence of colName is counted, so a column listed twice is removed
                // twice.
                int cons1Length = 0;
                int tempLen = constraint.columns.tableColumns.length;

                cons1Length = tempLen;
                for ( j = 0; j < constraint.columns.tableColumns.length; j ++ )
                {
                    if ( constraint.columns.tableColumns[j].equals( colName ) )
                    {
                        cons1Length --;
                        constraint.columns.tableColumns[j] = "";
                    }
                }

                // Arrays are rebuilt only when at least one column matched.
                if ( tempLen != cons1Length )
                {
                    if ( cons1Length <= 0 )
                    {
                        //----------------------------------------------------------------------
                        // All the columns in this constraint were deleted, so remove this
                        // constraint. The next constraint moves into this position.
                        //----------------------------------------------------------------------
                        removeConstraint( (short) i );
                        // The removal shifts the next constraint into slot i, and stepping back
                        // makes the loop examine it instead of skipping it.
                        i --;
                    }
                    else
                    {
                        //----------------------------------------------------------------------
                        // Some of the columns are still left, so change the constraint to
                        // compensate for this.
                        //----------------------------------------------------------------------
                        String[] tempCons1ColArray = new String[ cons1Length ];
                        // refdColumns is cut down in step with tableColumns so the two stay paired
                        // by position; a refdColumns shorter than tableColumns, such as the empty
                        // one of a unique or primary constraint, is left as it is. Example:
                        // ["A","B","A"] without "A" becomes ["B"] together with its referenced column.
                        String[] tempCons1RefColArray = new String[ cons1Length ];

                        int idx = 0;
                        for ( j = 0; j < constraint.columns.tableColumns.length; j ++ )
                        {
                            if ( !constraint.columns.tableColumns[j].equals( "" ) )
                            {
                                tempCons1ColArray[idx] = constraint.columns.tableColumns[j];
                                if ( j < constraint.columns.refdColumns.length )
                                    tempCons1RefColArray[idx] = constraint.columns.refdColumns[j];
                                idx = idx + 1;
                            }
                        }
                        constraint.columns.tableColumns = tempCons1ColArray;
                        if ( constraint.columns.refdColumns.length >= tempLen )
                            constraint.columns.refdColumns = tempCons1RefColArray;
                    }
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------------------
    // The elements of a collection object are Objects.
    // When we duplicate the collection, we make a new copy of its elements' values in a new
    // collection, so that changes in individual values of one copy do not affect the other.
    // The constraint storage attribute object is shared between the copies.
    //------------------------------------------------------------------------------------------------------

    public Object clone()
    {
        // Builds a new list with new constraint objects and new column arrays rather than calling
        // super.clone. Only the storage attribute object is shared.
        VbosTabConstraintList newCopy = new VbosTabConstraintList();
        newCopy.constraintOrdinal = this.constraintOrdinal;

        for( int i = 0; i < size(); ++ i )
        {
            VbosTabConstraint sourceCons = constraintAtIndex(i);
            VbosTabConstraint destCons = new VbosTabConstraint();

            //------------------------------------------------------------------------------
            // Copy the fields and the column arrays
            //------------------------------------------------------------------------------
            destCons.columns = new VbosTabConstraintColumns();
            destCons.ordinal = sourceCons.ordinal;
            destCons.name = sourceCons.name;
            destCons.type = sourceCons.type;
            destCons.disable = sourceCons.disable;
            destCons.noValidate = sourceCons.noValidate;
            destCons.deferrable = sourceCons.deferrable;
            destCons.deferred = sourceCons.deferred;
            destCons.refdSchema = sourceCons.refdSchema;
            destCons.refdConsName = sourceCons.refdConsName;
            destCons.refdTable = sourceCons.refdTable;
            destCons.checkCondition = sourceCons.checkCondition;
            destCons.cascadeOnDelete = sourceCons.cascadeOnDelete;
            destCons.columns.tableColumns = new String[sourceCons.columns.tableColumns.length];
            destCons.columns.refdColumns = new String[sourceCons.columns.refdColumns.length];
            System.arraycopy(
                sourceCons.columns.tableColumns, 0, destCons.columns.tableColumns,
                0,  sourceCons.columns.tableColumns.length);
            System.arraycopy(
                sourceCons.columns.refdColumns, 0, destCons.columns.refdColumns,
                0,  sourceCons.columns.refdColumns.length);
            destCons.enforceConstraint = sourceCons.enforceConstraint;
            destCons.isNew = sourceCons.isNew;
            destCons.isInitialized = sourceCons.isInitialized;

            if (destCons.consStorageAttribute == null)
                destCons.consStorageAttribute = new VbosTabConsStorageAttribute();
            // A source constraint that has no storage attribute is given one here, so cloning also
            // changes the original.
            if (sourceCons.consStorageAttribute == null)
                sourceCons.consStorageAttribute = new VbosTabConsStorageAttribute();
            // From here on both constraints hold the same storage attribute object, so edits made
            // through either copy show in both.
            destCons.consStorageAttribute = sourceCons.consStorageAttribute;
            destCons.consStorageAttribute.overrideLogging = sourceCons.consStorageAttribute.overrideLogging;
            destCons.consStorageAttribute.tablespace = sourceCons.consStorageAttribute.tablespace;

            newCopy.addConstraint( destCons );
        }

        return newCopy;
    }

    //---------------------------------------------------------------------------------
    // lets do a simple dump of a constraint object so we can see what is going on.
    //---------------------------------------------------------------------------------
    public void dump()
    {
        VxxtTRACE.out( "constraintOrdinal = " + constraintOrdinal );
        for ( int i = 0; i < size(); ++ i )
        {
            VbosTabConstraint cons = constraintAtIndex(i);
            VxxtTRACE.out( "ordinal = " + cons.ordinal );
            VxxtTRACE.out( "name = " + cons.name );
            VxxtTRACE.out( "type = " + cons.type );
            VxxtTRACE.out( "disable = " + cons.disable );
            VxxtTRACE.out( "noValidate = " + cons.noValidate );
            VxxtTRACE.out( "deferrable = " + cons.deferrable );
            VxxtTRACE.out( "deferred = " + cons.deferred );
            VxxtTRACE.out( "refdSchema = " + cons.refdSchema );
            VxxtTRACE.out( "refdConsName = " + cons.refdConsName );
            VxxtTRACE.out( "refdTable = " + cons.refdTable );
            VxxtTRACE.out( "checkCondition = " + cons.checkCondition );
            VxxtTRACE.out( "cascadeOnDelete = " + cons.cascadeOnDelete );
            // Reads refdColumns at each tableColumns index, so it needs refdColumns at least as
            // long as tableColumns.
            for ( int j = 0; j < cons.columns.tableColumns.length; j ++ )
            {
                VxxtTRACE.out( "columns.tableColumns = " + cons.columns.tableColumns[j] );
                VxxtTRACE.out( "columns.refdColumns = " + cons.columns.refdColumns[j] );
            }
            VxxtTRACE.out( "isNew = " + cons.isNew );
            VxxtTRACE.out( "isInitialized = " + cons.isInitialized );
            VxxtTRACE.out( "  ***  " );
        }
    }

}
