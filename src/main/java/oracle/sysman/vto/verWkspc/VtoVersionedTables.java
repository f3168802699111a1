/*
 * Wraps a backend versioned-tables object for a property sheet with one general page. It keeps two
 * in-memory lists of SchemaItem entries, one for every schema and one for the versioned schemas,
 * and each entry holds that schema's table names. initializeTables reloads both lists from the
 * backend. A schema's table list is fetched from the backend the first time it is asked for and
 * then cached in the matching list. The add and remove methods change only these local lists and
 * return the position they used, while modifyTablesAndSchemas sends changes to the backend.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.verWkspc.VboVersionedTables;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesHelper;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.verWkspc.SchemaItem;
import oracle.sysman.vxx.verWkspc.SchemaItemListUtils;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class VtoVersionedTables extends VtoDBObject {
	public static final int GENERAL_PAGE = 0;
	public static final int NUM_PAGES = 1;
	private VboDBServer m_dbServer = null;     
	private VdbIDLSession m_session = null;
	private String m_Name;
	private VboVersionedTables m_vboObject = null;
	/**
	 * Methods select this list when their all argument is true, and m_versionedSchemas when it is
	 * false.
	 */
	private Vector/*<SchemaItem>*/ m_allSchemas=new Vector();
	private Vector/*<SchemaItem>*/ m_versionedSchemas=new Vector();
	
	/**
	 * VtoVersionedTables, constructor
	 */
	public VtoVersionedTables(String name, VdbIDLSession session, 
									 int private_session,VboDBServer dbServer)throws VtoCreationFailureException 
	{
		super("oracle.sysman.vbo.verWkspc.VboVersionedTables",name, session, private_session,dbServer);
		m_dbServer=dbServer;
		m_session=session;
		m_Name=name;
		// narrow casts the generic backend object built by the superclass to the versioned-tables
		// interface, which every later backend call goes through.
		m_vboObject=VboVersionedTablesHelper.narrow(super.getBackendObj());
	}

	/**
	 * Builds the object without a name, so m_Name stays null.
	 */
	public VtoVersionedTables(VdbIDLSession session, VboDBServer dbServer)throws VtoCreationFailureException {
		super("oracle.sysman.vbo.verWkspc.VboVersionedTables",session,dbServer);
		m_dbServer=dbServer;
		m_session=session;
		m_vboObject=VboVersionedTablesHelper.narrow(super.getBackendObj());
	}
	public String getType() {
		return ("oracle_sysman_ver_wkspc");
	}

	// number of basic property pages
	public int getNumBasicPages(){
		return(NUM_PAGES);
	}

	// number of advanced property pages
	public int getNumAdvancedPages(){
		return(NUM_PAGES);
	}

	public String getDisplayName(){ // used to build title for property sheet window
		return(MessageHelper.getMessage("1059"));
	}

	// pages can be resized
	public boolean arePagesResizable(){
		return(true);
	}

	public Dimension getPreferredPageSize(){
		return(new Dimension(500, 515));
	}

	public Dimension getMinimumPageSize() {
		return(new Dimension(400, 400));
	}

	/**
	 * Only index 0 produces a page, and each call builds a new TablesGeneralPage; any other index
	 * returns null.
	 */
	public VtoPropertyPage getPageAt(int index){
		switch (index){
		case GENERAL_PAGE:
			return(new TablesGeneralPage (m_vboObject, this));
		default:
			return(null);
		}
	}

	protected VtoVerWkspcPropertySheet getPSDerived(){
		// The cast holds only when the sheet is of the class named by getPropertySheetClassName.
		return((VtoVerWkspcPropertySheet)getPropSheet());
	}

	public String getPropertySheetClassName(){
		return("oracle.sysman.vto.verWkspc.VtoVerWkspcPropertySheet");
	}
	
	public void initializeTables() {
		try {
			// Both lists are cleared before reloading so repeated calls do not duplicate entries;
			// a null array from the backend leaves its list empty.
			m_allSchemas.removeAllElements();
			m_versionedSchemas.removeAllElements();

			SchemasWithTables allSchemas[] = m_vboObject.getAllSchemas();
			if ( allSchemas != null) populateVector(m_allSchemas,allSchemas);

			SchemasWithTables versionedSchemas[] = m_vboObject.getVersionedSchemas();
			if (versionedSchemas != null) populateVector(m_versionedSchemas,versionedSchemas);
		} catch(Throwable th) {
			// If a backend call throws, the error is shown and the lists may be left partly
			// filled.
			VerWkspcUtilities.displayExceptionBox(th);
		}
	}

	// populates vector of SchemaItems
	// MUST ONLY BE CALLED INSIDE TRY BLOCK
	// schemas cannot be null
	private void populateVector(Vector schemaVector, SchemasWithTables[] schemas)	{
		// Adds one SchemaItem per backend entry, in array order, with the table names copied into
		// a Vector.
		int length = schemas.length;

		for (int i = 0; i < length; i++) {
			String schemaName = schemas[i].schemaName;
			Vector tables = VerWkspcUtilities.getVectorFromArray(schemas[i].tableNames);
			schemaVector.addElement(new SchemaItem(schemaName,tables));
		}
	}
	
	public Vector getSchemaNames() {
		return SchemaItemListUtils.getSchemaNames(m_allSchemas);
	}

	public Vector getVersionedSchemaNames() {
		return SchemaItemListUtils.getSchemaNames(m_versionedSchemas);
	}
	
	// if all is true, then get tables for schema in all schemas
	// otherwise get tables for schema in versioned schemas
	public Vector getTablesForSchema(String schemaName,boolean all,boolean isRealSchemaName) {
		Vector retval = null;

		try {
			if (!all) retval = SchemaItemListUtils.
									 	getTablesVectorForSchema(m_versionedSchemas,schemaName);
			else retval = SchemaItemListUtils.getTablesVectorForSchema(m_allSchemas,schemaName);

			// On a cache miss with a real schema name, the backend is queried with its versioned
			// flag set to !all and the result is stored in the matching list. For example, ("X",
			// false, true) with nothing cached calls getTableNamesForSchema("X", true) and caches
			// the result in m_versionedSchemas. With isRealSchemaName false, a miss returns null
			// without a backend call.
			if (retval == null && isRealSchemaName) {
				retval = VerWkspcUtilities.getVectorFromArray(m_vboObject.
							getTableNamesForSchema(schemaName,!all));

				// set value
				if (!all) SchemaItemListUtils.setTablesVectorForSchema(m_versionedSchemas,
																				 schemaName,retval);
				else SchemaItemListUtils.setTablesVectorForSchema(m_allSchemas,schemaName,retval);
			}
		} catch(Throwable th) {
			VerWkspcUtilities.displayExceptionBox(th);
		}
		
		// null when the schema has no cached tables and no lookup was made, or when an exception
		// was shown.
		return retval;
	}

	public String getTableName(String schemaName,int tableNumber,boolean all) {
		// There is no catch here, so a null table vector or an index out of range throws to the
		// caller.
		return (String) getTablesForSchema(schemaName,all,true).elementAt(tableNumber);
	}

	public int getTableCount(String schemaName,boolean all,boolean isRealSchemaName) {
		Vector tables = getTablesForSchema(schemaName,all,isRealSchemaName);
		
		return (tables != null) ? tables.size(): 0;
	}
	
	public String getSchemaName(int schemaNumber,boolean all) {
		
		Vector schemaNames = (all) ? getSchemaNames(): getVersionedSchemaNames();
		// An index past the end of the chosen name list throws ArrayIndexOutOfBoundsException.
		return (String) schemaNames.elementAt(schemaNumber);
	}

	public int getSchemaCount(boolean all) {
		Vector schemaItems = getSchemaItems(all);
		
		return (schemaItems == null) ? 0: schemaItems.size();
	}

	public boolean isSchemaInTree(String schemaName,boolean all) {
		// The lookup returns -1 when the name is absent from the chosen list.
		if (SchemaItemListUtils.findSchemaInSchemaItemList(schemaName,
					getSchemaItems(all)) == -1) return false;
		
		return true;
	}

	public int addTable(String tableName,String schemaName,boolean all) {
		int tableNum = -1;

		try {
			Vector tables = getTablesForSchema(schemaName,all,true);
			// The size before the append is the index the new name takes: with 3 tables the result
			// is 3. If the lookup gives null, the error is shown and -1 is returned. Duplicate
			// names are not checked.
			tableNum = tables.size();
			tables.addElement(tableName);
		} catch(Throwable th) {
			VerWkspcUtilities.displayExceptionBox(th);
		}

		return tableNum;
	}

	public int addSchema(String schemaName,boolean all) {
		int schemaNum = -1;

		try {
			// The new schema starts with an empty table vector and is appended without a duplicate
			// check, so its index is the last position.
			Vector tables = new Vector();
			SchemaItem schemaItem = new SchemaItem(schemaName,tables);
			if (all) {
				m_allSchemas.addElement(schemaItem);
				schemaNum = m_allSchemas.size() - 1;
			}
			else {
				 m_versionedSchemas.addElement(schemaItem);
				 schemaNum = m_versionedSchemas.size() - 1;
			}
			} catch(Throwable th) {
			VerWkspcUtilities.displayExceptionBox(th);
		}

		return schemaNum;
	}

	public int removeTable(String tableName,String schemaName,boolean all) {
		int tableNum = -1;

		try {
			Vector tables = getTablesForSchema(schemaName,all,true);
			// The index is taken before removal and is -1 when the name is absent; removeElement
			// drops only the first match.
			tableNum = tables.indexOf(tableName);
			tables.removeElement(tableName);
		} catch(Throwable th) {
			VerWkspcUtilities.displayExceptionBox(th);
		}

		return tableNum;
	}

	public int removeSchema(String schemaName,boolean all) {
		int schemaNum = -1;

		try {
			Vector schemaItems = getSchemaItems(all);
			schemaNum = SchemaItemListUtils.
							findSchemaInSchemaItemList(schemaName,
							schemaItems);
			// A missing schema is raised so that it is shown in the error box, and -1 is returned.
			if (schemaNum == -1) throw new VerWkspcInternalException();
			schemaItems.removeElementAt(schemaNum);
		} catch(Throwable th) {
			VerWkspcUtilities.displayExceptionBox(th);
		}

		return schemaNum;
	}

	public boolean shouldRemoveSchema(String schemaName,boolean all) {
		// are there tables in this schema then don't remove
		Vector tables = getTablesForSchema(schemaName,all,true);
		// true when the schema has no tables or the table lookup produced nothing.
		if (tables == null || tables.isEmpty()) return true;

		return false;
	}
	
	// if all is true, then get all schemas otherwise get versioned schemas
	private Vector getSchemaItems(boolean all) {
		return (all) ? m_allSchemas: m_versionedSchemas;
	}

	public boolean disablingVersioning() {
		try {
			return m_vboObject.disablingVersioning();
		} catch(Throwable th) {
			VerWkspcUtilities.displayExceptionBox(th);
		}
		
		// Reached only when the backend call threw.
		return false;
	}

	public void modifyTablesAndSchemas(Vector v1,Vector v2,boolean add,boolean enabled) {
		try {
			// Both vectors are converted to string sequences; add is passed unchanged and enabled
			// is passed inverted.
			m_vboObject.addRemoveTablesAndSchemas(VerWkspcUtilities.
											getStringSequenceFromVector(v1),
											VerWkspcUtilities.getStringSequenceFromVector(v2),
											add,!enabled);
		} catch(Throwable th) {
			VerWkspcUtilities.displayExceptionBox(th);
		}
	}
}
