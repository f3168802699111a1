package oracle.sysman.vtt;

import java.awt.MenuItem;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Proxy of a node that stands for one administered object of a database (a table, a user, a
 * tablespace...). Selecting the node shows the object's property sheet in the detail panel of the
 * database application; its pop-up menu holds the commands of the application's menu factory on
 * the object's type. A subclass names the object's type and makes its tool object.
 */
public class VttAdminObjectProxy extends TreeProxy
  implements TreeNodeSelectionListener, PopupMenuSource
{
  /**
   * Whether the property sheet is shown only on a real connection to the database; without one
   * the detail panel is emptied.
   */
  protected boolean m_bShowOnlyForRealSession = true;

  private int m_vxxType = -1;
  private String m_vtoType = "";

  public VttAdminObjectProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * A proxy of the objects of a type, edited by a tool object of the class named.
   * @param tree the tree of the node
   * @param vxxType the type index of the objects (see VxxTypeConstants)
   * @param vtoType the class name of their tool object
   */
  public VttAdminObjectProxy(DataDrivenTree tree, int vxxType, String vtoType)
  {
    super(tree);
    m_vxxType = vxxType;
    m_vtoType = vtoType;
  }

  /**
   * Returns the type index of the object (see VxxTypeConstants), -1 for none.
   */
  protected int getVxxObjectId()
  {
    return m_vxxType;
  }

  /**
   * Returns the class name of the tool object of the object.
   */
  protected String getVtoObjectType()
  {
    return m_vtoType;
  }

  /**
   * Makes the tool object that edits the object of the name: by default one of the class
   * getVtoObjectType names, made with its (name, session, flags, server) constructor. Returns null
   * when there is none.
   * @param name the identifier of the node
   * @param session the session on the object's database
   * @param server the object server of the application
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    String className = getVtoObjectType();
    if (className == null || className.length() == 0)
      return null;
    try
    {
      Constructor ctor = Class.forName(className).getConstructor(
        new Class[] { String.class, VdbIDLSession.class, Integer.TYPE, VboDBServer.class });
      return (VtoObject)ctor.newInstance(new Object[] { name, session, Integer.valueOf(0), server });
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VttAdminObjectProxy: no tool object " + className + ": " + e);
      return null;
    }
  }

  /**
   * Whether the node stands for the folder of its type's objects, not for one: a fixed item of
   * its parent (not listed from the database) of a type whose objects each have a property sheet,
   * as the Workspaces folder, whose children are the workspaces.
   */
  protected boolean isFolder(TreeItem item)
  {
    return item.getParent() instanceof TreeParentNode
      && ((TreeParentNode)item.getParent()).getItemFactory() instanceof StaticItemSource
      && VxxTypeConstants.isPropertySheetCreatable(getVxxObjectId());
  }

  /**
   * Returns the object the menu factory is given with the item: its database session.
   */
  protected Object getMenuFactoryContext(TreeItem item)
  {
    return (item instanceof VtaEmTreeSQLNode) ? ((VtaEmTreeSQLNode)item).getSession() : null;
  }

  /**
   * Returns the database application component of the tree, or null.
   */
  protected VTADbComponent getDbComponent()
  {
    Object comp = (getTree() == null) ? null : getTree().getAppComponent();
    return (comp instanceof VTADbComponent) ? (VTADbComponent)comp : null;
  }

  /**
   * Returns the session of the item's database: the node's, else the tree's session for the
   * target when the user selected the node.
   */
  protected VdbIDLSession getItemSession(DTreeSelectionEvent e, TreeItem item)
  {
    if (!(item instanceof VtaEmTreeSQLNode))
      return null;
    VtaEmTreeSQLNode node = (VtaEmTreeSQLNode)item;
    VdbIDLSession session = node.getSession();
    if (session == null && e != null && getTree() instanceof VtaEmTree)
      session = ((VtaEmTree)getTree()).getTargetSession(node.getTargetName());
    return session;
  }

  /**
   * Cancels the change of selection when the property sheet shown has changes the user wants to
   * keep.
   */
  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
  {
    VTADbComponent comp = getDbComponent();
    try
    {
      if (comp != null && comp.getPS() != null && !comp.getPS().checkInterrupt()
          && e instanceof Cancelable)
        ((Cancelable)e).cancel();
    }
    catch (SystemException se)
    {
      Client.corbaExceptionEncountered(se);
    }
  }

  /**
   * Returns the tool object of the node, whose sheet a console's detail view shows: made on the
   * node's session with the object server the console publishes (DB_OBJECT_FACTORY_RSC).
   */
  protected Object getDetailObject(TreeItem item)
  {
    VdbIDLSession session = getItemSession(null, item);
    if (isFolder(item) || m_bShowOnlyForRealSession && (session == null || !session.isRealConnection()))
      return null;
    Object server = getTree().getClientRuntime().getResource("DB_OBJECT_FACTORY_RSC");
    return (server instanceof VboDBServer) ? getVtoObject(item.getID(), session, (VboDBServer)server) : null;
  }

  /**
   * Shows the property sheet of the object of the selected node.
   */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
  {
    VTADbComponent comp = getDbComponent();
    if (comp == null)
      return;
    try
    {
      VdbIDLSession session = getItemSession(e, item);
      if (isFolder(item) || m_bShowOnlyForRealSession && (session == null || !session.isRealConnection()))
      {
        comp.showEmptyPanel();
        return;
      }
      VboDBServer server = comp.getObjectServer();
      if (server == null)
        return;
      VtoObject vtoObject = getVtoObject(item.getID(), session, server);
      if (vtoObject == null)
      {
        comp.showEmptyPanel();
        return;
      }
      vtoObject.addVtoAdminObjectListener(comp.getVtoEventAdapter());
      comp.showPS(vtoObject);
    }
    catch (SystemException se)
    {
      Client.corbaExceptionEncountered(se);
    }
  }

  /**
   * Fills the selection of the item: one object of the proxy's type, on its target database.
   */
  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    if (isFolder(item))
      selection.setNodeTypeFolder();
    else
      selection.setNodeTypeInstance();
    selection.setVxxType(getVxxObjectId());
    selection.setVtoType(getVtoObjectType());
    selection.setID(item.getID());
    if (item instanceof VtaEmTreeSQLNode)
    {
      VtaEmTreeSQLNode node = (VtaEmTreeSQLNode)item;
      VdbIDLSession session = node.getSession();
      selection.setTargetSession(session);
      selection.setTargetName((session != null) ? session.getService() : node.getTargetName());
      selection.setTargetType("oracle_sysman_database");
    }
  }

  /**
   * Returns the pop-up menu items of the menu factory of the application on the object, with
   * their state updated for it; null without a menu factory.
   */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    VTADbComponent comp = getDbComponent();
    VtaMenuFactory factory = (comp == null) ? null : comp.getMenuFactory();
    if (factory == null)
      return null;

    String type = VxxTypeConstants.typeIndextoName(getVxxObjectId());
    Object context = getMenuFactoryContext(item);
    Vector items = factory.getRMMenuCommandItems(type, getMenuObjectName(item), context);
    if (items != null && items.size() > 0)
    {
      PopupCommandMenu menu = new PopupCommandMenu();
      for (int i = 0; i < items.size(); i++)
      {
        if (items.elementAt(i) instanceof MenuItem)
          menu.add((MenuItem)items.elementAt(i));
      }
      factory.updateMenu(type, getMenuObjectName(item), context, menu);
    }
    return items;
  }

  /**
   * Returns the name of the object the pop-up menu of the node is for: the node's.
   */
  protected String getMenuObjectName(TreeItem item)
  {
    return item.getID();
  }

  /**
   * Drops the selection on the object of the target node: the tool object of the target, made on
   * the database session of the dragged selection, carries out its drop(dragee, target).
   * @return true if the drop was done
   */
  public boolean drop(VtaDragDropSelection target, VtaDragDropSelection selection)
  {
    VTADbComponent comp = getDbComponent();
    if (comp == null || !(selection.getSelection() instanceof EMSelection))
      return false;
    VdbIDLSession session = ((EMSelection)selection.getSelection()).getTargetSession();
    VboDBServer server = comp.getObjectServer();
    if (session == null || server == null)
      return false;
    VtoObject vtoObject = getVtoObject(target.getID(), session, server);
    if (vtoObject == null)
      return false;
    try
    {
      Method drop = vtoObject.getClass().getMethod(
        "drop", new Class[] { VtaDragDropSelection.class, VtaDragDropSelection.class });
      return ((Boolean)drop.invoke(vtoObject, new Object[] { selection, target })).booleanValue();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VttAdminObjectProxy: no drop on " + vtoObject.getClass().getName() + ": " + e);
      return false;
    }
  }
}
