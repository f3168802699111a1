package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewAttributes;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Each row is one CtxwsPrefAttr in m_PrefAttrList, so the row count is the list size and every
 * list change must be paired with addRows or removeRows.
 */
class CtxwPolicyViewObjAttrDataSource extends VtxGridAndColHeadDataSource
{
    public CtxwPolicyViewObjAttrDataSource(CtxwPolicyViewObjAttrDialog page,
                                   NullOneDDataSource source, int inColumnNum)
    {
        super  (source);
        setColumnCount(inColumnNum);

        m_page    = page;
        m_obj     = null;

        createHeaderArray();
    }

    /**
     *  Function to set and refresh data model.
     *  Sets the UI data model for index set attributes.
     *
     */
    void populateIndexSetList(VdbStringResultSet prefAttrNames,
                          boolean bTyped )
    {
        // In typed mode cell 1 holds "id:text". A COLUMN_LIST row starts a pending attribute named
        // by the text. That attribute is added with an empty value when another COLUMN_LIST row
        // follows. It is added with the text as value when a STORAGE_CLAUSE row with the same id
        // follows. Untyped rows are plain name and value pairs.
        int  i;
        int attrCount = 0;
        CtxwsPrefAttr newAttr = null;
        String currentID;
        String prevItem = "";
        String currItem;
        String newItem;
        int newIndex;

        // delete all attribute entries
        removeRows(0, getRowCount());
        // The grid rows are removed while getRowCount still reports the old list size; clearing
        // the list first would make this remove 0 rows.
        m_PrefAttrList.removeAllElements();

        currentID = "";

        if (prefAttrNames != null) {

            // populate the data object
            for (i = 0;  i < prefAttrNames.getNumRows(); i++) {
                if (bTyped) {

                    currItem = prefAttrNames.getItem(i,0);
                    newItem = prefAttrNames.getItem(i,1);
                    // A cell without a colon gives -1, so the name becomes the whole text and the
                    // id substring later in this branch throws.
                    newIndex = newItem.indexOf(":");

                    if (currItem.equals("COLUMN_LIST")) {
                        // Two column rows in succession: the pending attribute got no storage
                        // clause, so it is added with an empty value before a new one starts.
                        if (prevItem.equals("COLUMN_LIST")) {
                            newAttr.attrValue = "";
                            newAttr.attrType  = "";
                            m_PrefAttrList.addElement(newAttr);
                            attrCount +=1;
                        }
                        newAttr = new CtxwsPrefAttr();
                        newAttr.attrName = newItem.substring(newIndex+1);
                        // The last row cannot be followed by a storage row, so its attribute is
                        // added at once with an empty value and type.
                        if (i == (prefAttrNames.getNumRows() - 1)) {
                            newAttr.attrValue = "";
                            newAttr.attrType  = "";
                            m_PrefAttrList.addElement(newAttr);
                            attrCount +=1;
                        }

                        currentID = newItem.substring(0,newIndex);
                    }
                    else if (currItem.equals("STORAGE_CLAUSE")) {
                        // Storage rows whose id differs from the last column row are ignored. Each
                        // match appends the pending object, so two matches for one id add the same
                        // object twice.
                        if (newItem.substring(0,newIndex).equals(currentID)) {
                            newAttr.attrValue = newItem.substring(newIndex+1);
                            newAttr.attrType  = "";
                            m_PrefAttrList.addElement(newAttr);
                            attrCount += 1;
                        }
                    }

                    // The next column row checks this to know whether an attribute is still
                    // pending.
                    prevItem = prefAttrNames.getItem(i,0);
                }
                else {
                    newAttr = new CtxwsPrefAttr();
                    newAttr.attrName  = prefAttrNames.getItem(i,0);
                    newAttr.attrValue = prefAttrNames.getItem(i,1);
                    newAttr.attrType  = "";

                    m_PrefAttrList.addElement(newAttr);
                    attrCount += 1;
                }
            }
        }
        // getRowCount already includes the new entries here, so they start at getRowCount() -
        // attrCount. Unlike the other populate methods, this runs even for null input and then
        // adds 0 rows.
        this.addRows(getRowCount() - attrCount, attrCount);
    }

     /**
     *  Function to set and refresh data model.
     *  Sets the UI data model for section attributes.
     *
     */
    void populateSectionList(VdbStringResultSet prefAttrNames)
    {
        // A row is kept only when its id and type are non-null and it has a description, except
        // that type "special" may have none.
        int  i;
        int attrCount = 0;
        CtxwsPrefAttr newAttr = null;

        // delete all attribute entries
        removeRows(0, getRowCount());
        m_PrefAttrList.removeAllElements();

        if (prefAttrNames != null) {

            // populate the data object
            for (i = 0;  i < prefAttrNames.getNumRows(); i++) {
                String sectionID = prefAttrNames.getItem(i,0);
                String sectionDescr = prefAttrNames.getItem(i,1);
                String sectionType = prefAttrNames.getItem(i,2);

                if ((sectionID != null)&&((sectionDescr != null) || ("special".equals(sectionType)))) {
                	if (sectionType != null) {
                		newAttr = new CtxwsPrefAttr();
                		newAttr.attrName = sectionID;
                		newAttr.attrValue = sectionDescr;
                		newAttr.attrClass = sectionType;
                		m_PrefAttrList.addElement(newAttr);
                		attrCount += 1;	
                	}
                }
            }
            this.addRows(getRowCount() - attrCount, attrCount);
        }
    }

     /**
     *  Function to set and refresh data model.
     *  Sets the UI data model for index-section attributes.
     *
     */
    void populateIndexSectionList(VdbStringResultSet prefAttrNames)
    {
        // Column 0 is colon-separated text and column 1 its type, which must be non-null. An
        // unrecognised type leaves the name empty and the row is skipped.
        int  i;
        int attrCount = 0;
        CtxwsPrefAttr newAttr = null;

        // delete all attribute entries
        removeRows(0, getRowCount());
        m_PrefAttrList.removeAllElements();

        if (prefAttrNames != null) {

            // populate the data object
            for (i = 0;  i < prefAttrNames.getNumRows(); i++) {
                String sectionText = prefAttrNames.getItem(i,0);
                String sectionType = prefAttrNames.getItem(i,1);
                String sectionName = "";
                String sectionValue = "";

                // The name is the text between the first colon and the first ":4:"; without that
                // marker after the colon, substring throws.
                if (sectionType.equals("STOP")) {
                	int sepIndex = sectionText.indexOf(":");
                	int subIndex = sectionText.indexOf(":4:");
                	sectionName = sectionText.substring(sepIndex+1,subIndex);
                }
                else if (sectionType.equals("ZONE")) {
                	int sepIndex = sectionText.indexOf(":");
                	int subIndex = sectionText.indexOf(":1:");
                	sectionName = sectionText.substring(0,sepIndex);
                	sectionValue = sectionText.substring(sepIndex+1,subIndex);
                }
                else if (sectionType.equals("ATTRIBUTE")) {
                	int sepIndex = sectionText.indexOf(":");
                	int subIndex = sectionText.indexOf(":5:");
                	sectionName = sectionText.substring(0,sepIndex);
                	// Without a ":5:" marker the whole text, name included, becomes the value.
                	if (subIndex != -1) {
                		sectionValue = sectionText.substring(sepIndex+1,subIndex);
                	}
                	else {
                		sectionValue = sectionText;
                	}
                }
                else if (sectionType.equals("FIELD")) {
                	int sepIndex = sectionText.indexOf(":");
                	// The value stops three characters before the last colon: for "a:bcdefg:h" the
                	// colons at 1 and 8 give substring(2, 5) = "bcd".
                	int subIndex = sectionText.lastIndexOf(":"); 
                	sectionName = sectionText.substring(0,sepIndex);
                	sectionValue = sectionText.substring(sepIndex+1,subIndex-3);
                }
                else if (sectionType.equals("SPECIAL")) {
                	int sepIndex = sectionText.indexOf(":");
                	// The name keeps its trailing colon and the value stays empty.
                	sectionName = sectionText.substring(0,sepIndex+1);
                	sectionValue = "";
                }

                if (!sectionName.equals("")) {
                	newAttr = new CtxwsPrefAttr();
                	newAttr.attrName = sectionName;
                	newAttr.attrValue = sectionValue;
                	newAttr.attrClass = sectionType;
                	m_PrefAttrList.addElement(newAttr);
                	attrCount += 1;
                }
            }
            this.addRows(getRowCount() - attrCount, attrCount);
        }
    }

    /**
    *  Function to set and refresh data model.
    *  Sets the UI data model.
    *
    */
    void populateStopList(VdbStringResultSet prefAttrNames, String stopListName)
    {
    	// The stop list name picks the column layout and must be non-null. For tile name 28, cell
    	// 0 is "id:word" and the value is the language looked up from the id, while the class
    	// stays empty. For tile name 27 the columns are name, value, class; otherwise value and
    	// class swap places. Rows with any null field are skipped.
    	int  i;
    	String attrName;
        String attrClass = "";
        String attrValue = "";
    	int attrCount = 0;
    	CtxwsPrefAttr newAttr = null;

    	// delete all attribute entries
    	removeRows(0, getRowCount());
    	m_PrefAttrList.removeAllElements();

    	if (prefAttrNames != null) {

			// populate the data object
			for (i = 0;  i < prefAttrNames.getNumRows(); i++) {
				if (stopListName.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0) {
					String currItem = prefAttrNames.getItem(i,0);
					int dividerIndex = currItem.indexOf(":");
					attrName = currItem.substring(dividerIndex+1);
					String attrId = currItem.substring(0,dividerIndex);
					attrValue = CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.typeNLSAbbrToIndex(attrId));
			    }
				else if (stopListName.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0) {
					attrName = prefAttrNames.getItem(i,0);
					attrValue = prefAttrNames.getItem(i,1);
					attrClass = prefAttrNames.getItem(i,2);
			    }
				else {
					attrName = prefAttrNames.getItem(i,0);
					attrValue = prefAttrNames.getItem(i,2);
					attrClass = prefAttrNames.getItem(i,1);
			    }

				if (attrName != null && attrValue != null && attrClass != null)
				{
					newAttr = new CtxwsPrefAttr();
					newAttr.attrName = attrName;
					newAttr.attrValue = attrValue;
					newAttr.attrClass = attrClass;
					m_PrefAttrList.addElement(newAttr);
					attrCount += 1;
				}
			}
			this.addRows(getRowCount() - attrCount, attrCount);
    	}
    }
    /**
     *  Function to set and refresh data model.
     *  Sets the UI data model.
     *
     */
    void populate(VdbStringResultSet prefAttrNames,
                  VdbStringResultSet prefAttrValues )
    {
        // Every name row is added; its value comes from the first row of prefAttrValues whose
        // column 0 equals the name. prefAttrValues must be non-null whenever prefAttrNames has
        // rows.
        int  i;
        int  j;
        int  attrCount = 0;
        CtxwsPrefAttr newAttr = null;

        // delete all attribute entries
        removeRows(0, getRowCount());
        m_PrefAttrList.removeAllElements();

        if (prefAttrNames != null) {

            // populate the data object
            for (i = 0;  i < prefAttrNames.getNumRows(); i++) {
                newAttr = new CtxwsPrefAttr();
                newAttr.attrName = prefAttrNames.getItem(i,0);

                // fill in the value using the attribute name
                for (j = 0; j < prefAttrValues.getNumRows(); j++) {
                 	String attrValue = prefAttrValues.getItem(j,0);
                	if (attrValue.equals(newAttr.attrName)) {
                        newAttr.attrValue = prefAttrValues.getItem(j,1);
                        break;
                    }
                }

                m_PrefAttrList.addElement(newAttr);
                attrCount += 1;
            }
            this.addRows(getRowCount() - attrCount, attrCount);
        }
    }

    /**
     *  Function to add a new object to the model
     *
     */
    void insertRows(int inRow, int attrCount, CtxwsPrefAttr inAttr)
    {
        // Each row gets its own object, so inserted rows do not share one instance. inRow must lie
        // between 0 and the row count or insertElementAt throws.
        for (int i = inRow; i < inRow +attrCount; ++i) {
            CtxwsPrefAttr newAttr = new CtxwsPrefAttr();

            if (inAttr == null)
            {
                CtxwsPreferenceViewAttributes.fixNullAttr(newAttr);
            }
            else
            {
                CtxwsPreferenceViewAttributes.copyAttr(newAttr, inAttr);
            }

            newAttr.attrID  = -1; // new object marker
            m_PrefAttrList.insertElementAt(newAttr, i);
        }
        // The list is updated first, so getRowCount and getData already see the new rows when the
        // grid is notified.
        this.addRows(inRow, attrCount);
    }

    /**
     *  Function to delete an object from the model
     *
     */
    void deleteRows(int inRow, int attrCount)
    {
        for (int i = inRow; i < inRow +attrCount; ++i) {
            // later rows shift down after each removal
            CtxwsPrefAttr oldAttr = (CtxwsPrefAttr) m_PrefAttrList.elementAt(inRow);
            m_PrefAttrList.removeElementAt(inRow);
        }
        // The list is shrunk first, so the notification matches getRowCount.
        this.removeRows(inRow, attrCount);
    }

    // overrides for the header
    /**
     * Creates header array <br>
     * WARNING: if you change the order of header names you might have to change code.
     **/
    protected void createHeaderArray()
    {
        // Slots are indexed by the ATTR_ constants, not by the order of these lines: Min is column
        // 3 and Max column 4. Only the first three headers are localised.
        m_names = new String[8];

        m_names[ATTR_NAME] = msgBundle.getMessage("4112", false);
        m_names[ATTR_VALUE] = msgBundle.getMessage("4113", false);
        m_names[ATTR_CLASS] = msgBundle.getMessage("4117", false);
        m_names[ATTR_MAX] = "Max";
        m_names[ATTR_MIN] = "Min";
        m_names[ATTR_DEFAULT] = "Default";
        m_names[ATTR_DESCR] = "Description";
        m_names[ATTR_ID] = "ID";
    }

    /**
     * Returns the number of columns of this data source. <br>
     **/
    public int getColumnCount()
    {
        return m_numColumns;
    }

    public void setColumnCount(int inColumnNum)
    {
        // Counts above 8 are ignored and the previous count kept, which is 0 if the constructor is
        // given more than 8.
        if (inColumnNum <= 8)
        m_numColumns = inColumnNum;
    }

    /**
     * Returns the number of rows of this data source. <br>
     **/
    public int getRowCount()
    {
        return m_PrefAttrList.size();
    }

    /**
     * Retrieves data from the data model <br>
     * @param column the column position of the data to retrieve
     * @param row the row position of the data to retrieve
     * @return  data object at the position (column, row)
     */
    public Object getData( int column, int row )
    {
        String strData = null;

        // An out-of-range row throws; a column outside 0 to 7 returns null.
        CtxwsPrefAttr tmpAttr = (CtxwsPrefAttr) m_PrefAttrList.elementAt(row);

        switch( column ) {
        case ATTR_NAME:
            strData = tmpAttr.attrName;
            break;
        case ATTR_VALUE:
            strData = tmpAttr.attrValue;
            break;
        case ATTR_CLASS:
            strData = tmpAttr.attrClass;
            break;
        case ATTR_MAX:
            strData = Integer.toString(tmpAttr.attrMax);
            break;
        case ATTR_MIN:
            strData = Integer.toString(tmpAttr.attrMin);
            break;
        case ATTR_DEFAULT:
            strData = tmpAttr.attrDefault;
            break;
        case ATTR_DESCR:
            strData = tmpAttr.attrDescr;
            break;
        case ATTR_ID:
            strData = Integer.toString(tmpAttr.attrID);
            break;
        default:
            break;
        }

        return strData;
    }

    /**
     * Puts data into the data model <br>
     * @param column the column position of the data to put
     * @param row the row position of the data to put
     */
    public void setData( int column, int row, Object value )
    {
        setData(column, row, value, true);
    }

    public void setData( int column, int row, Object value, boolean notify )
    {
        // Writes past the last row are ignored.
        if (row >= m_PrefAttrList.size())
            return;

        String strData;

        CtxwsPrefAttr tmpAttr = (CtxwsPrefAttr) m_PrefAttrList.elementAt(row);

        switch( column ) {
        case ATTR_NAME:
            strData = (String) value;
            tmpAttr.attrName = strData;
            break;
        case ATTR_VALUE:

            // Edits to the value of a "special" row are stored as an empty string; attrClass must
            // be non-null here.
            if(tmpAttr.attrClass.equals("special")) {
            	strData = "";
            }
            else {
            	strData = (String) value;
            }
            tmpAttr.attrValue = strData;
            break;
        case ATTR_CLASS:
            strData = (String) value;

            tmpAttr.attrClass = strData;

            // put the null-attribute placeholder into the value for the
            // "attribute" class, and take it out again for the other classes
            if (tmpAttr.attrClass.equals("attribute")) {
                if (tmpAttr.attrValue.length() == 0) {
                    tmpAttr.attrValue = msgBundle.getMessage("4119", false);
                }
            }
            else {
                if (tmpAttr.attrValue.equals(msgBundle.getMessage("4119", false))) {
                    tmpAttr.attrValue = "";
                }
            }
            // This runs after the placeholder step, so a "special" row ends with an empty value
            // whatever it held.
            if (tmpAttr.attrClass.equals("special")) {
            	tmpAttr.attrValue = "";
            }
            break;
        case ATTR_MAX:
            strData = (String) value;

            // Text that is not a whole number leaves the previous value unchanged.
            try {
                tmpAttr.attrMax = Integer.parseInt(strData);
            } catch (NumberFormatException e) {
            }
            break;
        case ATTR_MIN:
            strData = (String) value;
            try {
                tmpAttr.attrMin = Integer.parseInt(strData);
            } catch (NumberFormatException e) {
            }
            break;
        case ATTR_DEFAULT:
            strData = (String) value;
            tmpAttr.attrDefault = strData;
            break;
        case ATTR_DESCR:
            strData = (String) value;
            tmpAttr.attrDescr = strData;
            break;
        case ATTR_ID:
            strData = (String) value;
            // Unparsable text sets the ID to -1, the marker insertRows gives new objects.
            try {
                tmpAttr.attrID = Integer.parseInt(strData);
            } catch (NumberFormatException e) {
                tmpAttr.attrID = -1;
            }
            break;
        default:
            break;
        }

        this.invalidateCell(column, row);
    }

    // ************************************************************
    // Column header data
    // ************************************************************

    /**
     * Returns the number of column headers <br>
     * @return the number of items
     */
    public int getItemCount()
    {
        return getColumnCount();
    }

    /**
     * Retrieves datum from the datum model <br>
     * @param position position of the data to be retrieved; 0-based
     * @return column head object at the specified position
     */
    public Object getData( int position )
    {
        Object returnValue = null;

        try
        {
            // Positions outside the header array, such as 8, yield an empty string instead of an
            // exception.
            returnValue = m_names[ position ];
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
            returnValue = new String( "" );
        }
        return returnValue;
    }


    /**
     * Puts data into the datum model <br>
     * @param position position of the data to put
     * @param datum data to be put into the datum model at the specified position
     */
    public void setData( int position, Object datum )
    {
        try
        {
            m_names[ position ] = (String)datum;
        }
        catch (ArrayIndexOutOfBoundsException ae)
        {
        }
    }

    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {
        // This runs once at class load, before any constructor reads header text.
        msgBundle.setPackage("oracle.sysman.resources");
    }

    private CtxwPolicyViewObjAttrDialog m_page;
    private CtxwsPolicyView            m_obj;
    private Vector                  m_PrefAttrList = new Vector();
    private int m_numColumns;

    /**
     * Column ids 0 to 7 index both the cell data and m_names; MAX_COLUMNS matches the array size
     * and the limit in setColumnCount.
     */
    public static final int ATTR_NAME           = 0;
    public static final int ATTR_VALUE          = 1;
    public static final int ATTR_CLASS          = 2;
    public static final int ATTR_MIN            = 3;
    public static final int ATTR_MAX            = 4;
    public static final int ATTR_DEFAULT        = 5;
    public static final int ATTR_DESCR          = 6;
    public static final int ATTR_ID             = 7;
    public static final int MAX_COLUMNS         = 8;

    private String[]             m_names;
} // Class CtxwPolicyViewObjAttrDataSource
