/*
 * Supplies the children of a database or schema node in the schema tree, either as schema names
 * read by an SQL query or as one container node per object type. Show by schema lists owners from
 * the query and gives each owner its own VtsSchemaSource scoped to that schema. Show by type lists
 * type containers from getSupportedTypes. Group mode changes the owner query and can add a
 * source-type and a user-type container. The session is found lazily by getSession, and the mode
 * flags arrive through setShowBySchemaGroup or the VtsShowByListener callbacks, which reload the
 * children only while the node is expanded.
 */
package oracle.sysman.vts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsClassesDataSource;
import oracle.sysman.vtt.vtts.VttsJavaClassProxy;
import oracle.sysman.vtt.vtts.VttsObjectsProxy;
import oracle.sysman.vtt.vtts.VttsObjectsProxyViewBySchema;
import oracle.sysman.vtt.vtts.VttsObjectsSource;
import oracle.sysman.vtt.vtts.VttsSchemasProxyViewByObject;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vtt.vtts.VttsTypesSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * This  class  provides  the  the items  that  will  appear  in  the
 * database's schema view.
 */
public class VtsSchemaSource extends VttSQLDataSource
                             implements VtsShowByListener
{
  /*
   *  Instance Variables
   */
  private String _target;
  /**
   * true  if the  tree should  be populated
   * by schema, false by type
   */
  private boolean _showBySchema =  false;
  /**
   * Cached result of getSupportedTypes; null until it is first computed.
   */
  private int[] _types = null;
  private VdbIDLSession _sess = null;
  /**
   * Non-null when this source lists the contents of one schema; createItem then builds object
   * lists for that schema rather than per-type schema lists.
   */
  private String       _schema = null;
  private boolean      _showByGroup = false;
  /**
   * Set when the group flag changes, which makes getSupportedTypes recompute _types instead of
   * returning the cache.
   */
  private boolean      _isGroupChanged = false;
  /**
   * Filled by VtoTypeCategory.getSchemaTypes only in group mode; in populateData a non-empty
   * objTypeList adds the user-type container and a non-empty srcTypeList adds the source-type
   * container.
   */
  private java.util.Vector  objTypeList = null;
  private java.util.Vector  srcTypeList = null;

  /*
   *  Constructor(s) / Destructor(s)
   */

  /**
   * Constructor for handling showBySchema
   */
  public VtsSchemaSource(DataDrivenTree tree, String target)
  {
    // Only the target name is kept; getSession later asks the tree for that target's session.
    super(tree, (VdbIDLSession)null);
    _target =  target;
    _sess   = null;
    _init();
  }

  public VtsSchemaSource(DataDrivenTree tree, VdbIDLSession sess)
  {
    super(tree, sess);
    _sess = sess;
    _target = null;
    _init();
  }

  /**
   * Constructor
   * @param tree   DataDriven tree
   * @param sess   VdbIDLSession reference
   * @param schema schema
   */
  public VtsSchemaSource(DataDrivenTree tree, VdbIDLSession sess,
                         String schema, boolean showByGroup)
  {
    super(tree, sess);
    _sess = sess;
    _schema = schema;
    _target = null;
    _showByGroup = showByGroup;
    _init();
  }

  private void _init()
  {
    ImageBundle imgs = new ImageBundle(getTree().getImageLoader(), "Vta");
    setImageList(new Image[]
        {imgs.getImage("2100"), imgs.getImage("2000"), imgs.getImage("2136"), imgs.getImage("2135")});
    setSorted(false);

    _initSQL();
  }

  /**
   * Change the state of the tree to show by schema or show by type.
   */
  public void setShowBySchema(boolean show_by_schema)
  {
    if (_showBySchema != show_by_schema)
    {
      _showBySchema = show_by_schema;

      //This must be called to force the contained items to refresh
      TreeItem parent = getNode();
      // Only an expanded node is reloaded; a collapsed or missing node is left as it is.
      if ((parent != null) && parent.isExpanded())
      {
        clearData();
        initData();
      }
    }
  }

  private void _initSQL()
  {
    try
    {
  	   // Databases before 9.0 whose session lacks the extra privileges read owners from
  	   // dba_objects; otherwise group mode reads sys.obj$ joined to sys.user$. With the
  	   // target-only constructor _sess is null here, so this call throws and the catch branch
  	   // chooses the query.
  	   if (_sess.compareDatabaseProductVersionTo("9.0") <0  && !_sess.hasAdditionalDbappsPrivs())
	   {
	     if (_showByGroup)
	       setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM dba_objects WHERE object_type not in ('DATABASE LINK') ORDER BY owner");
	     else
	       setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM dba_objects ORDER BY owner");
	   }
	   else
	     if (_showByGroup)
               setSQLQuery("SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# ORDER BY u.name");
	     else
               setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM dba_objects ORDER BY owner");
     }
     catch (Exception ex)
     {
  	 // Any failure of the version or privilege check falls back to the dba_objects queries, still
  	 // split by group mode.
  	 if (_showByGroup)
	   setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM dba_objects WHERE object_type not in ('DATABASE LINK') ORDER BY owner");
	 else
           setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM dba_objects ORDER BY owner");
     }
  }

  /**
   * Change the state of the tree to show by schema or show by type or show by schemaGroup.
   */
  public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup)
  {
       if (_showBySchema != showBySchema ||_showByGroup != showByGroup)
       {
           _showBySchema = showBySchema;
           // The owner query depends only on the group flag and the session, so it is rebuilt only
           // when that flag changes.
           if( _showByGroup != showByGroup)	
           {
		_isGroupChanged = true;
		_showByGroup = showByGroup;
		_initSQL();
	  }

           //Force the contained items to refresh
           TreeItem parent = getNode();
           if ((parent != null) && parent.isExpanded())
           {
               clearData();
               initData();
           }
       }
  }


  /**
   * Change the state of the tree to show by group.
   */
  public void setShowByGroup(boolean showByGroup)
  {
      // With the schema flag unchanged, this is the group half of setShowBySchemaGroup.
      setShowBySchemaGroup(_showBySchema, showByGroup);
 }

  public VdbIDLSession getSession()
  {
    // Lookup order is the node's own session, then the one given to the constructor, then the
    // tree's session for _target; the result, possibly null, is stored on both the node and this
    // source, so later calls stop at the first step once it is non-null.
    VdbIDLSession sess = ((VtaEmTreeSQLNode)getNode()).getSession();
    if (sess == null)
    {
      sess = _sess;
      if (sess == null)
      {
        DataDrivenTree tree = getTree();
        if (tree instanceof VtaEmTree)
        {
          sess = ((VtaEmTree)tree).getTargetSession(_target);
        }
      }
      ((VtaEmTreeSQLNode)getNode()).setSession(sess);
      setSession(sess);
    }
    return sess;
  }

  /**
   * Get the set of VxxTypeConstants types that should be shown in the
   * tree.
   */
  protected int[]getSupportedTypes()
  {
    // Recomputed on first use or after a group change.
    if((_types == null) || _isGroupChanged)
    {
      VdbIDLSession session = getSession();
      if (session == null)
        return null;

     /*
      *PUBLIC schema in 9i and 10g only has role and dbLink objects
      * so the views in vsd/vt with other tables/view would fail
      */
      if((_schema !=null) && (_schema.equals("PUBLIC")))
      {
        // For the PUBLIC schema the list is fixed, with one entry in group mode and two otherwise.
        // It is returned without calling getSchemaTypes, so objTypeList and srcTypeList keep their
        // previous values.
        if(_showByGroup)
        {
           _types = new int[1];
           _types[0] = 12;
        } 
        else
        {
           _types =  new int[2];
           _types[0] = 12;
           _types[1] = 1;
        }
    
        return _types;
      }
      // The lists are reset on each computation, so leaving group mode leaves them null and
      // populateData adds no extra containers.
      objTypeList = null;
      srcTypeList = null;
      if (_showByGroup)
      {
        objTypeList = new java.util.Vector();
	srcTypeList = new java.util.Vector();
      }
      int[] schemaTypes = VtoTypeCategory.getSchemaTypes(session, objTypeList, srcTypeList);
      if(schemaTypes != null)
      {
        int cnt = 0;
	// Two passes: first mark removed entries as -1 and count them, then copy the rest in order.
	// For {3, 27, 5}, cnt is 1 and _types becomes {3, 5}; schemaTypes itself is changed in place.
	for (int i=0; i<schemaTypes.length; i++)
	{
	   // entries of type 27 are marked for removal
	   if (schemaTypes[i] ==  27)
	   {
  	      cnt++;
	      schemaTypes[i] = -1;
	   }
	}
	// _types is replaced only when at least one entry remains.
	if ((schemaTypes.length - cnt) > 0)
	{
	    int[] new_oj_types = new int[schemaTypes.length - cnt];
	    cnt = 0;
	    for (int i=0; i<schemaTypes.length; i++)
	    {
		if (schemaTypes[i]  != -1)
		    new_oj_types[cnt++] = schemaTypes[i];
	    }

	    _types = new_oj_types;
	}
      }
    }
    return _types;
  }

  /**
   * Generate data for type based nodes
   */
  protected void populateData()
  {
    // Show by schema uses the inherited query-driven population, whose rows are built by
    // createData.
    if (_showBySchema)
      super.populateData();
    else
    {
      // Called first because it also fills srcTypeList and objTypeList, which decide the extra
      // slots. Example: 4 types and both lists non-empty give 6 slots, with 0 to 3 for the type
      // containers, 4 for the source-type container and 5 for the user-type container.
      int[]types = getSupportedTypes();
      int len = 0;

      if(types != null)
	  len += types.length;
      if (srcTypeList != null && srcTypeList.size() > 0)
	 len += 1;
      if (objTypeList != null && objTypeList.size() > 0)
	 len += 1;
      int offset = 0;
      TreeItemData[] data = new TreeItemData[len];
      Image container_image = getImageList()[1];

      if(types !=  null && types.length>0)
      {
        for(int i = 0; i < types.length; i++)
        {
          data[i] = new TreeItemData();
          // The container type is derived from the type's Vxx name; createItem later maps it back
          // to a type index.
          data[i].type = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(types[i]));
          // type 26 is labelled with its singular display name
          if( types[i] == 26 )
            data[i].label = VxxTypeConstants.typeIndextoDisplayName(types[i]);
          else
            data[i].label = VxxTypeConstants.typeIndextoDisplayPluralName(types[i]);
	  // The label also serves as the id.
	  data[i].id = data[i].label;
          data[i].icon  = container_image;

        }
        offset = types.length;
      }

      // container for source types
      if (srcTypeList != null && srcTypeList.size() > 0)
      {
	 data[offset] = new TreeItemData();
	 data[offset].type = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(149));
	 data[offset].label = VxxTypeConstants.typeIndextoDisplayName(149);
	 data[offset].id = data[offset].label;
	 // Image slots, as set in _init: 0 schema, 1 type container, 2 source-type container, 3
	 // user-type container.
	 data[offset].icon  =   getImageList()[2];
	 offset++;
      }

      // container for user types
      if (objTypeList != null && objTypeList.size() > 0)
      {
	 data[offset] = new TreeItemData();
	 data[offset].type = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(147));
	 data[offset].label = VxxTypeConstants.typeIndextoDisplayName(147);
	 data[offset].id = data[offset].label;
	 data[offset].icon  =   getImageList()[3];
      }
      addData(data);
    }
  }

  protected TreeItemData createData(int i)
  {
    TreeItemData data = new TreeItemData();
    data.type = "oracle_sysman_schema";
    // Each query row is an owner name, used as both id and label.
    data.id = getResultAt(i);
    data.label = data.id;
    data.icon = getImageList()[0];
    return data;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    DTreeItem node = null;

    TreeItemData data = (TreeItemData) getData(index);

    if (_showBySchema)
    {
      // A schema node gets a new VtsSchemaSource scoped to that schema, which starts in type mode,
      // so expanding the node shows the type containers for that schema.
      TreeProxy node0 = new VttsObjectsProxyViewBySchema(getTree(), data.label, getSession(), _showByGroup);
      VtsSchemaSource dSrc = new VtsSchemaSource(getTree(), getSession(), data.label, _showByGroup);
      node = new VtaEmTreeSQLParentNode(dSrc, node0, data.type, getSession());
    } else
    {
      int schemaObjTypeIndex = -1;

      // Maps the container type back to its type index; an item without a type gets -1 and goes to
      // the inherited createItem if -1 is not a schema type.
      if (data.type != null)
        schemaObjTypeIndex =
            VxxTypeConstants.emTypeStringToTypeIndex(VxxTypes.getInstanceType(data.type));

      if (VxxTypeConstants.isSchemaType(schemaObjTypeIndex))
      {
        TreeProxy node0 = null;
	TreeDataSource dSrc = null;

	// 147: user types, 149: source types
	if (schemaObjTypeIndex == 147 ||
	    schemaObjTypeIndex == 149)
	{
	  node0 = new VtsSchemaProxy(getTree());
	  String htmlHelpfilePath = "";
	  if(schemaObjTypeIndex == 147)
	  {
	    htmlHelpfilePath = "detailpanels{0}/dv_usertypes.htm";
            ((VtsSchemaProxy)node0).setVxxObjectId(147);
	  }
	  else 
	  {
	    if (schemaObjTypeIndex ==  149)
	    {
		htmlHelpfilePath = "detailpanels{0}/dv_srctypes.htm";
                ((VtsSchemaProxy)node0).setVxxObjectId(149);
	    }
	  }
	  ((VthHtmlProxy)node0).setHtmlResource("oracle.sysman.help.VtcHelpID", htmlHelpfilePath);
	  // With a schema set, the types source is limited to that schema.
	  if ((_schema!=null) && (!_schema.equals("")))
	    dSrc = new VttsTypesSource(getTree(), getSession(), 
	  		                schemaObjTypeIndex, _schema);
	  else
	    dSrc = new VttsTypesSource(getTree(), getSession(), schemaObjTypeIndex);
	} 
	else
	{
      	  // Inside a schema, each type container lists that schema's objects; at the top level in
      	  // type mode it lists the schemas that own objects of that type.
      	  if ((_schema != null) && (!_schema.equals("")))
      	  {
            // type 156 is shown through the Java class source and proxy
            if(schemaObjTypeIndex != 156)
            {
		node0 = new VttsObjectsProxy(getTree(), _schema, schemaObjTypeIndex,
						  20, null);

		dSrc = new VttsObjectsSource(getTree(), getSession(), _schema,
			                     schemaObjTypeIndex, 20, null);
	    }
	    else
	    {
		dSrc = new VttsClassesDataSource(getTree(), _schema, getSession());
		node0 = new VttsJavaClassProxy(getTree(), getSession(), _schema);
	    }

      	  }
      	  else
      	  {
        	node0 = new VttsSchemasProxyViewByObject(getTree(), schemaObjTypeIndex);
        	dSrc = new VttsSchemasSourceViewByObject(getTree(), getSession(), schemaObjTypeIndex);
      	  }
	}

        node = new VtaEmTreeSQLParentNode(dSrc, node0, data.type, getSession());
	// For these two types the node id is set to the schema name.
	if((schemaObjTypeIndex  == 156) || 
	   (schemaObjTypeIndex  == 56))
            ((VtaEmTreeSQLParentNode)node).setID(_schema);
      } else
      {
        node = super.createItem(parent, index);
      }
    }

    return node;
  }

  public void showByChanged(VtsShowByEvent evt)
  {
    TreeItem node = getNode();
    // A node with no parent is treated as no longer in the tree, so this source unregisters from
    // the event source instead of reloading.
    if (node.getParent() == null)
    {
      ((VtsShowBySource)evt.getSource()).removeShowByListener(this);
    } else
    {
      setShowBySchemaGroup(evt.getShowBySchema(), evt.getShowByGroup());
    }
  }

  public void showByGroupChanged(VtsShowByEvent evt)
  {
    TreeItem node = getNode();
    if (node.getParent() == null)
    {
      ((VtsShowBySource)evt.getSource()).removeShowByListener(this);
    } else
    {
      setShowByGroup(evt.getShowByGroup());
    }
  }

}
