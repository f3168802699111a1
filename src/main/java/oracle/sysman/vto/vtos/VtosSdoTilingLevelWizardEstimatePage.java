/*
 * Wizard page where the user picks how tile area is measured (minimum bounding rectangle, whole
 * extent or average object size) and a tile count, and each choice is written straight to the
 * tiling-level server object. onCreatePage builds three grouped checkboxes and an unsigned number
 * field; initializePage then reads the stored tile size to set the selection and the count.
 * itemStateChanged and textValueChanged write back through getTileSize and setTileSize, and
 * numberOfTiles is indexed by the extent type (0, 1 or 2), so each type keeps its own count.
 * onSetActive disables the average-size choice for pure point data, and initializePage then falls
 * back to the bounding rectangle.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

public class VtosSdoTilingLevelWizardEstimatePage extends VtosSdoWizardPage
	implements ItemListener, TextListener
{
	public VtosSdoTilingLevelWizardEstimatePage(VbosSdoTilingLevel serverObj)
	{                                                                
		super(VtosSdoMessage.getMessage("10036"), null);
		m_serverObj = serverObj;
	}

	public String getTitle()
	{
		return VtosSdoMessage.getMessage("10036");
	}

	public Vector getIntroText()
	{
		Vector retVector = new Vector();

		retVector.addElement(VtosSdoMessage.getMessage("10000"));
		retVector.addElement(VtosSdoMessage.getMessage("10037"));
		return retVector;
	}

	public Vector getIntroTextConstraints()
	{
		Vector retVector = new Vector();
		GridBagConstraints gbCons = GetDefaultIntroTextConstraints();
		retVector.addElement(gbCons);
		// The same constraints object serves both intro lines, one entry per element returned by
		// getIntroText.
		retVector.addElement(gbCons);
		return retVector;
	}

	public Image getImage() {
		return VtosSdoImage.getImage("1007");
	}

	protected String getFixedPageNofM()
	{
	    // Passes 4 and 4 as the two arguments of message 5002 for this page's fixed position text.
	    return VtosSdoMessage.getMessage("5002", new Object[]{new Integer(4), new Integer(4)});
	}

	protected VboObject getObject()
	{
		return m_serverObj;
	}

	public void setObject(VboObject obj)
	{
		// Replaces the server object that every handler on this page reads from and writes to.
		m_serverObj = VbosSdoTilingLevelHelper.narrow(obj);
	}

	protected void onCreatePage()
	{
		EwtContainer panel = createPagePanel(getImage());

		// Create the container for the group box
 		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbCons = new GridBagConstraints();
		// The first two rows have no bottom inset; the third row adds a bottom inset of 10 to pad
		// the group box.
		gbCons.insets = new Insets(10, 20, 0, 0);
		gbCons.anchor = GridBagConstraints.NORTHWEST;
		gbCons.gridwidth = GridBagConstraints.REMAINDER;
		gbCons.weightx = 1;
		gbCons.fill = GridBagConstraints.HORIZONTAL;

		EwtContainer groupPanelContainer = new EwtContainer();
		groupPanelContainer.setLayout(gbLayout);
		groupPanelContainer.setBorderPainter(UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10038")));

		// Add the group box panel to the North part of the BorderLayout
		panel.add(groupPanelContainer, BorderLayout.NORTH);

		// Putting all three boxes in one group lets only one be selected at a time; the
		// bounding-rectangle box starts selected.
		LWCheckboxGroup areaChkboxGrp = new LWCheckboxGroup();

		minBoundingRectChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10039"), areaChkboxGrp, true);
		gbLayout.setConstraints(minBoundingRectChkbox, gbCons); 
		groupPanelContainer.add(minBoundingRectChkbox);
		// Each box reports to itemStateChanged, which stores the new extent type at once.
		minBoundingRectChkbox.addItemListener(this);

		wholeExtentChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10040"), areaChkboxGrp, false);
		gbLayout.setConstraints(wholeExtentChkbox, gbCons); 
		groupPanelContainer.add(wholeExtentChkbox);
		wholeExtentChkbox.addItemListener(this);

		averageSizeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10041"), areaChkboxGrp, false);
		gbCons.insets = new Insets(10, 20, 10, 0);
		gbLayout.setConstraints(averageSizeChkbox, gbCons); 
		groupPanelContainer.add(averageSizeChkbox);
		averageSizeChkbox.addItemListener(this);
		
		// Add a panel for the rest to the center of the BorderLayout
		EwtContainer otherStuffContainer = new EwtContainer(new BorderLayout());
		panel.add(otherStuffContainer, BorderLayout.CENTER);

		EwtContainer nofMFieldContainer = new EwtContainer();
		nofMFieldContainer.setLayout(gbLayout);
		otherStuffContainer.add(nofMFieldContainer, BorderLayout.NORTH);

		// GridBagLayout.setConstraints stores a copy of gbCons, so changing it here does not move
		// the components already laid out.
		gbCons.insets = new Insets(25, 0, 0, 0);

		MultiLineLabel nofMLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
		VtosSdoMessage.getMessage("10042"));
		nofMLabel.setFullJustification(true);
		nofMLabel.setAlignment(1);
		gbLayout.setConstraints(nofMLabel, gbCons); 
		nofMFieldContainer.add(nofMLabel);

		LWLabel nofMLabel2 = new LWLabel(VtosSdoMessage.getMessage("9014"), 1); 
		// The negative top inset pulls this label up toward the wrapped text above it.
		gbCons.insets = new Insets(-10, 20, 0, 0);
		// RELATIVE makes the label the next-to-last cell, so the field added with REMAINDER lands
		// on its right in the same row.
		gbCons.gridwidth = GridBagConstraints.RELATIVE; // Place the field on the right side
		gbCons.weightx = 0;
		gbLayout.setConstraints(nofMLabel2, gbCons); 
		nofMFieldContainer.add(nofMLabel2);


		numOfTilesField = new NumberTextField();
		// Unsigned, so the field accepts no negative count.
		numOfTilesField.setSigned(false);
		numOfTilesField.setColumns(10);
		// Every edit goes to textValueChanged, which saves the count for the currently stored
		// extent type.
		numOfTilesField.addTextListener(this);

		gbCons.gridwidth = GridBagConstraints.REMAINDER;
		gbCons.fill = GridBagConstraints.NONE; // A vertical or horizontal fill would cause it to grow 
		gbCons.weightx = 1;
		gbLayout.setConstraints(numOfTilesField, gbCons); 	
		nofMFieldContainer.add(numOfTilesField);
	}

	// Overrides VtosSdoWizardPage
	protected void initializePage()
	{
    	((LWComponent)getContent()).setHelpBook("master");
    	((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardEstimatePage");

		try
		{
			VbosSdoTileSize tileSize = m_serverObj.getTileSize();
			short curAreaExtentType = tileSize.areaExtentType;
			// The count shown is the slot of the stored type, e.g. type 1 shows numberOfTiles[1].
			int tiles = tileSize.numberOfTiles[curAreaExtentType];
			numOfTilesField.setNumber(new Integer(tiles));

			boolean isKnownPointDataSet = m_serverObj.getIsPurePointData();
			// 0: minimum bounding rectangle, 1: whole extent, otherwise average object size
			if (curAreaExtentType == 0)
			{
				minBoundingRectChkbox.setState(true);
			}
			else if (curAreaExtentType == 1)
			{
				wholeExtentChkbox.setState(true);
			}
			else
			{
				// Average object size is disabled for pure point data in onSetActive, so for that
				// data the minimum bounding rectangle is shown and stored instead, with its tile
				// count.
				if (isKnownPointDataSet)
				{
					minBoundingRectChkbox.setState(true);
					// A fresh tile size is read, its type is forced to 0 and saved, and the field
					// then shows numberOfTiles[0] instead of the average-size count.
					tileSize = m_serverObj.getTileSize();
					tileSize.areaExtentType = 0;
					m_serverObj.setTileSize(tileSize);
					numOfTilesField.setNumber(new Integer(tileSize.numberOfTiles[0]));
				}
				else
				{
					averageSizeChkbox.setState(true);
				}
			}
		}
		catch (VbosSdoMethodFailedException ex)
		{
			// Server exceptions are rethrown as Sdox exceptions; the two internal cases are told
			// apart by message ids 6026 and 6031.
			throw new SdoxMethodFailedException(ex.reason);
		}
		catch (VboInsufficientInitException ex)
		{
			throw new SdoxInternalException("6026");
		}
		catch (VbosSdoInvalidAreaExtentTypeException ex)
		{
			throw new SdoxInternalException("6031");
		}
	}

	public void itemStateChanged(ItemEvent event) 
	{
		// Maps the selected box to its extent type: bounding rectangle 0, whole extent 1, average
		// size 2.
		int extentType = 0;
		if (event.getSource() == minBoundingRectChkbox && minBoundingRectChkbox.getState()) 
		{
			extentType = 0;
		}
		if (event.getSource() == wholeExtentChkbox && wholeExtentChkbox.getState()) 
		{
			extentType = 1;
		}
		if (event.getSource() == averageSizeChkbox && averageSizeChkbox.getState()) 
		{
			extentType = 2;
		}
		int tiles = 0; 
		try
		{
			// Get the tiles from DB for the new extent type
			VbosSdoTileSize tileSize = m_serverObj.getTileSize();
			// The type is saved before the count is read, so the field and later text edits both
			// use the new type's slot.
			tileSize.areaExtentType = (short)extentType;
			m_serverObj.setTileSize(tileSize);
			// Example: choosing whole extent stores type 1 and shows numberOfTiles[1], so
			// switching back and forth restores each type's own count.
			tiles = tileSize.numberOfTiles[extentType];
			numOfTilesField.setNumber(new Integer(tiles));
		}
		catch (VbosSdoMethodFailedException ex)
		{
			throw new SdoxMethodFailedException(ex.reason);
		}
		catch (VboInsufficientInitException ex)
		{
			throw new SdoxInternalException("6026");
		}
		catch (VbosSdoInvalidAreaExtentTypeException ex)
		{
			throw new SdoxInternalException("6031");
		}
	}

	public void textValueChanged(TextEvent event)
	{
		// Only value changes of the tile field are handled.
		if (event.getSource() == numOfTilesField && event.getID() == TextEvent.TEXT_VALUE_CHANGED)
		{ 
			try
			{
				VbosSdoTileSize tileSize = m_serverObj.getTileSize();
				// The entered count goes into the slot of the type last stored by itemStateChanged
				// or initializePage.
				int typeSelected = tileSize.areaExtentType;
				int tilesEnteredInt = 0;
				if(numOfTilesField.getText().trim().equals("")) 
				{
					// Default value for sdo_tune
					if(typeSelected == 2) 
					{
						// Average object size (type 2) defaults to 16 tiles; the other two types
						// default to 10000.
						tilesEnteredInt = 16;
					}
					else 
					{
						tilesEnteredInt = 10000;
					}
				}
				else 
				{
					tilesEnteredInt = numOfTilesField.getNumber().intValue();
				}
				tileSize.numberOfTiles[typeSelected]= tilesEnteredInt;
				// store entered value to the database
				m_serverObj.setTileSize(tileSize);
			}
			catch (VbosSdoMethodFailedException ex)
			{
				throw new SdoxMethodFailedException(ex.reason);
			}
			catch (VboInsufficientInitException ex)
			{
				throw new SdoxInternalException("6026");
			}
			catch (VbosSdoInvalidAreaExtentTypeException ex)
			{
				throw new SdoxInternalException("6031");
			}
    	}
	}
	
	/**
	 * No checks are made here, so the page never blocks leaving it.
	 */
	public void wizardValidatePage(WizardEvent event)
	{

	}

	public void onSetActive()
	{
		super.onSetActive();
		setInitialFocus();
		try 
		{
			// Checked on every activation because the pure-point-data flag can differ between
			// visits; initializePage moves a stored average-size choice to the bounding rectangle
			// for such data.
			boolean isKnownPointDataSet = m_serverObj.getIsPurePointData();
			if(isKnownPointDataSet)
			{
				averageSizeChkbox.setEnabled(false);
			}
			else averageSizeChkbox.setEnabled(true);
		}
		catch (VbosSdoMethodFailedException ex)
		{
			throw new SdoxMethodFailedException(ex.reason);
		}
		catch (VboInsufficientInitException ex)
		{
			throw new SdoxInternalException("6026");
		}
	}

	public void setInitialFocus()
	{
		// The checkbox is null until onCreatePage has run.
		if(minBoundingRectChkbox != null)
		{
			minBoundingRectChkbox.requestFocus();
		}  
	}

	/**
	 * The tiling-level object shared by every handler; all reads and writes of the tile size go
	 * through it.
	 */
	protected VbosSdoTilingLevel m_serverObj;
	private LWCheckboxGroup areaChkboxGrp;
	private LWCheckbox minBoundingRectChkbox;
	private LWCheckbox wholeExtentChkbox;
	private LWCheckbox averageSizeChkbox;
	private NumberTextField numOfTilesField;
}
