/*
 * Plain value object for one directory user: DN, base DN, common name, phone, email, password,
 * name parts, an ID name and a wallet flag. Each field has a getter and setter with no checks.
 * JNDIUserOperations fills the DN, common name, email and phone in getUserDetails. addUser writes
 * only the common name to the directory, as both cn and sn. toString returns the common name
 * through validString, which is what addUser traces.
 */
package oracle.sysman.vt.euser.user.operations;

import oracle.sysman.vt.euser.base.BaseDataRec;

public class UserRec extends BaseDataRec {

	protected String m_DN = null;
	protected String m_baseDN = null;
	protected String m_commonName = null;
	protected String m_telephone = null;
	protected String m_password = null;
	protected String m_email = null;
	protected String m_firstName = null;
	protected String m_secondName = null;
	protected String m_suffixName = null;
	protected String m_idName = null;
	protected boolean m_walletStatus = false;
	
	public UserRec () {}

	/**
	 * Sets only the DN; every other field keeps its default of null or false.
	 */
	public UserRec (String DN) {
		m_DN = DN;
	}
	
	public String getDN () {
		return m_DN;
	}

	public String getBaseDN () {
		return m_baseDN;
	}

	public String getCommonName () {
		return m_commonName;
	}
	
	public String getTelephone () {
		return m_telephone;
	}
	
	public String getPassword () {
		return m_password;
	}
	
	public String getEmail () {
		return m_email;
	}
	
	public void setDN (String DN) {
		m_DN = DN;
	}
	
	public void setBaseDN (String baseDN) {
		m_baseDN = baseDN;
	}
	
	public void setCommonName (String commonName) {
		m_commonName = commonName;
	}
	
	public void setTelephone (String telephone) {
		m_telephone = telephone;
	}
	
	public void setPassword (String password) {
		m_password = password;
	}
	
	public void setEmail (String email) {
		m_email = email;
	}
	public void setFirstName (String  firstName)
	{
		m_firstName = firstName;
	}
	public void setSecondName (String  secondName)
	{
		m_secondName = secondName;
	}
	
	public void setSuffixName (String  suffixName)
		{
			m_suffixName = suffixName;
		}
	
	public void setIDName (String  idName)
	{
		m_idName = idName;
	}
	
	public String getFirstName(){
		return m_firstName;
	}
	public String getSecondName(){
		return m_secondName;
	}
	public String getSuffixName(){
		return m_suffixName;
	}
	public String getIDName(){
		return m_idName;
	}

	/**
	 * Shows only the common name, so two records with the same name but different DNs print alike.
	 */
	public String toString () {
		return validString (m_commonName);
	}
	
	public boolean getUserWalletStatus () {
		return  m_walletStatus;
	}
	
	/**
	 * The flag is only stored here; nothing in this class reads it from a directory.
	 */
	public void setUserWalletStatus (boolean walletExists) {
		 m_walletStatus=walletExists;
	}
}
