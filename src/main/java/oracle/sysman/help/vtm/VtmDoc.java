/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.vtm;

public class VtmDoc
{
    public VtmDoc()
    {
    }
}
