/*
 * Provides the backup wizard page where the user picks a full or incremental backup, an
 * incremental level from 0 to 4, cumulative or noncumulative mode, and an open or closed database.
 * onCreatePage builds the controls into grid-bag group boxes. initializePage fills the level list,
 * calls init(1) on the backup object and copies its level, cumulative and cold-backup settings
 * into the controls. itemStateChanged sends each later selection back to a setter on that same
 * object, which holds the chosen options. onSetActive relies on onCreatePage having set
 * coldContainer and isDBArchivelog, and most paths dereference vtoObj, so the two-argument
 * constructor is the one that leaves the page usable.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as item listener on every checkbox and on the level list, so all
 * selection changes arrive in itemStateChanged.
 */
public class VtorBackupWizardOptionsPage extends VtoDBDynamicWizardPage
			implements 
			FocusListener, 
			ItemListener, 
			KeyListener

{	private LWChoice 		tagChoice 			= null;
	/**
	 * Items are added in level order, so the selected index is used directly as the incremental
	 * level.
	 */
	private LWChoice 		levelChoice 		= null;
	private LWLabel 		nlsLabel1 			= null;
	private LWLabel 		nlsLabel2 			= null;

	/**
	 * Both share one checkbox group, so choosing one deselects the other.
	 */
	private LWCheckbox 		fullChkbox 			= null;
	private LWCheckbox 		incrementalChkbox 	= null;

	/**
	 * One layout instance serves as the layout of several containers; _addComponent fetches it
	 * from each container and sets constraints per component, which GridBagLayout keeps separately
	 * per component.
	 */
	private GridBagLayout 	gbl = new GridBagLayout();

	// Incremental Backup
	private LWCheckbox cumulativeChkbox	= null;
	/**
	 * Kept in their own checkbox group, independent of the full/incremental pair.
	 */
	private LWCheckbox noncumulativeChkbox	= null;
	/**
	 * Read once in onCreatePage; when false, onSetActive hides the open/closed group every time
	 * the page is shown.
	 */
	private boolean isDBArchivelog;
	private boolean isDBBackup;


	// Database Open/Close
	private GroupBoxContainer coldContainer;
	/**
	 * Share one checkbox group; open is created checked and closed unchecked until initializePage
	 * applies the stored setting.
	 */
	private LWCheckbox openChkbox, closedChkbox;

	private ImageCanvas			_image;
	/**
	 * Read in initializePage and written by every selection handler; setObject replaces it.
	 */
	private VborBackupObject	_obj;
	/**
	 * Stays null when the one-argument constructor is used.
	 */
	private VtorBackupWizardObject vtoObj;
	
	// Get messages from Vtor nlsbundle
	private static MessageBundle	m_msgBundle = new MessageBundle("Vtor"); // Value set to the package name

	// Message specific to only this class can get from here
	private ImageBundle				m_imgBundle;

	/**
	 * The page title comes from message 3069.
	 */
	public VtorBackupWizardOptionsPage(	VborBackupObject backup	) {
		super(m_msgBundle.getMessage("3069",false), backup);
		_obj = backup;
	}

	public VtorBackupWizardOptionsPage( VborBackupObject backup, VtorBackupWizardObject vtoObject )
	{
		this(backup);
		vtoObj = vtoObject;
	}

	/**
	 * Created on first call and reused afterwards.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle==null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		}
		return m_imgBundle;
	}

	/**
	*  set the object
	*/
	public void setObject(VboObject obj) {
		// Narrows the generic object to the backup type before storing it.
		_obj = VborBackupObjectHelper.narrow(obj);
	}

	protected VboObject getObject() {
		return _obj;
	}

   	/**
   	 * The open/closed group is shown only when the database is in archivelog mode and the wizard's
   	 * selection type is "database"; in any other case it is hidden.
   	 */
   	public void onSetActive() {
		super.onSetActive();

		if(!isDBArchivelog)
		{
			coldContainer.setVisible(false);
			return;
		}
		if(vtoObj.getObjectSelectionType().equals("database"))
		{
			coldContainer.setVisible(true);
		}
		else
		{
			coldContainer.setVisible(false);			
		}
	}

   protected void onCreatePage() {

		// The titled panel is created first so it can be passed into the page panel together with
		// image 1021.
		EwtContainer mainContainer = createTitledPanel();
		createPagePanel((new ImageBundle(getImageLoader(),"Vtor")).getImage("1021"),mainContainer);


		/** Put all my components inside subcontainer **/
		EwtContainer mySubContainer = new EwtContainer();
		mySubContainer.setLayout(gbl);
		mainContainer.add(mySubContainer, BorderLayout.CENTER);

		nlsLabel1 = new LWLabel(m_msgBundle.getMessage("3070", false));
		EwtContainer incContainer = new EwtContainer();
		incContainer.setLayout(gbl);
		// The incremental controls go into incContainer, which is wrapped in a group box titled by
		// nlsLabel1.
		GroupBoxContainer incGBContainer = new GroupBoxContainer(nlsLabel1,incContainer);
		LWCheckboxGroup 		checkboxGroup = new LWCheckboxGroup();
		// The constructor's initial state is provisional; initializePage sets the real one from
		// the backup object.
		fullChkbox	= new LWCheckbox(m_msgBundle.getMessage("5031", false),checkboxGroup, true);
		fullChkbox.addItemListener(this);
		// weightx of 1 lets this column take extra horizontal space.
		_addComponent( incContainer,	fullChkbox,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,20,0,20),0,0,1,0);

		incrementalChkbox = new LWCheckbox(m_msgBundle.getMessage("5032", false),checkboxGroup, true);
		incrementalChkbox.addItemListener(this);
		_addComponent( incContainer,	incrementalChkbox,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20,0,20),0,0,0,0);

		nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5033", false));
		// A RELATIVE grid width makes the label next-to-last in its row, so levelChoice, added
		// with REMAINDER, ends the same row beside it.
		_addComponent( incContainer, nlsLabel2,	GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,	new Insets(5,35,0,5),0,0,0,0);

		levelChoice = new LWChoice();
		levelChoice.addItemListener(this);
		_addComponent( incContainer, levelChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 	new Insets(5,5,0,20),0,0,0,0);
		nlsLabel2.setLabelFor(levelChoice);

		LWCheckboxGroup cumulativeCheckboxGroup	= new LWCheckboxGroup();
		noncumulativeChkbox	= new LWCheckbox(m_msgBundle.getMessage("5035", false), cumulativeCheckboxGroup, true);
		noncumulativeChkbox.addItemListener(this);
		_addComponent( incContainer,	noncumulativeChkbox,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,35,0,20),0,0,0,0);

		cumulativeChkbox = new LWCheckbox(m_msgBundle.getMessage("5034", false), cumulativeCheckboxGroup, true);
		cumulativeChkbox.addItemListener(this);
		_addComponent( incContainer,	cumulativeChkbox,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,35,5,20),0,0,0,0);
		// The group box is added to the subcontainer only after all its children are in place.
		_addComponent(mySubContainer,incGBContainer,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(10,0,10,0),0,0,1,0);

		// Captured here for onSetActive, which runs after the page is created.
		isDBArchivelog =	vtoObj.isDatabaseArchivelog();			
		LWLabel lbl = new LWLabel(m_msgBundle.getMessage("3121", false));
		EwtContainer vtbContainer = new EwtContainer();
		vtbContainer.setLayout(gbl);
		coldContainer = new GroupBoxContainer(lbl, vtbContainer);
		LWCheckboxGroup vtbCheckboxGroup = new LWCheckboxGroup();
		openChkbox = new LWCheckbox(m_msgBundle.getMessage("3122", false),vtbCheckboxGroup, true);
		openChkbox.addItemListener(this);
		_addComponent( vtbContainer,	openChkbox,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,20,0,20),0,0,1,0);

		VtxConstrainedMLLabel onlineRecommend = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3141", false));
		onlineRecommend.setFullJustification(false);
		onlineRecommend.setMinimumPreferred(true);
		onlineRecommend.setAlignment(Label.CENTER);
		_addComponent( vtbContainer,	onlineRecommend,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,30,0,20),0,0,1,0);

		closedChkbox = new LWCheckbox(m_msgBundle.getMessage("3123", false),vtbCheckboxGroup, false);
		closedChkbox.addItemListener(this);
		_addComponent( vtbContainer,	closedChkbox,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,20,0,20),0,0,1,0);

		VtxConstrainedMLLabel closedRecommend = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3142", false));
		closedRecommend.setFullJustification(false);
		closedRecommend.setMinimumPreferred(true);
		closedRecommend.setAlignment(Label.CENTER);
		// weighty of 1 on the last label gives it the group's spare vertical space.
		_addComponent( vtbContainer,	closedRecommend,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  new Insets(0,30,0,20),0,0,1,1);

		_addComponent(mySubContainer,coldContainer,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,0),0,0,1,0);
		EwtContainer EmptyContainer = new EwtContainer();
		EmptyContainer.setLayout(gbl);
		// This empty container takes weighty 1, absorbing leftover height so the two groups stay
		// at the top.
		_addComponent(mySubContainer,EmptyContainer,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,0,0,0),0,0,1,1);
	}

   	/**	add a component to this container.
   	* @param comp the component to add.
   	* @param align the anchor of the component
   	* @param insets the insets from the component
   	*/
	private void _addComponent( Container cont, Component comp, int align, int fillval, int numUnits, int gridWidth, int gridX, int gridY, Insets insets,int iPadX, int iPadY, double weightX, double weightY ) {
		// The container must already use a GridBagLayout or the cast throws ClassCastException;
		// numUnits becomes the grid height.
		GridBagLayout 		gbl		=(GridBagLayout)cont.getLayout();
		GridBagConstraints 	gbc 	=new GridBagConstraints();
		gbc.anchor					= align;
		gbc.fill					= fillval;
		gbc.gridheight				= numUnits;
		gbc.gridwidth				= gridWidth;
		gbc.gridx					= gridX;
		gbc.gridy					= gridY;
		gbc.insets					= insets;
		gbc.ipadx 					= iPadX;
		gbc.ipady 					= iPadY;
		gbc.weightx 				= weightX;
		gbc.weighty 				= weightY;
		gbl.setConstraints(comp,gbc);
		cont.add(comp);
	}

	/**
	*  calls when page is created. populate the combo boxes
	*/
   	protected void initializePage() {
	
		// The level list entries are added in order, so an entry's index equals its level.
		int incrementalLevel;
		levelChoice.addItem("0");
		levelChoice.addItem("1");
		levelChoice.addItem("2");
		levelChoice.addItem("3");
		levelChoice.addItem("4");
		try
		{
			boolean useColdBackup;
			boolean cumulative;

			_obj.isCreating();
			// The object is initialised before any getter is read; an exception from init or a
			// getter skips the rest of the block, leaving the controls at their constructor
			// states.
			_obj.init(1);

			incrementalLevel = _obj.getIncrementalLevel();			
			// -1 marks a full backup; for example a stored level of 2 checks incremental, selects
			// list index 2 and enables the level and cumulative controls.
			if (incrementalLevel== -1 )
			{
					fullChkbox.setState(true);
					enableControls(false);
			}
			else
			{
					incrementalChkbox.setState(true);
					levelChoice.select(incrementalLevel);
					enableControls(true);
			}

			cumulative = _obj.isCumulative();
			if (cumulative)
				cumulativeChkbox.setState(true);
			else
				noncumulativeChkbox.setState(true);

			useColdBackup = _obj.isUseColdBackup();
			// Open and closed are set as complements of the single cold-backup flag.
			openChkbox.setState(!useColdBackup);
			closedChkbox.setState(useColdBackup);
		} catch (VboInitFailureException ex)
		{
			VxxtTRACE.out("VboInitFailureException: VtorBackupWizardOptionsPage.initializePage: " + ex.getMessage());
			VxxtTRACE.stackTrace(ex);
		} catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.initializePage: " + ex.getMessage());
			VxxtTRACE.stackTrace(ex);
		}
		// In read-only mode every option is disabled after the stored values have been shown.
		if(vtoObj.isWizardReadOnly())
		{
			enableControlsForConsole(!vtoObj.isWizardReadOnly());
		}
		setInitialFocus();
	}

	public void focusGained(FocusEvent e) { }

	public void focusLost(FocusEvent e) {
	}

	/**
	 * called when changed;
	 */
    public void itemStateChanged( ItemEvent ke )
    {
		// Only SELECTED events are handled, so the deselection of the partner checkbox in a group
		// does not trigger a second setter call.
		if (ke.getStateChange() == ItemEvent.SELECTED) {
			Object source = ke.getSource();
			if( source == levelChoice )
			{
				onLevelChoice();
			}
			else
			if( source == fullChkbox ) {
				onFullChkbox();
			} else if( source == incrementalChkbox ) {
				onIncrementalChkbox();
			}
			else if (source == cumulativeChkbox) {
				onCumulativeChkbox();
			}
			else if (source == noncumulativeChkbox) {
				onNoncumulativeChkbox();
			}
			else if (source == openChkbox) {
				onOpenChkbox();
			}
			else if (source == closedChkbox) {
				onClosedChkbox();
			}
		}
	}

	/**
	 * if open clicked
	 */
	private void onOpenChkbox()
	{
		try {
			// Choosing open clears the cold-backup flag; the exception is traced and not rethrown.
			_obj.setUseColdBackup(false);
		} catch (VboInsufficientInitException ex) {
				VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onOpenChkbox: " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
		}
	}
	/**
	 * if closed clicked
	 */
	private void onClosedChkbox()
	{
		try {
			// Choosing closed sets the cold-backup flag on the backup object.
			_obj.setUseColdBackup(true);
		} catch (VboInsufficientInitException ex) {
				VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onClosedChkbox: " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
		}
	}
	/**
	 * if cumulative clicked
	 */
	private void onCumulativeChkbox()
	{
		try {
			// Stores cumulative mode; failure is only traced.
			_obj.setCumulative(true);
		} catch (VboInsufficientInitException ex) {
				VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
		}
	}
	/**
	 * if noncumulative clicked
	 */
	private void onNoncumulativeChkbox()
	{
		try {
			// Stores noncumulative mode; failure is only traced.
			_obj.setCumulative(false);
		} catch (VboInsufficientInitException ex) {
				VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
		}
	}
	/**
	 * if incremental clicked
	 */
	private void onIncrementalChkbox()
	{
		// Switching to incremental re-enables the level and cumulative controls and stores
		// whatever level the list currently shows; for example a list showing 3 stores level 3.
		enableControls(true);
		try {
			int incrementalLevel = levelChoice.getSelectedIndex();
			_obj.setIncrementalLevel(incrementalLevel);
		} catch (VboInsufficientInitException ex) {
				VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
		}
	}

	/**
	 * if full clicked
	 */
	private void onFullChkbox()
	{
		// Disables the level and cumulative controls and stores -1, the same marker initializePage
		// reads as a full backup.
		enableControls(false);
		try {
			levelChoice.getSelectedIndex();
			_obj.setIncrementalLevel(-1);
		} catch (VboInsufficientInitException ex) {
				VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onFullChkbox: " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
		}
	}

	/**
	*	if choice of level
	*/
	public void onLevelChoice()
	{
		try {
			// Selecting the entry "2" gives index 2, which is stored as level 2.
			int incrementalLevel = levelChoice.getSelectedIndex();
			_obj.setIncrementalLevel(incrementalLevel);
		} catch (VboInsufficientInitException ex) {
				VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onLevelChoice: " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
		}
	}

	public void setInitialFocus()
	{
		if (_obj.isCreating())
		{
		}
			
	}

	private void pressedPrevButton()
	{
	}

	private void pressedNextButton()
	{
	}

	protected void setHelp()
	{

		setHelpBook("master");
		setHelpTopic("VtorBackupWizardOptionsPage");
	}

	public void keyPressed(KeyEvent ke) {
		// Both Ctrl+Tab and Shift+Tab are consumed and move focus forward or back.
		if (ke.getKeyCode() == KeyEvent.VK_TAB) {
			// Ctrl is tested first, so Ctrl+Shift+Tab moves focus forward; a Tab with neither
			// modifier is not consumed.
			if ( (ke.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
				ke.consume();
				ke.getComponent().transferFocus();
			}
			else
			if ( (ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
				ke.consume();
				ke.getComponent().transferFocusBackward();
			}
		}
	}

	public void keyReleased(KeyEvent ke) { }

	public void keyTyped(KeyEvent ke) {
	}

	private void _debug(String string)
	{
	}

		/**
		 * Always returns 11, and records this page's own index in vtoObj before leaving.
		 */
		public int getNextPageIndex()
	{
		int nextPageIndex = 11;
		int index = this.getIndex();
		vtoObj.saveCurrentPageIndex(index);

		return nextPageIndex;
	}

	/**
	* @return the pageIndex for the previous page.
	*/
	public int getPreviousPageIndex()
	{
		// Reads the saved previous index from vtoObj and then removes it, so each backward step
		// consumes one entry saved by a page's getNextPageIndex.
		int previousPageIndex = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();

		return previousPageIndex;
	}	

	/**
	 * Affects the type, level, cumulative and open/closed controls.
	 */
	private void enableControlsForConsole(boolean enable)
	{
		// Covers all seven option controls, unlike enableControls.
		levelChoice.setEnabled(enable);
		fullChkbox.setEnabled(enable);
		incrementalChkbox.setEnabled(enable);
		noncumulativeChkbox.setEnabled(enable);
		cumulativeChkbox.setEnabled(enable);
		openChkbox.setEnabled(enable);
		closedChkbox.setEnabled(enable);
	}
	/**
	 * Only the level list and cumulative pair follow the full/incremental choice; the type and
	 * open/closed checkboxes stay as they are.
	 */
	private void enableControls(boolean enable) 
	{
		levelChoice.setEnabled(enable);
		noncumulativeChkbox.setEnabled(enable);
		cumulativeChkbox.setEnabled(enable);
	}
}
