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

public class VtoyObjectHTreeItem
  extends HTreeExtendedItem
{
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
  private int itemType;
  private boolean m_hasPriv = true;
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
  private String[] WkspcPrivs = { "ACCESS_WORKSPACE", "CREATE_WORKSPACE", "ROLLBACK_WORKSPACE", "REMOVE_WORKSPACE", "MERGE_WORKSPACE" };
  public boolean isChildrenInitialized = false;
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
   * Both plain objects and table/view objects count as objects for expansion and privilege lookup.
   */
  public boolean isObject()
  {
    return (this.itemType == 17) || (this.itemType == 16);
  }
  
  public boolean isExpandable()
  {
    if ((this.itemType == 18) || (this.itemType == 19)) {
      return true;
    }
    // Objects only expand when they sit directly in a Tables or Views folder, where they hold the
    // Columns node. Column entries, whose parent is Columns(15), are therefore leaves.
    if ((isObject()) && 
      (((VtoyObjectHTreeItem)getParent()).getItemType() != 6) && (((VtoyObjectHTreeItem)getParent()).getItemType() != 7)) {
      return false;
    }
    return true;
  }
  
  /**
   * Children are loaded before super.setExpanded, so the node opens with its contents already
   * present. The cursor is changed for the duration of the load and restored afterwards.
   */
  public void setExpanded(boolean expanded, boolean animated, boolean position)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    if ((expanded) && (isExpandable()))
    {
      // Workspace nodes take a separate loader and their own initialized flag.
      if ((this.itemType == 19) || (this.itemType == 18)) {
        initializeVerWkspcChildren();
      } else {
        initializeChildren();
      }
    }
    super.setExpanded(expanded, animated, position);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }
  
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
    // Plain objects have no children; marking them initialized skips the tree lookup on later
    // expansions.
    if (this.itemType == 17)
    {
      this.isChildrenInitialized = true;
      return;
    }
    VtoyObjectHTree tree = (VtoyObjectHTree)getTree();
    HTreeItem[] items = getChildren();
    // Existing children are removed first because the generic and column branches never set
    // isChildrenInitialized. Every expansion re-queries, and without the removal entries would be
    // duplicated.
    for (int i = 0; i < items.length; i++) {
      tree.removeItem(items[i]);
    }
    if (this.itemType == 1)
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
          // Queues and Java lists require a database version of at least 8.1.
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
      newItemType = 3;
      Vector children = new Vector();
      children.addElement(SEQUENCES_STRING);
      children.addElement(SNAPSHOTS_STRING);
      children.addElement(SYNONYMS_STRING);
      children.addElement(TABLES_STRING);
      children.addElement(VIEWS_STRING);
      if (typesSupported)
      {
        newItemType = 2;
        children.insertElementAt(TYPES_STRING, 0);
      }
      children.addElement(FUNCTIONS_STRING);
      children.addElement(PACKAGES_STRING);
      children.addElement(PACKAGEBODY_STRING);
      children.addElement(PROCEDURES_STRING);
      // Java lists are only appended after Queues, so their positions stay 13 and 14. Adding them
      // without Queues would shift them to 12 and 13.
      if (done)
      {
        children.addElement(QUEUES_STRING);
        if (javaSupported)
        {
          children.addElement(JAVA_CLASSES_STRING);
          children.addElement(JAVA_SOURCES_STRING);
        }
      }
      for (int i = 0; i < children.size(); i++) {
        // Child types are numbered consecutively from newItemType, so the list order must match
        // the type constants. With types supported: Types=2, Sequences=3, ... Procedures=11,
        // Queues=12, Java classes=13, Java sources=14. Without, the list starts at Sequences=3 and
        // the numbering still lines up.
        tree.addItem(this, new VtoyObjectHTreeItem(newItemType + i, (String)children.elementAt(i), tree.folderImage));
      }
      this.isChildrenInitialized = !checkFailed;
      return;
    }
    String sqlName = "";
    VdbParamList inParams = new VdbParamList();
    VdbParamList outParams = new VdbParamList();
    VtoyGranteeSQLList sqlList = new VtoyGranteeSQLList();
    
    String myLabel = "";
    // The root has no parent. For folders, the parent is the schema item, so myLabel is the
    // upper-cased schema name passed to each query.
    if (this.itemType != 0) {
      myLabel = getParent().getLabel().toUpperCase();
    }
    // A table or view object gets a single Columns node with no image; its column rows are only
    // loaded when that node expands.
    if (this.itemType == 16)
    {
      tree.addItem(this, new VtoyObjectHTreeItem(15, COLUMNS_STRING, image));
      this.isChildrenInitialized = true;
      return;
    }
    if (this.itemType == 15)
    {
      int ITEM = 16;
      VdbParamList myInParams = new VdbParamList();
      VdbParamList myOutParams = new VdbParamList();
      String sqlTag = "NavTableColumns";
      // Three levels up from the Columns node is the schema item, whose label is the schema name.
      // The parent is the table or view object.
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
      if (rsetColumns == null) {
        return;
      }
      int numRows = rsetColumns.getNumRows();
      for (int row = 0; row < numRows; row++)
      {
        String objectName = rsetColumns.getItem(row, 0);
        tree.addItem(this, new VtoyObjectHTreeItem(ITEM, objectName, image2));
      }
      return;
    }
    switch (this.itemType)
    {
    case 0: 
      // The schema list query depends on whether setHasPriv(false) was called.
      sqlName = m_hasPriv ? "SchemaList" : "SchemaListNoPriv";
      
      image = tree.schemaImage;
      childItemType = 1;
      break;
    case 2: 
      sqlName = "ObjectPrivAllTypesList";
      
      inParams.addItem(myLabel);
      
      image = tree.typesImage;
      childItemType = 17;
      break;
    case 3: 
      sqlName = "NavSchemaSequences";
      
      inParams.addItem(myLabel);
      
      image = tree.sequenceImage;
      childItemType = 17;
      break;
    case 4: 
      sqlName = "NavSchemaSnapshots";
      
      inParams.addItem(myLabel);
      
      image = tree.snapshotImage;
      childItemType = 17;
      break;
    case 5: 
      // sqlName is chosen below, once the Java option has been queried.
      inParams.addItem(myLabel);
      
      image = tree.synonymImage;
      childItemType = 17;
      break;
    case 6: 
      sqlName = "NavSchemaTables";
      
      inParams.addItem(myLabel);
      
      image = tree.tableImage;
      childItemType = 16;
      break;
    case 7: 
      sqlName = "NavSchemaViews";
      
      inParams.addItem(myLabel);
      
      image = tree.viewImage;
      childItemType = 16;
      break;
    case 8: 
      sqlName = "ObjectPrivFunctionlist";
      
      inParams.addItem(myLabel);
      
      image = tree.functionImage;
      childItemType = 17;
      break;
    case 9: 
      sqlName = "ObjectPrivPackagelist";
      
      inParams.addItem(myLabel);
      
      image = tree.packageImage;
      childItemType = 17;
      break;
    case 10: 
      sqlName = "ObjectPrivPackageBodylist";
      
      inParams.addItem(myLabel);
      
      image = tree.packageBodyImage;
      childItemType = 17;
      break;
    case 11: 
      sqlName = "ObjectPrivProcedurelist";
      
      inParams.addItem(myLabel);
      
      image = tree.procedureImage;
      childItemType = 17;
      break;
    case 12: 
      sqlName = "NavSchemaQueues";
      
      inParams.addItem(myLabel);
      
      image = tree.queueImage;
      childItemType = 17;
      break;
    case 13: 
      sqlName = "ObjectPrivJavaClasslist";
      
      inParams.addItem(myLabel);
      
      image = tree.javaClassImage;
      childItemType = 17;
      break;
    case 14: 
      sqlName = "ObjectPrivJavaSourcelist";
      
      inParams.addItem(myLabel);
      
      image = tree.javaSourceImage;
      childItemType = 17;
    }
    VdbStringResultSet rset = null;
    try
    {
      if (this.itemType == 5)
      {
        javaSupported = tree.vtoPage != null ? tree.vtoPage.isOptionSupported((short)19) : (tree.m_sess != null) && tree.m_sess.isOptionSupported((short)19);
        sqlName = javaSupported ? "NavSchemaSynonyms" : "NavSchemaSynonyms80";
      }
      // vtoPage takes precedence. The session path runs the same SQL item with parameters
      // substituted directly.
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
    for (int row = 0; row < numRows; row++)
    {
      String objectName = rset.getItem(row, 0);
      tree.addItem(this, new VtoyObjectHTreeItem(childItemType, objectName, image));
    }
  }
  
  public void initializeVerWkspcChildren()
  {
    String sqlItemName = "";
    VdbParamList inParams = new VdbParamList();
    VdbParamList outParams = new VdbParamList();
    VtoyObjectHTree tree = (VtoyObjectHTree)getTree();
    if (this.verWkspcsInitialized) {
      return;
    }
    if (this.itemType == 18)
    {
      // The workspace root always shows a single LIVE workspace; everything else is discovered by
      // expanding it.
      tree.addItem(this, new VtoyObjectHTreeItem(19, "LIVE", tree.workspaceImage));
      
      this.verWkspcsInitialized = true;
    }
    else if (this.itemType == 19)
    {
      try
      {
        sqlItemName = "GetWkspcChildren";
        // Child workspaces are queried by this node's label, and each child is again a workspace
        // item, so the hierarchy nests to any depth.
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
          tree.addItem(this, new VtoyObjectHTreeItem(19, objectName, tree.workspaceImage));
        }
        // Set only after a successful query, so a failed load is retried on the next expansion.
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
  
  public void setHasPriv(boolean hasPriv)
  {
    this.m_hasPriv = hasPriv;
  }
  
  private int getSynonymPrivType()
  {
    VdbParamList inParams = new VdbParamList();
    VdbParamList outParams = new VdbParamList();
    VtoyGranteeSQLList sqlList = new VtoyGranteeSQLList();
    VdbStringResultSet dbRSet = null;
    // A synonym object sits under the Synonyms folder, whose parent is the schema item.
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
        // No matching synonym row yields 4, which getObjectPrivileges maps to SELECT only.
        if (dbRSet.getNumRows() == 0) {
          return 4;
        }
        inParams.clearParameters();
        // The first row gives the synonym's target owner and name. Those are looked up next to
        // find the target's object type.
        String objectOwner = dbRSet.getItem(0, 0).trim();
        String objectName = dbRSet.getItem(0, 1).trim();
        inParams.addItem(objectOwner);
        inParams.addItem(objectName);
        String tag = "";
        // Same 30-character split as for the synonym name, applied to the target name.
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
          return 4;
        }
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
    // If a query fails, objectType stays "SYNONYM" and the method returns 5, which maps to an
    // empty privilege list. The same 5 is the fallback for any unrecognised type.
    if (objectType.equals("FUNCTION")) {
      return 8;
    }
    if (objectType.equals("PROCEDURE")) {
      return 11;
    }
    if (objectType.equals("PACKAGE")) {
      return 9;
    }
    if (objectType.equals("PACKAGEBODY")) {
      return 10;
    }
    if (objectType.equals("SEQUENCE")) {
      return 3;
    }
    if (objectType.equals("TABLE")) {
      return 6;
    }
    if (objectType.equals("VIEW")) {
      return 7;
    }
    if (objectType.equals("QUEUE")) {
      return 12;
    }
    if (objectType.equals("SYNONYM")) {
      return 5;
    }
    if (objectType.equals("COLUMN")) {
      return 15;
    }
    if (objectType.equals("JAVA CLASS")) {
      return 13;
    }
    if (objectType.equals("JAVA SOURCE")) {
      return 14;
    }
    return 5;
  }
  
  public Vector getObjectPrivileges()
  {
    // Folders, schemas and the root have no object privileges and return null.
    if ((this.itemType != 17) && (this.itemType != 16)) {
      return null;
    }
    int parentItemType = ((VtoyObjectHTreeItem)getParent()).getItemType();
    // Synonyms take the privileges of the object they point to.
    if (parentItemType == 5) {
      parentItemType = getSynonymPrivType();
    }
    switch (parentItemType)
    {
    case 6: 
      // Mask 251 = ALTER(1)+DELETE(2)+INDEX(8)+INSERT(16)+REFERENCES(32)+SELECT(64)+UPDATE(128),
      // i.e. every flag except EXECUTE.
      return getObjectPrivileges(251);
    case 7: 
      // Mask 210 = DELETE(2)+INSERT(16)+SELECT(64)+UPDATE(128).
      return getObjectPrivileges(210);
    case 3: 
      // Mask 65 = ALTER(1)+SELECT(64); 64 below is SELECT alone and 4 is EXECUTE alone.
      return getObjectPrivileges(65);
    case 4: 
      return getObjectPrivileges(64);
    case 2: 
    case 8: 
    case 9: 
    case 10: 
    case 11: 
    case 13: 
    case 14: 
      return getObjectPrivileges(4);
    case 12: 
      // Queues use their own privilege names rather than the bit mask.
      return _getQueuePrivileges();
    case 15: 
      return getColumnPrivileges();
    }
    // Anything unmatched, including a synonym whose target type is unknown, gets mask 0 and so an
    // empty list.
    return getObjectPrivileges(0);
  }
  
  private Vector getColumnPrivileges()
  {
    // A column entry sits under Columns(15), under the table or view object(16), under the
    // Tables(6) or Views(7) folder. Three levels up reaches that folder.
    int parentItemType = ((VtoyObjectHTreeItem)getParent().getParent().getParent()).getItemType();
    
    Vector returnVector = new Vector();
    if (parentItemType == 6) {
      // Mask 176 = INSERT(16)+REFERENCES(32)+UPDATE(128); for views, 144 = INSERT(16)+UPDATE(128).
      returnVector = getObjectPrivileges(176);
    }
    if (parentItemType == 7) {
      returnVector = getObjectPrivileges(144);
    }
    return returnVector;
  }
  
  private int getTablePrivs()
  {
    int code = 0;
    return code;
  }
  
  private Vector _getQueuePrivileges()
  {
    Vector p = new Vector();
    p.addElement("ENQUEUE");
    p.addElement("DEQUEUE");
    return p;
  }
  
  /**
   * Builds privilege names from OBJ_* bits in ascending bit order; code 0 gives an empty vector.
   */
  private Vector getObjectPrivileges(int code)
  {
    Vector p = new Vector();
    if ((code & 0x1) != 0) {
      p.addElement("ALTER");
    }
    if ((code & 0x2) != 0) {
      p.addElement("DELETE");
    }
    if ((code & 0x4) != 0) {
      p.addElement("EXECUTE");
    }
    if ((code & 0x8) != 0) {
      p.addElement("INDEX");
    }
    if ((code & 0x10) != 0) {
      p.addElement("INSERT");
    }
    if ((code & 0x20) != 0) {
      p.addElement("REFERENCES");
    }
    if ((code & 0x40) != 0) {
      p.addElement("SELECT");
    }
    if ((code & 0x80) != 0) {
      p.addElement("UPDATE");
    }
    return p;
  }
  
  public Vector getGrantableVerWkspcPrivs()
  {
    // A new vector is built on each call, so callers may change it without affecting WkspcPrivs.
    Vector returnVector = new Vector();
    for (int i = 0; i < this.WkspcPrivs.length; i++) {
      returnVector.addElement(this.WkspcPrivs[i]);
    }
    return returnVector;
  }
  
  public void debug(String s) {}
  
  public void print()
  {
    VxxtTRACE.out("\tlabel: " + getLabel());
    printType(this.itemType);
    VxxtTRACE.out("\tchildren count: " + getChildCount());
  }
  
  public void printType(int itemType)
  {
    VxxtTRACE.out("\titemType: ");
    switch (itemType)
    {
    case 0: 
      VxxtTRACE.out("ROOT_ITEM");
      break;
    case 1: 
      VxxtTRACE.out("SCHEMA_ITEM");
      break;
    case 2: 
      VxxtTRACE.out("TYPES_ITEM");
      break;
    case 3: 
      VxxtTRACE.out("SEQUENCE_ITEM");
      break;
    case 4: 
      VxxtTRACE.out("SNAPSHOT_ITEM");
      break;
    case 5: 
      VxxtTRACE.out("SYNONYM_ITEM");
      break;
    case 6: 
      VxxtTRACE.out("TABLE_ITEM");
      break;
    case 7: 
      VxxtTRACE.out("VIEW_ITEM");
      break;
    case 8: 
      VxxtTRACE.out("FUNCTION_ITEM");
      break;
    case 9: 
      VxxtTRACE.out("PACKAGE_ITEM");
      break;
    case 10: 
      VxxtTRACE.out("PACKAGEBODY_ITEM");
      break;
    case 11: 
      VxxtTRACE.out("PROCEDURE_ITEM");
      break;
    case 12: 
      VxxtTRACE.out("QUEUE_ITEM");
      break;
    case 13: 
      VxxtTRACE.out("JAVA_CLASS_ITEM");
      break;
    case 14: 
      VxxtTRACE.out("JAVA_SOURCE_ITEM");
      break;
    case 18: 
      VxxtTRACE.out("WORKSPACE_ROOT_ITEM");
      break;
    case 19: 
      VxxtTRACE.out("WORKSPACE_ITEM");
      break;
    case 15: 
      VxxtTRACE.out("COLUMN_ITEM");
      break;
    case 16: 
      VxxtTRACE.out("TABLE_OBJECTS_ITEM");
      break;
    case 17: 
      VxxtTRACE.out("OBJECT_ITEM");
      break;
    default: 
      VxxtTRACE.out("wrong type!");
    }
  }
}
