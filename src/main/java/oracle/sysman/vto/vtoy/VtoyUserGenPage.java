/*
 * Builds and runs a property page for a database user account: its name, profile, authentication
 * kind (password, external or global), default and temporary tablespaces, and lock state.
 * onCreatePage checks the database version first and builds the controls once, leaving out global
 * authentication, password expiry and lock controls below 8.0. initializePage then clears and
 * refills the choice lists from queries and copies the VboyUser's current state into the controls.
 * After that, focus, text and item events push each edit back into that same VboyUser and mark the
 * page modified. For global users the identifier is either typed freely or assembled from six
 * attribute fields into a comma-separated attribute=value string.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own focus, item, text and component listener, so each handler tells controls
 * apart by comparing the event source with the fields below. The version flags decide which
 * controls exist: below 8.0 the global-identifier fields, the expire checkbox and the lock radios
 * are never created and stay null, so any new code touching them must check bDB80OrAbove first.
 */
public class VtoyUserGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener 
{
	
    private boolean m_keydown = false;

    // Name label
    private LWLabel _nameLabel;
    
    // Name textfield
    private VtxQuotedTextField _nameField;

    // "Profile:" label
    private LWLabel _profileLabel;
    
    // Profile Choice
    private LWChoice _profileChoice;

    //Authentication choice list
    private LWChoice _authTypeChoice;
   
    //Panel holding authentication user interface elements
    private EwtContainer _authTypePanel;

    //Panel holding password user interface elements
    private EwtContainer _passwordPanel;
   
    //Image Canvas
    private ImageCanvas _image;

    //Checkbox determining if user's password is expired
    private LWCheckbox _expireNowChkbox;

    //Password label
    private LWLabel _passwordLabel;
    
    // Password textfield
    private LWPasswordField _passwordField;
    
    // "Confirm Password:" label
    private LWLabel _confirmLabel;
    
    // Confirm Password textfield
    private LWPasswordField _confirmField;
    
    //User's common name
    private LWLabel _nlsCommonNameLabel;
    private LWTextField _nlsCommonNameField;

    //User's city or facility located in
    private LWLabel _nlsLocalityLabel;
    private LWTextField _nlsLocalityField;

    //User's country
    private LWLabel _nlsCountryLabel;
    private LWChoice _nlsCountryChoice;

    //User's state or province
    private LWLabel _nlsStateLabel;
    private LWTextField _nlsStateField;

    //User's organization
    private LWLabel _nlsOrganizationLabel;
    private LWTextField _nlsOrganizationField;

    //User's organization unit
    private LWLabel _nlsUnitLabel;
    private LWTextField _nlsUnitField;
    
    // "Default Tablespace:" label
    private LWLabel _defaultLabel;
    
    // Default tablespace ComboBox
    private ComboBox _defaultChoice;
    
    // "Temporary Tablespace:" label
    private LWLabel _tempLabel;
    
    // Temporary Tablespace ComboBox
    private ComboBox _tempChoice;

    //Lock radio button
    private LWCheckbox _lockedChkbox;
    //Unlock radio button
    private LWCheckbox _un_lockedChkbox;
    //Group of checkbox holding predef and free choices
    private LWCheckboxGroup _formatChkboxGrp;
    //Predefined NSL format checkbox
    private LWCheckbox _predefFormatChkbox;
    //Free format NSL format checkbox
    private LWCheckbox _freeFormatChkbox;
    //Free format user NSL identifier field
    private LWTextField _freeFormatField;

    /**
     * The user object that initializePage reads from and that every change handler writes into;
     * setObject can replace it after construction.
     */
    private VboyUser          _obj;
    /**
     * Supplies the named queries "ProfileInfo" and "TablespaceInfo" that initializePage runs to
     * fill the profile and tablespace lists.
     */
    private VtoyUserGenSQLList _sqlList;

    //Boolean indicating if current db version is >= 8.0
    private boolean bDB80OrAbove = false;
    /**
     * Set only by onCreatePage. When true, initializePage puts SYSTEM_ASSIGNED_TEMP at the head of
     * the temporary tablespace list and uses it as the suggested temporary tablespace.
     */
    private boolean bDB90OrAbove = false;
    
    // resource bundle for NLS
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoy");

	/**
	 * The three authentication strings are used in three places: as choice items, as CardLayout
	 * card names in _authTypePanel, and as the keys that selectedAuthType and _changeUIForAuthType
	 * match with equals. All three uses must take the same constant, or the matching card will not
	 * be found.
	 */
	private static final String PASSWORD = msgBundle.getMessage("3106",false);
	private static final String GLOBAL = msgBundle.getMessage("3107",false);
	private static final String EXTERNAL = msgBundle.getMessage("3108",false);
	private static final String PREDEF_FORMAT = msgBundle.getMessage("3113",false);
	private static final String FREE_FORMAT = msgBundle.getMessage("3114",false);
	/**
	 * A pseudo-entry in the temporary tablespace list. Whenever it is selected, the object's
	 * temporary tablespace is stored as an empty string rather than this text.
	 */
	private static final String SYSTEM_ASSIGNED_TEMP = msgBundle.getMessage("4700",false);
	private static final String TEMPPASSWORD = "";	
    
    /**
     * Created lazily by getImgBundle, because getImageLoader is not called until the first image
     * is needed.
     */
    private ImageBundle m_imgBundle;
    
    /**
     * _normalContent and _publicContent are the two cards of the central card panel.
     * initializePage shows _publicContent only when the name field reads exactly "PUBLIC".
     */
    private Component _normalContent;
    private Component _publicContent;

    //Editable default and temp tablespaces if preexisting default and temp tablespace not found in catalog
    private boolean _isDefaultTSEditable = false;
    /**
     * Both flags are recomputed on every initializePage from the query results and then applied
     * with setEditable. The values used in onCreatePage are only the initial false defaults.
     */
    private boolean _isTempTSEditable = false;
	
	//Default & Temp Tablespace
    private String _defaultTS = "";
    /**
     * The object's own default and temporary tablespace names, read at the start of
     * initializePage. They are compared against the catalog rows to decide whether each combo box
     * must become editable.
     */
    private String _tempTS = "";

    /**
     * Attribute keys used by updateGlobalIdentifier_predefFormat to build each "key=value" pair of
     * the global identifier.
     */
    private final static String _COMMONNAME = "CN";
    private final static String _UNIT ="OU";
    private final static String _ORGANIZATION ="O";
    private final static String _LOCALITY ="L";
    private final static String _STATE ="ST";
    private final static String _COUNTRY ="C";


    /**
     * Takes the user object that the page will edit, creates its SQL list, and sets
     * setReinitOnApply(true) on the base page. initializePage clears its lists before refilling
     * them, so running it again does not duplicate entries.
     */
    public VtoyUserGenPage(VboyUser user)
    {
        super(msgBundle.getMessage("3004",false));
        _obj      = user;
        _sqlList = new VtoyUserGenSQLList();
        setReinitOnApply(true);
    }
    
    /**
     * Creates the image bundle on first use and reuses it afterwards. The page icon "1000" in
     * onCreatePage is loaded through it.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
            
        return m_imgBundle;
    }

    /**
     * Narrows the generic object to a VboyUser and replaces the object that all later reads and
     * writes use.
     */
    public void setObject(VboObject object)
    {
        _obj = VboyUserHelper.narrow(object);
    }

    protected VboObject getObject()
    {
        return _obj;
    }

    /**
     * In ASM mode the help book and topic are set on the property sheet before base activation.
     * Outside ASM mode, initializePage picks the help topic itself, depending on whether the user
     * is PUBLIC.
     */
    public void onSetActive()
    {
        if (isASMMode())
        {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzUser_Property_Sheet_General_Page"); // $NON-NLS-1$
        }
    	
        super.onSetActive();
    }
    
    /**
     * Builds the whole control tree once. The version probe must come first, because whether the
     * GLOBAL choice and card, the expire checkbox, the global-identifier fields and the lock
     * radios get built depends on bDB80OrAbove.
     */
    protected void onCreatePage()
    {
        // Read-only objects skip the version queries entirely. bDB80OrAbove is forced true and
        // bDB90OrAbove keeps its false default.
        if (!getPS().getObject().isReadOnlyMode())
        {
            //Find out whether the database version is 9.0 or above, 8.0 or above
            try
            {
                // A 9.0 or later database is also 8.0 or later, so both flags are set together and
                // the 8.0 query is skipped.
                if ( compareDBVersionTo("9.0") >=0)
                {
                    bDB90OrAbove = true;
                    bDB80OrAbove = true;
                }
                else
                {
                    bDB90OrAbove = false ;
                    if ( compareDBVersionTo("8.0") >=0)
                    {
                        bDB80OrAbove = true;
                    }
                    else
                    {
                        bDB80OrAbove = false;
                    }
                }
            }
            catch (VdbLostConnectionException e)
            {
                // If the probe fails, both flags keep their false defaults and the page is built
                // as for a pre-8.0 database, without the global, expire or lock controls.
                VxxtTRACE.out(e.getMessage());
                e.printStackTrace();
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + e.getMessage());
                e.printStackTrace();
            }
        }
        else
        {
            //A read-only object is treated as 8.0 or above
            bDB80OrAbove = true;
        }

        // Registers for component events so that componentShown can move focus to the name field
        // when the page becomes visible.
        addComponentListener(this);

        // Components/Panels for page layout. 

        // Container for most of the components that get swapped in and out based on whether
        // the object is PUBLIC (no Profile on that case)
        EwtContainer layoutPanel = new EwtContainer();
        // Cards are switched later by calling NamelessCardLayout.flipToComponent with the
        // component itself, not a card name.
        layoutPanel.setLayout(NamelessCardLayout.getLayoutManager());

        // Panel for the non-public user case (this has the machinery in it)
        EwtContainer normalPanel  = new EwtContainer();

        EwtContainer topPanel = new EwtContainer();

        // The top strip holds the icon, name and profile rows. The card panel in the centre takes
        // the remaining space.
        setLayout(new BorderLayout());
        add("North", topPanel);
        add("Center", layoutPanel);

        _normalContent = normalPanel;

        // Shown instead of all the normal controls when the user is PUBLIC; it is word-wrapped
        // text from message 3118.
        _publicContent = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), msgBundle.getMessage("3118") );

        layoutPanel.add(_normalContent);
        layoutPanel.add(_publicContent);

        topPanel.setLayout(new GridBagLayout());
        normalPanel.setLayout(new GridBagLayout());

        // Page icon
        _image        = new ImageCanvas(getImgBundle().getImage("1000"));

        //Add the name image
        _addComponent(topPanel, _image, GridBagConstraints.CENTER, GridBagConstraints.NONE, 2, 1,
                      -1, -1, new Insets(0, 0, 0, 5), 0, 0, 0, 0); 

        //Add the name label
        String strProfiles= msgBundle.getMessage("3005",false);
        _nameLabel = new LWLabel(strProfiles);
        // The name label takes one column. The field added next uses GridBagConstraints.REMAINDER
        // to close the row, so the profile label starts a new row.
        _addComponent(topPanel, _nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                      -1, -1, new Insets(0, 0, 5, 5), 0, 0, 0, 0); 
        
        //Add the name field
        _nameField = new VtxQuotedTextField();
        // Name changes reach the object on focus loss, and also on every keystroke when show-SQL
        // mode is on (see textValueChanged).
        _nameField.addFocusListener(this);
        _nameField.addTextListener(this);
        _nameLabel.setLabelFor(_nameField);

        _addComponent(topPanel, _nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                      -1, -1,  new Insets(0, 0, 5, 0), 0, 0, 1, 0); 

        //Add the profile label
        String profileStr = msgBundle.getMessage("3043",false);
        _profileLabel = new LWLabel(profileStr);
        _addComponent(topPanel, _profileLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                      -1, -1, new Insets(0, 0, 5, 5), 0, 0, 0, 0); 

        //Add the profile choice
        _profileChoice = new LWChoice();
        // Profile selection is pushed to the object immediately through itemStateChanged and
        // selectedProfileChoice.
        _profileChoice.addItemListener(this);
        _profileLabel.setLabelFor(_profileChoice);

        _addComponent(topPanel, _profileChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                      -1, -1, new Insets(0, 0, 5, 0), 0, 0, 1, 0); 
        

        //**********************  AUth panel ****************************
        EwtContainer authPanel = new EwtContainer();
        authPanel.setLayout(new GridBagLayout());

        //Add the authentication type choice label
        String authTypeStr = msgBundle.getMessage("3044",false);
        LWLabel authChoiceLabel = new LWLabel(authTypeStr);
        _addComponent(authPanel, authChoiceLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1,
                      -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0, 0); 
       
        //Add the authentication type choice
        _authTypeChoice = new LWChoice();
        _authTypeChoice.addItem(PASSWORD);
        _authTypeChoice.addItem(EXTERNAL);
        // GLOBAL is offered only at 8.0 and above. Its card is added under the same condition, and
        // initializePage selects GLOBAL only when bDB80OrAbove is true.
        if(bDB80OrAbove)
        {
            _authTypeChoice.addItem(GLOBAL);
        }
        _authTypeChoice.addItemListener(this);
        authChoiceLabel.setLabelFor(_authTypeChoice);
        
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the choice ends the header row.
        // The 50-pixel ipadx widens it.
        _addComponent(authPanel, _authTypeChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, 
                      -1, -1, new Insets(0, 10, 0, 0), 50, 0, 0, 0); 
       
        _authTypePanel = new EwtContainer();
        // One card per authentication kind, keyed by the same strings as the choice items, so
        // _changeUIForAuthType can show a card by the selected item's text.
        _authTypePanel.setLayout(new CardLayout());

        // component for GroupBox container
        GroupBoxContainer auth_groupBoxContainer = new GroupBoxContainer(authPanel, _authTypePanel);
        
        // Places the authentication header and the card panel together as one grouped block across
        // the full width of normalPanel.
        _addComponent(normalPanel, auth_groupBoxContainer, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
                      -1, -1, new Insets(0, 0, 5, 0), 0, 0, 1, 0); 
       
        //Panel for authentication type "GLOBAL"
        EwtContainer gaPanel = null;       
        // gaPanel stays null below 8.0. Every later use of it sits inside a bDB80OrAbove block.
        if(bDB80OrAbove)
        {        
            gaPanel = new EwtContainer();
            _authTypePanel.add(GLOBAL, gaPanel);
        }

        //Panel for authentication type "EXTERNAL"
        EwtContainer eaPanel = new EwtContainer();
        _authTypePanel.add(EXTERNAL, eaPanel);
        
        //Panel for authentication type "PASSWORD"
        _passwordPanel = new EwtContainer();
        // CardLayout first shows the earliest added card (GLOBAL or EXTERNAL). The card for the
        // actual authentication kind is shown only when initializePage calls _changeUIForAuthType.
        _authTypePanel.add(PASSWORD, _passwordPanel);
        _passwordPanel.setLayout(new GridBagLayout());

    //***************** Connect option panel        
        //Add the password label
        String passwordStr = msgBundle.getMessage("3045",false);
        _passwordLabel = new LWLabel(passwordStr);
        _addComponent(_passwordPanel, _passwordLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                      -1, -1, new Insets(5, 0, 0, 5), 0, 0, 0, 0); 
        
        //Add the password field
        _passwordField = new LWPasswordField(); 
        // Both password fields report to onPasswordChanged, which compares the two texts each time
        // either one changes.
        _passwordField.addFocusListener(this);
        _passwordField.addTextListener(this);
        _passwordLabel.setLabelFor(_passwordField);
        _addComponent(_passwordPanel, _passwordField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                      -1, -1, new Insets(5, 0, 5, 0), 0, 0, 1, 0); 
        
        //Add the confirm password label
        String confirmStr = msgBundle.getMessage("3046",false);
        _confirmLabel   = new LWLabel(confirmStr);
        _addComponent(_passwordPanel, _confirmLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                      -1, -1, new Insets(0, 0, 0, 5), 0, 0, 0, 0); 
        
        //Add the confirm password field
        _confirmField    = new LWPasswordField(); 
        _confirmField.addFocusListener(this);
        _confirmField.addTextListener(this);
        _confirmLabel.setLabelFor(_confirmField);    
        // Below 8.0 there is no expire checkbox under the confirm field, so the field gets weighty
        // 1 and absorbs the card's spare height. At 8.0 and above the checkbox takes that role
        // instead.
        _addComponent(_passwordPanel, _confirmField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                      -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1,  (bDB80OrAbove) ? 0 : 1); 

        //8.0 or above
        if(bDB80OrAbove)
        {        
            //Add the "expire password now" checkbox
            String expireStr = msgBundle.getMessage("3047",false);
            _expireNowChkbox = new LWCheckbox(expireStr);
            // Toggling the checkbox calls selectedExpireNow, which copies its state into the
            // object.
            _expireNowChkbox.addItemListener(this);
            _addComponent(_passwordPanel, _expireNowChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0,
                          -1, -1, new Insets(5, 0, 0, 0), 0, 0, 0,  1);
            
            EwtContainer nslPanel = new EwtContainer();
            // gaPanel stacks four rows: the predefined-format radio, the indented attribute panel,
            // the free-format radio, and the indented free-format field.
            gaPanel.setLayout(new GridBagLayout());
            
            // The group makes the two format checkboxes behave as exclusive radios. Both start
            // unselected, and initializePage selects the predefined one.
            _formatChkboxGrp = new LWCheckboxGroup();
        
            _predefFormatChkbox = new LWCheckbox(PREDEF_FORMAT, _formatChkboxGrp, false);
            _predefFormatChkbox.addItemListener(this);
            
            _freeFormatChkbox = new LWCheckbox(FREE_FORMAT, _formatChkboxGrp, false);
            _freeFormatChkbox.addItemListener(this);
            
    
            // A 32-column field for the whole identifier typed by hand. Its text is passed to the
            // object unchanged by updateGlobalIdentifier_freeFormat.
            _freeFormatField = new LWTextField(32);        
            _freeFormatField.addFocusListener(this);
            _freeFormatField.addTextListener(this);
    
            _addComponent(gaPanel, _predefFormatChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
                          -1, -1, new Insets(2, 0, 0, 0), 0, 0, 0,  0);
        
            _addComponent(gaPanel, nslPanel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,  
                          -1, -1, new Insets(0, 13, 0, 0), 0, 0, 0, 0);
        
            _addComponent(gaPanel, _freeFormatChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE,  1, 0,  
                          -1, -1, new Insets(2, 0, 0, 0), 0,  0, 0, 0);
            
            _addComponent(gaPanel, _freeFormatField,  GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL, 1, 0,  
                          -1, -1, new Insets(2, 13, 5, 20), 0, 0, 1, 0);
            
            // The attribute panel holds two label-field pairs per row: common name with locality,
            // country with state, organization with unit. The second field in each row uses
            // gridwidth 0 (REMAINDER) to end the row.
            nslPanel.setLayout(new GridBagLayout());
        
            String nslCommonNameStr = msgBundle.getMessage("3048",false);
            _nlsCommonNameLabel = new LWLabel(nslCommonNameStr);
        
            _addComponent(nslPanel, _nlsCommonNameLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
            
            _nlsCommonNameField = new LWTextField();
            _nlsCommonNameField.addFocusListener(this);
            // Each attribute field checks its text on every keystroke (the on...Change methods)
            // and rebuilds the identifier on focus loss, or on every keystroke in show-SQL mode.
            _nlsCommonNameField.addTextListener(this);
            
            _nlsCommonNameLabel.setLabelFor(_nlsCommonNameField);
        
            _addComponent(nslPanel, _nlsCommonNameField,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1, 0);
        
            String nslLocalityStr = msgBundle.getMessage("3049",false);
            _nlsLocalityLabel = new LWLabel(nslLocalityStr);
        
            _addComponent(nslPanel, _nlsLocalityLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                          -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0, 0);
                
            _nlsLocalityField = new LWTextField();
            _nlsLocalityField.addFocusListener(this);
            _nlsLocalityField.addTextListener(this);
            _nlsLocalityLabel.setLabelFor(_nlsLocalityField);
        
            _addComponent(nslPanel, _nlsLocalityField,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,  
                          -1, -1, new Insets(0, 0, 5, 0), 0, 0, 1, 0);
        

            String nslCountryStr = msgBundle.getMessage("3050",false);
            _nlsCountryLabel = new LWLabel(nslCountryStr);
        
            _addComponent(nslPanel, _nlsCountryLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
        
            _nlsCountryChoice = new LWChoice();
            // The country list is filled, and US selected, before the item listener is attached on
            // the next line.
            _initNLSCountryChoice();
        
            _nlsCountryChoice.addItemListener(this);
            _nlsCountryLabel.setLabelFor(_nlsCountryChoice);
        
            // Changing the country calls selectedCountry, which rebuilds the identifier right away
            // instead of waiting for focus loss.
            _addComponent(nslPanel, _nlsCountryChoice,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1, 0);

        
            String nslStateStr = msgBundle.getMessage("3051",false);
            _nlsStateLabel = new LWLabel(nslStateStr);
        
            _addComponent(nslPanel, _nlsStateLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                          -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0, 0);
            
            _nlsStateField = new LWTextField();
            _nlsStateField.addFocusListener(this);
            _nlsStateField.addTextListener(this);
            _nlsStateLabel.setLabelFor(_nlsStateField);
            _addComponent(nslPanel, _nlsStateField,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,  
                          -1, -1, new Insets(0, 0, 5, 0), 0, 0, 1, 0);

        
            String nslOrganizationStr = msgBundle.getMessage("3052",false);
            _nlsOrganizationLabel = new LWLabel(nslOrganizationStr);
        
            _addComponent(nslPanel, _nlsOrganizationLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
            
            _nlsOrganizationField = new LWTextField();
            _nlsOrganizationField.addFocusListener(this);
            _nlsOrganizationField.addTextListener(this);
            _nlsOrganizationLabel.setLabelFor(_nlsOrganizationField);
            
            _addComponent(nslPanel, _nlsOrganizationField,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1, 0);

        
            String nslUnitStr = msgBundle.getMessage("3053",false);
            _nlsUnitLabel = new LWLabel(nslUnitStr);
        
            _addComponent(nslPanel, _nlsUnitLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                          -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0, 0);
            
            _nlsUnitField = new LWTextField();
            _nlsUnitField.addFocusListener(this);
            _nlsUnitField.addTextListener(this);
            _nlsUnitLabel.setLabelFor(_nlsUnitField);
        
            _addComponent(nslPanel, _nlsUnitField,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1, 0);

        } 
        
       //Panel for authentication type "EXTERNAL"
       //Add the external authentication label
       String externalAuthStr = msgBundle.getMessage("3054",false);
       LWLabel eaLabel = new LWLabel(externalAuthStr);
       // The EXTERNAL card has no inputs, only an explanatory label.
       eaPanel.add(eaLabel);

        //***************************** Other Options **************************

        EwtContainer otherPanel = new EwtContainer();

        // Gives the tablespace section a titled group-box border using message 3055.
        otherPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3055",false)));

        otherPanel.setLayout(new GridBagLayout());
        
        _addComponent(normalPanel, otherPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,  
                      -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1, 0);

        String defaultStr = msgBundle.getMessage("3056",false);
        _defaultLabel = new LWLabel(defaultStr, 1);
        _addComponent(otherPanel, _defaultLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                      -1, -1, new Insets(0, 0, 5, 5), 0, 0, 0, 0);
        
        _defaultChoice = new ComboBox();
        // _isDefaultTSEditable is still false here. initializePage sets the real editability once
        // it knows whether the stored tablespace appears in the catalog list.
        _defaultChoice.setEditable(_isDefaultTSEditable);
        _defaultChoice.addItemListener(this);
        _defaultLabel.setLabelFor(_defaultChoice);
        _addComponent(otherPanel, _defaultChoice,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,  
                      -1, -1, new Insets(0, 0, 5, 0), 0, 0, 1, 0);

        String tempStr = msgBundle.getMessage("3057",false);
        _tempLabel = new LWLabel(tempStr, 1);
        _addComponent(otherPanel, _tempLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,  
                      -1, -1, new Insets(0, 0, 0, 5), 0, 0, 0, 0);
        
        _tempChoice = new ComboBox();
        _tempChoice.setEditable(_isTempTSEditable);
        // Both tablespace combos forward selections to selectedDefaultTS or selectedTempTS, which
        // map pseudo-entries to an empty string.
        _tempChoice.addItemListener(this);
        _tempLabel.setLabelFor(_tempChoice);
        _addComponent(otherPanel, _tempChoice,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,  
                      -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1, 0);
 
        //********************************************* UserModeLock ***********            
        //8.0 or above
        if(bDB80OrAbove)
        {
            EwtContainer lockPanel = new EwtContainer();
            lockPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage( "3058",false)));
            lockPanel.setLayout(new GridBagLayout());
            // The lock panel is anchored NORTH with weighty 1, so it takes all leftover vertical
            // space and keeps the sections above it packed at the top.
            _addComponent(normalPanel, lockPanel,  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,  
                          -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1, 1);
            
            // A separate group makes the lock and unlock checkboxes exclusive. Unlocked is the
            // initial selection, and initializePage overrides it from the object.
            LWCheckboxGroup lockChkboxGrp = new LWCheckboxGroup();
        
            String lockStr = msgBundle.getMessage("3059",false);
            _lockedChkbox = new LWCheckbox(lockStr, lockChkboxGrp, false);
            _lockedChkbox.addItemListener(this);
            _addComponent(lockPanel, _lockedChkbox,  GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1, 0);
        
            String un_lockStr = msgBundle.getMessage("3060",false);
            _un_lockedChkbox = new LWCheckbox(un_lockStr, lockChkboxGrp, true);
            _un_lockedChkbox.addItemListener(this);
            _addComponent(lockPanel, _un_lockedChkbox,  GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 0,  
                          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1, 0);
        }
        else
        {
            // Below 8.0 an empty panel with the same constraints stands in, so the layout still
            // gets its weighty-1 filler and stays top-aligned.
            EwtContainer lockPanel = new EwtContainer();
            _addComponent(normalPanel, lockPanel,  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,  
                          -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1,1);

        }

    }

    
    /**
     * Builds a GridBagConstraints from the arguments and adds the component. The container must
     * already use GridBagLayout, or the cast throws ClassCastException. Callers pass -1 for gridx
     * and gridy, which equals GridBagConstraints.RELATIVE (place after the previous cell), and 0
     * for gridwidth, which equals REMAINDER (end the row).
     */
    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight,
            int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor= anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy =  gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        layout.setConstraints(component, constraints);
        container.add(component);
    }


    /**
     * Copies the object's state into the controls. The order is: reset the format radios, clear
     * and refill the lists, work out suggested tablespaces, set the name, profile and tablespaces,
     * set the lock, then set authentication. Last it chooses between the PUBLIC card and the
     * normal card and sets the help topic. Exceptions are traced and the rest of the method still
     * runs, so a failed query leaves a partly filled page rather than no page.
     */
    protected void initializePage()
    {         
        // Suggested tablespaces picked from the query rows. They are applied only when a new user
        // is being created and the object has no value of its own.
        String defaultTS = "";
        String tempTS = "";

        if(bDB80OrAbove)
        {
            // The format group exists only at 8.0 and above. selectedPredefFormat checks
            // bDB80OrAbove itself, so it is called unconditionally.
            _formatChkboxGrp.setSelectedCheckbox(_predefFormatChkbox);
        }
        selectedPredefFormat();        
        // Clearing first keeps repeated initialization from appending duplicate profiles and
        // tablespaces.
        _profileChoice.removeAll();
        _defaultChoice.removeAll();
        _tempChoice.removeAll();

        try 
        {
            //init the minimum required for the package
            _obj.init(1);

            //Set the default and temp ts, which might be an empty string "" or a non existing tablespace
			_defaultTS = _obj.getDefaultTS();
			// Either value may be empty, or may name a tablespace that the catalog query does not
			// return.
			_tempTS = _obj.getTempTS();

			// There is no point in fetching meta data if the object is in read only mode
            if(getPS().getObject().isReadOnlyMode()){
            	// In read-only mode each list holds only the object's current value, so the select
            	// calls later still find a matching item.
            	_profileChoice.addItem(_obj.getProfile());
            	_defaultChoice.addItem(_defaultTS);
	            _tempChoice.addItem(_tempTS);
			}
			else{
		    	// Each row's first column is one profile name, added in query order.
		    	VdbStringResultSet rs = doSQLQuery(_sqlList.getSQLItem("ProfileInfo"));
		    	int numRows     = rs.getNumRows();

		    	synchronized (_profileChoice.getTreeLock()) 
		    	{
	        		for(int i=0; i < numRows; i++)
	             		_profileChoice.addItem(rs.getItem(i,0));
		    	}

	        	rs = doSQLQuery(_sqlList.getSQLItem("TablespaceInfo"));
	        	numRows = rs.getNumRows();
        
				String firstDefaultChoice ="";
	        	synchronized (_defaultChoice.getTreeLock()) 
		    	{
             		String tsName;
             		// At 9.0 and above, the system-assigned entry is listed first and becomes the
             		// suggested temporary tablespace, so the TEMP prefix search below never
             		// replaces it.
             		if (bDB90OrAbove)
             		{
             			_tempChoice.addItem(SYSTEM_ASSIGNED_TEMP);
                        tempTS = SYSTEM_ASSIGNED_TEMP;
             		}
                    // Editable starts true whenever the object has a name, and is cleared in the
                    // loop once that name shows up in the results. For example, a stored default
                    // "OLD_TS" that is missing from the rows leaves the combo editable, so its
                    // text can be shown as typed text.
                    if ( (_defaultTS != null) && !_defaultTS.equals(""))
                    {
                        _isDefaultTSEditable = true;
                    }
                    else
                    {
                        _isDefaultTSEditable = false;
                    }
                    if ( (_tempTS != null) && !_tempTS.equals(""))
                    {
                        _isTempTSEditable = true;
                    }
                    else
                    {
                        _isTempTSEditable = false;
                    }
                    
                    // Each catalog row goes into both lists. Row 0 is kept as the fallback
                    // suggestion.
                    for(int i = 0; i < numRows; i++)
                    {
                        tsName = rs.getItem(i,0);
                 		if(i == 0)
                            firstDefaultChoice = tsName;

                        _defaultChoice.addItem(tsName);
                        _tempChoice.addItem(tsName);
                 		// The first row whose name starts with "USER" becomes the suggested
                 		// default, and the first starting with "TEMP" the suggested temporary one.
                 		// For rows SYSTEM, TEMP1, USERS below 9.0, that gives USERS and TEMP1.
                 		if (defaultTS.equals("")&& tsName.startsWith("USER")) 
                             defaultTS = tsName;
                 		if (tempTS.equals("") && tsName.startsWith("TEMP"))
                            tempTS = tsName;
                        if(_isDefaultTSEditable && _defaultTS.equals(tsName))
                            _isDefaultTSEditable = false;
                        if(_isTempTSEditable && _tempTS.equals(tsName))
                            _isTempTSEditable = false;
                    }
                    // With no prefix match, both suggestions fall back to row 0. With no rows at
                    // all they stay empty, and the creation branch then inserts the message 3112
                    // entry.
                    if(defaultTS.equals("")) 
                 		defaultTS = firstDefaultChoice;
                    if(tempTS.equals(""))
                 		tempTS = firstDefaultChoice;
                }
			}
        } 
        catch (VdbLostConnectionException e) 
        {
            // A lost connection or query failure is only traced. The lists keep whatever was added
            // before the failure.
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        } 
        catch (VdbSQLException e) 
        {
            VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        } 
        catch (VboInsufficientInitException e) 
        {
            VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " +e.getMessage());
            e.printStackTrace();
        }
        catch (VboInitFailureException e) 
        {
            VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        try
        {        	
            // First we will initialize controls that are common to both the create wizard
            // and the edit property sheet pages. For edits, additional controls will be
            // initialized, followed by the authentication section

            boolean bCreating = _obj.isCreating();

            //Set the name field      
            _nameField.setText(_obj.getName());

            //The name field is editable while creating or in ASM mode
            _nameField.setEnabled( bCreating || isASMMode());
                
            //Set the selected Profile
            _profileChoice.select(_obj.getProfile());
            
            // Combo editability can change between initializations. The invalidate and validate
            // calls around setEditable let each combo lay itself out again in its new mode.
            _defaultChoice.invalidate();
            _tempChoice.invalidate();
            _defaultChoice.setEditable(_isDefaultTSEditable);
            _tempChoice.setEditable(_isTempTSEditable);
            _defaultChoice.validate();
            _tempChoice.validate();
            
            // For an existing user, the stored value is typed into the text part when it is not in
            // the list, and selected when it is.
            if (!bCreating)
            {
                //Set the default Tablespace
                if ( _isDefaultTSEditable )
                    _defaultChoice.getLWTextField().setText(_defaultTS);
                else
                    _defaultChoice.select(_defaultTS);
        
                //Set the temporary Tablespace
                if ( _isTempTSEditable )
                    _tempChoice.getLWTextField().setText(_tempTS);
                else
                    _tempChoice.select(_tempTS);
           } 
            else
            {
                // When creating a user, values already on the object take precedence over the
                // suggestions from the catalog scan.
                if(!_defaultTS.equals(""))
                    defaultTS = _defaultTS;
                if(!_tempTS.equals(""))
                    tempTS = _tempTS;        
                // A chosen default tablespace is written back to the object at once, so the new
                // user carries it even if the combo is never touched.
                if(!defaultTS.equals(""))
                {
                    _defaultChoice.select(defaultTS);
                    _obj.setDefaultTS(defaultTS);
                }
                else
                {
                    // With no tablespace available, the message 3112 entry is inserted at index 0
                    // and selected, and an empty string is stored. selectedDefaultTS maps that
                    // entry back to an empty string as well.
                    _defaultChoice.insert(msgBundle.getMessage("3112",false),0);
                    _defaultChoice.select(msgBundle.getMessage("3112",false));
                    _obj.setDefaultTS("");
                }
                if(!tempTS.equals(""))
                {
                    // The system-assigned entry is shown by name but stored as an empty string,
                    // matching what selectedTempTS does.
                    _tempChoice.select(tempTS);
                    // The system assigned temp is stored as ""
                    if (tempTS.equals(SYSTEM_ASSIGNED_TEMP))
                        _obj.setTempTS("");
                    else
                        _obj.setTempTS(tempTS);
                }
                else
                {
                    _tempChoice.insert(msgBundle.getMessage("3112",false),0);
                    _tempChoice.select(msgBundle.getMessage("3112",false));
                    _obj.setTempTS("");
                }
            }
            
            //Initialize the User Locked radio button
            if(bDB80OrAbove)
            {
                // Only 8.0 and above has the lock radios. Setting one radio in the group deselects
                // the other.
                if (_obj.isLocked())
                    _lockedChkbox.setState(true);
                else
                    _un_lockedChkbox.setState(true);
            }

            // The object reports an int, which is compared against each AuthenticationType value
            // in turn.
            int authenticationType = _obj.getAuthenticationType();
              
            if (authenticationType == AuthenticationType.PASSWORD.value())
            {
                _debug("AuthenticationType is PASSWORD");
                // The stored password fills both fields, so they start out matching.
                _passwordField.setText(_obj.getPassword());
                _confirmField.setText(_obj.getPassword());
                // An already expired password gets the message 3090 label and a disabled checkbox.
                // Otherwise the normal message 3047 label is restored and the checkbox enabled,
                // since initialization may run again on a page whose label was changed before.
                if(bDB80OrAbove){
                    String expireStr = msgBundle.getMessage("3090",false);
                    boolean isExpired = _obj.isPasswordExpired();
                    
                    if(isExpired)
                    {
                        _expireNowChkbox.setLabel(expireStr);
                        _expireNowChkbox.setEnabled(false);
                    }  
                    else
                    {
                        String macroStr = msgBundle.getMessage("3047",false);
                        _expireNowChkbox.setLabel(macroStr);
                        _expireNowChkbox.setEnabled(true);
                    }
                    _expireNowChkbox.setState(isExpired);
                    // The label text may have changed length, so the password card is laid out
                    // again.
                    _passwordPanel.validate();
                }
                _authTypeChoice.select(PASSWORD);
                // Shows the card directly, because the select call before it does not run
                // selectedAuthType.
                _changeUIForAuthType(PASSWORD);
            }
            else if (authenticationType == AuthenticationType.OS.value())
            {
                 _debug("AuthenticationType is OS");
                 _passwordField.setText("");
                 _confirmField.setText("");
                 // OS authentication appears in the choice and the card names as EXTERNAL.
                 _authTypeChoice.select(EXTERNAL);
                 _changeUIForAuthType(EXTERNAL);
            }
            else if (authenticationType == AuthenticationType.GLOBAL.value() && bDB80OrAbove)
            {
                 // Below 8.0 a GLOBAL user matches no branch, so the choice and the card keep
                 // their earlier state.
                 _debug("AuthenticationType is GLOBAL");
                 _passwordField.setText("");
                 _confirmField.setText("");
                 _authTypeChoice.select(GLOBAL);
                 // Loads the stored identifier into the free-format field and switches to free
                 // format before the card is shown.
                 _setGlobalIdentifierFields();
                 _changeUIForAuthType(GLOBAL);
           }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        // Moves focus to the name field, but only while creating.
        setInitialFocus();

        // The check is case-sensitive and uses the field text just set from the object.
        boolean isPublic = "PUBLIC".equals(_nameField.getText());

        _profileLabel.setVisible(!isPublic);
        _profileChoice.setVisible(!isPublic);

        // A PUBLIC user sees only the explanatory card. The profile row in the top strip is hidden
        // as well, since it sits outside the cards.
        NamelessCardLayout.flipToComponent( isPublic ? _publicContent : _normalContent );

        // Help Topic

        if (!isASMMode())
        {
            // ASM mode sets its help in onSetActive; the other mode chooses a topic here based on
            // isPublic.
            setHelpBook("master");
            if (isPublic)
                setHelpTopic("VtoyPublicUserGenPage");
            else
				setHelpTopic("VtoyUserGenPage");
        }
    }

    /**
     * Reached only for GLOBAL users at 8.0 and above. The stored identifier is not split into the
     * attribute fields: the page always switches to free format and shows the whole string in the
     * free-format field. If reading it fails, the field is set to an empty string.
     */
    private void _setGlobalIdentifierFields()
    {
        String commonnamePara = "";
        String unitPara = "";
        String organizationPara = "";
        String localityPara = "";
        String statePara = "";
        String countryPara = "US";
             
        String nlsIdentifierFields = "";
        
        _debug("_setGlobalIdentifierFields()");
        try 
        {
           nlsIdentifierFields = _obj.getGlobalIdentifier();
        } 
        catch (VboInsufficientInitException e) 
        {
            VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
           
       _debug("_nlsIdentifierFields = " + nlsIdentifierFields);
       // Selecting the radio in code does not go through itemStateChanged, so selectedFreeFormat
       // is called next to enable and disable the fields by hand.
       _formatChkboxGrp.setSelectedCheckbox(_freeFormatChkbox);
       selectedFreeFormat();
       _freeFormatField.setText(nlsIdentifierFields);
    }

    public void focusGained(FocusEvent event){}

    /**
     * Focus loss is where normal edits reach the object. Country, tablespace, profile and radio
     * changes arrive through itemStateChanged instead.
     */
    public void focusLost(FocusEvent event)
    {
        if (event.getComponent() == _nameField)
            onNameChanged();
        else
        if (event.getComponent() == _passwordField) 
			onPasswordChanged();
        else
        if (event.getComponent() == _confirmField)
        	onPasswordChanged();
        else
        if((event.getComponent() == _nlsCommonNameField))
            onCommonNameLostFocus();  
        else
        if((event.getComponent() == _nlsLocalityField))
            onLocalityLostFocus();
        else
        if((event.getComponent() == _nlsStateField))
            onStateLostFocus();
        else
        if((event.getComponent() == _nlsOrganizationField))
            onOrganizationLostFocus();
        else
        if((event.getComponent() == _nlsUnitField))
            onUnitLostFocus();
        else
        if((event.getComponent() == _freeFormatField))
            onFreeFormatFieldLostFocus();                        
    }

    /**
     * In show-SQL mode every keystroke is pushed to the object as if focus had been lost, so the
     * generated SQL can follow the typing. Otherwise edits reach the object only on focus loss.
     * The five attribute fields are checked on every keystroke regardless of mode. Any text event
     * from any registered field marks the page modified.
     */
    public void textValueChanged(TextEvent event)
    {
        if (event.getSource() == _nameField) 
        {
            if (getIsShowSQLMode())
                onNameChanged();
        }
        else if(event.getSource() == _passwordField) 
        {
            if (getIsShowSQLMode())
                onPasswordChanged();
        }
        else if(event.getSource() == _confirmField) 
        {
            if (getIsShowSQLMode())
                onPasswordChanged();
        }            
        else if (event.getSource()== _nlsCommonNameField)
        {
            onCommonNameChange(); 
            if (getIsShowSQLMode())
                onCommonNameLostFocus();    
        }
        else if (event.getSource()== _nlsLocalityField)
        {
            onLocalityChange(); 
            if (getIsShowSQLMode())
                onLocalityLostFocus();
        }
        else if (event.getSource()== _nlsStateField)
        {
            onStateChange(); 
            if (getIsShowSQLMode())
                onStateLostFocus();
        }
        else if (event.getSource()== _nlsOrganizationField)
        {
            onOrganizationChange(); 
            if (getIsShowSQLMode())
                onOrganizationLostFocus();
        }
        else if (event.getSource()== _nlsUnitField)
        {
            onUnitChange();
            if (getIsShowSQLMode())
                onUnitLostFocus();
        }

        else if (event.getSource()== _freeFormatField)
        {
            if (getIsShowSQLMode())
                onFreeFormatFieldLostFocus();
        }
     
        // For all field changes, we mark the page dirty.
        setModified(true, true);
               
        return;            
    }
    
    /**
     * Each selection reaches the object immediately. The two format radios also enable or disable
     * their fields and then rebuild the identifier, so switching format changes the stored
     * identifier at once. Every item event, whatever its source, marks the page modified.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if (event.getSource() == _profileChoice)
            selectedProfileChoice();
        else 
        if(event.getSource() == _defaultChoice)
            selectedDefaultTS();
        else
        if (event.getSource() == _tempChoice)
            selectedTempTS();
        else
        if (event.getSource() == _nlsCountryChoice)
        {
            selectedCountry();
        }
        else
        if (event.getSource() == _authTypeChoice)
            selectedAuthType();
        else
        if (event.getSource()== _expireNowChkbox)
            selectedExpireNow();
        else
        if(event.getSource() == _lockedChkbox)
            selectedLock();
        else
        if(event.getSource() == _un_lockedChkbox)
            selectedUnLock();
        else
        if (event.getSource()== _predefFormatChkbox)
        {
            selectedPredefFormat();
            updateGlobalIdentifier();
        }
        else
        if (event.getSource()== _freeFormatChkbox)
        {
             selectedFreeFormat();
             updateGlobalIdentifier();
        }
     
        // For all field changes, we mark the page dirty.
        setModified(true, true);
               
        return;
    }
    
    public void componentResized(ComponentEvent event){}

    public void componentMoved(ComponentEvent event) { }

    /**
     * Each time the page becomes visible, focus goes back to the name field while a user is being
     * created.
     */
    public void componentShown(ComponentEvent event) {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent event) { }

    /**
     * The null check covers calls made before onCreatePage has created the field.
     */
    public void setInitialFocus() {
        if (_obj.isCreating() && _nameField != null) {
            _nameField.requestFocus();
        }

    }
    
    /**
     * Takes the text through getMixedCaseText rather than getText before storing it as the user's
     * name.
     */
    private void onNameChanged()
    {
        _obj.setName(_nameField.getMixedCaseText());
    }
    
    /**
     * Stores the selected profile name as shown in the list.
     */
    private void selectedProfileChoice()
    {
         try
         {
             _obj.setProfile(_profileChoice.getSelectedItem());
         }
         catch(VboInsufficientInitException e)
         {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
         }        
    }

    /**
     * The message 3112 pseudo-entry is stored as an empty string; any other entry is stored by its
     * text.
     */
    private void selectedDefaultTS()
    {
         try 
         {
            if(_defaultChoice.getSelectedItem().equals(msgBundle.getMessage("3112",false)))
              _obj.setDefaultTS("");
            else
               _obj.setDefaultTS(_defaultChoice.getSelectedItem());
         } 
         catch(VboInsufficientInitException e){
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();            
         }    
     }
     
    /**
     * Both the system-assigned entry and the message 3112 entry mean no explicit temporary
     * tablespace, so both store an empty string.
     */
    private void selectedTempTS()
    {
         try 
         {
            if (_tempChoice.getSelectedItem().equals(SYSTEM_ASSIGNED_TEMP) ||
                _tempChoice.getSelectedItem().equals(msgBundle.getMessage("3112",false)) )
                      _obj.setTempTS("");
            else
                _obj.setTempTS(_tempChoice.getSelectedItem());
         } 
         catch(VboInsufficientInitException e)
         {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
         }
    }

    /**
     * The selected format radio decides whether the identifier is built from the six fields or
     * taken verbatim from the free-format field.
     */
    private void updateGlobalIdentifier()
    {
        if(_formatChkboxGrp.getSelectedCheckbox() == _predefFormatChkbox)
            updateGlobalIdentifier_predefFormat();
        else
            updateGlobalIdentifier_freeFormat();
    }

    /**
     * The text goes to the object exactly as typed. The =, comma and space checks apply only to
     * the attribute fields.
     */
    private void updateGlobalIdentifier_freeFormat()
    {
        String globalIdentifier = _freeFormatField.getText();
        
        try 
        {
            _obj.setGlobalIdentifier(globalIdentifier);
        } 
        catch (VboInsufficientInitException e) 
        {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }                 
    }
    
    /**
     * Joins each non-empty attribute as "key=value, " and then drops the final comma and space. At
     * 8.1.5 and above the order runs from CN to C: common name "admin", unit "Sales" and country
     * "US" give "CN=admin, OU=Sales, C=US". Below 8.1.5 the order is reversed, giving "C=US,
     * OU=Sales, CN=admin".
     */
    private void updateGlobalIdentifier_predefFormat()
    {
        String globalIdentifier = "";
        String commonName = _nlsCommonNameField.getText();
        String country = _nlsCountryChoice.getSelectedItem();
        // The list shows "GB (UK)", but the identifier needs the bare code "GB".
        if(country.equals("GB (UK)"))
          country = "GB";
        String unit = _nlsUnitField.getText();
        String organization = _nlsOrganizationField.getText();
        String state = _nlsStateField.getText();
        String locality = _nlsLocalityField.getText();
        boolean fIsFmt8_1_5OrAbove = false;
        
        try 
        {
            // The version is queried on every rebuild. If the query fails, the flag stays false
            // and the older reversed order is used.
            fIsFmt8_1_5OrAbove = (compareDBVersionTo("8.1.5") >= 0) ? true : false;
        } 
        catch (VdbLostConnectionException e){
            VxxtTRACE.out(e.getMessage());
        } 
        catch (VdbSQLException e){
            VxxtTRACE.out(e.getMessage());
        }

        if(fIsFmt8_1_5OrAbove)
        {
            if (commonName.length() != 0)
                globalIdentifier = globalIdentifier   + _COMMONNAME + "=" + commonName + ", ";
            if (unit.length() != 0)
                globalIdentifier = globalIdentifier + _UNIT + "=" + unit + ", ";
            if (organization.length() != 0)
                globalIdentifier = globalIdentifier + _ORGANIZATION + "=" + organization + ", ";
            if (locality.length() != 0)
                globalIdentifier = globalIdentifier + _LOCALITY + "=" + locality + ", ";
            if (state.length() != 0)
                globalIdentifier = globalIdentifier + _STATE + "=" + state + ", ";
            if (country.length()!= 0)
                globalIdentifier = globalIdentifier   + _COUNTRY + "=" + country + ", ";
        }
        else
        {
            if (country.length()!= 0)
                globalIdentifier = globalIdentifier   + _COUNTRY + "=" + country + ", ";
            if (state.length() != 0)
                globalIdentifier = globalIdentifier + _STATE + "=" + state + ", ";
            if (locality.length() != 0)
                globalIdentifier = globalIdentifier + _LOCALITY + "=" + locality + ", ";
            if (organization.length() != 0)
                globalIdentifier = globalIdentifier + _ORGANIZATION + "=" + organization + ", ";
            if (unit.length() != 0)
                globalIdentifier = globalIdentifier + _UNIT + "=" + unit + ", ";
            if (commonName.length() != 0)
                globalIdentifier = globalIdentifier   + _COMMONNAME + "=" + commonName + ", ";
        }
        
        //strip the last 2 char ", "
        globalIdentifier = globalIdentifier.substring(0, globalIdentifier.length()-2);        
        
        // The finished string replaces the object's identifier in full. It is not merged with an
        // earlier value.
        _debug("setGlobalIdentifier: " + globalIdentifier);
            
        try 
        {
            _obj.setGlobalIdentifier(globalIdentifier);
        } 
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * A country change rebuilds the identifier immediately, whichever format is selected.
     */
    private void selectedCountry()
    {
        updateGlobalIdentifier();
    }

    /**
     * Dispatches on the choice's text. A text matching none of the three constants does nothing.
     */
    private void selectedAuthType()
    {
         String choice = _authTypeChoice.getSelectedItem();
        
         if(choice.equals(PASSWORD))
         {
             onSelectedPassword();
         }
         else if(choice.equals(GLOBAL))
         {
             onSelectedGlobal();
         }
         else if(choice.equals(EXTERNAL))
         {
             onSelectedExternal();
         }
    }
    
    /**
     * Shows the card whose name equals the choice. This relies on the cards having been added
     * under the same constants as the choice items.
     */
    private void _changeUIForAuthType(String choice)
    {
    
         CardLayout cl = (CardLayout)_authTypePanel.getLayout();
        
         if(choice.equals(PASSWORD))
         {
             cl.show(_authTypePanel,PASSWORD);
         }
         else if(choice.equals(GLOBAL))
         {
             cl.show(_authTypePanel,GLOBAL);
         }
         else if(choice.equals(EXTERNAL))
         {
             cl.show(_authTypePanel,EXTERNAL);
         }
    }
  
    /**
     * The card switches first. An empty password clears both fields and stores an empty password
     * with the match flag false. A non-empty password is left as it is. The authentication type is
     * set to PASSWORD in both cases.
     */
    private void onSelectedPassword()
    {
        _changeUIForAuthType(PASSWORD); 
        try 
        {
            String password="";
            password = _passwordField.getText();
            //Reset to "" if null or empty
            if((password==null) || (password.equals("")))
            {
                _passwordField.setText("");
                _confirmField.setText("");
                _obj.setPassword("", false);
            }              
           _obj.setAuthenticationType(AuthenticationType.PASSWORD.value());
        } 
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Switches to the global card and marks the user as globally authenticated. The identifier
     * itself is not changed here.
     */
    private void onSelectedGlobal()
    {
         _changeUIForAuthType(GLOBAL);
         try {
            _obj.setAuthenticationType(AuthenticationType.GLOBAL.value());
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * EXTERNAL in the interface maps to the OS authentication value on the object.
     */
    private void onSelectedExternal()
    {
         _changeUIForAuthType(EXTERNAL);
         try {
            _obj.setAuthenticationType(AuthenticationType.OS.value());
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Copies the checkbox state to the object. The checkbox exists only at 8.0 and above, and only
     * then is this handler reachable.
     */
    private void selectedExpireNow()
    {
        boolean expire = _expireNowChkbox.getState();
        try {
            _obj.setExpirePassword(expire);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Stores the password field text together with a flag saying whether the confirm field
     * matches. "abc" and "abd" give false; two empty fields give true. At 8.0 and above the expire
     * checkbox then re-reads isPasswordExpired, so it shows whatever the object now reports.
     */
    private void onPasswordChanged()
    {
        String password = _passwordField.getText();
        if(password == null)
            password = "";
        
        String confirm = _confirmField.getText();
        if(confirm == null)
            password = "";
        
        try 
        {
            _obj.setPassword(password, password.equals(confirm));
            if(bDB80OrAbove){
                boolean isExpired = _obj.isPasswordExpired();
                _expireNowChkbox.setState(isExpired);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // User Locked or not.  
    private void selectedLock()
    {
          _debug("selectedLock()");
        try {
            _obj.setLocked(true);
        } catch (VboInsufficientInitException e) {
             VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Reached when the unlock radio becomes selected; it clears the lock on the object.
     */
    private void selectedUnLock()
    {
          _debug("selectedUnLock()");
        try {
            _obj.setLocked(false);
        } catch (VboInsufficientInitException e) {
             VxxtTRACE.out("VtoyUserGenPage exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Turns off the free-format field and turns on all six attribute labels and their fields. The
     * whole body is guarded because none of these controls exist below 8.0.
     */
    private void selectedPredefFormat()
    {
        if(bDB80OrAbove)
        {
            _freeFormatField.setEnabled(false);
        
            _nlsCommonNameLabel.setEnabled(true);
            _nlsCommonNameField.setEnabled(true);
            _nlsLocalityLabel.setEnabled(true);
            _nlsLocalityField.setEnabled(true);
            _nlsCountryLabel.setEnabled(true);
            _nlsCountryChoice.setEnabled(true);
            _nlsStateLabel.setEnabled(true);
            _nlsStateField.setEnabled(true);
            _nlsOrganizationLabel.setEnabled(true);
            _nlsOrganizationField.setEnabled(true);
            _nlsUnitLabel.setEnabled(true);
            _nlsUnitField.setEnabled(true);
        }
    }
    
    /**
     * Has no version guard. Its callers are the free-format radio, which exists only at 8.0 and
     * above, and _setGlobalIdentifierFields, which runs only for GLOBAL users at 8.0 and above.
     */
    private void selectedFreeFormat()
    {
        _freeFormatField.setEnabled(true);
        
        _nlsCommonNameLabel.setEnabled(false);
        _nlsCommonNameField.setEnabled(false);
        _nlsLocalityLabel.setEnabled(false);
        _nlsLocalityField.setEnabled(false);
        _nlsCountryLabel.setEnabled(false);
        _nlsCountryChoice.setEnabled(false);
        _nlsStateLabel.setEnabled(false);
        _nlsStateField.setEnabled(false);
        _nlsOrganizationLabel.setEnabled(false);
        _nlsOrganizationField.setEnabled(false);
        _nlsUnitLabel.setEnabled(false);
        _nlsUnitField.setEnabled(false);
    }

    /**
     * An illegal common name pulls focus back into the field. The text is left unchanged and the
     * object is not updated here.
     */
    private void onCommonNameChange()
    {
       if(!isLegalNSLString(_nlsCommonNameField.getText())){
           _nlsCommonNameField.requestFocus();
       }
    }
    
    /**
     * Same check as onCommonNameChange, for the locality field.
     */
    private void onLocalityChange()
    {
       if(!isLegalNSLString(_nlsLocalityField.getText())){
           _nlsLocalityField.requestFocus();
       }
    }

    /**
     * Same check, for the state field.
     */
    private void onStateChange()
    {
       if(!isLegalNSLString(_nlsStateField.getText())){
           _nlsStateField.requestFocus();
       }
    }

     /**
      * Same check, for the organization field.
      */
     private void onOrganizationChange()
     {
       if(!isLegalNSLString(_nlsOrganizationField.getText())){
          _nlsOrganizationField.requestFocus();
       }
     }

     /**
      * Same check, for the unit field.
      */
     private void onUnitChange()
     {
       if(!isLegalNSLString(_nlsUnitField.getText())){
           _nlsUnitField.requestFocus();
       }
     }
    
    /**
     * Every focus-loss handler below simply rebuilds the identifier, using whichever format is
     * selected.
     */
    private void onFreeFormatFieldLostFocus()
    {
        updateGlobalIdentifier();
    }
    
    private void onCommonNameLostFocus()
    {
        updateGlobalIdentifier();
    }
    
    private void onLocalityLostFocus()
    {
        updateGlobalIdentifier();
    }
    
    private void onStateLostFocus()
    {
        updateGlobalIdentifier();
    }
    
    private void onOrganizationLostFocus()
    {
        updateGlobalIdentifier();
    }
    
    private void onUnitLostFocus()
    {
        updateGlobalIdentifier();
    }
    
    /**
     * Rejects any text that contains "=", a comma or a space, since these would break the
     * "key=value, " pairs that updateGlobalIdentifier_predefFormat builds. For example "New York"
     * fails because of its space. An empty string passes.
     */
    private boolean isLegalNSLString(String fieldStr)
    {
        boolean bIsLegal = true;
        
        //A field value may not contain "=", "," or a space

        if(fieldStr.indexOf("=") != -1 )
        {
           bIsLegal = false;
           String errorStr = "=";
        }
        else if(fieldStr.indexOf(",") != -1 )
        {
           bIsLegal = false;
           String errorStr = ",";
        }
        else if(fieldStr.indexOf(" ") != -1)
        {
           bIsLegal = false;
           String errorStr = "\' \'";
        }
        
        return bIsLegal;
    }

    private final void _debug(String s)
    {
   }
    
    
  /**
   * Fills the country list with two-letter codes in alphabetical order. "GB (UK)" is the only
   * entry longer than a code, and updateGlobalIdentifier_predefFormat turns it back into "GB".
   * onCreatePage calls this before attaching the item listener.
   */
  private void _initNLSCountryChoice()
  {            
        synchronized (_nlsCountryChoice.getTreeLock()) 
        {
            _nlsCountryChoice.addItem("AD");
            _nlsCountryChoice.addItem("AE");
            _nlsCountryChoice.addItem("AF");
            _nlsCountryChoice.addItem("AG");
            _nlsCountryChoice.addItem("AL");
            _nlsCountryChoice.addItem("AM");
            _nlsCountryChoice.addItem("AN");
            _nlsCountryChoice.addItem("AO");
            _nlsCountryChoice.addItem("AQ");
            _nlsCountryChoice.addItem("AR");
            _nlsCountryChoice.addItem("AS");
            _nlsCountryChoice.addItem("AT");
            _nlsCountryChoice.addItem("AU");
            _nlsCountryChoice.addItem("AZ");
            _nlsCountryChoice.addItem("BA");
            _nlsCountryChoice.addItem("BB");
            _nlsCountryChoice.addItem("BD");
            _nlsCountryChoice.addItem("BE");
            _nlsCountryChoice.addItem("BG");
            _nlsCountryChoice.addItem("BH");
            _nlsCountryChoice.addItem("BI");
            _nlsCountryChoice.addItem("BJ");
            _nlsCountryChoice.addItem("BM");
            _nlsCountryChoice.addItem("BN");
            _nlsCountryChoice.addItem("BO");
            _nlsCountryChoice.addItem("BR");
            _nlsCountryChoice.addItem("BS");
            _nlsCountryChoice.addItem("BT");
            _nlsCountryChoice.addItem("BU");
            _nlsCountryChoice.addItem("BV");
            _nlsCountryChoice.addItem("BW");
            _nlsCountryChoice.addItem("BY");
            _nlsCountryChoice.addItem("BZ");
            _nlsCountryChoice.addItem("CA");
            _nlsCountryChoice.addItem("CC");
            _nlsCountryChoice.addItem("CF");
            _nlsCountryChoice.addItem("CG");
            _nlsCountryChoice.addItem("CH");
            _nlsCountryChoice.addItem("CI");
            _nlsCountryChoice.addItem("CK");
            _nlsCountryChoice.addItem("CL");
            _nlsCountryChoice.addItem("CM");
            _nlsCountryChoice.addItem("CN");
            _nlsCountryChoice.addItem("CO");
            _nlsCountryChoice.addItem("CR");
            _nlsCountryChoice.addItem("CS");
            _nlsCountryChoice.addItem("CT");
            _nlsCountryChoice.addItem("CU");
            _nlsCountryChoice.addItem("CV");
            _nlsCountryChoice.addItem("CX");
            _nlsCountryChoice.addItem("CY");
            _nlsCountryChoice.addItem("CZ");
            _nlsCountryChoice.addItem("DE");
            _nlsCountryChoice.addItem("DJ");
            _nlsCountryChoice.addItem("DK");
            _nlsCountryChoice.addItem("DM");
            _nlsCountryChoice.addItem("DO");
            _nlsCountryChoice.addItem("DZ");
            _nlsCountryChoice.addItem("EC");
            _nlsCountryChoice.addItem("EG");
            _nlsCountryChoice.addItem("EH");
            _nlsCountryChoice.addItem("ES");
            _nlsCountryChoice.addItem("ET");
            _nlsCountryChoice.addItem("FI");
            _nlsCountryChoice.addItem("FJ");
            _nlsCountryChoice.addItem("FK");
            _nlsCountryChoice.addItem("FO");
            _nlsCountryChoice.addItem("FR");
            _nlsCountryChoice.addItem("GA");
            _nlsCountryChoice.addItem("GB (UK)");
            _nlsCountryChoice.addItem("GD");
            _nlsCountryChoice.addItem("GF");
            _nlsCountryChoice.addItem("GG");
            _nlsCountryChoice.addItem("GH");
            _nlsCountryChoice.addItem("GI");
            _nlsCountryChoice.addItem("GL");
            _nlsCountryChoice.addItem("GM");
            _nlsCountryChoice.addItem("GN");
            _nlsCountryChoice.addItem("GP");
            _nlsCountryChoice.addItem("GQ");
            _nlsCountryChoice.addItem("GR");
            _nlsCountryChoice.addItem("GT");
            _nlsCountryChoice.addItem("GU");
            _nlsCountryChoice.addItem("GW");
            _nlsCountryChoice.addItem("GY");
            _nlsCountryChoice.addItem("HK");
            _nlsCountryChoice.addItem("HM");
            _nlsCountryChoice.addItem("HN");
            _nlsCountryChoice.addItem("HR");
            _nlsCountryChoice.addItem("HT");
            _nlsCountryChoice.addItem("HU");
            _nlsCountryChoice.addItem("HV");
            _nlsCountryChoice.addItem("ID");
            _nlsCountryChoice.addItem("IE");
            _nlsCountryChoice.addItem("IL");
            _nlsCountryChoice.addItem("IN");
            _nlsCountryChoice.addItem("IO");
            _nlsCountryChoice.addItem("IQ");
            _nlsCountryChoice.addItem("IR");
            _nlsCountryChoice.addItem("IS");
            _nlsCountryChoice.addItem("IT");
            _nlsCountryChoice.addItem("JM");
            _nlsCountryChoice.addItem("JO");
            _nlsCountryChoice.addItem("JP");
            _nlsCountryChoice.addItem("JT");
            _nlsCountryChoice.addItem("KE");
            _nlsCountryChoice.addItem("KG");
            _nlsCountryChoice.addItem("KH");
            _nlsCountryChoice.addItem("KI");
            _nlsCountryChoice.addItem("KK");
            _nlsCountryChoice.addItem("KM");
            _nlsCountryChoice.addItem("KN");
            _nlsCountryChoice.addItem("KP");
            _nlsCountryChoice.addItem("KR");
            _nlsCountryChoice.addItem("KW");
            _nlsCountryChoice.addItem("KY");
            _nlsCountryChoice.addItem("LA");
            _nlsCountryChoice.addItem("LB");
            _nlsCountryChoice.addItem("LC");
            _nlsCountryChoice.addItem("LI");
            _nlsCountryChoice.addItem("LK");
            _nlsCountryChoice.addItem("LR");
            _nlsCountryChoice.addItem("LS");
            _nlsCountryChoice.addItem("LT");
            _nlsCountryChoice.addItem("LU");
            _nlsCountryChoice.addItem("LV");
            _nlsCountryChoice.addItem("LY");
            _nlsCountryChoice.addItem("MA");
            _nlsCountryChoice.addItem("MC");
            _nlsCountryChoice.addItem("MD");
            _nlsCountryChoice.addItem("MG");
            _nlsCountryChoice.addItem("MI");
            _nlsCountryChoice.addItem("ML");
            _nlsCountryChoice.addItem("MN");
            _nlsCountryChoice.addItem("MO");
            _nlsCountryChoice.addItem("MQ");
            _nlsCountryChoice.addItem("MR");
            _nlsCountryChoice.addItem("MS");
            _nlsCountryChoice.addItem("MT");
            _nlsCountryChoice.addItem("MU");
            _nlsCountryChoice.addItem("MV");
            _nlsCountryChoice.addItem("MW");
            _nlsCountryChoice.addItem("MX");
            _nlsCountryChoice.addItem("MY");
            _nlsCountryChoice.addItem("MZ");
            _nlsCountryChoice.addItem("NA");
            _nlsCountryChoice.addItem("NC");
            _nlsCountryChoice.addItem("NE");
            _nlsCountryChoice.addItem("NF");
            _nlsCountryChoice.addItem("NG");
            _nlsCountryChoice.addItem("NI");
            _nlsCountryChoice.addItem("NL");
            _nlsCountryChoice.addItem("NO");
            _nlsCountryChoice.addItem("NP");
            _nlsCountryChoice.addItem("NQ");
            _nlsCountryChoice.addItem("NR");
            _nlsCountryChoice.addItem("NT");
            _nlsCountryChoice.addItem("NU");
            _nlsCountryChoice.addItem("NZ");
            _nlsCountryChoice.addItem("OM");
            _nlsCountryChoice.addItem("PA");
            _nlsCountryChoice.addItem("PC");
            _nlsCountryChoice.addItem("PE");
            _nlsCountryChoice.addItem("PF");
            _nlsCountryChoice.addItem("PG");
            _nlsCountryChoice.addItem("PH");
            _nlsCountryChoice.addItem("PK");
            _nlsCountryChoice.addItem("PL");
            _nlsCountryChoice.addItem("PM");
            _nlsCountryChoice.addItem("PN");
            _nlsCountryChoice.addItem("PR");
            _nlsCountryChoice.addItem("PT");
            _nlsCountryChoice.addItem("PU");
            _nlsCountryChoice.addItem("PY");
            _nlsCountryChoice.addItem("QA");
            _nlsCountryChoice.addItem("RE");
            _nlsCountryChoice.addItem("RO");
            _nlsCountryChoice.addItem("RU");
            _nlsCountryChoice.addItem("RW");
            _nlsCountryChoice.addItem("SA");
            _nlsCountryChoice.addItem("SB");
            _nlsCountryChoice.addItem("SC");
            _nlsCountryChoice.addItem("SD");
            _nlsCountryChoice.addItem("SE");
            _nlsCountryChoice.addItem("SG");
            _nlsCountryChoice.addItem("SH");
            _nlsCountryChoice.addItem("SI");
            _nlsCountryChoice.addItem("SJ");
            _nlsCountryChoice.addItem("SL");
            _nlsCountryChoice.addItem("SM");
            _nlsCountryChoice.addItem("SN");
            _nlsCountryChoice.addItem("SO");
            _nlsCountryChoice.addItem("SQ");
            _nlsCountryChoice.addItem("SR");
            _nlsCountryChoice.addItem("ST");
            _nlsCountryChoice.addItem("SU");
            _nlsCountryChoice.addItem("SV");
            _nlsCountryChoice.addItem("SY");
            _nlsCountryChoice.addItem("SZ");
            _nlsCountryChoice.addItem("TC");
            _nlsCountryChoice.addItem("TD");
            _nlsCountryChoice.addItem("TG");
            _nlsCountryChoice.addItem("TH");
            _nlsCountryChoice.addItem("TJ");
            _nlsCountryChoice.addItem("TK");
            _nlsCountryChoice.addItem("TM");
            _nlsCountryChoice.addItem("TN");
            _nlsCountryChoice.addItem("TO");
            _nlsCountryChoice.addItem("TP");
            _nlsCountryChoice.addItem("TR");
            _nlsCountryChoice.addItem("TT");
            _nlsCountryChoice.addItem("TV");
            _nlsCountryChoice.addItem("TW");
            _nlsCountryChoice.addItem("TZ");
            _nlsCountryChoice.addItem("UA");
            _nlsCountryChoice.addItem("UG");
            _nlsCountryChoice.addItem("US");
            _nlsCountryChoice.addItem("UY");
            _nlsCountryChoice.addItem("UZ");
            _nlsCountryChoice.addItem("VA");
            _nlsCountryChoice.addItem("VC");
            _nlsCountryChoice.addItem("VE");
            _nlsCountryChoice.addItem("VG");
            _nlsCountryChoice.addItem("VI");
            _nlsCountryChoice.addItem("VN");
            _nlsCountryChoice.addItem("VU");
            _nlsCountryChoice.addItem("WF");
            _nlsCountryChoice.addItem("WK");
            _nlsCountryChoice.addItem("WS");
            _nlsCountryChoice.addItem("YD");
            _nlsCountryChoice.addItem("YE");
            _nlsCountryChoice.addItem("YU");
            _nlsCountryChoice.addItem("ZA");
            _nlsCountryChoice.addItem("ZM");
            _nlsCountryChoice.addItem("ZR");
            _nlsCountryChoice.addItem("ZW");
            
            // US is the initial country, so a predefined-format identifier always has a country
            // value until the user picks another.
            _nlsCountryChoice.select("US");
        }
        return;
    }
}
