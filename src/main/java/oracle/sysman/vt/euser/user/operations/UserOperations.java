/*
 * Abstract base for directory user operations. It holds the search base DN and search level that
 * implementations read when listing and adding users. The level starts as ONELEVEL_SEARCH, and the
 * base stays null until setSearchBase is called.
 */
package oracle.sysman.vt.euser.user.operations;

import java.util.Vector;

public abstract class UserOperations {

	/**
	 * These level codes are accepted by setSearchLevel. JNDIUserOperations maps them to
	 * SearchControls scopes, and any other value gives scope -1.
	 */
	protected static int SUBTREE_SEARCH = 0;
	protected static int ONELEVEL_SEARCH = 1;
	
	private int m_searchLevel = -1;
	private String m_searchBase = null;
	
	private DirLogonRec m_directoryLogon = null;
	
	public UserOperations () {
		m_searchLevel = ONELEVEL_SEARCH;
	}
	
	public void setSearchLevel (int level) {
		m_searchLevel = level;
	}
	
	public void setSearchBase (String dn) {
		m_searchBase = dn;
	}
	
	public int getSearchLevel () {
		return m_searchLevel;
	}
	
	public String getSearchBase () {
		return m_searchBase;
	}
	
	/**
	 * Implementations bind and return the record with its context set. That context is what the
	 * other four methods take as directoryContext.
	 */
	public abstract DirLogonRec initializeDirectory (DirLogonRec dirData) throws UserOperationsException;

	public abstract Vector getUsers (Object directoryContext) throws UserOperationsException;
	
	public abstract UserRec getUserDetails (Object directoryContext, String userDN) throws UserOperationsException;
	
	public abstract void addUser (Object directoryContext, UserRec userDetails) throws UserOperationsException;

	public abstract void removeUser (Object directoryContext, String userDN) throws UserOperationsException;

}
