package oracle.sysman.vdrRegistry;

import java.util.Enumeration;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * Command-line tool that deletes registry subtrees given credentials and a slash-separated key
 * path.
 */
public class
VdruDelete
{
    private VdrRegistryImpl     m_vdr               = null;
    static final MessageBundle  m_msgBundle         = MessageBundle.getMessageBundle( "Vd", Locale.getDefault() );

    VdruDelete ( final String i_credentials )
        throws VdrInvalidCredentialsException, VdrInitializationException
    {
        // Splits on both '/' and '@', so "user/pw@db" gives three tokens. Fewer than three is
        // reported as invalid credentials, and extra tokens are ignored.
        StringTokenizer st      = new StringTokenizer( i_credentials, "/@" );
        String  strUser         = "";
        String  strPassword     = "";
        String  strDatabase     = "";

        try
        {
            strUser     = st.nextToken();
            strPassword = st.nextToken();
            strDatabase = st.nextToken();
            m_vdr = new VdrRegistryImpl( strUser, strPassword, strDatabase, "" );
         }
         catch( NoSuchElementException m_exception )
         {
            System.out.println( m_msgBundle.getMessage( "7254", true ) );
            throw new VdrInvalidCredentialsException();
         }
         catch ( Exception ex )
         {
             // Any other failure while opening the registry is wrapped with its text.
             throw new VdrInitializationException( ex.toString() );
         }
    }
        
    public static void
    main( String i_args[] )
    {
        // Needs credentials and a path; otherwise it prints usage and exits with status 0.
        if( i_args.length < 2 )
        {
            System.out.println( m_msgBundle.getMessage( "7255", true ) );
            System.exit( 0 );
        }

        try
        {
            VdruDelete vdrudel = new VdruDelete( i_args[0] );
            vdrudel.deleteTree( i_args[1] );
        } 
        catch( Exception m_exception )
        {
            System.out.println( m_exception.getMessage() );
            m_exception.printStackTrace();
        }
        finally
        {
            // Always exits with status 0, even after a failure.
            System.exit( 0 );
        }
    }

    /*
     * Deletes a tree where the last node of the path is specified.
     */
    void
    deleteTree( java.util.Vector i_path )
        throws VdbLostConnectionException, VdbTransactionException, VdbSQLException
    {
        /* Convert the path into an array */
        String astrPath[] = new String[ i_path.size() ];
        // astrPath is a snapshot taken before children are appended, so after the loop it still
        // names this node.
        i_path.copyInto( astrPath );
        try
        {
            /* Look for the keys of the last item in the path */
            Enumeration en = m_vdr.getKeys( astrPath ).elements();
    
            // Depth-first: every child subtree is deleted before the node itself.
            while( en.hasMoreElements() )
            {
                /* Add the next key to the path and call ourselves */
                i_path.addElement( (String) (en.nextElement()) );
                // Each child is appended and then removed, so i_path is back to its original
                // length after every iteration.
                deleteTree( i_path );
                /* Remove last element */
                removeLastElement( i_path );
            }
            /* Delete the last item */
            m_vdr.deleteKey( astrPath );
        }
        catch( VdrRegistryKeyNotFoundException m_exception )
        {
            // When getKeys reports the key as not found, the node itself is still deleted, and any
            // error from that is ignored.
            try
            {
                m_vdr.deleteKey( astrPath );
            }
            catch( Exception regex )
            {
            }
        }
        catch( VdrRegistryDeleteKeyException m_exception )
        {
            throw new RuntimeException( m_exception.toString() );
        }
     }
        
    /* Invokes deleteTree after expanding any wildcard the
     * path may contain.
     */
    void
    deleteTree( String i_item )
        throws VdrInternalException
    {
        // Empty segments are dropped by the tokenizer. An empty or all-slash path leaves item
        // empty, and lastElement then throws NoSuchElementException.
        try
        {
            Vector item = new Vector();
            StringTokenizer st = new StringTokenizer( i_item, "/" );
            while( st.hasMoreElements() )
            {
                item.addElement( st.nextToken() );
            }
            /* Store the last item */
            String lastItem = (String) item.lastElement();
            /* Check if the first item is a wildcard */
            String firstItem = (String) item.firstElement();

            if( firstItem.equals( "*" ) )
            {
                final Enumeration rootKeysEnum = m_vdr.getRootKeys().elements();

                while( rootKeysEnum.hasMoreElements() )
                {
                    final Vector    rootOnly = new Vector();

                    rootOnly.addElement( rootKeysEnum.nextElement() );
                    deleteTree( rootOnly );
                }
            } else if ( lastItem.equals( "*" ) )
            {
                /* If the last item is a wildcard, remove it
                 * then get all the keys at the level above.
                 */
                int pathLength = item.size() - 1;
                removeLastElement( item );
                /* Convert the path into an array */
                String astrPath[] = new String[ pathLength ];
                item.copyInto( astrPath );
                /* Loop through each key, add it to the path and call deleteTree */
                Enumeration en = m_vdr.getKeys( astrPath ).elements();
    
                while( en.hasMoreElements() )
                {
                    /* Add the next key to the path and call ourselves */
                    item.addElement( en.nextElement() );
                    deleteTree( item );
                    /* Remove last element */
                    removeLastElement( item );
                }
            } else
            {
                // No wildcard at either end: the named node and its subtree are deleted. A "*" in
                // the middle is treated as a literal key name.
                deleteTree( item );       
            }
        }
        catch( VdbTransactionException regex )
        {
            // Database errors are reported as message 7000 with the reason. Key-not-found ends the
            // call silently.
            Object args[] = { regex.reason };
            throw new VdrInternalException( m_msgBundle.getMessage( "7000", true, args ) );
        }
        catch( VdbSQLException regex )
        {
            Object args[] = { regex.reason };
            throw new VdrInternalException( m_msgBundle.getMessage( "7000", true, args ) );
        }
        catch( VdbLostConnectionException regex )
        {
            Object args[] = { regex.reason };
            throw new VdrInternalException( m_msgBundle.getMessage( "7000", true, args ) );
        }
        catch( VdrRegistryKeyNotFoundException ex )
        {
        }
    }
    /*
     * Loop through a Java Vector and remove the last element
     */
    void
    removeLastElement( Vector i_vItems )
    {
        // Rebuilds the vector without its last element. For [a,b,c] the loop copies a and b, and
        // an empty vector stays empty.
        Vector vCopy = (Vector) i_vItems.clone();
        i_vItems.removeAllElements();
        Enumeration en = vCopy.elements();

        for( int i = 1; i < vCopy.size(); i++ )
        {
            i_vItems.addElement( en.nextElement() );
        }
    }
}
