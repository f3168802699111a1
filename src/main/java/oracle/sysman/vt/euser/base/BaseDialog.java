package oracle.sysman.vt.euser.base;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 * This is base class for dialogs that displays a dialog which can be confirmed,
 * cancelled and provides help.
 *
 */
public abstract class BaseDialog extends BufferedDialog implements ActionListener, WindowListener, KeyListener
{
    public BufferedFrame m_frame;
    protected String m_sPackage = "oracle.sysman.resources"; // default
    
    protected PushButton confirmButton;
    protected PushButton cancelButton;
    protected HelpButton helpButton;

    private boolean m_isCanceled;
    protected EwtContainer buttonPanel;
    protected String m_nslString;
    protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");

    /**
     * Constructor. Only for modal BaseDialog based dialogs
     *
     * @param parent the parent frame in which to return.
     * @param label name which is displayed Null if no name is to be given to the page.
     * @param modal toggle for whether the dialog should be shown modally right away
     */
    public BaseDialog(BufferedFrame parent, String label, boolean modal)
    {
        // The superclass is always created modal. The modal argument only decides whether the
        // dialog is shown at the end of this constructor.
        super(parent, label, true);

        m_frame = parent;

        m_isCanceled = false;

        // This sets the package on the static bundle shared by every BaseDialog.
        m_msgBundle.setPackage(m_sPackage);

        // This must exist before createGuiControl, because createButtonPanel adds its buttons to
        // it.
        buttonPanel = new AdminButtonPanel();

        // These hooks run from this constructor, before the subclass's own field initializers and
        // constructor body. Subclass fields are therefore still at their defaults inside the
        // overrides.
        initializeDependencies();
        createGuiControl();
        debug("BaseDialog: initializeControls..");
        initializeControls();
        
        WindowUtils.centerWindow(this, m_frame);
        // For a modal dialog, setVisible(true) blocks until the dialog is hidden, so setHelpBook
        // runs before it is shown.
        setHelpBook("master");

        if (modal)
        {
            setModal(true);
            setVisible(true);
        }
    }

    /**
    * Default constructor
    */
    public BaseDialog(BufferedFrame frame, String dialogName)
    {
        this(frame, dialogName, true);
    }

    /**
     * Factory method. Constructs and initializes necessary dependencies, such as container, data source
     * etc.
     */
    protected void initializeDependencies()
    {
    }

    /**
     * Factory method. Constructs and loads the layout subpanel.
     *
     * @return EwtContainer containing the content of the choices
     */
    protected EwtContainer createControlPanel()
    {
        return new EwtContainer();
    }

    protected EwtContainer createButtonPanel()
    {
         // Message "1023" labels the confirm button and "1024" labels the cancel button. The
         // confirm button is the default button.
         m_nslString = m_msgBundle.getMessage("1023",false); //$NON-NLS-1$
         confirmButton = new PushButton(m_nslString);
        confirmButton.setLeftmost(true);
        confirmButton.setDefault(true);
        confirmButton.addActionListener(this);
        buttonPanel.add(confirmButton);
          m_nslString = m_msgBundle.getMessage("1024",false); //$NON-NLS-1$
         cancelButton = new PushButton(m_nslString);
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);
        // This local shadows the helpButton field, which is not assigned here.
        HelpButton helpButton = new HelpButton();
        buttonPanel.add(helpButton);

        return buttonPanel;
    }

    /**
     * Factory method. Constructs and loads GUI
     */
    protected void createGuiControl()
    {
        setDialogSize();
        AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
        addWindowListener(this);
        addKeyListener(this);
        setLayout(new BorderLayout());

        // Create & add the button panel
        EwtContainer buttonPanel = createButtonPanel();

        // Create & add the main panel
        add(createControlPanel(), BorderLayout.CENTER);

        // The buttons are created before createControlPanel runs, so control panels can already
        // refer to confirmButton and cancelButton.
        add(buttonPanel, BorderLayout.SOUTH);
        // Lays out the added children before the dialog is shown.
        synchronized (getTreeLock()) { validateTree(); }
        AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Factory method.  Initializes necessary GUI components.
     * Do not initialize any GUI components here. Do it Dialog specific
     */
    protected void initializeControls()
    {
    }

    /**
     * Factory method. Sets the dialog size
     */
    protected void setDialogSize()
    {
        // Fixed 800 x 250 and not resizable; subclasses override this for another size.
        setSize(800, 250);
        setResizable(false);
    }

    /**
     * Enable or disable the OK button
     *
     * @param bEnable flag to enable or disable
     */
    public void setConfirmButtonEnabled(boolean bEnable)
    {
        // confirmButton is set by createButtonPanel, which the constructor always calls first.
        confirmButton.setEnabled(bEnable);
    }

    /**
     * ActionListener implementation... handles the button pushes
     *
     * Override this (or a private method) if more functionality needs to be specified
     */
    public void actionPerformed(ActionEvent evn)
    {
        // Buttons are matched by identity. Events from any other source are ignored here.
        if (evn.getSource() == confirmButton)
        {
            onConfirm();
        }
        else if (evn.getSource() == cancelButton)
        {
            onCancel();
        }
    }

    /* common push methods to be added here */
    protected PushButton createBrowseButton()
    {
        PushButton browseButton = new PushButton();
        browseButton.setLeftmost(true);
        browseButton.setRightmost(true);
          m_nslString = m_msgBundle.getMessage("2581",false); //$NON-NLS-1$

        browseButton.setLabel(m_nslString);

        return browseButton;
    }

    /**
     * Pop up an Open dialog to select a directory.
     * The text of the LWTextField will be set to the select directory
     *
     * @param textField the LWTextField to get the directory
     */
    protected void onBrowse(LWTextField textField)
    {
        // With a null file field, only the directory field is filled.
        onBrowse(textField, null);
    }

    /**
     * Pop up an Open dialog to select a file.
     * The text of the LWTextField will be set to the selected file
     *
     * @param driTextField the LWTextField to get the directory
     * @param fileTextField the LWTextField to get the file
     * @param bSelectFile selects a file
     */
    protected void onBrowse(LWTextField driTextField, LWTextField fileTextField, boolean bSelectFile)
    {
          m_nslString = m_msgBundle.getMessage("3104",false); //$NON-NLS-1$
            
        FileDialog fd = new FileDialog(m_frame, m_nslString, FileDialog.LOAD);
        // show() blocks until the user closes the file dialog.
        fd.show();

        // Each field is set only if it was passed and the dialog returned a non-empty value;
        // otherwise its text is left unchanged.
        String directory = fd.getDirectory();

        // Set the directory content.
        if ((directory != null) && (directory.length() > 0) && (driTextField != null))
        {
            driTextField.setText(directory);
        }

        if (bSelectFile)
        {
            // Set the file content.
            String fileName = fd.getFile();

            if ((fileName != null) && (fileName.length() > 0) && (fileTextField != null))
            {
                fileTextField.setText(fileName);
            }
        }

        fd.dispose();
    }

    /**
     * Pop up an Open dialog to select a file.
     * The text of the LWTextField will be set to the selected file
     *
     * @param driTextField the LWTextField to get the directory
     * @param fileTextField the LWTextField to get the file
     */
    public void onBrowse(LWTextField driTextField, LWTextField fileTextField)
    {
        onBrowse(driTextField, fileTextField, true);
    }

    //-----------------------------
    // - Event Handlers
    //
    //-
    //- OK handler
    //-
    protected void onConfirm()
    {
        m_isCanceled = false;

        // Hiding the dialog ends a blocking modal show. The caller then reads isCanceled.
        this.setVisible(false);
    }

    //-
    //- Cancel handler
    //-
    protected void onCancel()
    {
        m_isCanceled = true;

        this.setVisible(false);
    }

    /**
     * Identifies whether the dialog has been canceled or not
     *
     * @return <B>true</B> if the dialog is canceled
     */
    public boolean isCanceled()
    {
        return m_isCanceled;
    }

    //-
    //- Window listener events
    //-
    public void windowOpened(WindowEvent we)
    {
    }

    public void windowClosing(WindowEvent we)
    {
        // Closing the window acts like Cancel.
        m_isCanceled = true;

        this.setVisible(false);
    }

    public void windowClosed(WindowEvent we)
    {
    }

    public void windowIconified(WindowEvent we)
    {
    }

    public void windowDeiconified(WindowEvent we)
    {
    }

    public void windowActivated(WindowEvent we)
    {
    }

    public void windowDeactivated(WindowEvent we)
    {
    }

    //-
    //- Key listener events
    //-
    public void keyPressed(KeyEvent ke)
    {
    }

    public void keyReleased(KeyEvent ke)
    {
        // Escape acts like Cancel.
        if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) //1b
        {
            m_isCanceled = true;

            this.setVisible(false);
        }
    }

    public void keyTyped(KeyEvent ke)
    {
    }

    private void debug(String str)
    {
        AdminTRACE.out("BaseDialog: " + str);
    }
}
