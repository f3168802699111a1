/*
 * Runnable that, when run, adds the database application drawer and then the drawer of each
 * non-null palette to the console, registers each such palette's menu with the system command
 * adapter and appends it to the tools menu, and finally revalidates the console frame. The
 * constructor takes the console and its palettes from the given component.
 */
package oracle.sysman.vt.console.app;

import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.vtcConsole.VtcPalette;

class AddDrawers implements Runnable 
{
  private Console            m_c          = null;
  private VtcPalette[]       m_palettes   = null;
  private Drawer             m_dbAppDrawer = null;
  private LWPopupMenu        m_toolsMenu  = null;
  private SystemCommandAdapter   m_sca    = null;

  public AddDrawers(ConsoleComponent c, Drawer dbAppDrawer, LWPopupMenu toolsMenu, SystemCommandAdapter sca)
  { 
    // Throws ClassCastException if the component's container is not a Console.
    m_c         = (Console)c.getContainer();
    m_palettes  = c.getVtcPalettes();
	m_dbAppDrawer = dbAppDrawer;
	m_toolsMenu = toolsMenu;
	m_sca       = sca;
  }
  
  public void run() 
  {
    m_c.addDrawer(m_dbAppDrawer, false, false);
	
    for (int i =0 ; i < m_palettes.length; i++)	
	{
	  if (m_palettes[i] != null)	
	  {
	    m_c.addDrawer(m_palettes[i].getDrawer(), false, false);
      
	    LWMenu menu = m_palettes[i].getMenu();
	    m_sca.addActionListenerFor(menu);
	    m_toolsMenu.add( menu );
	  }
	}
    m_c.getFrame().validate();
  }
  
}
