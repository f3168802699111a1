/*
 * Fills a policy node with one expandable child for each schema. populateData sets the factory
 * connection from the node type, fetches schema names for the group and policy, and adds a
 * TreeItemData with an icon for each name. createItem turns the schema at the given index into a
 * parent node. Its children come from an FgacPolicyObjectNameDataSource bound to the same group
 * and policy plus that schema. populateData must run before createItem reads m_items.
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
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

 /**
 * This is a data source class for policy tree.
 */
     
public class FgacPolicyObjectSchemaDataSource extends TreeDataSource
{
   /**
    * Schema names from the last successful fetch, or null until one succeeds. createItem looks
    * them up by position.
    */
   private String[]  m_items = null;
   /**
    * One icon per schema name, in the same order, built by _loadIcons.
    */
   private Vector    m_icons     = new Vector();
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

   private String m_policyGroup;
   private String m_policy;
   
   private FgacPolicyObjectFactory  m_factory;
   
   public FgacPolicyObjectSchemaDataSource(DataDrivenTree ddTree, String policyGroup, String policy)
   {
      super(ddTree);
      
      m_policyGroup = policyGroup;
      m_policy = policy;
      
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      
      Object comp = ddTree.getAppComponent();
      if(comp instanceof LbacClientComponent)
         m_factory  = ((LbacClientComponent)comp).getFgacPolicyObjectFactory();
   }

   public DTreeItem createItem(DTreeDeferringParent parent, int forIndex) 
   {
      // FgacSchemaProxy receives only the tree, and the schema name goes to the data source and
      // item data instead.
      FgacSchemaProxy proxy = new FgacSchemaProxy(getTree());
      
      // The child data source is built here but fetches nothing until the new parent node is
      // populated. Its TreeItemData has no icon, unlike the entry that populateData adds.
      return new TreeParentNode(new FgacPolicyObjectNameDataSource(getTree(),m_policyGroup,m_policy, m_items[forIndex]),
                                proxy,
                                new TreeItemData(getNode().getType(), m_items[forIndex], m_items[forIndex], null));
   }
   
   protected void populateData()
   {  
      _populate();
        //If there are no schemas, then the following code will
      //not be executed. So only if there are any schemas will
      //they be added as TreeItemDatas
      if (m_items != null) 
      {
         Image[] icons = new Image[m_items.length];
         // Lengths match because _loadIcons added one icon per schema, so copyInto fits the array
         // exactly.
         m_icons.copyInto(icons);
            
         for (int i = 0; i < m_items.length; i++)   
            addData(new TreeItemData(getNode().getType(), m_items[i], m_items[i], icons[i]));
      }
   }
   
   private void _populate()
   { 
      // The factory connection must be set for this node type before getSchemaList runs.
      m_factory.setConnection(getNode().getType());
      
      try
      {
         m_items = m_factory.getSchemaList(m_policyGroup,m_policy);
         
         _loadIcons();
      }
      catch (FgacException ex)
      {  
         // On failure the reason is shown in an alert with a title from the Lbac bundle. m_items
         // is left unchanged.
         Alert alrt =   new Alert( new BufferedFrame(), ex.reason, 0, 1);
         alrt.setTitle(m_msgBundle.getMessage("2050", false));
         alrt.setVisible(true);
      }
   }
   
   /**
    * Get schema icons from ImageBundle
    */
   private void _loadIcons()
   {
      // Clears old entries so that repeated populates keep icons in line with the new names.
      m_icons.removeAllElements();
        
      if (m_items != null) 
      { 
         ImageLoader imgLoader =(ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
         ImageBundle  bundle = new ImageBundle(imgLoader, "Lbac");
         bundle.setPackage("oracle.sysman.vt.ac.resources");
       
         // Image key 1040 is loaded once and shared by every schema entry.
         Image userIcon = bundle.getImage("1040");
       
         for(int i = 0; i< m_items.length; i++)
         { 
            m_icons.addElement ( userIcon );
         }   
      }  
   }
}
