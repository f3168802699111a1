package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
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
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * class that implements the property page for editing
 * the password settings of a profile
 **/
public class VtoyProfilePasswordPage extends VtoDBPropertyPage
implements FocusListener, ItemListener,
           TextListener, ComponentListener
{
    
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    private ComboBox expireDays;

    private ComboBox lockDays;
    
    private ComboBox numPasswords;
    
    private ComboBox keepDays;
    
    private ComboBox complFunct;
    
    private ComboBox lockAfter;
    
    private ComboBox lockFor;

    private LWCheckbox expireChkbox;
    
    private LWCheckbox historyChkbox;
    
    private LWCheckbox enforceChkbox;
    
    private LWCheckbox lockChkbox;
    
    private LWLabel expireLabel1;
    
    private LWLabel expireLabel2;
    
    private LWLabel expireLabel3;

    private LWLabel expireLabel4;

    private LWLabel historyLabel1;
    
    private LWLabel historyLabel2;
    
    private LWLabel historyLabel3;

    private LWLabel historyLabel4;

    private LWLabel enforceLabel1;
    
    private LWLabel lockLabel1;
    
    private LWLabel lockLabel2;
    
    private LWLabel lockLabel3;

    private LWLabel lockLabel4;

    
    private VboyProfile obj;                        // store the profile object
    
		/**
		 * Constructor - sets the title for this page and stores the object
		 * @param obj the VboyProfile object
		 */
    public VtoyProfilePasswordPage(VboyProfile obj)
    {                    
			super(msgBundle.getMessage("3027", false));
			this.obj = obj;
    }

		/**
		 * sets up the online help topics and book
		 */
    public void onSetActive()
    {
			// sets up the HTML help for this page in ASM mode
			if (isASMMode())
			{
				// points the URL according to the help book and help topic specified
				getPS().setHelpBook("master");
				getPS().setHelpTopic("vtzProfile_Property_Sheet_Password_Page");        
			}
			// The help book and topic are set before the superclass activates the page.
			super.onSetActive();
    }

		/**
		 * Set the profile object to a given VboObject
		 * @param vbo the given VboObject to set to
		 */
    public void setObject(VboObject vbo)
    {
	// Narrowed to a VboyProfile because the rest of the page calls profile-specific methods on
	// obj.
	obj = VboyProfileHelper.narrow(vbo);
    }

		/**
		 * return the object
		 * @return the VboObject
		 */
    protected VboObject getObject()
    {
	return obj;
    }


		/**
		 * constructs the user interface objects and lays them out on this
		 * panel
		 */
    protected void onCreatePage()
    {

	String str;
	EwtContainer epanel;
	EwtContainer hpanel;
	EwtContainer npanel;
	EwtContainer lpanel;
	EwtContainer mpanel;
	GridBagLayout mgb;
	GridBagConstraints c;
	// Shared by the expiration, history and lock grids, so their three columns line up across
	// sections. The label column gets half the share of each of the other two columns.
	int[] weights = {1, 2, 2};

    // Registered here so componentShown can reset the focus each time this tab is shown.
    addComponentListener(this);

    c = null;
    c = new GridBagConstraints();
    c.gridx = 0;
    c.weighty = 0.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(0,0,0,0);

	// Main Panel
    mpanel = new EwtContainer();
    mgb = new GridBagLayout();
    mpanel.setLayout(mgb);


	// PASSWORD EXPIRATION SECTION

    epanel = new EwtContainer();
	// two rows and three columns with 5 pixel
	// horizontal and vertical spacing
    epanel.setLayout(new VtxWeightedGridLayout(2, 3, weights, 5, 5));
    str = msgBundle.getMessage("3029", false);
    expireLabel1 = new LWLabel(str);
    
    epanel.add(expireLabel1);
    expireDays = new ComboBox();
	expireDays.addItemListener(this);
	expireDays.addFocusListener(this);
	expireDays.addTextListener(this);	
	expireLabel1.setLabelFor(expireDays);	
    epanel.add(expireDays);

	str = msgBundle.getMessage("3039", false);

    epanel.add(expireLabel2 = new LWLabel(str));

    str = msgBundle.getMessage("3030", false);
    
    epanel.add(expireLabel3 = new LWLabel(str));
    lockDays = new ComboBox();
	lockDays.addItemListener(this);
	lockDays.addFocusListener(this);
	lockDays.addTextListener(this);
	expireLabel3.setLabelFor(lockDays);
    epanel.add(lockDays);

	str = msgBundle.getMessage("3040", false);

    epanel.add(expireLabel4 = new LWLabel(str));    


    str = msgBundle.getMessage("3028", false);
    expireChkbox = new LWCheckbox(str);
    expireChkbox.addItemListener(this);
    
    c.weightx = 1.0;
    c.fill = GridBagConstraints.BOTH;
    
        // create a group box container with the
        // expire check box at the top and add it to
        // this component
    GroupBoxContainer panel
        = new GroupBoxContainer(expireChkbox, epanel);
    // Uses c with weightx 1.0 and fill BOTH, so the group box spans the full width of the main
    // panel.
    mgb.setConstraints(panel, c);
    mpanel.add(panel);



	// PASSWORD HISTORY SECTION

    hpanel = new EwtContainer();
    GridBagLayout hgb = new GridBagLayout();
    hpanel.setLayout(hgb);
	EwtContainer hist =  new EwtContainer();
	// two rows and three columns with 5 pixel
	// horizontal and vertical spacing
	hist.setLayout(new VtxWeightedGridLayout(2, 3, weights, 5, 5));
    str = msgBundle.getMessage("3032", false);
    historyLabel1 = new LWLabel(str);
    
    hist.add(historyLabel1);
    numPasswords = new ComboBox();
	numPasswords.addItemListener(this);
	numPasswords.addFocusListener(this);
	numPasswords.addTextListener(this);
	historyLabel1.setLabelFor(numPasswords);
    hist.add(numPasswords);

	str = msgBundle.getMessage("3041", false);
	
    hist.add(historyLabel2 = new LWLabel(str));

    str = msgBundle.getMessage("3033", false);
    
    hist.add(historyLabel3 = new LWLabel(str));
    keepDays = new ComboBox();
	keepDays.addItemListener(this);
	keepDays.addFocusListener(this);
	keepDays.addTextListener(this);
	historyLabel3.setLabelFor(keepDays);
    hist.add(keepDays);

	str = msgBundle.getMessage("3039", false);
	
    hist.add(historyLabel4 = new LWLabel(str));    
    
    
    
    str = msgBundle.getMessage("3031", false);
    historyChkbox = new LWCheckbox(str);
    historyChkbox.addItemListener(this);

    // The checkbox is given no stretch, while the group box set just below fills the width.
    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    hgb.setConstraints(historyChkbox, c);
    
    c.weightx = 1.0;
    c.fill = GridBagConstraints.BOTH;
    
        // create a group box container with the
        // history check box at the top and add it to
        // this component
    panel = new GroupBoxContainer(historyChkbox, hist);
    hgb.setConstraints(panel, c);
    hpanel.add(panel);
    
    
    
	// ENFORCE COMPLEXITY SECTION

    npanel = new EwtContainer();
    GridBagLayout ngb = new GridBagLayout();
    npanel.setLayout(ngb);
	EwtContainer ca = new EwtContainer();
	ca.setLayout(new FlowLayout(FlowLayout.LEFT));

    str = msgBundle.getMessage("3035", false);
    enforceLabel1 = new LWLabel(str);
    
    ca.add(enforceLabel1);
    complFunct = new ComboBox();
	complFunct.addItemListener(this);
	complFunct.addFocusListener(this);
	complFunct.addTextListener(this);
	enforceLabel1.setLabelFor(complFunct);	
    ca.add(complFunct);

    
    str = msgBundle.getMessage("3034", false);
    enforceChkbox = new LWCheckbox(str);
    enforceChkbox.addItemListener(this);
    
    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    ngb.setConstraints(enforceChkbox, c);

    c.weightx = 1.0;
    c.fill = GridBagConstraints.BOTH;
    
        // create a group box container with the
        // enforce check box at the top and add it to
        // this component
    panel = new GroupBoxContainer(enforceChkbox, ca);
    ngb.setConstraints(panel, c);
    npanel.add(panel);
    
    
    	// LOCK VIOLATIONS SECTION

    lpanel = new EwtContainer();
    GridBagLayout lgb = new GridBagLayout();
    lpanel.setLayout(lgb);
	EwtContainer p = new EwtContainer();
	// two rows and three columns with 5 pixel
	// horizontal and vertical spacing
    p.setLayout(new VtxWeightedGridLayout(2, 3, weights, 5, 5));
    str = msgBundle.getMessage("3037", false);
    lockLabel1 = new LWLabel(str);
    
    p.add(lockLabel1);
    lockAfter = new ComboBox();
	lockAfter.addItemListener(this);
	lockAfter.addFocusListener(this);
	lockAfter.addTextListener(this);
	lockLabel1.setLabelFor(lockAfter);
    p.add(lockAfter);

	str =msgBundle.getMessage("3042", false);
    p.add(lockLabel2 = new LWLabel(str));

    str = msgBundle.getMessage("3038", false);
    
    p.add(lockLabel3 = new LWLabel(str));
    lockFor = new ComboBox();
	lockFor.addItemListener(this);
	lockFor.addFocusListener(this);
	lockFor.addTextListener(this);
	lockLabel3.setLabelFor(lockFor);
	
    p.add(lockFor);

	str = msgBundle.getMessage("3039", false);
    p.add(lockLabel4 = new LWLabel(str));

    str = msgBundle.getMessage("3036", false);
    lockChkbox = new LWCheckbox(str);
    lockChkbox.addItemListener(this);
    
    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    lgb.setConstraints(lockChkbox, c);

    c.weightx = 1.0;
    c.fill = GridBagConstraints.BOTH;
    
        // create a group box container with the
        // lock check box at the top and add it to
        // this component
    panel = new GroupBoxContainer(lockChkbox, p);
    lgb.setConstraints(panel, c);
    lpanel.add(panel);
    
    
    
	// Add all of our components to a component that
	// is able to respect a VALIGN of 0.0
    EwtContainer lay = new EwtContainer();
    GridBagLayout lgb1 = new GridBagLayout();
    GridBagConstraints c1 = new GridBagConstraints();
    lay.setLayout(lgb1);
    

    c1.gridx = 0;

	// each section takes a row of its own
    c1.gridwidth = GridBagConstraints.REMAINDER;
    
    c1.weightx = 1.0;
    c1.weighty = 0.0;
    c1.anchor = GridBagConstraints.NORTHWEST;
    c1.fill = GridBagConstraints.HORIZONTAL;
    
    lgb1.setConstraints(mpanel, c1);
    lay.add(mpanel);

    // The first section sits flush at the top, and each later section gets a 5-pixel gap above it.
    // The insets stay set for the remaining sections.
    c1.insets = new Insets(5,0,0,0);

    lgb1.setConstraints(hpanel, c1);
    lay.add(hpanel);
    
    lgb1.setConstraints(npanel, c1);    
    lay.add(npanel);

    lgb1.setConstraints(lpanel, c1);
    lay.add(lpanel);

	this.setLayout(new BorderLayout());
    // NORTH keeps the stacked sections at their preferred height at the top instead of stretching
    // them over the page.
    this.add(lay, BorderLayout.NORTH);
    }
    
		/**
		 * converts UNLIMITED or DEFAULT to the capitalized form
		 * used in the combo boxes; other values are kept as they are
		 * @param str original string
		 * @returns modified string capitalized in an intuitive form
		 */
    private String _initCap(String str)
    {    
	// Exact-case match on the upper-case forms only. The result must equal a combo box item for
	// _select to find it; "NULL" is left as is because complFunct lists it in that form.
	if (str.equals("DEFAULT"))
	    return "Default";
	else if (str.equals("UNLIMITED"))
	    return "Unlimited";
	else
	    return str;
    }

		/**
		 * selects the given string in the given combo-box, adding it
		 * first if it is not one of the items
		 * @param comboBox the combo box to select
		 * @param str the string to select
		 */
    private void _select(ComboBox comboBox,
                         String str)
    {
	comboBox.select(str);

	// An index of -1 means the value read from the profile is not in the preset list, for example
	// "45". It is appended and selected, so the page always shows the stored value instead of
	// leaving nothing selected.
	if (comboBox.getSelectedIndex() == -1)
	{
	    comboBox.addItem(str);
	    comboBox.select(str);
	}	    
    }



		/**
		 * sets up initial values of combo boxes
		 */
    private void _addInitialValues()
    {
	// removeAll first, so calling initializePage again refills each list instead of appending
	// duplicates.
	expireDays.removeAll();
	expireDays.addItem("Default");
	expireDays.addItem("Unlimited");
	expireDays.addItem("30");
	expireDays.addItem("60");
	expireDays.addItem("120");

	lockDays.removeAll();
	lockDays.addItem("Default");
	lockDays.addItem("Unlimited");
	lockDays.addItem("30");
	lockDays.addItem("60");
	lockDays.addItem("120");

	numPasswords.removeAll();
	numPasswords.addItem("Default");
	numPasswords.addItem("Unlimited");
	numPasswords.addItem("1");
	numPasswords.addItem("2");
	numPasswords.addItem("10");

	keepDays.removeAll();
	keepDays.addItem("Default");
	keepDays.addItem("Unlimited");
	keepDays.addItem("30");
	keepDays.addItem("60");
	keepDays.addItem("120");

	complFunct.removeAll();
	complFunct.addItem("NULL");
	complFunct.addItem("Default");

	lockAfter.removeAll();
	lockAfter.addItem("Default");
	lockAfter.addItem("Unlimited");
	lockAfter.addItem("3");
	lockAfter.addItem("6");
	lockAfter.addItem("10");
	
	lockFor.removeAll();
	lockFor.addItem("Default");
	lockFor.addItem("Unlimited");	
	lockFor.addItem("5");
	lockFor.addItem("10");
	lockFor.addItem("20");
    }

		/**
		 * initializes this page
		 */
    protected void initializePage()
    {
	boolean attr;

	try {
	    // If init or a limit read throws, the rest of this block is skipped, and later combo boxes
	    // and checkboxes keep whatever state they had. Help and focus below still run because they
	    // are outside the try.
	    obj.init(1);

	    _addInitialValues();
	    _select(expireDays,  _initCap(obj.getAttributeLimit((short) 12)));
	    _select(lockDays,    _initCap(obj.getAttributeLimit((short) 11)));
	    _select(numPasswords,  _initCap(obj.getAttributeLimit((short) 13)));
	    _select(keepDays,    _initCap(obj.getAttributeLimit((short) 14)));
	    _select(complFunct,  _initCap(obj.getAttributeLimit((short) 15)));

	    _select(lockAfter,  _initCap(obj.getAttributeLimit((short) 9)));
	    _select(lockFor,  _initCap(obj.getAttributeLimit((short) 10)));

	    
	    // A section's checkbox is off only when both of its fields are "Unlimited". One concrete
	    // value, or "Default", keeps the section on.
	    attr = true;
	    if (((expireDays.getSelectedItem()).equalsIgnoreCase("Unlimited")) &&
		((lockDays.getSelectedItem()).equalsIgnoreCase("Unlimited")))
	    {
		attr = false;
	    }
	    expireChkbox.setState(attr);
	    // Called directly so the fields are enabled or disabled to match the state just set. When
	    // the state is off, this also writes "Unlimited" back for both fields, the same values
	    // that were just read.
	    expireCheckboxSelected();
	    
	    attr = true;
	    if (((numPasswords.getSelectedItem()).equalsIgnoreCase("Unlimited")) &&
		((keepDays.getSelectedItem()).equalsIgnoreCase("Unlimited")))
	    {
		attr = false;
	    }
	    historyChkbox.setState(attr);
	    historyCheckboxSelected();
	    
	    attr = true;
	    // complFunct has no "Unlimited" item; "NULL" is its off value, so the enforce section is
	    // off exactly when the profile holds NULL.
	    if ((complFunct.getSelectedItem()).equalsIgnoreCase("NULL"))
	    {
		attr = false;
	    }
	    enforceChkbox.setState(attr);
	    enforceCheckboxSelected();


	    attr = true;
	    if (((lockAfter.getSelectedItem()).equalsIgnoreCase("Unlimited")) &&
		((lockFor.getSelectedItem()).equalsIgnoreCase("Unlimited")))
	    {
		attr = false;
	    }
	    lockChkbox.setState(attr);
	    lockCheckboxSelected();	    
	}
	catch (VboInitFailureException e)
	{
	    VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " +
			  e.getMessage());
	    e.printStackTrace();
	}
	catch (VboInsufficientInitException e)
	{
	    VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " +
			  e.getMessage());
	    e.printStackTrace();
	}

	    // We only need to call this in non-ASM mode
	    // since ASM will call it on its own
	if (!(isASMMode()))
	{
	    setHelpBook("master");
	    setHelpTopic("VtoyProfilePasswordPage");
	}
    
	// Has an effect only while a profile is being created.
	setInitialFocus();
    }



	///////////////////
	// Event Handlers
	///////////////////

		/**
		 * notifies this page that a field has gained the focus
		 */
    public void focusGained(FocusEvent e)
    {
    }
	
		/**
		 * notifes this page that the content has been updated
		 * and sets the property sheet apply button to true
		 */
    public void focusLost(FocusEvent e)
    {    
	// Writes the currently selected item when the field loses focus, so a value typed but never
	// picked from the list is still stored.
	_updateAttribute(e.getSource());    
	setModified(true, true);
    }

		/**
		 * updates the attributes and sets the property sheet apply button
		 */
    public void textValueChanged(TextEvent e)
    {
	// Outside show-SQL mode, typed text reaches the profile only on focus loss or selection. In
	// show-SQL mode it is written on every keystroke so the displayed SQL stays current.
	if (getIsShowSQLMode() == true)  // if in show-SQL mode
	    _updateAttribute(e.getSource());

	setModified(true, true);
    }

		/**
		 * determines which source generated this event and updates the
		 * attributes with it. Also sets the property sheet apply button
		 * if any modification has actually been performed
		 */
    public void itemStateChanged(ItemEvent e)
    {
	Object src = e.getSource();
	if (src instanceof ComboBox)
	{
		// only if a ComboBox item has been selected
	    if (e.getStateChange() == ItemEvent.SELECTED)
	    {
		_updateAttribute(e.getSource());    
		setModified(true, true);
	    }
	}
	else if (src instanceof LWCheckbox)
	{
	    if (src == expireChkbox)
	    {
		expireCheckboxSelected();
		// Only turning a section off marks the page modified, because that is the only case where
		// the checkbox handler writes values (all "Unlimited", or "NULL"). Turning it on just
		// enables the fields; nothing changes until a combo box is edited.
		if (!(expireChkbox.getState()))
		    setModified(true, true);
	    }
	    else if (src == historyChkbox)
	    {
		historyCheckboxSelected();
		if (!(historyChkbox.getState()))
		    setModified(true, true);
	    }
	    else if (src == enforceChkbox)
	    {
		enforceCheckboxSelected();
		if (!(enforceChkbox.getState()))
		    setModified(true, true);
	    }
	    else if (src == lockChkbox)
	    {
		lockCheckboxSelected();
		if (!(lockChkbox.getState()))
		    setModified(true, true);
	    }
	}
    }

	 
		/**
		 * notifies this page that the tabs on the property sheet
		 * has been resized
		 */
    public void componentResized(ComponentEvent e)
    {}

		/**
		 * notifies this page that the tabs on the property sheet
		 * has been moved
		 */
    public void componentMoved(ComponentEvent e)
    {}

		/**
		 * notifies this page that the tabs on the property sheet
		 * has been shown, this calls to set the initial focus
		 */
    public void componentShown(ComponentEvent e)
    {
	setInitialFocus();
    }

		/**
		 * notifies this page that the tabs on the property sheet
		 * has been hidden
		 */
    public void componentHidden(ComponentEvent e)
    {}
    
		/**
		 * sets the initial focus in this page
		 */
    public void setInitialFocus()
    {
	    // Only if we are creating a profile do we want
	    // to set the focus
	if (obj.isCreating())
	{
	    // expireChkbox is null until onCreatePage has built the controls. The component listener
	    // is registered before that, and initializePage also calls this method.
	    if (expireChkbox != null) expireChkbox.requestFocus();
	}
    }
    

		// private methods
	
		/**
		 * gets the combo box's selection and updates it's associating
		 * attribute for the given source.
		 * @param source the object that requested this update, typically
		 *               a field, combo box, etc.
		 */
        private void _updateAttribute(Object source)
    {
	String str;

	try {
	    // Each combo box must use the same attribute code here as in initializePage and in its
	    // checkbox handler, or a field would read one limit and write another.
	    if (source == expireDays)
		selectedAttributeComboBox((short) 12,
		    expireDays.getSelectedItem());
	    else if (source == lockDays)
		selectedAttributeComboBox((short) 11,
		    lockDays.getSelectedItem());
	    else if (source == numPasswords)
	    {
		selectedAttributeComboBox((short) 13,
		    numPasswords.getSelectedItem());

		    // Before 9.0, when a specific number of passwords is
		    // chosen, a specific number of days to keep them is
		    // reset to unlimited
		str = numPasswords.getSelectedItem();
		// The checks for "Unlimited" and "Default" are exact-case, so they match the capitalized
		// items from _addInitialValues and _initCap. Only a concrete count, such as "10", clears a
		// concrete keepDays value, and only for databases older than 9.0.
		if ((str.compareTo("Unlimited") != 0) &&
		    (str.compareTo("Default") != 0) &&
		    (compareDBVersionTo("9.0") < 0))
		{
		    str = keepDays.getSelectedItem();
		    if ((str.compareTo("Unlimited") != 0) &&
			(str.compareTo("Default") != 0))
		    {
			    // item 1 is "Unlimited"
			keepDays.select(1);
			selectedAttributeComboBox((short) 14,
			    keepDays.getSelectedItem());
		    }
		}
	    }
	    else if (source == keepDays)
	    {
		selectedAttributeComboBox((short) 14,
		    keepDays.getSelectedItem());

		    // Before 9.0, when a specific number of days is
		    // chosen, a specific number of passwords is
		    // reset to unlimited
		str = keepDays.getSelectedItem();
		// This mirrors the numPasswords branch: before 9.0, a concrete number of days and a
		// concrete number of passwords are never kept together. Whichever field was edited last
		// wins, and the other is written back as "Unlimited".
		if ((str.compareTo("Unlimited") != 0) &&
		    (str.compareTo("Default") != 0) &&
		    (compareDBVersionTo("9.0") < 0))
		{
		    str = numPasswords.getSelectedItem();
		    if ((str.compareTo("Unlimited") != 0) &&
			(str.compareTo("Default") != 0))
		    {
			    // item 1 is "Unlimited"
			numPasswords.select(1);
			selectedAttributeComboBox((short) 13,
			    numPasswords.getSelectedItem());
		    }
		}
	    }
	    else if (source == complFunct)
		selectedAttributeComboBox((short) 15,
		    complFunct.getSelectedItem());
	    else if (source == lockAfter)
		selectedAttributeComboBox((short) 9,
		    lockAfter.getSelectedItem());		
	    else if (source == lockFor)
		selectedAttributeComboBox((short) 10,
		    lockFor.getSelectedItem());		
	        
	}
	catch (VdbLostConnectionException exptn)
	{
	    VxxtTRACE.out(exptn.getMessage());
	    exptn.printStackTrace();
	}
	catch (VdbSQLException exptn)
	{
	    VxxtTRACE.out(exptn.getMessage());
	    exptn.printStackTrace();
	}
    }


    
		/**
		 * sets the given value in the profile object.
		 * @param code the attribute code to set
		 * @param value the value to set
		 * @param check not used
		 */
    private void selectedAttributeComboBox(short code, String value, boolean check)
    {
	try {
	    obj.setAttributeLimit(code, value);
	}
	catch (VboInsufficientInitException exptn)
	{
	    VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " +
			  exptn.getMessage());
	    exptn.printStackTrace();
	}
    }    


		/**
		 * sets the given value in the profile object.
		 * @param code the attribute code to set
		 * @param value the value to set
		 */
    private void selectedAttributeComboBox(short code, String value)
    {
	selectedAttributeComboBox(code, value, true);
    }
    
    

		/**
		 * enables/disables the expire fields
		 */
    private void expireCheckboxSelected()
    {
	// The four labels and two combo boxes follow the checkbox together, so a disabled section
	// cannot be edited.
	boolean state = expireChkbox.getState();
	
	expireLabel1.setEnabled(state);
	expireLabel2.setEnabled(state);
	expireLabel3.setEnabled(state);
	expireLabel4.setEnabled(state);
	

	expireDays.setEnabled(state);
	lockDays.setEnabled(state);
	if (!state)
	{
	    // "Unlimited" is always among the items from _addInitialValues, so this selection does not
	    // fail.
	    expireDays.select("Unlimited");
	    lockDays.select("Unlimited");

	    selectedAttributeComboBox((short) 12,
				      expireDays.getSelectedItem(), false);

	    selectedAttributeComboBox((short) 11,
				      lockDays.getSelectedItem(), false);	    
	}
    }


		/**
		 * enables/disables the password history fields
		 */
    private void historyCheckboxSelected()
    {
	boolean state = historyChkbox.getState();

	historyLabel1.setEnabled(state);
	historyLabel2.setEnabled(state);

	historyLabel3.setEnabled(state);
	historyLabel4.setEnabled(state);

	
	numPasswords.setEnabled(state);
	keepDays.setEnabled(state);
	if (!state)
	{
	    numPasswords.select("Unlimited");
	    keepDays.select("Unlimited");

	    selectedAttributeComboBox((short) 13,
	          numPasswords.getSelectedItem(), false);

	    selectedAttributeComboBox((short) 14,
	        keepDays.getSelectedItem(), false);	    
	}
    }


		/**
		 * enables/disables the complex verification
		 */
    private void enforceCheckboxSelected()
    {
	boolean state = enforceChkbox.getState();
	
	enforceLabel1.setEnabled(state);
	complFunct.setEnabled(state);
	if (!state)
	{
	    // "NULL" is the first item in complFunct, the same value that marks enforcement off in
	    // initializePage.
	    complFunct.select("NULL");
	    selectedAttributeComboBox((short) 15,
                                      complFunct.getSelectedItem(), false);	    
	}
    }


		/**
		 * enables/disables the lock fields
		 */
    private void lockCheckboxSelected()
    {
	boolean state = lockChkbox.getState();

	lockLabel1.setEnabled(state);
	lockLabel2.setEnabled(state);
	lockLabel3.setEnabled(state);
	lockLabel4.setEnabled(state);

	lockAfter.setEnabled(state);
	lockFor.setEnabled(state);
	if (!state)
	{
	    // Both lock fields become "Unlimited" and are written at once, so this section reads as
	    // off the next time the page is initialized.
	    lockAfter.select("Unlimited");
	    lockFor.select("Unlimited");

	    selectedAttributeComboBox((short) 9,
	        lockAfter.getSelectedItem(), false);

	    selectedAttributeComboBox((short) 10,
	        lockFor.getSelectedItem(), false);	    
	}
    }
    
}
