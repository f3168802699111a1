package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vtx.VtxValidatedNumberField;

/**
 * Wizard page asking whether the area of interest is known and, if so, its width and height. Width
 * and height edits go straight into the tiling level's area-of-interest dimension.
 */
public class VtosSdoTilingLevelWizardAreaOfInterestPage extends VtosSdoWizardPage
	implements TextListener
{
	// Server object cast down to VbosSdoTilingLevel, shadows the "m_serverObj"
	// of the base class.
	//
	protected VbosSdoTilingLevel		m_serverObj;
	
	// UI container variables.
    private VtxValidatedNumberField    	widthField;
	private VtxValidatedNumberField		heightField;
	private LWCheckbox					yesChkbox;
	private LWCheckbox					noChkbox;


	/**
	 * Constructor
	 */
	public VtosSdoTilingLevelWizardAreaOfInterestPage (VbosSdoTilingLevel modelWrap)
	{
		super(VtosSdoMessage.getMessage("10125"), null);
	
		m_serverObj = modelWrap;

	}

	public String getTitle()
	{
		return VtosSdoMessage.getMessage("10125");
	}

	
	public Vector getIntroText()
	{
		  Vector v = new Vector();
		  v.addElement(VtosSdoMessage.getMessage("10090"));
		  return v;
	}


	public Vector getIntroTextConstraints()
	{		
	              Vector v = new Vector();
		    v.addElement(GetDefaultIntroTextConstraints());
		    return v;
	}


	public Image getImage()
	{
		return VtosSdoImage.getImage("1002");
	}

	protected String getFixedPageNofM()
	{
		Object [] args = new Object[2];
		// Fixed as page 3 of 4, regardless of which pages are enabled.
		args[0] = new Integer(3);
		args[1] = new Integer(4);

		return VtosSdoMessage.getMessage("5002", args);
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

	protected void onCreatePage()
	{
		EwtContainer panel = createPagePanel(getImage());

		EwtContainer helperpanel = new EwtContainer();
		panel.add(helperpanel, "North");
		GridBagLayout layout = new GridBagLayout();
		      GridBagConstraints vzc = new GridBagConstraints();
		      vzc.anchor = GridBagConstraints.NORTHWEST;
		helperpanel.setLayout(layout);

		// First question: choose Yes, No.
		//
		LWLabel question1 = new LWLabel(VtosSdoMessage.getMessage("10091"), 1);
		      vzc.weightx = 1;
		      vzc.gridwidth = GridBagConstraints.REMAINDER;
		      vzc.insets = new Insets(5, 0, 5, 5);
		      layout.setConstraints(question1, vzc);
		helperpanel.add(question1);

		// One group keeps Yes and No mutually exclusive. No starts selected.
		LWCheckboxGroup options = new LWCheckboxGroup();

		// Checkbox option default.
		//
		noChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10102"), options, true);
		      layout.setConstraints(noChkbox, vzc);
		helperpanel.add(noChkbox, vzc);
		noChkbox.addItemListener(this);

		yesChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10101"), options, false);
		      layout.setConstraints(yesChkbox, vzc);
		helperpanel.add(yesChkbox, vzc);
		yesChkbox.addItemListener(this);
		
		
		// Second question: the area of interest width and height fields.
		//
		EwtContainer questionPanel = layoutAreaOfInterestPanel();
		layout.setConstraints(questionPanel, vzc);
		helperpanel.add(questionPanel, vzc);

	}

	private EwtContainer layoutAreaOfInterestPanel()
	{
		      GridBagLayout layout = new GridBagLayout();
		      GridBagConstraints vzc = new GridBagConstraints();
		      vzc.anchor = GridBagConstraints.NORTHWEST;

		// Group box holding the width and height fields.
		      EwtContainer leftpanel = new EwtContainer();

		      leftpanel.setLayout(layout);
		      leftpanel.setBorderPainter(
		        UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10053")));

		      LWLabel aoiLabel = new LWLabel (VtosSdoMessage.getMessage("9015"),
		        1);
		      vzc.insets = new Insets(10, 10, 5, 5);
		      vzc.gridwidth = GridBagConstraints.RELATIVE;
		      layout.setConstraints(aoiLabel, vzc);
		      leftpanel.add (aoiLabel);

		      // Accepts unsigned decimals from 0 up to Integer.MAX_VALUE, read back as Double.
		      widthField = new VtxValidatedNumberField (0, Integer.MAX_VALUE);
		      // The Double class is looked up once and cached in the static doubleClass, shared by
		      // every instance.
		      widthField.setDataType (
		        this.doubleClass == null ? (this.doubleClass = classForName("java.lang.Double")) : this.doubleClass);
		      widthField.setSigned (false);
		      widthField.setDecimal (true);

		      widthField.setColumns(10);
		      vzc.insets = new Insets(10, 5, 5, 10);
		      vzc.gridwidth = GridBagConstraints.REMAINDER;
		      layout.setConstraints (widthField, vzc);
		      leftpanel.add (widthField);
		      widthField.addTextListener(this);

		      LWLabel heightLabel = new LWLabel (VtosSdoMessage.getMessage("9016"),
		        1);
		      vzc.gridwidth = GridBagConstraints.RELATIVE; 
		      vzc.insets = new Insets(5, 10, 10, 5);
		      layout.setConstraints(heightLabel, vzc);
		      leftpanel.add (heightLabel);

		      heightField = new VtxValidatedNumberField (0, Integer.MAX_VALUE);
		      heightField.setDataType (
		        this.doubleClass == null ? (this.doubleClass = classForName("java.lang.Double")) : this.doubleClass);
		      heightField.setSigned (false);
		      heightField.setDecimal (true);
		      heightField.setColumns(10);
		      vzc.insets = new Insets(5, 5, 10, 10);
		      vzc.gridwidth = GridBagConstraints.REMAINDER;
		      layout.setConstraints (heightField, vzc);
		      leftpanel.add (heightField);
		      heightField.addTextListener(this);

		// Set the sub-level panel on the global panel.
		      EwtContainer panel = new EwtContainer();
		      panel.setLayout(layout);

		      // vzc still carries the height field's settings, so weight, width and insets are all
		      // reset here. RELATIVE puts the group box to the left of the description label in
		      // the same row.
		      vzc.weightx = 0.0;
		      vzc.gridwidth = GridBagConstraints.RELATIVE;
		      vzc.insets = new Insets(0, 25, 0, 0);
		      layout.setConstraints(leftpanel, vzc);
		      panel.add(leftpanel);

		      LWLabel descriptionLabel = new LWLabel(VtosSdoMessage.getMessage("10000"), 1);
		      vzc.gridwidth = GridBagConstraints.REMAINDER;
		      vzc.weightx = 1.0;
		      layout.setConstraints (descriptionLabel, vzc);
		      panel.add (descriptionLabel);

		return panel;
	}

	protected void initializePage()
	{
		((LWComponent)getContent()).setHelpBook("master");
		((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardAOIPage");
		
		// Initialize UI controls from server object's content.
		try
		{

			// Enable/disable the controls...
			//
			if (m_serverObj.getIsknowAOI())
			{
				yesChkbox.setState(true);
				enableAOI(true);
			}
			else
			{
				noChkbox.setState(true);
				enableAOI(false);
			}

			// Get the VbosSdoDimension into a local var so that we can process
			// it by code.
			//
			VbosSdoDimension aoiDim =  m_serverObj.getAreaOfInterest();

			// Initialize the two text fields with the Dimension.
			//
			widthField.setNumber(new Double(aoiDim.dim1Length));
			heightField.setNumber(new Double(aoiDim.dim2Length));

		}

		catch (VbosSdoMethodFailedException e)			// Method failure.
		{
			// Server-side failures are rethrown as the Sdox exception types used by the other
			// wizard pages.
			throw new SdoxMethodFailedException(e.reason);
		}

		catch (VboInsufficientInitException e)
		{
			throw new SdoxInternalException("6026");
		}
	}

	// Utility to enable/disable the estimation wizard page.
	//
	protected void enableEstimatePage(boolean state)
	{
		VtosSdoWizard wizard = (VtosSdoWizard)getParent();
		VtosSdoTilingLevelWizardObject wrap = (VtosSdoTilingLevelWizardObject)wizard.getWizObject();
		((VtosSdoWizardPage)wizard.getPageAt(4)).setEnabled(state);
	}

	protected void enableAOI(boolean state)
	{
		widthField.setEnabled (state);
		heightField.setEnabled(state);
	}

	// Handle item selection events (checkbox button on/off conditions).
	//
	public void itemStateChanged(ItemEvent event)
	{
		// This stays false unless the event reports Yes becoming selected. Any other event,
		// including one checkbox being deselected, stores false.
		boolean enableAOI = false;

		/*
		 * UI events processing here...
		 */
		 if (event.getSource() == yesChkbox)
		{
			if (yesChkbox.getState())
			{
				enableAOI = true;
				enableAOI(true);
			}
		}
		else if (event.getSource() == noChkbox)
		{
			if (noChkbox.getState())
			{
				enableAOI = false;
				enableAOI(false);
			}
		}

		
		/*
		 * Server object updating with the chosen option.
		 */
		 try
		{
			// Update the availability of the estimation page.
			//
			updateEstimatePageState();

			// Store whether the area of interest is known in the tiling level.
			//
			     m_serverObj.setIsknowAOI(enableAOI);
		}

		catch (VbosSdoMethodFailedException e)			// Method failure.
		{
			throw new SdoxMethodFailedException(e.reason);
		}

		catch (VboInsufficientInitException e)
		{
			throw new SdoxInternalException("6026");
		}
	}

	// Handle text changed events.
	//
	public void textValueChanged(TextEvent event)
	{
		double value;
		VbosSdoDimension aoiDim;

		// Get the VbosSdoDimension into a local var so that we can process
		// it by code.
		//
		try
		{
			// The whole dimension is read, one side changed and the whole written back, so the
			// side not being edited keeps its stored value.
			aoiDim =  m_serverObj.getAreaOfInterest();

			// Only TEXT_VALUE_CHANGED events from this page's two fields update the dimension. Any
			// other source or ID leaves it untouched.
			if ((event.getSource() == widthField) && (event.getID() == TextEvent.TEXT_VALUE_CHANGED))
			{
				// Empty text means default width of 1.
				//
				if (widthField.getText().trim().equals(""))
				{
					value = 1.0;
				}
				else
				{
					value = widthField.getNumber().doubleValue();
				}

				// Modify the width of the VbosSdoDimension locally...
				//
				aoiDim.dim1Length = value;
				// ... set it in the SdoTilingLevel...
				m_serverObj.setAreaOfInterest(aoiDim);
			}
			else if ((event.getSource() == heightField) && (event.getID() == TextEvent.TEXT_VALUE_CHANGED))
			{
				// Empty text means default height of 1.
				//
				if (heightField.getText().trim().equals(""))
				{
					value = 1.0;
				}
				else
				{
					value = heightField.getNumber().doubleValue();
				}
				// Modify the height of the VbosSdoDimension locally...
				//
				aoiDim.dim2Length = value;
				// ... set it in the SdoTilingLevel...
				m_serverObj.setAreaOfInterest(aoiDim);
			}
		}

		catch (VbosSdoMethodFailedException e)			// Method failure.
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

	// Update the estimation page's availability. It is disabled when the
	// tiling level holds pure point data and "Yes" is checked, and enabled
	// otherwise.
	//
	public void updateEstimatePageState()
	{
		// The choice comes from the checkbox on screen, not from the server object's flag.
		boolean yesDetected = false;

		if (yesChkbox.getState())
		{
			yesDetected = true;
		}

		try
		{
			// The estimation page is disabled only when both conditions hold: pure point data, and
			// Yes checked.
			if (m_serverObj.getIsPurePointData() && yesDetected)
			{
				enableEstimatePage(false);
			}
			else
			{
				enableEstimatePage(true);
			}
		}
		catch (VbosSdoMethodFailedException e)
		{
			throw new SdoxMethodFailedException(e.reason);
		}

		catch (VboInsufficientInitException e)
		{
			throw new SdoxInternalException("6026");
		}
	}

	public void onSetActive()
	{
		// The estimation page state is recomputed on every activation, not only when a checkbox
		// changes.
		super.onSetActive();

		// ... set the initial focus...
		setInitialFocus();

		// ... and update the estimation page's availability.
		//
		updateEstimatePageState();
	}

	// Method to implement the initial focus behaviour.
	//
	public void setInitialFocus()
	{
		// widthField stays null until onCreatePage has built the fields.
		if (widthField != null)
		{
			widthField.requestFocus();
		}
	}

	// Loads a class by name, turning a missing class into NoClassDefFoundError.
	 static Class classForName (String s1)
	 {
		  try{
			  return Class.forName(s1);
		  }catch (java.lang.ClassNotFoundException ex){
			  // A missing class surfaces as an unchecked error, so callers need no checked
			  // exception handling.
			  throw new java.lang.NoClassDefFoundError(ex.getMessage());
		  }
	 }

	// Cached java.lang.Double class used as the fields' data type.
	static Class doubleClass;
}
