package oracle.sysman.emSDK.client.appContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

/**
 * FrameworkMenuBar - the menu bar the container gives every application: a File menu that
 * exits and a Help menu with the contents and search of the help books. The application adds
 * its own menus between them.
 */
public class FrameworkMenuBar extends LWMenuBar implements ActionListener
{
  private WebApplication m_app;
  private LWMenu m_fileMenu;
  private LWMenu m_helpMenu;
  private LWMenuItem m_exitItem;
  private LWMenuItem m_contentsItem;
  private LWMenuItem m_searchItem;

  public FrameworkMenuBar(WebApplication app)
  {
    m_app = app;

    m_fileMenu = new LWMenu("File", new LWPopupMenu());
    m_exitItem = new LWMenuItem("Exit");
    m_exitItem.addActionListener(this);
    m_fileMenu.getSubMenu().add(m_exitItem);

    m_helpMenu = new LWMenu("Help", new LWPopupMenu());
    m_contentsItem = new LWMenuItem("Contents");
    m_contentsItem.addActionListener(this);
    m_searchItem = new LWMenuItem("Search for Help on");
    m_searchItem.addActionListener(this);
    m_helpMenu.getSubMenu().add(m_contentsItem);
    m_helpMenu.getSubMenu().add(m_searchItem);

    add(m_fileMenu);
    add(m_helpMenu);
  }

  public LWMenu getFileMenu()
  {
    return m_fileMenu;
  }

  public LWMenu getHelpMenu()
  {
    return m_helpMenu;
  }

  /**
   * Adds a menu of the application before the Help menu.
   */
  public void addMenu(LWMenu menu)
  {
    int index = getContent().getComponentCount();
    for (int i = 0; i < getContent().getComponentCount(); i++)
    {
      if (getContent().getComponent(i) == m_helpMenu)
        index = i;
    }
    add(menu, index);
  }

  /**
   * Takes the File menu off the bar, for applications that give their own.
   */
  public void removeFileMenu()
  {
    if (m_fileMenu != null)
    {
      remove(m_fileMenu);
      m_fileMenu = null;
    }
  }

  /**
   * Takes the container's own items (Exit, the help books' Contents and Search) off the File and
   * Help menus and hides the menus, for applications that give all their menus. The hidden menus
   * keep their places: the File menu stays the first component of the bar.
   */
  public void removeStandardMenus()
  {
    if (m_fileMenu != null)
    {
      m_fileMenu.getSubMenu().remove(m_exitItem);
      m_fileMenu.setVisible(false);
    }
    if (m_helpMenu != null)
    {
      m_helpMenu.getSubMenu().remove(m_contentsItem);
      m_helpMenu.getSubMenu().remove(m_searchItem);
      m_helpMenu.setVisible(false);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == m_exitItem)
      m_app.exit();
    else if (source == m_contentsItem)
      m_app.showHelpContents();
    else if (source == m_searchItem)
      m_app.showHelpSearch();
  }
}
