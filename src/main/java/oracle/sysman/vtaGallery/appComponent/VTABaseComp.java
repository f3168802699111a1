package oracle.sysman.vtaGallery.appComponent;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;

/**
 * The base of the application components of the database applications. On init it puts the
 * menus of generateMenus and the tool bar of generateToolBar in its container, through a command
 * adapter of its own that issues their commands to commandIssued, and then builds its GUI. It
 * follows the popping up of its menus.
 */
public abstract class VTABaseComp extends BaseAppComponent
  implements CommandListener, LWPopupMenuListener
{
  /** The application that holds the component. */
  protected WebApplication myContainer;

  /** The tool bar of generateToolBar, once init has put it in; null before or for none. */
  protected ToolBar toolBar;

  public VTABaseComp(WebApplication container)
  {
    super(container);
    myContainer = container;
  }

  /**
   * The command adapter of the component's menus and tool bar, kept in the inherited field that
   * subclasses read.
   */
  public SystemCommandAdapter getCommandAdapter()
  {
    if (commandAdapter == null)
      commandAdapter = new SystemCommandAdapter(myContainer);
    return commandAdapter;
  }

  /**
   * Puts in the menus and the tool bar, then builds the GUI.
   */
  public void init()
  {
    SystemCommandAdapter adapter = getCommandAdapter();
    LWMenu[] menus = generateMenus();
    if (menus != null)
    {
      for (int i = 0; i < menus.length; i++)
      {
        if (menus[i] != null && menus[i].getSubMenu() != null)
          menus[i].getSubMenu().addPopupMenuListener(this);
      }
      adapter.addMenus(menus);
    }
    toolBar = generateToolBar();
    if (toolBar != null)
      adapter.addToolBar(toolBar);
    adapter.addCommandListener(this);
    buildGUI();
  }

  /**
   * The menus the component adds to its container's menu bar; null for none.
   */
  protected LWMenu[] generateMenus()
  {
    return null;
  }

  /**
   * The component's tool bar; null for none.
   */
  protected ToolBar generateToolBar()
  {
    return null;
  }

  /**
   * Lays out the component.
   */
  public void buildGUI()
  {
  }

  public void commandIssued(CommandEvent e)
  {
  }

  public void menuPoppingUp(LWPopupMenuEvent e)
  {
  }

  public void menuPoppedUp(LWPopupMenuEvent e)
  {
  }

  public void menuPoppedDown(LWPopupMenuEvent e)
  {
  }
}
