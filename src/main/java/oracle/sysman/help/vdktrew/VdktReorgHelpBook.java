/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.vdktrew;

public class VdktReorgHelpBook
{
    public VdktReorgHelpBook()
    {
    }
}
