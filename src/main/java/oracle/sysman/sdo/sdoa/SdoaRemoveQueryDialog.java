package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Dialog for removing queries from the display.
 */
public class SdoaRemoveQueryDialog extends BufferedDialog implements SdoxButtonListener,
                                                                     WindowListener,
                                                                     ItemListener {
    static class EscKeyAdapter extends KeyAdapter {
        private final SdoaRemoveQueryDialog dialog;
        
        EscKeyAdapter(SdoaRemoveQueryDialog dialog) {
            this.dialog = dialog;
        }

        public void keyPressed(KeyEvent e) {
            // VK_ESCAPE and the Escape character both have the value 27, so comparing the key code
            // with the typed char matches the Escape key.
            if (KeyEvent.VK_ESCAPE == e.getKeyChar()) {
                dialog.cancelActivated();
            }
        }
    }

    private LWButton m_okButton;
    private BufferedFrame m_frame;
    private LWChoice m_layerChoice;
    private LWList m_queryList;
    private SdoaDisplay m_display;
    
    /**
     * Creates a modal remove query dialog.
     * @param frame the parent frame
     * @param display the display that contains the queries to remove
     */
    SdoaRemoveQueryDialog(BufferedFrame frame, SdoaDisplay display) {
        // The final true makes the dialog modal, so the parent frame is blocked until the dialog
        // is disposed.
        super(frame, SdoaMessage.getMessage("0547"), true);
        m_frame = frame;
        m_display = display;

        addWindowListener(this);
        addKeyListener(new EscKeyAdapter(this));

        // Create panel and add contents to dialog
        LWContainer panel = new LWContainer(new BorderLayout(5,5));
        panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        // This must run before getQueryComponent, because populateQueries reads the selected item
        // of m_layerChoice, which is created here.
        panel.add(BorderLayout.NORTH, getLayerComponent());
        panel.add(BorderLayout.CENTER, getQueryComponent());
        add(BorderLayout.CENTER, panel);

        // Create the OK and Cancel buttons
        SdoxButtonBar buttonBar = new SdoxButtonBar(this,
                                                    this,
                                                    m_frame,
                                                    "master",
                                                    "SdoaRemoveQueryDialog");
        m_okButton = buttonBar.getOKButton();
        m_okButton.setDefault(true);
        // Starts disabled because no query is selected yet; itemStateChanged enables it once the
        // query list has a selection.
        m_okButton.setEnabled(false);
        panel.add(BorderLayout.SOUTH, buttonBar);

        // Show dialog
        SdoxUtil.packAndSetLocation(this, m_frame);

        // Focus is requested after packing so that the layer choice is already laid out.
        setInitialFocus();
    }

    /**
     * Gives the initial focus to the layer choice menu
     */
    private void setInitialFocus() {
        LWComponent component = m_layerChoice;
        if (null != component) {
            component.requestFocus();
        }
    }
    
    /**
     * Create and return the panel that contains the layer choice menu.
     */
    private LWComponent getLayerComponent() {
        // Create and populate the layer choice menu
        createAndPopulateLayerChoice();
        
        // Add the layer choice menu to the panel
        LWComponent panel = new LWComponent();
        panel.setLayout(new BorderLayout(5, 5));
        panel.add(BorderLayout.WEST, m_layerChoice);

        // Add the panel to another panel with a heading
        LWComponent containerPanel = new LWComponent();
        containerPanel.setLayout(new BorderLayout(5, 5));
        LWLabel label = new LWLabel(SdoaMessage.getMessage("0084"));
        SdoxUtil.addComponentToTopOfPanel(label, containerPanel);
        label.setLabelFor(m_layerChoice);
        containerPanel.add(BorderLayout.SOUTH, panel);

        return containerPanel;
    }
    
    /**
     * Create and return the panel that contains the list of queries for the current layer
     */
    private LWComponent getQueryComponent() {
        // Create the query list and populate it with queries
        m_queryList  = new LWList();
        m_queryList.setMultipleMode(true);
        // This runs before the button bar is created, so m_okButton is still null here;
        // populateQueries checks for that.
        populateQueries();
        m_queryList.addItemListener(this);

        // Add the panel to another panel with a heading
        LWComponent containerPanel = new LWComponent();
        containerPanel.setLayout(new BorderLayout(5, 5));
        LWLabel label = new LWLabel(SdoaMessage.getMessage("0085"));
        containerPanel.add(BorderLayout.NORTH, label);
        containerPanel.add(BorderLayout.CENTER, m_queryList);
        label.setLabelFor(m_queryList);

        return containerPanel;
    }

    /**
     * Populates the list of queries according to the current layer
     */
    private void populateQueries() {
        // Clear all the items in the list
        while (0 != m_queryList.getItemCount()) {
            // Always removes the first item until the count reaches zero, so the list is emptied
            // whatever its size.
            m_queryList.remove(m_queryList.getItem(0));
        }
        // Get the current layer
        SdoaLayerInfo layerInfo = m_display.getLayerInfo(m_layerChoice.getSelectedItem());
        // Get the display queries on that layer
        Vector queries = m_display.getQueriesForLayer(layerInfo);
        // Add the queries to the list
        int count = queries.size();
        for (int i = 0; i < count; i++) {
            m_queryList.addItem((String)queries.elementAt(i));
        }
        // Disable the OK button as we're clearing the queries
        if (null != m_okButton) {
            // A repopulated list has no selection, so OK stays disabled until the user picks a
            // query again.
            m_okButton.setEnabled(false);
        }
    }
    
    /**
     * Creates and populates the layer choice.  A layer will only
     * show if there are queries on it in the display.
     */
    private void createAndPopulateLayerChoice() {
        m_layerChoice = new LWChoice();

        Enumeration e = m_display.getLayerList();
        while (e.hasMoreElements()) {
            String layerName = (String)e.nextElement();
            SdoaLayerInfo layer = m_display.getLayerInfo(layerName);
            // Layers without queries are left out, so every entry in the choice has something to
            // remove.
            if (m_display.layerHasQueries(layer)) {
                m_layerChoice.addItem(layerName);
            }
        }

        m_layerChoice.select(m_display.getCurrentLayerAlias());

        m_layerChoice.addItemListener(this);
    }

    /**
     * Removes the selected queries from a layer
     */
    private void removeQueries() {
        String[] queryAliases = m_queryList.getSelectedItems();
        // OK is only enabled while at least one query is selected, so an empty selection here is
        // treated as an internal error.
        if(queryAliases.length == 0)
            throw new SdoxInternalException("6001");
        
        for(int i = 0; i < queryAliases.length; i++)
            m_display.remove(queryAliases[i]);
    }

    public void windowClosing(java.awt.event.WindowEvent e) {
        try {
            e.getWindow().dispose();
        }
        catch (Throwable t) {
            SdoxUtil.displayExceptionBox(m_frame, t);
        }
    }

    public void windowOpened(java.awt.event.WindowEvent e) {}
      public void windowClosed(java.awt.event.WindowEvent e) {}
      public void windowIconified(java.awt.event.WindowEvent e) {}
      public void windowDeiconified(java.awt.event.WindowEvent e) {}
      public void windowActivated(java.awt.event.WindowEvent e) {}
      public void windowDeactivated(java.awt.event.WindowEvent e) {}
      

    public void OKActivated() {
        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // If removal throws, dispose is skipped and the dialog stays open, but the finally
            // block still restores the default cursor.
            removeQueries();
            dispose();
        }
        finally {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
    }

    public void cancelActivated() {
        dispose();
    }

    public void itemStateChanged(ItemEvent e) {
        try {
            // A layer change rebuilds the query list; any other source is the query list, whose
            // selection decides whether OK is enabled.
            if (e.getSource() == m_layerChoice) {
                populateQueries();
            }
            else {
                String[] selectedQueries = m_queryList.getSelectedItems();
                m_okButton.setEnabled(selectedQueries.length != 0);
            }
        }
        catch (Throwable t) {
            // Exceptions are shown to the user instead of propagating out of the AWT event
            // handler.
            SdoxUtil.displayExceptionBox(m_frame, t);
        }
    }
}
