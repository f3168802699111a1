/*
 * Builds the console's tools menu and palette drawers and keeps the palettes behind them. The
 * console is expected to call setConsoleComponent, then init, which adds an empty menu, then
 * initRemaining, which loads palettes from the client registry, sorts them by display name, and
 * fills the menu and the container's drawers. Once the palettes exist, commandIssued launches
 * applications named by commands with id 630, isExitAllowed asks the user before exit while any
 * palette reports launched applications, and destroy releases the palettes.
 */
package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcToolsPanel
    extends EwtContainer
    implements VTCView, CommandListener
{
  
    private static MessageBundle    m_msgBundle               = MessageBundle.getMessageBundle("Vtc");
    
    private LWMenu                  m_toolsMenu;        
    private WebApplication          myContainer;
    
    private VTCConsoleBaseComponent myConsole;
    /**
     * Null until initRemaining runs; isExitAllowed and destroy treat null as nothing to do, while
     * commandIssued and findApplication expect it to be set.
     */
    private VtcPalette[]            palettes;
   
    public VtcToolsPanel(WebApplication container)
    {
        super();
        myContainer = container;
    }
    
    public Component getDisplay()
    {
        return this;
    }
    
    public void setConsoleComponent(VTCConsoleBaseComponent vtcConsole)
    {
        myConsole = vtcConsole;
    }

    /**
     * Collects each palette's launched-application names and, if there are any, shows them one per
     * line after message 9105 in an alert; exit is allowed when nothing is running or when the
     * alert returns 1. For example, two palettes with apps A and B give the message text followed
     * by "A\nB\n".
     */
    public boolean isExitAllowed()
    {
        String[]  tmp;
        String    strMsg;
        AppAlert  yesNoAlert;
        Vector    rs = new Vector();

        if (palettes == null)
        {
            return true;  // No more work to do
        }

        // Palettes with no launched applications add nothing, so an empty rs means nothing is
        // running.
        for (int i = 0; i < palettes.length; i++)
        {
            tmp = palettes[i].getLaunchedApps();

            if (tmp.length > 0)
            {
                rs.addElement(tmp);
            }
        }

        if (rs.size() > 0)
        {
            strMsg = m_msgBundle.getMessage("9105", false);

            for (int i = 0; i < rs.size(); i++)
            {
                tmp = (String[]) rs.elementAt(i);

                for (int j = 0; j < tmp.length; j++)
                {
                    tmp[j] += "\n";
                    strMsg += tmp[j];
                }
            }

            yesNoAlert = new AppAlert(myContainer.getFrame(), strMsg,
                             1,
                             5);

            int rc = 0;
            rc = yesNoAlert.runAlert();

            if (1 == rc)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }

    
    public void destroy()
    {
        if (palettes == null)
        {
            return;
        }
        
        for (int i = 0 ; i < palettes.length ; i ++)
        {
            if (palettes[i] != null)
            {
                palettes[i].destroy();
            }
        }
    }

    /**
     * Must run after setConsoleComponent, since it reaches the command adapter through myConsole;
     * the menu starts empty and initRemaining fills it.
     */
    public void init()
    {
        String name = m_msgBundle.getMessage("3300", false);
 
        m_toolsMenu = new LWMenu(name, new LWPopupMenu());
        myConsole.getCommandAdapter().addMenu(m_toolsMenu);
    }

    /**
     * Relies on init having created m_toolsMenu and on setConsoleComponent having set myConsole.
     */
    public final void initRemaining()
    {
        Palette[] registryPalettes = myConsole.getEMClientRegistry().getPalettes();
        Vector v = new Vector();
        // A palette with no applications for this platform fails init and is left out.
        for (int i = 0; registryPalettes != null && i < registryPalettes.length; i++)
        {
            VtcPalette palette = new VtcPalette(myContainer, registryPalettes[i]);
            try
            {
                palette.init();
                v.addElement(palette);
            }
            catch (IllegalArgumentException e)
            {
                // Only IllegalArgumentException is caught here; any other exception from palette
                // init propagates out of initRemaining.
                VxxtTRACE.out(e);
            }
        }

        // Sized to the palettes that initialised, so every slot is filled by the copy loop below.
        this.palettes = new VtcPalette[v.size()];

        //initialize the palettes
        Enumeration elements = v.elements();
        int index = 0;

        while(elements.hasMoreElements())
        {
            this.palettes[index] = (VtcPalette)elements.nextElement();
            index++;
        }

        //sort by name
        sortPalettesByDisplayName();

        //add palette menus and drawers to main
        for (int i = 0 ; i < this.palettes.length ; i ++)
        {
            if (this.palettes[i] != null)
            {
                // Menus are added after sorting, so the tools submenu lists palettes in collation
                // order of their display names.
                m_toolsMenu.getSubMenu().add(this.palettes[i].getMenu());
            }
        }

        for (int i = 0 ; i < this.palettes.length ; i ++)
        {
            if (this.palettes[i] != null)
            {
                // Drawers are added in the same sorted order as the menus.
                myContainer.addDrawer(this.palettes[i].getDrawer(), false);
            }
        }
        
        myConsole.getCommandAdapter().addMenu(m_toolsMenu);
        // Registers for command id 630 only; commandIssued also filters on that id.
        myConsole.getCommandAdapter().addCommandListener(this, 630);
    }
    
    /**
     * Treats the command string as an application name, searches the palettes in sorted order for
     * it, and launches the first match through palettes[0].
     */
    public void commandIssued(CommandEvent e)
    {
        // handle event; in this case, direct the apps drawer on down...
        if (e.getCommandId() != 630)
        {
            return;
        }
        String palette = e.getCommand();
        
        if (palette != null)
        {
            VxxtTRACE.out("Looking for " + palette);
            VtcApplication app = findApplication(palette);
        
            if (app != null)
            {
                VxxtTRACE.out("Found " + palette);
                palettes[0].launchApplication(app);
            }
        }
    }
    
    /**
     * Returns the application from the earliest palette that has one by this name, or null if none
     * does; a same-named application in a later palette is never reached.
     */
    private VtcApplication findApplication(String appName)
    {
        for (int i = 0; i < palettes.length; i++)
        {
            VtcApplication app = palettes[i].getApplication(appName);
            
            if (app != null)
            {
                return app;
            }
        }
        return null;
    }
    
    /**
     * Builds a locale-sensitive collation key for each display name and passes the keys with the
     * palettes to VxxSortVector to order the palettes.
     */
    private void sortPalettesByDisplayName()
    {
        //initialize the collator
        Collator collator = Collator.getInstance();

        // get collationKeys to display name
        CollationKey[] sortKeys = new CollationKey[palettes.length];
        CollationKey minKey = collator.getCollationKey("");

        for (int i = 0; i < palettes.length; i++)
        {
            sortKeys[i] = collator.getCollationKey(palettes[i].getDisplayName());
            if (sortKeys[i] == null)
            {
                // A null key is replaced by the key of the empty string, so a palette without a
                // display name sorts as an empty name, ahead of named ones.
                sortKeys[i] = minKey;
            }
        }
        //sort by labels
        VxxSortVector.quickSortItemsByCollKey(sortKeys, palettes);
    }
}
