/*
 * A property page that edits the overflow settings of a VbosTable: the overflow tablespace, the
 * storage dialog, PCTTHRESHOLD and the INCLUDING column, for the whole table or for one partition
 * at a time. onCreatePage builds the widget tree once and fills the tablespace choices.
 * initializePage calls obj.init(35) and copies the model into the widgets. onSetActive refreshes
 * the partition view and the including-column list each time the page is shown. The listener
 * methods write each edit back to obj and call setModified. A CardLayout switches between a
 * table-level card and a per-partition card, and spiArray must stay index-aligned with the rows of
 * partitionsList.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener on its own widgets, so each handler finds the widget
 * that fired by comparing the event source with these fields.
 */
public class VtosTableIOTOverflowPage extends VtoDBPropertyPage implements FocusListener, ItemListener, ActionListener,TextListener, ComponentListener
{
	/**
	 * Shared by all instances; every visible label is read from it by numeric key. The code maps
	 * the entry for key 3139 to an empty tablespace name and the entry for key 3662 to an empty
	 * including column.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private LWLabel 							pctThresholdLabel;
	private VtxValidatedNumberField pctThresholdField;
	private LWLabel 							pctThresholdSignLabel;
	private LWLabel 							includeColLabel;
	private LWChoice							includeColChoice;
	private LWLabel 							tablespaceLabel;
	private LWChoice							tablespaceChoice;
	private LWButton							storageButton;
	private LWLabel 							nonpartitionedLabel;
	/**
	 * This group and its two checkboxes are created only when m_bPartitionsSupported is true, so
	 * they stay null otherwise; every use in this class is behind that flag or behind a
	 * partitioned-table check.
	 */
	private LWCheckboxGroup				allOrOnePartitionChkboxGrp;
	private LWCheckbox						allPartitionsChkbox;
	private LWCheckbox						onePartitionChkbox;
	private LWLabel 							partitionsLabel;
	/**
	 * Rows are added from spiArray in order, so a selected row index is used directly as an index
	 * into spiArray and into obj.getOnePartitionAt.
	 */
	private LWList								partitionsList;
	/**
	 * Holds the title of the per-partition group box; selectedOnePartition rebuilds it with the
	 * selected partition's name appended.
	 */
	private String								onePartitionLabel;
	private LWLabel 							onePartitionTablespaceLabel;
	private LWChoice							onePartitionTablespaceChoice;
	private LWButton  						onePartitionStorageButton;

	private VbosTable							obj;
	/**
	 * Re-read from obj in onCreatePage (read-only mode), initializePage and onSetActive.
	 * selectedOnePartitionTablespace writes edits into it so the list view stays in step with the
	 * partition objects.
	 */
	private VbosSimpleOverflowPartitionItem[] spiArray = null;
	private VtosSchemaSQLList			sqlList ;

	/**
	 * Cache of the list last loaded into includeColChoice, which onSetActive compares with a fresh
	 * list to decide whether to rebuild the choice. Blank source entries leave null slots here.
	 */
	private String[]							includingColChoices = null;

	private EwtContainer					segAttribPanel = null;
	private EwtContainer					partitionedPanel = null;
	private EwtContainer					nonpartitionedPanel = null;
	private EwtContainer					titlePanel = null;
	private EwtContainer					partitionPropertyPanel = null;
	/**
	 * Card names passed both to segAttribPanel.add and to CardLayout.show; the two uses must match
	 * exactly, or show selects no card.
	 */
	private String								PARTITIONED = "Partitioned";
	private String								NONPARTITIONED = "Non-partitioned";

	/**
	 * One GridBagLayout instance is set on this page and on several child containers. This works
	 * because GridBagLayout keys its constraints by component, and each component is added only
	 * once.
	 */
	private GridBagLayout 				gbl = null;
   
	private boolean	m_bPartitionsSupported = false;

	/**
	 * The page title comes from the message bundle. The edited table can later be replaced through
	 * setObject.
	 */
	public VtosTableIOTOverflowPage(VbosTable _obj, VtosTable _genData, boolean bPartitionsSupported)
	{
		super( m_msgBundle.getMessage("3647", false), _genData);
		obj = _obj;
		sqlList = new VtosSchemaSQLList();
		m_bPartitionsSupported = bPartitionsSupported;
		setReinitOnApply(true);
		setUIDeferred(true);
	}

	public void setObject(VboObject _obj)
	{
		// Swaps the edited table without touching the widgets; they pick up the new object the
		// next time initializePage or onSetActive runs.
		obj = VbosTableHelper.narrow(_obj);
	}

	protected VboObject getObject()
	{
		return obj;
	}

	/**
	 * Builds the page top to bottom: a group box holding the partition selector row above the card
	 * panel, then the threshold panel, then an empty filler panel. Only after that are the
	 * tablespace choices filled, because the filling code needs both choice widgets to exist.
	 */
	protected void onCreatePage()
	{
		boolean creating = isCreating();
		addComponentListener(this);

		gbl = new GridBagLayout();							// create a gridbag layout
		setLayout(gbl);

		EwtContainer  allOnePartitionnChoicePanel = new EwtContainer();
		FlowLayout allOnePartitionnChoicePanelflowL = new FlowLayout ();
		allOnePartitionnChoicePanelflowL.setAlignment(FlowLayout.LEFT);
		allOnePartitionnChoicePanel.setLayout (allOnePartitionnChoicePanelflowL);

		// Always created, but initializePage and onSetActive show it only for tables that are not
		// partitioned.
		nonpartitionedLabel = new  LWLabel(m_msgBundle.getMessage("3653", false), 1);
		allOnePartitionnChoicePanel.add(nonpartitionedLabel);
			
		if (m_bPartitionsSupported)
		{
			allOrOnePartitionChkboxGrp = new LWCheckboxGroup();
			allPartitionsChkbox = new LWCheckbox(m_msgBundle.getMessage("3651", false), allOrOnePartitionChkboxGrp, false);
			allOnePartitionnChoicePanel.add(allPartitionsChkbox);
			allPartitionsChkbox.addItemListener(this);

			// Created already checked, so a partitioned table first opens on the per-partition
			// card until the user picks the other box.
			onePartitionChkbox = new  LWCheckbox(m_msgBundle.getMessage("3652", false), allOrOnePartitionChkboxGrp, true);
			allOnePartitionnChoicePanel.add(onePartitionChkbox);
			onePartitionChkbox.addItemListener(this);
		}

		//Panel for card layout
		segAttribPanel = new EwtContainer();
		CardLayout segAttribPanellayout = new CardLayout();
		segAttribPanel.setLayout(segAttribPanellayout);
	
		nonpartitionedPanel = new EwtContainer();				// this panel will be the card for non-partitioned tables
		nonpartitionedPanel.setLayout(gbl);
		segAttribPanel.add(NONPARTITIONED, nonpartitionedPanel); // add this panel to the card

		partitionedPanel = new EwtContainer(); 					//	this panel will be the card for partitioned tables.
		partitionedPanel.setLayout(gbl);
		segAttribPanel.add(PARTITIONED, partitionedPanel); 		// add this panel to the card
	
		// The arguments after the anchor and fill are gridheight, gridwidth, gridx and gridy. A
		// gridwidth of 0 is GridBagConstraints.REMAINDER, which makes the component the last one
		// in its row.
		addComponent(this, new GroupBoxContainer(	
								allOnePartitionnChoicePanel, segAttribPanel), 
							GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(0,0,0,0), 0, 0,
							1.0, 0.0);
		
//-- NON PARTITIONED TABLE UI -------------------------------------------------------------------------
		{
			// The label has gridwidth 1 and the choice has gridwidth 0, so the two share a row and
			// the storage button falls onto a new row below them.
			tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039", false), 1);
			addComponent(nonpartitionedPanel, tablespaceLabel,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(0,7,0,0),  0, 0,
							0.0, 0.0);

			tablespaceChoice = new LWChoice();
			addComponent(nonpartitionedPanel, tablespaceChoice,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(0,7,0,7), 0, 0,
							1.0, 0.0);
			tablespaceChoice.addItemListener(this);
			tablespaceLabel.setLabelFor(tablespaceChoice);

			storageButton = new LWButton(m_msgBundle.getMessage("3648", false));
			storageButton.addActionListener(this);
			addComponent(nonpartitionedPanel, storageButton,
							GridBagConstraints.CENTER, GridBagConstraints.NONE,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(10,5,0,5), 0, 0,
							0.0, 0.0);
		}

//-- PARTITIONED TABLE UI ------------------------------------------------------------------------------
		{
			// Left half of the panel, is consisted of its title and the list
			EwtContainer listContainer = new EwtContainer();
			listContainer.setLayout (gbl);
			partitionsLabel = new LWLabel(m_msgBundle.getMessage("3654", false));
			addComponent(listContainer, partitionsLabel,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(0, 0, 0, 0),0, 0,
							0.0, 0.0);

			partitionsList = new LWList();
			// Both action and item events from the list lead to selectedOnePartition, so a row
			// change reloads the property pane whichever way it is reported.
			partitionsList.addActionListener(this);
			partitionsList.addItemListener(this);
			addComponent(listContainer, partitionsList,
							GridBagConstraints.WEST, GridBagConstraints.BOTH,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(0, 0, 0, 0),  0, 0,
							1.0, 1.0);
			// End of left half which contains "Partitions:" and the "list box"

			//	Right half of the panel, is consisted of its title and the property pane
			partitionPropertyPanel = new EwtContainer();
			partitionPropertyPanel.setLayout(gbl);
			onePartitionLabel = m_msgBundle.getMessage("3655", false);
			// The group box title is painted by the border painter. selectedOnePartition replaces
			// this painter to show the selected partition's name.
			partitionPropertyPanel.setBorderPainter(UIManager.createGroupBoxPainter(onePartitionLabel));

			onePartitionTablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039", false), 1);
			addComponent(partitionPropertyPanel, onePartitionTablespaceLabel,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5,7,0,0), 0, 0,
							0.0, 0.0);

			onePartitionTablespaceChoice = new LWChoice();
			addComponent(partitionPropertyPanel, onePartitionTablespaceChoice,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5,7,0,7), 0, 0,
							1.0, 0.0);
			onePartitionTablespaceChoice.addItemListener(this);
			onePartitionTablespaceLabel.setLabelFor(onePartitionTablespaceChoice);

			onePartitionStorageButton = new LWButton (m_msgBundle.getMessage("3648", false));
			onePartitionStorageButton.addActionListener(this);
			addComponent(partitionPropertyPanel, onePartitionStorageButton,
							GridBagConstraints.CENTER, GridBagConstraints.NONE,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5, 5, 0, 5), 0, 0,
							0.0, 0.0);

			// Both pane
			addComponent( partitionedPanel, listContainer,
							GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
							new Insets( 0, 5, 5, 25), 0, 0, 
							0.5, 1.0 );

			// This pane has weightx 1.0 and listContainer has 0.5, so extra width goes to the
			// property pane in a 2:1 ratio.
			addComponent( partitionedPanel, partitionPropertyPanel,
							GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(2, 5, 5, 5), 0, 0,
							1.0, 1.0);
		}
//-- END of PARTITIONED UI -------------------------------------------------------------------------------------


//-- INTERNAL TABLE UI -----------------------------------------------------------------------------------------

		EwtContainer thresholdPanel = new EwtContainer();
		thresholdPanel.setLayout(gbl);
		{
			// properties for IOT overflow
			pctThresholdLabel = new LWLabel (m_msgBundle.getMessage("3649", false), 1);
			addComponent(thresholdPanel, pctThresholdLabel,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5, 7, 0, 0),  0, 0,
							0.0, 0.0);

			// The allowed range depends on the mode: 1 to 50 in the reorg wizard or in ASM mode,
			// otherwise 0 to Integer.MAX_VALUE (see the two static helpers at the end of the
			// class).
			pctThresholdField = new VtxValidatedNumberField( getMinPctthreshold(isReorgWizMode() || isASMMode()), 
																												getMaxPctthreshold(isReorgWizMode() || isASMMode()));
			// Spanning 100 columns keeps the following percent sign, which has gridwidth 0, on the
			// same row and makes it close that row.
			addComponent(thresholdPanel, pctThresholdField,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							1, 100, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5, 7, 0, 7), 0, 0,
							1.0, 0.0);
			// Focus loss commits the typed value to obj; text events only mark the page modified,
			// except in show-SQL mode.
			pctThresholdField.addFocusListener(this);
			pctThresholdField.addTextListener(this);
			pctThresholdField.setSigned(false);
			pctThresholdLabel.setLabelFor(pctThresholdField);

			pctThresholdSignLabel = new LWLabel("%", 1);
			addComponent(thresholdPanel, pctThresholdSignLabel,
							GridBagConstraints.CENTER, GridBagConstraints.NONE,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5, 0, 0, 7), 0, 0,
							0.0, 0.0);

			includeColLabel = new LWLabel (m_msgBundle.getMessage("3650", false), 1);
			addComponent(thresholdPanel, includeColLabel,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5, 7, 0, 0),  0, 0,
							0.0, 0.0);

			includeColChoice = new LWChoice();
			addComponent(thresholdPanel, includeColChoice,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
							new Insets(5, 7, 0, 7), 0, 0,
							1.0, 0.0);
			includeColChoice.addItemListener(this);
			includeColLabel.setLabelFor(includeColChoice);
	 
			addComponent ( this, thresholdPanel,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
							new Insets(10, 0, 0, 0), 0, 0, 
							1.0, 0.0);
		}
//-- EOF INTERNAL TABLE UI -----------------------------------------------------------------------------------------

		// using a panel to make GridBag to take up the vertical space
		{
			// It has weighty 10 while every other row has 0.0, so nearly all extra height goes to
			// this empty panel and the real rows stay at the top.
			EwtContainer pnlGeneral = new EwtContainer();
			pnlGeneral.setLayout(gbl);
			addComponent (this, pnlGeneral, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(10,10,10,10), 0, 0, .5, 10);
		}

		// fill the tablespace lists
		if ( getPS().getObject().isReadOnlyMode() == false)
		{
			// In editable mode both choices get column 0 of every row from the TablespaceList
			// query. If the query fails, the exception is printed and the choices keep whatever
			// was added before the failure.
			VdbStringResultSet tablespaceList = null;

			try
			{
				tablespaceList = doSQLQuery( sqlList.getSQLItem("TablespaceList"));
				if(creating)
				{
					// The entry for key 3139 stands for an empty overflow tablespace and is
					// offered only when creating. For an existing table with no overflow
					// tablespace, the later select of that entry finds nothing, and the selection
					// stays unchanged.
					tablespaceChoice.addItem(	m_msgBundle.getMessage("3139", false));
					onePartitionTablespaceChoice.addItem(	m_msgBundle.getMessage("3139", false));
				}
	
				int numRows = tablespaceList.getNumRows();
				for ( int i = 0 ; i < numRows ; i++)
				{
					tablespaceChoice.addItem( tablespaceList.getItem( i, 0) );
					onePartitionTablespaceChoice.addItem( tablespaceList.getItem( i, 0) );
				}
			}
			catch (VdbLostConnectionException lce)
			{
				lce.printStackTrace();
			}
			catch (VdbSQLException sqle)
			{
				sqle.printStackTrace();
			}			
		}
		else
		{
			try
			{
				// In read-only mode no query is run; the choices hold only the object's current
				// values. The first item is the table-level overflow tablespace.
				tablespaceChoice.addItem(obj.getOverflowTablespace());

				if(m_bPartitionsSupported && obj.isPartitioned() == true)
				{
					// With the all-partitions box checked, only the first partition's tablespace
					// is appended to the table-level choice. Otherwise every partition's
					// tablespace is appended to the per-partition choice in list order, repeated
					// names included.
					spiArray = obj.getAllSimpleOverflowPartItems();
					if(allPartitionsChkbox.getState() && spiArray != null)
						tablespaceChoice.addItem(spiArray[0].overflowTablespace);
					else if (spiArray != null)
					{
						for (int i = 0; i < spiArray.length; i++)
							onePartitionTablespaceChoice.addItem(spiArray[i].overflowTablespace); 
					}
				}
			}
			catch (VboInsufficientInitException insue)
			{
				insue.printStackTrace();
			}
		}
	}
		
	/**
	 * Called after onCreatePage has built the widgets. It chooses the visible controls and card
	 * from obj.isPartitioned, selects the current tablespace, then loads the threshold and
	 * including-column values. Help settings and focus are applied even when init fails.
	 */
	protected void initializePage()
	{
		int ONE_PROP_ONLY = 1;
		int ALL_PROPS = 0;
		try
		{
			boolean creating = isCreating();
			// This must run before the getters below. An init failure skips the rest of the setup,
			// because the exception is caught and traced at the end.
			obj.init(35);
			if (m_bPartitionsSupported)
			{
				// For a partitioned table the list is rebuilt only in one-partition mode. In
				// all-partitions mode the table-level card is shown, and its tablespaceChoice
				// edits the table-wide value.
				if(obj.isPartitioned() == true )		// for partitioned table:
				{
					// first, show "All partitions" and "One partition", hide "non-partitioned"
					allPartitionsChkbox.setVisible(true);
					onePartitionChkbox.setVisible(true);
					nonpartitionedLabel.setVisible(false);

					// now, select the corresponding segAttributes;
					spiArray =  obj.getAllSimpleOverflowPartItems();

					// Get overflow tablespace info and set it
					selectOverflowTablespace(tablespaceChoice, obj.getOverflowTablespace());

					if(allPartitionsChkbox.getState() == false)		// ONE PARTITION IS SELECTED
					{
						if(spiArray != null)
						{
							partitionsList.removeAll();
							for(int i=0; i<spiArray.length; i++)
								partitionsList.add(spiArray[i].partitionName); 
						}
						// Row 0 is selected and then selectedOnePartition is called directly, so
						// the pane title and tablespace for that row are loaded without relying on
						// the list firing an event.
						partitionsList.select(0);
						selectedOnePartition();
						((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, PARTITIONED);
					}
					else													//	ALL PARTITIONS IS SELECTED
						((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, NONPARTITIONED);
				}
				else	// for non-partitioned, chkbox hidden, and "non-partitioned" indicated
				{
					allPartitionsChkbox.setVisible(false);
					onePartitionChkbox.setVisible(false);
					nonpartitionedLabel.setVisible(true);

					((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, NONPARTITIONED);

					// An empty name maps to the entry for key 3139. A name missing from the choice
					// makes select throw IllegalArgumentException, which is ignored, so the
					// current selection stays.
					String opt = obj.getOverflowTablespace();
					if ( opt.equals(""))
						opt = m_msgBundle.getMessage("3139", false);

					try
					{
						tablespaceChoice.select(opt);
					}
					catch (IllegalArgumentException iae)
					{
					}

					// The tablespace can only be changed when creating, in ASM mode or in the
					// reorg wizard; otherwise the choice is shown disabled.
					if(creating || isASMMode() || isReorgWizMode())
						tablespaceChoice.setEnabled(true);
					else
						tablespaceChoice.setEnabled(false);
				}
				
			}
			else
			{
				((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, NONPARTITIONED);

				// Same selection and enabling rules as the non-partitioned branch above, used when
				// partitions are not supported at all.
				String opt = obj.getOverflowTablespace();
				if ( opt.equals(""))
					opt = m_msgBundle.getMessage("3139", false);

				try
				{
					tablespaceChoice.select(opt);
				}
				catch (IllegalArgumentException iae)
				{
				}

				if(creating || isASMMode() || isReorgWizMode())
					tablespaceChoice.setEnabled(true);
				else
					tablespaceChoice.setEnabled(false);
			}

			// show IOT OVERFLOW data
			{
				// The short threshold is turned into text by concatenation; for example, 10
				// becomes "10".
				pctThresholdField.setText(obj.getPctThreshold() +"");
		
				String[] allItems = getLatestIncludingColChoices();
				includeColChoice.removeAll();

				// The cache has the same length as allItems, but null or empty entries are left as
				// null here and are not added to the choice. This keeps the two lists
				// index-aligned only when no blanks occur.
				includingColChoices = new String[ allItems.length];
				for(int i = 0; i < allItems.length; i++)
				{
					if(allItems[i] != null && allItems[i].equals("") == false)
					{
						includeColChoice.add(allItems[i]); 	
						includingColChoices[i] = allItems[i];
					} 
				}
		
				// An empty including column selects index 0, which is always the entry for key
				// 3662 because getLatestIncludingColChoices puts that entry first.
				String include = obj.getIncludingCol();
				if(include.equals(""))
					includeColChoice.select(0);
				else
					includeColChoice.select(include);

				if(isReorgWizMode()) // not editable during the reorg wizard
				{
					includeColChoice.setEnabled(false);
					pctThresholdField.setEnabled(false);
				}
			}
		}
		catch (VboInitFailureException _initErr1)
		{
			VxxtTRACE.out("VtosTableIOTOverflowPage.initializePage: VboInitFailureException");
			VxxtTRACE.stackTrace(_initErr1);
		}
		catch (VboInsufficientInitException _err2)
		{
		}

		setHelpBook("master");
		setHelpTopic("VtosTableIOTOverflowPage");
		setInitialFocus();
	}

	/**
	 * Runs each time the page becomes active. It re-reads the partition items and re-applies the
	 * card and checkbox visibility. The including-column list is rebuilt only when the table's
	 * columns or key columns produce a different list.
	 */
	protected void onSetActive()
	{
		super.onSetActive();

		int ONE_PROP_ONLY = 1;
		int ALL_PROPS = 0;
		try
		{
			boolean creating = isCreating();
			if (m_bPartitionsSupported)
			{
				if(obj.isPartitioned() == true)
				{
					allPartitionsChkbox.setVisible(true);
					onePartitionChkbox.setVisible(true);
					nonpartitionedLabel.setVisible(false);

					// Re-read here so edits made to partitions since the last activation are
					// reflected before the list and choices are refreshed.
					spiArray = obj.getAllSimpleOverflowPartItems();
		
					if(allPartitionsChkbox.getState())		// All partitions is selected
					{	
						selectOverflowTablespace(tablespaceChoice, obj.getOverflowTablespace());
						((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, NONPARTITIONED);
					}
					else // onePartition is selected
					{
						if(spiArray != null)
						{
							partitionsList.removeAll();
							for(int i=0; i<spiArray.length; i++)
								partitionsList.add(spiArray[i].partitionName); 
						}
						partitionsList.select(0);
						selectedOnePartition();
						((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, PARTITIONED);
					}
				}
				else // non-partitioned table
				{
					allPartitionsChkbox.setVisible(false);
					onePartitionChkbox.setVisible(false);
					nonpartitionedLabel.setVisible(true);
					((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, NONPARTITIONED);
				}
			}
			else
			{
				((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, NONPARTITIONED);
			}
				
				// anyway, determine the including column choices
			String[] allItems = getLatestIncludingColChoices();
			// When the column list has changed, the choice is rebuilt and reset to index 0, and
			// obj's including column is cleared so the model matches the visible entry.
			boolean ischanged = areIncludingColChoicesChanged(allItems);
			if(ischanged)
			{
				includeColChoice.removeAll();

				includingColChoices = new String[allItems.length];
				for(int i = 0; i < allItems.length; i++)
				{
					if(allItems[i] != null && allItems[i].equals("") == false)
					{
						includeColChoice.add(allItems[i]); 	
						includingColChoices[i] = allItems[i];
					} 
				}
				includeColChoice.select(0);
				obj.setIncludingCol("");
			}
			// In read-only mode the storage buttons are still enabled so the dialogs can be
			// opened; the dialogs themselves receive getReadOnly().
			if(getPS().getObject().isReadOnlyMode())
			{
				storageButton.setEnabled(true);
				if(obj.isPartitioned() == true)
					onePartitionStorageButton.setEnabled(true);
			}
		}
		catch (VboInsufficientInitException e)
		{
		}

	}

	/**
	 * Builds fresh constraints for each component from the arguments, in the order gridheight,
	 * gridwidth, gridx, gridy. The container must already use a GridBagLayout, because its layout
	 * is cast and stored in gbl before setConstraints and add.
	 */
	private void addComponent ( Container cont, Component comp, int anchor, int fill,
								 	 int gheight, int gwidth, int gx, int gy, 
									 Insets inset, int padx, int pady,
									 double xweight, double yweight)
	{
		gbl = (GridBagLayout)cont.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
	
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gheight;
		gbc.gridwidth = gwidth;
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.insets = inset;
		gbc.ipadx = padx;
		gbc.ipady = pady;
		gbc.weightx = xweight;
		gbc.weighty = yweight;

		gbl.setConstraints(comp, gbc);
		cont.add(comp);
	}

	/**
	 * Returns the choices for the including column: the entry for key 3662, then the last
	 * primary-key column, then every non-key column in table order. With no primary key, or if the
	 * table is not initialised enough, only the entry for key 3662 is returned.
	 */
	private String[] getLatestIncludingColChoices()
	{
		try
		{
			if(obj.isPrimKeyDefined() == true)
			{
				String[] allCols = obj.getColumnNames();
				String[] primKeys = obj.getPrimKeyConsCols();
				// Example: 5 columns with 2 key columns gives a length of 5 — the entry for key
				// 3662, the last key column, then the 3 non-key columns. Any slots left unfilled
				// stay null, and callers skip them.
				String[] columnItems = new String[ allCols.length - primKeys.length + 2];					// Need the extra ones for "" and "primary key cons" columns
				int	count = 0;

				columnItems[count++] = m_msgBundle.getMessage("3662", false);
				// add the last primary key column next
				if(primKeys.length > 0)
					columnItems[count++] = primKeys[primKeys.length - 1];

				for(short i = 0; i < allCols.length; i++ )
				{
					boolean pkeyFound = false;

					// A column is treated as a key column when it equals any entry of primKeys, so
					// a repeated key name still removes that column only once.
					for (short j = 0; j < primKeys.length; j++)
					{
						if(allCols[i].equals(primKeys[j]))
							pkeyFound = true;
					}

					if(!pkeyFound)
						columnItems[count++] = allCols[i];
				}

				return columnItems;
			}
		}
		catch (VboInsufficientInitException vxie)
		{
		}

		String[] columnItems = new String[1];
		columnItems[0] = m_msgBundle.getMessage("3662", false);
		return columnItems;
	}

	/**
	 * Compares the cached list with a fresh one. It returns true if exactly one of them is null,
	 * if their lengths differ, or if a cached slot is null or differs from the fresh entry at the
	 * same index. It returns false if both are null or every slot matches.
	 */
	private boolean areIncludingColChoicesChanged(String[] allItems)
	{
		if((includingColChoices == null || allItems == null) && !(includingColChoices == null && allItems == null))
			return true;
		else if (includingColChoices == null && allItems == null)
			return false;

		if(includingColChoices.length != allItems.length)
			return true;
		else
		{
			for(short i = 0; i < includingColChoices.length; i++)
			{
				if((includingColChoices[i] == null || !(includingColChoices[i].equals(allItems[i]))))
					return true;
			}
		}

		return false;
	}


	public void focusGained(FocusEvent _fevt)
	{
	}

	/**
	 * Only the threshold field registers this listener, and only its focus loss commits a value to
	 * the model.
	 */
	public void focusLost(FocusEvent _fevt)
	{
			if(_fevt.getComponent() == pctThresholdField) lostFocusPctThresholdField();
	}

	/**
	 * An empty field stores 50. Otherwise the value is capped at Short.MAX_VALUE before the cast
	 * to short; for example, "40000" is stored as 32767.
	 */
	private void lostFocusPctThresholdField()
		{								// Set the pct threshold, if it had been edited
		try
		{
			String thresStr = pctThresholdField.getText().trim();		
			if ( thresStr.equals("")) obj.setPctThreshold((short)50);
			else
				obj.setPctThreshold((short)Math.min(Integer.valueOf(thresStr).intValue(), Short.MAX_VALUE));
		}
		catch(VboInsufficientInitException _vxie)
		{
			VxxtTRACE.out("VtosTableIOTOverflowPage.lostFocusPctThresholdField: VboInsufficientInitException");
			VxxtTRACE.stackTrace(_vxie);
		}
	}

	/**
	 * In show-SQL mode every keystroke is written straight to obj; in other modes the value is
	 * written on focus loss. The page is marked modified on every text event either way.
	 */
	public void textValueChanged(TextEvent _tevt)
	{
		if(_tevt.getSource() == pctThresholdField && getIsShowSQLMode()) lostFocusPctThresholdField();
		setModified(true, true);
	}

	/**
	 * Checkbox and choice events act only when an item becomes SELECTED, which ignores the
	 * deselect half of a change. Events from partitionsList are handled on both selection and
	 * deselection.
	 */
	public void itemStateChanged (ItemEvent _ie)
	{
		if(_ie.getStateChange() == _ie.SELECTED && _ie.getSource() == allPartitionsChkbox)
			selectedAllPartitionsChkbox();
		else if (_ie.getStateChange() == _ie.SELECTED && _ie.getSource() == onePartitionChkbox)
			selectedOnePartitionChkbox();
		else if (_ie.getStateChange() == _ie.SELECTED && _ie.getSource() == tablespaceChoice)
			selectedTablespace();
		else if (_ie.getStateChange() == _ie.SELECTED && _ie.getSource() == onePartitionTablespaceChoice)
			selectedOnePartitionTablespace();
		else if (_ie.getStateChange() == _ie.SELECTED && _ie.getSource() == includeColChoice)
			selectedIncludeColChoice();
		 else if ( _ie.getSource() == partitionsList)
			selectedOnePartition();
	}

	/**
	 * Switches only the visible card; the model is not changed until a tablespace or storage edit
	 * is made on the card now shown.
	 */
	private void selectedAllPartitionsChkbox()
	{
		((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, NONPARTITIONED);
	}

	private void selectedOnePartitionChkbox()
	{
		((CardLayout)segAttribPanel.getLayout()).show(segAttribPanel, PARTITIONED);
	}

	/**
	 * Turns the entry for key 3662 back into an empty including column before storing it; any
	 * other entry is stored as its column name.
	 */
	private void selectedIncludeColChoice()
	{
		try
		{
			String include = includeColChoice.getSelectedItem();
			if(include.equals(m_msgBundle.getMessage("3662", false)))
				include = "";
			obj.setIncludingCol(include);
		}
		catch(VboInsufficientInitException _vxie)
		{
			VxxtTRACE.out("VtosTableIOTOverflowPage.selectedIncludeColChoice: VboInsufficientInitException");
			VxxtTRACE.stackTrace(_vxie);
		}

		setModified(true, true);
	}

	/**
	 * List actions are routed the same way as list item events, and each storage button opens the
	 * dialog for its own scope.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == partitionsList)
			selectedOnePartition();
		else if (e.getSource() == storageButton)
			onPressedStorageButton();
		else if (e.getSource() == onePartitionStorageButton)
				onPressedOnePartitionStorageButton();
	}

	// Selects the overflow tablespace in the choice, an empty name as the message 3139 entry.
	// A missing item is ignored, so the current selection stays.
	private void selectOverflowTablespace(LWChoice choice, String opt)
	{
		if (opt.equals(""))
			opt = m_msgBundle.getMessage("3139", false);
		try
		{
			choice.select(opt);
		}
		catch (IllegalArgumentException iae)
		{
		}
	}

	/**
	 * The reverse of selectOverflowTablespace: the entry for key 3139 is stored as an empty
	 * table-level overflow tablespace.
	 */
	private void selectedTablespace()
	{
		try
		{
			String optName = tablespaceChoice.getSelectedItem();
			if (optName.equals(m_msgBundle.getMessage("3139", false)))
				optName = "";
			obj.setOverflowTablespace(optName);
		}
		catch(VboInsufficientInitException _vxie)
		{
			VxxtTRACE.out("VtosTableIOTOverflowPage.selectedTablespace VboInsufficientInitException ");
			_vxie.printStackTrace();
		}
		
		setModified(true, true);
	}

	/**
	 * With exactly one row selected, the group box is retitled with that partition's name and its
	 * tablespace is selected from spiArray at the same index. With several rows selected, all are
	 * deselected; with none, nothing happens.
	 */
	private void selectedOnePartition()
	{
		int []selectedIndexes = partitionsList.getSelectedIndexes();
		if(selectedIndexes.length == 1)
		{
			String getPartName = partitionsList.getItem(selectedIndexes[0]);
			onePartitionLabel = m_msgBundle.getMessage("3655", false) + " " + getPartName;
			partitionPropertyPanel.setBorderPainter(UIManager.createGroupBoxPainter(onePartitionLabel)); 
			selectOverflowTablespace(onePartitionTablespaceChoice,
					spiArray[selectedIndexes[0]].overflowTablespace);
		}
		else if (selectedIndexes != null)
		{
			for (int i = 0 ; i < selectedIndexes.length; i++)
				partitionsList.deselect(selectedIndexes[i]);
		}
	}

	private void selectedOnePartitionTablespace()
	{
		// Deselect all if multiple items are selected
		int [] selectedIndexes = partitionsList.getSelectedIndexes();
		// The new tablespace is set on the partition object, saveSelectiveState(-1) is called on
		// it, and the matching spiArray entry is updated so selecting the row again shows the new
		// value. With several rows selected, the selection is cleared instead.
		if(selectedIndexes.length == 1)
		{
			String optName = onePartitionTablespaceChoice.getSelectedItem();
			if (optName.equals(m_msgBundle.getMessage("3139", false)))
				optName = "";
			VbosOnePartition onePart = null;
			try
			{
				onePart = obj.getOnePartitionAt(selectedIndexes[0]);
				if (onePart != null)
					onePart.setOverflowTablespace(optName);
				onePart.saveSelectiveState(-1);
				spiArray[selectedIndexes[0]].overflowTablespace = optName;
				setModified(true, true);
			}
			catch (VboInitFailureException _vxie1){ VxxtTRACE.stackTrace(_vxie1); }
			catch (VboInsufficientInitException _vxie2){ VxxtTRACE.stackTrace(_vxie2); }
		}
		else if (selectedIndexes != null)
		{
			for (int i = 0 ; i < selectedIndexes.length; i++)
				partitionsList.deselect(selectedIndexes[i]);
		}
	}

	/**
	 * The dialog edits the table object directly. Its last argument is true in ASM or reorg-wizard
	 * mode. It is made modal before show, so the OK check below reads its result after the dialog
	 * closes.
	 */
	private void onPressedStorageButton()
	{
		
		// obj.getName() is the table name
		VtosStorageDialog stgDlg = new VtosStorageDialog(getFrame(), obj, m_msgBundle.getMessage("3663", false) + obj.getName(),
			this, false, getReadOnly(),	(isASMMode() || isReorgWizMode()) ? true: false );
		stgDlg.setAsmMode(isASMMode());
		stgDlg.setModal(true);
		stgDlg.show();
	
		// The page is marked modified only when OK was pressed and the dialog itself reports a
		// change.
		if (stgDlg.isOkPressed() == true)
		{
			if(stgDlg.getToSetModified() == true)
				setModified(true, true);
		}
	}

	private void onPressedOnePartitionStorageButton()
	{
		// Display storage dialog for the selected partition, give obj as VbosOnePartition
		// On OK store info in object
		// If several are selected, deselect them all

		int [] selectedIndexes = partitionsList.getSelectedIndexes();
		// The partition at the selected row index is edited. On OK with a change,
		// saveSelectiveState(-1) is called on the partition before the page is marked modified.
		// Init exceptions here are ignored without a trace.
		if(selectedIndexes.length == 1) // it had better be only one
		{
			VbosOnePartition onePart = null;
			try
			{
				onePart = obj.getOnePartitionAt(selectedIndexes[0]);
				if (onePart != null)
				{
					VtosStorageDialog stgDlg = 
						new VtosStorageDialog(getFrame(), onePart,
						 m_msgBundle.getMessage("3664", false) + onePart.getObjectName(), this, 
							false, getReadOnly(), (isASMMode() || isReorgWizMode()) ? true: false);
					stgDlg.setAsmMode(isASMMode());
					stgDlg.setModal(true);
					stgDlg.show();
	
					if (stgDlg.isOkPressed() == true)
					{
						if(stgDlg.getToSetModified() == true)
						{
							onePart.saveSelectiveState(-1);
							setModified(true, true);
						}
					}
				}
			}
			catch (VboInitFailureException _vxie3){}
			catch (VboInsufficientInitException _vxie4){}
		}
		else if (selectedIndexes != null)
		{
			for (int i = 0 ; i < selectedIndexes.length; i++)
				partitionsList.deselect(selectedIndexes[i]);
		}
	}

	public void componentResized(ComponentEvent _cevt){}

	public void componentMoved(ComponentEvent _cevt) {}

	/**
	 * Showing the component re-applies the initial focus, as initializePage also does at its end.
	 */
	public void componentShown(ComponentEvent _cevt)
	{
		setInitialFocus();
	}

	public void componentHidden(ComponentEvent _cevt){}

	/**
	 * Has no body, so both callers do nothing unless a subclass overrides this method.
	 */
	public void setInitialFocus()
	{
	}

	/**
	 * The argument passed in is true in the reorg wizard or in ASM mode, which raises the lowest
	 * accepted threshold from 0 to 1.
	 */
	protected static int getMinPctthreshold(boolean showSQL)
	{
		return showSQL ? 1 : 0;
	}
	
	/**
	 * In those modes the field accepts at most 50. Otherwise the field has no practical upper
	 * limit, and lostFocusPctThresholdField caps the stored value at Short.MAX_VALUE.
	 */
	protected static int getMaxPctthreshold(boolean showSQL)
	{
		return showSQL ? 50 : Integer.MAX_VALUE;
	}				 
}
