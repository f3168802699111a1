package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosOTOneMethPragmaPage extends EwtContainer
    implements ItemListener
{
	// UI components.
	private LWCheckbox pragmaChkbox;
	private LWCheckbox wndsChkbox;
	private LWCheckbox wnpsChkbox;
	private LWCheckbox rndsChkbox;
	private LWCheckbox rnpsChkbox;

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private ImageBundle m_imgBundle = null;

	private String m_title = "";
	private VtaPropertySheet m_ps = null;
	/**
	 * The method whose flags the boxes read and write; initializePage and every handler
	 * dereference it, so it must be non-null.
	 */
	private VbosOTMeth m_meth = null;
	private boolean m_asmMode = false;

	// Constructor.
	public VtosOTOneMethPragmaPage(String title, VbosOTMeth meth)
	{
		m_title = title;
		m_meth = meth;
	}

	public void setASMMode(boolean asmMode)
	{
		m_asmMode = asmMode;
	}

	private ImageBundle getImgBundle() 
	{
		if (m_imgBundle == null) 
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
		return m_imgBundle;
	}

	// Builds the page: a pragma group box holding the WNDS/WNPS/RNDS/RNPS checkboxes.
	protected void onCreatePage()
	{
		GridBagLayout topLayout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		// c is applied only to the group box, further down; its anchor and weights are set here.
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		c.weighty = 1.0;

		setLayout(topLayout);

		EwtContainer pragmaContainer = new EwtContainer();
		pragmaContainer.setLayout(topLayout);

		// Type Pragma
		pragmaChkbox  = new LWCheckbox(m_msgBundle.getMessage("4624", false));
		//check box listener.
		pragmaChkbox.addItemListener(this);
		pragmaContainer.add(pragmaChkbox);
		pragmaChkbox.setEnabled(true);

		GroupBoxContainer groupBoxContainer = new GroupBoxContainer(pragmaChkbox, pragmaContainer);

		// WNDS Checkbox
		wndsChkbox = new LWCheckbox(m_msgBundle.getMessage("4625", false), false);
		wndsChkbox.addItemListener(this);
		VtosUtil.addComponent(pragmaContainer, wndsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
			new Insets(5, 10, 0, 0), 0, 0, 1.0, 0.0);
		wndsChkbox.setEnabled(false);

		// WNPS Checkbox
		wnpsChkbox = new LWCheckbox(m_msgBundle.getMessage("4626", false), false);
		wnpsChkbox.addItemListener(this);
		VtosUtil.addComponent(pragmaContainer, wnpsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
			new Insets(5, 10, 0, 0), 0, 0, 1.0, 0.0);
		wnpsChkbox.setEnabled(false);

		// RNDS Checkbox
		rndsChkbox = new LWCheckbox(m_msgBundle.getMessage("4627", false), false);
		rndsChkbox.addItemListener(this);
		VtosUtil.addComponent(pragmaContainer, rndsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
			new Insets(5, 10, 0, 0), 0, 0, 1.0, 0.0);
		rndsChkbox.setEnabled(false);

		// RNPS Checkbox
		rnpsChkbox = new LWCheckbox(m_msgBundle.getMessage("4628", false), false);
		rnpsChkbox.addItemListener(this);
		VtosUtil.addComponent(pragmaContainer, rnpsChkbox, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
			new Insets(5, 10, 5, 0), 0, 0, 1.0, 0.0);
		rnpsChkbox.setEnabled(false);


		// REMAINDER with horizontal fill gives the group box a full row and stretches it across
		// the page width.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 1.0;
		c.insets = new Insets(5, 5, 5, 5);
		topLayout.setConstraints(groupBoxContainer, c);

		add(groupBoxContainer);
	}

	protected void initializePage()
	{
		// The master box is checked when any flag is set; e.g. if only bPragmaRNDS is true, enable
		// is true, so all four boxes are enabled and only RNDS is checked.
		boolean enable = m_meth.bPragmaWNDS || m_meth.bPragmaWNPS ||
			m_meth.bPragmaRNDS || m_meth.bPragmaRNPS;
		pragmaChkbox.setState(enable);
		wndsChkbox.setState(m_meth.bPragmaWNDS);
		wndsChkbox.setEnabled(enable);
		wnpsChkbox.setState(m_meth.bPragmaWNPS);
		wnpsChkbox.setEnabled(enable);
		rndsChkbox.setState(m_meth.bPragmaRNDS);
		rndsChkbox.setEnabled(enable);
		rnpsChkbox.setState(m_meth.bPragmaRNPS);
		rnpsChkbox.setEnabled(enable);

		// ASM mode skips only the help settings; the states above are always loaded.
		if (true == m_asmMode)
			return;
		setHelpBook("master");
		setHelpTopic("VtosMethodPragmaPage");
	}

	public String getTitle()
	{
		return m_title;
	}

	public void setTitle(String title)
	{
		m_title = title;
	}

	// Get handle of VtaPropertySheet.
	private void checkPS()
	{
		if (m_ps == null)
		{
			// Try to get handle from our ancestor;
			Component parent = this;
			while ((parent = parent.getParent()) != null)
			{
				if (parent instanceof VtaPropertySheet)
				{
					m_ps = (VtaPropertySheet)parent;
					break;
				}
			}
		}
	}

	// Returns container's BufferedFrame.
	public BufferedFrame getFrame()
	{
		return VtxWindowsUtil.getFrame(this);
	}

	public int showAlert(String s, int i, int j)
	{
		int retVal = 4;
		BufferedFrame frame = getFrame();
		if (frame != null)
		{
			AppAlert alert = new AppAlert(frame, s, i, j);
			retVal = alert.runAlert();
		}
		return retVal;
	}

	protected void setModified(boolean flag1)
	{
	}

	protected boolean isModified()
	{
		return false;
	}

	public ImageLoader getImageLoader()
	{
		ImageLoader imageloader = null;
		checkPS();
		if (m_ps != null)
		{
			imageloader = m_ps.getImageLoader();
		}
		return imageloader;
	}

	public VtaPropertySheet getPS()
	{
		checkPS();
		return m_ps;
	}
	
	// Implement ItemListener interface.
	public void itemStateChanged(ItemEvent event)
	{
		// Dispatches on the event source; each handler reads the box's current state, not the
		// change carried by the event.
		if (event.getSource() == pragmaChkbox)
			selectedPragmaChkbox();
		else if (event.getSource() == wndsChkbox)
			selectedWNDSChkbox();
		else if (event.getSource() == wnpsChkbox)
			selectedWNPSChkbox();
		else if (event.getSource() == rndsChkbox)
			selectedRNDSChkbox();
		else if (event.getSource() == rnpsChkbox)
			selectedRNPSChkbox();
	}

	private void selectedPragmaChkbox()
	{
		// Enables or disables the four boxes. Unchecking the master box also clears their states
		// and the flags in m_meth.
		boolean bState = pragmaChkbox.getState();
		// Re-checking the master box does not restore cleared flags: e.g. after unchecking and
		// checking it again, all four boxes are enabled but unchecked, and each flag stays false
		// until its own box is checked.
		wndsChkbox.setEnabled(bState);
		wnpsChkbox.setEnabled(bState);
		rndsChkbox.setEnabled(bState);
		rnpsChkbox.setEnabled(bState);
		if (!bState)
		{
			wndsChkbox.setState(false);
			wnpsChkbox.setState(false);
			rndsChkbox.setState(false);
			rnpsChkbox.setState(false);
			m_meth.bPragmaWNDS = false;
			m_meth.bPragmaWNPS = false;
			m_meth.bPragmaRNDS = false;
			m_meth.bPragmaRNPS = false;
		}
	}

	/**
	 * Writes WNDS into m_meth at once; the page keeps no copy, so holders of the same VbosOTMeth
	 * see the change immediately.
	 */
	private void selectedWNDSChkbox()
	{
		boolean bState = wndsChkbox.getState();
		m_meth.bPragmaWNDS = bState;
	}

	/**
	 * Same pattern for WNPS.
	 */
	private void selectedWNPSChkbox()
	{
		boolean bState = wnpsChkbox.getState();
		m_meth.bPragmaWNPS = bState;
	}

	/**
	 * Same pattern for RNDS.
	 */
	private void selectedRNDSChkbox()
	{
		boolean bState = rndsChkbox.getState();
		m_meth.bPragmaRNDS = bState;
	}

	/**
	 * Same pattern for RNPS.
	 */
	private void selectedRNPSChkbox()
	{
		boolean bState = rnpsChkbox.getState();
		m_meth.bPragmaRNPS = bState;
	}

}
