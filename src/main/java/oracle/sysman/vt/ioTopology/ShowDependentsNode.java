/*
 * Models one node of a dependency tree whose children are built lazily: folder nodes with negative
 * types create child nodes on first request and attach them with addItem, while positive types get
 * none. Expanding a node builds its children once, with the page's wait cursor shown.
 * getDependenciesAsList reuses the same child lookup for a breadth-first walk that reports a
 * running count to the page, which also supplies images, the tree proxy and the data manager.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ShowDependentsNode extends TreeSimpleNode
{
   private VdbIDLSession                 m_sess;
   private ShowDependentsPage            m_depPage;
   private boolean                       m_populated = false;
   private boolean                       m_isFolder = false;
   private int                           m_type;
   private String                        m_qualifiedName;
   private String                        m_schema;
   private String                        m_name;
   private Image                         m_image;
   private String                        m_datafileId;

   /**
    * The label doubles as the qualified name, which the walk compares case-insensitively to find
    * duplicates; depPage must be non-null because its tree proxy is read in the superclass call.
    */
   public ShowDependentsNode(String label,
                             String datafileId,
                             int type,
                             ShowDependentsPage depPage,
                             Image i,
                             boolean populated,
                             boolean isFolder)
   {
      super (label, i, depPage.getTreeProxy(), "oracle_sysman_dependNode");

      m_qualifiedName = label;
      m_depPage = depPage;
      m_populated = populated;
      m_isFolder = isFolder;
      m_image = i;
      m_type = type;
      m_datafileId = datafileId;
   }

   public String getNodeName()
   {
      return m_qualifiedName;
   }

   public int getNodeType()
   {
      return m_type;
   }

   /**
    * The superclass is updated first; children are built only on the first expansion, and the
    * finally block restores the default cursor even if building throws, in which case m_populated
    * stays false and the next expansion tries again.
    */
   public void setExpanded(boolean expanded)
   {
      super.setExpanded(expanded);

      try
      {
         if(m_depPage != null)
            m_depPage.setWaitCursor();

         if(expanded)
         {
            if(!m_populated)
            {
               populateItemList();
               m_populated = true;
            }
         }
      }
      finally
      {
         if(m_depPage != null)
            m_depPage.setDefCursor();
      }

   }

   /**
    * Before population the type decides: positive types, such as the 2, 4 and 13 leaves built
    * below, report not expandable, while zero or negative folder types do. After population the
    * superclass decides.
    */
   public boolean isExpandable()
   {
      if(m_populated == true)
      {
         return super.isExpandable();
      }
      else
      {
         if (m_type > 0)
            return false;

         return true;
      }

   }

   protected void populateItemList()
   {
      getDependentNodes();
   }

   public ShowDependents getDependencyObject() {
      return m_depPage.getDependencyObject();
   }

   public boolean isFolder() {
      return m_isFolder;
   }

   // Breadth-first walk from this node, collecting every distinct dependent
   // of positive type into dependNodes and reporting progress as it goes.
   public void getDependenciesAsList(ShowDependentsNode rootNode,
                                     Vector dependNodes)
   {
      int count = 0;
      Vector nodesToProcess = new Vector();

      nodesToProcess.addElement(this);

      // A count of zero is reported before the first node is visited.
      m_depPage.updateProgress(count, false);

      while(!nodesToProcess.isEmpty())
      {
         // The head of the queue is removed before it is processed, so a node that throws is
         // not retried; the walk then ends as a cancelled one does.
         ShowDependentsNode depNode = (ShowDependentsNode)nodesToProcess.elementAt(0);

         nodesToProcess.removeElementAt(0);

         try
         {
            Vector childNodes = depNode.getDependentNodes();

            if (childNodes == null)
               continue;

            // Cancellation is checked after the children are fetched and again before each child,
            // so it takes effect mid-list; it is reported as count -1 with the done flag set.
            if(m_depPage.ProgressCancelled() == true)
            {
               m_depPage.updateProgress(-1, true);
               return;
            }

            for(int i=0; i<childNodes.size(); i++)
            {
               if(m_depPage.ProgressCancelled() == true)
               {
                  m_depPage.updateProgress(-1, true);
                  return;
               }

               ShowDependentsNode childNode = (ShowDependentsNode)childNodes.elementAt(i);

               // A child is skipped if its name, ignoring case, is already collected or equals
               // this start node's name. Only positive-type children are collected, so folder
               // children are queued but never matched as duplicates here.
               if(ItemInList(childNode, dependNodes) == false &&
                  childNode.m_qualifiedName.equalsIgnoreCase(m_qualifiedName) == false)
               {
                  nodesToProcess.addElement(childNode);

                  if (childNode.getNodeType() > 0)
                  {
                     dependNodes.addElement(childNode);
                     count++;
                  }
               }
            }
            // The running total is reported with done false after each node; the final total goes
            // out with done true once the queue empties.
            m_depPage.updateProgress(count, false);
         }
         catch (Exception e)
         {
            VxxtTRACE.stackTrace(e);
            // An incomplete walk is reported the same way as a cancelled one.
            m_depPage.updateProgress(-1, true);
            return;
         }
      }

      m_depPage.updateProgress(count, true);
   }

   /**
    * Linear, case-insensitive scan by qualified name, so each check costs the length of the
    * collected list.
    */
   private boolean ItemInList(ShowDependentsNode item, Vector list)
   {
      for(int i=0; i<list.size(); i++)
      {
         ShowDependentsNode inlist = (ShowDependentsNode)list.elementAt(i);
         if(item.m_qualifiedName.equalsIgnoreCase(inlist.m_qualifiedName))
            return true;
      }
      return false;
   }


   public ShowDependentsPage getDepPage() {
     return m_depPage;
   }

   /**
    * Existing children are returned as they are, so they are built at most once. Otherwise
    * children are made by type and attached; a positive type matches no case and returns an empty
    * vector each call. For example, a -2 folder gets two type 13 nodes carrying its datafile ID,
    * and a second call returns those same two items.
    */
   public Vector getDependentNodes()
   {
      Vector nodes = new Vector();

      if (getItemCount() > 0)
      {
        for (int i = 0; i < getItemCount(); i++)
          nodes.addElement((ShowDependentsNode)getItem(i));
        return nodes;
      }

      // Folder nodes (negative types) build their children on first request
      switch (m_type)
      {
      case -1:
        // Each datafile of the currently selected item becomes a type 2 leaf keyed by its own file
        // ID rather than this node's.
        Vector datafiles = m_depPage.getDependencyObject().getDataManager().getDatafilesForMap(m_depPage.getDependencyObject().getSelectedItem());
        for (int i = 0; i < datafiles.size(); i++)
        {
          DatafileDesc df = (DatafileDesc)datafiles.elementAt(i);
          nodes.addElement(new ShowDependentsNode(df.getName(), df.getFileID(),
                                                  2,
                                                  m_depPage,
                                                  m_depPage.getImage(2),
                                                  false, false));
        }
        break;
      case -2:
        nodes.addElement(new ShowDependentsNode("SCOTT.EMP", m_datafileId, 
                                                13,
                                                m_depPage,
                                                m_depPage.getImage(13),
                                                false, false));
        nodes.addElement(new ShowDependentsNode("SCOTT.BONUS", m_datafileId, 
                                                13,
                                                m_depPage,
                                                m_depPage.getImage(13),
                                                false, false));
        break;
      case -3:
        nodes.addElement(new ShowDependentsNode("SCOTT.PK_EMP", m_datafileId,
                                                4,
                                                m_depPage,
                                                m_depPage.getImage(4),
                                                false, false));
        break;
      }

      for (int i = 0; i < nodes.size(); i++)
        addItem((ShowDependentsNode)nodes.elementAt(i));

      return nodes;
   }

   /**
    * The session is looked up through the page's dependency object and data manager on every call.
    */
   public VdbIDLSession getSession()
   {
      return m_depPage.getDependencyObject().getDataManager().getIDLSession();
   }
}
