package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

public class EsmsDirLogonRec extends DirLogonRec
{
    private EsmsLogonCorbaRec m_corbaRec = null;

    /**
    * This is the default constructor that initiates an EsmsDirLogonRec
    * which can be supplied required data via the DirLogonRec set
    * methods.
    */
    public EsmsDirLogonRec
    ( )
    {
    }

    /**
    * This constructor generates an EsmsDirLogonRec from an existing
    * DirLogonRec.  It is used to generate a CORBA record for remote
    * function calls.
    */
    public EsmsDirLogonRec
    ( DirLogonRec dirLogonRec )
    {
        setUserDN( dirLogonRec.getUserDN() );
        setHost( dirLogonRec.getHost() );
        setPort( dirLogonRec.getPort() );
        setPassword( dirLogonRec.getPassword() );
        setContext( dirLogonRec.getContext() );
        setSSLAuthenticationLevel( 
            dirLogonRec.getSSLAuthenticationLevel() );
        setSSLWalletLocation( dirLogonRec.getSSLWalletLocation() );

        // The CORBA record carries host, port, user DN, password, base context, SSL
        // level and wallet location.
        m_corbaRec = new EsmsLogonCorbaRec();

        // Values are read back through the getters and passed through validString before being
        // stored in the CORBA fields.
        m_corbaRec.host = validString( getHost() );
        m_corbaRec.port = validString( getPort() );
        m_corbaRec.userDN = validString( getUserDN() );
        m_corbaRec.password = validString( getPassword() );
        // getContext is cast to String, so a context of any other type throws ClassCastException
        // here.
        m_corbaRec.baseContext = validString( (String)getContext() );
        m_corbaRec.sslLevel = getSSLAuthenticationLevel();
        m_corbaRec.sslWalletLocation = validString( getSSLWalletLocation() );
    }

    /**
    * This constructor creates a DirLogonRec with existing CORBA
    * structure data.  It is used for remote messages.
    */
    public EsmsDirLogonRec
    ( EsmsLogonCorbaRec esmsCorbaRec )
    {
        // The CORBA record is kept by reference, not copied, so later changes to it show through
        // getEsmsLogonCorbaRec.
        m_corbaRec = esmsCorbaRec;

        setUserDN( m_corbaRec.userDN );
        setHost( m_corbaRec.host );
        setPort( m_corbaRec.port );
        setPassword( m_corbaRec.password );
        setContext( m_corbaRec.baseContext );
        setSSLAuthenticationLevel( 
            m_corbaRec.sslLevel );
        setSSLWalletLocation( m_corbaRec.sslWalletLocation );
    }

    /**
    * This method returns the EsmsLogonCorbaRec.
    */
    public EsmsLogonCorbaRec getEsmsLogonCorbaRec
    ( )
    {
        // Null when the record was built with the default constructor.
        return m_corbaRec;
    }

}
