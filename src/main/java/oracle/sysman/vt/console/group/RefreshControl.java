package oracle.sysman.vt.console.group;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;

/**
* Control for the time-based refreshing of a display.
*
*/

class
RefreshControl extends LWComponent implements ItemListener, SpinBoxListener
{
	/**
	* Initialize this UI element and specify basic layout.
	* @param min Minimum value for the number of seconds between 
	* refreshes.  Must be greater than zero.
	* @param max Maximum value for the number of seconds between 
	* refreshes.
	* @param initialValue Initial value for the refresh interval.
	* @param label Text for describing this element.
	* @param amount Text for "units" used to describe the times.
	* @param useCheckbox Use a checkbox to switch refreshing on and off.
	* @return The time period specified, where a negative number means not-active, 
	* and a positive number means active.
	*/

	public int
	init(
		int min, 
		int max, 
		int initialValue,
		String label,
		String amount,
		boolean useCheckbox)
	{
		// The minimum must be positive because the sign of the interval carries the on/off state.
		// A zero interval would read the same whether active or not, since -0 equals 0.
		if (min <= 0) {
			throw new IllegalArgumentException("" + min + " = minInterval <= 0");
		}
		// The maximum must be strictly greater than the minimum, so equal bounds are rejected as
		// well.
		if (max <= min) {
			throw new IllegalArgumentException(
				"" + max + " = maxInterval <= minInterval = " + min);
		}

		setLayout(new FlowLayout());
		m_refreshInterval = new NumericSpinBox(min, max);

		if (useCheckbox) {
			m_refreshEveryCB = new LWCheckbox(label, false);
			add(m_refreshEveryCB);
		} else {
			LWLabel lbl = new LWLabel(label);
			lbl.setLabelFor(m_refreshInterval);
			add(lbl);
		}

		add(m_refreshInterval);

		LWLabel amountLbl = new LWLabel(amount);
		amountLbl.setLabelFor(m_refreshInterval);
		add(amountLbl);

		setVisible(true);

		// The initial value is applied before the listeners are attached, so setting it up never
		// calls handleIntervalChanged.
		int newValue = setRefreshInterval(initialValue);
		m_refreshInterval.addSpinBoxListener(this);
		if (m_refreshEveryCB != null) {
			m_refreshEveryCB.addItemListener(this);
		}
		return newValue;
	}

	/**
	 * Change the minimum for the spinbox.
	 * @param min New minimum refresh interval.
	 */

	public void
	setMinRefreshInterval(int min)
	{
		m_refreshInterval.setMinimum(min);
	}

	/**
	 * Get the number of seconds between refreshes, taking care
	 * of any enable/disable status.
	 * @return The time period specified, where a negative 
	 * number means not-active, and a positive number means active.
	 */

	public int
	getRefreshInterval()
	{
		int value = m_refreshInterval.getIntValue();
		// A disabled spin box means refreshing is off, and the value is negated to report it. For
		// example, 30 while disabled returns -30.
		if (!m_refreshInterval.isEnabled()) {
			value = -value;
		}
		return value;
	}

	/**
	 * Set the minimum refresh time for the spinbox.
	 * @param minimum Minimum interval between auto-refreshes.
	 */

	public void
	setRefreshMinimum(int minimum)
	{
		m_refreshInterval.setMinimum(minimum);
	}

	/**
	 * Get the minimum refresh time for the spinbox.
	 */

	public int
	getRefreshMinimum()
	{
		return m_refreshInterval.getMinimum();
	}

	/**
	* Set the interval at which whichever view is attached to this
	* refresh control needs to do an auto-refresh.
	* @param seconds Amount to set the refresh interval.
	* @return The time period specified, where a negative number means not-active, 
	* and a positive number means active.
	*/

	public int
	setRefreshInterval(int seconds)
	{
		// This flag makes both listeners ignore the change events caused by the setIntValue and
		// setState calls below. Only user changes reach handleIntervalChanged.
		m_updatingRefreshInterval = true;
		boolean isActive = !(seconds <= 0); // 0 is considered negative.

		int minimum = m_refreshInterval.getMinimum();
		int maximum = m_refreshInterval.getMaximum();
		// Zero means inactive with no interval to keep, so three times the minimum is shown
		// instead. For example, a minimum of 5 gives 15, and with a maximum of 12 it is clamped to
		// 12.
		if (seconds == 0) {
			seconds = minimum * 3;
		} else if (seconds < 0) {
			seconds = -seconds;
		}
		// The clamp applies to the magnitude. For example, -500 with a maximum of 300 shows 300
		// and returns -300.
		if (seconds < minimum) seconds = minimum;
		if (seconds > maximum) seconds = maximum;
		m_refreshInterval.setIntValue(seconds);
		// Without a checkbox the spin box's enabled state is left as it is. getRefreshInterval can
		// then differ in sign from the value returned here.
		if (m_refreshEveryCB != null) {
			m_refreshInterval.setEnabled(isActive);
			m_refreshEveryCB.setState(isActive);
		}
		m_updatingRefreshInterval = false;
		return isActive ? seconds : -seconds;
	}

	/**
	* @interface ItemListener
	* @param event Event representing a change in state for 
	* the "Refresh every" checkbox.
	*/

	public void
	itemStateChanged(ItemEvent event) {

		// The source check skips events from other components. The flag skips the state change
		// made by setRefreshInterval.
		if (!m_updatingRefreshInterval && event.getSource() == m_refreshEveryCB) {
			m_refreshInterval.setEnabled(m_refreshEveryCB.getState());
			handleIntervalChanged();
		}
	}

	/**
	 * @interface SpinboxListener
	 */
	 
	public void
	spinBoxValueChanged(SpinBoxEvent event) {

		if (!m_updatingRefreshInterval) {
			handleIntervalChanged();
		}
	}

	/**
	* This can be re-implemented by an owner to get a notification
	* that the interval has changed.
	*/

	public void
	handleIntervalChanged()
	{
	}

	private LWCheckbox m_refreshEveryCB = null;
	private NumericSpinBox m_refreshInterval = null;

	private boolean m_updatingRefreshInterval = false;
}
