/*
 * Adapts a LogMiner search object to the dbUI Table interface used by the data browser. The
 * constructors split an "OWNER.TABLE" name into schema and table name, and `getSchema` later
 * resolves the owner part. Columns are not built at construction: the first call to `getColumns`,
 * `getColumnAt` or `getNumColumns` asks the search object for its LogMiner column entries, wraps
 * each in a ColumnImpl and caches the array. Static helpers map data type strings to Java classes,
 * test whether a type is supported by the browser, look up localized column descriptions and pick
 * the columns shown in the Redo/Undo SQL panel. The key and relationship methods all report none.
 */
package oracle.sysman.vto.lmviewer;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.vtos.VtosDBUISchema;

/**
 * This class represents the table used by the data browser.
 * 
 */

public class DBUITableVBO extends Table
{
  /**
   * Source of the column entries read by _createColumns; if this is null, the first column access
   * throws NullPointerException, because only VboInsufficientInitException is caught there.
   */
  private SearchObject _sSearchObject = null;
  private String _sColumnNames = "";
  private int _sTableColumnCount = 0;

  /**
   * Lazily built column cache. It stays null until first access, and it stays null again after a
   * failed build, so each accessor retries the build on its next call.
   */
  private Column _sColumns[];

  private static Database _sDatabase;
  /**
   * Static, so every constructor overwrites it and it always holds the most recently constructed
   * table, whichever instance is asking.
   */
  private static Table _sInstance;
 
  /**
   * Table name without the owner prefix; m_schema holds the prefix, or stays "" when the name has
   * none.
   */
  private String m_name = "";
  private String m_schema = "";
  
  /**
   * Constructor
   * 
   * @param pSearchObject - search object supplying the LogMiner columns
   * @param pTableName - table name, optionally prefixed with the owner ("OWNER.TABLE")
   * @param pColumnNames - column names
   * @param pColCount - number of table columns
   */
  public DBUITableVBO(SearchObject pSearchObject, String pTableName, String pColumnNames, int pColCount)
  {
    //Include the owner name.
    initTableAndSchema(pTableName);
    _sColumnNames     = pColumnNames;
    _sTableColumnCount= pColCount;
    _sSearchObject    = pSearchObject;

    _sInstance=this;

  }

  /**
   * Same as the other constructor, but _sColumnNames keeps "" and _sTableColumnCount keeps 0.
   */
  public DBUITableVBO(SearchObject pSearchObject, String pTableName)
  {
    //Include the owner name.
    initTableAndSchema(pTableName);

    _sSearchObject    = pSearchObject;

    _sInstance=this;

  }

	/**
	 * Returns null rather than an empty array when the search object is not yet initialised;
	 * callers must check for null.
	 */
	public Column[] getColumns() { if (_sColumns==null){_sColumns=_createColumns();} return _sColumns; }
	/**
	 * No primary or foreign keys exist, and null is returned rather than an empty array.
	 */
	public Column[] getPrimaryKey() { return null; }
	public Relationship[] getForeignKeys() { return null; }
	public String toString() { return getName(); }
	
	private void initTableAndSchema(String pTableName)
	{
	  // Splits at the first dot only, so "SCOTT.EMP" gives schema "SCOTT" and name "EMP", "A.B.C"
	  // gives schema "A" and name "B.C", and "EMP" leaves the schema "". A null name throws at
	  // indexOf.
	  int dotIndex=0;
	  m_name = pTableName;
	  dotIndex=m_name.indexOf('.');
	  if(dotIndex != -1)
	  {
	    m_schema = m_name.substring(0, dotIndex);
	    m_name   = m_name.substring(dotIndex+1);
	  }
	}
  	
	private String fixDisplayName(String pString)
	{
	  // Names under four characters, such as "SCN", are returned unchanged.
	  if (pString.length() < 4)
	  {
	    return pString;
	  }
	  // Keeps the first character and lowercases the rest, then each loop pass turns one
	  // underscore into a space and capitalises the character after it. For example "SEG_OWNER"
	  // becomes "Seg_owner" and then "Seg Owner", and "THREAD#" becomes "Thread#".
	  String tempStr = pString.substring(0,1) + pString.substring(1).toLowerCase();
	  int index = tempStr.indexOf('_');
	  while (index != -1)
	  {
	    tempStr = tempStr.substring(0,index) + 
		      " " + tempStr.substring(index+1, index+2).toUpperCase() +
		      tempStr.substring(index+2);
	    index = tempStr.indexOf('_');
	  }
		
	  return tempStr;	
	}

	private Column[] _createColumns()
	{
	  Column[] o_Column=null;
	  try
	  {
		  // The search object decides which columns exist and their order; an empty entry list
		  // yields a zero-length array, not null.
		  LogMinerColumnEntry[] queriedCols = _sSearchObject.getLogMinerColumnEntries();
		  int numCols=queriedCols.length;
		  String dispName=null;
		  o_Column=new Column[numCols];
		  
		  for (int i=0; i<numCols; i++)
		  {
			  dispName = fixDisplayName(queriedCols[i].name);
			  // Each column keeps the raw LogMiner name as its name, gets the prettified display
			  // name, gets a Java type from _getColumnDataType, and gets this table as its owner.
			  o_Column[i]=new ColumnImpl(queriedCols[i].name,dispName,_getColumnDataType(queriedCols[i].type),this);
		  }
	  }
	  catch(VboInsufficientInitException e)
	  {
		  // The null result signals "not ready": getNumColumns reports 0 and getColumnAt throws
		  // until a later build succeeds.
		  return null;
	  }

	  return o_Column;
	}




    public static Class _getColumnDataType(String pDataType)
    {
		// The match ignores case. Character, raw, long and rowid types map to String, DATE maps to
		// java.sql.Date, and anything else, NUMBER included, maps to Integer.
		if (pDataType.equalsIgnoreCase("VARCHAR2") ||
		    pDataType.equalsIgnoreCase("VARCHAR")  ||
		    pDataType.equalsIgnoreCase("CHAR")     ||
		    pDataType.equalsIgnoreCase("MLSLABEL") ||
		    pDataType.equalsIgnoreCase("ROWID")    ||
		    pDataType.equalsIgnoreCase("LONG")     ||
		    pDataType.equalsIgnoreCase("LONG RAW") ||
		    pDataType.equalsIgnoreCase("RAW"))
		{
			// The Class object is looked up once through class$ and then served from the static
			// cache.
			return (stringClass==null)?stringClass=class$("java.lang.String"):stringClass;
		}
        else
        {
			if (pDataType.equalsIgnoreCase("DATE"))
			{
				return (sqlDateClass==null)?sqlDateClass=class$("java.sql.Date"):sqlDateClass;
			}
			else
			{
				return (integerClass==null)?integerClass=class$("java.lang.Integer"):integerClass;
			}
        }
    }

    /**
     * Class caches for _getColumnDataType; each stays null until its type is first requested.
     */
    static Class stringClass, sqlDateClass, integerClass;

	static Class 
	class$(String clazz) 
	{
		try 
		{
			// Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, so
			// callers of _getColumnDataType need no try block.
			return Class.forName(clazz);
		}
		catch (ClassNotFoundException x) 
		{
			throw new NoClassDefFoundError(x.getMessage());
		}
	}


	
	/**
	 * Check whether the data browser supports a column data type.
	 * 
	 * @param pDataType - column data type
	 * @return TRUE if pDataType is supported by the data browser
	 */
	public static boolean isDataBrowserSupportedType(String pDataType)
	{
		// Unlike _getColumnDataType, this match is case-sensitive: "VARCHAR2" passes but
		// "varchar2" returns false.
		if (pDataType.equals("VARCHAR2")  ||
		    pDataType.equals("NUMBER")    ||
		    pDataType.equals("DATE")      ||
		    pDataType.equals("RAW")       ||
		    pDataType.equals("CHAR")      ||
		    pDataType.equals("VARCHAR")   ||
		    pDataType.equals("LONG")      ||
		    pDataType.equals("LONG RAW")  ||
		    pDataType.equals("ROWID")     ||
		    pDataType.equals("MLSLABEL"))
		{
			return true;
		}

	    return false;
	}

   /**
    * Get column description
    * 
    * @param pColumnName - column name
    * @return column description
    */
  public static String getDescription(String pColumnName)
	{
		// Unmatched names fall through and are returned unchanged. For example "SCN" (any case)
		// gets the catalog text for message "6029", while "MY_COL" is returned as "MY_COL".
		String Description=pColumnName;
		if (pColumnName.equalsIgnoreCase("SCN"))
		{
			Description =  MsgStr.getMessage("6029");
		}
		else if (pColumnName.equalsIgnoreCase("TIMESTAMP"))
		{
			Description =   MsgStr.getMessage("6030");
		}
		else if (pColumnName.equalsIgnoreCase("USERNAME"))
		{
			Description =   MsgStr.getMessage("6036");
		}
		else if (pColumnName.equalsIgnoreCase("OPERATION"))
		{
			Description =   MsgStr.getMessage("6037");
		}
		else if (pColumnName.equalsIgnoreCase("SEG_OWNER"))
		{
			Description =   MsgStr.getMessage("6038");
		}
		else if (pColumnName.equalsIgnoreCase("SEG_NAME"))
		{
			Description =   MsgStr.getMessage("6039");
		}
		else if (pColumnName.equalsIgnoreCase("SQL_REDO"))
		{
			Description =   MsgStr.getMessage("6040");
		}
		else if (pColumnName.equalsIgnoreCase("SQL_UNDO"))
		{
			Description =   MsgStr.getMessage("6041");
		}
		else if (pColumnName.equalsIgnoreCase("THREAD#"))
		{
			Description =   MsgStr.getMessage("6042");
		}
		else if (pColumnName.equalsIgnoreCase("LOG_ID"))
		{
			Description =   MsgStr.getMessage("6043");
		}
		else if (pColumnName.equalsIgnoreCase("XIDUSN"))
		{
			Description =   MsgStr.getMessage("6044");
		}
		else if (pColumnName.equalsIgnoreCase("XIDSLT"))
		{
			Description =   MsgStr.getMessage("6045");
		}
		else if (pColumnName.equalsIgnoreCase("XIDSQN"))
		{
			Description =   MsgStr.getMessage("6046");
		}
		else if (pColumnName.equalsIgnoreCase("RBASQN"))
		{
			Description =   MsgStr.getMessage("6047");
		}
		else if (pColumnName.equalsIgnoreCase("RBABLK"))
		{
			Description =   MsgStr.getMessage("6048");
		}
		else if (pColumnName.equalsIgnoreCase("RBABYTE"))
		{
			Description =   MsgStr.getMessage("6049");
		}
		else if (pColumnName.equalsIgnoreCase("UBAFIL"))
		{
			Description =   MsgStr.getMessage("6050");
		}
		else if (pColumnName.equalsIgnoreCase("UBABLK"))
		{
			Description =   MsgStr.getMessage("6051");
		}
		else if (pColumnName.equalsIgnoreCase("UBAREC"))
		{
			Description =   MsgStr.getMessage("6052");
		}
		else if (pColumnName.equalsIgnoreCase("UBASQN"))
		{
			Description =   MsgStr.getMessage("6053");
		}
		else if (pColumnName.equalsIgnoreCase("ABS_FILE#"))
		{
			Description =   MsgStr.getMessage("6054");
		}
		else if (pColumnName.equalsIgnoreCase("REL_FILE#"))
		{
			Description =   MsgStr.getMessage("6055");
		}
		else if (pColumnName.equalsIgnoreCase("DATA_BLK#"))
		{
			Description =   MsgStr.getMessage("6056");
		}
		else if (pColumnName.equalsIgnoreCase("DATA_OBJ#"))
		{
			Description =   MsgStr.getMessage("6057");
		}
		else if (pColumnName.equalsIgnoreCase("DATA_OBJD#"))
		{
			Description =   MsgStr.getMessage("6058");
		}
		else if (pColumnName.equalsIgnoreCase("SEG_TYPE"))
		{
			Description =   MsgStr.getMessage("6059");
		}
		else if (pColumnName.equalsIgnoreCase("SEG_TYPE_NAME"))
		{
			Description =   MsgStr.getMessage("6060");
		}
		else if (pColumnName.equalsIgnoreCase("TABLE_SPACE"))
		{
			Description =   MsgStr.getMessage("6061");
		}
		else if (pColumnName.equalsIgnoreCase("ROW_ID"))
		{
			Description =   MsgStr.getMessage("6068");
		}
		else if (pColumnName.equalsIgnoreCase("SESSION#"))
		{
			Description =   MsgStr.getMessage("6069");
		}
		else if (pColumnName.equalsIgnoreCase("SERIAL#"))
		{
			Description =   MsgStr.getMessage("6070");
		}
		else if (pColumnName.equalsIgnoreCase("SESSION_INFO"))
		{
			Description =   MsgStr.getMessage("6062");
		}
		else if (pColumnName.equalsIgnoreCase("ROLLBACK"))
		{
			Description =   MsgStr.getMessage("6063");
		}
		else if (pColumnName.equalsIgnoreCase("RS_ID"))
		{
			Description =   MsgStr.getMessage("6064");
		}
		else if (pColumnName.equalsIgnoreCase("CSF"))
		{
			Description =   MsgStr.getMessage("6065");
		}
		else if (pColumnName.equalsIgnoreCase("INFO"))
		{
			Description =   MsgStr.getMessage("6066");
		}
		else if (pColumnName.equalsIgnoreCase("STATUS"))
		{
			Description =   MsgStr.getMessage("6067");
		}
        else if (pColumnName.equalsIgnoreCase("PH1_NAME"))
        {
            // The five PHn groups each take three consecutive message ids, in the order NAME,
            // REDO, UNDO.
            Description =   MsgStr.getMessage("6138");
        }		
        else if (pColumnName.equalsIgnoreCase("PH1_REDO"))
        {
            Description =   MsgStr.getMessage("6139");
        }		
        else if (pColumnName.equalsIgnoreCase("PH1_UNDO"))
        {
            Description =   MsgStr.getMessage("6140");
        }		
        else if (pColumnName.equalsIgnoreCase("PH2_NAME"))
        {
            Description =   MsgStr.getMessage("6141");
        }		
        else if (pColumnName.equalsIgnoreCase("PH2_REDO"))
        {
            Description =   MsgStr.getMessage("6142");
        }		
        else if (pColumnName.equalsIgnoreCase("PH2_UNDO"))
        {
            Description =   MsgStr.getMessage("6143");
        }		
        else if (pColumnName.equalsIgnoreCase("PH3_NAME"))
        {
            Description =   MsgStr.getMessage("6144");
        }		
        else if (pColumnName.equalsIgnoreCase("PH3_REDO"))
        {
            Description =   MsgStr.getMessage("6145");
        }		
        else if (pColumnName.equalsIgnoreCase("PH3_UNDO"))
        {
            Description =   MsgStr.getMessage("6146");
        }		
        else if (pColumnName.equalsIgnoreCase("PH4_NAME"))
        {
            Description =   MsgStr.getMessage("6147");
        }		
        else if (pColumnName.equalsIgnoreCase("PH4_REDO"))
        {
            Description =   MsgStr.getMessage("6148");
        }		
        else if (pColumnName.equalsIgnoreCase("PH4_UNDO"))
        {
            Description =   MsgStr.getMessage("6149");
        }		
        else if (pColumnName.equalsIgnoreCase("PH5_NAME"))
        {
            Description =   MsgStr.getMessage("6150");
        }		
        else if (pColumnName.equalsIgnoreCase("PH5_REDO"))
        {
            Description =   MsgStr.getMessage("6151");
        }		
        else if (pColumnName.equalsIgnoreCase("PH5_UNDO"))
        {
            Description =   MsgStr.getMessage("6152");
        }		
        else if (pColumnName.equalsIgnoreCase("SSN"))
        {
            Description =   MsgStr.getMessage("6153");
        }		
        else if (pColumnName.equalsIgnoreCase("COMMIT_TIMESTAMP"))
        {
            Description =   MsgStr.getMessage("6154");
        }		
        else if (pColumnName.equalsIgnoreCase("CSCN"))
        {
            Description =   MsgStr.getMessage("6155");
        }		
        else if (pColumnName.equalsIgnoreCase("OPERATION_CODE"))
        {
            Description =   MsgStr.getMessage("6156");
        }		
        else if (pColumnName.equalsIgnoreCase("REDO_LENGTH"))
        {
            Description =   MsgStr.getMessage("6157");
        }		
        else if (pColumnName.equalsIgnoreCase("REDO_OFFSET"))
        {
            Description =   MsgStr.getMessage("6158");
        }		
        else if (pColumnName.equalsIgnoreCase("REDO_VALUE"))
        {
            Description =   MsgStr.getMessage("6159");
        }		
        else if (pColumnName.equalsIgnoreCase("SEQUENCE#"))
        {
            Description =   MsgStr.getMessage("6160");
        }
        else if (pColumnName.equalsIgnoreCase("SQL_COLUMN_NAME"))
        {
            Description =   MsgStr.getMessage("6161");
        }
        else if (pColumnName.equalsIgnoreCase("SQL_COLUMN_TYPE"))
        {
            Description =   MsgStr.getMessage("6162");
        }
        else if (pColumnName.equalsIgnoreCase("UNDO_LENGTH"))
        {
            Description =   MsgStr.getMessage("6163");
        }		
        else if (pColumnName.equalsIgnoreCase("UNDO_OFFSET"))
        {
            Description =   MsgStr.getMessage("6164");
        }		
        else if (pColumnName.equalsIgnoreCase("UNDO_VALUE"))
        {
            Description =   MsgStr.getMessage("6165");
        }
        else if (pColumnName.equalsIgnoreCase("TX_NAME"))
        {
            Description =   MsgStr.getMessage("6223");
        }
        else if (pColumnName.equalsIgnoreCase("PXIDUSN"))
        {
            Description =   MsgStr.getMessage("6403");
        }
        else if (pColumnName.equalsIgnoreCase("PXIDSLT"))
        {
            Description =   MsgStr.getMessage("6404");
        }
        else if (pColumnName.equalsIgnoreCase("PXIDSQN"))
        {
            Description =   MsgStr.getMessage("6405");
        }
		return Description;
	}

	/**
	 * 
	 * @param pColumn - Column Name
	 * @return TRUE if pColumn is visible in the View Redo/Undo SQL panel
	 */
	public static boolean isVisible(String pColumn)
	{
		// Exactly eight columns, matched ignoring case, are visible; every other column, such as
		// "THREAD#", is hidden from that panel.
		if (pColumn.equalsIgnoreCase("SCN")       ||
			pColumn.equalsIgnoreCase("TIMESTAMP") ||
			pColumn.equalsIgnoreCase("USERNAME")  ||
			pColumn.equalsIgnoreCase("OPERATION") ||
			pColumn.equalsIgnoreCase("SEG_OWNER") ||
			pColumn.equalsIgnoreCase("SEG_NAME")  ||
			pColumn.equalsIgnoreCase("SQL_REDO")  ||
			pColumn.equalsIgnoreCase("SQL_UNDO"))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * A failed build is reported as ArrayIndexOutOfBoundsException carrying the requested index,
	 * so callers see the same exception type as for an index past the end.
	 */
	public Column getColumnAt(int index) { if (_sColumns==null) {_sColumns=_createColumns();} if (_sColumns==null) {throw new ArrayIndexOutOfBoundsException(index);} return _sColumns[index]; }
    /**
     * Reports 0 while the search object cannot supply entries, rather than propagating the
     * failure.
     */
    public int getNumColumns() { if (_sColumns==null) {_sColumns=_createColumns();} return (_sColumns==null)?0:_sColumns.length; }

	public Column getColumn(int pIndex)
	{
	  return getColumnAt(pIndex);
	}

	public int getColumnCount()
	{
	  return getNumColumns();
	}


	public String getColumnDisplayName(int pIndex, Locale pLocale)
	{
	  // The locale is ignored; this returns the column's getName(), not the display name made by
	  // fixDisplayName.
	  return getColumnAt(pIndex).getName();
	}


	public String getColumnName(int pIndex)
	{
	  return getColumnAt(pIndex).getName();
	}
	
	public String getDisplayName(Locale pLocale)
	{
	  return getName();
	}


	/**
	 * The exported, foreign, primary and unique key methods below all report no keys: null entries
	 * and zero counts.
	 */
	public Relationship getExportedKey(int pIndex)
	{
	  return null;
	}


	public int getExportedKeyCount()
	{
	  return 0;
	}

	public Relationship getForeignKey(int pIndex)
	{
	  return null;
	}


	public int getForeignKeyCount()
	{
	  return 0;
	}

	public String getName()
	{
	  return m_name;
	}

	public Column getPrimaryKey(int pIndex)
	{
	  return null;
	}


	public int getPrimaryKeyCount()
	{
	  return 0;
	}


  public Schema getSchema()
  {
    // Looks the schema up by the owner prefix from the constructor's table name; without a prefix
    // the lookup uses "".
    return VtosDBUISchema.getSchema(m_schema);
  }

  public Column getUniqueKey(int pIndex)
  {
    return null;
  }


  public int getUniqueKeyCount()
  {
    return 0;
  }

}
