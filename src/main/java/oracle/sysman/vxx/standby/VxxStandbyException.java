/*
 * Checked exception for standby operations that carries a message, an integer ID left at -1 when
 * none is given, and a string array that defaults to empty.
 */
package oracle.sysman.vxx.standby;

/**
 * Exception for VxxStandby operations, with an optional id and data.
 */

public class VxxStandbyException extends Exception {

	public int exceptionId = -1;
	public String[] data = new String[0];

    public VxxStandbyException( String msg )
    {
        super( msg );
    }

    public VxxStandbyException( int id, String msg )
    {
        super( msg );
        exceptionId = id;
    }

    public VxxStandbyException( int id, String msg, String[] data )
    {
        super( msg );
        this.exceptionId = id;
		// The array is kept as passed, so a null argument replaces the empty default with null.
		this.data = data;
    }
}
