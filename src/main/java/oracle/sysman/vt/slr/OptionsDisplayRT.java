/*
 * Builds a titled group box where the user picks one of three mutually exclusive scopes (all, by
 * label, by group) and sets two independent flags, and copies values between these controls and an
 * OptionsSettingsRT. createControls must run first, because every other method except
 * updateSettings uses the fields it creates. updateSettings instead returns false without touching
 * the settings if the controls have not been built. setLabels and setGroups fill the two drop-down
 * lists, and item events keep each list enabled only while its own radio button is selected.
 * updateSettings records whether any value differs before it overwrites the settings.
 */
package oracle.sysman.vt.slr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 OptionsDisplayRT displays contents of OptionsSettingsRT
*/

public class OptionsDisplayRT
	extends OptionsDisplayBase
	implements ItemListener
	{
	/**
	 * Set in createControls; updateSettings treats null here as "controls not built yet".
	 */
	private EwtComponent m_gBoxPeriod = null;
	/**
	 * Putting the three scope checkboxes in this group makes them act as radio buttons, so at most
	 * one is selected at a time.
	 */
	private LWCheckboxGroup m_type_cbgroup = null;
	private LWCheckbox m_all_rts_cb = null;
	private LWCheckbox m_rt_labels_cb = null;
	private LWCheckbox m_rt_groups_cb = null;
	private LWChoice m_rt_labels_text = null;
	private LWChoice m_rt_groups_text = null;
	private LWCheckbox m_rt_violations_only = null;
	private LWCheckbox m_rt_exclude_outliers = null;

	public OptionsDisplayRT()
		{
		super();
		}

	public EwtContainer createControls()
		{
		m_gBoxPeriod = new EwtComponent();
		m_gBoxPeriod.setBorderPainter(UIManager.createGroupBoxPainter(SlrStr.getMessage("5156")));
		m_gBoxPeriod.setLayout(new GridBagLayout());

		// Same as m_ins but with 3 extra pixels on top and 2 below, spacing the group box rows
		// apart.
		Insets ins2 = new Insets(m_ins.top+3,m_ins.left,m_ins.bottom+2,m_ins.right);

		m_type_cbgroup = new LWCheckboxGroup();
		m_all_rts_cb = new LWCheckbox(SlrStr.getMessage("5153"),false,m_type_cbgroup);
		m_rt_labels_cb = new LWCheckbox(SlrStr.getMessage("5154"),false,m_type_cbgroup);
		m_rt_groups_cb = new LWCheckbox(SlrStr.getMessage("5155"),false,m_type_cbgroup);
		// Not in the radio group, so its state is independent of the scope choice; its events only
		// re-run the enable logic in itemStateChanged.
		m_rt_exclude_outliers = new LWCheckbox(SlrStr.getMessage("5159"),false);

		m_all_rts_cb.addItemListener(this);
		m_rt_labels_cb.addItemListener(this);
		m_rt_groups_cb.addItemListener(this);

		m_rt_exclude_outliers.addItemListener(this);

		m_rt_labels_text = new LWChoice();
		m_rt_groups_text = new LWChoice();

		EwtContainer panelTmp = new EwtContainer();
		panelTmp.setLayout(new GridBagLayout());

		// Column 0 holds the radio buttons; column 1 holds the drop-down for the same row and
		// stretches horizontally.
		panelTmp.add(m_all_rts_cb,new SlrGridBagConstraints(0,0,-1000,-1000,1,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,m_ins,0,0));
		panelTmp.add(m_rt_labels_cb,new SlrGridBagConstraints(0,1,-1000,-1000,1,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,m_ins,0,0));
		panelTmp.add(m_rt_labels_text,new SlrGridBagConstraints(1,1,-1000,-1000,1,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,m_ins,0,0));
		panelTmp.add(m_rt_groups_cb,new SlrGridBagConstraints(0,2,-1000,-1000,1,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,m_ins,0,0));
		panelTmp.add(m_rt_groups_text,new SlrGridBagConstraints(1,2,-1000,-1000,1,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,m_ins,0,0));

		// No item listener is registered, so toggling this box has no effect until updateSettings
		// reads its state.
		m_rt_violations_only = new LWCheckbox(SlrStr.getMessage("5157"),false);

		EwtContainer panelTmp3 = new EwtContainer();
		panelTmp3.setLayout(new GridBagLayout());

		panelTmp3.add(m_rt_violations_only,new SlrGridBagConstraints(0,0,-1000,-1000,10,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,m_ins,0,0));

		m_gBoxPeriod.add(panelTmp,new SlrGridBagConstraints(0,0,-1000,-1000,10,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,ins2,0,0));
		m_gBoxPeriod.add(m_rt_exclude_outliers,new SlrGridBagConstraints(0,1,-1000,-1000,10,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,ins2,0,0));
		m_gBoxPeriod.add(panelTmp3,new SlrGridBagConstraints(0,2,-1000,-1000,10,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,ins2,0,0));

		EwtContainer mainPanel = new EwtContainer();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.add(m_gBoxPeriod,new SlrGridBagConstraints(0,0,-1000,-1000,1,1,
			GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,m_gbIns,0,0));

		return mainPanel;
		}

	public void updateControls(OptionsSettingsBase optionsSettings)
		{
		OptionsSettingsRT optionsSettingsRT = (OptionsSettingsRT)optionsSettings;

		// Everything is disabled first so that only the branch chosen below re-enables a single
		// list.
		enableAllRTs(false);
		enableRTLabels(false);
		enableRTGroups(false);

		// When both flags are true, the label branch wins: labels=true and groups=true selects the
		// labels radio button and leaves the group list disabled.
		if(!optionsSettingsRT.getFilterGroups() && !optionsSettingsRT.getFilterLabels())
			{
			m_type_cbgroup.setSelectedCheckbox(m_all_rts_cb);
			enableAllRTs(true);
			}
		else if(optionsSettingsRT.getFilterLabels())
			{
			m_type_cbgroup.setSelectedCheckbox(m_rt_labels_cb);
			// Selects by entry text, so setLabels must have filled the list for this to match
			// anything.
			m_rt_labels_text.select(optionsSettingsRT.getLabelNamesAsString());
			enableRTLabels(true);
			}
		else if(optionsSettingsRT.getFilterGroups())
			{
			m_type_cbgroup.setSelectedCheckbox(m_rt_groups_cb);
			m_rt_groups_text.select(optionsSettingsRT.getGroupNamesAsString());
			enableRTGroups(true);
			}

		m_rt_violations_only.setState(optionsSettingsRT.getViolationsOnly());
		m_rt_exclude_outliers.setState(optionsSettingsRT.getExcludeOutliers());
		}

	/** Copies the control state into the settings; returns true if any setting changed */
	public boolean updateSettings(OptionsSettingsBase optionsSettings)
		{
		boolean changed = false;
		OptionsSettingsRT optionsSettingsRT = (OptionsSettingsRT)optionsSettings;
		// Guards against use before createControls, when every control field is still null.
		if(null == m_gBoxPeriod)
			{
			return changed;
			}
		/* radio buttons */
		if(m_type_cbgroup.getSelectedCheckbox() == m_all_rts_cb)
			{
			if(optionsSettingsRT.getFilterLabels() || optionsSettingsRT.getFilterGroups())
				{
				changed = true;
				}
			optionsSettingsRT.setFilterLabels(false);
			optionsSettingsRT.setFilterGroups(false);
			}
		else if(m_type_cbgroup.getSelectedCheckbox() == m_rt_labels_cb)
			{
			if(!optionsSettingsRT.getFilterLabels())
				{
				changed = true;
				}
			// A changed selection alone also counts as a change, even when label filtering was
			// already on.
			if(!optionsSettingsRT.getLabelNames().equals(
				m_rt_labels_text.getSelectedItem()))
				{
				changed = true;
				}
			optionsSettingsRT.setFilterLabels(true);
			optionsSettingsRT.setFilterGroups(false);
			optionsSettingsRT.setLabelNames(m_rt_labels_text.getSelectedItem());
			}
		else if(m_type_cbgroup.getSelectedCheckbox() == m_rt_groups_cb)
			{
			if(!optionsSettingsRT.getFilterGroups())
				{
				changed = true;
				}
			// Same test as the label branch, applied to the group filter and group list.
			if(!optionsSettingsRT.getGroupNames().equals(
				m_rt_groups_text.getSelectedItem()))
				{
				changed = true;
				}
			optionsSettingsRT.setFilterGroups(true);
			optionsSettingsRT.setFilterLabels(false);
			optionsSettingsRT.setGroupNames(m_rt_groups_text.getSelectedItem());
			}

		/* checkboxes */
		if(optionsSettingsRT.getViolationsOnly() != m_rt_violations_only.getState())
			{
			changed = true;
			}
		optionsSettingsRT.setViolationsOnly(m_rt_violations_only.getState());

		if(optionsSettingsRT.getExcludeOutliers() != m_rt_exclude_outliers.getState())
			{
			changed = true;
			}
		optionsSettingsRT.setExcludeOutliers(m_rt_exclude_outliers.getState());

		return changed;
		}

	// EwtControls maintenance

	public void enableAllRTs(boolean state)
		{
		}

	/**
	 * Only the drop-down is toggled; the radio button itself stays usable so the user can switch
	 * scope.
	 */
	public void enableRTLabels(boolean state)
		{
		m_rt_labels_text.setEnabled(state);
		}

	public void enableRTGroups(boolean state)
		{
		m_rt_groups_text.setEnabled(state);
		}

	/** Responds on rt/category control events */
	public void itemStateChanged(ItemEvent e)
		{
		// The state is read from the group rather than from the event, so events from any of the
		// four listened boxes give the same result.
		enableAllRTs(m_type_cbgroup.getSelectedCheckbox() == m_all_rts_cb);
		enableRTLabels(m_type_cbgroup.getSelectedCheckbox() == m_rt_labels_cb);
		enableRTGroups(m_type_cbgroup.getSelectedCheckbox() == m_rt_groups_cb);
		}

	/** Sets server-based information */
	public void setLabels(Vector vectorLabels)
		{
		// Entries are appended, so a second call adds duplicates; each element must be a String,
		// or the cast throws ClassCastException.
		int numRTs = vectorLabels.size();
		for(int i = 0 ; i < numRTs ; i++)
			{
			m_rt_labels_text.add((String)vectorLabels.elementAt(i));
			}
		}

	/** Sets server-based information */
	public void setGroups(Vector vectorGroups)
		{
		int numGroups = vectorGroups.size();
		for(int i = 0 ; i < numGroups ; i++)
			{
			// Appends like setLabels, with the same String requirement.
			m_rt_groups_text.add((String)vectorGroups.elementAt(i));
			}
		}

	/** Disposes the object */
	protected void finalize() throws Throwable
		{
		// Logs the trace name, then drops references to every control before the superclass
		// finalizer runs.
		VxxtTRACE.out(getTraceName()+".finalize()");
		m_gBoxPeriod = null;
		m_type_cbgroup = null;
		m_all_rts_cb = null;
		m_rt_labels_cb = null;
		m_rt_groups_cb = null;
		m_rt_labels_text = null;
		m_rt_groups_text = null;
		m_rt_violations_only = null;
		m_rt_exclude_outliers = null;

		super.finalize();
		}
	}
