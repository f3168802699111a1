/*
 * Shows an availability period option in the report editor and copies it to and from the element's
 * info. The constructor builds the period display and its controls, and `init` creates the
 * `SlrBaseElemInfo` that both state methods cast `m_elementInfo` to. `setStateToInfo` writes the
 * control values into the info's period settings, and `setStateFromInfo` loads the controls from
 * them.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vt.slr.OptionsDisplayPeriod;

/**
 * Availability options for this RW element.
 */
public class SlrBaseElemDisp extends BaseElementDisplay
{

	/**
	 * Constructor. Initializes all component option classes.
	 */
	public SlrBaseElemDisp()
	{
		m_odp = new OptionsDisplayPeriod();

		// `setEnabled` toggles this control set as a whole.
		m_display = m_odp.createControls();
	}

	/**
	 * @see oracle.sysman.vt.reporting.element.BaseElementDisplay#setStateToInfo()
	 */
	protected void setStateToInfo()
	{
		m_odp.updateSettings(((SlrBaseElemInfo) m_elementInfo).getPeriodSettings());
	}

	/**
	 * @see oracle.sysman.vt.reporting.element.BaseElementDisplay#setStateFromInfo()
	 */
	protected void setStateFromInfo()
	{
		m_odp.updateControls(((SlrBaseElemInfo) m_elementInfo).getPeriodSettings());
	}

	/**
	 * @see oracle.sysman.vt.reporting.element.BaseElementDisplay#setEnabled(boolean)
	 */
	public void setEnabled(boolean status)
	{
		m_display.setEnabled(status);
	}

	/**
	 * @see oracle.sysman.vt.reporting.element.BaseElementDisplay#init()
	 */
	public void init()
	{
		// A new info already holds a period setting with the defaults, current period and month,
		// which its constructor adds.
		m_elementInfo = new SlrBaseElemInfo();
	}

	/**
	 * @see oracle.sysman.vt.reporting.element.BaseElementDisplay#isExitAllowed()
	 */
	public boolean isExitAllowed()
	{
		return true;
	}

	/**
	 * @see oracle.sysman.vt.reporting.element.BaseElementDisplay#destroy()
	 */
	public void destroy()
	{
	}

	/**
	 * Releases the period display.
	 */
	protected void finalize() throws Throwable
	{
		m_odp = null;
		super.finalize();
	}


	/**
	 * Period.
	 */
	OptionsDisplayPeriod m_odp = null;
}
