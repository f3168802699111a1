/*
 * Tree proxy for database nodes that supplies an HTML detail panel, a right-click menu and
 * selection information. The setters store the resource class, HTML, quick-tour, feature and help
 * settings. These are pushed into a VtaHtmlPanel either by showContent, when the tree's
 * application component is a VTADbComponent, or by getDetailObject for SQL parent nodes. Because
 * the fields are read when a node is selected, the setters must run before selection for their
 * values to appear.
 */
package oracle.sysman.vth;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtx.VtxSeperator;

public class VthHtmlProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource {
  private String _resClassname;

  private String _htmlResName;

  private String _qtResName;

  private String _featureResName;

  private Object _helpBook;

  private String _helpTopic;

  public VthHtmlProxy(DataDrivenTree tree) {
    super(tree);
  }

  public void setHtmlResource(String className, String htmlResName) {
    _resClassname = className;
    _htmlResName = htmlResName;
  }

  public void setQTourResource(String resName) {
    _qtResName = resName;
  }

  public void setFeatureResource(String resName) {
    _featureResName = resName;
  }

  public void setHelpTopic(Object helpBook, String helpTopic) {
    _helpBook = helpBook;
    _helpTopic = helpTopic;
  }

  /**
   * Does nothing unless the tree's application component is a VTADbComponent. In that case it
   * copies every stored setting into the component's HTML panel and shows that panel.
   */
  public void showContent() {
    Object appComp = getTree().getAppComponent();
    if (appComp instanceof VTADbComponent)
    {
      VTADbComponent vtadbComponent = (VTADbComponent)appComp;
      VtaHtmlPanel htmlPanel = vtadbComponent.getHtmlPanel();

      htmlPanel.setHtmlResource(_resClassname, _htmlResName);
      htmlPanel.setQTourResource(_qtResName);
      htmlPanel.setFeatureResource(_featureResName);

      htmlPanel.setHelpTopic(_helpBook, _helpTopic);

      vtadbComponent.showHtmlPanel();
    }
    }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item) {
    super.treeSelectionChanging(e, item);
  }

  /**
   * In the VTADbComponent case the superclass handler is skipped and the panel is shown directly.
   */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item) {
    Object appComp = getTree().getAppComponent();
    if (appComp instanceof VTADbComponent)
    {
      showContent();
    }
    else
    super.treeSelectionChanged(e, item);
  }

  /**
   * Builds the context menu only for nodes of type oracle_sysman_database; any other type yields
   * an empty Vector. The items are added in a fixed order with separators between them, and two of
   * them are disabled for a SQL node that has no session.
   */
  public Vector getRMenuCommandItems(TreeItem node) {
    MessageBundle vtaMsgBndl = MessageBundle.getMessageBundle("Vta");
    MessageBundle.getMessageBundle("VtaDB");
    MessageBundle vtoMsgBndl = MessageBundle.getMessageBundle("Vto");
    MessageBundle vthMsgBndl;
    Vector vector = new Vector();
    String nodeType = node.getType();
    if (nodeType.equals("oracle_sysman_database"))
    {
      vector.addElement(new PopupMenuCommandItem(
          11010,
          vtaMsgBndl.getMessage("3015", false),
          nodeType,
          2));
      PopupMenuCommandItem mi1 = new PopupMenuCommandItem(
          11011,
          vtaMsgBndl.getMessage("3014", false),
          nodeType,
          2);
      if (node instanceof VtaEmTreeSQLNode
          && ((VtaEmTreeSQLNode) node).getSession() == null)
        mi1.setEnabled(false);
      vector.addElement(mi1);

      // The Vth item and its separator appear only when the application component is a
      // VTADbComponent in fat-client mode; in every other case showVth stays false.
      Object appComp = getTree().getAppComponent();
      boolean showVth = false;
      if (appComp instanceof VTADbComponent)
        showVth = ((VTADbComponent) appComp).isFatClientMode();
      if (showVth)
      {
        vector.addElement(VtxSeperator.getSeperator());
        vthMsgBndl = MessageBundle.getMessageBundle("Vth");
        vector.addElement(new PopupMenuCommandItem(
            16001,
            vthMsgBndl.getMessage("3011", false),
            nodeType,
            2));
      }
      vector.addElement(VtxSeperator.getSeperator());
      PopupMenuCommandItem mi2 = new PopupMenuCommandItem(
          11052,
          vtoMsgBndl.getMessage("10034", false),
          nodeType,
          2);
      vector.addElement(mi2);
      // Disabling after addElement still takes effect, because the Vector holds this same item
      // object.
      if (node instanceof VtaEmTreeSQLNode
          && ((VtaEmTreeSQLNode) node).getSession() == null)
        mi2.setEnabled(false);
    }
    return vector;
  }

  /**
   * Marks every selection as a folder. Database-type nodes also get Vxx type 25, and SQL nodes add
   * their target name, target type and session, where the session may be null.
   */
  protected void setSelectionInfo(EMSelection sel, TreeItem hNode) {
    sel.setNodeTypeFolder();
    if (hNode.getType().equals("oracle_sysman_database"))
      sel.setVxxType(25);
    if (hNode instanceof VtaEmTreeSQLNode) {
      VtaEmTreeSQLNode database = (VtaEmTreeSQLNode) hNode;
      sel.setTargetName(database.getTargetName());
      sel.setTargetType("oracle_sysman_database");
      sel.setTargetSession(database.getSession());
    }
  }

  /**
   * Returns null for any node that is not a VtaEmTreeSQLParentNode. Otherwise it fills the
   * navigator tree's shared HTML panel, found through the client runtime, with the stored settings
   * and attaches the quick-tour provider.
   */
  protected Object getDetailObject(TreeItem hnode) {
    VtaHtmlPanel htmlPanel = null;
    VtaEmTree tree = (VtaEmTree) ClientRuntime.getDefault().getResource(
        "EMSDK_NAV_TREE_RSC");

    QuickTourImpl qtImpl = (QuickTourImpl) ClientRuntime.getDefault()
        .getResource("QUICK_TOUR_PROVIDER_RSC");
    if (hnode instanceof VtaEmTreeSQLParentNode)
    {
      htmlPanel = tree.getHtmlPanel();
      htmlPanel.setHtmlResource(_resClassname, _htmlResName);
      htmlPanel.setQTourResource(_qtResName);
      htmlPanel.setFeatureResource(_featureResName);
      htmlPanel.setHelpTopic(_helpBook, _helpTopic);
      htmlPanel.setQTourLauncher(qtImpl);
    }
    return (Object) htmlPanel;
  }

  /**
   * Creates the selection from the node's type and ID, then lets the overridable setSelectionInfo
   * fill in the rest.
   */
  public Selection getSelectionInfo(TreeItem hnode) {
    EMSelection sel = new EMSelection(hnode.getType(), hnode.getID());
    setSelectionInfo(sel, hnode);
    return sel;
  }
}
