package oracle.sysman.vth;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VthCredentialRegistry stores a set of credentials in an
 * encrypted text file.
 *
 * <p>
 * In the file, each credential is represented
 * by an entry in the following format:
 * <p>
 * keyname=username/encryptedpassword/role  (ex. scott or user scott)<br>
 * keyname=username/encryptedpassword       (ex. sys/password)
 * <p>
 * See <code>oracle.sysman.vxx.vxxd.VxxdCrypt</code> for more information about
 * the methods used to encrypt and decrypt the data.
 *
 * <p>
 * A crude attempt at making the credentials unique is done by using the
 * current system user name and the credentials service in the encryption key.
 */
public class VthCredentialRegistry
{

    /**
     * Creates a new credential registry.  When using this 
     * constructor, the methods getFilename/save will not work.
     */
    public VthCredentialRegistry()
    {
        this( null );
    }


    /**
     * Creates a new credential registry backed by the named file.
     *
     * @param filename name of file used to read/write credentials
     */
    public VthCredentialRegistry( String filename )
    {
        _filename = filename;
    }


    /**
     * Returns the filename backing this registry.
     *
     * @return the registry file name
     */
    public String getFilename()
    {
        return _filename;
    }


    /**
     * Adds the credentials to this credential registry.
     *
     * @param service the TNS service name
     * @param cred the credentials
     *
     * @see oracle.sysman.emSDK.common.credentials.DatabaseCredentials
     */
    public void addDBCredential( String service, DatabaseCredentials cred )
    {
        load();
        CredentialRecord rec = new CredentialRecord( service, cred );
        _getConnectionList().insertElement(rec);
    }


    /**
     * Removes the credentials to this credential registry.
     *
     * @param service the TNS service name
     *
     * @see oracle.sysman.emSDK.common.credentials.DatabaseCredentials
     */
    public void removeDBCredential( String service )
    {
        load();
        CredentialRecord rec = new CredentialRecord( service, null );
        _getConnectionList().removeKey(rec);
    }


    /**
     * Returns the credentials found iwth the given service.
     * If the credentials do not exists, null is returned.
     *
     * @param service the TNS service name
     *
     * @return the credentials
     *
     * @see oracle.sysman.emSDK.common.credentials.DatabaseCredentials
     */
    public DatabaseCredentials getDBCredential( String service )
    {
        load();
        CredentialRecord rec = new CredentialRecord( service, null );
        int ndx = _getConnectionList().search(rec);
        return ndx == -1 ? null : ((CredentialRecord)_getConnectionList().elementAt(ndx)).getCredential();
    }


    /**
     *  Overwrites existing credential with new one of the same service.
     *  <p> Because the service name is what uniquifies a credential, 
     *      this is the same as just adding a credential.
     *
     * @param service the TNS service name
     * @param cred new credential
     *
     */
    public void setDBCredential( String service, DatabaseCredentials cred )
    {
        addDBCredential( service, cred );
    }


    /**
     * Returns an enumeration of services.
     *
     * @return enumeration of service names
     */
    public Enumeration getServices()
    {
        load();
        return new ServiceEnumeration( _getConnectionList().elements() );
    }


    /**
     * Returns true if the backing file (specified at object creation)
     * exists.
     *
     * @return true if file has been saved
     */
    public boolean isFromFile()
    {
        String filename = getFilename();

        if( filename == null )
        {
            return(false);
        }

        return( new File(filename).exists() );
    }


    /**
     *  Read credentials from backing file.
     */
    public void load()
    {
        if( _isLoaded ) return;
        String filename = getFilename();
        if( filename == null ) return;
        VxxPropertiesFile credProps = new VxxPropertiesFile( filename );
        _isLoaded = true;
        if( credProps.exists() )
            _read( credProps );
    }


    /**
     *  Save credentials to backing file.
     */
    public void save()
    {
        load();
        String filename = getFilename();
        if( filename == null ) return;
        VxxPropertiesFile credProps = new VxxPropertiesFile( filename );

        if( !credProps.exists() )
        {
            // Create directory to save file to.
            File f = new File( credProps.getParent() );
            f.mkdirs();
        }

        credProps.setFileBanner("DBManager Credentials");
        credProps.clear();
        _write( credProps );

        try
        {
            credProps.save();
        } catch( IOException e ) {
            VxxtTRACE.out(e);
        }
    }


    /*****
    * Private area
    *****/

    /**
     *  Records the credential during a read
     */
    private void _read( Properties rawProps )
    {
        Enumeration services;
        String servName = "";
        String encryptedPasswd = "";
        String username = "";
        String password = "";
        String role = "";
        String rawLine = "";
        int tokType;
        VxxdCrypt vCrypt = new VxxdCrypt();

        // get set of keys
        services = rawProps.propertyNames();

        while( services.hasMoreElements() )
        {
            username = "";
            password = "";
            role = "";
            servName = (String)services.nextElement();
            rawLine = rawProps.getProperty( servName );

            StringTokenizer tokenizer = new StringTokenizer( rawLine, "/", true );

            tokType = 0;

            while( tokenizer.hasMoreTokens() )
            {
                String tok = tokenizer.nextToken();
                if( tok.equals("/") )
                    tokType++;
                else
                {
                    switch( tokType )
                    {
                    case _USERNAME_POS:
                            username = tok;
                            break;

                    case _PASSWORD_POS:
                            password = "";
                            encryptedPasswd = tok;
                            if( !encryptedPasswd.equals("") )
                            {
                                try
                                {
                                    password = VxxxString.toString( 
                                            vCrypt.decryptAsByteArray( 
                                            VxxxString.asciiStringToByteArray( encryptedPasswd ),
                                                VxxxString.getBytes( _getKey( servName ) ) ));
                                } catch( ClassNotFoundException e1 ) {
                                    VxxtTRACE.out(e1);
                                } catch( IOException e1 ) {
                                    VxxtTRACE.out(e1);
                                }
                            }
                            break;

                    case _ROLE_POS:
                            role = tok;
                            break;
                    }
                }
            }
            addDBCredential( servName, new DatabaseCredentials(username, password, role) );
        }
        vCrypt.close();
    }


    /**
     *  save all entries.
     */
    private void _write( Properties props )
    {
        // iterate through all services
        Enumeration servNames = getServices();
        String servName = "";
        String encryptedPasswd = "";

        VxxdCrypt vCrypt = new VxxdCrypt();
        while( servNames.hasMoreElements() )
        {
            servName = (String)servNames.nextElement();
            DatabaseCredentials dbCred =  getDBCredential( servName );
            encryptedPasswd = "";

            if( !dbCred.getPassword().equals("") )
            {
                try
                {
                    encryptedPasswd = VxxxString.byteArrayToAsciiString( 
                            vCrypt.encryptAsByteArray( VxxxString.getBytes( dbCred.getPassword() ),
                            VxxxString.getBytes( _getKey( servName ) ) ));
                } catch( IOException e1 ) {
                    VxxtTRACE.out(e1);
                }
            }
            props.put( servName, dbCred.getUsername() + "/" + encryptedPasswd +
                    "/" + dbCred.getRole() );
        }
        vCrypt.close();
    }


    private String _getKey( String service )
    {
        String userName = System.getProperty("user.name", "");
        return( userName + service + _BASE_KEY );
    }


    /**
     *   We are using a sorted list to hold the credentials
     *   in memory.   The list of credentials is sorted by service name.
     */
    private RecordList _getConnectionList()
    {
        if( _connList == null )
            _connList = new RecordList(this);
        return(_connList);
    }

    private String _filename = null;
    
    private boolean _isLoaded = false;
    /* Position of username in the token list */
    private static final int _USERNAME_POS = 0;

    /* Position of encrypted password in the token list */
    private static final int _PASSWORD_POS = 1;

    /* Position of role in the token list */
    private static final int _ROLE_POS = 2;

    /* Base password that's used in encrypting.  The final key
     * is made up of "username" + "tns service" + "_BASE_KEY" */

    private static final String _BASE_KEY = "dbmgr";
    private RecordList _connList;


    /**
     *   Class holding a database credential.
     *   <p> Used in creating the sorted list for searching
     *       for a credential.
     */
    private class CredentialRecord
    {
        /**
         *   Creates an empty record.
         */
        public CredentialRecord()
        {
            this( null, null );
        }


        /**
         *   Constuctor.
         */
        public CredentialRecord( String service, DatabaseCredentials cred )
        {
            setService( service );
            setCredential( cred );
        }


        /**
         *   return service
         */
        public String getService()
        {
            return(_service);
        }


        /**
         *   Set service.  Converting to upper case.
         */
        public void setService( String service )
        {
            if( service == null )
                _service = null;
            else
                _service = service.toUpperCase();
        }


        /**
         *   get Credential.
         */
        public DatabaseCredentials getCredential()
        {
            if( _cred == null ) return(null);
            return( new DatabaseCredentials( _cred.getUsername(),
                    _cred.getPassword(),
                    _cred.getRole() ) );
        }


        /**
         *   set Credential.
         */
        public void setCredential( DatabaseCredentials cred )
        {
            if( cred == null )
                _cred=null;
            else
                _cred = new DatabaseCredentials( cred.getUsername(),
                    cred.getPassword(),
                    cred.getRole() );
        }


        /**
         *   compare function
         *   <p> Ignore case of service
         */
        public int compare( CredentialRecord a )
        {
            return( Collator.getInstance().compare( getService(), a.getService() ) );
        }

        private String _service;
        private DatabaseCredentials _cred;
    }// END CLASS CredentialRecord


    /**
     *   A list of database credentials.
     */
    private static class RecordList extends VxxSortedList
    {

        /**
         *   Constructor
         */
        public RecordList(VthCredentialRegistry registry)
        {
            super(1);
            this.registry = registry;
        }

        /**
         *  Records are ordered by their service names.
         */
        public int compareWithMask( Object fieldToCompare, Object referenceField, int mask )
        {
            CredentialRecord a = (CredentialRecord)fieldToCompare;
            CredentialRecord b = (CredentialRecord)referenceField;
            return( a.compare(b) );
        }
        
        public void checkInstanceOf(Object o)
        {
            // do nothing here.
        }

        private final VthCredentialRegistry registry;
    }



    /**
     *   An enumeration of services, given an enumeration
     *   of CredentialRecord's.
     */
    private class ServiceEnumeration implements Enumeration
    {
        private Enumeration _recEnum;


        /**
         *   Constructor.
         */
        public ServiceEnumeration( Enumeration recEnum )
        {
            _recEnum = recEnum;
        }
        

        /**
         *   From Enumeration.
         */
        public boolean hasMoreElements()
        {
            return( _recEnum.hasMoreElements() );
        }


        /**
         *   From Enumeration.
         */
        public Object nextElement()
        {
            return( ((CredentialRecord)_recEnum.nextElement()).getService() );
        }
    }
}
