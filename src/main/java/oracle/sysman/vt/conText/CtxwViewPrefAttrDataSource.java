package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewAttributes;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid and column header data source over a list of CtxwsPrefAttr; grid row i is element i of
 * m_PrefAttrList, and the column numbers are the ATTR_ constants below.
 */
class CtxwViewPrefAttrDataSource extends VtxGridAndColHeadDataSource
{
    public CtxwViewPrefAttrDataSource(CtxwPreferenceViewOptionsPage parent, NullOneDDataSource headers,
                                      int numColumns)
    {
        // call the super class constructor
        super(headers);
        // define the number of columns to show
        setColumnCount(numColumns);
        // store reference to parent
        m_page = parent;
        // initialise obj
        m_obj = null;
        // Set up the header information to use
        createHeaderArray();
    } // end constructor


    /**
     * Rebuilds the rows from the result set, columns name, value, class, and gives each row the ID
     * of a matching stored attribute, compared ignoring case.
     */
    void populateSectionList(CtxwsPreferenceView obj, VdbStringResultSet setItems)
    {
        // first clear the datasource
        removeRows(0, getRowCount());
        // This list is cleared only after removeRows above has read the old row count from it; in
        // the other order getRowCount() would already be 0 and the grid rows would stay.
        m_PrefAttrList.removeAllElements();
        m_obj = obj;

        // get number of rows in result set
        int setSize = 0;
        if (setItems != null)
            setSize = setItems.getNumRows();

        int tempCount = 0;

        // with no result rows, show the attributes already stored on the object
        if((setSize == 0 || setItems == null) && m_obj != null)
        {
            try
            {
                if(m_obj.getPrefAttrCount() > 0)
                {
                    CtxwsPrefAttr[] prefAttr = m_obj.getPrefAttrList();
                    for (int j = 0; j < prefAttr.length; j++)
                    {
                        // With no result rows, the grid holds the very objects returned by
                        // getPrefAttrList, so later edits through setData change those objects.
                        m_PrefAttrList.addElement(prefAttr[j]);
                    } //end for
                    tempCount = prefAttr.length;
                    addRows(getRowCount() - tempCount, tempCount);
                }
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }

        } //endif

        if (setItems != null)
        {
            // Reset so that the closing addRows counts only rows taken from the result set, not
            // the stored attributes added above.
            tempCount = 0;
            // add each valid row of the set to the vector
            for (int i=0; i < setSize; i++)
            {
                // get attribute name from section index set
                String currentAttrName = setItems.getItem(i, 0); // m_name
                String attrValue = setItems.getItem(i, 1); // m_value
                String attrClass = setItems.getItem(i, 2); // m_class

                // A row with a null value is kept only when its class is "special"; rows with a
                // null name are skipped and do not count toward tempCount.
                if ( currentAttrName != null &&
                        ((attrValue != null) || ("special".equals(attrClass))) && attrClass != null)
                {
                    CtxwsPrefAttr attr = new CtxwsPrefAttr();
                    try
                    {
                        // m_obj is expected to be set here
                        if(m_obj.getPrefAttrCount() > 0)
                        {
                            CtxwsPrefAttr[] prefAttr = m_obj.getPrefAttrList();
                            for (int j=0; j < prefAttr.length; j++)
                            {
                                if (currentAttrName.equalsIgnoreCase(prefAttr[j].attrName) &&
                                   (attrValue == null ? prefAttr[j].attrValue == null :
                                    attrValue.equalsIgnoreCase(prefAttr[j].attrValue)) &&
                                   attrClass.equalsIgnoreCase(prefAttr[j].attrClass))
                                {
                                    // The loop does not break, so when several stored attributes
                                    // match, the row takes the ID of the last one.
                                    attr.attrID = prefAttr[j].attrID;
                                }
                            }
                        }
                    }
                    catch (VboInsufficientInitException e)
                    {
                        e.printStackTrace();
                    }
                    attr.attrName = currentAttrName;
                    attr.attrValue = attrValue;
                    attr.attrClass = attrClass;
                    // add it to the vector
                    m_PrefAttrList.addElement(attr);
                    // increment counter
                    tempCount++;
                } // end if
            } // end for
            // add the tempcount rows to the datasource
            addRows(getRowCount() - tempCount, tempCount);
        } // end if
    } // end populatelist

    /**
     * Same as populateSectionList, but the value and class columns are swapped and the match is
     * exact and ignores the class.
     */
    void populateStopList(CtxwsPreferenceView obj, VdbStringResultSet setItems)
    {
        // first clear the datasource
        removeRows(0, getRowCount());
        m_PrefAttrList.removeAllElements();
        m_obj = obj;

        // get number of rows in result set
        int setSize = 0;
        if (setItems != null)
            setSize = setItems.getNumRows();

        int tempCount = 0;

        // with no result rows, show the attributes already stored on the object
        if((setSize == 0 || setItems == null) && m_obj != null)
        {
            try
            {
                if(m_obj.getPrefAttrCount() > 0)
                {
                    CtxwsPrefAttr[] prefAttr = m_obj.getPrefAttrList();
                    for (int j = 0; j < prefAttr.length; j++)
                    {
                        m_PrefAttrList.addElement(prefAttr[j]);
                    } //end for
                    tempCount = prefAttr.length;
                    addRows(getRowCount() - tempCount, tempCount);
                }
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }

        } //endif

        if (setItems != null)
        {
            tempCount = 0;
            // add each valid row of the set to the vector
            for (int i=0; i < setSize; i++)
            {
                // get attribute name from section index set
                String currentAttrName = setItems.getItem(i, 0); // m_name
                // In this result set the class is in column 1 and the value in column 2, the
                // reverse of the section and index set layouts.
                String attrValue = setItems.getItem(i, 2);       // m_value
                String attrClass = setItems.getItem(i, 1);       // m_class

                if ( currentAttrName != null && attrValue != null && attrClass != null)
                {
                    CtxwsPrefAttr attr = new CtxwsPrefAttr();
                    try
                    {
                        // m_obj is expected to be set here
                        if(m_obj.getPrefAttrCount() > 0)
                        {
                            CtxwsPrefAttr[] prefAttr = m_obj.getPrefAttrList();
                            for (int j=0; j < prefAttr.length; j++)
                            {
                                // string compare needs to be exact
                                if ( (currentAttrName.compareTo(prefAttr[j].attrName) == 0) &&
                                    (attrValue.compareTo(prefAttr[j].attrValue) == 0))
                                {
                                    // The class is not compared here, so a row gets the stored ID
                                    // whenever its name and value both match exactly, whatever its
                                    // class.
                                    attr.attrID = prefAttr[j].attrID;
                                }
                            }
                        }
                    }
                    catch (VboInsufficientInitException e)
                    {
                        e.printStackTrace();
                    }
                    attr.attrName = currentAttrName;
                    attr.attrValue = attrValue;
                    attr.attrClass = attrClass;
                    // add it to the vector
                    m_PrefAttrList.addElement(attr);
                    // increment counter
                    tempCount++;
                } // end if
            } // end for
            // add the tempcount rows to the datasource
            addRows(getRowCount() - tempCount, tempCount);
        } // end if
    }

    /**
     * Same as populateSectionList, except that any row with a name is kept and the match on name
     * and value is exact.
     */
    void populateIndexSet(CtxwsPreferenceView obj, VdbStringResultSet setItems)
    {
        // first clear the datasource
        removeRows(0, getRowCount());
        m_PrefAttrList.removeAllElements();
        m_obj = obj;

        // get number of rows in result set
        int setSize = 0;
        if (setItems != null)
            setSize = setItems.getNumRows();

        int tempCount = 0;

        // with no result rows, show the attributes already stored on the object
        if((setSize == 0 || setItems == null) && m_obj != null)
        {
            try
            {
                if(m_obj.getPrefAttrCount() > 0)
                {
                    CtxwsPrefAttr[] prefAttr = m_obj.getPrefAttrList();
                    for (int j = 0; j < prefAttr.length; j++)
                    {
                        m_PrefAttrList.addElement(prefAttr[j]);
                    } //end for
                    tempCount = prefAttr.length;
                    addRows(getRowCount() - tempCount, tempCount);
                }
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
        } //endif

        if (setItems != null)
        {
            tempCount = 0;
            // add each valid row of the set to the vector
            for (int i=0; i < setSize; i++)
            {
                // get attribute name from section index set
                String currentAttrName = setItems.getItem(i, 0); // m_name
                String attrValue = setItems.getItem(i, 1); // m_value
                String attrClass = setItems.getItem(i, 2); // m_class

                // Only a null name drops a row here; value and class are stored as they come,
                // which may be null.
                if ( currentAttrName != null)
                {
                    CtxwsPrefAttr attr = new CtxwsPrefAttr();
                    try
                    {
                        // m_obj is expected to be set here
                        if(m_obj.getPrefAttrCount() > 0)
                        {
                            CtxwsPrefAttr[] prefAttr = m_obj.getPrefAttrList();
                            for (int j=0; j < prefAttr.length; j++)
                            {
                                // string compare needs to be exact
                                if ( (currentAttrName.compareTo(prefAttr[j].attrName) == 0) &&
                                   (attrValue == null ? prefAttr[j].attrValue == null :
                                    attrValue.compareTo(prefAttr[j].attrValue) == 0) )
                                {
                                    attr.attrID = prefAttr[j].attrID;
                                }
                            }
                        }
                    }
                    catch (VboInsufficientInitException e)
                    {
                        e.printStackTrace();
                    }
                    attr.attrName = currentAttrName;
                    attr.attrValue = attrValue;
                    attr.attrClass = attrClass;
                    // add it to the vector
                    m_PrefAttrList.addElement(attr);
                    // increment counter
                    tempCount++;
                } // end if
            } // end for
            // add the tempcount rows to the datasource
            addRows(getRowCount() - tempCount, tempCount);
        } // end if
    } // end populateindexset


    /**
     * One row for each name in the result set, filled from the stored attribute of that name if
     * there is one, otherwise a new attribute with ID -1.
     */
    void populate(CtxwsPreferenceView obj, VdbStringResultSet setItems)
    {
        // first clear the datasource
        removeRows(0, getRowCount());
        m_PrefAttrList.removeAllElements();
        m_obj = obj;

        // Unlike the populate*List methods, a null result set leaves the grid empty instead of
        // showing the stored attributes.
        if (setItems != null)
        {
            // get number of rows in result set
            int setSize = setItems.getNumRows();
            int tempCount = 0;
            // add a row for each name in the set
            for (int i=0; i < setSize; i++)
            {
                // get attribute name from section index set
                String currentAttrName = setItems.getItem(i, 0);
                boolean attrFound = false;

                if (m_obj != null)
                {
                    try
                    {
                        if(m_obj.getPrefAttrCount() > 0)
                        {
                            CtxwsPrefAttr[] prefAttr = m_obj.getPrefAttrList();

                            //scan all the prefAttr to see if a prefAttr match the currentAttrName
                            for (int j=0; j < prefAttr.length; j++)
                            {
                                // The first stored attribute with this name wins because of the
                                // break below, unlike the populate*List methods, where the last
                                // match wins.
                                if (currentAttrName.compareTo(prefAttr[j].attrName) == 0)
                                {
                                    // copy the data of the matching prefAttr
                                    CtxwsPrefAttr attr = new CtxwsPrefAttr();
                                    attr.attrID = prefAttr[j].attrID;
                                    attr.attrName = prefAttr[j].attrName;
                                    attr.attrValue = prefAttr[j].attrValue;
                                    attr.attrClass = prefAttr[j].attrClass;
                                    CtxwsPreferenceViewAttributes.fixNullAttr(attr);
                                    m_PrefAttrList.addElement(attr);
                                    //increment counter to count the number of row
                                    tempCount++;
                                    attrFound = true;
                                    break;
                                } //end if
                            } //end for
                        } //endif
                    }
                    catch (VboInsufficientInitException e)
                    {
                        e.printStackTrace();
                    }
                }
                //the attribute is not found in the previous list
                if (!attrFound)
                {
                    // add it to the vector
                    CtxwsPrefAttr attr = new CtxwsPrefAttr();
                    attr.attrName = currentAttrName;
                    // An ID of -1 marks an attribute with no stored ID yet; deleteRows only
                    // removes attributes with an ID of 0 or more from the preference view.
                    attr.attrID = -1;
                    CtxwsPreferenceViewAttributes.fixNullAttr(attr);
                    m_PrefAttrList.addElement(attr);
                    // increment counter
                    tempCount++;
                } // end if
            } // end for
            // add the tempcount rows to the datasource
            addRows(getRowCount() - tempCount, tempCount);
        } // end if
    } // end populatelist


    /**
     * Inserts rowCount new rows in order, starting at startRow, so they stay contiguous; each row
     * is a separate new object.
     */
    void insertRows(int startRow, int rowCount, CtxwsPrefAttr fixedAttr)
    {
        CtxwsPrefAttr newAttr;

        // add the new rows to the vector
        for (int i=startRow; i < startRow+rowCount; i++)
        {
           newAttr = new CtxwsPrefAttr();
           if(fixedAttr == null)
           {
              CtxwsPreferenceViewAttributes.fixNullAttr(newAttr);
           }
           else
           {
              CtxwsPreferenceViewAttributes.copyAttr(newAttr, fixedAttr);
           }
           // The ID is forced to -1 even when the fields are copied from fixedAttr, so an inserted
           // row never shares the ID of the template.
           newAttr.attrID = -1;
           m_PrefAttrList.insertElementAt(newAttr, i);
        }
        // add rows to the datasource
        addRows(startRow, rowCount);
    }

    void deleteRows(int startRow, int rowCount)
    {
        CtxwsPrefAttr currentAttr;
        // delete the desired rows from the vector
        for (int i=startRow; i < startRow+rowCount; i++)
        {
           // get the attribute from the indicated row
           currentAttr = (CtxwsPrefAttr) m_PrefAttrList.elementAt(startRow);
           if (m_obj != null && currentAttr.attrID >= 0) // attribute has been assigned an ID already
           {
              try
              {
                 // Only rows that already have an ID are taken off the preference view object;
                 // rows with ID -1 exist only in this list.
                 m_obj.removePrefAttr(currentAttr);
              }
              catch (VboInsufficientInitException e)
              {
                 e.printStackTrace();
              }
           }
           // remove the item from the vector
           m_PrefAttrList.removeElementAt(startRow);
        }
        // remove row(s) from datasource
        removeRows(startRow, rowCount);
    } // end deleteRows

    protected void createHeaderArray()
    {
        //prepare arrays for use
        m_names = new String[MAX_COLUMNS];

        // The first three headers come from the message bundle; the rest are fixed English text.
        m_names[ATTR_NAME] = msgBundle.getMessage("4112", false);
        m_names[ATTR_VALUE] = msgBundle.getMessage("4113", false);
        m_names[ATTR_CLASS] = msgBundle.getMessage("4117", false);
        m_names[ATTR_MAX] = "Max";
        m_names[ATTR_MIN] = "Min";
        m_names[ATTR_DEFAULT] = "Default";
        m_names[ATTR_DESCR] = "Description";
        m_names[ATTR_ID] = "ID";
    }
    // ---------------------- grid data methods
    // returns the number of columns available from datasource
    public int getColumnCount()
    {
        // Only the first m_numColumns ATTR_ columns are shown, since columns are taken in index
        // order.
        return m_numColumns;
    }

    // Set the number of columns that the grid will use
    public void setColumnCount(int columnNumber)
    {
        // A larger count is ignored and the old one kept, which is 0 straight after construction;
        // a count of 3 shows only name, value and class.
        if (columnNumber <= MAX_COLUMNS)
        {
            m_numColumns = columnNumber;
        }
    }

    // returns the number of rows available from data source
    public int getRowCount()
    {
        return m_PrefAttrList.size();
    }

    // access method to return value in specified row
    // called when grid is about to display a cell
    public Object getData(int columnNumber, int rowNumber)
    {
        String dispValue = null;
        // A row outside the list makes Vector.elementAt throw; a column outside the ATTR_ range
        // returns null.
        CtxwsPrefAttr currentAttr = (CtxwsPrefAttr) m_PrefAttrList.elementAt(rowNumber);

        switch (columnNumber)
        {
        case ATTR_NAME:
            dispValue = currentAttr.attrName;
            break;

        case ATTR_VALUE:
            dispValue = currentAttr.attrValue;
            break;

        case ATTR_CLASS:
            dispValue = currentAttr.attrClass;
            break;

        case ATTR_MIN:
            dispValue = Integer.toString(currentAttr.attrMin);
            break;

        case ATTR_MAX:
            dispValue = Integer.toString(currentAttr.attrMax);
            break;

        case ATTR_DEFAULT:
            dispValue = currentAttr.attrDefault;
            break;

        case ATTR_DESCR:
            dispValue = currentAttr.attrDescr;
            break;

        case ATTR_ID:
            dispValue = Integer.toString(currentAttr.attrID);
            break;

        // no default required
        }

        return dispValue;
    }

    // set the preference view object that removed rows are taken from
    public void setObject(CtxwsPreferenceView obj)
    {
        // The object set here is replaced by the next populate call and is used by deleteRows to
        // remove stored attributes.
        m_obj = obj;
    }


    // access method to set a specified value in a specified row
    // called when grid is about to move off a cell
    public void setData(int columnNumber, int rowNumber, Object value)
    {
        boolean updateRemote = true;
        // Edits coming through the three-argument form always ask the page to update the remote
        // attribute.
        setData(columnNumber,rowNumber, value, updateRemote);
    } // end setData

    public void setData(int columnNumber, int rowNumber, Object value, boolean updateRemote)
    {
        // Rows past the end of the list are ignored without error.
        if (rowNumber >= m_PrefAttrList.size())
        {
            return;
        }

        CtxwsPrefAttr currentAttr = (CtxwsPrefAttr) m_PrefAttrList.elementAt(rowNumber);

        switch (columnNumber)
        {
        case ATTR_NAME:
            currentAttr.attrName = (String) value; // will be at column 0
            break;

        case ATTR_VALUE:
            // check if the current attribute is special
            if ("special".equals(currentAttr.attrClass))
            {
                // A special attribute never holds a value; the typed text is dropped and an empty
                // string is stored.
                currentAttr.attrValue = "";
            }
            else
            {
                currentAttr.attrValue = (String) value; // will be at column 1
            }
            break;

        case ATTR_CLASS:
            currentAttr.attrClass = (String) value; // will be at column 2

            //an attribute with an empty value gets the default value text
            if(currentAttr.attrClass.equals("attribute") &&
               (currentAttr.attrValue.length() == 0))
            {
                // An "attribute" with an empty value is shown with the text of message 4119;
                // moving to any other class clears that text again, so it never stays on as a real
                // value.
                currentAttr.attrValue = msgBundle.getMessage("4119", false);

            }
            else if((currentAttr.attrClass.equals("attribute") == false) &&
                       currentAttr.attrValue.equals(msgBundle.getMessage("4119", false)))
            {
                //for any other class, clear the default value text
                currentAttr.attrValue = "";
            }

            //If an attribute is in a special category, set the value to empty.
            if(currentAttr.attrClass.equals("special"))
            {
                // This runs after the placeholder handling, so a special class ends with an empty
                // value in every case.
                currentAttr.attrValue = "";
            }
            break;

        case ATTR_MIN:
            try
            {
                // Text that is not a whole number leaves the previous minimum unchanged; the row
                // is still passed to the page below.
                currentAttr.attrMin = Integer.parseInt((String) value);
            }
            catch (NumberFormatException nfe)
            {
                // this can be thrown during INSERT mode.. we ignore it
            }
            break;

        case ATTR_MAX:
            try
            {
                currentAttr.attrMax = Integer.parseInt((String) value);
            }
            catch (NumberFormatException nfe)
            {
                // this can be thrown during INSERT mode.. we ignore it
            }
            break;

        case ATTR_DEFAULT:
            currentAttr.attrDefault = (String) value;
            break;

        case ATTR_DESCR:
            currentAttr.attrDescr = (String) value;
            break;

        case ATTR_ID:
            try
            {
                currentAttr.attrID = Integer.parseInt((String) value);
            }
            catch (NumberFormatException nfe)
            {
                // An ID that cannot be parsed turns the row back into one with no stored ID.
                currentAttr.attrID = -1;
            }
            // The early return also skips invalidateCell, so the grid cell is not redrawn here.
            return; // this is a special case where we do not update remote
            // no default required
        }

        // update the remote attribute
        m_page.updateRemoteAttribute(currentAttr, updateRemote);
        // refresh the edited cell in the grid
        invalidateCell(columnNumber, rowNumber);
    }

    // ---------------------- header data methods
    /**
    * Returns the number of header values the data source can return with
    * getData(int). This is always equal to <b>getColumnCount()</b>.
    */
    public int getItemCount()
    {
        // Headers follow the visible columns, so with 3 columns only the first three titles are
        // requested.
        return getColumnCount();
    }

    // returns the current value in the header title array
    public Object getData(int index)
    {
        String returnString = null;
        try
        {
            // An index outside the header array returns an empty string instead of throwing.
            returnString = m_names[index];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            returnString = new String("");
        }
        return returnString;
    }

    public void setData(int index, Object value)
    {
        // set the header titles here
        try
        {
            // Header titles live in m_names, so an index outside MAX_COLUMNS is silently ignored.
            m_names[index] = (String) value;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // trying to set an element outside the current array boundaries
            // ... ignore
            return;
        }

    }; // end setData

    private static MessageBundle msgBundle;

    /**
     * The bundle is loaded once and shared by every instance of this class.
     */
    static
    {
        msgBundle = new MessageBundle("Ctxw");
        msgBundle.setPackage("oracle.sysman.resources");
    }

    private CtxwPreferenceViewOptionsPage m_page;
    private CtxwsPreferenceView m_obj;
    /**
     * Holds exactly one CtxwsPrefAttr for each grid row, in row order; getRowCount is its size.
     */
    private Vector m_PrefAttrList = new Vector();
    private int m_numColumns; // number of columns
    public static final int ATTR_NAME = 0;
    public static final int ATTR_VALUE = 1;
    public static final int ATTR_CLASS = 2;
    public static final int ATTR_MIN = 3;
    public static final int ATTR_MAX = 4;
    public static final int ATTR_DEFAULT = 5;
    public static final int ATTR_DESCR = 6;
    public static final int ATTR_ID = 7;
    /**
     * The number of ATTR_ columns, 0 through 7; it also sizes the header array.
     */
    public static final int MAX_COLUMNS = 8;
    private String[] m_names;
}
