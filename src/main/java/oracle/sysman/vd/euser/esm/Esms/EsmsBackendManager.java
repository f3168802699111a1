/*
 * Routes enterprise-user directory operations to one of three backends picked at construction: a
 * directory CORBA object, a second CORBA object used on the Ed path, or a local Administrator.
 * Most public methods test the dir flag first and then the Ed flag, and either delegate, throw an
 * "unsupported" EsmsEdDataSourceException with code 0, or call the Administrator. On that local
 * path a ClientException is rewrapped with the same message and error code. Remote results and
 * arguments pass through convertCorbaObject, which maps between CORBA record types and directory
 * types in both directions, while local results are packed into CORBA records by hand. Before any
 * directory call, callers need to supply the backend through setServerObject and, on the local
 * path, a Login through setLogin. The administration context cached by
 * setSelectedAdministrationContext is state shared by the domain and database lookups.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.common.EsmsEnterpriseException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/*
   This class hides the choice between the CORBA directory objects
   and the local Administrator.
*/
public class EsmsBackendManager
{

    /**
     * Remote directory backend, set by setServerObject when it is given an EsmsDirObject. Used
     * whenever m_useDirCorbaObject is true, and preferred by the name and initialize helpers
     * whenever it is non-null, whatever the flags say.
     */
    private EsmsDirObject m_dirObject=null;
    /**
     * Second remote backend used on the Ed path; the name and initialize helpers fall back to it
     * only when m_dirObject is null.
     */
    private EsmsDirObject m_eObject=null;
    /**
     * Local backend, used when both flags are false. getUseRACA, getLocalRootCAWRLs,
     * isContextVersion9Plus, isESMVersion10 and getSchemaVersion call it whatever the mode, so it
     * must be set before any of them runs.
     */
    private Administrator m_administrator =null;
    /**
     * Login kept by setLogin. initializeDirectoryAuth edits this same object in place and rebinds
     * the Administrator with it, so on any non-dir path it must be set first.
     */
    private Login m_adminLogin=null;
    // just in case we want to use corba object instead, set boolean.
    private boolean m_useDirCorbaObject=false;
    /**
     * The constructor never leaves both flags true. When both are false, every method that
     * dispatches on them takes its local Administrator branch.
     */
    private boolean m_useEdCorbaObject=false;
    /**
     * Cached by setSelectedAdministrationContext and null until first set. On the local path it is
     * read by getEnterpriseDomains, getDBEnterpriseDomain and getNonEnterpriseDomainDBs.
     */
    private String m_selectedOracleAdminContext=null;
    private String m_userWallet = null;


    /**
     * Passes true for the Ed choice, so new EsmsBackendManager(true) selects the Ed CORBA path and
     * new EsmsBackendManager(false) selects the local Administrator.
     */
    public EsmsBackendManager(boolean b_useCorbaObject)
    { this(b_useCorbaObject,true); }

    /**
     * With b_useCorbaObject true exactly one flag is set: b_useEdObject true gives the Ed path,
     * and false gives the dir path. With b_useCorbaObject false, b_useEdObject is ignored and both
     * flags are cleared.
     */
    public EsmsBackendManager(boolean b_useCorbaObject,boolean b_useEdObject)
    {
        debug("EsmsBackendManager: constructed..");
		// make sure we enable at least one.
        if (b_useCorbaObject)
        {
            m_useEdCorbaObject=b_useEdObject;
            m_useDirCorbaObject=!b_useEdObject;
        }
        else
        {
            m_useDirCorbaObject=false;
            m_useEdCorbaObject=false;
        }
    }

    /**
     * Only the dir flag is tested here, so the Ed mode also reads from the local Administrator,
     * just as the local mode does.
     */
    public String getUserWalletIssuedDN() throws EsmsEdDataSourceException {
        String myUserWalletIssuedDN=null;
        if(m_useDirCorbaObject) {
            myUserWalletIssuedDN = m_dirObject.getUserWalletIssuedDN();
        } else {
            try {
                myUserWalletIssuedDN = m_administrator.getUserWalletIssuedDN();
            } catch (ClientException e) {
                throw new EsmsEdDataSourceException(e.getErrorMessage(), e.getError());
            }
        }
        return myUserWalletIssuedDN;
    }

    /**
     * Same dispatch as getUserWalletIssuedDN: every mode other than dir goes to the Administrator.
     */
    public String getUserSubjectDN() throws EsmsEdDataSourceException {
        String mysubjectDN=null;
        if(m_useDirCorbaObject) {
            mysubjectDN = m_dirObject.getUserSubjectDN();
        } else {
            try {
                mysubjectDN = m_administrator.getUserSubjectDN();
            } catch (ClientException e) {
                throw new EsmsEdDataSourceException(e.getErrorMessage(), e.getError());
            }
        }
        return mysubjectDN;
    }

    /**
     * The Ed mode falls through to the Administrator too. The trace line carries commonName and
     * issuerDN but not the password.
     */
    public void createUserWallet(String commonName, String issuerDN, String passwd)
	throws EsmsEdDataSourceException
    {

        if(m_useDirCorbaObject) {
            m_dirObject.createUserWallet(commonName, issuerDN, passwd);
        } else {
            try {
                debug("createUserWallet get a wallet for "+commonName+" "+issuerDN);
                m_administrator.createUserWallet(commonName, issuerDN, passwd);
            } catch (ClientException e) {
                throw new EsmsEdDataSourceException(e.getErrorMessage(), e.getError());
            }
        }
    }

    /**
     * There is no CORBA path. Locally the wallet is created first because the stored value is the
     * Wallet wrapping that result. A failure of either step is logged and thrown as
     * EsmsEdDataSourceException, and the completion line is logged only on success.
     */
    public void createAndSaveDBWallet(String databaseDN,String adminContext,String dbUsername,String walletPassword, int authType, String authString)
	throws EsmsEdDataSourceException {
		if(m_useDirCorbaObject) {
			debug("No corba for DBWallet create..");
		}
		else {
			try {
                Wallet dbWallet = new Wallet(m_administrator.createLocalWallet(databaseDN,adminContext,authType,authString,walletPassword));
                m_administrator.setDatabaseEncryptedWallet(databaseDN,dbUsername,dbWallet,adminContext);
			}
			catch (ClientException e) {
			    debug("Exception caught from setEnterpriseUserEncryptedWalle");
			    throw new EsmsEdDataSourceException(e.getErrorMessage(), e.getErrorMessage(), e.getError());
			}
				debug("createAndSaveDBWallet: completed..");
		}
}				

    /**
     * The runtime type of ctx picks the field. An EsmsDirObject replaces m_dirObject, an
     * Administrator replaces m_administrator, and anything else, null included, is ignored. The
     * mode flags are not changed, so the object given has to match the mode chosen at
     * construction.
     */
    public void setServerObject(Object ctx)
    {
		if (ctx instanceof EsmsDirObject)
			m_dirObject=(EsmsDirObject)ctx;
		else if (ctx instanceof Administrator)
			m_administrator =(Administrator)ctx;
    }
	/**
	 * Asks the Administrator regardless of mode; with no Administrator set, this call fails with a
	 * NullPointerException.
	 */
	public boolean getUseRACA(){
		return m_administrator.getUseRACA();
	}
	/**
	 * Like getUseRACA, goes straight to the Administrator without looking at the mode flags.
	 */
	public boolean getLocalRootCAWRLs(){
		return m_administrator.getLocalRootCAWRLs();
	}
	/**
	 * Names whichever remote object is present, preferring m_dirObject. With neither present the
	 * call does nothing, and the flags are not consulted.
	 */
	public void setServerObjectName(String s)
	{
		if (m_dirObject!=null)
			m_dirObject.setName(s);
		else if (m_eObject!=null)
			m_eObject.setName(s);
	}

    /**
     * Returns null when neither remote object is present, which is the case in the local mode
     * unless a remote object was also supplied.
     */
    public String getServerObjectName()
    {
		String n=null;
		if (m_dirObject!=null)
			n=m_dirObject.getName();
		else if (m_eObject!=null)
			n=m_eObject.getName();
		return n;
    }

	/**
	 * The int is passed through unchanged, and an InitFailureException from the remote object
	 * propagates to the caller. With no remote object present nothing happens.
	 */
	public void serverObjectInitialize(int i) throws InitFailureException
	{
		if (m_dirObject!=null)
			m_dirObject.initialize(i);
		else if (m_eObject!=null)
			m_eObject.initialize(i);
	}


    /**
     * Stores the Login first, so initializeDirectoryAuth can reuse it, and then binds the
     * Administrator with it if setServerObject supplied one. Without an Administrator the Login is
     * only stored. Remote objects are not touched here, so call order matters: setServerObject
     * with the Administrator, then setLogin.
     */
    public void setLogin(Login l) throws EsmsEdDataSourceException
    {
		debug("setLogin: enter..");
        m_adminLogin=l;
		if (m_administrator != null)
		{
			try
			{
				debug("setLogin: initialize the local Administrator..");
				m_administrator.initializeDirectory(m_adminLogin);
			}
			catch (ClientException e)
			{
				throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
			}
		}
		else
		{
			debug("setLogin: no Administrator to initialize!");
		}
		debug("setLogin: initialize complete.");
    }

    /**
     * The value is cached before dispatch, so getSelectedAdministrationContext returns it even
     * when the Ed path throws unsupported or the Administrator rejects the context.
     */
    public void setSelectedAdministrationContext(String s) throws EsmsEdDataSourceException
    {
        m_selectedOracleAdminContext=s;
        if(m_useDirCorbaObject)
            m_dirObject.setSelectedAdministrationContext(s);
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("setSelectedAdministrationContext: unsupported!",0);
		else
		{
			try
			{
				m_administrator.setOracleAdministrationContext(s);
			}
			catch (ClientException e)
			{
				throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
			}
        }
    }

    /**
     * Returns the cached value only, without asking any backend.
     */
    public String getSelectedAdministrationContext()
    { return m_selectedOracleAdminContext; }


    /**
     * On the dir path a failure is printed and the same exception is rethrown. On the local path
     * the ClientException is printed and then wrapped. Ed mode throws unsupported.
     */
    public String[] getDirectoryServers() throws EsmsEdDataSourceException
    {
        String[] esmsDirectoryInfo = null;
		debug("getDirectoryServers: enter..");

        if (m_useDirCorbaObject)
        {
            try
            {
										debug("getDirectoryServers: passing call to backend..");
				esmsDirectoryInfo = m_dirObject.getDirectoryServers();
            }
            catch (EsmsEdDataSourceException ec)
            {
              ec.printStackTrace();
              throw ec;
            }
        }
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDirectoryServers: unsupported!",0);
		else
		{
			try
			{
				debug("getDirectoryServers: use local Administrator..");
				esmsDirectoryInfo = m_administrator.getDirectoryServers();
			}
			catch (ClientException e)
			{
				e.printStackTrace();
				throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
			}
		}
        return esmsDirectoryInfo;
    }


    /**
     * Also serves getOracleAdministrationContext as the fallback source of a context when the
     * Administrator has no default.
     */
    public String[] getNamingContexts() throws EsmsEdDataSourceException
    {
        String[] namingContexts= null;
        if (m_useDirCorbaObject)
            namingContexts = m_dirObject.getNamingContexts();
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getNamingContexts: unsupported!",0);
		else
		{
			try
			{
				namingContexts = m_administrator.getNamingContexts();
			}
			catch (ClientException e)
			{
				throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
			}
		}
        return namingContexts;
    }

    /**
     * The dir result goes through convertCorbaObject, which throws when that result is null; a
     * converted value of any other type leaves the result null. Locally, a null Vector is reported
     * with code 0, and that exception is not caught by the ClientException handler.
     */
    public CommonNameRec[] getOracleContexts() throws EsmsEdDataSourceException
    {
		CommonNameRec[] cnr=null;
		debug("getOracleContexts: enter..");

        if (m_useDirCorbaObject)
        {
			debug("getOracleContexts: call backend..");
            Object o = convertCorbaObject(m_dirObject.getOracleContexts());
			if ( o instanceof CommonNameRec[] )
				cnr=(CommonNameRec[])(o);
        }
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getOracleContexts: not supported!",0);
		else
		{
			try
			{
										debug("getOracleContexts: call local Administrator..");
				Vector vec=m_administrator.getOracleContexts();
	            if(vec == null)
    		        throw new EsmsEdDataSourceException("getOracleContexts: null user set retrieved!",0);

        	    // copyInto needs an array at least as long as the Vector, so for a Vector of three
        	    // contexts a three-element array is built and filled in order.
        	    cnr = new CommonNameRec[vec.size()];
            	vec.copyInto(cnr);
			}
			catch (ClientException e)
			{
								debug("getOracleContexts: "+e.getErrorMessage());
				throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
			}
		}
        return cnr;
    }

    /**
     * On the dir path, a result that does not convert to an OracleContext is reported with ctxDN
     * as the message and -1 as the code.
     */
    public OracleContext getOracleContext(String ctxDN) throws EsmsEdDataSourceException
    {
        OracleContext oc = null;
  		debug("getOracleContext: enter for "+ctxDN);
        if (m_useDirCorbaObject)
        {
           Object o = convertCorbaObject(m_dirObject.getOracleContext(ctxDN));
		   if (o instanceof OracleContext)
				oc = (OracleContext)(o);
		   else
				throw new EsmsEdDataSourceException(ctxDN,-1);			
        }
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getOracleContexts: not supported!",0);
		else
		{
			try
			{
				debug("getOracleContext: call local Administrator..");
                oc = m_administrator.getOracleContext(ctxDN);
            }
            catch(ClientException e)
            {
				debug("getOracleContext: "+e.toString());
                throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
            }
        }
		return oc;
	}

	/**
	 * Asks the Administrator whatever mode is set, and it cannot throw a wrapped exception because
	 * no ClientException is caught here.
	 */
	public boolean isContextVersion9Plus(String ctxDN)
	{
        	return m_administrator.isContextVersion9Plus(ctxDN);
	}

    /**
     * The Ed mode has no branch of its own and stores through the Administrator. On the dir path a
     * null oc makes convertCorbaObject throw; if conversion gives another type, null is sent to
     * the remote object.
     */
    public void setOracleContext(OracleContext oc, String ctxDN) throws EsmsEdDataSourceException
    {
		OracleContextCorbaRec ocr = null;

		if (m_useDirCorbaObject)
        {
            Object o = convertCorbaObject(oc);
			if (o instanceof OracleContextCorbaRec)
		        ocr=(OracleContextCorbaRec)(o);
			else
				debug("setOracleContext: failed to get Object..");
		    m_dirObject.setOracleContext(ocr,ctxDN);
		}
		else
		{
            try
            {
				debug("setOracleContext: use local Administrator..");
                m_administrator.setOracleContext(oc,ctxDN);
            }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }


	/**
	 * Does nothing in either remote mode; only the local Administrator is told the context user.
	 */
	public void setContextUserID(String contextName, String useridName)
		throws EsmsEdDataSourceException
	{
		if ((m_useEdCorbaObject) || (m_useDirCorbaObject))
			return;

        try
        {
            m_administrator.setContextUserID(contextName, useridName);
        }
        catch(ClientException e)
        { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
    }

    /**
     * On the dir path, AttrIdentifierCorbaRec[] comes back as AttributeIdentifier[] through
     * convertCorbaObject; any other converted type yields null.
     */
    public AttributeIdentifier[] getAttributeIdentifiers() throws EsmsEdDataSourceException
    {
		AttributeIdentifier[] aids = null;
        if (m_useDirCorbaObject)
        {

			Object o = convertCorbaObject(m_dirObject.getAttributeIdentifiers());
			if (o instanceof AttributeIdentifier[])
		        aids=(AttributeIdentifier[])(o);
		}
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getAttributeIdentifiers: unsupported!",0);
		else
		{
            try
            { aids = m_administrator.getAttributeIdentifiers(); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return aids;
    }
    
    /**
     * Unlike getAttributeIdentifiers, the local path calls getCustomAttributeIdentifiers and
     * passes 0.
     */
    public AttributeIdentifier[] getAdminContextAttributeIdentifiers() throws EsmsEdDataSourceException {
        AttributeIdentifier[] customAids = null;
        if (m_useDirCorbaObject) {
            Object o = convertCorbaObject(m_dirObject.getAdminContextAttributeIdentifiers());
            if (o instanceof AttributeIdentifier[])customAids = (AttributeIdentifier[])(o);
        } else if (m_useEdCorbaObject)
            throw new EsmsEdDataSourceException("getAttributeIdentifiers: unsupported!",0);
        else
        {
            try{ customAids = m_administrator.getCustomAttributeIdentifiers(0);}
            catch(ClientException e) { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
            }
        }
        return customAids;            
    }

    /**
     * attrName and mapping are forwarded unchanged to whichever of the dir or local backends runs;
     * Ed mode throws unsupported.
     */
    public String getDefaultAttributeSearchValue(String attrName, int mapping) throws EsmsEdDataSourceException    {
        Object o=null;
        String result=null;
        if (m_useDirCorbaObject) {
            result = m_dirObject.getDefaultAttributeSearchValue(  attrName,   mapping);
        }
        else if (m_useEdCorbaObject) throw new EsmsEdDataSourceException("getAttributeIdentifiers: unsupported!",0);
        else
        {
            try
            {
                result = m_administrator.getDefaultAttributeSearchValue(  attrName,   mapping); 
            }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
        return result;
    }
    
    /**
     * Locally the mappings come from Administrator.getMappings for the given context. The dir path
     * converts MappingCorbaRec[] to Mapping[], and any other converted type yields null.
     */
    public Mapping[] getUserSchemaMappings(String oracleContext) throws EsmsEdDataSourceException
    {
		Mapping[] maps = null;
        if (m_useDirCorbaObject)
        {
            Object o = convertCorbaObject(m_dirObject.getUserSchemaMappings(oracleContext));
			if (o instanceof Mapping[])
		        maps=(Mapping[])(o);
		}
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getUserSchemaMappings: unsupported!",0);
		else
		{
            try
            { maps = m_administrator.getMappings(oracleContext); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return maps;
    }

    /**
     * On the dir path, the filter attributes are converted the other way, from Attribute[] to
     * AttrCorbaRec[]. A null attrs array makes convertCorbaObject throw before any remote call.
     * The local path passes attrs, scope and strict straight to getAllObjectDNs.
     */
    public String[] getEntriesAtSearchBase(String oracleContext,
                                            Attribute[] attrs,boolean scope,
                                            boolean strict) throws EsmsEdDataSourceException
    {
        String[] es=null;
        if (m_useDirCorbaObject)
        {
            AttrCorbaRec[] acr = null;
			Object o=convertCorbaObject(attrs);
			if (o instanceof AttrCorbaRec[] )
				acr =(AttrCorbaRec[])(o);
            es = m_dirObject.getEntriesAtSearchBase(oracleContext,acr,scope,strict);
        }
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getEntriesAtSearchBase: unsupported!",0);
		else
		{
            try
            { es = m_administrator.getAllObjectDNs(oracleContext,attrs,scope,strict); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return es;
    }


    /**
     * dns is forwarded as is. The dir result is converted from CommonNameCorbaRec[] to
     * CommonNameRec[], and a null remote result makes the conversion throw.
     */
    public CommonNameRec[] getCommonNameRecs(String[] dns)
        throws EsmsEdDataSourceException
    {
        CommonNameRec[] cnrecs=null;

        if (m_useDirCorbaObject)
        {
			Object o=convertCorbaObject(m_dirObject.getCommonNameRecs(dns));
			if (o instanceof CommonNameRec[] )
			  cnrecs = (CommonNameRec[])(o);
		}
		else if (m_useEdCorbaObject)
		{
			throw new EsmsEdDataSourceException("getCommonNameRecs: unsupported!",0);
		}
		else
		{
            try
            { cnrecs = m_administrator.getCommonNameRecs(dns); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return cnrecs;
    }


    /**
     * Ed mode answers with the Ed object's directory base DN. Locally, a null or empty default
     * falls back to the first naming context: a default of "" with naming contexts {"dc=a","dc=b"}
     * gives "dc=a". With no naming contexts, the null or empty default itself is returned.
     */
    public String getOracleAdministrationContext() throws EsmsEdDataSourceException
    {
        String override=null;
		debug("getOracleAdministrationContext: enter..");
        if (m_useDirCorbaObject)
            override = m_dirObject.getOracleAdministrationContext();
		else if (m_useEdCorbaObject)
		{
			override = m_eObject.getDirectoryBaseDN();
		}
		else
		{
            try
            {
                override = m_administrator.getDefaultOracleAdministrationContext();
                if(override == null || override.length() <= 0) {
                    // getNamingContexts dispatches again, but this branch runs only when both
                    // flags are false, so it also reaches the Administrator.
                    String[] tmp = getNamingContexts();

                    if((tmp != null) && (tmp.length > 0)) {
                        override = tmp[0];
		    	debug("getOracleAdministrationContext:["+override+"]");
		    }
                    else
			debug("getOracleAdministrationContext: no naming ctxs!");
                }
		else
				debug("getOracleAdministrationContext: ["+override+"]");
            }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
        return override;
    }

    /**
     * The local path needs the selected administration context. When that context is null, a stack
     * trace is printed and null is returned without any exception. The Ed mode with a context set
     * also takes the local path.
     */
    public EsmsEdListCorbaRec getEnterpriseDomains() throws EsmsEdDataSourceException
    {
        EsmsEdListCorbaRec domains=null;
	if (m_useDirCorbaObject)
            domains = m_dirObject.getEnterpriseDomains();
	else if (m_selectedOracleAdminContext == null)
	{
		try
		    {
    		        throw new Exception("getEnterpriseDomains: null ctx!");
		    }
		    catch (Exception e)
		    {
			e.printStackTrace();
		    }
	}
        else
	{
            try
            {
                EnterpriseDomain[] eds=m_administrator.getEnterpriseDomains(m_selectedOracleAdminContext);
                // Each domain costs two more backend calls, one for trust and one for database
                // auth, both through this class's own dispatch. The domain's DN fills both the
                // name and the DN slots of the record.
                EsmsEdCorbaRec[] data=new EsmsEdCorbaRec[eds.length];
                for (int i=0; i<data.length; i++)
                {
                    String nm=eds[i].getDN();
                    String dn=eds[i].getDN();
                    String asString=eds[i].toString();
                    boolean trust=getEnterpriseDomainTrust(dn);
					String[] dblist=getEnterpriseDomainDBAuth(dn);
                    data[i]=new EsmsEdCorbaRec(nm,dn,asString,trust,dblist);
                }
                // The list record carries the administration context the domains were read from,
                // together with the per-domain records in the Administrator's order.
                domains = new EsmsEdListCorbaRec(m_selectedOracleAdminContext,data);
            }
            catch (ClientException e)
            {
                EsmsEdDataSourceException ee = new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
                // Error 106 additionally sets esms_hint to ESMS_NODATA on the wrapper; other codes
                // are wrapped without a hint being set here.
                if (e.getError() == 106)
                    ee.esms_hint = EsmsEnterpriseException.ESMS_NODATA;
                throw ee;
            }
        }
        return domains;
    }

    /**
     * In local mode, the Administrator lists the entries one level under the search base.
     */
    public String[] getEntries(String search_base) throws EsmsEdDataSourceException
    {
        String[] str=null;
        // The Ed path delegates here rather than throwing, unlike most of the lookups above.
        if (m_useDirCorbaObject)
            str = m_dirObject.getEntries(search_base);
        else if (m_useEdCorbaObject)
            str = m_eObject.getEntries(search_base);
        else
        {
            try
            { str = m_administrator.getAllObjectDNs(search_base,null,false,false); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
        return str;
    }

    /**
     * Ed mode returns null. The local branch runs only when an Administrator is set; otherwise
     * null is returned without an exception.
     */
    public Attribute[] getObjectAttributes(String objectDN)
        throws EsmsEdDataSourceException
    {
		Attribute[] ps=null;

		debug("getObjectAttributes: enter for "+objectDN);

        if (m_useDirCorbaObject)
		{
            AttrCorbaRec[] ret=m_dirObject.getObjectAttributes(objectDN);

			// A null remote result is returned as null before conversion, because
			// convertCorbaObject throws on null.
			if (ret != null )
			{
				debug("getObjectAttributes: count "+ret.length);
				Object o = convertCorbaObject(ret);
				if (o instanceof Attribute[])
					ps = (Attribute[])(o);
				else
					debug("getObjectAttributes: bad conversion!");
			}
			else
				debug("getObjectAttributes: no Attr Records found!");
		}
        else if (m_useEdCorbaObject)
		{
			ps=null;
        }
        else if (m_administrator != null)
        {
            try
            { ps=m_administrator.getObjectAttributes(objectDN); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return ps;
    }

    /**
     * Only the remote modes bind anonymously; with both flags false the call does nothing.
     */
    public void initializeDirectoryAnon(String dn) throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
		{
            m_dirObject.initializeDirectoryAnon(dn);
		}
		else if (m_useEdCorbaObject)
		{
			m_eObject.initializeDirectoryAnon(dn);
		}
    }

    /**
     * Every non-dir mode, Ed included, works on the Login stored by setLogin and throws with code
     * 0 if there is none. With a null logonRec the stored Login is reused as it is. Otherwise
     * host, port, user DN, password, base context and the mapped SSL level are copied into it
     * before the Administrator is bound.
     */
    public void initializeDirectoryAuth(EsmsLogonCorbaRec logonRec,
                                        boolean using_ssl,int auth_level,String walletLoc,String walletPasswd)
                                        throws EsmsEdDataSourceException
    {

		debug("initializeDirectoryAuth: enter..");

        if (m_useDirCorbaObject)
            m_dirObject.initializeDirectoryAuth(logonRec,using_ssl,auth_level,walletLoc,walletPasswd);
		else
		{
			if (m_adminLogin==null)
				throw new EsmsEdDataSourceException("initializeDirectoryAuth: no Login object!",0);
			else
			{
				if (logonRec!=null)
				{
        	        m_adminLogin.setHost(logonRec.host);
	                m_adminLogin.setPort(logonRec.port);
					m_adminLogin.setUserDN(logonRec.userDN);
					m_adminLogin.setPassword(logonRec.password);
					m_adminLogin.setContext(logonRec.baseContext);

					// The mapped level is set even when SSL is off, and an auth_level that matches
					// no known constant is stored as -1.
					int sslAuthLevel = getLoginAuthenticationType(auth_level);
					m_adminLogin.setSSLAuthenticationLevel(sslAuthLevel);

					// Wallet location and password are set only for SSL. Turning SSL off leaves
					// any wallet values from an earlier call in place on the Login.
					if (using_ssl)
					{
						debug("initializeDirectoryAuth: making SSL connection ["+auth_level+"] ["+walletLoc+"]..");
				        m_adminLogin.setSSLWalletLocation(walletLoc);
						m_adminLogin.setSSLWalletPassword(walletPasswd);
						m_adminLogin.setSSLEnabled(true);
					}
					else
						m_adminLogin.setSSLEnabled(false);
				}
		        try
		        {
					debug("initializeDirectoryAuth: initializeDirectory for ["+m_adminLogin.toString()+"]..");
		            // The Administrator is used here, so setServerObject must have supplied one
		            // before this call on any non-dir path.
		            m_administrator.initializeDirectory(m_adminLogin);
		        }
		        catch(ClientException e)
		        {
		            int  ei=e.getError();
		            throw new EsmsEdDataSourceException(e.getErrorMessage(),ei);
		        }
			}
        }
    }

	/**
	 * Translates each DirLogonRec SSL level constant to the Login constant of the same kind, so
	 * DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY becomes LOGIN_SSL_LEVEL_AUTH_TWO_WAY. A value matching
	 * none of the five gives -1, which the caller passes on unchecked.
	 */
	private int getLoginAuthenticationType(int auth_level)
	{
		int sslAuthLevel = -1;

		if (auth_level == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE)
			sslAuthLevel = Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE;
		else if (auth_level == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NONE)
			sslAuthLevel = Login.LOGIN_SSL_LEVEL_AUTH_NONE;
		else if (auth_level == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY)
			sslAuthLevel = Login.LOGIN_SSL_LEVEL_AUTH_ONE_WAY;
		else if (auth_level == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY)
			sslAuthLevel = Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY;
		else if (auth_level == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE)
			sslAuthLevel = Login.LOGIN_SSL_LEVEL_AUTH_NATIVE;
		return sslAuthLevel;
	}


    /**
     * The dir path sends the converted OptionsCorbaRec, or null when conversion gives another
     * type; a null options throws in convertCorbaObject. Locally, the Administrator's options are
     * reset from the given object. Here the Ed test comes second, so Ed mode throws unsupported.
     */
    public void setPreferredOptions(Options options)
        throws EsmsEdDataSourceException
    {
 		debug("setPreferredOptions: enter..");

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(options);
            OptionsCorbaRec rec=null;
            if(o instanceof OptionsCorbaRec) {
                rec=(OptionsCorbaRec)o;
            }
			else
			{
				debug("setPreferredOptions: failed to get Object..");
			}
            m_dirObject.setPreferredOptions(rec);
        }
        else if (!m_useEdCorbaObject)
        {
            try
            {
				debug("setPreferredOptions: use local Administrator..");
                m_administrator.resetOptions(options);
            }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		else
			throw new EsmsEdDataSourceException("setPreferredOptions: not supported!",0);
    }

    /**
     * The dir path forwards bCurrent and converts the returned OptionsCorbaRec to Options, leaving
     * null when the type does not match. Ed mode throws unsupported.
     */
    public Options getOptions(boolean bCurrent)
        throws EsmsEdDataSourceException
    {
        Options options=null;
 		debug("getOptions: enter ["+bCurrent+"]..");

        if (m_useDirCorbaObject)
        {
 			debug("getOptions: useDirCorbaObject..");
            Object o =convertCorbaObject(m_dirObject.getOptions(bCurrent));
			if (o instanceof Options)
                options=(Options)o;
			else
				debug("getOptions: no object converted!");
        }
        else if (!m_useEdCorbaObject)
        {
            try
            {
                // true selects the Administrator's current options, and false selects its
                // preferred ones.
                if(bCurrent) {
 					debug("getOptions: getCurrent..");
                    options = m_administrator.getCurrentOptions();
                } else {
                    options = m_administrator.getPreferredOptions();
 					debug("getOptions: getPreferred..");
                }
            }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		else
			throw new EsmsEdDataSourceException("getPreferredOptions: not supported!",0);
        return options;
    }

    /**
     * Only the dir and local backends answer; Ed mode throws unsupported with code 0.
     */
    public String getDefaultWalletLocation() throws EsmsEdDataSourceException
    {
		String wallet=null;
        if (m_useDirCorbaObject)
	        wallet=m_dirObject.getDefaultWalletLocation();
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDefaultWalletLocation: not supported!",0);
		else
		{
            try
            { wallet=m_administrator.getDefaultWalletLocation(); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
        return wallet;
    }

    public String getLdapUrl() throws EsmsEdDataSourceException
    {
		String ldapUrl=null;

        if (m_useDirCorbaObject)
	        ldapUrl = m_dirObject.getLdapUrl();
		else if (m_useEdCorbaObject)
			ldapUrl = m_eObject.getLdapUrl();

		return ldapUrl;
    }

    /**
     * Locally, the record is assembled from the Administrator's Login plus the administration
     * context from getOracleAdministrationContext. A null Login throws with code 0.
     */
    public EsmsLogonCorbaRec getLogon() throws EsmsEdDataSourceException
    {
		debug("getLogon: enter..");
        if (m_useDirCorbaObject)
		{
			debug("getLogon: pass to corba object..");
            return m_dirObject.getLogon();
		}
		else if (m_useEdCorbaObject)
		{
            Object o =convertCorbaObject(m_eObject.getLogon());
            EsmsLogonCorbaRec rec=null;
			if (o instanceof EsmsLogonCorbaRec)
                rec=(EsmsLogonCorbaRec)o;
			return rec;
		}
		else
		{
            try
            {
				debug("getLogon: get object from local Administrator..");
				Login l=null;
				l = m_administrator.getLoginAuthorization();

				if (l == null)
					throw new EsmsEdDataSourceException("getLogon: Administrator failure",0);

				// Host, port and user DN come from the display getters, while the password and the
				// SSL settings come from the plain getters.
				String host = l.getHostForDisplay();
				
				debug("getLogon: "+host);
                String portString = l.getPortForDisplay();
				debug("getLogon: "+portString);
                String userDN     = l.getUserDNForDisplay();
				debug("getLogon: "+userDN);
                String password   = l.getPassword();
				int ssl_auth_level = l.getSSLAuthenticationLevel();
				debug("getLogon: "+ssl_auth_level);
 				String ssl_wallet_location = l.getSSLWalletLocation();
				debug("getLogon: "+ssl_wallet_location);
                // Resolving the context may fall back to the first naming context, so building a
                // logon record can cost an extra directory lookup.
                String admincontext  = getOracleAdministrationContext();
				debug("getLogon: "+admincontext);
				debug("getLogon: build corba rec for return..");
                EsmsLogonCorbaRec rec = new EsmsLogonCorbaRec(host,portString,userDN,
											password,admincontext,ssl_auth_level,
											ssl_wallet_location);
								debug("getLogon: EsmsLogonCorbaRec ok..");
				return rec;
            }
            catch(ClientException e)
            {
				debug(e.toString());
                throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
            }
        }
    }

    /**
     * Ed mode is answered locally. A null Login from the Administrator is reported with -1;
     * otherwise the Login's own connected state is the answer.
     */
    public boolean isConnected()
        throws EsmsEdDataSourceException
    {
		boolean ok=false;
        if (m_useDirCorbaObject)
		{
            ok = m_dirObject.isConnected();
		}
		else
		{
		   try
		   {
			   debug("isConnected: ask local Administrator..");
			   Login l=m_administrator.getLoginAuthorization();
			   if (l == null)
					throw new EsmsEdDataSourceException("isConnected: lost handle to logon!",-1);
			   ok = l.connected();
		   }
			catch(ClientException e)
			{
				throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
			}
		}
        return ok;
    }

    /**
     * Locally this disconnects the Administrator; Ed mode throws unsupported instead of
     * disconnecting anything.
     */
    public void logout() throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.logout();
		else if (m_useEdCorbaObject)
		{
			throw new EsmsEdDataSourceException("logout: unsupported!",0);
		}
		else
		{
            try
            { m_administrator.disconnect(); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }

    /**
     * Ed mode takes the local path. Locally, a fresh User carrying only the DN, password and
     * wallet status is handed to resetEnterpriseUser.
     */
    public void resetDirectoryUser(String pw,boolean walletStatus,String dn)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
		{
            m_dirObject.resetDirectoryUser(pw,walletStatus,dn);
		}
		else
		{
            try
            {
                User user = new User();
                user.setDN(dn);
                user.setPassword(pw);
                user.setWalletStatus(walletStatus);
								debug("resetDirectoryUser: for user ["+user.getDN()+"]");
                m_administrator.resetEnterpriseUser(user);
            }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

    /**
     * The dir call carries neither uid nor sn. Locally, the User's DN is set from dn, cn and nvs
     * together, and then email, password, wallet status, user ID and surname are set before the
     * user is created. Ed mode takes the local path.
     */
    public void storeDirectoryUser(String cn,String[] nvs,String email,String pw,
                                    boolean walletStatus,String dn,String uid, String sn)
        throws EsmsEdDataSourceException
    {
		debug("storeDirectoryUser: enter..");
        if (m_useDirCorbaObject)
		{
			debug("storeDirectoryUser: call corba object..");
            m_dirObject.storeDirectoryUser(cn,nvs,email,pw,walletStatus,dn);
		}
		else
		{
            try
            {
                User user = new User();
                user.setDN(dn,cn,nvs);
                user.setEmail(email);
                user.setPassword(pw);
                user.setWalletStatus(walletStatus);
                user.setUserID(uid);
                user.setSurname(sn);
                m_administrator.createEnterpriseUser(user);
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

     /**
      * Surname and user ID start as cn and are replaced by nvs[2] and nvs[3] when those exist.
      */
     public void storeDirectoryUser(String cn,String[] nvs,String email,String pw,
                                    boolean walletStatus,String dn)throws EsmsEdDataSourceException{
         String sn=cn;
         String uid = cn;
        
         try {
             // The two assignments run in sequence, so a three-element nvs sets sn from nvs[2] but
             // leaves uid as cn. A null or shorter nvs leaves both as cn, because the exception is
             // swallowed.
             sn = nvs[2];
             uid = nvs[3];
         } catch(Exception e) {
             
         }
         storeDirectoryUser(cn,nvs,email,pw,walletStatus,dn,uid,sn);
         
     }


    /**
     * Locally, only the common name, DN and password from the record reach the new User. Ed mode
     * uses this local path.
     */
    public void addUser(EsmsUserCorbaRec rec) throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.addUser(rec);
		else
		{
            try
            {
                User user = new User();
                String input_DN = rec.dn;
                String input_Name = rec.commonName;
                String input_Password = rec.password;

                user.setName(input_Name);
                user.setDN(input_DN);
                user.setPassword(input_Password);

                m_administrator.createEnterpriseUser(user);
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

    /**
     * str is forwarded unchanged to whichever of the three backends the flags select.
     */
    public void removeUser(String str) throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
		{
            m_dirObject.removeUser(str);
		}
		else if (m_useEdCorbaObject)
		{
			m_eObject.removeUser(str);
		}
		else
		{
            try
            { m_administrator.removeEnterpriseUser(str); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

    /**
     * b1 and b2 are forwarded unchanged. On the local path a null Vector is reported with code 0,
     * and a filled one is copied into an array of the same size. Ed mode takes the local path.
     */
    public CommonNameRec[] getUsers(boolean b1,boolean b2, String[] str) throws EsmsEdDataSourceException
    {
        CommonNameRec[] cnrecs=null;
        if (m_useDirCorbaObject)
		{
			// On the dir path only, a null filter becomes a one-element array holding an empty
			// string before the remote call; the local path passes null through.
			if(str == null) {
				str = new String[1];
				str[0] = "";
			}
			Object o = convertCorbaObject(m_dirObject.getUsers(b1,b2,str));

			if (o instanceof CommonNameRec[])
				cnrecs= (CommonNameRec[])(o);
		}
		else
		{
            try
            {
                Vector vec = m_administrator.getEnterpriseUsers(b1,b2,str);
                if(vec == null) {
                    throw new EsmsEdDataSourceException("getUsers: null user set retrieved!",0);
                }
                CommonNameRec[] cnrecs2 = new CommonNameRec[vec.size()];
                vec.copyInto(cnrecs2);
                cnrecs=cnrecs2;
            }
            catch (ClientException e)
            {
                debug("getUsers: "+e.toString());
                throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
            }
		}
		return cnrecs;
    }

    /**
     * On the dir path the remote record is returned directly, with no conversion.
     */
    public EsmsUserCorbaRec getUserDetails(String dn)
        throws EsmsEdDataSourceException
    {
 		debug("getUserDetails::enter");
        EsmsUserCorbaRec rec=null;
        if (m_useDirCorbaObject)
		{
            return m_dirObject.getUserDetails(dn);
		}
		else if (m_useEdCorbaObject)
		{
	    	Object o = convertCorbaObject(m_eObject.getUserDetails(dn));
            if (o instanceof EsmsUserCorbaRec)
                rec = (EsmsUserCorbaRec)o;
		}
		else
		{
            try
            {
                // The record is built before the lookup, so the local path returns a non-null
                // record even when no user is found. In that case its fields keep their defaults;
                // otherwise name, DN, password, wallet status and email are copied in.
                rec = new EsmsUserCorbaRec();
                User user=m_administrator.getEnterpriseUserDetails(dn);


                if(user != null)
                {
                    rec.commonName=user.getName();
                    rec.dn=user.getDN();
                    rec.password=user.getPassword();
                    rec.walletStatus=user.getWalletStatus();
                    rec.email=user.getEmail();
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		return rec;
    }

    /**
     * Each of the three modes has its own branch; only the local one can raise a wrapped
     * ClientException.
     */
    public String getUserSearchBase() throws EsmsEdDataSourceException
    {
        String searchBase=null;

        if (m_useDirCorbaObject)
            searchBase = m_dirObject.getUserSearchBase();
		else if (m_useEdCorbaObject)
		{
			searchBase = m_eObject.getUserSearchBase();
		}
		else
		{
            try
            { searchBase = m_administrator.getEnterpriseUserSearchBase(); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		return searchBase;

    }
    /**
     * Same shape as getOracleContexts: dir results are converted, a local Vector is copied into an
     * exact-size array, and a null Vector is reported with code 0.
     */
    public CommonNameRec[] getContextUserSearchBases(String contextname)
        throws EsmsEdDataSourceException
    {
        CommonNameRec[] cnrecs=null;
  		debug("getContextUserSearchBases: enter..");
        if (m_useDirCorbaObject)
        {
            debug("getContextUserSearchBases: call backend..");
            Object o= convertCorbaObject(m_dirObject.getContextUserSearchBases(contextname));
            if(o instanceof CommonNameRec[] )
                cnrecs=(CommonNameRec[])(o);
        }
        else if (m_useEdCorbaObject)
            throw new EsmsEdDataSourceException("getContextUserSearchBases: not supported!",0);
        else
        {
            try
            {
		                debug("getContextUserSearchBases: call local Administrator..");
                Vector vec=m_administrator.getContextUserSearchBases(contextname);
                if(vec == null)
                    throw new EsmsEdDataSourceException("getContextUserSearchBases: null user set retrieved!",0);
                        
                cnrecs = new CommonNameRec[vec.size()];
                vec.copyInto(cnrecs);
            }
            catch (ClientException e)
            {
                                debug("getContextUserSearchBases: "+e.toString());
                throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError());
            }
        }
        return cnrecs;
    }


    /**
     * dn is forwarded to whichever of the three backends the flags select.
     */
    public void setUserSearchBase(String dn)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
		{
            m_dirObject.setUserSearchBase(dn);
		}
		else if (m_useEdCorbaObject)
		{
			m_eObject.setUserSearchBase(dn);
		}
		else
		{
            try
            { m_administrator.setEnterpriseUserSearchBase(dn); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

    /**
     * Called once per domain by getEnterpriseDomains on the local path, so its cost repeats for
     * every domain listed.
     */
    public boolean getEnterpriseDomainTrust(String dn)
        throws EsmsEdDataSourceException
    {
        boolean trust=false;
        if (m_useDirCorbaObject)
	        trust = m_dirObject.getEnterpriseDomainTrust(dn);
		else if (m_useEdCorbaObject)
		{
			trust = m_eObject.getEnterpriseDomainTrust(dn);
		}
		else
		{
            try
            { trust = m_administrator.getEnterpriseDomainTrust(dn); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		return trust;
    }
    
    /**
     * isESMVersion10 and getSchemaVersion always go to the Administrator, whatever the mode.
     */
    public boolean isESMVersion10(){
        return m_administrator.isESMVersion10();
    }
    public int getSchemaVersion(Attribute[] myAttrs){
        return  m_administrator.getSchemaVersion(myAttrs);
    }
    
    /**
     * Also called once per domain by getEnterpriseDomains; the array it returns becomes that
     * domain's database list in the record.
     */
    public String[] getEnterpriseDomainDBAuth(String dn) throws EsmsEdDataSourceException
	{
		String[] str=null;

        if (m_useDirCorbaObject)
	        str = m_dirObject.getEnterpriseDomainDBAuth(dn);
        else if (m_useEdCorbaObject)
			str = m_eObject.getEnterpriseDomainDBAuth(dn);
        else
		{
            try
            { str = m_administrator.getEnterpriseDomainDBAuth(dn); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
        return str;
    }

	/**
	 * Locally, this looks up the domains of the database under the selected administration context
	 * and takes the first one's name.
	 */
	public String getDBEnterpriseDomain(String dn) throws EsmsEdDataSourceException
	{
		String edomain=null;
        if (m_useDirCorbaObject)
			edomain = m_dirObject.getDBEnterpriseDomain(dn);
		else if (m_useEdCorbaObject)
			edomain = m_eObject.getDBEnterpriseDomain(dn);
		else
		{
			try
	  		{
	    		EnterpriseDomain[] dom=m_administrator.getEnterpriseDatabaseEnterpriseDomains(m_selectedOracleAdminContext,dn);
				if (dom != null)
				{
					// A null or empty domain list leaves the result null, and with several domains
					// only the first is reported.
					if (dom.length > 0)
			    		edomain=dom[0].getName();
				}
	  		}
	  		catch (ClientException e)
	  		{ throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		return edomain;
	}

	public String getEnterpriseUsersEnterpriseRole() throws EsmsEdDataSourceException
	{
		String euserERole=null;
		if (m_useDirCorbaObject)
		{
		}
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getEnterpriseDomainUsers: unsupported!",0);
		else
		{
			try
	  		{
	    		euserERole=m_administrator.getEnterpriseUsersEnterpriseRole();
	  		}
	  		catch (ClientException e)
	  		{ throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		return euserERole;
	}

    /**
     * Ed mode goes local. A null roles array from the Administrator would fail on its length.
     */
    public EsmsErCorbaRec[] getEnterpriseDomainRoles(String ed_DN)
        throws EsmsEdDataSourceException
    {
        EsmsErCorbaRec[] recs=null;
        if (m_useDirCorbaObject)
            recs = m_dirObject.getEnterpriseDomainRoles(ed_DN);
        else
        {
            try
            {
                EnterpriseRole[] ers=m_administrator.getEnterpriseRoles(ed_DN);
                recs=new EsmsErCorbaRec[ers.length];
                for (int i=0; i<recs.length; i++)
                {
                    String r_DN=ers[i].getDN();
                    // The DN fills both the first and the second slot, and the third holds the
                    // role's toString text.
                    String name=ers[i].getDN();
                    String toString=ers[i].toString();

									debug("getEnterpriseDomainRoles: got ["+toString+"]..");

                    recs[i]=new EsmsErCorbaRec(r_DN,name,toString);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
    }




    /**
     * Locally, directRolesOnly true asks for the user's own roles in the domain. False returns
     * every role of the domain through getEnterpriseDomainRoles, without filtering by user.
     */
    public EsmsErCorbaRec[] getUserEnterpriseRoles(String userDN,String ed_DN,
                                                    boolean directRolesOnly)
        throws EsmsEdDataSourceException
    {
        EsmsErCorbaRec[] recs=null;

				debug("getUserEnterpriseRoles: "+directRolesOnly+" on domain "+ed_DN);
        if (m_useDirCorbaObject)
		{
            recs=m_dirObject.getEnterpriseUserRoles(userDN,ed_DN,directRolesOnly);
		}
        else if (directRolesOnly)
        {
            try
            {
                EnterpriseRole erole[] = m_administrator.getEnterpriseUserEnterpriseRoles(ed_DN,
                                                                                            userDN);
                // An empty or null assignment is not an empty result: it throws with the domain DN
                // as the message and ESMS_NODATA as the code.
                if (erole == null || erole.length <= 0)
                {

									debug("getUserEnterpriseRoles: empty assignment.");
                    throw new EsmsEdDataSourceException(ed_DN,EsmsEnterpriseException.ESMS_NODATA);
                }
                EsmsErCorbaRec[] eroleArray = new EsmsErCorbaRec[erole.length];

                // Direct-role records hold the DN twice and then the role name, unlike
                // getEnterpriseDomainRoles, which puts the toString text third.
                for( int i = 0; i < eroleArray.length; i++ ) {
                    String r_DN = erole[i].getDN();
                    String name = erole[i].getName();

                    eroleArray[i] = new EsmsErCorbaRec(r_DN,r_DN,name);
                }
                recs=eroleArray;
            }
            catch (ClientException e)
            {
                String eString = e.getErrorMessage();

				debug("getUserEnterpriseRoles: "+eString);
                int ci= e.getError();
                throw new EsmsEdDataSourceException(eString,ci);
            }
        }
        else
            recs=getEnterpriseDomainRoles(ed_DN);

        return recs;
    }

    public EsmsErCorbaRec[] getDBEnterpriseRoles(String db_DN)
        throws EsmsEdDataSourceException
    {
        EsmsErCorbaRec[] recs=null;

        if (m_useDirCorbaObject)
            recs = m_dirObject.getDBEnterpriseRoles(db_DN);
		else if (m_useEdCorbaObject)
		{
			Object o = convertCorbaObject(m_eObject.getDBEnterpriseRoles(db_DN));
			if (o instanceof EsmsErCorbaRec[])
				recs=(EsmsErCorbaRec[])(o);
		}
        return recs;
    }



    /**
     * Ed mode is handled locally; the domain list is forwarded unchanged to the selected backend.
     */
    public void createContextAccessableDomains(String ctxName,String[] domains)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
		{
            m_dirObject.createContextAccessableDomains(ctxName,domains);
		}
		else
		{
            try
            { m_administrator.createContextAccessableDomains(ctxName,domains); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }


    public void removeContextAccessableDomains(String ctxName,String[] domains)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeContextAccessableDomains(ctxName,domains);
		else
		{
            try
            { m_administrator.removeContextAccessableDomains(ctxName,domains); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	/**
	 * Ed mode is handled locally; ctxName and the flag are forwarded unchanged.
	 */
	public void setPasswordRestrictedUsers(String ctxName,boolean restrictedPasswordUsers)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.setPasswordRestrictedUsers(ctxName,restrictedPasswordUsers);
		else
		{
            try
            { m_administrator.setPasswordRestrictedUsers(ctxName,restrictedPasswordUsers); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public boolean passwordRestrictedUsers(String ctxName)
        throws EsmsEdDataSourceException{

            boolean restrictedPasswordUsers=false;
        if (m_useDirCorbaObject)
			restrictedPasswordUsers = m_dirObject.passwordRestrictedUsers(ctxName);
		else
		{
            try
            { restrictedPasswordUsers = m_administrator.passwordRestrictedUsers(ctxName); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
            
        return restrictedPasswordUsers;
            
    }
    /**
     * Local results are returned as the Administrator gives them, while dir results are converted
     * from CommonNameCorbaRec[].
     */
    public CommonNameRec[] getContextAccessableDomains(String ctxName)
        throws EsmsEdDataSourceException
    {
        CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getContextAccessableDomains(ctxName));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else
        {
            try
            { recs = m_administrator.getContextAccessableDomains(ctxName); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
    }

	/**
	 * Unlike the administrator lookups that follow, Ed mode is not rejected here and goes to the
	 * Administrator.
	 */
	public CommonNameRec[] getFullContextAdministrators(String ctxDN)
		throws EsmsEdDataSourceException
	{
		 CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getFullContextAdministrators(ctxDN));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else
        {
            try
            { recs = m_administrator.getFullContextAdministrators(ctxDN); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}


	/**
	 * This and the lookups below share one shape: dir results are converted to CommonNameRec[], Ed
	 * mode throws unsupported with code 0, and the local path returns the Administrator's array.
	 */
	public CommonNameRec[] getUserAdministrators(String ctxDN)
		throws EsmsEdDataSourceException
	{
		 CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getUserAdministrators(ctxDN));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getFullContextAdministrators: not supported!",0);
		else
		{
            try
            { recs = m_administrator.getUserAdministrators(ctxDN); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}


	public CommonNameRec[] getNetAdministrators(String ctxDN)
		throws EsmsEdDataSourceException
	{
		 CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getNetAdministrators(ctxDN));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getFullContextAdministrators: not supported!",0);
		else
		{
            try
            { recs = m_administrator.getNetAdministrators(ctxDN); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}

	public CommonNameRec[] getDBSecurityAdministrators(String ctxDN)
		throws EsmsEdDataSourceException
	{
		 CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getDBSecurityAdministrators(ctxDN));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDBSecurityAdministrators: not supported!",0);
		else
		{
            try
            { recs = m_administrator.getDBSecurityAdministrators(ctxDN); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}

	public CommonNameRec[] getDBInstallAdministrators(String ctxDN)
		throws EsmsEdDataSourceException
	{
		 CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getDBInstallAdministrators(ctxDN));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDBInstallAdministrators: not supported!",0);
		else
		{
            try
            { recs = m_administrator.getDBInstallAdministrators(ctxDN); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}

	public CommonNameRec[] getDBAdministrators(String ctxDN)
		throws EsmsEdDataSourceException
	{
		 CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getDBAdministrators(ctxDN));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDBAdministrators: not supported!",0);
		else
		{
            try
            { recs = m_administrator.getDBAdministrators(ctxDN); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}

	/**
	 * Both the conversion outcome on the dir path and the local result are traced.
	 */
	public CommonNameRec[] getEnterpriseDomainAdministrators(String dn)
		throws EsmsEdDataSourceException
	{
		 CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
			Object o=convertCorbaObject(m_dirObject.getEnterpriseDomainAdministrators(dn));
            if(o instanceof CommonNameRec[] )
			{
				debug("getEnterpriseDomainAdministrators: convert from corba");
                recs = (CommonNameRec[])( o);
			}
			else
				debug("getEnterpriseDomainAdministrators: bad object!");
        }
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getEnterpriseDomainAdministrators: not supported!",0);
		else
		{
            try
            {
				debug("getEnterpriseDomainAdministrators: local Administrator..");
				recs = m_administrator.getEnterpriseDomainAdministrators(dn);
				// A null local result is returned as null; it is only traced, not reported.
				if (recs == null)
					debug("getEnterpriseDomainAdministrators: null set!");
				else
					debug("getEnterpriseDomainAdministrators: done ok");
			}
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}

	public CommonNameRec[] getAuthorizedUsers(String ctxDN)
		throws EsmsEdDataSourceException
	{
		CommonNameRec[] recs=null;

        if (m_useDirCorbaObject)
        {
            Object o=convertCorbaObject(m_dirObject.getAuthorizedUsers(ctxDN));
            if(o instanceof CommonNameRec[] )
                recs = (CommonNameRec[])( o);
        }
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getAuthorizedUsers: not supported!",0);
		else
		{
            try
            { recs = m_administrator.getAuthorizedUsers(ctxDN); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
	}


    /**
     * Rejects every call with code 0, whatever the mode.
     */
    public EsmsEuCorbaRec[] getEnterpriseDomainUsers(String ed_DN)
        throws EsmsEdDataSourceException
    {
		throw new EsmsEdDataSourceException("getEnterpriseDomainUsers: unsupported!",0);
    }

    /**
     * Locally only the role DN is passed to the Administrator; ed_DN is not used.
     */
    public EsmsEuCorbaRec[] getEnterpriseRoleUsers(String er_DN,String ed_DN)
        throws EsmsEdDataSourceException
    {
        EsmsEuCorbaRec[] recs=null;

        if (m_useDirCorbaObject)
		{
			debug("getEnterpriseRoleUsers: backend query erole "+er_DN);
            recs = m_dirObject.getEnterpriseRoleUsers(er_DN,ed_DN);
		}
		else if (m_useEdCorbaObject)
		{
			Object o =convertCorbaObject(m_eObject.getEnterpriseRoleUsers(er_DN,ed_DN));
			if (o instanceof EsmsEuCorbaRec[])
				recs=(EsmsEuCorbaRec[])(o);
		}
		else
		{
            try
            {
                debug("getEnterpriseRoleUsers: use local Administrator..");

                CommonNameRec[] erusers=m_administrator.getEnterpriseRoleEnterpriseUsers(er_DN);
                // Each user entry becomes a record holding its DN twice and then its name.
                recs=new EsmsEuCorbaRec[erusers.length];

				debug("getEnterpriseRoleUsers: got "+recs.length+" entries..");
                for (int i=0; i<recs.length; i++)
                {
                    String eu_DN = erusers[i].getDN();
                    String name  = erusers[i].getName();
                    recs[i]=new EsmsEuCorbaRec(eu_DN,eu_DN,name);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return recs;
    }


    /**
     * Ed mode goes local. Each database becomes a record of name, name, DN, in the Administrator's
     * order.
     */
    public EsmsDbCorbaRec[] getEnterpriseDBs(String ctx_DN)
        throws EsmsEdDataSourceException
    {
		EsmsDbCorbaRec[] dbs=null;
        if (m_useDirCorbaObject)
		{
	        dbs = m_dirObject.getEnterpriseDBs(ctx_DN);
		}
		else
		{
            try
            {
                EnterpriseDatabase[] edata=m_administrator.getEnterpriseDatabases(ctx_DN);
                dbs=new EsmsDbCorbaRec[edata.length];
                for (int i=0; i<dbs.length; i++)
                {
                    dbs[i]=new EsmsDbCorbaRec(edata[i].getName(),edata[i].getName(),edata[i].getDN());
                }
            }
            catch (ClientException e)
			{ throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
		return dbs;
	}

    /**
     * Same record layout as getEnterpriseDBs, limited to the databases of the given domain.
     */
    public EsmsDbCorbaRec[] getEnterpriseDomainDBs(String ed_DN)
        throws EsmsEdDataSourceException
    {
        EsmsDbCorbaRec[] dbs=null;
        if (m_useDirCorbaObject)
            dbs = m_dirObject.getEnterpriseDomainDBs(ed_DN);
		else if (m_useEdCorbaObject)
		{
            Object o=convertCorbaObject(m_eObject.getEnterpriseDomainDBs(ed_DN));
			if (o instanceof EsmsDbCorbaRec[] )
				dbs=(EsmsDbCorbaRec[])(o);
		}
		else
		{
            try
            {
                EnterpriseDatabase[] edata=m_administrator.getEnterpriseDomainEnterpriseDatabases(ed_DN);
                dbs=new EsmsDbCorbaRec[edata.length];
                for (int i=0; i<dbs.length; i++)
                {
                    dbs[i]=new EsmsDbCorbaRec(edata[i].getName(),edata[i].getName(),edata[i].getDN());
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return dbs;
    }

    /**
     * Locally ed_DN is not used: the result is every database under the selected administration
     * context, taken from getEnterpriseDBs.
     */
    public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String ed_DN)
        throws EsmsEdDataSourceException
    {
        EsmsDbCorbaRec[] dbs=null;
	    if (m_useDirCorbaObject)
			dbs = m_dirObject.getNonEnterpriseDomainDBs(ed_DN);
		else if (m_useEdCorbaObject)
		{
			Object o=convertCorbaObject(m_eObject.getNonEnterpriseDomainDBs(ed_DN));
			if (o instanceof EsmsDbCorbaRec[] )
				dbs=(EsmsDbCorbaRec[])(o);
		}
		else
        {
			dbs=getEnterpriseDBs(m_selectedOracleAdminContext);
        }

        return dbs;
    }

    /**
     * The local mode throws unsupported with code 0; only the remote objects answer.
     */
    public EsmsDbCorbaRec[] getEnterpriseRoleDBs(String er_DN)
        throws EsmsEdDataSourceException
    {
        EsmsDbCorbaRec[] dbs=null;

        if (m_useDirCorbaObject)
            dbs = m_dirObject.getEnterpriseRoleDBs(er_DN);
		else if (m_useEdCorbaObject)
		{
			Object o=convertCorbaObject(m_eObject.getEnterpriseRoleDBs(er_DN));
			if (o instanceof EsmsDbCorbaRec[] )
				dbs=(EsmsDbCorbaRec[])(o);
		}
        else
			throw new EsmsEdDataSourceException("getEnterpriseRoleDBs: unspoorted!",0);

        return dbs;
    }

    public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String er_DN)
        throws EsmsEdDataSourceException
    {
        EsmsDbCorbaRec[] dbs=null;

        if (m_useDirCorbaObject)
            dbs = m_dirObject.getNonEnterpriseRoleDBs(er_DN);
		else if (m_useEdCorbaObject)
		{
			Object o=convertCorbaObject(m_eObject.getNonEnterpriseRoleDBs(er_DN));
			if (o instanceof EsmsDbCorbaRec[] )
				dbs=(EsmsDbCorbaRec[])(o);
		}
        else
			throw new EsmsEdDataSourceException("getNonEnterpriseRoleDBs: unspoorted!",0);

        return dbs;
    }

    /**
     * On the local path, ClientException is wrapped, and any other exception is printed and
     * rethrown as EsmsEdDataSourceException with -1.
     */
    public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String er_DN)
        throws EsmsEdDataSourceException
    {
        EsmsErGRCorbaRec[] grs=null;

        if (m_useDirCorbaObject)
            grs=m_dirObject.getEnterpriseRoleGRs(er_DN);
        else
        {
            try
            {
                GlobalRole[] gr =  m_administrator.getEnterpriseRoleGlobalRoles(er_DN);
                // Each GlobalRole becomes a record of role name and then database DN, the reverse
                // of the argument order used to build GlobalRole in getGlobalRoleObjects.
                grs=new EsmsErGRCorbaRec[gr.length];
                for (int i=0; i<grs.length; i++)
                {
                    String rolename=gr[i].getRoleName();
                    String dblink=gr[i].getDatabaseDN();
                    grs[i]=new EsmsErGRCorbaRec(rolename,dblink);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
	    	catch (Exception e)
            {
                e.printStackTrace();
                throw new EsmsEdDataSourceException(e.toString(),-1);
            }
        }

        return grs;
    }


    /**
     * Ed mode goes local. A null rolePairs makes the local path do nothing, and each row is read
     * as role name then database link.
     */
    public void storeEnterpriseRoleGRs(String er_DN,String[][] rolePairs)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.storeEnterpriseRoleGRs(er_DN,rolePairs);
        else if (rolePairs != null)
        {
            try
            {
                int sz1      = rolePairs.length;
                GlobalRole[] grs = getGlobalRoleObjects(rolePairs);
                m_administrator.createEnterpriseRoleGlobalRoles(er_DN,grs);
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }

    /**
     * rolePairs must be non-null, and each row must hold at least two entries: the role name at
     * index 0 and the database link at index 1. The GlobalRole is built with them in the order
     * link, name. A shorter row throws ArrayIndexOutOfBoundsException.
     */
    private GlobalRole[] getGlobalRoleObjects(String[][] rolePairs)
    {
        GlobalRole[] grs=null;
		int sz1 = rolePairs.length;
		grs = new GlobalRole[sz1];
        for (int i=0; i<sz1; i++)
        {
            String rolename= rolePairs[i][0];
            String dblink  = rolePairs[i][1];

            GlobalRole gr = new GlobalRole(dblink,rolename);
			debug("getGlobalRoleObjects: ["+gr.toString()+"]");
            grs[i] = gr;
        }
        return grs;
    }

    /**
     * Unlike storeEnterpriseRoleGRs, Ed mode has its own branch here. The local path ignores a
     * null rolePairs.
     */
    public void removeEnterpriseRoleGRs(String er_DN,String[][] rolePairs)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseRoleGRs(er_DN,rolePairs);
		else if (m_useEdCorbaObject)
		{
			m_eObject.removeEnterpriseRoleGRs(er_DN,rolePairs);
		}
		else if (rolePairs != null)
		{
            try
            {
                GlobalRole[] grs=getGlobalRoleObjects(rolePairs);
                m_administrator.removeEnterpriseRoleGlobalRoles(er_DN,grs);
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }

    /**
     * Locally, the DN is read from the EnterpriseDomain after createEnterpriseDomain returns.
     */
    public String storeEnterpriseDomain(String nm,String ctx_DN)
        throws EsmsEdDataSourceException
    {
        String ed_dn=null;
        if (m_useDirCorbaObject)
			ed_dn = m_dirObject.storeEnterpriseDomain(nm,ctx_DN);
		else if (m_useEdCorbaObject)
		{
			ed_dn = m_eObject.storeEnterpriseDomain(nm,ctx_DN);
		}
		else
		{
            try
            {
                EnterpriseDomain  ed = new EnterpriseDomain();
                ed.setName(nm);
                ed.setContext(ctx_DN);
                m_administrator.createEnterpriseDomain(ed);
                ed_dn = ed.getDN();
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		return ed_dn;
    }


    /**
     * Locally, the DN is built from ctx_DN and nm before creation and read back afterwards. Ed
     * mode throws unsupported.
     */
    public String storeEnterpriseDatabase(String nm,String ctx_DN)
        throws EsmsEdDataSourceException
    {
    	String db_DN=null;
		if (!m_useDirCorbaObject)
		{
			if (m_useEdCorbaObject)
	   		throw new EsmsEdDataSourceException("storeEnterpriseDatabase: not supported!",0);
	        else
    	    {
    			try
    			{
			        EnterpriseDatabase db = new EnterpriseDatabase();
        			db.setName(nm);
		        	db.setDN(ctx_DN, nm);
    			    m_administrator.createEnterpriseDatabase(db);
		    	    db_DN=db.getDN();
    			}
	    		catch (ClientException e)
	    		{ throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
	    	}
	    }
		return db_DN;
    }


	
    /**
     * mapping_set must be non-null, because its toString is traced before either path runs.
     * Locally the whole set goes to updateMappings in one call.
     */
    public void storeUserSchemaMapping(String oracleContext,MappingSet mapping_set)
        throws EsmsEdDataSourceException
    {
	debug("storeUserSchemaMapping: "+oracleContext+"["+mapping_set.toString()+"]");
        if (m_useDirCorbaObject)
        {
			/* If this is a Corba object, we have to convert the Mapping to a MappingCorbaRec */
			Object o=convertCorbaObject(mapping_set);
			// A conversion failure throws with oracleContext as the message and -1. Anything
			// thrown by the remote store below is logged and rethrown as
			// EsmsEdDataSourceException.
			MappingSetCorbaRec rec=null;
			if (o instanceof MappingSetCorbaRec)
            	rec=(MappingSetCorbaRec)(o);
			else
			{
				throw new EsmsEdDataSourceException(oracleContext,-1);
			}
			if (rec != null)
			{
				// The remote store runs only when both the original set and the new set are
				// present.
				if (rec.originalSet != null && rec.newSet != null)
				{
			 		try
					{
						m_dirObject.storeUserSchemaMapping(oracleContext,rec);
					}
					catch (Throwable e)
					{
						debug("storeUserSchemaMapping: failure! "+e.toString());
						e.printStackTrace();
						// A remote EsmsEdDataSourceException keeps its own code; any other
						// Throwable, Errors included, is reported with code -1.
						if (e instanceof EsmsEdDataSourceException)
							throw (EsmsEdDataSourceException)e;
						throw new EsmsEdDataSourceException(e.toString(),-1);
					}
        		}
			}
        }
		else
		{
			try
			{
				debug("storeUserSchemaMapping: invoke local admin..");
            	m_administrator.updateMappings(mapping_set);
			}
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }


    /**
     * The domain DN and database DN list are forwarded unchanged to whichever backend the flags
     * select.
     */
    public void storeEnterpriseDomainDBs(String dn,String[] dbdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseDomainDBs(dn,dbdns);
		else if (m_useEdCorbaObject)
		{
		    m_eObject.storeEnterpriseDomainDBs(dn,dbdns);
		}
		else
		{
            try
            { m_administrator.createEnterpriseDomainEnterpriseDatabases(dn,dbdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }


    public void storeEnterpriseDomainTrust(String dn,boolean trust)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseDomainTrust(dn,trust);
        else if (m_useEdCorbaObject)
		{
			m_eObject.storeEnterpriseDomainTrust(dn,trust);
		}
		else
		{
            try
            { m_administrator.setEnterpriseDomainTrust(dn,trust); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

    public void storeEnterpriseDomainDBAuth(String dn,String[] dbs)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseDomainDBAuth(dn,dbs);
		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseDomainDBAuth(dn,dbs);
		else
		{
            try
            { m_administrator.setEnterpriseDomainDBAuth(dn,dbs); }
            catch(ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }




    public void removeEnterpriseDomainDBs(String dn,String[] dbdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseDomainDBs(dn,dbdns);
		else if (m_useEdCorbaObject)
			m_eObject.removeEnterpriseDomainDBs(dn,dbdns);
		else
		{
            try
            { m_administrator.removeEnterpriseDomainEnterpriseDatabases(dn,dbdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }



    /**
     * Locally, the role DN is built from dn and nm and read back after creation.
     */
    public String storeEnterpriseRole(String nm,String dn)
        throws EsmsEdDataSourceException
    {
        String er_dn=null;
        if (m_useDirCorbaObject)
            m_dirObject.storeEnterpriseRole(nm,dn);
        else if (m_useEdCorbaObject)
		{
			m_eObject.storeEnterpriseRole(nm,dn);
		}
        else
        {
            try
            {
                EnterpriseRole er = new EnterpriseRole();
                er.setName(nm);
                er.setDN(dn,nm);
                m_administrator.createEnterpriseRole(er);
                er_dn=er.getDN();
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
        return er_dn;
    }





    /**
     * The local mode throws unsupported, so only the remote objects store role databases.
     */
    public void storeEnterpriseRoleDBs(String dn,String[] dbdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.storeEnterpriseRoleDBs(dn,dbdns);
		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseRoleDBs(dn,dbdns);
        else
			throw new EsmsEdDataSourceException("storeEnterpriseRoleDBs: unsupported!",0);

    }


    public void removeEnterpriseRoleDBs(String dn,String[] dbdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseRoleDBs(dn,dbdns);
		else if (m_useEdCorbaObject)
			m_eObject.removeEnterpriseRoleDBs(dn,dbdns);
        else
			throw new EsmsEdDataSourceException("removeEnterpriseRoleDBs: unsupported!",0);
    }





    /**
     * Locally, the whole user DN list is assigned to the role in a single call. Ed mode throws
     * unsupported.
     */
    public void storeEnterpriseRoleUsers(String dn,String[] dbdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.storeEnterpriseRoleUsers(dn,dbdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("storeEnterpriseRoleUsers: unsupported!",0);
		else
		{
            try
            { m_administrator.assignEnterpriseRoleEnterpriseUsers(dn,dbdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }


    public void removeEnterpriseRoleUsers(String dn,String[] dbdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseRoleUsers(dn,dbdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeEnterpriseRoleUsers: unsupported!",0);
		else
		{
            try
            { m_administrator.revokeEnterpriseRoleEnterpriseUsers(dn,dbdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }




    /**
     * Locally dn is not used. Each user DN becomes a new User carrying only that DN, and the users
     * are created one at a time. A null list throws with code 0.
     */
    public void storeEnterpriseUsers(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.storeEnterpriseUsers(dn,userdns);
		else if (m_useEdCorbaObject)
		{
			m_eObject.storeEnterpriseUsers(dn,userdns);
		}
        else
        {
            try
            {
                if (userdns == null)
			    throw new EsmsEdDataSourceException("storeEnterpriseUsers: null user list!",0);

                // A failure part way through stops the loop and leaves the earlier users already
                // created.
                for (int i=0; i<userdns.length; i++)
                {
                    User u = new User();
                    u.setDN(userdns[i]);
                    m_administrator.createEnterpriseUser(u);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }


    /**
     * The user DN list is forwarded unchanged to whichever backend the flags select.
     */
    public void storeEnterpriseDomainUsers(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.storeEnterpriseDomainUsers(dn,userdns);
		else if (m_useEdCorbaObject)
		{
			m_eObject.storeEnterpriseDomainUsers(dn,userdns);
		}
        else
        {
            try
            { m_administrator.createEnterpriseDomainEnterpriseUsers(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }


    /**
     * The local mode throws unsupported; only the remote objects remove domain users.
     */
    public void removeEnterpriseDomainUsers(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseDomainUsers(dn,userdns);
		else if (m_useEdCorbaObject)
			m_eObject.removeEnterpriseDomainUsers(dn,userdns);
        else
			throw new EsmsEdDataSourceException("removeEnterpriseDomainUsers: unsupported!",0);
    }

    /**
     * Ed mode throws unsupported with code 0; the other two modes forward the DN list unchanged.
     */
    public void createFullContextAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.createFullContextAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBSecurityAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.createFullContextAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }


    /**
     * Only the dir flag is tested, so Ed mode removes through the Administrator.
     */
    public void removeFullContextAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeFullContextAdministrators(dn,userdns);
		else
		{
            try
            { m_administrator.removeFullContextAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	/**
	 * These user and net administrator create and remove methods test only the dir flag, so Ed
	 * mode also uses the Administrator for them.
	 */
	public void createUserAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.createUserAdministrators(dn,userdns);
		else
		{
            try
            { m_administrator.createUserAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public void removeUserAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeUserAdministrators(dn,userdns);
		else
		{
            try
            { m_administrator.removeUserAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public void createNetAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.createNetAdministrators(dn,userdns);
		else
		{
            try
            { m_administrator.createNetAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public void removeNetAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeNetAdministrators(dn,userdns);
		else
		{
            try
            { m_administrator.removeNetAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

    public void createDBSecurityAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.createDBSecurityAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBSecurityAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.createDBSecurityAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }


    public void removeDBSecurityAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeDBSecurityAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeDBSecurityAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.removeDBSecurityAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }

	public void createDBInstallAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.createDBInstallAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBInstallAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.createDBInstallAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }


    public void removeDBInstallAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeDBInstallAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeDBInstallAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.removeDBInstallAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public void createDBAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.createDBAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.createDBAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public void removeDBAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.removeDBAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeDBAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.removeDBAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public void createEnterpriseDomainAdministrators(String dn,String[] userdns)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
			m_dirObject.createEnterpriseDomainAdministrators(dn,userdns);
		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createEnterpriseDomainAdministrators: not supported!",0);
		else
		{
            try
            { m_administrator.createEnterpriseDomainAdministrators(dn,userdns); }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
		}
    }

	public void removeEnterpriseDomainAdministrators(String dn,String[] userdns)
			throws EsmsEdDataSourceException
	{
			debug("removeEnterpriseDomainAdministrators:: enter");
			debug("removeEnterpriseDomainAdministrators:: domain dn "+dn);
			if (m_useDirCorbaObject)
			{
					debug("removeEnterpriseDomainAdministrators:: useDirCorbaObject ");
					m_dirObject.removeEnterpriseDomainAdministrators(dn,userdns);
			}
			else if (m_useEdCorbaObject)
					throw new EsmsEdDataSourceException("removeEnterpriseDomainAdministrators: not supported!",0);
			else
			{
					try
					{
									debug("removeEnterpriseDomainAdministrators:: removeEnterpriseDomainAdministrators ");
							m_administrator.removeEnterpriseDomainAdministrators(dn,userdns);
					}
					catch (ClientException e)
					{ throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
			}
	}

	/**
	 * Locally, the user DN is wrapped in a one-element array and assigned to each role in turn,
	 * one Administrator call per role. A failure stops the loop with the earlier roles already
	 * assigned. A null role list throws with code 0.
	 */
	public void storeEnterpriseUserRoles(String user_dn, String[] eRoles_dn)
		throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.storeEnterpriseUserRoles(user_dn,eRoles_dn);
        else
        {
            try
            {
				String uname[] = new String[1];
				uname[0]=user_dn;

				if (eRoles_dn == null)
					throw new EsmsEdDataSourceException("storeEnterpriseUserRoles: null role list!",0);

				for (int i=0; i<eRoles_dn.length; i++)
                {
					debug("add user ["+uname[0]+"] to ["+eRoles_dn[i]+"]..");
                    m_administrator.assignEnterpriseRoleEnterpriseUsers(eRoles_dn[i],uname);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }

    /**
     * Mirror of storeEnterpriseUserRoles: the user is revoked from each role in turn, with the
     * same null-list rule and the same partial outcome on failure.
     */
    public void removeEnterpriseUserRoles(String user_dn, String[] eRoles_dn)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseUserRoles(user_dn,eRoles_dn);
        else
        {
            try
            {
				String uname[] = new String[1];
				uname[0]=user_dn;

				if (eRoles_dn == null)
					throw new EsmsEdDataSourceException("removeEnterpriseUserRoles: null role list!",0);

				for (int i=0; i<eRoles_dn.length; i++)
                {
					debug("remove user ["+uname[0]+"] from ["+eRoles_dn[i]+"]..");
                    m_administrator.revokeEnterpriseRoleEnterpriseUsers(eRoles_dn[i],uname);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
    }



    /**
     * Returns true whenever no exception escapes. Locally, each record's r_DN is removed in order;
     * a null array is only traced, and a failure part way through leaves the earlier domains
     * removed.
     */
    public boolean removeEnterpriseDomain(EsmsEdCorbaRec[] ed)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseDomain(ed);
        else if (ed != null)
        {
            try
            {
                for(int i=0; i<ed.length;i++)
                {
                    String r_DN = ed[i].r_DN;
                    m_administrator.removeEnterpriseDomain(r_DN);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		else
			debug("removeEnterpriseDomain: empty data!");
        return true;
    }




    /**
     * Same shape as removeEnterpriseDomain, keyed by each record's DN field.
     */
    public boolean removeEnterpriseDatabase(EsmsDbCorbaRec[] db)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseDatabase(db);
        else if (db != null)
        {
            try
            {
                for(int i=0; i<db.length;i++)
                {
                    String DN = db[i].DN;
                    m_administrator.removeEnterpriseDatabase(DN);
                }
            }
            catch (ClientException e)
            { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
        }
		else
			debug("removeEnterpriseDatabase: empty data!");
        return true;
    }

    /**
     * Unlike the two removals above, Ed mode throws unsupported here.
     */
    public boolean removeEnterpriseRole(EsmsErCorbaRec[] er)
        throws EsmsEdDataSourceException
    {
        if (m_useDirCorbaObject)
            m_dirObject.removeEnterpriseRole(er);
        else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeEnterpriseRole: unsupported!",0);
		else
		{
            if (er != null)
            {
                try
                {
                    for(int i=0; i<er.length;i++)
                    {
                        String r_DN = er[i].r_DN;
                        m_administrator.removeEnterpriseRole(r_DN);
                    }
                }
                catch (ClientException e)
	                { throw new EsmsEdDataSourceException(e.getErrorMessage(),e.getError()); }
            }
			else
				debug("removeEnterpriseRole: empty data!");
        }
        return true;
    }

	/**
	 * Converts by runtime type in both directions: arrays of the attribute identifier, attribute,
	 * mapping and common-name records, plus single Options, MappingSet and OracleContext values.
	 * Arrays are converted element by element into new arrays of the same length, so an empty
	 * array gives an empty array. null and any other type throw with code -1.
	 */
	public Object convertCorbaObject(Object o)
		throws EsmsEdDataSourceException
	{
		Object obj = o;
		// count stays 0 for input that is not an array; only the array branches read it.
		int count = 0;
		if (o instanceof Object[])
			count = ((Object[])(o)).length;


		if (o instanceof AttrIdentifierCorbaRec[])
		{
			AttributeIdentifier[] identifiers = new AttributeIdentifier[count];
			for (int j=0; j<count; j++)
			{
			  	AttrIdentifierCorbaRec arc = ((AttrIdentifierCorbaRec[])(o))[j];
			   	identifiers[j]=new AttributeIdentifier(arc);
			}
			obj = identifiers;
		}
		else if (o instanceof AttributeIdentifier[])
		{
			AttrIdentifierCorbaRec[] aids = new AttrIdentifierCorbaRec[count];
			for (int i=0; i<count; i++)
			{
				// The result of getCorbaRec is cast, so an element whose record is of another type
				// throws ClassCastException.
				aids[i] =(AttrIdentifierCorbaRec) ((AttributeIdentifier[])o)[i].getCorbaRec();
			}
			obj = aids;
		}
		else if (o instanceof AttrCorbaRec[])
		{
			Attribute[] attrs = new Attribute[count];
			for (int j=0; j<count; j++)
			{
			  	AttrCorbaRec arc = ((AttrCorbaRec[])(o))[j];
			   	attrs[j]=new Attribute(arc);
            }
			obj = attrs;
		}
		else if (o instanceof Attribute[])
		{
            AttrCorbaRec[] attrs = new AttrCorbaRec[count];
			for (int i=0; i<count; i++)
			{
				attrs[i] =(AttrCorbaRec) ((Attribute[])o)[i].getCorbaRec();
			}
			obj = attrs;
        }
		else if (o instanceof MappingCorbaRec[])
		{
			debug("convertCorbaObject: convert MappingCorbaRec[]..");
			Mapping[] maps = new Mapping[count];
			for (int j=0; j<count; j++)
			{
			  	MappingCorbaRec arc = ((MappingCorbaRec[])(o))[j];
			   	maps[j]=new Mapping(arc);
            }
			obj = maps;
		}
		else if (o instanceof Mapping[])
		{
			debug("convertCorbaObject: convert Mapping[]..");
            MappingCorbaRec[] maprecs = new MappingCorbaRec[count];
			for (int i=0; i<count; i++)
			{
				maprecs[i] =(MappingCorbaRec) ((Mapping[])o)[i].getCorbaRec();
			}
			obj = maprecs;
        }
		else if (o instanceof CommonNameCorbaRec[])
		{
			CommonNameRec[] names = new CommonNameRec[count];
			for (int j=0; j<count; j++)
			{
			  	CommonNameCorbaRec arc = ((CommonNameCorbaRec[])(o))[j];
			   	names[j]=new CommonNameRec(arc);
            }
			obj = names;
		}
		else if (o instanceof CommonNameRec[])
		{
            CommonNameCorbaRec[] nameRecs = new CommonNameCorbaRec[count];
			for (int i=0; i<count; i++)
			{
				nameRecs[i] =(CommonNameCorbaRec) ((CommonNameRec[])o)[i].getCorbaRec();
			}
			obj = nameRecs;
        }
		else if (o instanceof OptionsCorbaRec)
		{
			debug("convertCorbaObject: get an Options..");
			OptionsCorbaRec rec = (OptionsCorbaRec)(o);
			obj = new Options(rec);
		}
		else if (o instanceof Options)
		{
			debug("convertCorbaObject: get an OptionsCorbaRec..");
			Options options = (Options)(o);
			// If getCorbaRec gives another type, that value is still returned and only traced, and
			// setPreferredOptions then sends null.
			obj = options.getCorbaRec();
			if (obj instanceof OptionsCorbaRec)
			{
				debug("convertCorbaObject: get an OptionsCorbaRec ok..");
			}
			else
				debug("convertCorbaObject: OptionsCorbaRec failed!");
		}
		else if (o instanceof MappingSetCorbaRec)
		{
			MappingSetCorbaRec rec = (MappingSetCorbaRec)(o);
			MappingCorbaRec[] originalSet = rec.originalSet;
			MappingCorbaRec[] newSet = rec.newSet;
			Mapping[] maps_o = null;
			Mapping[] maps_n = null;
			// A null set reaches the recursive call as null and throws. A converted value of
			// another type leaves that side null in the new MappingSet.
			Object o_o = convertCorbaObject(originalSet);
			if (o_o instanceof Mapping[])
				maps_o = (Mapping[])(o_o);
			Object n_o = convertCorbaObject(newSet);
			if (n_o instanceof Mapping[])
				maps_n = (Mapping[])(n_o);
			obj = new MappingSet(maps_o,maps_n);
		}
		else if (o instanceof MappingSet)
		{
            MappingSet set = (MappingSet)(o);
            Mapping[] original = set.m_originalSet;
            Mapping[] newSet   = set.m_newSet;
			// Both sets are checked before conversion, and both converted results again
			// afterwards, so the built record never holds a null set.
			if (original == null || newSet == null)
			{
				throw new EsmsEdDataSourceException("convertCorbaRec: null sets in supplied Mapping",-1);
			}
			MappingCorbaRec[] orec = null;
            MappingCorbaRec[] nrec = null;
			Object o_o = convertCorbaObject(original);
			if (o_o == null)
				debug("convertCorbaRec: null convert orig Mapping[]");
			else if (o_o instanceof MappingCorbaRec[])
            	orec = (MappingCorbaRec[])(o_o);
			else
				debug("convertCorbaRec: wrong convert orig Mapping[]");
			
			Object n_o = convertCorbaObject(newSet);
			if (n_o == null)
				debug("convertCorbaRec: null convert new Mapping[]");
			if (n_o instanceof MappingCorbaRec[])
            	nrec = (MappingCorbaRec[])(n_o);
			else 
				debug("convertCorbaRec: wrong no convert new Mapping[]");
			if ( (orec == null) || (nrec == null) )
			{
				throw new EsmsEdDataSourceException("convertCorbaRec: null sets in converted MappingCorbaRec",-1);
			}
			obj = new MappingSetCorbaRec(orec,nrec);
		}
		else if (o instanceof OracleContextCorbaRec)
		{
			debug("convertCorbaObject: from: OracleContextCorbaRec..");
			OracleContextCorbaRec ocr = (OracleContextCorbaRec)(o);
			OracleContext oc = new OracleContext();
			// Only the version, user search bases, password policy, application GUID and nickname
			// attributes are copied, and the reverse branch copies the same five.
			oc.setVersion(ocr.version);
			oc.setUserSearchBases(ocr.userSearchBases);
			oc.setPasswordPolicy(ocr.passwordPolicy);
			oc.setApplicationGUID(ocr.appGUIDAttribute);
			oc.setNickName(ocr.nicknameAttribute);
			obj=oc;
		}
		else if (o instanceof OracleContext)
		{
			debug("convertCorbaObject: from: OracleContext..");
			OracleContext oc = (OracleContext)(o);
			OracleContextCorbaRec ocr = new OracleContextCorbaRec();
			ocr.version = oc.getVersion();
			ocr.nicknameAttribute = oc.getNickName();
			ocr.appGUIDAttribute  = oc.getApplicationGUID();
			ocr.passwordPolicy    = oc.getPasswordPolicy();
			ocr.userSearchBases   = oc.getUserSearchBases();
			obj = ocr;
        }
		else
		{
			if (o == null)
				throw new EsmsEdDataSourceException("convertCorbaObject: null!",-1);
			else
				throw new EsmsEdDataSourceException("convertCorbaObject: no convert possible!",-1);
		}
		return obj;
	}



    /**
     * Every trace line gets the class name as a prefix and is sent through AdminTRACE.
     */
    private void debug(String s)
    {
        AdminTRACE.out("EsmsBackendManager: "+s);
    }

}
