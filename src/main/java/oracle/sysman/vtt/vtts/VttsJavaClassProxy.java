/*
 * Tree proxy for Java-class nodes: it fills in the selection that describes a node and builds the
 * detail panel shown for it. getSelectionInfo makes an EMSelection from the item's type and id,
 * then setSelectionInfo marks it as a folder and sets the fixed Vxx id and Vto class name. For SQL
 * nodes it also copies the session, the service name and the database target type. getDetailObject
 * takes the session from the item when it can, and returns null after an alert when there is no
 * session or no real connection. Otherwise it returns a VttsJavaClassPanel for the whole schema or
 * for the package named in the item id.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypes;

import org.omg.CORBA.SystemException;

/**
 * VttsJavaClassProxy
 */
public class
  VttsJavaClassProxy
  extends TreeProxy
{

  private VdbIDLSession m_sess                      = null;

  /**
   * Stays "" under the two-argument constructor and is passed to the panel unchanged as the
   * schema.
   */
  private String m_schema                           = "";

  /**
   * proxy constructor
   */
  public
    VttsJavaClassProxy(
      DataDrivenTree              tree,
      VdbIDLSession               sess,
      String                      schema)
  {
    super(
            tree);
    
    m_sess = sess;
    m_schema = schema; 
  }

  /**
   * proxy constructor
   */
  public
    VttsJavaClassProxy(
      DataDrivenTree              tree,
      VdbIDLSession               sess)
  {
    super(
            tree);

    m_sess = sess;

  }

  /**
   * getVxxObjectId
   */
  protected int
    getVxxObjectId()
  {
    return 156;
  }

  /**
   * getVtoObjectType
   */
  protected String
    getVtoObjectType()
  {
    return "oracle.sysman.vto.vtos.VtosJavaClass";
  }

  /**
   * getSelectionInfo
   */
  public Selection
    getSelectionInfo(
      TreeItem                    item)
  {
    EMSelection                   selection                 = new EMSelection(
            item.getType(),
            item.getID());

    setSelectionInfo(
            selection,
            item);

    return selection;
  }

  /**
   * setSelectionInfo
   */
  protected void
    setSelectionInfo(
      EMSelection                 sel,
      TreeItem                    item)
  {
    VtaEmTreeSQLNode              vtaEmTreeSQLNode          = null;

    try
    {
       // Any CORBA SystemException thrown by these calls is only printed, so the selection may be
       // returned partly filled.
       sel.setNodeTypeFolder();

      sel.setVxxType(
              getVxxObjectId());

      sel.setVtoType(
              getVtoObjectType());

      if (item instanceof VtaEmTreeSQLNode)
      {
        vtaEmTreeSQLNode               = (VtaEmTreeSQLNode) item;
        sel.setTargetSession(
                vtaEmTreeSQLNode.getSession());
        // The service name is read only when a session exists; the target type is set to database
        // either way.
        if (vtaEmTreeSQLNode.getSession() != null)
          sel.setTargetName(
                  vtaEmTreeSQLNode.getSession().getService());

        sel.setTargetType(
                "oracle_sysman_database");
      }
    }
    catch (SystemException sex)
    {
      sex.printStackTrace();
    }
  }

  /**
   * getDetailObject
   */
  protected Object
    getDetailObject(
      TreeItem                    item)
  {
    VttsJavaClassPanel                j_bp            = null;

    // obtain the session

    if (item instanceof VtaEmTreeSQLNode)
    {
      // For SQL nodes the item's session replaces the stored one and remains stored for later
      // calls.
      m_sess                      = ((VtaEmTreeSQLNode) item).getSession();
    }

    if (m_sess == null)
    {

      new Throwable().printStackTrace();

      _runAlert(
              MessageBundle.getMessageBundle(
                      "Vto").getMessage(
                      "4401",
                      false));

      return null;
    }

    // No alert while the tree is collapsing the database node.

    if (!m_sess.isRealConnection())
    {
      // Whether or not an alert is shown, a session without a real connection yields no detail
      // panel.
      boolean                       runAlert                  = true;

      if (getTree() instanceof VtaEmTree)

      {
        runAlert = !((VtaEmTree) getTree()).isCollapsingDBTree();
      }

      if (runAlert)
      {
        _runAlert(
                MessageBundle.getMessageBundle(
                        "Vto").getMessage(
                        "4401",
                        false));
      }

      return null;
    }

    LWContainer                   tmpPanel                  = new LWContainer();
    
    // Both the container and the view-by-object folder for Java classes show every class in the
    // schema. Any other item type is treated as a package node.
    if(item.getType().equals(VxxTypes.getContainerType("oracle_sysman_java_class")) ||
            item.getType().equals(VxxTypes.getViewByObjectType("oracle_sysman_java_class"))) {      
      j_bp = new VttsJavaClassPanel(
        getTree().getSelectionManager(),
        m_sess,
        m_schema);      
    } else {
      // The text after the first "." of the id is the package, e.g. "S.a/b" gives "a/b". With no
      // "." at all, indexOf returns -1 and the whole id is used.
      String pkgName = item.getID();
      
      pkgName = pkgName.substring(pkgName.indexOf(".")+1);
      
      j_bp = new VttsJavaClassPanel(
        getTree().getSelectionManager(),
        m_sess,
        m_schema,
        pkgName);
      
    }
            
            

    return j_bp;
  }

  /**
   * _runAlert
   */
  private void
    _runAlert(
      String                      msg)
  {
    // The alert is parented to the tree's frame so it appears over the tree window.
    AppAlert                      alert               = new AppAlert(
            getTree().getFrame(),
            0,
            4);

    alert.setMessage(
            msg);

    alert.runAlert();

  }
}
