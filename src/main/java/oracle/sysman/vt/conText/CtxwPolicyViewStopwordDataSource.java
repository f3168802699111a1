package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid data for the stopword list, with the word in column 0 and its language in column 1; an
 * editable row always comes last.
 */
class CtxwPolicyViewStopwordDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");

    private CtxwPolicyViewGenPage m_page;
    private CtxwsPolicyView m_obj;
    private Vector m_stopwords;

    private String[] names;
    public static final int NAME = 0;
    public static final int LANG = 1;

	private int numColumns = 2;

    static
    {
      msgBundle.setPackage("oracle.sysman.resources");
    }


    public CtxwPolicyViewStopwordDataSource(CtxwPolicyViewGenPage page,
					    NullOneDDataSource source)
    {
        super(source);
        m_stopwords = new Vector();
        m_page = page;
        m_obj = null;

        createHeaderArray();
    }

    /**
     * Grid rows are removed before the cache is cleared, because getRowCount reads the cache size.
     */
    void populate(CtxwsPolicyView obj, VdbStringResultSet data)
    {
        removeRows(0, getRowCount());
        m_stopwords.removeAllElements();

        m_obj = obj;

        // number of stopword rows; the editable row is added afterwards
        int additionalRowsNumber = 0;
        String name = "";
        String value = "";
        String type = "";
        if(data != null)
        {
          additionalRowsNumber = data.getNumRows();

            // first, fill the cache, then add as many rows as there were
            // rows returned in the result set (plus default row)
            for(int i = 0; i < additionalRowsNumber; i++)
            {
                name = data.getItem(i, 0);
                CtxwsPrefAttr stopword = new CtxwsPrefAttr();

                // For MULTI_STOPLIST each item is "<abbreviation>:<word>", for example "XX:the"
                // gives word "the". The abbreviation is mapped to an index and back to the
                // translated language name. An item without ':' makes substring(0, -1) throw.
                if(m_obj.getStopListObject().equals("MULTI_STOPLIST")) {
                    int colonIdx = name.indexOf(":");
                    value = name.substring(colonIdx + 1);
                    type =  CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.typeNLSAbbrToIndex(name.substring(0, colonIdx)));
                } else {
                    // For other stoplists type is never assigned, so the language column stays
                    // empty for every loaded row.
                    value = name;
                }
                stopword.attrName = value;
                stopword.attrType = type;

                m_stopwords.addElement(stopword);
            }
        }

        // Grid rows are added only after the cache holds every stopword.
        addRows(getRowCount() - additionalRowsNumber, additionalRowsNumber);

        //add the editable row
        addRow();

    }

    protected void createHeaderArray()
    {
        names = new String[2];

        names[0] = msgBundle.getMessage("4060", false);
        names[1] = msgBundle.getMessage("4121", false);
    }

	public int getColumnCount()
	{
      return numColumns;
	}

    public int getRowCount()
    {
        return m_stopwords.size();
    }

    public Object getData(int col, int row)
    {
        Object data = null;
        CtxwsPrefAttr sword = (CtxwsPrefAttr) m_stopwords.elementAt(row);

        switch(col)
        {
        case NAME:
            data = sword.attrName;
            break;
	    case LANG:
		    data = sword.attrType;
		    break;
        default:
            break;
        }

        return data;
    }

    public void setData(int col, int row, Object value)
    {
        if (row >= m_stopwords.size())
        {
            return;
        }

        //reset the value
        CtxwsPrefAttr s = (CtxwsPrefAttr) m_stopwords.elementAt(row);

        switch(col)
        {
        case NAME:
            s.attrName = (String)value;
            break;
	    case LANG:
		    //value will be the translated language name from the combo
		    s.attrType = (String)value;
		    break;
        default:
            break;
        }

        m_stopwords.setElementAt(s, row);

        invalidateCell(col, row);
    }

    public void addRow()
    {
        // Unlike the section list, nothing is registered on the object here, so this works while
        // m_obj is still null.
        addRows(getRowCount(), 1);

        CtxwsPrefAttr stopword = new CtxwsPrefAttr();
	    stopword.attrName  = "";
	    //set the language at index 0 as the default
	    stopword.attrType = CtxwTypeConstants.typeIndexToNLSLang(0);

	    m_stopwords.addElement(stopword);
    }

    public void removeRow(int index)
    {
        removeRows(index,1);
        m_stopwords.removeElementAt(index);
    }

    /**
     * get the # of items in the header
     * return The # of items in the header
     */

    public int getItemCount()
    {
        return getColumnCount();
    }

    /**
     * Gets header data at given index
     * @param col The header index
     * @return The associated data
     */

    public Object getData(int col)
    {
        String data;

        try
        {
            // An out-of-range header index yields an empty string instead of throwing.
            data = names[col];
        }
        catch(ArrayIndexOutOfBoundsException idxe)
        {
            data = new String("");
        }

        return data;
    }

    /**
     * Sets data at header index
     * @param col index of header
     * @param data new data to attach to that index
     */
    public void setData(int col, Object data){}

}
