/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.viw;

public class ViwCMDoc
{
    public ViwCMDoc()
    {
    }
}
