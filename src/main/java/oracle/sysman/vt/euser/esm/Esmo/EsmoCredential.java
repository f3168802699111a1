package oracle.sysman.vt.euser.esm.Esmo;

/**
 * EsmoCredential represents the credentials (account information) required to
 * connect to the Oracle database.
 * This class provides
 * - an in-memory representation of the credentials,
 * - a toString method which puts together the credentials to form a string
 * acceptable to the database.
 */

public class EsmoCredential
{
	private String username = null;
	private String password = null;
	private String service = null;
	
	private String validString(String text)
	{
		// Null parts become empty strings, so toString never prints "null".
		if (text != null)
			return text;
		else
			return "";
	}
	
	public void setUser(String username)
	{
		this.username = username;
	}
	
	public void setPassword(String password)
	{
		this.password = password;
	}
	
	public void setService(String service)
	{
		this.service = service;
	}
	
	// Note: The display can change dynamically as credentials are
	// filled-in by the user. 
	public String toString()
	{
		String res = null;
		String userString = validString(this.username);
		String pwdString = validString(this.password);
		String serviceString = validString(this.service);
		
		// For user "u", password "p" and service "svc" the result is "u/p@svc". Without a password
		// it is "u@svc", without a service "u/p", and with neither just "u".
		if (serviceString.length() > 0)
		{	// A service specified
			if (pwdString.length() > 0)
			{	// A password specified
		    	res = userString + "/" + pwdString + "@" + serviceString;
			}
			else
			{	// No password specified
				res = userString + "@" + serviceString;
			}
		}
		else
		{	// No service specified
				if (pwdString.length() > 0)
				{	// A password specified
					res = userString + "/" + pwdString;
				}
				else
				{	// No password specified
					res = userString;
				}
		}
		return res;
	}
}
