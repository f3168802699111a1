/*
 * Grid data source that shows and edits the column pairs (table column, referenced column) of one
 * selected constraint of a table. populate stores the table object and the constraint list and
 * shows the first constraint. displayColumns switches the selection, fetching a constraint's
 * columns from the table object on its first display, and in ASM editable mode it appends an empty
 * trailing row so a new column can be typed. setData writes edits into the constraint's arrays and
 * forwards them to the table object. The methods share currentConsIndex and currentConstraint, and
 * populate must run before displayColumns or refreshColumns, since both use obj and constraints.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class  VtosTableConsDefDataSource extends VtxGridAndColHeadDataSource
{
  /**
   * One bundle shared by all instances, used for the header names and the border title.
   */
  private static MessageBundle   m_msgBundle                   = null;
  static{
      m_msgBundle= new MessageBundle("Vtos");
  }

  private VbosTable              obj                           = null;
  private VbosTabConstraintList  constraints                        = null;
    private VtosTableConsPage             page;
  private String[]               names;

  public static final int TABLE_COLS = 0;
  public static final int REFD_COLS  = 1;

  /**
   * Returned by both getColumnCount and getItemCount, matching the two header names built in
   * createHeaderArray.
   */
  private int                    numColumns   = 2;
  private EwtContainer           parent;
  /**
   * -1 means no constraint is selected, and getRowCount then reports zero rows.
   */
  private short                  currentConsIndex = -1;
  /**
   * Points at the constraint object held in the list, so replacing its column arrays changes that
   * list entry.
   */
  public VbosTabConstraint       currentConstraint = null;

  /**
   * Constructor
   * @param source null dataSource
   * @param parent parent of this dataSource
   * @param page constraint page
   */
  public VtosTableConsDefDataSource( NullOneDDataSource source, EwtContainer parent,
                                     VtosTableConsPage page )
  {
      super( source );
      this.parent = parent;
      this.page = page;
      // The header names are built once here and served by getData(int).
      createHeaderArray();
  }

  public void populate( VbosTable obj, VbosTabConstraintList constraints )
  {
      this.obj = obj;
      this.constraints = constraints;
      // With an empty list nothing is selected and the grid stays empty; forceRefresh is true so
      // constraint 0 is shown even if the index already equals 0.
      if(constraints.size()> 0)
          displayColumns((short)0, true);
  }

  public void removeAllRows()
  {
     // getRowCount is derived from the current constraint's table-column array, so rows must be
     // removed before that array is replaced.
     removeRows(0, getRowCount());
  }


  public void removeAllRows(short currentConsIndex)
  {
       // Clearing is skipped when the given index is the one already displayed.
       if(currentConsIndex == this.currentConsIndex)return;
       removeAllRows();
  }

 /**
  * In order to avoid last empty row to be overwritten by a new constraint
  * We have to sneak in an ExtraRow, which is empty, at the end Array.
  */
  public void refreshColumns()
  {
      // Does nothing when no constraint is selected or the list holds a single constraint.
      if((currentConsIndex == -1)||(constraints.size() == 1))return;
      removeAllRows();
      try
      {
          // Reloads the columns from the table object, discarding the in-memory arrays of the
          // current constraint.
          VbosTabConstraintColumns tempTabConsCols = obj.getConsColumns(currentConsIndex);
          // In editable mode the copies are one slot longer and the last slot stays null as the
          // empty row; for example 2 fetched table columns give an array of 3 with index 2 null.
          if ( ! page.getPS().getObject().isReadOnlyMode() )
          {
              currentConstraint.columns.tableColumns = 
                  new String[ tempTabConsCols.tableColumns.length + 1 ];
              currentConstraint.columns.refdColumns = 
                  new String[ tempTabConsCols.refdColumns.length + 1 ];
              System.arraycopy( tempTabConsCols.tableColumns, 0, 
                  currentConstraint.columns.tableColumns, 0, 
                  tempTabConsCols.tableColumns.length );
              System.arraycopy( tempTabConsCols.refdColumns, 0, 
                  currentConstraint.columns.refdColumns, 0,
                  tempTabConsCols.refdColumns.length );
              currentConstraint.columns.tableColumns[ tempTabConsCols.tableColumns.length ] = null;
              currentConstraint.columns.refdColumns[ tempTabConsCols.tableColumns.length ] = null;
          }
          else
              currentConstraint.columns = tempTabConsCols;

      }
      catch(VboInsufficientInitException VboIEx)
      {
          VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + VboIEx.getMessage());
          VboIEx.printStackTrace();
      }
      catch(VboInitFailureException VboIFEx)
      {
          VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + VboIFEx.getMessage());
          VboIFEx.printStackTrace();
      }
      // The index is unchanged, so forceRefresh must be true or displayColumns would return at
      // once.
      displayColumns(currentConsIndex, true);
  }

  public void displayColumns(short index, boolean forceRefresh)
  {
      // Reselecting the displayed constraint without forcing leaves the rows untouched.
      if (index == currentConsIndex && !forceRefresh) {
          return;
      }
      // Index -1 clears the selection, and the border shows the label with an empty name.
      if(index == -1) {
          removeAllRows();
          currentConsIndex = -1;
          currentConstraint = null;
          setCurrConsNameOnBorder("");
          return;
      }

      currentConsIndex = index;
      currentConstraint = constraints.constraintAtIndex(currentConsIndex);
      // Columns are fetched only on a constraint's first display; after that the in-memory arrays,
      // including edits, are reused.
      if(!currentConstraint.isInitialized)
      {
          try
          {
              VbosTabConstraintColumns tempTabConsCols =obj.getConsColumns(currentConsIndex);
              // In editable mode the constraint gets its own array copies of the fetched columns,
              // of the same length, with no extra slot here.
              if ( ! page.getPS().getObject().isReadOnlyMode() )
              {
                  currentConstraint.columns.tableColumns = 
                      new String[ tempTabConsCols.tableColumns.length ];
                  currentConstraint.columns.refdColumns = 
                      new String[ tempTabConsCols.refdColumns.length ];
                  System.arraycopy( tempTabConsCols.tableColumns, 0, 
                      currentConstraint.columns.tableColumns, 0, 
                      tempTabConsCols.tableColumns.length );
                  System.arraycopy( tempTabConsCols.refdColumns, 0, 
                      currentConstraint.columns.refdColumns, 0,
                      tempTabConsCols.refdColumns.length );
              }
              else
                  currentConstraint.columns = tempTabConsCols;
          }
          catch(VboInsufficientInitException VboIEx)
          {
              VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + VboIEx.getMessage());
              VboIEx.printStackTrace();
          }
          catch(VboInitFailureException VboIFEx)
          {
              VxxtTRACE.out("Exception: VtosTableConsDefDataSource.displayColumns(): " + VboIFEx.getMessage());
              VboIFEx.printStackTrace();
          }
      }
        // Two nested conditions: only in ASM mode, when not read-only, and for constraints whose
        // type is not CHECK, is a trailing empty row ensured.
        if ( page.isASMMode() &&
           ! page.getPS().getObject().isReadOnlyMode() )
        if ( ! currentConstraint.type.equals( "CHECK" ) )
        {
          int iLen = currentConstraint.columns.tableColumns.length;
          if ( iLen > 0 )
          {
                // An empty row is added only if the last row has a non-empty name in either
                // column, so an existing blank row is not doubled; ["A","B"] becomes
                // ["A","B",null], while ["A",null] is left as it is.
                if ( ( ( currentConstraint.columns.tableColumns[ iLen - 1 ] != null )&&
                     ( ! currentConstraint.columns.tableColumns[ iLen - 1 ].equals( "" ) ) ) ||
                     ( ( currentConstraint.columns.refdColumns[ iLen - 1 ] != null )&&
                     ( ! currentConstraint.columns.refdColumns[ iLen - 1 ].equals( "" ) ) ) )
                    addExtraConsCols( currentConstraint );
          }
          else
            addExtraConsCols( currentConstraint );
        }
      setCurrConsNameOnBorder();
      // The row count is the table-column array length, including any trailing empty slot.
      addRows(0, currentConstraint.columns.tableColumns.length);
  }

  protected void createHeaderArray()
  {
    names = new String[2];

    // Index 0 labels the table-column header and index 1 the referenced-column header.
    names[0] = m_msgBundle.getMessage( "3604", false );
    names[1] = m_msgBundle.getMessage( "3605", false );
  }

  public void setCurrConsNameOnBorder()
  {
      // The group box title is a bundle label followed by the current constraint's name, so
      // currentConstraint must be non-null.
      parent.setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage( "3606", false ) +
              currentConstraint.name ) );
  }

  public void setCurrConsNameOnBorder(String consName)
  {
      // Same title built from an explicit name; displayColumns passes an empty string when
      // clearing the selection.
      parent.setBorderPainter( UIManager.createGroupBoxPainter(m_msgBundle.getMessage( "3606", false ) +
              consName ) );
  }

  public void initializeCurrConsIndex() {
      // Moves the index only; currentConstraint and the rows are not changed, so from -1 it
      // becomes 0.
      currentConsIndex++;
  }

  public int  getColumnCount()
  {
    return numColumns;
  }

  public int  getRowCount()
  {
      // Zero rows before populate or while nothing is selected.
      if(constraints == null ||  currentConstraint == null || currentConsIndex == -1)return 0;
      return currentConstraint.columns.tableColumns.length;
  }

  public Object getData(int col, int row)
  {
    String value = null;
    try{
        // The referenced column is shown only when the constraint has a non-empty refdSchema,
        // otherwise null; an out-of-range row is traced and also yields null.
        if(col == TABLE_COLS)
          value = currentConstraint.columns.tableColumns[row];
        else if(currentConstraint.refdSchema != null
                && !currentConstraint.refdSchema.equals(""))
          value = currentConstraint.columns.refdColumns[row];
            else
                value = null;
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
        VxxtTRACE.out("col = "+ col + " row = "+ row +
                   " colLength = "+ currentConstraint.columns.tableColumns.length);
    }
    return value;
  }

  public void setData(int col, int row, Object value)
  {
      // Null edits are ignored.
      if(value == null)return;
      // True when the last row is edited in the column that defines the constraint: the table
      // column for UNIQUE or PRIMARY, the referenced column for FOREIGN.
      if((row == currentConstraint.columns.tableColumns.length - 1)
      && ((col == TABLE_COLS &&( currentConstraint.type.equals( "UNIQUE")|| currentConstraint.type.equals( "PRIMARY")))
          || (col == REFD_COLS && currentConstraint.type.equals( "FOREIGN"))))
     {
        // The arrays grow first so a fresh empty slot follows the edited row; with length 3 and
        // row 2 edited, the arrays become 4 long with index 3 null.
        addExtraConsCols(currentConstraint);
        if(currentConstraint.type.equals( "UNIQUE")
        || currentConstraint.type.equals( "PRIMARY"))
        {
            currentConstraint.columns.tableColumns[row] = (String)value;
            // For UNIQUE and PRIMARY the referenced side of the new pair is cleared.
            currentConstraint.columns.refdColumns[row] = null;
        }
        else
            currentConstraint.columns.refdColumns[row] = (String)value;
        try
        {
            // The completed pair is registered on the table object as an added column.
            obj.setConsAddAColumn(currentConsIndex,
                             currentConstraint.columns.tableColumns[row],
                             currentConstraint.columns.refdColumns[row]);
        }
        catch(VboInsufficientInitException VboIEx)
        {
            VxxtTRACE.out("Exception: VtosTableConsDefDataSource.setData(): " + VboIEx.getMessage());
            VboIEx.printStackTrace();
        }
        // One grid row is inserted after the edited row for the new empty slot.
        addRows(row + 1, 1);
    }
    else
    {
        if(col == TABLE_COLS)
        {
            currentConstraint.columns.tableColumns[row] = (String)value;
            // cannot set updates on backend if it's a new empty Row
            if(row != currentConstraint.columns.tableColumns.length -1)
            {
                try
                {
                    obj.setConsUpdateInTabCols(currentConsIndex, (short) row, (String)value);
                 }
                catch(VboInsufficientInitException VboIEx)
                {
                    VxxtTRACE.out("Exception: VtosTableConsDefDataSource.setData(): " + VboIEx.getMessage());
                    VboIEx.printStackTrace();
                }
            }
        }
        else
        {
            // A referenced-column edit is always forwarded to the table object, with no last-row
            // check.
            currentConstraint.columns.refdColumns[row] = (String)value;
            try
            {
                obj.setConsUpdateInRefdCols(currentConsIndex, (short)row, (String)value);
            }
            catch(VboInsufficientInitException VboIEx)
            {
                VxxtTRACE.out("Exception: VtosTableConsDefDataSource.setData(): " + VboIEx.getMessage());
                VboIEx.printStackTrace();
            }
        }
    }
  }

  /**
   * This function allocates a new empty row in current single ConsCol.
   */
  void addExtraConsCols(VbosTabConstraint currentConstraint)
  {
      // Both new arrays are sized from the table-column count, so afterwards the two arrays have
      // the same length.
      int consColLength = currentConstraint.columns.tableColumns.length;
      String tempTabColName[] = new String[consColLength + 1];
      System.arraycopy(currentConstraint.columns.tableColumns, 0, tempTabColName, 0, consColLength);
      String tempRefdColName[] = new String[consColLength + 1];
      System.arraycopy(currentConstraint.columns.refdColumns, 0, tempRefdColName, 0, consColLength);
      tempTabColName[consColLength] = null;
      tempRefdColName[consColLength] = null;
      currentConstraint.columns.tableColumns = tempTabColName;
      currentConstraint.columns.refdColumns  = tempRefdColName;
  }

  /**
   * Item count for the column header, one item per grid column.
   */
  public int getItemCount()
  {
    return numColumns;
  }

  public Object getData(int index)
  {
    String name;
    try
    {
        // An index outside the two names yields an empty string.
        name = names[index];
    }
    catch (ArrayIndexOutOfBoundsException e){
        name = new String("");
    }
    return name;
  }

  /**
   * Header names cannot be edited; the call is ignored.
   */
  public void setData(int index, Object obj)
  {
  }
}
