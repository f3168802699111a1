/*
 * Builds a lazily loaded tree of database schemas, their object folders, objects, table and view
 * columns, and version workspaces, and reports which privileges can be granted on a selected node.
 * Expanding a node through setExpanded calls initializeChildren or initializeVerWkspcChildren.
 * These fill the children from a fixed list or from a named query run through the owning tree's
 * vtoPage or, if that is null, its m_sess. A node's meaning comes from its itemType together with
 * its ancestors' labels and types, so the queries read schema and table names by walking up the
 * parent chain. getObjectPrivileges picks a bit mask of OBJ_ flags from the parent folder's type,
 * resolving synonyms to their target's type with two more queries, and turns that mask into
 * privilege names.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tree node whose behaviour is chosen by itemType. The enclosing tree must be a VtoyObjectHTree,
 * because the methods cast getTree() to it and read its connections and images.
 */
public class VtoyObjectHTreeItem
  extends HTreeExtendedItem
{
  /**
   * Node kinds. Values 2 to 14 are the schema folders and must stay consecutive and in this order.
   * initializeChildren gives each folder the type newItemType + i from its position in the folder
   * list.
   */
  public static final int ROOT_ITEM = 0;
  public static final int SCHEMA_ITEM = 1;
  public static final int TYPES_ITEM = 2;
  public static final int SEQUENCE_ITEM = 3;
  public static final int SNAPSHOT_ITEM = 4;
  public static final int SYNONYM_ITEM = 5;
  public static final int TABLE_ITEM = 6;
  public static final int VIEW_ITEM = 7;
  public static final int FUNCTION_ITEM = 8;
  public static final int PACKAGE_ITEM = 9;
  public static final int PACKAGEBODY_ITEM = 10;
  public static final int PROCEDURE_ITEM = 11;
  public static final int QUEUE_ITEM = 12;
  public static final int JAVA_CLASS_ITEM = 13;
  public static final int JAVA_SOURCE_ITEM = 14;
  public static final int COLUMN_ITEM = 15;
  public static final int TABLE_OBJECTS_ITEM = 16;
  public static final int OBJECT_ITEM = 17;
  public static final int WORKSPACE_ROOT_ITEM = 18;
  public static final int WORKSPACE_ITEM = 19;
  /**
   * Fixed at construction; it decides whether the node expands, which query fills it and which
   * privilege set it reports.
   */
  private int itemType;
  /**
   * Chooses between the "SchemaList" and "SchemaListNoPriv" queries when a root node is expanded.
   * It stays true unless setHasPriv changes it.
   */
  private boolean m_hasPriv = true;
  /**
   * Declared before the label constants, since static initializers run in textual order and the
   * constants below read it.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
  public static final String TYPES_STRING = msgBundle.getMessage("4201", false);
  public static final String SEQUENCES_STRING = msgBundle.getMessage("4203", false);
  public static final String SNAPSHOTS_STRING = msgBundle.getMessage("4204", false);
  public static final String SYNONYMS_STRING = msgBundle.getMessage("4205", false);
  public static final String TABLES_STRING = msgBundle.getMessage("4206", false);
  public static final String VIEWS_STRING = msgBundle.getMessage("4207", false);
  public static final String QUEUES_STRING = msgBundle.getMessage("4208", false);
  public static final String FUNCTIONS_STRING = msgBundle.getMessage("4209", false);
  public static final String PACKAGES_STRING = msgBundle.getMessage("4210", false);
  public static final String PACKAGEBODY_STRING = msgBundle.getMessage("4211", false);
  public static final String PROCEDURES_STRING = msgBundle.getMessage("4212", false);
  public static final String COLUMNS_STRING = msgBundle.getMessage("4213", false);
  public static final String JAVA_CLASSES_STRING = msgBundle.getMessage("4216", false);
  public static final String JAVA_SOURCES_STRING = msgBundle.getMessage("4217", false);
  /**
   * Bit flags, each a distinct power of two, so they combine with | into one mask for
   * getObjectPrivileges(int). OBJ_EMPTY sets no bit and yields an empty list.
   */
  public static final int OBJ_EMPTY = 0;
  public static final int OBJ_ALTER = 1;
  public static final int OBJ_DELETE = 2;
  public static final int OBJ_EXECUTE = 4;
  public static final int OBJ_INDEX = 8;
  public static final int OBJ_INSERT = 16;
  public static final int OBJ_REFERENCES = 32;
  public static final int OBJ_SELECT = 64;
  public static final int OBJ_UPDATE = 128;
  private static final String ACCESS_WKSPC = "ACCESS_WORKSPACE";
  private static final String CREATE_WKSPC = "CREATE_WORKSPACE";
  private static final String ROLLBACK_WKSPC = "ROLLBACK_WORKSPACE";
  private static final String REMOVE_WKSPC = "REMOVE_WORKSPACE";
  private static final String MERGE_WKSPC = "MERGE_WORKSPACE";
  /**
   * Returned in this order by getGrantableVerWkspcPrivs.
   */
  private String[] WkspcPrivs = { "ACCESS_WORKSPACE", "CREATE_WORKSPACE", "ROLLBACK_WORKSPACE", "REMOVE_WORKSPACE", "MERGE_WORKSPACE" };
  /**
   * Set once a node's children are loaded so later expansions skip the queries. Paths that leave
   * it false reload on every expansion.
   */
  public boolean isChildrenInitialized = false;
  /**
   * Plays the same role as isChildrenInitialized for workspace nodes, and is set only after their
   * children load without an exception.
   */
  public boolean verWkspcsInitialized = false;
  private Vector tableItemsVector;
  
  public VtoyObjectHTreeItem(int type, String string, Image image)
  {
    super(string, image, null, 1);
    this.itemType = type;
  }
  
  public int getItemType()
  {
    return this.itemType;
  }
  
  /**
   * Both kinds name a single database object rather than a folder. TABLE_OBJECTS_ITEM is used for
   * tables and views and also for individual columns.
   */
  public boolean isObject()
  {
    return (this.itemType == OBJECT_ITEM) || (this.itemType == TABLE_OBJECTS_ITEM);
  }
  
  /**
   * Workspace nodes always expand. An object node expands only when its parent folder is Tables or
   * Views, so a table can show its Columns folder. A column item, whose parent is COLUMN_ITEM, and
   * objects under other folders stay closed. The root, schemas and folders always expand.
   */
  public boolean isExpandable()
  {
    if ((this.itemType == WORKSPACE_ROOT_ITEM) || (this.itemType == WORKSPACE_ITEM)) {
      return true;
    }
    if ((isObject()) && 
      (((VtoyObjectHTreeItem)getParent()).getItemType() != TABLE_ITEM) && (((VtoyObjectHTreeItem)getParent()).getItemType() != VIEW_ITEM)) {
      return false;
    }
    return true;
  }
  
  public void setExpanded(boolean expanded, boolean animated, boolean position)
  {
    // The wait cursor covers the child queries. Children are loaded before super.setExpanded, so
    // the tree opens onto a filled list. Collapsing skips loading entirely.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    if ((expanded) && (isExpandable()))
    {
      if ((this.itemType == WORKSPACE_ITEM) || (this.itemType == WORKSPACE_ROOT_ITEM)) {
        initializeVerWkspcChildren();
      } else {
        initializeChildren();
      }
    }
    super.setExpanded(expanded, animated, position);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }
  
  /**
   * Fills this node's children according to its type. OBJECT_ITEM gets none, a schema gets a fixed
   * folder list, and a table or view object gets a Columns folder. Every other kind runs one named
   * query and adds one child per result row. Database errors are printed and leave the node with
   * whatever was added before the failure, possibly nothing.
   */
  public void initializeChildren()
  {
    Image image = null;
    int newItemType = -1;
    int childItemType = -1;
    boolean done = false;
    boolean javaSupported = false;
    if (this.isChildrenInitialized) {
      return;
    }
    if (this.itemType == OBJECT_ITEM)
    {
      this.isChildrenInitialized = true;
      return;
    }
    VtoyObjectHTree tree = (VtoyObjectHTree)getTree();
    // Existing children are removed before reloading, so a repeated expansion replaces the list
    // instead of appending a second copy.
    HTreeItem[] items = getChildren();
    for (int i = 0; i < items.length; i++) {
      tree.removeItem(items[i]);
    }
    if (this.itemType == SCHEMA_ITEM)
    {
      boolean typesSupported = false;
      boolean checkFailed = false;
      // A lost connection or SQL error is swallowed here. All three flags then stay false, and
      // only the base folders are listed until a later expansion succeeds.
      try
      {
        if (tree.vtoPage != null)
        {
          typesSupported = tree.vtoPage.isOptionSupported((short)1);
          javaSupported = tree.vtoPage.isOptionSupported((short)19);
          // done is true only for a database at version 8.1 or later. It gates the Queues folder
          // and, together with javaSupported, the two Java folders.
          done = tree.vtoPage.compareDBVersionTo("8.1") >= 0;
        }
        else if (tree.m_sess != null)
        {
          typesSupported = tree.m_sess.isOptionSupported((short)1);
          javaSupported = tree.m_sess.isOptionSupported((short)19);
          done = tree.m_sess.compareDatabaseProductVersionTo("8.1") >= 0;
        }
      }
      catch (VdbLostConnectionException e) { checkFailed = true; }catch (VdbSQLException e1) { checkFailed = true; }
      // This is the start type for the folder list when there is no Types folder.
      newItemType = SEQUENCE_ITEM;
      Vector children = new Vector();
      children.addElement(SEQUENCES_STRING);
      children.addElement(SNAPSHOTS_STRING);
      children.addElement(SYNONYMS_STRING);
      children.addElement(TABLES_STRING);
      children.addElement(VIEWS_STRING);
      if (typesSupported)
      {
        newItemType = TYPES_ITEM;
        children.insertElementAt(TYPES_STRING, 0);
      }
      children.addElement(FUNCTIONS_STRING);
      children.addElement(PACKAGES_STRING);
      children.addElement(PACKAGEBODY_STRING);
      children.addElement(PROCEDURES_STRING);
      if (done)
      {
        children.addElement(QUEUES_STRING);
        if (javaSupported)
        {
          children.addElement(JAVA_CLASSES_STRING);
          children.addElement(JAVA_SOURCES_STRING);
        }
      }
      // Child types come from list position. Without Types, Sequences at index 0 gets 3 and Tables
      // at index 3 gets 6. With Types inserted at 0, newItemType is 2 and every later folder keeps
      // its type, so Tables at index 4 is still 6. Queues and the Java folders are appended only
      // in constant order, so the mapping holds.
      for (int i = 0; i < children.size(); i++) {
        tree.addItem(this, new VtoyObjectHTreeItem(newItemType + i, (String)children.elementAt(i), tree.folderImage));
      }
      // Leaving the flag false after a failed check lets the next expansion retry and add the
      // optional folders.
      this.isChildrenInitialized = !checkFailed;
      return;
    }
    String sqlName = "";
    VdbParamList inParams = new VdbParamList();
    VdbParamList outParams = new VdbParamList();
    VtoyGranteeSQLList sqlList = new VtoyGranteeSQLList();
    
    String myLabel = "";
    // The root has no parent to read. For folder nodes the parent is the schema, so myLabel is the
    // schema name that the folder queries filter on.
    if (this.itemType != ROOT_ITEM) {
      myLabel = getParent().getLabel().toUpperCase();
    }
    if (this.itemType == TABLE_OBJECTS_ITEM)
    {
      // image is still null here, so the Columns folder is added without an icon. Its own children
      // are loaded later by the COLUMN_ITEM branch below.
      tree.addItem(this, new VtoyObjectHTreeItem(COLUMN_ITEM, COLUMNS_STRING, image));
      this.isChildrenInitialized = true;
      return;
    }
    if (this.itemType == COLUMN_ITEM)
    {
      int ITEM = TABLE_OBJECTS_ITEM;
      VdbParamList myInParams = new VdbParamList();
      VdbParamList myOutParams = new VdbParamList();
      String sqlTag = "NavTableColumns";
      // A COLUMN_ITEM sits under a table or view object, which sits under its folder, which sits
      // under the schema. Three steps up give the schema name and one step gives the table name,
      // both upper-cased before binding.
      String schemaName = getParent().getParent().getParent().getLabel().toUpperCase();
      String tableName = getParent().getLabel().toUpperCase();
      myInParams.addItem(schemaName);
      myInParams.addItem(tableName);
      Image image2 = tree.columnImage;
      VdbStringResultSet rsetColumns = null;
      try
      {
        if (tree.vtoPage != null)
        {
          rsetColumns = tree.vtoPage.doSQLQuery(sqlList.getSQLItem(sqlTag), myInParams, myOutParams);
        }
        else if (tree.m_sess != null)
        {
          rsetColumns = new VdbStringResultSet(tree.m_sess.executeQuery(sqlList.getSQLItem(sqlTag).doSubs(myInParams)));
        }
      }
      catch (VdbLostConnectionException e1)
      {
        VxxtTRACE.out(e1.getMessage());
        e1.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
      // With no connection or a failed query the Columns folder is left empty, since its old
      // children were already removed.
      if (rsetColumns == null) {
        return;
      }
      int numRows = rsetColumns.getNumRows();
      for (int row = 0; row < numRows; row++)
      {
        String objectName = rsetColumns.getItem(row, 0);
        // Columns are added as TABLE_OBJECTS_ITEM. isExpandable keeps them closed because their
        // parent is COLUMN_ITEM, and getObjectPrivileges sends them to getColumnPrivileges.
        tree.addItem(this, new VtoyObjectHTreeItem(ITEM, objectName, image2));
      }
      // isChildrenInitialized is not set on this path, so each expansion of the Columns folder
      // clears the old children and runs the query again.
      return;
    }
    // Each case picks the query tag, the icon for the children and the child type. Tables and
    // Views produce TABLE_OBJECTS_ITEM children so they can expand to columns; every other folder
    // produces leaf OBJECT_ITEM children.
    switch (this.itemType)
    {
    case ROOT_ITEM: 
      sqlName = m_hasPriv ? "SchemaList" : "SchemaListNoPriv";
      
      image = tree.schemaImage;
      childItemType = SCHEMA_ITEM;
      break;
    case TYPES_ITEM: 
      sqlName = "ObjectPrivAllTypesList";
      
      inParams.addItem(myLabel);
      
      image = tree.typesImage;
      childItemType = OBJECT_ITEM;
      break;
    case SEQUENCE_ITEM: 
      sqlName = "NavSchemaSequences";
      
      inParams.addItem(myLabel);
      
      image = tree.sequenceImage;
      childItemType = OBJECT_ITEM;
      break;
    case SNAPSHOT_ITEM: 
      sqlName = "NavSchemaSnapshots";
      
      inParams.addItem(myLabel);
      
      image = tree.snapshotImage;
      childItemType = OBJECT_ITEM;
      break;
    case SYNONYM_ITEM: 
      // sqlName is chosen below, once the Java option has been queried.
      inParams.addItem(myLabel);
      
      image = tree.synonymImage;
      childItemType = OBJECT_ITEM;
      break;
    case TABLE_ITEM: 
      sqlName = "NavSchemaTables";
      
      inParams.addItem(myLabel);
      
      image = tree.tableImage;
      childItemType = TABLE_OBJECTS_ITEM;
      break;
    case VIEW_ITEM: 
      sqlName = "NavSchemaViews";
      
      inParams.addItem(myLabel);
      
      image = tree.viewImage;
      childItemType = TABLE_OBJECTS_ITEM;
      break;
    case FUNCTION_ITEM: 
      sqlName = "ObjectPrivFunctionlist";
      
      inParams.addItem(myLabel);
      
      image = tree.functionImage;
      childItemType = OBJECT_ITEM;
      break;
    case PACKAGE_ITEM: 
      sqlName = "ObjectPrivPackagelist";
      
      inParams.addItem(myLabel);
      
      image = tree.packageImage;
      childItemType = OBJECT_ITEM;
      break;
    case PACKAGEBODY_ITEM: 
      sqlName = "ObjectPrivPackageBodylist";
      
      inParams.addItem(myLabel);
      
      image = tree.packageBodyImage;
      childItemType = OBJECT_ITEM;
      break;
    case PROCEDURE_ITEM: 
      sqlName = "ObjectPrivProcedurelist";
      
      inParams.addItem(myLabel);
      
      image = tree.procedureImage;
      childItemType = OBJECT_ITEM;
      break;
    case QUEUE_ITEM: 
      sqlName = "NavSchemaQueues";
      
      inParams.addItem(myLabel);
      
      image = tree.queueImage;
      childItemType = OBJECT_ITEM;
      break;
    case JAVA_CLASS_ITEM: 
      sqlName = "ObjectPrivJavaClasslist";
      
      inParams.addItem(myLabel);
      
      image = tree.javaClassImage;
      childItemType = OBJECT_ITEM;
      break;
    case JAVA_SOURCE_ITEM: 
      sqlName = "ObjectPrivJavaSourcelist";
      
      inParams.addItem(myLabel);
      
      image = tree.javaSourceImage;
      childItemType = OBJECT_ITEM;
    }
    VdbStringResultSet rset = null;
    try
    {
      if (this.itemType == SYNONYM_ITEM)
      {
        // With neither connection present this evaluates to false, and the "NavSchemaSynonyms80"
        // tag is chosen.
        javaSupported = tree.vtoPage != null ? tree.vtoPage.isOptionSupported((short)19) : (tree.m_sess != null) && tree.m_sess.isOptionSupported((short)19);
        sqlName = javaSupported ? "NavSchemaSynonyms" : "NavSchemaSynonyms80";
      }
      // vtoPage is preferred, and m_sess is used only when there is no page. If both are null,
      // rset stays null and the node is left empty.
      if (tree.vtoPage != null)
      {
        rset = tree.vtoPage.doSQLQuery(sqlList.getSQLItem(sqlName), inParams, outParams);
      }
      else if (tree.m_sess != null)
      {
        rset = new VdbStringResultSet(tree.m_sess.executeQuery(sqlList.getSQLItem(sqlName).doSubs(inParams)));
      }
    }
    catch (VdbLostConnectionException e2)
    {
      VxxtTRACE.out(e2.getMessage());
      e2.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    if (rset == null) {
      return;
    }
    int numRows = rset.getNumRows();
    // Only the first column of each row is used, as the child's label. The flag stays unset, so
    // the next expansion reloads the list.
    for (int row = 0; row < numRows; row++)
    {
      String objectName = rset.getItem(row, 0);
      tree.addItem(this, new VtoyObjectHTreeItem(childItemType, objectName, image));
    }
  }
  
  /**
   * Loads workspace children. The workspace root gets one child labelled "LIVE". A workspace node
   * runs "GetWkspcChildren" with its own label and adds one workspace child per returned row, so
   * the hierarchy can be walked as deep as the query returns rows.
   */
  public void initializeVerWkspcChildren()
  {
    String sqlItemName = "";
    VdbParamList inParams = new VdbParamList();
    VdbParamList outParams = new VdbParamList();
    VtoyObjectHTree tree = (VtoyObjectHTree)getTree();
    if (this.verWkspcsInitialized) {
      return;
    }
    if (this.itemType == WORKSPACE_ROOT_ITEM)
    {
      tree.addItem(this, new VtoyObjectHTreeItem(WORKSPACE_ITEM, "LIVE", tree.workspaceImage));
      
      this.verWkspcsInitialized = true;
    }
    else if (this.itemType == WORKSPACE_ITEM)
    {
      try
      {
        sqlItemName = "GetWkspcChildren";
        inParams.addItem(getLabel());
        VtoyGranteeSQLList sqlList = new VtoyGranteeSQLList();
        VdbStringResultSet rset = null;
        if (tree.vtoPage != null)
        {
          rset = tree.vtoPage.doSQLQuery(sqlList.getSQLItem(sqlItemName), inParams, outParams);
        }
        else if (tree.m_sess != null)
        {
          rset = new VdbStringResultSet(tree.m_sess.executeQuery(sqlList.getSQLItem(sqlItemName).doSubs(inParams)));
        }
        int numRows = rset.getNumRows();
        for (int row = 0; row < numRows; row++)
        {
          String objectName = rset.getItem(row, 0);
          tree.addItem(this, new VtoyObjectHTreeItem(WORKSPACE_ITEM, objectName, tree.workspaceImage));
        }
        // Set only after every row has been added; an exception skips it, so the next expansion
        // tries again.
        this.verWkspcsInitialized = true;
      }
      catch (VdbLostConnectionException e2)
      {
        VxxtTRACE.out(e2.getMessage());
        e2.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Takes effect on the next root expansion, because the root's loading path never sets
   * isChildrenInitialized.
   */
  public void setHasPriv(boolean hasPriv)
  {
    this.m_hasPriv = hasPriv;
  }
  
  /**
   * Finds the kind of object a synonym node points to, so its privileges follow the target. It
   * first queries the synonym's target owner and name, then that target's type. It maps the
   * upper-cased, trimmed type string to an item constant.
   */
  private int getSynonymPrivType()
  {
    VdbParamList inParams = new VdbParamList();
    VdbParamList outParams = new VdbParamList();
    VtoyGranteeSQLList sqlList = new VtoyGranteeSQLList();
    VdbStringResultSet dbRSet = null;
    // This node sits under the Synonyms folder, which sits under the schema.
    String schemaName = ((VtoyObjectHTreeItem)getParent().getParent()).getLabel();
    String synonymName = getLabel();
    String objectType = "SYNONYM";
    VtoyObjectHTree tree = (VtoyObjectHTree)getTree();
    try
    {
      if (objectType.equals("SYNONYM"))
      {
        inParams.clearParameters();
        inParams.addItem(schemaName);
        inParams.addItem(synonymName);
        
        // names longer than 30 characters need the "Long" query variants
        if (tree.vtoPage != null)
        {
          boolean hasJavaOptions = tree.vtoPage.isOptionSupported((short)19);
          String tag;
          // Example: a 31-character synonym name always takes "Get1SynonymDetailsLong", whatever
          // option 19 reports. For names of up to 30 characters, the option picks between the
          // other two tags.
          if (synonymName.length() > 30) {
            tag = "Get1SynonymDetailsLong";
          } else if (hasJavaOptions) {
            tag = "Get1SynonymDetails";
          } else {
            tag = "Get1SynonymDetails80";
          }
          dbRSet = tree.vtoPage.doSQLQuery(sqlList.getSQLItem(tag), inParams, outParams);
        }
        else if (tree.m_sess != null)
        {
          boolean hasJavaOptions = tree.m_sess.isOptionSupported((short)19);
          String tag;
          if (synonymName.length() > 30) {
            tag = "Get1SynonymDetailsLong";
          } else if (hasJavaOptions) {
            tag = "Get1SynonymDetails";
          } else {
            tag = "Get1SynonymDetails80";
          }
          dbRSet = new VdbStringResultSet(tree.m_sess.executeQuery(sqlList.getSQLItem(tag).doSubs(inParams)));
        }
        // No matching synonym row yields SNAPSHOT_ITEM, which getObjectPrivileges maps to SELECT only.
        if (dbRSet.getNumRows() == 0) {
          return SNAPSHOT_ITEM;
        }
        inParams.clearParameters();
        // Columns 0 and 1 of row 0 hold the target's owner and name; any later rows are ignored.
        String objectOwner = dbRSet.getItem(0, 0).trim();
        String objectName = dbRSet.getItem(0, 1).trim();
        inParams.addItem(objectOwner);
        inParams.addItem(objectName);
        String tag = "";
        // This length check is on the target's name, not on the synonym's name.
        if (objectName.length() <= 30) {
          tag = "GetSynonymType";
        } else {
          tag = "GetSynonymTypeLong";
        }
        if (tree.vtoPage != null)
        {
          dbRSet = tree.vtoPage.doSQLQuery(sqlList.getSQLItem(tag), inParams, outParams);
        }
        else if (tree.m_sess != null)
        {
          dbRSet = new VdbStringResultSet(tree.m_sess.executeQuery(sqlList.getSQLItem(tag).doSubs(inParams)));
        }
        if (dbRSet.getNumRows() == 0) {
          return SNAPSHOT_ITEM;
        }
        // The comparisons below are exact string matches against this upper-cased, trimmed value.
        // For example, "table " becomes "TABLE" and maps to TABLE_ITEM.
        objectType = dbRSet.getItem(0, 0).toUpperCase().trim();
      }
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      e.printStackTrace();
    }
    // If a query fails, objectType stays "SYNONYM" and the method returns SYNONYM_ITEM, which maps
    // to an empty privilege list. The same SYNONYM_ITEM is the fallback for any unrecognised type.
    if (objectType.equals("FUNCTION")) {
      return FUNCTION_ITEM;
    }
    if (objectType.equals("PROCEDURE")) {
      return PROCEDURE_ITEM;
    }
    if (objectType.equals("PACKAGE")) {
      return PACKAGE_ITEM;
    }
    if (objectType.equals("PACKAGEBODY")) {
      return PACKAGEBODY_ITEM;
    }
    if (objectType.equals("SEQUENCE")) {
      return SEQUENCE_ITEM;
    }
    if (objectType.equals("TABLE")) {
      return TABLE_ITEM;
    }
    if (objectType.equals("VIEW")) {
      return VIEW_ITEM;
    }
    if (objectType.equals("QUEUE")) {
      return QUEUE_ITEM;
    }
    if (objectType.equals("SYNONYM")) {
      return SYNONYM_ITEM;
    }
    if (objectType.equals("COLUMN")) {
      return COLUMN_ITEM;
    }
    if (objectType.equals("JAVA CLASS")) {
      return JAVA_CLASS_ITEM;
    }
    if (objectType.equals("JAVA SOURCE")) {
      return JAVA_SOURCE_ITEM;
    }
    return SYNONYM_ITEM;
  }
  
  /**
   * Returns the grantable privilege names for an object or column node, or null for any other
   * kind. The set is chosen from the parent folder's type, and for a synonym from its target's
   * type.
   */
  public Vector getObjectPrivileges()
  {
    if ((this.itemType != OBJECT_ITEM) && (this.itemType != TABLE_OBJECTS_ITEM)) {
      return null;
    }
    int parentItemType = ((VtoyObjectHTreeItem)getParent()).getItemType();
    if (parentItemType == SYNONYM_ITEM) {
      parentItemType = getSynonymPrivType();
    }
    switch (parentItemType)
    {
    case TABLE_ITEM: 
      // Every flag except EXECUTE.
      return getObjectPrivileges(OBJ_ALTER | OBJ_DELETE | OBJ_INDEX | OBJ_INSERT | OBJ_REFERENCES
        | OBJ_SELECT | OBJ_UPDATE);
    case VIEW_ITEM: 
      // The mask is 2|16|64|128 = 210, giving DELETE, INSERT, SELECT, UPDATE in that order.
      return getObjectPrivileges(OBJ_DELETE | OBJ_INSERT | OBJ_SELECT | OBJ_UPDATE);
    case SEQUENCE_ITEM: 
      // The mask is 1|64 = 65, giving ALTER then SELECT.
      return getObjectPrivileges(OBJ_ALTER | OBJ_SELECT);
    case SNAPSHOT_ITEM: 
      return getObjectPrivileges(OBJ_SELECT);
    case TYPES_ITEM: 
    case FUNCTION_ITEM: 
    case PACKAGE_ITEM: 
    case PACKAGEBODY_ITEM: 
    case PROCEDURE_ITEM: 
    case JAVA_CLASS_ITEM: 
    case JAVA_SOURCE_ITEM: 
      // Code objects, including types, get only EXECUTE.
      return getObjectPrivileges(OBJ_EXECUTE);
    case QUEUE_ITEM: 
      // Queues use their own privilege names instead of the OBJ_ flags.
      return _getQueuePrivileges();
    case COLUMN_ITEM: 
      return getColumnPrivileges();
    }
    // Anything unmatched, including a synonym whose target type is unknown, gets an empty list.
    return getObjectPrivileges(OBJ_EMPTY);
  }
  
  /**
   * Called for a column item. Three steps up reach the Tables or Views folder that holds the
   * column's table; any other ancestor type gives an empty list.
   */
  private Vector getColumnPrivileges()
  {
    int parentItemType = ((VtoyObjectHTreeItem)getParent().getParent().getParent()).getItemType();
    
    Vector returnVector = new Vector();
    if (parentItemType == TABLE_ITEM) {
      // Views get the same privileges without REFERENCES.
      returnVector = getObjectPrivileges(OBJ_INSERT | OBJ_REFERENCES | OBJ_UPDATE);
    }
    if (parentItemType == VIEW_ITEM) {
      returnVector = getObjectPrivileges(OBJ_INSERT | OBJ_UPDATE);
    }
    return returnVector;
  }
  
  private int getTablePrivs()
  {
    return 0;
  }
  
  /**
   * Each call builds a new two-element list, ENQUEUE then DEQUEUE.
   */
  private Vector _getQueuePrivileges()
  {
    Vector p = new Vector();
    p.addElement("ENQUEUE");
    p.addElement("DEQUEUE");
    return p;
  }
  
  /**
   * Tests each flag in a fixed order, so the names always come out as ALTER, DELETE, EXECUTE,
   * INDEX, INSERT, REFERENCES, SELECT, UPDATE, filtered by the mask. Example: the table mask 251,
   * which is every bit of 255 except EXECUTE's 4, gives seven names. Bits above 128 are ignored.
   */
  private Vector getObjectPrivileges(int code)
  {
    Vector p = new Vector();
    if ((code & OBJ_ALTER) != 0) {
      p.addElement("ALTER");
    }
    if ((code & OBJ_DELETE) != 0) {
      p.addElement("DELETE");
    }
    if ((code & OBJ_EXECUTE) != 0) {
      p.addElement("EXECUTE");
    }
    if ((code & OBJ_INDEX) != 0) {
      p.addElement("INDEX");
    }
    if ((code & OBJ_INSERT) != 0) {
      p.addElement("INSERT");
    }
    if ((code & OBJ_REFERENCES) != 0) {
      p.addElement("REFERENCES");
    }
    if ((code & OBJ_SELECT) != 0) {
      p.addElement("SELECT");
    }
    if ((code & OBJ_UPDATE) != 0) {
      p.addElement("UPDATE");
    }
    return p;
  }
  
  /**
   * Copies into a new Vector on each call, so callers can change the result without altering
   * WkspcPrivs.
   */
  public Vector getGrantableVerWkspcPrivs()
  {
    Vector returnVector = new Vector();
    for (int i = 0; i < this.WkspcPrivs.length; i++) {
      returnVector.addElement(this.WkspcPrivs[i]);
    }
    return returnVector;
  }
  
  public void debug(String s) {}
  
  /**
   * Writes the label, the type name and the child count to the trace output as separate lines.
   */
  public void print()
  {
    VxxtTRACE.out("\tlabel: " + getLabel());
    printType(this.itemType);
    VxxtTRACE.out("\tchildren count: " + getChildCount());
  }
  
  /**
   * Values outside the known kinds print "wrong type!" after the heading.
   */
  public void printType(int itemType)
  {
    VxxtTRACE.out("\titemType: ");
    switch (itemType)
    {
    case ROOT_ITEM: 
      VxxtTRACE.out("ROOT_ITEM");
      break;
    case SCHEMA_ITEM: 
      VxxtTRACE.out("SCHEMA_ITEM");
      break;
    case TYPES_ITEM: 
      VxxtTRACE.out("TYPES_ITEM");
      break;
    case SEQUENCE_ITEM: 
      VxxtTRACE.out("SEQUENCE_ITEM");
      break;
    case SNAPSHOT_ITEM: 
      VxxtTRACE.out("SNAPSHOT_ITEM");
      break;
    case SYNONYM_ITEM: 
      VxxtTRACE.out("SYNONYM_ITEM");
      break;
    case TABLE_ITEM: 
      VxxtTRACE.out("TABLE_ITEM");
      break;
    case VIEW_ITEM: 
      VxxtTRACE.out("VIEW_ITEM");
      break;
    case FUNCTION_ITEM: 
      VxxtTRACE.out("FUNCTION_ITEM");
      break;
    case PACKAGE_ITEM: 
      VxxtTRACE.out("PACKAGE_ITEM");
      break;
    case PACKAGEBODY_ITEM: 
      VxxtTRACE.out("PACKAGEBODY_ITEM");
      break;
    case PROCEDURE_ITEM: 
      VxxtTRACE.out("PROCEDURE_ITEM");
      break;
    case QUEUE_ITEM: 
      VxxtTRACE.out("QUEUE_ITEM");
      break;
    case JAVA_CLASS_ITEM: 
      VxxtTRACE.out("JAVA_CLASS_ITEM");
      break;
    case JAVA_SOURCE_ITEM: 
      VxxtTRACE.out("JAVA_SOURCE_ITEM");
      break;
    case WORKSPACE_ROOT_ITEM: 
      VxxtTRACE.out("WORKSPACE_ROOT_ITEM");
      break;
    case WORKSPACE_ITEM: 
      VxxtTRACE.out("WORKSPACE_ITEM");
      break;
    case COLUMN_ITEM: 
      VxxtTRACE.out("COLUMN_ITEM");
      break;
    case TABLE_OBJECTS_ITEM: 
      VxxtTRACE.out("TABLE_OBJECTS_ITEM");
      break;
    case OBJECT_ITEM: 
      VxxtTRACE.out("OBJECT_ITEM");
      break;
    default: 
      VxxtTRACE.out("wrong type!");
    }
  }
}
