/*
 * Adapts a viewer-data object to the dbUI Table interface so that a data browser can list its
 * columns. The constructor splits a "schema.table" name and records itself as the latest instance.
 * Columns are built lazily on the first call to any column accessor, from the names, type strings
 * and display names that the backend object supplies. Each type string becomes a marker Class
 * through _getColumnDataType, and getVisibleColumns maps those Classes back to type names with
 * getDataTypeForClassName to keep only browser-supported types. Building columns also rewrites the
 * static disabled-column list shared by all instances, and every key lookup reports none.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;

public class VtosDBUITable extends Table
{
    /**
     * Holds the indexes of columns whose type is not browser-supported, filled by the latest
     * _createColumns call of any instance. Only the first numberDisabledColumns entries are
     * meaningful; the rest stay zero.
     */
    public static int disabledRowArray[] = null;
    /**
     * Count of valid entries in disabledRowArray, reset to zero at the start of each column build.
     */
    public static int numberDisabledColumns = 0;

    private String m_name;
    private String m_schema = "";
    /**
     * Source of column names, type strings and display names, queried each time columns are built.
     */
    private VtosBrowsableObject m_backendObj;

    /**
     * Columns of this instance; despite the prefix, the field is not static. It is null until
     * built, and it stays null when the backend lacks names or types, so each accessor retries the
     * build.
     */
    private Column[] _sColumns = null;

    /**
     * Overwritten by every constructor call, so getTable returns whichever instance was
     * constructed last.
     */
    private static Table _sInstance;

    // -------------------------------------------------------------------------

    /**
    * Constructor
    * @param backendObj gives access to the object in viewer data
    * @param name the name of the table, optionally prefixed with "schema."
    */
    public VtosDBUITable(VtosBrowsableObject backendObj, String name)
    {
        m_backendObj = backendObj;
        m_name = name;

        // Only the first dot splits the name: "SCOTT.EMP" gives schema "SCOTT" and name "EMP",
        // while "A.B.C" gives schema "A" and name "B.C". With no dot, the schema keeps its initial
        // value.
        int i = m_name.indexOf(".");
        if (i != -1)
        {
            m_schema = m_name.substring(0, i);
            m_name = m_name.substring(i + 1);
        }
        _sInstance = this;
    }

    // -------------------------------------------------------------------------

    /**
    * Returns the most recently constructed table.
    */
    public static Table getTable() 
    { 
        // Null until the first table is constructed.
        return _sInstance; 
    }
    
    // -------------------------------------------------------------------------
    
    /**
     * Returns the name of this <code>Table</code>.
     *
     * @return the name of this <code>Table</code>.
     */
    public String getName() 
    { 
        return m_name; 
    }
    
    // -------------------------------------------------------------------------
    
    /**
      * Returns the display name for this <code>Table</code>.
      * @param locale the locale in which the display name
      *        is to be presented; it is ignored.
      * @return the display name for this <code>Table</code>.
      */
    public String getDisplayName(Locale locale) 
    { 
        // Same as getName for every locale, so the schema prefix is never included.
        return getName(); 
    }
      
    // -------------------------------------------------------------------------
    
    /**
     * Gets all the columns in this <code>Table</code>.
     *
     * @return the columns in this <code>Table</code>.
     */
    public Column[] getColumns() 
    {
        // May return null when the backend supplies no names or types, whereas the other column
        // accessors substitute an empty result.
        if (_sColumns == null)
        {
            _sColumns = _createColumns();
        }
        return _sColumns; 
    }

    // -------------------------------------------------------------------------
    
    /**
     * Gets all the columns in this <code>Table</code> supported in the
     *     Data Browser and not disabled.
     *
     * @return the columns in this <code>Table</code>.
     */
    public Column[] getVisibleColumns() 
    {
        if (_sColumns == null)
        {
            _sColumns = _createColumns();
        }
        
        if (_sColumns == null)
        {
            return new Column[0];
        }

        // Figure out how many are supported Columns
        int nSupportedColumns = 0;
        // Uses two passes: count first to size the array exactly, then copy. Each column's type
        // name is recovered from its marker Class, so BLOB, CLOB, NCLOB, BFILE and user-defined
        // columns are dropped. Example: columns of type NUMBER, BLOB and VARCHAR2 give a
        // two-element array holding the NUMBER and VARCHAR2 columns in their original order.
        for (int i= 0; i < _sColumns.length; i++) 
        {
            if (isDataBrowserSupportedType(getDataTypeForClassName(_sColumns[i].getDataType())))
            {
                nSupportedColumns++;
            }
        }
        
        // Create an array labeled just like the columns,
        // but with only the supported columns from the list of columns
        Column[] supportedColumnsList = new Column[nSupportedColumns];
        int colListIndex=0;
        for (int i= 0; i < _sColumns.length; i++) 
        {
            // Must apply the same test as the counting loop, or the array would be over- or
            // under-filled.
            if (isDataBrowserSupportedType(getDataTypeForClassName(_sColumns[i].getDataType())))
            {
                supportedColumnsList[colListIndex++] = _sColumns[i];
            }
        }
        return supportedColumnsList;
    }
    
    // -------------------------------------------------------------------------
    
    /**
     * @return always null; no primary keys are reported.
     */
    public Column getPrimaryKey(int index) 
    { 
    		return null;
    }

  	// -------------------------------------------------------------------------
    
  	/**
  		* @return the number of primary key columns in this <code>Table</code>.
  		*/
  	public int getPrimaryKeyCount() 
  	{
  		  // Zero, matching getPrimaryKey's null, so callers looping up to this count never ask for
  		  // a key.
  		  return 0; 
  	}
    
  	// -------------------------------------------------------------------------
    
  	/**
  		* @return always null; no foreign keys are reported.
  		*/
  	public Relationship getForeignKey(int index) 
  	{ 
  		  return null;
  	}
    
  	// -------------------------------------------------------------------------
    
  	/**
  		* @return the number of foreign key relationships in this <code>Table</code>.
  		*/
  	public int getForeignKeyCount() 
  	{
  		  // Zero, matching getForeignKey's null.
  		  return 0; 
  	}

   	// -------------------------------------------------------------------------
   	
    public String toString() 
    {
    	return getName();
    }

   	// -------------------------------------------------------------------------
   	
    public Schema getSchema()
    {
    	    // Looks up the schema by the prefix split off in the constructor, on every call rather
    	    // than caching it.
    	    return VtosDBUISchema.getSchema(m_schema);
    }

    // -------------------------------------------------------------------------
    
    /**
     * @return the number of columns in this <code>Table</code>.
     */
    public int getColumnCount() 
    { 
        if (_sColumns == null)
        {
            _sColumns = _createColumns();
        }
        // Returns zero rather than throwing when the backend gave no names or types.
        return (_sColumns == null) ? 0 : _sColumns.length; 
    }

    // -------------------------------------------------------------------------
    
    /**
     * @return the column at <code>index</code>.
     * @throws ArrayIndexOutOfBoundsException if <code>index</code> is out of bounds.
     */
    public Column getColumn(int index) 
    { 
        if (_sColumns == null)
        {
            _sColumns = _createColumns();
        }
        // With no columns an empty array is indexed, so every index throws
        // ArrayIndexOutOfBoundsException.
        return ((_sColumns == null) ? new Column[0] : _sColumns)[index];
    }

    // -------------------------------------------------------------------------
    
    /**
     * @return always null; no unique keys are reported.
     */
    public Column getUniqueKey(int index) 
    { 
    		return null; 
    }

    // -------------------------------------------------------------------------
    
    /**
     * @return the number of unique keys in this <code>Table</code>.
     */
    public int getUniqueKeyCount() 
    { 
    		return 0; 
    }
    
    // -------------------------------------------------------------------------

    private Column[] _createColumns() 
    {
        String []columnNames = null;
        String []columnHeaders = null;
        String []columnTypes = null;
        // Display names are optional, but both names and types are required.
        columnNames = m_backendObj.getColumnNames();
        columnTypes = m_backendObj.getColumnDatatypes();
        columnHeaders = m_backendObj.getDisplayNames();

        // Returning null leaves _sColumns null, so the next accessor call queries the backend
        // again.
        if ((columnNames == null) || (columnTypes == null))
        {
            return null;
        }
        // columnTypes must hold at least as many entries as columnNames, and no name may be null,
        // since each is dereferenced by index below.
        int numColumns = columnNames.length;
        Column[] columns = new Column[numColumns];
        // The list is replaced, not appended, so afterwards it describes only this table's
        // columns.
        disabledRowArray = new int[numColumns];
        numberDisabledColumns = 0;
        
        String schemaName = "";
        String tableName = "";

        // formulate the columns
        for (int i = 0; i < numColumns; ++i)
        {
            String id = columnNames[i];
            // Wraps names in double quotes unless they already contain one: EMP_ID becomes
            // "EMP_ID", while a name that already has a quote is kept as is.
            if (id.indexOf("\"") == -1)
            {
                id = "\"" + id + "\"" ;
            }
            String header;
            // Display names may be missing or shorter than the name list; columns past its end
            // fall back to the raw, unquoted name.
            if ((columnHeaders != null) && (columnHeaders.length > i))
            {
                header = columnHeaders[i];
            }
            else
            {
                header = columnNames[i];
            }
            columns[i] = new ColumnImpl(id, header, _getColumnDataType(columnTypes[i]), this);
            // This test is case-sensitive while _getColumnDataType ignores case, so a lowercase
            // "number" gets the NUMBER marker yet is still recorded as disabled. Example: types
            // NUMBER, BLOB, VARCHAR2, CLOB leave disabledRowArray as {1, 3, 0, 0} with
            // numberDisabledColumns 2.
            if (isDataBrowserSupportedType(columnTypes[i]) == false)
            {
                disabledRowArray[numberDisabledColumns] = i;
                numberDisabledColumns++;
            }
        }
        return columns;
    }
    
    /**
     * Maps a type name, ignoring case, to a marker Class, loading each Class on first use and
     * caching it in the static fields below. Any name not matched falls through to the
     * user-defined marker. DATE maps to java.sql.Date. A null dataType throws
     * NullPointerException.
     */
    public static Class _getColumnDataType(String dataType)
    {
        Class sqlType;

        if (dataType.equalsIgnoreCase("VARCHAR2"))
        {
            sqlType = varchar2Class != null ?  varchar2Class : (varchar2Class = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2"));                    
        }
        else if (dataType.equalsIgnoreCase("VARCHAR"))
        {
            sqlType = varcharClass != null ?  varcharClass : (varcharClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar"));                    
        }
        else if (dataType.equalsIgnoreCase("CHAR"))
        {
            sqlType =  charClass != null ?  charClass : (charClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar"));                    
        }
        else if (dataType.equalsIgnoreCase("NUMBER"))
        {
            sqlType =  numberClass != null ?  numberClass : (numberClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNumber"));                    
        }
        else if (dataType.equalsIgnoreCase("DATE"))
        {
            sqlType =  sqlDateClass != null ?  sqlDateClass : (sqlDateClass = classForName("java.sql.Date"));                    
        }
        else if (dataType.equalsIgnoreCase("LONG"))
        {
            sqlType =  longClass != null ?  longClass : (longClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong"));                    
        }
        else if (dataType.equalsIgnoreCase("LONG RAW"))
        {
            sqlType =  longRawClass != null ?  longRawClass : (longRawClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw"));                    
        }
        else if (dataType.equalsIgnoreCase("RAW"))
        {
            sqlType =  rawClass != null ?  rawClass : (rawClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRaw"));                    
        }
        else if (dataType.equalsIgnoreCase("ROWID"))
        {
            sqlType =  rowIdClass != null ?  rowIdClass : (rowIdClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID"));                    
        }
        else if (dataType.equalsIgnoreCase("MLSLABEL"))
        {
            sqlType =  mlsLabelClass != null ?  mlsLabelClass : (mlsLabelClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel"));                    
        }
        else if (dataType.equalsIgnoreCase("BLOB"))
        {
            sqlType =  blobClass != null ?  blobClass : (blobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBlob"));                    
        }
        else if (dataType.equalsIgnoreCase("CLOB"))
        {
            sqlType =  clobClass != null ?  clobClass : (clobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosClob"));                    
        }
        else if (dataType.equalsIgnoreCase("NCLOB"))
        {
            sqlType =  nclobClass != null ?  nclobClass : (nclobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNclob"));                    
        }
        else if (dataType.equalsIgnoreCase("BFILE"))
        {
            sqlType =  bfileClass != null ?  bfileClass : (bfileClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBfile"));                    
        }
        else if (dataType.equalsIgnoreCase("NCHAR"))
        {
            sqlType =  ncharClass != null ?  ncharClass : (ncharClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar"));                    
        }
        else if (dataType.equalsIgnoreCase("NVARCHAR2"))
        {
            sqlType =  nvarchar2Class != null ?  nvarchar2Class : (nvarchar2Class = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2"));                    
        }
        else if (dataType.equalsIgnoreCase("UROWID"))
        {
            sqlType =  urowIdClass != null ?  urowIdClass : (urowIdClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosURowID"));                    
        }
        else if (dataType.equalsIgnoreCase("FLOAT"))
        {
            sqlType =  floatClass != null ?  floatClass : (floatClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosFloat"));                    
        }
        else
        {
            // This fallback covers every unmatched name, so the method never returns null. A
            // missing class surfaces as NoClassDefFoundError from classForName.
            sqlType =  userDefinedTypeClass != null ?  userDefinedTypeClass : (userDefinedTypeClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosUserDefinedType"));                    
        }

        return sqlType;
    }

    /**
     * Requires an exact, case-sensitive match against fourteen names. BLOB, CLOB, NCLOB, BFILE,
     * "USER DEFINED" and anything else are unsupported. Null input throws NullPointerException.
     */
    public static boolean isDataBrowserSupportedType(String dataType)
    {
        if (dataType.equals("VARCHAR2") || dataType.equals("NUMBER") || dataType.equals("DATE") || 
            dataType.equals("RAW") || dataType.equals("CHAR")  || dataType.equals("VARCHAR") || 
            dataType.equals("LONG") || dataType.equals("LONG RAW") || dataType.equals("ROWID") || 
            dataType.equals("MLSLABEL") || dataType.equals("NCHAR") || dataType.equals("NVARCHAR2") || 
            dataType.equals("UROWID") ||  dataType.equals("FLOAT") )
        {
            return true;
        }
        return false;
    }
    
    /**
     * Works as the inverse of _getColumnDataType: it compares by identity against each cached
     * marker Class in turn, loading any not yet cached, and returns the upper-case type name. A
     * null or unknown Class, and the user-defined marker itself, all yield "USER DEFINED".
     * Example: java.sql.Date gives "DATE".
     */
    public static String getDataTypeForClassName(Class dataType)
    {
        return (dataType == (varchar2Class != null ?  varchar2Class : (varchar2Class = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2")))) ?  "VARCHAR2": 
               (dataType == (varcharClass != null ?  varcharClass : (varcharClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar")))) ? "VARCHAR" : 
               (dataType == (charClass != null ?  charClass : (charClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar")))) ? "CHAR" : 
               (dataType == (numberClass != null ?  numberClass : (numberClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNumber")))) ? "NUMBER" : 
               (dataType == (sqlDateClass != null ?  sqlDateClass : (sqlDateClass = classForName("java.sql.Date")))) ? "DATE" : 
               (dataType == (longClass != null ?  longClass : (longClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong")))) ? "LONG" : 
               (dataType == (longRawClass != null ?  longRawClass : (longRawClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw")))) ? "LONG RAW" : 
               (dataType == (rawClass != null ?  rawClass : (rawClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRaw")))) ? "RAW" : 
               (dataType == (rowIdClass != null ?  rowIdClass : (rowIdClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID")))) ? "ROWID" : 
               (dataType == (mlsLabelClass != null ?  mlsLabelClass : (mlsLabelClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel")))) ? "MLSLABEL" : 
               (dataType == (blobClass != null ?  blobClass : (blobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBlob")))) ? "BLOB" : 
               (dataType == (clobClass != null ?  clobClass : (clobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosClob")))) ? "CLOB" : 
               (dataType == (nclobClass != null ?  nclobClass : (nclobClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNclob")))) ? "NCLOB" : 
               (dataType == (bfileClass != null ?  bfileClass : (bfileClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosBfile")))) ? "BFILE" : 
               (dataType == (ncharClass != null ?  ncharClass : (ncharClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar")))) ? "NCHAR" : 
               (dataType == (nvarchar2Class != null ?  nvarchar2Class : (nvarchar2Class = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2")))) ? "NVARCHAR2" : 
               (dataType == (urowIdClass != null ?  urowIdClass : (urowIdClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosURowID")))) ? "UROWID" : 
               (dataType == (floatClass != null ?  floatClass : (floatClass = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosFloat")))) ? "FLOAT" : "USER DEFINED";

    }

  	/**
  	 * Lazily loaded marker classes shared by _getColumnDataType and getDataTypeForClassName; each
  	 * stays null until first needed.
  	 */
  	private static Class varchar2Class,  varcharClass, charClass, numberClass, sqlDateClass,
      	longClass, longRawClass, rawClass, rowIdClass, mlsLabelClass, blobClass, clobClass,
	    nclobClass, bfileClass, ncharClass, nvarchar2Class, urowIdClass, floatClass, 
	    userDefinedTypeClass;

   	/**
   	 * Wraps Class.forName so that a missing class becomes an unchecked NoClassDefFoundError
   	 * carrying the original message, which lets the lookup expressions above load classes inline.
   	 */
   	static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException x)
        {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
