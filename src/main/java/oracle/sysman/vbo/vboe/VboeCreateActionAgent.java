package oracle.sysman.vbo.vboe;

/**
 *
 * <P>Base class for agents performing a create action; execute() delegates
 * to create().
 *
 *
 */
public abstract class VboeCreateActionAgent extends VboeRepositoryActionAgent
{
    public abstract void create( String userName);

    /**
     * The user name goes to create() unchanged and may be null or empty.
     */
    public void execute(String user)
	{
	    create(user);
	}
}
