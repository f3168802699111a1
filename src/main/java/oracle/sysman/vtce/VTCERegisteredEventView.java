/*
 * Shows registered events in one of two panels, chosen by a "show targets" checkbox: the
 * registered-event panel when it is checked and the normalized panel when it is not. init builds
 * the checkbox and both panels, initializes only the panel for the stored checkbox state, and
 * stacks both as cards in a CardLayout container. The currentView field records which card is
 * showing, and most methods forward to that panel alone. setDirty reaches both panels, and
 * doCleanUp reaches each panel that has been initialized. Toggling the checkbox saves the new
 * state and calls showView, which initializes the chosen panel on first use before switching
 * cards.
 */
package oracle.sysman.vtce;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCERegisteredEventView  extends VtcxView implements ItemListener
{
	public VTCERegisteredEventView(EventPane eventPane)
	{
		super(eventPane);
		m_pane = eventPane;
	}

	public boolean init()
	{

		// Repeat calls return true at once, so the checkbox, panels and layout are built only once
		// per view.
		if(m_bInitialized)
			return true;
		
		m_showTargetsCB = new LWCheckbox(messageBundle.getMessage("5707", false));
	    // The state is read under the key "EventShowTargets", the same key itemStateChanged
	    // writes, so the last choice is restored on the next init.
	    boolean isChecked = areTargetsShown("EventShowTargets");
		m_showTargetsCB.setState(isChecked);
		m_showTargetsCB.addItemListener(this);
		EwtContainer checkPanel = new EwtContainer();

		checkPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		checkPanel.add(m_showTargetsCB);
		
	
		m_registeredEventPanel = new VTCERegisteredEventPanel(m_pane);
		m_normRegisteredEventPanel = new VTCENormRegisteredEventPanel(m_pane);
	    // Only the panel matching isChecked is initialized here, and its init result becomes
	    // init's return value; the other panel waits until the checkbox is toggled.
	    boolean iresult = initView(isChecked);
		
		/*This has to be a container, defined as a CardLayout in order to 
		 * do the switching between the two views.
		 */
		eventViewsPanel = new EwtContainer();
	    // The card names added here must match the names showView passes to CardLayout.show, or
	    // switching finds no card.
	    eventViewsPanel.setLayout(new CardLayout() );
		eventViewsPanel.add(NORM_EVENTS_LAYOUT, m_normRegisteredEventPanel);
		eventViewsPanel.add(DENORM_EVENTS_LAYOUT, m_registeredEventPanel);
		
		
		//Display the default view of the events according to 
        //the "Show Targets" selected
		showView(isChecked);
		// showView above calls initView again, but the matching flag is already set, so the
		// panel's init does not run twice.
		m_bInitialized = true;
		setPreferredRowsOnScreen();
		add("Center", eventViewsPanel);
		add("South", checkPanel);
		MnemonicUtils.processMnemonic(this);
		return iresult;
	}

	public void autoResizeColumns()
	{
		// Until showView sets currentView it is -1, so every value other than DENORM_EVENTS_VIEW
		// falls through to the normalized panel.
		if(currentView == DENORM_EVENTS_VIEW)
		{
			m_registeredEventPanel.autoResizeColumns();
		}
		else
		{
			m_normRegisteredEventPanel.autoResizeColumns();
		}
	}

	public void setDirty()
	{
		VxxtTRACE.out("In VTCERegisteredEventView.setDirty(), calling setDirty() for both event panels");
		// The null checks let setDirty run before init has created the panels.
		if(m_registeredEventPanel != null)
			m_registeredEventPanel.setDirty();
		if(m_normRegisteredEventPanel != null)
			m_normRegisteredEventPanel.setDirty();
		
	}

	public void redisplayData(int iAction)
	{
		//We talk to only the active view. 
		if(currentView == DENORM_EVENTS_VIEW)
		{
			m_registeredEventPanel.redisplayData(iAction);
		}
		else
		{
			m_normRegisteredEventPanel.redisplayData(iAction);
		}
	}

	public EMMultiColumnWidget getMultColWidget()
	{
		if(currentView == DENORM_EVENTS_VIEW)
		{
			return m_registeredEventPanel.getMultColWidget();
		}
		return m_normRegisteredEventPanel.getMultColWidget();
	}

	public void setCurrentContext()
	{
		if(currentView == DENORM_EVENTS_VIEW)
		{
			m_registeredEventPanel.setCurrentContext();
		}
		else
		{
			m_normRegisteredEventPanel.setCurrentContext();
		}
	}

	public boolean hasBeenInitialized()
	{
		return m_bInitialized;
	}

	protected void releaseCachedResultSet(VdbCachedResultSet vdbCachedResultSet)
	{
		if(currentView == DENORM_EVENTS_VIEW)
		{
			m_registeredEventPanel.releaseCachedResultSet(vdbCachedResultSet);
		}
		else
		{
			m_normRegisteredEventPanel.releaseCachedResultSet(vdbCachedResultSet);
		}
	}

	public Selection[] getSelectedItems()
	{
		
		if(currentView == DENORM_EVENTS_VIEW)
		{
			return m_registeredEventPanel.getSelectedItems();
		}
		return m_normRegisteredEventPanel.getSelectedItems();
	}

	protected Vector getColumnVector()
	{
		if(currentView == DENORM_EVENTS_VIEW)
		{
			return m_registeredEventPanel.getColumnVector();
		}
		return m_normRegisteredEventPanel.getColumnVector();
	}

	protected String[] getColumnHeaders()
	{
		if(currentView == DENORM_EVENTS_VIEW)
		{
			return m_registeredEventPanel.getColumnHeaders();
		}
		return m_normRegisteredEventPanel.getColumnHeaders();
	}

	protected VdbCachedResultSet getCachedResultSet()
	{
		if(currentView == DENORM_EVENTS_VIEW)
		{
			return m_registeredEventPanel.getCachedResultSet();
		}
		return m_normRegisteredEventPanel.getCachedResultSet();
	}

	protected void setColumnCellInputHandlers()
	{
		if(currentView == DENORM_EVENTS_VIEW)
		{
			m_registeredEventPanel.setColumnCellInputHandlers();
		}
		else
		{
			m_normRegisteredEventPanel.setColumnCellInputHandlers();
		}
	}

	public void doCleanUp()
	{
		
		// Each flag is set only once its panel's init has run, so a panel that was never shown is
		// not cleaned up.
		if(m_nViewInitialized)
			m_normRegisteredEventPanel.doCleanUp();
		if(m_cViewInitialized)
			m_registeredEventPanel.doCleanUp();
	}

	/**
	 * Returns true when the chosen panel is already initialized. The flag is set even when the
	 * panel's init returns false, so a failed init is not retried.
	 */
	private boolean initView(boolean isChecked)
	{
		boolean iresult = true;
		
	    if(isChecked)
		{
	    	if(!m_cViewInitialized)
	    	{
				iresult = m_registeredEventPanel.init();
				m_cViewInitialized = true;
	    	}
		}
	    else
		{
	    	if(!m_nViewInitialized)
	    	{
	    		iresult = m_normRegisteredEventPanel.init();
	    		m_nViewInitialized = true;
	    	}
		}
		
		return iresult;
	}
	
	private void showView(boolean isChecked)
	{
		//trigger the view to be initialized.
		initView(isChecked);
		
		if(isChecked)
		{
			((CardLayout)eventViewsPanel.getLayout()).show(eventViewsPanel, DENORM_EVENTS_LAYOUT);
			currentView = DENORM_EVENTS_VIEW;
			m_registeredEventPanel.setCurrentContext();
			// Each switch reloads the newly shown panel, so data changed while it was hidden
			// appears once it is visible.
			m_registeredEventPanel.redisplayData(1);
		}
		else
		{
			((CardLayout)eventViewsPanel.getLayout()).show(eventViewsPanel, NORM_EVENTS_LAYOUT);
			currentView = NORM_EVENTS_VIEW;
			m_normRegisteredEventPanel.setCurrentContext();
			m_normRegisteredEventPanel.redisplayData(1);
		}
	}

	
	private boolean m_bInitialized = false;
	private boolean m_cViewInitialized  = false;//showTargets = true
	private boolean m_nViewInitialized  = false;//Show Type
	private EwtContainer eventViewsPanel ;
	private EventPane m_pane;
	private static final int NORM_EVENTS_VIEW = 0;
	private static final int DENORM_EVENTS_VIEW = 1;
	/**
	 * -1 means no card has been shown yet.
	 */
	private int currentView = -1;
	private static final String NORM_EVENTS_LAYOUT = "normEvents";
	private static final String DENORM_EVENTS_LAYOUT = "deNormEvents";
	private VTCERegisteredEventPanel m_registeredEventPanel;
	private VTCENormRegisteredEventPanel m_normRegisteredEventPanel;
	private MessageBundle messageBundle  = new MessageBundle("Vtc");
	private  LWCheckbox m_showTargetsCB;

	@Override
	public void itemStateChanged(ItemEvent ev) {

		// Only events from the show-targets checkbox are handled; the new state is saved before
		// the view is switched.
		if(ev.getSource() == m_showTargetsCB)
		{
			boolean isChecked = m_showTargetsCB.getState();
			setTargetsShown("EventShowTargets", isChecked);
			showView(isChecked);
		}
	}
}
