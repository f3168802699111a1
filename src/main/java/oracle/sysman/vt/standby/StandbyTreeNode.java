/*
 * Tree node for a standby target that carries a database session and expands itself on a worker
 * thread. setExpanded starts an ExpansionThread only when a collapsed node is being opened;
 * collapsing, or requesting the current state, runs expandHelper directly on the caller's thread.
 * The thread freezes tree repaints and expands under a per-node monitor. It then checks the static
 * forceDisconnect flag and the per-node doneDisconnect flag to disconnect the target or collapse
 * the node again. An error flag set through setPopupError is reported and cleared after the next
 * expansion step.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-----------------------------------------------------------------------------------//
// StandbyTree Node 
// Holds the VdbIDLSession of a Target.  
//-----------------------------------------------------------------------------------//

public class StandbyTreeNode extends TreeParentNode implements VtaEmTreeSQLNode
{
  /**
   * Shared by every node. The expansion thread acts on it only for nodes of the hot standby config
   * type and clears it after the disconnect, so a set flag stays set through expansions of other
   * node types.
   */
  public static boolean forceDisconnect = false; 
  /**
   * Checked only when forceDisconnect is false; the expansion thread clears it and immediately
   * collapses this node again.
   */
  public boolean        doneDisconnect = false;
  
  public final static String     EXPAND_THREAD_NAME = "StandbyTreeNode-Expand-Thread";
  protected  ImageBundle imgBundle;
 
  private static MessageBundle  msgBundle   = MessageBundle.getMessageBundle ("Standby");

  private VdbIDLSession m_session    = null; 
  private String        m_targetName = null;
  public  boolean       m_bToPopError = false;
  
  
  // constructor
  public StandbyTreeNode (TreeDataSource treeDataSource, 
                          TreeProxy      treeProxy,
                          String         label,
                          VdbIDLSession  session)
  {
    super (treeDataSource,
           treeProxy,
           new TreeItemData (label, null, null, null));
    m_session = session;
    VxxtTRACE.out ("StandbyTreeNode:: constructor");  	          
  }

  public VdbIDLSession getSession () {
	  return m_session;
  }
  
  public void setSession (VdbIDLSession session) {
	  m_session = session;
  } 
  public void removeSession () {
	  m_session = null;
  }
  
  /**
   * Resolves lazily: the first call made while a session is present caches the session's service
   * name. Later calls return that cached name even after setSession or removeSession, unless
   * setTargetName replaces it. Returns null when neither source was ever supplied.
   */
  public String getTargetName  () {
	 
	 if ( (m_targetName == null) && (m_session != null) )
     {
        m_targetName = m_session.getService ();
        VxxtTRACE.out ("StandbyTreeNode::getTargetName(): Target name = " + m_targetName);
     }
     VxxtTRACE.out ("StandbyTreeNode::getTargetName(): Target name = " + m_targetName);
     return m_targetName;
  }
  
  public  void setTargetName  (String name) {
	  m_targetName = name;
	  VxxtTRACE.out ("StandbyTreeNode::setTargetName(): Target name = " + m_targetName);	  
  }
  
  /**
   * The icon comes from the item data the deferring parent holds at this node's index. A node of
   * the hot standby config type that has a session gets the Standby bundle image keyed "2027"
   * instead, so its icon changes once a session is set. Returns null when there is no parent or no
   * data.
   */
  public Image getIcon() {
    DTreeDeferringParent parent = getDeferringParent ();
    Image                image  = null;
                
    if (parent != null)
     {
       TreeItemData data = (TreeItemData)parent.getChildData (getIndex ());
    	    	   
       if (data != null)
       {
          if ( (((TreeParentNode)this).getType ().equals ("oracle_sysman_hotstandby_config") ) && (m_session != null) )
          {
             // The bundle is loaded on first use and kept in the field for later calls.
             if (imgBundle == null)
               imgBundle = ImageBundle.getImageBundle (StandbyUtil.getImageLoader (), "Standby");
             image = imgBundle.getImage ("2027");
          }
          else
            image = data.getIcon ();
       }
    }
      
    return image;
  }

  /**
   * Reads the label from the parent's child data, as getIcon does, rather than from the item data
   * built in the constructor; returns null without a parent or data.
   */
  public String getLabel () {
	DTreeDeferringParent parent = getDeferringParent ();
	String               label = null;
	                
	if (parent != null)
	{   
	  TreeItemData data = (TreeItemData)parent.getChildData (getIndex ());
	    	    	   
	  if (data != null)
	  {
		  label = data.getLabel();
	  }
	}
	    
	return label;	  
  	    
  }
  public void  setExpanded (final boolean isExpanded)
  {
    VxxtTRACE.out ("StandbyTreeNode.setExpanded()"); 
    
    // Only the collapsed-to-expanded transition goes to a background thread. For example,
    // setExpanded(true) on a node that is already open, or any setExpanded(false), runs
    // expandHelper synchronously.
    if ( (isExpanded () != isExpanded) && isExpanded )
    {
      // Create a thread to perform the expansion.
      new ExpansionThread (this, this, isExpanded).start ();
    }
    else {
    	  expandHelper (isExpanded); 
    }
  }

  private Object m_expandMonitor = new Object ();
  
  /**
   * Runs on the caller's thread or on an ExpansionThread. It can run twice in one thread run when
   * doneDisconnect forces a collapse.
   */
  public void expandHelper (boolean isExpanded)
  {
	String errorMsg;  
	 
    VxxtTRACE.out ("StandbyTreeNode::expandHelper()");
 
    // Serialize expansion across threads.
    synchronized (m_expandMonitor)
    {
      super.setExpanded (isExpanded);
    }

	// The error dialog is shown outside the monitor, after expansion completes. The flag is reset,
	// so each setPopupError(true) produces a single report.
	if (m_bToPopError)
	{
		errorMsg = VxxUtil.stbyMsgBundle.getMessage ("1005", false);
        VxxUtil.reportError (VtxWindowsUtil.getFrame (this.getTree ()),
                errorMsg,
                0);
        m_bToPopError = false;
	}
 
  }

  /**
   * setExpanded passes the same node as both constructor arguments. outer is used for the tree
   * cast and doneDisconnect, and m_node for expansion and the type check.
   */
  static class ExpansionThread extends Thread
  {
    private StandbyTreeNode m_node;
    private boolean         m_isExpanded;

    ExpansionThread (StandbyTreeNode node,
                     StandbyTreeNode mon,
                     boolean         isExpanded)
    {
        super (EXPAND_THREAD_NAME);
      outer        = node;
      m_node       = mon;
      m_isExpanded = isExpanded;
    }

    public void run ()
    {
      // Cache the tree so that is is not resolved more than once.
      DTree tree = m_node.getTree ();

      // Block the EventQueue from painting until the expansion is
      // complete.
      try
      {
        tree.freezeRepaints ();

        VxxtTRACE.out ("\tcalling expand helper");
        m_node.expandHelper (m_isExpanded);
        VxxtTRACE.out ("\tafter expand helper");
        
        // The disconnect uses the target name, which may trigger the lazy lookup from the session.
        // The selection event on the root's first child is then sent again so listeners refresh.
        if (forceDisconnect)
        {
          if ( ( (TreeParentNode)m_node).getType ().equals ("oracle_sysman_hotstandby_config") )
          {
            VxxtTRACE.out ("\tforced disconnect");	   
        	  // disconnect database
            ( (StandbyTree)outer.getTree ()).doDisconnect (m_node.getTargetName ()); 
            // refresh the selection of the first item under the root
            ( (TreeParentNode)tree.getRoot ().getItem (0)).getProxy ().treeSelectionChanged (null, (TreeItem)tree.getRoot ().getItem (0));	
            forceDisconnect = false;
          }
        }
        else if (outer.doneDisconnect)
        {
          outer.doneDisconnect = false;
          m_node.expandHelper (false);
        }
      }
      finally
      {
        // Runs even when expansion or the disconnect throws, so repaints resume either way.
        tree.unfreezeRepaints();
      }
    }

    private final StandbyTreeNode outer;
  }

  /**
   * Marks that the next expandHelper call should report the standard error message once.
   */
  public  void  setPopupError (boolean bToPopError)
  {
	  VxxtTRACE.out ("StandbyTreeNode::setPopupError()");
	  m_bToPopError = bToPopError;
  }

  
}
