package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVersionedTables;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * Standard VtoDBPropertyPage implementation for creating PropertiesPages for
 * VboObjects
 * 
 * @see oracle.sysman.vto.VtoDBPropertyPage
 *  
 */
public class TablesGeneralPage extends VtoDBPropertyPage implements
		ShuttleListener
{
	private VboVersionedTables m_vboObject = null;
	private VtoVersionedTables m_vtoObject = null;
	
	private final static int PAD = 10;

	private VerWkspcTableShuttle m_shuttle;

	/**
	 * Constructor
	 * 
	 * @param vboObject
	 *            VBO object to handle CORBA interaction
	 * @param vtoObject
	 *            VTO object... PropertysheetView model
	 */
	public TablesGeneralPage(VboVersionedTables vboObject, VtoVersionedTables vtoObject) 
	{
		super(MessageHelper.getMessage("1007"));

		m_vtoObject = vtoObject;
		m_vboObject = vboObject;
		setReinitOnApply(false);
	}

	/**
	 * A place holder for all the controls within this property page! Build all
	 * the GUI's up!
	 */
	protected void onCreatePage()
	{
		// PAD is used for both the horizontal and vertical gaps between the regions.
		setLayout(new java.awt.BorderLayout(PAD,PAD));
		LWLabel label = new LWLabel(MessageHelper.getMessage("1066"), 1);

		m_shuttle = new VerWkspcTableShuttle(m_vtoObject);
		m_shuttle.addShuttleListener(this);

		ImageBundle imageBundle =  new ImageBundle(getImageLoader(), "VtoVerWkspc");
		ImageCanvas icon = new ImageCanvas(imageBundle.getImage("1015"));
		
		MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), MessageHelper.getMessage("1116"));
		
		add(label,java.awt.BorderLayout.NORTH);
		add(m_shuttle,java.awt.BorderLayout.CENTER);
		
		LWContainer lowerPanel = new LWContainer();
		lowerPanel.setLayout(new GridBagLayout());
		
		
		VerWkspcUtilities.addComponent(lowerPanel, icon, GridBagConstraints.WEST, GridBagConstraints.NONE,
				  1, 1, -1, -1, new Insets(PAD, 0, PAD, PAD), 0, 0, 0.0, 0.0);
		
		VerWkspcUtilities.addComponent(lowerPanel, text, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
									   1, 0, -1, -1, new Insets(PAD, 0, PAD, PAD), 0, 0, 1.0, 0.0);

		add(lowerPanel,java.awt.BorderLayout.SOUTH);
		
		
	}

	/**
	 * Populate this page's controls
	 */
	protected void initializePage()
	{
		try
		{
			// we have to be able to handle re-init's due to page apply with
			// errors..
			m_shuttle.invalidateAndRedraw();

			// initialize the object
			m_vboObject.init(1);

			// initialize the model
			m_vtoObject.initializeTables();

			setHelpBook("master");
			setHelpTopic("VerWkspcTablesGeneralPage");
		}
		catch (Throwable t)
		{
			// Any failure is shown in a message box, and the page stays up. If the failure happens
			// earlier in the block, the help book and topic are not set.
			VerWkspcUtilities.displayExceptionBox(t);
		}
	}

	/**
	 * Cover method for down-casting
	 * 
	 * @param vboObject
	 *            the VBO object associated with this page
	 */
	public void setObject(VboObject vboObject)
	{
		// The CORBA helper narrow converts the generic VboObject to VboVersionedTables. It fails
		// if the object is not of that type.
		m_vboObject = VboVersionedTablesHelper.narrow(vboObject);
	}

	/**
	 * Cover method 
	 * @return the current object
	 */
	protected VboObject getObject()
	{
		return m_vboObject;
	}

	public void shuttleItemsMoved(ShuttleEvent e)
	{
		// Moving or removing items marks the page modified. Reordering, below, does not.
		setModified(true, true);
	}

	public void shuttleItemsRemoved(ShuttleEvent e)
	{
		setModified(true, true);
	}

	public void shuttleItemsReordered(ShuttleEvent e)
	{
		;
	}
}
