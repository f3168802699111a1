/*
 * Checked exception that carries a message and a public integer id, which stays 10000 unless the
 * two-argument constructor sets it.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxInitializationException extends Exception
{
    public int exceptionId = 10000;

    public VtcxInitializationException(String msg)
    {
        super(msg);
    }

    public VtcxInitializationException(int id, String msg)
    {
          super(msg);
          exceptionId = id;
    }
}
