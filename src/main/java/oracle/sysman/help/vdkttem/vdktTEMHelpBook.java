/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.vdkttem;

public class vdktTEMHelpBook
{
    public vdktTEMHelpBook()
    {
    }
}
