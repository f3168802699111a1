/*
 * Push button showing the most severe state among a group's member state menus. It registers
 * itself as state listener on each member, so any change re-runs updateButtonImage and then
 * updateToolTipValue; that order matters because the tooltip text reads the m_maxSevereState that
 * updateButtonImage stores. Clicking builds a popup from the members' entries.
 */
package oracle.sysman.vtm.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/************
*  Button that represents the overall diagnosis state for group members
************/
public class VtmGroupDiagStateMenu extends PushButton implements ActionListener, VtmDiagStateListener
{
	public VtmGroupDiagStateMenu(VtmGroupDiagState diagState, VtmDiagStateMenu[] stateMenus)
	{
		setLeftmost(true);
		setRightmost(true);

		m_diagState = diagState;
		
		m_stateMenus = stateMenus;

		m_popup = new LWPopupMenu();
	
		updateButtonImage();

		for (int i = 0; i < stateMenus.length; i++)
		{
			stateMenus[i].setStateListener(this);	
		}

		addActionListener(this);
	}

	private void updateButtonImage()
	{
		// The first member with the highest state supplies the image, since later ties do not
		// replace it; the button is enabled only when every member checked is enabled.
		VtmDiagStateMenu maxSevereMenu = m_stateMenus[0];
		
		int maxState = maxSevereMenu.getCurrentState();

		boolean enabled = maxSevereMenu.isEnabled();

		for (int i = 1; i < m_stateMenus.length; i++)
		{
			// stop once the most severe state is reached and the button is already disabled
			if (maxState == 4 && !enabled)
			{
				break;			
			}

			VtmDiagStateMenu menu = m_stateMenus[i];

			int state = menu.getCurrentState();

			// Example: states 2, 4, 3 with the second member disabled give state 4 taken from
			// member 1 and a disabled button; the third member is skipped by the break.
			if (state > maxState)
			{
				maxState = state;

				maxSevereMenu = m_stateMenus[i];
			}

			if (!menu.isEnabled())
			{
				enabled = false;
			}
		}

		setEnabled(enabled);

		setImage(maxSevereMenu.getButtonImageForState(maxState));

		m_maxSevereState = maxState;
	}

	public void updateToolTipValue()
	{
		String toolTipVal = null;

		if (m_diagState.getHasThresholds())
		{
			// Thresholds exist in this group
			Object[] params = {m_diagState.getLabel(),
				VtmMessage.getMessage("6851"),
				getThresholdStateText()};
			toolTipVal = VtmMessage.getMessage("6850", params);
		}
		else
		{
			// No thresholds exist in this group
			toolTipVal = m_diagState.getLabel();
		}

		setToolTipValue(toolTipVal);
	}

	public String getThresholdStateText()
	{
		String stateText = VtmMessage.getMessage("6852");

		// States other than 2, 3 and 4, including the initial 1, keep the default text.
		switch (m_maxSevereState)
		{
		case 2:
			stateText = VtmMessage.getMessage("6853");
			break;
		case 3:
			stateText = VtmMessage.getMessage("6854");
			break;
		case 4:
			stateText = VtmMessage.getMessage("6855");
			break;
		default:
			break;
		}

		return stateText;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
	
		if (source == this)
		{
			populatePopup();		
		}		
	} 

	private void populatePopup()
	{
		try
		{
			m_popup.removeAll();

			// In one-menu mode only the first member's entries appear, filled directly into the
			// popup.
			if (m_diagState.isShowOneMenu())
			{
				m_stateMenus[0].populateDirectMenu(m_popup);
			}
			else
			{

				Vector[] popupData = new Vector[m_stateMenus.length];

				for (int i = 0; i < m_stateMenus.length; i++)
				{
					popupData[i] = m_stateMenus[i].populatePopup(false, true);
				}

				// Display group of resources in order of decreasing severity

				for (int state = 4; state >= 1; state--)
				{
					for (int j = 0; j < popupData.length; j++)
					{
						Vector v = popupData[j];

						if (v == null)
						{
							continue;
						}
	
						// Within each state, entries follow member order; entries whose state lies
						// outside 1 to 4 are never added.
						for (int i = 0; i < v.size(); i++)
						{
							VtmDiagStateMenu.ResourceMenu rm = (VtmDiagStateMenu.ResourceMenu)v.elementAt(i);
	
							if (rm.m_state == state)
							{
								m_popup.add(rm);
							}
						}
					}
				}
			}

			m_popup.popup(this, VtmDiagStateMenu.s_menuXOffset, 0);
		}
		
		catch (Throwable t)
		{
			// Any failure while building or showing the popup is reported in an error box instead
			// of escaping the click handler.
			VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0106"));
		}
	}	

	public void addPopupMenuListener(LWPopupMenuListener listener)
	{
		// Listeners go to the internal popup, so they see its show and hide events, not button
		// clicks.
		m_popup.addPopupMenuListener(listener);
	}

	public void stateChanged(VtmDiagStateMenu stateMenu)
	{
		updateButtonImage();
		updateToolTipValue();
	}

	private LWPopupMenu m_popup = null;

	private VtmGroupDiagState m_diagState = null;

	private VtmDiagStateMenu[] m_stateMenus = null;

	private int m_maxSevereState = 1;


}
