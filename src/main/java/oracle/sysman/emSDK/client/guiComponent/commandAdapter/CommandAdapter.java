package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * CommandAdapter - turns the menu items and tool bar buttons of an application into commands,
 * and hands each command to the listeners registered for it: for its identifier, for its name,
 * or for every command.
 */
public class CommandAdapter implements ActionListener, ToolBarActionListener, CommandListener
{
  private static class Registration
  {
    CommandListener listener;
    int commandId;
    String command;

    boolean accepts(CommandEvent e)
    {
      if (command != null)
        return command.equals(e.getCommand());
      return commandId < 0 || commandId == e.getCommandId();
    }
  }

  private WebApplication m_app;
  private Vector m_listeners = new Vector();
  private ActionEvent m_lastAction;
  private ContainerAdapter m_itemAdded = new ContainerAdapter()
  {
    public void componentAdded(ContainerEvent e)
    {
      listenTo(e.getContainer());
    }
  };

  public CommandAdapter(WebApplication app)
  {
    m_app = app;
  }

  public WebApplication getApplication()
  {
    return m_app;
  }

  /**
   * Hands every command to the listener.
   */
  public void addCommandListener(CommandListener listener)
  {
    add(listener, -1, null);
  }

  /**
   * Hands the commands of the identifier to the listener.
   */
  public void addCommandListener(CommandListener listener, int commandId)
  {
    add(listener, commandId, null);
  }

  /**
   * Hands the commands of the name to the listener.
   */
  public void addCommandListener(CommandListener listener, String command)
  {
    add(listener, -1, command);
  }

  private synchronized void add(CommandListener listener, int commandId, String command)
  {
    Registration r = new Registration();
    r.listener = listener;
    r.commandId = commandId;
    r.command = command;
    m_listeners.addElement(r);
  }

  public synchronized void removeCommandListener(CommandListener listener)
  {
    for (int i = m_listeners.size() - 1; i >= 0; i--)
    {
      if (((Registration)m_listeners.elementAt(i)).listener == listener)
        m_listeners.removeElementAt(i);
    }
  }

  /**
   * Adds the menu to the menu bar of the application; its items issue their commands here.
   */
  public void addMenu(LWMenu menu)
  {
    addActionListenerFor(menu);
    LWMenuBar bar = getMenuBar();
    if (bar instanceof FrameworkMenuBar)
      ((FrameworkMenuBar)bar).addMenu(menu);
    else if (bar != null)
      bar.add(menu);
  }

  public void addMenus(LWMenu[] menus)
  {
    if (menus == null)
      return;
    for (int i = 0; i < menus.length; i++)
    {
      if (menus[i] != null)
        addMenu(menus[i]);
    }
  }

  /**
   * Has the command items of the menu issue their commands here, also those added to it later.
   */
  public void addActionListenerFor(LWMenu menu)
  {
    if (menu.getSubMenu() != null)
      listenTo(menu.getSubMenu().getContent());
  }

  private void listenTo(Container container)
  {
    container.removeContainerListener(m_itemAdded);
    container.addContainerListener(m_itemAdded);
    Component[] items = container.getComponents();
    for (int i = 0; i < items.length; i++)
    {
      if (items[i] instanceof LWMenu)
        addActionListenerFor((LWMenu)items[i]);
      else if (items[i] instanceof LWMenuItem && items[i] instanceof CommandItem)
      {
        ((LWMenuItem)items[i]).removeActionListener(this);
        ((LWMenuItem)items[i]).addActionListener(this);
      }
    }
  }

  /**
   * Has the command items of the menus of the menu bar issue their commands here.
   */
  public void checkStandardMenus()
  {
    LWMenuBar bar = getMenuBar();
    if (bar == null)
      return;
    Component[] menus = bar.getContent().getComponents();
    for (int i = 0; i < menus.length; i++)
    {
      if (menus[i] instanceof LWMenu)
        addActionListenerFor((LWMenu)menus[i]);
    }
  }

  private LWMenuBar getMenuBar()
  {
    if (m_app == null)
      return null;
    LWMenu help = m_app.getHelpMenu();
    Component c = (help == null) ? null : help.getParent();
    while (c != null && !(c instanceof LWMenuBar))
      c = c.getParent();
    return (LWMenuBar)c;
  }

  /**
   * Shows the tool bar in the application; its command buttons issue their commands here.
   */
  public void addToolBar(ToolBar toolBar)
  {
    toolBar.addToolBarActionListener(this);
    if (m_app != null)
      m_app.addToolBar(toolBar);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() instanceof CommandItem)
      commandIssued(new CommandEvent(e));
  }

  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    if (e.getItem() instanceof CommandItem)
      commandIssued(new CommandEvent((CommandItem)e.getItem()));
  }

  /**
   * Hands the command to the listeners registered for it.
   */
  public void commandIssued(CommandEvent e)
  {
    // an action reaches the listeners once, also when an item's own listener hands it on here too
    // (the standby manager's and the schema manager's Object menu items, which this adapter
    // listens to as well)
    if (e.m_action != null && e.m_action == m_lastAction)
      return;
    if (e.m_action != null)
      m_lastAction = e.m_action;
    handOn(e);
  }

  /**
   * Hands a command issued once to the listeners registered for it.
   */
  protected void handOn(CommandEvent e)
  {
    Vector listeners;
    synchronized (this)
    {
      listeners = (Vector)m_listeners.clone();
    }
    for (int i = 0; i < listeners.size(); i++)
    {
      Registration r = (Registration)listeners.elementAt(i);
      if (r.accepts(e))
        r.listener.commandIssued(e);
    }
  }
}
