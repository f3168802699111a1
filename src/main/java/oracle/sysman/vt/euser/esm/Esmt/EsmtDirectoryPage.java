/*
 * Property page that shows the directory a client is connected to: host, port and user from the
 * logon record, the target name, and the directory and schema versions. onCreatePage builds the
 * layout in GridBagLayout grids through addComponent and creates the value labels. initializePage
 * then fills those labels from the page control's client, so it must run after onCreatePage.
 * Version text is read from directory attributes, and a read that fails leaves a localized default
 * in place. Message text comes from two static bundles shared by all instances, while image
 * bundles are created on first use and cached per page.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminImage;

public class EsmtDirectoryPage extends PropertyPage
{
    //----------------------------------------------------------------------
    //    Private Static Members
    //----------------------------------------------------------------------
    //    Message bundles.
    private static MessageBundle    msgBundle = new MessageBundle("Vtc");
	/**
	 * Shared by every instance. The caption getters and the default version text read from it, so
	 * they depend on the package the constructor sets.
	 */
	private static MessageBundle    user_msgBundle = new MessageBundle("UserApp");
    
    //----------------------------------------------------------------------
    //    Private Instance Members
    //----------------------------------------------------------------------
    //    Vtx image bundle cached here
    private ImageBundle             m_vtxImgBundle = null;
    //    Esmt image bundle
    private AdminImage              m_esmtImgBundle = null;
    /**
     * Shown beside the prompt label in the first row of the page.
     */
    private String                  targetName;
    private String targetType;

    //    Dynamic labels that have to be set.
    private LWLabel                 hostValueLabel;
    private LWLabel                 portValueLabel;
    private LWLabel                 userValueLabel;
    private LWLabel					authTypeValueLabel;
    private LWLabel 			    schemaVersionValueLabel;
    private LWLabel 		 	 	directoryVersionValueLabel;
    private LWLabel                 hostLabel;
    private LWLabel                 portLabel;
    private LWLabel                 userLabel;
    private LWLabel					authLabel;
    private LWLabel                 tnsLabel;
    //    OS Details
    private LWLabel                 osNameLabel;
    private LWLabel                 osNameValueLabel;
    private LWLabel                 osVersionLabel;
    private LWLabel                 osVersionValueLabel;

	//	Schema version
	private LWLabel 				schemaVersionLabel;
	private LWLabel					directoryVersionLabel;
	//    TNS address details
    private LWTextArea              tnsAddressTextArea;

    //    Detail panels
    private EwtComponent            extraDetailsPanel;
    private EwtComponent            osDetailsPanel;

    //    Detail error panels
    private EwtComponent            extraDetailsErrorPanel;
    private EwtComponent            osDetailsErrorPanel;

    //    Multi line label used to communicate error message -- when failed
    //    to get extra details.
    private MultiLineLabel          extraDetailsErrorLabel;
    //    Multi line label used to communicate error message -- when failed
    //    to get OS details.
    private MultiLineLabel          osDetailsErrorLabel;

	/**
	 * Supplies the client object that initializePage reads from.
	 */
	private EsmoPageControl  	m_control = null;
    private static String ORACLE_HOME_PROPERTY = "oracle_home";


    //----------------------------------------------------------------------
    //    Constructor. The parameters are the page control and the target name.
    //----------------------------------------------------------------------
    public EsmtDirectoryPage(EsmoPageControl l_control, String targetName)
    {
        //  Call the superclass's first.
        super(msgBundle.getMessage("10674", false));

        this.targetName = targetName;
		this.m_control = l_control;
        // Runs on each construction; because the bundle is static, every page shares this setting.
        user_msgBundle.setPackage("oracle.sysman.resources");

        String helpBook = "master";
        String helpTopic = "EsmtDirectoryPage";
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);

    }   // EsmtDirectoryPage().

    //----------------------------------------------------------------------
    //    Get the Vtx image bundle.
    //----------------------------------------------------------------------
    private ImageBundle getVtxImgBundle()
    {
        ImageLoader imgldr = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

        // The bundle is built from the loader only on the first call and reused after that, but
        // the loader lookup above runs on every call.
        if ( m_vtxImgBundle == null )
        {
            m_vtxImgBundle = new ImageBundle(imgldr, "Vtx");
        }
        return m_vtxImgBundle;
    }

    //----------------------------------------------------------------------
    //    Get the Esmt image bundle.
    //----------------------------------------------------------------------
    private AdminImage getEsmtImgBundle() {
    	ImageLoader imgldr = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
        // Created once per page and returned on later calls.
        if ( m_esmtImgBundle == null )
        {
            m_esmtImgBundle = new AdminImage("Esmt");
        }
        return m_esmtImgBundle;
    }

    //----------------------------------------------------------------------
    //    Paint page components.
    //----------------------------------------------------------------------
    protected void onCreatePage()
    {
        //    Create the layout manager.
        GridBagLayout gbl = new GridBagLayout();
        // The page grid reads top to bottom. The first row holds the icon, the prompt and the
        // target name; the name has gridwidth 0 (REMAINDER), which ends the row. Below it come the
        // general group box, the version panel and a filler, each ending its own row. The filler
        // is the only component with weighty above zero, so it takes all spare height and keeps
        // the rows above packed at the top.
        setLayout(gbl);

        //    Create the left side icon.
        addComponent(this, new ImageCanvas(getEsmtImgBundle().getImage("1030")), GridBagConstraints.NORTHWEST, 0,
                      1, 1, -1, -1, new Insets(0, 3, 0, 5), 0, 0, 0, 0);

        //  Paint the directory general properties.
        //  We use a container to put all these components into.
        EwtContainer generalContainer = new EwtContainer();
        generalContainer.setLayout(new GridBagLayout());
        {
        	String host = msgBundle.getMessage("10670", false);
            hostLabel = new LWLabel(host);
            // Each name/value pair forms one row. The name uses fill 0 (NONE) and gridwidth 1. The
            // value uses fill 2 (HORIZONTAL), gridwidth 0 (REMAINDER) and weightx 1.0, so it ends
            // the row and takes the spare width. gridx and gridy of -1 (RELATIVE) place each
            // component after the previous one.
            addComponent(generalContainer, hostLabel, GridBagConstraints.NORTHEAST, 0, 1, 1, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 0, 0);
            hostValueLabel = new LWLabel();
            // Ties the value label to its caption for accessibility tools, so the value is
            // presented with its name.
            AccessibleUtils.setLabeledBy(hostValueLabel, hostLabel);
            addComponent(generalContainer, hostValueLabel, GridBagConstraints.CENTER, 2, 1, 0, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);
        }
        {
        	String port = msgBundle.getMessage("10671", false);
            portLabel = new LWLabel(port);
            addComponent(generalContainer, portLabel, GridBagConstraints.NORTHEAST, 0, 1, 1, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 0, 0);
            portValueLabel = new LWLabel();
	        AccessibleUtils.setLabeledBy(portValueLabel, portLabel);
            addComponent(generalContainer, portValueLabel, GridBagConstraints.CENTER, 2, 1, 0, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);
        }
        {
             // Unlike host and port, this caption comes from the UserApp bundle.
             userLabel = new LWLabel( getUserLabel() );
            addComponent(generalContainer, userLabel, GridBagConstraints.NORTHEAST, 0, 1, 1, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 0, 0);
            userValueLabel = new LWLabel();
            AccessibleUtils.setLabeledBy(userValueLabel, userLabel);
            addComponent(generalContainer, userValueLabel, GridBagConstraints.CENTER, 2, 1, 0, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);
        }

        //  Label that appears before the target name.
        {
        	String BDNLabel = msgBundle.getMessage("10679", false);
            addComponent(this, new LWLabel(BDNLabel), GridBagConstraints.WEST, 0, 1, 1, -1, -1,
                         new Insets(5, 5, 5, 0), 0, 0, 0, 0);
            addComponent(this, new LWLabel( this.targetName), GridBagConstraints.WEST, 0, 1, 0, -1, -1,
                         new Insets(5, 5, 5, 10), 0, 0, 1.0, 0 );
        }
        {
        	//  Add a group box with all the general target properties.
        	String label = msgBundle.getMessage("10680", false);
        	LWLabel groupBoxLabel = new LWLabel(label);

            // fill 1 (BOTH) with weightx 1.0 stretches the box across the page, and gridwidth 0
            // puts it on its own row below the target name.
            addComponent(this, new GroupBoxContainer(groupBoxLabel, generalContainer),
            		GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1, new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);
        }

       //  Add the panel containing the directory and schema versions
       extraDetailsPanel = createExtraDetailsPanel();
       
       
       // Uses the same constraints as the general box. The version value labels inside are created
       // here but filled later by initializePage.
       addComponent(this, extraDetailsPanel, GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1,
             new Insets(5, 5, 5, 10), 0, 0, 1.0, 0);

        //  Filler that takes the remaining vertical space.
        addComponent(this, new EwtContainer(), GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1, new Insets(5, 5, 5, 10), 0,
                     0, 1.0, 1.0);
    }   // onCreatePage().

	/**
	 * This getter and the ones below read from the UserApp bundle, which needs the package set in
	 * the constructor.
	 */
	private String getUserLabel()
	{
		return user_msgBundle.getMessage( "0114", false);
	}

	private String getAuthenticationLabel()
	{
		return user_msgBundle.getMessage( "0128", false);
	}
	
	private String getDirectoryVersionLabel()
	{
		return user_msgBundle.getMessage("0139", false);
	}
	
	private String getSchemaVersionLabel()
	{
		return user_msgBundle.getMessage( "0140", false);
	}
	
    //----------------------------------------------------------------------
    //    Paints the panel used to show the directory and schema versions
    //----------------------------------------------------------------------
    protected EwtComponent createExtraDetailsPanel()
    {
        //  We use a container to put all these components into.
        EwtContainer generalContainer = new EwtContainer();
        generalContainer.setLayout(new GridBagLayout());
          
        {
	
			// Creates directoryVersionValueLabel and schemaVersionValueLabel as side effects.
			// initializePage writes to both, so this method must have run through onCreatePage
			// first.
			String	label = getDirectoryVersionLabel();
		   	directoryVersionLabel = new LWLabel(label);
			addComponent(generalContainer, directoryVersionLabel, GridBagConstraints.NORTHEAST, 0, 1, 1, -1, -1,
				   new Insets(5, 5, 0, 5), 0, 0, 0, 0);
	
            directoryVersionValueLabel = new LWLabel();
            AccessibleUtils.setLabeledBy(directoryVersionValueLabel, directoryVersionLabel);
			addComponent(generalContainer, directoryVersionValueLabel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
				   new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);
		}
		{
            String label = getSchemaVersionLabel();
            
            schemaVersionLabel = new LWLabel(label);
			// This last row uses a bottom inset of 5, where the row above uses 0, leaving space
			// before the group box edge.
			addComponent(generalContainer, schemaVersionLabel, GridBagConstraints.NORTHEAST, 0, 1, 1, -1, -1,
                       new Insets(5, 5, 5, 5), 0, 0, 0, 0);
                       
            schemaVersionValueLabel = new LWLabel();
            AccessibleUtils.setLabeledBy(schemaVersionValueLabel, schemaVersionLabel);
            addComponent(generalContainer, schemaVersionValueLabel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
		}
   		
   		{
        	String DirectoryAndSchemaLabel = msgBundle.getMessage("10681", false);
        	LWLabel groupBoxLabel = new LWLabel(DirectoryAndSchemaLabel);

            // Wraps the grid in a group box whose title is the same as the one
            // createExtraDetailsErrorPanel uses.
            return new GroupBoxContainer(groupBoxLabel, generalContainer);
        }
    }  

    protected EwtComponent createExtraDetailsErrorPanel()
    {
        EwtContainer generalContainer = new EwtContainer();
        generalContainer.setLayout(new GridBagLayout());
          
        {
            
            // Word wrapping lets a long message flow over several lines within the box width. The
            // label starts empty and is kept in extraDetailsErrorLabel.
            extraDetailsErrorLabel = new MultiLineLabel();
            extraDetailsErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());
            addComponent(generalContainer, extraDetailsErrorLabel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
        
   		}
   		{
        	String DirectoryAndSchemaLabel = msgBundle.getMessage("10681", false);
        	LWLabel groupBoxLabel = new LWLabel(DirectoryAndSchemaLabel);

            return new GroupBoxContainer(groupBoxLabel, generalContainer);
        }
    }  

    //----------------------------------------------------------------------
    //    Paints the panel used to show the OS details of the node where the
    //    database is installed.
    //----------------------------------------------------------------------
    protected EwtComponent createOsDetailsPanel()
    {
        //  We use a container to put all these components into.
        EwtContainer generalContainer = new EwtContainer();
        // Uses the same two-row name/value pattern as the version panel and keeps the OS name and
        // version value labels in fields. No value text is set here.
        generalContainer.setLayout(new GridBagLayout());
        {
       		String OSNameLabel = msgBundle.getMessage("10683", false);
            osNameLabel = new LWLabel(OSNameLabel);
            addComponent(generalContainer, osNameLabel, GridBagConstraints.NORTHEAST, 0, 1, 1, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 0, 0);
            osNameValueLabel= new LWLabel();
            AccessibleUtils.setLabeledBy(osNameValueLabel, osNameLabel);
            addComponent(generalContainer, osNameValueLabel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
                         new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);
        }
        {
        	String OSVersionLabel =msgBundle.getMessage("10684", false);
            osVersionLabel = new LWLabel(OSVersionLabel);
            addComponent(generalContainer, osVersionLabel, GridBagConstraints.NORTHEAST, 0, 1, 1, -1, -1,
                         new Insets(5, 5, 5, 5), 0, 0, 0, 0);
            osVersionValueLabel= new LWLabel();
            AccessibleUtils.setLabeledBy(osVersionValueLabel, osVersionLabel);
            addComponent(generalContainer, osVersionValueLabel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
                         new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
        }
        {
       		String DetailsLabel =  msgBundle.getMessage("10682", false);
            LWLabel groupBoxLabel = new LWLabel(DetailsLabel);
            return new GroupBoxContainer(groupBoxLabel, generalContainer);
        }
    }

     

    //----------------------------------------------------------------------
    //    Tells if the agent version is version 9 or later.
    //----------------------------------------------------------------------
    protected boolean agentVersion9OrLater(String version)
    {
        // Only the part before the first dot is parsed. "9.2.0" gives 9 and true, "10.1" gives 10
        // and true, and "8.1.7" gives 8 and false. A null string, or one with no dot such as "10",
        // gives false.
        if (version == null)
        	return false;

        //  Find the position of the first point.
        int    pointPos = version.indexOf('.');

        if (pointPos == -1)
        {
        	//  No point in the version string.
            return  false;
        }

        //  Extract the main version.
        String mainVersion = version.substring(0, pointPos);

        //  Extract the major version as an int.
        int    majorVersion = 0;
        try {
            majorVersion = Integer.parseInt(mainVersion);
        }
        catch (NumberFormatException e) {
            // An unparsable main part such as "x.1" prints the trace and leaves majorVersion at 0,
            // so the result is false.
            e.printStackTrace();
        }

        return majorVersion >= 9;
    }

    //----------------------------------------------------------------------
    //    Initializes all the fields on the page.
    //----------------------------------------------------------------------
    protected void initializePage() throws GuiException
    {
        //  Initialize local vars.
        Attribute[] oiAtt = null;
        Attribute[] dvAtt = null;

        String directoryVersionValue = null;
        String schemaVersionValue = null;
        // The page control's client object must be an EsmcEdClient or null, or this cast throws
        // ClassCastException.
        EsmcEdClient client = (EsmcEdClient)m_control.getClientObject();

        // Both versions start as the localized default text. The labels show it when the client is
        // null or when a read fails before the value is replaced.
        directoryVersionValue = this.getDefaultVersionValue();
        schemaVersionValue = this.getDefaultVersionValue();

		if (client != null)
        {
		    // One try covers every read, so the first failure skips the rest. If the logon lookup
		    // throws, host, port and user stay blank and both versions keep the default. If only
		    // the schema entry read throws, the directory version already read is kept and the
		    // schema version keeps the default.
		    try	
		    {
	            {// General Properties
		            DirLogonRec logon = client.getLogon();
	            	hostValueLabel.setText((logon.getHost()));
            		portValueLabel.setText((logon.getPort()));
                	userValueLabel.setText((logon.getUserDNForDisplay()));
            	}
		    	// Get the attributes holding the directory and schema versions
		    	Attribute[] attrs = null;
		    	String ldapDN = "";	
		    	// The first read goes to the entry named by ldapDN as first set, and its
		    	// attributes feed the directory version; the second read goes to the
		    	// schema-version entry.
		    	attrs = client.getObjectAttributes(ldapDN);
		    	directoryVersionValue = this.getDirectoryVersion(attrs);

		    	ldapDN = "cn=RDBMS,cn=OracleSchemaVersion";
		    	attrs = client.getObjectAttributes(ldapDN);
		    	
		    	// getSchemaVersion returns null when no attribute matches, and that null replaces
		    	// the default before the label is set.
		    	schemaVersionValue = this.getSchemaVersion(attrs);
		    	
			}catch(Exception e )
			{
				//Do nothing
			}
        }
        // These run whether or not the client was present or a read failed, showing either the
        // read values or the defaults.
        directoryVersionValueLabel.setText( directoryVersionValue );
        schemaVersionValueLabel.setText(schemaVersionValue);


    }   // initializePage().

    
    private String getDefaultVersionValue()
    {
    	return user_msgBundle.getMessage("0141", false);
    }
    /**
     * Takes the first value of the first attribute whose type is orcldirectoryversion, in any
     * letter case. A null array or no match yields null. A matching attribute with no values
     * throws ArrayIndexOutOfBoundsException, which initializePage catches, so the default text
     * stays.
     */
    private String getDirectoryVersion( Attribute[] atts )
    {
    	String type = "";
    	String values[] = null;
    	String value = null;
    	
    	if (atts != null)
    	{
    		Attribute a;
    		int size = atts.length;
    	
    		for (int i = 0; i < atts.length; i++)
    		{
               	a = atts[i];
	       		type = a.getType();
       			//Check for the attributes which are relevant.
       			if( type.equalsIgnoreCase("orcldirectoryversion"))
       			{
  
	   				values = a.getValues();
		 	 		value = values[0];
		 	 		break;
                }	 	
             }	 	
    	}	
    	// equals is called on the constant, so a null value passes through unchanged without an
    	// exception.
    	if ("WIN32_TYPE_DIR".equals(value) )
		 		value = "Active Directory";
    	return value;
    }
    
    /**
     * Runs the same search as getDirectoryVersion, but for orclproductversion, returning at the
     * first match. With no match or a null array the result is null, and no value is renamed.
     */
    private String getSchemaVersion(Attribute[] atts ) {
   
    	String type = "";
    	String values[] = null;
    	String value = null;
    	
    	if (atts != null)
    	{
    		Attribute a;
    		int size = atts.length;
    	
    		for (int i = 0; i < atts.length; i++)
    		{
               	a = atts[i];
	       		type = a.getType();
       			//Check for the attributes which are relevant.
       			if( type.equalsIgnoreCase("orclproductversion"))
       			{
  
	   				values = a.getValues();
		 	 		value = values[0];
		 	 		return value;
                 }	 	
             }	 	
    	}	
    	return value;
    	
    }
    
    //----------------------------------------------------------------------
    //  Adds a component to a container using the constraint specified.
    //  Used to avoid code duplication.
    //----------------------------------------------------------------------
    private void addComponent(Container  container,
                                Component  component,
                                int        anchor,
                                int        fill,
                                int        gridheight,
                                int        gridwidth,
                                int        gridx,
                                int        gridy,
                                Insets     insets,
                                int        ipadx,
                                int        ipady,
                                double     weightx,
                                double     weighty)
    {
        // The container must already use GridBagLayout; any other layout makes this cast throw
        // ClassCastException.
        GridBagLayout          gbl = (GridBagLayout)container.getLayout();
        // A new constraints object on each call keeps the settings of one component from leaking
        // into the next.
        GridBagConstraints     gbc = new GridBagConstraints();
        // Arguments map to GridBagConstraints fields in this order: anchor, fill, gridheight,
        // gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty. Because gridheight
        // comes before gridwidth, the fifth argument at a call site is the height and the sixth is
        // the width.
        gbc.anchor                 = anchor;
        gbc.fill                   = fill;
        gbc.gridheight             = gridheight;
        gbc.gridwidth              = gridwidth;
        gbc.gridx                  = gridx;
        gbc.gridy                  = gridy;
        gbc.insets                 = insets;
        gbc.ipadx                  = ipadx;
        gbc.ipady                  = ipady;
        gbc.weightx                = weightx;
        gbc.weighty                = weighty;
        gbl.setConstraints(component, gbc);
        container.add(component);

    }   // addComponent().

}   // EsmtDirectoryPage.
