/*
 * Shows how queues link the database sites, as a graph or as a message card. initializePage loads
 * the topology with init(8), picks a card from the site count and, when the stored auto-refresh
 * preference is on, starts a thread whose run creates and shows a progress dialog with this page
 * as its listener. onExecute reloads with init(24) and rebuilds the graph, and onCancelExecute
 * asks the business object to stop. Both close the dialog held in m_progressDialog, so both need
 * run to have set that field first. The Refresh button starts the same thread, and toggling the
 * checkbox writes the preference back at once.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.RepDBLink;
import oracle.sysman.vbo.vbos.RepSite;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This is a property page used for displaying queue topology.  It gets queue
 * topology information and displays the information using the topology panel.
 * Associated with this page is a VbosQueueAdmin object.
 *
 */

public class VtosQueueAdminTopologyPage 
		extends VtoDBPropertyPage implements Runnable, ActionListener, ItemListener, VtxActivityDialogListener
{

	private VbosQueueAdmin obj;

	// topology panel
	private VtosQueueAdminTopologyPanel dbMapPanel;

    // buttons
    private LWCheckbox m_refreshCB;
	/**
	 * Starts a progress-dialog refresh on demand, whatever the checkbox state.
	 */
	private PushButton m_refreshBtn;
	private PushButton m_legendBtn;

	// whether or not to refresh
	private boolean m_bRefresh = false;
	
	// progress dialog
	private VtxActivityDialog m_progressDialog ;
	
	// EwtContainer
	EwtContainer centerPanel;
		
	// card layout
	private static final String INFO_LAYOUT = "info";
    /**
     * Card names; initializePage and onExecute switch between the graph card and the message card
     * with CardLayout.show.
     */
    private static final String NO_INFO_LAYOUT = "noInfo";
	
	// preference registry
	private VtaPrefRegistry m_prefReg = null;

	// message bundle
	private static MessageBundle msgBundle = new MessageBundle( "Vtos" );
	

	public VtosQueueAdminTopologyPage(VbosQueueAdmin obj , VtaPrefRegistry prefReg )
	{
		super( msgBundle.getMessage( "4472" ,false ));

		this.obj = obj; 

		m_prefReg = prefReg;

		// set reinit flag
		setReinitOnApply( true );
	}

	public void setObject( VboObject obj )
	{
		// Narrow the object to the correct object type
		this.obj = VbosQueueAdminHelper.narrow(obj);
	}


	protected VboObject getObject()
	{
		return obj;
	}


	protected void onCreatePage()
	{
		// Created before the card panel is built, because the card panel adds it as its
		// INFO_LAYOUT card.
		dbMapPanel = new VtosQueueAdminTopologyPanel( null );

		// create main panel
		setLayout( new BorderLayout() );
		EwtContainer messagePanel = new EwtContainer();
		messagePanel.setLayout( new GridBagLayout() );
	
			EwtContainer imagePanel = new EwtContainer();
			imagePanel.setLayout( new BorderLayout() );

				Image qImage = new ImageBundle(getImageLoader(), "Vtl").getImage( "3065" );	
				imagePanel.add( new ImageCanvas(qImage) , BorderLayout.WEST );
				imagePanel.add( new LWLabel( msgBundle.getMessage( "4471" ,false ) ) , BorderLayout.CENTER );

			// In the constants, fill 2 is GridBagConstraints.HORIZONTAL and ~0 is -1, the value of
			// GridBagConstraints.RELATIVE.
			_addComponent( messagePanel, imagePanel,
				GridBagConstraints.CENTER, 2, 1, 0, ~0, ~0,
				new Insets(10, 10, 10, 10),                                   
				0, 0,
				1, 0 /*weightY*/);

		// Both cards are added here, but which one is visible is set later by initializePage or
		// onExecute.
		centerPanel = new EwtContainer();
		centerPanel.setLayout( new CardLayout() );
		centerPanel.add( INFO_LAYOUT , dbMapPanel );
		centerPanel.add( NO_INFO_LAYOUT , messagePanel );
		add( centerPanel, BorderLayout.CENTER );
		
		// create button panel
		EwtContainer buttonPanel = new EwtContainer();
		buttonPanel.setLayout( new GridBagLayout() );
		
			m_refreshCB = new LWCheckbox( msgBundle.getMessage( "4476" ,false ) );
			m_refreshCB.addItemListener( this );
			
			m_refreshBtn = new PushButton( msgBundle.getMessage( "4473" ,false ) );
			m_refreshBtn.setRightmost( true );
			m_refreshBtn.setLeftmost( true );
			m_refreshBtn.addActionListener( this );
			
			m_legendBtn = new PushButton( msgBundle.getMessage( "4484" ,false ) );
			m_legendBtn.setRightmost( true );
			m_legendBtn.setLeftmost( true );
			m_legendBtn.addActionListener( this );
			
		_addComponent( buttonPanel, m_refreshCB,
				GridBagConstraints.WEST, 0, 1, 1, ~0, ~0,
				new Insets(5, 5, 5, 5),                                   
				0, 0,
				0, 0 /*weightY*/);
				
		_addComponent( buttonPanel, m_refreshBtn,
				GridBagConstraints.EAST, 0, 1, 1, ~0, ~0,
				new Insets(5, 5, 5, 5),                                   
				0, 0,
				0, 0 /*weightY*/);
				
		// Width 0 equals GridBagConstraints.REMAINDER, so the legend button ends the row, and its
		// weightx of 1 makes it the only button that takes extra width.
		_addComponent( buttonPanel, m_legendBtn,
				GridBagConstraints.EAST, 0, 1, 0, ~0, ~0,
				new Insets(5, 5, 5, 5),                                   
				0, 0,
				1, 0 /*weightY*/);

		add( buttonPanel, BorderLayout.SOUTH );
	}


	protected void initializePage()
	{
		try
		{
			// The init argument here differs from the one onExecute passes, so the first load and
			// a refresh ask the business object for different work.
			obj.init(8);

			CardLayout layout = (CardLayout)centerPanel.getLayout();
			RepSite[] sites = obj.getSites();
			
			// One site means only the current site, so there is nothing to draw. An empty array is
			// not 1, so it falls to the graph card.
			if ( sites.length == 1) // only current site
			{				
			    layout.show( centerPanel, NO_INFO_LAYOUT );
			}
			else
			{
				layout.show( centerPanel, INFO_LAYOUT ); 
				
				// Links are fetched only when there is more than one site, and the graph is built
				// from this object's sites and links.
				RepDBLink[] dbLinks = obj.getDBLinks();
				dbMapPanel.buildGraph(obj, sites , dbLinks);
			}
			
			// get pref about refresh
			boolean refreshOn = true;
			
			// With no registry, auto refresh stays on. Boolean.valueOf is true only for the text
			// "true" in any case, so any other stored text turns auto refresh off.
			if ( m_prefReg != null )
				refreshOn = Boolean.valueOf(m_prefReg.getPreference ("REFRESH_QUEUE_TOPOLOGY" , "true")).booleanValue();
				
			m_refreshCB.setState( refreshOn );
			
			// The thread only creates and shows the progress dialog, which leaves the calling
			// thread free.
			if (refreshOn)
	            new Thread( this ).start();
		}
		catch (VboInsufficientInitException e){
			VxxtTRACE.out("Exception: " + "VtosQueueTopologyPage" + "." + "initializePage" + ": " + e.getMessage());
			e.printStackTrace();
		}
		catch (VboInitFailureException e){
			VxxtTRACE.out("Exception: " + "VtosQueueAdminTopologyPage" + "." + "onExecute" + ": " + e.getMessage());
			e.printStackTrace();
		}

		// This page has online help
		setHelpBook("master");
		// Set after the try block, so help is available even when init fails.
		setHelpTopic("VtosQueueAdminTopologyPage");
	}


	// execute in another thread
    public void onExecute()
    {
		// Mirrors initializePage, but reports progress and closes the dialog on success and on
		// both failures.
		try
		{
			m_bRefresh = false;
 			// Relies on run having assigned m_progressDialog before this callback.
 			m_progressDialog.updateStatus( msgBundle.getMessage( "4474" ,false ) );
			obj.init(24);
				
			CardLayout layout = (CardLayout)centerPanel.getLayout();
			RepSite[] sites = obj.getSites();
				
			if ( sites.length == 1) // only current site
			{
				layout.show( centerPanel, NO_INFO_LAYOUT );
			}
			else 
			{
				layout.show( centerPanel, INFO_LAYOUT );
				RepDBLink[] dbLinks = obj.getDBLinks();
				dbMapPanel.buildGraph(obj, sites , dbLinks);
			}
			
			m_progressDialog.closeWindow();
		}
		catch (VboInsufficientInitException e){
			VxxtTRACE.out("Exception: " + "VtosQueueTopologyPage" + "." + "initializePage" + ": " + e.getMessage());
			e.printStackTrace();
			m_progressDialog.closeWindow();
			}
		catch (VboInitFailureException e){
			VxxtTRACE.out("Exception: " + "VtosQueueAdminTopologyPage" + "." + "onExecute" + ": " + e.getMessage());
			e.printStackTrace();
			m_progressDialog.closeWindow();
		}
   	}


    public void onCancelExecute()
    {
     	// The business object is asked to stop before the dialog closes.
     	obj.cancelRefreshTopology();		
		m_progressDialog.closeWindow();
   }


	/**
	 * Runs on the thread started by initializePage or onRefresh. Passing this page makes it the
	 * dialog's listener.
	 */
	public void run()
	{
		// progress dialog
		m_progressDialog = new VtxActivityDialog( this , VtxWindowsUtil.getFrame(this), 
											      "" , getImageLoader() ,true);
		// The last argument passed to the dialog constructor is true.
		m_progressDialog.show();
	}
	

	// main button call back	
	public void actionPerformed( ActionEvent e )
	{
		if( e.getSource() == m_refreshBtn ) 
		{
			onRefresh();
		}
		else if( e.getSource() == m_legendBtn ) 
		{
			onLegend();
		}
	}

	
	// refresh button pressed
	private void onRefresh()
	{
 		m_bRefresh = true;

		// start thread
		new Thread( this ).start();
	}
	
	private void onLegend()
	{
		String string = msgBundle.getMessage( "4484" ,false );	
	
		// show the legend dialog box
		VtosQueueAdminLegendDialog qat = new VtosQueueAdminLegendDialog( VtxWindowsUtil.getFrame (this), string, this.getImageLoader());
		// Built again on each press, with no reference kept to it.
		qat.setVisible(true);

	}
	
	// auto refresh checkbox state changed
	public void itemStateChanged( ItemEvent evt )
	{
		// Any change to the checkbox is saved right away, not when the page is applied.
		if ( evt.getSource() == m_refreshCB )
			onSaveRefreshPreference();
	}
		
	// save refresh checkbox state
	private void onSaveRefreshPreference()
	{
		// With no registry the state lasts only as long as the checkbox.
		if ( m_prefReg == null )
			return;

		// String.valueOf gives "true" or "false", which Boolean.valueOf in initializePage reads
		// back to the same state.
		m_prefReg.setPreference ("REFRESH_QUEUE_TOPOLOGY" , String.valueOf(m_refreshCB.getState()) );
		m_prefReg.flush();
	}

	/** 
	 * Utility method to add a component.
	 */
	private final void _addComponent(Container cont, Component comp,
								    int anchor, int fill, int gridHeight, int gridWidth,
								    int x, int y,
								    Insets inset,
								    int ipadx, int ipady,
								    double weightx, double weighty)
	{
		// Passes the arguments through to VtosUtil unchanged, in the same order.
		VtosUtil.addComponent( cont, comp,
							   anchor, fill, gridHeight, gridWidth,
							   x, y,
							   inset,
							   ipadx, ipady,
							   weightx, weighty);
	}
	
}
