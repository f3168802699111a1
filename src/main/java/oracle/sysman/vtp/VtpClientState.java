package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdClientState;

/**
 * The capacity planner's state of the user (whether its wizards show their introduction pages),
 * kept in the repository under the planner's product name.
 */
public class VtpClientState extends VtdClientState
{
  static final long serialVersionUID = 5264470719931546187L;

  /** The product the state is kept under. */
  private static final String PRODUCT = "VTP";

  private VtpClientState()
  {
    super(PRODUCT);
  }

  /**
   * Returns the user's state, read from the repository, or a new one when the user has none.
   */
  public static VtpClientState getClientState()
  {
    VtdClientState state = VtdClientState.getClientState(PRODUCT);
    if (state instanceof VtpClientState)
      return (VtpClientState)state;
    VtpClientState newState = new VtpClientState();
    newState.setNew();
    return newState;
  }
}
