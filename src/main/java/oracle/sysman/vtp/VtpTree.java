package oracle.sysman.vtp;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * VtpTree is the tree view of the services in a particular collection.
 */
public class VtpTree extends VtdNavigatorTree
{

   protected VtpMainPanel m_mainPanel;

   public VtpTree(VtdSession session, VtpMainPanel parent)
   {
      super(session);

      m_mainPanel = parent;
      m_session = session;

      setHelpBook(VtpHelpTopics.getHelpBook());
      setHelpTopic("vtpnavigator_panel");
   }

   /**
    * Matches on the label and the exact runtime class of item, among the direct children of start
    * only, without expanding nodes.
    */
   public VtdTreeItem findItem(VtdTreeItem item, VtdTreeItem start)
   {
      return findItem(item.getLabel(), item.getClass(), start);
   }

   /**
    *  method to find the DTreeItem node with the specified User Object
    *  String and with the specified VtdTreeItem class. Searches only the
    *  specified node <code>root</code>.
    *
    *
    *
    *  @param  label     String containing the name of the node to be
    *  found.
    *  @param tClass Expected class for the User Object for this node.
    *  @param root   DTreeItem root to start the search from.
    *
    *
    *
    *  @return  DTreeItem if found, null if not found.
    */
   public VtdTreeItem findItem(String label, Class tClass, VtdTreeItem root)
   {
      // Direct children only, no expansion, and an empty DG host.
      return findItem(label, tClass, root, false, false, null);
   }

   /**
    *  Generic method to find the DTreeItem node with the specified User Object
    *  String and with the specified VtdTreeItem class.
    *
    *
    *
    *  @param  label     String containing the name of the node to be
    *  found.
    *  @param tClass Expected class for the User Object for this node.
    *  @param item_in   DTreeItem root to start the search from, null for the
    *                tree root.
    *  @param deep   boolean, if true then search all decenendents, if false
    *                then search only direct children.
    *  @param expand   boolean, if true then expand nodes as needed, if false
    *                then do not alter tree.
    *  @param parentDGHost   DG host a service item has to match, null for
    *                an empty host.
    *
    *
    *  @return  DTreeItem if found, null if not found.
    */

   public VtdTreeItem findItem(String label, Class tClass, DTreeItem item_in, boolean deep,
                  boolean expand, String parentDGHost)
   {
      // loadChildrenIfNeeded ignores null, so when item_in is null the root is searched without
      // being populated.
      loadChildrenIfNeeded(item_in, expand);

      if (item_in != null)
      {
         Vtd.TRACE("  * item count = " + item_in.getItemCount());
      }

      if (item_in == null)
         item_in = getRoot();

			for (int i = 0;i < item_in.getItemCount(); i++)
			{	
            VtdTreeItem item = (VtdTreeItem) item_in.getItem(i);

            Vtd.TRACE("  * compare to " + item.getLabel());

            // A null host becomes the empty string, so it can be passed to compareTo. The value is
            // kept for the recursive calls.
            if (parentDGHost == null)
               parentDGHost = new String("");

            // When searching for service items, the match is on service name and DG host rather
            // than label. Services with the same name on different hosts are therefore kept apart.
            if ((tClass.getName().compareTo("oracle.sysman.vtp.VtpServiceItem") == 0) && item.getClass() == tClass
             && (((VtpServiceItem)item).getService().getName().compareTo(label) == 0)
             &&(((VtpServiceItem)item).getService().getConnectInfo().getDGHost().compareTo(parentDGHost) == 0))
            {
               return item;  // Found a match.
            }

            // most of the time cartridge name here is same as Cartridge label
            // but if label is set by other, makes it different.
            // so dont use cartridge name.

            else if (item.getLabel().compareTo(label) == 0 && item.getClass() == tClass)
            {
               return item;
            }

            // Children are only loaded when expand is true. An unloaded node has no items and is
            // not descended into.
            loadChildrenIfNeeded(item, expand);


            // Depth-first search: the first match in child order wins.
            if (item.getItemCount() != 0 && deep == true)
            {
               VtdTreeItem subItem = findItem(label, tClass, item, deep, expand, parentDGHost);
               if (subItem != null)
                  return subItem;
            }
          }

      return null;
   }

   private void loadChildrenIfNeeded(DTreeItem item, boolean expand)
   {
      // Only unloaded nodes are populated, and only when expansion is requested.
      if (item != null && ((VtdTreeItem)item).isLoaded() == false && expand == true)
      {
         Vtd.TRACE("  * expanding node: " + ((VtdTreeItem)item).getLabel());
         try
         {
            ((VtdTreeItem)item).populateSubtree();
         }
         catch (Throwable e)
         {
            // A population failure is reported with the node label and error text. The search then
            // goes on with whatever children exist.
            Object args[] = { ((VtdTreeItem)item).getLabel(), e.toString() };
            m_session.getAppContext().MessageBox(VtpStr.formatMessage("0106", args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
         }
      }
      else if (item != null)
         Vtd.TRACE("  * NOT expanding node: " + ((VtdTreeItem)item).getLabel() + " " + 
                   ((VtdTreeItem)item).isLoaded() + " " + expand);
   }

   // Override createChildNode method to create VtpTreeItems
   public VtdTreeItem createChildNode(VtdTreeItem parent,
                                    VtdObject child, String childname)
   {
      VtdTreeItem vtdTreeItem = null;

      // Different types of VtdTreeItem are created here.
      if (child instanceof VtdClass)
      {
         // Class items are tied to the service node of their parent.
         vtdTreeItem = new VtpClassItem((VtdClass)child, 0,
                                        parent.getServiceNode());
      }
      else if (child instanceof  VtdCartridge)
      {
         vtdTreeItem = new VtpCartridgeItem((VtdCartridge)child, m_session.getAppContext());
      }
      else if (child instanceof VtdService)
      {
         // If VtdService has no ServiceType, use ServiceType of parent
         // when creating icon
         Image image = null;
         // A service without its own type takes its icon from the parent container's service type;
         // otherwise the image stays null. The parent is assumed to be a service container.
         if (((VtdService)child).getServiceType() == null)
         {
            image = ((VtdServiceCtnrTreeItem)parent).getServiceTypeObject().getIcon();
         }
         Vtd.TRACE("*** m_session = " + m_session);
         Vtd.TRACE("*** appContext  = " + m_session.getAppContext());
         vtdTreeItem = new VtpServiceItem((VtdService)child, image, childname,
                                          m_session.getAppContext());
      }
      else
         vtdTreeItem = super.createChildNode(parent, child, childname);

      return vtdTreeItem;
   }

   public void updateMenuState(VtdTreeItem item)
   {
      // Tolerates a tree created without a main panel.
      if(m_mainPanel != null)
      {
         m_mainPanel.updateMenuState(item);
      }
   }
}
