/*
 * Groups the diagnosis states of several chart panels behind one VtmGroupDiagStateMenu button,
 * which it builds from each member's state menu. The menu calls back into getLabel,
 * getHasThresholds and isShowOneMenu, so those fields must be set before the menu's tooltip is
 * computed.
 */
package oracle.sysman.vtm.chart;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vxx.VxxSecurityException;

/************
*  Class that represents diagnosis state for group members
************/
public class VtmGroupDiagState
{
	public VtmGroupDiagState(VtmChartPanel[] chartPanels, VtmDiagPopupListener listener, String label, VtmDisplayRuntimeData displayRuntimeData)
	{
		m_chartPanels = chartPanels;
		
		m_label = label;

		// The panels array must hold at least one member, since the group menu's constructor reads
		// the first state menu.
		VtmDiagStateMenu[] stateMenus = new VtmDiagStateMenu[chartPanels.length];

		m_diagStates = new VtmDiagState[chartPanels.length];	

		// When S_NSHOW_CHART_STATE is supported, the popup shows only the first member's menu.
		if (displayRuntimeData.getDisplayData().getChartParams().getSupported(VtmChartParams.S_NSHOW_CHART_STATE))
		
		{
			m_showOneMenu = true;
		}
		
		for (int i = 0; i < chartPanels.length; i++)
		{
			VtmDiagState diagState = chartPanels[i].getGroupDiagState();
			
			m_diagStates[i] = diagState;

			stateMenus[i] = diagState.getStateMenu();
		}
		
		m_stateMenu = new VtmGroupDiagStateMenu(this, stateMenus);
		
		// Starts disabled, overriding the enablement computed in the menu's constructor until a
		// member state change runs updateButtonImage again.
		m_stateMenu.setEnabled(false);
		
		m_stateMenu.addPopupMenuListener(listener);
		
		m_stateMenu.updateToolTipValue();
	}

	public String getLabel()
	{
		return m_label;
	}
	
	public VtmGroupDiagStateMenu getStateMenu()
	{
		return m_stateMenu;
	}

	public boolean getHasThresholds()
	{
		// True as soon as one member has thresholds; an empty group gives false.
		for (int i = 0; i < m_diagStates.length; i++)
		{
			if (m_diagStates[i].getHasThresholds())
			{
				return true;	
			}		
		}

		return false;
	}

	public boolean isShowOneMenu()
	{
		return m_showOneMenu;
	}

	public void refreshConfigurationImmediate() throws VdbSQLException, VtdException, VxxSecurityException, VdeInternalException, VdbLostConnectionException, VdbTransactionException
	{
		for (int i = 0; i < m_diagStates.length; i++)
		{
			 // Members refresh in array order; an exception from one leaves later members
			 // unrefreshed.
			 m_diagStates[i].refreshConfigurationImmediate();			
		}
	}



	private VtmGroupDiagStateMenu m_stateMenu = null;

	private VtmChartPanel[] m_chartPanels = null;
	
	private VtmDiagState[] m_diagStates = null;

	private String m_label = null;

	private boolean m_showOneMenu = false;

}
