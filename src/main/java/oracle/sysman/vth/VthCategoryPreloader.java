/*
 * Reads the label and icon of every registered category so that they are loaded before use. It
 * works either directly through run() or when the window it listens to opens, after which it
 * removes itself from that window.
 */
package oracle.sysman.vth;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

public class VthCategoryPreloader
    extends WindowAdapter
    implements Runnable
{
    public void windowOpened( WindowEvent we )
    {
        // Preloads on the window's first open and then unregisters, so later window events do not
        // repeat the work.
        this.run();
        we.getWindow().removeWindowListener( this );
    }

    public void run()
    {
        VthCategoryRegistry reg = VthCategoryRegistry.getInstance();
        Enumeration catEnum = reg.getCategoryTypes();
        while( catEnum.hasMoreElements() )
        {
            String type = (String)catEnum.nextElement();
            VthCategory cat = reg.getCategory( type );
            // touch label and icon so they are loaded ahead of use
            cat.getLabel();
            cat.getIcon();
        }
    }
}
