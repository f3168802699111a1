package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * Subclass of VtdServiceType for Informix instances
 * Provides for definition of Informix logon details
 * Defines Informix specific GUI rendering of the credentials panel
 */
public class VtdInformixCredentials extends VtdServiceType
{
    /**
     * Constructor
     */
    public VtdInformixCredentials()
    {
        // Registers under the key shown, with a null second argument and a fixed English label
        // rather than a catalog message.
        super("oracle_sysman_informix", null,"Informix Logon");
    }


    public String getPluralLabel()
    {
        // The singular and plural labels are fixed English strings, not catalog messages, so they
        // are not localized.
        return(new String("Informix Databases"));
    }

    public String getLabel()
    {
        return(new String("Informix Database"));
    }

    /**
     * Get icon associated with this object
     * Override generic VtdServiceType getIcon() method
     * 
     * @return Image for icon. Null if no icon
     */
    public Image getIcon()
    {
        // This and getDeadIcon use the same superclass loader and differ only in the image path.
        return(super.getIcon("/oracle/sysman/vtd/images/VtdDatabase.gif"));

    }

    /**
     * Get "dead" icon associated with this object.
     * Override generic VtdServiceType getDeadIcon() method
     * 
     * @return Image for icon. Null if no icon
     */
    public Image getDeadIcon()
    {
        return(super.getIcon("/oracle/sysman/vtd/images/VtdDeadDatabase.gif"));
    }

    /**
     * CredentialsPanel is specific to Informix
     *  
     * @return boolean true
     */
    public boolean hasCredentialsPanel()
    {
        return(true);
    }
    
    /**
     * Get a Credentials panel for this service object
     * 
     * @param svc serivce
     * @return Object Credentials panel for this service's ServiceType
     */
    public Object getCredentialsPanel(VtdService svc)
    {
        // The panel is built once per object and cached, so svc has no effect and every call
        // returns the same panel.
        return createPanel();
    }

    /**
     * Get the credentials specific fields.
     * This method should get private credentials fields from the GUI.
     */
    public void getCredentialsFields()
    {
    }
  
    /**
     * Informix ServiceType supports prompting for DG location
     * 
     * @return boolean true
     */
    public boolean mayPromptForDGLocation()
    {
        return(true);
    }

    /**
     * No default DG location for Informix
     * 
     * @return String null
     */
    public String getDefaultDGLocation()
    {
    	return null; 
    }


    /**
     * Overriden method to get Informix specific credentials values.
     * 
     * @param svc VtdService receiving the credentials
     * @return boolean true if credentials OK
     */
	protected boolean getCredentialsValues(VtdService svc)
    {
        // Requires the panel to have been built first, because the text fields are null until
        // then. Six values are appended in this fixed order: server, host, protocol, port,
        // username, password. Keep the order in step with whatever reads them.
        svc.getConnectInfo().setCredential(m_serviceText.getText());
        svc.getConnectInfo().setCredential(m_hostText.getText());
        svc.getConnectInfo().setCredential(m_transportChoice.getSelectedItem());
        svc.getConnectInfo().setCredential(m_portText.getText());
        svc.getConnectInfo().setCredential(m_usernameText.getText());
        svc.getConnectInfo().setCredential(m_passwordText.getText());

        // The service is relabelled with the Informix server name typed by the user.
        svc.setLabel(m_serviceText.getText());


        // Always returns true. This method checks nothing; completeness is checked only in
        // allRequiredFieldsEntered.
        return(false ||(true));
    }


    /**
     * Initialization method from generic Credentials object.
     * Sets the DataGatherer location from the service
     * and creates the credentials panel.
     * 
     * @param svc VtdService
     * @return boolean true/false
     */
    public boolean initializeCredentials(VtdService svc)
    {
        String[] credsFields = null;

        if (credsFields != null)
        {
            parseCredentials(credsFields);

        }

        // Only the first call builds the panel; later calls reuse the cached one, so values typed
        // earlier stay in the fields.
        createPanel();

        // The data gatherer host is shown upper-cased, and getDGHost upper-cases whatever is typed
        // again.
        m_dgLocText.setText(svc.getConnectInfo().getDGHost().toUpperCase());

        return true;
    }   
    
    /**
     * Parse credentials received from the agent.
     * Not implemented.
     * 
     * @param credsFields credentials fields
     */
    private void parseCredentials(String[] credsFields)
    {
    }



    /**
     * Get the CredentialsPanel for this service object.
     * CredentialsPanel is left aligned, with Class heading and Instance fields.
     * 
     * @return Component showing credentials fields specific to Informix ServiceType
     */
    private EwtComponent createPanel()
    {
        // The panel and all its fields are created only once, so field references stay stable
        // across calls.
        if (m_credentialsPanel != null)
        {
            return(m_credentialsPanel);
        }

        int spaceTop = 10;
        // There are three rows, one for each sub-panel added below. Adding a sub-panel means
        // raising this count.
        final int rows = 3;

        VtdGridPanel panel = new VtdGridPanel(rows, 1, 0, spaceTop);

        // Now call separate methods to lay out the sub-components

        m_usernamePanel = createUsernamePanel();
        panel.addComp(m_usernamePanel, 2);
        m_connectPanel = createConnectDetailsPanel();
        panel.addComp(m_connectPanel, 2);

        m_dgLocPanel = createDGLocPanel();
        panel.addComp(m_dgLocPanel, 2);

        m_credentialsPanel = panel;
        return(m_credentialsPanel);
    }


    /**
     * Create sub panel for Informix username and password
     * 
     * @return EwtComponent Panel for Informix credentials
     */
    private EwtComponent createUsernamePanel()
    {
        Object string = null;


        LWLabel usernameLabel = new LWLabel(VtdMsgStr.getMessage("5406"));
        LWLabel passwordLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
        LWLabel serviceLabel = new LWLabel("Informix Server");

        m_usernameText = new LWTextField(15);
        usernameLabel.setLabelFor(m_usernameText);
        m_usernameText.addTextListener(this);
        if (m_username != null)
        {
            m_usernameText.setText(m_username);
        }

        m_passwordText = new LWTextField(15);
        // Typed password characters are shown as '*'. The text itself is still returned in full by
        // getText.
        m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
        passwordLabel.setLabelFor(m_passwordText);
        m_passwordText.addTextListener(this);
        if (m_password != null)
        {
            m_passwordText.setText(m_password);
        }

        m_serviceText = new LWTextField(15);
        m_serviceText.addTextListener(this);
        serviceLabel.setLabelFor(m_serviceText);
        if (m_service != null)
        {
            m_serviceText.setText(m_service);
        }
        
        VtdGridPanel panel = new VtdGridPanel(3, 2);
        panel.addComp(usernameLabel);		
        panel.addComp(m_usernameText,2);
        panel.addComp(passwordLabel);
        panel.addComp(m_passwordText,2);
        panel.addComp(serviceLabel);
        panel.addComp(m_serviceText,2);
        return(panel);
    }

    /**
     * Create sub panel for Informix connection details,
     * Protocol, Host/IP address and Port 
     * 
     * @return EwtComponent Panel for Informix connection details
     */
    private EwtComponent createConnectDetailsPanel()
    {
// since we need to put a titled border on this panel, the group box painter must be created on it
        VtdGridPanel panel = new VtdGridPanel(3, 2);
        panel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5),
                        VtdMsgStr.getMessage("5401")));

        LWLabel hostLabel = new LWLabel(VtdMsgStr.getMessage("5411"));
        LWLabel portLabel = new LWLabel("Port");
        LWLabel transportLabel = new LWLabel("Protocol Name");

        m_hostText = new LWTextField(10);
        hostLabel.setLabelFor(m_hostText);
        m_hostText.addTextListener(this);
        if (m_host != null)
        {
            m_hostText.setText(m_host);
        }


        // The port is free text. It is never checked as numeric; allRequiredFieldsEntered only
        // requires it to be non-empty.
        m_portText = new LWTextField(15);
        portLabel.setLabelFor(m_portText);
        m_portText.addTextListener(this);
        if (m_port != null)
        {
            m_portText.setText(m_port);
        }

        // The selected protocol string is sent unchanged as the protocol credential in
        // getCredentialsValues.
        m_transportChoice = new LWChoice();
        transportLabel.setLabelFor(m_transportChoice);
        m_transportChoice.add("onsoctcp");
        m_transportChoice.add("olsoctcp");
        m_transportChoice.add("sesoctcp");
        
        panel.addComp(hostLabel);
        panel.addComp(m_hostText,2);
        panel.addComp(portLabel); 	
        panel.addComp(m_portText,2);
        panel.addComp(transportLabel);
        panel.addComp(m_transportChoice,2);


        return(panel);
    }



    /**
     * Create sub panel for DataGatherer Host location
     * 
     * @return EwtComponent Panel for DataGatherer Host location
     */
    private EwtComponent createDGLocPanel()
    {
        EwtComponent panel = new EwtComponent();
        // The 5-pixel horizontal gap separates the label in West from the field in Center, which
        // takes the remaining width.
        panel.setLayout(new BorderLayout(5, 0));

        LWLabel dgLocLabel = new LWLabel(VtdMsgStr.getMessage("5405"));

        // Unlike the other fields, this one has no text listener, so edits here do not notify this
        // object.
        m_dgLocText = new LWTextField(10);
        dgLocLabel.setLabelFor(m_dgLocText);
        panel.add("West", dgLocLabel);
        panel.add("Center", m_dgLocText);

        return(panel);
    }
    


    /**
     * Initialize any fields not handled via initializeCredentials().
     * 
     * @param svc VtdService object
     */
    public void initialize(
        VtdService svc)
    {
        // All initialization is done by initializeCredentials.
        initializeCredentials(svc);
    }


    /**
     * Method to determined whether all required fields have been entered.
     * 
     * @return boolean true if all required fields entered.
     */
    public boolean allRequiredFieldsEntered()
    {
        // Only the five text fields are checked; the protocol choice and the data gatherer
        // location are not. Throws NullPointerException if the panel has not been built.
        boolean ok = false;

        // if Username, password, server, Host and port are all entered, then it's presumed we can proceed
        if (m_usernameText.getText().length() > 0
            && m_passwordText.getText().length() > 0
            && m_serviceText.getText().length() > 0
            && m_hostText.getText().length() > 0
            && m_portText.getText().length() > 0)
        {
            ok = true;
        }

        return (ok);
    }

    /**
     * Get the DataGatherer host value for an Informix ServiceType
     * 
     * @return The DGHost
     */
    public String getDGHost(VtdService svc)
    {
        // svc is ignored. The value comes only from the panel field, upper-cased, so the panel
        // must exist.
        return(m_dgLocText.getText().toUpperCase());
    }


    private LWTextField m_usernameText = null;
    private LWTextField m_passwordText = null;
    private LWTextField m_serviceText = null;
    private LWTextField m_hostText = null;
    private LWTextField m_portText = null;
    private LWChoice m_transportChoice = null;
    private LWTextField m_dgLocText = null;
    private String m_username = null;
    private String m_password = null;
    private String m_service = null;
    private String m_host = null;
    private String m_port = null;
    private String m_transport = null;
    private String[] m_credentials = null;

    private EwtComponent m_usernamePanel = null;
    private EwtComponent m_connectPanel = null;
    private EwtComponent m_dgLocPanel = null;
    private EwtComponent m_credentialsPanel = null;
}
