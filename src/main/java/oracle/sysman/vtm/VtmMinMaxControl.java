package oracle.sysman.vtm;

import java.util.Properties;

import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A control that must be set by the properties file.
 *<PRE>
 - min - a number that is the smallest the number may be
 - max - the largest the number may be
 default - the value that is the current one by default

 Specified in the properties file by the following:
 <NAME>_MIN - set to the lower bound
 <NAME>_MAX - set to the upper bound
 <NAME>_DEFAULT - set to the value the control should use at first
 Any field, label or checkbox should be able to be controlled.
 The routine will read the _xxx_MIN and _xxx_MAX params from the properties
 and save them for subsequent requests.
 Then when trying to set the current, it will ensure it is within range
 and change if necessary.
</PRE>
 */
public class VtmMinMaxControl
{
	/**
	 * constructs a min-max control param
	 * @param defmin	the default minimum
	 * @param defmax	the default maximum
	 * @param currDefault	the default value of the current number
	 */
	public VtmMinMaxControl(String name, Properties propies,
							String defmin, String defmax, String currDefault)
	{
		// The bounds must be read before setCurrent, because sanityCheck parses m_min and m_max.
		m_max = getNumericValue(name, S_MAX, propies, defmax);
		m_min = getNumericValue(name, S_MIN, propies, defmin);
		m_paramName = name;

		setCurrent(getNumericValue(name, S_DEFAULT, propies, currDefault));
	}

	/**
	 * used to check that current is in the range
	 *
	 * @param	current	the thing to check
	 * @param	showError	should it display a msg if wrong or not
	 * @return	true if is ok
	 */
	public boolean sanityCheck(String current, boolean showError)
	{
		boolean rtnv = true;

		// just in case mins > max
		int min = Integer.parseInt(m_min);
		int max = Integer.parseInt(m_max);
		// current must be an integer string. A non-numeric value throws NumberFormatException
		// here, uncaught.
		int curr = Integer.parseInt(current);

		if (min > max)
		{
			min = max;
			m_min = m_max;
		}

		// now check the range
		if ( (curr < min) || (curr > max) )
		{
			rtnv = false;
			if (showError)
			{
				VtdUtil.displayErrorBox(VtmMessage.formatMessage("3002",
										new Object [] { m_paramName, new Integer(curr), m_min, m_max} ));
			}
		}

		return rtnv;
	}


	/**
	 * return the property named <NAME><suffix>, or the default provided
	 *
	 * @param	name	name of parameter to fetch
	 * @param	suffix	suffix to append
	 * @param	propies	properties object from which to fetch
	 * @param	deflt	default value
	 * @return	default or value from properties
	 */
	protected String getNumericValue(String name, String suffix, Properties propies, String deflt)
	{
		String rtn;

		// get the thing from properties
		String local = propies.getProperty(name + suffix);

		//use default if none in properties
		if (local == null)
		{
			local = deflt;
		}

		//now ensure it is an integer
		try
		{
			// The value is only validated; the original string is returned unchanged. If parsing
			// fails, the error box shows and deflt is returned without being checked, so callers
			// must pass integer defaults.
			rtn = local;
			Integer.parseInt(rtn);
		}
		catch (NumberFormatException e)
		{
			Object[] arg1 = new Object[3];
			arg1[0] = name;
			arg1[1] = suffix;
			arg1[2] = local;
			VtdUtil.displayErrorBox(new String(VtmMessage.formatMessage("0010",arg1)));
			rtn = deflt;
		}

		return rtn;
	}

	/**
	 * retrieve the minimum value
	 * @return String m_min
	 */
	public String getMin()	{ return m_min; }

	/**
	 * retrieve the max
	 * @return String m_max
	 */
	public String getMax()	{ return m_max; }

	/**
	 * returns the current value
	 * @return String the current value
	 */
	public String getCurrent()	{ return m_current; }

	/**
	 * set /change the current
	 * @param n_current the thing that must be in range
	 */
	public void setCurrent(String n_current)
	{
		if ((n_current == null) || (sanityCheck(n_current, true) == false))
		{
			// A null or out-of-range value falls back to the minimum, not the default. With MIN=1
			// and MAX=60, setting 90 gives 1 after the error box.
			m_current = m_min;
		}
		else
		{
			m_current = n_current;
		}
	}
 // === class variables ===

	private String m_max	= null ;
	private String m_min	= null ;
	private String m_current	= null ;
	private String m_paramName = null;


	//constants until language independence is exercised
	protected static final String S_MIN			= "_MIN" ;
	protected static final String S_MAX			= "_MAX" ;
	protected static final String S_DEFAULT		= "_DEFAULT" ;
}
