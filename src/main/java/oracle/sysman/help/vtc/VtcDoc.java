/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.vtc;

public class VtcDoc
{
    public VtcDoc()
    {
    }
}
