/*
 * Checked exception, without a message, signalling a malformed credentials string.
 */
package oracle.sysman.vdrRegistry;

public class
VdrInvalidCredentialsException extends Exception
{   
    VdrInvalidCredentialsException()
    {
        super();  
    }
}
