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
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Static list of the partitions of one table, built from the wizard's partition map instead of a
 * query.
 */
public class VtonStaticPartitionObjectsSource extends VttDbStaticItemSource {
	
	
	private VtonImportWizardObject m_wizObj = null;
	
	/**
	 * Schema name for which tables have to be displayed
	 */
	private String m_parentSchema = "";

	/**
	 * Table name for which partitions have to be displayed
	 */
	private String m_parentTable = "";
   /**
    * Constructor
    * 
    * @param tree the tree this static source is for (can be null)
    * @param sess the VDbIDLSession
	*  @param wizObj wizard object containing import information
	 * @param parentSchema schema name of the parent table for which partitions 
	 *                     have to be displayed
	 * @param parentTable name of the parent table for which partitions have to be displayed
    */ 
    public VtonStaticPartitionObjectsSource(DataDrivenTree tree,
				 VdbIDLSession sess,
				 VtonImportWizardObject wizObj,
				 String parentSchema,
				 String parentTable)
   {
	   super(tree, sess);
	   m_wizObj = wizObj;
	   m_parentSchema = parentSchema;
	   m_parentTable = parentTable;

	   // The tree must not be null here, because its image loader is read.
	   ImageBundle ib = new ImageBundle(tree.getImageLoader(), "Vta");
	   setImageList(new Image[] {
			   ib.getImage("2114")});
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
	   String partition = "";
	   String parentFullName = "";
	   StringTokenizer strTok;
	   Hashtable pList;
	
	   // Partition map keys have the form owner.table:partition, and values have the form
	   // owner.table. For example, key "S1.T1:P1" with value "S1.T1" adds P1 under schema S1,
	   // table T1.
	   pList = m_wizObj.getPartitionList();
	
	   if (pList == null)
	   {
		   // If there is no partition list, return
		   return;
	   }
	
	   // Built in the same owner.table form as the map values, so it can be compared directly with
	   // them.
	   parentFullName = m_parentSchema+"."+m_parentTable;	
	   Enumeration enum1 = pList.keys();
	   while (enum1.hasMoreElements())
	   {
		   key = (String)enum1.nextElement();
		   //key is of the form table_owner.table_name:partitionname
		   strTok = new StringTokenizer(key,":");
		   // Only keys with exactly one colon are split into table part and partition name.
		   if (strTok.countTokens() == 2)
		   {
			   strTok.nextToken();
			   partition = strTok.nextToken();	
		   }
		   if (partition != null && !partition.equals(""))
		   {
			   // Map values must be non-null Strings; a null value throws NullPointerException
			   // here.
			   if (((String)pList.get(key)).equals(parentFullName))
			   {
				   addItem(partition,"oracle_sysman_partition");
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
	   VttsSubObjectChildNode item;
	
       // Returns null when there is no session. Otherwise every item is built from the parent
       // schema and table; name and type are not used.
       if (getSession() == null)
       {
	       VxxtTRACE.out("VtonStaticPartitionObjectsSource: Target session is null\n");
	       return null;
       }
       item = new VttsSubObjectChildNode(
				   null,
				   "oracle_sysman_partition",
				   this.getSession(),
				   m_parentSchema,
				   m_parentTable);
       return item;
   }

}
