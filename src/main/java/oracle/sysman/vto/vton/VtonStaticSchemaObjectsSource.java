package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Top-level static list of the schemas chosen in the import wizard. Each schema is a container of
 * tables.
 */
public class VtonStaticSchemaObjectsSource extends VttDbStaticItemSource
{

	
	/**
	 * Wizard object
	 */

	private VtonImportWizardObject m_wizObj = null;

	/**
	 * indicates if the user has privileges to select from Any table
	 */

	private boolean m_isPrivilegeUser = false;
	
    /**
    * Constructor
    *
    * @param tree the tree this static source is for (can be null)
    * @param sess the VdbIDLSession
	* @param wizObj Wizard object containing information
	* @param isPrivilegeUser Indicates if the user has privileges to
	*                          select from ANY table
    */
   public VtonStaticSchemaObjectsSource(DataDrivenTree tree, VdbIDLSession sess, VtonImportWizardObject wizObj, boolean isPrivilegeUser)
   {
	   super(tree, sess);

	   m_wizObj = wizObj;
	   m_isPrivilegeUser = isPrivilegeUser;

	   // The tree must not be null here, because its image loader is read.
	   ImageBundle ib = new ImageBundle(tree.getImageLoader(), "Vta");
	   setImageList(new Image[] {
		ib.getImage("2100")});
   }

   /**
    * Override this method to populate the item node list. This method is
    * called the first time the data source is accessed for its items.
    * It is expected that <CODE>addItem</CODE> will be called one or more
    * times.
    */
   protected void populateItemList()
   {
	   String key = "";
	   String value = "";
	   Hashtable sList;
	
	   // The schema map holds schema name to flag. Only entries whose flag is "1" are listed, and
	   // null or empty keys are skipped. A non-empty key with a null value throws
	   // NullPointerException.
	   sList = m_wizObj.getSchemaList();

	   if (sList == null)
	   {
		   // If there is no schema list, return
		   return;
	   }
	
	   Enumeration enum1 = sList.keys();
	   while (enum1.hasMoreElements())
	   {
		   key = (String)enum1.nextElement();
		   value = (String)sList.get(key);
		   if (key != null && !key.equals(""))
		   {
			   if (value.equals("1"))
			   {
				   // The container type added here is the same value that
				   // internal_createStaticItem tests for, so the two must stay in step.
				   addItem(key,VxxTypes.getContainerType("oracle_sysman_table"));
			   }
		   }
	   }
   }


   /**
    * Override this method to generate items when static items are used.
    * This method will get called when the user tries to access one of
    * the static items and it has not been generated. A concrete example
    * may be helpful in understanding how things fit into place. Let's
    * assume that the static list used yeilds a static list of four items.
    * Next, assume that a user has expanded this list and attempted to
    * access the TreeItem for list index 0. At this point the underlying
    * widget infrastructure the tree is based on will check the node's static
    * item list (which is the list of four items) to see whether or not it
    * contains a non null entry in the first index. In this case the entry
    * it null. The widget then delegates the call to build the item.
    * <P>
    * This method is only called do to a specific item access request and
    * cannot be relied upon to fully populate a static list before the request
    * is made. The programmer <I>must</I> assume that this method can be
    * called for a legal, but arbitrary, index into the static list before
    * the list is completely populated.
    *
    * @param name name of the item
    * @param type the present type of this item. Examples are table, schema, column.
    */
   protected DTreeItem internal_createStaticItem(String name, String type)
   {
	   VtaEmTreeSQLParentNode item;
	   VtonStaticTableObjectsSource itemSource;
	
       if (getSession() == null)
       {
	       VxxtTRACE.out("VtonStaticSchemaObjectsSource: Target session is null\n");
	       return null;
       }
       
       // Only the table container type produces a child node. Any other type, and a missing
       // session, yields null.
       if (type.equals(VxxTypes.getContainerType("oracle_sysman_table")))
       {
	       int count = 13;

	       //  Create a source listing the tables of this schema
		   itemSource = new VtonStaticTableObjectsSource(getTree(),
						       getSession(),
							   m_wizObj,
							   name);

	       //  Create the SQL parent node object
	       item = new VtaEmTreeSQLParentNode(
			       itemSource, null, type, getSession());	
	       return item;
       }
	   return null;

   }

}
