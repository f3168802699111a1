/*
 * Fills a schema node under a policy with one leaf for each object name. populateData sets the
 * factory connection from the node type, then fetches names for the group, policy and schema. It
 * loads one icon per name and adds a TreeItemData for each. createItem later wraps the name at the
 * requested index in an FgacPolicyProxy leaf, so populateData must already have filled m_items. If
 * the fetch fails, an alert is shown and the node gets no children.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

 /**
 * This is a data source class for policy tree.
 */
     
public class FgacPolicyObjectNameDataSource extends TreeDataSource
{
   /**
    * Set by _populate and null until a fetch succeeds. createItem indexes it directly.
    */
   private String[]  m_items = null;
   /**
    * Kept the same length and order as m_items. _loadIcons adds exactly one entry per name.
    */
   private Vector    m_icons     = new Vector();
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

   private String m_policyGroup;
   private String m_policy;
   private String m_schema;
   
   private FgacPolicyObjectFactory  m_factory;
   
   public FgacPolicyObjectNameDataSource(DataDrivenTree ddTree, String policyGroup, String policy, String schema)
   {
      super(ddTree);
      
      m_policyGroup = policyGroup;
      m_policy = policy;
      m_schema = schema;
      
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      
      Object comp = ddTree.getAppComponent();
      if(comp instanceof LbacClientComponent)
         m_factory  = ((LbacClientComponent)comp).getFgacPolicyObjectFactory();
   }

   public DTreeItem createItem(DTreeDeferringParent parent, int forIndex) 
   {
      // forIndex selects the name, and the new leaf reuses this node's type.
      FgacPolicyProxy proxy = new FgacPolicyProxy(getTree(), m_policyGroup, m_policy, m_schema, m_items[forIndex]);
      
      return new TreeChildNode(proxy, getNode().getType());
   }
   
   protected void populateData()
   {
      _populate();
        //If there are no objects, then the following code will
      //not be executed. So only if there are any objects will
      //they be added as TreeItemDatas
      if (m_items != null) 
      {
         Image[] icons = new Image[m_items.length];
         // copyInto needs the array to be at least as long as the Vector. That holds because
         // _loadIcons adds one icon per item.
         m_icons.copyInto(icons);
            
         for (int i = 0; i < m_items.length; i++)   
            addData(new TreeItemData(getNode().getType(), m_items[i], m_items[i], icons[i]));
      }
   }
   
   private void _populate()
   { 
      // The connection is chosen from the node type before the query is run.
      m_factory.setConnection(getNode().getType());
      
      try
      {
         m_items = m_factory.getObjectList(m_policyGroup,m_policy, m_schema);
         
         _loadIcons();
      }
      catch (FgacException ex)
      {  
         // The dialog shows the exception's reason. m_items keeps its earlier value, which is null
         // on the first failure, so populateData then adds nothing.
         Alert alrt =   new Alert( new BufferedFrame(), ex.reason, 0, 1);
         alrt.setTitle(m_msgBundle.getMessage("2050", false));
         alrt.setVisible(true);
      }
   }
   
   /**
    * Get object icons from ImageBundle
    */
   private void _loadIcons()
   {
      // Clearing first stops icons from an earlier populate from piling up ahead of the new ones.
      m_icons.removeAllElements();
        
      if (m_items != null) 
      { 
         ImageLoader imgLoader =(ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
         ImageBundle  bundle = new ImageBundle(imgLoader, "Lbac");
         bundle.setPackage("oracle.sysman.vt.ac.resources");
       
         // Image key 1050 is loaded once and the same Image is used for every object.
         Image objIcon = bundle.getImage("1050");
       
         for(int i = 0; i< m_items.length; i++)
         { 
            m_icons.addElement ( objIcon );
         }   
      }  
   }
}
