package oracle.sysman.vtm;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A control that discriminates from a group of values
 *<PRE>
 *
 Specified in the properties file by the following:
 <NAME>_INLIST - a list of valid entries
 <NAME>_DEFAULT - the one to activate at start
 Any field or checkbox in the UI should be able to be controlled.
 The routine will read the _xxx_INLIST param from the properties
 and parse it as a Vector, and the _xxx_DEFAULT to get the default
 value.

</PRE>
*/
public class VtmInListControl
{
	/**
	 * constructs an control
	 */
	public VtmInListControl(String name, Properties props)
	{
		// m_valueList must be filled before parseDefault and setCurrent run, because both read
		// element 0. So <NAME>_INLIST must exist and hold at least one entry; otherwise the
		// constructor throws. Callers can test for this with paramIsInList.
		m_valueList = parseValueList(name, props);
		m_paramName = name;
		// The default goes through the same check as any other value. A default that is not in the
		// list shows the error box and falls back to the first entry.
		setCurrent( parseDefault(name, props) );
	}

	/**
	 * returns inlist parameter
	 *
	 */
	protected Vector parseValueList(String name, Properties props)
	{
		Vector rtnv = null ;

		// get a list of good values
		String pval = props.getProperty(name + S_INLIST);

		if (pval != null)
		{
			// put them in an array
			rtnv = new Vector();
			StringTokenizer tok = new StringTokenizer(pval, S_DELIM);
			while (tok.hasMoreTokens())
			{
				// Entries are trimmed, and empty tokens are skipped. For example "A, B,,C" yields
				// A, B, C.
				rtnv.addElement(tok.nextToken().trim());
			}
		}

		return rtnv;
	}

	/**
	 * fetch the default value for the input parameter;
	 * the constructor checks it.
	 * if no default, then use the first value in the list
	 */
	protected String parseDefault(String name, Properties props)
	{
		String rtns = null ;

		rtns = props.getProperty(name + S_DEFAULT) ;

		// if no default, use the first one in the list
		if (rtns == null)
		{
			rtns = (String)m_valueList.elementAt(0) ;
		}

		return rtns ;
	}

	/**
	 * a basic utility to determine if an inlist param exists
	 *
	 * @param 	name	name of parameter to check
	 * @param 	props	properties object from which to validate
	 * @return	true if the inlist param is in properties
	 */
	public static boolean paramIsInList(String name, Properties props)
	{
		boolean rtn = true ;

		if (props == null)
		{
			rtn = false ;
		}
		else
		{
			// An empty _INLIST value still counts as present here, but it leaves an empty list
			// that the constructor cannot use.
			if (props.getProperty(name+S_INLIST) == null)
			{
				rtn = false ;
			}
		}

		return rtn ;
	}

	/**
	 * returns the value list
	 * @return Vector the list of things that are ok
	 */
	public Vector getControlList()	{ return m_valueList; }

	/**
	 * returns the current value
	 * @return String the current value
	 */
	public String getCurrent()	{ return m_current; }

	/**
	 * set /change the current
	 * @param n_current the thing that must be in m_valueList
	 */
	public void setCurrent(String n_current)
	{
		if ((n_current == null) ||
			(sanityCheck(n_current, true) == false) )
		{
			// set default to the first one in list
			m_current = (String)m_valueList.elementAt(0) ;
		}
		else
		{
			m_current = n_current;
		}
	}

	/**
	 * used to check that current is in the list
	 *
	 * @param	toCheck	the thing to check
	 * @param	showError	should it display a msg if wrong or not
	 * @return	true if is ok
	 */
	public boolean sanityCheck(String toCheck, boolean showError)
	{
		boolean rtnv = false;

		for (int s = 0, sc = m_valueList.size(); !rtnv && s < sc; s++)
		{
			// The match is exact and case-sensitive. A null toCheck would throw, which is why
			// setCurrent filters null first.
			if (((String)m_valueList.elementAt(s)).compareTo(toCheck) == 0)
			{
				rtnv = true;
			}
		}

		// report the parameter if it is wrong
		if (rtnv == false)
		{
			if (showError)
			{
				// The message is given toCheck, the value that was not found in the list.
				VtdUtil.displayErrorBox(VtmMessage.formatMessage("0012",
										new Object [] {m_paramName, toCheck} )) ;
			}
		}

		return rtnv;
	}


	protected Vector m_valueList		= null ;
	protected String m_current		= null ;

	// param name for error msg
	protected String m_paramName	= null ;

	//constants until language independence is exercised
	public static final String S_INLIST	= "_INLIST" ;
	private static final String S_DELIM	= "," ;
	private static final String S_DEFAULT	= "_DEFAULT" ;
}
