/*
 * Checked exception carrying a message, plus a public numeric id and string array that the longer
 * constructors fill in.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxException extends Exception
{

    /**
     * Stays -2, with data an empty array, when only the message constructor is used.
     */
    public int exceptionId = -2;
    public String[] data = new String[0];

    public VtcxException( String m )
    {
        super( m );
    }

    public VtcxException( int exId, String m )
    {
        super( m );
        exceptionId = exId;
    }

    public VtcxException( int exId, String m, String[] d )
    {
        super( m );
        exceptionId = exId;
        data = d;
    }
}
