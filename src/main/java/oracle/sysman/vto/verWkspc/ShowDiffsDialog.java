/*
 * A modal dialog in which the user picks two workspaces, top and bottom, and for each either its
 * current data or one of its savepoints; on OK it asks the VtoVerWkspcDialogs object to build the
 * difference view. The constructor builds the layout, packs, records the minimum size and centres
 * the window, then fills the controls through initControlValues. From then on itemStateChanged
 * keeps each savepoint list loaded for its chosen workspace and enabled only while its savepoint
 * checkbox is selected. The eight control fields are shared by the panel builder, the item handler
 * and OKActivated.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * Acts as its own window listener, button listener and item listener for the checkboxes and
 * workspace choices.
 */
public class ShowDiffsDialog extends BufferedDialog implements WindowListener,
                                                        VerWkspcButtonListener, ItemListener {

    /**
     * Parent frame, used to centre this dialog and as the owner of the DiffsDialog opened after
     * OK.
     */
    BufferedFrame               m_frame;
    private VerWkspcButtonPanel m_buttonPanel;
    /**
     * Size measured right after pack(); doLayout never lets the window shrink below it.
     */
    private final Dimension     m_minSize;

    // Controls
    private LWChoice topWorkspace;
    /**
     * The control fields below are assigned by getSelectWkspcPanel and stay null until it has run
     * for the matching panel.
     */
    private LWCheckbox topCurrent;
    private LWCheckbox topSp;
    private LWChoice topSpChoice;
    private LWChoice bottomWorkspace;
    private LWCheckbox bottomCurrent;
    private LWCheckbox bottomSp;
    private LWChoice bottomSpChoice;
    
    // Constants
    private static final int PAD = 10;
    private static final int BORDER_PAD = 20;
    private static final int CONTROLS_PAD = 5;
    private static final int INDENT_PAD = 20;
    /**
     * Selectors passed to getSelectWkspcPanel; any value other than PANEL_TOP builds the bottom
     * panel.
     */
    private static final int PANEL_TOP = 0;
    private static final int PANEL_BOTTOM = 1;

    // Member variables
    private VtoVerWkspcDialogs m_vtoObject = null;
    /**
     * Starts as the name passed to the constructor, which may be null or empty, and is replaced in
     * initControlValues and again by the user's choice in OKActivated.
     */
    private String m_topWkspc;
    private String m_bottomWkspc;

    public ShowDiffsDialog( BufferedFrame frame, String topWkspc, String bottomWkspc,
                            VtoVerWkspcDialogs vtoObject) {
        // Call the superclass constructor
        super(frame, MessageHelper.getMessage("1019"), true);

        m_frame = frame;
        m_vtoObject = vtoObject;
        addWindowListener(this);
        m_topWkspc = topWkspc;
        m_bottomWkspc = bottomWkspc;

        LWContainer mainPanel = new LWContainer(new BorderLayout(PAD, PAD));

        // The dialog implements VerWkspcButtonListener, and it supplies the cancelActivated and
        // OKActivated handlers used for the buttons.
        m_buttonPanel = new VerWkspcButtonPanel(this, this, "master", "VerWkspcShowDiffsDialog");
                
        mainPanel.add(m_buttonPanel, "South");

        // getMainComponent assigns the control fields, so it must run before initControlValues
        // reads them.
        mainPanel.add(getMainComponent(), "North");

        add(mainPanel, "Center");

        // m_minSize is still null while pack() lays out the dialog, which is why doLayout checks
        // for null.
        pack();

        m_minSize = getMinimumSize();

        WindowUtils.centerWindow(this, m_frame);

        // Initialize control values
        initControlValues();
        
        // Only Escape is acted on; handleKeyPress maps it to a push of the Cancel button.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                handleKeyPress(e.getKeyCode());
            }
        });
    }

    /**
     * Stacks the heading label, the top group box and the bottom group box, added in that order;
     * only the last gets the full bottom inset.
     */
    private LWComponent getMainComponent () {

        LWComponent component = new LWComponent();

        component.setLayout(new GridBagLayout());

        VerWkspcUtilities.addComponent(component, new LWLabel(MessageHelper.getMessage("1020")),
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                       new Insets(PAD, PAD, CONTROLS_PAD,
                                       PAD), 0, 0, 0.0d, 0.0d);
        VerWkspcUtilities.addComponent(component, getSelectWkspcPanel(PANEL_TOP),
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                       new Insets(CONTROLS_PAD, PAD, CONTROLS_PAD,
                                       PAD), 0, 0, 0.0d, 0.0d);       
        VerWkspcUtilities.addComponent(component, getSelectWkspcPanel(PANEL_BOTTOM),
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                       new Insets(CONTROLS_PAD, PAD, PAD, PAD), 0, 0, 0.0d, 0.0d);
 
        return component;
    }

    /**
     * Builds one titled group box holding a workspace choice and a "use data" pair of checkboxes
     * (current or savepoint) with a savepoint choice beside the second.
     */
    private LWContainer getSelectWkspcPanel(int type) {

        LWContainer panel  = new LWContainer();
        String      label1 = null;

        if (type == PANEL_TOP) {
            label1 = MessageHelper.getMessage("1025");
        } else {
            label1 = MessageHelper.getMessage("1026");
        }

        panel.setBorderPainter(UIManager.createGroupBoxPainter(label1));
        panel.setLayout(new GridBagLayout());

        LWLabel    wkspcLabel    = new LWLabel(MessageHelper.getMessage("1120"));
        LWChoice   wkspc         = new LWChoice();
        wkspcLabel.setLabelFor(wkspc);

        LWLabel    useDataLabel    = new LWLabel(MessageHelper.getMessage("1021"));
        // Both checkboxes share the group, so selecting one clears the other.
        LWCheckboxGroup cbg        = new LWCheckboxGroup();
        LWCheckbox current         = new LWCheckbox(MessageHelper.getMessage("1121"), true, cbg);
        LWCheckbox sp              = new LWCheckbox(MessageHelper.getMessage("1122"), false, cbg);
        LWChoice   spChoice        = new LWChoice();
        
        // Both checkboxes and the workspace choice get listeners, as the group reports only the
        // box just chosen. itemStateChanged keys off these sources.
        current.addItemListener(this);
        sp.addItemListener(this);
        wkspc.addItemListener(this);

        // Store all controls in member variables so that we can access them easily
        if (type == PANEL_TOP) {
            topWorkspace = wkspc;
            topSp = sp;
            topSpChoice = spChoice;
            topCurrent = current;
        } else {
            bottomWorkspace = wkspc;
            bottomSp = sp;
            bottomSpChoice = spChoice;
            bottomCurrent = current;
        }        

        // Add components to the panel
        VerWkspcUtilities.addComponent(panel, wkspcLabel, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, 1, 1, 0, 0,
                                       new Insets(PAD/2, PAD/2, PAD/2, PAD), 0, 0, 0.0d, 0.0d);

        VerWkspcUtilities.addComponent(panel, wkspc, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, 1, 0,
                                       new Insets(PAD/2, PAD/2, PAD/2, PAD), 0, 0, 1.0d, 0.0d);
       
        VerWkspcUtilities.addComponent(panel, useDataLabel, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, 1, 1, 0, 1,
                                       new Insets(PAD/2, PAD/2, PAD/2, PAD/2), 0, 0, 0.0d, 0.0d);
        
        VerWkspcUtilities.addComponent(panel, current, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, 1, 1,
                                       new Insets(PAD/2, PAD/2, PAD/2, PAD), 0, 0, 1.0d, 0.0d);
 
        VerWkspcUtilities.addComponent(panel, sp, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, 1, 1, 1, 2,
                                       new Insets(PAD/2, PAD/2, PAD/2, PAD*2), 0, 0, 1.0d, 0.0d);
        
        VerWkspcUtilities.addComponent(panel, spChoice, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, 2, 2,
                                       new Insets(PAD/2, PAD/2, PAD/2, PAD), 0, 0, 1.0d, 0.0d);
        // Disabled because "current" starts selected; setSensitivityOfUseDataControls later
        // enables it if the savepoint box is chosen.
        spChoice.setEnabled(false);
        
        return panel;
    }

    /**
     * Clamps each dimension separately to the packed minimum, e.g. a minimum of 400x300 and a drag
     * to 350x320 gives setSize(400, 320) before the normal layout runs.
     */
    public void doLayout() {

        if (m_minSize != null) {

            Dimension size = getSize();

            if (size.width < m_minSize.width) {

                size.width = m_minSize.width;
            }

            if (size.height < m_minSize.height) {

                size.height = m_minSize.height;
            }

            setSize(size);
        }

        super.doLayout();
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * Closing the window discards the dialog without building any difference view.
     */
    public void windowClosing(WindowEvent e) {

        // Window close or shell destroyed
        dispose();
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void cancelActivated() {

        dispose();
    }

    /**
     * Validates the two selections, builds the difference view, closes this dialog and then either
     * opens DiffsDialog or warns that nothing differs.
     */
    public void OKActivated() {

        try {
            
            // Overwrites the stored names with whatever the user finally selected.
            m_topWkspc = topWorkspace.getSelectedItem();
            m_bottomWkspc = bottomWorkspace.getSelectedItem();
            String topSp =  getSelectedSpIfAny(topCurrent, topSpChoice);
            String bottomSp = getSelectedSpIfAny(bottomCurrent, bottomSpChoice);
            // Identical sides are refused and the dialog stays open, e.g. workspace A with LATEST
            // on both sides is rejected, while A with LATEST against A with a savepoint goes
            // ahead.
            if ( (m_topWkspc.equals(m_bottomWkspc)) && (topSp.equals(bottomSp)) )
            {
                String errMsg = MessageHelper.getMessage("1070");
                VerWkspcUtilities.displayWarningBox(errMsg, 0);
                return;
            }
            // The wait cursor covers the call to setDifferenceView.
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            m_vtoObject.setDifferenceView(m_topWkspc, topSp, m_bottomWkspc, bottomSp);
            // Disposed before DiffsDialog is shown, so the two modal dialogs are not open at once.
            dispose();
            if(m_vtoObject.areTablesModified())
            {
                new DiffsDialog(m_frame, m_topWkspc,
                                 topSp, m_bottomWkspc , bottomSp,m_vtoObject).setVisible(true);
            }
            else
            { 
                // Reset before the warning box so the cursor is normal while the message is up.
                VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
                String errMsg = MessageHelper.getMessage("1071");
                VerWkspcUtilities.displayWarningBox(errMsg, 2);
            } 

        } catch (Throwable e) {

            // Any failure, including in DiffsDialog, is shown in a box; the finally block also
            // restores the cursor after the early return for identical sides.
            VerWkspcUtilities.displayExceptionBox(e);
        }
        finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }
    
    /**
     * Returns the literal "LATEST" when the current checkbox is on, otherwise the item selected in
     * the savepoint choice.
     */
    private String getSelectedSpIfAny(LWCheckbox currentCheckbox, LWChoice spChoicebox) {
        String selectedSp = null;
        if (currentCheckbox.getState())
            selectedSp = "LATEST";
        else
            selectedSp = spChoicebox.getSelectedItem();
        return selectedSp;
    }

    /**
     * Dispatches on the event source, because all six listened controls share this handler.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        // The savepoint choice follows the savepoint checkbox, enabled exactly while it is
        // selected.
        if (source == topSp) {
            if (e.getStateChange() == ItemEvent.SELECTED)
                topSpChoice.setEnabled(true);
            else
                topSpChoice.setEnabled(false);
        } else if (source == bottomSp) {
            if (e.getStateChange() == ItemEvent.SELECTED)
                bottomSpChoice.setEnabled(true);
            else
                bottomSpChoice.setEnabled(false);
        } else if (source == topCurrent) {
            // Choosing "current" need not report the savepoint checkbox as deselected.
            topSpChoice.setEnabled(false);
        } else if (source == bottomCurrent) {
            bottomSpChoice.setEnabled(false);
        } else if (source == topWorkspace) {
            String selectedWkspc = topWorkspace.getSelectedItem();
            populateSavepointChoiceBox(topSpChoice, selectedWkspc);
            setSensitivityOfUseDataControls(topSpChoice, topSp, topCurrent);
        } else if (source == bottomWorkspace) {
            String selectedWkspc = bottomWorkspace.getSelectedItem();
            populateSavepointChoiceBox(bottomSpChoice, selectedWkspc);
            setSensitivityOfUseDataControls(bottomSpChoice, bottomSp, bottomCurrent);
        }
    }

    /**
     * Fills both workspace lists, applies any preselected names and loads the matching savepoints;
     * it relies on both panels already being built.
     */
    private void initControlValues() {
        try { 
            // Called before the name and savepoint lookups, which read what this prepares.
            m_vtoObject.initializeWkspcWithSavepoints();
            Enumeration wkspcList = m_vtoObject.getWkspcNames();
            // Both lists are cleared and receive the same names in the same order; a null
            // enumeration leaves them empty.
            topWorkspace.removeAll();
            bottomWorkspace.removeAll();
            if (wkspcList != null)
            { 
                while (wkspcList.hasMoreElements()) {
                    String workspaceName = (String)wkspcList.nextElement();
                    topWorkspace.addItem(workspaceName);
                    bottomWorkspace.addItem(workspaceName);
                }
            }
            // With no preselected name, the choice's default selection is taken so the savepoint
            // lookup below has a workspace.
            if ((m_topWkspc == null) || (m_topWkspc.equals(""))) { 
                m_topWkspc = topWorkspace.getSelectedItem();
            } else {
                topWorkspace.select(m_topWkspc);
            }
            if ((m_bottomWkspc == null) || (m_bottomWkspc.equals(""))) {
                m_bottomWkspc = bottomWorkspace.getSelectedItem();
            } else {
                // Applies the caller's preselected name to the bottom list.
                bottomWorkspace.select(m_bottomWkspc);
            }
            populateSavepointChoiceBox(topSpChoice, m_topWkspc);
            populateSavepointChoiceBox(bottomSpChoice, m_bottomWkspc);
            setSensitivityOfUseDataControls(topSpChoice, topSp, topCurrent);
            setSensitivityOfUseDataControls(bottomSpChoice, bottomSp, bottomCurrent);
            // Focus starts on the top workspace choice.
            topWorkspace.requestFocus();

        } catch (Throwable e) {
            // A failure part way leaves the controls as far as they were filled and reports the
            // error.
            VerWkspcUtilities.displayExceptionBox(e);
        }
    }
    
    /**
     * Clears first so savepoints of the previous workspace never remain; a null list leaves the
     * choice empty, and errors are shown rather than thrown.
     */
    private void populateSavepointChoiceBox(LWChoice m_spChoice, String wkspcName) { 
        try {
            m_spChoice.removeAll();
            String[] savepointList = m_vtoObject.getSavepointsForWkspc(wkspcName);
            if (savepointList != null) {
                for (String spName: savepointList) {
                     m_spChoice.addItem(spName);
                 }
            }
        } catch (Throwable e) {
            VerWkspcUtilities.displayExceptionBox(e);
        }
    }

    /**
     * With no savepoints, current data is forced on and both savepoint controls are disabled;
     * otherwise the savepoint checkbox is enabled and the choice follows its state, e.g. a
     * workspace with 0 savepoints always shows "current".
     */
    private void setSensitivityOfUseDataControls(LWChoice spChoice, LWCheckbox sp, LWCheckbox currentWkspc) {
        currentWkspc.setEnabled(true);
        if (spChoice.getItemCount() == 0) {
            currentWkspc.setState(true);
            sp.setEnabled(false);
            spChoice.setEnabled(false);
        } else {
            sp.setEnabled(true);
            spChoice.setEnabled(sp.getState());
        }
    }
    
    /**
     * Package-private so the key listener can call it; keys other than Escape are ignored.
     */
    final void handleKeyPress(int keyCode) {
        try {
            if (keyCode == KeyEvent.VK_ESCAPE) {
                m_buttonPanel.getCancelButton().simulatePush();
            } 
        } catch (Throwable e) {
            VerWkspcUtilities.displayExceptionBox(e);
        }
    }
}
