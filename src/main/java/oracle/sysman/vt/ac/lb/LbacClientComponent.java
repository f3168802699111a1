/*
 * Drives a tree-and-detail admin screen for label-based security policies and fine-grained
 * access-control objects by turning menu and popup commands into create, apply and drop
 * operations. initClient builds nine object factories, the object menu, a toolbar, the command
 * registrations and the tree root. commandIssued routes each command string to one do method.
 * Create and apply methods build a client object from a factory, make it the current object,
 * subscribe this component to its events and open a modal property sheet; drop methods act on the
 * current object, most of them after a confirmation dialog. Outside callers feed in state through
 * setClientObject, setPolicyName and setObjectMenu, and objectCreated and objectRemoved refresh
 * the tree after changes.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.ObjectEvent;
import oracle.sysman.emSDK.adminObj.client.ObjectListener;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactoryImpl;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactoryImpl;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactoryImpl;
import oracle.sysman.vd.ac.fg._tie_FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg._tie_FgacPolicyGroupObjectFactory;
import oracle.sysman.vd.ac.fg._tie_FgacPolicyObjectFactory;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactoryImpl;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactoryImpl;
import oracle.sysman.vd.ac.lb._tie_LbacLabelsObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacPgObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacPolicyObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacSchemaObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacTableObjectFactory;
import oracle.sysman.vd.ac.lb._tie_LbacUserObjectFactory;
import oracle.sysman.vt.ac.fg.FgacAppcontextClientObject;
import oracle.sysman.vt.ac.fg.FgacAppcontextGuiObject;
import oracle.sysman.vt.ac.fg.FgacDrvcontextGuiObject;
import oracle.sysman.vt.ac.fg.FgacPolicyClientObject;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupClientObject;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupGuiObject;
import oracle.sysman.vt.ac.fg.FgacPolicyGuiObject;
import oracle.sysman.vt.ac.help.LbacHelp;

/**
 * Serves as the CommandListener registered for every command string in initClient and as the
 * ObjectListener attached to each client object it creates or drops, so events from those objects
 * come back to objectCreated and objectRemoved.
 */
public class LbacClientComponent
  extends TreeDetailAppComponent implements CommandListener, ObjectListener
{
  /**
   * Owning application: it supplies the client runtime and is stored in that runtime as the
   * image-loader resource that addToolBar reads back.
   */
  private LbacClientApp m_container;
  /**
   * Root data source of the tree, built in initClient; setTopNodeSelected selects its node.
   */
  private RootDataSource m_data;
  /**
   * Static, so it is shared by every instance; each constructor call sets its resource package
   * again.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  private static MessageBundle m_fgacMsgBundle = MessageBundle.getMessageBundle("Fgac");
  /**
   * Static, yet assigned in addToolBar, so each newly initialised component replaces the bundle
   * seen by all instances.
   */
  private static ImageBundle   m_imgBundle;
  /**
   * This factory and the eight below are null until initClient runs, and the getters return
   * whatever they hold at call time.
   */
  private LbacPolicyObjectFactory   m_policyFactory;
  private LbacUserObjectFactory     m_userFactory;
  private LbacTableObjectFactory    m_tableFactory;
  private LbacSchemaObjectFactory   m_schemaFactory;
  private LbacLabelsObjectFactory   m_labelsFactory;
  private LbacPgObjectFactory       m_pgFactory;
  private FgacPolicyGroupObjectFactory m_fgacPolicyGroupFactory;
  private FgacPolicyObjectFactory m_fgacPolicyFactory;
  private FgacAppcontextObjectFactory m_fgacAppcontextFactory;

  /**
   * Policy name handed to the apply methods; each of them does nothing while it is null, so
   * setPolicyName must be called first.
   */
  private String m_policy     = null;
  /**
   * Connection of the factory that last produced an object; objectCreated refreshes tree nodes of
   * this type.
   */
  private String m_connection = null;
  /**
   * Object menu whose popup starts empty; setObjectMenu fills and refills it.
   */
  private LWMenu    m_menu;
  private ToolBar   m_toolBar;
  /**
   * Current object that every drop and add-to method acts on. The create and apply methods set it,
   * and so does setClientObject; it stays null until one of them runs.
   */
  private ClientObject m_clientObject = null;

  /**
   * Stores the container in the runtime under EMSDK_IMG_LDR_RSC before anything reads it back. It
   * also creates the menu shell with a titled, empty popup; no items are added here.
   */
  public LbacClientComponent(LbacClientApp container)
  {
    super(container);
    m_container = container;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_fgacMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

    m_container.getRuntime().setResource("EMSDK_IMG_LDR_RSC", m_container);
    m_menu = new LWMenu(m_msgBundle.getMessage("1065",false), new LWPopupMenu());
  }

  /**
   * Builds everything that needs the runtime. The tree receives the runtime before the toolbar is
   * built because addToolBar reaches the image loader through getTree().getClientRuntime(), so
   * keep the setClientRuntime call ahead of the toolbar step.
   */
  protected void initClient()
  {
    super.initClient();
    getTree().setClientRuntime(m_container.getRuntime());

    // Each factory is an implementation object wrapped in its matching _tie_ type; the create and
    // apply methods later read getConnection from these.
    m_policyFactory = new _tie_LbacPolicyObjectFactory(new LbacPolicyObjectFactoryImpl());
    m_labelsFactory = new _tie_LbacLabelsObjectFactory(new LbacLabelsObjectFactoryImpl());
    m_tableFactory = new _tie_LbacTableObjectFactory(new LbacTableObjectFactoryImpl());
    m_userFactory = new _tie_LbacUserObjectFactory(new LbacUserObjectFactoryImpl());
    m_pgFactory = new _tie_LbacPgObjectFactory(new LbacPgObjectFactoryImpl());
    m_schemaFactory = new _tie_LbacSchemaObjectFactory(new LbacSchemaObjectFactoryImpl());
    m_fgacPolicyGroupFactory = new _tie_FgacPolicyGroupObjectFactory(new FgacPolicyGroupObjectFactoryImpl());
    m_fgacPolicyFactory = new _tie_FgacPolicyObjectFactory(new FgacPolicyObjectFactoryImpl());
    m_fgacAppcontextFactory = new _tie_FgacAppcontextObjectFactory(new FgacAppcontextObjectFactoryImpl());

    // The menu is registered while still empty, and setObjectMenu later changes the items of this
    // same instance.
    addMenu(m_menu);
    // The inner call is the private builder below, which also stores its result in m_toolBar.
    addToolBar(addToolBar());

    // These eighteen strings match the eighteen branches of commandIssued one for one; keep both
    // lists in step when adding a command.
    addCommandListener(this, "CREATE_POLICY");
    addCommandListener(this, "DROP_POLICY");
    addCommandListener(this, "APPLY_SCHEMA_POLICY");
    addCommandListener(this, "DROP_SCHEMA_POLICY");
    addCommandListener(this, "APPLY_TABLE_POLICY");
    addCommandListener(this, "DROP_TABLE_POLICY");
    addCommandListener(this, "APPLY_USER_POLICY");
    addCommandListener(this, "DROP_USER_ACCESS");
    addCommandListener(this, "APPLY_PG_POLICY");
    addCommandListener(this, "DROP_PG_POLICY");
    addCommandListener(this, "CREATE_APP_CONTEXT");
    addCommandListener(this, "DROP_APP_CONTEXT");
    addCommandListener(this, "ADD_POLICY_CONTEXT");
    addCommandListener(this, "DROP_POLICY_CONTEXT");
    addCommandListener(this, "CREATE_POLICY_GROUP");
    addCommandListener(this, "DROP_POLICY_GROUP");
    addCommandListener(this, "ADD_POLICY_TO_GROUP");
    addCommandListener(this, "DROP_POLICY_FROM_GROUP");

    // Registers the help book with the LbacHelp class, a key pattern and a title taken from
    // message 2240.
    addHelpBook(
      (new LbacHelp()).getClass(), "Lbac{0}", "OPMhlp", m_msgBundle.getMessage("2240",false));

    // The root data source wraps the master's tree and becomes the tree root, and its node is then
    // selected so the view opens on the top node.
    m_data = new RootDataSource(getTreeMaster().getTree());
    getTreeMaster().setTreeRoot(m_data);
    setTopNodeSelected();
  }

  /**
   * Selects the root node, so it depends on m_data already having been set in initClient.
   */
  private void setTopNodeSelected()
  {
    TreeItem node = m_data.getNode();
    m_data.setNodeSelected(node);
  }

  /**
   * Appends the label-security commands as five pairs, each pair a create or apply followed by its
   * drop, with a separator between pairs. Each item gets an accelerator and a mnemonic. The
   * accelerator letters C, D, A, R, T, P, U, S, O and N are all distinct, so each shortcut maps to
   * only one command.
   */
  private void addSaObjectMenu()
  {
    MenuCommandItem menuItem = new MenuCommandItem("CREATE_POLICY", m_msgBundle.getMessage("1070",false));
    menuItem.setAccelerator(new KeyStroke('C', 8));
    menuItem.setMnemonicChar('C');
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_POLICY", m_msgBundle.getMessage("1080",false));
    menuItem.setAccelerator(new KeyStroke('D', 8));
    menuItem.setMnemonicChar('D');
    m_menu.getSubMenu().add(menuItem);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    menuItem = new MenuCommandItem("APPLY_SCHEMA_POLICY", m_msgBundle.getMessage("1110",false));
    menuItem.setAccelerator(new KeyStroke('A', 8));
    menuItem.setMnemonicChar('A');
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_SCHEMA_POLICY", m_msgBundle.getMessage("1120",false));
    menuItem.setAccelerator(new KeyStroke('R', 8));
    menuItem.setMnemonicChar('r');
    m_menu.getSubMenu().add(menuItem);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    menuItem = new MenuCommandItem("APPLY_TABLE_POLICY", m_msgBundle.getMessage("1090",false));
    menuItem.setAccelerator(new KeyStroke('T', 8));
    menuItem.setMnemonicChar('T');
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_TABLE_POLICY", m_msgBundle.getMessage("1100",false));
    menuItem.setAccelerator(new KeyStroke('P', 8));
    menuItem.setMnemonicChar('p');
    m_menu.getSubMenu().add(menuItem);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    menuItem = new MenuCommandItem("APPLY_USER_POLICY", m_msgBundle.getMessage("1160",false));
    menuItem.setAccelerator(new KeyStroke('U', 8));
    menuItem.setMnemonicChar('U');
    m_menu.getSubMenu().add(menuItem);

    // The command string is DROP_USER_ACCESS, which commandIssued sends to doDropUserPolicy.
    menuItem = new MenuCommandItem("DROP_USER_ACCESS", m_msgBundle.getMessage("2340",false));
    menuItem.setAccelerator(new KeyStroke('S', 8));
    menuItem.setMnemonicChar('S');
    m_menu.getSubMenu().add(menuItem);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    menuItem = new MenuCommandItem("APPLY_PG_POLICY", m_msgBundle.getMessage("1180",false));
    menuItem.setAccelerator(new KeyStroke('O', 8));
    menuItem.setMnemonicChar('o');
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_PG_POLICY", m_msgBundle.getMessage("2350",false));
    menuItem.setAccelerator(new KeyStroke('N', 8));
    menuItem.setMnemonicChar('n');
    m_menu.getSubMenu().add(menuItem);
  }

  /**
   * Appends the access-control commands with labels from the Fgac bundle: the four app-context
   * items, then one separator, then the four policy-group items. None of them gets an accelerator
   * or a mnemonic.
   */
  private void addFgacObjectMenu()
  {
    MenuCommandItem menuItem = new MenuCommandItem("CREATE_APP_CONTEXT", m_fgacMsgBundle.getMessage("1360", false));
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_APP_CONTEXT", m_fgacMsgBundle.getMessage("1390", false));
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("ADD_POLICY_CONTEXT", m_fgacMsgBundle.getMessage("1370", false));
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_POLICY_CONTEXT", m_fgacMsgBundle.getMessage("1380", false));
    m_menu.getSubMenu().add(menuItem);

    m_menu.getSubMenu().add(new LWMenuSeparator());

    menuItem = new MenuCommandItem("CREATE_POLICY_GROUP", m_fgacMsgBundle.getMessage("1400", false));
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_POLICY_GROUP", m_fgacMsgBundle.getMessage("1410", false));
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("ADD_POLICY_TO_GROUP", m_fgacMsgBundle.getMessage("1420", false));
    m_menu.getSubMenu().add(menuItem);

    menuItem = new MenuCommandItem("DROP_POLICY_FROM_GROUP", m_fgacMsgBundle.getMessage("1430", false));
    m_menu.getSubMenu().add(menuItem);
  }

  /**
   * Builds a toolbar holding two buttons, each with an image strip and an empty command string.
   * Both are disabled as built.
   */
  private ToolBar addToolBar()
  {
    m_toolBar = new ToolBar(); 

    // Reads back the value the constructor stored under this key; the cast requires the container
    // passed to the constructor to be an ImageLoader.
    ImageLoader imgLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
    // Replaces the static image bundle that all instances share.
    m_imgBundle = new ImageBundle(imgLoader, "Lbac");
    m_imgBundle.setPackage("oracle.sysman.vt.ac.resources");

    Image img = m_imgBundle.getImage("1170");
    ImageStrip imgStrip = new ImageStrip(img, 17);
    ToolBarCommandButton btn = new ToolBarCommandButton("", imgStrip);
    btn.setEnabled(false);
    m_toolBar.addItem(btn);

    img = m_imgBundle.getImage("1180");
    imgStrip = new ImageStrip(img, 17);
    btn = new ToolBarCommandButton("", imgStrip);
    btn.setEnabled(false);
    m_toolBar.addItem(btn);

    return m_toolBar;
  }

  /**
   * Compares the command string with each known name in turn and runs the first match. An
   * unmatched string falls through every branch and does nothing, and a null command would throw
   * on the first equals call.
   */
  public void commandIssued(CommandEvent event)
  {
    if (event.getCommand().equals("CREATE_POLICY"))
      doCreatePolicy();
    else if (event.getCommand().equals("DROP_POLICY"))
      doDropPolicy();

    else if (event.getCommand().equals("APPLY_SCHEMA_POLICY"))
      doApplySchemaPolicy();
    else if (event.getCommand().equals("DROP_SCHEMA_POLICY"))
      doDropSchemaPolicy();

    else if (event.getCommand().equals("APPLY_TABLE_POLICY"))
      doApplyTablePolicy();
    else if (event.getCommand().equals("DROP_TABLE_POLICY"))
      doDropTablePolicy();

    else if (event.getCommand().equals("APPLY_USER_POLICY"))
      doApplyUserPolicy();
    else if (event.getCommand().equals("DROP_USER_ACCESS"))
      doDropUserPolicy();

    else if (event.getCommand().equals("APPLY_PG_POLICY"))
      doApplyPgPolicy();
    else if (event.getCommand().equals("DROP_PG_POLICY"))
      doDropPgPolicy();

    else if (event.getCommand().equals("CREATE_APP_CONTEXT"))
      doCreateAppcontext();
    else if (event.getCommand().equals("DROP_APP_CONTEXT"))
      doDropAppcontext();

    else if (event.getCommand().equals("ADD_POLICY_CONTEXT"))
      doAddPolicyContext();
    else if (event.getCommand().equals("DROP_POLICY_CONTEXT"))
      doDropPolicyContext();

    else if (event.getCommand().equals("CREATE_POLICY_GROUP"))
      doCreatePolicyGroup();
    else if (event.getCommand().equals("DROP_POLICY_GROUP"))
      doDropPolicyGroup();

    else if (event.getCommand().equals("ADD_POLICY_TO_GROUP"))
      doAddPolicyToGroup();
    else if (event.getCommand().equals("DROP_POLICY_FROM_GROUP"))
      doDropPolicyFromGroup();
  }

  /**
   * Creates a new application-context object and opens its property sheet. The factory connection
   * is stored so that objectCreated can refresh nodes of that type. The new object becomes current
   * before the sheet opens, so later add-context or drop-context commands act on it. If the
   * constructor or getConnection throws FgacException, an alert shows the reason under title
   * message 1030, and the current object is left unchanged.
   */
  protected void doCreateAppcontext()
  {
    try
    {
      FgacAppcontextClientObject ao = new FgacAppcontextClientObject(m_fgacAppcontextFactory);

      m_connection = m_fgacAppcontextFactory.getConnection();
      m_clientObject = ao;
      m_clientObject.addObjectListener(this);

      FgacAppcontextGuiObject gao = new FgacAppcontextGuiObject(ao);
      PropertySheet ps = new PropertySheet(getContainer());

      ps.createModal(gao, (BufferedFrame)getContainer().getFrame());
      ps.setDialogTitle(m_fgacMsgBundle.getMessage("1360",false));
    }
    catch (FgacException e)
    {
      // Every error path in this class builds this kind of alert: a new BufferedFrame as owner,
      // the exception's reason as text and a bundle message as title.
      Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
      error.setTitle(m_msgBundle.getMessage("1030",false));
      error.setVisible(true);
    }
  }

  /**
   * Asks for confirmation. When runAlert returns 1, the method removes the current object and
   * refreshes the parent of the focused tree item; any other result changes nothing. Nothing
   * happens at all while no object is current.
   */
  protected void doDropAppcontext()
  {
    if (m_clientObject != null)
    {
      Alert alert = new Alert(new BufferedFrame(), m_fgacMsgBundle.getMessage("1440", false),
              1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
            // Runs only if remove returned without throwing. It needs a focused tree item, because
            // getParent is called on it.
            getTree().refreshTree(getTree().getFocusedItem().getParent());
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Opens a property sheet for a driving context on the current object. The cast requires the
   * current object to be an application context, as it is right after doCreateAppcontext; any
   * other current type throws ClassCastException.
   */
  protected void doAddPolicyContext()
  {
    if (m_clientObject != null)
    {
      FgacDrvcontextGuiObject gao =
              new FgacDrvcontextGuiObject((FgacAppcontextClientObject)m_clientObject);
      PropertySheet ps = new PropertySheet(getContainer());

      ps.createModal(gao, (BufferedFrame)getContainer().getFrame());
      ps.setDialogTitle(m_fgacMsgBundle.getMessage("1370",false));
    }
  }

  /**
   * Removes the context from the current application-context object without a confirmation dialog,
   * then refreshes the focused item's parent. The cast rule of doAddPolicyContext applies here
   * too.
   */
  protected void doDropPolicyContext()
  {
    if (m_clientObject != null)
    {
      try
      {
        ((FgacAppcontextClientObject)m_clientObject).removeContext();
        getTree().refreshTree(getTree().getFocusedItem().getParent());
      }
      catch (FgacException e)
      {
        Alert error = new Alert(new BufferedFrame(), e.reason, 0,
          1);
        error.setTitle(m_msgBundle.getMessage("2050",false));
        error.setVisible(true);
      }
    }
  }

  /**
   * Mirrors doCreateAppcontext for a policy group. The new group becomes current, which lets
   * doAddPolicyToGroup read its name, schema and object afterwards.
   */
  protected void doCreatePolicyGroup()
  {
    try
    {
      FgacPolicyGroupClientObject pgo = new FgacPolicyGroupClientObject(m_fgacPolicyGroupFactory);

      m_connection = m_fgacPolicyGroupFactory.getConnection();
      m_clientObject = pgo;
      m_clientObject.addObjectListener(this);

      FgacPolicyGroupGuiObject gpg = new FgacPolicyGroupGuiObject(pgo);
      PropertySheet ps = new PropertySheet(getContainer());

      ps.createModal(gpg, (BufferedFrame)getContainer().getFrame());
      ps.setDialogTitle(m_fgacMsgBundle.getMessage("1400",false));
    }
    catch (FgacException e)
    {
      Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
      error.setTitle(m_msgBundle.getMessage("2050",false));
      error.setVisible(true);
    }
  }

  /**
   * Uses the same confirm-then-remove flow as doDropAppcontext, with the group confirmation text.
   * It removes whatever object is current, which is not necessarily a group.
   */
  protected void doDropPolicyGroup()
  {
    if (m_clientObject != null)
    {
      Alert alert = new Alert(new BufferedFrame(), m_fgacMsgBundle.getMessage("1480", false),
              1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
            getTree().refreshTree(getTree().getFocusedItem().getParent());
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Builds a new policy object, pre-filled from the current object when that object is a policy
   * group, and opens its sheet. For a group named SYS_DEFAULT only the group name is copied; for
   * any other name the schema and object names are copied as well. For example, a current group G1
   * gives the policy group name G1 plus G1's schema and object names, while SYS_DEFAULT gives the
   * name alone. If the current object is not a group, none of these values is set.
   */
  protected void doAddPolicyToGroup()
  {
    if (m_clientObject != null)
    {
      try
      {
        FgacPolicyClientObject po = new FgacPolicyClientObject(m_fgacPolicyFactory);

        // If getConnection or the constructor above throws, the catch runs before the current
        // object is replaced, so the group stays current.
        m_connection = m_fgacPolicyFactory.getConnection();

        if (m_clientObject instanceof FgacPolicyGroupClientObject)
        {
          po.setPolicyGroupName(((FgacPolicyGroupClientObject)m_clientObject).getPolicyGroupName());

          if (((FgacPolicyGroupClientObject)m_clientObject).getPolicyGroupName().equals("SYS_DEFAULT") == false)
          {
            po.setObjectSchemaName(((FgacPolicyGroupClientObject)m_clientObject).getObjectSchemaName());
            po.setObjectName(((FgacPolicyGroupClientObject)m_clientObject).getObjectName());
          }
        }

        // From here on the new policy is current instead of the group, so a second add-to-group
        // without reselecting the group finds a policy object and skips the pre-fill.
        m_clientObject = po;
        m_clientObject.addObjectListener(this);
            
        FgacPolicyGuiObject gpg = new FgacPolicyGuiObject(po);
        PropertySheet ps = new PropertySheet(getContainer());

        ps.createModal(gpg, (BufferedFrame)getContainer().getFrame());
        ps.setDialogTitle(m_fgacMsgBundle.getMessage("1420",false));
      }
      catch (FgacException e)
      {
        Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
        error.setTitle(m_msgBundle.getMessage("2050",false));
        error.setVisible(true);
      }
    }
  }

  /**
   * Uses the confirm-then-remove flow for a policy in a group, with confirmation message 1170 from
   * the Fgac bundle. It removes whatever object is current.
   */
  protected void doDropPolicyFromGroup()
  {
    if (m_clientObject != null)
    {
      Alert alert = new Alert(new BufferedFrame(), m_fgacMsgBundle.getMessage("1170", false),
            1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
            getTree().refreshTree(getTree().getFocusedItem().getParent());
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Creates a new label-security policy object, records the factory connection for objectCreated,
   * makes the object current, subscribes to its events and opens its property sheet. An
   * LbacException from the constructor or getConnection is shown in an alert, and the current
   * object stays as it was.
   */
  protected void doCreatePolicy()
  {
    try
    {
      PolicyClientObject po = new PolicyClientObject(m_policyFactory);

      m_connection = m_policyFactory.getConnection();
      m_clientObject = po;
      m_clientObject.addObjectListener(this);

      PolicyGuiObject gpo = new PolicyGuiObject(po);
      PropertySheet ps = new PropertySheet(getContainer());
  
      ps.createModal(gpo, (BufferedFrame)getContainer().getFrame());
      ps.setDialogTitle(m_msgBundle.getMessage("1070",false));
    }
    catch (LbacException e)
    {
      Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
      error.setTitle(m_msgBundle.getMessage("2050",false));
      error.setVisible(true);
    }
  }

  /**
   * Confirms, then removes the current object. Unlike the access-control drops, it does not
   * refresh the tree itself. Subscribing to the object first means objectRemoved can refresh the
   * tree and clear the detail pane if the object reports its removal.
   */
  protected void doDropPolicy()
  {
    if (m_clientObject != null)
    {
      m_clientObject.addObjectListener(this);
      Alert alert = new Alert(new BufferedFrame(), m_msgBundle.getMessage("2270", false),
              1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Runs only when a policy name has been set, and builds the schema object for that policy. On
   * success the object becomes current and its sheet opens; on LbacException an alert shows the
   * reason and nothing else changes.
   */
  protected void doApplySchemaPolicy()
  {
    if (m_policy != null)
    {
      try
      {
        SchemaClientObject so = new SchemaClientObject(m_schemaFactory, m_policy);

        m_connection = m_schemaFactory.getConnection();
        m_clientObject = so;
        m_clientObject.addObjectListener(this);
        
        SchemaGuiObject gso = new SchemaGuiObject(so);
        PropertySheet ps = new PropertySheet(getContainer());
  
        ps.createModal(gso, (BufferedFrame)getContainer().getFrame());
        ps.setDialogTitle(m_msgBundle.getMessage("1110",false));
      }
      catch (LbacException e)
      {
        Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
        error.setTitle(m_msgBundle.getMessage("2050",false));
        error.setVisible(true);
      }
    }
  }

  /**
   * Same flow as doDropPolicy, with the schema confirmation text.
   */
  protected void doDropSchemaPolicy()
  {
    if (m_clientObject != null)
    {
      m_clientObject.addObjectListener(this);
      Alert alert = new Alert(new BufferedFrame(), m_msgBundle.getMessage("2280", false),
              1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Same pattern as doApplySchemaPolicy, building a table object for the named policy.
   */
  protected void doApplyTablePolicy()
  {
    if (m_policy != null)
    {
      try
      {
        TableClientObject to = new TableClientObject(m_tableFactory, m_policy);

        m_connection = m_tableFactory.getConnection();
        m_clientObject = to;
        m_clientObject.addObjectListener(this);
        
        TableGuiObject gto = new TableGuiObject(to);
        PropertySheet ps = new PropertySheet(getContainer());
  
        ps.createModal(gto, (BufferedFrame)getContainer().getFrame());
        ps.setDialogTitle(m_msgBundle.getMessage("1090",false));
      }
      catch (LbacException e)
      {
        Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
        error.setTitle(m_msgBundle.getMessage("2050",false));
        error.setVisible(true);
      }
    }
  }

  /**
   * Same flow as doDropPolicy, with the table confirmation text.
   */
  protected void doDropTablePolicy()
  {
    if (m_clientObject != null)
    {
      m_clientObject.addObjectListener(this);
      Alert alert = new Alert(new BufferedFrame(), m_msgBundle.getMessage("2290", false),
              1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Same pattern as doApplySchemaPolicy, building a user object for the named policy.
   */
  protected void doApplyUserPolicy()
  {
    if (m_policy != null)
    {
      try
      {
        UserClientObject uo = new UserClientObject(m_userFactory, m_policy);

        m_connection = m_userFactory.getConnection();
        m_clientObject = uo;
        m_clientObject.addObjectListener(this);
        
        UserGuiObject guo = new UserGuiObject(uo);
        PropertySheet ps = new PropertySheet(getContainer());
  
        ps.createModal(guo, (BufferedFrame)getContainer().getFrame());
        ps.setDialogTitle(m_msgBundle.getMessage("1160",false));
      }
      catch (LbacException e)
      {
        Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
        error.setTitle(m_msgBundle.getMessage("2050",false));
        error.setVisible(true);
      }
    }
  }

  /**
   * Reached through the DROP_USER_ACCESS command; same flow as doDropPolicy with its own
   * confirmation text.
   */
  protected void doDropUserPolicy()
  {
    if (m_clientObject != null)
    {
      m_clientObject.addObjectListener(this);
      Alert alert = new Alert(new BufferedFrame(), m_msgBundle.getMessage("2360", false),
              1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Same pattern as doApplySchemaPolicy, building a PgunitClientObject for the named policy with
   * the pg factory.
   */
  protected void doApplyPgPolicy()
  {
    if (m_policy != null)
    {
      try
      {
        PgunitClientObject go = new PgunitClientObject(m_pgFactory, m_policy);

        m_connection = m_pgFactory.getConnection();
        m_clientObject = go;
        m_clientObject.addObjectListener(this);
 
        PgunitGuiObject ggo = new PgunitGuiObject(go);
        PropertySheet ps = new PropertySheet(getContainer());
  
        ps.createModal(ggo, (BufferedFrame)getContainer().getFrame());
        ps.setDialogTitle(m_msgBundle.getMessage("1180",false));
      }
      catch (LbacException e)
      {
        Alert error = new Alert(new BufferedFrame(), e.reason, 0, 1);
        error.setTitle(m_msgBundle.getMessage("2050",false));
        error.setVisible(true);
      }
    }
  }

  /**
   * Same flow as doDropPolicy, with confirmation message 2370.
   */
  protected void doDropPgPolicy()
  {
    if (m_clientObject != null)
    {
      m_clientObject.addObjectListener(this);
      Alert alert = new Alert(new BufferedFrame(), m_msgBundle.getMessage("2370", false),
              1, 5);
      alert.setTitle(m_msgBundle.getMessage("2260",false));

      switch (alert.runAlert())
      {
        case 1:
        {
          try
          {
            m_clientObject.remove();
          }
          catch (DataSourceUpdateException e)
          {
            Alert error = new Alert(new BufferedFrame(), e.reason, 0,
              1);
            error.setTitle(m_msgBundle.getMessage("2050",false));
            error.setVisible(true);
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
  }

  /**
   * Sets the object that the next drop, add-context or add-to-group command acts on. Passing null
   * makes those commands do nothing until another object is set.
   */
  public void setClientObject(ClientObject clientObject)
  {
    m_clientObject = clientObject;
  }

  /**
   * Sets the policy name that the apply commands need; while it is null, those commands do
   * nothing.
   */
  public void setPolicyName(String policy)
  {
    m_policy = policy;
  }

  /**
   * Returns null before initClient has run, like the other factory getters below.
   */
  public LbacPolicyObjectFactory getLbacPolicyObjectFactory()
  {
    return(m_policyFactory);
  }

  public LbacLabelsObjectFactory getLbacLabelsObjectFactory()
  {
    return(m_labelsFactory);
  }

  public LbacPgObjectFactory getLbacPgObjectFactory()
  {
    return(m_pgFactory);
  }

  public LbacTableObjectFactory getLbacTableObjectFactory()
  {
    return(m_tableFactory);
  }

  public LbacUserObjectFactory getLbacUserObjectFactory()
  {
    return(m_userFactory);
  }

  public LbacSchemaObjectFactory getLbacSchemaObjectFactory()
  {
    return(m_schemaFactory);
  }

  public FgacPolicyGroupObjectFactory getFgacPolicyGroupObjectFactory()
  {
    return(m_fgacPolicyGroupFactory);
  }

  public FgacPolicyObjectFactory getFgacPolicyObjectFactory()
  {
    return(m_fgacPolicyFactory);
  }

  public FgacAppcontextObjectFactory getFgacAppcontextObjectFactory()
  {
    return(m_fgacAppcontextFactory);
  }

  /**
   * Clears every item from the object menu and then rebuilds it for the given type. The value sa
   * adds the label-security commands, fgac adds the access-control commands, and any other value
   * leaves the menu empty. The comparison is exact and case-sensitive, and objectType must not be
   * null because equals is called on it.
   */
  public void setObjectMenu(String objectType)
  {
    Enumeration menuitems = m_menu.getSubMenu().getEnumeration();

    while (menuitems.hasMoreElements())
      m_menu.getSubMenu().remove((Component)menuitems.nextElement());

    if (objectType.equals("sa") == true)
    {
      addSaObjectMenu();
    }
    else if (objectType.equals("fgac") == true)
    {
      addFgacObjectMenu();
    }
  }

  /**
   * Returns the same menu instance that initClient registered, including any items setObjectMenu
   * has added since.
   */
  public LWMenu getObjectMenu()
  {
    return(m_menu);
  }

  /**
   * Returns null before initClient has built the toolbar.
   */
  public ToolBar getToolBar()
  {
    return(m_toolBar);
  }

  /**
   * Builds a fresh vector of ten popup items on each call, using the same order, command strings
   * and labels as addSaObjectMenu, so each item names a command that initClient registered.
   */
  public Vector getRMenuCommandItems()
  {
    Vector v = new Vector();

    PopupMenuCommandItem pmci = new PopupMenuCommandItem("CREATE_POLICY", m_msgBundle.getMessage("1070",false), null, 2);
    PopupMenuCommandItem pmci1 = new PopupMenuCommandItem("DROP_POLICY", m_msgBundle.getMessage("1080",false), null, 2);

    PopupMenuCommandItem pmci2 = new PopupMenuCommandItem("APPLY_SCHEMA_POLICY", m_msgBundle.getMessage("1110",false), null, 2);
    PopupMenuCommandItem pmci3 = new PopupMenuCommandItem("DROP_SCHEMA_POLICY", m_msgBundle.getMessage("1120",false), null, 2);

    PopupMenuCommandItem pmci4 = new PopupMenuCommandItem("APPLY_TABLE_POLICY", m_msgBundle.getMessage("1090",false), null, 2);
    PopupMenuCommandItem pmci5 = new PopupMenuCommandItem("DROP_TABLE_POLICY", m_msgBundle.getMessage("1100",false), null, 2);

    PopupMenuCommandItem pmci6 = new PopupMenuCommandItem("APPLY_USER_POLICY", m_msgBundle.getMessage("1160",false), null, 2);
    PopupMenuCommandItem pmci7 = new PopupMenuCommandItem("DROP_USER_ACCESS", m_msgBundle.getMessage("2340",false), null, 2);

    PopupMenuCommandItem pmci8 = new PopupMenuCommandItem("APPLY_PG_POLICY", m_msgBundle.getMessage("1180",false), null, 2);
    PopupMenuCommandItem pmci9 = new PopupMenuCommandItem("DROP_PG_POLICY", m_msgBundle.getMessage("2350",false), null, 2);

    v.addElement(pmci);
    v.addElement(pmci1);
    v.addElement(pmci2);
    v.addElement(pmci3);
    v.addElement(pmci4);
    v.addElement(pmci5);
    v.addElement(pmci6);
    v.addElement(pmci7);
    v.addElement(pmci8);
    v.addElement(pmci9);

    return(v);
  }

  /**
   * Builds a fresh vector of eight popup items matching addFgacObjectMenu in order, command
   * strings and labels, without the separator.
   */
  public Vector getFgacRMenuCommandItems()
  {
    Vector v = new Vector();

    PopupMenuCommandItem pmci = new PopupMenuCommandItem("CREATE_APP_CONTEXT", m_fgacMsgBundle.getMessage("1360",false), null, 2);
    PopupMenuCommandItem pmci1 = new PopupMenuCommandItem("DROP_APP_CONTEXT", m_fgacMsgBundle.getMessage("1390",false), null, 2);
    PopupMenuCommandItem pmci2 = new PopupMenuCommandItem("ADD_POLICY_CONTEXT", m_fgacMsgBundle.getMessage("1370",false), null, 2);
    PopupMenuCommandItem pmci3 = new PopupMenuCommandItem("DROP_POLICY_CONTEXT", m_fgacMsgBundle.getMessage("1380",false), null, 2);

    PopupMenuCommandItem pmci4 = new PopupMenuCommandItem("CREATE_POLICY_GROUP", m_fgacMsgBundle.getMessage("1400",false), null, 2);
    PopupMenuCommandItem pmci5 = new PopupMenuCommandItem("DROP_POLICY_GROUP", m_fgacMsgBundle.getMessage("1410",false), null, 2);

    PopupMenuCommandItem pmci6 = new PopupMenuCommandItem("ADD_POLICY_TO_GROUP", m_fgacMsgBundle.getMessage("1420",false), null, 2);
    PopupMenuCommandItem pmci7 = new PopupMenuCommandItem("DROP_POLICY_FROM_GROUP", m_fgacMsgBundle.getMessage("1430",false), null, 2);

    v.addElement(pmci);
    v.addElement(pmci1);
    v.addElement(pmci2);
    v.addElement(pmci3);
    v.addElement(pmci4);
    v.addElement(pmci5);
    v.addElement(pmci6);
    v.addElement(pmci7);

    return(v);
  }

  /**
   * Refreshes tree nodes of the type recorded in m_connection by the last create or apply. The
   * event argument is not read, so the refresh always targets that last recorded connection.
   */
  public void objectCreated(ObjectEvent oe)
  {
    getTree().refreshNodesOfType(m_connection);
  }

  /**
   * Refreshes the parent of the focused tree item, then replaces the detail view with an empty
   * LWComponent so that it no longer shows the removed object. It needs a focused tree item.
   */
  public void objectRemoved(ObjectEvent oe)
  {
    getTree().refreshTree(getTree().getFocusedItem().getParent());
    getTreeDetail().showComponent(new LWComponent());
  }

  /**
   * Modification events trigger no action in this component.
   */
  public void objectModified(ObjectEvent oe)
  {
  }

  /**
   * Shows an about alert whose text is message 1000, a newline and then message 2250, owned by the
   * container's frame.
   */
  protected void showAboutBox()
  {
    String aboutTxt = m_msgBundle.getMessage("1000", false)+"\n"+m_msgBundle.getMessage("2250", false);
    AppAlert aa = new AppAlert(getContainer().getFrame(), aboutTxt, 
      2, 1);
    aa.runAlert();
  }
}
