package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;

/**
 * Tiling level wizard page where the user specifies the geometry type
 * value of the VbosSdoTilingLevel object.
 */
public class VtosSdoTilingLevelWizardDataTypePage extends VtosSdoWizardPage
	implements ItemListener
{

	/**
	 * This shadows the base class m_serverObj. getObject and setObject read and write this field.
	 */
	protected VbosSdoTilingLevel				m_serverObj;
	
	// Radio buttons are used for pre-9i data, combo for 9i data.
	//
	private LWCheckboxGroup						PointDataGrp;
	/**
	 * These stay null unless the data is pre-9i. In that case onCreatePage builds them and the
	 * combo stays null.
	 */
	private LWCheckbox         yesChkbox = null;
	private LWCheckbox         noChkbox = null;
	
    /**
     * This is built only for 9i data. It stays null for pre-9i data.
     */
    VtosSdoLayerGTypeComboBox					m_layerGTypeCombo = null;


    public VtosSdoTilingLevelWizardDataTypePage (VbosSdoTilingLevel modelWrap)
	{
		super(VtosSdoMessage.getMessage("10030"), null);
	
		m_serverObj = modelWrap;

    }


	public String getTitle()
	{
		return  VtosSdoMessage.getMessage("10030");
	}


	public Vector getIntroText()
	{
		  Vector v = new Vector();

		  // Pre-9i data gets a different intro text than 9i data.
		  //
		  String infoNumber = this.isPre9i() ? "10032" : "10033";
		  v.addElement(VtosSdoMessage.getMessage(infoNumber));
		  return v;
	}

	public Vector getIntroTextConstraints()
	{
		Vector v = new Vector();
		GridBagConstraints gbc = GetDefaultIntroTextConstraints();
		
		// The negative bottom inset pulls the content 10 pixels closer to the intro text.
		gbc.insets = new Insets(20,0,-10,0);

		v.addElement(gbc);
		return v;
	}


	/* Get the image for this page.
	 *
	 * @return the page image.
	 */
	public Image getImage ()
	{
		  return VtosSdoImage.getImage("1003");
	}

	/**
	 * Builds the "page N of M" string for this page.
	 *
	 * @return one-relative page name N of M string.
	 */
	 protected String getFixedPageNofM()
	 {
		  Object [] args = new Object [2];

		  // Fixed as page 1 of 4.
		  int currentPageNumber = 1;
		  int lastPageNumber = 4;
		  args[0] = new Integer(currentPageNumber);
		  args[1] = new Integer(lastPageNumber);
		  return  VtosSdoMessage.getMessage("5002", args);
	 }
	 

	// Return the VBO object from the class holding the object. Refer to "m_serverObj"
	// declaration.
	//
	protected VboObject getObject()
	{
		return m_serverObj;
	}


	// Set the VBO object into the class-holding location. Refer to "m_serverObj"
	// declaration.
	//
	public void setObject(VboObject obj)
	{
		m_serverObj = VbosSdoTilingLevelHelper.narrow(obj);
	}


	/**
	 * Onpage create.
	 */
	protected void onCreatePage ()
	{
		EwtContainer leftPanel = createPagePanel(getImage());
		
		EwtContainer pageContentContainerPanel =  
			new EwtContainer(new BorderLayout(5, 5));
		leftPanel.add(pageContentContainerPanel, "North");


		if(this.isPre9i())
		{
			     LWCheckboxGroup PointDataGrp = new LWCheckboxGroup();
		// Checkbox option default.
		//
		     String yesButtonLabel = VtosSdoMessage.getMessage("10035");
		     // The default checkbox, noChkbox, carries the text held in yesButtonLabel.
		     // itemStateChanged treats yesChkbox as the gType 1 choice.
		     noChkbox = new LWCheckbox(yesButtonLabel, PointDataGrp, true);
		     pageContentContainerPanel.add (noChkbox, "North");
		     noChkbox.addItemListener(this);
		
		     String noButtonLabel = VtosSdoMessage.getMessage("10034");
		     yesChkbox = new LWCheckbox(noButtonLabel, PointDataGrp, false);
		     pageContentContainerPanel.add(yesChkbox, "South");
		     yesChkbox.addItemListener(this);
		}
	else
		{
			 GridBagLayout layout = new GridBagLayout();
			 GridBagConstraints constraints = new GridBagConstraints();
			 constraints.weightx = 1;
			 constraints.anchor = GridBagConstraints.NORTHWEST;
								
			 m_layerGTypeCombo = new VtosSdoLayerGTypeComboBox(false);
			 m_layerGTypeCombo.addItemListener(this);
												
			 layout.setConstraints(m_layerGTypeCombo, constraints);
			 EwtContainer layerGTypeComboPanel = new EwtContainer(layout);
			 layerGTypeComboPanel.add(m_layerGTypeCombo);
			 pageContentContainerPanel.add(layerGTypeComboPanel, "North");
		}
	}


	/**
	 * Utility routine to determine whether or not the tiling level's
	 * data is pre 9i.
	 *
	 * @return the server object's pre-9i flag.
	 */
	private boolean isPre9i()
	{
		boolean retFlag = false;

		try
		{
			retFlag =  m_serverObj.getIsPre9i();
		}
		catch (VbosSdoMethodFailedException e)          // Method wasn't executed.
		{
			throw new SdoxMethodFailedException(e.reason);
		}

		catch (VboInsufficientInitException e)
		{
			throw new SdoxInternalException("6026");
		}
		return retFlag;
	}

	/**
	 * Initialize the wizard page from the server object.
	 */
	protected void initializePage ()
	{
		// This -1 is never used: if getGTypeValue throws, the method rethrows before reading it.
		int currentGTypeValue = -1;
		String helpTopicName = "SdotTilingLevelWizardDatatypePage";
		((LWComponent)getContent()).setHelpBook("master");
		((LWComponent)getContent()).setHelpTopic(helpTopicName);

		try
		{
			// Get the current gType value.
			//
			currentGTypeValue = m_serverObj.getGTypeValue();
			
			if(this.isPre9i())					
			{
				// A value of 1 means point-only data, so set the radio
				// button states accordingly.
				//
				boolean isPointOnly = (1 == currentGTypeValue) ? true : false;
				yesChkbox.setState(isPointOnly);
				noChkbox.setState(!isPointOnly);
			}
		else	
			{
				// For 9i select the current value in the combo box.
				//			
				m_layerGTypeCombo.selectValue(currentGTypeValue);
			}

		}
		catch (VbosSdoMethodFailedException e)          // Method wasn't executed.
		{
			throw new SdoxMethodFailedException(e.reason);
		}
		catch (VboInsufficientInitException e)
		{
			throw new SdoxInternalException("6026");
		}
	}


	/**
	 * Handle item changed events on the gType check buttons or combo.
	 *
	 * @param event The itemChanged event.
	 */
	public void  itemStateChanged (ItemEvent event)
	{
		// 5 is stored for every event except Yes becoming selected (stores 1) or a combo change
		// (stores the combo's value). Selecting No therefore stores 5, and so does the deselect
		// event of Yes.
		int value = 5;
		
		// This asks the server object on every event, not a cached flag.
		if (isPre9i())
		{
			if (event.getSource() == yesChkbox)
			{
				if (yesChkbox.getState())
				{
					value = 1;
				}
			}
		}
		else
		{
			if (event.getSource() == m_layerGTypeCombo)
			{
				value = m_layerGTypeCombo.getSelectedValue();
			}
		}	
		
		// Push the value to the server object.
		//
		try
		{
			m_serverObj.setGTypeValue(value);
		}
		
		catch (VbosSdoMethodFailedException e)          // Method wasn't executed.
		{
			throw new SdoxMethodFailedException(e.reason);
		}
		catch (VboInsufficientInitException e)
		{
			throw new SdoxInternalException("6026");
		}
	}


	// No validation is done on this page.
	//
	public void wizardValidatePage (WizardEvent e)
	{
	}


	public void onSetActive()
	{
		super.onSetActive();
		// ... and set the initial focus.
		//
		setInitialFocus();
	}

	// Method to implement the initial focus behaviour.
	//
	public void setInitialFocus()
	{
		// Which control exists depends on the pre-9i flag. Both may still be null before
		// onCreatePage runs. For pre-9i data the Yes checkbox gets focus even though No is the
		// default.
		if (isPre9i())
		{
			if (null != yesChkbox)
			{
				yesChkbox.requestFocus();
			}
		}
		else
		{
			if (null != m_layerGTypeCombo)
			{
				m_layerGTypeCombo.requestFocus();
			}
		}
	}
}
