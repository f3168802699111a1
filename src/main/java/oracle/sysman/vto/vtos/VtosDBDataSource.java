/*
 * Wraps a SQL query result as an editable grid data source that tracks inserts, edits and deletes
 * and turns them into INSERT, UPDATE and DELETE statements against one table. The main constructor
 * appends two hidden trailing columns to the select list: a rowid (or 0 when not editable) and an
 * edit-type flag. setData, addDataAt and the removeDataAt overloads keep that flag, a list of
 * original-value snapshots and a list of deleted rows in step. commitTable reads all three and
 * either runs each statement followed by a COMMIT or returns the SQL text. getData also grows a
 * companion row source as rows arrive, and appends one blank row for new entries once fetching is
 * complete.
 */
package oracle.sysman.vto.vtos;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.queryBuilder.QueryBuilder;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VtosDBDataSource extends EMDataSource
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Initialised to true; no shown method reads or changes it.
   */
  private boolean m_bFirstTime = true;
  /**
   * Counts every call to addData and addDataAt, including the blank extra row added through
   * addData.
   */
  int m_noRowsAdded = 0;
  int m_correctedRowCount = 0;
  /**
   * Companion one-dimensional source whose item count is kept equal to the fetched row count by
   * getData, addData and addDataAt; it may be null.
   */
  private NullOneDDataSource rowDataSource;
  /**
   * Snapshots of the original values of edited existing rows; a row whose flag is f has its
   * snapshot at index f-4. Committed entries are replaced by a "$$INVALID" vector rather than
   * removed, so the other rows' indexes stay valid.
   */
  private Vector m_markList;
  /**
   * Snapshots of removed rows that exist in the database; element m_numColumns of each snapshot is
   * the rowid that commitTable uses in the DELETE.
   */
  private Vector m_deletedSet;
  private ColumnWrapper m_vColumns[];
  private String m_tableName;
  /**
   * Number of real table columns, not counting the two trailing rowid and flag columns; the rowid
   * sits at this index and the flag at this index plus one.
   */
  private int m_numColumns;
  private QueryBuilder _builder;
  String _constraintQuery;
  String _originalQuery;
  private boolean m_bDefaultQuery;
  Class typeArray[] = null;
  /**
   * Next snapshot number; a newly edited row gets flag availIndex+3, so the first edit gets "4",
   * which maps to m_markList index 0.
   */
  int availIndex = 1;
  
  VtosDBPreSortListener m_presortListener = null;
  
  public static final String ORCL_DATE_FORMAT = "MON DD, YYYY HH12:MI:SS PM";
  /**
   * The Java pattern holds the same fields in the same order as the Oracle one above: abbreviated
   * month, day, year, 12-hour time and the AM/PM marker.
   */
  public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "MMM d, yyyy hh:mm:ss a";
  static SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy hh:mm:ss a");
  DateFormat m_nlsDateFormat = null;
  boolean m_editable = false;
  boolean m_bAlwaysReadOnly = false;

  String datePattern;
  private boolean m_defaultExtraRowAdded = false;
  
  private long m_queryDuration;
  private boolean m_bSQLExecutor = false;
  private boolean m_descMode = false;

  
  /**
   * Describe-window constructor that takes its rows as strings; m_descMode makes getData and
   * getNumColumns pass straight to the superclass and skip all result-set handling.
   */
  public VtosDBDataSource (String[] strs1, String [][]strs2, VtosDBPreSortListener psl)
  {
    super(strs1,strs2);
    m_descMode = true;
    m_presortListener = psl;    
  }
  /**
   * Plain query constructor: sets no columns, listener or edit tracking, so sort and commitTable
   * depend on state that only the main constructor prepares.
   */
  public VtosDBDataSource (String qry, VdbIDLSession ids)
  {
    super(qry,ids);
    setUseTimestampFormat(true);
    datePattern = ids.getNLSTimestampFormat();
  }
  
  
  public VtosDBDataSource (String qry, VdbIDLSession ids, 
              NullOneDDataSource nullSource,
              ColumnWrapper[] columns,
              String tableName, boolean bDefaultQuery, Class[] aTypeArray, 
              VtosDBPreSortListener pl, boolean editable, 
              boolean bAlwaysReadOnly) throws VdbSQLException
  {
      // Delegates with bSQLExecutor false.
      this(qry,ids,nullSource, columns, tableName, bDefaultQuery, aTypeArray, pl, editable, bAlwaysReadOnly, false);
  }
  
  public VtosDBDataSource (String qry, VdbIDLSession ids, 
              NullOneDDataSource nullSource,
              ColumnWrapper[] columns,
              String tableName, boolean bDefaultQuery, Class[] aTypeArray, 
              VtosDBPreSortListener pl, boolean editable, 
              boolean bAlwaysReadOnly,boolean bSQLExecutor) throws VdbSQLException
  {
      // Delegates with an estimated row count of -1.
      this(qry,ids,nullSource, columns, tableName, bDefaultQuery, aTypeArray, pl, editable, bAlwaysReadOnly, bSQLExecutor,-1);
  }
  public VtosDBDataSource (String qry, VdbIDLSession ids, 
              NullOneDDataSource nullSource,
              ColumnWrapper[] columns,
              String tableName, boolean bDefaultQuery, Class[] aTypeArray, 
              VtosDBPreSortListener pl, boolean editable, 
              boolean bAlwaysReadOnly,boolean bSQLExecutor,int estRowCount) throws VdbSQLException
  {
    super(qry, ids);
    setEstimatedRowCount(estRowCount);    
    setUseTimestampFormat(true);
        
    datePattern = ids.getNLSTimestampFormat();
    
    
    m_bDefaultQuery = bDefaultQuery;
    
    _originalQuery = qry;
        
  
    m_presortListener = pl;
    m_bAlwaysReadOnly = bAlwaysReadOnly;
    
    m_bSQLExecutor = bSQLExecutor;
    
    // Rewrites the select list only when column wrappers are given and the query is not blank. For
    // example, "SELECT a FROM t" becomes "SELECT a ,rowid,0 FROM t" when editable, or "SELECT a
    // ,0,0 FROM t" otherwise.
    if ((columns != null)&&(qry != null)&&(!qry.trim().equals("")))
    {
      int fromIndex = getIndexOfFromKeyword(qry);
      if (fromIndex != -1)
      {
        // Cutting at fromIndex-1 drops the whitespace character in front of FROM; the appended
        // text supplies its own spacing.
        String leftHalf = qry.substring(0,fromIndex-1);
        String finalQuery = "";
        if (editable == false)
        {
          finalQuery = leftHalf + " ,0,0 ";
        }
        else
        {
          finalQuery = leftHalf + " ,rowid,0 ";
        }
        
        String rightHalf = qry.substring(fromIndex);
        finalQuery += rightHalf;
        setSqlText (finalQuery);
      }
    }
    
    m_editable = editable;
    
    rowDataSource = nullSource;
    m_markList = new Vector();
    
    // Times this first row-count call and keeps the elapsed milliseconds for getQueryDuration.
    long start = System.currentTimeMillis();
    this.getRowCount();
    m_queryDuration = System.currentTimeMillis() - start;
        
    // m_deletedSet and m_vColumns must be set before the error check below and before
    // _addDefaultExtraRow, because addData reads the deleted-set size.
    m_deletedSet = new Vector();
    m_vColumns = columns;
    m_tableName = tableName;
    
    if (m_vColumns != null)
    {          
        m_numColumns = m_vColumns.length;
        // With column wrappers, a missing result set means the query failed. The error string is
        // used, or message 4845 when the error is empty; in SQL-executor mode the text is first
        // passed through VtosDataBrowser.specialErrorMessage.
        if (this.getCachedResultSet() == null)
        {          
          String err = getErrorString();
          if ( (err == null)||(err.equals("")) )
          {
            err = m_msgBundle.getMessage("4845",true);
          }
          else
          {
            if(m_bSQLExecutor == true)
            {
              err = VtosDataBrowser.specialErrorMessage(err);
            }
          }
          throw new VdbSQLException(err,0,0,"");          
        }
    }
    else
    {
      // Without wrappers, the count comes from the result set, minus two for a default query.
      m_numColumns = this.getNumColumns();
    }
    // An empty result gets the blank insert row at once, because getData, which normally adds it
    // after the last row, will not be called for any row.
    if (this.getRowCount() == 0 )
    {
      _addDefaultExtraRow();
    }
    typeArray = aTypeArray;
    m_nlsDateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, 
                                                     DateFormat.MEDIUM,
                                                     Locale.getDefault());
    m_nlsDateFormat.setTimeZone(TimeZone.getDefault()); 
  }
 
  /**
   * Finds the first "FROM" with whitespace on both sides, matching case-insensitively, so a word
   * such as FROMDATE or a column name containing FROM is skipped. Returns -1 when no such
   * occurrence exists.
   */
  private int getIndexOfFromKeyword(String qry)
  {
    String caps = qry.toUpperCase();
    int fromIndex = 0;
    int searchFrom = 0;
    boolean bFound = false;
    char preChar = ' ';
    char postChar = ' ';
    while ( (fromIndex >= 0)&&(bFound == false) )
    {
      fromIndex = caps.indexOf("FROM",searchFrom);
      if (fromIndex < 0)
      {
        break;
      }
      // Resuming one past the match lets the next indexOf find later occurrences, including ones
      // that overlap this one.
      searchFrom = fromIndex+1;
      preChar = qry.charAt(fromIndex-1);
      postChar = qry.charAt(fromIndex+4);
      if (Character.isWhitespace(preChar)&&(Character.isWhitespace(postChar)))
      {
        bFound = true;
      }
    }
    return fromIndex;
  }
  public int getRowCount()
  {
    return(super.getRowCount());   
  }

  /**
   * Along with the superclass add, grows the companion source by one item at the row count minus
   * the number of pending deletions.
   */
  public void addData(String [] strs)
  {
    super.addData(strs);
    m_noRowsAdded++;
    if (rowDataSource != null)
    {
      int lim = getRowCount() - m_deletedSet.size();
      rowDataSource.addItems(lim,1);
    }
    Vector v = new Vector();
    v.addElement(new String(new Integer(getRowCount()-1).toString()));
  }
  
  /**
   * Copies the values into an array two slots longer and writes "1" (the inserted flag) in the
   * slot just after the caller's values; the last slot stays null.
   */
  public void addDataAt(String[] strs, int index)
  {
    
    int len = strs.length;
    String[] strs2 = new String[len+2];
    for (int i = 0; i < len; i++)
    {
      strs2[i] = strs[i];
    }
    strs2[len] = "1";
    
    super.addDataAt(strs2, index);
    m_noRowsAdded++;
    if (rowDataSource != null)
    {
      rowDataSource.addItems(index,1);
    }
    
  }
  /**
   * Rows flagged 1 or 3 exist only on the client and are simply dropped. Any other row is
   * snapshotted with every column, rowid included, so that commitTable can issue a DELETE for it.
   */
  public void removeDataAt(int i)
  {
    int colEditType = 0;
    colEditType = Integer.parseInt(((String)getData(m_numColumns+1,i)));
    if ((colEditType != 1 )&&(colEditType != 3))
    {
      Vector v = new Vector();
      for (int k = 0; k < getColumnCount(); k++)
      {
        v.addElement(getData(k,i));
      }
      m_deletedSet.addElement(v);
    }
    super.removeDataAt(i);
  }
  
  /**
   * All snapshots are taken before any row is removed, because removal shifts the indexes of later
   * rows.
   */
  public void removeDataAt(int [] selRows)
  {
    int colEditType = 0;
    for (int i = 0; i < selRows.length; i++)
    {
      colEditType = Integer.parseInt(((String)getData(m_numColumns+1,selRows[i])));
      if ((colEditType != 1 )&&(colEditType != 3))
      {
        Vector v = new Vector();
        for (int k = 0; k < getColumnCount(); k++)
        {
          v.addElement(getData(k,selRows[i]));
        }
        m_deletedSet.addElement(v);
      }
    }
    // Removes from the end of the array so that, for ascending selRows, each removal leaves the
    // indexes still to be removed unchanged.
    for (int i = (selRows.length -1); (i>=0); i--)
    {
      super.removeDataAt(selRows[i]);
    }
    
  }
  
  public Object getData(int col, int row)
  {
    
    if (m_descMode == true)
    {
      // do the special stuff to edit the describe window
      return(super.getData(col,row));
    }
    
    // super.getData may fetch more rows, so the element count is read again afterwards; only the
    // second reading is used.
    getCachedResultSet().getElementCount();
    
    Object obj2 = super.getData(col,row);
    
    int res = getCachedResultSet().getElementCount();
    
    // Brings the companion source up to the fetched count; for example, with 50 items and 75
    // fetched rows it adds 25 items at position 50.
    if (((rowDataSource != null))&&((rowDataSource.getItemCount() < res)))
    {    
        int lim = rowDataSource.getItemCount();
        int increase = res-lim;
        rowDataSource.addItems(lim,increase);
    }
    // When every row has been fetched and the last real row is read, the blank insert row is
    // appended; _addDefaultExtraRow's own flag keeps this to a single row.
    if ( (res == this.getRowCount())&&
         (this.isFinished())&&
         (row == getRealRowCount()-1)
       )
    {
      // last row, lets add a dummy to indicate start of insert
      _addDefaultExtraRow();
    }
    return(obj2);
  }
  
  /**
   * Writes to the flag column go straight to updateData. A write to any other column that changes
   * the value updates the flag first: 0 becomes the next snapshot number, 1 becomes 3, and other
   * values stay as they are.
   */
  public void setData(int col, int row, Object obj)
  {
    int withDummy = m_numColumns+1;
    if (col != withDummy)
    {
      Object obj1 = getData(col,row);
      int colEditType = 0;
      colEditType = Integer.parseInt(((String)getData(m_numColumns+1,row)));
      // Both the old and the new value are cast to String, so only String cells can be written
      // here.
      if((!((String)obj1).equals((String)obj)))
      {
        if (colEditType == 0)
        {
          // first edit of this row, so record its original values
          String str = "";
          // The int is added to the empty string, giving for example "4" when availIndex is 1.
          str += availIndex+3;
          str += "";
          setData(m_numColumns+1,row,str);          
          Vector v = new Vector();
          // The snapshot is taken before updateData runs, so it holds the row's original values;
          // its flag column, however, already holds the new flag.
          for (int k=0; k < getColumnCount(); k++)
          {
            v.addElement(getData(k,row));
          }
          m_markList.addElement(v);
          availIndex++;
        }
        else if (colEditType == 1)
        {
          // this is an insertion recorded thru add,
          // so record it as edited
          setData(m_numColumns+1,row,"3");          
        }
      }
    }
    super.updateData(col, row, obj);
    
  }
  
  /**
   * With sqlOnly true, runs nothing and returns the statements one per line, leaving all edit
   * state as it is. Otherwise it runs each statement followed by its own COMMIT, resets each
   * committed row's flag to 0, clears the tracking lists and returns "".
   */
  public String commitTable(boolean sqlOnly) throws VdbSQLException,VdbLostConnectionException
  {
    
    String sqlSrc = "";
    String[] columns = new String[m_numColumns];
    String colString = "";
    // Column names without a double quote are wrapped in quotes and names that already contain one
    // are used as they are; typeArray is rebuilt from the wrappers' data types.
    if (m_vColumns != null)
    {
      typeArray = new Class[m_numColumns];
      for (int i = 0; i < m_numColumns; i++)
      {
          if (i != 0)
          {
              colString += (",");
          }
          // precedence for quoted columns
          columns[i] = m_vColumns[i].getName();
          typeArray[i] = m_vColumns[i].getColumn().getDataType();          
          if (columns[i].indexOf("\"") == -1)
          {
              colString = colString + "\""+columns[i]+"\"" +" ";
          }
          else
          {
              colString = colString + columns[i] +" ";
          }
      }
    }
    else
    {
      // Without wrappers, names come from the result-set labels and are always quoted, and the
      // typeArray passed to the constructor is used.
      for (int i = 0; i < m_numColumns; i++)
      {
          if (i != 0)
          {
              colString += (",");
          }
          // precedence for quoted columns
          columns[i] = this.getCachedResultSet().getColumnLabel(i);
          colString += "\""+columns[i]+"\""+" ";
      }
    }
    int num = getRowCount();
    String sqlTable = "";
    for (int j=0; j < num; j++)
    {
        int colEditType = 0;
        colEditType = Integer.parseInt(((String)getData(m_numColumns+1,j)));
        // Only flag 3 produces an INSERT; a row still flagged 1, such as the untouched blank row,
        // is skipped.
        if ((colEditType == 1)||(colEditType == 3))
        {
            String s = "";
            // Sized to the number of LONG and LONG RAW columns, which are the only values passed
            // as binds.
            String updateBinds[] = new String[getBindVariableCount()];
            int updateBindCount = 0;
            if (colEditType == 3)
            {
              // record inserted (non marked ones), 
              // but modified through edit, so insert the modified
              // record instead
              for (int k = 0; k < m_numColumns; k++)
              {
                if (k !=  0)
                {
                  s += (",");
                }
                String orginalVal = (String)getData(k,j);
                try
                {
                    // Date columns become TO_DATE expressions; a ParseException leaves the raw
                    // value in place.
                    orginalVal = modifyIfDateType(typeArray[k], 
                      orginalVal);
                }
                catch (ParseException pe){}
  
                // Rendering order is bind placeholder for LONG types, quoted literal for character
                // and rowid types, and otherwise the bare text, or NULL when that text is empty.
                // For example, O'Brien in a VARCHAR2 column becomes 'O''Brien'.
                if (isOfBindType(typeArray[k]))
                {
                  s += "?";
                  updateBinds[updateBindCount] = orginalVal;
                  updateBindCount++;
                }
                else if (isOfQuotedType(typeArray[k]))
                {
                  s = s + "'"+escapeQuotes(orginalVal)+"' "; 
                }
                else if ((orginalVal != null)&&(!orginalVal.equals("")))
                {
                    s = s + orginalVal + " ";
                }
                else
                {
                    s = s + " NULL ";
                }
              }
              sqlSrc = "INSERT INTO "+m_tableName;
              sqlSrc += " (";
              sqlSrc += colString;
              sqlSrc += ") VALUES (";
              sqlSrc += s;
              sqlSrc += " )";
              if (sqlOnly ==  false)
              {
                // commit the updated data
                if (updateBindCount != 0)
                {
                  this.getSession().executeDMLWithBinds(sqlSrc,updateBinds);
                }
                else
                {
                  this.getSession().executeDML(sqlSrc);
                }
                this.getSession().executeDML("COMMIT");
                
                // once successful, reset the value to passive
                String colNum = ""+0;
                setData(m_numColumns+1,j,colNum);
              }
              else
              {
                //set the modified string
                sqlTable = sqlTable+sqlSrc+'\n';
              }
            }
        }
        else if (colEditType > 3)
        {
          // A "$$INVALID" snapshot belongs to a row whose update was already committed in an
          // earlier call.
          if (!((String)((Vector)m_markList.elementAt(colEditType-4)).elementAt(0)).equals("$$INVALID"))
          {
              // first shud pick all cols that were changed
              // then do an update
            String colList = "";
            String wClause = "";
            String s = "";
            String s1 = "";
            String first="";
            String second="";
            String third="";
            String updateBinds[] = new String[getBindVariableCount()];
            int updateBindCount = 0;
          
            for (int k = 0; k < m_numColumns; k++)
            {
                s1= (String)((Vector)m_markList.elementAt(colEditType-4)).elementAt(k);
                String s2 = (String)getData(k,j);
                // Only columns whose current value differs from the snapshot go into the SET list;
                // if none differ, no UPDATE is built.
                if (!s2.equals(s1)) 
                {
                  // this value changed so record it
                  if(colList.equals(""))
                  {
                    colList += " SET ";
                  }
                  else
                  {
                    colList += " , ";
                  }
                  String colName = columns[k];
                  if (columns[k].indexOf("\"") == -1)
                  {
                    colName = "\""+colName+"\"";
                  }    
                  colList += colName;
                  colList += " = ";
                  try
                  {
                    s2 = modifyIfDateType(typeArray[k], s2);
                  }
                  catch (ParseException pe){}
                  
                  if (isOfBindType(typeArray[k]))
                  {
                    colList += "?";
                    updateBinds[updateBindCount] = s2;
                    updateBindCount++;
                  }
                  else if (isOfQuotedType(typeArray[k]))
                  {
                      colList = colList+"'"+escapeQuotes(s2)+"'";
                  }
                  else if ( (s2 != null)&& ( (!s2.equals("")) ) )
                  {
                    colList = colList+s2;
                  }
                  else
                  {
                    colList += "NULL ";
                  }
                  
                }
            }
            if (colList.equals("") == false)
            {
              // some value changed record so construct query
              String rowid = (String)getData(m_numColumns,j);
              // The row is found by the rowid fetched in the hidden column at index m_numColumns.
              wClause = " rowid = "+"'"+rowid+"'";
              sqlSrc = "UPDATE "+m_tableName + colList+
                       " WHERE " +wClause;
              if (sqlOnly == false)
              {
                if (updateBindCount != 0)
                {
                  this.getSession().executeDMLWithBinds(sqlSrc,updateBinds);
                }
                else
                {
                  this.getSession().executeDML(sqlSrc);
                }
                this.getSession().executeDML("COMMIT");
                // once successful, reset the value to passive
                String colNum = ""+0;
                setData(m_numColumns+1,j,colNum);
                
                // Replaces the snapshot with a placeholder of the same position, so rows flagged
                // 5, 6 and so on still map to indexes 1, 2 and so on.
                m_markList.removeElementAt(colEditType-4);
                Vector dummy = new Vector();
                for (int k=0; k<getColumnCount(); k++)
                {
                  dummy.addElement("$$INVALID");
                }
                m_markList.insertElementAt(dummy,colEditType-4);
              
              }
              else
              {
                sqlTable = sqlTable+sqlSrc+'\n';                  
              }
            }              
          }
        }
      }
        // remove all records that are of delete kind
    colString = "";
    for (int k = 0; k < m_deletedSet.size(); k++)
    {
      String colList = "";
      String wClause = "";
      String s1 = "";
      
      for (int l = 0; l < m_numColumns; l++)
      {
        String colName = "";
        colName = columns[l];
        if (columns[l].indexOf("\"") == -1)
        {
          colName = "\""+colName+"\"";
        }
        colList = colList+colName+" = ";
        s1 = (String)((Vector)m_deletedSet.elementAt(k)).elementAt(l);
      }
      // Each DELETE matches only on the rowid stored at position m_numColumns of the snapshot.
      String rowid = (String)((Vector)m_deletedSet.elementAt(k)).elementAt(m_numColumns);
      wClause = " rowid = "+"'"+rowid+"'";
      sqlSrc = "DELETE FROM "+m_tableName +
               " WHERE " +wClause;
      if (sqlOnly == false)
      {
        this.getSession().executeDML(sqlSrc);
        this.getSession().executeDML("COMMIT");
      }
      else
      {
        sqlTable = sqlTable+sqlSrc+'\n';                          
      }
    }
  
    // After a real commit, availIndex goes back to 1 so that new edits start again at flag 4.
    if (sqlOnly == false)
    {
      m_markList.removeAllElements();
      availIndex=1;
      m_deletedSet.removeAllElements();
    }
    else
    {
      return(sqlTable);
    }
    return("");
  }
  
  public void setQueryBuilder(QueryBuilder qb)
  {
    _builder = qb;
  }
  
  /**
   * Rebuilds the query from the original text, so constraints replace each other rather than
   * stacking. The constraint is added with WHERE, or with AND in parentheses when the original
   * text contains WHERE anywhere in any case. For example, "SELECT * FROM emp" plus "SAL > 100"
   * gives "SELECT * FROM emp WHERE SAL > 100". Pending edits and deletions are discarded before
   * the refresh.
   */
  public void setDataConstraint(DataConstraint qcons)
  {
  
    String finalQuery = _originalQuery;
    _constraintQuery = SQLGenerator.getSQLGenerator().getSQLString(null,
                                                                    qcons, 
                                                                    null,
                                                                    null);
    if (( _constraintQuery != null)&& (!_constraintQuery.equals("")))
    {
      if (_originalQuery.toUpperCase().indexOf("WHERE") == -1)
      {
        finalQuery += " WHERE "+ _constraintQuery;
      }
      else
      {
        finalQuery += " AND "+"("+_constraintQuery+")";
      }
    }
    setSqlText(finalQuery);
    m_markList.removeAllElements();
    availIndex=1;
    m_deletedSet.removeAllElements();
    refreshData();

  }

  public int getNumColumns() throws VdbSQLException
  {
    // should return the columns in the actual Table in the database
    // not the number of columns executed during the query
  
    int numColumns = 0;
    if (m_descMode == true)
    {
      // do the special stuff to edit the describe window
      return(super.getColumnCount());
    }
  
    if (m_vColumns != null)
    {
      numColumns = m_vColumns.length;
      return(numColumns);
    }
    else
    {
      if (getCachedResultSet() == null)
      { 
        String err = getErrorString();
        if ( (err == null)||(err.equals("")) )
        {
          err = m_msgBundle.getMessage("4845",true);
        }
        else
        {
          if(m_bSQLExecutor == true)
          {
            err = VtosDataBrowser.specialErrorMessage(err);
          }
        }
        throw new VdbSQLException(err,0,0,"");                    
      }      
      // a default query returns two extra trailing columns
      
      if ( m_bDefaultQuery == true)
      {
        // Subtracts the two trailing columns that a default query returns.
        numColumns = getCachedResultSet().getNumColumns() - 2;
      }
      else
      {
        numColumns = getCachedResultSet().getNumColumns();
      
      }
      return (numColumns);
    }
  }
  
  /**
   * Runs any single statement and commits it at once.
   */
  public void commitSQL(String sqlStmt) throws VdbSQLException, VdbLostConnectionException
  {
    this.getSession().executeDML(sqlStmt);
    this.getSession().executeDML("COMMIT");

  }
  
  public void sort(int nColToSortBy, boolean bAscending)
  {
    
    // Returns early when there are no rows; otherwise the pre-sort listener is notified before the
    // superclass sorts.
    if (getRowCount() <= 0) { return; }
    m_presortListener.handlePreSort();
    super.sort(nColToSortBy,bAscending);
    
  }
  
  /**
   * Returns true when cls is one of the seven character-like types (VARCHAR2, VARCHAR, CHAR,
   * ROWID, MLSLABEL, NCHAR, NVARCHAR2), whose values commitTable writes as quoted literals. Each
   * Class is loaded on first use and cached in a static field.
   */
  boolean isOfQuotedType (Class cls)
  {
    boolean isUnspecified = true;
    if ((cls != ((classVtosVarchar2 == null) ? (classVtosVarchar2 = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2")) : classVtosVarchar2)) &&
      (cls != ((classVtosVarchar == null) ? (classVtosVarchar = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar")) : classVtosVarchar)) &&  
       (cls != ((classVtosChar == null) ? (classVtosChar = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar")) : classVtosChar)) &&
       (cls != ((classVtosRowID == null) ? (classVtosRowID = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID")) : classVtosRowID)) &&
       (cls != ((classVtosMlsLabel == null) ? (classVtosMlsLabel = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel")) : classVtosMlsLabel)) &&
       (cls != ((classVtosNChar == null) ? (classVtosNChar = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar")) : classVtosNChar)) &&
       (cls != ((classVtosNVarchar2 == null) ? (classVtosNVarchar2 = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2")) : classVtosNVarchar2)))
    {
      isUnspecified = false;
    }
    return(isUnspecified);
  }
  
  /**
   * Returns true only for the LONG and LONG RAW types, whose values commitTable passes as bind
   * variables instead of inline text.
   */
  boolean isOfBindType (Class cls)
  {
    boolean isUnspecified = true;
    if ((cls != ((classVtosLong == null) ? (classVtosLong = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong")) : classVtosLong)) &&
      (cls != ((classVtosLongRaw == null) ? (classVtosLongRaw = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw")) : classVtosLongRaw)))
    {
      isUnspecified = false;
    }
    return(isUnspecified);
  }
  
  /**
   * Non-date types are returned unchanged. Date values containing SYSDATE pass through as SQL
   * expressions; any other value v becomes TO_DATE('v', 'pattern'), using the session's NLS
   * timestamp format taken in the constructor.
   */
  String modifyIfDateType (Class cls, String dateValue) throws ParseException
  { 
    String finalVal = "";
    if ((cls != ((classVtosDate == null) ? (classVtosDate = loadClass("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosDate")) : classVtosDate)) &&
        (cls != ((classJavaUtilDate == null) ? (classJavaUtilDate = loadClass("java.util.Date")) : classJavaUtilDate)) &&
        (cls != ((classJavaSqlDate == null) ? (classJavaSqlDate = loadClass("java.sql.Date")) : classJavaSqlDate)))
    {
      return(dateValue);      
    }
    if (dateValue.toUpperCase().indexOf("SYSDATE") != -1)
    {
      //complex date
      finalVal = dateValue;
    }
    else
    {
      finalVal = "TO_DATE("+"'"+escapeQuotes(dateValue)+"'"+", "+"'"+datePattern+"'"+")";      
    }
    return(finalVal);
  
  }
  
  /**
   * Doubles each single quote so the value can sit inside a SQL string literal; "it's" becomes
   * "it''s", and null is returned as null.
   */
  private static String escapeQuotes(String value)
  {
    if (value == null)
    {
      return(value);
    }
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
      {
        buf.append('\'');
      }
      buf.append(c);
    }
    return(buf.toString());
  }
  
  
  /**
   * Requires typeArray to cover all m_numColumns entries.
   */
  int getBindVariableCount()
  {
    int count = 0;
    for ( int n= 0; n < m_numColumns; n++ )
    {
      if (isOfBindType(typeArray[n]))
      {
        count++;
      }
    }
    return(count);
  }

  /**
   * Adds at most one blank row per instance, and only when the source is editable, not always
   * read-only, and has column wrappers or a default query. The row has m_numColumns+1 empty
   * strings (data and rowid) and "1" in the flag column, so commitTable ignores it until it is
   * edited into flag 3.
   */
  private void _addDefaultExtraRow()
  {
    if ((m_defaultExtraRowAdded == false) && (m_bAlwaysReadOnly == false) )
    {
      if ((m_vColumns != null)||( m_bDefaultQuery==true))
      {
        if (m_editable== true)
        {    
          String[] extraRow = new String[(m_numColumns+2)];
          for (int n = 0; n < m_numColumns+1; n++)
          {
            extraRow[n] = "";
          }
          extraRow[m_numColumns+1] = "1";
          m_defaultExtraRowAdded = true;
          addData(extraRow);
        }        
      }    
    }
  }
    
  long getQueryDuration()
  {
    return(m_queryDuration);
  }
  public boolean isFinished()
  {
    return(this.getCachedResultSet().isFinished());
  }
  /**
   * Row count excluding the blank insert row, once that row has been added.
   */
  public int getRealRowCount()
  {
    if (m_defaultExtraRowAdded == true)
    {
      return(this.getRowCount()-1);
    }
    else
    {
      return(this.getRowCount());
    }
  }
  /**
   * Turns a failed class lookup into a NoClassDefFoundError, so callers need no checked-exception
   * handling.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Lazily filled caches for the type classes compared in isOfQuotedType, isOfBindType and
   * modifyIfDateType; each stays null until its first use.
   */
  static Class classVtosVarchar2;
  static Class classVtosVarchar;
  static Class classVtosChar;
  static Class classVtosRowID;
  static Class classVtosMlsLabel;
  static Class classVtosNChar;
  static Class classVtosNVarchar2;
  static Class classVtosLong;
  static Class classVtosLongRaw;
  static Class classVtosDate;
  static Class classJavaUtilDate;
  static Class classJavaSqlDate;
}
