package oracle.sysman.vtcConsole.vtcx;

/**
 * How the pages of a job or event sheet are used: the operation (such as create, edit or
 * create like) and the context the sheet was opened from (such as the job library). Pages read
 * both to decide what they show and what they validate.
 */
public class VtcxPageConfiguration
{
  public int operation;
  public int context;

  public VtcxPageConfiguration(int operation, int context)
  {
    this.operation = operation;
    this.context = context;
  }
}
