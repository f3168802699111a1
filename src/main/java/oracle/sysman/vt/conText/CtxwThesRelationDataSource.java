package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Table model for the relation grid of a thesaurus phrase dialog. Each row is a CtxwsPrefAttr in
 * m_phrases, so the row count is always m_phrases.size(). m_phrasesOriginal keeps a separate
 * snapshot of the phrases as first loaded, which rePopulate restores.
 */
class CtxwThesRelationDataSource extends VtxGridAndColHeadDataSource

{

  private static MessageBundle msgBundle = new MessageBundle("Ctxw") ;
  
  static {
    msgBundle.setPackage("oracle.sysman.resources") ;
  }    
  
  /**
   * The constructor which accepts a one-dimensional data source
   * and turns that into a data source that the table can use
   *
   * @param base The base set of data
   */
  public CtxwThesRelationDataSource(CtxwThesPhraseDialog p_page, NullOneDDataSource base)
  {
    super(base) ;
    
    m_phrases = new Vector() ;
    m_page = p_page ;
    m_obj = null ;
    
    createHeaderArray() ;
  }
                   
    protected void createHeaderArray()
  {
    // One label per column, indexed by VALUE, LANG and LANGVALUE; the first and third columns
    // share message 4113.
    m_names = new String[3] ;    
    m_names[0] = msgBundle.getMessage("4113", false) ;
    m_names[1] = msgBundle.getMessage("6218", false) ;
    m_names[2] = msgBundle.getMessage("4113", false) ;
  }
  
  /**
   * Fill the table with data from the two-dimensional list of CtxwsPrefAttr 
   * based on the relation name (attrName) and type (attrType)
   */
  void populateRelationList (String phrases[], CtxwsPrefAttr[] attributes, String attrName, String attrType)
  {
    // Works in two passes. Pass one adds a row for each selected phrase. A phrase is replaced by
    // its pending edit when attributes hold a matching DROP RELATION followed by a CREATE RELATION
    // with the same attrDescr. Pass two appends every remaining non-drop attribute of this
    // relation. attributes must not be null. A null phrases skips pass one and leaves the saved
    // originals unchanged.
    int      i, j, k ;

    // clear ourself
    removeRows(0, getRowCount()) ;
    m_phrases.removeAllElements();
    
    int numEntries = 0 ;
    // Drop/create pairs consumed in pass one are marked -1 so pass two skips them; 0 means the
    // entry is unused.
    short [] markArray = new short [attributes.length];
    
    if (phrases != null)
    {    
      // Resets m_count. With three phrases the originals get IDs 1 to 3, and rows built below
      // continue from 4.
      saveOriginal(phrases,attrName,attrType);
      
      // populate the first column
      for (i = 0; i < phrases.length; i++)
      {
        CtxwsPrefAttr row = new CtxwsPrefAttr() ;
        boolean dropFound=false;
        
        for (j = 0; j < attributes.length; j++)
        {   
          
          if (attrType.equals("tr") || attrType.equals("trsyn")) 
          {
            // For "tr" and "trsyn" a phrase has the form "type: value". In "FR: chat" the colon is
            // at 2, so type is "FR:" with the colon kept. Value is "chat": the character after the
            // colon is skipped.
            String type = phrases[i].substring(0,phrases[i].indexOf(":")+1);
            String value = phrases[i].substring(phrases[i].indexOf(":")+2);
            
            if (attributes[j].attrClass.equals("DROP RELATION") && attributes[j].attrName.equals(attrName) &&
                         attributes[j].attrType.equals(type) && attributes[j].attrValue.equals(value))   
            {
              
              dropFound=true;
              for(k=j+1; k<attributes.length; k++)
              {    
                if (attributes[k].attrClass.equals("CREATE RELATION") && attributes[k].attrName.equals(attrName) &&
                         attributes[k].attrDescr.equals(attributes[j].attrDescr))   
                {
                  row.attrName  = attributes[k].attrName;
                  row.attrType  = attributes[k].attrType;
                  row.attrValue = attributes[k].attrValue;
                  // attrMin keeps the ID of the CREATE entry, while attrID gets a new sequence
                  // number.
                  row.attrMin   = attributes[k].attrID;
                  row.attrID = ++m_count;
                  markArray[j] = -1;
                  markArray[k] = -1;
                  m_phrases.addElement(row);
                  numEntries++;
                }  
              }
              
              // Only the first matching DROP for a phrase is used.
              break ;
            }  
          }
          else 
          {
            if (attributes[j].attrClass.equals("DROP RELATION") && attributes[j].attrName.equals(attrName) &&
                         attributes[j].attrType.equals(attrType) && attributes[j].attrValue.equals(phrases[i]))   
            {
              dropFound=true;
              for(k=j+1; k<attributes.length; k++)
              {                
                if (attributes[k].attrClass.equals("CREATE RELATION") && attributes[k].attrName.equals(attrName) &&
                         attributes[k].attrDescr.equals(attributes[j].attrDescr))   
                {
                  row.attrName  = attributes[k].attrName;
                  row.attrType  = attrType;
                  row.attrValue = attributes[k].attrValue;
                  row.attrMin   = attributes[k].attrID;
                  row.attrID = ++m_count;
                  markArray[j] = -1;
                  markArray[k] = -1;
                  m_phrases.addElement(row);
                  numEntries++;
                }  
              }
              
              break ;
            }  
          }
        }
        
        if (dropFound==false)
        {
          //no drop event, it may be one of the originally selected
          if (attrType.equalsIgnoreCase("tr") || attrType.equalsIgnoreCase("trsyn"))
          {
            row.attrName = attrName ;
            row.attrType = phrases[i].substring(0,phrases[i].indexOf(":")+1);;
            row.attrValue = phrases[i].substring(phrases[i].indexOf(":")+2);
            row.attrID = ++m_count ;
          }
          else
          {
            row.attrName = attrName ;
            row.attrType = attrType ;
            row.attrValue = phrases[i] ;
            row.attrID = ++m_count ;
          }
          
          m_phrases.addElement(row);
          numEntries++;
        }    
      
      }
      
      addRows(getRowCount() - numEntries, numEntries) ;
    }    
    
    for (i = 0; i < attributes.length; i++)
    {
      if (markArray[i]==-1 || attributes[i].attrClass.equals("DROP RELATION"))
        continue ;
      
      // For "tr" the relation type is read from the first two characters of attrDescr, not from
      // attrType, so attrDescr needs at least two characters here.
      if (attrType.equals("tr") && attributes[i].attrDescr.length() >= 2)
      {
        // populate the value column
        if (attributes[i].attrName.equals(attrName) &&
                   attributes[i].attrDescr.substring(0,2).equals(attrType))    
        {
          addRow();
          // Replaces the blank row from addRow with the attribute object itself, not a copy, so
          // later cell edits change the caller's array entry.
          setRowData(getRowCount() - 1, attributes[i]) ;
        }
      }
      else
      {
        // populate the value column
        if (attributes[i].attrName.equals(attrName) &&
                   attributes[i].attrType.equals(attrType))    
        {
          addRow();
          setRowData(getRowCount() - 1, attributes[i]) ;
        }
      }
    }
  }    
  
  /*
   * Saves a copy of the originally selected phrases.
   */
  public void saveOriginal(String phrases[], String attrName, String attrType)
  {
    //save the originally selected
    m_phrasesOriginal = new Vector();
    m_count = 0;
    
    for (int ii=0; ii<phrases.length; ii++)
    {
      CtxwsPrefAttr row = new CtxwsPrefAttr() ;
      
      if (attrType.equalsIgnoreCase("tr") || attrType.equalsIgnoreCase("trsyn"))
      {
        row.attrClass = "";
        row.attrName = attrName ;
        row.attrType = phrases[ii].substring(0,phrases[ii].indexOf(":")+1);;
        row.attrValue = phrases[ii].substring(phrases[ii].indexOf(":")+2);
        row.attrID = ++m_count ;
      }
      else
      {
        row.attrClass = "";
        row.attrName = attrName ;
        row.attrType = attrType ;
        row.attrValue = phrases[ii] ;
        row.attrID = ++m_count ;
      }
      
      m_phrasesOriginal.addElement(row);
    }
  }
  
  /**
   * Rebuilds the rows from the saved snapshot and adds one blank row. If nothing was saved, the
   * table is left empty without the blank row.
   */
  public void rePopulate ()
  {        
    int      i ;

    // clear ourself
    removeRows(0, getRowCount()) ;
    m_phrases.removeAllElements();
    
    int numEntries = 0 ;
    
    /*
     * restore the originally selected ones
     */
    if (m_phrasesOriginal==null)
      return;
    
    for (i = 0; i < m_phrasesOriginal.size(); i++)
    {
      CtxwsPrefAttr tmp = (CtxwsPrefAttr) m_phrasesOriginal.elementAt(i);
      
      //makes sure to add a new one, otherwise this will cause a conflict,
      //since the row object is pointed to two different arrays
      CtxwsPrefAttr row = new CtxwsPrefAttr() ;
      row.attrName = tmp.attrName ;
      row.attrType = tmp.attrType ;
      row.attrValue = tmp.attrValue ;
      row.attrClass = tmp.attrClass ;
      row.attrID = tmp.attrID ;
        
      m_phrases.addElement(row);
      numEntries++;
    }    
    
    addRows(getRowCount() - numEntries, numEntries) ;
    
    //append a trailing empty row
    addRow();
  }
  
    
  /**
   * Gets the number of columns
   *
   * @return The colCount value
   */
  public int getColumnCount()
  {
    // Defaults to 3, the number of header labels. A larger value makes getData(int) return "" for
    // the extra headers.
    return m_numColumns ;
  }
  
  /**
   * Sets the number of columns
   *
   * @param newVal The new colCount value
   */
  public void setColumnCount(int newVal)
  {
    m_numColumns =  newVal ;
  }
  
  /**
   * Gets the number of rows
   *
   * @return The rowCount value
   */
  public int getRowCount()
  {
    return m_phrases.size() ;
  }
  
  /**
   * Gets the data for the specified cell
   *
   * @param col Column number
   * @param row Row number
   *
   * @return The data value
   */
  public Object getData(int col, int row)
  {
    // VALUE and LANGVALUE both show attrValue and LANG shows attrType. Any other column gives
    // null, and a row past the end throws from Vector.elementAt.
    Object data = null ;
    CtxwsPrefAttr prefAttr = (CtxwsPrefAttr) m_phrases.elementAt(row) ;
    
    switch (col)
    {
    case VALUE:
      data = prefAttr.attrValue ;
      break ;
      
    case LANG: // LANG
      data = prefAttr.attrType ;
      break ;
        	  
    case LANGVALUE:
      data = prefAttr.attrValue ;
      break ;
    }
    return data ;
  }
  
  public CtxwsPrefAttr getRowData(int row)
  {
    return (CtxwsPrefAttr) m_phrases.elementAt(row) ;
  } 
  
  public CtxwsPrefAttr getOriginalRowData(int row)
  {
    // Throws NullPointerException if saveOriginal has never run.
    return (CtxwsPrefAttr) m_phrasesOriginal.elementAt(row) ;
  } 
  
  /**
   * Sets the data for the specified cell
   *
   * @param col Column number
   * @param row Row number
   * @param data The data value
   */
  public void setData(int col, int row, Object data)
  {              
    // first make sure the specified row is valid 
    if (row >= m_phrases.size())
    {
      // Rows past the end are ignored; a negative row is not caught here.
      return ;
    }

    CtxwsPrefAttr prefAttr = (CtxwsPrefAttr) m_phrases.elementAt(row) ;
    
    switch (col)
    {
    case VALUE:
      prefAttr.attrValue = (String) data ;
      break ;
      
    case LANG:
      String str = (String) data;
          
      // Keeps the "type:" form that phrases are parsed into, so "FR" is stored as "FR:". Null data
      // throws NullPointerException.
      if(!str.endsWith(":")) 
        str += ":";
            
      prefAttr.attrType = str;
      break ;
      
    case LANGVALUE:
      prefAttr.attrValue = (String) data ;
      break ;
    }
    
    m_phrases.setElementAt(prefAttr, row) ;
    invalidateCell(col, row) ;
  }
  
  public void setRowData(int row, CtxwsPrefAttr prefAttr ) 
  {
    // first make sure the specified row is valid 
    if (row >= m_phrases.size())
    {
      return ;
    }
    
    m_phrases.setElementAt(prefAttr, row) ;
    invalidateRows(row, 1) ;
  }

  public void addRow()
  {
    // The row is announced at the old end before m_phrases grows, so the index equals the previous
    // row count. The new row has every string set to "" and attrID 0.
    addRows(getRowCount(), 1) ;
    CtxwsPrefAttr row = new CtxwsPrefAttr() ;
    row.attrName = "";
    row.attrClass = "";
    row.attrType = "";
    row.attrValue = "";
    row.attrID = 0;
    m_phrases.addElement(row);
  }
  
  public void removeRow(int rowIdx)
  {
    removeRows(rowIdx, 1) ;
    m_phrases.removeElementAt(rowIdx) ;
  }
  
  public void removeAllRows() 
  {
    // The count is taken before the vector is cleared.
    removeRows(0, getRowCount()) ;
    m_phrases.removeAllElements() ;
  }

  /**
   * Returns the total number of objects in the collection
   * 
   * @return the total number of objects.
   */
  public int getItemCount()
  {
    return getColumnCount() ;
  }

  /**
   * Retrieves the object at the specified index.
   *
   * @return the object at the index
   */
  public Object getData(int index)
  {
    String value = null ;
    try
    {
      // An out-of-range header index gives an empty string instead of throwing.
      value = m_names[index] ;
      
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      value = new String("") ;
    }
    return value ;
  }
  
  /**
   * Set the data at the specified index.
   */
  public void setData(int index, Object data)
  {
    // Writes outside the three header slots are silently dropped.
    try
    {
      m_names[index] = (String) data ;
    }  
    catch(ArrayIndexOutOfBoundsException e)
    {
    }  
  }
    
  public static final int VALUE = 0 ;
  public static final int LANG = 1 ;
  public static final int LANGVALUE = 2 ;
  
  private Vector m_phrases;
  private Vector m_phrasesOriginal=null;
  private String[] m_names;
  
  private CtxwThesPhraseDialog m_page;
  private CtxwsThesView m_obj;
  
  private int m_numColumns = 3;
  private int m_count = 0;
}
