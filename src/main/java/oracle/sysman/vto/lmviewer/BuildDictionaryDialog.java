/*
 * A modal dialog that lets the user choose how a LogMiner dictionary is built, and then runs the
 * build through a SearchObject. The constructor decides whether the dialog can be used at all. A
 * pre-9i target with no UTL_FILE_DIR path gets only an alert, and m_initError stays true, so
 * callers should check initError before showing the dialog. A 9i or newer target is offered two
 * grouped choices, with the path field enabled only for the second; a pre-9i target is offered
 * only the path field. OK asks for confirmation and opens an activity dialog whose listener
 * callback, onExecute, runs the build and records either success in m_okPressed or the failure in
 * m_throwable. onOk then reads those fields and either disposes the dialog or shows an alert,
 * after which callers read isOkPressed, isDictionaryText and getFilePath.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BuildDictionaryDialog extends BufferedDialog implements ActionListener,
                                                                     ItemListener,
                                                                     KeyListener,
                                                                     TextListener,
                                                                     VtxActivityDialogListener,
                                                                     WindowListener
{
    // Data members
    private BufferedFrame m_frame;
    private ChangeDictionaryDialog m_parentDlg;
    /**
     * True when the target is 9i or newer; it selects the layout, the window size and offset, and
     * whether an ORA-06532 failure may be ignored.
     */
    private boolean m_9iorNewer;
    private SearchObject m_searchObject;
    private String m_defaultDictionary = "";
    /**
     * Starts true and is cleared only when the constructor passes the UTL_FILE_DIR check and lays
     * out the dialog.
     */
    private boolean m_initError = true;
    private String m_utlfiledir = "";
    /**
     * Mirrors which choice is selected: true means the dictionary is written to the path in
     * m_filePathField. It is set in layoutDialog and updated by itemStateChanged.
     */
    private boolean m_createDictionary = false;


    // Push button data members
    private PushButton m_okButton = null;
    private PushButton m_cancelButton;
    private HelpButton m_helpButton;
    private PushButton m_buildDictButton;
    /**
     * Set by onExecute after a successful build, or by onOk when the error is one that may be
     * ignored; it decides whether onOk disposes the dialog or reports an error.
     */
    private boolean m_okPressed = false;

    // General data members
    private LWCheckbox m_dictChkBox1;
    private LWCheckbox m_dictChkBox2;
    private LWLabel m_filePathLabel;
    private LWTextField m_filePathField;

    // Activity data members
    private CustomActivityDialog m_activityDialog;
    /**
     * Holds whatever onExecute caught, so that onOk can choose the message shown to the user.
     */
    private Throwable m_throwable;

    public BuildDictionaryDialog(BufferedFrame frame,
                                 BufferedDialog parentDlg,
                                 boolean _9iorNewer,
                                 SearchObject vbo,
                                 String defaultDictionary)
    {
        super(frame, MsgStr.getMessage("6080"), true);

        m_frame = frame;
        // The cast requires the parent dialog to be a ChangeDictionaryDialog; any other type
        // throws ClassCastException here.
        m_parentDlg = (ChangeDictionaryDialog)parentDlg;
        m_9iorNewer = _9iorNewer;
        m_searchObject = vbo;
        m_defaultDictionary = defaultDictionary;
        // The value must not be null, because it is compared with equals below and again in
        // layoutDialog.
        m_utlfiledir = m_parentDlg.getUtlFileDir();

        setHelpBook("master");
        setHelpTopic("LMViewerBuildDictionaryDialogBox");

        // For a pre-9i target the dictionary can not be built without
        // a path specified for UTL_FILE_DIR.
        //
        if ((!m_9iorNewer) && (m_utlfiledir.equals("")))
        {
            AppAlert d = new AppAlert(m_frame, 1, 1);
            d.setMessage(MsgStr.getMessage("6136"));
            d.runAlert();
        }
        else
        {
            // Only this branch builds the components and registers the listeners; after the alert
            // branch no fields such as m_filePathField exist.
            m_initError = false;
            layoutDialog();

            addWindowListener(this);
            addKeyListener(this);
        }
    }

    private void layoutDialog()
    {
        Image bean_icon = new ImageBundle("Vtx").getImage("1023");
        ImageCanvas m_image = new ImageCanvas(bean_icon);

        String dictInfoMsg = "";
        if (m_9iorNewer)
        {
            dictInfoMsg += MsgStr.getMessage("6135");
        }
        else
        {
            dictInfoMsg += MsgStr.getMessage("6134");

        }

        WordWrapper longTextWrapper1 = WordWrapper.getTextWrapper();
        MultiLineLabel longStringLabel1 = new MultiLineLabel(longTextWrapper1, dictInfoMsg);

        EwtComponent dictInfoPane = new EwtComponent();
        dictInfoPane.setLayout(new BorderLayout(10, 0));
        dictInfoPane.add("West", m_image);
        dictInfoPane.add("Center", longStringLabel1);
        dictInfoPane.setBorderPainter(new FixedBorderPainter(10, 6, 5, 5));


        LWCheckboxGroup dictCheckGrp = new LWCheckboxGroup();

        // Sharing dictCheckGrp makes the two boxes behave as radio buttons. The initial states
        // passed here are overwritten by the version-specific branch below.
        m_dictChkBox1 = new LWCheckbox(MsgStr.getMessage("6081"), dictCheckGrp, false);
        m_dictChkBox2 = new LWCheckbox(MsgStr.getMessage("6082"), dictCheckGrp, true);
        // Path where dictionary is to be built/saved.
        m_filePathLabel = new LWLabel(MsgStr.getMessage("6078"));
        m_filePathField = new LWTextField();
        m_filePathLabel.setLabelFor(m_filePathField);
        m_filePathField.addTextListener(this);

        // An empty default makes the parent dialog create a new dictionary name, which then
        // prefills the path field.
        if (m_defaultDictionary.equals(""))
        {
            String newDefaultDictionary = m_parentDlg.createDictionaryName();
            m_filePathField.setText(newDefaultDictionary);
        }
        else
        {
            m_filePathField.setText(m_defaultDictionary);
        }

        EwtComponent dictTxtPanel = new EwtComponent();
        dictTxtPanel.setLayout(new BorderLayout(5, 0));
        dictTxtPanel.add("West", m_filePathLabel);
        dictTxtPanel.add("Center", m_filePathField);

        EwtComponent dictPane = new EwtComponent();

        // The 9i or newer layout starts with the first choice selected and the path disabled, so
        // OK needs no path until the second choice is picked.
        if (m_9iorNewer)
        {
            m_dictChkBox1.setState(true);
            m_dictChkBox1.addItemListener(this);
            m_dictChkBox2.setState(false);
            m_dictChkBox2.addItemListener(this);

            m_filePathLabel.setEnabled(false);
            m_filePathField.setEnabled(false);

            m_createDictionary = false;

            // Without a UTL_FILE_DIR path the file choice is disabled, which leaves the first
            // choice as the only option.
            if (m_utlfiledir.equals(""))
            {
                m_dictChkBox2.setEnabled(false);
            }

            dictTxtPanel.setBorderPainter(new FixedBorderPainter(0, 20, 0, 5));

            dictPane.setLayout(new BorderLayout(0, 2));
            dictPane.setBorderPainter(new FixedBorderPainter(5, 10, 5, 6));
            dictPane.add("North", m_dictChkBox1);
            dictPane.add("Center", m_dictChkBox2);
            dictPane.add("South", dictTxtPanel);
        }
        else
        {
            // Pre-9i targets can only write a file, so no item listeners are added and
            // m_createDictionary starts true.
            m_dictChkBox1.setState(false);
            m_dictChkBox2.setState(true);

            m_filePathLabel.setEnabled(true);
            m_filePathField.setEnabled(true);

            m_createDictionary = true;

            dictTxtPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

            dictPane.setBorderPainter(new FixedBorderPainter(5, 5, 10, 6));
            dictPane.setLayout(new BorderLayout());
            dictPane.add("North", dictTxtPanel);
        }

        EwtComponent buttonPanel = new EwtComponent();

        buildButtonPanel(buttonPanel);
        buttonPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));


        LWComponent mainPanel = new LWComponent();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add("North", dictInfoPane);
        mainPanel.add("Center", dictPane);
        mainPanel.add("South", buttonPanel);

        setLayout(new BorderLayout());
        add("Center", mainPanel);

        // pack lays the components out, and the fixed setSize calls then override the packed size.
        // The pre-9i height (220) is smaller because its layout has no checkbox rows.
        pack();
        if (m_9iorNewer)
        {
            m_dictChkBox1.requestFocus();
            setSize(450, 265);
        }
        else
        {
            m_filePathField.requestFocus();
            setSize(450, 220);
        }
        WindowUtils.centerWindow(this, m_frame);
        // After centering on the frame the dialog is shifted by 30 pixels right and by 30 (9i or
        // newer) or 10 (pre-9i) pixels down.
        Point location = getLocation();
        if (m_9iorNewer)
        {
            location.x = location.x + 30;
            location.y = location.y + 30;
        }
        else
        {
            location.x = location.x + 30;
            location.y = location.y + 10;
        }
        setLocation(location);

        // Runs last, so that mnemonics are processed over the fully built component tree.
        MnemonicUtils.processMnemonic(this);
    }

    /**
      * Method to build ok, cancel and help button panel.
      */
    private void buildButtonPanel(EwtComponent panel)
    {
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        buttonPanel.setShowSeparator(false);
        // OK starts as the default button; setControlButtonState later moves the default to Cancel
        // while OK is disabled.
        m_okButton = buttonPanel.add(MsgStr.getMessage("6031"));
        m_cancelButton = buttonPanel.add(MsgStr.getMessage("6035"));
        m_helpButton = (HelpButton) buttonPanel.add(new HelpButton());
        m_okButton.setLeftmost(true);
        m_cancelButton.setRightmost(true);
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        m_okButton.setDefault(true);

        panel.setLayout(new BorderLayout());
        panel.add("South", buttonPanel);
    }


/* Listeners */

    public void actionPerformed(ActionEvent ae)
    {
        // Buttons are matched by identity; the help button is not registered with this listener.
        if (ae.getSource() == m_okButton)
        {
            onOk();
        }
        else if (ae.getSource() == m_cancelButton)
        {
            dispose();
        }
    }
    /**
     * Confirms and runs the dictionary build when the ok button is pressed.
     */
    private void onOk()
    {
        // Confirmation comes first: if the alert returns 2, which is also its default button, the
        // method returns without building anything.
        AppAlert d = new AppAlert(this, MsgStr.getMessage("6222"), 1, 3);
        d.setDefaultButton(2);
        if (d.runAlert() == 2)
        {
            return;
        }

        // Create the Activity Dialog and bring it up on the screen.
        m_activityDialog = new CustomActivityDialog(this, m_frame, MsgStr.getMessage("6243"), null, false);
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_activityDialog);

        m_activityDialog.show();

        // Restore the cursor back to default.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_activityDialog);

        // If the build was successful, dispose the dialog.
        if (m_okPressed)
        {
            dispose();
        }
        else
        {
            String rootcause = null;
            // The cause is chosen by exception type: the reason text of the two Vdb exceptions, a
            // fixed message for insufficient initialisation, and a generic message for anything
            // else.
            if (m_throwable instanceof VdbSQLException)
            {
                // Known ORA-06532 error on pre-9i targets is ignored.
                if (bug1523934((VdbSQLException)m_throwable) == true)
                {
                    m_okPressed = true; // this will clear the following error report.
                    dispose();          // this will complete the build dictionary process.
                }
                else
                {
                    rootcause = ((VdbSQLException)m_throwable).reason;
                }
            }
            else if (m_throwable instanceof VdbLostConnectionException)
            {
                rootcause = ((VdbLostConnectionException)m_throwable).reason;
            }
            else if (m_throwable instanceof VboInsufficientInitException)
            {
                rootcause = MsgStr.getMessage("6131");
            }
            else
            {

                // unexpected exception during build dictionary action.
                rootcause = MsgStr.getMessage("6244");
            }

            // rootcause stays null only on the ignored ORA-06532 path, where the dialog has
            // already been disposed and no alert is shown.
            if (rootcause != null)
            {
                AppAlert a = new AppAlert(this, rootcause, 1, 1);
                a.runAlert();
            }
        }
    }

    /**
     * Returns true only if the reason text contains both ORA-06532 and ORA-06512 and the target is
     * pre-9i. A null reason, either code alone, or a 9i or newer target returns false.
     */
    private boolean bug1523934(VdbSQLException e)
    {
        boolean pass = false;
        if (e.reason != null)
        {
            if ((e.reason.indexOf("ORA-06532") != -1) &&
                (e.reason.indexOf("ORA-06512") != -1))
            {
                if (m_9iorNewer == false)
                {
                    VxxtTRACE.out("Build Dictionary error (ORA-06532: Subscript outside of limit)." +
                                  "  Error ignored, dictionary can be used.");
                    pass = true;
                }
            }
        }

        return pass;
    }

    public boolean initError()
    {
        return m_initError;
    }

    public boolean isOkPressed()
    {
        return m_okPressed;
    }

    /**
     * Method to check whether build dictionary text radio button is clicked or not.
     */
    public boolean isDictionaryText()
    {
        return m_createDictionary;
    }

    /**
     * Method to get the dictionary file path.
     */
    public String getFilePath()
    {
        // The text is trimmed, so a path made only of spaces has length 0 and keeps OK disabled in
        // setControlButtonState.
        return (m_filePathField.getText()).trim();
    }

    public void itemStateChanged(ItemEvent e)
    {
        // Selecting one box in the group also deselects the other; ignoring the DESELECTED event
        // means each change is handled once, by the box that became selected.
        if (e.getStateChange() != ItemEvent.SELECTED)
        {
            return;
        }

        // An event from any other source leaves state false, which disables the path as the first
        // choice does.
        boolean state = false;
        if (e.getSource() == m_dictChkBox1)
        {
            state = false;
        }
        else if (e.getSource() == m_dictChkBox2)
        {
            state = true;
        }

        m_filePathLabel.setEnabled(state);
        m_filePathField.setEnabled(state);

        m_createDictionary = state;

        setControlButtonState();

    }

    public void textValueChanged(TextEvent e)
    {
        if (e.getSource() == m_filePathField)
        {
            setControlButtonState();
        }
    }

    /**
     * OK is enabled when the first choice is selected, or when the second is selected and the
     * trimmed path is non-empty. For example, with the second choice and the text "  ", the length
     * is 0 and OK is disabled.
     */
    private void setControlButtonState()
    {
        boolean enab = false;

        if (m_dictChkBox1.getState())
        {
            enab = true;
        }
        else if (m_dictChkBox2.getState())
        {
            enab = ((getFilePath()).length() != 0);
        }

        m_okButton.setEnabled(enab);
        // The default flag follows OK's enabled state and moves to Cancel while OK is disabled.
        m_okButton.setDefault(enab);
        m_cancelButton.setDefault(!enab);
    }

    /******** Listeners ********/

    public void windowOpened(WindowEvent e){};
    /**
     * Closing the window disposes the dialog without changing m_okPressed, so callers see it as
     * not confirmed.
     */
    public void windowClosing(WindowEvent e)
    {
        dispose();
    };
    public void windowClosed(WindowEvent e){};
    public void windowIconified(WindowEvent e){};
    public void windowDeiconified(WindowEvent e){};
    public void windowActivated(WindowEvent e){};
    public void windowDeactivated(WindowEvent e){};
    public void keyTyped(KeyEvent e){};
    public void keyReleased(KeyEvent e){};
    /**
     * Escape disposes the dialog just as Cancel does.
     */
    public void keyPressed(KeyEvent e)
    {
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
            dispose();
    };

    /**
     * Runs the thread
     */
    public void onExecute()
    {
        try
        {
            // The build flag comes from the second checkbox's state rather than
            // m_createDictionary. In the pre-9i layout that checkbox was set true, so a file build
            // is requested.
            m_searchObject.doBuildDictionary(m_dictChkBox2.getState(), getFilePath());
            // Reached only if doBuildDictionary returns normally; any throw skips it and leaves
            // m_okPressed false.
            m_okPressed = true;
        }
        catch ( Throwable throwable)
        {
          // Every Throwable is stored rather than rethrown, so failures reach the user only
          // through the alerts in onOk, and the activity dialog is closed whether or not the build
          // succeeded.
          m_throwable = throwable;
        }

        // Once the thread completes, close the activity dialog.
        m_activityDialog.closeWindow();
    }

    /**
     * Called when the execution is cancelled from the Activity Dialog.
     */
    public void onCancelExecute()
    {
    }
}
