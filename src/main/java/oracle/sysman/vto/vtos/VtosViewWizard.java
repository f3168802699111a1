/*
 * Drives a five-page wizard that creates a database view and collects the state its pages share.
 * Pages report "table:column" pairs, which are merged into a list grouped by table. That list can
 * be regrouped by schema prefix, and the select and condition texts are joined into one query.
 * Finishing first forces the review page. From there, either the inherited backend update runs, or
 * a hand-edited definition is run directly on the session and the inherited update is skipped.
 * buildDistinctSchemaNamesList must run before the schema getters, or they read a stale or empty
 * grouping.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This class is responsible for implementing the Wizard  for
 * an Oracle View.
 *
 */
public class VtosViewWizard extends VtosSchemaWizardObject
{

    private static MessageBundle m_msgBundle = new MessageBundle ("Vtos"); //GUI String Bundle Object

    /**
     * The session the pages and an overridden definition use: the one given, or with credentials
     * the session of the backend object.
     */
    private VdbIDLSession m_session=null;
    
    /**
     * One TableAndColumnDS per distinct table name, compared ignoring case, each holding that
     * table's distinct column names in the order they were first added.
     */
    private TableAndColumnList m_tableAndColumnList = new TableAndColumnList(this);
    /**
     * Rebuilt from scratch by buildDistinctSchemaNamesList; each entry holds the positions in
     * m_tableAndColumnList of the tables sharing one schema prefix.
     */
    private SchemaNameWithCompIndexList m_schemaNameWithCompIndexList = new SchemaNameWithCompIndexList(this);

    /**
     * Filled by the pages through setSelectQuery and setConditionQuery and only combined in
     * getQuery; both start empty, so getQuery returns "" until a page sets them.
     */
    private String m_selectQuery="";
    private String m_conditionQuery="";
    
    /**
     * Assigned only when getPageAt builds page 2, so setAliasProperties can reach the most
     * recently built alias page.
     */
    VtosViewWizardAliasPage m_vtosWizardPage = null;

    VtosViewWizardReviewPage m_vtosReviewPage = null;
    
    private String m_id="";
    private String m_contextSchema=null;
    private String m_tableName=null;
	/**
	 * Set through overrideDefinition; when true, preUpdateDataSource executes m_definition itself
	 * and updateDataSource skips the inherited update.
	 */
	private boolean m_overrideDefinition=false;
	private String m_definition="";
    
	private static MessageBundle m_vtaDBMsgBundle = MessageBundle.getMessageBundle("VtaDB");

    public VtosViewWizard(String helpTopic, VxxTargetCredentials targetCredentials, int retIdx, VboDBServer dbServer) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", helpTopic, targetCredentials, retIdx, dbServer);
    	m_session = getVdbIDLSession();
    }
    
    public VtosViewWizard(VxxTargetCredentials targetCredentials, VboDBServer dbServer) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", targetCredentials, dbServer);
    	m_session = getVdbIDLSession();
    }

    public VtosViewWizard(VtoWizardObject caller, VxxTargetCredentials targetCredentials, VboDBServer dbServer) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", caller, targetCredentials, dbServer);
    	m_session = getVdbIDLSession();
    }

    public VtosViewWizard(String helpTopic, VdbIDLSession session, int retIdx, VboDBServer dbServer) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", helpTopic, session, retIdx, dbServer);
    	m_session = session;
    }
    
    public VtosViewWizard(VdbIDLSession session, VboDBServer dbServer) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", session, dbServer);
    	m_session = session;
    }

    public VtosViewWizard(VtoWizardObject caller, VdbIDLSession session, VboDBServer dbServer) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", caller, session, dbServer);
    	m_session = session;
    }
    
    public VtosViewWizard(VtoDynamicWizard wizard, VdbIDLSession session, VboDBServer dbServer) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", session, dbServer);
    	m_session = session;    	
    }
    
    public VtosViewWizard(VdbIDLSession session, VboDBServer dbServer, String id) 
    throws VtoCreationFailureException {
    	super("oracle.sysman.vbo.vbos.VbosView", session, dbServer);
    	m_session = session;    	
    	m_id = id;
    	// The id is split at its first dot only: "SCOTT.EMP" gives schema SCOTT and table EMP,
    	// "A.B.C" gives schema A and table "B.C", and "SCOTT" gives schema SCOTT with a null
    	// table; a null id leaves both null.
    	if(m_id != null) {
    		int dotIndex = m_id.indexOf(".");
    		if(dotIndex!=-1) {
    			m_contextSchema = m_id.substring(0, dotIndex);
    			m_tableName = m_id.substring(dotIndex+1);
    		}
    		else
    			m_contextSchema = m_id;
    	}
    }

    public String getType(){
        return "oracle_sysman_view";
    }

    /**
     * Returns the number of pages in the wizard.
     *
     * @return the number of pages
     */
    public int getNumPages()
    {
        // Must agree with the cases in getPageAt; index 4, the last page, is the review page that
        // preUpdateDataSource forces before finishing.
        return 5;
    }

    /**
     * Returns the title for the wizard.
     *
     * @return the title for the wizard
     */
    public String getDisplayName ()
    {
        return m_msgBundle.getMessage ("5129", false);
    }

    public boolean arePagesResizable () {
 		return true;
 	}

    public Dimension getMinimumPageSize ()
    {
        return new Dimension (450, 380);
    }

    /**
     * Returns the wizard page for the specified index. Returns null if the
     * specified index is not valid.
     *
     * @param index the requested page index
     * @return the wizard page for the specified index
     */
    public VtoWizardPage getPageAt (int index)
    {
        VtoWizardPage page = null;

        VbosView view = VbosViewHelper.narrow(getBackendObj());

        // Pages 0 to 3 are built anew on every call, while the review page is built once and
        // reused; any index outside 0 to 4 returns null.
        switch (index)
            {
            case 0:    // Name and Description
            	page = new VtosViewWizardGenPage(view, this);
                break;
            case 1:    // Columns
            	page = new VtosViewWizardColsPage(view, m_session, this);
            	break;
            case 2:	//Association Alias Page
            	m_vtosWizardPage = new VtosViewWizardAliasPage (view, m_session, this);
                page = m_vtosWizardPage;
            	break;
            case 3: //Conditional Expression Page
            	page = new VtosViewWizardConditionPage(view, m_session, this);
                break;
            case 4: //Review Page
            	if(m_vtosReviewPage == null)
            	m_vtosReviewPage = new VtosViewWizardReviewPage(view, this);
            	page = m_vtosReviewPage;
            	break;
         }

        return page;
    }

    public String[] getHelpBookNTopic ()
    {
        String[] helpTopic = new String[2];
        helpTopic[0] = "master";
        helpTopic[1] = "VtosViewWizard";
        return helpTopic;
    }

    public void setSelectQuery(String query)
    {
        m_selectQuery =  query;
    }

    public void setConditionQuery(String query)
    {
        m_conditionQuery =  query;
    }

    /*
     * Gives the Prepared query from the Columns page and Condition page
    */
    public String getQuery()

    {
        String query = m_selectQuery;
        // Adds the condition with " WHERE " when the select text has no uppercase "WHERE"
        // (case-sensitive search), else wraps it: "SELECT A FROM T" plus "A>1" gives "SELECT A
        // FROM T WHERE A>1", while "SELECT A FROM T WHERE B=2" gives "... WHERE B=2 AND (A>1)"; a
        // null or empty condition returns the select text unchanged.
        if(m_conditionQuery!=null && !m_conditionQuery.equals(""))
        {
        	if(m_selectQuery.indexOf("WHERE")==-1)
        		query = query + " WHERE " + m_conditionQuery;
        	else
        		query = query + " AND (" + m_conditionQuery + ")";
        }
        return query;
    }

    String getSelectedSchema()
    {
        return m_contextSchema;
    }

    String getSelectedTableName()
    {
        return m_tableName;
    }

    public void addNextColumnInfo(String tableNColName)
    {
        String tableName="";
        String columnName="";
        // Expects "table:column" and splits at the first colon, so "S.EMP:SAL" adds column SAL
        // under table "S.EMP"; text without a colon is ignored.
        int index = tableNColName.indexOf(":");
        if(index !=-1)
        {
            tableName = tableNColName.substring(0,index);
            columnName=tableNColName.substring(index+1);
            m_tableAndColumnList.addTableAndColumn(tableName,columnName);
        }

    }

    public boolean isInTableColumnList(String tableName, String columnName)
    {
        return m_tableAndColumnList.isInTableColumnList(tableName, columnName);
    }
    public int getTableCount()
    {
       return m_tableAndColumnList.size();
    }

    public int getTotalColumnCount()
    {
        // Sums each table's distinct column count, so a column name repeated under one table
        // counts once while the same name under two tables counts twice.
        int size = m_tableAndColumnList.size();
        int totalColumnCount=0;
        for(int i=0;i<(size); i++)
        {
            totalColumnCount+=getTableColumnCount(i);
        }
        return totalColumnCount;
    }

    public int getTableColumnCount(int index)
    {
        // The index is not range-checked here; Vector.elementAt throws
        // ArrayIndexOutOfBoundsException for an index at or beyond the table count.
        TableAndColumnDS tableAndColDS = (TableAndColumnDS)m_tableAndColumnList.elementAt(index);
        int tabCnt = tableAndColDS.m_columnNameList.size();

        return tabCnt;
    }

    public String getTableName(int index)
    {
        int size = m_tableAndColumnList.size();
        if(index>=size)
            return null;

        return ((TableAndColumnDS)m_tableAndColumnList.elementAt(index)).m_tableName;
    }

    private boolean isInColumn(Column []cols, String tableName, String columnName)
    {
        if (cols == null)
            return false;

        for (int i=0; i<cols.length; i++)
        {
            // Both the column's table name and its own name are compared ignoring case; a null
            // array matches nothing, so no column is filtered out.
            if (cols[i].getTable().getName().equalsIgnoreCase(tableName) && cols[i].getName().equalsIgnoreCase(columnName))
                return true;
        }

        return false;
    }

    /**
     * Lists the table's columns that are absent from cols as quoted, comma-separated text in
     * parentheses; with columns SAL and COMM and cols holding EMP.SAL, table EMP yields
     * "('COMM')", and null is returned when every column is filtered out or the index is past the
     * end.
     */
    public String getColumnName(int index, Column []cols)
    {
        int size = m_tableAndColumnList.size();
        int counter = 0;
        if(index>=size)
            return null;

        StringList stringList = ((TableAndColumnDS)m_tableAndColumnList.elementAt(index)).m_columnNameList;
        String tableName = ((TableAndColumnDS)m_tableAndColumnList.elementAt(index)).m_tableName;
        String columnNames="";
        int colSize = stringList.size();

        String temp ="";
        for(int i=0; i<colSize; i++)
        {
            String name = (String)(stringList.elementAt(i));

            if (!isInColumn(cols, tableName, name))
            {
                if (counter != 0)
                    columnNames += " , ";

                columnNames += "'"+name+"'";
                counter++;
            }
        }
        if (counter > 0)
            return "("+columnNames+")";
        else
            return null;
    }

    public String getColumnNameForTableName(String tableName)
    {
        int size = m_tableAndColumnList.size();
        for(int i=0; i < size; i++)
        {
            TableAndColumnDS obj = (TableAndColumnDS)m_tableAndColumnList.elementAt(i);
            // The first table matching ignoring case wins and is listed without filtering; "" is
            // returned only when no table matches.
            if(obj.m_tableName.equalsIgnoreCase(tableName))
            {
             return getColumnName(i,null);
            }
        }

        return "";
    }

    /**
     * Groups table positions by the text before the first dot, and names without a dot go under
     * the schema "": tables S.A, T.B and S.C give S with positions 0 and 2, then T with position
     * 1.
     */
    public void buildDistinctSchemaNamesList()
    {
        m_schemaNameWithCompIndexList.removeAllElements();

        int size = m_tableAndColumnList.size();
        for (int i=0; i<size; i++) {
            String tableName = ((TableAndColumnDS)m_tableAndColumnList.elementAt(i)).m_tableName;

            String schema = "";

            String keyStr = tableName;
            int index = tableName.indexOf(".");
            if (index != -1) {
                schema = tableName.substring(0,index);
                tableName = tableName.substring(index+1);
            }

            m_schemaNameWithCompIndexList.addIndexToSchemaList(schema, i);
        }
    }

    public int getDistinctSchemaCount()
    {
        return m_schemaNameWithCompIndexList.size();
    }

    public int getItemsForSchemaCount(int schemaIndex)
    {
        // -1 rather than 0 marks an out-of-range schema index, so callers can tell it apart from
        // an empty group.
        if (schemaIndex >= getDistinctSchemaCount())
            return -1;

        SchemaNameWithCompIndex nameNIndex = (SchemaNameWithCompIndex)m_schemaNameWithCompIndexList.elementAt(schemaIndex);

        return nameNIndex.m_indexList.size();
    }

    public String getSchemaNameAt(int schemaIndex)
    {
        if (schemaIndex >= getDistinctSchemaCount())
            return "";

        SchemaNameWithCompIndex nameNIndex = (SchemaNameWithCompIndex)m_schemaNameWithCompIndexList.elementAt(schemaIndex);

        return nameNIndex.m_schema;
    }

    public String getTableNameForSchema(int schemaIndex, int itemIndex)
    {
        if (schemaIndex >= getDistinctSchemaCount())
            return "";

        SchemaNameWithCompIndex nameNIndex = (SchemaNameWithCompIndex)m_schemaNameWithCompIndexList.elementAt(schemaIndex);

        // itemIndex is not range-checked; the stored position maps back to getTableName, which
        // returns the full name including its schema prefix.
        Integer idx = (Integer)nameNIndex.m_indexList.elementAt(itemIndex);
        return getTableName(idx.intValue());
    }

    public void removeAllColumnInfo()
    {
        m_tableAndColumnList.removeAll();
    }

    /**
     * Not static, so the static list classes below create it through their stored wizard reference
     * with outer.new; the constructor always stores one column, so no entry starts empty.
     */
    private class TableAndColumnDS
    {
        String m_tableName;
        StringList m_columnNameList = new StringList(VtosViewWizard.this);

        public TableAndColumnDS(String tableName, String columnName)
        {
            m_tableName=tableName;
            m_columnNameList.addElement(columnName);
        }

        boolean doesColumnNameExist(String columnName)
        {
            int size = m_columnNameList.size();
            for(int i=0; i < size; i++)
            {
             String name = (String)m_columnNameList.elementAt(i);
             // Ignoring case means "sal" and "SAL" count as one column, and the first spelling
             // added is kept.
             if(name.equalsIgnoreCase(columnName))
                return true;
            }

            return false;
        }
    }

    //inner classes
    private static class StringList extends Vector
    {
    	private final VtosViewWizard outer;
    	
        private StringList(VtosViewWizard wizard) {
        	outer = wizard;
        }
    }

    private static class TableAndColumnList extends Vector
    {
    	/**
    	 * The static nested lists keep an explicit wizard reference, which they need to construct
    	 * the non-static inner entry classes.
    	 */
    	private final VtosViewWizard outer;
    	
        private TableAndColumnList(VtosViewWizard wizard) {
        	outer = wizard;
        }
        
        public void addTableAndColumn(String tableName, String columnName)
        {
            int size = size();
            for (int i=0; i < size; i++)
            {
                TableAndColumnDS obj = (TableAndColumnDS)elementAt(i);
                // A match ignoring case merges into the existing entry, which keeps its first
                // spelling of the table name; a column already present is not added again.
                if(obj.m_tableName.equalsIgnoreCase(tableName))
                {

                    if(!obj.doesColumnNameExist(columnName))
                        obj.m_columnNameList.addElement(columnName);

                    return;
                }
            }
            TableAndColumnDS tableAndCol= outer.new TableAndColumnDS(tableName,columnName);
            addElement(tableAndCol);
        }

        public void removeAll()
        {
            int size = size();
            for(int i=0; i < size; i++)
            {
                TableAndColumnDS obj =(TableAndColumnDS) elementAt(i);
                // Each table's column list is emptied before the entries themselves are dropped.
                obj.m_columnNameList.removeAllElements();
            }
            removeAllElements();
        }

       public boolean isInTableColumnList(String tableName, String columnName)
       {
            int size = size();
            for(int i=0; i < size; i++)
            {
                TableAndColumnDS obj = (TableAndColumnDS)elementAt(i);
                if(obj.m_tableName.equalsIgnoreCase(tableName))
                {
                    // True only when one entry matches both the table and the column, each
                    // compared ignoring case.
                    if(obj.doesColumnNameExist(columnName))
                        return true;
                }
            }
            return false;

        }
    }

    private class SchemaNameWithCompIndex
    {
        String m_schema;
        /**
         * Holds Integer positions into m_tableAndColumnList, in the order tables were scanned.
         */
        Vector m_indexList = new Vector();

        public SchemaNameWithCompIndex(String schema, int itemIndex)
        {
            m_schema=schema;
            m_indexList.addElement(new Integer(itemIndex));
        }
        public void addIndex(int index)
        {
            m_indexList.addElement(new Integer(index));
        }
    }

     private static class SchemaNameWithCompIndexList extends Vector
    {

    	private final VtosViewWizard outer;
    	
        private SchemaNameWithCompIndexList(VtosViewWizard wizard) {
        	outer = wizard;
        }
        
        public void addSchemaAndIndex(String schemaName, int itemIndex)
        {
            addElement(outer.new SchemaNameWithCompIndex(schemaName, itemIndex));
        }

        public void addIndexToSchemaList(String schemaName, int itemIndex)
        {
            for (int i=0; i < size() ; i++)
            {
                SchemaNameWithCompIndex nameNIndex = (SchemaNameWithCompIndex)elementAt(i);
                // Schema names are compared ignoring case, so "s" and "S" share one group under
                // whichever spelling came first.
                if (nameNIndex.m_schema.equalsIgnoreCase(schemaName))
                {
                    nameNIndex.addIndex(itemIndex);
                    return;
                }
            }
            addSchemaAndIndex(schemaName,itemIndex);
        }
    }

 	public boolean setAliasProperties() {
        // False when getPageAt(2) has not yet built the alias page.
        if (m_vtosWizardPage != null)
        {
            m_vtosWizardPage.setColumnPropertyEditor();

            return true;
        }
        return false;
    }
      
 	/**
 	 * Moves to the review page if it is not the current page. When the
 	 * definition is overridden, the definition is executed directly and
 	 * the result is reported to the user.
 	 */
    public boolean preUpdateDataSource(boolean isValidate) {
    	
        BufferedFrame bufferedFrame = getWizard().getParentFrame();
        VtoWizardPage currPage = (VtoWizardPage)getWizard().getSelectedPage();

        int index = currPage.getIndex();
        // When finishing from any page but the last, this saves the current index and lets the
        // columns page record its own, then jumps to the review page and returns false. That stops
        // this finish attempt, so the user must finish again from the review page.
        if(index != getNumPages() - 1)
        {
        	saveCurrentPageIndex(currPage.getIndex());
        	if(currPage instanceof VtosViewWizardColsPage)
        		((VtosViewWizardColsPage)currPage).setCurrentIndex();
        	getWizard().selectPage(getWizard().getPageAt(getNumPages() - 1));
        	return false;
        }
        if(m_overrideDefinition) {
        	//execute command
        	try{
        		if(m_definition != null) {
        			if(!m_definition.equals("")) {
        				// Strips one trailing semicolon before executing, so "CREATE VIEW V AS
        				// SELECT 1 FROM DUAL;" is sent without it; only the last character is
        				// checked.
        				if(m_definition.charAt(m_definition.length()-1) == ';')
        					m_definition = m_definition.substring(0, m_definition.length()-1);
        			}
        		}
        		m_session.executeDDL(m_definition);
        		
        		String resultsMessage = null;

        		// Reached only when executeDDL returned without an exception, so the alert reports
        		// success and the method ends by returning true.
        		resultsMessage = m_vtaDBMsgBundle.getMessage("3029", false);
        		
        		AppAlert appAlert = new AppAlert(bufferedFrame, 2, 1);
        		appAlert.setMessage(resultsMessage);
        		appAlert.runAlert();
        		
    		}
    		catch(VdbSQLException ex) {
    			
    			// Both failure paths show the exception's reason text and return false, so the
    			// finish does not continue after a failed definition.
    			String resultsMessage = ex.reason;
    			AppAlert appAlert = new AppAlert(bufferedFrame, 0, 1);
    			appAlert.setMessage(resultsMessage);
    			appAlert.runAlert();
    			return false;
    		}
    		catch(VdbLostConnectionException ex) {
    			
    			String resultsMessage = ex.reason;
    			AppAlert appAlert = new AppAlert(bufferedFrame, 0, 1);
    			appAlert.setMessage(resultsMessage);
    			appAlert.runAlert();
    			return false;
    		}
        }
        else
        {
        // Without an override, the inherited check decides whether finishing goes on.
        return super.preUpdateDataSource(isValidate);
        }
        return true;
    }
    
    
    /*
     * Skips the regular update when the definition has already been
     * executed directly.
     */
     public void updateDataSource() throws VboValidateException,
     								       VboInsufficientInitException,
     								       VboDataSourceUpdateException
     {
		// Relies on overrideDefinition not changing between preUpdateDataSource and this call;
		// otherwise the definition could run twice or not at all.
		if(!m_overrideDefinition) {
			super.updateDataSource();
		}     	    	
     }

    /**
     * Lists every column of the table at index, without filtering, as "('SAL' , 'COMM')"; each
     * pass rebuilds the text from the previous result, and an index past the end gives null.
     */
    public String getColumnName(int index) {
        int size = m_tableAndColumnList.size();
        if(index>=size)
            return null;

        StringList stringList = ((TableAndColumnDS)m_tableAndColumnList.elementAt(index)).m_columnNameList;
        String columnNames="";
        int colSize = stringList.size();

        String temp ="";
        for(int i=0; i<colSize; i++)
        {
            String name = (String)(stringList.elementAt(i));

            if(i !=0)
                temp = columnNames + " , ";
            else
                temp = "(";
            columnNames=temp + "'"+name+"'";
        }
        if(colSize>0)
            columnNames=columnNames +")";

        return columnNames;
    }

    public void enableBackButton(boolean bEnable){
         int numPages = getNumPages();

		 // Stops before numPages - 1, so every page except the last (review) page is enabled or
		 // disabled.
		 for(int i=0; i<numPages-1; i++)
		 {
		 	VtoWizardPage page = getWizard().getPageAt(i);
			page.setEnabled(bEnable);
		 }
    }
    
    /**
     * Called by the pages; setDefinition's text is what preUpdateDataSource executes when the
     * override is on.
     */
    void overrideDefinition(boolean override) {
    	m_overrideDefinition = override;
    }
    void setDefinition(String definition) {
    	m_definition = definition;
    }
}
