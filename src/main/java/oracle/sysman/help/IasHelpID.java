package oracle.sysman.help;

/**
 * The anchor of the application server help pages: the detail panels of its targets are found
 * as resources next to this class. It carries no state; its only member is this empty
 * constructor.
 */
public class IasHelpID
{
    public IasHelpID()
    {
    }
}
