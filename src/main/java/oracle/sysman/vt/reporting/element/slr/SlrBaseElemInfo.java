package oracle.sysman.vt.reporting.element.slr;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpUtils;

import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.PeriodLength;
import oracle.sysman.vt.slr.PeriodType;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Availability options selection for this RW element.
 */
public class SlrBaseElemInfo extends BaseElementInfo 
{
	/**
	 * Constructor.
	 */
	public SlrBaseElemInfo()
	{
		m_vOptions = new Vector();
		// Every info starts with one period setting: the current period and a month long.
		add(new OptionsSettingsPeriod(PERIOD_TYPE_DEFAULT, PERIOD_LENGTH_DEFAULT));
	}

	/**
	 * Adds an option.
	 *
	 * @param option The option settings.
	 */
	public void add(OptionsSettingsBase option)
	{
		// Duplicates are judged by equals and are silently ignored.
		if (!m_vOptions.contains(option))
			m_vOptions.addElement(option);
	}

	/**
	 * Removes an option.
	 *
	 * @param option The option settings.
	 */
	public void remove(OptionsSettingsBase option)
	{
		// Removes the first equal option. It does nothing if the option is absent.
		m_vOptions.removeElement(option);
	}

	/**
	 * Gets the settings.
	 *
	 * @return The set of options that are active for this element.
	 */
	public Vector getSettings()
	{
		// Returns the live vector, so changes made by callers change this element's options.
		return m_vOptions;
	}

	/**
	 * Gets the period settings.
	 *
	 * @return The period settings.
	 */
	public OptionsSettingsPeriod getPeriodSettings()
	{
		// Null when no option of exactly this class is present.
		return (OptionsSettingsPeriod) find("oracle.sysman.vt.slr.OptionsSettingsPeriod");
	}

	/**
	 * Gets the specified settings.
	 *
	 * @param className The name of the class for the setting.
	 * @return The settings.
	 */
	public OptionsSettingsBase find(String className)
	{
		OptionsSettingsBase opt = null;

		for (int i = 0; i < m_vOptions.size(); i++)
		{
			Object currOption = m_vOptions.elementAt(i);
			// Exact class name match, so subclasses are not found. The first match wins.
			if (currOption.getClass().getName().compareTo(className) == 0)
			{
				opt = (OptionsSettingsBase) currOption;
				break;
			}
		}

		return opt;
	}

	/**
	 * Sets the URL parameters: parses the query string and passes
	 * the parameters to each option.
	 */
	public Hashtable setURLParameters(String str)
	{
		Hashtable elementURLParms;
		// A null string gives an empty table and leaves the options unchanged.
		if (str == null) 
			elementURLParms = new Hashtable();
		else 
		{
			VxxtTRACE.out("**** setURLParameters for "+str);

			// Each option reads its own keys from the same parsed table.
			elementURLParms  = HttpUtils.parseQueryString(str);
			VxxtTRACE.out("hashtable is "+elementURLParms.toString());

			for (int i = 0; i < m_vOptions.size(); i++)
			{
				OptionsSettingsBase opt = (OptionsSettingsBase)m_vOptions.elementAt(i);
				opt.setPropertiesParam(elementURLParms);
			}
		}
	return(elementURLParms);
	}

	/**
	 * Gets the URL parameters
	 */
	public void getURLParameters(Hashtable p)
	{
	// p must not be null.
	VxxtTRACE.out("getURLParameters hash table "+p.toString());
		for (int i = 0; i < m_vOptions.size(); i++)
		{
			OptionsSettingsBase opt = (OptionsSettingsBase)m_vOptions.elementAt(i);
			opt.getPropertiesParam(p);
		}
	}

	/**
	 * Releases the options.
	 */
	protected void finalize() throws Throwable
	{
		m_vOptions = null;
		super.finalize();
	}


	/**
	 * The options.
	 */
	private Vector m_vOptions = null;
	/**
	 * Default Period Type
	 */
	public static final PeriodType PERIOD_TYPE_DEFAULT = PeriodType.CURR_PERIOD;

	/**
	 * Default Period Length
	 */
	public static final PeriodLength PERIOD_LENGTH_DEFAULT = PeriodLength.MONTH;

	/**
	 * Fixed so that serialized forms stay readable when the class changes.
	 */
	static final long serialVersionUID = -3379895776270961174L;
}
