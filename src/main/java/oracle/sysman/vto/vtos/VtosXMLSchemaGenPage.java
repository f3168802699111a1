/*
 * Builds and drives a property page for creating or viewing an XML schema object: a name field, an
 * owning-schema choice, a local/global access pair and a choice of where the schema body comes
 * from (file, repository resource, URL or inline text). onCreatePage builds the controls, lays
 * them out and registers the page itself as listener; initializePage then loads an existing object
 * in edit mode. Every listener callback finds its control by comparing the event source with the
 * fields and copies the control's value into the shared m_obj, usually flagging the page as
 * modified. m_bOMS, fixed in the constructor, picks the default source and decides whether the
 * file row is laid out at all.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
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

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxXSD;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for focus, item, text, component and action events, so each
 * callback below dispatches by identity comparison against the control fields.
 */
class VtosXMLSchemaGenPage extends VtoDBPropertyPage implements FocusListener,
							ItemListener,
							TextListener,
							ComponentListener,
							ActionListener {
	/**
	 * Static because the constructor passes a message from it to super(), and Java forbids
	 * touching instance fields before the superclass constructor has run.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
	
	private ImageCanvas		m_image;
	
	private LWLabel			m_schemaURLLabel;
	private LWTextField		m_schemaURLField;
	private LWLabel			m_schemaLabel;
	private LWChoice		m_schemaChoice;
	
	private LWLabel			m_accessLabel;
	private LWCheckboxGroup	m_accessCBGroup;
	private LWCheckbox		m_localCB;
	private LWCheckbox		m_globalCB;
	private LWLabel			m_localText;
	private LWLabel			m_globalText;
	private LWLabel			m_globalLabel;
	
	
	private MultiLineLabel	m_schemaDescLabel;
	private LWCheckboxGroup	m_schemaLocCBGroup;
	private LWCheckbox		m_urlCB;
	private LWLabel			m_urlLabel;
	private LWTextField		m_urlText;
	private LWCheckbox		m_fileCB;
	private LWLabel			m_fileLabel;
	private LWTextField		m_fileField;
	private PushButton		m_fileButton;
	private LWCheckbox		m_resourceCB;
	private LWLabel			m_resourceLabel;
	private LWTextField		m_resourceField;
	private PushButton		m_resourceButton;
	private LWCheckbox		m_xmlTextCB;
	private CodeEditor		m_xmlText;
	
	/**
	 * The schema object being edited; every callback writes into it, and setObject replaces it.
	 */
	private VbosXMLSchema	m_obj;
	/**
	 * Used by actionPerformed to reach the database session for the resource browser.
	 */
	private VtosXMLSchema	m_vtoObj;

	/**
	 * Directory of the last file picked in getFileName; it stays null until a pick succeeds and
	 * then seeds the next dialog.
	 */
	private String			m_fileDir = null;
	/**
	 * Read once in the constructor, so a later change in the connection does not change which
	 * source is the default or which rows are laid out.
	 */
	private boolean         m_bOMS = false;
	public VtosXMLSchemaGenPage(VbosXMLSchema oldObj, VtosXMLSchema vtoObj) {
		super(m_msgBundle.getMessage("3016", false), vtoObj);
		
		m_obj = oldObj;
		m_vtoObj = vtoObj;
		
		// Reinitialize the page on apply.
		setReinitOnApply(true);
		// Layout and the initial location selection both depend on this flag, so it must be set
		// before onCreatePage runs.
		m_bOMS = ClientRuntime.getDefault().isConnectedToOMS();
	}

	public void setObject(VboObject oldObj) {
		// The generic object is narrowed through the helper; later callbacks write to whatever
		// object was set last.
		m_obj = VbosXMLSchemaHelper.narrow(oldObj);
	}

	protected VboObject getObject() {
		return m_obj;
	}
	
	/**
	 * Components are created first, then placed by layoutComponents, then given listeners, and
	 * finally the location controls are enabled to match the default source.
	 */
	protected void onCreatePage() {
		ImageBundle bundle = new ImageBundle(getImageLoader(), "Vtos");
		Image image = bundle.getImage("1410");
		m_image = new ImageCanvas(image);

		m_schemaURLLabel = new LWLabel(m_msgBundle.getMessage("6091", false) + ":", 1);
        m_schemaURLField = new LWTextField();
		m_schemaURLLabel.setLabelFor(m_schemaURLField);

		m_schemaLabel = new LWLabel(m_msgBundle.getMessage("6405", false), 1);
        m_schemaChoice = new LWChoice();
		m_schemaLabel.setLabelFor(m_schemaChoice);

		m_accessLabel = new LWLabel(m_msgBundle.getMessage("6053", false) + ":");
		m_accessCBGroup = new LWCheckboxGroup();
		// When creating, each access checkbox carries its own text; otherwise the boxes are built
		// empty and the text goes into separate labels tied by setLabelFor, which layoutComponents
		// places beside each box. In both cases global starts selected.
		if (isCreating()) {
			m_localCB = new LWCheckbox(m_msgBundle.getMessage("6054", false), false, m_accessCBGroup);
			m_globalCB = new LWCheckbox(m_msgBundle.getMessage("6055", false), true, m_accessCBGroup);
		} else {
			m_localCB = new LWCheckbox("", false, m_accessCBGroup);
			m_localText = new LWLabel(m_msgBundle.getMessage("6054", false));
			m_localText.setLabelFor(m_localCB);
			m_globalCB = new LWCheckbox("", true, m_accessCBGroup);
			m_globalText = new LWLabel(m_msgBundle.getMessage("6055", false));
			m_globalText.setLabelFor(m_globalCB);
		}
		m_globalLabel = new LWLabel(m_msgBundle.getMessage("6089", false));

		m_schemaDescLabel = new MultiLineLabel(m_msgBundle.getMessage("6207", false));
		
		m_schemaLocCBGroup = new LWCheckboxGroup();
		// The URL and inline-text options start unselected; only the file or resource option
		// starts selected, decided below by m_bOMS.
		m_urlCB = new LWCheckbox(m_msgBundle.getMessage("6057", false), false, m_schemaLocCBGroup);
		m_xmlTextCB = new LWCheckbox(m_msgBundle.getMessage("6059", false), false, m_schemaLocCBGroup);

		m_urlLabel = new LWLabel(m_msgBundle.getMessage("6058", false) + ":");
		m_urlText = new LWTextField();
		m_urlLabel.setLabelFor(m_urlText);

		// The editor is set up for the XSD language with the default style map, so schema text is
		// shown with syntax styling.
		m_xmlText = new CodeEditor("", VtxXSD.getLanguage(), 8, 30);
		m_xmlText.setTextStyleMap(TextStyleMap.getDefault());

		// File is selected by default only when not connected to OMS and resource only when
		// connected; both share m_schemaLocCBGroup, so exactly one of the two starts selected.
		m_fileCB = new LWCheckbox(m_msgBundle.getMessage("6200", false), !m_bOMS, m_schemaLocCBGroup);
		m_fileLabel = new LWLabel(m_msgBundle.getMessage("6203", false) + ":");
		m_fileField = new LWTextField();
		m_fileButton = new PushButton(m_msgBundle.getMessage("6202", false));
		
		m_resourceCB = new LWCheckbox(m_msgBundle.getMessage("6201", false), m_bOMS, m_schemaLocCBGroup);
		m_resourceLabel = new LWLabel(m_msgBundle.getMessage("6204", false) + ":");
		m_resourceField = new LWTextField();
		m_resourceButton = new PushButton(m_msgBundle.getMessage("6202", false));
		
		layoutComponents();
		
		m_fileField.addFocusListener(this);
		m_fileField.addTextListener(this);

		m_resourceField.addFocusListener(this);
		m_resourceField.addTextListener(this);

		m_fileCB.addItemListener(this);
		m_resourceCB.addItemListener(this);
		
		m_localCB.addItemListener(this);
		m_globalCB.addItemListener(this);
		
		m_fileButton.addActionListener(this);
		m_resourceButton.addActionListener(this);
		
		m_schemaURLField.addFocusListener(this);
		m_schemaURLField.addTextListener(this);

		m_localCB.addItemListener(this);
		m_globalCB.addItemListener(this);

		m_urlCB.addItemListener(this);
		m_xmlTextCB.addItemListener(this);

		m_urlText.addFocusListener(this);
		m_urlText.addTextListener(this);
		
		m_xmlText.addFocusListener(this);
		m_xmlText.addTextListener(this);

		addComponentListener(this);
		// The cast assumes the object given to the constructor is a VtosSchemaObject; its schema
		// source fills the schema choice.
		VtosSchemaObject VtoObject = (VtosSchemaObject) getVtoObject();
		m_schemaChoice.setDataSource(VtoObject.getSchemaSource());
		// This only enables the controls that match the default choice; the object's location type
		// is written only when a selection event reaches selectedSourceCB.
		if (!m_bOMS)
			setSourceControl(m_fileCB);
		else
			setSourceControl(m_resourceCB);
	}

	
	/**
	 * Builds three panels: naming (image, name, schema), an access group box and a schema-location
	 * group box. In the addComponent calls, a gridwidth of 0 is GridBagConstraints.REMAINDER,
	 * which ends the row, and gridx/gridy of -1 is RELATIVE, which places the component after the
	 * previous one.
	 */
	private void layoutComponents() {
		EwtContainer namingPanel = new EwtContainer();
		namingPanel.setLayout(new GridBagLayout());
		
		// The image is one column wide and three rows high, so the label and field rows sit to its
		// right.
		addComponent(namingPanel, m_image, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 3, -1, -1, new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);
		
		addComponent(namingPanel, m_schemaURLLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);
		addComponent(namingPanel, m_schemaURLField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

		addComponent(namingPanel, m_schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
		addComponent(namingPanel, m_schemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
		
		EwtContainer accessPanel = new EwtContainer();
		accessPanel.setLayout(new GridBagLayout());
		accessPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6053", false)));
		if (isCreating()) {
			// In create mode the self-labelled checkbox goes straight in; in edit mode each box
			// and its label are paired in a BorderLayout panel with the box on the left.
			addComponent(accessPanel, m_globalCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5,5,0,5), 0, 0, 1.0, 0.0);
		} else {
			EwtContainer leftPanel = new EwtContainer(new BorderLayout(5,5));
			leftPanel.add(m_globalCB, BorderLayout.WEST);
			leftPanel.add(m_globalText, BorderLayout.CENTER);
			
			addComponent(accessPanel, leftPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5,5,0,5), 0, 0, 1.0, 0.0);
		}
		// The left inset of 18 indents this explanatory text under the global checkbox.
		addComponent(accessPanel, m_globalLabel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0,18,5,5), 0, 0, 1.0, 0.0);
		if (isCreating()) {
			addComponent(accessPanel, m_localCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5,5,0,5), 0, 0, 1.0, 0.0);
		} else {
			EwtContainer leftPanel = new EwtContainer(new BorderLayout(5,5));
			leftPanel.add(m_localCB, BorderLayout.WEST);
			leftPanel.add(m_localText, BorderLayout.CENTER);
			
			addComponent(accessPanel, leftPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5,5,0,5), 0, 0, 1.0, 0.0);
		}
		
		EwtContainer schemaPanel = new EwtContainer();
		schemaPanel.setLayout(new GridBagLayout());
		schemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6056", false)));
		addComponent(schemaPanel, m_schemaDescLabel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
		// When connected to OMS the file row is never added to any container; its controls still
		// exist and are still enabled, disabled or hidden by the other methods.
		if (!m_bOMS)
		{
		addComponent(schemaPanel, m_fileCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);
		addComponent(schemaPanel, m_fileLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 20, 5, 5), 0, 0, 0.0, 0.0);
		addComponent(schemaPanel, m_fileField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
		addComponent(schemaPanel, m_fileButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);
		}
		addComponent(schemaPanel, m_resourceCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);
		addComponent(schemaPanel, m_resourceLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 20, 5, 5), 0, 0, 0.0, 0.0);
		addComponent(schemaPanel, m_resourceField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
		// Each location row is label (width 1), field (width 1) and browse button ending the row;
		// the resource row is always laid out.
		addComponent(schemaPanel, m_resourceButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);		
		addComponent(schemaPanel, m_urlCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);
		addComponent(schemaPanel, m_urlLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 20, 5, 5), 0, 0, 0.0, 0.0);
		addComponent(schemaPanel, m_urlText, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
	    addComponent(schemaPanel, m_xmlTextCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
		// The editor sits in a scroll box with weighty 1.0, the only row here with vertical
		// weight, so it takes all extra height in the panel.
		addComponent(schemaPanel, new ScrollBox(m_xmlText, 0, 0), GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
		
		EwtContainer wrapperPanel = new EwtContainer();
		wrapperPanel.setLayout(new GridBagLayout());
		addComponent(wrapperPanel, namingPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5,0,5,0), 0, 0, 1.0, 0.0);
		addComponent(wrapperPanel, accessPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5,0,5,0), 0, 0, 1.0, 0.0);
		
		// The naming and access panels stay at their preferred height at the top, while the schema
		// panel fills the rest of the page.
		setLayout(new BorderLayout());
		setBorderPainter(new FixedBorderPainter(0,5,5,5));
		add(wrapperPanel, BorderLayout.NORTH);
		add(schemaPanel, BorderLayout.CENTER);
		
		m_schemaURLField.addFocusListener(this);
		m_schemaURLField.addTextListener(this);
		// Item events from the schema choice reach itemStateChanged through this registration.
		m_schemaChoice.addItemListener(this);
		m_xmlText.addFocusListener(this);
		m_xmlText.addTextListener(this);
	}
	
	/**
	 * In edit mode the object is loaded with init(1) and its state copied into the controls; in
	 * create mode that step is skipped. Both modes then select the object's schema name in the
	 * choice.
	 */
	protected void initializePage() throws VtoException {
		boolean isCreate = getVtoObject().isCreating();

		if (!isCreate) {
			setEditControl();
			// isCreate is false on this branch, so the name field is always disabled when editing.
			m_schemaURLField.setEnabled(isCreate); 
			try {
				// The editor is cleared before loading, so if init fails the old object's text is
				// not left showing.
				m_xmlText.setText("");
				m_obj.init(1);
				VbosXMLSchema schemaObj = m_obj;
				boolean isLocal = schemaObj.isLocal();
				m_localCB.setState(isLocal);
				m_globalCB.setState(!isLocal);
				m_xmlText.setText(schemaObj.getSchemaText());
			} catch (VboInitFailureException e) {
				throw new VtoException(e.getMessage());
			} catch (VboInsufficientInitException e1) {
				    VxxtTRACE.out("Exception: VtosXMLSchemaGenPage.initializePage: " +
                                  e1.getMessage());
				e1.printStackTrace();
			}
			m_schemaURLField.setText(m_obj.getObjectName());
			VtosSchemaObject VtoObject = (VtosSchemaObject) getVtoObject();
			m_schemaChoice.setDataSource(VtoObject.getSchemaSource());
		}
		
		// Runs in both modes, so a new object shows whatever schema name it was constructed with.
		m_schemaChoice.select(m_obj.getSchemaName());
		// The schema choice can be changed only when creating or in ASM mode.
		m_schemaChoice.setEnabled(isCreate || isASMMode());
		
	   	// Outside ASM mode, show the property sheet help topic.
        if (!isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("VtosXMLSchemaGenPage");
        }

		// Only requests focus while creating; see setInitialFocus.
		setInitialFocus();
	}

	// FocusListener
	public void focusGained(FocusEvent event) {
	}
	
	/**
	 * Losing focus is the normal moment each field's value is written into m_obj; the matching
	 * helper copies the text as it stands.
	 */
	public void focusLost(FocusEvent event) {
		Component source = event.getComponent();

		if (source == m_schemaURLField) {
			lostFocusSchemaURLName();
		} else if (source == m_fileField) {
			lostFocusFileName();
		} else if (source == m_resourceField) {
			lostFocusResourceName();
		} else if (source == m_urlText) {
			lostFocusURLText();
		} else if (source == m_xmlText) {
			lostFocusXMLText();
		}
	}

	/**
	 * itemStateChanged sends every event from either access box here without checking the state
	 * change, so this just writes the local box's current state: with global selected,
	 * setLocal(false). A failure because the object is not loaded enough is traced and the page is
	 * not flagged modified.
	 */
	private void selectedAccessCB() {
		try	{
		    m_obj.setLocal(m_localCB.getState());
		    setModified(true, true);
		} catch (VboInsufficientInitException e1) {
		    VxxtTRACE.out("VtosXMLSchemaGenPage exception: " +
                            e1.getMessage());
	        e1.printStackTrace();			
		}
	}

	/**
	 * Enables the label, field and button of the chosen source and disables the others. Any source
	 * other than the file, resource or URL box, including the inline-text box, falls to the last
	 * branch, which disables every row and makes the editor editable; the editor is read-only in
	 * the other three branches.
	 */
	private void setSourceControl(Object source) {
		if (source == m_fileCB) {
			m_fileLabel.setEnabled(true);
			m_fileField.setEnabled(true);
			m_fileButton.setEnabled(true);
			m_resourceLabel.setEnabled(false);
			m_resourceField.setEnabled(false);
			m_resourceButton.setEnabled(false);
			m_urlLabel.setEnabled(false);
			m_urlText.setEnabled(false);
			m_xmlText.setEditable(false);
		} else if (source == m_resourceCB) {
			m_fileLabel.setEnabled(false);
			m_fileField.setEnabled(false);
			m_fileButton.setEnabled(false);
			m_resourceLabel.setEnabled(true);
			m_resourceField.setEnabled(true);
			m_resourceButton.setEnabled(true);
			m_urlLabel.setEnabled(false);
			m_urlText.setEnabled(false);
			m_xmlText.setEditable(false);
		} else if (source == m_urlCB) {
			m_fileLabel.setEnabled(false);
			m_fileField.setEnabled(false);
			m_fileButton.setEnabled(false);
			m_resourceLabel.setEnabled(false);
			m_resourceField.setEnabled(false);
			m_resourceButton.setEnabled(false);
			m_urlLabel.setEnabled(true);
			m_urlText.setEnabled(true);
			m_xmlText.setEditable(false);
		} else {
			m_fileLabel.setEnabled(false);
			m_fileField.setEnabled(false);
			m_fileButton.setEnabled(false);
			m_resourceLabel.setEnabled(false);
			m_resourceField.setEnabled(false);
			m_resourceButton.setEnabled(false);
			m_urlLabel.setEnabled(false);
			m_urlText.setEnabled(false);
			m_xmlText.setEditable(true);
		}
	}

	/**
	 * Maps the chosen box to a location type the same way setSourceControl does, so any box that
	 * is not file, resource or URL means TEXT.
	 */
	private void selectedSourceCB(Object source) {
		setSourceControl(source);
		
		if (source == m_fileCB) {
			m_obj.setLocationType(LocationType.FILE);
		} else if (source == m_resourceCB) {
			m_obj.setLocationType(LocationType.RESOURCE);
		} else if (source == m_urlCB) {
			m_obj.setLocationType(LocationType.URI);
		} else {
			m_obj.setLocationType(LocationType.TEXT);
		}
		setModified(true, true);
	}

	/**
	 * The object is updated and the page flagged only when the name actually changes; choosing the
	 * schema already set does nothing.
	 */
	private void selectedSchemaChoice() {
		String newSchemaName = m_schemaChoice.getSelectedItem();
		
		if (!newSchemaName.equals(m_obj.getSchemaName())) {
		    m_obj.setSchemaName(newSchemaName);
		    setModified(true, true);
		}
	}

	// ItemListener
	public void itemStateChanged(ItemEvent event) {
		Object source = event.getSource();
		
		// The schema choice and location boxes react only to SELECTED, so the deselect event fired
		// when another box in the group is picked does not overwrite the location type; the access
		// boxes react to either state.
		if (event.getStateChange() == ItemEvent.SELECTED &&
			event.getSource() == m_schemaChoice) {
				selectedSchemaChoice();
		} else if (source == m_localCB ||
					source == m_globalCB) {
					selectedAccessCB();
		} else if (event.getStateChange() == ItemEvent.SELECTED &&
					(source == m_fileCB ||
					source == m_resourceCB ||
					source == m_urlCB ||
					source == m_xmlTextCB)) {
					selectedSourceCB(source);
		}
	}

	// TextListener
	public void textValueChanged(TextEvent event) {
		Object source = event.getSource();

		if (source == m_schemaURLField) {
			if (getIsShowSQLMode()) {
				lostFocusSchemaURLName();
			}
		} else if (source == m_fileField) {
			if (getIsShowSQLMode()) {
				lostFocusFileName();
			}
		} else if (source == m_resourceField) {
			if (getIsShowSQLMode()) {
				lostFocusResourceName();
			}
		} else if (source == m_urlText) {
			if (getIsShowSQLMode()) {
				lostFocusURLText();
			}
		} else if (source == m_xmlText) {
			if (getIsShowSQLMode()) {
				lostFocusXMLText();
			}
		}
		setModified(true,true);
	}

	public void componentResized(ComponentEvent e) {
	}
	
	public void componentMoved(ComponentEvent e) {
	}

	public void componentShown(ComponentEvent e) {
		// Asks for focus again each time the page becomes visible, subject to the same create-only
		// rule.
		setInitialFocus();
	}
	
	public void componentHidden(ComponentEvent e) {
	}
	
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		
		// A picked path is written into the field and then straight into m_obj, because the field
		// never lost focus; a cancelled dialog leaves both untouched.
		if (source == m_fileButton) {
			String fullName = getFileName(m_fileField.getText());
			if (fullName != null) {
				m_fileField.setText(fullName);
				m_fileField.repaint();
				this.lostFocusFileName();
			}
		} else if (source == m_resourceButton) {
			// With no database session the resource browser cannot be opened, so the button does
			// nothing.
			VdbIDLSession session = m_vtoObj.getVdbIDLSession();
			
			if (session == null) {
				return;
			}
			VtosXDBResourceDialog dialog = new VtosXDBResourceDialog (getFrame(), getImageLoader(), session);
			dialog.show();
			// The name is read right after show() returns; a null name leaves the field and object
			// unchanged.
			String fullName = dialog.getResourceName();
			if (fullName != null) {
				m_resourceField.setText(fullName);
				m_resourceField.repaint();
				this.lostFocusResourceName();
			} 
		}
	}
	
	public void setInitialFocus() {
		// The null check covers calls before onCreatePage has built the field.
		if (getVtoObject().isCreating() && m_schemaURLField != null) {
			m_schemaURLField.requestFocus();
		}
	}


	
	private void lostFocusSchemaURLName() {
        m_obj.setObjectName(m_schemaURLField.getText());
   }

	private void lostFocusURLText() {
		m_obj.setSchemaURL(m_urlText.getText());
		}

	private void lostFocusXMLText() {
		// If the object is not loaded enough to take text, the failure is traced and the object
		// keeps its previous text.
		try	{
		    m_obj.setSchemaText(m_xmlText.getText());
		} catch (VboInsufficientInitException e1) {
		    VxxtTRACE.out("VtosXMLSchemaGenPage exception: " +
                            e1.getMessage());
	        e1.printStackTrace();			
		}

	}

	private void lostFocusFileName() {
		m_obj.setFileName(m_fileField.getText());
	}
	
	private void lostFocusResourceName() {
		m_obj.setResourceName(m_resourceField.getText());
	}

	/**
	 * In edit mode the source of an existing schema cannot be changed: every location control is
	 * hidden, the access boxes are disabled and the editor only shows the stored schema text.
	 */
	private void setEditControl() {
		m_schemaDescLabel.setVisible(false);
		m_fileCB.setVisible(false);
		m_fileLabel.setVisible(false);
		m_fileField.setVisible(false);
		m_fileButton.setVisible(false);
		m_resourceCB.setVisible(false);
		m_resourceLabel.setVisible(false);
		m_resourceField.setVisible(false);
		m_resourceButton.setVisible(false);
		m_urlCB.setVisible(false);
		m_urlLabel.setVisible(false);
		m_urlText.setVisible(false);
		m_xmlTextCB.setVisible(false);
		m_localCB.setEnabled(false);
		m_globalCB.setEnabled(false);
		m_xmlText.setEditable(false);
	}
	
	/**
	 * Returns the directory and file name joined with no separator added, or null if the dialog
	 * was cancelled. The chosen directory is remembered only on a successful pick, and an empty or
	 * null remembered directory is not applied.
	 */
	private String getFileName(String initialFile) {
		FileDialog dialog = new FileDialog(getFrame());

		dialog.setFile(initialFile);
		if (m_fileDir != null && !m_fileDir.equals("")) {
			dialog.setDirectory(m_fileDir);
		}
		
		dialog.show();
		String file = dialog.getFile();
		String dir = dialog.getDirectory();
		dialog.dispose();
		if (file == null) {
			return null;
		}
		
		m_fileDir = dir;
		return new StringBuffer().append(dir).append(file).toString();
	}
	
		/**
		 * The container must already use a GridBagLayout or the cast fails. Note that gridwidth
		 * comes before gridheight in the parameter list; a fresh constraints object is built for
		 * every call.
		 */
		private void addComponent(Container cont, Component comp, int anchor, int fill, int gridwidth, int gridheight, int gridx, int gridy, Insets i, int ipx, int ipy, double wx, double wy) {
		GridBagLayout layout = ((GridBagLayout) cont.getLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = anchor;
		constraints.fill = fill;
		constraints.gridheight = gridheight;
		constraints.gridwidth = gridwidth;
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.insets = i;
		constraints.ipadx = ipx;
		constraints.ipady = ipy;
		constraints.weightx = wx;
		constraints.weighty = wy;
		layout.setConstraints(comp, constraints);
		cont.add(comp);
	}
}
