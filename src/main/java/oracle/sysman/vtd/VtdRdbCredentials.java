package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.TextEvent;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Service type for Rdb databases that builds its own credentials panel. m_sqlnet picks the layout.
 * A SQL*Net connect shows only username and password with fixed service and transport. A direct
 * connect adds host, database and a TCP/IP or DECnet choice. Credentials are passed as "KEY=value"
 * strings.
 */
public class VtdRdbCredentials extends VtdServiceType
{
    public VtdRdbCredentials()
    {
        super(RDB_TYPE, null, VtdMsgStr.getMessage("5410"));
    }

    /**
     * Only m_version is written, with no default field data. readObject must therefore read
     * exactly this one int and nothing else.
     */
    private void writeObject(ObjectOutputStream out) throws java.io.IOException
    {
        Vtd.TRACE("VtdRdbCredentials.writeObject");
        out.writeInt(m_version);
    }

    private void readObject(ObjectInputStream in)
            throws ClassNotFoundException, java.io.IOException
    {
        Vtd.TRACE("VtdRdbCredentials.readObject");
        try
        {
            // A stream that fails here is accepted. m_version is then not assigned by this method.
            m_version = in.readInt();
        }
        catch (java.io.IOException e)
        {}
    }

    /**
     * This method is used to fetch the 'plural' label that is to be used
     * for this service type. For instance, this method could return
     * "Computers" for an entire collection of computers in the navigator.
     * @return a <code>java.lang.String</code> representing the label to use.
     */
    public String getPluralLabel()
    {
        return VtdMsgStr.getMessage("5251");
    }

    /**
     * Supplies the label used to identify services in the navigator.
     * @return a <code>java.lang.String</code> representing the label to use
     * for this service.
     */
    public String getLabel()
    {
        return new String("Rdb Database");
    }

    /**
     * Returns an icon for this service.
     * @return an <code>java.awt.Image</code> object representing the icon to
     * use for this service.
     */
    public Image getIcon()
    {
        return super.getIcon("/oracle/sysman/vtd/images/VtdDatabase.gif");
    }

    /**
     * Returns an icon for this service. The icon should indicate that the
     * service is inactive.
     * @return an <code>java.awt.Image</code> object representing the icon to
     * use for this service.
     */
    public Image getDeadIcon()
    {
        return super.getIcon("/oracle/sysman/vtd/images/VtdDeadDatabase.gif");
    }

    /**
     * Determines if this service provides a credentials panel.
     * @return a boolean value of true if this service type provides a credentials
     * panel, false otherwise.
     */
    public boolean hasCredentialsPanel()
    {
        return true;
    }

    /**
     * Creates and returns the credentials panel, which includes a DataGuard
     * Agent Location text box.
     * @param service the service for which credentials are to be supplied.
     * @return the component containing the GUI components necessary for
     * capturing credentials.
     */
    public Object getCredentialsPanel(VtdService service)
    {
        return createPanel();
    }

    /**
     * This service type provides its own credentials panel, so no fields
     * are added here.
     */
    public void getCredentialsFields()
    {}

    /**
     * Determines if the service type should allow the user the opportunity
     * to specify the location of the DataGuard Agent.
     * @return a boolean value indicating whether or not to prompt the user for the
     * DG Agent Location.
     */
    public boolean mayPromptForDGLocation()
    {
        return true;
    }

    /**
     * Fetches the default DG Agent location to use when the user is prompted.
     * @return a java.lang.String indicating the default DG Agent location.
     */
    public String getDefaultDGLocation()
    {
        return null;
    }

    /**
     * Determines whether there is enough information within the credentials
     * dialog for the 'OK' button on the dialog to be enabled.
     * @return true if all required fields have been entered, otherwise false.
     */
    public boolean allRequiredFieldsEntered()
    {
        // OK needs a username. A direct connect also needs database and host. The password may be
        // empty. setOKState applies the same rule, so change both together.
        boolean enable = false;
        if (m_usernameText.getText().length() > 0)
        {
            if (m_sqlnet ||
                (m_databaseText.getText().length() > 0 &&
                 m_hostText.getText().length() > 0))
            {
                enable = true;
            }
        }
        return enable;
    }

    /**
     * Creates the <code>EwtComponent</code> that contains the credentials
     * fields. The fields that are created depend on whether this type is
     * for a sqlnet connection or not.
     * @return an <code>EwtComponent</code> instance containing all of the GUI
     * components required to collect credentials/connectivity information.
     */
    private EwtComponent createPanel()
    {

        // Reuse the panel if it has already been created

        if (m_credentialsPanel != null)
        {
            return m_credentialsPanel;
        }

        // All of this runs once per instance. A later change to m_sqlnet does not rebuild the
        // panel.
        m_dgLocPanel = createDGLocPanel();
        m_usernamePanel = createUsernamePanel();
        VtdGridPanel credentialsPanel;

        EwtComponent panel = null;
        if (m_sqlnet)
        {
            // SQL*Net layout has two rows: the username panel, then the DG location panel. The DG
            // location panel sits under a separator with 10 pixels of space above it.
            credentialsPanel = new VtdGridPanel(2, 1, 0, 10);
            credentialsPanel.addComp(m_usernamePanel, 2);

            // The dglocpanel is just the panel used to capture the dg host,
            // pump up the spacing ...

            panel = new EwtComponent();
            panel.setLayout(new BorderLayout());
            panel.setBorderPainter(new FixedBorderPainter(
                                               new SeparatorBorderPainter(3, true,
                                                                          0), 10, 0, 0, 0));
            m_dgLocPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));
            panel.add(BorderLayout.CENTER, m_dgLocPanel);
        }
        else
        {
            // Direct layout has three rows: the username panel, the host/database group, then the
            // DG location panel.
            credentialsPanel = new VtdGridPanel(3, 1, 0, 10);
            credentialsPanel.addComp(m_usernamePanel, 2);
            if (m_connectPanel == null)
            {
                m_connectPanel = createConnectDetailsPanel();
            }
            credentialsPanel.addComp(m_connectPanel, 2);
            panel = m_dgLocPanel;
        }
        // The last row is always the DG location entry, either wrapped or bare.
        credentialsPanel.addComp(panel, 2);

        m_credentialsPanel = credentialsPanel;

        return m_credentialsPanel;
    }

    /**
     * Updates the state of the OK button whenever the text of a field changes.
     */
    public void textValueChanged(TextEvent ev)
    {
        try
        {
            // Any Throwable is shown in an error box rather than allowed to escape into the AWT
            // event thread.
            setOKState();
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(t);
        }
    }

    /**
     * This may be called to initialize the state of the OK button
     */
    public void setOKState()
    {
        boolean ena = false;

        // In SQL*Net mode the host and database fields are never created. The short-circuit on
        // m_sqlnet keeps them from being read.
        if (m_usernameText.getText().length() > 0)
        {
            if (m_sqlnet ||
                (m_databaseText.getText().length() > 0 &&
                 m_hostText.getText().length() > 0))
            {
                ena = true;
            }
        }
        // This requires the panel to be inside a dialog, since getDialogOwner supplies the OK
        // button.
        getDialogOwner().getOKButton().setEnabled(ena);
    }

    /**
     * Create and returns the ConnectDetails panel
     */
    private EwtComponent createConnectDetailsPanel()
    {
        // Table of labels and fields
        VtdGridPanel panel = new VtdGridPanel(2, 2);
        panel.setBorderPainter(UIManager.createGroupBoxPainter(new
                FixedBorderPainter(5, 5, 5, 5), VtdMsgStr.getMessage("5401")));

        LWLabel hostLabel = new LWLabel(VtdMsgStr.getMessage
                                        ("5411"));
        LWLabel dbLabel = new LWLabel(VtdMsgStr.getMessage("5412"));

        m_hostText = new LWTextField(10);
        hostLabel.setLabelFor(m_hostText);
        // Each field that takes part in the OK rule gets this listener, so every edit re-evaluates
        // the button.
        m_hostText.addTextListener(this);
        // Prefill from values taken earlier by parseCredentials, if any.
        if (m_host != null)
        {
            m_hostText.setText(m_host);
        }

        m_databaseText = new LWTextField(15);
        dbLabel.setLabelFor(m_databaseText);
        m_databaseText.addTextListener(this);
        if (m_database != null)
        {
            m_databaseText.setText(m_database);
        }

        panel.addComp(hostLabel);
        panel.addComp(m_hostText, 2);
        panel.addComp(dbLabel);
        panel.addComp(m_databaseText, 2);

        if (m_host != null)
        {
            m_hostText.setText(m_host);
        }
        if (m_database != null)
        {
            m_databaseText.setText(m_database);
        }

        return panel;
    }

    /**
     * Create the username and password controls of the panel
     */
    private EwtComponent createUsernamePanel()
    {
        VtdGridPanel panel = null;
        LWChoice serviceChoice = null;
        LWLabel serviceLabel = null;
        LWLabel userLabel = new LWLabel(VtdMsgStr.getMessage
                                        ("5406"));
        LWLabel pwdLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
        LWLabel transportLabel = new LWLabel(VtdMsgStr.getMessage("5413"));

        //  Username
        m_usernameText = new LWTextField(15);
        userLabel.setLabelFor(m_usernameText);
        m_usernameText.addTextListener(this);
        if (m_username != null)
        {
            m_usernameText.setText(m_username);
        }

        //  Password
        m_passwordText = new LWTextField(15);
        (pwdLabel).setLabelFor(m_passwordText);
        //  Echo '*' instead of the typed characters
        m_passwordText.setDisplayStringFilter(
                                              new CharEchoFilter('*'));
        m_passwordText.addTextListener(this);
        if (m_password != null)
        {
            m_passwordText.setText(m_password);
        }

        // In SQL*Net mode the transport is a single disabled entry. In direct mode it offers TCP
        // and DECnet.
        m_transportChoice = new LWChoice();
        transportLabel.setLabelFor(m_transportChoice);

        if (m_sqlnet)
        {
            panel = new VtdGridPanel(4, 2);
            serviceLabel = new LWLabel(VtdMsgStr.getMessage
                                       ("5408"));
            //  Service name
            serviceChoice = new LWChoice();
            serviceLabel.setLabelFor(serviceChoice);
            serviceChoice.add(m_serviceName);
            serviceChoice.setEnabled(false);
            //  Transport
            m_transportChoice.add(VtdMsgStr.getMessage("5417"));
            m_transportChoice.setEnabled(false);
        }
        else
        {
            panel = new VtdGridPanel(3, 2);
            //  Transport
            m_transportChoice.add(TCP_CHOICE_TXT);
            m_transportChoice.add(DECNET_CHOICE_TXT);
            if (m_transport != null)
            {
                // Only an exact, case-sensitive "DECNET" selects DECnet. Any other stored value
                // selects TCP, and null leaves the choice's own default.
                if (m_transport.compareTo(DECNET) == 0)
                {
                    m_transportChoice.select(DECNET_CHOICE_TXT);
                }
                else
                {
                    m_transportChoice.select(TCP_CHOICE_TXT);
                }
            }
        }

        // The row order is user, password, optional service, then transport. This matches the
        // grid's 4 or 3 rows.
        panel.addComp(userLabel);
        panel.addComp(m_usernameText, 2);
        panel.addComp(pwdLabel);
        panel.addComp(m_passwordText, 2);
        if (m_sqlnet)
        {
            panel.addComp(serviceLabel);
            panel.addComp(serviceChoice, 2);
        }
        panel.addComp(transportLabel);
        panel.addComp(m_transportChoice, 2);

        return panel;
    }

    /**
     * Create the dg location panel
     */
    private EwtComponent createDGLocPanel()
    {
        // Local DG Location panel
        EwtComponent panel = new EwtComponent();
        // The label goes to the west and the field to the centre, so the field takes the remaining
        // width.
        panel.setLayout(new BorderLayout(5, 0));
        LWLabel dgLocLabel = new LWLabel(VtdMsgStr.getMessage
                                         ("5405"));
        m_dgLocText = new LWTextField(10);
        dgLocLabel.setLabelFor(m_dgLocText);
        panel.add(BorderLayout.WEST, dgLocLabel);
        panel.add(BorderLayout.CENTER, m_dgLocText);
        return panel;
    }

    /**
     * Initialize the dialog's fields
     */
    public boolean initializeCredentials(VtdService service)
    {
        String[] credentials = null;

        if (credentials != null)
        {
            parseCredentials(credentials);
        }

        // Create the initial state
        createPanel();

        // Set up some defaults
        m_dgLocText.setText(service.getConnectInfo().getDGHost().toUpperCase());

        // Always true, so the credentials dialog is always shown for this type.
        return true;
    }

    /**
     * Get the rdb credentials
     */
    public String[] getCredentials()
    {
        // Built on the first call and cached. Later edits in the fields do not change what is
        // returned.
        if (m_credentials == null)
        {

            int index = 0;
            // With index still 0 the array holds 5 entries: username, password, database, node
            // name and transport.
            String[] credentials = new String[5 + (index * 2)];
            // Add the basic username and password fields
            credentials[index++] = USERNAME_KEY + m_usernameText.getText();
            credentials[index++] = PASSWORD_KEY + m_passwordText.getText();
            if (m_sqlnet)
            {
                // SQL*Net mode takes the stored values instead of the panel fields.
                credentials[index++] = DATABASE_KEY + m_database;
                credentials[index++] = NODENAME_KEY + m_host;
                credentials[index++] = TRANSPORT_KEY + m_transport;
            }
            else
            {
                credentials[index++] = DATABASE_KEY + m_databaseText.getText();
                credentials[index++] = NODENAME_KEY + m_hostText.getText();
                // The selection is compared with the localized choice text. The stored value is
                // always the fixed TCP_IP or DECNET, whatever the locale.
                if (0 == m_transportChoice.getSelectedItem().compareTo
                    (DECNET_CHOICE_TXT))
                {
                    credentials[index++] = TRANSPORT_KEY + DECNET;
                }
                else
                {
                    credentials[index++] = TRANSPORT_KEY + TCP_IP;
                }
            }
            // Remember the credentials
            m_credentials = credentials;
        }

        if (Vtd.CHTDEBUG)
        {
            for (int i = 0; i < m_credentials.length; i++)
            {
                // Don't trace passwords!!
                if (m_credentials[i].indexOf(PASSWORD_KEY) < 0)
                {
                    Vtd.CHTTRACE("CREDENTIALS[" + i + "] = " + m_credentials[i]);
                }
            }
        }

        return m_credentials;
    }

    /**
     * Store the values entered in the credentials panel as credentials
     * of the service's connect info.
     */
    protected boolean getCredentialsValues(VtdService service)
    {
        VtdDGConnectInfo connectInfo = service.getConnectInfo();

        // All five keys are written on every call, and the transport is mapped the same way as in
        // getCredentials.
        connectInfo.setCredential(USERNAME_KEY + m_usernameText.getText());
        connectInfo.setCredential(PASSWORD_KEY + m_passwordText.getText());
        connectInfo.setCredential(DATABASE_KEY + m_databaseText.getText());
        connectInfo.setCredential(NODENAME_KEY + m_hostText.getText());
        if (0 == m_transportChoice.getSelectedItem().compareTo
            (DECNET_CHOICE_TXT))
        {
            connectInfo.setCredential(TRANSPORT_KEY + DECNET);
        }
        else
        {
            connectInfo.setCredential(TRANSPORT_KEY + TCP_IP);
        }

        // Set the label for the service...
        service.setLabel(m_databaseText.getText());

        // Always true.
        return true;
    }

    /**
     * Parse the array of credentials and reset the values of the
     * dialog's fields.
     */
    private void parseCredentials(String[] credentials)
    {
        // Each entry is matched by its key prefix, and the rest of the string is kept. For
        // example, "NODENAME=host1" sets m_host to "host1". Unknown entries are ignored, and a
        // repeated key keeps its last value.
        for (int i = 0; i < credentials.length; i++)
        {
            if (credentials[i].startsWith(USERNAME_KEY))
            {
                m_username = credentials[i].substring(USERNAME_KEY.length());
            }
            else if (credentials[i].startsWith(PASSWORD_KEY))
            {
                m_password = credentials[i].substring(PASSWORD_KEY.length());
            }
            else if (credentials[i].startsWith(NODENAME_KEY))
            {
                m_host = credentials[i].substring(NODENAME_KEY.length());
            }
            else if (credentials[i].startsWith(TRANSPORT_KEY))
            {
                m_transport = credentials[i].substring(TRANSPORT_KEY.length
                    ());
            }
            else if (credentials[i].startsWith(DATABASE_KEY))
            {
                m_database = credentials[i].substring(DATABASE_KEY.length());
            }
        }
    }

    /**
     * Obtain the DataGuard Agent host for the service, as entered in the
     * DG location field, in upper case.
     *
     * @param service the service for which credentials are to be supplied.
     * @return a <code>java.lang.String</code> indicating where the DataGuard
     * Agent resides.
     */
    public String getDGHost(VtdService service)
    {
        // Reads the DG location field, not the connect info, so the panel must already exist. The
        // result is upper-cased.
        return m_dgLocText.getText().toUpperCase();
    }

    private LWTextField m_hostText = null;
    private LWTextField m_databaseText = null;
    private LWTextField m_usernameText = null;
    private LWTextField m_passwordText = null;
    private LWTextField m_dgLocText = null;
    private LWChoice m_transportChoice = null;
    private String[] m_credentials = null;
    private String m_serviceName = null;
    private String m_host = null;
    private String m_database = null;
    private String m_transport = null;
    // Values for the dialog's fields
    private String m_username = null;
    private String m_password = null;

    /**
     * Value written by writeObject and restored by readObject.
     */
    private int m_version = 92000;

    private EwtComponent m_usernamePanel = null;
    // Just the panel that contains the host/database fields
    private EwtComponent m_connectPanel = null;
    // Just the panel that contains the dglocation fields
    private EwtComponent m_dgLocPanel = null;
    private EwtComponent m_credentialsPanel = null;
    // Is this a sqlnet rdb connect
    private boolean m_sqlnet = false;

    // Constants
    private static final String RDB_TYPE = "oracle_sysman_rdbdatabase";
    /**
     * Display texts for the transport choice come from the message catalog. TCP_IP and DECNET
     * below are the values actually stored.
     */
    private static final String TCP_CHOICE_TXT = VtdMsgStr.getMessage("5414");
    private static final String DECNET_CHOICE_TXT = VtdMsgStr.getMessage("5415");
    private static final String USERNAME_KEY = "USERNAME=";
    private static final String PASSWORD_KEY = "PASSWORD=";
    private static final String NODENAME_KEY = "NODENAME=";
    private static final String TRANSPORT_KEY = "TRANSPORT=";
    private static final String DATABASE_KEY = "DATABASE=";
    private static final String TCP_IP = "TCP/IP";
    private static final String DECNET = "DECNET";
    private static final String CONSOLE_TCP = "TCP";
}
