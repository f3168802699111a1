package oracle.sysman.vto.vtoq;

import java.sql.ResultSet;
import java.util.Vector;

import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

/**
 * Holds one plan result: the display tree built from its rows, the header set for its plan format,
 * and a completion-order walk used for step navigation.
 */
public class VtoqPlanObject
{
    // step headers
    public static final int VTOQ_QRY_OPER      = 0;
    /**
     * These are column indexes into each result row, and constructPlanTree switches on them.
     */
    public static final int VTOQ_QRY_OPTION    = 1;
    public static final int VTOQ_QRY_CARD      = 2;
  
    // object headers
    public static final int VTOQ_QRY_OBOWN     = 3;
    public static final int VTOQ_QRY_OBNAME    = 4;
    public static final int VTOQ_QRY_OBTYPE    = 5;

    // parallel query headers
    public static final int VTOQ_QRY_OBNODE    = 6;

    // other
    public static final int VTOQ_QRY_OTHER     = 7;
    public static final int VTOQ_QRY_OTHERTAG  = 8;
 
    // position (hierarchy) of entries.
    public static final int VTOQ_QRY_POS       = 9;
    /**
     * Row id and parent id are read only when rows have more than 10 and 11 columns. Hashtable
     * rejects a null id, so every row needs a numeric id here.
     */
    public static final int VTOQ_QRY_ID        = 10;
    public static final int VTOQ_QRY_PID       = 11;

    public static final int VTOQ_QRY_PTN_START    = 12;
    public static final int VTOQ_QRY_PTN_STOP     = 13;
    public static final int VTOQ_QRY_PTN_ID       = 14;
    public static final int VTOQ_QRY_DISTRIBUTION = 15;

    public static final int VTOQ_QRY_COL_START = 1;
  
    private VtoqTreeDataSource    m_planTree;      // the plan tree
    private String                m_cost;          // the cost of the query (optimizer cost)
    private ResultSet			  m_rawData;	   // raw results of sql execution
    private int                   m_nRowCount;     // number of rows in table
    private int                   m_nColumnCount;  // number of column in table  
    private String[]              m_asColHeaders;  // column headers
    private int                   m_nPlanFormat;   // plan format (old or new format)
    private boolean               m_bHasPartition; // plan has partitions
    private boolean               m_bUsedParallelQuery;
    private boolean               m_bSupportPartitions;
    private String				  m_sDBVersion;

    // plan walk order, used for first, last, next, ...
    private int[]           	  m_aPlanWalkOrder;
    private int                   m_nCurrentStep;

    private int                   m_nDisplayedColumns;

    public VtoqPlanObject()                   
    {
        m_planTree     = null;
        m_rawData      = null;
        m_nRowCount    = 0;
        m_nColumnCount = 0;
        // Format 1 is the old display format and 2 the new one. getPlanHeaders throws for any
        // other value.
        m_nPlanFormat  = 1;
        
        m_bUsedParallelQuery = false;
        m_bHasPartition = false;
    }

    /** Consructs a VtoqPlanObject
     * 
     * @throws VboqException
     */
    public VtoqPlanObject(String[][] result, String sVersion, int nFormat) 
        throws VboqException
    {
        m_nPlanFormat  = nFormat;
        m_sDBVersion   = sVersion;
        
        m_bUsedParallelQuery = false;
        m_bHasPartition = false;
        
        // setPlanTree fails on an empty result, so row 0 exists when the cost is read from its
        // VTOQ_QRY_POS column.
        setPlanTree(result);
        
        // retrieve cost from first row
        m_cost = result[0][VtoqPlanObject.VTOQ_QRY_POS];
        
    }

    /** Constructs a VtoqPlanObject.
     *  Format defaults to old display format.
     * @throws VboqException
     */
    public VtoqPlanObject(String[][] result, String sVersion) 
        throws VboqException
    {
        // This constructor never sets m_cost, so getCost returns null.
        m_nPlanFormat  = 1; // old format
        m_sDBVersion   = sVersion;
        
        m_bUsedParallelQuery = false;
        m_bHasPartition = false;
    
        setPlanTree(result);
    }


    public VtoqTreeDataSource getPlanTree()
    {
        return m_planTree;
    }
    
    /**
     * Builds the row-header label from a row whose nulls are already "". Operation "TABLE ACCESS"
     * with option "FULL" gives "TABLE ACCESS (FULL)". Format 1 then appends the owner-qualified
     * object name and, if present, its type in parentheses.
     */
    private String getHeaderText(String[] qrydata)
    {
    	String t;

        String rows   = qrydata[0];
        String options = qrydata[1];
        String tmp = rows;
        if (options.length() > 0)
        {
            tmp += " (";
            tmp += options;
            tmp += ")";
        }
        
        // if this is for the new format, then all we need to show
        // is the operation and options.
        if (m_nPlanFormat == 2)
        {
            return tmp;
        }

        // the rest is for the old plan format
        
        String s = qrydata[VTOQ_QRY_OBNAME];
        if (s.length() > 0)
        { 
            if (tmp.equals(VtoqResourceCatalog.getMessage("3207"))) 
            {
                t = " '";
            } 
            else 
            {
                t = VtoqResourceCatalog.getMessage("3206");
            }

            tmp += " ";
            tmp += t;
            tmp += " '";
            tmp += qrydata[VTOQ_QRY_OBOWN];
            tmp += ".";
            tmp += s;
            tmp += "'";
            
            s = qrydata[VTOQ_QRY_OBTYPE];
            if (s.length() > 0)
            {
                tmp += " (";
                tmp += s;
                tmp += ") ";
            }
        }
        return tmp;
    }
    
    /**
     * Records how many headers were filled, which can be fewer than the array length. Format 1
     * gives 2 + 3 = 5, plus 3 partition headers unless the version is exactly "7.2" or "7.3", so
     * 8. Format 2 gives 9 or 12. m_sDBVersion must be non-null, which the no-argument constructor
     * does not provide.
     */
    public String[] getPlanHeaders()
        throws VboqException
    {
        int nColCount = 0; 
        
        if (m_nPlanFormat == 1)
        {
            // return column headers
            m_asColHeaders = new String[8];
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3213");
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3214");
        }
        else if (m_nPlanFormat == 2)
        {
            // return column headers
            m_asColHeaders = new String[12];
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3213");
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3214");
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3215");
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3216");
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3217");
            m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3218");
        }
        else
        {
            // unknown plan format
            throw new VboqException("3108");
        }
        
        // append common headers
        m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3222");    
        m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3223");    
        m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3224");    

        // OPERATIONS NOT SUPPORTED IN 73 and 72
        if(m_sDBVersion.equals("7.2") || m_sDBVersion.equals("7.3"))
        {
        	// supportPartitions reflects this only after getPlanHeaders has run.
        	m_bSupportPartitions = false;
        }
        else
        {
        	m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3219");
        	m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3220");
        	m_asColHeaders[nColCount++] = VtoqResourceCatalog.getMessage("3221");      
        	m_bSupportPartitions = true;
        }
        
        
        m_nDisplayedColumns = nColCount;

    	return m_asColHeaders;
    }
    
    /** get Number of columns currently Displayed for user */
    public int getDisplayColumnCount()
    {
    	return m_nDisplayedColumns;
    }
    
    public boolean hasPartitions()
    {
    	return m_bHasPartition;
    }
    
    public boolean usesParallelQueries()
    {
        return m_bUsedParallelQuery;
    }
    
    public boolean supportPartitions()
    {
    	return m_bSupportPartitions;
    }

    protected void createTable(Vector planRowObjects)
        throws VboqException
    {
       // Headers are built on demand because their count sizes the tree's columns.
       if (m_asColHeaders == null)
    	    getPlanHeaders();

       m_planTree = new VtoqTreeDataSource(m_nDisplayedColumns,     // num columns
                                            planRowObjects.size(),  // num rows
                                            planRowObjects);        // the list of vto data rows

    }

    public void setPlanTree(String[][] qrydata)
        throws VboqException
    {
        System.out.println("result = " + qrydata + "result.length = " + qrydata.length);

        // The column count comes from the first row, so an empty result fails here, and no row may
        // be shorter than the first.
        m_nRowCount = 0;
        constructPlanTree(qrydata, qrydata[0].length);

        // allocate the array for walking the plan
        m_aPlanWalkOrder = new int[m_nRowCount];
        // Must follow constructPlanTree, which sets m_nRowCount and m_planTree. -1 is the tree's
        // virtual root.
        establishPlanWalkOrder(-1, 0);
    }


    private void constructPlanTree(String[][] qrydata, int qrylen)
        throws VboqException
    {
        int nIdx = 0;
        int i, j;
        String t;

        Vector planRowObjects = new Vector();
        
        String[] columnValues = null;

        m_nColumnCount = qrylen;
        // Data items are appended in column-index order as j rises. Null values show as a single
        // space in items but are stored as "" in columnValues.
        columnValues = new String[m_nColumnCount];

        for (i = 0; i < qrydata.length; i++ )
        {
            VtoqPlanNode nodeObj = new VtoqPlanNode();

            Integer rowId       = null;
            Integer parentRowId = null;

            // gather all the values for this row
            for (j = 0; j < m_nColumnCount; j++) 
            {
                t = qrydata[i][j];   
                
                switch (j)
                {
                    case VTOQ_QRY_POS:        // query position column
                        // currently do not display this
                        break;

                    case VTOQ_QRY_OPER:       // operation column, used only in the row header
                        break;

                    case VTOQ_QRY_OPTION:     // option column, used only in the row header
                        break;

                    case VTOQ_QRY_OBNODE:    // PQ switch tag column, go directly to configuration area
                        nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        
                  	    // This flag, like m_bHasPartition, stays true once any row has a non-null
                  	    // value. A later null never clears it.
                  	    m_bUsedParallelQuery = t != null ? true : m_bUsedParallelQuery;
                        break;
                        
                    case VTOQ_QRY_OBOWN:      // owner column
                        // Owner, name and type become data items only in format 2. Format 1 shows
                        // them inside the row header instead.
                        if (m_nPlanFormat == 2)
                        {
                            nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        }
                        break;
                        
                    case VTOQ_QRY_OBNAME:     // name of object, add to node as attribute
                        if (m_nPlanFormat == 2)
                        {
                            nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        }
                        break;

                    case VTOQ_QRY_OBTYPE:     // type of object, add to node as attribute
                        if (m_nPlanFormat == 2)
                        {
                            nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        }
                        break;

                    case VTOQ_QRY_CARD:        // cardinality column, tack onto configuration area
                        nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        break;

                    case VTOQ_QRY_OTHER:       // other attributes, add to configuration area
                        nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        break;

                    case VTOQ_QRY_OTHERTAG:    // other attributes, go directly to configuration area
                        nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        break;

                    case VTOQ_QRY_ID:          // id, internal column, do not add to node attributes
                        // A null or non-numeric id throws NumberFormatException out of
                        // construction.
                        rowId = new Integer(t);
                        break;

                    case VTOQ_QRY_PID:         // parent id, internal column,
                        // A missing or empty parent id leaves null, which VtoqTreeDataRows treats
                        // as a root.
                        if (t != null && !t.equals(""))
                            parentRowId = new Integer(t);
                        break;
                        
                    case VTOQ_QRY_PTN_START:
                        nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        break;

                    case VTOQ_QRY_PTN_STOP:
                        nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        break;
                        
                    case VTOQ_QRY_PTN_ID: 
                        nodeObj.setNewDataItem(new VtoqDataItem(t == null ? " " : t));
                        m_bHasPartition = t != null ? true : m_bHasPartition;
                        break;
                        
                    default:
                        break;
                }
                if (t == null)
                    t = "";
                columnValues[j] = t;                
            }

            m_nRowCount++;
            
            nodeObj.setColumnValues(columnValues);
            nodeObj.identifyType();    
            nodeObj.setDescription();
            nodeObj.setIcon();
            
            nodeObj.setRowId(rowId);
            nodeObj.setParentRowId(parentRowId);
            // columnValues is one array reused for every row, so the header is built here while it
            // still holds this row.
            nodeObj.setRowHeader(getHeaderText(columnValues));
            
            planRowObjects.addElement(nodeObj);
        }

        // set the tree data source based on the configured nodes.
        createTable(planRowObjects);
    }


    // Establish the execution order of the plan (sorted by when the step 
    // will be completed).  This will aid in writing the 4 navigation buttons
    // on the page (Backwards, forwards, first, last).
    private int establishPlanWalkOrder(int row, int step)
    {
        // Post-order walk: each child is recorded before its parent, and the return value is the
        // next free slot. Row 0 with children 1 and 2, where 2 has child 3, gives 1, 3, 2, 0.
        // Roots report no siblings, so only the first root's subtree is walked.
        int child;

        // now move sequentially down the children of this step.
        for (child = m_planTree.getChild(row); child != -1; child = m_planTree.getNextSibling(child))
        {
            step = establishPlanWalkOrder(child, step);
        }

        // now we have completed going through all children of the parent,
        // do not fill in the virtual root (-1).  It is only a place holder.
        if (row != -1)
        {
            m_aPlanWalkOrder[step] = row;
            step++;
        }

        return step;
    }


    // start at top of plan.
    public int getStartNode()
    {
        // Step 0 is the first step to complete, a leaf, not row 0.
        m_nCurrentStep = 0;
        return m_aPlanWalkOrder[m_nCurrentStep];
    }


    /**
     * Stops at the last step without wrapping. Repeated calls keep returning the last node.
     */
    public int getNextNode()
    {
        // if currently not in last step of plan, advance to next step
        m_nCurrentStep = (m_nCurrentStep >= 0 && m_nCurrentStep < m_nRowCount - 1)
                         ? m_nCurrentStep + 1 : m_nCurrentStep;
        return m_aPlanWalkOrder[m_nCurrentStep];
    }


    public int getCurrentNode()
    {
        return m_aPlanWalkOrder[m_nCurrentStep];
    }


    public boolean isFirstStep()
    {
        return (m_nCurrentStep == 0);
    }


    public boolean isLastStep()
    {
        return (m_nCurrentStep == m_nRowCount - 1);
    }


    /**
     * Stays at step 0 without wrapping.
     */
    public int getPrevNode()
    {
        // if not in the first step of plan, back up one step.
        m_nCurrentStep = (m_nCurrentStep > 0 && m_nCurrentStep < m_nRowCount)
                         ? m_nCurrentStep - 1 : m_nCurrentStep;
        return m_aPlanWalkOrder[m_nCurrentStep];
    }
    
    public String getCost()
    {
    	return m_cost;
    }

    public int NumRows()
    {
        return m_nRowCount;
    }

    public int NumColumns()
    {
        return m_nColumnCount;
    }


    /**
     * Does not rebuild the tree or cached headers. It affects only later header-text and header
     * calls.
     */
    public void SetPlanFormat(int nPlanFormat)
    {
        m_nPlanFormat = nPlanFormat;
    }
}
