package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Static list of the tables of one schema, built from the wizard's table map instead of a query.
 */
public class VtonStaticTableObjectsSource extends VttDbStaticItemSource {
	
	
	private VtonImportWizardObject m_wizObj = null;
	
	/**
	 * Schema name for which tables have to be displayed
	 */
	private String m_parentID = "";

   /**
    * Constructor
    * 
    * @param tree the tree this static source is for (can be null)
    * @param sess the VDbIDLSession
	 * @param wizObj wizard object containing information
	 * @param parentSchema schema name of the parent schema for which tables have to be dislayed
    */
   public VtonStaticTableObjectsSource(DataDrivenTree tree,
				 VdbIDLSession sess, 
				 VtonImportWizardObject wizObj,
				 String parentSchema)
   {
	   super(tree, sess);
	   m_wizObj = wizObj;
	   m_parentID = parentSchema;

	   // The tree must not be null here, because its image loader is read.
	   ImageBundle ib = new ImageBundle(tree.getImageLoader(), "Vta");
	   setImageList(new Image[] {
			   ib.getImage("2101")});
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
	   String table = "";
	   StringTokenizer strTok;
	   Hashtable tList;
	
	   // Table map keys have the form owner.table, and values hold the owner. For example, key
	   // "S1.T1" with value "S1" adds T1 under S1.
	   tList = m_wizObj.getTableList();
	
	   if (tList == null)
	   {
		   // If there is no table list, return
		   return;
	   }
	
	   Enumeration enum1 = tList.keys();
	   while (enum1.hasMoreElements())
	   {
		   key = (String)enum1.nextElement();
		   strTok = new StringTokenizer(key,".");
		   table = "";
		   // Only keys with exactly one dot are split into owner and table name.
		   if (strTok.countTokens() == 2)
		   {
			   strTok.nextToken();
			   table = strTok.nextToken();	
		   }
		   if (table != null && !table.equals(""))
		   {
			   // Map values must be non-null Strings; a null value throws NullPointerException
			   // here.
			   if (((String)tList.get(key)).equals(m_parentID))
			   {
				   // The plain type string, not the container type, is what
				   // internal_createStaticItem compares against.
				   addItem(table,"oracle_sysman_table");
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
	   VttsSchemaParentNode item;
	   VtonStaticPartitionObjectsSource itemSource;
	
       if (getSession() == null)
       {
	       VxxtTRACE.out("VtonStaticTableObjectsSource: Target session is null\n");
	       return null;
       }
       // Only tables produce a child node. Any other type, and a missing session, yields null.
       if (type.equals("oracle_sysman_table"))
       {
	       int count = 13;

	       //  Create a source listing the partitions of this table
			itemSource =  new VtonStaticPartitionObjectsSource(getTree(),
					     getSession(),
						 m_wizObj,
						 m_parentID,
						 name);
	       //  Create a new parent node object 
	       item = new VttsSchemaParentNode(itemSource, null, type, getSession(), m_parentID);
	       
	       return item;
       }
	   return null;

   }

}
