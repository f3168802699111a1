/*
 * Builds a collapsible drawer that holds a VtmTopChartsToolbar and places it in a lightweight
 * container. The constructor does all the building, with the orientation passed straight to the
 * drawer, and the getters expose the drawer, its container and the toolbar inside it.
 */
package oracle.sysman.vtm;

import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vtm.vtmResources.VtmImages;

public class VtmTopChartsDrawer {

    private Drawer               m_drawer;
    private LWComponent          m_container;
    private VtmTopChartsToolbar          m_toolbar;

    public VtmTopChartsDrawer(int orientation) {
        createDrawer(orientation);
    }

    public Drawer getDrawer() {
        return (m_drawer);
    }

    public LWComponent getContainer() {
        return (m_container);
    }

    public VtmTopChartsToolbar getToolbar() {
        return m_toolbar;
    }

    private void createDrawer(int orientation) {
        // Create the toolbar instance to be placed in the drawer
        m_toolbar = new VtmTopChartsToolbar();
        
        // Create the drawer instance
        m_drawer = new Drawer(m_toolbar);
        
        m_drawer.setImage(VtmImages.getImage("1058"));
        m_drawer.setOrientation(orientation);
        
        // The container holds only the drawer; getContainer returns this container, and getDrawer
        // returns the drawer inside it.
        m_container = new LWContainer();
        m_container.add(m_drawer);
    }

}
