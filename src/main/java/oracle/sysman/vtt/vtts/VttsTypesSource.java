/*
 * Supplies the static children of a database tree node: one item per object type category, each of
 * which expands into its own child node. populateItemList asks the session for the type indexes of
 * the category chosen by _type and adds each one with its plural display name and container type.
 * internal_createStaticItem later turns an item back into a type index and builds a
 * VtaEmTreeSQLParentNode with a matching data source and proxy. Whether _schema holds a name
 * decides whether that node lists the objects of one schema or the schemas that own that object
 * type.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * lists the object type categories of the target database, either for a
 * schema or for the whole database
 */
public class VttsTypesSource extends VttDbStaticItemSource
{
  /**
   * Category selector; populateItemList handles only 147, 148 and 149, and any other value leaves
   * the list empty.
   */
  private int    _type = 0;
  /**
   * Owning schema; while null or empty, each child node lists schemas per object type rather than
   * objects, and the first constructor never sets it.
   */
  private String _schema = null;


  /* for objects that aren't owned by a schema */
  public VttsTypesSource(DataDrivenTree     tree,
                         VdbIDLSession      sess,
                         int                type)
  {
    super(tree, sess);

    _type = type;
    _init();
  }

  /** type here means one of the VtoMainNode types */
  public VttsTypesSource(DataDrivenTree     tree,
                         VdbIDLSession      sess,
                         int                type,
                         String             schemaName)
  {
    super(tree, sess);
    _type = type;

    _init();
    // _init does not read _schema, so assigning it after _init changes nothing.
    _schema = schemaName;
  }

  /**
   * Loads image key 2000 from the Vta bundle as the only item image, and turns sorting off so
   * items stay in the order the session returned them.
   */
  private void _init()
  {
    ImageBundle iBundle = new ImageBundle(getTree().getImageLoader(), "Vta");
    Image[] img = {
      iBundle.getImage("2000")
    };
    setImageList(img);
    setSorted(false);
  }

  protected void populateItemList()
  {
    VdbIDLSession s = getSession();

    Vector vTableTypes = new Vector();
    Vector vNestedTableTypes = new Vector();

    int itemCount = 0;
    Vector itemTypes = null;

    // With no session the item list stays empty.
    if (null != s)
    {
      // 147 lists the first, 149 the second group of schema types
      if ((_type == 147) ||
          (_type == 149))
      {
          // One call fills both vectors; only the one matching _type is used below.
          VtoTypeCategory.getSchemaTypes(s, vTableTypes, vNestedTableTypes);
      }

      if (_type == 147)
      {
        itemTypes = vTableTypes;
        itemCount = vTableTypes.size();
      }
      else if(_type == 149)
      {
        itemTypes = vNestedTableTypes;
        itemCount = vNestedTableTypes.size();
      }
      else if (_type == 148)
      {
        itemTypes = VtoTypeCategory.getSummaryManagementTypes(s);
        itemCount = itemTypes.size();
      }

      // Each element must be an Integer, or the cast throws; the stored type is turned into its
      // container form before being added.
      for(int i=0; i<itemCount; i++)
      {
        int itemType = ((Integer)itemTypes.elementAt(i)).intValue();
        String vxxType = VxxTypeConstants.typeIndextoVxxName(itemType);
        vxxType = VxxTypes.getContainerType(vxxType);
        String dispName = VxxTypeConstants.typeIndextoDisplayPluralName(itemType);
        addItem(dispName, vxxType);
      }
    }
  }

  protected DTreeItem internal_createStaticItem(String itemName, String itemType)
  {
    VdbIDLSession s = getSession();
    // A missing session or item type yields no node, and no data source or proxy is created.
    if (null == s)
    {
        VxxtTRACE.out("targetSess null\n");
        return null;
    }

    if (null == itemType)
    {
        return null;
    }


    // transform the item type from it's display representation
    String instanceType = VxxTypes.getInstanceType(itemType);
    int objectType = VxxTypeConstants.emTypeStringToTypeIndex(instanceType);

    TreeProxy proxy = null;
    TreeDataSource ds = null;

    // 156 is the java class type, which has its own data source and proxy
    if ((_schema != null) && !_schema.equals("") && (objectType != 156))
    {
        // Schema named and not type 156: the child lists objects of this type owned by _schema.
        proxy =
          new VttsObjectsProxy(
                getTree(),
                _schema,
                objectType,
                20,
                null);

        ds =
          new VttsObjectsSource(
                getTree(),
                s,
                _schema,
                objectType,
                20,
                null);
    }
    else if ((_schema != null) && !_schema.equals("") && (objectType == 156))
    {
      ds =  new VttsClassesDataSource(getTree(),_schema,getSession());
      proxy = new VttsJavaClassProxy(getTree(),s,_schema);
    }
    else
    {
      // No schema name (null or empty): the child lists schemas for this object type.
      proxy =
        new VttsSchemasProxyViewByObject(
              getTree(),
              objectType);

      ds =
        new VttsSchemasSourceViewByObject(
              getTree(),
              s,
              objectType);
    }

    VtaEmTreeSQLParentNode pn =
         new VtaEmTreeSQLParentNode( ds, proxy, itemType, s);

    // For types 156 and 56 the node ID is set to _schema.
    if(objectType==156 ||objectType==56)
    {
      pn.setID(_schema);
    }

    return pn;
  }
}
