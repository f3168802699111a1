/*
 * Carries out directory user operations over JNDI against an LDAP server. initializeDirectory
 * binds with the URL, DN and password from a DirLogonRec and stores the resulting
 * InitialDirContext back in that record. The other public methods take that context as a plain
 * Object, check that it is a DirContext, and throw otherwise. Listing and adding work relative to
 * the search base and search level set on UserOperations. Each NamingException is rethrown as a
 * UserOperationsException carrying only its text.
 */
package oracle.sysman.vt.euser.user.operations;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class JNDIUserOperations extends UserOperations {

	/**
	 * Holds the object classes every listed entry must carry; getUsersOnLevel and
	 * getUsersOnContext build their match conditions from it.
	 */
	private Vector m_userSearchClasses = null;
	/**
	 * Holds the object classes given to each new entry created by addUser.
	 */
	private Vector m_userAddClasses = null;
	
	public JNDIUserOperations () {
		
		m_userSearchClasses = new Vector ();
		m_userSearchClasses.addElement ("top");
		m_userSearchClasses.addElement ("person");
		
		m_userAddClasses = new Vector ();
		m_userAddClasses.addElement ("top");
		m_userAddClasses.addElement ("person");
		m_userAddClasses.addElement ("organizationalPerson");
		m_userAddClasses.addElement ("inetOrgPerson");
		
	}

	/**
	 * Uses the JDK LDAP context factory with a simple bind. The principal is the raw DN from
	 * getUserDN(), not the "cn=" expanded form. handleError always throws, so setContext only runs
	 * with a context that was created. The record passed in is updated and returned.
	 */
	public DirLogonRec initializeDirectory (DirLogonRec directoryInfo) throws UserOperationsException {
		Hashtable env = null;
		InitialDirContext retVal = null;
		String data = null;
		
		debug ("initializeDirectory: enter..");

		env = new Hashtable (5, (float) 0.75);
		env.put (Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");

		data = directoryInfo.getURL ();
		debug ("initializeDirectory: URL is [" + data + "]..");
		env.put (Context.PROVIDER_URL, data);
		env.put (Context.SECURITY_AUTHENTICATION, "simple");
		
		data = directoryInfo.getUserDN ();
		debug ("initializeDirectory: DN is [" + data + "]..");
		env.put (Context.SECURITY_PRINCIPAL, data);
		
		data = directoryInfo.getPassword ();
		// The password is masked in the trace output, while the real value goes into the
		// environment.
		debug ("initializeDirectory: password is [****]..");
		env.put (Context.SECURITY_CREDENTIALS, data);

		try {
			retVal = new InitialDirContext (env);
		} catch (Exception e) {
			handleError (e);
		}
		directoryInfo.setContext (retVal);
		
		return directoryInfo;
	}
	
	/**
	 * Maps the inherited search level to a JNDI scope. Any value other than the two known levels
	 * returns -1 after a trace line.
	 */
	private int getSearchControlsScope () {
		int retVal = -1;
		
		if (getSearchLevel () == SUBTREE_SEARCH) {
			debug ("getSearchControlsScope: SUBTREE_SEARCH");
			retVal = SearchControls.SUBTREE_SCOPE;
		} else if (getSearchLevel () == ONELEVEL_SEARCH) {
			debug ("getSearchControlsScope: ONELEVEL_SEARCH");
			retVal = SearchControls.ONELEVEL_SCOPE;
		} else {
			debug ("getSearchControlsScope unknown scope!");
		}

		return retVal;
	}

	/**
	 * Joins a relative name and its parent DN with a comma, so "cn=Jo" and "ou=staff,o=org" give
	 * "cn=Jo,ou=staff,o=org". No escaping is done here.
	 */
	private String buildDN (String fragment, String contextDN) {
		String retVal = null;
		
		retVal = fragment + "," + contextDN;
		
		return retVal;
	}

	/**
	 * Reads only the attribute named by USER_DISTINGUISHED_NAME. When it has several values the
	 * loop keeps the last, and a missing attribute yields null rather than an error.
	 */
	private String getDNAttribute (DirContext ctx, String userDN) throws UserOperationsException {
		String retVal = null;

		try {
			String[] userAttributes = new String [1];
			
			userAttributes [0] = UserAttributes.USER_DISTINGUISHED_NAME;
			
			Attributes attrs = ctx.getAttributes (userDN, userAttributes);
		
			if (attrs == null) {
				throw new UserOperationsException ("getDNAttribute: no data!");
			}
			
			// first
			Attribute theData = attrs.get (userAttributes [0]);
			
			if (theData != null) {
				NamingEnumeration vals = theData.getAll ();
				
				while (vals.hasMoreElements ()) {
					retVal = (String) vals.nextElement ();
				}
			} else {
				debug ("getDNAttribute: Null attribute for [" + userAttributes[0] + "]..");
			}
			
		} catch (NamingException e) {
			throw new UserOperationsException (e.toString ());
		}
		
		return retVal;
	}
	
	/**
	 * Fetches common name, email and phone in one getAttributes call, and a missing attribute
	 * leaves its field null. Each loop overwrites its variable, so for a multi-valued attribute
	 * only the last value returned survives. The returned UserRec keeps the DN exactly as passed
	 * in.
	 */
	public UserRec getUserDetails (Object directoryContext, String userDN) throws UserOperationsException {
		DirContext ctx = null;
		String commonName = null;
		String email = null;
		String phone = null;
		
		if (directoryContext instanceof DirContext) {
			ctx = (DirContext) directoryContext;
		} else {
			// unrecognizedContextException always throws, so ctx is non-null past this point.
			unrecognizedContextException ();
		}
		
		try {
			String[] userAttributes = new String [3];
			userAttributes [0] = UserAttributes.USER_COMMON_NAME;
			userAttributes [1] = UserAttributes.USER_EMAIL_ADDRESS;
			userAttributes [2] = UserAttributes.USER_TELEPHONE_NUMBER;
			
			Attributes attrs = ctx.getAttributes (userDN, userAttributes);
		
			if (attrs == null) {
				throw new UserOperationsException ("getUserDetails: no data in Erole");
			}
			
			// first
			Attribute theAttr = attrs.get (userAttributes [0]);
			
			if (theAttr != null) {
				NamingEnumeration vals = theAttr.getAll ();
				
				while (vals.hasMoreElements ()) {
					commonName = (String) vals.nextElement ();
				}
			} else {
				debug ("getUserDetails: Null attribute for [" + userAttributes[0] + "]..");
			}
			
			theAttr = attrs.get (userAttributes [1]);
			
			if (theAttr != null) {
				NamingEnumeration vals = theAttr.getAll ();
				
				while (vals.hasMoreElements ()) {
					email = (String) vals.nextElement ();
				}
			} else {
				debug ("getUserDetails: Null attribute for [" + userAttributes[1] + "]..");
			}
			
			theAttr = attrs.get (userAttributes [2]);
			
			if (theAttr != null) {
				NamingEnumeration vals = theAttr.getAll ();
				
				while (vals.hasMoreElements ()) {
					phone = (String) vals.nextElement ();
				}
			} else {
				debug ("getUserDetails: Null attribute for [" + userAttributes[2] + "]..");
			}
			
		} catch (NamingException e) {
			throw new UserOperationsException (e.toString ());
		}
		
		UserRec retVal = new UserRec ();
		
		retVal.setDN (userDN);
		retVal.setCommonName (commonName);
		retVal.setEmail (email);
		retVal.setTelephone (phone);
		
		return retVal;
	}
	
	/**
	 * Writes every attribute ID and value of a search result to the trace, one line per value.
	 * Nothing is changed in the result.
	 */
	private void debugAttributes (SearchResult sr) throws NamingException {
		NamingEnumeration vals = sr.getAttributes ().getAll ();
		Attribute theAttr = null;
		String theData = null;
		
		while (vals.hasMoreElements ()) {
			theAttr = (Attribute) vals.next ();
			theData = theAttr.getID ();
			Enumeration attrVals = theAttr.getAll ();
			
			while (attrVals.hasMoreElements ()) {
				debug (theData + ": " + attrVals.nextElement ());
			}
		}
	}
		
	/**
	 * Searches below the search base with the scope from getSearchControlsScope. It returns full
	 * DNs in the order the server sends them.
	 */
	private Vector getUsersOnLevel (Object directoryContext) throws UserOperationsException {
		DirContext ctx = null;
		Vector retVal = new Vector ();
		String userDN = null;
		
		String contextDN = getSearchBase ();
		
		debug ("getUsers: enter for search context [" + contextDN + "]");
		
		if (directoryContext instanceof DirContext) {
			ctx = (DirContext) directoryContext;
		} else {
			unrecognizedContextException ();
		}
		
		
		
		try {
			SearchControls ctls = new SearchControls ();
			ctls.setSearchScope (getSearchControlsScope ());
			
			Attribute typesToSearch = new BasicAttribute ("objectClass");
			int ndx = m_userSearchClasses.size ();
			String userClause = null;
			String userOCVal = null;
			// Builds an AND filter requiring every class in m_userSearchClasses; with the default
			// list it is "(&(objectclass=top)(objectclass=person))".
			String searchString = "(&";
			
			for (int ii = 0; ii < ndx; ii ++) {
				userOCVal = (String) m_userSearchClasses.elementAt (ii);
				userClause = "(objectclass=" + userOCVal + ")";
				searchString += userClause;
			}
			searchString += ")";
			
			debug ("getUsers: searching with context = [" + contextDN + "] filter = [" + searchString + "]..");

			NamingEnumeration vals = ctx.search (contextDN, searchString, ctls);
			SearchResult sr = null;
			
			debug ("getUsers: enter search..");
			
			while ((vals != null) && (vals.hasMore ())) {
				sr = (SearchResult) vals.next ();
				
				debugAttributes (sr);
				
				// Search result names are relative to the search base, so joining them to that
				// base gives a full DN usable by getUserDetails and removeUser.
				userDN = buildDN (sr.getName (), contextDN);
				
				retVal.addElement (userDN);
		
				debug ("getUsers: fetched user [" + userDN + "]");			
			}
			
			debug ("getUsers: completed search..");
			
		} catch (NamingException e) {
			debug ("getUsers: throws [" + e.toString () + "] !..");
			throw new UserOperationsException (e.toString ());
		}
		
		return retVal;
	}
	
	/**
	 * Gives the same result shape as getUsersOnLevel, but matches entries whose objectClass
	 * attribute holds all listed classes. It uses the attribute-matching form of search, which
	 * looks in the single context named by the search base.
	 */
	private Vector getUsersOnContext (Object directoryContext) throws UserOperationsException {
		DirContext ctx = null;
		Vector retVal = new Vector ();
		String userDN = null;
		
		String contextDN = getSearchBase ();
		
		debug ("getUsers: enter for search context [" + contextDN + "]");
		
		if (directoryContext instanceof DirContext) {
			ctx = (DirContext) directoryContext;
		} else {
			unrecognizedContextException ();
		}
		
		
		
		try {
			SearchControls ctls = new SearchControls ();
			ctls.setSearchScope (getSearchControlsScope ());
			
			Attribute typesToSearch = new BasicAttribute ("objectClass");
			int ndx = m_userSearchClasses.size ();
			String userOCVal = null;
			
			for (int ii = 0; ii < ndx; ii ++) {
				userOCVal = (String) m_userSearchClasses.elementAt (ii);
				typesToSearch.add (userOCVal);
			}
			Attributes searchSpec = new BasicAttributes ();
			searchSpec.put (typesToSearch);
			
			NamingEnumeration vals = ctx.search (contextDN, searchSpec);
			SearchResult sr = null;
			
			debug ("getUsers: enter search..");
			
			while ((vals != null) && (vals.hasMore ())) {
				sr = (SearchResult) vals.next ();
				
				debugAttributes (sr);
				
				userDN = buildDN (sr.getName (), contextDN);
				
				retVal.addElement (userDN);
		
				debug ("getUsers: fetched user [" + userDN + "]");			
			}
			
			debug ("getUsers: completed search..");
		} catch (NamingException e) {
			
			throw new UserOperationsException (e.toString ());
		}
		
		return retVal;
	}
	
	/**
	 * Delegates to getUsersOnLevel, so the filter search and the configured search level decide
	 * the result.
	 */
	public Vector getUsers (Object directoryContext) throws UserOperationsException {
		if (true)
			return getUsersOnLevel (directoryContext);
		else
			return getUsersOnContext (directoryContext);
	}
	
	/**
	 * Creates "cn=<common name, escaped>,<search base>". The common name is also stored as sn, and
	 * all four classes from the constructor are set.
	 */
	public void addUser (Object directoryContext, UserRec userDetails) throws UserOperationsException {
		String theData = userDetails.getCommonName ();
		
		userDetails.getTelephone ();
		userDetails.getEmail ();
		
		debug ("addUser: adding entry for [" + userDetails.toString () + "]..");
		
		DirContext ctx = null;
		
		Attribute commonName = new BasicAttribute (UserAttributes.USER_COMMON_NAME, theData);
		
		Attribute sn = new BasicAttribute ("sn", theData);
		
		Attribute typesToAdd = new BasicAttribute ("objectClass");

		int ndx = m_userAddClasses.size ();
		String oc = null;
		
		for (int ii = 0; ii < ndx; ii ++) {
			oc = (String) m_userAddClasses.elementAt (ii);
			typesToAdd.add (oc);
		}
		
		Attributes data = new BasicAttributes ();
		data.put (commonName);
		data.put (sn);
		data.put (typesToAdd);
		
		// The context check comes after the attributes are built but before anything is sent to
		// the server.
		if (directoryContext instanceof DirContext) {
			ctx = (DirContext) directoryContext;
		} else {
			unrecognizedContextException ();
		}
		
		try {
			// Rdn.escapeValue escapes characters such as ',', '+' and '=' so that the name stays
			// one RDN. For example, "Smith, Jo" becomes "cn=Smith\, Jo" before the search base is
			// appended.
			ctx.createSubcontext (buildDN ("cn=" + Rdn.escapeValue (theData), getSearchBase ()), data);
		} catch (NamingException e) {
			throw new UserOperationsException (e.toString ());
		}
	}
	
	/**
	 * Deletes the entry at userDN as given, which must be a full DN such as one from getUsers.
	 * destroySubcontext fails with a NamingException when the entry still has children.
	 */
	public void removeUser (Object directoryContext, String userDN) throws UserOperationsException {
		DirContext ctx = null;
		
		debug ("removeUser: enter for [" + userDN + "]..");
		
		Attribute typesToAdd = new BasicAttribute ("objectClass");

		int ndx = m_userSearchClasses.size ();
		String oc = null;
		
		for (int ii = 0; ii < ndx; ii ++) {
			oc = (String) m_userSearchClasses.elementAt (ii);
			typesToAdd.add (oc);
		}
		
		Attributes data = new BasicAttributes ();
		data.put (typesToAdd);
		
		if (directoryContext instanceof DirContext) {
			ctx = (DirContext) directoryContext;
		} else {
			unrecognizedContextException ();
		}
		
		try {
			ctx.destroySubcontext (userDN);
		} catch (NamingException e) {
			throw new UserOperationsException (e.toString ());
		}
	}
	
	/**
	 * It is declared with a throws clause so callers can invoke it like a statement; it never
	 * returns normally.
	 */
	private void unrecognizedContextException () throws UserOperationsException {			
		throw new UserOperationsException ("JNDIUserOperations: Unrecognized Directory Context!");
	}
	
	/**
	 * Keeps only the exception's text; the original exception and its stack trace are not
	 * attached.
	 */
	private void handleError (Exception e) throws UserOperationsException {
		throw new UserOperationsException (e.toString ());
	}

	/**
	 * Every trace line from this class goes through AdminTRACE with the class-name prefix.
	 */
	private void debug (String theData) {
		AdminTRACE.out ("JNDIUserOperations: " + theData);
	}

}
