package oracle.sysman.help;

/**
 * The anchor of the console help pages: the detail panels of the navigator tree are found
 * as resources next to this class. It carries no state; its only member is this empty
 * constructor.
 */
public class VtcHelpID
{
    public VtcHelpID()
    {
    }
}
