/*
 * Modal dialog that asks for a Perl home location and saves it in two places. It writes the value
 * to the preference registry given to the constructor, under DG_Perl_Home, and passes it to
 * StandbyUtil.setPerlHome. When the window opens, the field is filled from
 * StandbyUtil.getPerlHome, so the user edits the current value. isOkPressed tells the caller
 * whether OK saved a value. Cancel and window close only dispose the dialog.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.standby.VxxUtil;

public class PerlDialog extends BufferedDialog
                            implements ActionListener, WindowListener {
    /**
     * Static because the constructor passes the title to super before any instance field exists.
     * Both texts are loaded once from the bundle when the class initialises.
     */
    private static String title =
            VxxUtil.stbyMsgBundle.getMessage("13200", false);
    private static String mLabel =
            VxxUtil.stbyMsgBundle.getMessage("13201", false);
    private VtxGBPanel mainPanel;
    private VtxButtonPanel buttonPanel;
    private LWTextField instNameField;
    private LWButton okButton;
    private LWButton cancelButton;
    private String instName;
    /**
     * False until OK saves, so a caller can tell a save from a cancel or close.
     */
    private boolean    okPressed;
    private VtaPrefRegistry  mReg;
    
    public PerlDialog(BufferedFrame parent, VtaPrefRegistry reg) {
        super(parent, title, true);

        instName = null;
        okPressed = false;
        mReg = reg;
        addWidgets();
        this.addWindowListener(this);
        WindowUtils.centerWindow(this, parent);
    }

    public void addWidgets() {
        // Main panel
        mainPanel = new VtxGBPanel(new GridBagLayout());
        WordWrapper wordWrapper = WordWrapper.getTextWrapper();
        VtxConstrainedMLLabel msgLabel = new 
              VtxConstrainedMLLabel(wordWrapper, mLabel);
          mainPanel.add(msgLabel, -1, -1, 
                          GridBagConstraints.REMAINDER, 1, 
                          GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                          1.0, 1.0, 
                          10, 10, 0, 10, 0, 0);
                      
        // Perl home location
        instNameField = new LWTextField();

        // The entry field is the only input row and spans the rest of the row below the prompt.
        mainPanel.add(instNameField, -1, -1, GridBagConstraints.REMAINDER, 0,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                      2.0, 0.0,
                      10, 10, 10, 10, 0, 0);

        // Button panel  
        buttonPanel = new VtxButtonPanel();

        okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
        okButton.setLeftmost(true);
        buttonPanel.add(okButton);
        okButton.addActionListener(this);
        okButton.setDefault(true);

        cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
        cancelButton.setRightmost(true);
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        // Composition
        this.setLayout(new BorderLayout());
        this.add("Center", mainPanel);
        this.add("South", buttonPanel);

        // Fixed size of 320 by 200 pixels.
        setSize(320, 200);
    }

    // OK button callback.
    void okButton_Clicked() {
        String   iName;
        
        // A null text is replaced by an empty string, so both stores get a non-null value. An
        // empty field is accepted and saved as empty.
        iName = instNameField.getText();
        if (iName == null)
            iName = ""; 
        // The registry is written first, then StandbyUtil. okPressed becomes true only after both
        // calls return.
        mReg.setPreference("DG_Perl_Home", iName);
        StandbyUtil.setPerlHome(iName);
        okPressed = true;
        dispose();
    }

    // Cancel button callback.
    void cancelButton_Clicked() {
        dispose();
    }
    
    String getInstName() {
        return instName;    
    }

    // Action listener.
    public void actionPerformed(ActionEvent e) {
        Object   source = e.getSource();
        
        if (source == okButton)
            okButton_Clicked();
        else if (source == cancelButton)
            cancelButton_Clicked();
    }

    public boolean isOkPressed() {
        return okPressed;    
    }
    
    // Window listener.
    public void windowOpened(WindowEvent e) {
        // Filling the field here rather than in addWidgets means it shows StandbyUtil's value at
        // the moment the window opens.
        instNameField.setText(StandbyUtil.getPerlHome());
        instNameField.requestFocus();
    }
    
    /**
     * Disposes without saving, leaving okPressed false.
     */
    public void windowClosing(WindowEvent e) {
        dispose();
    }
    
    public void windowClosed(WindowEvent e) {
    }
    
    public void windowIconified(WindowEvent e) {
    }
    
    public void windowDeiconified(WindowEvent e) {
    }
    
    public void windowActivated(WindowEvent e) {
    }
    
    public void windowDeactivated(WindowEvent e) {
    }
}
