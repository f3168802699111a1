/*
 * Declares an empty public class whose constructor does nothing.
 */
package oracle.sysman.help.vtz;

public class VtzusDoc
{
    public VtzusDoc()
    {
    }
}
