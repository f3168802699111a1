/*
 * Shows a modal dialog where the user picks one of three dictionary sources for the viewer's
 * search object and, for the text-file source, types or builds a file path. The constructor reads
 * the version flag first, because layoutDialog decides from it which checkboxes to show. It then
 * copies the current dictionary name and type from the search object into the controls. Item, text
 * and build-dialog events all end in setControlButtonState, which keeps OK enabled only for a
 * complete choice. Callers read isOkPressed, getDictionaryOption and getDictionaryFileName after
 * the dialog is disposed.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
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
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ChangeDictionaryDialog
    extends BufferedDialog
    implements ActionListener, ItemListener, KeyListener, TextListener, WindowListener
{
    //Instance variables
    private BufferedFrame m_frame = null;
    private SearchObject m_searchObject = null;
    private PushButton m_okButton = null;
    private PushButton m_cancelButton = null;
    private HelpButton m_helpButton = null;
    private PushButton m_buildDictButton = null;
    /**
     * Set only by onOk, so Cancel, Escape and closing the window all leave it false.
     */
    private boolean m_okPressed = false;

    public LWCheckbox m_dictChkBox1 = null;
    public LWCheckbox m_dictChkBox2 = null;
    private LWCheckbox m_dictChkBox3 = null;
    private LWLabel m_filePathLbl = null;
    private LWTextField m_filePathField = null;
    /**
     * Read once in the constructor, before layoutDialog; it decides which controls are added, the
     * dialog height and which control gets first focus.
     */
    private boolean m_9iOrLater = false;

    /**
     * Cache for getUtlFileDir; an empty value means no query has found a value yet.
     */
    private String m_utlfiledir = "";

    public ChangeDictionaryDialog(BufferedFrame frame, SearchObject sObj) {
        super(frame, MsgStr.getMessage("6214"), true);
        m_frame = frame;
        m_searchObject = sObj;
        setHelpBook("master");
        setHelpTopic("LMViewerChangeDictionaryDialogBox");
        try {
            // On failure an alert is shown and construction stops before any control is built or
            // any listener is added.
            m_9iOrLater = m_searchObject.isVersion9i();
        }
        catch(VboInsufficientInitException e) {
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
            alert.setMessage(MsgStr.getMessage("6197"));
            alert.runAlert();
            return;
        }
        layoutDialog();
        addWindowListener(this);
        addKeyListener(this);

        try {
            //Initialize the controls from the current dictionary settings
            int dicttype = -1;
            String dictObj = m_searchObject.getDictName();
            // A null or empty name both become "", so the path field never gets a null.
            if (dictObj == null || dictObj.length() == 0)
                dictObj = "";

            //No matter what it is initialize it
            m_filePathField.setText(dictObj);

            dicttype = m_searchObject.getDictType();

            // Type 2 selects the text-file box and enables its path controls; type 3 selects the
            // third box; any other type keeps the selection made in layoutDialog.
            if (dicttype == 2) {
                m_filePathField.setEnabled(true);
                m_filePathLbl.setEnabled(true);
                m_dictChkBox2.setState(true);
            }
            else
                if (dicttype == 3) {
                    m_dictChkBox3.setState(true);
                }
        } catch (VboInsufficientInitException e) {
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
            alert.setMessage(MsgStr.getMessage("6197"));
            alert.runAlert();
        }

        // Runs after the controls hold the stored settings, so OK starts enabled only if that
        // stored choice is complete.
        setControlButtonState();
    }

    private void layoutDialog() {
        Image image = new ImageBundle("Vtx").getImage("1023");

        ImageCanvas imageCanvas = new ImageCanvas(image);
        String dictChkBoxDesc;

        // The non-9i text joins two messages with a blank line, which is why that layout is given
        // 20 more pixels of height below.
        if (m_9iOrLater) {
            dictChkBoxDesc = MsgStr.getMessage("6221");
        }
        else {
            dictChkBoxDesc = MsgStr.getMessage("6219") + "\n\n" + MsgStr.getMessage("6220");
        }

        WordWrapper wordWrapper = WordWrapper.getTextWrapper();
        MultiLineLabel dictChkBoxLbl = new MultiLineLabel(wordWrapper, dictChkBoxDesc);

        final EwtComponent imageAndDescPanel = new EwtComponent();
        imageAndDescPanel.setLayout(new BorderLayout(10, 0));
        imageAndDescPanel.add("West", imageCanvas);
        imageAndDescPanel.add("Center", dictChkBoxLbl);

        //Build Button Panel
        EwtComponent buttonPanel = new EwtComponent();
        buildButtonPanel(buttonPanel);

        VtxGBPanel gbPanel = new VtxGBPanel(new GridBagLayout());

        LWCheckboxGroup chkBoxGrp = new LWCheckboxGroup();

        // All three boxes are always created, even when only the text-file controls are shown,
        // because the getters and setControlButtonState read every box.
        m_dictChkBox1 = new LWCheckbox(MsgStr.getMessage("6075"), chkBoxGrp, false);
        // Starts selected so that, in the non-9i layout where the boxes are never shown, the path
        // field is enabled and getDictionaryFileName returns its text.
        m_dictChkBox2 = new LWCheckbox(MsgStr.getMessage("6076"), chkBoxGrp, true);//use extern text dict
        m_dictChkBox3 = new LWCheckbox(MsgStr.getMessage("6077"), chkBoxGrp, false);

        gbPanel.add(imageAndDescPanel, -1, -1, 0, 1, 1, 11, 1.0, 100.0, 10, 10, 0, 10);
        if (m_9iOrLater) {
            //The first two options are only offered for 9i and later
            m_dictChkBox1.setState(true);
            m_dictChkBox1.addItemListener(this);
            gbPanel.add(m_dictChkBox1, -1, -1, 0, 1, 1, 18, 1.0, 0.1, 10, 13, 0, 5);
            // With the first box selected, the text-file box is cleared, so the path label and
            // field below start disabled.
            m_dictChkBox2.setState(false);
            m_dictChkBox2.addItemListener(this);
            gbPanel.add(m_dictChkBox2, -1, -1, 0, 1, 1, 18, 1.0, 0.1, 5, 13, 0, 5);
        }
        m_filePathLbl = new LWLabel(MsgStr.getMessage("6078"));
        // Enabled state is copied from the text-file box after its state is final for this layout,
        // so the path controls match the selection.
        m_filePathLbl.setEnabled(m_dictChkBox2.getState());
        m_filePathField = new LWTextField();
        m_filePathLbl.setLabelFor(m_filePathField);
        m_filePathField.setEnabled(m_dictChkBox2.getState());
        m_filePathField.addTextListener(this);
        if (m_9iOrLater) {
            gbPanel.add(m_filePathLbl, -1, -1, 1, 1, 0, 18, 0.0, 0.0, 7, 30, 0, 0);
            gbPanel.add(m_filePathField, -1, -1, 0, 1, 2, 18, 1.0, 0.0, 5, 5, 0, 12);
        }
        else
        {
            gbPanel.add(m_filePathLbl, -1, -1, 1, 1, 0, 18, 0.0, 0.0, 2, 13, 0, 0);
            gbPanel.add(m_filePathField, -1, -1, 0, 1, 2, 18, 1.0, 0.0, 0, 5, 0, 12);
        }

        if (m_9iOrLater) {
            //Component-based search is offered for 9i and later
            m_dictChkBox3.setState(false);
            m_dictChkBox3.addItemListener(this);
            gbPanel.add(m_dictChkBox3, -1, -1, 0, 1, 1, 18, 1.0, 0.1, 5, 13, 0, 5);
        }

        //Add button panel
        gbPanel.add(buttonPanel, -1, -1, 0, 1, 1, 15, 2.0, 0.0, 20, 5, 0, 5);

        add(gbPanel);
        pack();
        if (m_9iOrLater) {
            m_dictChkBox1.requestFocus();
            // The fixed size replaces the size computed by pack.
            setSize(450, 265);
        }
        else {
            m_filePathField.requestFocus();
            setSize(450, 285);
        }
        WindowUtils.centerWindow(this, m_frame);

        // Called last, after every labelled control has been added.
        MnemonicUtils.processMnemonic(this);
    }

    private void buildButtonPanel(EwtComponent panel) {
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        buttonPanel.setShowSeparator(false);

        // OK, Cancel and Help sit on the east side, and the build-dictionary button sits alone on
        // the west.
        m_okButton = buttonPanel.add(MsgStr.getMessage("6031"));
        m_cancelButton = buttonPanel.add(MsgStr.getMessage("6035"));
        // Only OK, Cancel and the build button get this dialog as action listener.
        m_helpButton = (HelpButton)buttonPanel.add(new HelpButton());

        m_okButton.setLeftmost(true);
        m_cancelButton.setRightmost(true);

        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);

        m_okButton.setDefault(true);

        //Add "build dictionary" button
        m_buildDictButton = new PushButton(MsgStr.getMessage("6079"));
        m_buildDictButton.addActionListener(this);

        ButtonBar btmButtonPanel = new ButtonBar();
        btmButtonPanel.setLayout(new VtxButtonRowLayout());
        btmButtonPanel.add(m_buildDictButton);

        panel.setLayout(new BorderLayout());
        panel.add("West", btmButtonPanel);
        panel.add("East", buttonPanel);
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == m_okButton)
            onOk();
        else
            if (ae.getSource() == m_cancelButton)
                dispose();
            else
                if (ae.getSource() == m_buildDictButton)
                    onBuildDictionary();
    }

    private void onOk() {
        m_okPressed = true;
        dispose();
    }

    private void onBuildDictionary() {
        //Process to create a dictionary
        if (m_frame == null)
            m_frame = new BufferedFrame();
        // The current path is passed in, so the build dialog starts from what the user already
        // typed; if there is no parent frame, a new one is made.
        BuildDictionaryDialog dlg = new BuildDictionaryDialog(m_frame, this, m_9iOrLater, m_searchObject, getDictionaryFileName());
        // If the build dialog failed to set itself up, nothing is shown and this dialog is left as
        // it was.
        if (dlg.initError())
            return;
        dlg.show();
        if (dlg.isOkPressed()) {
            // A text result selects the text-file box and shows the new path; any other result
            // selects the first box and clears the path. The label and field are enabled or
            // disabled here to match that choice.
            if (dlg.isDictionaryText()) {
                m_filePathField.setText(dlg.getFilePath());
                m_filePathLbl.setEnabled(true);
                m_filePathField.setEnabled(true);
                m_dictChkBox2.setState(true); //select the text file option
            }
            else {
                m_dictChkBox1.setState(true);
                m_filePathLbl.setEnabled(false);
                m_filePathField.setEnabled(false); //disable it if it is not a text dictionary
                m_filePathField.setText("");
            }
            //Enable/disable the OK button based on the loading results
            setControlButtonState();
        }
    }

    public boolean isOkPressed() {
        return m_okPressed;
    }

    /**
     * @return byte Values returned: 1 = programmatic search
     * 2 = use external text file
     * 3 = use component library
     */
    public byte getDictionaryOption() {
        // Returns 0 if no box is selected.
        if (m_dictChkBox1.getState() == true)
            return 1;
        else
            if (m_dictChkBox2.getState() == true)
                return 2;
            else if (m_dictChkBox3.getState() == true)
                return 3;
            else
                return 0;
    }

    public String getDictionaryFileName() {
        String dictPath = "";
        // Empty unless the text-file box is selected; the text is trimmed, so a path of only
        // spaces yields "".
        if (m_dictChkBox2.getState() == true)
            dictPath = m_filePathField.getText().trim();
        return dictPath;
    }

    private boolean isVersion9i() {
        return m_9iOrLater;
    }

    //Set OK button state based on the selected option
    private void setControlButtonState() {
        boolean status = false;
        // Example: with the text-file box selected and the field holding "  ", the trimmed name is
        // empty, so OK is disabled and Cancel becomes the default button that Enter triggers.
        if ((m_dictChkBox1.getState()) || (m_dictChkBox3.getState())) {
            //Programmatic or components search dictionary: simply select it. 
            status = true;
        }
        else
            if ((m_dictChkBox2.getState())) {
                if (getDictionaryFileName().length() != 0)
                    status = true;
            }

        m_okButton.setEnabled(status);
        m_okButton.setDefault(status);
        m_cancelButton.setDefault(!status);
    }

    public String getUtlFileDir() {
        // Only a non-empty value is reused, so when the parameter is empty or the query fails, the
        // database is queried again on the next call.
        if (m_utlfiledir.length() != 0)
            return m_utlfiledir;

        //See if UTL_FILE_DIR has been defined
        try {
            VdbIDLSession vdbIDLSession = new VdbIDLSession(m_searchObject.getDatabaseCORBASession());
            // Reads the first column of the first row and trims it. Any database or initialization
            // error raises an alert, and the method then returns the cached value, which is still
            // "".
            VdbStringResultSet rs = new VdbStringResultSet(vdbIDLSession.executeQuery("SELECT VALUE FROM V$PARAMETER WHERE NAME='utl_file_dir'"));
            if (rs.getNumRows() > 0)
                m_utlfiledir = rs.getItem(0, 0).trim();
        }
        catch (VdbSQLException e) {
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
            alert.setMessage(e.reason);
            alert.runAlert();
        }
        catch (VdbLostConnectionException e) {
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
            alert.setMessage(e.reason);
            alert.runAlert();
        }catch(VboInsufficientInitException e){
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
            alert.setMessage(MsgStr.getMessage("6197"));
            alert.runAlert();
        }  
        return m_utlfiledir;
    }

    //Build up a dictionary file name from the utl_file_dir parameter
    public String createDictionaryName() {
        // Example: "/u01/a, /u01/b" is cut to "/u01/a" at the first comma, gets "/" appended, and
        // then the file name from message 6169. A value with no slash or backslash, including ".",
        // gives the bare file name.
        String extFileName = "";
        String utlFileDir = getUtlFileDir();
        //Use only the first directory when several are listed
        if (utlFileDir.indexOf(",") != -1)
            utlFileDir = utlFileDir.substring(0, utlFileDir.indexOf(",")).trim();

        //Append the separator used in the directory, '/' or '\'
        if (utlFileDir.indexOf("/") != -1)
            extFileName = utlFileDir + "/";
        else
            if (utlFileDir.indexOf("\\") != -1)
                extFileName = utlFileDir + "\\";
            else
                if (utlFileDir.equals(".")) //Current directory
                    extFileName = "";
                else
                    extFileName = "";

        extFileName += MsgStr.getMessage("6169");

        return extFileName;
    }

    public void keyTyped(KeyEvent ke) {
    }

    public void keyReleased(KeyEvent ke) {
    }

    public void keyPressed(KeyEvent ke) {
        // Escape closes like Cancel, without setting the OK flag.
        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE)
            dispose();
    }

    //ItemListener method
    public void itemStateChanged(ItemEvent ie) {
        // Changing the group fires a deselect event for the old box as well; only the newly
        // selected box decides the path state.
        if (ie.getStateChange() != ItemEvent.SELECTED)
            return;
        boolean enableTextField = false;
        // An event from an unknown source leaves the path controls disabled.
        if (ie.getSource() == m_dictChkBox1)
            enableTextField = false;
        else
            if (ie.getSource() == m_dictChkBox2)
                enableTextField = true;
            else
                if (ie.getSource() == m_dictChkBox3)
                    enableTextField = false;
        m_filePathLbl.setEnabled(enableTextField);
        m_filePathField.setEnabled(enableTextField);
        //Determine the state of OK button
        setControlButtonState();
    }

    //TextListener method
    public void textValueChanged(TextEvent te) {
        // Each edit re-checks the path, so OK turns on as soon as the trimmed text is non-empty.
        if (te.getSource() == m_filePathField) {
            setControlButtonState();
        }
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        // Closing the window counts as Cancel.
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
