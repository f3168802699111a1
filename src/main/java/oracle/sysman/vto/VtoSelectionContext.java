package oracle.sysman.vto;

/**
 * The context of the selection a tool object is created from, such as the schema the user had
 * selected. Each kind of object reads the context type it knows.
 */
public interface VtoSelectionContext
{
}
