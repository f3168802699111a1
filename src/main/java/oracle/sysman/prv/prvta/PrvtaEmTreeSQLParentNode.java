/*
 * Tree node for a database target. It holds a session, derives its target name from that session
 * lazily, and takes its label and icon from the data its deferring parent keeps at this node's
 * index. Expanding a collapsed node runs on a separate thread, and the state change itself is
 * serialized on a private monitor. A flag set through setPopupError shows a single alert after the
 * next expand or collapse.
 */
package oracle.sysman.prv.prvta;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;

public class PrvtaEmTreeSQLParentNode extends TreeParentNode
  implements VtaEmTreeSQLNode
{
  protected static MessageBundle m_msgBundle=
    MessageBundle.getMessageBundle("VtaDB");
  protected static MessageBundle m_msgBundleVtc = 
    MessageBundle.getMessageBundle("Vtc");
  private VdbIDLSession m_session = null;
  private String m_targetName;
  /**
   * When true, the next expandHelper call shows an error alert and resets this to false.
   */
  public boolean m_bToPopError = false;

  public PrvtaEmTreeSQLParentNode( TreeDataSource source,
                             TreeProxy parentProxy,
                             String   type, VdbIDLSession session)
  {
    super( source, parentProxy, type);
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setSession( VdbIDLSession session )
  {
    m_session = session;
  }

  public String getTargetName()
  {
    // The service name is fetched once and then cached. While there is no session it stays null
    // and later calls try again, and setting it to null also forces a new fetch.
    if ( m_targetName == null && m_session != null )
      m_targetName = m_session.getService();
    return m_targetName;
  }

  public void setTargetName( String targetName )
  {
    m_targetName = targetName;
  }
 
  public String getLabel()
  {
    String         label  = null;
    DTreeDeferringParent          parent = getDeferringParent();

    if( parent != null)
    {
      // The parent holds data for each child, looked up by this node's position. With no parent or
      // no data, the label is null.
      TreeItemData   data 
                       = ( TreeItemData)parent.getChildData( getIndex());

      if( data != null) label = data.getLabel();
    }  
    return label;
  }

  public Image getIcon()
  {
    Image        icon   = null;
    DTreeDeferringParent        parent = getDeferringParent();

    if( parent != null)
    {
      TreeItemData data   
                       = ( TreeItemData)parent.getChildData( getIndex());
      if( data != null)
      {
        // Only an oracle_sysman_ops node that has a session takes its image from the Prvta bundle,
        // and every other node uses the icon in its item data.
        if ( getType().equals("oracle_sysman_ops") && m_session != null )
        {
          // Use the Prvta icon for the oracle_sysman_ops node
          DataDrivenTree tree = (DataDrivenTree)getTree(); 
          ImageBundle imgBundle =
            new ImageBundle( tree.getImageLoader(), "Prvta" );
          icon = imgBundle.getImage("2201");
        }
        else
          icon = data.getIcon();
      }  
    }  
    return icon;
  }  

  public void setExpanded(boolean flag)
  {
    // Only a change from collapsed to expanded goes to a background thread. For example,
    // isExpanded() false with flag true starts a thread, while collapsing runs on the caller's
    // thread.
    if (isExpanded() != flag && flag)
    {
      // if expanding, expand in a separate thread so that the tree doesn't
      // freeze.
      new ExpansionThread(this, flag).start();
    }
    else
    {
      expandHelper(flag);
    }
  }

  static class ExpansionThread extends Thread {
    private PrvtaEmTreeSQLParentNode m_node;
    private boolean m_isExpanded;
    ExpansionThread(PrvtaEmTreeSQLParentNode node, boolean isExpanded) {
      super("PrvtaEmTreeSQLParentNode-Expand-Thread");
      m_node = node;
      m_isExpanded = isExpanded;
    }
    public void run() {
      m_node.expandHelper(m_isExpanded);
    }
  }

  /**
   * Protects consistency of isExpanded() between tree load thread and
   * awt thread.
   */
  private java.lang.Object m_expandMonitor = new java.lang.Object();

  /**
   * This really does all the work of the setExpanded call above but is
   * completely thread safe.
   */
  public void expandHelper(boolean flag)
  {
    // The monitor serializes this superclass state change between threads, and the alert below
    // runs outside it.
    synchronized (m_expandMonitor) {
      super.setExpanded(flag);
    }

    if( m_bToPopError )
    {
      String errMsg = m_msgBundleVtc.getMessage("1125",true);

      AppAlert alertObj = new AppAlert(((VtaEmTree)getTree()).getFrame(),
                                       errMsg,
                                       2,
                                       1);
      alertObj.runAlert();
      m_bToPopError = false;
    }
  }

  public void setPopupError( boolean bPopError )
  {
    m_bToPopError = bPopError;
  }
}
