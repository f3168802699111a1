/*
 * Checked exception that carries only a message string.
 */
package oracle.sysman.vtcConsole.vtcn;

public class VtcnServiceIORException extends Exception
{
	public VtcnServiceIORException(String message)
	{
		super(message);
	}

}
