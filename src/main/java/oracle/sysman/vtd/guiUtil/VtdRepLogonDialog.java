/*
 * Presents a logon dialog where the user either works without a repository or signs on to a
 * management server domain with a username, password and domain, and then connects to the
 * repository with the credentials the server returns. The constructor builds the controls. When
 * the application context already holds a domain username, the constructor marks the dialog
 * accepted without showing it, and callers read makeVisible to decide whether to show it. Once the
 * dialog ends, executeLogon reads the fields, stores the credentials in the application context
 * and the console, connects, and validates the repository for the product. The chosen mode is held
 * in a static flag shared by every instance, and the domain list comes from a client registry kept
 * in a static field.
 */
package oracle.sysman.vtd.guiUtil;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ManageDomainsDialog;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.UnexpectedRegistrySchemaException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own OK-dialog listener, checkbox item listener and text listener; button actions
 * reach actionPerformed, which handles the manage-domains button and passes the rest to the base
 * dialog.
 */
public class VtdRepLogonDialog  extends VtdOKDialog
                                implements VtdOKDialogListener, ItemListener,
                                TextListener
{
    /**
     * Repository credentials, filled from the credentials returned by the server connection in
     * executeLogon or by breakSingleLine; a null username means tryLogon makes no repository
     * connection.
     */
    private String m_username = null;
    private String m_password = null;
    private String m_service = null;
    private String m_role = null;
    /**
     * Server logon values read from the second set of fields when the dialog is accepted in server
     * mode.
     */
    private String m_EMUsername = null;
    private String m_EMPassword = null;
    private String m_OMSDomain = null;
    /**
     * True tells the caller the dialog must be shown; it is set when no saved domain username
     * exists and again after a failed executeLogon.
     */
    private boolean m_makevisible = false;

    /**
     * Outside a browser the domain is picked from a drop-down with a manage-domains button; inside
     * one it is typed into a text field. The choice is fixed for the life of the class.
     */
    private static boolean usecombo = !ObjectRegistry.inBrowser();
    /**
     * Static, so it reflects only the most recently constructed dialog.
     */
    private static boolean m_launched = false;

    /**
     * Fields of the "v1" card: username, password and service for a direct repository logon.
     */
    private LWTextField m_usernameText = null;
    private LWPasswordField m_passwordText = null;
    private LWTextField m_serviceText = null;

    /**
     * Fields of the "v2" card, used for the server logon.
     */
    private LWTextField m_usernameV2Text = null;
    private LWPasswordField m_passwordV2Text = null;

    /**
     * Only one of m_domainText and m_domainCombo is created, depending on usecombo; the other
     * stays null.
     */
    private LWTextField m_domainText = null;
    private LWChoice m_domainCombo;
    private PushButton m_manageDomainsButton;
    private ImageBundle vtkImgBundle;

    private VtdSession m_session = null;

    private LWCheckbox m_omsLogon = null;
    private LWCheckbox m_noLogon;
    private LWChoice m_serviceChoice = null;
    /**
     * Switches m_loginPanel between its "v1", "v2" and "no" cards.
     */
    private CardLayout m_cardLayout = null;
    private EwtComponent m_loginPanel = null;

    private String m_product = null;
    private Vector m_serviceTypes = null;

    /**
     * Shared by all instances and replaced whenever initThickClientRegistry succeeds; it keeps its
     * previous value, initially null, if opening fails.
     */
    private static ObjectRegistry m_clientReg = null;
    private Client m_client = null;
    private Applet m_applet = null;
    /**
     * Set to true when a registry read found no domains; together with m_showNoDomainAlert it
     * limits the no-domain alert to one showing per dialog.
     */
    private boolean bEmptyDomains = false;
    private BufferedFrame m_frame;
    private boolean m_allowNoRepository;
    private boolean m_showNoDomainAlert = true;
    /**
     * Static, so the mode set by one dialog is seen by every other instance.
     */
    private static boolean m_isOMSLogon;
    private VtdApp m_application = null;
    /**
     * Both message bundles are loaded once per class and shared by all instances.
     */
    private static MessageBundle m_msgBundleVtk = MessageBundle.getMessageBundle("Vtk");
    private static MessageBundle m_msgBundleEmSDK = MessageBundle.getMessageBundle("EmSDK");

    public VtdRepLogonDialog(VtdApp application, BufferedFrame frame,
            Image image, String product, String context,
            boolean bAllowNoRepository)
    {
        super(frame, application.getAppContext());

        // The dialog is its own listener, but okDialogDone does nothing, so the end of the dialog
        // is handled through doEndDialog and executeLogon.
        setListener(this);
        // Must run before initControls, because it creates m_centerPanel, which initControls
        // fills.
        initialize();
        setTitle(VtdMsgStr.getMessage("5550", new Object[] { context }));

        m_application = application;
        m_product = product;
        m_frame = frame;
        m_allowNoRepository = bAllowNoRepository;
        // Starts in no-repository mode when that is allowed and in server mode otherwise;
        // initControls sets the checkboxes and the visible card to match.
        if(m_allowNoRepository) {
            setOMSLogon(false);
        } else {
            setOMSLogon(true);
        }

        // Must be built before initControls, which takes the manage-domains button image from this
        // bundle.
        vtkImgBundle = new ImageBundle(m_application, "Vtk");
        initControls(vtkImgBundle.getImage("1000"));

        boolean bVlaidLogin = false;
        String strUserName = m_application.getAppContext().getDomainUsername();
        // Saved domain credentials force OMS mode and accept the dialog without showing it, even
        // when running without a repository is allowed; with no domain kept on this client, the
        // user is first asked for one (VTK-3023), as when OMS mode is chosen.
        if(strUserName != null && strUserName.length() > 0)
        {
          setOMSLogon(true);
          m_usernameV2Text.setText(strUserName);
          m_passwordV2Text.setText(m_application.getAppContext().getDomainPassword());
          if (!usecombo)
            m_domainText.setText(m_application.getAppContext().getDomainName());
          else
          {
            // May raise the no-domain alert and the manage-domains dialog before the saved domain
            // is selected; it does nothing if initControls already showed the alert.
            showNoDomainAlert();
            m_domainCombo.select(m_application.getAppContext().getDomainName());
          }

          bVlaidLogin = true;
        }

        if(bVlaidLogin)
        {
          Vtd.TRACE("VtdRepLogonDialog : launched");

          // Marking the dialog accepted lets executeLogon go ahead at once, and m_makevisible
          // false tells the caller no display is needed.
          m_isOK = true;

          m_launched = true;
          m_makevisible = false;
        }
        else
        {
          Vtd.TRACE("VtdRepLogonDialog : standalone");

          m_launched = false;
          m_makevisible = true;
        }
    }

    /**
     * Replaces the base layout with a BorderLayout whose center holds m_centerPanel, the container
     * that initControls fills.
     */
    protected void initialize()
    {
        setLayout(new BorderLayout());
        m_centerPanel = new EwtComponent();
        add("Center", m_centerPanel);
    }

    /**
     * Does nothing; the listener contract is met but no work is done here when the dialog ends.
     */
    public void okDialogDone(boolean flag, VtdOKDialog vtdokdialog)
    {
    }

    /**
     * Only records the result and hides the dialog; the logon itself happens in executeLogon.
     */
    protected void doEndDialog(boolean ok)
    {
        Vtd.TRACE("VtdRepLogonDialog.doEndDialog");

        m_isOK = ok;
        setVisible(false);
    }

    /**
     * Returns true when nothing failed, so a cancelled dialog and no-repository mode return true
     * without connecting. On any failure it resets the repository session, the console and the
     * session class, clears m_session, sets m_makevisible so the dialog can be shown again, and
     * returns false.
     */
    public boolean executeLogon()
    {
        boolean standalone = !isOMSLogon();
        boolean loggedOn = false;
        boolean failed = false;
        try
        {
            if (m_isOK)
            {
                // The session is reused across attempts unless a failure cleared it.
                if (m_session == null)
                    m_session = new VtdSession(m_application.getAppContext());
                // Registers in both modes; the standalone flag tells the console which mode
                // applies.
                VtdConsole.registerApplication(m_application,
                    m_application.getAppContext(), standalone);
                if (!standalone)
                {
                    Vtd.TRACE("VtdRepLogonDialog.doEndDialog: attempt OMS logon");
                    m_EMUsername = m_usernameV2Text.getText();
                    m_EMPassword = m_passwordV2Text.getText();
                    if (!usecombo)
                        m_OMSDomain = m_domainText.getText();
                    else
                        m_OMSDomain = m_domainCombo.getSelectedItem();
                    // Any empty field shows an error and takes the failure path without contacting
                    // the server.
                    if (m_EMUsername.length() == 0 ||
                        m_EMPassword.length() == 0 ||
                        m_OMSDomain.length() == 0)
                    {
                        Vtd.MessageBox(m_parentFrame,
                            m_msgBundleEmSDK.getMessage("2016", false),
                            Vtd.MBOK | Vtd.ERRORICON);
                        failed = true;
                    }
                    else
                    {
                        // The username is stored upper-cased in both the context and the console,
                        // so "admin" is kept as "ADMIN"; the password and domain are stored as
                        // typed.
                        m_application.getAppContext().setDomainUsername(
                            m_EMUsername.toUpperCase());
                        m_application.getAppContext().setDomainPassword(
                            m_EMPassword);
                        m_application.getAppContext().setDomainName(
                            m_OMSDomain);
                        VtdConsole.setOMSUsername(m_EMUsername.toUpperCase());
                        VtdConsole.setOMSPassword(m_EMPassword);
                        VtdConsole.setOMSDomain(m_OMSDomain);
                        VtdApp.setProgress(VtdMsgStr.getMessage("5559"));
                        // Connects to the server and gets repository credentials back; a null
                        // result leaves the repository fields null, so tryLogon returns false and
                        // no validation follows.
                        VxxTargetCredentials tg = VtdConsole.connectReturningCredentials();
                        if(tg != null)
                        {
                          m_username = tg.username;
                          m_password = tg.password;
                          m_service = tg.service;
                        }
                        else
                        {
                          m_username = null;
                          m_password = null;
                          m_service = null;
                        }

                        // Repository logon is only attempted outside a browser; inside one,
                        // loggedOn stays false and repository validation is skipped.
                        if(!ObjectRegistry.inBrowser())
                          loggedOn = tryLogon();
                    }
                }
            }
        }
    catch (VtdException vtdexception )
    {
        // Each exception undoes the registration made above, and because handleError always
        // returns true it takes the failure path.
        VtdConsole.deregisterApplication(m_application, m_application.getAppContext());
        failed = handleError(vtdexception);
    }
    catch (Throwable throwable)
    {
        VtdConsole.deregisterApplication(m_application, m_application.getAppContext());
        failed = handleError(throwable);
    }
    // Validation runs only after tryLogon has connected.
    if (loggedOn)
    {
        VtdApp.setProgress(VtdMsgStr.getMessage("5560"));
        if (!m_session.validateRepository(m_product))
        {
            // MBIGNORE is added for realtime clients, and otherwise only when the STANDALONE
            // system option is set.
            int style = Vtd.MBABORT | Vtd.MBRETRY | Vtd.EXCLAMATIONICON;
            if (m_application.getAppContext().isRealtimeClient() )
                style |= Vtd.MBIGNORE;
            else
            if (! m_application.getAppContext().isRealtimeClient()
                && VtdRegistry.getSystemOption("STANDALONE") != null)
                style |= Vtd.MBIGNORE;
            int answer = Vtd.MessageBox(m_parentFrame, VtdMsgStr.formatMessage("0059"), style);
            // ABORT exits the application, RETRY retries through the failure path, and IGNORE
            // keeps the application running in standalone mode after clearing the repository
            // session.
            if (answer == VtdMessageBox.ABORT)
            {
                // ABORT hides and disposes the dialog before exiting the application with status
                // 1.
                setVisible(false);
                dispose();
                m_application.exit(1);
            }
            else
                if (answer == VtdMessageBox.RETRY)
                    failed = true;
                else
                    if (answer == VtdMessageBox.IGNORE)
                    {
                        Vtd.MessageBox(m_parentFrame, VtdMsgStr.formatMessage("0058"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
                        VtdRepositorySession.clearRepositorySession();
                        VtdConsole.setStandaloneMode(true);
                        VtdConsole.registerApplication(m_application, m_application.getAppContext(), true);
                    }
        }
    }
    if (failed)
    {
        // Clearing the session state and nulling m_session means the next attempt starts from a
        // fresh VtdSession.
        VtdRepositorySession.clearRepositorySession();
        VtdConsole.reinit();
        VtdSession.reinit();
        m_session = null;
        m_makevisible = true;
        return false;
    }
    return true;
}

/**
 * Copies the repository credentials into the application context, builds target credentials with
 * the default locale name, and connects. It returns false without connecting when the server gave
 * no username.
 */
private boolean tryLogon()
    throws Exception
{
    Vtd.TRACE("VtdRepLogonDialog.tryLogon");
    if (m_username != null)
    {
        m_application.getAppContext().setRepositoryUsername(m_username);
        m_application.getAppContext().setRepositoryPassword(m_password);
        // A null service becomes an empty string both in the context and in m_service, so the
        // credentials built below never carry null there.
        if (m_service != null)
            m_application.getAppContext().setRepositoryService(m_service);
        else
            m_application.getAppContext().setRepositoryService("");
        if (m_service == null)
            m_service = "";
        VxxTargetCredentials vxxtargetcredentials = new VxxTargetCredentials(
            m_username, m_password, m_service, "", Locale.getDefault().toString());

        m_session.setCredentials(vxxtargetcredentials);
        Vtd.TRACE("  * initialized session, connecting...");
        VtdApp.setProgress(VtdMsgStr.getMessage("5561"));
        // The connect is a static call; its failures propagate as exceptions to executeLogon's
        // handlers.
        VtdSession.connectToRepository();
        return true;
    } else
    {
        return false;
    }
}

/**
 * Returns false only if the credentials prompt is declined, or if the data gatherer reports a
 * version below 8041 and the user answers NO to the prompt, in which case the service is
 * disconnected first.
 */
protected boolean connectToService(VtdServiceType vtdservicetype, VtdService vtdservice)
    throws Exception
{
    // If the credentials step reports false, the method returns before any connect. A failed
    // Connect is not checked further, and the method then returns true.
    if (!vtdservicetype.getCredentials(true, false, vtdservice))
        return false;
    vtdservice.getLabel();
    if (vtdservice.Connect())
    {
        VtdDataGatherer vtddatagatherer = vtdservice.getDataGatherer();
        // Without a data gatherer the version check is skipped and true is returned.
        if (vtddatagatherer != null)
        {
            int version = vtddatagatherer.getVersion();
            if (version < 8041)
            {
                // The reported version is passed as the message's argument.
                Object args[] = {
                    new Integer(version)
                };
                int answer = Vtd.MessageBox(m_parentFrame, VtmMessage.getMessage("0001", args), Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON);
                if (answer == VtdMessageBox.NO)
                {
                    vtdservice.disconnect();
                    return false;
                }
            }
        }
    }
    return true;
}

// Splits a "user/password@service" entry in the username field when the other fields are empty
private void breakSingleLine()
{
    // Starts from the three field values, so when the password or service field has text those
    // values are used unchanged.
    m_username = m_usernameText.getText();
    m_password = m_passwordText.getText();
    m_service = m_serviceText.getText();
    String entry = new String(m_usernameText.getText());
    if (m_passwordText.getText().length() == 0 && m_serviceText.getText().length() == 0)
    {
        // Delimiters are returned as tokens, so the "/" is consumed explicitly before the
        // delimiter switches to "@" for the password.
        StringTokenizer stringtokenizer = new StringTokenizer(entry, "/", true);
        if (stringtokenizer.hasMoreTokens())
            m_username = stringtokenizer.nextToken();
        if (stringtokenizer.hasMoreTokens())
            stringtokenizer.nextToken();
        try
        {
            // For "admin/pw@svc" this gives password "pw" and service "svc"; for "admin/pw" the
            // password is "pw" and the service stays the empty field value because the next call
            // throws; for "admin" only the username changes.
            m_password = stringtokenizer.nextToken("@");
            stringtokenizer.nextToken();
            m_service = stringtokenizer.nextToken();
        }
        catch (NoSuchElementException nosuchelementexception) { }
    }
}

/**
 * True when the dialog must be shown: no saved domain username was found, or the last logon
 * failed.
 */
public boolean makeVisible()
{
    return m_makevisible;
}

public VtdSession getSession()
{
    return m_session;
}

/**
 * Builds three cards in one CardLayout panel. "v1" holds the username, password and service
 * fields, "v2" the server username, password and domain, and "no" the message for no-repository
 * mode. Radio checkboxes above the cards switch between "v2" and "no", the image goes to the west,
 * and the buttons go below.
 */
private void initControls(Image image)
{
    LWLabel serviceLabel = new LWLabel(VtdMsgStr.getMessage("5406"));
    LWLabel passwordLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
    LWLabel dbLabel = new LWLabel(VtdMsgStr.getMessage("5408"));

    m_usernameText = new LWTextField(15);
    m_passwordText = new LWPasswordField(15);
    m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
    m_serviceText = new LWTextField(15);
    serviceLabel.setLabelFor(m_usernameText);
    passwordLabel.setLabelFor(m_passwordText);
    dbLabel.setLabelFor(m_serviceText);

    // Each label is followed by its field spanning two columns, filling a 3-by-2 grid.
    VtdGridPanel v1Panel = new VtdGridPanel(3, 2);
    v1Panel.setBorderPainter(new FixedBorderPainter(10, 0, 10, 0));
    v1Panel.addComp(serviceLabel);
    v1Panel.addComp(m_usernameText, 2);
    v1Panel.addComp(passwordLabel);
    v1Panel.addComp(m_passwordText, 2);
    v1Panel.addComp(dbLabel);
    v1Panel.addComp(m_serviceText, 2);

    LWLabel emserviceLabel = new LWLabel(VtdMsgStr.getMessage("5558"));
    LWLabel empasswordLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
    LWLabel omsLabel = new LWLabel(VtdMsgStr.getMessage("5553"));

    m_usernameV2Text = new LWTextField(15);
    m_passwordV2Text = new LWPasswordField(15);
    m_passwordV2Text.setDisplayStringFilter(new CharEchoFilter('*'));
    emserviceLabel.setLabelFor(m_usernameV2Text);
    empasswordLabel.setLabelFor(m_passwordV2Text);
    // Only one domain control is created, and every later use tests usecombo to pick the same one.
    if (!usecombo)
    {
        m_domainText = new LWTextField(15);
        omsLabel.setLabelFor(m_domainText);
    }
    else
    {
        m_domainCombo = new LWChoice();
        omsLabel.setLabelFor(m_domainCombo);
        // The registry must be opened before initDomainCombo reads domains from it.
        initThickClientRegistry();
        bEmptyDomains = false;
        bEmptyDomains = initDomainCombo(m_applet);
        // In a server-only dialog an empty domain list raises the alert at once; otherwise the
        // alert waits until server mode is chosen or saved credentials are applied.
        if (!m_allowNoRepository)
            showNoDomainAlert();
        m_manageDomainsButton = new PushButton(vtkImgBundle.getImage("1001"));
        m_manageDomainsButton.setLeftmost(true);
        m_manageDomainsButton.setRightmost(true);
        m_manageDomainsButton.addActionListener(this);
        m_manageDomainsButton.setEnabled(true);
    }
    // The blank labels fill the third column of the username and password rows.
    VtdGridPanel v2Panel = new VtdGridPanel(3, 3);
    v2Panel.setBorderPainter(new FixedBorderPainter(10, 0, 10, 0));
    v2Panel.addComp(emserviceLabel);
    v2Panel.addComp(m_usernameV2Text, 2);
    v2Panel.addComp(new LWLabel(" "));
    v2Panel.addComp(empasswordLabel);
    v2Panel.addComp(m_passwordV2Text, 2);
    v2Panel.addComp(new LWLabel(" "));
    v2Panel.addComp(omsLabel);
    if (usecombo)
    {
        v2Panel.addComp(m_domainCombo, 2);
        v2Panel.addComp(m_manageDomainsButton, 2);
    }
    else
    {
        v2Panel.addComp(m_domainText, 2);
    }
    m_cardLayout = new CardLayout();
    m_loginPanel = new EwtComponent();
    m_loginPanel.setBorderPainter(new SeparatorBorderPainter(2, true, 0));
    m_loginPanel.setLayout(m_cardLayout);
    m_loginPanel.add("v1", v1Panel);
    m_loginPanel.add("v2", v2Panel);

    // The "no" card reuses the message panel of an information message box.
    VtdMessageBox messagebox = new VtdMessageBox(true, VtdMsgStr.getMessage("0058"), Vtd.INFORMATIONICON);
    m_loginPanel.add("no", messagebox.getMessagePanel());
    EwtComponent component3 = new EwtComponent();
    component3.setBackground(Color.black);
    component3.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(0, 0, 0, 0), 1, true, 3));
    component3.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
    ImageCanvas canvas = new ImageCanvas(image);
    component3.setLayout(new BorderLayout());
    component3.add("Center", canvas);
    EwtComponent component5 = new EwtComponent();
    component5.setLayout(new GridLayout(3, 1, 5, 5));
    // Both checkboxes share one group, so only one is selected at a time.
    LWCheckboxGroup choiceGroup = new LWCheckboxGroup();
    m_omsLogon = new LWCheckbox(VtdMsgStr.getMessage("5552"), true, choiceGroup);
    m_omsLogon.addItemListener(this);
    m_noLogon = new LWCheckbox(VtdMsgStr.getMessage("5556"), false, choiceGroup);
    m_noLogon.addItemListener(this);
    // The no-repository choice is added only when allowed, and then it starts selected with the
    // "no" card shown. Otherwise only the server checkbox appears, and the "v2" card is shown with
    // focus on its username field.
    if (m_allowNoRepository)
    {
        component5.add(m_noLogon);
        component5.add(m_omsLogon);
        component5.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
        m_omsLogon.setState(false);
        m_noLogon.setState(true);
        setFocusComponent(m_noLogon);
        m_cardLayout.show(m_loginPanel, "no");
    }
    else
    {
        m_omsLogon.setState(true);
        m_noLogon.setState(false);
        m_cardLayout.show(m_loginPanel, "v2");
        setFocusComponent(m_usernameV2Text);
    }
    EwtComponent component6 = new EwtComponent();
    component6.setLayout(new BorderLayout());
    component6.add("North", component5);
    component6.add("South", m_loginPanel);
    EwtComponent component9 = new EwtComponent();
    component9.setLayout(new BorderLayout());
    component9.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));
    component9.add("Center", component6);
    EwtComponent buttonpanel = createButtonPanel();
    buttonpanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 0));
    component9.add("South", buttonpanel);
    m_centerPanel.setLayout(new BorderLayout(5, 0));
    m_centerPanel.add("West", component3);
    m_centerPanel.add("Center", component9);
}

 /**
  * Shows the manage-domains dialog on the shared registry and then refills the combo. The return
  * value is discarded, and initDomainCombo only ever sets bEmptyDomains to true, never back to
  * false.
  */
 private void showManageDomainsDialog()
 {
      new ManageDomainsDialog(m_frame,m_clientReg).setVisible(true);
   initDomainCombo(m_applet);
 }

/**
 * Puts OK and Cancel on the left and Quick Tour and Help on the right. OK is the default button,
 * and OK, Cancel and Quick Tour report to this dialog's actionPerformed.
 */
protected EwtComponent createButtonPanel()
{
    EwtComponent comp = new EwtComponent();
    comp.setLayout(new BorderLayout());
    VtdButtonPanel l = new VtdButtonPanel(true);
    VtdButtonPanel r = new VtdButtonPanel(true);



    m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
    m_ok.setDefault(true);
    m_ok.addActionListener(this);
    m_cancel = new PushButton(VtdMsgStr.getMessage("5010"));
    m_cancel.addActionListener(this);

    l.addButton(m_ok);
    l.addButton(m_cancel);

    m_buttonQuickTour = new PushButton(VtdMsgStr.getMessage("6009"));
    m_buttonQuickTour.addActionListener(this);
    r.addButton(m_buttonQuickTour);

    m_help = new HelpButton();

    r.addButton(m_help);
    comp.add("West", l);
    comp.add("East", r);
    return comp;
}

public void itemStateChanged(ItemEvent e)
{
    if (e.getSource() == m_serviceChoice)
    {
        int serviceIndex = m_serviceChoice.getSelectedIndex() + 1;
        m_cardLayout.show(m_loginPanel, "CRED" + serviceIndex);
    }
    else
        if (e.getSource() == m_omsLogon)
        {
            // Server mode shows the "v2" card, moves focus to its username, refreshes the OK
            // button and may raise the one-time no-domain alert.
            setOMSLogon(true);
            m_cardLayout.show(m_loginPanel, "v2");
            m_usernameV2Text.requestFocus();
            enableOKButton();
            showNoDomainAlert();
        }
        else
            if (e.getSource() == m_noLogon)
            {
                // No-repository mode shows the message card; executeLogon then skips the server
                // connection.
                setOMSLogon(false);
                m_cardLayout.show(m_loginPanel, "no");
                enableOKButton();
            }

}

/**
 * Runs only when the last registry read found no domains, and only once per dialog because the
 * flag is cleared first. After the alert, the manage-domains dialog opens so domains can be added.
 */
private void showNoDomainAlert()
{
     if(bEmptyDomains && m_showNoDomainAlert == true )
      {
           m_showNoDomainAlert = false;

           String strMessage = m_msgBundleVtk.getMessage("3023", true);

           Alert alert = new AppAlert(this,strMessage, 0, 1);

            alert.runAlert();

            showManageDomainsDialog();
        }
 }
// end private void showNoDomainAlert()

public void actionPerformed(ActionEvent e)
{
    // Handles the manage-domains button here; OK, Cancel and Quick Tour fall through to the base
    // dialog.
    if (e.getSource() == m_manageDomainsButton)
        showManageDomainsDialog();
    else
        super.actionPerformed(e);
}

/**
 * Static, so the mode is shared by every instance of the dialog.
 */
private static void setOMSLogon(boolean isOMS)
{
    m_isOMSLogon = isOMS;
}
private static boolean isOMSLogon()
{
    return m_isOMSLogon;
}

/**
 * Any text change re-evaluates the OK button.
 */
public void textValueChanged(TextEvent e)
{
    enableOKButton();
}

private void enableOKButton()
{
    boolean omsTextOK = true;

    // Reads the domain from whichever control usecombo selected; a combo with no selection yields
    // null.
    if (isOMSLogon())
    {
        String domainname = null;
        if (usecombo)
            domainname = m_domainCombo.getSelectedItem();
        else
            domainname = m_domainText.getText();
        if (m_usernameV2Text.getText().length() == 0 ||
            m_passwordV2Text.getText().length() == 0 ||
            domainname == null || domainname.length() == 0)
            omsTextOK = true;
    }
    m_ok.setEnabled(omsTextOK);

}

/**
 * Traces the error, prints the stack trace when debugging, and shows the error text. It always
 * returns true, so callers treat every handled error as a failure.
 */
private boolean handleError(Throwable e)
{
    Vtd.TRACE("Handling error " + e.toString());
    if (Vtd.DEBUG)
        e.printStackTrace();
    Vtd.MessageBox(m_parentFrame, e.toString(), Vtd.MBOK | Vtd.ERRORICON);
    return true;
}

/**
 * Delegates to the application.
 */
public void showQuickTour()
{
    m_application.showQuickTour();
}

/**
 * Reads domains from the shared registry. A schema or registry error shows an alert and exits with
 * status 1. Otherwise the combo is emptied and refilled with each domain's server name in registry
 * order. Returns bEmptyDomains, which is set to true when the list is null or empty.
 */
private boolean initDomainCombo(Applet paramApplet)
{
    Domain[] domains = null;
    boolean fatalError = false;

    try
    {
      domains = Domain.getDomains(m_clientReg);
    }
    catch (UnexpectedRegistrySchemaException sche)
    {
      VxxtTRACE.out("Encountered unexpected schema for a domain in the client registry.  " + sche.getMessage(), 16);
      fatalError = true;
    }
    catch (RegistryException re)
    {
      VxxtTRACE.out("Client registry failed.  " + re.getMessage(), 16);
      fatalError = true;
    }
    if (fatalError)
    {
      String strMessage = m_msgBundleVtk.getMessage("1004", true);
      Alert alert = new AppAlert(m_frame, strMessage, 0, 1);
      alert.runAlert();
      m_application.exit(1);
    }
    else
    {
      if ((domains == null) || (domains.length == 0))
      {
        VxxtTRACE.out("No domains found in the client registry.", 16);
        bEmptyDomains = true;
      }
      // Counts down, so each index stays valid as items are removed.
      for (int i = m_domainCombo.getItemCount() - 1; i >= 0; i--)
      {
        String strItem = m_domainCombo.getItem(i);
        m_domainCombo.remove(strItem);
      }
      if (domains != null)
      {
        for (int j = 0; j < domains.length; j++)
          m_domainCombo.addItem(domains[j].getServerName());
      }
    }
    return bEmptyDomains;
}

/**
 * Opens the client registry from the client configuration properties; on an IOException the
 * failure is only traced and m_clientReg keeps its previous value.
 */
private void initThickClientRegistry()
{
    try
    {
      m_clientReg = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
    }
    catch (IOException re)
    {
      VxxtTRACE.out("Failed to open client registry.  " + re.getMessage(), 16);
    }
}
}
