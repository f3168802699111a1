/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.vdktitw;

public class VdktItwHelpBook
{
    public VdktItwHelpBook()
    {
    }
}
