package oracle.sysman.vto.vtos;

import oracle.ewt.util.stringFilter.StringFilter;

/**
 * Filter that replaces spaces in database names with underscores
 */
public class DatabaseNameFilter 
	implements StringFilter
{
	/**
	 * Get singleton instance for filtering database names
	 * 
	 * @return Database name filter
	 */
	public static StringFilter getInstance()
	{
		// Creation is not synchronized; concurrent first calls may each build an instance, and
		// each holds no state.
		if (_sInstance == null)
		{
			_sInstance = new DatabaseNameFilter();
		}
		return _sInstance;
	}

	/**
	 * Convert a string
	 *
	 * @param str String to convert
	 * @return String to use in place of str
	 */
	public String convertString(String str) 
	{
		// str must not be null. Only the plain space is replaced; tabs and other whitespace pass
		// through, so "my db" becomes "my_db".
		if (str.indexOf(_SPACE) == -1)
		{
			// No need for expensive processing
			return str;
		}
		
		// Change all spaces to underscores
		int length = str.length();
		StringBuffer buffer = new StringBuffer(str);
		for (int i = 0; i < length; i++)
		{
			char c = buffer.charAt(i);
			if (c == _SPACE)
			{
				buffer.setCharAt(i, _UNDERSCORE);
			}
		}
		return buffer.toString();
	}

	// Privates
	private static final char _UNDERSCORE = '_';
	private static final char _SPACE = ' ';
	private static StringFilter _sInstance = null;

	/**
	 * Constructor
	 */
	private DatabaseNameFilter()
	{
	}
}
