/*
 * Feeds a tree with the Java classes owned by one schema, nesting them by the "/"-separated parts
 * of their names. A top-level instance, built from a schema and a session, installs a query over
 * dba_objects joined to javasnm as its underlying data source. For each non-leaf row,
 * internal_createItem creates a nested instance that shares that source, session and schema. A row
 * string ending in ":" plus a row index is a leaf. internal_getData uses that index to read the
 * class status and pick the valid or invalid icon, and internal_createItem uses it to read the
 * full name for the node id. Folder nodes get ids chained from the parent's id or started from the
 * schema.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttNestedDataSource;
import oracle.sysman.vtt.VttRefreshableTwoDDataSource;
import oracle.sysman.vtt.VttSimpleSQLDS;

/**
 * Nested tree data source for the Java classes of a schema.
 */
public class
  VttsClassesDataSource 
  extends VttNestedDataSource
{
  /**
   * Column of the query result holding the display name. It is also the key column and is read to
   * build a leaf's id.
   */
  private int  _nameCol    = 0;

  /**
   * Column holding the object status; its value is compared with "invalid" to choose a leaf's
   * icon.
   */
  private int _statusCol   = 1;

  private VdbIDLSession m_sess;

  private String m_schema;

  public
    VttsClassesDataSource(
            DataDrivenTree tree,
            VttNestedDataSource parent,
            String inVal,
            VttRefreshableTwoDDataSource originalDS)
  {
    // Nested constructor: it sets neither session nor schema, so the creator must call setSession
    // and setSchema, as internal_createItem does.
    super(tree, parent, inVal, originalDS);
  }
  
  public
    VttsClassesDataSource(
            DataDrivenTree tree,
            String schema,
            VdbIDLSession sess)
  {
    super(tree, null, null, null);

    this.m_schema = schema;
    this.m_sess = sess;
    // Must follow the two assignments above, because the data source built there uses m_sess and
    // m_schema.
    setJesusDS();
  }
  
  /**
   * setNameCol
   */
  public void setNameCol(int col) {
    _nameCol = col;
  }
  
  /**
   * setStatusCol
   */
  public void setStatusCol(int col) {
    _statusCol = col;
  }

  /**
   * setSession 
   */
  public void setSession(VdbIDLSession session) {
    m_sess = session;
  }
  
  /**
   * setSchema 
   */
  public void setSchema(String schema) {
    this.m_schema = schema;
  }
  
  /**
   * setJesusDS
   */
  public void setJesusDS() {
    VttSimpleSQLDS ds = new VttSimpleSQLDS(m_sess);
    // NVL shows the long name when javasnm maps the short object name, and the object name
    // otherwise. The outer join (+) keeps classes without a mapping. Single quotes in the schema
    // are doubled, so O'X becomes O''X inside the literal.
    ds.setQuery("select NVL(l.longname,s.object_name), s.status" +
      " from dba_objects s, javasnm l" +
      " where s.object_name = l.short(+) and s.object_type = 'JAVA CLASS'" +
      " and s.owner = '"+(m_schema == null ? null : m_schema.replace("'", "''"))+"'");    
    super.setJesusDS(ds);
  }

  /**
   * getImageList
   */
  protected Image[]
    getImageList()
  {
    ImageBundle                   vtaImages                 = new ImageBundle(
            getTree().getImageLoader(),
            "Vta");

    // Index 0 is the folder icon, 1 the valid-class icon and 2 the invalid-class icon, as
    // internal_getData picks them.
    return new Image[]
    {
      vtaImages.getImage(
              "2000"), vtaImages.getImage("2130"), vtaImages.getImage("2131")
    };
  }


  /**
   * getKeyColumn
   */
  protected int
    getKeyColumn()
  {
    return _nameCol;
  }


  /**
   * getKeyValuePair
   */
  protected String[]
    getKeyValuePair(
      String                      keyValue,
      int                         rowIndex)
  {
    int                           sepPos                    = 0;

    String[]  pair          =       new String[2];
    
    // Splits at the first "/" and appends ":" plus the row index to the remainder, unless a ":" is
    // already present. For example, "a/b/C" at row 7 gives ["a", "b/C:7"] and "C" at row 7 gives
    // ["C:7", ""].
    sepPos = keyValue.indexOf("/");
    if(sepPos < 0) {    // no parent information
      // add value info just in case we need to return.      
      if(keyValue.indexOf(":") < 0) {
        pair[0] = keyValue+":"+rowIndex;
        pair[1] = "";
      } else {
        
        pair[0] = keyValue;
        pair[1] = "";
      }
    } else { // parent information included
      // add value info just in case we need to return.    
      if(keyValue.indexOf(":") < 0) {
        pair[0] = keyValue.substring(0, sepPos);
        pair[1] = keyValue.substring(++sepPos)+":"+rowIndex;
      } else {
        pair[0] = keyValue.substring(0, sepPos);
        pair[1] = keyValue.substring(++sepPos);        
      }
    }

    return pair;
  }


  /**
   * internal_getData
   */
  protected Object
    internal_getData(
      int                         row)
  {
    String                        tmpStr                    = null;
    TreeItemData                  itemData                  = null;
    Image                         itemIcon                  = null;
    int                           tmpRow                    = -1;

    // A folder row has no ":"; a leaf row ends in ":" followed by its row index in the underlying
    // source.
    tmpStr = getDataAt(
            row);

    int sepPos = tmpStr.indexOf(":");

    if (sepPos < 0)
    {
      itemData = new TreeItemData(
              tmpStr,
              getIconAt(0));
    }
    else
    {
      // Defaults to the valid-class icon. Only a status equal to "invalid", ignoring case,
      // switches to icon 2.
      itemIcon = getIconAt(1);

      // Valid objects have icon 1; invalid objects have icon 2.
      try
      {
        // sepPos is incremented before the parse, so for "C:7" the text "7" is parsed and row 7's
        // status is read. A non-numeric suffix keeps the default icon.
        tmpRow = Integer.valueOf(
                tmpStr.substring(
                        ++sepPos)).intValue();

        if (((String) getJesusDS().getData(
                _statusCol, tmpRow)).equalsIgnoreCase("invalid"))
          itemIcon = getIconAt(2);
          
      }
      catch (NumberFormatException nfex)
      {
        // we will get the wrong icon in this case
      }


      // Because sepPos was already advanced past ":", sepPos - 1 is the ":" position. The label
      // for "C:7" is therefore "C", even when the parse failed.
      itemData = new TreeItemData(
              tmpStr.substring(0, 
                 sepPos - 1),
              itemIcon);
           
    }
    return itemData;
  }


  /**
   * internal_createItem
   */
  protected DTreeItem
    internal_createItem(
      DTreeDeferringParent        parent,
      int                         row)
  {
    VtaEmTreeSQLChildNode         vttGeneralSQLChild        = null;
    VttsOneJavaClassProxy         vttGeneralSQLProxy        = null;
    VttsClassesDataSource         vttGeneralSQLParentDS     = null;
    VtaEmTreeSQLParentNode        vtaEmTreeSQLParentNode    = null;
    VttsJavaClassProxy            vttGeneralSQLParentProxy   = null;
    String                        targetType                = null;
    String                        tmpStr                    = "";
    int                           sepPos                    = -1;
    String                        tmpStr1                   = null;
    int                           tmpRow                    = -1;

    // Folders become expandable parent nodes backed by a nested source over the same query
    // results. Leaves become child nodes.
    if (!_isLeaf(
            row))

    {
      vttGeneralSQLParentDS = new VttsClassesDataSource(
              getTree(),
              this,
              getDataAt(
                      row),
              getJesusDS());

      // The nested constructor leaves session and schema unset, so they are copied here before the
      // new source or its proxy use them.
      vttGeneralSQLParentDS.setSession(m_sess);
      
      vttGeneralSQLParentDS.setSchema(m_schema);
      
      targetType = "oracle_sysman_java_class";

      vttGeneralSQLParentProxy = new VttsJavaClassProxy(
              getTree(), m_sess, m_schema);

      vtaEmTreeSQLParentNode = new VtaEmTreeSQLParentNode(
              vttGeneralSQLParentDS,
              vttGeneralSQLParentProxy,
              targetType,
              m_sess); 

      // Under another Java-class folder the id is the parent id plus "/" plus this row, e.g. "S.a"
      // becomes "S.a/b". Under any other VtaEmTreeSQLParentNode it starts as schema "." row, e.g.
      // "S.a". Under any other parent the id stays unset.
      if (parent instanceof VtaEmTreeSQLParentNode)
      {
        if (((VtaEmTreeSQLParentNode) parent).getType().equals(
                "oracle_sysman_java_class"))
        {
          vtaEmTreeSQLParentNode.setID(
                  ((VtaEmTreeSQLParentNode) parent).getID() + 
                  "/" + 
                  getDataAt(row));          
        }
        else
          vtaEmTreeSQLParentNode.setID(
                m_schema + "." + getDataAt(row));
          
      }
      return vtaEmTreeSQLParentNode;

    }
    else
    {

      vttGeneralSQLProxy = new VttsOneJavaClassProxy(
              getTree());

      vttGeneralSQLChild = new VtaEmTreeSQLChildNode(
              vttGeneralSQLProxy,
              "oracle_sysman_java_class",
              m_sess);

      tmpStr = getDataAt(
              row);

      sepPos = tmpStr.indexOf(":");

      // A leaf's id is the schema, ".", then the name-column value read at the suffixed row, e.g.
      // "S.a/b/C", not the shorter display label.
      if (sepPos >= 0)
      {
        // Use the name col for the ID.
        tmpRow = Integer.valueOf(
                tmpStr.substring(
                        ++sepPos)).intValue();
        
        tmpStr1 = 
          (String) getJesusDS().getData(_nameCol, tmpRow);


        vttGeneralSQLChild.setID(
                m_schema + "." + tmpStr1);
      }            

    }
    return vttGeneralSQLChild;
  }

  /**
   * Clears the ready flag before the inherited population runs again.
   */
  protected void populateData() {
    resetDataReady();
    super.populateData();
  }
  
  private boolean
    _isLeaf(
      int                         index)
  {
    // The ":" row-index suffix added by getKeyValuePair is what marks a leaf.
    if (getDataAt(
            index).indexOf(":") >= 0)
    {
      return true;
    }

    return false;
  }
}
