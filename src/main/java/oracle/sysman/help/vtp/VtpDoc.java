/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.vtp;

public class VtpDoc
{
    public VtpDoc()
    {
    }
}
