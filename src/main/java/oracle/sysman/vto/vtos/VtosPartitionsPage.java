/*
 * Shows and edits how a partitioned storage object is split into partitions, as one page of a
 * property sheet. The page holds two cards, named by PARTITIONS_UNAVAIL and PARTITIONS_AVAIL: a
 * wrapped message, and a details panel. In create or ASM mode the details panel has two column
 * lists with arrow buttons that choose and order the partition columns, and it pushes each change
 * into obj at once. A spread table backed by VtosPartitionsDataSource lists the partitions, and
 * its add, edit and split actions open a modal sub-object sheet whose commit or cancel comes back
 * through the VtoPSParent callbacks. When obj is a VbosIndex whose isIOT() is true, each column or
 * partition change is repeated on the backend table taken from the property sheet, so both objects
 * stay in step.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vtx.VtxButtonColumnLayout;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance listens to its own lists, buttons, grid and resize events and sends each event to
 * an onPressed or onChanged handler. Subclasses must supply the two labels, the per-partition
 * editor object and the handling of part-list selection.
 */
public abstract class VtosPartitionsPage extends VtoDBPropertyPage implements ItemListener, KeyListener, ActionListener,
		    FocusListener, ComponentListener, GridRowSelectListener, VtoPSParent, ValidationHandler
{
	/**
	 * This is static because the constructor reads a title from it inside the super(...) call,
	 * where instance fields cannot yet be used.
	 */
	protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	/**
	 * Set true by keyPressed and false by keyReleased.
	 */
	private boolean m_keydown = false;

	/**
	 * The two column lists, their labels and the four arrow buttons are only created in create or
	 * ASM mode and stay null otherwise, so any code that touches them must test the same condition
	 * first.
	 */
	protected LWLabel partColLabel;
	protected LWList partColList;
	protected LWLabel allColLabel;
	protected LWList allColList;
	protected PushButton upArrowButton;
	protected PushButton downArrowButton;
	protected PushButton leftArrowButton;
	protected PushButton rightArrowButton;
	/**
	 * addButton and removeButton are not created in reorg wizard mode, and each later use is
	 * guarded by isReorgWizMode(), a null check, or an event that only that button can raise.
	 */
	protected PushButton addButton;
	protected PushButton removeButton;
	protected PushButton editButton;
	/**
	 * The details panel returned by createPartitionsDetailsPanel, which is the PARTITIONS_AVAIL
	 * card.
	 */
	protected EwtComponent partitionPanel;
	protected SpreadTable partitionsSpreadTable;
	/**
	 * The storage object being edited, set by the constructor or replaced through setObject; every
	 * list and table change is written to it first.
	 */
	protected VbosPartitionedStorage obj;
	/**
	 * Created in createTable, so it is null until onCreatePage has run; doValidation checks for
	 * that.
	 */
	protected VtosPartitionsDataSource ds;

  /**
   * The matching partition of the backend table, fetched by editOnePartitionAt for an index with
   * isIOT() true; dialogCommitted makes it equi-partitioned with the committed partition.
   */
  private VbosOnePartition m_vbosOneOverflowPartition = null;
	
  private ImageBundle     m_imgBundle;

	/**
	 * Card names; the constraint strings passed to add in onCreatePage must match these for a card
	 * to be shown by name.
	 */
	protected String PARTITIONS_AVAIL = "Partitions Available";
	protected String PARTITIONS_UNAVAIL = "Partitions Unavailable";
	protected MultiLineLabel unavailLabel;
	/**
	 * True while the popup sheet edits an existing partition, false in the add and split flows. It
	 * decides whether a commit rejects duplicate names and whether a cancel removes the partition.
	 */
	private boolean m_popupPSModifying = true;
	/**
	 * Index last passed to editOnePartitionAt, or -1 for a new partition; dialogCanceled removes
	 * the partition at this index.
	 */
	private int m_partitionIndex = -1;
  
  
	/**
	 * Only stores the object; no components exist until onCreatePage builds them.
	 */
	public VtosPartitionsPage(VbosPartitionedStorage objArg)
	{
		super(m_msgBundle.getMessage("3081", false));
		obj = objArg;
	}

  protected ImageBundle getImgBundle()
  {
    // Built on the first call and reused after that, so getImageLoader() must be usable by the
    // time images are first needed.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), 
				    "Vtx"); 
    }
    return m_imgBundle;
  }


	public void setObject(VboObject o)
	{
		// Narrows the generic object to the partitioned-storage type before storing it.
		obj = VbosPartitionedStorageHelper.narrow(o);
	}
  
	protected VboObject getObject()
	{
		return obj;
	}
  

	protected void onCreatePage()
	{
		// Register to be notified when resized.
		addComponentListener(this);

		// Set card layout for this PROPERTY PAGE,
		// so that different secondary panels can be displayed,
		// depending on whether there are partitions or not available
		setLayout(new CardLayout());

		// The message panel uses GridBagLayout with horizontal fill and weightx 1.0, so the label
		// takes the full width and the word wrapper can break its text to fit.
		EwtContainer unavailPanel;
		unavailPanel = new EwtContainer();
		unavailPanel.setLayout(new GridBagLayout());
		WordWrapper textWrapper;
		textWrapper = WordWrapper.getTextWrapper();
		unavailLabel = new MultiLineLabel(textWrapper, m_msgBundle.getMessage("3640", false));
		addComponent(unavailPanel, unavailLabel, 
			     GridBagConstraints.CENTER, // justification
			     GridBagConstraints.HORIZONTAL, // fill
			     1, // gridheight
			     1, // gridwidth
			     0, // gridx
			     0, // gridy
			     new Insets(0, 0, 0, 0), // insets
			     0, // padx
			     0, // pady
			     1.0, // weightx
			     0.0); // weighty

		// CardLayout first shows the first card added, so the page opens on the message panel
		// until that card is changed.
		add(PARTITIONS_UNAVAIL, unavailPanel);
		partitionPanel = createPartitionsDetailsPanel();
		add(PARTITIONS_AVAIL, partitionPanel);
	}

  protected EwtComponent createPartitionsDetailsPanel()
  {
    
    Image image;
    ImageStrip strip;
    EwtContainer arrowButtonsContainer;
    VtxButtonColumnLayout buttonLayout;
    EwtContainer partPanel;
    EwtContainer rightSidebar;
    TableScrollBox tableScrollBox = null;
    
    // create the allColPanel and the arrowButtonsContainer
    boolean creating = obj.isCreating();
    // Stays null outside create and ASM mode, where no column lists are built.
    EwtContainer allColPanel = null; // Needed for create mode    
    EwtContainer detailPanel = new EwtContainer();
    // Zero rows and one column, so the column group box, when present, and the partition group box
    // stack vertically with equal heights.
    detailPanel.setLayout(new GridLayout(0, 1));

    if (creating || isASMMode())
      {
        allColPanel = new EwtContainer();      
        allColPanel.setLayout(new GridBagLayout());
        allColPanel.setBorderPainter(
        UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3082", false)));
        detailPanel.add(allColPanel);
        
        String lblPartCols = m_msgBundle.getMessage("3083",false);
        partColLabel = new LWLabel(lblPartCols);
        
        // Grid plan: row 0 has partColLabel over columns 0 and 1 and allColLabel from column 2 to
        // the end. Row 1 starts partColList at column 0 and allColList at column 2, each four rows
        // high. The arrow buttons sit in column 1 from row 3. A gridwidth of 0 is
        // GridBagConstraints.REMAINDER, which makes a cell the last in its row.
        addComponent(allColPanel,
          partColLabel,
                    GridBagConstraints.WEST, // justification
                    GridBagConstraints.NONE, // fill
                    1, // gridheight
                    2, // gridwidth
                    0, // gridx
                    0, // gridy
                    new Insets(0, 0, 0, 0), // insets
                    0, // padx
                    0, // pady
                    0.0, // weightx
                    0.0); // weighty        
        
        String lblCols = getColumnsLabel();
        allColLabel = new LWLabel(lblCols);
        
        addComponent(allColPanel,
          allColLabel,
                    GridBagConstraints.WEST, // justification
                    GridBagConstraints.NONE, // fill
                    1, // gridheight
                    0, // gridwidth
                    2, // gridx
                    0, // gridy
                    new Insets(0, 0, 0, 0), // insets
                    0, // padx
                    0, // pady
                    0.0, // weightx
                    0.0); // weighty

        partColList = new LWList();
        partColList.addActionListener(this);
        partColList.addItemListener(this);
        addComponent(allColPanel,
          partColList,
                    GridBagConstraints.WEST, // justification
                    GridBagConstraints.BOTH, // fill
                    4, // gridheight
                    1, // gridwidth
                    0, // gridx
                    1, // gridy
                    new Insets(0, 0, 0, 0), // insets
                    0, // padx
                    0, // pady
                    1.0, // weightx
                    1.0); // weighty

        arrowButtonsContainer = new EwtContainer();
	buttonLayout = new VtxButtonColumnLayout();
        // Equal minimum and maximum heights fix every arrow button at 24 pixels.
        buttonLayout.setMinButtonHeight(24);
        buttonLayout.setMaxButtonHeight(24);
	arrowButtonsContainer.setLayout(buttonLayout);

        // Add the arrow buttons to the arrowButtonsContainer
        // Add Up Arrow Button and initially disabled
        image = getImgBundle().getImage("1002");
        strip = new ImageStrip(image, 16);
        upArrowButton = new PushButton(strip);
        
        upArrowButton.addActionListener(this);
        arrowButtonsContainer.add(upArrowButton);

        // Add down arrow button and initially disabled
        image = getImgBundle().getImage("1003");
        strip = new ImageStrip(image, 16);
        downArrowButton = new PushButton(strip);
        downArrowButton.addActionListener(this);
        arrowButtonsContainer.add(downArrowButton);

        // Add left arrow button and initially disabled
        image = getImgBundle().getImage("1006");
        strip = new ImageStrip(image, 16);
        leftArrowButton = new PushButton(strip);
        leftArrowButton.addActionListener(this);        
        arrowButtonsContainer.add(leftArrowButton);

        // Add right arrow button and initially disabled
        image = getImgBundle().getImage("1007");
        strip = new ImageStrip(image, 16);
        rightArrowButton = new PushButton(strip);
        rightArrowButton.addActionListener(this);        
        arrowButtonsContainer.add(rightArrowButton);

        addComponent(allColPanel, arrowButtonsContainer,
        GridBagConstraints.CENTER, // justification
        GridBagConstraints.VERTICAL, // fill
        4, // gridheight
        1, // gridwidth
        1, // gridx
        3, // gridy
        new Insets(0, 0, 0, 0), // insets
        0, // padx
        0, // pady
        0.0, // weightx
        0.0); // weighty

        allColList = new LWList();
        allColList.addActionListener(this);
        allColList.addItemListener(this);
        addComponent(allColPanel, allColList,
                    GridBagConstraints.WEST, // justification
                    GridBagConstraints.BOTH, // fill
                    4, // gridheight
                    0, // gridwidth
                    2, // gridx
                    1, // gridy
                    new Insets(0, 0, 0, 0), // insets
                    0, // padx
                    0, // pady
                    1.0, // weightx
                    1.0); // weighty        
      }
    

    //EO create allColPanel and arrowButtonsContainer
    // Create Right Panel
    
    partPanel = new EwtContainer();
    // The 5-pixel horizontal gap separates the table in CENTER from the button column in EAST.
    partPanel.setLayout(new BorderLayout(5, 0));
    partPanel.setBorderPainter(
        UIManager.createGroupBoxPainter(getPartitionsGroupboxText()));

    detailPanel.add(partPanel);

    // In this table's dataSource, columns refer to partition attributes,
    // and rows refer to the partitions themselves.
    partitionsSpreadTable = createTable();

    tableScrollBox = new TableScrollBox(partitionsSpreadTable,
                                        0,
                                        0);
    partPanel.add(tableScrollBox, BorderLayout.CENTER);

    // Asks the grid to size itself for one visible column.
    partitionsSpreadTable.getGrid().setPreferredColumnsOnScreen(1);

    // Create button container
    rightSidebar = new EwtContainer();
    buttonLayout = new VtxButtonColumnLayout();
    buttonLayout.setMinButtonHeight(24);
    buttonLayout.setMaxButtonHeight(24);

    rightSidebar.setLayout(buttonLayout);
    String strText;
    // In reorg wizard mode only the Edit button is added, so partitions can be viewed and edited
    // but not added or removed.
    if (!isReorgWizMode())
    {
      strText = m_msgBundle.getMessage("3109", false);
    addButton = new PushButton(strText);
    addButton.addActionListener(this);
    rightSidebar.add(addButton);

    strText = m_msgBundle.getMessage("3110", false);
    removeButton = new PushButton(strText);
    removeButton.addActionListener(this);
    rightSidebar.add(removeButton);
    }  

    strText = m_msgBundle.getMessage("3111", false);
    editButton = new PushButton(strText);
    editButton.addActionListener(this);
    rightSidebar.add(editButton);

    partPanel.add(rightSidebar, BorderLayout.EAST);
        
    // The whole stacked panel is returned, not just partPanel, so both group boxes live on one
    // card.
    return detailPanel;
  }
  
  /* Abstract methods to be implemented by derived classes */  
  protected abstract String getColumnsLabel(); 
  protected abstract String getPartitionsGroupboxText();
    
	/**
	 * Builds the partitions table and records its data source in ds, which the rest of the page
	 * fills and queries.
	 */
	private SpreadTable createTable()
	{
		NullOneDDataSource table_inner_ds;
		// Starts from an empty one-dimensional source; ds.initialize(obj) fills in the rows later.
		table_inner_ds = new NullOneDDataSource(0);
    ds = new VtosPartitionsDataSource(table_inner_ds);
		// ds is passed as two of the three sources and the empty inner source as the third.
		SpreadTable spreadTable = new SpreadTable(ds, 
					  ds, 
					      table_inner_ds);
		// Factor out generic stuff into superclass
		setGenericSpreadTableProperties(spreadTable);
		// Resizing the table calls componentResized, which resizes the table again through
		// resizeSpreadTable.
		spreadTable.addComponentListener(this);


    // Set up list-like item selection
		spreadTable.getRowHeader().setItemInputHandler(
                         new VtosPartitionInputHandler(this, ds));
 

		// The SingleRowSelection ensures that we have a list-like
		// SelectionModel, thereby ensuring that elements always get
		// deselected prior to selecting other elements
		Grid grid = spreadTable.getGrid();
		// rowSelected and rowDeselected turn the Remove and Edit buttons on and off.
		grid.addRowSelectListener(this);
		grid.setGridSelection(new SingleRowSelection());

		// disable ctrl+mouse selection
		grid.setColumnCellInputHandler(0,
					       NullInputHandler.getCellInputHandler());
		// Only columns 0 and 1 get the null cell handler, so clicks in those cells are ignored and
		// rows are chosen through the row header handler.
		grid.setColumnCellInputHandler(1,
					       NullInputHandler.getCellInputHandler());

		return spreadTable;
	}

	/**
	 * Runs on every activation through onSetActive and rebuilds the lists and the table from obj,
	 * so the page shows changes made on other pages.
	 */
	protected void initializePage()
	{
		boolean creating;
		int i;
		creating = obj.isCreating();


		try
		{
			// The object must be initialised before its columns and partitions are read; if this
			// throws, the exception is traced and the method goes on to set the button states.
			obj.init(32);

			if (creating || isASMMode())
			{
				// Both lists are cleared before they are filled, so each activation does not add
				// duplicate entries.
				allColList.removeAll();
				partColList.removeAll();
				upArrowButton.setEnabled(false);
				downArrowButton.setEnabled(false);
				leftArrowButton.setEnabled(false);
				rightArrowButton.setEnabled(false);

				// populate first two lists.
				String[] pcsAll = obj.getAllPartitionColumns();
				for (i=0; i < pcsAll.length; i++)
				{
					partColList.add(pcsAll[i]);
				}

				// In read-only mode the source list stays empty, so no column can be moved into
				// the partition list.
				if(!getPS().getObject().isReadOnlyMode())
				{
						String[] allColumns = obj.getAllColumns();
						for (i=0; i < allColumns.length; i++)
						{
								allColList.add(allColumns[i]);
						}
				}
			}

			// populate partitions display
      ds.initialize(obj);
		}
		catch (VboInitFailureException ifexc)
		{
			VxxtTRACE.out("Exception: VtosPartitionsPage.initializePage: "
				      + ifexc.getMessage());
			ifexc.printStackTrace();
		}
		catch (VboInsufficientInitException iiexc)
		{
			VxxtTRACE.out("Exception: VtosPartitionsPage.initializePage: "
				      + iiexc.getMessage());
			iiexc.printStackTrace();
		}
		if(!isReorgWizMode())
		{
		// Add is enabled only when the page is writable and either the object is being created,
		// ASM mode is on, or partitions already exist. Remove and Edit wait for a row to be
		// selected.
		addButton.setEnabled(
			     !getReadOnly() && (creating || isASMMode() || ds.isPartitioned()));
		removeButton.setEnabled(false);
		}
		editButton.setEnabled(false);

		// The help book and topic depend on mode, and ASM mode outside the reorg wizard sets
		// neither.
		if (isReorgWizMode())
		{
		setHelpBook("vdktrew");                  
		setHelpTopic("vdktrewIndex_Partitions_Page");    
		}
		else if(!isASMMode())
		{
		  setHelpBook("master");                  
		  setHelpTopic("VtosPartitionsPage");    
		}

		setInitialFocus();
	}

	/**
	 * Methods to ease using GridBagLayout
	 **/
	protected static void addComponent(Container parentContainer,
					   Component newComponent,
					   int justification,
					   int fillControl,
					   int numVertCells, int numHorizCells,
					   int UpperLeftX, int UpperLeftY,
					   Insets insets,
					   int padx, int pady,
					   double weightx, double weighty)
	{
		GridBagLayout gbl;
		GridBagConstraints gbc;

		gbl = (GridBagLayout) parentContainer.getLayout();
		gbc = new GridBagConstraints();
		gbc.anchor = justification;
		gbc.fill = fillControl;
		gbc.gridheight = numVertCells;
		gbc.gridwidth = numHorizCells;
		gbc.gridx = UpperLeftX;
		gbc.gridy = UpperLeftY;
		gbc.insets = insets;
		gbc.ipadx = padx;
		gbc.ipady = pady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;

		gbl.setConstraints(newComponent, gbc);
		parentContainer.add(newComponent);
	}

	protected void onSetActive()
	{
		// The superclass runs first, then the page reloads its state from obj.
		super.onSetActive();

	        initializePage();
	}

	/**
	 * Blocks leaving the page only when creating, with partition columns chosen but no partitions
	 * defined yet. If the alert returns 2, the change is refused. Otherwise the chosen columns are
	 * cleared from the list, obj and, for an IOT index, the backend table, and the change is
	 * allowed. Only the table step is inside the try, so an init failure there still allows the
	 * change.
	 */
	protected boolean allowSelectionChange()
	{
		if ((obj.isCreating()) &&
		    (partColList.getItemCount() > 0) &&
		    (!ds.isPartitioned()))
		{
			String strToDisplay = m_msgBundle.getMessage("2000", false);
			strToDisplay += m_msgBundle.getMessage("2001", false);

		    if (showAlert(strToDisplay, 1,
				      3) == 2)
		      {
			// User does not want to cancel Partition Creation Wizard
			return false;
		      }
		    else
		      {
			// First delete all of the item entries from the partCols list
			partColList.removeAll ();
			obj.removeAllPartitionsAndColumns ();
                        try
			  {
                            if((obj instanceof VbosIndex) && 
                                ((VbosIndex)obj).isIOT())
                            {
		              VbosTable  objTable=VbosTableHelper.narrow(
                                        getPS().getObject().getBackendObj());
                              if( objTable != null)
                                  objTable.removeAllPartitionsAndColumns ();
                            }
                        } 
                        catch(VboInsufficientInitException vIIE)
                        {}
                              
                      }
                    
		}
		return true;
	}


	/**
	 * A null or empty selection disables the left arrow; any selection, even several rows, enables
	 * it.
	 */
	protected void onChangedAllListSelection()
	{
		int[] selectedIndices;
		selectedIndices = allColList.getSelectedIndexes();
		if ((selectedIndices == null) ||
		    (selectedIndices.length == 0))
		{
			leftArrowButton.setEnabled(false);
		}
		else
		{
			leftArrowButton.setEnabled(true);
		}
	}

  protected abstract void onChangedPartListSelection();

	/**
	 * Changing the partition columns invalidates existing partitions, so this asks before dropping
	 * them. It returns true when there is nothing to drop or the drop succeeded. It returns false
	 * when the alert returns 2 or when a removal throws.
	 */
	private boolean warnRemoveAllPartitions()
	{
		boolean success = false;

		if (ds.isPartitioned())
		{
			
			String strToDisplay = m_msgBundle.getMessage("3113", false);
			if (showAlert(strToDisplay,
				      1, 
				      3) == 2)
			{
				// User does not want the partitions removed
				success = false;
			}
			else
			{
				try
        {
					ds.removeAllPartitions();
          if((obj instanceof VbosIndex) &&  ((VbosIndex)obj).isIOT())
          {
            VbosTable table=VbosTableHelper.narrow
                        (getPS().getObject().getBackendObj());
            if(table  != null)
                table.removeAllPartitions();
          }
					success = true;
				}
				catch (VboInsufficientInitException iiexc)
				{
					success = false;
				}
			}
		}
		else
		{
			success = true;
		}
		return success;
	}

	
	/**
	 * Acts only when exactly one item is selected and it is not the first. Example: with [a, b, c]
	 * and c at index 2 selected, obj moves c to index 1, the list removes index 2 and inserts c at
	 * 1 giving [a, c, b], and index 1 is selected. obj is updated before the list, so a failure
	 * there leaves the list unchanged.
	 */
	protected void onPressedUpButton()
	{
		int[] selectedIndices;
		selectedIndices = partColList.getSelectedIndexes();
		if ((selectedIndices.length == 1) && 
				(selectedIndices[0] > 0))
		{
			// Move up in list by swapping selected item with the one above
			String s;
			s = partColList.getItem(selectedIndices[0]);
			try
			{
				obj.movePartitionColumn(s, selectedIndices[0] - 1);
        if((obj instanceof VbosIndex) && ((VbosIndex)obj).isIOT())
        {
          VbosTable table=VbosTableHelper.narrow
                (getPS().getObject().getBackendObj());
          if(table != null)
              table.movePartitionColumn(s, selectedIndices[0] - 1);
        }
			}
			catch (VboInsufficientInitException iiexc)
			{
				return;
			}
			// onChanged Listeners are only called if
			// selectedIndices changes, so if we remove an
			// element and add it at a different position,
			// we have to make sure it stays selected!
			partColList.remove(selectedIndices[0]);
			partColList.add(s, selectedIndices[0] - 1);
			partColList.select(selectedIndices[0] - 1);
			setModified(true, true);
		}
		// Always call this
		onChangedPartListSelection();
	}

	/**
	 * Mirrors onPressedUpButton, with the last index as the limit. Example: with [a, b, c] and a
	 * at index 0 selected, obj moves a to index 1 and the list becomes [b, a, c] with index 1
	 * selected.
	 */
	protected void onPressedDownButton()
	{
		int[] selectedIndices;
		selectedIndices = partColList.getSelectedIndexes();
		if ((selectedIndices.length == 1) && 
				(selectedIndices[0] < partColList.getItemCount() - 1))
		{
			// Swap selected items
			String s;
			s = partColList.getItem(selectedIndices[0]);
			try
			{
				obj.movePartitionColumn(s, selectedIndices[0] + 1);
        if((obj instanceof VbosIndex) && ((VbosIndex)obj).isIOT())
        {
          VbosTable table=VbosTableHelper.narrow
                (getPS().getObject().getBackendObj());
          if(table != null)
              table.movePartitionColumn(s, selectedIndices[0] + 1);
        }
			}
			catch (VboInsufficientInitException iiexc)
			{
				return;
			}

			// onChanged Listeners are only called if
			// selectedIndices changes, so if we remove an
			// element and add it at a different position,
			// we have to make sure it stays selected!
			partColList.remove(selectedIndices[0]);
			partColList.add(s, selectedIndices[0] + 1);
			partColList.select(selectedIndices[0] + 1);
			setModified(true, true);
		}
		// Always call this
		onChangedPartListSelection();
	}

	/**
	 * Copies one selected column into the partition column list. The column stays in allColList
	 * and is only deselected there. A name already in partColList shows an alert and stops before
	 * anything is changed. With several items selected, nothing is copied and they are all
	 * deselected.
	 */
	protected void onPressedLeftButton()
	{
		int i;
		int[] selectedIndices;
		selectedIndices = allColList.getSelectedIndexes();
		String s = allColList.getItem(selectedIndices[0]);
		String strToDisplay = m_msgBundle.getMessage("3112", false);

		String ss[] = partColList.getItems();
		for(i = 0 ; i < ss.length ; i++)
		{
                    if ( s.equals(ss[i]) )
                    {
                        showAlert(strToDisplay, 0, 1);
                       return;
                    }
                }
		    
                    
		if (selectedIndices.length == 1)
		{
			// Adding a column drops any existing partitions, and the user can refuse that here,
			// which leaves the lists untouched.
			if (!warnRemoveAllPartitions())
			{
				return;
			}
			try
			{
				obj.addPartitionColumn(s);
        if((obj instanceof VbosIndex) && ((VbosIndex)obj).isIOT())
        {
          VbosTable table=VbosTableHelper.narrow
                (getPS().getObject().getBackendObj());
          if(table != null)
              table.addPartitionColumn(s);
        }
			}
			catch (VboInsufficientInitException iiexc)
			{
				return;
			}
			allColList.deselect(selectedIndices[0]);
			partColList.add(s, -1);
			setModified(true, true);
		}
		else
			if (selectedIndices != null)
				{
					for (i = 0; i < selectedIndices.length; i++)
					{
						allColList.deselect(selectedIndices[i]);
					}
				}
		onChangedAllListSelection();
		onChangedPartListSelection();
	}

	/**
	 * Removes the single selected partition column after the same warning about existing
	 * partitions; allColList is not changed, because it still holds every column. With several
	 * items selected, they are only deselected.
	 */
	protected void onPressedRightButton()
	{
		int i;
		int[] selectedIndices;
		selectedIndices = partColList.getSelectedIndexes();
		if (selectedIndices.length == 1)
		{
			if (!warnRemoveAllPartitions())
			{
				return;
			}
			String s = partColList.getItem(selectedIndices[0]);
			try
			{
				obj.removePartitionColumn(s);
        if((obj instanceof VbosIndex) && ((VbosIndex)obj).isIOT())
        {
          VbosTable table=VbosTableHelper.narrow
                (getPS().getObject().getBackendObj());
          if(table != null)
              table.removePartitionColumn(s);
        }
			}
			catch (VboInsufficientInitException iiexc)
			{
				return;
			}
			partColList.remove(selectedIndices[0]);
			setModified(true, true);
		}
		else
		{
			if (selectedIndices != null)
			{
				for (i = 0; i < selectedIndices.length; i++)
				{
					partColList.deselect(selectedIndices[i]);
				}		
			}
		}
		onChangedAllListSelection();
		onChangedPartListSelection();
	}

	/**
	 * An action event from allColList acts like the left arrow, and one from partColList acts like
	 * the right arrow. Buttons are matched by identity, so a button left null in reorg mode never
	 * matches.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == allColList)
		{
			onPressedLeftButton();
		}
		else
			if (e.getSource() == partColList)
			{
				onPressedRightButton();
			}
			else
				if (e.getSource() == upArrowButton)
				{
					onPressedUpButton();
				}
				else
					if (e.getSource() == downArrowButton)
					{
						onPressedDownButton();
					}
					else
						if (e.getSource() == leftArrowButton)
						{
							onPressedLeftButton();
						}
						else
							if (e.getSource() == rightArrowButton)
							{
								onPressedRightButton();
							}
							else
								if (e.getSource() == addButton	)
								{
									onPressedAddButton();
								}
								else
									if (e.getSource() == removeButton)
									{
										onPressedRemoveButton();
									}
									else
										if (e.getSource() == editButton	)
										{
											onPressedEditButton();
										}
	}

	public void focusGained(FocusEvent e) { }
	public void focusLost(FocusEvent e) { }

	/**
	 * Marks the page modified on any item event from either list, including a plain selection
	 * change.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == partColList)
		{
			onChangedPartListSelection();
		}
		else
			if (e.getSource() == allColList)
			{
				onChangedAllListSelection();
			}
		setModified(true, true);
	}

	public void componentResized(ComponentEvent e)
	{
		resizeSpreadTable(partitionsSpreadTable, 150);
	}
	public void componentMoved(ComponentEvent e) { }
	/**
	 * Each time the page is shown, focus moves to Add when creating.
	 */
	public void componentShown(ComponentEvent e) { setInitialFocus(); }
	public void componentHidden(ComponentEvent e) { }

	public void setInitialFocus()
	{
		// addButton is null in reorg wizard mode, so the focus request is skipped there.
		if (obj.isCreating() && (addButton != null))
			addButton.requestFocus();
	}

	/**
	 * Ctrl-Tab moves focus forward and Shift-Tab moves it back, and the event is consumed so the
	 * default Tab handling does not run. Ctrl is tested first, so Ctrl-Shift-Tab also moves
	 * forward.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Handle CTRL-TAB and SHIFT-TAB ourselves by
		// consuming the event and moving the focus on or back.
		if (e.getKeyCode() == KeyEvent.VK_TAB)
		{
			if ((e.getModifiers() & e.CTRL_MASK) > 0)
			{
				e.consume();
				e.getComponent().transferFocus();
			}
			else
				if ((e.getModifiers() & e.SHIFT_MASK) > 0)
				{
					e.consume();
					e.getComponent().transferFocusBackward();
				}
		}
		m_keydown = true;
	}

	public void keyReleased(KeyEvent e)
	{
		m_keydown = false;
	}

	public void keyTyped(KeyEvent e) { }


	public void rowDeselected(GridEvent g)
	{
		if(!isReorgWizMode())
		removeButton.setEnabled(false);

		editButton.setEnabled(false);
	}
	public void rowDeselecting(GridEvent g) { }

	/**
	 * Remove and Edit are enabled only on writable pages; Remove exists only outside reorg wizard
	 * mode.
	 */
	public void rowSelected(GridEvent g)
	{
    if(!isReorgWizMode())
		removeButton.setEnabled(!getReadOnly());
		
		editButton.setEnabled(!getReadOnly());
	}

	public void rowSelecting(GridEvent g) { }
	
  /**
   * Wraps one partition in the editor object for the popup sheet. A null result is traced and no
   * sheet is opened.
   */
  protected abstract VtoDBObject getVtosOnePartition(VbosOnePartition part);
	 
	protected void onPressedAddButton()
	{
		addPartition();
	}

	protected void onPressedRemoveButton()
	{
		HeaderSelection sel = partitionsSpreadTable.getRowHeader().getHeaderSelection();
		int[] selectedIndices = sel.getSelectedItems();
		if (selectedIndices != null && selectedIndices.length > 0)
		{
			for (int i = selectedIndices.length - 1; i >= 0; --i)
			{
				// Go backwards through list,
				// because when you remove a selected
				// partition at one location, the partitions
				// below get shifted up.
				removeOnePartitionAt(selectedIndices[i]);
			}
			// The table is refreshed once, after all removals, so its rows match obj.
			ds.initialize(obj);
			setModified(true, true);
		}
		removeButton.setEnabled(false);
		editButton.setEnabled(false);
	}

	/**
	 * Edits only the first selected row and marks the popup as modifying an existing partition.
	 */
	protected void onPressedEditButton()
	{		
		HeaderSelection sel = 
  		partitionsSpreadTable.getRowHeader().getHeaderSelection();
		int[] selectedIndices = sel.getSelectedItems();
		if (selectedIndices != null && selectedIndices.length > 0)
		{
			int selectedPartitionIndex = selectedIndices[0];
			// we are modifying the partition popup PS
			m_popupPSModifying = true;
			editOnePartitionAt(selectedPartitionIndex);
		}
	}

	/**
	 * Passes index -1 to editOnePartitionAt, so obj.getOnePartitionAt(-1) supplies the partition
	 * that is edited. A later cancel removes the partition at index -1.
	 */
	public void addPartition()
	{
		// This is a new partition
		m_partitionIndex = -1;
		// we are not modifying the partition popup PS
		m_popupPSModifying = false;
		editOnePartitionAt(m_partitionIndex);
	}
  

	/**
	 * Removes at the same index from obj and, for an IOT index, from the backend table. Both
	 * checked exceptions are ignored, so callers refresh the table whether or not the removal took
	 * place.
	 */
	public void removeOnePartitionAt(int index)
	{
		try
		{
			obj.removeOnePartitionAt(index);
      
      if((obj instanceof VbosIndex ) && ((VbosIndex)obj).isIOT())
      {
        VbosTable table=VbosTableHelper.narrow
                     (getPS().getObject().getBackendObj());

        if(table!=null)
          table.removeOnePartitionAt(index);
      }

		}
		catch (VboInsufficientInitException iiexc) { }
		catch (VboDataSourceUpdateException duexc) { }				
	}

	/**
	 * Splits the partition at index, then opens the editor on that index in add mode. A cancel
	 * therefore removes the partition at that index, and a commit rejects a name that already
	 * exists.
	 */
	public void splitOnePartitionAt(int index)
	{
		try
		{
			obj.splitOnePartitionAt(index);
      if((obj instanceof VbosIndex ) )
        if (((VbosIndex)obj).isIOT() ) 
        {
          VbosTable table=VbosTableHelper.narrow
                 (getPS().getObject().getBackendObj());
          if(table != null)
            table.splitOnePartitionAt(index);
        }
		}
		catch (VboInitFailureException ifexc) { return; }
		catch (VboInsufficientInitException iiexc) { return; }
		// Now let user edit new partition.
		// popup PS
		m_popupPSModifying = false;
		editOnePartitionAt(index);
	}

	/**
	 * The index is recorded first, so dialogCanceled knows which partition to remove. On either
	 * init exception the method returns before any sheet opens.
	 */
	public void editOnePartitionAt(int index)
	{
 		m_partitionIndex = index;

		VbosOnePartition part = null;
     VtoSubObjectPropertySheet newPS;
     try
       {
         // For an IOT index, the backend table partition at the same index is kept so that
         // dialogCommitted can align it with the edited one.
         part = obj.getOnePartitionAt(index);
         if(obj instanceof VbosIndex)
         {
             if ( ((VbosIndex)obj).isIOT() )
             {
              VbosTable table=VbosTableHelper.narrow
                        (getPS().getObject().getBackendObj());
               if(table!=null)
                m_vbosOneOverflowPartition = 
                     table.getOnePartitionAt(index);
             }
         }
       }
       catch (VboInitFailureException e) { return; }
       
       catch (VboInsufficientInitException iiexc) { return; }

		
		VtoDBObject vtosp=getVtosOnePartition(part);
		       
    newPS = null;
    VtoPropertySheet ps = getPS();

    if (ps != null)
    { 
    	newPS = new VtoSubObjectPropertySheet(ps.getImageLoader(), this);
    	if (vtosp != null)
    	    vtosp.setAdvMode(ps.getObject().isAdvMode());
    }
    
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    
    if(vtosp == null)
    {
        VxxtTRACE.out("vtosOnePartition is null");  
    }
    // The modal sheet opens only when the editor object, the parent property sheet and the
    // enclosing frame all exist; this page is its parent, so commit and cancel come back to
    // dialogCommitted and dialogCanceled.
    if (vtosp != null && newPS != null && frame != null)
    {
        newPS.createModal(vtosp, frame);
    }
  }

  // implementation of VtoPSParent
  public boolean dialogCommitted(VtoObject o)
  {
    VbosOnePartition opart = (VbosOnePartition) o.getBackendObj();

    // set the VbosOnePartition into valid state so that the following code
    // could use the VboObject correctly.
    try
    {
      // A failed validation shows the reason and returns false, and nothing is saved.
      opart.doValidation();
    }
    catch(VboValidateException valexc)
    {
      // The property sheet may not catch a validation exception
      // thrown by the backend, so display it here.
      showAlert(valexc.reason, 
        1, 
        1);
      return false;
    }

    String name = opart.getName();
    
    // If m_popupPSModifying is false, this commit comes from the add flow,
    // so don't add a partition with a name that already exists.
    if(m_popupPSModifying == false && ds.findOnePartitionByName(name))
        return false;    
    
    opart.saveSelectiveState( -1);

    // noneSelected = -1
    int rowSel = -1;
      
    // The selected row is read before ds.initialize rebuilds the rows, and restored afterwards
    // only if it is still in range. Example: with row 4 selected and 3 rows after the refresh, 4
    // is greater than 2, so no row is selected.
    HeaderSelection sel = partitionsSpreadTable.getRowHeader().getHeaderSelection();
    int[] selectedIndices = sel.getSelectedItems();
    if (selectedIndices != null && selectedIndices.length > 0)
    {
      rowSel = selectedIndices[0];
    }

    ds.initialize(obj);
    
    if( (rowSel >= 0) && (rowSel <= ds.getRowCount() - 1) )
      sel.setItemSelected(rowSel,true);

    try
    {
      // Exceptions while aligning the overflow partition are printed, but the commit still
      // succeeds.
      if( m_vbosOneOverflowPartition != null)
      {
        m_vbosOneOverflowPartition.equiPartitionWith(opart);
        m_vbosOneOverflowPartition.saveSelectiveState( -1);
      }   
    }
    catch(VboInitFailureException e) 
    {
      e.printStackTrace();
    }
    catch(VboInsufficientInitException e2) 
    {
      e2.printStackTrace();
    }
    catch(VboDataSourceUpdateException e3) 
    {
      e3.printStackTrace();
    }   
    
    setModified(true, true);
    return true;
  }
  
  public void dialogCanceled(VtoObject o)
  {
    // If we canceled an add operation, then remove
    // the partition that was created for it.
    if (!m_popupPSModifying)
    {
      // In the add flow m_partitionIndex is -1; in the split flow it is the split index.
      removeOnePartitionAt(m_partitionIndex);
    }
  }

  public void handleValidationProblem(Component compWithProblem)
  {
          // Brings this page to the front, then focuses the component named in the problem, which
          // doValidation sets to addButton.
          getPS().selectPage(this); // Select this page.
          compWithProblem.requestFocus();
  }

  /**
   * Same check as allowSelectionChange, but without the create-mode condition and with null
   * checks, because the lists and data source may not exist. An empty ValidationObject means the
   * page is valid. If the alert returns 2, one problem pointing at addButton is recorded.
   * Otherwise the chosen columns are cleared and no problem is recorded.
   */
  public ValidationObject doValidation() 
  {
    ValidationObject valObj = new ValidationObject();
    
    if ((partColList != null) && (partColList.getItemCount() > 0) &&
                    (ds != null) && (!ds.isPartitioned()))
    {
      String strToDisplay = m_msgBundle.getMessage("2000", false);
      strToDisplay += m_msgBundle.getMessage("2001", false);

      if (showAlert(strToDisplay, 1,
                      3) == 2)
      {
                      // Don't cancel Partition Creation Wizard
                      valObj.addOneValidationProblem(new ValidationProblem(this,
                        strToDisplay, addButton));
      }
      else
      {
                      // Wizard will be cancelled if user does not add a partition, so
                      // first delete all of the item entries from the partCols list.
                      partColList.removeAll ();
                      obj.removeAllPartitionsAndColumns ();
                      try
                      {
                            if((obj instanceof VbosIndex) &&  
                                ((VbosIndex)obj).isIOT())
                            {
                            VbosTable  objTable= VbosTableHelper.narrow(
                                                  getPS().getObject().getBackendObj());
                              if( objTable != null)
                              objTable.removeAllPartitionsAndColumns ();
                            }
                      }
                      catch(VboInsufficientInitException vIIE)
                      {}
      }    
    }
    
    return valObj;
  } // EO doValidation
  
  public void updatePopupMenu(PopupMenu popupMenu1)
  { }
}
