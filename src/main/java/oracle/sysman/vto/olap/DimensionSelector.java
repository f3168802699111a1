/*
 * Modal or modeless dialog that lets the user pick items in a DimensionShuttlePanel and hand them
 * back to the ShuttleCaller that opened it. Construction stores the caller, builds the layout
 * through init and registers a DialogAdapter. OK passes the panel's destination items to the
 * caller's addSelectedItems and then disposes the dialog, while Cancel only disposes it. When the
 * dialog closes, the adapter shows the caller's dialog again. Without a folder name the dialog
 * also offers a button that launches the dimension wizard and then refreshes the tree.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtos.VtosDimensionWizard;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DimensionSelector extends BufferedDialog implements ActionListener
{
	private PushButton m_OKButton = null;
	private PushButton m_cancelButton = null;
	protected DimensionShuttlePanel m_shuttlePanel = null;
	protected ShuttleCaller m_page = null;
	private String m_folderName =null;

	// for the new item wizard
	private PushButton m_newButton = null;
     
  /**
   * Window listener tied to one selector: closing the window disposes it, and once it has closed
   * the owner's page dialog is shown again through getPS().showDialog().
   */
  static class DialogAdapter extends WindowAdapter 
	{
		private final DimensionSelector owner;

		DialogAdapter(DimensionSelector theOwner)
		{
			owner = theOwner;
		}

		public void windowClosing(WindowEvent e)
		{
            // get the source of the event.
            DimensionSelector win = (DimensionSelector) e.getSource();
            
            //and dispose of the dialog.
            win.dispose();
		}
	  
        public void windowClosed(WindowEvent event)
        {
        	owner.m_page.getPS().showDialog();
        }
	}
    
	public DimensionSelector(ShuttleCaller page, String title, boolean modalDialog)
	{
		super(page.getFrame(), title, modalDialog);
		m_page = page;
		init();
		// Both constructors register the adapter.
		addWindowListener(new DialogAdapter(this));
	}

	// Constructor taking a folder name, which is passed on to the shuttle panel
	public DimensionSelector(ShuttleCaller page, String title, boolean modalDialog, String folderName)
	{
		super(page.getFrame(), title, modalDialog);
		m_page = page;
		// The folder name must be stored before init runs, because _addShuttlePanel reads it to
		// choose the panel constructor and to decide whether to add the create new button.
		m_folderName = folderName;
		init();
		addWindowListener(new DialogAdapter(this));
	}

	protected void init()
	{
		m_page.getPS().getDialogTitle();
		setLayout(new BorderLayout());
		// The size has to be set before _setBounds, which reads getSize to centre the dialog.
		setSize(500,400);
		_setBounds();
		_addButtonPanel();
		_addShuttlePanel();
	}

  private void _setBounds()
  {
    // Centre the dialog on the screen, offset by 25 pixels
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // For example, on a 1024 by 768 screen the 500 by 400 dialog gets x = 512 - 250 + 25 = 287 and
    // y = 384 - 200 + 25 = 209.
    setBounds((d.width/2 - this.getSize().width/2) + 25,
         (d.height/2 - this.getSize().height/2) + 25,
         this.getSize().width, this.getSize().height);
  }

	private void _addButtonPanel()
	{
		VtxButtonPanel bp = new VtxButtonPanel();
		add("South", bp);

		m_OKButton = bp.add(m_page.getMessageBundle().getMessage("3070",false));
		m_OKButton.addActionListener(this);

		m_cancelButton = bp.add(m_page.getMessageBundle().getMessage("3071",false));
		m_cancelButton.addActionListener(this);

		m_OKButton.setLeftmost(true);
		m_OKButton.setDefault(true);
		m_cancelButton.setRightmost(true);
	}

	private void _addShuttlePanel()
	{
		Image[] imageSource = m_page.getImages();
		Image[] imageDest  = imageSource;
        if ( m_folderName != null )
           m_shuttlePanel = new DimensionShuttlePanel(imageSource, imageDest, m_page.getSession(), m_page.getType(), m_page.getImageLoader(), m_page.getFrame(), m_folderName);
        else 
		   m_shuttlePanel = new DimensionShuttlePanel(imageSource, imageDest, m_page.getSession(), m_page.getType(), m_page.getImageLoader(), m_page.getFrame());
		m_shuttlePanel.onCreatePanel();
        
        // Only offer the create new button when no folder name was given
        if ( m_folderName == null )
        {
           java.lang.String newString = m_page.getMessageBundle().getMessage("3130",false);
           m_newButton = new PushButton(newString);
           m_newButton.addActionListener(this);
           MnemonicUtils.processMnemonic(m_newButton);
           m_shuttlePanel.getShuttle().setFromFooter(m_newButton);
        }
		add("Center", m_shuttlePanel);
	}

	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == m_cancelButton)
		{
			onClose();
		}
		if(e.getSource() == m_OKButton)
		{
			onOK();
			// Items are handed to the caller first; onClose then disposes the dialog, which leads
			// to DialogAdapter.windowClosed showing the caller's dialog again.
			onClose();
		}

		//if the create new button was clicked on Dimension Selector
		if (e.getSource() == m_newButton)
		{

			// set the hour glass cursor and launch the dimension wizard
			VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_page.getFrame());
			VtosDimensionWizard dimwizard = null;
			// If creation fails, the failure is traced and shown in an alert, dimwizard stays null
			// and no wizard is launched; the cursor is restored in both cases.
			try
			{
				dimwizard = new VtosDimensionWizard(m_page.getSession(), m_page.getServer(), null);
			}
			catch (VtoCreationFailureException vtce)
			{
				VxxtTRACE.out("DimensionSelector.actionPerformed(): VtoCreationFailureException: " +  vtce.reason);

				CubeGenPage.showAlert(m_page.getFrame(), vtce.reason, 0, 1);
			}
			if ( dimwizard != null )
			{
				dimwizard.launchWizard(m_page.getFrame(), true);

				// get the treeData Source for this page.
				TreeDataSource tds = m_shuttlePanel.getTreeDataSource();

				// refresh the tree of the shuttle panel.
				if (tds != null)
				{
					// Re-reads the tree data source after the wizard returns, so the source tree
					// reflects any change made through the wizard.
					tds.refreshData();
				}
			}
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_page.getFrame());
		}
	}

	protected void onOK()
	{
		String[] dimList= null;
		if (m_shuttlePanel != null)
		{
			dimList= m_shuttlePanel.getDestinationItems();
			
		}
		// If no shuttle panel exists, null is passed to addSelectedItems.
		m_page.addSelectedItems(dimList);
		
	}

	protected void onClose()
	{
		this.dispose();		
	}

}
