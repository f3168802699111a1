/*
 * Holds the settings for a directory logon as plain get and set values on top of LogonInfo: user
 * name, password, host, port, wallet location and wallet password, plus the connection type.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

public class EsmaLogonInfo extends LogonInfo 
{
	private String userName;
	private String passWord;
	private String serverHost;
	/**
	 * The port is kept as text and never parsed or checked here.
	 */
	private String portNumber;
    private String walletLocation;
    private String walletPassword;
	/**
	 * Expected to be SIMPLE, SSL or NATIVE, but neither the constructor nor the setter checks the
	 * range.
	 */
	private int logonType; 

	public final static int SIMPLE = 0;
	public final static int SSL = 1;
	public final static int NATIVE = 2;

	/**
	 * All text fields start as empty strings and the type as SIMPLE, so the getters return
	 * non-null values until a setter stores null.
	 */
	public EsmaLogonInfo()
	{
		userName = "";
		passWord = "";
		serverHost = "";
		portNumber = "";
        walletLocation = "";
        walletPassword = "";
		logonType = SIMPLE;
	}

	/**
	 * Stores each argument exactly as given; null values are accepted and later returned by the
	 * getters.
	 */
	public EsmaLogonInfo( String un, String pw, String sh, String pn, String wl, String wp, int type)
	{
		userName = un;
		passWord = pw;
		serverHost = sh;
		portNumber = pn;	
        walletLocation = wl;
        walletPassword = wp;
		logonType = type;
	}
	
	public String getUserName()
	{
		return userName;
	}

	public String getPassword()
	{
		return passWord;
	}

	public String getServerHost()
	{
		return serverHost;
	}

	public String getPortNumber()
	{
		return portNumber;
	}

    public String getWalletLocation()
    {
        return walletLocation;
    }

    public String getWalletPassword()
    {
        return walletPassword;
    }

	public int getLogonType()
	{
		return logonType;
	}

	public void setUserName( String un )
	{
		userName = un;
	}

	public void setPassword( String pw )
	{
		passWord = pw;
	}

	public void setServerHost( String sh )
	{
		serverHost = sh;
	}

	public void setPortNumber( String pn )
	{
		portNumber = pn;
	}

    public void setWalletLocation(String wl)
    {
        walletLocation = wl;
    }

    public void setWalletPassword(String wp)
    {
        walletPassword = wp;
    }

	public void setLogonType( int type )
	{
		logonType = type;
	}
}
