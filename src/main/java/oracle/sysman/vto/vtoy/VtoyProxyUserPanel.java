/*
 * Shows a titled group box holding an image grid shuttle that splits names into a source list and
 * a destination list, and forwards shuttle moves to a listener. onCreatePanel must run first
 * because it creates the shuttle. initializePanel then fills both lists and stores the listener
 * and the proxy flag. Items moved to the destination become itemsAdded calls and items removed
 * become itemsRemoved calls, one call per name, each carrying the flag given to initializePanel.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vto.VtoGridTransfer;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

class VtoyProxyUserPanel extends EwtContainer implements ShuttleListener
{

    //------------------------------------------
    //GUI
    //

    private VtoImgGridShuttlePanel shuttlePanel;

    //------------------------------------------
    //Control Flow
    //

    private VtoyProxyUserPanelListener panelListener;

    //------------------------------------------
    //Data
    //
    private boolean     m_bIsProxyUser = false;
    /**
     * The three headers are empty until the constructor sets them, and addShuttlePanel reads them
     * when the panel is created.
     */
    private String m_sourceHeader = "";
    private String m_destinationHeader = "";
    private String m_panelHeader = "";

    //------------------------------------------
    //Interface
    //
    VtoyProxyUserPanel(String panelHeader, String sourceHeader, String destinationHeader)
    {
        m_panelHeader = panelHeader;
        m_sourceHeader = sourceHeader;
        m_destinationHeader = destinationHeader;
    }

    protected void onCreatePanel()
    {
        setLayout(new GridBagLayout());

        addShuttlePanel();
    }

    /**
     * Fills every GridBagConstraints field from the arguments and then adds the component. The
     * panel's layout must already be a GridBagLayout, or the cast fails.
     */
    protected void addComponent(Container panel, Component comp, int alignment, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        GridBagLayout layout = (GridBagLayout)(panel.getLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = alignment;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        layout.setConstraints(comp, gbc);
        panel.add(comp);
    }

    /**
     * shuttlePanel must exist, so onCreatePanel has to run first. Both arrays are read through
     * .length, so they must be non-null. The listener is set only here, after the shuttle is
     * filled.
     */
    protected void initializePanel(String[] srcList, VboyProxyUsersItem[] destList, VtoyProxyUserPanelListener panelListener, boolean bIsProxyUser)
    {
       // Initiate Shuttle Panel
       initializeShuttle(srcList, destList);

       // Select the first destination item, if any
       if(shuttlePanel.getDestItemCount() > 0)
          shuttlePanel.selectDestItem(0);

       this.panelListener = panelListener;
       this.m_bIsProxyUser = bIsProxyUser;
    }

    //------------------------------------------
    //Events
    //

    public void shuttleItemsReordered(ShuttleEvent e) 
    {
    }
    public void shuttleItemsRemoved(ShuttleEvent e) 
    {
        // Only events whose ID is 2004 or 2005 are forwarded; any other removal event is ignored.
        if (e.getID() != 2004 && e.getID() != 2005) 
            return;
        // A null or empty result means the transfer data could not be read, so nothing is
        // reported.
        String items[] = _getTransferredItems(e.getItems());
        if(items == null || items.length == 0)
            return;
        for (int i = 0; i < items.length; i++) 
        {
            panelListener.itemsRemoved(items[i], m_bIsProxyUser);
        }           
    }
    public void shuttleItemsMoved(ShuttleEvent e) 
    {
        // Only IDs 2000 and 2001 count as moves into the destination list.
        if (e.getID() != 2000 && e.getID() != 2001) 
            return;
        String items[] = _getTransferredItems(e.getItems());
        if(items == null || items.length == 0)
            return;
        for (int i = 0; i < items.length; i++) 
        {
            panelListener.itemsAdded(items[i], m_bIsProxyUser);
        }           
    }

    /**
     * Reads only the first Transferable and pulls its ArrayTwoDDataSource through
     * VtoGridTransfer.arraySourceFlavor. It returns null for a missing array, null data or a
     * failed read, and callers stop on null.
     */
    private String[] _getTransferredItems(Transferable transferArray[]) 
    {
        if(transferArray == null || transferArray.length == 0)
            return null;

        ArrayTwoDDataSource data = null;
        try 
        {
            data = (ArrayTwoDDataSource)transferArray[0].getTransferData(VtoGridTransfer.arraySourceFlavor);
            if(data == null)
                return null;
        } 
        catch(IOException ex) 
        {
            return null;
        } 
        catch(UnsupportedFlavorException ex) 
        {
            return null;
        }
        // One name per row, taken as getData(1, i); a source with 3 rows yields an array of 3
        // strings.
        String[] a = new String[data.getRowCount()];
        for(int i=0; i<data.getRowCount(); i++)
            a[i] = (String)data.getData(1,i);
        return a;
    }

    //------------------------------------------
    //Internal Methods
    //
    private void addShuttlePanel() 
    {
        // The group box title comes from the panel header passed to the constructor.
        setBorderPainter(UIManager.createGroupBoxPainter(m_panelHeader));
        
        //Load icon image
        Image i = new ImageBundle("Vta").getImage("2150");

        //Create shuttle panel
        shuttlePanel = new  VtoImgGridShuttlePanel(i);
        shuttlePanel.setSourceLabel(m_sourceHeader);
        shuttlePanel.setDestinationLabel(m_destinationHeader);

        shuttlePanel.addShuttleListener(this);
        // gridwidth 0 is GridBagConstraints.REMAINDER. Fill BOTH with weights 1.0 and 0.5 lets the
        // shuttle grow with the panel. Insets give 10 pixels on top, left and right.
        addComponent(this, shuttlePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,0,10), 0, 0, 1.0, 0.5);
    }

    private void initializeShuttle(String[] srcList, VboyProxyUsersItem[] destList)
    {
        //removing all src/dest items
        shuttlePanel.removeAllSrcItems();
        shuttlePanel.removeAllDestItems();

        // A source name already in the destination is skipped, compared without case, so no name
        // shows in both lists. With source {"SCOTT","HR"} and destination "scott", only HR is
        // added to the source.
        for(int i=0; i<srcList.length; i++)
        {
            if(!isElement(srcList[i], destList))
                shuttlePanel.addSourceItem(srcList[i]);
        }
        
        for(int i=0; i<destList.length; i++)
        {
            shuttlePanel.addDestinationItem(destList[i].name);
        }
    }

    /**
     * Returns false for a null array and true on the first name that matches ignoring case.
     */
    private boolean isElement(String item, VboyProxyUsersItem[] items)
    {
        boolean bReturn = false;
        if(items == null)
            return bReturn;
        for(VboyProxyUsersItem i:items)
        {
            if(item.equalsIgnoreCase(i.name))
            {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }
}
