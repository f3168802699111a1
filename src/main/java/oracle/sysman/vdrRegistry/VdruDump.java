/*
 * Command-line tool that prints registry keys under every root key, depth first, as path = value
 * lines. main builds the tool from a credentials argument, which opens a VdrRegistryImpl, then
 * calls displayTree, which walks each root through the recursive traverseTree. Key names are
 * lowercased before they are joined into paths.
 */
package oracle.sysman.vdrRegistry;

import java.util.Enumeration;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

public class
VdruDump
{
    private VdrRegistryImpl m_vdr   = null;
    static MessageBundle    m_msgBundle = MessageBundle.getMessageBundle( "Vd", Locale.getDefault() );

    VdruDump( final String i_credentials )
        throws VdrInvalidCredentialsException, VdrInitializationException
    {
        // Splitting on either slash or at sign means u/p@db yields tokens u, p and db; fewer than
        // three tokens raise NoSuchElementException, and any tokens past the third are ignored.
        StringTokenizer st      = new StringTokenizer( i_credentials, "/@" );
        String strUser          = "";
        String strPassword      = "";
        String strDatabase      = "";

        try
        {
            strUser = st.nextToken();
            strPassword = st.nextToken();
            strDatabase = st.nextToken();
            m_vdr = new VdrRegistryImpl( strUser, strPassword, strDatabase, "" );
        }
        catch( NoSuchElementException m_exception )
        {
            System.out.println( m_msgBundle.getMessage( "7254", true ) );
            throw new VdrInvalidCredentialsException();
        }
        catch( Exception m_inexception )
        {
            throw new VdrInitializationException( m_inexception.toString() );
        }
    }

    public static void
    main( final String i_args[] )
    {
        if( i_args.length < 1 )
        {
            System.out.println( m_msgBundle.getMessage( "7256", true ) );
            System.exit( 0 );
        }
        try
        {
            VdruDump vdrudmp = new VdruDump( i_args[0] );
            vdrudmp.displayTree();
        }
        catch( Exception m_exception )
        {
            System.out.println( m_exception.getMessage() );
            m_exception.printStackTrace();
        }
        finally
        {
            // The process exits with status 0 on every path, including after an error.
            System.exit( 0 );
        }
    }

    void displayTree() throws VdrInternalException
    {
        try
        {
            final Enumeration en = m_vdr.getRootKeys().elements();
            String key;

            while( en.hasMoreElements() )
            {
                // A root key named ABC is walked under the path /abc.
                key = ( (String) en.nextElement() ).toLowerCase();
                traverseTree( "/" + key );
        	}
        }
        catch( VdbTransactionException ex )
        {
            throw new VdrInternalException( "Registry transaction error." );
        }
        catch( VdbSQLException ex )
        {
            throw new VdrInternalException( "Error accessing Registry - SQL Exception" );
        }
        catch( VdbLostConnectionException ex )
        {
            throw new VdrInternalException( "Lost connection to the registry" );
        }
        catch( VdrRegistryKeyNotFoundException ex )
        {
        }
	}

    void traverseTree( String i_keyname )
        throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
    {
        // Starts as an empty string rather than null, so when getValue throws, the bare name =
        // line below is not printed.
        String value = "";

        try
        {
            value = m_vdr.getValue( i_keyname );
            if( value != null )
            {
                System.out.println( i_keyname + " = " + value );
            }
        } catch( Exception regex )
        {
        }

        try
        {
            final Enumeration en = m_vdr.getKeys( i_keyname ).elements();
            String key;
    
            while( en.hasMoreElements() )
            {
                key = ( (String) en.nextElement() ).toLowerCase();
                // Children are visited depth first; a child def of /abc is walked as /abc/def.
                traverseTree( i_keyname + "/" + key );
            }
        }
        catch( VdrRegistryKeyNotFoundException ex )
        {    
            // A key with a null value and no child listing still appears, as its path followed by
            // =.
            if( value == null )
            {
                System.out.println( i_keyname + " = " );
            }
        }
    }
}
