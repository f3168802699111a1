/*
 * Implements the directory Client interface over a JNDI LDAP connection, but only a handful of
 * operations do real work: connecting and disconnecting, listing inetOrgPerson entries under a
 * settable search base, reading a user's password hint anonymously, replacing password and hint
 * attributes, and reading or replacing a PKCS#12 wallet attribute. The remaining methods return
 * null, zero or false, or do nothing. initializeDirectory has to run first. It opens the bound
 * context m_ctx that the user listing, password and wallet methods use, and it records the host
 * and port that getHostPort and the hint lookup reuse.
 */
package oracle.sysman.vd.euser.jndi;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.Client;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.ErrorMessageProvider;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class JNDIClient implements Client, ErrorMessageProvider {
	/**
	 * Bound LDAP context opened by initializeDirectory. It is null before that call and after
	 * disconnect, and getEnterpriseUsers reports an error while it is null.
	 */
	private DirContext    m_ctx = null;
	/**
	 * "-1" marks host and port as unset, and getBestHost and getBestPort turn it into the
	 * defaults.
	 */
	private String        m_host = "-1";
	private String	      m_port = "-1";
	/**
	 * DN searched by getEnterpriseUsers. The empty default is an empty JNDI name, which searches
	 * from the context the provider URL points at.
	 */
	private String        m_userSearchBase = "";
	
	/**
	 * Also registered as a binary attribute when connecting, so its values are returned as byte
	 * arrays rather than strings.
	 */
	private static String   m_pkcs12attr = "userpkcs12";
		    
	private static String   m_Reminderattr = "orclpkcs12Hint";
	private static String   m_passwordattr = "userPassword";
	private static String   m_orclPswdattr = "orclPassword";
	
	// No-op Methods, but for the enterprise users and their search base
	
	public int          contextVersion() {return 0;}
	public void         resetOptions(Options theNewOptions) throws ClientException { return; }
	public Options      getPreferredOptions() throws ClientException { return null; }
	public Options      getCurrentOptions() throws ClientException { return null; }
	public String       getDefaultWalletLocation() throws ClientException { return null; }
	public String[]     getDirectoryServers() throws ClientException { return null; }
	public int          getDirectoryType() throws ClientException { return 0; }
	public String     	getDefaultOracleAdministrationContext() throws ClientException { return null; }
	public String     	getCurrentOracleAdministrationContext() throws ClientException { return null; }
	public void       	setOracleAdministrationContext(String contextValue) throws ClientException { return; }
	public Vector     	getOracleContexts() { return null; }
	public OracleContext getOracleContext(String contextName) { return null; };
	public Vector     	getContextUserSearchBases(String contextName) { return null; };
   
	public Login      	getLoginAuthorization() throws ClientException { return null; }
	
	public void         createEnterpriseUser(User enterpriseUser) throws ClientException { return; }
	public void         resetEnterpriseUser(User enterpriseUser) throws ClientException { return; }
	public void         removeEnterpriseUser(String enterpriseUserDN) throws ClientException { return; } 
	/**
	 * The users (inetOrgPerson entries) under the user search base, as CommonNameRecs, all of them
	 * (the client keeps no options), read on the connected server; those kept inside an
	 * administrative context are system users.
	 */
	public Vector       getEnterpriseUsers(boolean fullList, boolean includeSystemUsers, String[] replicatedServers) throws ClientException {
		// Fails fast when initializeDirectory has not run or disconnect has been called.
		if(m_ctx == null)
			throw new ClientException("Not connected to a directory");
		Vector users = new Vector();
		try {
			SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			// An empty attribute list fetches no attributes, since only entry names are needed.
			controls.setReturningAttributes(new String[0]);
			NamingEnumeration results = m_ctx.search(m_userSearchBase, "(objectclass=inetOrgPerson)", controls);
			while(results.hasMore()) {
				// getNameInNamespace gives the full DN rather than a name relative to the search
				// base.
				String dn = ((SearchResult)results.next()).getNameInNamespace();
				// This is a case-insensitive substring test. A DN such as
				// cn=jdoe,cn=Users,cn=OracleContext,dc=example lowercases to contain
				// cn=oraclecontext, so it is kept only when includeSystemUsers is true.
				if(includeSystemUsers || dn.toLowerCase().indexOf("cn=oraclecontext") < 0)
					users.addElement(new CommonNameRec(dn));
			}
		}
		catch(javax.naming.NamingException ne){
			// Only the explanation text of the naming error is passed on; the original exception
			// is not chained.
			throw new ClientException(ne.getExplanation());
		}
		return users;
	}
	public Vector       getEnterpriseUsers(boolean fullList, boolean includeSystemUsers) throws ClientException {
		    // Delegates to the three-argument form with a single empty server name.
		    return getEnterpriseUsers(fullList, includeSystemUsers, new String[]{""});
	}
	public User         getEnterpriseUserDetails(String userDN) throws ClientException { return null; }   
	/**
	 * Stored without checking, and it takes effect on the next getEnterpriseUsers call.
	 */
	public void         setEnterpriseUserSearchBase(String dn) throws ClientException { m_userSearchBase = dn; }   
	public void         setEnterpriseUserSearchLevel(int level) throws ClientException { return; }   
	public EnterpriseDomain[] 	getEnterpriseDomains(String username) throws ClientException { return null; }
	public EnterpriseDomain[]   getEnterpriseDatabaseEnterpriseDomains(String dbDN, String username) throws ClientException { return null; }
	public boolean              getEnterpriseDomainTrust(String dbDN) throws ClientException { return false; }
	public String[]				getEnterpriseDomainDBAuth(String dbDN) throws ClientException { return null; }
	public EnterpriseRole[]     getEnterpriseRoles(String username) throws ClientException { return null; }
	public EnterpriseRole[]		getEnterpriseUserEnterpriseRoles(String dbDN, String userDN) throws ClientException { return null; }
	public EnterpriseRole[]		getEnterpriseDatabaseEnterpriseRoles(String dbDN, String username) throws ClientException { return null; }
	public GlobalRole[] 		getEnterpriseRoleGlobalRoles(String erolDN) throws ClientException { return null; }
	public GlobalRole[] 		getEnterpriseUserGlobalRoles(String dbDN, String userDN) throws ClientException { return null; }
	public EnterpriseDatabase[] getEnterpriseDatabases(String username) throws ClientException { return null; }
	public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String domainDN) throws ClientException { return null; }
	public Mapping[]			getMappings(String dbDN) throws ClientException { return null; }
	public String[]             getNamingContexts() throws ClientException { return null; }
	public String				getDefaultAttributeSearchValue(String dbDN, int dbSearchBase) throws ClientException { return null; }
	public CommonNameRec[] 		getCommonNameRecs(	String[] uniqueDNs) throws ClientException { return null; }
	public 		AttributeIdentifier[] 	getCustomAttributeIdentifiers(int objectType) throws ClientException { return null; }
	public 		AttributeIdentifier[] 	getAttributeIdentifiers() throws ClientException { return null; }
	public String[]
				getAllObjectDNs(String dbDN, oracle.sysman.vd.euser.directory.Attribute[] filters, boolean searchAlias, boolean sortNames) throws ClientException { return null; }
	public 		oracle.sysman.vd.euser.directory.Attribute[] 			getObjectAttributes(String dbDN) throws ClientException { return null; }
	public boolean
						passwordRestrictedUsers(String dbDN) throws ClientException {return false;}


	public CommonNameRec[] getContextAccessableDomains(String contextName) throws ClientException {return null;}
	public CommonNameRec[] getFullContextAdministrators(String contextName) throws ClientException {return null;}
	public CommonNameRec[] getUserAdministrators(String contextName) throws ClientException {return null;}
	public CommonNameRec[] getNetAdministrators(String contextName) throws ClientException {return null;}
	public CommonNameRec[] getDBSecurityAdministrators(String contextName) throws ClientException {return null;}
	public CommonNameRec[] getDBInstallAdministrators(String contextName) throws ClientException {return null;}
	public CommonNameRec[] getDBAdministrators(String contextName) throws ClientException {return null;}
	public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomain) throws ClientException {return null;}
		
	
	public void initializeDirectory(Login dirLogin) throws ClientException {
		Hashtable env = new Hashtable(5, 0.75f);
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		// The resolved host and port are written back into dirLogin before its URL is read. With
		// both unset this gives oraldap and 389.
		String dirHost = getBestHost(dirLogin.getHost());
		dirLogin.setHost(dirHost);
		debug("dirHost is ["+dirHost+"]");
		// m_host and m_port are updated before the bind, so they keep the new values even if the
		// connection below fails.
		this.m_host = dirHost;
		String dirPort = getBestPort(dirLogin.getPort());
		dirLogin.setPort(dirPort);
		debug("dirPort is ["+dirPort+"]");
		this.m_port = dirPort;
		String dirURL = dirLogin.getURL();
		debug("URL is ["+dirURL+"]");
		env.put(Context.PROVIDER_URL, dirURL); 
		// Simple bind with the login's DN and password sent as given.
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, dirLogin.getUserDN());
		env.put(Context.SECURITY_CREDENTIALS, dirLogin.getPassword());
		// Makes JNDI return the PKCS#12 wallet attribute as byte[], which
		// getEnterpriseUserEncryptedWallet relies on.
		env.put("java.naming.ldap.attributes.binary", m_pkcs12attr);
		try	{
		      // If the bind fails, m_ctx is not assigned, so any earlier context stays in place.
		      m_ctx = new InitialDirContext(env);
		}
		catch(javax.naming.NamingException ne){
			ne.printStackTrace();
	  		throw new ClientException(ne.getExplanation());
		}
	}
	public void disconnect() throws ClientException {
		// Close failures are only logged. m_ctx is cleared either way, so later listing calls
		// report that no directory is connected.
		if(this.m_ctx != null) {
			try {
				this.m_ctx.close();
			}
			catch(javax.naming.NamingException ne) {
				debug("disconnect: "+ne.getExplanation());
			}
		}
		this.m_ctx = null;
	}
	public String[] getHostPort() {
		// Before any connection this returns {"-1", "-1"}, the unset markers.
		String hostPort[] = new String[2];
		if(this.m_host != null) {
			hostPort[0] = this.m_host;
			hostPort[1] = this.m_port;
		}
		return hostPort;
	}
	
	private String getBestPort(String port) {
		// "-1" maps to 389, the standard LDAP port; any other value, including an empty string,
		// passes through.
		if(port.equals("-1"))
			return "389";
		else
			return port;
	}
	private String getBestHost(String host) {
		// "-1" maps to the default host name oraldap; any other value passes through.
		if(host.equals("-1"))
			return "oraldap";
		else
			return host;
	}
	
	/**
	 * Reads the password hint over a separate anonymous connection to the remembered host and
	 * port, not through m_ctx, and closes that connection in finally. Returns an empty string when
	 * the entry has no hint; if the attribute has several values, the last one enumerated is
	 * returned.
	 */
	public        String     getEnterpriseUserPasswordReminder(String userDN) throws ClientException{
		InitialDirContext ctx = null;
		String reminder ="";
		String userPwdId = null;
		debug("Entering getReminder");
	    try	{
	    	userPwdId = userDN;
			String[] attrIDs = new String[1];
			attrIDs[0] = m_Reminderattr;

			Hashtable env = new Hashtable(5, 0.75f);
			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
			String dirPort = getBestPort(this.m_port);
			String portstr = "";
			if ( dirPort.length() > 0 ) 
				portstr = ":" + dirPort;
			String dirURL ="ldap://" + getBestHost(this.m_host) + portstr;
			debug("Reminder url is:"+dirURL); 
			env.put(Context.PROVIDER_URL, dirURL);
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, "");
		    env.put(Context.SECURITY_CREDENTIALS, "");
	      
			try {
	      // For anonymous - empty dn and pwd
				ctx = new InitialDirContext(env);
			}
			catch(javax.naming.NamingException ne) {
	    			throw new ClientException(ne.getExplanation());
			}
		    // Only the hint attribute is requested for the user's DN.
		    Attributes attrs = ctx.getAttributes(userPwdId, attrIDs);

		    if(attrs != null) {
		    	Attribute attrMailTo = attrs.get(m_Reminderattr);
		    	if(attrMailTo != null) {
		    		NamingEnumeration values = attrMailTo.getAll();
		    		while(values.hasMoreElements()) {
		    			// Each pass overwrites reminder, so the last value wins.
		    			reminder = (String)values.nextElement();
		    		}
		    	}
		    }
	  	}
		catch(javax.naming.NamingException ne){
	  		throw new ClientException(ne.getExplanation());
		}
		finally {
			if(ctx != null) {
				try {
					ctx.close();
				}
				catch(javax.naming.NamingException ne) {
					debug("getReminder close: "+ne.getExplanation());
				}
			}
		}
		return reminder;
	}
	/**
	 * Replaces the directory password, the o3logon password or both, as dbAccess selects, and
	 * always the hint, all in one modifyAttributes call on m_ctx.
	 */
	public        void     	setEnterpriseUserPassword(String userDN, String username, String password, String reminder, int dbAccess) throws ClientException{
	    try	{
	    	// Initialize attributes to retrieve
	    	String userPwdId = userDN;
			int    modsCounter =0;
	        ModificationItem[] mods;

			// dbAccess: 0 = directory password, 1 = o3logon password, 2 = both
			if(	dbAccess == 2) {
	        	// Room for both passwords and the hint; for 0 or 1, the two slots hold one
	        	// password and the hint.
	        	mods = new ModificationItem[3];
				debug("WE SET mods to 3");
			}
	        else {
	        	mods = new ModificationItem[2];
				debug("WE SET mods to 2");
	        }
			// modsCounter tracks the next free slot. For dbAccess 2, userPassword goes to 0,
			// orclPassword to 1 and the hint to 2; for 1, orclPassword goes to 0 and the hint to
			// 1.
			if(	dbAccess == 0 || dbAccess == 2) {
				debug("passwords : directory to modifiers");
			    Attribute mod0 = new BasicAttribute(m_passwordattr, password);
			    mods[modsCounter] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
			    modsCounter++;
			}
			if(	dbAccess == 1 || dbAccess == 2) {
				debug("passwords : o3Logon to modifiers");
			    Attribute mod3 = new BasicAttribute(m_orclPswdattr, password);
			    mods[modsCounter] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod3);
			    modsCounter++;
			}
		    // The hint is replaced on every call, whichever passwords are set.
		    Attribute mod4 = new BasicAttribute(m_Reminderattr, reminder);
			debug("passwords : reminder to modifiers");
		    mods[modsCounter] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod4);
	        // All replacements go in a single request, applied in the order listed.
	        m_ctx.modifyAttributes(userPwdId, mods);
	  	}
		catch(javax.naming.NamingException ne){
	  		throw new ClientException(ne.getExplanation());
		}
	}
	public CommonNameRec[] 	getEnterpriseRoleEnterpriseUsers(String roleDN) throws ClientException{
		return null;
	}
	public String   		getEnterpriseUserSearchBase() throws ClientException {
		return null;
	}
	public String getErrorMessage(int errorCode) { return null; }
	public String getGeneralErrorMessage() { return null; }
		    		
	/**
	 * Every trace line is prefixed with the class name.
	 */
	public void debug(String mesg) {
		AdminTRACE.out("JNDIClient: "+mesg);
	}
	
	/**
	 * Returns a Wallet built from the first value of the PKCS#12 attribute, or null when the entry
	 * has none or the value is not a byte array. A String value is only logged.
	 */
	public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws ClientException{
		Wallet wallet = null;
	    try	{
			String[] attrPKCS12 = {m_pkcs12attr};

		    Attributes attrs = m_ctx.getAttributes(userDN, attrPKCS12);
	      
		    if(attrs != null) {
		    	Attribute attrPKCS12s = attrs.get(m_pkcs12attr);
		    	if(attrPKCS12s != null) {
		    		NamingEnumeration values = attrPKCS12s.getAll();
		    		// Only the first value is used, and any further values are ignored.
		    		if(values.hasMoreElements()) {
		    			Object cbar = values.nextElement();
		    			// Values arrive as byte[] because initializeDirectory registers this
		    			// attribute as binary.
		    			if(cbar != null && cbar instanceof byte[]) {
		    				wallet = new Wallet((byte[])cbar);
		    			}
		    			else if(cbar != null && cbar instanceof String) {
		    				String scbar = (String)cbar;
							debug("getEnterpriseUserEncryptedWallet: "+scbar);
		    			}
		    			else {
			    			debug("getEnterpriseUserEncryptedWallet: null!");
		    			}
		    		}
		    		else {
		    			debug("getEnterpriseUserEncryptedWallet: no list");
		    		}
		    	}
		    }
		    else {
		    	debug("getEnterpriseUserEncryptedWallet: no userPKCS12!");
		    }
	  	}
		catch(javax.naming.NamingException ne){
			ne.printStackTrace();
	  		throw new ClientException(ne.getExplanation());
		}
		return wallet;
	}

	public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet) throws ClientException{
		byte[] pkcs12 = wallet.getPKCS12Wallet ();
		// A wallet without PKCS#12 content leaves the entry unchanged and is only logged.
		if(pkcs12 != null) {
			try {
				Attributes attrs = new BasicAttributes(true); // ignore case
				Attribute objclass = new BasicAttribute("objectclass", "top");
				objclass.add("person");
				objclass.add("orclUser");
				attrs.put(objclass);
				Attribute objPKCS12 = new BasicAttribute(m_pkcs12attr, pkcs12);
				attrs.put(new BasicAttribute(m_pkcs12attr, pkcs12));
				ModificationItem[] mods = new ModificationItem[1];
				// A single REPLACE on the wallet attribute overwrites whatever value the entry
				// held.
				mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, objPKCS12);
				m_ctx.modifyAttributes(userDN, mods);
			}
			catch(javax.naming.NamingException ne){
				throw new ClientException(ne.getExplanation());
			}
		}
		else {
			debug("setEnterpriseUserEncryptedWallet: no pkcs12!");
		}
	}

}
