/*
 * Serializable holder of one public name string and one public value string.
 */
package oracle.sysman.vdm;

import java.io.Serializable;

public class VdmSNameValuePair implements Serializable
{
	public String name;
	public String value;

	public VdmSNameValuePair()
	{
			super();
	}
	public VdmSNameValuePair(String name, String value)
	{
			super();
			this.name = name;
			this.value = value;
	}
}
