/*
 * A modal dialog that lists the display's layers by the strings its getLayerList enumerates, lets
 * the user pick one or more, and on OK passes each picked string to the display's remove. The OK
 * button starts disabled, and itemStateChanged keeps it enabled only while the list has a
 * selection, which is the precondition removeLayers checks. OK, Cancel, Escape and closing the
 * window all end in dispose.
 */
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

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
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
 * Dialog for removing layers, with their queries, from the display.
 */
public class SdoaRemoveLayerDialog extends BufferedDialog implements SdoxButtonListener,
                                                                     WindowListener,
                                                                     ItemListener {
    /**
     * Kept so that itemStateChanged can enable or disable it as the selection changes.
     */
    private LWButton m_okButton;
    private BufferedFrame m_frame;
    private LWList m_layerList;
    private SdoaDisplay m_display;

    /**
     * Creates a modal remove layer dialog.
     * @param frame the parent frame
     * @param display the display that holds the layers to remove
     */
    SdoaRemoveLayerDialog(BufferedFrame frame, SdoaDisplay display) {
        super(frame, SdoaMessage.getMessage("0541"), true);
        m_frame = frame;
        m_display = display;

        addWindowListener(this);
        // Escape pressed while the dialog has key focus acts like Cancel.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {
                    cancelActivated();
                }
            }
        });

        LWContainer panel = new LWContainer(new BorderLayout(5,5));
        panel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        panel.add(BorderLayout.CENTER, getLayerComponent());
        add(BorderLayout.CENTER, panel);

        // The dialog itself is the listener, so the bar's OK and Cancel reach OKActivated and
        // cancelActivated.
        SdoxButtonBar buttonBar = new SdoxButtonBar(this,
                                                    this,
                                                    m_frame,
                                                    "master",
                                                    "SdoaRemoveLayerDialog");
        m_okButton = buttonBar.getOKButton();
        m_okButton.setDefault(true);
        // No layer is selected yet.
        m_okButton.setEnabled(false);
        panel.add(BorderLayout.SOUTH, buttonBar);

        // Packing must follow adding the list and the button bar, since the dialog's size comes
        // from them.
        SdoxUtil.packAndSetLocation(this, m_frame);
        // getLayerComponent has run by now, so the list exists to take the focus.
        m_layerList.requestFocus();
    }

    /**
     * Creates and returns the panel that holds the list of the displayed layers.
     */
    private LWComponent getLayerComponent() {
        m_layerList = new LWList();
        // Several layers can be picked and removed at once.
        m_layerList.setMultipleMode(true);
        // The same strings are later handed back to the display's remove, so the list shows
        // exactly the keys the display removes by.
        Enumeration e = m_display.getLayerList();
        while (e.hasMoreElements()) {
            m_layerList.addItem((String)e.nextElement());
        }
        // Each selection change reaches itemStateChanged.
        m_layerList.addItemListener(this);

        LWComponent containerPanel = new LWComponent();
        containerPanel.setLayout(new BorderLayout(5, 5));
        LWLabel label = new LWLabel(SdoaMessage.getMessage("0083"));
        SdoxUtil.addComponentToTopOfPanel(label, containerPanel);
        label.setLabelFor(m_layerList);
        containerPanel.add(BorderLayout.CENTER, m_layerList);
        return containerPanel;
    }

    /**
     * Removes the selected layers.
     */
    private void removeLayers() {
        String[] layerAliases = m_layerList.getSelectedItems();
        // OK is only enabled while a layer is selected.
        if (layerAliases.length == 0)
            throw new SdoxInternalException("6001");

        // One remove call per selected string, in list order.
        for (int i = 0; i < layerAliases.length; i++)
            m_display.remove(layerAliases[i]);
    }

    public void windowClosing(WindowEvent e) {
        try {
            // Only disposes; no layer is removed when the window is closed.
            e.getWindow().dispose();
        }
        catch (Throwable t) {
            SdoxUtil.displayExceptionBox(m_frame, t);
        }
    }

    public void windowOpened(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}

    public void OKActivated() {
        try {
            // The wait cursor is restored in the finally block even if removeLayers throws; in
            // that case the exception goes on to the caller and dispose is skipped, so the dialog
            // stays open.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            removeLayers();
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
            // For example, selecting two layers and then deselecting both leaves zero selected
            // items, so OK is disabled again.
            m_okButton.setEnabled(m_layerList.getSelectedItems().length != 0);
        }
        catch (Throwable t) {
            SdoxUtil.displayExceptionBox(m_frame, t);
        }
    }
}
