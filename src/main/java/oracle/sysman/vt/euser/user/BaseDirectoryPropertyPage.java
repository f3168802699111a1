/*
 * Builds a property page that collects directory logon details (host, port, user DN and password,
 * SSL wallet location and password, an SSL level and an authentication type), plus a context field
 * and a message panel shown when no directory logon is available. onCreatePage builds the nested
 * panels and stores every widget in a field, and initializePage must run after it, since it fills
 * the choices and dereferences those fields. The listener methods copy each edit into the shared
 * DirLogonRec and pass it to the subclass through setClientLogon. Subclasses supply the logon
 * record and context text, and may override hooks for the context button, host changes and context
 * changes.
 */
package oracle.sysman.vt.euser.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoLogonPropertySheet;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Abstract base page that is its own listener for every field, button and choice it creates; the
 * handlers tell the widgets apart by comparing the event source with the stored field references.
 */
abstract public class BaseDirectoryPropertyPage extends BasePropertyPage
        implements ActionListener, TextListener, ItemListener, KeyListener
{

    /**
     * Static, so one bundle is shared by every page; the setPackage call in the two-argument
     * constructor changes it for all instances.
     */
    protected static MessageBundle m_msgBundle;

    /**
     * Scratch holder for the most recently looked-up label text; each panel builder overwrites it
     * before creating the next label.
     */
    protected String     m_nlsString;

    private EwtContainer logonPanel;

    private EwtContainer sslPanel;

    private EwtContainer upPanel;

    private EwtContainer hostPortPanel;

    private EwtContainer authChoicePanel;

    private EwtContainer contextPanel;

    private EwtContainer contextFieldPanel;

    private EwtContainer contextButtonPanel;

    private EwtContainer missingDirectoryPanel;

    private LWLabel      directoryHostName;

    private LWTextField  directoryHostNameField;

    private LWLabel      directoryPortNumber;

    private LWTextField  directoryPortNumberField;

    private LWLabel      directoryUserName;

    private LWTextField  directoryUserNameField;

    private LWLabel      directoryUserPassword;

    private LWPasswordField directoryUserPasswordField;

    private LWLabel      oracleDirectoryContext;

    /**
     * Its edits go to onUpdateDirectoryContext and are never written into the logon record.
     */
    public LWTextField   oracleDirectoryContextField;

    private LWLabel      sslWalletLocation;

    private LWTextField  sslWalletLocationField;

    private LWLabel      sslWalletPassword;

    private LWPasswordField sslWalletPasswordField;

    private LWLabel      sslAuthenticationLevel;

    private LWChoice     sslAuthenticationLevelChoice;

    private LWLabel      authenticationType;

    private LWChoice     authenticationTypeChoice;

    private LWTextField  directoryBaseDNField;

    /**
     * Created by getContextButtonPanel; actionPerformed compares the event source with this
     * reference.
     */
    private PushButton   sourceButton		= null;
    private PushButton   fileButton			= null;

    /**
     * Selects the branch in initializePage: true gives editable logon fields, false gives
     * display-only fields filled from the client record.
     */
    private boolean      m_createMode		= false;
    /**
     * Record that every text, item and file-dialog handler writes into; only the two-argument
     * constructor creates it, so those handlers need that constructor to have been used.
     */
    private DirLogonRec  m_logonRec			= null;
    
    private ImageLoader m_imageLoader;
    
    /**
     * Creates the bundle once, when the class is loaded, before any constructor can call
     * setPackage on it.
     */
    static
    {
        m_msgBundle	= new MessageBundle("UserApp");
    }

    /**
     * Leaves every panel reference null until onCreatePage; m_createMode stays false and
     * m_logonRec stays null with this constructor alone.
     */
    public BaseDirectoryPropertyPage(String title)
    {
        super(title);
        logonPanel              = null;
        sslPanel                = null;
        upPanel                 = null;
        hostPortPanel           = null;
        authChoicePanel         = null;
        contextPanel            = null;
        contextFieldPanel       = null;
        contextButtonPanel      = null;
        missingDirectoryPanel   = null;
    }

    /**
     * Chains to the one-argument constructor first, so the panel references are reset before the
     * mode and a fresh, empty logon record are set.
     */
    public BaseDirectoryPropertyPage(String title, boolean createMode)
    {
        this(title);
        m_createMode	= createMode;
        m_logonRec		= new DirLogonRec();
        // Changes the package on the static bundle, so the setting holds for every page built
        // afterwards, not only this one.
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * Needs onCreatePage to have run first, because every widget used here is created there. Each
     * call appends three entries to each choice, and the index handlers below rely on the
     * positions 0 to 2 given by this order.
     */
    public void initializePage()
    {
        boolean showLogon	= false;
        boolean showContext	= false;

        // These positions map to the SSL levels in onChangeSSLAuthenticationLevel: 0 gives none, 1
        // one-way and 2 two-way.
        sslAuthenticationLevelChoice.addItem(m_msgBundle.getMessage("0129", false));
        sslAuthenticationLevelChoice.addItem(m_msgBundle.getMessage("0130", false));
        sslAuthenticationLevelChoice.addItem(m_msgBundle.getMessage("0131", false));

        // These positions map to onChangeAuthenticationType: 0 is simple, 1 is SSL and 2 is
        // native.
        authenticationTypeChoice.addItem(m_msgBundle.getMessage("0132", false));
        authenticationTypeChoice.addItem(m_msgBundle.getMessage("0133", false));
        authenticationTypeChoice.addItem(m_msgBundle.getMessage("0134", false));

        debug("initializePage: enter..");
        // Embedded mode: the connection fields are disabled and only the context field stays
        // usable.
        if (!m_createMode) {
            //  If in embedded mode (not creating) the logon fields are display only
            debug("initializePage: embedded page..");
            directoryHostNameField.setEnabled(false);
            directoryPortNumberField.setEnabled(false);
            directoryUserNameField.setEnabled(false);
            oracleDirectoryContextField.setEnabled(true);

            // The authentication type and the user password are hidden entirely, not just
            // disabled, because an existing connection is being displayed.
            authenticationType.setVisible(false);
            authenticationTypeChoice.setVisible(false);
            directoryUserPassword.setVisible(false);
            directoryUserPasswordField.setVisible(false);
            sslWalletLocationField.setEnabled(false);
            fileButton.setVisible(false);
            sslWalletPasswordField.setEnabled(false);
            sslAuthenticationLevelChoice.setEnabled(false);

            // Logon and context appear only when the client record exists and reports connected();
            // otherwise both flags stay false and the missing-directory message is shown below.
            DirLogonRec rec = getClientLogon();
            if (rec != null && rec.connected()) {
                debug("initializePage: Log On obtained from app..");
                showLogon = true;
                showContext = true;
                directoryHostNameField.setText(rec.getHostForDisplay());
                directoryPortNumberField.setText(rec.getPortForDisplay());
                directoryUserNameField.setText(rec.getUserDNForDisplay());
                sslWalletLocationField.setText(rec.getSSLWalletLocationForDisplay());
                // The context text comes from the subclass rather than from the logon record.
                String context = getAdministrationContextForDisplay();
                oracleDirectoryContextField.setText(context);
            }
            else {
                debug("initializePage: no LogOn for embedded property page!");
            }
        }
        else {
            //  If in creating mode the logon fields are editable
            debug("initializePage: creating mode..");
            // Create mode shows the editable logon panel but never the context panel.
            showLogon = true;
            showContext = false;
            // The base hook returns an empty string, not null, so by default the wallet field is
            // set to empty text here.
            String defLoc = getClientDefaultWalletLocation();
            if (defLoc != null) {
                sslWalletLocationField.setText(defLoc);
            }
            DirLogonRec rec = getClientLogon();
            // Host and port are copied only when non-empty. For example, a record with host "h"
            // and an empty port fills only the host field and calls onUpdateHostName("h").
            if (rec != null) {
                String host = rec.getHost();
                if (host != null && host.length() > 0) {
                    directoryHostNameField.setText(rec.getHost());
                    onUpdateHostName(host);
                }
                String port = rec.getPort();
                if (port != null && port.length() > 0) {
                    directoryPortNumberField.setText(rec.getPort());
                }
            }
            // Hands the subclass the record it returned, which may be null at this point, rather
            // than m_logonRec.
            setClientLogon(rec);
            // Sets field editability for simple login and sets m_logonRec to SSL off and the
            // simple level, matching choice position 0.
            onChangeAuthenticationType(0);			// start with simple authentication
        }

        // Null when onCreatePage failed before this panel was built, because that method catches
        // the exception and continues.
        if (logonPanel != null) {
            logonPanel.setVisible(showLogon);
        }
        else {
            debug("initializePage: null logonPanel!");
        }

        contextPanel.setVisible(showContext);

        // Shown exactly when the logon panel is hidden, which only happens in embedded mode
        // without a connected client record.
        if (missingDirectoryPanel != null) {
            debug("initializePage: show missing directory message..");
            missingDirectoryPanel.setVisible(!showLogon);
        }
        else {
            debug("initializePage: null missingDirectoryPanel!");
        }
    }

    /**
     * Null-checked because onCreatePage may not have run or may have failed.
     */
    public void focusForInput()
    {
        debug("focusForInput: enter..");
        if (directoryHostNameField != null) {
            directoryHostNameField.requestFocus();
        }
    }

    public boolean isCreating()
    {
        return m_createMode;
    }

    public void setImageLoader(ImageLoader loader)
    {
        m_imageLoader = loader;
    }

    public ImageLoader getImageLoader()
    {
        return m_imageLoader;
    }

    /**
     * Source of the logon data; in embedded mode it must return a record whose connected() is
     * true, or the page shows only the missing-directory message.
     */
    abstract protected DirLogonRec getClientLogon();

    /**
     * Hook for a starting wallet path; a null result leaves the wallet field untouched.
     */
    protected String getClientDefaultWalletLocation()
    {
        return "";
    }

    /**
     * Called only in embedded mode with a connected record; its result fills the context field.
     */
    abstract protected String getAdministrationContextForDisplay();

    /**
     * Stacks four children, one per row: the missing-directory message, the logon panel, the
     * context panel and a stretching filler. All of them start hidden except the filler, and
     * initializePage decides which ones to show. An exception is passed to handleError, so the
     * page may be left partly built.
     */
    protected void onCreatePage()
    {
        GridBagLayout gbl   = new GridBagLayout();
        GridBagConstraints c= new GridBagConstraints();

        setLayout(gbl);
        // The layout is set before the superclass runs, so anything the superclass adds is laid
        // out with the same GridBagLayout.
        super.onCreatePage();

        try {
            // panel logon
            logonPanel = createLogonPanel(gbl);
            // panel Oracle directory context
            contextPanel = createContextPanel(gbl);
            // missing directory message
            missingDirectoryPanel = createMissingDirectoryPanel(gbl);

            // Each group panel gets a titled border; the context title is the same message used
            // for both dialog titles in actionPerformed.
            String title = m_msgBundle.getMessage("0116", false);
            logonPanel.setBorderPainter(UIManager.createGroupBoxPainter(title));
            title = m_msgBundle.getMessage("0119", false);
            contextPanel.setBorderPainter(UIManager.createGroupBoxPainter(title));

            // REMAINDER puts each panel on its own row, and weighty 0 keeps them at their
            // preferred height so the filler takes the slack.
            c.anchor    = c.NORTHWEST;
            c.fill      = c.BOTH;
            c.gridwidth = c.REMAINDER;
            c.weightx   = 1.0;
            c.weighty   = 0.0;
            c.insets    = new Insets(5, 5, 5, 5);
            gbl.setConstraints(missingDirectoryPanel, c);
            // Hidden until initializePage decides whether a logon is available.
            missingDirectoryPanel.setVisible(false);
            add(missingDirectoryPanel);

            c.anchor    = c.NORTHWEST;
            c.fill      = c.BOTH;
            c.gridwidth = c.REMAINDER;
            c.weightx   = 1.0;
            c.weighty   = 0.0;
            c.insets    = new Insets(5, 5, 5, 5);
            ((GridBagLayout)getLayout()).setConstraints(logonPanel, c);
            logonPanel.setVisible(false);
            add(logonPanel);

            c.anchor    = c.NORTHWEST;
            c.fill      = c.BOTH;
            c.gridwidth = c.REMAINDER;
            c.weightx   = 1.0;
            c.weighty   = 0.0;
            c.insets    = new Insets(5, 5, 5, 5);
            gbl.setConstraints(contextPanel, c);
            contextPanel.setVisible(false);
            add(contextPanel);

            // fill
            EwtContainer cp = new EwtContainer();
            // With weighty 1.0, this empty container absorbs all the extra vertical space, which
            // keeps the panels above it pinned to the top.
            GridBagConstraints c1 = new GridBagConstraints();
            c1.anchor  = c1.NORTHWEST;
            c1.fill    = c1.BOTH;
            c1.weightx = 1.0;
            c1.weighty = 1.0;
            c1.insets  = new Insets(5, 5, 5, 5);
            ((GridBagLayout)getLayout()).setConstraints(cp, c1);
            add(cp);
            // Lays out the newly added children immediately.
            validate();
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * The single GridBagLayout is shared by the page and every sub-panel; it keys constraints by
     * component, so sharing works as long as each component is registered only once.
     */
    protected EwtContainer createMissingDirectoryPanel(GridBagLayout gbl)
    {
        EwtContainer panel = new EwtContainer();

        panel.setLayout(gbl);
        debug("createMissingDirectoryPanel: enter..");
        String label = m_msgBundle.getMessage("0117", false);
        debug("createNoDirectoryPanel: [" + label + "]..");

        // A word-wrapping label, so a long message breaks across lines instead of widening the
        // page.
        MultiLineLabel msgLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), label);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor    = GridBagConstraints.NORTHWEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill      = GridBagConstraints.HORIZONTAL;
        c.weightx   = 1.0;
        c.weighty   = 1.0;
        c.insets    = new Insets(5, 5, 0, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(msgLabel, c);
        panel.add(msgLabel);

        return panel;
    }

    /**
     * Builds the rows in this order: authentication type choice, user name and password, SSL
     * fields, then host and port. The sub-panel builders also assign the widget fields that the
     * handlers use later.
     */
    protected EwtContainer createLogonPanel(GridBagLayout gbl)
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(gbl);

        // panel authentication type
        authChoicePanel = getAuthChoicePanel(gbl);
        GridBagConstraints c = new GridBagConstraints();
        c.weightx   = 1.0;
        c.anchor    = GridBagConstraints.NORTHEAST;
        c.fill      = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets    = new Insets(5, 5, 0, 5);
        gbl.setConstraints(authChoicePanel, c);
        panel.add(authChoicePanel);
        // panel username - password
        upPanel = getUserPasswordParametersPanel(gbl);
        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx   = 1.0;
        c1.anchor    = GridBagConstraints.NORTHEAST;
        c1.fill      = GridBagConstraints.HORIZONTAL;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets    = new Insets(5, 5, 0, 5);
        gbl.setConstraints(upPanel, c1);
        panel.add(upPanel);
        // panel SSL
        sslPanel = getSSLParametersPanel(gbl);
        GridBagConstraints c2 = new GridBagConstraints();
        c2.weightx   = 1.0;
        c2.anchor    = GridBagConstraints.NORTHEAST;
        c2.fill      = GridBagConstraints.HORIZONTAL;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        c2.insets    = new Insets(5, 5, 0, 5);
        gbl.setConstraints(sslPanel, c2);
        panel.add(sslPanel);
        // panel host and port
        hostPortPanel = getHostPortPanel(gbl);
        GridBagConstraints c3 = new GridBagConstraints();
        c3.weightx   = 1.0;
        c3.anchor    = GridBagConstraints.NORTHEAST;
        c3.fill      = GridBagConstraints.HORIZONTAL;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.insets    = new Insets(5, 5, 0, 5);
        gbl.setConstraints(hostPortPanel, c3);
        panel.add(hostPortPanel);

        return panel;
    }

    /**
     * Each label sits in the first cell and its field ends the row with REMAINDER, so label and
     * field share one row.
     */
    private EwtContainer getHostPortPanel(GridBagLayout gbl)
    {
        EwtContainer hostPortPanel = new EwtContainer();
        hostPortPanel.setLayout(gbl);

        // Component Name
        m_nlsString = m_msgBundle.getMessage("0112", false);
        directoryHostName = new LWLabel(m_nlsString, 1);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor    = GridBagConstraints.NORTHEAST;
        c.fill      = GridBagConstraints.HORIZONTAL;
        c.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(directoryHostName, c);
        hostPortPanel.add(directoryHostName);

        directoryHostNameField = new LWTextField();
        // The text listener copies edits into the record, and the key listener lets Enter submit
        // from this field.
        directoryHostNameField.addTextListener(this);
        directoryHostNameField.addKeyListener(this);

        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx   = 1.0;
        c1.anchor    = GridBagConstraints.NORTHEAST;
        c1.fill      = GridBagConstraints.HORIZONTAL;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(directoryHostNameField, c1);
        hostPortPanel.add(directoryHostNameField);

        m_nlsString = m_msgBundle.getMessage("0113", false);
        directoryPortNumber = new LWLabel(m_nlsString, 1);
        GridBagConstraints c2 = new GridBagConstraints();
        c2.anchor = GridBagConstraints.NORTHEAST;
        c2.fill   = GridBagConstraints.HORIZONTAL;
        c2.insets = new Insets(5, 5, 0, 15);
        gbl.setConstraints(directoryPortNumber, c2);
        hostPortPanel.add(directoryPortNumber);

        directoryPortNumberField = new LWTextField();
        directoryPortNumberField.addTextListener(this);
        directoryPortNumberField.addKeyListener(this);

        GridBagConstraints c3 = new GridBagConstraints();
        c3.weightx   = 1.0;
        c3.anchor    = GridBagConstraints.NORTHEAST;
        c3.fill      = GridBagConstraints.HORIZONTAL;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(directoryPortNumberField, c3);
        hostPortPanel.add(directoryPortNumberField);

        return hostPortPanel;
    }

    /**
     * The label is given REMAINDER, so it takes its own row above the choice instead of sitting
     * beside it.
     */
    private EwtContainer getAuthChoicePanel(GridBagLayout gbl)
    {
        EwtContainer cp = new EwtContainer();
        cp.setLayout(gbl);

        // add header
        m_nlsString = m_msgBundle.getMessage("0128", false);
        authenticationType = new LWLabel(m_nlsString, 1);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor    = GridBagConstraints.NORTHEAST;
        c.fill      = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(authenticationType, c);
        cp.add(authenticationType);
        // add choice
        authenticationTypeChoice = new LWChoice();
        // Selection changes reach itemStateChanged, which turns the index into an authentication
        // mode.
        authenticationTypeChoice.addItemListener(this);

        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx   = 1.0;
        c1.anchor    = GridBagConstraints.NORTHEAST;
        c1.fill      = GridBagConstraints.HORIZONTAL;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(authenticationTypeChoice, c1);
        cp.add(authenticationTypeChoice);

        return cp;
    }

    /**
     * Two rows: the context text field, then the button that opens the subclass's search.
     */
    private EwtContainer createContextPanel(GridBagLayout gbl)
    {
        EwtContainer panel = new EwtContainer();

        panel.setLayout(gbl);

        // Getting field Panel
        contextFieldPanel = getContextFieldPanel(gbl);
        GridBagConstraints c = new GridBagConstraints();
        c.weightx   = 1.0;
        c.anchor    = GridBagConstraints.NORTHEAST;
        c.fill      = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets    = new Insets(5, 5, 0, 5);
        gbl.setConstraints(contextFieldPanel, c);
        panel.add(contextFieldPanel);
        // Getting button Panel
        contextButtonPanel = getContextButtonPanel(gbl);
        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx   = 1.0;
        c1.anchor    = GridBagConstraints.NORTHEAST;
        c1.fill      = GridBagConstraints.HORIZONTAL;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets    = new Insets(5, 5, 0, 5);
        gbl.setConstraints(contextButtonPanel, c1);
        panel.add(contextButtonPanel);

        return panel;
    }

    private EwtContainer getContextFieldPanel(GridBagLayout gbl)
    {
        EwtContainer cp = new EwtContainer();
        cp.setLayout(gbl);

        //  Directory context field
        oracleDirectoryContextField = new LWTextField();
        // There is no key listener here, so pressing Enter in the context field does not submit
        // the sheet.
        oracleDirectoryContextField.addTextListener(this);

        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx   = 1.0;
        c1.anchor    = GridBagConstraints.NORTHEAST;
        c1.fill      = GridBagConstraints.HORIZONTAL;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(oracleDirectoryContextField, c1);
        cp.add(oracleDirectoryContextField);

        return cp;
    }

    /**
     * The button label comes from getChangeContextButtonText, which is null in the base class, so
     * subclasses are expected to supply it.
     */
    private EwtContainer getContextButtonPanel(GridBagLayout gbl)
    {
        EwtContainer cp = new EwtContainer();

        cp.setLayout(gbl);

        GridBagConstraints c3 = new GridBagConstraints();
        String changeContextButtonText = getChangeContextButtonText();
        sourceButton = new PushButton(changeContextButtonText);
        sourceButton.addActionListener(this);
        sourceButton.setLeftmost   (true);
        sourceButton.setRightmost  (true);
        c3.weightx   = 1.0;
        c3.anchor    = GridBagConstraints.NORTHWEST;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(sourceButton, c3);
        cp.add(sourceButton);

        return cp;
    }

    /**
     * Rows in order: wallet location, a browse button on its own row, wallet password, then the
     * SSL level label and its choice, each on a separate row.
     */
    private EwtContainer getSSLParametersPanel(GridBagLayout gbl)
    {
        EwtContainer cp = new EwtContainer();
        cp.setLayout(gbl);

        // Component Name Wallet Location
        m_nlsString = m_msgBundle.getMessage("0126", false);
        sslWalletLocation = new LWLabel(m_nlsString, 1);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill   = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(5, 5, 0, 15);

        gbl.setConstraints(sslWalletLocation, c);
        cp.add(sslWalletLocation);

        sslWalletLocationField = new LWTextField();
        sslWalletLocationField.addTextListener(this);
        sslWalletLocationField.addKeyListener(this);

        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx   = 1.0;
        c1.anchor    = GridBagConstraints.NORTHEAST;
        c1.fill      = GridBagConstraints.HORIZONTAL;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets    = new Insets(5, 5, 0, 15);

        gbl.setConstraints(sslWalletLocationField, c1);
        cp.add(sslWalletLocationField);

        m_nlsString = getFileButtonText();
        fileButton = new PushButton(m_nlsString);
        fileButton.addActionListener(this);
        fileButton.setLeftmost   (true);
        fileButton.setRightmost  (true);

        GridBagConstraints c3 = new GridBagConstraints();
        c3.weightx   = 1.0;
        c3.anchor    = GridBagConstraints.NORTHEAST;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        // Fill NONE keeps the button at its natural size, anchored to the right edge of its row.
        c3.fill      = GridBagConstraints.NONE;
        c3.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(fileButton, c3);
        cp.add(fileButton);

        // Component Name Wallet Password
        m_nlsString = m_msgBundle.getMessage("0127", false);
        sslWalletPassword = new LWLabel(m_nlsString, 1);
        GridBagConstraints c4 = new GridBagConstraints();
        c4.anchor = GridBagConstraints.NORTHEAST;
        c4.fill   = GridBagConstraints.HORIZONTAL;
        c4.insets = new Insets(5, 5, 0, 15);
        gbl.setConstraints(sslWalletPassword, c4);
        cp.add(sslWalletPassword);

        sslWalletPasswordField = new LWPasswordField();
        sslWalletPasswordField.addTextListener(this);
        sslWalletPasswordField.addKeyListener(this);

        GridBagConstraints c5 = new GridBagConstraints();
        c5.weightx   = 1.0;
        c5.anchor    = GridBagConstraints.NORTHEAST;
        c5.fill      = GridBagConstraints.HORIZONTAL;
        c5.gridwidth = GridBagConstraints.REMAINDER;
        c5.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(sslWalletPasswordField, c5);
        cp.add(sslWalletPasswordField);

        // Component Name SSL Auth Level
        m_nlsString = m_msgBundle.getMessage("0128", false);
        sslAuthenticationLevel = new LWLabel(m_nlsString, 1);
        GridBagConstraints c6 = new GridBagConstraints();
        c6.anchor    = GridBagConstraints.NORTHEAST;
        c6.fill      = GridBagConstraints.HORIZONTAL;
        c6.gridwidth = GridBagConstraints.REMAINDER;
        c6.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(sslAuthenticationLevel, c6);
        cp.add(sslAuthenticationLevel);
        // Selection changes map to an SSL level in onChangeSSLAuthenticationLevel.
        sslAuthenticationLevelChoice = new LWChoice();
        sslAuthenticationLevelChoice.addItemListener(this);

        GridBagConstraints c7 = new GridBagConstraints();
        c7.weightx   = 1.0;
        c7.anchor    = GridBagConstraints.NORTHEAST;
        c7.fill      = GridBagConstraints.HORIZONTAL;
        c7.gridwidth = GridBagConstraints.REMAINDER;
        c7.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(sslAuthenticationLevelChoice, c7);
        cp.add(sslAuthenticationLevelChoice);

        return cp;
    }

    /**
     * Two label and field rows, for user name and password; both fields also take the Enter key
     * for submission.
     */
    private EwtContainer getUserPasswordParametersPanel(GridBagLayout gbl)
    {
        EwtContainer cp = new EwtContainer();
        cp.setLayout(gbl);

        // Component Name
        m_nlsString = m_msgBundle.getMessage("0114", false);
        directoryUserName = new LWLabel(m_nlsString, 1);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill   = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(5, 5, 0, 15);
        gbl.setConstraints(directoryUserName, c);
        cp.add(directoryUserName);

        directoryUserNameField = new LWTextField();
        directoryUserNameField.addTextListener(this);
        directoryUserNameField.addKeyListener(this);

        GridBagConstraints c1 = new GridBagConstraints();
        c1.weightx   = 1.0;
        c1.anchor    = GridBagConstraints.NORTHEAST;
        c1.fill      = GridBagConstraints.HORIZONTAL;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.insets    = new Insets(5, 5, 0, 15);
        gbl.setConstraints(directoryUserNameField, c1);
        cp.add(directoryUserNameField);

        // Component password
        m_nlsString = m_msgBundle.getMessage("0115", false);
        directoryUserPassword = new LWLabel(m_nlsString, 1);
        GridBagConstraints c2 = new GridBagConstraints();
        c2.anchor = GridBagConstraints.NORTHEAST;
        c2.fill   = GridBagConstraints.HORIZONTAL;
        c2.insets = new Insets(5, 5, 0, 15);
        gbl.setConstraints(directoryUserPassword, c2);
        cp.add(directoryUserPassword);

        directoryUserPasswordField = new LWPasswordField();
        directoryUserPasswordField.addTextListener(this);
        directoryUserPasswordField.addKeyListener(this);

        GridBagConstraints c3 = new GridBagConstraints();
        c3.weightx   = 1.0;
        c3.anchor    = GridBagConstraints.NORTHEAST;
        c3.fill      = GridBagConstraints.HORIZONTAL;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.insets    = new Insets(5, 5, 0, 15);
        ((GridBagLayout)cp.getLayout()).setConstraints(directoryUserPasswordField, c3);
        cp.add(directoryUserPasswordField);

        return cp;
    }

    /**
     * Dispatches on the event source: the context button defers to the subclass hook, and the file
     * button opens a directory chooser for the wallet.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == sourceButton) {
            // let the subclass handle the search
            onSearchDNDialog(getFrame(), m_msgBundle.getMessage("0119", false));
        }
        else if (ae.getSource() == fileButton) {
            // show a directory dialog
            BufferedFrame frame		= getFrame();
            String title			= m_msgBundle.getMessage("0119", false);
            // The current field text is the chooser's starting point; empty text gives File(""), a
            // relative path with no name.
            String currentDir		= sslWalletLocationField.getText();
            File curDir				= new File(currentDir);
            DirectoryDialog dialog	= new DirectoryDialog(frame, title);

            // Lets the user create a new directory from inside the chooser.
            dialog.setCreateAllowed(true);

            File file = dialog.runDialog(curDir);
            // Only a non-null result is used; the field and the record are then both set to the
            // chosen path.
            if (file != null) {
                String path = file.getPath();
                sslWalletLocationField.setText(path);
                // Sets the record explicitly so it holds the chosen path without relying on the
                // field's text event.
                m_logonRec.setSSLWalletLocation(path);
            }
        }
    }

    /**
     * Default label for the context button; null unless a subclass overrides it.
     */
    protected String getChangeContextButtonText()
    {
        return null;
    }

    /**
     * Looks up the browse-button label; returns null only when the shared bundle is null.
     */
    protected String getFileButtonText()
    {
        String text = null;
        if (m_msgBundle != null) {
            text = m_msgBundle.getMessage(("0206"), false);
        }
        return text;
    }

    /**
     * Receives the page's frame as the dialog owner and the context title as prompt text.
     */
    protected void onSearchDNDialog(BufferedFrame f, String prompt)
    {
        // do nothing in base class
    }

    private void onPressedDeleteButton() throws Exception
    {
        debug("onPressedDeleteButton: enter..");
    }

    /**
     * Applies the flag to the page and then to each direct child (the panels and the filler added
     * in onCreatePage); AWT does not pass setEnabled on from a container to its own children.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        for (int i = 0; i < getComponentCount(); i++) {
            getComponent(i).setEnabled(enabled);
        }
    }

    /**
     * Submits the sheet on Enter only when host text is present and the owning sheet is an
     * EsmoLogonPropertySheet; any other sheet ignores the key.
     */
    public void keyReleased(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER && validLoginInfo()) {
            PropertySheet propSheet = getPropSheet();

            if (propSheet instanceof EsmoLogonPropertySheet) {
                ((EsmoLogonPropertySheet)propSheet).onOK();
            }
        }
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Checks only that the host field is non-empty: "" gives false, while "h" or even a single
     * space gives true. Port and credentials are not checked.
     */
    public boolean validLoginInfo()
    {
        boolean isValid = false;

        if (directoryHostNameField.getText().length() > 0) {
            isValid = true;
        }
        return (isValid);
    }

    /**
     * Each source writes its own value plus the current host and port, so the record always holds
     * the latest host and port whichever field changed. Any change except one in the context field
     * then triggers setClientLogon.
     */
    public void textValueChanged(TextEvent e)
    {
        boolean save	= false;
        String hostName	= directoryHostNameField.getText();
        String portName	= directoryPortNumberField.getText();

        if (e.getSource() == directoryHostNameField) {
            m_logonRec.setHost(hostName);
            m_logonRec.setPort(portName);
            // Lets subclasses react to every host edit, not just to the final value.
            onUpdateHostName(hostName);
            save	= true;
        }
        else if (e.getSource() == directoryPortNumberField) {
            m_logonRec.setPort(portName);
            m_logonRec.setHost(hostName);
            save	= true;
        }
        else if (e.getSource() == directoryUserNameField) {
            m_logonRec.setUserDN(directoryUserNameField.getText());
            m_logonRec.setHost(hostName);
            m_logonRec.setPort(portName);
            save	= true;
        }
        else if (e.getSource() == directoryUserPasswordField) {
            m_logonRec.setPassword(directoryUserPasswordField.getText());
            m_logonRec.setHost(hostName);
            m_logonRec.setPort(portName);
            save	= true;
        }
        else if (e.getSource() == sslWalletLocationField) {
            m_logonRec.setSSLWalletLocation(sslWalletLocationField.getText());
            m_logonRec.setHost(hostName);
            m_logonRec.setPort(portName);
            save	= true;
        }
        else if (e.getSource() == sslWalletPasswordField) {
            m_logonRec.setSSLWalletPassword(sslWalletPasswordField.getText());
            m_logonRec.setHost(hostName);
            m_logonRec.setPort(portName);
            save	= true;
        }
        else if (e.getSource() == oracleDirectoryContextField) {
            // Context edits skip the record and setClientLogon entirely and go only to the hook.
            onUpdateDirectoryContext(oracleDirectoryContextField.getText());
        }

        if (save) {
            setClientLogon(m_logonRec);
        }
    }

    /**
     * Passes the selected position, not the item text, so the meaning depends on the order in
     * which initializePage added the entries.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == authenticationTypeChoice) {
            onChangeAuthenticationType(authenticationTypeChoice.getSelectedIndex());
        }
        else if (e.getSource() == sslAuthenticationLevelChoice) {
            onChangeSSLAuthenticationLevel(sslAuthenticationLevelChoice.getSelectedIndex());
        }
    }

    /**
     * Positions 0 to 2 map to none, one-way and two-way; any other index leaves the level
     * unchanged but still passes the record to setClientLogon.
     */
    private void onChangeSSLAuthenticationLevel(int index)
    {
        if (index == 0) {
            m_logonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NONE);
        }
        else if (index == 1) {
            m_logonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY);
        }
        else if (index == 2) {
            m_logonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
        }
        setClientLogon(m_logonRec);
    }

    /**
     * Sets both the field editability and the record's SSL flag and level. For example, method 1
     * enables SSL at the two-way level, and method 2 makes every credential field read-only and
     * uses the native level. Any other value behaves like simple login but leaves the SSL flag as
     * it was.
     */
    private void onChangeAuthenticationType(int method)
    {
        debug("onChangeAuthenticationType [" + method + "]..");

        if (method == 0) {
            // Simple Authentication
            showOnlyUserPasswordLoginPanel();
            m_logonRec.setSSLEnabled(false);
            m_logonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
        }
        else if (method == 1) {
            // SSL Authentication
            showOnlySSLLoginPanel();
            m_logonRec.setSSLEnabled(true);
            m_logonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
        }
        else if (method ==2)	{
            // Native Authentication
            showNoLoginPanel();
            m_logonRec.setSSLEnabled(false);
            m_logonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE);
        }
        else {
            showOnlyUserPasswordLoginPanel();
            m_logonRec.setSSLAuthenticationLevel(DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
        }
    }

    /**
     * Simple login: user fields editable, SSL fields read-only.
     */
    private void showOnlyUserPasswordLoginPanel()
    {
        showAlternateSimpleOrSSLFields(true, false);
    }

    /**
     * SSL login: wallet fields and browse button usable, user fields read-only.
     */
    private void showOnlySSLLoginPanel()
    {
        showAlternateSimpleOrSSLFields(false, false);
    }

    /**
     * Native login: user fields and SSL fields are both read-only.
     */
    private void showNoLoginPanel()
    {
        showAlternateSimpleOrSSLFields(false, true);
    }

    /**
     * showAlternateSimpleOrSSLFields
     *
     * Make only simple or SSL fields usable (or neither - native case).
     * user DN and password are editable only if hidSimple
     * SSL fields are usable only if not hidSimple
     * neither are available if hidNative (& then hidSimple doesn't matter)
     **/
    private void showAlternateSimpleOrSSLFields(boolean hidSimple, boolean hidNative)
    {
        boolean simpleOn;
        boolean sslOn;

        if (hidNative) {
            simpleOn = false;
            sslOn    = false;
        }
        else {
            simpleOn = hidSimple;
            sslOn    = !hidSimple;
        }

        // Fields stay visible and only become read-only; the browse button is disabled instead,
        // because a button has no editable state.
        directoryUserNameField.setEditable(simpleOn);
        directoryUserPasswordField.setEditable(simpleOn);
        sslWalletLocationField.setEditable(sslOn);
        fileButton.setEnabled(sslOn);
        sslWalletPasswordField.setEditable(sslOn);
        sslAuthenticationLevel.setVisible(sslOn);
    }

    /**
     * Hook called on each context edit; the base class ignores it.
     */
    protected void onUpdateDirectoryContext(String context)
    {
        // do nothing in base class
    }

    /**
     * Hook called for host edits and once during create-mode setup when the client record has a
     * host.
     */
    protected void onUpdateHostName(String hostName)
    {
        // do nothing in base class
    }

    /**
     * Receives m_logonRec after each edit, or during create-mode initialisation the client's own
     * record, which may be null.
     */
    protected abstract void setClientLogon(DirLogonRec logon);

    /**
     * Base handling only prints the stack trace; onCreatePage relies on this to continue after a
     * failure.
     */
    protected void handleError(Exception e)
    {
        e.printStackTrace();
    }

    /**
     * Every trace line gets the class-name prefix, so this page's output can be told apart from
     * other trace output.
     */
    protected void debug(String line)
    {
        AdminTRACE.out("BaseDirectoryPropertyPage: " + line);
    }
}
