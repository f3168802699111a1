package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * BaseAppComponent - the component of an application of the container: it stands in the
 * content area of the application's frame, puts its menus and tool bar in through its command
 * adapter, and hears their commands. The container calls init() when it adds the component;
 * subclasses build themselves in initClient().
 */
public class BaseAppComponent extends EwtContainer implements Displayable, ImageLoader
{
  /** The command adapter of the component's menus and tool bar (made on first use). */
  protected SystemCommandAdapter commandAdapter = null;

  private WebApplication m_container;

  /**
   * Makes the component of the application.
   */
  public BaseAppComponent(WebApplication container)
  {
    super(new BorderLayout());
    m_container = container;
  }

  /**
   * Returns the application the component stands in.
   */
  public WebApplication getContainer()
  {
    return m_container;
  }

  /**
   * Returns the command adapter of the component: the runtime's when it was made for the
   * component's application, made and kept there when there is none (the tree's right mouse
   * menus issue their commands to it); an application launched from another one, whose adapter
   * the runtime keeps, gets one of its own, which puts its menus in its own menu bar.
   */
  public SystemCommandAdapter getCommandAdapter()
  {
    if (commandAdapter == null)
    {
      ClientRuntime rt = (m_container == null) ? ClientRuntime.getDefault() : m_container.getRuntime();
      SystemCommandAdapter shared = SystemCommandAdapter.getInstance(rt);
      if (shared != null && (m_container == null || shared.getApplication() == m_container))
        commandAdapter = shared;
      else
      {
        commandAdapter = new SystemCommandAdapter(m_container);
        if (shared == null)
          rt.setResource("EMSDK_SYS_CMD_ADP_RSC", commandAdapter);
      }
    }
    return commandAdapter;
  }

  // ---------------------------------------------------------------- Displayable

  /**
   * Builds the component when the container adds it; then the command items the component put
   * in the menus of the container issue their commands.
   */
  public void init()
  {
    initClient();
    checkStandardMenus();
  }

  /**
   * Builds the component (nothing here).
   */
  protected void initClient()
  {
  }

  public Component getDisplay()
  {
    return this;
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void destroy()
  {
  }

  // ---------------------------------------------------------------- menus, tool bar, help

  /**
   * Has the command items in the menus of the application issue their commands to the command
   * adapter.
   */
  public void checkStandardMenus()
  {
    getCommandAdapter().checkStandardMenus();
  }

  /**
   * Puts the menu in the menu bar of the application; its command items issue their commands to
   * the command adapter.
   */
  public void addMenu(LWMenu menu)
  {
    getCommandAdapter().addMenu(menu);
  }

  /**
   * Shows the tool bar in the application; its command buttons issue their commands to the
   * command adapter.
   */
  public void addToolBar(ToolBar toolBar)
  {
    getCommandAdapter().addToolBar(toolBar);
  }

  /**
   * Has the listener hear the command of the id.
   */
  public void addCommandListener(CommandListener listener, int commandId)
  {
    getCommandAdapter().addCommandListener(listener, commandId);
  }

  /**
   * Has the listener hear the command of the name.
   */
  public void addCommandListener(CommandListener listener, String command)
  {
    getCommandAdapter().addCommandListener(listener, command);
  }

  /**
   * Returns a View menu with the items that show and hide the tool bar and the status bar of the
   * application; the component adds its own items and puts it in with addMenu.
   */
  public LWMenu getDefaultViewMenu()
  {
    LWMenu view = new LWMenu("View");
    final CheckboxMenuCommandItem toolBarItem = new CheckboxMenuCommandItem("viewToolBar", "Toolbar");
    toolBarItem.setState(m_container == null || m_container.isToolBarVisible());
    toolBarItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (m_container != null)
          m_container.setToolBarVisible(toolBarItem.getState());
      }
    });
    final CheckboxMenuCommandItem statusItem = new CheckboxMenuCommandItem("viewStatusBar", "Status Bar");
    statusItem.setState(m_container == null || m_container.isStatusBarVisible());
    statusItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (m_container != null)
          m_container.setStatusBarVisible(statusItem.getState());
      }
    });
    view.getSubMenu().add(toolBarItem);
    view.getSubMenu().add(statusItem);
    return view;
  }

  /**
   * Adds the help book whose topics stand in the directory beside the class.
   */
  public void addHelpBook(Class base, String directory, String bookName, String title)
  {
    if (m_container != null)
      m_container.addHelpBook(base.getName(), directory, bookName, title);
  }

  // ---------------------------------------------------------------- images and frame

  public Image getImage(URL url)
  {
    return (m_container != null) ? m_container.getImage(url) : ImageBundle.getBlankImage();
  }

  /**
   * Returns the image of the path (a resource of the class path, else a file, relative to the
   * working directory), read by the image loader of the runtime; a blank image when there is
   * none. The component names where the image is shown.
   */
  public static Image getImage(String path, Component component)
  {
    URL url = BaseAppComponent.class.getClassLoader().getResource(path);
    if (url == null)
    {
      java.io.File file = new java.io.File(path);
      if (file.exists())
      {
        try
        {
          url = file.toURI().toURL();
        }
        catch (java.net.MalformedURLException e)
        {
          url = null;
        }
      }
    }
    if (url == null)
      return ImageBundle.getBlankImage();
    Object loader = ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    if (loader instanceof ImageLoader)
    {
      Image image = ((ImageLoader)loader).getImage(url);
      if (image != null)
        return image;
    }
    return ((component != null) ? component.getToolkit() : java.awt.Toolkit.getDefaultToolkit()).getImage(url);
  }

  /**
   * Returns the frame of the application of the process (where its windows open), or null.
   */
  public static Frame getMDIFrameWindow()
  {
    Object frame = ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
    return (frame instanceof Frame) ? (Frame)frame : null;
  }
}
