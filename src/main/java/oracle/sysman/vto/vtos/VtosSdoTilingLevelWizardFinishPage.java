package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerDisplayName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

public class VtosSdoTilingLevelWizardFinishPage extends VtosSdoWizardPage
{
	public VtosSdoTilingLevelWizardFinishPage(VbosSdoTilingLevel serverObj)
	{
		super(VtosSdoMessage.getMessage("10092"), null);
		setNoStepTitle(true);
		m_serverObj = serverObj;
	}

	public String getTitle()
	{
		return VtosSdoMessage.getMessage("10092");
	}

	public Vector getIntroText()
	{
		Vector retVector = new Vector();

		retVector.addElement(VtosSdoMessage.getMessage("10000"));
		retVector.addElement(VtosSdoMessage.getMessage("10093"));
		return retVector;
	}

	public Vector getIntroTextConstraints()
	{
		Vector retVector = new Vector();
		GridBagConstraints gbCons = GetDefaultIntroTextConstraints();
		retVector.addElement(gbCons);
		retVector.addElement(gbCons);
		return retVector;
	}

	public Image getImage() {
		return VtosSdoImage.getImage("1004");
	}

	protected VboObject getObject()
	{
		return m_serverObj;
	}

	public void setObject(VboObject obj)
	{
		m_serverObj = VbosSdoTilingLevelHelper.narrow(obj);
	}

	protected void onCreatePage()
	{
		EwtContainer panel = createPagePanel(getImage());

 		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbCons = new GridBagConstraints();
		gbCons.anchor = GridBagConstraints.NORTHWEST;
		// REMAINDER stacks every caption and value on its own row; both columns use the same top
		// inset so their rows line up.
		gbCons.gridwidth = GridBagConstraints.REMAINDER;

// ******** First column of stuff ********

		EwtContainer labelCont = new EwtContainer(gbLayout);

		gbCons.insets = new Insets(10, 0, 0, 0);
 
		LWLabel tableColumnLabel = new LWLabel(VtosSdoMessage.getMessage("9005"), 1);
		gbLayout.setConstraints(tableColumnLabel, gbCons);
		labelCont.add(tableColumnLabel);

		LWLabel dataTypeLabel = new LWLabel(VtosSdoMessage.getMessage("9024"), 1);
		gbLayout.setConstraints(dataTypeLabel, gbCons);
		labelCont.add(dataTypeLabel);

		LWLabel samplePercentLabel = new LWLabel(VtosSdoMessage.getMessage("9017"), 1);
		gbLayout.setConstraints(samplePercentLabel, gbCons);
		labelCont.add(samplePercentLabel);

		LWLabel areaOfInterestLabel = new LWLabel(VtosSdoMessage.getMessage("9025"), 1);
		gbLayout.setConstraints(areaOfInterestLabel, gbCons);
		labelCont.add(areaOfInterestLabel);

		tileSizeLabel = new LWLabel(VtosSdoMessage.getMessage("9026"), 1);
		gbLayout.setConstraints(tileSizeLabel, gbCons);
		labelCont.add(tileSizeLabel);

// ******** Second column of stuff ********

		EwtContainer textCont = new EwtContainer(gbLayout);

		// Only the value column stretches horizontally; the caption column keeps its natural
		// width.
		gbCons.weightx = 1;
		gbCons.fill = GridBagConstraints.HORIZONTAL;

		tableColumnText = new LWLabel("", 1);
		gbLayout.setConstraints(tableColumnText, gbCons);
		textCont.add(tableColumnText);

		dataTypeText = new LWLabel("", 1);
		gbLayout.setConstraints(dataTypeText, gbCons);
		textCont.add(dataTypeText);

		samplePercentageText = new LWLabel("", 1);
		gbLayout.setConstraints(samplePercentageText, gbCons);
		textCont.add(samplePercentageText);

		areaOfInterestText = new LWLabel("", 1);
		gbLayout.setConstraints(areaOfInterestText, gbCons);
		textCont.add(areaOfInterestText);

		// A word-wrapping label is used for the tile size because its text can be longer than one
		// line.
		tileSizeText = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
		gbLayout.setConstraints(tileSizeText, gbCons);
		textCont.add(tileSizeText);

// ******** Put left column + right column stuff in group box ********

		// Create container for groupbox
		EwtContainer groupPanelContainer = new EwtContainer();
		groupPanelContainer.setLayout(gbLayout);
		// Create group box
 		groupPanelContainer.setBorderPainter(UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10094")));

		// ************ Add both columns to this group box ************
		gbCons.weightx = 0;
		gbCons.insets = new Insets(5, 20, 5, 0);
   		// RELATIVE for the caption column and REMAINDER for the value column place the two columns
   		// side by side in one row.
   		gbCons.gridwidth = GridBagConstraints.RELATIVE;
		gbLayout.setConstraints(labelCont, gbCons); 
		groupPanelContainer.add(labelCont);

		gbCons.weightx = 1;
		gbCons.insets = new Insets(5, 20, 5, 10);
   		gbCons.gridwidth = GridBagConstraints.REMAINDER;
		gbCons.fill = GridBagConstraints.HORIZONTAL;
		gbLayout.setConstraints(textCont, gbCons); 
		groupPanelContainer.add(textCont);

		// Add the group box panel to the NORTH part of the BorderLayout
		panel.add(groupPanelContainer, BorderLayout.NORTH);		
	}

	// Overrides VtosSdoWizardPage
	protected void initializePage()
	{
    	((LWComponent)getContent()).setHelpBook("master");
    	((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardFinishPage");

		try 
		{
			// The stored name is split into schema, table and column parts, then joined again as
			// the display name.
			SdoxLayerObjectName objName = new SdoxLayerObjectName(m_serverObj.getName());
			SdoxLayerDisplayName layerDispName = new SdoxLayerDisplayName(objName.getSchemaName(), objName.getTableName(), objName.getColumnName());
			tableColumnText.setText(layerDispName.getFullName());

			// A new VtosSdoLayerGTypeComboBox is built only for its getGTypeLabel lookup of the
			// numeric geometry type.
			String gtypeText = (new VtosSdoLayerGTypeComboBox(false)).getGTypeLabel(m_serverObj.getGTypeValue());
			dataTypeText.setText(gtypeText);

			// Rounds to two decimals: 12.345 becomes 1234.5, then 1235, then 12.35.
			float samplePercent = (float) Math.round((float)100*(new Double(m_serverObj.getSamplePercentage()).floatValue())) / (float)100;

			String samplePercentText = null;
			// Whole values drop the decimal part: 50.0 shows as 50, while 12.35 stays 12.35.
			if (samplePercent == Math.round(samplePercent))
			{
				samplePercentText = (new Integer(Math.round(samplePercent))).toString();
			}
			else
			{
				samplePercentText = (new Float(samplePercent)).toString();
			}
		
			samplePercentageText.setText(samplePercentText + VtosSdoMessage.getMessage("10059"));

			String areaOfInterest = VtosSdoMessage.getMessage("10103");
			// When the area of interest is known, its two dimension lengths fill message 10097;
			// otherwise message 10103 is shown.
			boolean knowAOI = m_serverObj.getIsknowAOI();
			if (knowAOI)
			{
				VbosSdoDimension aoi = m_serverObj.getAreaOfInterest();
				areaOfInterest = VtosSdoMessage.getMessage("10097", new Object[]{new Double(aoi.dim1Length), new Double(aoi.dim2Length)});

			}
			areaOfInterestText.setText(areaOfInterest);

			String tileSizeText2 = VtosSdoMessage.getMessage("10103");
			boolean knowAreaExtentType = m_serverObj.getIsPurePointData();
			// The tile size is left as message 10103 only when the area of interest is known and
			// the data is pure point data.
			if (!knowAOI || !knowAreaExtentType)
			{
				VbosSdoTileSize tileSize = m_serverObj.getTileSize();
				short curAreaExtentType = tileSize.areaExtentType;
				// The count comes from the slot of the stored type; type 0 uses message 10098,
				// type 1 uses 10099 and any other type uses 10100.
				int tiles = tileSize.numberOfTiles[curAreaExtentType];
						
				Object[] objArray1 = {new Integer(tiles)};
				if (curAreaExtentType == 0)
				{
					tileSizeText2 = VtosSdoMessage.getMessage("10098", objArray1);
				}
				else if (curAreaExtentType == 1)
				{
					tileSizeText2 = VtosSdoMessage.getMessage("10099", objArray1);
				}
				else
				{
					tileSizeText2 = VtosSdoMessage.getMessage("10100", objArray1);
				}
			}
			tileSizeText.setText(tileSizeText2);
		}
		catch (VbosSdoMethodFailedException ex)
		{
			// Server exceptions are rethrown as Sdox exceptions.
			throw new SdoxMethodFailedException(ex.reason);
		}
		catch (VboInsufficientInitException ex)
		{
			throw new SdoxInternalException("6026");
		}
	}

	public void wizardValidatePage(WizardEvent event)
	{
	}

	public void onSetActive()
	{
		super.onSetActive();
		setInitialFocus();
		// Refreshing after the base activation keeps the summary in step with the server object
		// each time the page is shown.
		initializePage();
	}

	public void setInitialFocus()
	{
	}

	protected VbosSdoTilingLevel m_serverObj;

	private LWLabel tileSizeLabel;

    private LWLabel tableColumnText;
    private LWLabel dataTypeText;
    private LWLabel samplePercentageText;
    private LWLabel areaOfInterestText;
    private MultiLineLabel tileSizeText;

}
