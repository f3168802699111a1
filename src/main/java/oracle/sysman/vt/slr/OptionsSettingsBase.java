package oracle.sysman.vt.slr;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.TableTwoDDataSource;

/** 
 OptionsSettingsBase is the base class of option settings that are stored in a properties file
*/

abstract public class OptionsSettingsBase
	implements Cloneable, Serializable
	{
	public static final String LINE_BREAK_HTML = "<br>";
	public static final String LINE_BREAK_TEXT = "\n";
	public static final String START_INDENT_TEXT = "    ";

	static final long serialVersionUID = 7974277663444453432L;

	/**Constructor*/
	public OptionsSettingsBase()
		{
		}

	/**Used to get Title of the property set
	 * @return String label of the property set
	 */
	public abstract String getTitle();

	/**Dumps the object into Hashtable which will be stored in properties file upon saving the settings
	 * @param paramsTable [in] is initialized and objects are added to it */
	public abstract void getPropertiesParam(Hashtable paramsTable);

	/**Loads the object from Hashtable retrieved from properties file when loading the settings
	 * @param paramsTable [in] contains object described in form of key/value pairs within hash table */
	public void setPropertiesParam(Hashtable paramsTable)
		{
		//	Iterate through the keys and set each value belonging to this object
		Enumeration enumProp = paramsTable.keys();
		while(enumProp.hasMoreElements())
			{
			String key = (String)enumProp.nextElement();
			// Only keys that start with this object's prefix are applied; all other keys are
			// ignored.
			if(key.startsWith(getPropertyPrefix()))
				{
				Object obj = paramsTable.get(key);
				if(null==obj)
					{
					continue;
					}
				else if(obj instanceof String)
					{
					setPropertyParam(key,(String)obj);
					}
				else if(obj instanceof String[])
					{
					String[] arr = (String[])paramsTable.get(key);
					for(int i = 0 ; i < arr.length ; i++)
						{
						setPropertyParam(key,arr[i]);
						}
					}
				}
			}
		}
	/** Returns the prefix of the property keys that belong to this object
	 * @return Object's prefix
	 */
	protected abstract String getPropertyPrefix();
	/** Sets the parameter value to supplied object
	 * @param key [in] is the name of the parameter
	 * @param value [in] holds the value of the parameter */
	protected abstract void setPropertyParam(String key,String value);

	/** Creates TableTwoDDataSource object to be used to display corresponding options information in a table 
	 * @return TableTwoDDataSource to display the options in a grid control
	 */
	public abstract TableTwoDDataSource getSettingsTable();

	/**
	 * prepares group of ORs having form: "(name='targetName' and type='targetType') or ..."
	 * to be used as a part of WHERE clause
	 */
	public static String generateInfoSourcesWhere(String name,String type,VdnTarget[] targets)
		throws SlrNoInfoSourcesException
		{
		StringBuffer sb = null;
		// A null or empty target array yields an empty string, and no parentheses are emitted.
		if(null == targets)
			{
			return "";
			}
		else if(targets.length == 0)
			{
			return "";
			}

		sb = new StringBuffer();
		// Two targets (a,x) and (b,y) with name "n" and type "t" give "    (\n    (n='a' and
		// t='x')\n or     (n='b' and t='y')    )\n".
		sb.append(START_INDENT_TEXT+"(\n");
		for(int i = 0 ; i < targets.length ; i++)
			{
			sb.append(START_INDENT_TEXT+"(");
			sb.append(name);
			sb.append("='");
			// Doubling each single quote keeps a quote in a target name inside the SQL literal,
			// e.g. O'R becomes O''R.
			sb.append(String.valueOf(targets[i].name).replace("'","''"));
			sb.append("'");
			sb.append(" and ");
			sb.append(type);
			sb.append("='");
			sb.append(String.valueOf(targets[i].type).replace("'","''"));
			sb.append("')");

			// " or " is placed only between entries, never after the last one.
			if(i!=(targets.length-1))
				{
				sb.append("\n or ");
				}
			}
		sb.append(START_INDENT_TEXT+")\n");
		return sb.toString();
		}
	/**Returns string representation of the object
	 * @return string representation of the object
	 */
	public abstract String toString();
	/**Clones the object
	 * @return Object clone of this object
	 */
   public abstract Object clone();
   /**Allows to copy all the information from arriving object
	* @param srcObject [in] contains the information to be copied
    */
   public void copyFrom(OptionsSettingsBase srcObject)
		{
		}
	}
