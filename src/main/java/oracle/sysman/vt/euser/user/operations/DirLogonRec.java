/*
 * Holds the connection settings and login state for one LDAP directory session: URL, host, port,
 * bind DN, password, the context object made at bind time, and SSL wallet settings. Setters for
 * host, port and user DN rebuild the stored URL from host and port. setURL goes the other way and
 * overwrites host, port and DN with what the URL helpers return. The display getters turn the SSL
 * authentication level into a user label through the shared message bundle. logout clears
 * credentials and SSL settings.
 */
package oracle.sysman.vt.euser.user.operations;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDataRec;

public class DirLogonRec extends BaseDataRec {

	private String						m_ldapURL			  = null;
	private String 						m_host 				  = null;
	private String 						m_port 			      = null;
	private String						m_userDN			  = null;

	private String						m_password			  = null;
	
	/**
	 * Holds whatever context object the operations class stores; JNDIUserOperations sets it to an
	 * InitialDirContext after a successful bind.
	 */
	private Object 						m_context 			  = null;
	private boolean 					m_connected 		  = false;
	
	private String   						m_sslWalletLocation = null;
	private String  						m_sslWalletPassword	= null;
	private boolean							m_sslEnabled 			= false;
	/**
	 * The constructor replaces this SIMPLE initializer with UNDETERMINED, so a fresh record
	 * reports level 5 until setSSLAuthenticationLevel is called.
	 */
	private int 							m_sslAuthenticationLevel = DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE;
	
	/**
	 * These level codes are compared in getUserDNForDisplay. SIMPLE and NONE show the user DN, and
	 * NATIVE and TWO_WAY show fixed messages. Any other value, ONE_WAY included, falls to the
	 * unknown-user message with the number appended.
	 */
	public static int DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE = 0;
	public static int DIRLOGONREC_SSL_AUTH_LEVEL_NONE = 1;
	public static int DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY = 2;
	public static int DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY = 3;
	public static int DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE = 4;
	public static int DIRLOGONREC_SSL_AUTH_LEVEL_UNDETERMINED = 5;

    /**
     * One bundle is shared by all instances, and each constructor call sets its package again
     * before any message lookup.
     */
    protected static MessageBundle m_msgBundle =
        new MessageBundle("UserApp");
	
    public DirLogonRec () {
    	m_msgBundle.setPackage("oracle.sysman.resources");
    	
    	m_sslAuthenticationLevel = DIRLOGONREC_SSL_AUTH_LEVEL_UNDETERMINED;
    }
		
	/**
	 * With isRaw the stored DN is returned as is. Otherwise a value holding '=' (code 61) after
	 * its first character is taken as a full DN, and anything else non-empty gets a "cn=" prefix.
	 * So "jsmith" gives "cn=jsmith", and "cn=jsmith,o=org" stays unchanged. "=x" gives "cn==x",
	 * because an '=' at index 0 does not count. An empty DN leaves retVal null before validString.
	 */
	public String getUserDN (boolean isRaw) {
		String retVal  = null;
		
		if (isRaw) {
			retVal = m_userDN;
		} else {
			if (m_userDN != null) {
				if (m_userDN.indexOf (61) > 0)
					retVal = m_userDN;
				else {
					if (m_userDN.length() > 0) {
						retVal = "cn=" + m_userDN;
					}
				}
			} else {
				debug ("getUserDN: null user!");
			}
		}		
		return validString (retVal);
	}
	
	/**
	 * The no-argument form is the raw one, so initializeDirectory binds with exactly the DN that
	 * was set.
	 */
	public String getUserDN () {
		return getUserDN (true);
	}
	
	public String getHost () {
		return validString (m_host);
	}
	
	public String getPort () {
		return validString (m_port);
	}
	
	public String getUserDNForDisplay () {
		String retVal = "";
		
		if ((m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE) || 
				(m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_NONE)) {
			retVal = getSimpleClientUserForDisplay ();
		} else if (m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE) {
			retVal = getNativeClientUserForDisplay ();
		} else if (m_sslAuthenticationLevel == DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY) {
			retVal = getSSLClientUserForDisplay ();
		} else {
			retVal = getUnknownUserForDisplay (m_sslAuthenticationLevel);
		}		
		return retVal;
	}
	
	/**
	 * Falls back to message 0125 when the DN returned by validString has length zero.
	 */
	private String getSimpleClientUserForDisplay () {
		String retVal = validString (m_userDN);
		
		if (retVal.length () == 0) {
			retVal = m_msgBundle.getMessage ("0125", false);
		}
		return retVal;
	}
	
	private String getSSLClientUserForDisplay () {
		return m_msgBundle.getMessage ("0131", false);
	}
	
	private String getNativeClientUserForDisplay () {
		return m_msgBundle.getMessage ("0134", false);
	}
	
	private String getUnknownUserForDisplay (int authenticationLevel) {
		return m_msgBundle.getMessage ("0128", false) + " " + authenticationLevel;
	}
	
	public String getSSLWalletLocationForDisplay () {
		return validString (m_sslWalletLocation);
	}
	
	public String getHostForDisplay () {
		return validString (m_host);
	}
	
	/**
	 * Falls back to message 0124 when no port text is held.
	 */
	public String getPortForDisplay () {
		String retVal = validString (m_port);
		if (retVal.length () == 0) {
			retVal = m_msgBundle.getMessage ("0124", false);
		}
		return retVal;
	}
	
	public String getPassword () {
		return validString (m_password);
	}
	
	public String getURL () {
		return m_ldapURL;
	}
	
	public Object getContext () {
		return m_context;
	}
	
	/**
	 * If the string holds a colon (code 58), the host is whatever getLHS returns for ":". Without
	 * a colon the whole string is the host. A null argument throws NullPointerException at
	 * indexOf.
	 */
	private String getHostFromURL (String ldapURL) {
		String retVal = null;		
		String temp = null;
		
		if (ldapURL.indexOf (58) != -1) {
			temp = getLHS (ldapURL, ":", false);
		} else {
			temp = ldapURL;
		}
		
		retVal = temp;
		return retVal;
	}
	
	private String getPortFromURL (String ldapURL) {
		String retVal = null;
		
		
		return retVal;
	}
	
	private String getUserFromURL (String ldapURL) {
		String retVal = null;
		
		return retVal;
	}
	
	public void setURL (String ldapURL) {
		debug ("setURL: for [" + ldapURL + "]..");
		
		m_ldapURL = ldapURL;
		
		String temp = getRHS (ldapURL, "ldap://");
		debug ("setURL: working with [" + temp + "]..");
		m_host = getHostFromURL (temp);
		
		m_port = getPortFromURL (temp);
		
		m_userDN = getUserFromURL (temp);
	}
	
	/**
	 * Each of these three setters rebuilds m_ldapURL, so the URL follows host and port as they
	 * change.
	 */
	public void setUserDN (String userDN) {
		m_userDN = userDN;
		updateURL();
	}
	
	public void setHost (String host) {
		m_host = host;
		updateURL();
	}
	
	public void setPort (String port) {
		m_port = port;
		updateURL();
	}
	
	public void setPassword (String password) {
		m_password = password;
	}

	public void setContext (Object context) {
		m_context = context;
	}
	
	public void setConnected (boolean connected) {
		debug ("setConnected: [" + connected + "]..");
		m_connected = connected;
	}
	
	public void setSSLEnabled (boolean sslEnabled) {
		m_sslEnabled = sslEnabled;
	}
	
	public void setSSLWalletLocation (String sslWalletLocation) {
		m_sslWalletLocation = sslWalletLocation;
	}
	
	public void setSSLWalletPassword (String sslWalletPassword) {
		m_sslWalletPassword = sslWalletPassword;
	}
	
	public void setSSLAuthenticationLevel (int level) {
		m_sslAuthenticationLevel = level;
	}
	
	public boolean connected () {
		debug ("connected: [" + m_connected + "]..");
		return m_connected;
	}

	private void updateURL () {
		String port = validString (m_port);
		String portIndicator = "";
		if (port.length () > 0) {
			portIndicator = ":" + port;
		}
		m_ldapURL = "ldap://" + validString (m_host) + portIndicator;
	}
	
	public boolean isSSLEnabled () {
		return m_sslEnabled;
	}
	
	public String getSSLWalletLocation () {
		return m_sslWalletLocation;
	}
	
	public String getSSLWalletPassword () {
		return m_sslWalletPassword;
	}
	
	public int getSSLAuthenticationLevel () {
		return m_sslAuthenticationLevel;
	}
	
	/**
	 * Clears the session's credentials, user and SSL settings and resets the level to
	 * UNDETERMINED. Host, port, URL and the stored context object are left as they were.
	 */
	public void logout () {
		m_connected = false;
		m_sslAuthenticationLevel = DIRLOGONREC_SSL_AUTH_LEVEL_UNDETERMINED;
		m_sslWalletPassword = null;
		m_sslWalletLocation = null;
		m_userDN = null;
		m_password = null;
		m_sslEnabled = false;
	}
	
	/**
	 * Formats user@host:port, dropping "@" when there is no user and ":" when there is no port.
	 * For example, DN "cn=a", host "h" and port "389" give "cn=a@h:389".
	 */
	public String toString () {
		String retVal = validString (m_userDN);
		
		if (retVal.length () > 0) {
			retVal += "@";
		}
		
		String temp = validString (m_host);
		
		retVal += temp;
		
		String port = validString (m_port);
		
		if (port.length () > 0) {
			port = ":" + port;
		}
		
		retVal += port;
		
		return retVal;
	}
	
}
