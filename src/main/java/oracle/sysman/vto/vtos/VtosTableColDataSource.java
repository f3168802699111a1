/*
 * Presents a table's columns as an editable grid: each row is one table column and each of the ten
 * grid columns is one attribute (name, datatype schema, datatype, length, precision, REF, nulls,
 * default, scope schema, scope table). It also acts as a one-dimensional source that gives each
 * row a header image when that column's info is dirty. populate refills the shared
 * VbosTabColumnList from the VbosTable and announces the rows; getData formats cells for display;
 * setData writes an edit to both the list entry and the VbosTable, then invalidates the cells that
 * depend on it. populate must run before cells or header items are read, because obj, vtoObj and
 * columns start null.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableColDataSource implements TwoDDataSource, OneDDataSource
{
   /**
    * Shared bundle for the header captions and for the label that stands for an empty datatype
    * schema in both getData and setData.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private VtosTable vtoObj = null;
   private VbosTable obj = null;
   /**
    * List owned by the caller and cleared by populate; a grid row index is the index into this
    * list.
    */
   private VbosTabColumnList columns = null;
   private VtosTableGenPage page = null;
   private String[] names;
   /**
    * Values 0 to 9 serve both as grid column indices and as slots in names, so grid order follows
    * these numbers rather than the order they are declared in.
    */
   public static final int NAME = 0;
   public static final int DATATYPE = 2;
   public static final int LENGTH = 3;
   public static final int PRECISION = 4;
   public static final int NULLS = 6;
   public static final int DEFAULT = 7;
   public static final int DATATYPE_SCHEMA = 1;
   public static final int DATATYPE_REF = 5;
   public static final int SCOPESCHEMA = 8;
   public static final int SCOPETABLE = 9;
   /**
    * Must stay equal to the number of index constants and to the size of names.
    */
   private int numColumns = 10;
   /**
    * Filled on first use by _getDefaultLengthUnit and never reset, not even when populate switches
    * to another table.
    */
   private String _defLengthUnit = null;
   public static final String BYTE = "BYTE";
   private static ImageBundle imgBundle = new ImageBundle("Vtos");
   /**
    * Row-header image that getData(int) returns for rows whose column info is dirty.
    */
   private Image headerImage = imgBundle.getImage("1033");

   /**
    * The page supplies the read-only flag through getPS().getObject() and is told about nulls, REF
    * and scope changes.
    */
   public VtosTableColDataSource(VtosTableGenPage page)
   {
      this.page = page;
      createHeaderArray();
   }

   void populate(VtosTable vtoObj, VbosTable obj, VbosTabColumnList columns)
   {
      // The remove event is sent before the fields are replaced, so its count is the old list's
      // size; on the first call getRowCount is 0 and nothing is sent.
      removeRows(0, getRowCount());
      this.vtoObj = vtoObj;
      this.obj = obj;
      this.columns = columns;
      // The caller's list is emptied and rebuilt here; any reference the caller holds sees the new
      // contents.
      columns.removeAllColumns();

      try
      {
         VbosTabColumn[] vars = obj.getColumns();

         int count = vars.length;

         for (short i = 0; i < count; i++)
         {
            columns.addColumn(vars[i]);
         }

         // An empty trailing row is offered for new columns when editable
         if (!this.page.getPS().getObject().isReadOnlyMode())
         {
            // In editable mode one blank column with the next ordinal is appended. For a table
            // with 3 columns count becomes 4 and the grid shows 4 rows, the last one blank.
            columns.addColumn(VbosTabColumnList.createAColumn(obj
                  .getNextColumnOrdinal()));
            count++;
         }

         // The second argument is the row count, not a last index; a table with no columns in
         // read-only mode passes 0 and addRows sends nothing.
         addRows(0, count);
      }
      catch (VboInsufficientInitException ex)
      {
         // The exception is only traced, so the list may be left empty or partly filled with no
         // add event sent.
         VxxtTRACE.out("Exception: VtosTableColDataSource.populate(): " + ex.getMessage());
         ex.printStackTrace();
      }
   }

   /**
    * Each caption is stored at its index constant, so for example the datatype schema caption at
    * slot 1 comes before the datatype caption at slot 2.
    */
   protected void createHeaderArray()
   {
      names = new String[10];
      names[NAME] = m_msgBundle.getMessage("3608", false);
      names[DATATYPE] = m_msgBundle.getMessage("3615", false);
      names[LENGTH] = m_msgBundle.getMessage("3616", false);
      names[PRECISION] = m_msgBundle.getMessage("3617", false);
      names[NULLS] = m_msgBundle.getMessage("3618", false);
      names[DEFAULT] = m_msgBundle.getMessage("3619", false);
      names[DATATYPE_SCHEMA] = m_msgBundle.getMessage("3629", false);
      names[DATATYPE_REF] = m_msgBundle.getMessage("3633", false);
      names[SCOPESCHEMA]  = m_msgBundle.getMessage("3634", false);
      names[SCOPETABLE]   = m_msgBundle.getMessage("3635", false);
   }

   public String[] getColumnHeaderStrings()
   {
      // Hands out the internal array itself, not a copy.
      return names;
   }

	// TABLE Model Events

   protected ListenerManager twoDManager;

   public void addDataSourceListener(TwoDDataSourceListener l)
   {
      // The manager is created on the first registration; until then the add and remove methods
      // skip the 2D listeners.
      if (twoDManager == null)
      {
         twoDManager = new ListenerManager();
      }

      twoDManager.addListener(l);
   }

   public void removeDataSourceListener(TwoDDataSourceListener l)
   {
      if (twoDManager != null)
         twoDManager.removeListener(l);
   }

	// Rows added/removed

   protected void addRows(int start, int end)
   {
      // A zero count means nothing to announce. 2D listeners get rowsAdded and 1D listeners get
      // itemsAdded, so the row header stays in step with the grid.
      if (end==0) return;

      if (twoDManager != null)
      {
         Enumeration ee = twoDManager.getListeners();

         if (ee != null)
         {
            TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, 2004, start, end);

            while (ee.hasMoreElements())
            {
               ( (TwoDDataSourceListener) ee.nextElement()).rowsAdded(e);
            }
         }
      }

      if (oneDManager != null)
      {
         Enumeration e = oneDManager.getListeners();
         if (e != null)
         {
            OneDDataSourceEvent evt = new OneDDataSourceEvent(this, 2001, start, end);
            while (e.hasMoreElements())
            {
               ( (OneDDataSourceListener) e.nextElement()).itemsAdded(evt);
            }
         }
      }
   }

   protected void removeRows(int start, int end)
   {
      // Mirrors addRows: 2D listeners get rowsRemoved and 1D listeners get itemsRemoved, and a
      // zero count sends nothing.
      if (end==0) return;

      if (twoDManager != null)
      {
         Enumeration ee = twoDManager.getListeners();
         if (ee != null)
         {
            TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, 2005, start, end);
            while (ee.hasMoreElements())
            {
               ( (TwoDDataSourceListener) ee.nextElement()).rowsRemoved(e);
            }
         }
      }

      if (oneDManager != null)
      {
         Enumeration e = oneDManager.getListeners();
         if (e != null)
         {
            OneDDataSourceEvent evt = new OneDDataSourceEvent(this, 2002, start, end);
            while (e.hasMoreElements())
            {
               ( (OneDDataSourceListener) e.nextElement()).itemsRemoved(evt);
            }
         }
      }
   }

	// Cells invalidated

   public void invalidateCell(int column, int row)
   {
      // Relies on addDataSourceListener(TwoDDataSourceListener) having created twoDManager; the
      // event covers one column and one row.
      Enumeration e = twoDManager.getListeners();

      if (e == null)
         return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
          2007, column, 1, row, 1);
      while (e.hasMoreElements())
      {
         ( (TwoDDataSourceListener) e.nextElement()).invalidateCells(evt);
      }
   }

	// Rows invalidated

   public void invalidateRows(int start, int end)
   {
      if (end==0) return;

      // Same precondition as invalidateCell: twoDManager must already exist.
      Enumeration e = twoDManager.getListeners();

      if (e == null)
         return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
          2006, start, end);

      while (e.hasMoreElements())
      {
         ( (TwoDDataSourceListener) e.nextElement()).invalidateRows(evt);
      }
   }

   // TABLE Model

   public int getColumnCount()
   {
      return numColumns;
   }

   public int getRowCount()
   {
      // Before populate this is 0; in editable mode the count includes the blank trailing row.
      if (columns == null)
         return 0;
      else
         return columns.size();
   }

   public Object getData(int column, int row)
   {
      Object thisObject = null;

      // In editable mode the last row is the blank placeholder, so every cell in it reads as null.
      if ((!(this.page.getPS().getObject().isReadOnlyMode())) && (row == columns.size() - 1))
      {
         return thisObject;
      }
      VbosTabColumn col = columns.columnAtIndex(row);
      if (column == NAME)
      {
         // Quotes are added only where the name needs them; setData strips them again or
         // upper-cases the name.
         thisObject = VtxQuotedTextField.addQuotesIfNeeded(col.name);
      }
      else if (column == DATATYPE)
      {
         thisObject = col.datatype;
      }
      else if (column == LENGTH)
      {
        String theLength = "";
        // Only these datatypes show a length; for any other type, such as DATE, theLength stays
        // "".
        if ((col.datatype.equals("CHAR")) || (col.datatype.equals("VARCHAR2")) || (col.datatype.equals("NUMBER")) ||
            (col.datatype.equals("RAW")) || (col.datatype.equals("NCHAR")) || (col.datatype.equals("NVARCHAR2")) ||
            (col.datatype.equals("FLOAT"))
           )
        {
          theLength = new Integer(col.length).toString();
          // The unit is appended only for CHAR and VARCHAR2, when it is set and differs from the
          // default regardless of case. With a BYTE default, VARCHAR2 of length 20 in CHAR shows
          // "20 CHAR", and in BYTE it shows "20".
          if (((col.datatype.equals("CHAR")) || (col.datatype.equals("VARCHAR2")) ) && !(col.lengthUnit.equals("")) && !(col.lengthUnit.equalsIgnoreCase(_getDefaultLengthUnit())))
          {
            theLength = theLength + " " + col.lengthUnit;
          }
        }

        // A length of -1 always shows as blank, even for the datatypes listed above.
        if (col.length == -1)
           thisObject = "";
        else
           thisObject = theLength;
      }
      else if (column == PRECISION)
      {
         // Precision is shown only for NUMBER and only when it is not -1.
         if (col.datatype.equals("NUMBER") && col.precision != -1)
         {
            thisObject = new Integer(col.precision).toString();
         }
         else
         {
            thisObject = "";
         }
      }
      else if (column == NULLS)
      {
         thisObject = new Boolean(col.allowNull);
      }
      else if (column == DEFAULT)
      {
         thisObject = col.defaultValue;
      }
      else if (column == DATATYPE_SCHEMA)
      {
        if (col.datatypeSchema.equals(""))
        {
          // An empty schema is shown with the bundle's label; the DATATYPE_SCHEMA branch of
          // setData maps that label back to "".
          thisObject = m_msgBundle.getMessage("3140", false);
        }
        else
        {
          thisObject = col.datatypeSchema;
        }
      }
      else if (column == DATATYPE_REF)
      {
        // The REF cell is true only when datatypeRef is exactly "REF".
        thisObject = new Boolean(col.datatypeRef.equals("REF"));
      }
      else if (column == SCOPESCHEMA)
      {
          thisObject = col.scopeSchema;
      }
      else if (column == SCOPETABLE)
      {
         thisObject = col.scopeTable;
      }
      return thisObject;
   }

   public void setData(int column, int row, Object newVal)
   {
      // Each branch changes the list entry and passes the change to obj with the row as a short; a
      // VboInsufficientInitException is only traced.
      VbosTabColumn col = columns.columnAtIndex(row);

      try
      {
         if (column == NAME)
         {
            String str = VtxQuotedTextField.stripQuotesOrUpcase((String) newVal);

            // An empty name, or one equal to the current name once normalised, is ignored.
            if (!str.equals("") && !str.equals(col.name))
            {
               if (str.equals(col.name))
                  return;
               String oldColName = col.name;
               col.name = str;
               // obj is given the old name so it can find the column.
               obj.setColName((short) row, col.name, oldColName);

               VxxtTRACE.out("oldColName: " + oldColName);
               VxxtTRACE.out("newColName: " + col.name);

               // After the rename, LOB storage items follow the new name, and nested-table info is
               // removed under the old name and rebuilt from col, which now carries the new name.
               obj.editAllLobStorageItemsWithColName(oldColName, col.name);
               obj.removeNestedTableInfo(oldColName);
               obj.removePartitionColumnFromLists(oldColName);
               obj.addNestedTableInfo(col);
            }
         }
         else if (column == DATATYPE)
         {
            String originalDatatype;
            String str = (String) newVal;
            if (str.equals(col.datatype))
               return;

            originalDatatype = col.datatype;
            col.datatype = str;
            // obj is updated before the predefined-type checks, so it holds the new type even if
            // those checks fail.
            obj.setColDatatype((short) row, col.datatype);

            boolean wasPredefined = false;
            boolean wouldBePredefined = false;

            try
            {
              // The server version picks the catalogue: 815 at or above 8.1, 80 from 8.0 up to
              // 8.1, and 70 below 8.0. If the lookup throws, wasPredefined stays false, so the LOB
              // storage items below are removed.
              if (obj.compareDBVersionTo("8.0") >= 0)
              {
                 if (obj.compareDBVersionTo("8.1") >=0)
                 {
                    wasPredefined = VxxDatatypeConstants.isPredefinedType(originalDatatype, 815);
                 }
                 else
                 {
                    wasPredefined = VxxDatatypeConstants.isPredefinedType(originalDatatype, 80);
                 }
              }
              else
              {
                 wasPredefined = VxxDatatypeConstants.isPredefinedType(originalDatatype, 70);
              }
            }
            catch (VdbLostConnectionException lostConnectionExcept)
            {
              VxxtTRACE.out(lostConnectionExcept.reason);
              lostConnectionExcept.printStackTrace();
            }
            catch (VdbSQLException vdbExcept)
            {
              VxxtTRACE.out(vdbExcept.reason);
              vdbExcept.printStackTrace();
            }

            // If original datatype was a LOB, or non-predefined datatype (e.g. UDT),
            // remove storage items for this column.
            if(originalDatatype.equals("BLOB") || originalDatatype.equals("CLOB")  || originalDatatype.equals("NCLOB") || !wasPredefined) {
               obj.removeAllLobStorageItemsWithColName(col.name);
            }
            // Nested-table info is always dropped here; it is re-added below only for a type that
            // is not predefined.
            obj.removeNestedTableInfo(col.name);

            try
            {
              // Same version choice, now for the new type; if the lookup throws, wouldBePredefined
              // stays false and nested-table info is added.
              if (obj.compareDBVersionTo("8.0") >= 0)
              {
                 if (obj.compareDBVersionTo("8.1") >= 0)
                 {
                    wouldBePredefined = VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
                 }
                 else
                 {
                    wouldBePredefined = VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
                 }
              }
              else
              {
                 wouldBePredefined = VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
              }
            }
            catch (VdbLostConnectionException lostConnectionExcept)
            {
              VxxtTRACE.out(lostConnectionExcept.reason);
              lostConnectionExcept.printStackTrace();
            }
            catch (VdbSQLException vdbExcept)
            {
              VxxtTRACE.out(vdbExcept.reason);
              vdbExcept.printStackTrace();
            }

            // Add nested table info from this column.
            // Only bother if datatype is UDT (so not predefined datatype)
            if(!wouldBePredefined) {
               obj.addNestedTableInfo(col);
            }

            // Datatype changed, so refresh the dependent cells.
            invalidateCell(LENGTH,row);
            invalidateCell(PRECISION,row);
            invalidateCell(NULLS,row);
            invalidateCell(DEFAULT,row);
            invalidateCell(DATATYPE_SCHEMA,row);
            invalidateCell(DATATYPE_REF, row);
            invalidateCell(SCOPESCHEMA,row);
            invalidateCell(SCOPETABLE,row);
         }
         else if (column == LENGTH)
         {
            // An empty entry is ignored. VtosColumnLength splits input such as "20 CHAR" into
            // length 20 and unit CHAR.
            if (((String) newVal).length() != 0)
            {
              String newLengthWithUnit = (String) newVal;
              VtosColumnLength vtosColumnLength = new VtosColumnLength(newLengthWithUnit);

              short prevLength;
              short newLength;
              String newUnit;

              newLength = vtosColumnLength.getLength();
              newUnit   = vtosColumnLength.getLengthUnit();

              prevLength = col.length;


              // Length and unit are compared and sent to obj separately, so typing "20 BYTE" over
              // "20 CHAR" changes only the unit.
              if(newLength != prevLength)
              {
               col.length = newLength;
               obj.setColLength((short) row, col.length);
              }

              if(!newUnit.equals(col.lengthUnit))
              {
               col.lengthUnit = newUnit;
               obj.setColLengthUnit((short) row, col.lengthUnit);
              }


            }
         }
         else if (column == PRECISION)
         {
            // Non-numeric text becomes 0, and shortValue wraps values outside the short range:
            // 70000 becomes 4464.
            if (((String) newVal).length() != 0)
            {
               Integer valInt;
               try
               {
                  valInt = new Integer((String) newVal);
               }
               catch (NumberFormatException e)
               {
                  valInt = new Integer(0);
               }
               short val = valInt.shortValue();


               if (val == col.precision)
                  return;
               col.precision = val;
               obj.setColPrecision((short) row, col.precision);
            }
         }
         else if (column == NULLS)
         {
            // There is no equality check: the value is always written, the cell is repainted and
            // the page is notified.
            col.allowNull = ( (Boolean) newVal).booleanValue();

            obj.setColAllowNull((short) row, col.allowNull);
            invalidateCell(column, row);
            page.nullOrRefOrScopeChanged();
         }
         else if (column == DEFAULT)
         {
            String str = (String) newVal;

            // An unchanged default is not sent to obj.
            if (str.equals(col.defaultValue))
               return;
            col.defaultValue = str;
            obj.setColDefaultValue((short) row, col.defaultValue);
         }
         else if (column == DATATYPE_SCHEMA)
         {
           String datatypeSchemaVal = (String) newVal;

           // The placeholder label maps back to an empty schema, which undoes the display mapping
           // in getData.
           if (datatypeSchemaVal.equals(m_msgBundle.getMessage("3140", false)))
             datatypeSchemaVal = "";

           // The old datatype is captured before the reset so the LOB and nested-table cleanup
           // below can still use it.
           String originalDatatype = col.datatype;

           if (datatypeSchemaVal.equals(col.datatypeSchema))
             return;

           // Schema changed, so reset the column info and default the datatype to VARCHAR2
           col.allowNull = true;
           // Changing the schema resets the entry's other attributes and sets the datatype to
           // VARCHAR2; of these fields, only datatypeSchema is passed to obj below.
           col.defaultValue = "";
           col.length = 0;
           col.precision = 0;
           col.datatypeRef = "";
           col.scopeSchema = "";
           col.scopeTable = "";
           col.datatype = "VARCHAR2";

           col.datatypeSchema = datatypeSchemaVal;
           obj.setColDatatypeSchema((short) row, col.datatypeSchema);

           // Despite the name, this checks the original datatype and decides the LOB-storage
           // cleanup.
           boolean wouldBePredefined = false;

           try
           {
             if (obj.compareDBVersionTo("8.0") >= 0)
             {
                if (obj.compareDBVersionTo("8.1") >= 0)
                {
                   wouldBePredefined = VxxDatatypeConstants.isPredefinedType(originalDatatype, 815);
                }
                else
                {
                   wouldBePredefined = VxxDatatypeConstants.isPredefinedType(originalDatatype, 80);
                }
             }
             else
             {
                wouldBePredefined = VxxDatatypeConstants.isPredefinedType(originalDatatype, 70);
             }
           }
           catch (VdbLostConnectionException lostConnectionExcept)
           {
             VxxtTRACE.out(lostConnectionExcept.reason);
             lostConnectionExcept.printStackTrace();
           }
           catch (VdbSQLException vdbExcept)
           {
             VxxtTRACE.out(vdbExcept.reason);
             vdbExcept.printStackTrace();
           }


           // If original datatype was a LOB, or non-predefined datatype (e.g. UDT),
           // remove storage items for this column.
           if(originalDatatype.equals("BLOB") || originalDatatype.equals("CLOB")  || originalDatatype.equals("NCLOB") || !wouldBePredefined) {
             obj.removeAllLobStorageItemsWithColName(col.name);
           }
           obj.removeNestedTableInfo(col.name);

           // invalidate the dependent cells since needed info may have changed.
           invalidateCell(LENGTH,row);
           invalidateCell(PRECISION,row);
           invalidateCell(NULLS,row);
           invalidateCell(DEFAULT,row);
           invalidateCell(DATATYPE_REF, row);
           invalidateCell(SCOPESCHEMA,row);
           invalidateCell(SCOPETABLE,row);
           // The datatype cell is repainted too, because it now reads VARCHAR2.
           invalidateCell(DATATYPE,row);
         }
         else if (column == DATATYPE_REF)
         {
            // Set the ref field directly
            boolean mustBeRef = ( (Boolean) newVal).booleanValue();
            // Toggling REF always clears the scope in the list entry; only datatypeRef is sent to
            // obj.
            col.scopeSchema = "";
            col.scopeTable = "";
            col.datatypeRef = mustBeRef ? "REF" : "";

            obj.setColDatatypeRef((short) row, col.datatypeRef);
            obj.removeNestedTableInfo(col.name);

            // Scope schema and scope table were reset, so invalidate those cells
            invalidateCell(SCOPESCHEMA,row);
            invalidateCell(SCOPETABLE, row);

            // The REF cell itself is repainted, and the page is told, as in the nulls branch.
            invalidateCell(column,row);

            page.nullOrRefOrScopeChanged();
         }
         else if (column == SCOPESCHEMA)
         {
           String scopeSchemaVal = (String) newVal;

           // An unchanged schema returns before the scope table is touched.
           if (scopeSchemaVal.equals(col.scopeSchema))
             return;

           // Since schema changed, must reset table
           col.scopeTable = "";
           // The scope table is cleared only in the list entry; obj receives just the new schema.
           col.scopeSchema = scopeSchemaVal;

           obj.setColScopeSchema((short) row, col.scopeSchema);

           // Since schema changed, table has become invalid so invalidate
           invalidateCell(SCOPETABLE, row);
         }
         else if (column == SCOPETABLE)
         {
           String scopeTableVal = (String) newVal;

           if (scopeTableVal.equals(col.scopeTable))
             return;

           // Only a changed table name is stored and sent to obj.
           col.scopeTable = scopeTableVal;

           obj.setColScopeTable((short) row, col.scopeTable);
         }
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.out("Exception: VtosTableColDataSource.setData(): " + ex.getMessage());
         ex.printStackTrace();
      }
   }

	// ONE_D DS

   protected ListenerManager oneDManager;

   public void addDataSourceListener(OneDDataSourceListener l)
   {
      // Created on first registration; addRows and removeRows skip 1D listeners until then.
      if (oneDManager == null)
         oneDManager = new ListenerManager();
      oneDManager.addListener(l);
   }

   public void removeDataSourceListener(OneDDataSourceListener l)
   {
      if (oneDManager != null)
         oneDManager.removeListener(l);
   }

   public void invalidateItem(int index)
   {
      // Returns quietly when no 1D listener has registered.
      if (oneDManager == null)
         return;
      Enumeration e = oneDManager.getListeners();
      if (e == null)
         return;
      OneDDataSourceEvent evt = new OneDDataSourceEvent(this,
          2003, index, 1);
      while (e.hasMoreElements())
      {
         ( (OneDDataSourceListener) e.nextElement()).invalidateItems(evt);
      }
   }

   public int getItemCount()
   {
      // Header items match the grid rows one for one, including the blank trailing row.
      return getRowCount();
   }

   public Object getData(int i)
   {
      // No header image is shown while the table is still being created; obj must already be set
      // by populate.
      if (obj.isCreating())
      {
         return null;
      }
      else
      {
         try
         {
            // Show the invalid image for columns whose info is dirty
            return obj.isOneColInfoDirty(i) ?
               this.headerImage : null;
         }
         catch (VboInsufficientInitException e)
         {
            // An uninitialised object just leaves the header blank.
            return null;
         }
      }
   }

   /**
    * Header items are not editable through this source; any value passed here is discarded.
    */
   public void setData(int i, Object obj)
   {

   }

   /**
    * Returns default length unit, computing it if not already set.
    *
    */
   private String _getDefaultLengthUnit()
   {
     // Reads vtoObj, so populate must have run first. In ASM mode the unit is BYTE; otherwise it
     // is the NLS length semantics reported for obj.
     if (_defLengthUnit == null)
     {

    	if (vtoObj.isASMMode()) 
        {
          _defLengthUnit = BYTE;
        }
        else
        {
          _defLengthUnit = VtosColumnLength.getNLSLengthSemantics(this.obj);
        }
     }

     return _defLengthUnit;
   }
}
