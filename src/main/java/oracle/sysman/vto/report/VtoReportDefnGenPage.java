/*
 * Builds and runs the general page of a report definition property sheet: a form for name, owner,
 * title, description, category, subcategory, publish flag, report type and generic flag, plus a
 * source/destination picker of targets. The constructor creates the controls, fills the category
 * lists, lays them out and wires listeners, while initializePage runs once to load every
 * registered report type, map target types to display names and icons, fill the type choice, copy
 * the report into the fields for the current create mode and set which fields are editable.
 * Picking a report type reloads the source list with the targets of that type and empties the
 * destination list, asking the user first when the topics sheet page (index 1) already has topics.
 * storeDefinitionInfo copies the fields back into the report object and returns error lists keyed
 * by a message string, and the name field is re-checked on every edit against letters, digits and
 * a configurable set of allowed characters.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.sort.Sort;
import oracle.ewt.EwtComponent;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.Comparator;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTypeOfTargetType;
import oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vt.reporting.gui.EMReportingRootSource;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.reporting.ReportingUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *      This is the General Page of the Report Definition Property Sheet, it holds
 *          a source list and a destination list of VdnTarget objects.
 *
 * @see    oracle.sysman.vto.report.VtoReportDefnPropertySheet
 */
public class VtoReportDefnGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener, ActionListener
{
	/**
	 * Static bundle shared by all instances; every numeric key passed to getMessage in this page
	 * is looked up here.
	 */
	private static MessageBundle m_msgBundle   = MessageBundle.getMessageBundle( "VtReporting" );
	/**
	 * Only the publish listener reads this bundle, for the alert shown when publishing cannot be
	 * enabled.
	 */
	private static MessageBundle m_msgGuiBundle = MessageBundle.getMessageBundle( "VtReportingGui" );
	/**
	 * Stays CREATE_NEW until onCreatePage reads the real mode from the property sheet;
	 * setDefinitionInfo, doCreationWork and addNotify all branch on it.
	 */
	private int m_createMode = VtoReportDefnPropertySheet.CREATE_NEW; 
	/**
	 * Report being edited; setObject narrows whatever object it is given, and setSubCategories
	 * queries through it, so it must be set before the constructor fills the lists.
	 */
	private VboReportDefn m_obj;
	private EMClient m_client;
	/**
	 * Maps each user-visible report type name to its backend report type, filled by initializePage
	 * and read by getDestinationType.
	 */
	private Hashtable m_ServiceTypeTable;
	/**
	 * Session key of the client, passed to the backend when listing submittable target types.
	 */
	private VxxOEMKey m_SessionKey;
	private EMClientRegistry m_Registry;
	/**
	 * Backend target service from EMClient; stays null if createBaseControls catches an init or
	 * registry error before this assignment.
	 */
	private Vdn  m_VdnTargetService;
	
	
	private VtxGBPanel         m_commonPanel;
	private EwtComponent       m_descriptionPanel;
	public VtxGBPanel          m_targetTypePanel;
	private LWLabel  m_objectNameLabel;
	private LWLabel  m_destinationTypeLabel;
	private LWLabel  m_descriptionLabel;
	private LWLabel  m_titleLabel;
	private LWTextField 	   m_titleField;
	private LWLabel  m_ownerLabel;
	private LWTextField  m_ownerField;
	
	private LWTextField  m_nameField;
	
	private ComboBox  m_destinationTypeChoice;
	/**
	 * Index of the last accepted entry in the type choice; revertType goes back to it when the
	 * user cancels a type change.
	 */
	private int m_destTypeChoiceIndx;
	private ScrollBox  m_descriptionScrollBox;
	private LWTextArea m_descriptionText;

	private LWLabel  m_categoryLabel;
	private ComboBox 	   m_categoryComboBox;
	private LWLabel  m_subcategoryLabel;
	private ComboBox 	   m_subcategoryComboBox;
	private LWCheckbox    m_publishCheckBox;

	/**
	 * Groups the two radio-style boxes so only one of generic and non-generic is checked;
	 * non-generic starts checked.
	 */
	private LWCheckboxGroup  m_genericCheckGroup;
	private LWCheckbox    m_genericCheckBox;
	private LWCheckbox    m_nongenericCheckBox;
	private GroupBoxContainer       m_typesContainer;
	private VtxGBPanel          m_typesPanel;
	private VtxGBPanel          m_typesInnerPanel;
	
	/**
	 * Target type display name to icon, filled together with the two maps below by
	 * getTypeDisplayStr.
	 */
	private Hashtable m_hVdnTargetIcon              = null;
	/**
	 * Backend target type to display name; setDestinationType skips any target type missing from
	 * this map.
	 */
	private Hashtable m_hVdnTargetTypes             = new Hashtable();
	/**
	 * Display name to backend target type, the reverse of m_hVdnTargetTypes.
	 */
	private Hashtable m_hVdnDisplayTargetTypes      = new Hashtable();
	

	private Image     m_groupIcon                   = null;

	/**
	 * Margin and padding values passed to the layout helpers; EXT_MARGIN surrounds the page and
	 * the types box, INT_MARGIN separates category labels from fields.
	 */
	private static final int INT_MARGIN	           = 5;
	private static final int EXT_MARGIN	           = 10;
	private static final int PAD	                 = 7;	
	
	/**
	 * Holds the source and destination target lists and the buttons that move targets between
	 * them.
	 */
	protected VtoSelectionComponent m_selectionComponent;
	
	protected VtoGeneralPageSourceList m_sourceList;
 	protected VtoGeneralPageDestinationList m_destinationList;
  	
	
	
	/**
	 * Set by initializePage so its loading and field filling happen only on the first call.
	 */
	private boolean m_initialized = false;
	/**
	 * Default target type icon, loaded lazily on first need and then shared by all instances.
	 */
	private static Image m_defaultServiceIcon      = null;

	private boolean m_isCreated = false;
	/**
	 * True while the enterprise report type is selected, so the type listener re-enables the
	 * selection controls only once when the user leaves that type.
	 */
	private boolean m_isGeneratedType = false;
	/**
	 * Cleared in EDIT mode when the report owner differs from the logged-in user.
	 */
	public boolean m_isOwner  = true;
	
	/**
	 * Backend report type names from the registry; null if the registry lookup in
	 * createBaseControls fails.
	 */
	private String [] m_reportTypes = null;
	private Hashtable m_iconTable = new Hashtable();
	/**
	 * One entry per token of the allowed-characters message; checkCharacter compares single
	 * characters against it, so only one-character tokens ever match.
	 */
	private Vector validChars = new Vector(1,1);
	/**
	 * Mirrors the subcategory combo items so addSubCategories can test for duplicates.
	 */
	private Vector m_subcategories = new Vector(1,1);
	/**
	 * Mirrors the category combo items so addCategories can test for duplicates.
	 */
	private Vector m_categories = new Vector(1,1);
	
	/**
	 * The type listener shows its confirm alert on one item event and replays the stored answer on
	 * the next; these two fields carry that state between events.
	 */
	private int m_prevAlertState = 0;
	private boolean m_typeFiredOnce = false;

	private boolean m_isDialogShowing = false;
	/**
	 * Output of checkStringForCharacters read by checkName: the name with invalid characters
	 * removed and the index of the first one removed.
	 */
	private String 	m_newString = "";
	private int m_firstBadChar = 0;

	/**
	 * Static hidden frame used as owner of alerts and exception boxes; the constructor gives it an
	 * icon.
	 */
	private static	Frame m_hiddenFrame = new Frame();
	
	public VtoReportDefnGenPage(VboReportDefn report, EMClient client )
	{
		
		// The same page title message is used as the page title and, below, as the accessible
		// name.
		super(m_msgBundle.getMessage("4007", false));
		String pageTitle = m_msgBundle.getMessage("4007", false);
		AccessibleContext ac = getAccessibleContext();
		if (ac != null)
			{
				ac.setAccessibleName(pageTitle);
		}
			
		// m_obj is set before setObject narrows it again, because setSubCategories below queries
		// through it.
		m_obj 				 = report; 
		setObject( m_obj );
	
		m_client = client;
		// Requires a non-null client; the session key is captured once here.
		m_SessionKey = m_client.getSessionKey();
		
		m_ServiceTypeTable = new Hashtable();
		m_hVdnTargetIcon = new Hashtable();
		/*
		*Fill the validChars vector with the valid characters
		*/
		setValidChars();
		// Order matters: controls must exist before the category lists fill the combos, labels are
		// set on the created controls, and the layout and listeners come last.
		createBaseControls();
		setSubCategories();
		setCategories();
		
		setLabels(); 
		createBasePanel();
		setHelp();
		// The hidden frame icon is set only when the image bundle returns an image.
		Image iconImage = new ImageBundle("Vtc").getImage("0001");
		if (iconImage != null) m_hiddenFrame.setIconImage(iconImage);
	}	
	
	private void setValidChars()
	{
		// The allowed characters come from one message split on the delimiter characters of
		// another; delimiters are not kept as tokens.
		String characters = getMessage("4086");
		StringTokenizer st = new StringTokenizer(characters,getMessage("4085"),false);
		// With no tokens the vector stays empty and checkCharacter accepts only letters and
		// digits.
		if (st.countTokens() != 0)
		{
			while (st.hasMoreElements())
			{
				String s = (String)st.nextElement();
				validChars.addElement(s);
			}
		}
		
	}
	
	/*
	* Get a message from the MessageBundle
	*
	*@param msgkey the message key
	*/
	
	
	private String getMessage(String msgKey)
	{
		// Looks up a message from the page bundle without argument substitution.
		return m_msgBundle.getMessage(msgKey, false);
	}

	/*
	*Call the MessageBundle with arguments to display the message
	* @param msgkey the message key
	*
	*/
	private String getMessage(String msgKey, Object args[] )
	{
		// Same lookup but with the given arguments substituted into the message.
		return m_msgBundle.getMessage(msgKey, false, args);
	}
	
	/*
	*       Create the controls of the page
	*/
	private void createBaseControls() {
		
		// The type choice is empty here; index 0 is the default target of revertType until a type
		// is accepted.
		m_destTypeChoiceIndx = 0;
		
		m_objectNameLabel    = new LWLabel(" ");
		m_destinationTypeLabel  = new LWLabel(" ");
		m_descriptionLabel      = new LWLabel(" ");
		m_titleLabel  		 = new LWLabel(" ");
		m_ownerLabel  		 = new LWLabel(" ");   
		m_titleField   	 	 = new LWTextField( );
		m_ownerField  	 	 = new LWTextField( );
		m_nameField            	 = new LWTextField( );
		m_genericCheckGroup      = new LWCheckboxGroup();
		// Generic starts unchecked and non-generic checked; setBasicInfo overrides both from a
		// stored report.
		m_genericCheckBox        = new LWCheckbox("", false, m_genericCheckGroup);
		m_nongenericCheckBox        = new LWCheckbox("", true, m_genericCheckGroup);
		m_publishCheckBox        = new LWCheckbox("", false);
		m_descriptionText        = new LWTextArea();
		m_descriptionText.setTextWrapper( WordWrapper.getTextWrapper());
		m_descriptionScrollBox   = new ScrollBox (m_descriptionText, 2, 0);
		m_destinationTypeChoice  = new ComboBox(false);
		m_categoryLabel			= new LWLabel("");
		m_categoryComboBox			= new ComboBox(false);
		// Category accepts only listed items, while the subcategory box below is editable so the
		// user can type a new subcategory.
		m_categoryComboBox.setEditable(false);
		
		m_subcategoryLabel		= new LWLabel("");
		m_subcategoryComboBox		= new ComboBox(false);
		m_subcategoryComboBox.setEditable(true);
		
		
		// The selection component must exist before the lists are registered with it and before
		// setLabels sets its captions.
		m_selectionComponent = new VtoSelectionComponent( getImageLoader() );
		m_typesPanel         = new VtxGBPanel(new GridBagLayout());
		m_typesInnerPanel         = new VtxGBPanel(new GridBagLayout());
		m_typesContainer = new GroupBoxContainer();
	
		m_sourceList    = new VtoGeneralPageSourceList();
		m_destinationList = new VtoGeneralPageDestinationList();

		// Registering the lists makes getSource and getDestination return these same objects.
		setDestination(m_destinationList );
		setSource( m_sourceList );
		

		
		// Registry and target service failures are only traced, so m_Registry, m_reportTypes or
		// m_VdnTargetService can be left null.
		try
		{
			m_Registry = m_client.getEMClientRegistry();	
			m_reportTypes = m_Registry.getAvailReportTypes();
			m_VdnTargetService = EMClient.getBackendTargetService();
		}
		catch(InitException e)
		{
			VxxtTRACE.out( "Caught InitException in General Page!" );
		}
		catch(RegistryException e)
		{
			VxxtTRACE.out( "Caught RegistryException in General Page!" );
		}
		// Binds each label to its field for accessibility.
		m_objectNameLabel.setLabelFor(m_nameField);
		m_titleLabel.setLabelFor(m_titleField);
		m_ownerLabel.setLabelFor(m_ownerField);
		m_descriptionLabel.setLabelFor(m_descriptionText);
		m_categoryLabel.setLabelFor(m_categoryComboBox);
		m_subcategoryLabel.setLabelFor(m_subcategoryComboBox);
		
		m_destinationTypeLabel.setLabelFor(m_destinationTypeChoice);
	    
	}
	protected void setDestination( VtoDataSelectionInterface  vdsi )
	{
		// validate re-lays out the page after the selection component swaps its list.
		m_selectionComponent.setDestination( vdsi );
		this.validate();
	}
	protected void setSource( VtoDataSelectionInterface vdsi  )
	{
		m_selectionComponent.setSource( vdsi  );
		this.validate();
	}
	public VtoDataSelectionInterface  getSource(  )
	{
		return m_selectionComponent.getSource();
	}
	public VtoDataSelectionInterface  getDestination(  )
	{
		return m_selectionComponent.getDestination();
	}
	public VtoSelectionComponent getselectionComponent( )
	{
		return m_selectionComponent;
	}
	
	/*
	*Fill the Report Source table with all possible VdnTarget objects for the
	* target types of the given report type
	*
	*@param serviceType The report type
	*/
	
	public void setDestinationType(String serviceType) 
	{
		// Becomes false after the first target type whose targets load; that batch replaces the
		// source list and later batches are appended.
		boolean isFirst = true;

		try 
		{
			String newName = null;
			Vector valid = new  Vector(1,1);
			String str = serviceType;
			// Reads the target types declared by the report type definition named by serviceType,
			// a backend report type.
			String[] targetTypes =  m_Registry.getReportTypeDefinition(str).getTargetTypes();
			for(int i=0; i<targetTypes.length; i++) {
				// A blank entry empties the source list; entries after it can still add targets.
				if (targetTypes[i].trim().length() > 0) {
					String type = (String)m_hVdnTargetTypes.get(targetTypes[i]);
					// Target types with no display name recorded by getTypeDisplayStr are skipped
					// entirely.
					if(type != null) {	
						Image TypeImage = (Image)m_hVdnTargetIcon.get(type);
					
						// The list image is set to this type's icon before this type's targets are
						// added.
						m_sourceList.setImage(TypeImage);
						try
						{
							VdnTarget[] t = null;
							// The database target type is widened to the list of valid database
							// target types from ReportingTypeConst.
							if (targetTypes[i].equals("oracle_sysman_database"))
							{
								String[] validTargetTypes = ReportingTypeConst.getValidDatabaseTargets();
								t =Target.toVdnArray(m_client.getTargetManager().getTargets(validTargetTypes));
							}
							else
							{
								t= Target.toVdnArray( m_client.getTargetManager().getTargets(targetTypes[i]) );
							}
							// Example: types a then b, both mapped: a's targets init the list, b's
							// are inserted; if a throws, b's targets init it instead.
							if(isFirst) {	
								m_sourceList.init(t);
								isFirst = false;
							}
							else 
							{
								m_sourceList.insertNewData( t );
							}
						}
						catch(Exception e1)
						{
							VxxtTRACE.out("Got Exception no Targets for : " + targetTypes[i]);
						}
					}
				}
				else {
					m_sourceList.emptyList();
				}
			}
			// Any type change empties the destination list, so previous selections never carry
			// over to a new type.
			m_destinationList.removeAll();
		}
		catch (Exception e)
		{
			VxxtTRACE.out( e.toString() );
		}
		catch (Throwable t)
		{
			ReportingUtilities.displayExceptionBox(m_hiddenFrame,t);
		}
	}
	
	/*
	*Get the backend report type of the selected display name
	*
	*
	*/
	
	protected String getDestinationType() {
		// Converts the selected display name to its backend type; a name not in the table is
		// returned unchanged.
		String str = getDestinationTypeField().getSelectedItem();
		String type = (String)m_ServiceTypeTable.get(str);
		return (type == null ? str : type);
	}
		
	protected String getDisplayTypeName(String backEndName)
	{
		if(m_hVdnTargetTypes != null) {
			// Returns null when the backend target type has no recorded display name.
			String displayName = (String)m_hVdnTargetTypes.get(backEndName);
			if(displayName != null) return displayName;
		}
		return null;
	}
		
	protected String getBackEndTypeName(String displayName)
	{
		if(m_hVdnDisplayTargetTypes != null) {
			// Returns null when the display name was never recorded.
			String backEndName = (String)m_hVdnDisplayTargetTypes.get(displayName);
			if(backEndName != null) return backEndName;
		}
		return null;
	}
		
	public LWChoice getDestinationTypeField() {
		return m_destinationTypeChoice;
	}

	public LWTextField getOwnerField() {
		return m_ownerField;
	}

	public LWTextField getNameField() {
		return m_nameField;
	}

	public LWTextArea getDescriptionField() {
		return m_descriptionText;
	}
	
	
	/*
	*   Create the basic layout panel which will contain the various
	*  components of the General Page.
	*/
	private void createBasePanel()
	{
		// The whole form is added to the centre of a BorderLayout so it takes all of the page.
		this.setLayout(new BorderLayout());
		this.add(getBasePanel(), "Center");
		
		// Registers this page as the action listener of the selection component's buttons.
		m_selectionComponent.addButtonListeners( this );

		// Listeners are attached after layout, so filling the combos during construction fires
		// none of them.
		setListeners();
		
		m_selectionComponent.validate();
		this.validate();
	}

	private LWContainer getBasePanel()
		{
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
		
			int align = GridBagConstraints.NORTHWEST;
			int fill  = GridBagConstraints.HORIZONTAL;
			Insets insets = new Insets(EXT_MARGIN, EXT_MARGIN, 1, EXT_MARGIN);
			// Three rows stacked top to bottom: the text fields, the publish and category row,
			// then the types box.
			ReportingUtilities.addComponent(p, getTopPanel(), align, fill, 1, 0, -1, -1, insets, 0, 0, 1.0, 0.0);

			insets = new Insets(1, EXT_MARGIN, 1, EXT_MARGIN);
			ReportingUtilities.addComponent(p, getMiddlePanel(), align, fill, 1, 0, -1, -1, insets, 0, 0, 1.0, 0.0);

			// Only the bottom row uses BOTH fill and a non-zero last weight, so spare height goes
			// to the target selection box.
			fill  = GridBagConstraints.BOTH;
			insets = new Insets(1, EXT_MARGIN, EXT_MARGIN, EXT_MARGIN);

			ReportingUtilities.addComponent(p, getBottomPanel(), align, fill, 1, 0, -1, -1, insets, 0, 0, 1.0, 1.0);
		
	
			return (p);
		} 
	 
	private LWContainer getTopPanel()
		{
			 
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
			
			int align = GridBagConstraints.NORTHWEST;
			Insets insets = new Insets(1, 1, 1, 1);
			
			// Labels sit in a column that does not stretch; the fields column to its right
			// stretches horizontally.
			ReportingUtilities.addComponent(p, getTopLabelsPanel(), align, GridBagConstraints.NONE, 1, 1, -1, -1, insets, 0, 0, 0.0, 0.0);
			insets = new Insets(1, 1, 1, 1);
			ReportingUtilities.addComponent(p, getTopFieldsPanel(), align, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, insets, 0, 0, 1.0, 0.0);
		
		 	return (p);
		}
		
		private LWContainer getTopLabelsPanel()
		{
			
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
			int align = GridBagConstraints.NORTHWEST;
			int fill  = GridBagConstraints.NONE;
			// Labels are added in the same order as their fields: name, title, description.
			ReportingUtilities.addComponent(p, m_objectNameLabel, align, fill, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, PAD, 0.0, 0.0);	
			ReportingUtilities.addComponent(p,	m_titleLabel, align, fill, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, PAD, 0.0, 0.0);	
			ReportingUtilities.addComponent(p,	m_descriptionLabel, align, fill, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 10, 0.0, 0.0);	
			return p;
		}
		private LWContainer getTopFieldsPanel()
		{
			
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
			int align = GridBagConstraints.NORTHWEST;
			int fill  = GridBagConstraints.NONE;

			// The owner label and field are added right after the name field and before the title,
			// so owner shares the name row.
			ReportingUtilities.addComponent(p, m_nameField, align, fill, 1, 3, -1, -1, new Insets(1, 1, 1, 1), 40, 0, 0.0, 0.0);
			ReportingUtilities.addComponent(p, m_ownerLabel, align, fill, 1, 1, -1, -1, new Insets(1, 10, 1, 1), 0, PAD, 0.0, 0.0);
			fill  = GridBagConstraints.HORIZONTAL;
			ReportingUtilities.addComponent(p, m_ownerField, align, fill, 1, 0, -1, -1, new Insets(1, 10, 1, 1), 0, 0, 1.0, 0.0);
			ReportingUtilities.addComponent(p, m_titleField, align, fill, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 1.0, 0.0);
			
			
			ReportingUtilities.addComponent(p, m_descriptionScrollBox, align, fill, 1, 0, -1, -1, new Insets(1, 1, 1, 1), 0, 0, 1.0, 0.0);
		
		 	return p;
		 
		}
	
	
	private LWContainer getMiddlePanel()
		{
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
			
			int align = GridBagConstraints.NORTHWEST;
			Insets insets = new Insets(1, 1, 1, 20);
			// The publish checkbox is placed to the left of the category block.
			ReportingUtilities.addComponent(p, m_publishCheckBox, align, GridBagConstraints.VERTICAL, 0, 1, -1, -1, insets, 0, PAD, 0.0, 0.0);
			
			
			insets = new Insets(5, EXT_MARGIN, 10, 1);
			ReportingUtilities.addComponent(p, getCategoryPanel(), align, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, insets, 0, 0, 1.0, 0.0);
			
			return p;
		}
		private LWContainer getCategoryPanel()
		{
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
			
			int align = GridBagConstraints.NORTHWEST;
			Insets insets = new Insets(0, 0, 0, 0);
			
			// Category and subcategory labels go in one column, their combos in a stretching
			// column beside it.
			ReportingUtilities.addComponent(p, getCategoryLabelsPanel(), align, GridBagConstraints.NONE, 1, 1, -1, -1, insets, 0, 0, 0.0, 0.0);

			insets = new Insets(0, INT_MARGIN, 0, 0);		
			ReportingUtilities.addComponent(p,getCategoryFieldsPanel(), align, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, insets, 0, 0, 1.0, 0.0);
			
			return p;
		}
		
		private LWContainer getCategoryLabelsPanel()
		{
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
			
			int align = GridBagConstraints.NORTHWEST;
			int fill  = GridBagConstraints.HORIZONTAL;
			
			Insets insets = new Insets(0, 0, 5, 0);
			// The bottom inset of 5 matches the one on the category combo so both rows line up.
			ReportingUtilities.addComponent(p, m_categoryLabel, align, fill, 1, 0, -1, -1, insets, 0, PAD, 0.0, 0.0);

			insets = new Insets(0, 0, 0, 0);		
			ReportingUtilities.addComponent(p,m_subcategoryLabel, align, fill, 1, 0, -1, -1, insets, 0, PAD, 0.0, 0.0);
			
			return p;
		}
		private LWContainer getCategoryFieldsPanel()
		{
			LWContainer p = new LWContainer();
			p.setLayout(new GridBagLayout());
			
			int align = GridBagConstraints.NORTHWEST;
			int fill  = GridBagConstraints.HORIZONTAL;
			
			Insets insets = new Insets(0, 0, 5, 0);
			ReportingUtilities.addComponent(p, m_categoryComboBox, align, fill, 1, 0, -1, -1, insets, 0, 0, 1.0, 0.0);

			insets = new Insets(0, 0, 0, 0);		
			ReportingUtilities.addComponent(p,m_subcategoryComboBox, align, fill, 1, 0, -1, -1, insets, 0, 0, 1.0, 0.0);
			
			return p;
		}

	private GroupBoxContainer getBottomPanel() {

		// The type label and choice form the title of the group box, not its content.
		m_typesPanel.add( m_destinationTypeLabel, 0,0,1,1, 0, GridBagConstraints.WEST, 1.0, 0.0, 10,10,0,0);
		m_typesPanel.add( m_destinationTypeChoice, 1,0,1,1, 0, GridBagConstraints.WEST, 1.0, 0.0, 10,10,0,0);
		
		// Generic, non-generic and the selection panel are stacked; only the selection panel gets
		// vertical weight.
		m_typesInnerPanel.add( m_genericCheckBox, -1, -1, 0,1, 0, GridBagConstraints.WEST, 1.0, 0.0,
								   EXT_MARGIN, EXT_MARGIN, 0, 0 );
		m_typesInnerPanel.add( m_nongenericCheckBox, -1, -1, 0,1, 0, GridBagConstraints.WEST, 1.0, 0.0,
								   EXT_MARGIN, EXT_MARGIN, 0, 0 );
		m_typesInnerPanel.add( m_selectionComponent.getInnerPanel(), -1, -1, 0,1, 1, GridBagConstraints.WEST, 1.0, 1.0,
								   EXT_MARGIN, EXT_MARGIN, EXT_MARGIN, EXT_MARGIN );
							   
		m_selectionComponent.setVisible(true);
		
		m_typesContainer.setTitle(m_typesPanel);
		m_typesContainer.setContent( m_typesInnerPanel);
		
		return m_typesContainer;
	}
	
	
	private void setLabels() {
		// Captions for every label and box come from the bundle; none are fixed strings.
		m_publishCheckBox.setLabel( m_msgBundle.getMessage("11032", false));
		m_nongenericCheckBox.setLabel(m_msgBundle.getMessage("4065", false));
		m_genericCheckBox.setLabel(m_msgBundle.getMessage("4047", false));
		m_ownerLabel.setText( m_msgBundle.getMessage("4046", false));
		m_titleLabel.setText( m_msgBundle.getMessage("11030", false));
		m_objectNameLabel.setText( m_msgBundle.getMessage("4008", false));
		m_selectionComponent.setDestinationLabel( m_msgBundle.getMessage("4012", false));
		m_selectionComponent.setSourceLabel( m_msgBundle.getMessage("4013", false));
		m_descriptionLabel.setText( m_msgBundle.getMessage("11031", false));	
		m_destinationTypeLabel.setText( m_msgBundle.getMessage("4011", false));
		m_categoryLabel.setText( m_msgBundle.getMessage("4035", false));
		m_subcategoryLabel.setText(m_msgBundle.getMessage("4036", false));
	}
	

	private void setListeners() {

		NameListener nameListener = new NameListener(this);
		// Every change to the name text re-runs checkName.
		m_nameField.addTextListener(nameListener);
		
		//Add a listener on the destination type to get actions when user changes the type
		m_destinationTypeChoice.addItemListener(new DestinationTypeListener(this));
		
		//Add listeners for the SubCategory ComboBox!
		SubCategoryListener subCategoryListener = new SubCategoryListener(this);
		// One listener object serves item, focus and text events of a combo, so its dirty flag is
		// shared across all three.
		m_subcategoryComboBox.addItemListener(subCategoryListener);
		m_subcategoryComboBox.addFocusListener(subCategoryListener);
		m_subcategoryComboBox.addTextListener(subCategoryListener);
		
		//Add listeners for the Category ComboBox
		CategoryListener catListener = new CategoryListener(this);
		m_categoryComboBox.addItemListener(catListener);
		m_categoryComboBox.addFocusListener(catListener);
		m_categoryComboBox.addTextListener(catListener);
		
		PublishCheckBoxListener publishListener = new PublishCheckBoxListener(this);
		m_publishCheckBox.addItemListener(publishListener);
		// Only the generic box has a listener; its state alone decides whether targets may be
		// selected.
		m_genericCheckBox.addItemListener(new GenericCheckBoxItemListener(this));

		m_descriptionText.addTextListener(new DescriptionTextListener(this));

	}
	
	
	public void setdescriptionText(String desc) {
		m_descriptionText.setText(desc);
	}

	public void setObjectName(String name) {
		m_nameField.setText(name);
	}

	public void setObjectOwner(String owner) {
		m_ownerField.setText(owner);
	}
	
	public void setObjectTitle(String title) {
		m_titleField.setText(title);
	}

	public void setObjectDescription(String desc) {
		m_descriptionText.setText(desc);
	}

	public void setObjectType(String type) {
		
		// Selects by display name, not backend type.
		m_destinationTypeChoice.select(type);
	}
	
	public void setObjectGeneric(boolean generic) {
		m_genericCheckBox.setState(generic);
	}

	public void setObjectInfoSources(VdnTarget[] targets) {
		// Replaces the destination list with the given targets.
		m_destinationList.init(targets);
	}

	public String getdescriptionText() {
		String newDesc = null;
		newDesc = m_descriptionText.getText();
		return newDesc;
	}
	public String getObjectName() {
		return m_nameField.getText();
	}
	
	public String getObjectOwner() {
		return m_ownerField.getText();
	}
	
	public String getObjectTitle() {
		return m_titleField.getText();
	}
	
	public String getObjectDescription() {
		return m_descriptionText.getText();
	}
	
	public String getObjectType() {
		// Returns the display name; storeDefinitionInfo converts it to the internal type through
		// the registry.
		return m_destinationTypeChoice.getSelectedItem();
	}
	
	public boolean getObjectGeneric() {
		return m_genericCheckBox.getState();
	}
	
	public String getObjectTargeType() {
		
		return "";
	}
	
	public VdnTarget[] getObjectInfoSources() {
		// The result may be null, which storeDefinitionInfo treats as no information sources.
		return m_destinationList.getAll(); 
	}
	
	public boolean isPublished()
	{
		return m_publishCheckBox.getState();
	}
	
	/*
	*If the user say Cancel when they try to change the type this method reverts
	* to the old type
	*/
	void revertType()
	{
		// A negative stored index means no type was accepted, so the first entry is selected.
		if (getChoiceIndx() >= 0)
		{
			this.getDestinationTypeField().select(getChoiceIndx());
		}
		else this.getDestinationTypeField().select(0);
	}
	
	
	public void selectDestinationType(String targetType) 
	{
		// Unlike setObjectType, this also records the new index as the one revertType returns to.
		getDestinationTypeField().select(targetType);
		m_destTypeChoiceIndx = m_destinationTypeChoice.getSelectedIndex();
	}
	
	/*
	*Getter for retaining the changes made to the Type
	*/
	public int  getChoiceIndx(  )
	{
		return m_destTypeChoiceIndx;
	}
	
	public void setChoiceIndx( int newindex  )
	{
		m_destTypeChoiceIndx = newindex;
	}
	/*
	*Show ok Cancel dialog when the targetType changes
	*if the topics page is not empty
	*/
	protected int showAlert()
	{
		// Builds an alert owned by the page frame with button code 4 as default; the listener
		// treats 4 as revert and 1 as accept.
		MessageBundle m_mb = new MessageBundle("VtReporting");
		AppAlert al = new AppAlert(getFrame(), m_mb.getMessage("4048", false), 1, 5);
		al.setDefaultButton( 4);
		return al.runAlert(); 
	}
	/*
    * Narrows the given object to a report definition.
    * 
    * @param object a BO object
    */
    public void setObject( VboObject object )
    {
        // Every object set here is narrowed to a report definition before it is stored.
        m_obj = VboReportDefnHelper.narrow( object);
    }
	

    protected void onSetActive()
    {
		
        super.onSetActive();
    }
   
    /*
    *Returns the backend object of the property sheet
    */
     protected VboObject getObject()
    {
        // Returns the sheet object's backend object, which is not necessarily m_obj.
        return getPS().getObject().getBackendObj();
    }

    
    /**
     * Called when page created.
     */
    protected void onCreatePage()
    {  
        // Must run before initializePage, since setDefinitionInfo and doCreationWork branch on
        // this mode.
        m_createMode =  ((VtoReportDefnPropertySheet)getPS()).getCreateMode();
        
        if (!m_isCreated)
	        	{	          
		   		m_isCreated = true;
	         }
    }
 	/*
	*Set the owner field to the name of the logged in user
	*/
	private void setUserName() {
	    String owner;
		// An alternate login takes the standalone user name; otherwise the session key's user name
		// is used.
		if ( m_client.wasAlternateLogin() )
		{
			owner = EMReportingRootSource.getStandaloneUserName();
		}
		else
			owner = m_client.getSessionKey().username;
		setObjectOwner(owner);
	}
    
      /*
	*Set which fields can be edited for the current creation mode
	*/   

	private void doCreationWork()
	{
		// Each create mode sets its own owner and editability rules; modes not listed leave every
		// field editable.
		if (m_createMode == VtoReportDefnPropertySheet.CREATE_NEW)
		{
			//Set User Name here!!
			setUserName();
			m_ownerField.setEditable(false);
			((VtoReportDefnPropertySheet)getPS()).setEnableSaveAs(false);	
		}
		else if(m_createMode == VtoReportDefnPropertySheet.CREATE_LIKE)
		{
			//Set User Name here!!
			setUserName();
			m_ownerField.setEditable(false);
			((VtoReportDefnPropertySheet)getPS()).setEnableSaveAs(false);	
			// Create-like starts from a copied name, so the whole name is selected for the user to
			// type over it.
			m_nameField.selectAll(); 
		}
		else if (m_createMode == VtoReportDefnPropertySheet.CREATE_FOREIGN)
		{
			// Foreign mode keeps the owner loaded from the report and only locks the owner field.
			m_ownerField.setEditable(false);
		}
		
		
		else if (m_createMode == VtoReportDefnPropertySheet.VIEW)
		{
			// View mode makes every text field read-only, disables the type choice and turns off
			// Save.
			m_titleField.setEditable(false);
			m_ownerField.setEditable(false);
			m_nameField.setEditable(false);
			m_descriptionText.setEditable(false);
			m_destinationTypeChoice.setEditable(false);
			m_destinationTypeChoice.setEnabled(false);
			((VtoReportDefnPropertySheet)getPS()).setEnableSave(false);
		}
		else if (m_createMode == VtoReportDefnPropertySheet.EDIT)
		{
			try 
			{
				// EDIT shows the stored owner and compares it with the logged-in user to set
				// m_isOwner.
				setObjectOwner(m_obj.getOwner());
				String name="";
				if ( m_client.wasAlternateLogin() )
				{
					name = EMReportingRootSource.getStandaloneUserName();
				}
				else
				{
					name = m_client.getSessionKey().username;
				}
				if(!m_obj.getOwner().equals(name))
				{
						m_isOwner  = false;
				}
			}
			catch (Exception e)
			{
				VxxtTRACE.out(e);
			}
			// Name and owner cannot change while editing; title and description stay editable.
			m_ownerField.setEditable(false);
			m_nameField.setEditable(false);
			
			
			
		}

	}
	
	/*
	* Private Method to fill the properties from an existing report definition!
	*/
	private void setBasicInfo() throws Exception 
	{
		Hashtable mandatoryRepVars = null;
		Vector categoryVector = null;
		m_obj.getElements();
   		VdnTarget[] infoSources = null; 
		m_publishCheckBox.setState(m_obj.isPublished());		
		setObjectName(m_obj.getReportName());	
	 	setObjectTitle(m_obj.getTitle());
  		setObjectDescription(m_obj.getDescription());
		// A blank or null stored category shows a placeholder message in the text field instead of
		// selecting an item.
		if ((m_obj.getCategory() != null) && (!(m_obj.getCategory().trim()).equals("")))
		{
			m_categoryComboBox.select(m_obj.getCategory());
		}
		else m_categoryComboBox.getLWTextField().setText(m_msgBundle.getMessage("4050", false));
		// The subcategory is handled the same way with its own placeholder message.
		if ((m_obj.getSubCategory() != null) && (!(m_obj.getSubCategory().trim()).equals("")))
		{
			m_subcategoryComboBox.select(m_obj.getSubCategory());
		}
		else m_subcategoryComboBox.getLWTextField().setText(m_msgBundle.getMessage("4051", false));

		// Selects the display name of the stored report type; the registry maps the backend type
		// to it.
		setObjectType(m_Registry.getReportTypeDefinition(m_obj.getReportType().toString()).getUserVisibleName());			
		// Reloads the source list for that type, which also empties the destination list, so the
		// stored sources must be moved only after this.
		setDestinationType(getDestinationType());
		setChoiceIndx(getDestinationTypeField().getSelectedIndex());
		boolean isGeneric =  m_obj.getIsGeneric();
		m_genericCheckBox.setState(isGeneric);			
		m_nongenericCheckBox.setState(!isGeneric);
		// For a generic report this disables the selection component and moves any destination
		// targets back to the source list.
		if(m_genericCheckBox.getState()) doGenericWork(!m_genericCheckBox.getState());
		
		// The enterprise report type locks generic settings and target selection via
		// doGeneratedTypeWork.
		if (getDestinationType().trim().equals("oracle_sysman_report_enterprise"))
		{
			doGeneratedTypeWork(true);
		}

		if(m_obj.getAreInfoSourcesEmpty() == false)
		{
			infoSources = m_obj.getInfoSources();
			if(!m_obj.getAreInfoSourcesEmpty())
			{
				m_obj.getInfoSources();
			}
			// Moves the stored information sources from the source list into the emptied
			// destination list.
			m_sourceList.moveToDestination( m_destinationList, infoSources);
		}
	}
			
	/*
	*This private method fills the page according to the creation mode
	*/
	
	private void setDefinitionInfo()
        {
        
	        try
	        {
	        	// A new report first loads targets for whatever type is selected, then tries to
	        	// switch to the database type and loads again.
	        	if(m_createMode == VtoReportDefnPropertySheet.CREATE_NEW)
	        			{
	        				
						setDestinationType(getDestinationType());
						setChoiceIndx(getDestinationTypeField().getSelectedIndex());
						
						// Publishing starts checked only when the web server is configured for the
						// client.
						if (ConfigurationHelper.isWebServerConfigured(m_client))
							m_publishCheckBox.setState(true);
						else  m_publishCheckBox.setState(false);
						
						try
			        		{
							    // If the database type name cannot be resolved, the failure is
							    // ignored and the first sorted type stays selected.
							    setObjectType(VxxTypes.getUserVisibleTypeName("oracle_sysman_database"));	
			        		}
			        		catch(Exception e1)
			        		{
			        		}				
						
						setDestinationType(getDestinationType());
						setChoiceIndx(getDestinationTypeField().getSelectedIndex());
				
	        				}	
				else if(m_createMode == VtoReportDefnPropertySheet.CREATE_LIKE)
				{
					// Create-like, foreign, view and edit modes all copy the stored report into
					// the fields.
					setBasicInfo();
				}
        				else if(m_createMode == VtoReportDefnPropertySheet.CREATE_FOREIGN)
				{
					setBasicInfo();
				}
	        		else if(m_createMode == VtoReportDefnPropertySheet.VIEW)
				{
					setBasicInfo();			
							
					//set the user Info
        					setObjectOwner(m_obj.getOwner());
	        		}
	        		else if(m_createMode == VtoReportDefnPropertySheet.EDIT)
	        		{
	        			setBasicInfo();
					    setObjectOwner(m_obj.getOwner());
					
	        		}
		}
		catch (Throwable e) {
		    	// Any failure while filling fields is shown in an exception box owned by the
		    	// hidden frame.
		    	ReportingUtilities.displayExceptionBox(m_hiddenFrame,e);
		}

	}
	
	public Hashtable storeDefinitionInfo()
	{
	  	// Errors are collected in this vector and returned under one message key; an empty table
	  	// means the fields were stored.
	  	Vector possibleErrors = new Vector();
	  	Hashtable h = new Hashtable(4);
		try {
			  m_obj.setReportName(getObjectName() );
			  m_obj.setOwner(getObjectOwner() );
			  m_obj.setTitle(getObjectTitle() );
			  m_obj.setDescription(getObjectDescription() );
			 	// The display name is converted to the registry's internal report type; a
			 	// RegistryException here stops the remaining fields being copied.
			 	m_obj.setReportType(m_Registry.getInternalReportType(getObjectType()));
			  m_obj.setIsGeneric(getObjectGeneric());
			  // Category and subcategory are taken from the combo text fields, so typed or
			  // placeholder text is stored as is.
			  m_obj.setCategory(m_categoryComboBox.getLWTextField().getText());
			  m_obj.setSubCategory(m_subcategoryComboBox.getLWTextField().getText());
	   		m_obj.setPublished(m_publishCheckBox.getState());
			// No destination targets sets the empty flag instead of storing sources.
			if(getObjectInfoSources() == null) 
			{
				m_obj.setAreInfoSourcesEmpty(true);
			} 
			else 
			{
				m_obj.setAreInfoSourcesEmpty(false);
			  getObjectInfoSources();
				
			  m_obj.setInfoSources(this.getObjectInfoSources());
			}
			// A non-generic report of any type but the enterprise type must have at least one
			// information source.
			if(getObjectGeneric() == false)
			{
				    if ( getDestinationType().trim().equals("oracle_sysman_report_enterprise") == false )
				{
					if(getObjectInfoSources() == null) {
						possibleErrors.addElement(m_msgBundle.getMessage("4060", false));
					}
				}
	    	if(possibleErrors.size() > 0){
					
					// Example: a non-generic database report with no sources returns a table with
					// one key mapped to a one-message vector.
					h.put(m_msgBundle.getMessage("1001", false), possibleErrors);
				
					return h;
				}	
			}
	  	}catch(VboInsufficientInitException ie) {
				VxxtTRACE.out("Got an exception in storeDefinitionInfo of VtoReportDefnGenPage!");
				// The exception text is returned as the error so the caller can show it.
				possibleErrors.addElement(ie.toString());
				h.put(m_msgBundle.getMessage("1001", false), possibleErrors);
				return h;
		}
		catch(RegistryException e1)
		{
			// A registry error is only traced and an empty table is returned, which reads as
			// success.
			VxxtTRACE.out("Got registry exception when trying to get internal name for the ReportType");
		}
		catch (Throwable ex) {
		    	// Any other failure is reported as its text under the same error key.
		    	possibleErrors.addElement(ex.toString());
		    	h.put(m_msgBundle.getMessage("1001", false), possibleErrors);
		}
    	return h;
	}
	public VboReportDefn getReport() {
		return m_obj;
	}
	public void doGenericWork(boolean gen) {
		// gen true enables target selection; the generic listener passes the inverse of the
		// generic box, so generic reports disable it.
		m_selectionComponent.setEnabled(gen);
		
		if(!gen) { 			
		// When selection is disabled, all chosen targets are moved back to the source list.
		VdnTarget [] tArray = m_destinationList.getAll();
			
			/*
			* Move every entry back to the source list; the first entry is taken each time
			*/
			int selIndex = 0;
			
			// The loop count is the length taken before any move and the index stays 0, so each
			// pass handles whatever is first; three targets take three passes at index 0.
			if(tArray != null) 
			{
				for (int i = 0; i < tArray.length ; i++) 
				{	
					m_destinationList.selectAt(selIndex);
					m_sourceList.dataSelected( m_destinationList.getSelectedData() );
				}
			}	
		}		
	}
	/*
	* disable the selection component and non-generic radio button if you're editing a generated report
	*
	*/
	
	public void doGeneratedTypeWork(boolean doIt)
	{
		if (doIt)
		{	
			// Locks the page for the generated type: no target selection and non-generic forced on
			// with both boxes disabled.
			m_selectionComponent.setEnabled(false);
			m_nongenericCheckBox.setState(true);
			
			m_genericCheckBox.setEnabled(false);
			m_nongenericCheckBox.setEnabled(false);
		}
		else 
		{
			// Unlocking re-enables the controls but leaves the generic boxes in their current
			// state.
			m_selectionComponent.setEnabled( true );
			
			m_genericCheckBox.setEnabled(true);
			m_nongenericCheckBox.setEnabled(true);
		}
	}
	

	private String getTypeDisplayStr(String targetType) {
		
		DisplayDriver displayDriver = null;
		Image img = null;
		String displayStr = targetType;
		// The registry may name a display driver class for this target type; without one the
		// backend name itself is the label.
		String className = m_Registry.getDisplayDriver(targetType);
		
	 try
	 {
		
		if(className != null) 
		{
		 	// The driver is created by reflection; class loading and instantiation errors are
		 	// traced and the backend name is kept.
		 	displayDriver = (DisplayDriver) Class.forName(className).newInstance();
			ClientRuntime cr = ClientRuntime.getDefault();
			// The default client runtime gets this page's image loader only if no loader resource
			// is set yet.
			if (cr.getResource("EMSDK_IMG_LDR_RSC") == null) {
				cr.setResource("EMSDK_IMG_LDR_RSC", getImageLoader());
			}
			displayDriver.setClientRuntime(cr);
			displayStr = displayDriver.getLabel(targetType, null);	
		}
	}catch(ClassNotFoundException e)
		 {
		 	VxxtTRACE.out(e.toString());
		 }
		 catch(IllegalAccessException e)
							 {
		VxxtTRACE.out(e.toString());
	 
	}
	catch(InstantiationException e)
	{
		VxxtTRACE.out(e.toString());
	}
		
		// A null or empty label from the driver falls back to the backend target type name.
		if(displayStr == null || displayStr.equals("")) displayStr = targetType;
		
		if(displayDriver != null) 
		{
			try 
			{
		  	 // Any failure getting the driver icon is treated as no icon.
		  	 img = displayDriver.getIcon(targetType, null, 0);
			 }
			
			catch (Exception e)
			{
				img = null;
			}
		}
				
	
		if(img == null) 
		{
			// The default icon is loaded once and cached in the static field for all later types.
			if(m_defaultServiceIcon == null)
		  		m_defaultServiceIcon = new ImageBundle(getImageLoader(), "Vta").getImage("2264");	
			img = m_defaultServiceIcon;
	
		}
					 
		// Maps are filled only the first time a display name is seen: if types x and y both show
		// as the same label, only x gets an entry, so setDestinationType later skips y.
		if(img != null && !m_hVdnTargetIcon.containsKey(displayStr)) 
		{
			
			m_hVdnTargetIcon.put(displayStr, img);

			if(!m_hVdnTargetTypes.containsKey(targetType)) 
			{
				m_hVdnTargetTypes.put(targetType, displayStr);
				m_hVdnDisplayTargetTypes.put(displayStr, targetType);
			}
		}
			
	// The label is returned even when no map entry was added.
	return displayStr;
	}

	protected boolean isGeneralPageInitilized() 
	{
		return m_initialized;
	}
	protected void		initializePage()  throws VtoException	
	{
		// Runs once; later activations keep the fields as they are.
		if (isGeneralPageInitilized())
					return;
			
				Vector types = new Vector();
				int errCount = 0;
				// m_reportTypes must be non-null here, so the registry lookup in
				// createBaseControls has to have succeeded.
				for(int i = 0; i < m_reportTypes.length; i++) {
					try {
						String[] targetTypes = m_Registry.getReportTypeDefinition(m_reportTypes[i]).getTargetTypes();
						
							if(targetTypes != null) 
							{
								for(int temp = 0; temp < targetTypes.length; temp++)
									{
										// Called for its side effect of recording display names
										// and icons for each target type.
										getTypeDisplayStr(targetTypes[temp]);
									}
							}	
							if(m_Registry.getReportTypeDefinition(m_reportTypes[i]).getUserVisibleName() != null)
							{
							String visName = m_Registry.getReportTypeDefinition(m_reportTypes[i]).getUserVisibleName();
							// If two report types share a visible name, both names go into the
							// choice but the table keeps the later backend type.
							m_ServiceTypeTable.put(visName, m_reportTypes[i]); //DisplayStr + Backend Type
							
							String str = visName;
							boolean found = true;
							types.addElement(str);
						
							}
							else
							{
								VxxtTRACE.out(m_reportTypes[i] + " will not be displayed because it doesnt have a Visiblename which means that reportType is not registered yet!");
							}
						}catch(Exception e){
							VxxtTRACE.out("Got exception trying to getUserVisibleTypeName in Gen Page");
						}
					}
				
				
				m_initialized = true;
				// The type choice must be filled before setDefinitionInfo selects a type, and
				// editability is set only after the fields are filled.
				sortTypes(types);
				setDefinitionInfo();
				doCreationWork();
	  }
	
	/*
	*Sort the type names and fill the type choice with them
	*/
	private void sortTypes(Vector types)
	{
		LexicalComparator comparator = new LexicalComparator();
		String[] sortedTypes = new String[types.size()];
		types.copyInto(sortedTypes);
		// Sorts with the lexical comparator, so "b", "A", "a" become "A", "a", "b", and adds them
		// to the choice in that order.
		Sort.qSort(sortedTypes, sortedTypes.length, comparator);
		for (int t = 0; t < sortedTypes.length; ++t)
		{
			m_destinationTypeChoice.addItem(sortedTypes[t]);
		}
	}
		
	class LexicalComparator implements Comparator {		
		public int compare(Object o1, Object o2) {
			// Plain String.compareTo, which orders by character code and is case-sensitive.
			return ((String)o1).compareTo((String)o2);
		}
	}
	final class DestinationTypeListener implements ItemListener {
		VtoReportDefnGenPage m_page = null;
		public DestinationTypeListener(VtoReportDefnGenPage page)
		{
			m_page = page;
		}
		public final void itemStateChanged(ItemEvent e) {				
      
			// Page 1 of the sheet is the topics page; the prompt is needed only when it already
			// has topics.
			VtoReportDefnTopicPage topic = (VtoReportDefnTopicPage) m_page.getPS().getPageAt(1);
			if (!topic.isTopicsEmpty())
			{
				MessageBundle m_mb = new MessageBundle("VtReporting");
				int r = 4;
				// The first event shows the alert and stores the answer; the next event reuses
				// that answer without a dialog and clears the flag.
				if (m_typeFiredOnce == false) 
				{
					r = m_page.showAlert();
					m_prevAlertState = r;
					m_typeFiredOnce = true;
				}
				else
				{
					m_typeFiredOnce = false;
					r = m_prevAlertState;
				}
				switch (r)
				{
					case 4:
						// Answer 4 restores the last accepted type.
						m_page.revertType();
						break;
					case 1:
						// Answer 1 accepts the new type: reload targets, record the index and
						// reset the topics page.
						m_page.setDestinationType(m_page.getDestinationType());
						m_page.setChoiceIndx(m_page.getDestinationTypeField().getSelectedIndex());
						((VtoReportDefnTopicPage) m_page.getPS().getPageAt(1)).resetPage();
						break;
					default:
						break;	
				}
			}
			else
			{
				// With no topics the new type is applied without asking.
				m_page.setDestinationType(m_page.getDestinationType());
				m_page.setChoiceIndx(m_page.getDestinationTypeField().getSelectedIndex());		
			}
			// Runs after any revert, so it checks whichever type is selected at that point.
			if (getDestinationType().trim().equals("oracle_sysman_report_enterprise"))
			{
				m_page.doGeneratedTypeWork(true);
				m_isGeneratedType = true;
			}
			else if (m_isGeneratedType == true)
			{
				// Leaving the enterprise type unlocks the controls once and clears the flag.
				m_page.doGeneratedTypeWork(false);
				m_isGeneratedType = false;
			}
		}
	}
	class GenericCheckBoxItemListener implements ItemListener
	{
		VtoReportDefnGenPage m_page = null;
		public GenericCheckBoxItemListener(VtoReportDefnGenPage page)
		{
			m_page = page;
		}
		public void itemStateChanged(ItemEvent e) {	
			// Checking generic passes false, which disables selection and empties the destination
			// list.
			m_page.doGenericWork(!m_genericCheckBox.getState());
		}
	}
	
	class DescriptionTextListener implements TextListener 
	{
		VtoReportDefnGenPage m_page = null;
		public DescriptionTextListener(VtoReportDefnGenPage page)
		{
			m_page = page;
		}
		public void textValueChanged(TextEvent te) {
			if(m_page.getDescriptionField().getText() == null) {
				String desc = " ";		
			}						
		}
	}
	
	class NameListener implements TextListener 
	{
		VtoReportDefnGenPage m_page = null;
		public NameListener(VtoReportDefnGenPage page)
		{
			m_page = page;
		}
		public void textValueChanged(TextEvent te) {
			// Each edit re-validates the whole name; the cleaned text written back holds only
			// accepted characters, so a re-check finds none.
			m_page.checkName();
		}
	}
	
	/*
	*FocusListener for the ComboBox!
	*/
	
	class SubCategoryListener implements TextListener,ItemListener,FocusListener
	{
		VtoReportDefnGenPage m_page = null;
		/**
		 * Set by any text change and cleared on focus loss, so a new subcategory is taken only
		 * when the user leaves the box.
		 */
		boolean isValueChanged = false;
		public SubCategoryListener(VtoReportDefnGenPage page)
		{
			m_page = page;
		}
		public void focusGained(FocusEvent e){}
		public void focusLost(FocusEvent e)
		{
			if(e.getSource() == m_page.m_subcategoryComboBox)
			{
				if (isValueChanged)
				{
					// A non-empty value is added as a new subcategory if absent; an empty one
					// resets the box to its first item.
					if(!(m_page.m_subcategoryComboBox.getSelectedItem().equals("")))
					{
						m_page.addSubCategories();
						isValueChanged = false;
					}
					else
					{
						m_page.m_subcategoryComboBox.select(0);
						isValueChanged = false;
					}
				}
			}
		}
		public void itemStateChanged(ItemEvent e)
		{
		}
		public void textValueChanged(TextEvent e)
		{
			// Only marks the box dirty; the value is handled in focusLost.
			isValueChanged = true;
		}
	}
	
	class CategoryListener implements TextListener,ItemListener,FocusListener
	{
		VtoReportDefnGenPage m_page = null;
		boolean isValueChanged = false;
		public CategoryListener(VtoReportDefnGenPage page)
		{
			m_page = page;
		}
		public void focusGained(FocusEvent e){}
		public void focusLost(FocusEvent e)
		{
			if(e.getSource() == m_page.m_categoryComboBox)
			{
				if (isValueChanged)
				{
					// Same rule as subcategories: keep a non-empty value, otherwise select the
					// first item.
					if(!(m_page.m_categoryComboBox.getSelectedItem().equals("")))
					{
						m_page.addCategories();
						isValueChanged = false;
					}
					else
					{
						m_page.m_categoryComboBox.select(0);
						isValueChanged = false;
					}
				}
			}
		}
		public void itemStateChanged(ItemEvent e)
		{
		}
		public void textValueChanged(TextEvent e)
		{
			isValueChanged = true;
		}
	}
	
	class PublishCheckBoxListener implements ItemListener
	{
		VtoReportDefnGenPage m_page = null;
		public PublishCheckBoxListener(VtoReportDefnGenPage page)
		{
			m_page = page;
		}
		public void itemStateChanged(ItemEvent event)
		{
				// Only checking the box is checked; unchecking needs no test.
				if (m_publishCheckBox.getState())
				{
					try
					{
						// If the web server is not configured, an alert with a help link is shown
						// and the box is cleared.
						if (!ConfigurationHelper.isWebServerConfigured(m_client))
						{
							String alertMessage = m_msgGuiBundle.getMessage("5025",false);
							ReportingUtilities.displayAlertWithHelp(VtoReportDefnGenPage.m_hiddenFrame,alertMessage,2,"master","VtReportingConfigurationHelpID");
							m_publishCheckBox.setState(false);
						}
					}
					catch(Exception e)
					{
						// Any error while checking the configuration also clears the box.
						m_publishCheckBox.setState(false);
						VxxtTRACE.out("Got Exception trying to check if Web was configured in PublishCheckBoxListener");
					}
				}
		}
	}

	/*
	*Sets up all the possible subcategories!
	*/
	private void setSubCategories()
	{
		String subCategories[][] = (String [][])null;
		
		try
		{
			
			// Reads the distinct subcategory values stored for all reports; each row's first
			// column is one subcategory.
			subCategories = m_obj.executeQuery("select distinct SUB_CATEGORY from SMP_VBO_REPORTS");
		
			// Clears the combo before adding, so it and m_subcategories hold the same values in
			// query order.
			m_subcategoryComboBox.removeAll();
			for(int t =0; t < subCategories.length; ++t)
		     	{
				
				m_subcategories.addElement(subCategories[t][0]);
				
				m_subcategoryComboBox.addItem(subCategories[t][0]);
			} 
		
		}
		catch (Throwable exception)
		{
			// Query failures are shown to the user and leave the subcategory list empty.
			ReportingUtilities.displayExceptionBox(m_hiddenFrame,exception);
		}
	
	}
	/*
	*Add subCategory to ComboBox and makes it the current item if the subcategory doesn't already exist!
	*/
	protected void addSubCategories()
	{
	
		String selectedItem = m_subcategoryComboBox.getSelectedItem();
		// A name already present is left as it is, so duplicates are never added.
		if (!m_subcategories.contains(selectedItem))
		{
			m_subcategories.addElement(selectedItem);
			m_subcategoryComboBox.addItem(selectedItem);
			m_subcategoryComboBox.select(selectedItem);
		}

	}
	private void setCategories()
	{
		
		// Five fixed categories from the bundle, in this order, seed both the list and the combo.
		m_categories.addElement(getMessage("4203"));
		m_categories.addElement(getMessage("4204"));
		m_categories.addElement(getMessage("4205"));
		m_categories.addElement(getMessage("4206"));
		m_categories.addElement(getMessage("4540"));
		
		for (int t =0; t<m_categories.size(); ++t)
		{
			m_categoryComboBox.addItem((String)m_categories.elementAt(t));
		}
	}
	/*
	*Add category to ComboBox and makes it the current item if the category doesn't already exist!
	*/
	protected void addCategories()
	{
	
		String selectedItem = m_categoryComboBox.getSelectedItem();
		// Same duplicate check as for subcategories.
		if (!m_categories.contains(selectedItem))
		{
			m_categories.addElement(selectedItem);
			m_categoryComboBox.addItem(selectedItem);
			m_categoryComboBox.select(selectedItem);
		}

	}
	private VdnTypeOfTargetType[] getListOfSubmittableTargets()
	{
		VdnTypeOfTargetTypeSeqHolder holder = new VdnTypeOfTargetTypeSeqHolder();
		try
		{
			// The backend fills the holder; security and VDN errors return an empty array instead.
			m_VdnTargetService.getSubmittableTargetTypes(m_SessionKey, holder);
		}
		catch( VxxSecurityException e )
		{
				return new VdnTypeOfTargetType[0];
		}
		catch( VdnException e )
		{
			return new VdnTypeOfTargetType[0];
		}
		return holder.value;
	}
	
	
	
	public String checkStringForCharacters(String checkString)
	{
		String oldString = checkString;
		String newString = "";
		String invalidChars = "";
		boolean isFirstInvalidChar = true;
		// Defaults to the string length, meaning no invalid character, until one is found.
		int firstInvalidCharPosition = oldString.length();
		int lastInvalidCharPosition = -1;
		Vector invalidVec = new Vector(1,1);
		m_newString = "";
		if ( (oldString != null) && (oldString.length() > 0) )
		{
			for (int t = 0 ; t<oldString.length(); ++t)
			{
				String stripNonAlphabets = oldString.substring(t,t+1);
				// Each character is tested alone; invalid ones are recorded in order of
				// appearance.
				if (!checkCharacter(stripNonAlphabets))
				{
					if (isFirstInvalidChar)
					{
					firstInvalidCharPosition = t; 
					isFirstInvalidChar = false;
					}
					invalidVec.addElement(stripNonAlphabets);
					lastInvalidCharPosition = t;
				}

			}
			Enumeration en = invalidVec.elements();
			while (en.hasMoreElements())
			{
				String invalidChar = (String)en.nextElement();
				// indexOf finds the earliest remaining copy; since characters are recorded in
				// order, each removal deletes the leftmost bad one left.
				int invalidCharPosition = oldString.indexOf(invalidChar);
				String oldBit1 = oldString.substring(0,invalidCharPosition);
				String oldBit2 = oldString.substring(invalidCharPosition+1,oldString.length());
				oldString = oldBit1+oldBit2;
				// Example: "ab$c#" yields cleaned text "abc", return value "$,#," and first bad
				// position 2; "$a$" yields "a" and "$,$,".
				invalidChars += invalidChar+",";
			}
			newString = oldString;
			m_newString = newString;
			m_firstBadChar = firstInvalidCharPosition;

		}
		// The returned list ends in a comma, which checkName strips before showing it.
		return invalidChars;

	}
	
	
	public boolean checkName()
	{
		String notValidString ="";
		notValidString = checkStringForCharacters(m_nameField.getText());	
		if (notValidString.length() > 0)
		{
 			 // Brings this page forward so the alert and corrected field are visible.
 			 getPS().selectPage(getPS().getPageAt(0));
			 showInvalidCharAlert(notValidString.substring(0,notValidString.length()-1));
			 m_nameField.setText(m_newString);
			 // The caret goes where the first bad character was; for "ab$c#" it lands between "ab"
			 // and "c".
			 m_nameField.setCaretPosition(m_firstBadChar);
			 return false;
		}
	   return true;
	}	
	
	public boolean checkCharacter(String str)
	{
		
		// Only the last character of str is tested; any Unicode letter or digit passes.
		if (Character.isLetterOrDigit(str.charAt(str.length()-1))) return true;
		// Otherwise the character must be one of the allowed tokens.
		if (validChars.contains(String.valueOf(str.charAt(str.length()-1)))) return true;
		else return false;
	}
	
	protected int showInvalidCharAlert(String strings)
	{	
		int res = 1;
		MessageBundle m_mb = new MessageBundle("VtReporting");
		Object args[] = {strings};
		// The offending characters are substituted into the alert text, and button 4 is the
		// default with a relabelled caption.
		AppAlert al = new AppAlert(m_hiddenFrame,getMessage("11004",args), 2, 4);
		al.setDefaultButton( 4);
		al.setButtonLabel(4, m_mb.getMessage("3006", false));
		res = al.runAlert();
		return res;
	}
	
	/**
	* Set the HTML helpfile topic that is displayed
	* when 'Help' button is pressed.
	*/
	protected void setHelp()
	{
		// Sets the help topic shown by the sheet's Help button.
		setHelpTopic( "VtReportingGeneralPageHelpID" );
	}
	
	public void focusGained(FocusEvent e)	{	}
	public void focusLost(FocusEvent e)	{	}
	public void itemStateChanged(ItemEvent e) {	}
	public void textValueChanged(TextEvent e) {	}
	public void componentResized(ComponentEvent e) { }
	public void componentMoved(ComponentEvent e) {}
	public void componentShown(ComponentEvent e) {
		
		// Each time the page is shown it asks for the initial focus.
		setInitialFocus();
				
		}
	
	public void componentHidden(ComponentEvent e) {
	}
	
	
	public void actionPerformed(ActionEvent actionEvent) {}

	public void setInitialFocus() 
	{
		
	}
	
	private void displayStatus()
	{
		
	}

	public void addNotify() {

		// The superclass call runs first so the page is in a displayable hierarchy before focus is
		// requested.
		super.addNotify();
		
		
		// Focus goes to the name in the new and create-like modes and to the title in EDIT mode.
		// Other modes set no initial focus.
		if ( (m_createMode == VtoReportDefnPropertySheet.CREATE_NEW) || (m_createMode == VtoReportDefnPropertySheet.CREATE_LIKE) )
		{
			m_nameField.requestFocus();
		}
		
		else if (m_createMode == VtoReportDefnPropertySheet.EDIT)
		{
			m_titleField.requestFocus();
		}
		
	}  
	
}
