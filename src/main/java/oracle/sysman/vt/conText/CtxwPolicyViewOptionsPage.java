/*
 * Builds and runs a property page for choosing a policy's preferences (store, filter, index set,
 * lexer, section group, stop list, engine and word list). Each preference is a drop-down of
 * "owner.name" entries, with a button beside it that opens a dialog of that preference's
 * attributes. onCreatePage lays out the controls, and initializePage fills each drop-down from an
 * SQL query and selects the object's current values. setUIStatus runs on each activation and
 * enables or hides controls from the object's mode, status and bit string. updateRemoteObject
 * copies changed selections or a memory size back into the object and marks the page modified; in
 * edit mode a replace checkbox gates every preference edit.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewSQLList;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;

public class CtxwPolicyViewOptionsPage
    extends CtxwDBPropertyPage
    implements SpinBoxListener, ActionListener

{
	/**
	 * Values read from the object at the end of initializePage, kept so preferenceChanged can tell
	 * whether the current selections differ from what was loaded. prefIndexSet is filled only when
	 * the database version compares at 8.1.7 or above, and otherwise stays null.
	 */
	private String prefStore;
	private String prefFilter;
	private String prefIndexSet;
	private String prefLexer;
	private String prefWordList;
	private String prefStopList;
	private String prefEngine;
	private String prefSectionGroup;

	/**
	 * Each label is bound to its drop-down with setLabelFor, so the label's mnemonic moves focus
	 * to the drop-down. Each drop-down holds the "owner.name" items built by populateChoice.
	 */
	private LWLabel prefStoreLabel;	
	private LWChoice prefStoreChoice;	

	private LWLabel prefFilterLabel;	
	private LWChoice prefFilterChoice;	

	private LWLabel prefLexerLabel;	
	private LWChoice prefLexerChoice;	

	private LWLabel prefWordListLabel;	
	private LWChoice prefWordListChoice;	

	private LWLabel prefStopListLabel;
	private LWChoice prefStopListChoice;	

	private LWLabel prefEngineLabel;
	private LWChoice prefEngineChoice;	

	private LWLabel prefSectionGroupLabel;
	private LWChoice prefSectionGroupChoice;	

	private LWLabel prefIndexSetLabel;
	private LWChoice prefIndexSetChoice;	

	/**
	 * The replace group box, memory panel, replace checkbox and memory controls are created only
	 * when the object is not being created, so code that touches them checks isCreating first or
	 * runs only in edit mode.
	 */
	private GroupBoxContainer replacePanel;
	private EwtComponent memPanel;
    private LWLabel defMemLabel;

	/**
	 * Both option checkboxes share this group, so selecting one clears the other; the default
	 * option starts selected.
	 */
	private LWCheckboxGroup memChkGroup;
	private LWCheckbox useDefaultCheckbox;
	private LWCheckbox setMemoryCheckbox;

	/**
	 * Checking this sets mode 0 on the object and unlocks the preference drop-downs; unchecking
	 * resets every preference to "No Change".
	 */
	private LWCheckbox replaceCheckbox;
	/**
	 * Accepts 1 to 999; combined with the unit drop-down this covers sizes from 1M up to 999G.
	 */
	private NumericSpinBox memSizeSpin;
	private LWChoice memSizeChoice;

	/**
	 * One-letter unit suffix appended to the memory size, taken from the first character of the
	 * selected unit item, so "Megabytes" gives "M" and "Gigabytes" gives "G".
	 */
	private String memSizeBytes;

	/**
	 * Set in onCreatePage when the property sheet's menu selection is 7008; it decides which rows
	 * are hidden and which SQL items fill the lexer and stop-list drop-downs.
	 */
	private boolean m_isCTXCAT = false;

	/**
	 * One view button per preference row, in the same order as the rows; actionPerformed
	 * identifies the pressed button by reference.
	 */
	private PushButton viewSButton;
	private PushButton viewFButton;
	private PushButton viewISButton;
	private PushButton viewLButton;
	private PushButton viewSGButton;
	private PushButton viewSLButton;
	private PushButton viewEButton;
	private PushButton viewWLButton;

	private CtxwsPolicyView obj;
	/**
	 * Built in initializePage from the object's user type, so populateChoice, getSQLList and
	 * getObjectAttributes depend on initializePage having run first.
	 */
	private CtxwsPolicyViewSQLList sqlList;
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");

	static
	{
		// Points the shared bundle at its resource package once, when the class loads, before any
		// page reads a message.
		msgBundle.setPackage("oracle.sysman.resources");
	}

	/**
	* The constructor for the card.
	*/
	public CtxwPolicyViewOptionsPage(CtxwsPolicyView obj)
	{

		// The page title comes from message 4101 for a new object and from message 4003 for an
		// existing one.
		super(obj.isCreating() ? msgBundle.getMessage("4101", false) :
			msgBundle.getMessage("4003", false));

		this.obj = obj;

		setReinitOnApply(true); //re-init to resume the state in DB after apply

	}

	public void setObject(VboObject obj)
	{
		// Every later read and write on this page goes to the reference returned by
		// CtxwsPolicyViewHelper.narrow.
		this.obj = CtxwsPolicyViewHelper.narrow(obj);

	}

	/**
	* Refreshes the UI state when the page becomes active.
	*/
	protected void onSetActive()
	{
		super.onSetActive(); //do page initialization
		// Must follow the superclass call because it reads the drop-downs' items and the object's
		// mode, status and bit string.
		setUIStatus();

	}

	protected VboObject getObject()
	{
		return obj;
	}

	/**
	*Override to create/add UI components to the page.
	*/
	protected void onCreatePage()
	{

		//init the page
		setLayout(new BorderLayout());
		// addItemListener(this) and addFocusListener(this) below compile only because the
		// superclass implements those listener interfaces.
		addComponentListener(this);

		// Creation versus edit decides the layout: a new object gets only the preference grid and
		// view buttons, while an existing one also gets the replace checkbox and the memory panel.
		boolean creating = obj.isCreating();
		//
		//set up page
		//
		setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

		EwtComponent topPanel = new EwtComponent();
		topPanel.setLayout(new BorderLayout(5, 5));

		EwtComponent replaceBody = new EwtComponent();
		replaceBody.setLayout(new BorderLayout(5, 5));
		EwtContainer replaceContainer = new EwtContainer();

		// Eight rows match the eight preference rows and the eight view buttons, so row n of the
		// button grid lines up with row n of the preference grid.
		CtxwGridPanel prefGrid = new CtxwGridPanel(8, 2, 10, 8);
		CtxwGridPanel viewButtonGrid = new CtxwGridPanel(8, 1); 

		// add replace checkbox if not creating
		if (!creating)
		{
		
			// control the alignment
			FlowLayout flow = new FlowLayout();
			// 0 is FlowLayout.LEFT, so the replace checkbox sits at the left of the group box
			// title.
			flow.setAlignment(0);
			replaceContainer.setLayout(flow);

			// replace indexing option checkbox
			String replaceText = msgBundle.getMessage("4120", false);
			replaceCheckbox = new LWCheckbox(replaceText);
			replaceCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(replaceCheckbox);
			replaceContainer.add(replaceCheckbox);

			// With the replace checkbox above them, the grids get no top inset; in creating mode
			// they get 5 on every side.
			prefGrid.setBorderPainter(new FixedBorderPainter(0, 5, 10, 5));
			viewButtonGrid.setBorderPainter(new FixedBorderPainter(0, 5, 10, 5));
		}
		else
		{
			prefGrid.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
			viewButtonGrid.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		}
		
		// add preferences choices for left grid and property buttons for right grid
		String storeText = msgBundle.getMessage("4014", false);
		// Every row follows the same steps: a label with a mnemonic, then an item-listening
		// drop-down bound to the label and added to the grid. Rows are added in the same order as
		// the view buttons further down.
		prefStoreLabel = new LWLabel(storeText, 1);
		MnemonicUtils.processMnemonic(prefStoreLabel);
		prefGrid.addLabel(prefStoreLabel);
		prefStoreChoice = new LWChoice();
		prefStoreChoice.addItemListener(this);
		prefStoreLabel.setLabelFor(prefStoreChoice);
		prefGrid.addComp(prefStoreChoice, 2);

		String filterText = msgBundle.getMessage("4015", false);
		prefFilterLabel = new LWLabel(filterText, 1);
		MnemonicUtils.processMnemonic(prefFilterLabel);
		prefGrid.addLabel(prefFilterLabel);
		prefFilterChoice = new LWChoice();
		prefFilterChoice.addItemListener(this);
		prefFilterLabel.setLabelFor(prefFilterChoice);
		prefGrid.addComp(prefFilterChoice, 2);

		// 8.1.7
		String indexSetText = msgBundle.getMessage("4089", false);
		// The index set row is built for every page but is hidden below unless m_isCTXCAT is set.
		prefIndexSetLabel = new LWLabel(indexSetText, 1);
		MnemonicUtils.processMnemonic(prefIndexSetLabel);
		prefGrid.addLabel(prefIndexSetLabel);
		prefIndexSetChoice = new LWChoice();
		prefIndexSetChoice.addItemListener(this);
		prefIndexSetLabel.setLabelFor(prefIndexSetChoice);
		prefGrid.addComp(prefIndexSetChoice, 2);

		String lexerText = msgBundle.getMessage("4016", false);
		prefLexerLabel = new LWLabel(lexerText, 1);
		MnemonicUtils.processMnemonic(prefLexerLabel);
		prefGrid.addLabel(prefLexerLabel);
		prefLexerChoice = new LWChoice();
		prefLexerChoice.addItemListener(this);
		prefLexerLabel.setLabelFor(prefLexerChoice);
		prefGrid.addComp(prefLexerChoice, 2);

		String sectionGroupText = msgBundle.getMessage("4020", false);
		prefSectionGroupLabel = new LWLabel(sectionGroupText, 1);
		MnemonicUtils.processMnemonic(prefSectionGroupLabel);
		prefGrid.addLabel(prefSectionGroupLabel);
		prefSectionGroupChoice = new LWChoice();
		prefSectionGroupChoice.addItemListener(this);
		prefSectionGroupLabel.setLabelFor(prefSectionGroupChoice);
		prefGrid.addComp(prefSectionGroupChoice, 2);

		String stopListText = msgBundle.getMessage("4018", false);
		prefStopListLabel = new LWLabel(stopListText, 1);
		MnemonicUtils.processMnemonic(prefStopListLabel);
		prefGrid.addLabel(prefStopListLabel);
		prefStopListChoice = new LWChoice();
		prefStopListChoice.addItemListener(this);
		prefStopListLabel.setLabelFor(prefStopListChoice);
		prefGrid.addComp(prefStopListChoice, 2);

		String engineText = msgBundle.getMessage("4019", false);
		prefEngineLabel = new LWLabel(engineText, 1);
		MnemonicUtils.processMnemonic(prefEngineLabel);
		prefGrid.addLabel(prefEngineLabel);
		prefEngineChoice = new LWChoice();
		prefEngineChoice.addItemListener(this);
		prefEngineLabel.setLabelFor(prefEngineChoice);
		prefGrid.addComp(prefEngineChoice, 2);

		String wordListText = msgBundle.getMessage("4017", false);
		prefWordListLabel = new LWLabel(wordListText, 1);
		MnemonicUtils.processMnemonic(prefWordListLabel);
		prefGrid.addLabel(prefWordListLabel);
		prefWordListChoice = new LWChoice();
		prefWordListChoice.addItemListener(this);
		prefWordListLabel.setLabelFor(prefWordListChoice);
		prefGrid.addComp(prefWordListChoice, 2);

		// add property buttons for view
		viewSButton = new PushButton(msgBundle.getMessage("3079", false));
		// All eight view buttons share caption 3079 and differ only in their tooltip.
		viewSButton.setToolTipValue(msgBundle.getMessage("3071", false));
		viewSButton.setLeftmost(true);
		viewSButton.setRightmost(true);
		viewSButton.addActionListener(this);

		viewFButton = new PushButton(msgBundle.getMessage("3079", false));
		viewFButton.setToolTipValue(msgBundle.getMessage("3072", false));
		viewFButton.setLeftmost(true);
		viewFButton.setRightmost(true);
		viewFButton.addActionListener(this);

		viewISButton = new PushButton(msgBundle.getMessage("3079", false));
		viewISButton.setToolTipValue(msgBundle.getMessage("3073", false));
		viewISButton.setLeftmost(true);
		viewISButton.setRightmost(true);
		viewISButton.addActionListener(this);

		viewLButton = new PushButton(msgBundle.getMessage("3079", false));
		viewLButton.setToolTipValue(msgBundle.getMessage("3074", false));
		viewLButton.setLeftmost(true);
		viewLButton.setRightmost(true);
		viewLButton.addActionListener(this);

		viewSGButton = new PushButton(msgBundle.getMessage("3079", false));
		viewSGButton.setToolTipValue(msgBundle.getMessage("3075", false));
		viewSGButton.setLeftmost(true);
		viewSGButton.setRightmost(true);
		viewSGButton.addActionListener(this);

		viewSLButton = new PushButton(msgBundle.getMessage("3079", false));
		viewSLButton.setToolTipValue(msgBundle.getMessage("3076", false));
		viewSLButton.setLeftmost(true);
		viewSLButton.setRightmost(true);
		viewSLButton.addActionListener(this);

		viewEButton = new PushButton(msgBundle.getMessage("3079", false));
		viewEButton.setToolTipValue(msgBundle.getMessage("3077", false));
		viewEButton.setLeftmost(true);
		viewEButton.setRightmost(true);
		viewEButton.addActionListener(this);

		viewWLButton = new PushButton(msgBundle.getMessage("3079", false));
		viewWLButton.setToolTipValue(msgBundle.getMessage("3078", false));
		viewWLButton.setLeftmost(true);
		viewWLButton.setRightmost(true);
		viewWLButton.addActionListener(this);

		// Added in the same order as the preference rows, so each button sits beside the drop-down
		// it inspects.
		viewButtonGrid.addComp(viewSButton, 2);
		viewButtonGrid.addComp(viewFButton, 2);
		viewButtonGrid.addComp(viewISButton, 2);
		viewButtonGrid.addComp(viewLButton, 2);
		viewButtonGrid.addComp(viewSGButton, 2);
		viewButtonGrid.addComp(viewSLButton, 2);
		viewButtonGrid.addComp(viewEButton, 2);
		viewButtonGrid.addComp(viewWLButton, 2);

		// CTXCAT policy
		if (((CtxwPolicyView)getPS().getObject()).getMenuSelection() ==
			 7008)
		{
			// initializePage also reads this flag, to choose the CTXCAT lexer and stop-list
			// queries.
			m_isCTXCAT = true;
		}

		if (m_isCTXCAT)
		{

			//Remove unwanted preferences
			prefStoreLabel.setVisible(false);
			// Hidden rows keep their components, which initializePage still fills and setUIStatus
			// and updateRemoteObject still enable, so code may touch them whatever the flag is.
			prefStoreChoice.setVisible(false);
			prefFilterLabel.setVisible(false);
			prefFilterChoice.setVisible(false);
			prefSectionGroupLabel.setVisible(false);
			prefSectionGroupChoice.setVisible(false);

			//Remove unwanted views
			viewSButton.setVisible(false);
			viewFButton.setVisible(false);
			viewSGButton.setVisible(false);

		}
		else
		{

			//Remove unwanted preferences
			prefIndexSetLabel.setVisible(false);
			// Outside CTXCAT, only the index-set row and its button are hidden.
			prefIndexSetChoice.setVisible(false);

			//Remove unwanted views
			viewISButton.setVisible(false);

		}

		// finalize adding panel
		if (creating)
		{
			// A new object gets only the grid and the view buttons, stacked at the top of the
			// page.
			topPanel.add("Center", prefGrid);
			topPanel.add("East", viewButtonGrid);
			add("North", topPanel);
		}
		else
		{

			// memory spinbox choice-box combination
			memSizeSpin = new NumericSpinBox(
								1, 999);
			// Accessible names are set because the spin box and the unit drop-down have no visible
			// label of their own.
			memSizeSpin.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3069", false));
			memSizeSpin.addFocusListener(this);
			memSizeSpin.addSpinBoxListener(this);

			memSizeChoice = new LWChoice();
			memSizeChoice.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3070", false));
			// The first letters of these items become the size suffix, so renaming an item changes
			// what is written to the object.
			memSizeChoice.add("Megabytes");
			memSizeChoice.add("Gigabytes");
			memSizeChoice.select("Megabytes");
			// Matches the initial "Megabytes" selection, so a spin change made before any unit
			// change still appends "M".
			memSizeBytes = "M";
			memSizeChoice.addItemListener(this);

			// memory panel
			memPanel = new EwtComponent();
			memPanel.setLayout(new BorderLayout(5, 5));
			String memBorderTitle = msgBundle.getMessage("4069", false);
			memPanel.setBorderPainter(UIManager.createGroupBoxPainter(
										  new FixedBorderPainter(7, 5, 7, 5), memBorderTitle));

			EwtComponent memOptionsRow = new EwtComponent();
			// GridLayout(1, 0) puts the options in one row, with as many columns as there are
			// components.
			memOptionsRow.setLayout(new GridLayout(1, 0));
			CtxwGridPanel memGrid = new CtxwGridPanel(1, 3);

			// memory panel - memory option checkboxes
			memChkGroup = new LWCheckboxGroup();
			String useDefaultText =
				msgBundle.getMessage("4038", false);
			useDefaultCheckbox = new LWCheckbox(useDefaultText, true, memChkGroup);
			useDefaultCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(useDefaultCheckbox);
			memOptionsRow.add(useDefaultCheckbox);

			String setMemoryText = msgBundle.getMessage("4039", false);
			setMemoryCheckbox = new LWCheckbox(setMemoryText, false, memChkGroup);
			setMemoryCheckbox.addItemListener(this);
			MnemonicUtils.processMnemonic(setMemoryCheckbox);
			// The set-memory option, the spin box and the unit drop-down share one row, so the
			// size sits beside the option that enables it.
			memGrid.addComp(setMemoryCheckbox, 2);
			memGrid.addComp(memSizeSpin, 2);
			memGrid.addComp(memSizeChoice, 2);

			memPanel.add("North", memOptionsRow);
			memPanel.add("South", memGrid);

			// finalize replace panel
			replaceBody.add("Center", prefGrid);
			replaceBody.add("East", viewButtonGrid);
			// The replace checkbox container becomes the group box title, and the preference grid
			// and buttons become its body.
			replacePanel = new GroupBoxContainer(replaceContainer, replaceBody);

			//add replace panel and memory panel components
			topPanel.add("North", replacePanel);
			topPanel.add("Center", memPanel);
			add("North", topPanel);
		}

	}

	/**
	* Override to initialize the page.
	*
	* @throws VtoException
	*/
	protected void initializePage()
		throws VtoException
	{

		// Superclass setup runs first. On an SQL error below, the method returns early and skips
		// the help and focus setup; the other caught errors are only printed.
		super.initializePage();

		try
		{
			boolean creating = obj.isCreating();
			//
			//Object initialization
			//
			obj.init(3);

			//
			//SQL list
			//
			sqlList = new CtxwsPolicyViewSQLList(obj.getUserType());

			// For a new object, defaults are assigned before the drop-downs are filled, so the
			// select calls below pick the defaults. For an existing object the replace checkbox
			// starts cleared, which keeps the preference drop-downs disabled in setUIStatus.
			if (creating)
			{
				//CREATING - obj does not exist
				//assign default prefs
				obj.setPrefDefaults();
			}
			else
			{
				//EDITING - obj exists and has prefs
				//uncheck replace checkbox
				replaceCheckbox.setState(false);
			}

			//
			// populate prefs choices
			//
			populateChoice(prefStoreChoice,
						   "DataStorePrefList",
						   creating);
			// Store, word list, engine, filter and section group each use one query whatever
			// m_isCTXCAT is; only the lexer and stop list switch to the CTXCAT-specific queries.
			populateChoice(prefWordListChoice,
						   "WordListPrefList",
						   creating);
			populateChoice(prefEngineChoice,
						   "EnginePrefList",
						   creating);
			populateChoice(prefFilterChoice,
						   "FilterPrefList",
						   creating);
			populateChoice(prefSectionGroupChoice,
						   "SectionGroupPrefList",
						   creating);

			if (m_isCTXCAT == true)
			{
				populateChoice(prefLexerChoice,
							   "CtxcatLexerPrefList",
							   creating);
				populateChoice(prefStopListChoice,
							   "CtxcatStopListPrefList",
							   creating);
			}
			else
			{
				populateChoice(prefLexerChoice,
							   "LexerPrefList",
							   creating);
				populateChoice(prefStopListChoice,
							   "StopListPrefList",
							   creating);

			}

			// Selections are made only after every drop-down has been refilled, because
			// populateChoice clears each list first.
			prefStoreChoice.select(obj.getPrefStore());
			prefFilterChoice.select(obj.getPrefFilter());
			prefLexerChoice.select(obj.getPrefLexer());
			prefSectionGroupChoice.select(obj.getPrefSectionGroup());
			prefStopListChoice.select(obj.getPrefStopList());
			prefEngineChoice.select(obj.getPrefEngine());
			prefWordListChoice.select(obj.getPrefWordList());

			//keep the original values before user tries to change anything
			prefStore = obj.getPrefStore();
			// The snapshot is taken after defaults are set, so for a new object preferenceChanged
			// compares against the defaults.
			prefFilter = obj.getPrefFilter();
			prefLexer = obj.getPrefLexer();
			prefWordList = obj.getPrefWordList();
			prefStopList = obj.getPrefStopList();
			prefEngine = obj.getPrefEngine();
			prefSectionGroup = obj.getPrefSectionGroup();

			//8.1.7 (Index Set)
			if (obj.compareDBProductVersionTo("8.1.7") >= 0)
			{

				// Runs only when compareDBProductVersionTo returns 0 or more for "8.1.7".
				// Otherwise this drop-down stays empty and getSelectedItem gives null, which
				// preferenceChanged and resetPreferences allow for.
				populateChoice(prefIndexSetChoice,
							   "CtxcatIndexSetPrefList",
							   creating);
				prefIndexSetChoice.select(obj.getPrefIndexSet());

				//keep the original values
				prefIndexSet = obj.getPrefIndexSet();

			} // 8.1.7

		}
		catch (VdbLostConnectionException e)
		{
			// Failures are printed with a stack trace, and the page keeps whatever was loaded
			// before the failure.
			System.out.println("Exception: CtxwPolicyViewOptionsPage.initializePage: " +
							   e.getMessage());
			e.printStackTrace();
		}
		catch (VboInitFailureException e)
		{
			System.out.println("Exception: CtxwPolicyViewOptionsPage.initializePage: " +
							   e.getMessage());
			e.printStackTrace();

		}
		catch (VboInsufficientInitException e)
		{
			System.out.println("Exception: CtxwPolicyViewOptionsPage.initializePage: " +
							   e.getMessage());
			e.printStackTrace();

		}
		catch (VdbSQLException e)
		{
			System.out.println("Exception: CtxwPolicyViewOptionsPage.onCreatePage: " +
							   e.reason);
			e.printStackTrace();
			// Returning here leaves the help book, the help topic and the initial focus unset.
			return;
		}

		//
		//set help topic reference
		//
		setHelpBook("master");
		setHelpTopic("ctxwpolicyoptionspage");

		setInitialFocus();

	}

	/*
	* ensure UI has consistency after selection change.
	* reloads and resense preferences
	*/
	private void setUIStatus()
	{

		//In creating mode
		if (obj.isCreating())
			return;

		// Every control this method manages is first disabled or set from isEditable, so each run
		// recomputes their state from the object alone.
		try
		{
			//GUI object
			//
			boolean isEditable = false;
			int memInit = 1;

			//initialize checkboxes
			replaceCheckbox.setEnabled(false);
			useDefaultCheckbox.setEnabled(false);
			setMemoryCheckbox.setEnabled(false);
			memSizeSpin.setEnabled(false);
			memSizeChoice.setEnabled(false);

			// query memory setting
			if (obj.getMode()	== -1)
				memInit	= 1;
			else
				if ((obj.getMode() == 0)	||
					(obj.getMode() == 8)		||
					(obj.getMode() == 3)		||
					(obj.getMode() == 4))
					memInit	= 1;
				else
					memInit	= 0;

			// find status
			String status = obj.getStatus();

			// if inserting add default value
			if (memInit	== 1 && status.equals("INDEXED"))
			{
				// show memory panel
				memPanel.setVisible(true);

				// display default value
				String useDefaultText =
					msgBundle.getMessage("4038", false);
				// The default option's label gets the formatted default memory appended, such as
				// "( 12 M )", and mnemonic processing is redone for the new label text.
				useDefaultCheckbox.setLabel(useDefaultText + "  " + getDefaultMemory());
				MnemonicUtils.processMnemonic(useDefaultCheckbox);
				// Each run resets the spin box to 12, the unit to megabytes and the group
				// selection to the default option, whatever memory size is already stored in the
				// object.
				memSizeSpin.setIntValue(12);
				memSizeChoice.select("Megabytes");
				memChkGroup.setSelectedCheckbox(useDefaultCheckbox);

				// enable replace
				replaceCheckbox.setEnabled(true);

				// setup if replace enabled
				if (replaceCheckbox.getState())
				{
					isEditable = true;
					useDefaultCheckbox.setEnabled(true);
					setMemoryCheckbox.setEnabled(true);
					if(setMemoryCheckbox.getState())
					{
						memSizeSpin.setEnabled(true);
						memSizeChoice.setEnabled(true);
					}
					else
					{
						memSizeSpin.setEnabled(false);
						memSizeChoice.setEnabled(false);
					}
				}
				else
				{
					useDefaultCheckbox.setEnabled(false);
					setMemoryCheckbox.setEnabled(false);
					memSizeSpin.setEnabled(false);
					memSizeChoice.setEnabled(false);
				}
			} 
			else
			{
				replaceCheckbox.setEnabled(false);
				memPanel.setVisible(false);
			}

			// isEditable is true only in the branch where the memory panel is shown and replace is
			// checked. The stop list and section group are decided separately below from the bit
			// string.
			prefStoreChoice.setEnabled(isEditable);
			prefFilterChoice.setEnabled(isEditable);
			prefLexerChoice.setEnabled(isEditable);
			prefWordListChoice.setEnabled(isEditable);
			prefEngineChoice.setEnabled(isEditable);

			//8.1.7
			prefIndexSetChoice.setEnabled(isEditable);

			// Searches the bit string for the characters "0" and "1". A "0" anywhere adds the
			// message-4072 entry to the stop list, selects it and locks that drop-down. Without a
			// "0", that entry is removed if present, "No Change" is selected and the drop-down
			// follows isEditable; "1" drives the section group the same way, using message 4073.
			String stringBitSet = obj.getStringBitSet();
			String bitString		= "0"; //no stopword
			String bitString2		= "1"; //no section
			String bitTrueString	= msgBundle.getMessage("4072", false);

			if (stringBitSet.indexOf(bitString) == -1)
			{
				//look for <none>
				for (int i = 0; i < prefStopListChoice.getItemCount(); i++)
				{
					// The loop stops at the first match, so only one copy of the entry is removed.
					prefStopListChoice.getItem(i);
					if (prefStopListChoice.getItem(i).equals(bitTrueString))
					{
						prefStopListChoice.remove(bitTrueString);
						prefStopListChoice.select("No Change");
						break;
					}
				}

				//enable
				prefStopListChoice.setEnabled(isEditable);

			}
			else
			{
				// The entry is added on every run that finds the character, and then selected.
				prefStopListChoice.add(bitTrueString);
				prefStopListChoice.select(bitTrueString);

				//disable
				prefStopListChoice.setEnabled(false);

			}

			String bitFalseString	= msgBundle.getMessage("4073", false);

			if (stringBitSet.indexOf(bitString2) == -1)
			{
				//look for <none>
				for (int i = 0; i < prefSectionGroupChoice.getItemCount(); i++)
				{
					prefSectionGroupChoice.getItem(i);
					if (prefSectionGroupChoice.getItem(i).equals(bitFalseString))
					{
						prefSectionGroupChoice.remove(bitFalseString);
						prefSectionGroupChoice.select("No Change");
						break;
					}
				}

				//enable
				prefSectionGroupChoice.setEnabled(isEditable);

			}
			else
			{
				prefSectionGroupChoice.add(bitFalseString);
				prefSectionGroupChoice.select(bitFalseString);

				//disable
				prefSectionGroupChoice.setEnabled(false);

			}

		}
		catch (VboInsufficientInitException e)
		{
			System.out.println("Exception: CtxwPolicyViewOptionsPage.setUIStatus: not initialized page " +
							   e.necessaryInit);
			e.printStackTrace();

		}

	}

	/**
	 * Clears the drop-down, then adds one item per row of the named query by joining columns 0 and
	 * 1 with a dot; for example, a row ("OWNER1", "PREF_A") becomes "OWNER1.PREF_A", and
	 * getObjectAttributes later splits such an item at its first dot. Needs sqlList from
	 * initializePage; SQL and connection errors propagate to the caller.
	 */
	protected void populateChoice(LWChoice choice, String choiceSQL,
								  boolean creating)
		throws VdbLostConnectionException, VboInsufficientInitException,
			VdbSQLException
	{

		choice.removeAll();
		VdbStringResultSet v = doSQLQuery(sqlList.getSQLItem(choiceSQL));
		int numRows = v.getNumRows();
		for (int i = 0; i < numRows; i++)
		{
			choice.addItem(v.getItem(i, 0) + "." + v.getItem(i, 1));
		}
		// an existing policy may keep its current preference
		if (!creating)
		{
			choice.addItem("No Change");
		}

	}

	protected VdbSQLList getSQLList()
	{
		// Returns the list built by initializePage, or null if that has not run yet.
		return sqlList;
	}

	/**
	 * Handles a change from one control, found by comparing source by reference. The replace
	 * checkbox switches mode 0 and preference editing, and each preference drop-down copies its
	 * selection into the object. The memory controls write a size string. A drop-down whose
	 * selection already equals the object's value returns without calling setModified.
	 */
	protected void updateRemoteObject(Object source)
	{
		try
		{
			// check if preferences have changed
			boolean prefChange = preferenceChanged();
			// In edit mode, on every event and before the source is checked, the memory option
			// checkboxes are enabled only while preferenceChanged returns true.
			if (!obj.isCreating())
			{
				useDefaultCheckbox.setEnabled(prefChange);
				setMemoryCheckbox.setEnabled(prefChange);
			}

			if (source == replaceCheckbox)
			{
				boolean isReplace = false;

				if (replaceCheckbox.getState())
				{
					// Checking replace sets mode 0 on the object and marks the page modified; the
					// preference drop-downs are then enabled below.
					obj.setMode(0);
					setModified(true, true);
					isReplace = true;

				}
				else
				{
					// reset the preferences
					resetPreferences();
					// Unchecking first puts every preference back to "No Change" and disables all
					// memory controls, and only then clears mode 0.
					useDefaultCheckbox.setEnabled(false);
					setMemoryCheckbox.setEnabled(false);
					memSizeSpin.setEnabled(false);
					memSizeChoice.setEnabled(false);

					obj.clearMode(0);
					setModified(true, true);

					// When getModeBitSet reports false after mode 0 is cleared, the mode returns
					// to -1 and the modified flags are dropped, so checking and then unchecking
					// replace on its own leaves the page unmodified.
					if (!obj.getModeBitSet())
					{
						//set to default "-1" if everything is clear
						obj.setMode(-1);
						//state reverting to original
						setModified(false, false);
					}

				}

				// All preference drop-downs follow isReplace; the stop list and section group are
				// then overridden from the bit string, exactly as in setUIStatus.
				prefStoreChoice.setEnabled(isReplace);
				prefFilterChoice.setEnabled(isReplace);
				prefIndexSetChoice.setEnabled(isReplace);
				prefLexerChoice.setEnabled(isReplace);
				prefWordListChoice.setEnabled(isReplace);
				prefEngineChoice.setEnabled(isReplace);
				prefSectionGroupChoice.setEnabled(isReplace);

				String stringBitSet = obj.getStringBitSet();
				String bitString		= "0"; //no stopword
				String bitString2		= "1"; //no section

				if (stringBitSet.indexOf(bitString) != -1)
				{
					prefStopListChoice.setEnabled(false);
				}
				else
				{
					prefStopListChoice.setEnabled(isReplace);
				}

				if (stringBitSet.indexOf(bitString2) != -1)
				{
					prefSectionGroupChoice.setEnabled(false);
				}
				else
				{
					prefSectionGroupChoice.setEnabled(isReplace);
				}

			}
			else
				if (source == prefStoreChoice)
				{
					// The selected "owner.name" text, or "No Change", is stored as it stands; an
					// unchanged selection leaves the object and the modified flag alone.
					String selectedItem = prefStoreChoice.getSelectedItem();
					if (selectedItem.equals(obj.getPrefStore()))
						return;
					else
					{
						obj.setPrefStore((selectedItem == null) ? "" : selectedItem);
						setModified(true, true);
					}

				}
				else
					if (source == prefFilterChoice)
					{
						String selectedItem = prefFilterChoice.getSelectedItem();
						if (selectedItem.equals(obj.getPrefFilter()))
							return;
						else
						{
							obj.setPrefFilter((selectedItem == null) ? "" : selectedItem);
							setModified(true, true);
						}

					}
					else
						if (source	== prefIndexSetChoice)
						{
							String selectedItem = prefIndexSetChoice.getSelectedItem();
							if (selectedItem.equals(obj.getPrefIndexSet()))
								return;
							else
							{
								obj.setPrefIndexSet((selectedItem == null) ? "" : selectedItem);
								setModified(true, true);
							}

						}
						else
							if (source == prefLexerChoice)
							{
								String selectedItem = prefLexerChoice.getSelectedItem();
								if (selectedItem.equals(obj.getPrefLexer()))
									return;
								else
								{
									obj.setPrefLexer((selectedItem == null) ? "" : selectedItem);
									setModified(true, true);
								}

							}
							else
								if (source == prefWordListChoice)
								{
									String selectedItem = prefWordListChoice.getSelectedItem();
									if (selectedItem.equals(obj.getPrefWordList()))
										return;
									else
									{
										obj.setPrefWordList((selectedItem == null) ? "" : selectedItem);
										setModified(true, true);
									}

								}
								else
									if (source == prefStopListChoice)
									{
										// Unlike the other drop-downs, an unchanged selection does
										// not return here: it clears the object's stop-list state
										// instead. "No Change" also clears it, so the state is
										// true only for a newly chosen stop list.
										String selectedItem = prefStopListChoice.getSelectedItem();
										if (selectedItem.equals(obj.getPrefStopList()))
											obj.setPrefStopListState(false);
										else
										{
											obj.setPrefStopList((selectedItem ==
																 null) ? "" : selectedItem);

											if (selectedItem.equals("No Change"))
												obj.setPrefStopListState(false);
											else
												obj.setPrefStopListState(true);

											setModified(true, true);
										}

									}
									else
										if (source == prefEngineChoice)
										{
											String selectedItem = prefEngineChoice.getSelectedItem();
											if (selectedItem.equals(obj.getPrefEngine()))
												return;
											else
											{
												obj.setPrefEngine((selectedItem ==
																   null) ? "" : selectedItem);
												setModified(true, true);
											}

										}
										else
											if (source == prefSectionGroupChoice)
											{
												String selectedItem =
													prefSectionGroupChoice.getSelectedItem();
												// Same rule as the stop list: the section state is
												// true only for a newly chosen section group other
												// than "No Change".
												if (selectedItem.equals(obj.getPrefSectionGroup()))
													obj.setPrefSectionState(false);
												else
												{
													obj.setPrefSectionGroup((selectedItem ==
																			 null) ?
																			"" : selectedItem);

													if (selectedItem.equals("No Change"))
														obj.setPrefSectionState(false);
													else
														obj.setPrefSectionState(true);

													setModified(true, true);
												}

											}
											else
												if (source == useDefaultCheckbox)
												{
													// The default option stores an empty size string, so
													// no explicit memory size remains on the object.
													obj.setMemSize("");

													memSizeSpin.setEnabled(
														false);
													memSizeChoice.setEnabled(
														false);
													setModified(true, true);

												}
												else
													if ((source == setMemoryCheckbox)
														||
														(source == memSizeChoice)
														)
													{
														// Picking set-memory or a new unit enables the size
														// controls, but a size is stored only while
														// set-memory is selected and the spin value is above
														// 0. For example, a spin of 50 with "Gigabytes"
														// gives suffix "G" and size "50G".
														memSizeSpin.setEnabled(true);
														memSizeChoice.setEnabled(true);
														if (setMemoryCheckbox.getState())
														{
															memSizeBytes = String.valueOf(
																memSizeChoice.getSelectedItem().
																charAt(0));
															int memSize = 0;
															memSize = memSizeSpin.getIntValue();
															if (memSize > 0)
															{
																String memSizeString =
																	Integer.toString(memSize).concat(
																		memSizeBytes);
																obj.setMemSize(memSizeString);
																setModified(true, true);
															}

														}
													}

		}
		catch (VboInsufficientInitException e)
		{
			System.out.println("CtxwPolicyViewGenPage exception: " + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Opens an attribute dialog for the item shown in a drop-down. "No Change" looks up the
	 * policy's own preference of the given type through sqlList, while an "owner.name" item is
	 * looked up in the preference tables through a CtxwsPreferenceViewSQLList. The resolved type
	 * or class then chooses among section-group, stop-list, super-lexer, index-set and generic
	 * attribute queries.
	 */
	private void getObjectAttributes(String itemName, String type)
	{

		String itemSelected = null;
		String attrText		= itemName;
		String ownerName	= null;
		String objectName	= null;
		boolean nochange	= false;
		VdbStringResultSet attrList = null;
		VdbParamList params = new VdbParamList();
		CtxwsPreferenceViewSQLList prefSqlList =
			new CtxwsPreferenceViewSQLList(obj.getUserType());

		if (itemName.equals("No Change"))
			nochange = true;
		else //seperate the user name and object
		{
			int index = 0;
			// Splits at the first dot, so "OWNER1.PREF_A" gives owner "OWNER1" and object
			// "PREF_A"; an item with no dot returns without opening a dialog.
			index = itemName.indexOf(".");
			if (index == -1)
				return;
			ownerName = itemName.substring(0, index);
			objectName = itemName.substring(index + 1);
		}

		try
		{
			VdbStringResultSet rrs;

			//if no change selected
			if (nochange)
			{
				if (obj.getUserType() == 2)
				{
					// When getUserType returns 2, the policy's schema name leads the parameters,
					// ahead of its object name and the type.
					params.addItem(obj.getSchemaName());
				}
				params.addItem(obj.getObjectName());
				params.addItem(type);

				rrs = doSQLQuery(sqlList.getSQLItem("GetPrefObject"),
								 params);

				// Only the last row's value is kept. With no rows, itemSelected stays null and
				// none of the typed branches below match.
				for (int i = 0; i < rrs.getNumRows(); i++)
				{
					itemSelected = rrs.getItem(i, 0);
				}

				// Only attrText, not objectName, reaches the dialog; the branches below replace
				// attrText with the resolved class for this path.
				objectName = "";
			}
			else //one of the changes selected
			{

				if (obj.getUserType() == 2)
				{
					// For user type 2 the owner and name pair is bound three times, and a fourth
					// time when the version compares at 8.1.7 or above. For other user types only
					// the name is bound, the same number of times; the same version test picks
					// GetClientPreference817 below.
					params.addItem(ownerName);
					params.addItem(objectName);
					params.addItem(ownerName);
					params.addItem(objectName);
					params.addItem(ownerName);
					params.addItem(objectName);

					//8.1.7 (Index Set)
					if (obj.compareDBProductVersionTo("8.1.7") >= 0)
					{

						//OWNER,TABLE/INDEX,OWNER, TABLE/INDEX
						params.addItem(ownerName);
						params.addItem(objectName);

					} // 8.1.7
				}
				else
				{

					params.addItem(objectName);
					params.addItem(objectName);
					params.addItem(objectName);

					//8.1.7 (Index Set)
					if (obj.compareDBProductVersionTo("8.1.7") >= 0)
					{

						//TABLE/INDEX
						params.addItem(objectName);

					} // 8.1.7
				}

				//8.1.7 (Index Set)
				if (obj.compareDBProductVersionTo("8.1.7") >= 0)
				{

					rrs = doSQLQuery(prefSqlList.
									 getSQLItem("GetClientPreference817"),
									 params);

				}
				else //8.1.6
				{

					rrs = doSQLQuery(prefSqlList.getSQLItem("GetClientPreference"),
									 params);
				}

				for (int i = 0; i < rrs.getNumRows(); i++)
				{
					// Column 0 gives the preference type and column 1 its class. The last row
					// overwrites the type passed in by the button, so on this path the branches
					// below test the type read from the database.
					type = rrs.getItem(i, 0);
					itemSelected = rrs.getItem(i, 1);
				}

			}

			// Cleared so that each branch below binds its own parameter list.
			params.clearParameters();

			// Branch order matters: section group and stop list are chosen by type, the super
			// lexer by the class value itself, then index set, and anything else falls to the
			// generic path.
			if (itemSelected != null && type.compareTo(
				CtxwTypeConstants.typeIndexToTileName(15)) == 0)
			{
				if (nochange)
				{
					if (obj.getUserType() == 2)
					{
						params.addItem(obj.getSchemaName());
					}
					params.addItem(obj.getObjectName());
					params.addItem(itemSelected);
					attrList = doSQLQuery(sqlList.getSQLItem("GetSectionAttrs"),
										  params);
					attrText = itemSelected;
				}
				else
				{
					params.addItem(ownerName);
					params.addItem(objectName);

					// Within section groups, class tile 24 reads stop sections and any other class
					// reads attribute sections.
					if (itemSelected.compareTo(CtxwTypeConstants.typeIndexToTileName(
						24)) == 0)
						attrList = doSQLQuery(prefSqlList.
											  getSQLItem("GetPrefStopSections"),
											  params);
					else
						attrList = doSQLQuery(prefSqlList.
											  getSQLItem("GetPrefAttrSections"),
											  params);

				}

				// These typed dialogs receive attrList as their only result set and null for the
				// values.
				CtxwPolicyViewObjAttrDialog dialog = new CtxwPolicyViewObjAttrDialog(
					this, obj, type, itemSelected, attrText, nochange,
					attrList, null);

				dialog.setVisible(true);

			}
			else
				if (itemSelected
					!= null && type.compareTo(
						CtxwTypeConstants.typeIndexToTileName(13)) == 0)
				{
					if (nochange)
					{
						if (obj.getUserType() == 2)
						{
							params.addItem(obj.getSchemaName());
						}
						params.addItem(obj.getObjectName());
						params.addItem(itemSelected);
						attrList = doSQLQuery(sqlList.getSQLItem("GetStopListAttrs"),
											  params);
						attrText = itemSelected;
					}
					else
					{
						params.addItem(ownerName);
						params.addItem(objectName);

						// multi-language stoplist
						if (itemSelected.compareTo(CtxwTypeConstants.typeIndexToTileName(
							28)) == 0)
						{
							attrList = doSQLQuery(prefSqlList.
												  getSQLItem("GetPrefMultiStopwords"),
										params);
						}
						else
						{
							attrList = doSQLQuery(prefSqlList.
												  getSQLItem("GetPrefAttrStopListXXX"),
										params);
						}

					}

					CtxwPolicyViewObjAttrDialog dialog = new CtxwPolicyViewObjAttrDialog(
						this, obj, type, itemSelected, attrText, nochange,
						attrList, null);

					dialog.setVisible(true);

				}
				else
					if ((itemSelected
						 != null) && (itemSelected.compareTo(
							 CtxwTypeConstants.typeIndexToTileName(27)) == 0)) // super lexer
					{

						// Super lexer attributes open only when the version compares strictly
						// above 8.1.7; otherwise an alert with message 3007 is shown and no dialog
						// opens.
						if (obj.compareDBProductVersionTo("8.1.7") > 0)
						{

							if (nochange)
							{
								if (obj.getUserType() == 2)
								{
									params.addItem(obj.getSchemaName());
								}
								params.addItem(obj.getObjectName());
								params.addItem(itemSelected);

								attrList =
									doSQLQuery(sqlList.getSQLItem("GetSubLexerAttrs"),
											   params);
								attrText = itemSelected;
							}
							else
							{
								params.addItem(ownerName);
								params.addItem(objectName);
								attrList = doSQLQuery(prefSqlList.
													  getSQLItem("GetPrefSubLexerAttrs"),
										params);

							}

							CtxwPolicyViewObjAttrDialog dialog =
								new CtxwPolicyViewObjAttrDialog(this, obj, type,
							itemSelected, attrText, nochange, attrList, null);

							dialog.setVisible(true);

						}
						else //otherwise - not supported
						{
							String msg = msgBundle.getMessage("3007", false);
							AppAlert appAlert = new AppAlert(getFrame(), msg,
								2,
								1);
							appAlert.setTitle(msgBundle.getMessage("1001", false));
							appAlert.setDefaultButton(1);
							appAlert.runAlert();
						}
					}
					else
						if (itemSelected != null && type.compareTo(
							CtxwTypeConstants.typeIndexToTileName(16)) == 0) //8.1.7 (Index Set)
						{
							if (nochange)
							{
								if (obj.getUserType() == 2)
								{
									params.addItem(obj.getSchemaName());
								}
								params.addItem(obj.getObjectName());
								params.addItem(itemSelected);
								attrList = doSQLQuery(sqlList.getSQLItem("GetIndexSetAttrs"),
													  params);
								attrText = itemSelected;
							}
							else
							{
								//OWNER, INDEX
								params.addItem(ownerName);
								params.addItem(objectName);
								attrList = doSQLQuery(prefSqlList.
													  getSQLItem("GetPrefIndexSetAttrs"),
										params);

							}
							CtxwPolicyViewObjAttrDialog dialog = new CtxwPolicyViewObjAttrDialog(
								this, obj, type, itemSelected, attrText,
								nochange, attrList, null);

							dialog.setVisible(true);

						}
						else
						{
							// Generic path: first lists the attributes defined for the class.
							// Their values are fetched only when that list has rows, so attrValue
							// stays null for a class with no attributes.
							params.clearParameters();
							params.addItem(itemSelected);
							attrList = doSQLQuery(sqlList.getSQLItem("GetObjAttrList"),
												  params);
							VdbStringResultSet attrValue = null;
							if (attrList.getNumRows() > 0)
							{
								//build attrValue VdbResultSet ourselves
								// item, attr_name, attr_value, data_type
								// attr is 4 types - char, num, bool, obj/col
								params.clearParameters();

								if (nochange)
								{
									if (obj.getUserType() == 2)
									{
										params.addItem(obj.getSchemaName());
									}
									params.addItem(obj.getObjectName());
									params.addItem(itemSelected);
									attrValue = doSQLQuery(sqlList.getSQLItem("GetObjectAttrs"),
														   params);
									attrText = itemSelected;
								}
								else //otherwise - query from user prefs
								{
									if (obj.getUserType() == 2)
									{
										// The user-preference lookup binds the owner only for user
										// type 2, then the object name.
										params.addItem(ownerName);
									}
									params.addItem(objectName);

									attrValue = doSQLQuery(prefSqlList.
										getSQLItem("GetClientPreferenceAttrs"),
										params);
								}

							}

							// For "No Change" the dialog text becomes the class; for a named
							// preference it stays the full "owner.name" item.
							if (nochange)
							{
								attrText = itemSelected;
							}

							CtxwPolicyViewObjAttrDialog dialog = new CtxwPolicyViewObjAttrDialog(
								this, obj, type, itemSelected, attrText,
								nochange, attrList, attrValue);

							dialog.setVisible(true);
						}
		}
		catch (VdbLostConnectionException e)
		{
			// Connection and SQL failures are printed and also shown to the user in an alert.
			e.printStackTrace();
			showQueryError(e.getMessage());
		}
		catch (VdbSQLException e)
		{
			e.printStackTrace();
			showQueryError(e.reason);
		}
	}

	private void showQueryError(String msg)
	{
		// Uses the same style, title and default-button arguments as the super-lexer alert in
		// getObjectAttributes.
		AppAlert appAlert = new AppAlert(getFrame(), msg, 2, 1);
		appAlert.setTitle(msgBundle.getMessage("1001", false));
		appAlert.setDefaultButton(1);
		appAlert.runAlert();
	}

	/**
	 * Passes each view button's drop-down item and a type tile index to getObjectAttributes: store
	 * 9, filter 10, index set 16, lexer 11, section group 15, stop list 13, engine 14 and word
	 * list 12. The index is the type used for "No Change" lookups, and 15, 13 and 16 pick
	 * dedicated branches there.
	 */
	public void actionPerformed(ActionEvent evt)
	{

		if (evt.getSource() == viewSButton)
		{

			getObjectAttributes(prefStoreChoice.getSelectedItem(),
								CtxwTypeConstants.typeIndexToTileName(
									9));

		}
		else
			if (evt.getSource() == viewFButton)
			{
				getObjectAttributes(prefFilterChoice.getSelectedItem(),
									CtxwTypeConstants.typeIndexToTileName(
										10));

			}
			else
				if (evt.getSource() == viewISButton)
				{
					getObjectAttributes(prefIndexSetChoice.getSelectedItem(),
										CtxwTypeConstants.typeIndexToTileName(
											16));

				}
				else
					if (evt.getSource() == viewLButton)
					{
						getObjectAttributes(prefLexerChoice.getSelectedItem(),
											CtxwTypeConstants.typeIndexToTileName(
												11));

					}
					else
						if (evt.getSource() == viewSGButton)
						{
							getObjectAttributes(prefSectionGroupChoice.
												getSelectedItem(),
												CtxwTypeConstants.typeIndexToTileName(
													15));

						}
						else
							if (evt.getSource() == viewSLButton)
							{
								getObjectAttributes(prefStopListChoice.
													getSelectedItem(),
													CtxwTypeConstants.typeIndexToTileName(
														13));
							}
							else
								if (evt.getSource() == viewEButton)
								{
									getObjectAttributes(prefEngineChoice.
														getSelectedItem(),
														CtxwTypeConstants.typeIndexToTileName(
															14));

								}
								else
									if (evt.getSource() == viewWLButton)
									{
										getObjectAttributes(prefWordListChoice.
															getSelectedItem(),
															CtxwTypeConstants.typeIndexToTileName(
																12));

									}

	}

	public void spinBoxValueChanged(SpinBoxEvent evt)
	{
		// Writes the spin value plus the current unit suffix, so 200 with "M" gives "200M". This
		// happens only while set-memory is selected; with the default option chosen, spinning
		// leaves the object unchanged.
		if ((evt.getSource() == memSizeSpin) && setMemoryCheckbox.getState())
		{

			try
			{
				String memSizeString =
					evt.getValue().toString().concat(memSizeBytes);
				obj.setMemSize(memSizeString);
				setModified(true, true);
			}
			catch (VboInsufficientInitException e)
			{
				System.out.println("CtxwPolicyViewGenPage exception: " + e.getMessage());
				e.printStackTrace();
			}

		}
	}

	/**
	 * Formats the object's default index memory string by its length: 7, 8 or 9 characters keep
	 * only the first 1, 2 or 3 characters followed by " M", so "12345678" gives "( 12 M )". Any
	 * other length shows the whole value in bytes, so "524288" gives "( 524288 Bytes )"; after an
	 * initialization error the empty string is returned.
	 */
	public String getDefaultMemory()
	{

		String defMemValue = "";
		try
		{
			String temp = obj.getDefIndexMemory();

			switch (temp.length())
			{
				case 7: //9 megabytes
					defMemValue = "( " + temp.charAt(0) + " M )";
					break;
				case 8: //10 megabytes
					defMemValue = "( " + temp.charAt(0) + temp.charAt(1) + " M )";
					break;
				case 9: //123 megabytes
					defMemValue = "( " + temp.charAt(0) + temp.charAt(1) + temp.charAt(2) + " M )";
					break;
				default:
					defMemValue = "( " + temp + " Bytes )";
			}
		}
		catch (VboInsufficientInitException e)
		{

			System.out.println("Exception: CtxwPolicyViewGenPage.getDefaultMemory: " +
							   e.getMessage());
			e.printStackTrace();

		}
		return defMemValue;
	}

	public boolean preferenceChanged()
	{

		// Returns false when every drop-down shows "No Change" or every drop-down still shows its
		// value from initializePage, and true otherwise; an index-set drop-down with no selection
		// counts as unchanged. For example, moving only the lexer to another entry returns true,
		// and moving it back returns false.
		if (prefStoreChoice.getSelectedItem().equals("No Change") &&
			prefFilterChoice.getSelectedItem().equals("No Change") &&
			((prefIndexSetChoice.getSelectedItem() == null) ||
			 (prefIndexSetChoice.getSelectedItem().equals("No Change"))) &&
			prefLexerChoice.getSelectedItem().equals("No Change") &&
			prefWordListChoice.getSelectedItem().equals("No Change") &&
			prefStopListChoice.getSelectedItem().equals("No Change") &&
			prefEngineChoice.getSelectedItem().equals("No Change") &&
			prefSectionGroupChoice.getSelectedItem().equals("No Change")
			)
			return (false);
		else if (
			prefStoreChoice.getSelectedItem().equals(prefStore) &&
			prefFilterChoice.getSelectedItem().equals(prefFilter) &&
			((prefIndexSetChoice.getSelectedItem() == null) ||
			 (prefIndexSetChoice.getSelectedItem().equals(prefIndexSet))) &&
			prefLexerChoice.getSelectedItem().equals(prefLexer) &&
			prefWordListChoice.getSelectedItem().equals(prefWordList) &&
			prefStopListChoice.getSelectedItem().equals(prefStopList) &&
			prefEngineChoice.getSelectedItem().equals(prefEngine) &&
			prefSectionGroupChoice.getSelectedItem().equals(prefSectionGroup)
			)
			return (false);
		else
			return (true);

	}

	/**
	 * Selects "No Change" in each drop-down not already on it and writes "No Change" to the
	 * matching preference on the object. Drop-downs already on "No Change" are left untouched, and
	 * the stop list is skipped while it shows the message-4072 entry that setUIStatus locks.
	 */
	private void resetPreferences()
	{

		//reset preferences
		try
		{

			if (!prefStoreChoice.getSelectedItem().equals("No Change"))
			{
				prefStoreChoice.select("No Change");
				obj.setPrefStore("No Change");
			}
			if (!prefFilterChoice.getSelectedItem().equals("No Change"))
			{
				prefFilterChoice.select("No Change");
				obj.setPrefFilter("No Change");
			}
			// the index set choice stays empty before 8.1.7
			if (prefIndexSetChoice.getSelectedItem() != null &&
				!prefIndexSetChoice.getSelectedItem().equals("No Change"))
			{
				prefIndexSetChoice.select("No Change");
				obj.setPrefIndexSet("No Change");
			}
			if (!prefLexerChoice.getSelectedItem().equals("No Change"))
			{
				prefLexerChoice.select("No Change");
				obj.setPrefLexer("No Change");
			}
			if (!prefWordListChoice.getSelectedItem().equals("No Change"))
			{
				prefWordListChoice.select("No Change");
				obj.setPrefWordList("No Change");
			}
			if (!prefStopListChoice.getSelectedItem().equals("No Change") &&
				!prefStopListChoice.getSelectedItem().equals(
					msgBundle.getMessage("4072", false))
				)
			{
				prefStopListChoice.select("No Change");
				obj.setPrefStopList("No Change");
			}
			if (!prefEngineChoice.getSelectedItem().equals("No Change"))
			{
				prefEngineChoice.select("No Change");
				obj.setPrefEngine("No Change");
			}
			if (!prefSectionGroupChoice.getSelectedItem().equals("No Change"))
			{
				prefSectionGroupChoice.select("No Change");
				obj.setPrefSectionGroup("No Change");
			}

		}
		catch (VboInsufficientInitException e)
		{
			System.out.println("Exception: CtxwPolicyViewGenPage.resetPreferences: " +
							   e.getMessage());
			e.printStackTrace();
		}

	}

	public void revertPerformed()
	{

		// Only the modified flags are cleared; the controls and the object values stay as they
		// are.
		setModified(false, false);

	}

}
