/*
 * Checked exception carrying a message, thrown when registry setup fails.
 */
package oracle.sysman.vdrRegistry;

public class
VdrInitializationException extends Exception
{
    VdrInitializationException( final String i_message )
    {
        super( i_message );
    }
}
