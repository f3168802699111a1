package oracle.sysman.vto.vtos;

/**
 * Encapsulates an action...either implementing a recommendation or
 * refreshing a materialized view. The ImplementationDialog runs these
 * and populates an ImplementationTable with them.
 */
class ImplementationAction
{
    // implementation action
    public static final int ACTION_IMPLEMENT = 0;
    // refresh action
    public static final int ACTION_REFRESH   = 1;

    // the action
    public int action;
    // the recommendation
    public Recommendation recommendation;

    /**
     * Constructor.
     */
    public ImplementationAction(int action, Recommendation recommendation)
    {
	// action is ACTION_IMPLEMENT or ACTION_REFRESH. ImplementationDialog.run treats any value
	// other than ACTION_IMPLEMENT as a refresh.
	this.action = action;
	this.recommendation = recommendation;
    }
}
